/*
 * Saves the locals of emit while its strand is suspended, with state recording the resume point.
 * The first group, _0 to _2, is set apart from the rest. _1 and _2 match the types of the BObject
 * and Boolean arguments that $_function_calls passes to emit.
 */
package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;

public class $frame$emit extends FunctionFrame {
    public Object _0;
    public BObject _1;
    public boolean _2;
    
    public ArrayValue _4;
    public long _6;
    public ArrayValue _7;
    public ArrayValue _9;
    public BString _11;
    public long _14;
    public boolean _15;
    public Object _16;
    public Object _17;
    public BObject _18;
    /**
     * Two ErrorValue fields, _26 and _75, keep error values as locals across a suspension.
     */
    public ErrorValue _26;
    public ArrayValue _31;
    public boolean _32;
    public BObject _37;
    public ArrayValue _38;
    public Object _44;
    public BString _49;
    public ArrayValue _54;
    public ArrayValue _58;
    public Object _65;
    public Object _66;
    public BObject _67;
    public ErrorValue _75;
    public ArrayValue _80;
    public BString _89;
    public Object _91;
    public BObject _92;
    public Object _96;
    public boolean _104;
    
    public int state;
    
    public int functionInvocation;
}
