// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.Map;

/** A mapping value; get gives null for a missing key. */
public interface MapValue<K, V> extends Map<K, V> {
    Type getType();
}
