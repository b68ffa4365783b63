// Stand-in for the language runtime, which is not available here.
package ballerina.lang$0046map._0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/** Functions of the lang.map library. */
public class map {

    /** The member with the key; a missing key is an error. */
    public static Object get(Strand strand, MapValue<?, ?> m, Object key) {
        if (!m.containsKey(key)) {
            throw new ErrorValue(StringUtils.fromString("key '" + key + "' not found"));
        }
        return m.get(key);
    }

    /** The keys, in insertion order. */
    public static ArrayValue keys(Strand strand, MapValue<?, ?> m) {
        ArrayValue keys = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 0),
                new BListInitialValueEntry[0]);
        for (Object key : m.keySet()) {
            keys.add(keys.size(), key);
        }
        return keys;
    }
}
