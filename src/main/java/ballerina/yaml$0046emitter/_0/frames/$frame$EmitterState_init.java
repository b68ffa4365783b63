/*
 * Saves the locals of EmitterState's init across a strand suspension, with state as the resume
 * point. Among them are two BObject fields and five long fields.
 */
package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$EmitterState_init extends FunctionFrame {
    public Object _1;
    
    public ArrayValue _2;
    public MapValue _3;
    public long _4;
    public boolean _5;
    public BString _9;
    public long _20;
    public BString _28;
    public BObject _30;
    public long _31;
    public long _33;
    public BObject _38;
    public boolean _42;
    public Object _43;
    public long _48;
    
    public int state;
    
    public int functionInvocation;
}
