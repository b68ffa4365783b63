// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.types.BUnionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.LongStream;

/** Type tests and equality of values. */
public class TypeChecker {

    /** Returns the value when it belongs to the type, else throws an ErrorValue. */
    public static Object checkCast(Object value, Type type) {
        if (belongs(value, type)) {
            return value;
        }
        throw new ErrorValue(StringUtils.fromString(
                "incompatible types: '" + value + "' cannot be cast to '" + type.getName() + "'"));
    }

    public static long anyToInt(Object value) {
        return ((Number) value).longValue();
    }

    /** Deep equality: lists and maps member by member, other values by equals. */
    public static boolean isEqual(Object a, Object b) {
        if (a instanceof ArrayValue x && b instanceof ArrayValue y) {
            return x.size() == y.size() && LongStream.range(0, x.size()).allMatch(i -> isEqual(x.get(i), y.get(i)));
        }
        if (a instanceof MapValue<?, ?> x && b instanceof MapValue<?, ?> y) {
            return x.keySet().equals(y.keySet()) && x.keySet().stream().allMatch(k -> isEqual(x.get(k), y.get(k)));
        }
        return Objects.equals(a, b);
    }

    private static boolean belongs(Object value, Type type) {
        if (type instanceof BUnionType union) {
            return Arrays.stream(union.getMemberTypes()).anyMatch(member -> belongs(value, member));
        }
        if (type instanceof BFiniteType finite) {
            return finite.getValueSpace().stream().anyMatch(member -> isEqual(value, member));
        }
        if (type instanceof BIntersectionType intersection) {
            return belongs(value, intersection.getEffectiveType());
        }
        if (type instanceof BTypeReferenceType reference) {
            return belongs(value, reference.getReferredType());
        }
        if (type instanceof BArrayType array) {
            Type element = array.getElementType();
            return value instanceof ArrayValue list && (element == null
                    || LongStream.range(0, list.size()).allMatch(i -> belongs(list.get(i), element)));
        }
        // In this stub, any map belongs to any map type regardless of its member types; the
        // runtime also checks the constraint.
        if (type instanceof BMapType) {
            return value instanceof MapValue;
        }
        // In this stub, any object belongs to every object type, without the structural check the
        // runtime performs.
        if (type instanceof BObjectType) {
            return value instanceof BObject;
        }
        if (type instanceof BFunctionType) {
            return value instanceof FPValue;
        }
        if (type instanceof BErrorType) {
            return value instanceof BError;
        }
        return switch (type.getName()) {
            case "any" -> !(value instanceof BError);
            case "anydata" -> isData(value, true);
            case "json" -> isData(value, false);
            // In this stub, lists and maps are never readonly, unlike the runtime, where immutable
            // ones are.
            case "readonly" -> !(value instanceof ArrayValue || value instanceof MapValue || value instanceof BObject);
            case "boolean" -> value instanceof Boolean;
            case "string" -> value instanceof BString;
            case "int" -> value instanceof Long;
            case "()" -> value == null;
            // In this stub, a value never belongs to a type not named here, such as float or
            // decimal, unlike the runtime.
            default -> false;
        };
    }

    /** Whether the value is json, or anydata when anyNumber (any number, not just int and float). */
    private static boolean isData(Object value, boolean anyNumber) {
        if (value instanceof ArrayValue list) {
            return LongStream.range(0, list.size()).allMatch(i -> isData(list.get(i), anyNumber));
        }
        if (value instanceof MapValue<?, ?> map) {
            return map.values().stream().allMatch(member -> isData(member, anyNumber));
        }
        return value == null || value instanceof BString || value instanceof Boolean || value instanceof Long
                || value instanceof Double || anyNumber && value instanceof Number;
    }
}
