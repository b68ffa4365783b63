/*
 * Holds the module's object and error types and runs its lifecycle. The static block builds every
 * type when the class loads. $moduleInit fills $annotation_data, processes annotations and runs
 * $gen$$0046$0060init$0062; $moduleStart runs $gen$$0046$0060start$0062; $moduleExecute runs the
 * two in that order. Each lifecycle method is a resumable state machine over the shared Strand. On
 * entry it either takes a new invocation number or pops the frame it pushed when it last yielded.
 * On a new yield it pushes a fresh frame and increments resumeIndex, so the next call resumes at
 * the saved state.
 */
package ballerina.yaml$0046emitter._0;

import ballerina.yaml$0046emitter._0.annotations.$_annotations;
import ballerina.yaml$0046emitter._0.constants.$_array_type_constants;
import ballerina.yaml$0046emitter._0.constants.$_error_type_constants;
import ballerina.yaml$0046emitter._0.constants.$_module_constants;
import ballerina.yaml$0046emitter._0.constants.$_tuple_type_constants;
import ballerina.yaml$0046emitter._0.constants.$_typeref_type_constants;
import ballerina.yaml$0046emitter._0.constants.$_union_type_constants;
import ballerina.yaml$0046emitter._0.frames.$frame$$gen$$0046$0060init$0062;
import ballerina.yaml$0046emitter._0.frames.$frame$$gen$$0046$0060start$0062;
import ballerina.yaml$0046emitter._0.frames.$frame$$gen$$0046$0060stop$0062;
import ballerina.yaml$0046emitter._0.frames.$frame$$moduleExecute;
import ballerina.yaml$0046emitter._0.frames.$frame$$moduleInit;
import ballerina.yaml$0046emitter._0.frames.$frame$$moduleStart;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BErrorType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * Module class of yaml.emitter: its types, and the functions that the runtime calls to start and
 * stop the module.
 */
public class $_init {
    /**
     * Set in the static block, so it is ready before any method of this class runs.
     */
    public static BObjectType $type$EmitterState;
    public static BErrorType $type$EmittingError;
    /**
     * Replaced by a new empty map each time $moduleInit runs state 0, just before annotations are
     * processed. It stays null until then.
     */
    public static MapValue $annotation_data;

    /**
     * Every type is created before any is populated, because populating reads the other types,
     * and the EmittingError reference reads $type$EmittingError.
     */
    static {
        $_array_type_constants.$array_type_init();
        $_union_type_constants.$union_type_init();
        $_error_type_constants.$error_type_init();
        $_tuple_type_constants.$tuple_type_init();
        $_typeref_type_constants.$typeref_type_init();
        // Created between the init and populate passes, so every populate call can already read
        // these two fields.
        $type$EmitterState = new BObjectType("EmitterState", $_module_constants.$module4, 0L);
        $type$EmittingError = new BErrorType("EmittingError", $_module_constants.$module3);
        $_array_type_constants.$populate_array_types();
        $_union_type_constants.$populate_union_types();
        $_error_type_constants.$populate_error_types();
        $_tuple_type_constants.$populate_tuple_types();
        $_typeref_type_constants.$populate_typeref_types();
    }

