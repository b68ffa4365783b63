/*
 * Runs the runtime's annotation processing over $_init.$annotation_data for the EmittingError type
 * reference and the EmitterState type.
 */
package ballerina.yaml$0046emitter._0.annotations;

import ballerina.yaml$0046emitter._0.$_init;
import ballerina.yaml$0046emitter._0.constants.$_typeref_type_constants;

import io.ballerina.runtime.internal.AnnotationUtils;

public class $_annotations {
    
    /**
     * Reads both type fields at call time, so they must already be assigned when this runs.
     */
    static void processAnnotationData() {
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_typeref_type_constants.$typeRefType$EmittingError);
        AnnotationUtils.processAnnotations($_init.$annotation_data, $_init.$type$EmitterState);
    }

    public static void $process_annotations() {
        processAnnotationData();
    }
    
}
