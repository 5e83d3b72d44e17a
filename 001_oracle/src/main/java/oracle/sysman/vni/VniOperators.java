/*
 * Defines the CORBA enum VniOperators for six comparisons, numbered 0 to 5: EQUAL, LESS_THAN,
 * LESS_THAN_EQUAL, GREATER_THAN, GREATER_THAN_EQUAL and NOT_EQUAL. Each has a static final
 * instance. value() gives an instance's number, from_int maps a number back to its instance, and
 * toString formats through VniOperatorsHelper.
 */
package oracle.sysman.vni;

public class VniOperators implements java.io.Serializable
{
    final static public int _EQUAL = 0;
    final static public int _LESS_THAN = 1;
    final static public int _LESS_THAN_EQUAL = 2;
    final static public int _GREATER_THAN = 3;
    final static public int _GREATER_THAN_EQUAL = 4;
    final static public int _NOT_EQUAL = 5;
    final static public oracle.sysman.vni.VniOperators EQUAL = new oracle.sysman.vni.VniOperators(_EQUAL);
    final static public oracle.sysman.vni.VniOperators LESS_THAN = new oracle.sysman.vni.VniOperators(_LESS_THAN);
    final static public oracle.sysman.vni.VniOperators LESS_THAN_EQUAL = new oracle.sysman.vni.VniOperators(_LESS_THAN_EQUAL);
    final static public oracle.sysman.vni.VniOperators GREATER_THAN = new oracle.sysman.vni.VniOperators(_GREATER_THAN);
    final static public oracle.sysman.vni.VniOperators GREATER_THAN_EQUAL = new oracle.sysman.vni.VniOperators(_GREATER_THAN_EQUAL);
    final static public oracle.sysman.vni.VniOperators NOT_EQUAL = new oracle.sysman.vni.VniOperators(_NOT_EQUAL);
    /**
     * The enum number is fixed at construction; it is what value() returns and what from_int maps
     * from.
     */
    private int __value;
    protected VniOperators(int value) {
        this.__value = value;
    }

    /**
     * Uses the _ constants as case labels, so 4 returns GREATER_THAN_EQUAL, while 6 or -1 throws
     * BAD_PARAM naming the range 0..5.
     */
    public static oracle.sysman.vni.VniOperators from_int(int value) {
        switch(value) {
        case _EQUAL: return EQUAL;
        case _LESS_THAN: return LESS_THAN;
        case _LESS_THAN_EQUAL: return LESS_THAN_EQUAL;
        case _GREATER_THAN: return GREATER_THAN;
        case _GREATER_THAN_EQUAL: return GREATER_THAN_EQUAL;
        case _NOT_EQUAL: return NOT_EQUAL;
        default: throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0.." + 5 + "]: " + value);
        }
    }

    public String toString() {
        // Each call builds a new Any from ORB.init() and fills it through VniOperatorsHelper to
        // get the text.
        org.omg.CORBA.Any a = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vni.VniOperatorsHelper.insert(a, this);
        return a.toString();
    }

    public int value() {
        return this.__value;
    }
}
