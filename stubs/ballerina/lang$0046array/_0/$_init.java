// Stand-in for the language runtime, which is not available here.
package ballerina.lang$0046array._0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/** The module class of lang.array: only its (empty) annotation data. */
public class $_init {
    public static MapValue $annotation_data = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
}
