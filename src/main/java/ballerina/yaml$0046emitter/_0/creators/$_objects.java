/*
 * Creates an object of one of the package's object types by name, and EmitterState is the only
 * name handled. The new object is built from its type descriptor in $_init. Its $init$ method is
 * then called with fieldValue on the caller's strand or, when none is given, on a new strand from
 * the scheduler. A BError result from $init$ is thrown rather than returned.
 */
package ballerina.yaml$0046emitter._0.creators;

import ballerina.yaml$0046emitter._0.$_init;
import ballerina.yaml$0046emitter._0.$value$EmitterState;

import io.ballerina.runtime.api.async.StrandMetadata;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Scheduler;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

import java.util.Map;

/**
 * This class creates values of the object types in the package by name.
 */
public class $_objects {
    // Metadata of the strand created when no strand is given.
    static StrandMetadata strandMetadata =
                                    new StrandMetadata("ballerina", "yaml.emitter", "0", null, "createObjectValue");

    public static BObject createObjectValue(String qualifiedName, Scheduler scheduler, Strand strand,
                                            Map<String, Object> properties, Object[] fieldValue) {
        return createObjectValue0(qualifiedName, scheduler, strand, properties, fieldValue);
    }

    public static BObject createObjectValue0(String qualifiedName, Scheduler scheduler, Strand strand,
                                             Map<String, Object> properties, Object[] fieldValue) {
        switch (qualifiedName) {
            case "EmitterState":
                BObject $object$EmitterState = new $value$EmitterState($_init.$type$EmitterState);
                Strand $EmitterState_strand;
                // The new strand takes the scheduler, the properties and strandMetadata. The
                // strand argument passed on to its constructor is necessarily null in this branch.
                if (strand == null) {
                    $EmitterState_strand = new Strand(null, strandMetadata, scheduler, strand, properties, null);
                } else {
                    $EmitterState_strand = strand;
                }

                Object $EmitterState_invokeResult = $object$EmitterState.call($EmitterState_strand,
                                                                              "$init$", fieldValue);
                // Any non-error result of $init$ is discarded and the caller gets the object
                // itself, so a failed init never yields a returned object.
                if ($EmitterState_invokeResult instanceof BError) {
                    throw (BError) $EmitterState_invokeResult;
                }

                return $object$EmitterState;
        }

        // Any other name, for example "Emitter", throws "No such object: Emitter".
        throw new ErrorValue(StringUtils.fromString("No such object: " + qualifiedName));
    }
}
