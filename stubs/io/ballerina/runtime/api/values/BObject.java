// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.internal.scheduling.Strand;

/** An object value: methods and fields by name. */
public interface BObject {
    Object call(Strand strand, String methodName, Object[] args);

    Object get(BString fieldName);

    void set(BString fieldName, Object value);
}
