/*
 * Checks how the emitter prints tags on scalars, sequences and mappings. The yaml.org prefix is
 * expected to shorten to !!, and a local tag to stay as written. A tag under a declared handle
 * uses that handle after a leading %TAG directive, and any other tag is written in the !<...>
 * form.
 */
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Tags and custom tag handles.
 */
class TagsTest {

    @Test
    void tagsAndHandles() {
        // With a handle declared, the document is expected to have the %TAG line and explicit ---
        // and ... markers, and the nested mapping is indented by the policy's 2 spaces.
        assertEquals(List.of("%TAG !e! tag:example.com,2000:", "---", "!!seq", "- !!int 1", "- !local x",
                "- !e!foo y", "- !<urn:other> z", "- !!map", "  a: b", "..."), Events.lines(false, false, true,
                Events.tagged(Events.start("SEQUENCE"), "tag:yaml.org,2002:seq"),
                Events.tagged(Events.scalar("1"), "tag:yaml.org,2002:int"), Events.tagged(Events.scalar("x"), "!local"),
                Events.tagged(Events.scalar("y"), Events.PREFIX + "foo"), Events.tagged(Events.scalar("z"), "urn:other"),
                Events.tagged(Events.start("MAPPING"), "tag:yaml.org,2002:map"), Events.scalar("a"), Events.scalar("b"),
                Events.end("MAPPING"), Events.end("SEQUENCE")));
    }

    @Test
    void tagOnFlowCollection() {
        // The nested mapping is made with start rather than flow, but it is still written inline
        // as !!map {} inside the flow sequence.
        assertEquals(List.of("!!seq [a, !!map {}]"), Events.document(
                Events.tagged(Events.flow("SEQUENCE"), "tag:yaml.org,2002:seq"), Events.scalar("a"),
                Events.tagged(Events.start("MAPPING"), "tag:yaml.org,2002:map"), Events.end("MAPPING"),
                Events.end("SEQUENCE")));
    }

    /**
     * A tagged key is expected to keep its tag in front of it, as in !!str k.
     */
    @Test
    void tagOnMappingKeyAndValue() {
        // A tagged block value is written after its key, as a suffix.
        assertEquals(List.of("!!str k: v", "m: !!map", "  a: b"), Events.document(Events.start("MAPPING"),
                Events.tagged(Events.scalar("k"), "tag:yaml.org,2002:str"), Events.scalar("v"), Events.scalar("m"),
                Events.tagged(Events.start("MAPPING"), "tag:yaml.org,2002:map"), Events.scalar("a"),
                Events.scalar("b"), Events.end("MAPPING"), Events.end("MAPPING")));
    }
}
