/*
 * Holds the runtime object behind a Ballerina emitter-state class: an array of output lines, an
 * array of tag handles, a map of custom handles, an indentation string and two boolean flags, all
 * read and written by name through get and set. $init$ clears one flag and then runs init, which
 * stores the constructor arguments, starts both arrays empty and builds the indentation string.
 * addLine appends lines and addTagHandle records each distinct tag. getDocument returns a copy of
 * the lines with directive lines placed around them, then empties the line and tag arrays for the
 * next document. Every method is resumable: when the strand yields, its locals go into a frame
 * pushed on strand.frames, and a later call pops that frame to re-enter the switch at the saved
 * state.
 */
package ballerina.yaml$0046emitter._0;

import ballerina.lang$0046__internal._0.int_range;
import ballerina.lang$0046array._0.array;
import ballerina.lang$0046array._0.constants.$_typeref_type_constants;
import ballerina.lang$0046map._0.map;
import ballerina.lang$0046value._0.value;
import ballerina.yaml$0046emitter._0.constants.$_array_type_constants;
import ballerina.yaml$0046emitter._0.constants.$_module_constants;
import ballerina.yaml$0046emitter._0.constants.$_string_constants_0;
import ballerina.yaml$0046emitter._0.constants.$_union_type_constants;
import ballerina.yaml$0046emitter._0.frames.$frame$EmitterState_$init$;
import ballerina.yaml$0046emitter._0.frames.$frame$EmitterState_addLine;
import ballerina.yaml$0046emitter._0.frames.$frame$EmitterState_addTagHandle;
import ballerina.yaml$0046emitter._0.frames.$frame$EmitterState_getDocument;
import ballerina.yaml$0046emitter._0.frames.$frame$EmitterState_init;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.AnnotationUtils;
import io.ballerina.runtime.internal.BLock;
import io.ballerina.runtime.internal.ErrorUtils;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Function;

/**
 * Runtime object value of the Ballerina {@code EmitterState} class.
 */
public class $value$EmitterState extends AbstractObjectValue implements BObject {
    /**
     * Each field is reached by name through get and set, so the string constants the methods pass
     * as keys must equal one of the names in those switches, or the call throws "No such field".
     */
    ArrayValue document;
    public BLock $lockdocument = new BLock();
    ArrayValue documentTags;
    public BLock $lockdocumentTags = new BLock();
    MapValue customTagHandles;
    public BLock $lockcustomTagHandles = new BLock();
    BString indent;
    public BLock $lockindent = new BLock();
    /**
     * Stored as a primitive; set unboxes the incoming value, so passing null for this field or for
     * lastBareDoc throws a NullPointerException.
     */
    boolean canonical;
    public BLock $lockcanonical = new BLock();
    boolean lastBareDoc;
    public BLock $locklastBareDoc = new BLock();
    ArrayValue events;
    public BLock $lockevents = new BLock();

    /**
     * Appends line to the array field named by $bString0 by wrapping it in a one-element list and
     * pushing that list through lang.array push. Its result is the push result, which call
     * discards.
     */
    public Object addLine(Strand strand, BString line) {
        ArrayValue documentArray = null;
        Object lineEntries = null;
        Object result = null;
        // Index of the step to run. Step 0 prepares the list and step 1 pushes it, so a resumed
        // call with state 1 re-runs only the push.
        int state = 0;
        String yieldLocation = null;
        String yieldStatus = null;

        int invocation;
        // A positive resumeIndex means the strand is replaying its call chain after a yield. Each
        // resumable method on that chain takes one frame off strand.frames, so frames come back in
        // the reverse of the order they were pushed.
        if (strand.resumeIndex <= 0) {
            // A fresh entry takes the next invocation number from the strand and keeps it in any
            // frame it saves.
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$EmitterState_addLine frame = ($frame$EmitterState_addLine) strand.frames.pop();
            result = frame._1;
            line = frame._2;
            documentArray = frame._3;
            lineEntries = frame._9;
            state = frame.state;
            invocation = frame.functionInvocation;
        }

        // Checked after the frame is restored too, so a strand cancelled while it was blocked
        // stops here instead of resuming the push.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        // The loop runs the switch once unless a case sets condition to true to jump to another
        // state.
        boolean condition = true;
        while (condition) {
            condition = false;
            switch (state) {
                case 0:
                    {
                        documentArray = (ArrayValue)this.get($_string_constants_0.$bString0);
                        // Both casts validate line against $unionType0 and raise a type error if
                        // it is not a member, before anything is changed.
                        Object lineValue = TypeChecker.checkCast(TypeChecker.checkCast(line, 
                            $_union_type_constants.$unionType0), $_union_type_constants.$unionType0);
                        // push takes its values as an array, so the single line goes into a
                        // one-element list of $arrayType0.
                        ListInitialValueEntry[] entries = new ListInitialValueEntry[1];
                        entries[0] = new ListInitialValueEntry.ExpressionEntry(lineValue);
                        lineEntries = new ArrayValueImpl($_array_type_constants.$arrayType0, entries);
                    }
                // Step 0 falls through to here. On resume, the restored documentArray and
                // lineEntries feed the same push again.
                case 1:
                    state = 1;
                    result = array.push(strand, documentArray, (ArrayValue)lineEntries);
                    // If the push did not yield, break leaves the switch and the method returns
                    // the push result.
                    if (!strand.isYielded()) {
                        break;
                    }
                    // Recorded only on the yield path and saved in the frame so the scheduler can
                    // report where the strand blocked.
                    yieldLocation = "ballerina.yaml.emitter.0.5.3:addLine(state.bal:55)";
                    yieldStatus = "BLOCKED";
                // Reached only by falling through from a yielded push. It saves the state and
                // locals.
                default:
                    {
                        // Save the locals so the call can resume at this state.
                        $frame$EmitterState_addLine frame = new $frame$EmitterState_addLine();
                        frame._1 = result;
                        frame._2 = line;
                        frame._3 = documentArray;
                        frame._9 = (ArrayValue)lineEntries;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        strand.frames.push(frame);
                        strand.resumeIndex++;
                        // condition is still false, so continue ends the loop and the method
                        // returns result to the caller while the strand waits.
                        continue;
                    }
                // These states have no work left and leave with the current result.
                case 2:
                case 3:
                    break;
            }
            return result;
        }
        return result;
    }

