/*
 * Holds the error-type setup stage; its init and populate steps are both empty.
 */
package ballerina.yaml$0046emitter._0.constants;

public class $_error_type_constants {

    private $_error_type_constants() {
    }

    public static void $error_type_init() {

    }

    public static void $populate_error_types() {

    }
}
