package ballerina.yaml$0046common._0.constants;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BTypeReferenceType;

/**
 * The one type of the module yaml.common that the emitter uses: the YAML event.
 */
public class $_typeref_type_constants {

    public static BTypeReferenceType $typeRefType$Event;

    private $_typeref_type_constants() {
    }

    static {
        // An event is a record, so the reference refers to a map type.
        $typeRefType$Event = new BTypeReferenceType("Event", new Module("ballerina", "yaml.common", "0", false), 0,
                false);
        $typeRefType$Event.setReferredType(PredefinedTypes.TYPE_MAP);
    }
}
