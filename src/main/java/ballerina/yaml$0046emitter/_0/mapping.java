/*
 * Turns a stream of emitter events, pulled one at a time through utils.getEvent from the shared
 * emitterState object, into YAML mapping text. writeBlockMapping adds each entry as a whole line
 * through emitterState's addLine method and returns null or an error, while writeFlowMapping
 * builds one string and returns it. A nested collection is handed to the matching writer here or
 * in sequence, which call back into this class, so a single event stream drives a recursive
 * descent. Every call that can yield is a numbered state. On a yield the function saves its locals
 * in a frame on the strand and returns; on resume it pops that frame and re-enters the same state.
 */
package ballerina.yaml$0046emitter._0;

import ballerina.yaml$0046emitter._0.constants.$_string_constants_0;
import ballerina.yaml$0046emitter._0.frames.$frame$writeBlockMapping;
import ballerina.yaml$0046emitter._0.frames.$frame$writeFlowMapping;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

/**
 * Functions of mapping.bal: a mapping in block style, a line per entry, or in flow style.
 */
public class mapping {

    /**
     * Writes the entries of the mapping whose start event the caller took, up to its own end
     * event. Returns null, or the first EmittingError.
     */
    public static Object writeBlockMapping(Strand strand, BObject emitterState, BString whitespace, Object tag) {
        // result stays null unless an error ends the call; it is also returned on a yield, so a
        // caller must test strand.isYielded before using it.
        Object result = null;
        boolean tagAsSuffix = false;
        MapValue event = null;
        BString endType = null;
        BString key = null;
        BString line = null;
        BString childWhitespace = null;
        Object expected = null;
        Object node = null;
        int state = 0;

        // A fresh call takes the next invocation number, while a resumed call gets its own number
        // back from the frame, so the number stays the same across yields.
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            // The outermost caller pushed its frame last, so on resume it pops first and then
            // re-enters the nested call, which pops the next frame down.
            $frame$writeBlockMapping frame = ($frame$writeBlockMapping) strand.frames.pop();
            result = frame._0;
            emitterState = frame._1;
            whitespace = frame._2;
            tag = frame._3;
            line = frame._9;
            tagAsSuffix = frame._10;
            expected = frame._14;
            event = frame._16;
            endType = frame._18;
            key = frame._43;
            childWhitespace = frame._81;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // This check comes after the restore, so a cancelled strand stops both on a first call and
        // on every resume.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // The loop runs once per jump: a case that sets condition and continues restarts the
        // switch at the new state, and a break on a yield leaves condition false, so the frame
        // below is saved and the loop ends.
        boolean condition = true;
        while (condition) {
            condition = false;
            // Cases fall through on purpose. Each step that can yield first stores its own number
            // in state, so a resume repeats exactly that call and not the steps before it.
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
                    // The tag is written with a null node and then prefixed with the caller's
                    // whitespace. The entries then start at state 4 on the same indentation.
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
                    // Adds a line. A block value's header line goes on to its nested entries.
                    state = 3;
                    emitterState.call(strand, "addLine", new Object[]{line});
                    if (strand.isYielded()) {
                        break;
                    }
                    // childWhitespace is set to a non-null value only by state 12. This jump into
                    // the nested writer therefore happens just after a block value's header line,
                    // and state 4 clears it again for the next entry.
                    if (childWhitespace != null) {
                        state = 13;
                        condition = true;
                        continue;
                    }

                case 4:
                    // Each entry starts here, with its key event or the end event.
                    state = 4;
                    event = (MapValue) utils.getEvent(strand, emitterState);
                    if (strand.isYielded()) {
                        break;
                    }
                    // Reset for each entry, so that state 7 sees a null key and treats the next
                    // scalar as a key, and so that state 3 does not jump into a nested writer a
                    // second time.
                    key = null;
                    childWhitespace = null;
                    endType = (BString) event.get($_string_constants_0.$bString16);
                    if (endType == null) {
                        state = 6;
                        condition = true;
                        continue;
                    }
                    // $bString17 is also the startType that isMapping takes as a mapping, so the
                    // same constant opens and closes a mapping. A matching end event finishes this
                    // mapping with null.
                    if (TypeChecker.isEqual(endType, $_string_constants_0.$bString17)) {
                        return null;
                    }

                case 5:
                    state = 5;
                    // Any other end type reaches here, for example the $bString22 that closes a
                    // sequence. actual is the event's end type and expected is $bString17.
                    result = error.generateExpectedEndEventError(strand, endType, $_string_constants_0.$bString17);
                    if (!strand.isYielded()) {
                        return result;
                    }
                    break;

                case 6:
                    // States 6 and 7 write a scalar: the key while key is null, else the value.
                    // Any event but an end event is taken as a scalar key.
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
                    // A non-null key means this scalar is the value. The full line is built from
                    // the whitespace, the key, the $bString20 separator and the value text, and
                    // state 3 then adds it.
                    if (key != null) {
                        line = whitespace.concat(key).concat($_string_constants_0.$bString20).concat(line);
                        state = 3;
                        condition = true;
                        continue;
                    }
                    // Otherwise the scalar was the key. Its text is kept without indentation, and
                    // the next event is fetched as its value.
                    key = line;

                case 8:
                    state = 8;
                    event = (MapValue) utils.getEvent(strand, emitterState);
                    if (strand.isYielded()) {
                        break;
                    }
                    // A scalar goes to state 6, a flow collection to 11, a block one to 12. An
                    // end event falls through to the error.
                    if (event.get($_string_constants_0.$bString16) == null) {
                        if (event.get($_string_constants_0.$bString21) == null) {
                            state = 6;
                        } else {
                            // flowStyle must be exactly Boolean.TRUE to pick the flow writers; a
                            // missing or false value picks block style.
                            state = Boolean.TRUE.equals(event.get($_string_constants_0.$bString25)) ? 11 : 12;
                        }
                        condition = true;
                        continue;
                    }

                case 9:
                    state = 9;
                    // Reached when an end event comes right after a key, so the key has no value.
                    // The default for expected is nil, and the error carries the key as its actual
                    // value.
                    expected = error.$generateEmittingError_expectedValue(strand, $_string_constants_0.$bString41,
                        key);
                    if (strand.isYielded()) {
                        break;
                    }

                case 10:
                    state = 10;
                    result = error.generateEmittingError(strand, $_string_constants_0.$bString41, key, expected);
                    if (!strand.isYielded()) {
                        return result;
                    }
                    break;

                case 11:
                    // The flow function is chosen again from the saved event on resume.
                    state = 11;
                    node = isMapping(event)
                        ? writeFlowMapping(strand, emitterState, event.get($_string_constants_0.$bString19))
                        : sequence.writeFlowSequence(strand, emitterState, event.get($_string_constants_0.$bString19));
                    if (strand.isYielded()) {
                        break;
                    }
                    // An error from the nested writer is returned as is, which ends this mapping
                    // without reading any more of its events.
                    if (node instanceof ErrorValue) {
                        result = node;
                        return result;
                    }
                    // The nested flow text fits on the entry's own line, in the place a scalar
                    // value would take.
                    line = whitespace.concat(key).concat($_string_constants_0.$bString20).concat((BString) node);
                    state = 3;
                    condition = true;
                    continue;

                case 12:
                    // A block value: the line "k:" with its tag after it, then the nested entries.
                    state = 12;
                    line = utils.writeNode(strand, emitterState,
                        whitespace.concat(key).concat($_string_constants_0.$bString42),
                        event.get($_string_constants_0.$bString19), true);
                    if (strand.isYielded()) {
                        break;
                    }
                    // Nested entries are indented by one more unit, read from emitterState's
                    // $bString14 field. For example, if that field held two spaces, a whitespace
                    // of two spaces would become four.
                    childWhitespace = whitespace.concat((BString) emitterState.get($_string_constants_0.$bString14));
                    state = 3;
                    condition = true;
                    continue;

                case 13:
                    state = 13;
                    // tag is null because the block value's tag is already on its header line. The
                    // nested writer reads events up to its own end event, and this mapping then
                    // goes on to its next entry at state 4.
                    node = isMapping(event)
                        ? writeBlockMapping(strand, emitterState, childWhitespace, null)
                        : sequence.writeBlockSequence(strand, emitterState, childWhitespace, null);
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
            $frame$writeBlockMapping frame = new $frame$writeBlockMapping();
            // Only the locals needed after a resume are stored. The frame field numbers must match
            // the ones read in the restore above, or a resumed call would get the wrong values.
            frame._0 = result;
            frame._1 = emitterState;
            frame._2 = whitespace;
            frame._3 = tag;
            frame._9 = line;
            frame._10 = tagAsSuffix;
            frame._14 = expected;
            frame._16 = event;
            frame._18 = endType;
            frame._43 = key;
            frame._81 = childWhitespace;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = "ballerina.yaml.emitter.0.5.3:writeBlockMapping";
            frame.yieldStatus = "BLOCKED";
            strand.frames.push(frame);
            // resumeIndex counts the frames waiting to be popped. The next call of this function
            // sees it above zero and restores its state instead of starting over.
            strand.resumeIndex++;
        }
        // Reached after a yield. The caller sees strand.isYielded and saves its own frame in turn.
        return result;
    }

