/*
 * Holds the module's string constants as BString values, created when the class is first loaded
 * and shared through public static fields. The set mixes plain words such as "document", "events"
 * and "indent", YAML punctuation and markers, and fragments of error text. Other classes read them
 * directly; for example, $_union_type_constants uses $bString3 and $bString4 as the two
 * SortDirection values.
 */
package ballerina.yaml$0046emitter._0.constants;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.BmpStringValue;

public class $_string_constants_0 {

    public static BString $bString0;

    public static BString $bString1;

    public static BString $bString2;

    public static BString $bString3;

    public static BString $bString4;

    public static BString $bString5;

    public static BString $bString6;

    public static BString $bString7;

    public static BString $bString8;

    public static BString $bString9;

    public static BString $bString10;

    public static BString $bString11;

    public static BString $bString12;

    public static BString $bString13;

    public static BString $bString14;

    public static BString $bString15;

    public static BString $bString16;

    public static BString $bString17;

    public static BString $bString18;

    public static BString $bString19;

    public static BString $bString20;

    public static BString $bString21;

    public static BString $bString22;

    public static BString $bString23;

    public static BString $bString24;

    public static BString $bString25;

    public static BString $bString26;

    public static BString $bString27;

    public static BString $bString28;

    public static BString $bString29;

    public static BString $bString30;

    public static BString $bString31;

    public static BString $bString32;

    public static BString $bString33;

    public static BString $bString34;

    public static BString $bString35;

    public static BString $bString36;

    public static BString $bString37;

    public static BString $bString38;

    public static BString $bString39;

    public static BString $bString40;

    public static BString $bString41;

    public static BString $bString42;

    private $_string_constants_0() {
    }

    static {
        // The JVM runs this block before the first outside access to any static field here, so
        // readers such as $_union_type_constants can use $bString3 without calling $string_init
        // themselves.
        $_string_constants_0.$string_init();
    }

    /**
     * Each call builds new BmpStringValue objects and overwrites all 43 fields, so a repeat call
     * replaces objects that other classes may already hold, such as the two placed in the
     * SortDirection value sets.
     */
    public static void $string_init() {
        $bString0 = new BmpStringValue("document");
        $bString1 = new BmpStringValue("documentTags");
        // "---" and "..." are the YAML markers that start and end a document.
        $bString2 = new BmpStringValue("---");
        $bString3 = new BmpStringValue("descending");
        $bString4 = new BmpStringValue("ascending");
        $bString5 = new BmpStringValue("value");
        // "%TAG" followed by a space matches the start of a YAML tag directive line.
        $bString6 = new BmpStringValue("%TAG ");
        $bString7 = new BmpStringValue(" ");
        $bString8 = new BmpStringValue("customTagHandles");
        $bString9 = new BmpStringValue("lastBareDoc");
        $bString10 = new BmpStringValue("...");
        $bString11 = new BmpStringValue("events");
        $bString12 = new BmpStringValue("canonical");
        $bString13 = new BmpStringValue("");
        $bString14 = new BmpStringValue("indent");
        $bString15 = new BmpStringValue("{");
        $bString16 = new BmpStringValue("endType");
        $bString17 = new BmpStringValue("MAPPING");
        $bString18 = new BmpStringValue(", ");
        $bString19 = new BmpStringValue("tag");
        $bString20 = new BmpStringValue(": ");
        $bString21 = new BmpStringValue("startType");
        $bString22 = new BmpStringValue("SEQUENCE");
        $bString23 = new BmpStringValue("}");
        $bString24 = new BmpStringValue("STREAM");
        $bString25 = new BmpStringValue("flowStyle");
        $bString26 = new BmpStringValue("[");
        $bString27 = new BmpStringValue("]");
        $bString28 = new BmpStringValue("-");
        $bString29 = new BmpStringValue("- ");
        // This is the YAML core schema tag prefix; "!!" below is its usual shorthand handle, and
        // "!<" with ">" bracket a verbatim tag.
        $bString30 = new BmpStringValue("tag:yaml.org,2002:");
        $bString31 = new BmpStringValue("!!");
        $bString32 = new BmpStringValue("!");
        $bString33 = new BmpStringValue("!<");
        $bString34 = new BmpStringValue(">");
        $bString35 = new BmpStringValue("actual");
        $bString36 = new BmpStringValue("expected");
        $bString37 = new BmpStringValue("There can only be one root event for a document");
        // $bString38, $bString39 and $bString40 read as three pieces of one message with two
        // quoted values between them.
        $bString38 = new BmpStringValue("Expected end event '");
        $bString39 = new BmpStringValue("' but found '");
        $bString40 = new BmpStringValue("'");
        $bString41 = new BmpStringValue("Expected a value for the key");
        $bString42 = new BmpStringValue(":");
    }
}
