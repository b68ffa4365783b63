/*
 * Checks how mappings and sequences come out of the emitter, fed with event lists built through
 * the Events helpers: block layout with two-space nesting, flow style with braces and brackets,
 * flow inside block, the canonical single line, and the error for a key with no value.
 */
import io.ballerina.runtime.internal.values.MapValue;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Block and flow mappings and sequences.
 */
class CollectionsTest {

    /**
     * One mapping holding a scalar pair, a sequence and a nested mapping, shared so the block and
     * canonical tests compare the same events.
     */
    static MapValue[] person() {
        return new MapValue[]{Events.start("MAPPING"), Events.scalar("name"), Events.scalar("Alice"),
            Events.scalar("tags"), Events.start("SEQUENCE"), Events.scalar("a"), Events.scalar("b"),
            Events.end("SEQUENCE"), Events.scalar("address"), Events.start("MAPPING"), Events.scalar("city"),
            Events.scalar("Paris"), Events.end("MAPPING"), Events.end("MAPPING")};
    }

    @Test
    void blockMappingHoldingCollections() {
        // A scalar pair stays on one line, while a collection value leaves the key alone with a
        // colon and indents its items by two spaces.
        assertEquals(List.of("name: Alice", "tags:", "  - a", "  - b", "address:", "  city: Paris"),
                Events.document(person()));
    }

    @Test
    void blockSequenceHoldingMapping() {
        // A mapping inside a sequence leaves the dash alone on its line, with the entries indented
        // below it.
        assertEquals(List.of("-", "  a: 1", "- x"), Events.document(Events.start("SEQUENCE"),
                Events.start("MAPPING"), Events.scalar("a"), Events.scalar("1"), Events.end("MAPPING"),
                Events.scalar("x"), Events.end("SEQUENCE")));
    }

    @Test
    void flowCollections() {
        // The nested sequence is written in flow style although its own flowStyle is absent.
        assertEquals(List.of("{a: 1, b: [x, y]}"), Events.document(Events.flow("MAPPING"), Events.scalar("a"),
                Events.scalar("1"), Events.scalar("b"), Events.start("SEQUENCE"), Events.scalar("x"),
                Events.scalar("y"), Events.end("SEQUENCE"), Events.end("MAPPING")));
        // Empty collections inside a flow sequence are written as {} and [].
        assertEquals(List.of("[{}, []]"), Events.document(Events.flow("SEQUENCE"), Events.start("MAPPING"),
                Events.end("MAPPING"), Events.start("SEQUENCE"), Events.end("SEQUENCE"), Events.end("SEQUENCE")));
    }

    @Test
    void flowCollectionInsideBlock() {
        // A flow collection nested in a block one stays on the same line as its key or dash.
        assertEquals(List.of("k: [x]"), Events.document(Events.start("MAPPING"), Events.scalar("k"),
                Events.flow("SEQUENCE"), Events.scalar("x"), Events.end("SEQUENCE"), Events.end("MAPPING")));
        assertEquals(List.of("- {a: b}"), Events.document(Events.start("SEQUENCE"), Events.flow("MAPPING"),
                Events.scalar("a"), Events.scalar("b"), Events.end("MAPPING"), Events.end("SEQUENCE")));
    }

    @Test
    void canonicalWritesOneFlowLine() {
        // With the flags set as here, the same events as the block test come out as one flow line.
        assertEquals(List.of("{name: Alice, tags: [a, b], address: {city: Paris}}"),
                Events.lines(false, true, false, person()));
    }

    @Test
    void keyWithoutValue() {
        // In both styles the mapping ends right after a key; the found item is the key a, and the
        // expected slot is null.
        Events.assertEmittingError("Expected a value for the key", Events.str("a"), null, Events.start("MAPPING"),
                Events.scalar("a"), Events.end("MAPPING"));
        Events.assertEmittingError("Expected a value for the key", Events.str("a"), null, Events.flow("MAPPING"),
                Events.scalar("a"), Events.end("MAPPING"));
    }
}
