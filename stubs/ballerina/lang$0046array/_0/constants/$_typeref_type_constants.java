// Stand-in for the language runtime, which is not available here.
package ballerina.lang$0046array._0.constants;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;

/** The named types of lang.array that the module uses. */
public class $_typeref_type_constants {
    public static BTypeReferenceType $typeRefType$Type;
    public static BTypeReferenceType $typeRefType$AnydataType;
    public static BTypeReferenceType $typeRefType$OrderedType;

    static {
        Module module = new Module("ballerina", "lang.array", "0", false);
        BUnionType anyOrError = new BUnionType("Type", module, 0, false, 0L);
        anyOrError.setMemberTypes(new Type[]{PredefinedTypes.TYPE_ANY, PredefinedTypes.TYPE_ERROR});
        $typeRefType$Type = new BTypeReferenceType("Type", module, 0, false);
        $typeRefType$Type.setReferredType(anyOrError);
        $typeRefType$AnydataType = new BTypeReferenceType("AnydataType", module, 0, false);
        $typeRefType$AnydataType.setReferredType(PredefinedTypes.TYPE_ANYDATA);
        // Ordered values are all anydata; the stand-in does not narrow it further.
        $typeRefType$OrderedType = new BTypeReferenceType("OrderedType", module, 0, false);
        $typeRefType$OrderedType.setReferredType(PredefinedTypes.TYPE_ANYDATA);
    }
}
