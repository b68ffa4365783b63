// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal.scheduling;

/** Base of the saved locals of a paused function. */
public class FunctionFrame {
    public String yieldLocation;
    public String yieldStatus;
}
