// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.api;

/** A module: organisation, name and version; only the name is kept. */
public class Module {
    private final String name;

    public Module(String org, String name, String version, boolean isTestPkg) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
