// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;

import java.util.Map;
import java.util.function.Function;

/** A function value; the function takes the strand and then the arguments. */
public class FPValue {
    private final Function<Object[], Object> function;

    public FPValue(Function<Object[], Object> function, Type type, Map<String, Object> properties, boolean isolated) {
        this.function = function;
    }

    public Function<Object[], Object> getFunction() {
        return function;
    }
}
