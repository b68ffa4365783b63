// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.internal.types.BArrayType;

/** A list value. */
public interface ArrayValue {
    long size();

    Object get(long index);

    /** Inserts the value at the index; index size() appends it. */
    void add(long index, Object value);

    Object remove(long index);

    BArrayType getType();
}
