package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Locals of a paused writeBlockSequence call; state holds where it resumes.
 */
public class $frame$writeBlockSequence extends FunctionFrame {
    public Object _0;
    /**
     * _1 to _3 match the BObject, BString and Object arguments that writeBlockSequence takes.
     */
    public BObject _1;
    public BString _2;
    public Object _3;
    public boolean _4;
    public MapValue _5;
    public BString _6;
    public BString _7;
    public BString _8;
    
    public int state;
    
    public int functionInvocation;
}
