// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.api.types;

/** A parameter of a function type; nothing reads it here. */
public class Parameter {
    public Parameter(String name, boolean isDefault, String defaultFunctionName, Type type) {
    }
}
