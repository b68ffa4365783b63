// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BString;

/** A string value, equal to any BString with the same content. */
public class BmpStringValue implements BString {
    private final String value;

    public BmpStringValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public BString concat(BString str) {
        return new BmpStringValue(value + str.getValue());
    }

    @Override
    public int length() {
        return value.length();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BString str && value.equals(str.getValue());
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
