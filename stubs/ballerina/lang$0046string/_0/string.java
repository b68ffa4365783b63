// Stand-in for the language runtime, which is not available here.
package ballerina.lang$0046string._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

/** Functions of the lang.string library. */
public class string {

    public static boolean startsWith(Strand strand, BString str, BString substr) {
        return str.getValue().startsWith(substr.getValue());
    }

    /** The characters from startIndex up to, not including, endIndex. */
    public static BString substring(Strand strand, BString str, long startIndex, long endIndex) {
        return StringUtils.fromString(str.getValue().substring((int) startIndex, (int) endIndex));
    }

    public static Object $substring_endIndex(Strand strand, BString str, long startIndex) {
        return (long) str.length();
    }
}
