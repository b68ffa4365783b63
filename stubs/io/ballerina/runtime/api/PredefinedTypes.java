// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.api;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BType;

/** The built-in types; TypeChecker tells the plain ones apart by name. */
public class PredefinedTypes {
    public static final Type TYPE_STRING = new BType("string", null);
    public static final Type TYPE_INT = new BType("int", null);
    public static final Type TYPE_BOOLEAN = new BType("boolean", null);
    public static final Type TYPE_ANY = new BType("any", null);
    public static final Type TYPE_ANYDATA = new BType("anydata", null);
    public static final Type TYPE_NULL = new BType("()", null);
    public static final Type TYPE_JSON = new BType("json", null);
    public static final Type TYPE_READONLY = new BType("readonly", null);
    public static final Type TYPE_ERROR = new BErrorType("error", null);
    public static final Type TYPE_MAP = new BMapType("map", null);
}
