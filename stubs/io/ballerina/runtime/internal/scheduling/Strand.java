// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal.scheduling;

import io.ballerina.runtime.api.async.StrandMetadata;

import java.util.ArrayDeque;
import java.util.Map;

/** A strand of execution: the frames of paused functions and the resume state. */
public class Strand {
    public int resumeIndex;
    public int functionInvocation;
    public boolean cancel;
    public final ArrayDeque<Object> frames = new ArrayDeque<>();

    public Strand(String name, StrandMetadata metadata, Scheduler scheduler, Strand parent,
                  Map<String, Object> properties, Object context) {
    }

    /** This stand-in never yields. */
    public boolean isYielded() {
        return false;
    }
}
