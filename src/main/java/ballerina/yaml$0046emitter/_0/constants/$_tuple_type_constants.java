package ballerina.yaml$0046emitter._0.constants;

public class $_tuple_type_constants {

    private $_tuple_type_constants() {
    }

    /**
     * No tuple types are declared here, so both hooks do nothing.
     */
    public static void $tuple_type_init() {

    }

    public static void $populate_tuple_types() {

    }
}