    /**
     * Makes the annotation data, applies it, then runs the module's init function.
     */
    public static Object $moduleInit(Strand strand) {
        Object result = null;
        int state = 0;
        String yieldLocation = null;
        String yieldStatus = null;

        int invocation;
        // resumeIndex above zero means this call resumes after a yield and a saved frame is on the
        // stack. Otherwise this is a fresh call and takes the next invocation number.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$$moduleInit frame = ($frame$$moduleInit) strand.frames.pop();
            result = frame._ret;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Checked after any restore, so a cancelled strand stops before running a step, fresh or
        // resumed.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        boolean condition = true;
        // No case here sets condition, so the body runs once. A yield breaks out of the switch
        // into the frame-saving code below.
        while (condition) {
            condition = false;
            switch (state) {
                case 0:
                    // Case 0 has no break, so a fresh call falls through into case 1 once
                    // annotations are processed.
                    $annotation_data = new MapValueImpl(PredefinedTypes.TYPE_MAP);
                    $_annotations.$process_annotations();

                case 1:
                    // State becomes 1 before the call, so a resume after a yield reruns only the
                    // init function and does not redo the annotation step.
                    state = 1;
                    result = $gen$$0046$0060init$0062(strand);
                    // Returning here skips the frame push: a frame is saved only when the strand
                    // yielded.
                    if (!strand.isYielded()) {
                        return result;
                    }
                    yieldLocation = "ballerina.yaml.emitter.0.5.3:$moduleInit";
                    yieldStatus = "BLOCKED";
                    break;

                default:
                    break;
            }

            // Save the locals so the call can resume at this state.
            $frame$$moduleInit frame = new $frame$$moduleInit();
            frame._ret = result;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        // Reached only after a yield. The value is not final, and the work continues when this
        // method is called again with resumeIndex above zero.
        return result;
    }

    /**
     * Runs the module's start function.
     */
    public static Object $moduleStart(Strand strand) {
        Object result = null;
        int state = 0;
        String yieldLocation = null;
        String yieldStatus = null;

        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$$moduleStart frame = ($frame$$moduleStart) strand.frames.pop();
            result = frame._ret;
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
                    state = 0;
                    // If the start function yields, the saved state 0 makes the resumed call run
                    // it again.
                    result = $gen$$0046$0060start$0062(strand);
                    if (!strand.isYielded()) {
                        return result;
                    }
                    yieldLocation = "ballerina.yaml.emitter.0.5.3:$moduleStart";
                    yieldStatus = "BLOCKED";
                    break;

                default:
                    break;
            }

            // Save the locals so the call can resume at this state.
            $frame$$moduleStart frame = new $frame$$moduleStart();
            frame._ret = result;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Runs $moduleInit, then $moduleStart, and returns what the latter returns.
     */
    public static Object $moduleExecute(Strand strand) {
        Object result = null;
        int state = 0;
        String yieldLocation = null;
        String yieldStatus = null;

        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$$moduleExecute frame = ($frame$$moduleExecute) strand.frames.pop();
            result = frame._ret;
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
                    state = 0;
                    // If $moduleInit yields, state stays 0. Resuming then reruns $moduleInit,
                    // which pops its own saved frame and continues from its saved state.
                    result = $moduleInit(strand);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:$moduleExecute";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                // Without a yield, case 0 falls through, so one fresh call runs init and then
                // start. For example, if neither yields, start's result is returned directly.
                case 1:
                    state = 1;
                    // A yield here saves state 1, so a resume skips init and goes straight to
                    // $moduleStart.
                    result = $moduleStart(strand);
                    if (!strand.isYielded()) {
                        return result;
                    }
                    yieldLocation = "ballerina.yaml.emitter.0.5.3:$moduleExecute";
                    yieldStatus = "BLOCKED";
                    break;

                default:
                    break;
            }

            // Save the locals so the call can resume at this state.
            $frame$$moduleExecute frame = new $frame$$moduleExecute();
            frame._ret = result;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }

    /**
     * The module's init function. The module has no module-level work, so it returns nil.
     */
    public static Object $gen$$0046$0060init$0062(Strand strand) {
        // Holds nil. A resumed call replaces it with the value saved in the frame.
        Object result = null;
        // Pops a frame only when resumeIndex is above zero. It never pushes one, since none of its
        // steps can yield.
        if (strand.resumeIndex > 0) {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$$gen$$0046$0060init$0062 frame = ($frame$$gen$$0046$0060init$0062) strand.frames.pop();
            result = frame._0;
        } else {
            // A fresh call only increments the shared counter; the number is not kept.
            strand.functionInvocation++;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        return result;
    }

    /**
     * The module's start function. The module has no module-level work, so it returns nil.
     */
    public static Object $gen$$0046$0060start$0062(Strand strand) {
        Object result = null;
        if (strand.resumeIndex > 0) {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$$gen$$0046$0060start$0062 frame = ($frame$$gen$$0046$0060start$0062) strand.frames.pop();
            result = frame._0;
        } else {
            strand.functionInvocation++;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
        return result;
    }

    /**
     * The module's stop function. The module has no module-level work, so it does nothing.
     */
    public static void $gen$$0046$0060stop$0062(Strand strand) {
        // When resuming, the saved frame is popped and discarded, because there are no locals to
        // restore.
        if (strand.resumeIndex > 0) {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$$gen$$0046$0060stop$0062 frame = ($frame$$gen$$0046$0060stop$0062) strand.frames.pop();
        } else {
            strand.functionInvocation++;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }
    }
}
