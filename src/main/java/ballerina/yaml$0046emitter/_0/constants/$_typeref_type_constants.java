/*
 * Creates the EmittingError type reference in $module3 first, then points it at
 * $_init.$type$EmittingError in a later populate step.
 */
package ballerina.yaml$0046emitter._0.constants;

import ballerina.yaml$0046emitter._0.$_init;

import io.ballerina.runtime.internal.types.BTypeReferenceType;

public class $_typeref_type_constants {

    public static BTypeReferenceType $typeRefType$EmittingError;

    private $_typeref_type_constants() {
    }

    public static void $typeref_type_init() {
        $typeRefType$EmittingError = new BTypeReferenceType("EmittingError", $_module_constants.$module3, 0, true);
    }

    static void populateEmittingErrorType() {
        // Copies the field's value at call time, so $_init must have assigned the type before this
        // runs.
        $typeRefType$EmittingError.setReferredType($_init.$type$EmittingError);
    }

    public static void $populate_typeref_types() {
        populateEmittingErrorType();
    }
}
