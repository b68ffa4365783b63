/*
 * Calls into the module through its name-based creators instead of direct calls. The tests cover
 * module start and stop, building an EmitterState, calling a named function, creating a named
 * error, and the errors raised for names that do not exist.
 */
import ballerina.yaml$0046emitter._0.$_init;
import ballerina.yaml$0046emitter._0.constants.$_array_type_constants;
import ballerina.yaml$0046emitter._0.creators.$_errors;
import ballerina.yaml$0046emitter._0.creators.$_function_calls;
import ballerina.yaml$0046emitter._0.creators.$_objects;
import ballerina.yaml$0046emitter._0.creators.$_records;

import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValueImpl;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * The module class, and the creators that make functions, objects and errors by name.
 */
class ModuleTest {

    @Test
    void moduleStartsAndStops() {
        Strand strand = Events.strand();
        // $moduleExecute runs first and returns nil; after it, the annotation data and the
        // EmitterState type are expected to be set, and the stop function also returns nil.
        assertNull($_function_calls.call(strand, "$moduleExecute", new Object[0]));
        assertNotNull($_init.$annotation_data);
        assertEquals("EmitterState", $_init.$type$EmitterState.getName());
        assertNull($_function_calls.call(strand, "$gen$$0046$0060stop$0062", new Object[0]));
    }

    @Test
    void emitterStateGetsIndentOfPolicySpaces() {
        BObject state = $_objects.createObjectValue("EmitterState", Events.SCHEDULER, null, null, new Object[]{
            new ArrayValueImpl($_array_type_constants.$arrayType3, new BListInitialValueEntry[0]),
            new MapValueImpl(PredefinedTypes.TYPE_MAP), 3L, false});
        // Policy 3 is expected to give an indent of three spaces, so the indent is the policy's
        // number of spaces.
        assertEquals(Events.str("   "), state.get(Events.str("indent")));
    }

    @Test
    void creatorsMakeByName() {
        // With true, the tag goes after the value, joined by a space, so x and !!str give "x
        // !!str".
        assertEquals(Events.str("x !!str"), $_function_calls.call(Events.strand(), "appendTagToValue",
                new Object[]{true, Events.str("!!str"), Events.str("x")}));
        // The error made by name must carry the module's own EmittingError type, compared by
        // identity, and keep the given message.
        ErrorValue error = (ErrorValue) $_errors.createErrorValue("EmittingError", Events.str("m"), null, null);
        assertSame($_init.$type$EmittingError, error.getType());
        assertEquals("m", error.getMessage());
    }

    @Test
    void creatorsRefuseUnknownNames() {
        // Each creator throws an ErrorValue that names the kind of item and the unknown name, as
        // in "No such function: f".
        assertEquals("No such function: f", assertThrows(ErrorValue.class,
                () -> $_function_calls.call(Events.strand(), "f", new Object[0])).getMessage());
        assertEquals("No such object: o", assertThrows(ErrorValue.class,
                () -> $_objects.createObjectValue("o", Events.SCHEDULER, null, null, new Object[0])).getMessage());
        assertEquals("No such error: e", assertThrows(ErrorValue.class,
                () -> $_errors.createErrorValue("e", Events.str("m"), null, null)).getMessage());
        assertEquals("No such record: r", assertThrows(ErrorValue.class,
                () -> $_records.createRecordValue("r")).getMessage());
    }
}
