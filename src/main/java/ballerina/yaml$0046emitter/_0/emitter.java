/*
 * Turns the events held by an EmitterState into output lines. emit drives the run. For one
 * document, it calls write for the root node, checks that only the stream end event can follow,
 * and returns the state's getDocument result. For a stream, it repeats write and getDocument(true)
 * until no event is left, appending each document's lines to one array. write reads the next event
 * and picks a path for end events, scalars, and flow or block collections, then records a line
 * with addLine. Both methods are resumable state machines on the Strand, and any ErrorValue from a
 * step is returned at once.
 */
package ballerina.yaml$0046emitter._0;

import ballerina.lang$0046array._0.array;
import ballerina.yaml$0046emitter._0.constants.$_array_type_constants;
import ballerina.yaml$0046emitter._0.constants.$_string_constants_0;
import ballerina.yaml$0046emitter._0.frames.$frame$emit;
import ballerina.yaml$0046emitter._0.frames.$frame$write;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Functions of emitter.bal: the entry point that turns the events of an EmitterState into lines.
 */
public class emitter {

    /**
     * Returns the lines of one document, or of every document when isStream is true, or the
     * first EmittingError.
     */
    public static Object emit(Strand strand, BObject emitterState, boolean isStream) {
        // Every local is declared up front so the frame can save and restore it across yields.
        Object result = null;
        ArrayValue output = null;
        long length = 0L;
        ArrayValue document = null;
        ArrayValue events = null;
        BString message = null;
        boolean isStreamDefault = false;
        Object writeResult = null;
        Object event = null;
        Object expectedValue = null;
        int state = 0;
        String yieldLocation = null;
        String yieldStatus = null;

        int invocation;
        // A fresh call takes a new invocation number. A resumed call restores every saved local,
        // arguments included, from the popped frame.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$emit frame = ($frame$emit) strand.frames.pop();
            result = frame._0;
            emitterState = frame._1;
            isStream = frame._2;
            output = frame._4;
            length = frame._6;
            document = frame._7;
            events = frame._9;
            message = frame._11;
            isStreamDefault = frame._15;
            writeResult = frame._16;
            event = frame._17;
            expectedValue = frame._44;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        boolean condition = true;
        // Each pass runs one chain of cases. Setting condition and calling continue jumps to
        // another state within the same call. A yield leaves condition false, so the loop ends
        // once the frame is saved.
        while (condition) {
            condition = false;
            switch (state) {
                case 0:
                    // A stream is written document by document from state 8.
                    if (isStream) {
                        // Lines of every document collect here. The array is saved in the frame,
                        // so a yield partway through the stream keeps the lines already gathered.
                        output = new ArrayValueImpl($_array_type_constants.$arrayType2,
                            new ListInitialValueEntry[0]);
                        state = 8;
                        condition = true;
                        continue;
                    }

                // A single document falls through from case 0. Each case records its state before
                // a call that may yield, so a resume reruns exactly that call.
                case 1:
                    state = 1;
                    // write emits the root node, and an ErrorValue result ends emit with that
                    // error.
                    writeResult = write(strand, emitterState);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:emit";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    if (writeResult instanceof ErrorValue) {
                        result = writeResult;
                        return result;
                    }
                    // Read only after write returns, so the length check sees the list as write
                    // left it.
                    events = (ArrayValue) emitterState.get($_string_constants_0.$bString11);

                case 2:
                    state = 2;
                    length = array.length(strand, events);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:emit";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // An empty list means nothing follows the root node, so the document is
                    // complete and control skips to state 6.
                    if (length <= 0L) {
                        state = 6;
                        condition = true;
                        continue;
                    }

                case 3:
                    state = 3;
                    // Any event here comes after the root node. It is tested on the same field
                    // write reads as its end type, against the value write treats as the stream
                    // end.
                    event = utils.getEvent(strand, emitterState);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:emit";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // Only the end of the stream may follow the root node of a document.
                    if (TypeChecker.isEqual(((MapValue) event).get($_string_constants_0.$bString16),
                            $_string_constants_0.$bString24)) {
                        state = 6;
                        condition = true;
                        continue;
                    }
                    // Every other trailing event is an error, with $bString37 as its message.
                    message = $_string_constants_0.$bString37;

                case 4:
                    state = 4;
                    // The expected value is its own step, so a yield here resumes without
                    // rebuilding the message.
                    expectedValue = error.$generateEmittingError_expectedValue(strand, message, event);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:emit";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                case 5:
                    state = 5;
                    // The error is returned as a value, not thrown, so the caller must test the
                    // result's type.
                    result = error.generateEmittingError(strand, message, event, expectedValue);
                    if (!strand.isYielded()) {
                        return result;
                    }
                    yieldLocation = "ballerina.yaml.emitter.0.5.3:emit";
                    yieldStatus = "BLOCKED";
                    break;

                case 6:
                    state = 6;
                    // Gets the default of getDocument's isStream parameter, because this path
                    // passes that argument explicitly.
                    isStreamDefault = ballerina.yaml$0046emitter._0.state.$EmitterState_EmitterState_getDocument_isStream(
                        strand);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:emit";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                case 7:
                    state = 7;
                    // The single-document result is exactly what getDocument returns.
                    result = emitterState.call(strand, "getDocument", new Object[]{isStreamDefault});
                    if (!strand.isYielded()) {
                        return result;
                    }
                    yieldLocation = "ballerina.yaml.emitter.0.5.3:emit";
                    yieldStatus = "BLOCKED";
                    break;

                case 8:
                    state = 8;
                    // Read again on every pass, so the check sees the list left by the previous
                    // document's write.
                    events = (ArrayValue) emitterState.get($_string_constants_0.$bString11);
                    length = array.length(strand, events);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:emit";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // The stream ends when no event is left.
                    if (length <= 0L) {
                        result = output;
                        return result;
                    }

                case 9:
                    state = 9;
                    // Writes the next document's root node. Unlike the single-document path, no
                    // trailing event is checked here; it stays for the next pass. An error ends
                    // the whole stream, and the lines gathered so far are dropped.
                    writeResult = write(strand, emitterState);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:emit";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    if (writeResult instanceof ErrorValue) {
                        result = writeResult;
                        return result;
                    }

                case 10:
                    state = 10;
                    // With true, getDocument's result is cast to an array and treated as this
                    // document's lines.
                    document = (ArrayValue) emitterState.call(strand, "getDocument", new Object[]{true});
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:emit";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                case 11:
                    state = 11;
                    // push takes its values as a rest argument, so every line of the document is
                    // appended.
                    array.push(strand, output, document);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:emit";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // Back to state 8 for the next document. For example, events for two documents
                    // take two passes, and output holds the first document's lines followed by the
                    // second's.
                    state = 8;
                    condition = true;
                    continue;

                default:
                    break;
            }

