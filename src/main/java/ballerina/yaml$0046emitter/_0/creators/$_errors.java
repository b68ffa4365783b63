/*
 * Builds an error value of one of the package's distinct error types from the type's name.
 * createErrorValue forwards to createErrorValue0, which wraps the message, cause and details in an
 * ErrorValue of the EmittingError type.
 */
package ballerina.yaml$0046emitter._0.creators;

import ballerina.yaml$0046emitter._0.$_init;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * This class creates values of the distinct error types in the package by name.
 */
public class $_errors {

    public static BError createErrorValue(String qualifiedName, BString message, BError cause, Object details) {
        return createErrorValue0(qualifiedName, message, cause, details);
    }

    public static BError createErrorValue0(String qualifiedName, BString message, BError cause, Object details) {
        switch (qualifiedName) {
          case "EmittingError":
            return new ErrorValue($_init.$type$EmittingError, message, cause, details);
        }
        // An unmatched name is thrown, not returned: for example, "Foo" throws "No such error:
        // Foo".
        throw new ErrorValue(StringUtils.fromString("No such error: " + qualifiedName));
    }
}
