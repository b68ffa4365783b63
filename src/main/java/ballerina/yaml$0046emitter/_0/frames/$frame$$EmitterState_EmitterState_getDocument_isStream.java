/*
 * Holds the locals of $EmitterState_EmitterState_getDocument_isStream while its strand is
 * suspended, with state marking where to resume.
 */
package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.internal.scheduling.FunctionFrame;

public class $frame$$EmitterState_EmitterState_getDocument_isStream extends FunctionFrame {
    public boolean _0;
    
    public int state;
    
    public int functionInvocation;
}
