/*
 * Represents the three-valued CORBA enum VniOpCode as a class with a static final instance for
 * each value: CHECK, EXECUTE and HALT, numbered 0 to 2.
 */
package oracle.sysman.vni;

public class VniOpCode implements java.io.Serializable
{
    final static public int _CHECK = 0;
    final static public int _EXECUTE = 1;
    final static public int _HALT = 2;
    final static public oracle.sysman.vni.VniOpCode CHECK = new oracle.sysman.vni.VniOpCode(_CHECK);
    final static public oracle.sysman.vni.VniOpCode EXECUTE = new oracle.sysman.vni.VniOpCode(_EXECUTE);
    final static public oracle.sysman.vni.VniOpCode HALT = new oracle.sysman.vni.VniOpCode(_HALT);
    private int __value;
    protected VniOpCode(int value) {
        this.__value = value;
    }

    /**
     * Returns one of the static instances, so results can be compared with ==. Any int outside
     * 0..2, such as 3, raises BAD_PARAM.
     */
    public static oracle.sysman.vni.VniOpCode from_int(int value) {
        switch(value) {
        case _CHECK: return CHECK;
        case _EXECUTE: return EXECUTE;
        case _HALT: return HALT;
        default: throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0.." + 2 + "]: " + value);
        }
    }

    public String toString() {
        // The text comes from wrapping this value in an Any through VniOpCodeHelper.
        org.omg.CORBA.Any a = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vni.VniOpCodeHelper.insert(a, this);
        return a.toString();
    }

    public int value() {
        return this.__value;
    }
}
