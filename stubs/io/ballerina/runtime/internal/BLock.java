// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal;

/** The lock of a field; this stand-in runs one strand at a time, so it does nothing. */
public class BLock {
}
