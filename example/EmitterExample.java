/*
 * Runs the emitter from a host program. It creates a Scheduler and a Strand and runs the module's
 * init and start steps. It then builds an EmitterState over nine events that describe a block
 * mapping whose second value is a sequence. Finally it calls emit for a single document, prints
 * each returned line and calls the module's stop function.
 */
import ballerina.yaml$0046emitter._0.$_init;
import ballerina.yaml$0046emitter._0.constants.$_array_type_constants;
import ballerina.yaml$0046emitter._0.creators.$_function_calls;
import ballerina.yaml$0046emitter._0.creators.$_objects;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

/**
 * The host's part: starts the module, emits a block mapping that holds a sequence, prints its
 * lines and stops the module.
 */
public class EmitterExample {

    public static void main(String[] args) {
        Scheduler scheduler = new Scheduler();
        // Every emitter function reads this strand's resume and cancel fields, and one strand
        // serves all the calls made here.
        Strand strand = new Strand("main", new StrandMetadata("ballerina", "yaml.emitter", "0", null, "main"),
                scheduler, null, null, null);
        // Init runs before start and before emit, because init fills $annotation_data and
        // processes the annotations.
        $_init.$moduleInit(strand);
        $_init.$moduleStart(strand);

        // Events come in document order: each collection opens with a start event and closes with
        // an end event of the same kind, and keys and values alternate inside the mapping.
        ListInitialValueEntry[] events = {
            event("startType", "MAPPING"), event("value", "name"), event("value", "Alice"),
            event("value", "tags"), event("startType", "SEQUENCE"), event("value", "a"), event("value", "b"),
            event("endType", "SEQUENCE"), event("endType", "MAPPING")};
        ArrayValue eventList = new ArrayValueImpl($_array_type_constants.$arrayType3,
                events);
        BObject state = $_objects.createObjectValue("EmitterState", scheduler, null, null,
                new Object[]{eventList, new MapValueImpl(PredefinedTypes.TYPE_MAP), 2L, false});

        // isStream false takes emit's single-document path. The cast holds only when emit returns
        // lines rather than an EmittingError.
        ArrayValue lines = (ArrayValue) $_function_calls.call(strand, "emit", new Object[]{state, false});
        for (long i = 0; i < lines.size(); i++) {
            System.out.println(lines.get(i));
        }
        $_function_calls.call(strand, "$gen$$0046$0060stop$0062", new Object[0]);
    }

    /**
     * Wraps a one-entry map as a list entry so it can seed the event array. Both strings are
     * converted to BString first.
     */
    static ListInitialValueEntry event(String key, String value) {
        MapValue event = new MapValueImpl(PredefinedTypes.TYPE_MAP);
        event.put(StringUtils.fromString(key), StringUtils.fromString(value));
        return new ListInitialValueEntry.ExpressionEntry(event);
    }
}
