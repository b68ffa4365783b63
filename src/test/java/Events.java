/*
 * Builds emitter input events as single-entry string-keyed maps, wraps them with a tag-handle map
 * into an EmitterState object created by name, and runs the module's emit function by name on a
 * new strand. Tests build events with start, flow, end and scalar, optionally mark them with
 * tagged, then pass them in order to lines or document, which return the emitted lines as Java
 * strings. assertEmittingError takes the same path but expects an error value.
 */
import ballerina.yaml$0046emitter._0.constants.$_array_type_constants;
import ballerina.yaml$0046emitter._0.creators.$_function_calls;
import ballerina.yaml$0046emitter._0.creators.$_objects;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Builds YAML events and an EmitterState, and calls the module by name, as a host does.
 */
final class Events {
    /**
     * Every strand from strand() and every EmitterState from state() share this one scheduler.
     */
    static final Scheduler SCHEDULER = new Scheduler();
    /**
     * When withHandle is set, this handle maps to PREFIX in the tag-handle map, so a tag such as
     * PREFIX + "foo" is expected to print as !e!foo.
     */
    static final String HANDLE = "!e!";
    static final String PREFIX = "tag:example.com,2000:";

    static Strand strand() {
        return new Strand("test", new StrandMetadata("ballerina", "yaml.emitter", "0", null, "test"), SCHEDULER,
                null, null, null);
    }

    static BString str(String value) {
        return StringUtils.fromString(value);
    }

    /**
     * The single key decides the event's kind: startType, endType or value.
     */
    static MapValue event(String key, String value) {
        MapValue event = new MapValueImpl(PredefinedTypes.TYPE_MAP);
        event.put(str(key), str(value));
        return event;
    }

    static MapValue start(String kind) {
        return event("startType", kind);
    }

    /**
     * The flowStyle entry is stored as a Java boolean, not a BString, beside the startType entry.
     */
    static MapValue flow(String kind) {
        MapValue event = start(kind);
        event.put(str("flowStyle"), true);
        return event;
    }

    static MapValue end(String kind) {
        return event("endType", kind);
    }

    static MapValue scalar(String value) {
        return event("value", value);
    }

    /**
     * Changes and returns the same map, so it can wrap the result of start, flow or scalar in
     * place.
     */
    static MapValue tagged(MapValue event, String tag) {
        event.put(str("tag"), str(tag));
        return event;
    }

    /** An EmitterState made by name, with indentation policy 2. */
    static BObject state(boolean canonical, boolean withHandle, MapValue... events) {
        // Each event becomes one ExpressionEntry, so the array keeps the events in the order
        // given.
        ListInitialValueEntry[] entries = new ListInitialValueEntry[events.length];
        for (int i = 0; i < events.length; i++) {
            entries[i] = new ListInitialValueEntry.ExpressionEntry(events[i]);
        }
        MapValue handles = new MapValueImpl(PredefinedTypes.TYPE_MAP);
        if (withHandle) {
            handles.put(str(HANDLE), str(PREFIX));
        }
        // The constructor arguments are positional: the event array, the tag-handle map (empty
        // unless withHandle is set), the indentation policy 2 as a long, and the canonical flag.
        return $_objects.createObjectValue("EmitterState", SCHEDULER, null, null, new Object[]{
            new ArrayValueImpl($_array_type_constants.$arrayType3, entries), handles,
            2L, canonical});
    }

    /**
     * Returns an array of lines on success or an error value on failure, and callers cast the
     * result to the one they expect.
     */
    static Object emit(BObject state, boolean isStream) {
        return $_function_calls.call(strand(), "emit", new Object[]{state, isStream});
    }

    static List<String> lines(boolean isStream, boolean canonical, boolean withHandle, MapValue... events) {
        // The cast throws ClassCastException if emit returns an error instead of lines.
        ArrayValue result = (ArrayValue) emit(state(canonical, withHandle, events), isStream);
        List<String> lines = new ArrayList<>();
        for (long i = 0; i < result.size(); i++) {
            lines.add(result.get(i).toString());
        }
        return lines;
    }

    /**
     * A single document that is not a stream, not canonical, and has no tag handles.
     */
    static List<String> document(MapValue... events) {
        return lines(false, false, false, events);
    }

    /** Emits a document that must fail, and checks the error's message and details. */
    static void assertEmittingError(String message, Object actual, Object expected, MapValue... events) {
        // Uses the same settings as document, and the cast throws ClassCastException if emit
        // returns lines instead.
        ErrorValue error = (ErrorValue) emit(state(false, false, events), false);
        assertEquals(message, error.getErrorMessage().getValue());
        MapValue details = (MapValue) error.getDetails();
        // Both details are looked up under BString keys, and the values passed in must be equal to
        // the stored ones.
        assertEquals(actual, details.get(str("actual")));
        assertEquals(expected, details.get(str("expected")));
    }
}
