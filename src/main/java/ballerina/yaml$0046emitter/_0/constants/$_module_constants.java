package ballerina.yaml$0046emitter._0.constants;

import io.ballerina.runtime.api.Module;

public class $_module_constants {

    public static Module $module1;

    public static Module $module4;

    public static Module $module0;

    public static Module $module2;

    public static Module $module3;

    private $_module_constants() {
    }

    static {
        $_module_constants.initModules();
    }

    static void initModules() {
        // Every module is created with the same organisation and version. $module3 and $module4
        // both name this module: $module3 for EmittingError and its types, $module4 for EmitterState.
        $module1 = new Module("ballerina", "lang.annotations", "0", false);
        $module4 = new Module("ballerina", "yaml.emitter", "0", false);
        $module0 = new Module("ballerina", "lang.array", "0", false);
        $module2 = new Module("ballerina", "lang.string", "0", false);
        $module3 = new Module("ballerina", "yaml.emitter", "0", false);
    }
}
