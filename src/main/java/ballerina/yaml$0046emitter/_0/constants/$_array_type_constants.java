/*
 * Builds the module's four array type descriptors in two steps. $array_type_init allocates each
 * one, and $populate_array_types later sets the element types of three of them from type
 * references held by other modules.
 */
package ballerina.yaml$0046emitter._0.constants;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.types.BArrayType;

public class $_array_type_constants {

    public static BArrayType $arrayType0;

    public static BArrayType $arrayType1;

    public static BArrayType $arrayType2;

    public static BArrayType $arrayType3;

    private $_array_type_constants() {
    }

    public static void $array_type_init() {
        $arrayType0 = new BArrayType(1, -1, false, true);
        $arrayType1 = new BArrayType(7, -1, false, true);
        $arrayType2 = new BArrayType(PredefinedTypes.TYPE_STRING, -1, false, 6);
        $arrayType3 = new BArrayType(6, -1, false, false);
    }

    /**
     * Dereferences $arrayType0, so calling this before $array_type_init throws
     * NullPointerException; the same holds for the other populate methods.
     */
    static void populateArrayType0() {
        $arrayType0.setElementType(
                ballerina.lang$0046array._0.constants.$_typeref_type_constants.$typeRefType$Type, 1, false);
    }

    static void populateArrayType1() {
        $arrayType1.setElementType(
                ballerina.lang$0046array._0.constants.$_typeref_type_constants.$typeRefType$AnydataType, 1, false);
    }

    /**
     * Reads yaml.common's Event type reference as it stands at call time, so that module's typeref
     * setup has to come first.
     */
    static void populateArrayType3() {
        $arrayType3.setElementType(
                ballerina.yaml$0046common._0.constants.$_typeref_type_constants.$typeRefType$Event, 1, false);
    }

    /**
     * Must run after $array_type_init, because each step fills an array created there.
     * $arrayType2 is skipped because it is already complete.
     */
    public static void $populate_array_types() {
        populateArrayType0();
        populateArrayType1();
        populateArrayType3();
    }
}
