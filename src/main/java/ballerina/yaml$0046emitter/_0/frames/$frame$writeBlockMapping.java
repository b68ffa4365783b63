/*
 * Saves the locals of writeBlockMapping while its strand is suspended, so the method can resume at
 * the point in state. _1 to _3 are set apart from the rest and match the BObject, BString and
 * Object arguments that $_function_calls passes to writeBlockMapping.
 */
package ballerina.yaml$0046emitter._0.frames;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.FunctionFrame;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;

public class $frame$writeBlockMapping extends FunctionFrame {
    public Object _0;
    public BObject _1;
    public BString _2;
    public Object _3;
    
    public Object _4;
    public BObject _5;
    public BString _9;
    public boolean _10;
    public Object _14;
    public MapValue _16;
    public BString _18;
    public boolean _19;
    public Object _20;
    public Object _22;
    public boolean _34;
    public BString _43;
    public BString _49;
    public BObject _59;
    public Object _61;
    public MapValue _63;
    public Object _66;
    public boolean _71;
    public BString _81;
    public BString _83;
    public BObject _85;
    public BObject _92;
    public Object _94;
    public Object _99;
    public boolean _104;
    public BString _115;
    public Object _122;
    public MapValue _124;
    public boolean _127;
    public BString _140;
    public BString _142;
    public Object _143;
    public BObject _144;
    public Object _146;
    /**
     * Four ErrorValue fields, _158, _221, _257 and _324, keep error values as locals across a
     * suspension.
     */
    public ErrorValue _158;
    public BString _167;
    public BObject _168;
    public Object _170;
    public BString _172;
    /**
     * The long fields come in pairs: _174 with _176, _180 with _181, and _273 with _275.
     */
    public long _174;
    public long _176;
    public BString _177;
    public long _180;
    public long _181;
    public Object _187;
    public boolean _192;
    public Object _202;
    public Object _203;
    public BObject _204;
    public BString _206;
    public Object _208;
    public ErrorValue _221;
    public boolean _226;
    public BString _239;
    public BString _241;
    public Object _242;
    public BObject _243;
    public Object _245;
    public ErrorValue _257;
    public BString _266;
    public BObject _267;
    public Object _269;
    public BString _271;
    public long _273;
    public long _275;
    public BString _276;
    public Object _286;
    public boolean _291;
    public Object _301;
    public Object _302;
    public BObject _303;
    public BString _305;
    public Object _311;
    public ErrorValue _324;
    public BObject _330;
    
    public int state;
    
    public int functionInvocation;
}
