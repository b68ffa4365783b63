// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.api.values;

/** An error value; it can be thrown as a panic. */
public abstract class BError extends RuntimeException {
    protected BError(String message, BError cause) {
        super(message, cause);
    }

    public abstract BString getErrorMessage();

    public abstract Object getDetails();
}
