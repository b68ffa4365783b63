// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal.types;

import java.util.Set;

/** A type made of the given values. */
public class BFiniteType extends BType {
    private final Set<Object> values;

    public BFiniteType(String name, String originalName, Set<Object> values, int typeFlags) {
        super(name, null);
        this.values = values;
    }

    public Set<Object> getValueSpace() {
        return values;
    }
}
