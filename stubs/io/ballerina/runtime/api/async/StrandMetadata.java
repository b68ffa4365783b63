// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.api.async;

/** Where a strand comes from; nothing reads it here. */
public class StrandMetadata {
    public StrandMetadata(String org, String module, String version, String parentFunctionName, String typeName) {
    }
}
