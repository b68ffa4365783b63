/*
 * Turns the events of a YAML sequence, pulled one at a time through utils.getEvent from the shared
 * emitterState object, into text. writeBlockSequence adds each item as a line through
 * emitterState's addLine and returns null or an error, while writeFlowSequence joins the items
 * into one string and returns it. Nested collections go to the writers here or in mapping, chosen
 * by mapping.isMapping, so the two classes recurse into each other over one event stream. Each
 * call that can yield is a numbered state, saved with the locals in a frame on the strand so that
 * a resume re-enters that same call.
 */
package ballerina.yaml$0046emitter._0;

import ballerina.yaml$0046emitter._0.constants.$_string_constants_0;
import ballerina.yaml$0046emitter._0.frames.$frame$writeBlockSequence;
import ballerina.yaml$0046emitter._0.frames.$frame$writeFlowSequence;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Functions of sequence.bal: a sequence in block style, a "- " line per item, or in flow style.
 */
public class sequence {

    /**
     * Writes the items of the sequence whose start event the caller took, up to its own end
     * event. Returns null, or the first EmittingError.
     */
    public static Object writeBlockSequence(Strand strand, BObject emitterState, BString whitespace, Object tag) {
        // result is returned on an error and also after a yield, when callers must test
        // strand.isYielded before using it.
        Object result = null;
        boolean tagAsSuffix = false;
        MapValue event = null;
        BString endType = null;
        BString line = null;
        BString childWhitespace = null;
        Object node = null;
        int state = 0;

        int invocation;
        // A resumed call keeps the invocation number restored from its frame instead of taking a
        // new one.
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            // On resume this function runs before the nested call it was waiting on, so its frame
            // is on top of the stack, above the nested call's frame.
            $frame$writeBlockSequence frame = ($frame$writeBlockSequence) strand.frames.pop();
            result = frame._0;
            emitterState = frame._1;
            whitespace = frame._2;
            tag = frame._3;
            tagAsSuffix = frame._4;
            event = frame._5;
            endType = frame._6;
            line = frame._7;
            childWhitespace = frame._8;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // A continue with condition set re-enters the switch at the new state. A break on a yield
        // ends the loop after the frame is pushed.
        boolean condition = true;
        while (condition) {
            condition = false;
            switch (state) {
                case 0:
                    // A tag is written first, on a line of its own.
                    if (tag == null) {
                        state = 4;
                        condition = true;
                        continue;
                    }

                case 1:
                    state = 1;
                    // A tag for the whole sequence is written alone, with a null node, and
                    // indented by whitespace before the first item is read.
                    tagAsSuffix = utils.$writeNode_tagAsSuffix(strand, emitterState, null, tag);
                    if (strand.isYielded()) {
                        break;
                    }

                case 2:
                    state = 2;
                    line = utils.writeNode(strand, emitterState, null, tag, tagAsSuffix);
                    if (strand.isYielded()) {
                        break;
                    }
                    line = whitespace.concat(line);

                case 3:
                    // Adds a line. A block item's "-" line goes on to its nested entries.
                    state = 3;
                    emitterState.call(strand, "addLine", new Object[]{line});
                    if (strand.isYielded()) {
                        break;
                    }
                    // childWhitespace is non-null only after state 9, so a block item's header
                    // line is followed by its nested collection before the next item is read.
                    if (childWhitespace != null) {
                        state = 10;
                        condition = true;
                        continue;
                    }

                case 4:
                    // Each item starts here. A scalar goes to state 6, a flow collection to 8, a
                    // block one to 9. An end event other than the sequence's own is an error.
                    state = 4;
                    event = (MapValue) utils.getEvent(strand, emitterState);
                    if (strand.isYielded()) {
                        break;
                    }
                    // Reset for each item, so a scalar or flow item added at state 3 does not
                    // start the nested writer.
                    childWhitespace = null;
                    endType = (BString) event.get($_string_constants_0.$bString16);
                    if (endType == null) {
                        if (event.get($_string_constants_0.$bString21) == null) {
                            state = 6;
                        } else {
                            // A flowStyle that is missing or is anything other than Boolean.TRUE
                            // picks block style.
                            state = Boolean.TRUE.equals(event.get($_string_constants_0.$bString25)) ? 8 : 9;
                        }
                        condition = true;
                        continue;
                    }
                    // $bString22 closes a sequence, and a matching end event ends the items with
                    // null. An empty sequence ends at its very first event, with no lines added
                    // besides any tag line.
                    if (TypeChecker.isEqual(endType, $_string_constants_0.$bString22)) {
                        return null;
                    }

                case 5:
                    state = 5;
                    // Any other end type, including a mapping's $bString17, gives an EmittingError
                    // with that type as actual and $bString22 as expected.
                    result = error.generateExpectedEndEventError(strand, endType, $_string_constants_0.$bString22);
                    if (!strand.isYielded()) {
                        return result;
                    }
                    break;

                case 6:
                    state = 6;
                    tagAsSuffix = utils.$writeNode_tagAsSuffix(strand, emitterState,
                        event.get($_string_constants_0.$bString5), event.get($_string_constants_0.$bString19));
                    if (strand.isYielded()) {
                        break;
                    }

                case 7:
                    state = 7;
                    line = utils.writeNode(strand, emitterState, event.get($_string_constants_0.$bString5),
                        event.get($_string_constants_0.$bString19), tagAsSuffix);
                    if (strand.isYielded()) {
                        break;
                    }
                    // A scalar item goes on one line: the whitespace, the $bString29 item prefix,
                    // and the scalar text.
                    line = whitespace.concat($_string_constants_0.$bString29).concat(line);
                    state = 3;
                    condition = true;
                    continue;

                case 8:
                    // The flow function is chosen again from the saved event on resume.
                    state = 8;
                    node = mapping.isMapping(event)
                        ? mapping.writeFlowMapping(strand, emitterState, event.get($_string_constants_0.$bString19))
                        : writeFlowSequence(strand, emitterState, event.get($_string_constants_0.$bString19));
                    if (strand.isYielded()) {
                        break;
                    }
                    // A nested error is returned at once, and no later events of this sequence are
                    // read.
                    if (node instanceof ErrorValue) {
                        result = node;
                        return result;
                    }
                    // The nested flow text takes the place a scalar would have on the item's line.
                    line = whitespace.concat($_string_constants_0.$bString29).concat((BString) node);
                    state = 3;
                    condition = true;
                    continue;

                case 9:
                    // A block item: the line "-" with its tag after it, then the nested entries.
                    state = 9;
                    // The header uses $bString28 rather than the $bString29 prefix of inline
                    // items. tagAsSuffix is true so that the tag is placed after it.
                    line = utils.writeNode(strand, emitterState, whitespace.concat($_string_constants_0.$bString28),
                        event.get($_string_constants_0.$bString19), true);
                    if (strand.isYielded()) {
                        break;
                    }
                    // Nested entries get one more indentation unit, taken from emitterState's
                    // $bString14 field. For example, a whitespace of length 2 plus a unit of
                    // length 2 gives length 4.
                    childWhitespace = whitespace.concat((BString) emitterState.get($_string_constants_0.$bString14));
                    state = 3;
                    condition = true;
                    continue;

                case 10:
                    state = 10;
                    // The nested writer gets a null tag because the tag sits on the header line.
                    // It returns after reading its own end event, so state 4 then reads the next
                    // item of this sequence.
                    node = mapping.isMapping(event)
                        ? mapping.writeBlockMapping(strand, emitterState, childWhitespace, null)
                        : writeBlockSequence(strand, emitterState, childWhitespace, null);
                    if (strand.isYielded()) {
                        break;
                    }
                    if (node instanceof ErrorValue) {
                        result = node;
                        return result;
                    }
                    state = 4;
                    condition = true;
                    continue;

                default:
                    break;
            }

            // Save the locals so the call can resume at this state.
            $frame$writeBlockSequence frame = new $frame$writeBlockSequence();
            // The slots written here are the ones read back in the restore at the top, and the two
            // must stay in step.
            frame._0 = result;
            frame._1 = emitterState;
            frame._2 = whitespace;
            frame._3 = tag;
            frame._4 = tagAsSuffix;
            frame._5 = event;
            frame._6 = endType;
            frame._7 = line;
            frame._8 = childWhitespace;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = "ballerina.yaml.emitter.0.5.3:writeBlockSequence";
            frame.yieldStatus = "BLOCKED";
            strand.frames.push(frame);
            // A raised resumeIndex makes the next call of this function restore this frame instead
            // of starting again at state 0.
            strand.resumeIndex++;
        }
        // Returned after a yield. The caller sees strand.isYielded and pushes its own frame in
        // turn.
        return result;
    }

