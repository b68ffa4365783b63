// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.api.values;

/** A string value. */
public interface BString {
    String getValue();

    BString concat(BString str);

    int length();
}
