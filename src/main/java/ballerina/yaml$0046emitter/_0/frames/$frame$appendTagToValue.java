/*
 * Saves the locals of appendTagToValue across a suspension. _1 to _3 match the types of its
 * Boolean, BString and Object arguments, and most of the other fields are BString.
 */
package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$appendTagToValue extends FunctionFrame {
    public BString _0;
    public boolean _1;
    public BString _2;
    public Object _3;
    public BString _4;
    public Object _6;
    public BString _10;
    public BString _11;
    public BString _12;
    public Object _18;
    
    public int state;
    
    public int functionInvocation;
}
