package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of a paused writeNode call; state holds where it resumes.
 */
public class $frame$writeNode extends FunctionFrame {
    public BString _0;
    /**
     * _1 to _4 match its BObject, Object, Object and boolean arguments.
     */
    public BObject _1;
    public Object _2;
    public Object _3;
    public boolean _4;
    public BString _5;
    public BString _6;
    public BString _7;
    public boolean _8;
    public MapValue _9;
    public ArrayValue _10;
    /**
     * A Ballerina int is 64 bits wide, so int locals are held as long.
     */
    public long _11;
    public long _12;
    public FPValue _13;
    public BString _14;
    
    public int state;
    
    public int functionInvocation;
}
