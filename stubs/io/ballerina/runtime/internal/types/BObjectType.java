// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

/** An object type. */
public class BObjectType extends BType {
    public BObjectType(String name, Module pkg, long flags) {
        super(name, pkg);
    }
}
