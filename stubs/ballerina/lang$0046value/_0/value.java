// Stand-in for the language runtime, which is not available here.
package ballerina.lang$0046value._0;

import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/** Functions of the lang.value library. */
public class value {

    /** A deep copy of lists and maps; other values are returned as they are. */
    public static Object clone(Strand strand, Object v) {
        if (v instanceof ArrayValue list) {
            ArrayValue copy = new ArrayValueImpl(list.getType(), new BListInitialValueEntry[0]);
            for (long i = 0; i < list.size(); i++) {
                copy.add(i, clone(strand, list.get(i)));
            }
            return copy;
        }
        if (v instanceof MapValue<?, ?> map) {
            MapValue<Object, Object> copy = new MapValueImpl<>(map.getType());
            map.forEach((key, member) -> copy.put(key, clone(strand, member)));
            return copy;
        }
        return v;
    }
}
