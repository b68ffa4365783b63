/*
 * Saves the locals of EmitterState's getDocument while its strand is suspended, so the method can
 * resume at the point recorded in state. All the fields are runtime value types: arrays, maps,
 * strings, objects, a function value, and primitive long and boolean.
 */
package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$EmitterState_getDocument extends FunctionFrame {
    public ArrayValue _1;
    public boolean _2;
    public ArrayValue _3;
    public Object _5;
    public ArrayValue _7;
    public BString _9;
    public Object _11;
    public ArrayValue _12;
    public ArrayValue _14;
    public long _18;
    public long _19;
    public boolean _20;
    public ArrayValue _21;
    public ArrayValue _25;
    public Object _27;
    public Object _28;
    public ArrayValue _31;
    public ArrayValue _33;
    public Object _38;
    public Object _42;
    /**
     * FPValue is the runtime's function value type, and this is the only field of that type in the
     * frame.
     */
    public FPValue _45;
    public ArrayValue _50;
    public BObject _51;
    public ArrayValue _52;
    public Object _58;
    public BString _63;
    public ArrayValue _68;
    public BString _78;
    public BString _80;
    public MapValue _82;
    public BString _87;
    public Object _91;
    public ArrayValue _97;
    public ArrayValue _111;
    public ArrayValue _115;
    public boolean _121;
    public ArrayValue _123;
    public ArrayValue _132;
    
    public int state;
    
    public int functionInvocation;
}
