// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

/** A type with a name (its module is not kept); the plain built-in types are of this class. */
public class BType implements Type {
    private final String name;

    public BType(String name, Module pkg) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
