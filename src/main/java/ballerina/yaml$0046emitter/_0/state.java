package ballerina.yaml$0046emitter._0;

import ballerina.yaml$0046emitter._0.frames.$frame$$EmitterState_EmitterState_getDocument_isStream;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * Functions of state.bal outside the EmitterState class.
 */
public class state {

    /**
     * Default of the isStream parameter of EmitterState.getDocument: false.
     */
    public static boolean $EmitterState_EmitterState_getDocument_isStream(Strand strand) {
        if (strand.resumeIndex > 0) {
            strand.resumeIndex--;
            $frame$$EmitterState_EmitterState_getDocument_isStream frame =
                ($frame$$EmitterState_EmitterState_getDocument_isStream) strand.frames.pop();
            return frame._0;
        }
        return false;
    }
}