    /**
     * Returns the sequence whose start event the caller took as flow text, "[a, b]" with its tag,
     * or the first EmittingError. Nested collections are written in flow style too.
     */
    public static Object writeFlowSequence(Strand strand, BObject emitterState, Object tag) {
        // text accumulates the flow sequence, and separator holds what goes before the next item.
        Object result = null;
        BString text = null;
        BString separator = null;
        boolean tagAsSuffix = false;
        MapValue event = null;
        BString endType = null;
        Object node = null;
        int state = 0;

        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$writeFlowSequence frame = ($frame$writeFlowSequence) strand.frames.pop();
            result = frame._0;
            emitterState = frame._1;
            tag = frame._2;
            text = frame._3;
            separator = frame._4;
            tagAsSuffix = frame._5;
            event = frame._6;
            endType = frame._7;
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
                    // The separator stays empty until the first item is written.
                    text = $_string_constants_0.$bString26;
                    separator = $_string_constants_0.$bString13;

                case 1:
                    // A scalar goes to state 3 and a collection to 5, whatever its flowStyle.
                    state = 1;
                    event = (MapValue) utils.getEvent(strand, emitterState);
                    if (strand.isYielded()) {
                        break;
                    }
                    endType = (BString) event.get($_string_constants_0.$bString16);
                    if (endType == null) {
                        state = event.get($_string_constants_0.$bString21) == null ? 3 : 5;
                        condition = true;
                        continue;
                    }
                    if (TypeChecker.isEqual(endType, $_string_constants_0.$bString22)) {
                        // The closing constant is added before the tag step. An empty sequence
                        // becomes $bString26 followed by $bString27, with no separator.
                        text = text.concat($_string_constants_0.$bString27);
                        state = 7;
                        condition = true;
                        continue;
                    }

                case 2:
                    state = 2;
                    // An end event that is not $bString22 gives an expected-end error naming
                    // $bString22.
                    result = error.generateExpectedEndEventError(strand, endType, $_string_constants_0.$bString22);
                    if (!strand.isYielded()) {
                        return result;
                    }
                    break;

                case 3:
                    state = 3;
                    tagAsSuffix = utils.$writeNode_tagAsSuffix(strand, emitterState,
                        event.get($_string_constants_0.$bString5), event.get($_string_constants_0.$bString19));
                    if (strand.isYielded()) {
                        break;
                    }

                case 4:
                    state = 4;
                    node = utils.writeNode(strand, emitterState, event.get($_string_constants_0.$bString5),
                        event.get($_string_constants_0.$bString19), tagAsSuffix);
                    if (strand.isYielded()) {
                        break;
                    }
                    // The scalar text in node is appended at state 6, the same step that a nested
                    // flow collection falls through to.
                    state = 6;
                    condition = true;
                    continue;

                case 5:
                    // The flow function is chosen again from the saved event on resume.
                    state = 5;
                    node = mapping.isMapping(event)
                        ? mapping.writeFlowMapping(strand, emitterState, event.get($_string_constants_0.$bString19))
                        : writeFlowSequence(strand, emitterState, event.get($_string_constants_0.$bString19));
                    if (strand.isYielded()) {
                        break;
                    }
                    // A nested error is returned as is; otherwise node holds the nested flow text.
                    if (node instanceof ErrorValue) {
                        result = node;
                        return result;
                    }

                // No call here can yield, so no state is set. For example, items a and b give
                // $bString26, a, then $bString18, b, and finally $bString27.
                case 6:
                    // Appends the item and goes back for the next one.
                    text = text.concat(separator).concat((BString) node);
                    separator = $_string_constants_0.$bString18;
                    state = 1;
                    condition = true;
                    continue;

                case 7:
                    state = 7;
                    // The tag is applied once to the closed text of the whole sequence.
                    tagAsSuffix = utils.$writeNode_tagAsSuffix(strand, emitterState, text, tag);
                    if (strand.isYielded()) {
                        break;
                    }

                case 8:
                    state = 8;
                    // The tagged text from writeNode is the return value of the whole call.
                    result = utils.writeNode(strand, emitterState, text, tag, tagAsSuffix);
                    if (!strand.isYielded()) {
                        return result;
                    }
                    break;

                default:
                    break;
            }

            // Save the locals so the call can resume at this state.
            $frame$writeFlowSequence frame = new $frame$writeFlowSequence();
            // These slots mirror the restore at the top, so a resume gets back text, separator and
            // the current event.
            frame._0 = result;
            frame._1 = emitterState;
            frame._2 = tag;
            frame._3 = text;
            frame._4 = separator;
            frame._5 = tagAsSuffix;
            frame._6 = event;
            frame._7 = endType;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = "ballerina.yaml.emitter.0.5.3:writeFlowSequence";
            frame.yieldStatus = "BLOCKED";
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }
}
