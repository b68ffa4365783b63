/*
 * Keeps one Object local of $gen$$0046$0060stop$0062 across a strand suspension, plus its resume
 * state.
 */
package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$$gen$$0046$0060stop$0062 extends FunctionFrame {
    public Object _0;
    
    public int state;
    
    public int functionInvocation;
}
