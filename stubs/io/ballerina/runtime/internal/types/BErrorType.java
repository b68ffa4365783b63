// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

/** An error type. */
public class BErrorType extends BType {
    public BErrorType(String name, Module pkg) {
        super(name, pkg);
    }
}
