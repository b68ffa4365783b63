/*
 * Saves the locals of $writeNode_tagAsSuffix across a suspension. _1 to _3 match the types of its
 * BObject argument and its two Object arguments.
 */
package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$$writeNode_tagAsSuffix extends FunctionFrame {
    public boolean _0;
    public BObject _1;
    public Object _2;
    public Object _3;
    
    public int state;
    
    public int functionInvocation;
}
