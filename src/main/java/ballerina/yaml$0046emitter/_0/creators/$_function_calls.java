/*
 * Invokes one of the package's functions by its name, passing the caller's strand as the first
 * argument. Arguments arrive in one untyped Object array and are cast by position to the target's
 * parameter types, so callers must order them as the target declares. A wrong type fails with
 * ClassCastException, and too short an array fails with ArrayIndexOutOfBoundsException. Every case
 * but one returns the target's result, and an unmatched name is thrown as an ErrorValue.
 */
package ballerina.yaml$0046emitter._0.creators;

import ballerina.yaml$0046emitter._0.$_init;
import ballerina.yaml$0046emitter._0.emitter;
import ballerina.yaml$0046emitter._0.error;
import ballerina.yaml$0046emitter._0.mapping;
import ballerina.yaml$0046emitter._0.sequence;
import ballerina.yaml$0046emitter._0.state;
import ballerina.yaml$0046emitter._0.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * This class calls the functions of the package by name.
 */
public class $_function_calls {

    /**
     * The match on qualifiedName is exact and case sensitive. A null name throws
     * NullPointerException from the string switch before any case is tried.
     */
    public static Object call(Strand __strand, String qualifiedName, Object[] params) {
        switch (qualifiedName) {
          // Unlike every other case, this one does not forward the callee's result: the call runs
          // and null is returned.
          case "$gen$$0046$0060stop$0062":
            $_init.$gen$$0046$0060stop$0062( __strand);
            return null;
          case "write":
            return emitter.write( __strand,
                                  (io.ballerina.runtime.api.values.BObject) params[0]);
          case "$moduleExecute":
            return $_init.$moduleExecute( __strand);
          case "generateEmittingError":
            // Only params[0] is cast here. params[1] and params[2] go on as plain Object, so any
            // check of their types is left to generateEmittingError.
            return error.generateEmittingError( __strand,
                                                (io.ballerina.runtime.api.values.BString) params[0],
                                                params[1],
                                                params[2]);
          case "$gen$$0046$0060start$0062":
            return $_init.$gen$$0046$0060start$0062( __strand);
          case "$moduleStart":
            return $_init.$moduleStart( __strand);
          // params[1] is cast to Boolean, so the array needs at least two elements: a one-element
          // array throws ArrayIndexOutOfBoundsException here.
          case "emit":
            return emitter.emit( __strand,
                                 (io.ballerina.runtime.api.values.BObject) params[0],
                                 (Boolean) params[1]);
          case "$moduleInit":
            return $_init.$moduleInit( __strand);
          case "$gen$$0046$0060init$0062":
            return $_init.$gen$$0046$0060init$0062( __strand);
          case "$generateEmittingError_expectedValue":
            return error.$generateEmittingError_expectedValue( __strand,
                                                               (io.ballerina.runtime.api.values.BString) params[0],
                                                               params[1]);
          case "getEvent":
            return utils.getEvent( __strand,
                                   (io.ballerina.runtime.api.values.BObject) params[0]);
          case "writeBlockSequence":
            return sequence.writeBlockSequence( __strand,
                                                (io.ballerina.runtime.api.values.BObject) params[0],
                                                (io.ballerina.runtime.api.values.BString) params[1],
                                                params[2]);
          case "writeBlockMapping":
            return mapping.writeBlockMapping( __strand,
                                              (io.ballerina.runtime.api.values.BObject) params[0],
                                              (io.ballerina.runtime.api.values.BString) params[1],
                                              params[2]);
          // Like the module lifecycle cases, this case reads nothing from params, so for these
          // names the array may be empty or even null.
          case "$EmitterState_EmitterState_getDocument_isStream":
            return state.$EmitterState_EmitterState_getDocument_isStream( __strand);
          case "appendTagToValue":
            return utils.appendTagToValue( __strand,
                                           (Boolean) params[0],
                                           (io.ballerina.runtime.api.values.BString) params[1],
                                           params[2]);
          case "writeFlowSequence":
            return sequence.writeFlowSequence( __strand,
                                               (io.ballerina.runtime.api.values.BObject) params[0],
                                               params[1]);
          case "writeFlowMapping":
            return mapping.writeFlowMapping( __strand,
                                             (io.ballerina.runtime.api.values.BObject) params[0],
                                             params[1]);
          // writeNode reads four elements, the most of any case, with the Boolean at params[3].
          case "writeNode":
            return utils.writeNode( __strand,
                                    (io.ballerina.runtime.api.values.BObject) params[0],
                                    params[1],
                                    params[2],
                                    (Boolean) params[3]);
          case "$writeNode_tagAsSuffix":
            return utils.$writeNode_tagAsSuffix( __strand,
                                                 (io.ballerina.runtime.api.values.BObject) params[0],
                                                 params[1],
                                                 params[2]);
          case "generateExpectedEndEventError":
            return error.generateExpectedEndEventError( __strand,
                                                        (io.ballerina.runtime.api.values.BString) params[0],
                                                        (io.ballerina.runtime.api.values.BString) params[1]);
        }
        // Reached only when no case matched: for example, "writeTag" gives the message "No such
        // function: writeTag".
        throw new ErrorValue(StringUtils.fromString("No such function: " + qualifiedName));
    }
}
