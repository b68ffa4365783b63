/*
 * Supplies the emitter's event source and its tag writing. getEvent consumes the event list held
 * in the emitter state one item at a time. writeNode turns a value and an optional tag into text:
 * it checks the tag against the standard prefix, then against the custom handles stored in the
 * emitter state, and otherwise falls back to a local or verbatim form, with appendTagToValue doing
 * the final join. Each function runs as a resumable state machine: when a called library function
 * yields the strand, the locals and current state are pushed as a frame. On the next call with
 * resumeIndex above zero they are popped back and execution re-enters at that state.
 */
package ballerina.yaml$0046emitter._0;

import ballerina.lang$0046array._0.array;
import ballerina.lang$0046map._0.map;
import ballerina.lang$0046string._0.string;
import ballerina.yaml$0046common._0.constants.$_typeref_type_constants;
import ballerina.yaml$0046emitter._0.constants.$_module_constants;
import ballerina.yaml$0046emitter._0.constants.$_string_constants_0;
import ballerina.yaml$0046emitter._0.frames.$frame$$writeNode_tagAsSuffix;
import ballerina.yaml$0046emitter._0.frames.$frame$appendTagToValue;
import ballerina.yaml$0046emitter._0.frames.$frame$getEvent;
import ballerina.yaml$0046emitter._0.frames.$frame$writeNode;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.function.Function;

/**
 * Functions of utils.bal: taking events and writing nodes with their tags.
 */
public class utils {

