// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.api.values;

/** A member given when a list is created. */
public interface BListInitialValueEntry {
}
