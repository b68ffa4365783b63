// Stand-in for the language runtime, which is not available here.
package ballerina.lang$0046array._0;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.UnaryOperator;

/** Functions of the lang.array library. */
public class array {

    /** Appends every member of vals. */
    public static Object push(Strand strand, ArrayValue arr, ArrayValue vals) {
        for (long i = 0; i < vals.size(); i++) {
            arr.add(arr.size(), vals.get(i));
        }
        return null;
    }

    /** Inserts the members of vals at the front, in their order. */
    public static void unshift(Strand strand, ArrayValue arr, ArrayValue vals) {
        for (long i = 0; i < vals.size(); i++) {
            arr.add(i, vals.get(i));
        }
    }

    /** Removes and returns the first member. */
    public static Object shift(Strand strand, ArrayValue arr) {
        if (arr.size() == 0) {
            throw new ErrorValue(StringUtils.fromString("cannot shift an empty array"));
        }
        return arr.remove(0);
    }

    public static long length(Strand strand, ArrayValue arr) {
        return arr.size();
    }

    /** The index of the first member from startIndex equal to val, or nil. */
    public static Object indexOf(Strand strand, ArrayValue arr, Object val, long startIndex) {
        for (long i = startIndex; i < arr.size(); i++) {
            if (TypeChecker.isEqual(arr.get(i), val)) {
                return i;
            }
        }
        return null;
    }

    public static Object $indexOf_startIndex(Strand strand, ArrayValue arr, Object val) {
        return 0L;
    }

    /** A sorted copy: strings by content, other values by their natural order, nil last. */
    @SuppressWarnings("unchecked")
    public static ArrayValue sort(Strand strand, ArrayValue arr, Object direction, Object key) {
        List<Object> members = new ArrayList<>();
        for (long i = 0; i < arr.size(); i++) {
            members.add(arr.get(i));
        }
        UnaryOperator<Object> keyOf = key == null ? UnaryOperator.identity()
                : member -> ((FPValue) key).getFunction().apply(new Object[]{strand, member});
        Comparator<Object> order = Comparator.comparing(
                k -> (Comparable<Object>) (k instanceof BString s ? s.getValue() : k));
        if ("descending".equals(direction.toString())) {
            order = order.reversed();
        }
        members.sort(Comparator.comparing(keyOf, Comparator.nullsLast(order)));
        ArrayValue sorted = new ArrayValueImpl(arr.getType(), new BListInitialValueEntry[0]);
        members.forEach(member -> sorted.add(sorted.size(), member));
        return sorted;
    }

    public static Object $sort_key(Strand strand, ArrayValue arr, Object direction) {
        return null;
    }

    /** An object whose next gives {value: member} for each member, then nil. */
    public static BObject iterator(Strand strand, ArrayValue arr) {
        return new BObject() {
            private long next;

            // In this stub, call ignores methodName and args, so calling any method name on the
            // object advances the iterator and returns the next {value: member}. In lang.array,
            // the iterator object's method is next.
            @Override
            public Object call(Strand strand, String methodName, Object[] args) {
                if (next >= arr.size()) {
                    return null;
                }
                MapValue<BString, Object> item = new MapValueImpl<>(PredefinedTypes.TYPE_MAP);
                item.put(StringUtils.fromString("value"), arr.get(next++));
                return item;
            }

            @Override
            public Object get(BString fieldName) {
                return null;
            }

            @Override
            public void set(BString fieldName, Object value) {
            }
        };
    }
}
