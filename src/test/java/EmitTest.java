/*
 * Checks whole documents from emit: a scalar root, a stream of several documents with a tag
 * directive, and the emitting errors for a second root, a mismatched end event and an event list
 * that runs out inside a collection.
 */
import io.ballerina.runtime.api.PredefinedTypes;
import io.ballerina.runtime.internal.values.MapValueImpl;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * emit, write, getEvent and the emitting errors.
 */
class EmitTest {

    @Test
    void scalarDocument() {
        // A single scalar is a complete document of one line.
        assertEquals(List.of("hello"), Events.document(Events.scalar("hello")));
        // A scalar with no value is written empty, and the STREAM end after the root is allowed.
        assertEquals(List.of(""), Events.document(new MapValueImpl(PredefinedTypes.TYPE_MAP), Events.end("STREAM")));
    }

    @Test
    void streamOfDocuments() {
        // With these flags each document starts with "---". The third document's tag begins with
        // the registered prefix, so writeNode shortens it to "!e!t", and its %TAG line comes
        // before that document's marker.
        assertEquals(List.of("---", "a", "---", "- x", "...", "%TAG !e! tag:example.com,2000:", "---", "!e!t y",
                "..."), Events.lines(true, false, true, Events.scalar("a"), Events.start("SEQUENCE"),
                Events.scalar("x"), Events.end("SEQUENCE"), Events.tagged(Events.scalar("y"), Events.PREFIX + "t")));
    }

    @Test
    void secondRootEvent() {
        // The found item is the second scalar, and this error has no expected value.
        Events.assertEmittingError("There can only be one root event for a document", Events.scalar("b"), null,
                Events.scalar("a"), Events.scalar("b"));
    }

    @Test
    void endEventOfAnotherKind() {
        // The found kind comes first and the expected kind second, matching the order in the
        // message.
        Events.assertEmittingError("Expected end event 'MAPPING' but found 'SEQUENCE'", Events.str("SEQUENCE"),
                Events.str("MAPPING"), Events.start("MAPPING"), Events.scalar("a"), Events.scalar("b"),
                Events.end("SEQUENCE"));
        // At the root only the end of the stream may stand.
        Events.assertEmittingError("Expected end event 'STREAM' but found 'MAPPING'", Events.str("MAPPING"),
                Events.str("STREAM"), Events.end("MAPPING"));
    }

    @Test
    void listRunsOutInsideCollection() {
        // When the list runs out, getEvent supplies a STREAM end event, so the error reports
        // STREAM as found, in block and flow style alike.
        Events.assertEmittingError("Expected end event 'SEQUENCE' but found 'STREAM'", Events.str("STREAM"),
                Events.str("SEQUENCE"), Events.start("SEQUENCE"), Events.scalar("a"));
        Events.assertEmittingError("Expected end event 'MAPPING' but found 'STREAM'", Events.str("STREAM"),
                Events.str("MAPPING"), Events.flow("MAPPING"), Events.scalar("a"), Events.scalar("b"));
    }
}