    /**
     * Adds tag to the array field named by $bString1 only when indexOf finds no equal value there,
     * so every tag is stored at most once. For example, with ["!a"] stored, adding "!a" finds
     * index 0 and returns without a push, while adding "!b" finds nil and pushes it, giving ["!a",
     * "!b"]. Every completed path returns null.
     */
    public Object addTagHandle(Strand strand, BString tag) {
        ArrayValue documentTagsArray = null;
        ArrayValue tagsValue = null;
        BString tagKey = null;
        Object searchValue = null;
        long index = 0L;
        FPValue indexOfFunction = null;
        Object found = null;
        Object pushResult = null;
        int missing = 0;
        ArrayValue tagsTarget = null;
        Object tagEntries = null;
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
            $frame$EmitterState_addTagHandle frame = ($frame$EmitterState_addTagHandle) strand.frames.pop();
            result = frame._1;
            tag = frame._2;
            documentTagsArray = frame._3;
            tagsValue = frame._5;
            tagKey = frame._7;
            searchValue = frame._8;
            index = frame._11;
            indexOfFunction = frame._14;
            found = frame._19;
            pushResult = frame._20;
            // The frame keeps the flag as a boolean; here it is turned back into the 0/1 int used
            // by the switch.
            missing = frame._21 ? 1 : 0;
            tagsTarget = frame._22;
            tagEntries = frame._28;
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
                    {
                        // Reads the tag array and keeps a second reference to it for the search.
                        tagKey = $_string_constants_0.$bString1;
                        tagsValue = (ArrayValue)this.get(tagKey);
                        documentTagsArray = tagsValue;
                        searchValue = tag;
                        // Wraps lang.array's $indexOf_startIndex in a function value typed (arr,
                        // val) returning int, so its result can be passed as indexOf's start
                        // index.
                        Function<Object[], Object> function = $value$EmitterState::$indexOf_startIndex$lambda0$;
                        Module module = $_module_constants.$module0;
                        Parameter[] parameters = new Parameter[2];
                        parameters[0] = new Parameter(
                            "arr", false, null, $_array_type_constants.$arrayType1);
                        parameters[1] = new Parameter(
                            "val", false, null, $_typeref_type_constants.$typeRefType$AnydataType);
                        indexOfFunction = new FPValue(
                            function, new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_INT, 32L, 
                            "$indexOf_startIndex"), null, false);

                        // Applies any annotations that lang.array declares for $indexOf_startIndex
                        // to the new function value.
                        AnnotationUtils.processFPValueAnnotations(indexOfFunction, 
                            ballerina.lang$0046array._0.$_init.$annotation_data, "$indexOf_startIndex");
                    }
                // The function value receives its arguments as one Object array in the order
                // strand, array, value, matching how $indexOf_startIndex$lambda0$ unpacks them.
                case 1:
                    state = 1;
                    index = TypeChecker.anyToInt(
                        indexOfFunction.getFunction().apply(new Object[]{
                                strand, documentTagsArray, searchValue}));
                    
                    // On a yield, break leaves the switch for the frame-saving block after it,
                    // with state still 1, so a resume recomputes the start index.
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:addTagHandle";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                case 2:
                    state = 2;
                    // Searches from the computed start index. The result is an int position, or
                    // nil when no element equals tag.
                    found = array.indexOf(strand, documentTagsArray, searchValue, index);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:addTagHandle(state.bal:58)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // missing is 1 only for nil. A match at position 0 gives a long 0, not nil, so
                    // it still counts as found.
                    missing = TypeChecker.isEqual(found, null) ? 1 : 0;

