/*
 * Saves the locals of EmitterState's $init$ across a strand suspension. Its ArrayValue, MapValue,
 * long and boolean fields each appear twice, first at _2 to _5 and again among _10 to _16.
 */
package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$EmitterState_$init$ extends FunctionFrame {
    public Object _1;
    public ArrayValue _2;
    public MapValue _3;
    public long _4;
    public boolean _5;
    public ArrayValue _10;
    public MapValue _12;
    public long _14;
    public boolean _16;
    
    public int state;
    
    public int functionInvocation;
}
