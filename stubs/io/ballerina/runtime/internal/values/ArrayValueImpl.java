// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.internal.types.BArrayType;

import java.util.ArrayList;
import java.util.List;

/** A growable list holding its members in order. */
public class ArrayValueImpl implements ArrayValue {
    private final BArrayType type;
    private final List<Object> values = new ArrayList<>();

    public ArrayValueImpl(BArrayType type, BListInitialValueEntry[] entries) {
        this.type = type;
        for (BListInitialValueEntry entry : entries) {
            // Every entry is cast to ExpressionEntry, so other entry kinds throw here; the runtime
            // also accepts spread entries.
            values.add(((ListInitialValueEntry.ExpressionEntry) entry).value);
        }
    }

    @Override
    public long size() {
        return values.size();
    }

    @Override
    public Object get(long index) {
        return values.get((int) index);
    }

    @Override
    public void add(long index, Object value) {
        values.add((int) index, value);
    }

    @Override
    public Object remove(long index) {
        return values.remove((int) index);
    }

    @Override
    public BArrayType getType() {
        return type;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
