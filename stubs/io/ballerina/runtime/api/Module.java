// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.api;

/** A module: organisation, name and version; nothing here reads them, so none is kept. */
public class Module {

    public Module(String org, String name, String version, boolean isTestPkg) {
    }
}
