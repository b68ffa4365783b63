/*
 * Saves the locals of generateExpectedEndEventError across a suspension. _1 and _2 match its two
 * BString arguments, and five of its eight value fields are BString.
 */
package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $frame$generateExpectedEndEventError extends FunctionFrame {
    public ErrorValue _0;
    public BString _1;
    public BString _2;
    public BString _3;
    public BString _4;
    public BString _6;
    public Object _11;
    public Object _14;
    
    public int state;
    
    public int functionInvocation;
}
