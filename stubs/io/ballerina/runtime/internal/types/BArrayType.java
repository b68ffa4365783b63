// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

/** A list type; its element type may be set after creation. */
public class BArrayType extends BType {
    private Type elementType;

    public BArrayType(int typeFlags, int size, boolean readonly, boolean hasFillerValue) {
        super("", null);
    }

    public BArrayType(Type elementType, int size, boolean readonly, int typeFlags) {
        this(typeFlags, size, readonly, false);
        this.elementType = elementType;
    }

    public void setElementType(Type elementType, int dimensions, boolean elementReadonly) {
        this.elementType = elementType;
    }

    public Type getElementType() {
        return elementType;
    }

    @Override
    public String getName() {
        return (elementType == null ? "any" : elementType.getName()) + "[]";
    }
}
