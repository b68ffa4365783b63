package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of a paused writeFlowSequence call; state holds where it resumes.
 */
public class $frame$writeFlowSequence extends FunctionFrame {
    public Object _0;
    /**
     * _1 and _2 match its BObject and Object arguments.
     */
    public BObject _1;
    public Object _2;
    public BString _3;
    public BString _4;
    public boolean _5;
    public MapValue _6;
    public BString _7;
    
    public int state;
    
    public int functionInvocation;
}
