// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.api.types;

/** A type. */
public interface Type {
    String getName();
}