    /**
     * Returns the mapping whose start event the caller took as flow text, "{k: v, k2: v2}" with
     * its tag, or the first EmittingError. Nested collections are written in flow style too.
     */
    public static Object writeFlowMapping(Strand strand, BObject emitterState, Object tag) {
        // text accumulates the flow mapping, and separator holds what goes before the next entry.
        Object result = null;
        BString text = null;
        BString separator = null;
        boolean tagAsSuffix = false;
        MapValue event = null;
        BString endType = null;
        BString key = null;
        Object expected = null;
        Object node = null;
        int state = 0;

        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$writeFlowMapping frame = ($frame$writeFlowMapping) strand.frames.pop();
            result = frame._0;
            emitterState = frame._1;
            tag = frame._2;
            text = frame._3;
            separator = frame._4;
            tagAsSuffix = frame._5;
            event = frame._6;
            endType = frame._7;
            key = frame._8;
            expected = frame._9;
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
                    // The separator stays empty until the first entry is written.
                    text = $_string_constants_0.$bString15;
                    separator = $_string_constants_0.$bString13;

                case 1:
                    state = 1;
                    event = (MapValue) utils.getEvent(strand, emitterState);
                    if (strand.isYielded()) {
                        break;
                    }
                    key = null;
                    endType = (BString) event.get($_string_constants_0.$bString16);
                    if (endType == null) {
                        state = 3;
                        condition = true;
                        continue;
                    }
                    if (TypeChecker.isEqual(endType, $_string_constants_0.$bString17)) {
                        // The closing constant is appended before the tag step, so the tag is
                        // applied to the finished text. An empty mapping is just the opening
                        // constant $bString15 followed by $bString23.
                        text = text.concat($_string_constants_0.$bString23);
                        state = 10;
                        condition = true;
                        continue;
                    }

                case 2:
                    state = 2;
                    // Any other end type, such as a sequence's $bString22, gives an expected-end
                    // error that names $bString17.
                    result = error.generateExpectedEndEventError(strand, endType, $_string_constants_0.$bString17);
                    if (!strand.isYielded()) {
                        return result;
                    }
                    break;

                case 3:
                    // States 3 and 4 write a scalar: the key while key is null, else the value.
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
                    // If a key is already held, node is the value and state 9 appends the entry;
                    // otherwise node becomes the key.
                    if (key != null) {
                        state = 9;
                        condition = true;
                        continue;
                    }
                    key = (BString) node;

                case 5:
                    state = 5;
                    event = (MapValue) utils.getEvent(strand, emitterState);
                    if (strand.isYielded()) {
                        break;
                    }
                    // A scalar goes to state 3 and a collection to 8, whatever its flowStyle.
                    if (event.get($_string_constants_0.$bString16) == null) {
                        state = event.get($_string_constants_0.$bString21) == null ? 3 : 8;
                        condition = true;
                        continue;
                    }

                case 6:
                    state = 6;
                    // An end event right after a key means the key has no value, so an
                    // EmittingError is returned with the key as actual and nil as expected.
                    expected = error.$generateEmittingError_expectedValue(strand, $_string_constants_0.$bString41,
                        key);
                    if (strand.isYielded()) {
                        break;
                    }

                case 7:
                    state = 7;
                    result = error.generateEmittingError(strand, $_string_constants_0.$bString41, key, expected);
                    if (!strand.isYielded()) {
                        return result;
                    }
                    break;

                case 8:
                    // The flow function is chosen again from the saved event on resume.
                    state = 8;
                    node = isMapping(event)
                        ? writeFlowMapping(strand, emitterState, event.get($_string_constants_0.$bString19))
                        : sequence.writeFlowSequence(strand, emitterState, event.get($_string_constants_0.$bString19));
                    if (strand.isYielded()) {
                        break;
                    }
                    // A nested error is returned as is. Otherwise node holds the nested flow text
                    // and falls through to be appended as the value.
                    if (node instanceof ErrorValue) {
                        result = node;
                        return result;
                    }

                // No call in this case can yield, so it sets no state and is never a resume point.
                case 9:
                    // Appends "k: v" and goes back for the next entry.
                    text = text.concat(separator).concat(key).concat($_string_constants_0.$bString20)
                        .concat((BString) node);
                    // From the second entry on, the separator is $bString18. For example, entries
                    // a to 1 and b to 2 give $bString15, a, $bString20, 1, then $bString18, b,
                    // $bString20, 2.
                    separator = $_string_constants_0.$bString18;
                    state = 1;
                    condition = true;
                    continue;

                case 10:
                    state = 10;
                    // The tag is applied once to the whole collection text, through the same two
                    // calls used for a scalar.
                    tagAsSuffix = utils.$writeNode_tagAsSuffix(strand, emitterState, text, tag);
                    if (strand.isYielded()) {
                        break;
                    }

                case 11:
                    state = 11;
                    // The writeNode result is the function's own return value, so a tagged mapping
                    // comes back with its tag already in place.
                    result = utils.writeNode(strand, emitterState, text, tag, tagAsSuffix);
                    if (!strand.isYielded()) {
                        return result;
                    }
                    break;

                default:
                    break;
            }

            // Save the locals so the call can resume at this state.
            $frame$writeFlowMapping frame = new $frame$writeFlowMapping();
            // The field numbers must match the restore at the top, since a resume reads the locals
            // back from the same slots.
            frame._0 = result;
            frame._1 = emitterState;
            frame._2 = tag;
            frame._3 = text;
            frame._4 = separator;
            frame._5 = tagAsSuffix;
            frame._6 = event;
            frame._7 = endType;
            frame._8 = key;
            frame._9 = expected;
            frame.state = state;
            frame.functionInvocation = invocation;
            frame.yieldLocation = "ballerina.yaml.emitter.0.5.3:writeFlowMapping";
            frame.yieldStatus = "BLOCKED";
            strand.frames.push(frame);
            strand.resumeIndex++;
        }
        return result;
    }

    /**
     * Whether a start event opens a mapping; any other startType is taken as a sequence.
     */
    static boolean isMapping(MapValue event) {
        // TypeChecker.isEqual compares string values, so an event string with the same text as
        // $bString17 matches even if it is a different instance.
        return TypeChecker.isEqual(event.get($_string_constants_0.$bString21), $_string_constants_0.$bString17);
    }
}
