// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

import java.util.Arrays;
import java.util.stream.Collectors;

/** A union type; its members are set after creation. */
public class BUnionType extends BType {
    private Type[] memberTypes;

    public BUnionType(String name, Module pkg, int typeFlags, boolean readonly, long flags) {
        super(name, pkg);
    }

    public void setMemberTypes(Type[] memberTypes) {
        this.memberTypes = memberTypes;
    }

    /** The members as written; the stand-in checks only memberTypes. */
    public void setOriginalMemberTypes(Type[] originalMemberTypes) {
    }

    public Type[] getMemberTypes() {
        return memberTypes;
    }

    /** The name, or the members joined by "|" when it has none. */
    @Override
    public String getName() {
        String name = super.getName();
        return name.isEmpty() ? Arrays.stream(memberTypes).map(Type::getName).collect(Collectors.joining("|")) : name;
    }
}