                case 3:
                    {
                        // Tag already present: return without changing the array.
                        if (missing <= 0) {
                            return null;
                        }
                        // Reads the field again by key instead of reusing the reference taken
                        // before the search.
                        tagKey = $_string_constants_0.$bString1;
                        tagsValue = (ArrayValue)this.get(tagKey);
                        tagsTarget = tagsValue;
                        // Validates tag against $unionType0, as addLine does for its line, before
                        // wrapping it in a one-element list for push.
                        Object tagItem = TypeChecker.checkCast(TypeChecker.checkCast(tag, 
                            $_union_type_constants.$unionType0), $_union_type_constants.$unionType0);
                        ListInitialValueEntry[] entries = new ListInitialValueEntry[1];
                        entries[0] = new ListInitialValueEntry.ExpressionEntry(tagItem);
                        tagEntries = new ArrayValueImpl($_array_type_constants.$arrayType0, entries);
                    }
                case 4:
                    state = 4;
                    // State 4 is saved first, so a resumed call repeats only the push.
                    pushResult = array.push(strand, tagsTarget, (ArrayValue)tagEntries);
                    if (!strand.isYielded()) {
                        // The push finished without yielding, so the tag is stored and the method
                        // returns null.
                        return null;
                    }
                    yieldLocation = "ballerina.yaml.emitter.0.5.3:addTagHandle(state.bal:59)";
                    yieldStatus = "BLOCKED";
                    break;

                // These states have nothing left to do and return the current result.
                case 5:
                case 6:
                    return result;

