/*
 * Saves the locals of EmitterState's addTagHandle across a strand suspension, with state naming
 * the resume point.
 */
package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;

/**
 * Besides strings, arrays and Objects, this frame keeps one FPValue, the runtime's function value
 * type, along with one long and one boolean.
 */
public class $frame$EmitterState_addTagHandle extends FunctionFrame {
    public Object _1;
    public BString _2;
    public ArrayValue _3;
    public ArrayValue _5;
    public BString _7;
    public Object _8;
    public long _11;
    public FPValue _14;
    public Object _19;
    public Object _20;
    public boolean _21;
    public ArrayValue _22;
    public ArrayValue _28;
    
    public int state;
    
    public int functionInvocation;
}
