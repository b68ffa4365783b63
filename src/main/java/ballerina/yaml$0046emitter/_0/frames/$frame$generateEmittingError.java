/*
 * Saves the locals of generateEmittingError across a suspension. _1 to _3 match its BString
 * argument and its two Object arguments, with two ErrorValue and two MapValue fields alongside
 * them.
 */
package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$generateEmittingError extends FunctionFrame {
    public ErrorValue _0;
    public BString _1;
    public Object _2;
    public Object _3;
    public ErrorValue _6;
    public MapValue _9;
    public MapValue _16;
    
    public int state;
    
    public int functionInvocation;
}
