/*
 * Saves the locals of EmitterState's addLine across a strand suspension: an Object, a BString and
 * two ArrayValue fields, plus the resume state.
 */
package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ArrayValue;

public class $frame$EmitterState_addLine extends FunctionFrame {
    public Object _1;
    public BString _2;
    public ArrayValue _3;
    public ArrayValue _9;
    
    public int state;
    
    public int functionInvocation;
}
