// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal.scheduling;

/** Runs strands; this stand-in runs everything on the caller's thread, so it holds nothing. */
public class Scheduler {
}