                default:
                    break;
            }

            // Save the locals so the call can resume at this state.
            $frame$EmitterState_addTagHandle frame = new $frame$EmitterState_addTagHandle();
            frame._1 = result;
            frame._2 = tag;
            frame._3 = documentTagsArray;
            frame._5 = tagsValue;
            frame._7 = tagKey;
            frame._8 = searchValue;
            frame._11 = index;
            frame._14 = indexOfFunction;
            frame._19 = found;
            frame._20 = pushResult;
            frame._21 = missing != 0;
            frame._22 = tagsTarget;
            frame._28 = (ArrayValue)tagEntries;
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
     * Builds the finished output from a clone of the line array. With tags, it puts a $bString2
     * line at the top, then one handle line per tag above it, an optional $bString10 line at the
     * very top when the $bString9 flag is set, and a $bString10 line at the end. Without tags,
     * only a stream with lines gets the $bString2 line, and that also sets the flag. The line and
     * tag fields are then replaced with empty arrays, so each call starts the next document from
     * nothing.
     */
    public ArrayValue getDocument(Strand strand,  boolean isStream) {
        Object documentObject = null;
        ArrayValue documentValue = null;
        BString key = null;
        Object clonedObject = null;
        ArrayValue tags = null;
        ArrayValue tagsObject = null;
        long length = 0L;
        long zero = 0L;
        int flag = 0;
        ArrayValue copyTarget = null;
        Object entryArray = null;
        Object itemObject = null;
        Object itemValue = null;
        ArrayValue tagsCopy = null;
        ArrayValue sortedTags = null;
        Object sortDirection = null;
        Object sortKey = null;
        FPValue sortFunction = null;
        ArrayValue sortedSource = null;
        BObject iterator = null;
        ArrayValue iteratedTags = null;
        Object nextItem = null;
        BString itemKey = null;
        ArrayValue tagsArray = null;
        BString tagPrefix = null;
        BString fullKey = null;
        MapValue handlesMap = null;
        Object handleObject = null;
        BString handleName = null;
        ArrayValue endTarget = null;
        Object closingEntries = null;
        // Set to 1 when a stream document has at least one line. It decides whether the tagless
        // path adds the $bString2 line.
        int nonEmpty = 0;
        ArrayValue prefixTarget = null;
        ArrayValue prefixSource = null;
        ArrayValue docsTarget = null;
        ArrayValue documentCopy = null;
        ArrayValue result = null;
        int state = 0;
        String yieldLocation = null;
        String yieldStatus = null;
        
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$EmitterState_getDocument frame = ($frame$EmitterState_getDocument)strand.frames.pop();
            result = frame._1;
            isStream = frame._2;
            documentCopy = frame._3;
            documentObject = frame._5;
            documentValue = frame._7;
            key = frame._9;
            clonedObject = frame._11;
            tags = frame._12;
            tagsObject = frame._14;
            length = frame._18;
            zero = frame._19;
            flag = frame._20 ? 1 : 0;
            copyTarget = frame._21;
            entryArray = frame._25;
            itemObject = frame._27;
            itemValue = frame._28;
            sortedSource = frame._31;
            tagsCopy = frame._33;
            sortDirection = frame._38;
            sortKey = frame._42;
            sortFunction = frame._45;
            sortedTags = frame._50;
            iterator = frame._51;
            iteratedTags = frame._52;
            nextItem = frame._58;
            itemKey = frame._63;
            tagsArray = frame._68;
            fullKey = frame._78;
            tagPrefix = frame._80;
            handlesMap = frame._82;
            handleName = frame._87;
            handleObject = frame._91;
            prefixSource = frame._97;
            endTarget = frame._111;
            closingEntries = frame._115;
            nonEmpty = frame._121 ? 1 : 0;
            prefixTarget = frame._123;
            docsTarget = frame._132;
            state = frame.state;
            invocation = frame.functionInvocation;
        }
        // Tested after any restore as well, so a cancelled strand never resumes halfway through
        // building the output.
        if (strand.cancel) {
            throw ErrorUtils.createCancelledFutureError();
        }

        boolean condition = true;
        while (condition) {
            condition = false;
            switch (state) {
                case 0:
                    // Step 0 only fetches the line array. The clone happens in step 1 so that a
                    // yield in clone resumes without repeating the read.
                    key = $_string_constants_0.$bString0;
                    documentValue = (ArrayValue)this.get(key);
                    documentObject = documentValue;

                case 1:
                    state = 1;
                    // All later unshift and push calls act on this clone. The stored field is only
                    // replaced at the end, with a new empty array.
                    clonedObject = value.clone(strand, documentObject);

                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:getDocument(state.bal:64)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    documentCopy = (ArrayValue)clonedObject;
                    // Fetches the tag array. Its length decides which path the rest of the method
                    // takes.
                    key = $_string_constants_0.$bString1;
                    tagsObject = (ArrayValue)this.get(key);
                    tags = tagsObject;

                case 2:
                    state = 2;
                    length = array.length(strand, tags);

                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:getDocument(state.bal:66)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    zero = 0L;
                    // flag is 1 when at least one tag is stored. For example, a length of 2 gives
                    // 1 and an empty array gives 0.
                    flag = length <= zero ? 0 : 1;

                case 3:
                    // Tag path: the $bString2 line is wrapped in a list and control jumps to state
                    // 4, because the tag steps come after the tagless steps in the switch.
                    if (flag > 0) {
                        copyTarget = documentCopy;
                        key = $_string_constants_0.$bString2;
                        itemValue = TypeChecker.checkCast(key, 
                            $_union_type_constants.$unionType0);
                        itemObject = TypeChecker.checkCast(itemValue, 
                            $_union_type_constants.$unionType0);
                        ListInitialValueEntry[] entries = new ListInitialValueEntry[1];
                        entries[0] = new ListInitialValueEntry.ExpressionEntry(itemObject);
                        entryArray = new ArrayValueImpl($_array_type_constants.$arrayType0, entries);
                        state = 4;
                        condition = true;
                        continue;
                    }

                // Reached by falling through when there are no tags. Only a stream document goes
                // on to measure the clone, and any other document jumps to the reset.
                case 18:
                    if (isStream) {
                        prefixTarget = documentCopy;
                    } else {
                        // nonEmpty is cleared so that case 22 skips the directive line and goes
                        // straight to the reset.
                        nonEmpty = 0;
                        state = 22;
                        condition = true;
                        continue;
                    }

                case 19:
                    state = 19;
                    // Counts the lines in the clone. An empty stream document gets no directive
                    // line.
                    length = array.length(strand, prefixTarget);

                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:getDocument(state.bal:76)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    zero = 0L;
                    nonEmpty = length <= zero ? 0 : 1;

                case 20:
                case 21:
                case 22:
                    {
                        // A document with no lines, or one that is not a stream, skips to the
                        // reset with the clone unchanged.
                        if (nonEmpty <= 0) {
                            state = 24;
                            condition = true;
                            continue;
                        }
                        docsTarget = documentCopy;
                        key = $_string_constants_0.$bString2;
                        itemValue = TypeChecker.checkCast(key, 
                            $_union_type_constants.$unionType0);
                        itemObject = TypeChecker.checkCast(itemValue, 
                            $_union_type_constants.$unionType0);
                        ListInitialValueEntry[] entries = new ListInitialValueEntry[1];
                        entries[0] = new ListInitialValueEntry.ExpressionEntry(itemObject);
                        entryArray = new ArrayValueImpl($_array_type_constants.$arrayType0, entries);
                    }

                case 23:
                    {
                        state = 23;
                        // Puts the $bString2 line at index 0 of the clone. The saved state 23
                        // makes a resume repeat only this unshift.
                        array.unshift(strand, docsTarget, (ArrayValue)entryArray);
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.yaml.emitter.0.5.3:getDocument(state.bal:77)";
                            yieldStatus = "BLOCKED";
                            break;
                        }

                        // The flag is written through the checked set. A later call that has tags
                        // reads it at the end of its tag loop and adds an extra $bString10 line at
                        // the top, so this document affects the next one.
                        this.set($_string_constants_0.$bString9, true);
                    }

                // Every path that completes ends here: after the tagless steps, or by the jump
                // from state 17 after the closing line is pushed.
                case 24:
                    {
                        // Clear the emitted document and its tags before returning the output.
                        ArrayValueImpl emptyDocument = new ArrayValueImpl($_array_type_constants.$arrayType2,
                            new ListInitialValueEntry[0]);
                        // New empty arrays replace the stored ones rather than being cleared in
                        // place, so the returned copy keeps all the lines.
                        this.set($_string_constants_0.$bString0, emptyDocument);
                        ArrayValueImpl emptyTags = new ArrayValueImpl($_array_type_constants.$arrayType2,
                            new ListInitialValueEntry[0]);
                        this.set($_string_constants_0.$bString1, emptyTags);
                        // Example: lines ["x"] and no tags on a non-stream call give the result
                        // ["x"], and both fields become empty arrays.
                        result = documentCopy;
                        return result;
                    }

                // First tag step: the $bString2 line goes to the top before any handle lines, so
                // every handle line that is unshifted later ends up above it.
                case 4:
                    {
                        state = 4;
                        array.unshift(strand, copyTarget, (ArrayValue)entryArray);
                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.yaml.emitter.0.5.3:getDocument(state.bal:67)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        // The stored tag array is read again by key and passed to sort along with
                        // the direction and key below.
                        tagsObject = (ArrayValue)this.get($_string_constants_0.$bString1);
                        tagsCopy = tagsObject;
                        key = $_string_constants_0.$bString3;
                        Set<Object> set = new LinkedHashSet<>();
                        set.add($_string_constants_0.$bString3);
                        // The direction is checked against a finite type whose only member is
                        // $bString3. Any other value fails this cast.
                        sortDirection = TypeChecker.checkCast(key, new BFiniteType("", "", set, 6));
                        // Wraps lang.array's $sort_key in a function value typed (arr, direction),
                        // so its result can be passed as sort's key argument.
                        Function<Object[], Object> function = $value$EmitterState::$sort_key$lambda1$;
                        Module module = $_module_constants.$module0;
                        Parameter[] parameters = new Parameter[2];
                        parameters[0] = new Parameter(
                            "arr", false, null, $_array_type_constants.$arrayType0);
                        parameters[1] = new Parameter(
                            "direction", false, null, $_union_type_constants.$unionType1);
                        sortFunction = new FPValue(
                            function, new BFunctionType(module, parameters, null, 
                                $_union_type_constants.$unionType2, 32L, "$sort_key"), null, false);
                    
                        AnnotationUtils.processFPValueAnnotations(sortFunction, 
                            ballerina.lang$0046array._0.$_init.$annotation_data, "$sort_key");
                    }

                case 5:
                    state = 5;
                    // Calls $sort_key through the wrapper with strand, the tag array and the
                    // direction, in the order $sort_key$lambda1$ expects.
                    sortKey = sortFunction.getFunction().apply(new Object[]{
                            strand, tagsCopy, sortDirection});

                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:getDocument";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                case 6:
                    state = 6;
                    // The sorted result is what the loop below walks through, so handle lines are
                    // produced in this sorted order.
                    sortedTags = array.sort(strand, tagsCopy, sortDirection, sortKey);

                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:getDocument(state.bal:68)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    sortedSource = sortedTags;
                    iteratedTags = sortedSource;

                case 7:
                    state = 7;
                    // Gets an iterator over the sorted tags. Each next call returns a record
                    // holding the item, or nil when the items run out.
                    iterator = array.iterator(strand, iteratedTags);

                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:getDocument(state.bal:68)";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                case 8:
                case 9:
                    {
                        // Stored as 9 so that a resumed call repeats only the next call, with no
                        // earlier work redone.
                        state = 9;
                        Object[] args = new Object[1];
                        args[0] = iterator;
                        nextItem = iterator.call(strand, "next", args);

                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.yaml.emitter.0.5.3:getDocument(state.bal:68)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        // A nil result ends the loop. The loop-back jump from case 13 re-enters at
                        // case 8.
                        flag = nextItem != null ? 1 : 0;
                    }

                case 10:
                    if (flag > 0) {
                        MapValue nextMap = (MapValue)nextItem;
                        // The tag is read from the record field $bString5. The line text starts as
                        // $bString6 + tag + $bString7, and the handle text is added in step 11.
                        itemKey = (BString)nextMap.get($_string_constants_0.$bString5);
                        tagsArray = documentCopy;
                        BString prefixed = $_string_constants_0.$bString6.concat(itemKey);
                        key = $_string_constants_0.$bString7;
                        tagPrefix = prefixed.concat(key);
                        fullKey = $_string_constants_0.$bString8;
                        handlesMap = (MapValue)this.get(fullKey);
                        handleName = itemKey;
                    } else {
                        tagPrefix = $_string_constants_0.$bString9;
                        // Once the tags run out, flag is reused to hold the boolean field named by
                        // $bString9. That field decides whether case 14 adds the extra top line.
                        flag = ((Boolean)this.get(tagPrefix)).booleanValue() ? 1 : 0;
                        state = 14;
                        condition = true;
                        continue;
                    }

                case 11:
                    {
                        state = 11;
                        // lang.map get panics when the key is absent, so every stored tag must
                        // have an entry in the custom handle map.
                        handleObject = map.get(strand, handlesMap, handleName);

                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.yaml.emitter.0.5.3:getDocument(state.bal:69)";
                            yieldStatus = "BLOCKED";
                            break;
                        }

                        // The handle is cast to BString, so a non-string map value fails here. For
                        // example, a tag "!a" with handle "h" gives $bString6 + "!a" + $bString7 +
                        // "h".
                        key = (BString)handleObject;
                        fullKey = tagPrefix.concat(key);
                        itemValue = TypeChecker.checkCast(fullKey, 
                            $_union_type_constants.$unionType0);
                        itemObject = TypeChecker.checkCast(itemValue, 
                            $_union_type_constants.$unionType0);
                        ListInitialValueEntry[] entries = new ListInitialValueEntry[1];
                        entries[0] = new ListInitialValueEntry.ExpressionEntry(itemObject);
                        entryArray = new ArrayValueImpl($_array_type_constants.$arrayType0, entries);
                    }

                case 12:
                    state = 12;
                    // Each handle line goes to index 0. Sorted tags "!a" then "!b" give [line for
                    // "!b", line for "!a", $bString2 line, …], which is the reverse of the sort
                    // order.
                    array.unshift(strand, tagsArray, (ArrayValue)entryArray);

                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:getDocument(state.bal:69)";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                // Loops back to fetch the next item. Case 8 falls into case 9, which calls next
                // again.
                case 13:
                    // Continue with the next sorted tag handle.
                    state = 8;
                    condition = true;
                    continue;

                case 14:
                    {
                        // With the flag false, the extra top line is skipped and only the closing
                        // line is added.
                        if (flag <= 0) {
                            state = 16;
                            condition = true;
                            continue;
                        }
                        prefixSource = documentCopy;
                        key = $_string_constants_0.$bString10;
                        itemValue = TypeChecker.checkCast(key, 
                            $_union_type_constants.$unionType0);
                        itemObject = TypeChecker.checkCast(itemValue, 
                            $_union_type_constants.$unionType0);
                        ListInitialValueEntry[] entries = new ListInitialValueEntry[1];
                        entries[0] = new ListInitialValueEntry.ExpressionEntry(itemObject);
                        entryArray = new ArrayValueImpl($_array_type_constants.$arrayType0, entries);
                    }

                case 15:
                    {
                        state = 15;
                        // This $bString10 line goes above every handle line.
                        array.unshift(strand, prefixSource, (ArrayValue)entryArray);

                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.yaml.emitter.0.5.3:getDocument(state.bal:72)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        fullKey = $_string_constants_0.$bString9;
                        // Clearing the flag here means only one tagged document after a flagged
                        // stream document gets the extra top line.
                        this.set(fullKey, false);
                    }

                case 16:
                    {
                        // The tag path always ends with a $bString10 line appended after the last
                        // line of the clone.
                        endTarget = documentCopy;
                        tagPrefix = $_string_constants_0.$bString10;
                        itemValue = TypeChecker.checkCast(tagPrefix, 
                            $_union_type_constants.$unionType0);
                        itemObject = TypeChecker.checkCast(itemValue, 
                            $_union_type_constants.$unionType0);
                        ListInitialValueEntry[] entries = new ListInitialValueEntry[1];
                        entries[0] = new ListInitialValueEntry.ExpressionEntry(itemObject);
                        closingEntries = new ArrayValueImpl($_array_type_constants.$arrayType0, entries);
                    }

                case 17:
                    state = 17;
                    array.push(strand, endTarget, (ArrayValue)closingEntries);
                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:getDocument(state.bal:75)";
                        yieldStatus = "BLOCKED";
                        break;
                    }
                    // Jumps to case 24, which clears the stored arrays and returns the clone.
                    state = 24;
                    condition = true;
                    continue;

                // These states have no remaining work and return the current result.
                case 25:
                case 26:
                    return result;

                default:
                    break;
            }

            // Save the locals so the call can resume at this state.
            $frame$EmitterState_getDocument frame = new $frame$EmitterState_getDocument();
            frame._1 = result;
            frame._2 = isStream;
            frame._3 = documentCopy;
            frame._5 = documentObject;
            frame._7 = documentValue;
            frame._9 = key;
            frame._11 = clonedObject;
            frame._12 = tags;
            frame._14 = tagsObject;
            frame._18 = length;
            frame._19 = zero;
            frame._20 = flag != 0;
            frame._21 = copyTarget;
            frame._25 = (ArrayValue)entryArray;
            frame._27 = itemObject;
            frame._28 = itemValue;
            frame._31 = sortedSource;
            frame._33 = tagsCopy;
            frame._38 = sortDirection;
            frame._42 = sortKey;
            frame._45 = sortFunction;
            frame._50 = sortedTags;
            frame._51 = iterator;
            frame._52 = iteratedTags;
            frame._58 = nextItem;
            frame._63 = itemKey;
            frame._68 = tagsArray;
            frame._78 = fullKey;
            frame._80 = tagPrefix;
            frame._82 = handlesMap;
            frame._87 = handleName;
            frame._91 = handleObject;
            frame._97 = prefixSource;
            frame._111 = endTarget;
            frame._115 = (ArrayValue)closingEntries;
            frame._121 = nonEmpty != 0;
            frame._123 = prefixTarget;
            frame._132 = docsTarget;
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
     * Sets the $bString9 flag to false without field-update checks, then runs init through call on
     * the same strand. call returns null for init, so once init finishes this method returns null.
     */
    public Object $init$(Strand strand, ArrayValue events, MapValue customTagHandles, long indentationPolicy, 
        boolean canonical) {
        ArrayValue eventsValue = null;
        MapValue customTagHandlesValue = null;
        long indentationValue = 0L;
        boolean canonicalValue = false;
        Object initResult = null;
        int state = 0;
        String yieldLocation = null;
        String yieldStatus = null;
        
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$EmitterState_$init$ frame = ($frame$EmitterState_$init$)strand.frames.pop();
            initResult = frame._1;
            events = frame._2;
            customTagHandles = frame._3;
            indentationPolicy = frame._4;
            canonical = frame._5;
            eventsValue = frame._10;
            customTagHandlesValue = frame._12;
            indentationValue = frame._14;
            canonicalValue = frame._16;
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
                    {
                        // Must run before init, because init does not set this flag, and
                        // getDocument later unboxes it and would fail on an unset value.
                        setOnInitialization($_string_constants_0.$bString9, false);
                        eventsValue = events;
                        customTagHandlesValue = customTagHandles;
                        indentationValue = indentationPolicy;
                        canonicalValue = canonical;
                    }

                case 1:
                    state = 1;
                    // Routes through call, which casts the four arguments back to the types init
                    // takes.
                    initResult = this.call(strand, "init", new Object[]{
                            eventsValue, customTagHandlesValue, indentationValue, canonicalValue});
                    // Without a yield, break leaves the switch and initResult is returned. On a
                    // yield, control falls into default and the state and arguments are saved.
                    if (!strand.isYielded()) {
                        break;
                    }
                    yieldLocation = "ballerina.yaml.emitter.0.5.3:$init$";
                    yieldStatus = "BLOCKED";

                default:
                    {
                        // Save the locals so the call can resume at this state.
                        $frame$EmitterState_$init$ frame = new $frame$EmitterState_$init$();
                        frame._1 = initResult;
                        frame._2 = events;
                        frame._3 = customTagHandles;
                        frame._4 = indentationPolicy;
                        frame._5 = canonical;
                        frame._10 = eventsValue;
                        frame._12 = customTagHandlesValue;
                        frame._14 = indentationValue;
                        frame._16 = canonicalValue;
                        frame.state = state;
                        frame.functionInvocation = invocation;
                        frame.yieldLocation = yieldLocation;
                        frame.yieldStatus = yieldStatus;
                        strand.frames.push(frame);
                        strand.resumeIndex++;
                        // condition is false, so the loop exits and the method returns while the
                        // strand is blocked.
                        continue;
                    }

                case 2:
                    break;
            }
            return initResult;
        }
        return initResult;
    }

    /**
     * Stores events, the custom handle map and canonical, starts the line and tag arrays empty,
     * and builds an indentation string. It begins as $bString13 and has $bString7 appended once
     * for each value the integer range from 1 to indentationPolicy yields. The result goes into
     * the field named by $bString14.
     */
    public Object init(Strand strand, ArrayValue events, MapValue customTagHandles, long indentationPolicy, 
        boolean canonical) {
        Object result = null;
        BString key = null;
        long length = 0L;
        BString prefix = null;
        BObject range = null;
        long rangeStart = 0L;
        long rangeEnd = 0L;
        BObject iteratorObject = null;
        int hasItems = 0;
        Object nextItem = null;
        long index = 0L;
        int state = 0;
        String yieldLocation = null;
        String yieldStatus = null;
        
        int invocation;
        if (strand.resumeIndex <= 0) {
            invocation = strand.functionInvocation++;
        } else {
            // Restore the locals saved when the strand yielded.
            strand.resumeIndex--;
            $frame$EmitterState_init frame = ($frame$EmitterState_init)strand.frames.pop();
            result = frame._1;
            events = frame._2;
            customTagHandles = frame._3;
            indentationPolicy = frame._4;
            canonical = frame._5;
            key = frame._9;
            length = frame._20;
            prefix = frame._28;
            range = frame._30;
            rangeStart = frame._31;
            rangeEnd = frame._33;
            iteratorObject = frame._38;
            hasItems = frame._42 ? 1 : 0;
            nextItem = frame._43;
            index = frame._48;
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
                    {
                        // setOnInitialization skips checkFieldUpdate, so these assignments work
                        // even for fields that the checked set would refuse.
                        setOnInitialization($_string_constants_0.$bString11, events);
                        setOnInitialization($_string_constants_0.$bString8, customTagHandles);
                        // canonical is validated against $unionType3 before it is stored.
                        Object canonicalValue = TypeChecker.checkCast(canonical, 
                            $_union_type_constants.$unionType3);
                        setOnInitialization($_string_constants_0.$bString12, canonicalValue);
                        ArrayValue emptyDocuments = new ArrayValueImpl($_array_type_constants.$arrayType2, 
                            new ListInitialValueEntry[0]);
                        setOnInitialization($_string_constants_0.$bString0, emptyDocuments);
                        ArrayValue emptyTags = new ArrayValueImpl($_array_type_constants.$arrayType2, 
                            new ListInitialValueEntry[0]);
                        key = $_string_constants_0.$bString1;
                        setOnInitialization(key, emptyTags);
                        // These are the running string and the range bounds. The range end comes
                        // straight from indentationPolicy.
                        prefix = $_string_constants_0.$bString13;
                        rangeStart = 1L;
                        rangeEnd = indentationPolicy;
                    }

                case 1:
                    state = 1;
                    // Builds the range object. Its iterator drives the appending loop below.
                    range = int_range.createIntRange(strand, rangeStart, rangeEnd);

                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:init(state.bal:49)";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                case 2:
                    state = 2;
                    // The iterator is obtained by calling the range's own "iterator" method with
                    // the range as the argument.
                    iteratorObject = 
                        (BObject)range.call(strand, "iterator", new Object[]{range});

                    if (strand.isYielded()) {
                        yieldLocation = "ballerina.yaml.emitter.0.5.3:init(state.bal:49)";
                        yieldStatus = "BLOCKED";
                        break;
                    }

                case 3:
                case 4:
                    {
                        // Saved as 4 so that a yield inside next resumes by calling next again.
                        state = 4;
                        Object[] nextArgs = new Object[1];
                        nextArgs[0] = iteratorObject;
                        nextItem = iteratorObject.call(strand, "next", nextArgs);

                        if (strand.isYielded()) {
                            yieldLocation = "ballerina.yaml.emitter.0.5.3:init(state.bal:49)";
                            yieldStatus = "BLOCKED";
                            break;
                        }
                        // A nil result from next means the range has no more values.
                        hasItems = nextItem != null ? 1 : 0;
                    }

                case 5:
                    if (hasItems > 0) {
                        MapValue nextMap = (MapValue)nextItem;
                        // The index value is read from the record but does not change the text.
                        // Each pass only lengthens prefix by one $bString7.
                        index = TypeChecker.anyToInt(nextMap.get($_string_constants_0.$bString5));
                        key = $_string_constants_0.$bString7;
                        // Example: if the range yields two values, prefix becomes $bString13 +
                        // $bString7 + $bString7.
                        prefix = prefix.concat(key);
                        state = 3;
                        condition = true;
                        continue;
                    } else {
                        // The finished string is checked against $unionType4 before it is stored.
                        Object indentValue = TypeChecker.checkCast(prefix, 
                            $_union_type_constants.$unionType4);
                        setOnInitialization($_string_constants_0.$bString14, indentValue);
                    }
                    // Completion always returns null.
                    return null;

                case 6:
                    state = 3;
                    condition = true;
                    continue;

                case 7:
                case 8:
                    return result;

                default:
                    break;
            }

            // Save the locals so the call can resume at this state.
            $frame$EmitterState_init frame = new $frame$EmitterState_init();
            frame._1 = result;
            frame._2 = events;
            frame._3 = customTagHandles;
            frame._4 = indentationPolicy;
            frame._5 = canonical;
            frame._9 = key;
            frame._20 = length;
            frame._28 = prefix;
            frame._30 = range;
            frame._31 = rangeStart;
            frame._33 = rangeEnd;
            frame._38 = iteratorObject;
            frame._42 = hasItems != 0;
            frame._43 = nextItem;
            frame._48 = index;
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
     * Only the runtime type is stored here. The fields stay null or false until $init$ and init
     * fill them.
     */
    public $value$EmitterState(Type type) {
        super(type);
    }

    /**
     * Dispatches Ballerina method calls by name. Only getDocument passes its result back; the
     * other methods run for their effect and return null.
     */
    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        switch (methodName) {
        case "getDocument":
            // The boolean argument is unboxed from args[0], so a null there throws.
            return this.getDocument(strand, (boolean) args[0]);
        case "addLine":
            addLine(strand, (BString) args[0]);
            return null;
        case "init":
            // The indentation argument goes through anyToInt, so a boxed long is accepted.
            init(strand, (ArrayValue) args[0], (MapValue) args[1], TypeChecker.anyToInt(args[2]), (boolean) args[3]);
            return null;
        case "$init$":
            $init$(strand, (ArrayValue) args[0], (MapValue) args[1], TypeChecker.anyToInt(args[2]), (boolean) args[3]);
            return null;
        case "addTagHandle":
            addTagHandle(strand, (BString) args[0]);
            return null;
        default:
        // Any name not listed here raises a Ballerina error value.
        throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    @Override
    public Object get(BString str) {
         return get((str).getValue());
    }

    /**
     * Unknown names raise a Ballerina error. Boolean fields are returned boxed.
     */
    public Object get(String fieldName) {
        switch (fieldName) {
            case "documentTags":
                return documentTags;

            case "events":
                return events;

            case "indent":
                return indent;

            case "canonical":
                return canonical;

            case "document":
                return document;

            case "customTagHandles":
                return customTagHandles;

            case "lastBareDoc":
                return lastBareDoc;

            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString str, Object value) {
        checkFieldUpdate(str.getValue(), value);
        set(str.getValue(), str, value);
    }

    /**
     * Assigns without checks. Each case casts value to the field's type, so a value of the wrong
     * type throws ClassCastException.
     */
    protected void set(String fieldName, BString str, Object value) {
        switch (fieldName) {
            case "documentTags":
                this.documentTags = (ArrayValue) value;
                return;

            case "events":
                this.events = (ArrayValue) value;
                return;

            case "indent":
                this.indent = (BString) value;
                return;

            case "canonical":
                this.canonical = (Boolean) value;
                return;

            case "document":
                this.document = (ArrayValue) value;
                return;

            case "customTagHandles":
                this.customTagHandles = (MapValue) value;
                return;

            case "lastBareDoc":
                this.lastBareDoc = (Boolean) value;
                return;

            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    /**
     * Unchecked write used during initialisation. It skips checkFieldUpdate and writes through the
     * same switch as set.
     */
    public void setOnInitialization(BString str, Object value) {
        set(str.getValue(), str, value);
    }

    /**
     * Adapter for a function value: it unpacks strand, array and value from args and returns the
     * start index that addTagHandle passes to indexOf.
     */
    public static Object $indexOf_startIndex$lambda0$(Object[] args) {
        return array.$indexOf_startIndex((Strand) args[0], (ArrayValue) args[1], args[2]);
    }

    /**
     * Adapter for a function value: it unpacks strand, array and direction from args and returns
     * the key that getDocument passes to sort.
     */
    public static Object $sort_key$lambda1$(Object[] args) {
        return array.$sort_key((Strand) args[0], (ArrayValue) args[1], args[2]);
    }
}
