/*
 * Saves the locals of $generateEmittingError_expectedValue across a suspension. _1 and _2 match
 * the types of its BString and Object arguments.
 */
package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$$generateEmittingError_expectedValue extends FunctionFrame {
    public Object _0;
    public BString _1;
    public Object _2;
    
    public int state;
    
    public int functionInvocation;
}
