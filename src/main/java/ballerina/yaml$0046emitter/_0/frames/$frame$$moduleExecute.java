/*
 * Saves a boolean local of $moduleExecute across a strand suspension, alongside _ret and the
 * resume state.
 */
package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$$moduleExecute extends FunctionFrame {
    public boolean _2;
    
    public int state;
    
    // Return value
    public Object _ret;
    
    public int functionInvocation;
}
