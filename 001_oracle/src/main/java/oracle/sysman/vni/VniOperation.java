/*
 * Models the CORBA enum VniOperation with a static final instance for each of its four values:
 * ADD, DELETE, MODIFY and NOOP, numbered 0 to 3.
 */
package oracle.sysman.vni;

public class VniOperation implements java.io.Serializable
{
    final static public int _ADD = 0;
    final static public int _DELETE = 1;
    final static public int _MODIFY = 2;
    final static public int _NOOP = 3;
    final static public oracle.sysman.vni.VniOperation ADD = new oracle.sysman.vni.VniOperation(_ADD);
    final static public oracle.sysman.vni.VniOperation DELETE = new oracle.sysman.vni.VniOperation(_DELETE);
    final static public oracle.sysman.vni.VniOperation MODIFY = new oracle.sysman.vni.VniOperation(_MODIFY);
    final static public oracle.sysman.vni.VniOperation NOOP = new oracle.sysman.vni.VniOperation(_NOOP);
    private int __value;
    protected VniOperation(int value) {
        this.__value = value;
    }

    /**
     * Maps a wire number back to its static instance; for example, 2 returns MODIFY. Numbers
     * outside 0..3 throw BAD_PARAM.
     */
    public static oracle.sysman.vni.VniOperation from_int(int value) {
        switch(value) {
        case _ADD: return ADD;
        case _DELETE: return DELETE;
        case _MODIFY: return MODIFY;
        case _NOOP: return NOOP;
        default: throw new org.omg.CORBA.BAD_PARAM("Enum out of range: [0.." + 3 + "]: " + value);
        }
    }

    public String toString() {
        // Formats through an Any filled by VniOperationHelper, so the text depends on the ORB's
        // Any.toString.
        org.omg.CORBA.Any a = org.omg.CORBA.ORB.init().create_any();
        oracle.sysman.vni.VniOperationHelper.insert(a, this);
        return a.toString();
    }

    public int value() {
        return this.__value;
    }
}
