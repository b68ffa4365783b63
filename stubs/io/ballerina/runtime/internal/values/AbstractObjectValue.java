// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BObject;

/** Base of the object values of a module. */
public abstract class AbstractObjectValue implements BObject {
    private final Type type;

    protected AbstractObjectValue(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /** Fields are not made read-only here, so every update is allowed. */
    protected void checkFieldUpdate(String fieldName, Object value) {
    }
}