    /**
     * Removes and returns the first event. Once the list is empty, a new STREAM end event is
     * returned instead.
     */
    public static Object getEvent(Strand strand, BObject emitterState) {
        // Every local is declared up front so the same set can be stored into the frame and
        // restored from it; state records which case the function re-enters.
        Object result = null;
        ArrayValue events = null;
        BString key = null;
        long length = 0L;
        boolean empty = false;
        Object shifted = null;
        int state = 0;
        String yieldLocation = null;
        String yieldStatus = null;

        int invocation;
        // A fresh call takes a new invocation number, while a resumed call keeps the one saved in
        // its frame, so the count rises once per logical call.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            // This frame is on top because a yielding caller pushes its own frame after its callee
            // has pushed one; frames therefore pop caller first, then callee when the yielded call
            // is repeated.
            $frame$getEvent frame = ($frame$getEvent) strand.frames.pop();
            result = frame._0;
            emitterState = frame._1;
            events = frame._2;
            key = frame._6;
            length = frame._8;
            empty = frame._10;
            shifted = frame._23;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Cancellation is checked after restoring, so fresh and resumed calls both stop here.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        boolean condition = true;
        // The cases fall through in order; a jump sets condition and continues, while a break
        // after a yield leaves the switch, saves the frame and then ends the loop.
        while (condition) {
            condition = false;
            switch (state) {
                case 0:
                    key = $_string_constants_0.$bString11;
                    // The event list is read from a field of the emitter state keyed by a string
                    // constant; state 2 removes events from this list.
                    events = (ArrayValue) emitterState.get(key);

                case 1:
                    state = 1;
                    // State is set before each library call, so a resumed frame repeats this call
                    // rather than the steps before it.
                    length = array.length(strand, events);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:getEvent";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // A zero length counts as empty, and a new end event is built on every such
                    // call, so callers can keep asking past the end.
                    empty = length <= 0L;
                    if (empty) {
                        // A list that has run out reads as the end of the stream.
                        MapValue endEvent = new MapValueImpl($_typeref_type_constants.$typeRefType$Event);
                        // The event holds only this one entry; every other Event field is left
                        // absent.
                        endEvent.put($_string_constants_0.$bString16, $_string_constants_0.$bString24);
                        result = endEvent;
                        return result;
                    }

                case 2:
                    state = 2;
                    // Shifting takes the first element and removes it from the list, so with
                    // events [A, B] this call returns A and the next one sees [B].
                    shifted = array.shift(strand, events);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:getEvent";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // The removed element is cast to the Event type before it is returned.
                    result = TypeChecker.checkCast(shifted, $_typeref_type_constants.$typeRefType$Event);
                    return result;

                default:
                    break;
            }

            // Save the locals so the call can resume at this state.
            $frame$getEvent frame = new $frame$getEvent();
            frame._0 = result;
            frame._1 = emitterState;
            frame._2 = events;
            frame._6 = key;
            frame._8 = length;
            frame._10 = empty;
            frame._23 = shifted;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            // Pushing the frame and raising resumeIndex together make the next call restore
            // instead of starting over.
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        // Reached only after a yield, so the value returned is not an event.
        return result;
    }

    /**
     * Writes a node: the value alone without a tag, else the value with its shortened tag before
     * it, or after it when tagAsSuffix is true.
     */
    public static BString writeNode(Strand strand, BObject emitterState, Object value, Object tag,
        boolean tagAsSuffix) {
        BString result = null;
        BString tagValue = null;
        BString prefix = null;
        BString handle = null;
        boolean found = false;
        MapValue handles = null;
        ArrayValue handleKeys = null;
        long length = 0L;
        long endIndex = 0L;
        FPValue endIndexFunction = null;
        BString shortTag = null;
        int state = 0;
        String yieldLocation = null;
        String yieldStatus = null;

        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$writeNode frame = ($frame$writeNode) strand.frames.pop();
            // The restored values replace this call's arguments, so a resumed call works on the
            // value, tag and flag saved when it yielded.
            result = frame._0;
            emitterState = frame._1;
            value = frame._2;
            tag = frame._3;
            tagAsSuffix = frame._4;
            tagValue = frame._5;
            prefix = frame._6;
            handle = frame._7;
            found = frame._8;
            handles = frame._9;
            handleKeys = frame._10;
            length = frame._11;
            endIndex = frame._12;
            endIndexFunction = frame._13;
            shortTag = frame._14;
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
                    // Without a tag the value is written as it is, and a nil value as "".
                    if (TypeChecker.isEqual(tag, null)) {
                        result = TypeChecker.isEqual(value, null) ? $_string_constants_0.$bString13 : (BString) value;
                        return result;
                    }
                    // From here on the tag must be a string; a non-nil tag of another type fails
                    // this cast.
                    tagValue = (BString) tag;
                    // Prefix and handle start as the standard pair, so when state 1 jumps to state
                    // 8, the tag is shortened with these two values unchanged.
                    prefix = $_string_constants_0.$bString30;
                    handle = $_string_constants_0.$bString31;

                case 1:
                    state = 1;
                    found = string.startsWith(strand, tagValue, prefix);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:writeNode";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // A standard tag becomes "!!" and its suffix (state 8).
                    if (found) {
                        state = 8;
                        condition = true;
                        continue;
                    }
                    // The custom handles are a map from handle to prefix, as the lookup in state 5
                    // shows.
                    handles = (MapValue) emitterState.get($_string_constants_0.$bString8);

                case 2:
                    state = 2;
                    // The keys are taken into their own array, and state 4 shifts from that array
                    // while the handles map is only read.
                    handleKeys = map.keys(strand, handles);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:writeNode";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                case 3:
                    state = 3;
                    // States 3 to 6 form the search loop: each pass checks the remaining keys,
                    // takes the first, reads its prefix and tests it, going back to state 3 on a
                    // miss.
                    length = array.length(strand, handleKeys);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:writeNode";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // No custom handle is left to try (state 12).
                    if (length <= 0L) {
                        state = 12;
                        condition = true;
                        continue;
                    }

                case 4:
                    state = 4;
                    // Keys are tried in the order map.keys gives them, and the first prefix that
                    // matches wins even if a later one is longer.
                    handle = (BString) array.shift(strand, handleKeys);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:writeNode";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                case 5:
                    state = 5;
                    prefix = (BString) map.get(strand, handles, handle);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:writeNode";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                case 6:
                    state = 6;
                    found = string.startsWith(strand, tagValue, prefix);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:writeNode";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // Try the next handle when this prefix does not start the tag.
                    if (!found) {
                        state = 3;
                        condition = true;
                        continue;
                    }

                case 7:
                    state = 7;
                    // The first handle that matches is used, and getDocument writes its %TAG line.
                    emitterState.call(strand, "addTagHandle", new Object[]{handle});
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:writeNode";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                case 8:
                    {
                        // The end index of substring comes from the lang.string default-parameter
                        // function, called through this function value in state 9.
                        Function<Object[], Object> function = utils::$substring_endIndex$lambda0$;
                        // The function value stands for the substring end-index default:
                        // parameters str and startIndex, returning int; it is rebuilt on each pass
                        // through state 8.
                        Parameter[] parameters = new Parameter[2];
                        parameters[0] = new Parameter("str", false, null, PredefinedTypes.TYPE_STRING);
                        parameters[1] = new Parameter("startIndex", false, null, PredefinedTypes.TYPE_INT);
                        endIndexFunction = new FPValue(
                            function, new BFunctionType($_module_constants.$module2, parameters, null,
                            PredefinedTypes.TYPE_INT, 32L, "$substring_endIndex"), null, false);
                        AnnotationUtils.processFPValueAnnotations(endIndexFunction,
                            ballerina.lang$0046string._0.$_init.$annotation_data, "$substring_endIndex");
                    }

                case 9:
                    state = 9;
                    // The default end index is computed for the tag, with the prefix length as
                    // start index, passed in the order the adapter below reads them.
                    endIndex = TypeChecker.anyToInt(endIndexFunction.getFunction().apply(new Object[]{
                            strand, tagValue, (long) prefix.length()}));
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:writeNode";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                case 10:
                    state = 10;
                    // The handle takes the place of the prefix it stands for.
                    shortTag = string.substring(strand, tagValue, prefix.length(), endIndex);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:writeNode";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    shortTag = handle.concat(shortTag);

                case 11:
                    state = 11;
                    // The handle path and the fallback from state 12 both arrive here; if
                    // appendTagToValue yields, state 11 is saved and the join is retried on
                    // resume.
                    result = appendTagToValue(strand, tagAsSuffix, shortTag, value);
                    if (!strand.isYielded()) {
                        return result;
                    }
                    yieldLocation = "ballerina.yaml.emitter.0.5.3:writeNode";
                    yieldStatus = "BLOCKED";
                    break;

                case 12:
                    state = 12;
                    // Reached only when no custom handle matched, which leaves prefix and handle
                    // holding values this path does not use.
                    found = string.startsWith(strand, tagValue, $_string_constants_0.$bString32);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:writeNode";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // A local tag stays as it is. Any other is written verbatim, as !<tag>.
                    shortTag = found ? tagValue : $_string_constants_0.$bString33.concat(tagValue)
                        .concat($_string_constants_0.$bString34);
                    // State 11 is jumped to rather than fallen into, because state 12 comes after
                    // it in the switch.
                    state = 11;
                    condition = true;
                    continue;

                default:
                    break;
            }

            // Save the locals so the call can resume at this state.
            $frame$writeNode frame = new $frame$writeNode();
            frame._0 = result;
            frame._1 = emitterState;
            frame._2 = value;
            frame._3 = tag;
            frame._4 = tagAsSuffix;
            frame._5 = tagValue;
            frame._6 = prefix;
            frame._7 = handle;
            frame._8 = found;
            frame._9 = handles;
            frame._10 = handleKeys;
            frame._11 = length;
            frame._12 = endIndex;
            frame._13 = endIndexFunction;
            frame._14 = shortTag;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            // The frame carries every local, including the arguments, so the restore at the top
            // can rebuild the call exactly.
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Default of the tagAsSuffix parameter of writeNode: false.
     */
    public static boolean $writeNode_tagAsSuffix(Strand strand, BObject emitterState, Object value, Object tag) {
        // On resume the saved default is popped and returned, which keeps the frame stack in step;
        // a fresh call gets false and pushes nothing.
        if (strand.resumeIndex > 0) {
            strand.resumeIndex--;
            $frame$$writeNode_tagAsSuffix frame = ($frame$$writeNode_tagAsSuffix) strand.frames.pop();
            return frame._0;
        }
        return false;
    }

    /**
     * Joins the tag and the value with a space: the tag alone for a nil value, and the tag last
     * when tagAsSuffix is true.
     */
    public static BString appendTagToValue(Strand strand, boolean tagAsSuffix, BString tag, Object value) {
        BString result = null;

        // Unlike getEvent and writeNode, this function does not keep or restore an invocation
        // number.
        if (strand.resumeIndex > 0) {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$appendTagToValue frame = ($frame$appendTagToValue) strand.frames.pop();
            result = frame._0;
            tagAsSuffix = frame._1;
            tag = frame._2;
            value = frame._3;
        } else {
            strand.functionInvocation++;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // No call here may yield, so the body runs straight through.
        if (TypeChecker.isEqual(value, null)) {
            // A nil value yields the tag alone, with no separator; in the other branches the value
            // must be a string for the cast.
            result = tag;
        } else if (tagAsSuffix) {
            result = ((BString) value).concat($_string_constants_0.$bString7).concat(tag);
        } else {
            // With tag "!e!t" and value "y" this gives "!e!t y", and with tagAsSuffix set the
            // branch above gives "y !e!t".
            result = tag.concat($_string_constants_0.$bString7).concat((BString) value);
        }
        return result;
    }

    /**
     * Adapts the Object[] call form to string.$substring_endIndex. Arguments are strand, string
     * and start index, in that order.
     */
    public static Object $substring_endIndex$lambda0$(Object[] args) {
        // The start index comes in as a boxed long, so anyToInt converts it before the call.
        return string.$substring_endIndex((Strand) args[0], (BString) args[1], TypeChecker.anyToInt(args[2]));
    }
}
