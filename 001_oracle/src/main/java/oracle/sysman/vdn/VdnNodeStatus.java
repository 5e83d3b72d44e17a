/*
 * Represents six node-status values as a fixed set of shared instances, each keyed by an int from
 * 0 to 5. from_int maps a wire integer back to its shared instance, and any other number raises
 * BAD_PARAM. Values taken from these constants or from from_int can therefore be compared by
 * identity. toString builds a CORBA Any through VdnNodeStatusHelper and returns the Any's text,
 * calling ORB.init() each time.
 */
package oracle.sysman.vdn;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

public class VdnNodeStatus implements Serializable
{

    /**
     * These int codes must stay 0 to 5 in this order, because VdnNodeStatusHelper writes value()
     * on the wire and its enum TypeCode lists the names at the same positions.
     */
    public static final int _VDN_STATUS_NODE_UP = 0;

    public static final int _VDN_STATUS_AGENT_DOWN = 1;

    public static final int _VDN_STATUS_NODE_DOWN = 2;

    public static final int _VDN_STATUS_AGENT_BAD = 3;

    public static final int _VDN_STATUS_NODE_MANUAL = 4;

    public static final int _VDN_STATUS_NODE_UNMONITORED = 5;

    /**
     * The VdnNodeStatus instance representing VDN_STATUS_NODE_UP
     */
    public final static VdnNodeStatus VDN_STATUS_NODE_UP = new VdnNodeStatus(_VDN_STATUS_NODE_UP);

    /**
     * The VdnNodeStatus instance representing VDN_STATUS_AGENT_DOWN
     */
    public final static VdnNodeStatus VDN_STATUS_AGENT_DOWN = new VdnNodeStatus(_VDN_STATUS_AGENT_DOWN);

    /**
     * The VdnNodeStatus instance representing VDN_STATUS_NODE_DOWN
     */
    public final static VdnNodeStatus VDN_STATUS_NODE_DOWN = new VdnNodeStatus(_VDN_STATUS_NODE_DOWN);

    /**
     * The VdnNodeStatus instance representing VDN_STATUS_AGENT_BAD
     */
    public final static VdnNodeStatus VDN_STATUS_AGENT_BAD = new VdnNodeStatus(_VDN_STATUS_AGENT_BAD);

    /**
     * The VdnNodeStatus instance representing VDN_STATUS_NODE_MANUAL
     */
    public final static VdnNodeStatus VDN_STATUS_NODE_MANUAL = new VdnNodeStatus(_VDN_STATUS_NODE_MANUAL);

    /**
     * The VdnNodeStatus instance representing VDN_STATUS_NODE_UNMONITORED
     */
    public final static VdnNodeStatus VDN_STATUS_NODE_UNMONITORED = new VdnNodeStatus(_VDN_STATUS_NODE_UNMONITORED);

    /**
     * Because the constructor is protected, code outside this package and its subclasses cannot
     * create instances and is left with the six constants.
     */
    protected VdnNodeStatus(int value)
    {
        this.value = value;
    }

    /**
     * The integer value of this enumeration
     */
    private int value;

    public static VdnNodeStatus from_int(int value)
    {
        // The switch returns the shared constant rather than a new object, so the identity of
        // values read off the wire is kept.
        switch (value)
        {
            case _VDN_STATUS_NODE_UP:
                return VDN_STATUS_NODE_UP;
            case _VDN_STATUS_AGENT_DOWN:
                return VDN_STATUS_AGENT_DOWN;
            case _VDN_STATUS_NODE_DOWN:
                return VDN_STATUS_NODE_DOWN;
            case _VDN_STATUS_AGENT_BAD:
                return VDN_STATUS_AGENT_BAD;
            case _VDN_STATUS_NODE_MANUAL:
                return VDN_STATUS_NODE_MANUAL;
            case _VDN_STATUS_NODE_UNMONITORED:
                return VDN_STATUS_NODE_UNMONITORED;
        }

        // Reached for any value outside 0 to 5. For example, from_int(6) throws with the message
        // "Enum out of range: [0..5]: 6".
        throw new BAD_PARAM("Enum out of range: [0.." + 5 + "]: " + value);
    }

    public String toString()
    {
        // Each call gets an ORB through ORB.init() and creates a new Any, which is heavier than
        // reading a field.
        Any any = ORB.init().create_any();
        VdnNodeStatusHelper.insert(any, this);
        return any.toString();
    }

    public int value()
    {
        return value;
    }

}
