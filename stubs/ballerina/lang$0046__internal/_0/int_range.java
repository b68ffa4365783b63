// Stand-in for the language runtime, which is not available here.
package ballerina.lang$0046__internal._0;

import ballerina.lang$0046array._0.array;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;

/** The integer ranges of the language. */
public class int_range {

    /** The range start..end, inclusive; its iterator gives {value: n} for each n, then nil. */
    public static BObject createIntRange(Strand strand, long start, long end) {
        return new BObject() {
            @Override
            public Object call(Strand strand, String methodName, Object[] args) {
                ArrayValue members = new ArrayValueImpl(new BArrayType(PredefinedTypes.TYPE_INT, -1, false, 0),
                        new BListInitialValueEntry[0]);
                for (long n = start; n <= end; n++) {
                    members.add(members.size(), n);
                }
                return array.iterator(strand, members);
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
