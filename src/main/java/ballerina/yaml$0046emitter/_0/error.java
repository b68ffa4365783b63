package ballerina.yaml$0046emitter._0;

import ballerina.yaml$0046emitter._0.constants.$_string_constants_0;
import ballerina.yaml$0046emitter._0.constants.$_union_type_constants;
import ballerina.yaml$0046emitter._0.creators.$_errors;
import ballerina.yaml$0046emitter._0.frames.$frame$$generateEmittingError_expectedValue;
import ballerina.yaml$0046emitter._0.frames.$frame$generateEmittingError;
import ballerina.yaml$0046emitter._0.frames.$frame$generateExpectedEndEventError;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Functions of error.bal: the EmittingError and its messages.
 */
public class error {

    /**
     * Makes an EmittingError with the message and a detail record holding actualValue and
     * expectedValue, each of which must be json or nil.
     */
    public static ErrorValue generateEmittingError(Strand strand, BString message, Object actualValue,
        Object expectedValue) {
        ErrorValue result = null;
        MapValue detail = null;

        if (strand.resumeIndex > 0) {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$generateEmittingError frame = ($frame$generateEmittingError) strand.frames.pop();
            result = frame._0;
            message = frame._1;
            actualValue = frame._2;
            expectedValue = frame._3;
            detail = frame._9;
        } else {
            strand.functionInvocation++;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // No call here may yield, so the body runs straight through.
        detail = new MapValueImpl(PredefinedTypes.TYPE_MAP);
        detail.put($_string_constants_0.$bString35, TypeChecker.checkCast(actualValue,
            $_union_type_constants.$unionType5));
        detail.put($_string_constants_0.$bString36, TypeChecker.checkCast(expectedValue,
            $_union_type_constants.$unionType5));
        result = (ErrorValue) $_errors.createErrorValue("EmittingError", message, null, detail);
        return result;
    }

    /**
     * Default of the expectedValue parameter of generateEmittingError: nil.
     */
    public static Object $generateEmittingError_expectedValue(Strand strand, BString message, Object actualValue) {
        if (strand.resumeIndex > 0) {
            strand.resumeIndex--;
            $frame$$generateEmittingError_expectedValue frame =
                ($frame$$generateEmittingError_expectedValue) strand.frames.pop();
            return frame._0;
        }
        return null;
    }

    /**
     * Makes the EmittingError for an end event of the wrong kind, with actual and expected as its
     * details.
     */
    public static ErrorValue generateExpectedEndEventError(Strand strand, BString actual, BString expected) {
        ErrorValue result = null;
        BString message = null;
        Object actualValue = null;
        Object expectedValue = null;
        int state = 0;
        String yieldLocation = null;
        String yieldStatus = null;

        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$generateExpectedEndEventError frame = ($frame$generateExpectedEndEventError) strand.frames.pop();
            result = frame._0;
            actual = frame._1;
            expected = frame._2;
            message = frame._3;
            actualValue = frame._11;
            expectedValue = frame._14;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        boolean condition = true;
        while (condition) {
            condition = false;
            switch (state) {
                case 0:
                    // Example: actual "SEQUENCE" and expected "MAPPING" give
                    // Expected end event 'MAPPING' but found 'SEQUENCE'.
                    message = $_string_constants_0.$bString38.concat(expected).concat($_string_constants_0.$bString39)
                        .concat(actual).concat($_string_constants_0.$bString40);
                    actualValue = actual;
                    expectedValue = expected;

                case 1:
                    state = 1;
                    result = generateEmittingError(strand, message, actualValue, expectedValue);
                    if (!strand.isYielded()) {
                        return result;
                    }
                    yieldLocation = "ballerina.yaml.emitter.0.5.3:generateExpectedEndEventError";
                    yieldStatus = "BLOCKED";
                    break;

                default:
                    break;
            }

            // Save the locals so the call can resume at this state.
            $frame$generateExpectedEndEventError frame = new $frame$generateExpectedEndEventError();
            frame._0 = result;
            frame._1 = actual;
            frame._2 = expected;
            frame._3 = message;
            frame._11 = actualValue;
            frame._14 = expectedValue;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }
}
