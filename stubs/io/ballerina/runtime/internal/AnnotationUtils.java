// Stand-in for the language runtime, which is not available here.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValue;

/** Annotations are not used here, so both do nothing. */
public class AnnotationUtils {
    public static void processAnnotations(MapValue<?, ?> globalAnnotMap, Type type) {
    }

    public static void processFPValueAnnotations(FPValue fpValue, MapValue<?, ?> globalAnnotMap, String name) {
    }
}