            // Save the locals so the call can resume at this state.
            $frame$emit frame = new $frame$emit();
            // The frame field numbers do not follow declaration order, but each field pairs with
            // the matching restore at the top of the method.
            frame._0 = result;
            frame._1 = emitterState;
            frame._2 = isStream;
            frame._4 = output;
            frame._6 = length;
            frame._7 = document;
            frame._9 = events;
            frame._11 = message;
            frame._15 = isStreamDefault;
            frame._16 = writeResult;
            frame._17 = event;
            frame._44 = expectedValue;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = yieldLocation;
            frame.yieldStatus = yieldStatus;
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        // Reached only after a yield, with the state saved for the next call.
        return result;
    }

    /**
     * Writes one root node: a scalar line, a flow collection line, or a block collection. The
     * STREAM end event writes nothing. Returns null or the EmittingError.
     */
    public static Object write(Strand strand, BObject emitterState) {
        Object result = null;
        Object event = null;
        MapValue eventMap = null;
        boolean flow = false;
        boolean isMapping = false;
        Object tag = null;
        BString startType = null;
        BString endType = null;
        Object value = null;
        boolean tagAsSuffix = false;
        BString line = null;
        Object flowText = null;
        int state = 0;
        String yieldLocation = null;
        String yieldStatus = null;

        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$write frame = ($frame$write) strand.frames.pop();
            result = frame._0;
            emitterState = frame._1;
            event = frame._2;
            flow = frame._7;
            isMapping = frame._8;
            tag = frame._10;
            eventMap = frame._11;
            startType = frame._13;
            value = frame._14;
            endType = frame._23;
            line = frame._24;
            flowText = frame._25;
            tagAsSuffix = frame._73;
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
                // Cases 0 and 1 share code, so a fresh call and a resume after getEvent yields
                // both read the next event.
                case 0:
                case 1:
                    state = 1;
                    event = utils.getEvent(strand, emitterState);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:write";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // The event is used as a map, and keys it lacks read as null. That is why the
                    // two checks below can tell end events, scalars and collection starts apart.
                    eventMap = (MapValue) event;
                    tag = eventMap.get($_string_constants_0.$bString19);
                    startType = (BString) eventMap.get($_string_constants_0.$bString21);
                    endType = (BString) eventMap.get($_string_constants_0.$bString16);
                    // An end event goes to state 8 and a scalar to state 10.
                    if (!TypeChecker.isEqual(endType, null)) {
                        state = 8;
                        condition = true;
                        continue;
                    }
                    // An event with neither an end type nor a start type is a scalar. Its value is
                    // kept for state 10.
                    if (TypeChecker.isEqual(startType, null)) {
                        value = eventMap.get($_string_constants_0.$bString5);
                        state = 10;
                        condition = true;
                        continue;
                    }

                // Reached only by falling through with a start event. This case never yields, so
                // it records no state of its own.
                case 2:
                    {
                        // canonical writes every collection in flow style.
                        flow = TypeChecker.isEqual(eventMap.get($_string_constants_0.$bString25), true)
                            || (Boolean) emitterState.get($_string_constants_0.$bString12);
                        // The (Boolean) cast above needs the state's $bString12 field to hold a
                        // boolean.
                        isMapping = mapping.isMapping(eventMap);
                        // Example: a start event with no $bString25 flag, on a state whose
                        // $bString12 is false, and that isMapping accepts gives flow false and
                        // isMapping true, so state 6.
                        state = flow ? (isMapping ? 3 : 4) : (isMapping ? 6 : 7);
                        condition = true;
                        continue;
                    }

                case 3:
                    state = 3;
                    // The flow writer returns the whole collection as one text or an error.
                    // Control then skips state 4 and goes to state 5.
                    flowText = mapping.writeFlowMapping(strand, emitterState, tag);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:write";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    state = 5;
                    condition = true;
                    continue;

                case 4:
                    state = 4;
                    // A flow sequence falls through to state 5 with its text or error.
                    flowText = sequence.writeFlowSequence(strand, emitterState, tag);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:write";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                case 5:
                    state = 5;
                    // An error from either flow writer is returned before any line is added.
                    if (flowText instanceof ErrorValue) {
                        result = flowText;
                        return result;
                    }
                    // The whole flow collection becomes a single line of the document.
                    emitterState.call(strand, "addLine", new Object[]{flowText});
                    if (!strand.isYielded()) {
                        // Returns nil on success; addLine's own result is not used.
                        return null;
                    }
                    yieldLocation = "ballerina.yaml.emitter.0.5.3:write";
                    yieldStatus = "BLOCKED";
                    break;

                case 6:
                    state = 6;
                    // Block writers get $bString13 and the tag. Their null or error result is
                    // returned directly, with no addLine in this method.
                    result = mapping.writeBlockMapping(strand, emitterState, $_string_constants_0.$bString13, tag);
                    if (!strand.isYielded()) {
                        return result;
                    }
                    yieldLocation = "ballerina.yaml.emitter.0.5.3:write";
                    yieldStatus = "BLOCKED";
                    break;

                case 7:
                    state = 7;
                    result = sequence.writeBlockSequence(strand, emitterState, $_string_constants_0.$bString13, tag);
                    if (!strand.isYielded()) {
                        return result;
                    }
                    yieldLocation = "ballerina.yaml.emitter.0.5.3:write";
                    yieldStatus = "BLOCKED";
                    break;

                case 8:
                    // The end of the stream writes nothing. Any other end event has no collection
                    // to close.
                    if (TypeChecker.isEqual(endType, $_string_constants_0.$bString24)) {
                        return null;
                    }

                // Any end type other than $bString24 falls through here, and the error names
                // $bString24 as the expected end.
                case 9:
                    state = 9;
                    result = error.generateExpectedEndEventError(strand, endType, $_string_constants_0.$bString24);
                    if (!strand.isYielded()) {
                        return result;
                    }
                    yieldLocation = "ballerina.yaml.emitter.0.5.3:write";
                    yieldStatus = "BLOCKED";
                    break;

                case 10:
                    state = 10;
                    // Computed in its own step, so a yield inside writeNode resumes without
                    // computing it again.
                    tagAsSuffix = utils.$writeNode_tagAsSuffix(strand, emitterState, value, tag);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:write";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                case 11:
                    state = 11;
                    line = utils.writeNode(strand, emitterState, value, tag, tagAsSuffix);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:write";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                case 12:
                    state = 12;
                    // The scalar's single line is added, and write then returns nil.
                    emitterState.call(strand, "addLine", new Object[]{line});
                    if (!strand.isYielded()) {
                        return null;
                    }
                    yieldLocation = "ballerina.yaml.emitter.0.5.3:write";
                    yieldStatus = "BLOCKED";
                    break;

                default:
                    break;
            }

            // Save the locals so the call can resume at this state.
            $frame$write frame = new $frame$write();
            frame._0 = result;
            frame._1 = emitterState;
            frame._2 = event;
            frame._7 = flow;
            frame._8 = isMapping;
            frame._10 = tag;
            frame._11 = eventMap;
            frame._13 = startType;
            frame._14 = value;
            frame._23 = endType;
            frame._24 = line;
            frame._25 = flowText;
            frame._73 = tagAsSuffix;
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
