// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

/** A map type whose values are unconstrained. */
public class BMapType extends BType {
    public BMapType(String name, Module pkg) {
        super(name, pkg);
    }
}
