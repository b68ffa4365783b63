package ballerina.yaml$0046emitter._0.creators;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * This class creates values of the record types in the package by name; the package has none.
 */
public class $_records {
    static StrandMetadata strandMetadata =
                                    new StrandMetadata("ballerina", "yaml.emitter", "0", null, "createRecordValue");

    /**
     * Every name fails here. With no record types, this always throws an ErrorValue and never
     * returns a value.
     */
    public static MapValue<String, Object> createRecordValue(String qualifiedName) {
        throw new ErrorValue(StringUtils.fromString("No such record: " + qualifiedName));
    }
}
