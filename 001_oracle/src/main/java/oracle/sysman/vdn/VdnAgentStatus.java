/*
 * Defines a two-value CORBA-style enumeration of agent status, DOWN as 0 and UP as 1, each a
 * shared static instance. from_int and value() convert to and from the ordinal that
 * VdnAgentStatusHelper writes.
 */
package oracle.sysman.vdn;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

public class VdnAgentStatus
    implements Serializable
{

    private int __value;
    public static final int _VDN_AGENT_STATUS_DOWN = 0;
    public static final VdnAgentStatus VDN_AGENT_STATUS_DOWN;
    public static final int _VDN_AGENT_STATUS_UP = 1;
    public static final VdnAgentStatus VDN_AGENT_STATUS_UP;

    public int value()
    {
        return __value;
    }

    /**
     * Example: from_int(1) returns VDN_AGENT_STATUS_UP. Any value other than 0 or 1 reaches the
     * BAD_PARAM throw.
     */
    public static VdnAgentStatus from_int(int i)
    {
        switch(i)
        {
        case 0:
            return VDN_AGENT_STATUS_DOWN;

        case 1:
            return VDN_AGENT_STATUS_UP;
        }
        throw new BAD_PARAM((new StringBuffer()).append("Enum out of range: [0..1]: ").append(i).toString());
    }

    public String toString()
    {
        // Formats the value by inserting it into a new Any from the default ORB on every call.
        org.omg.CORBA.Any any = ORB.init().create_any();
        VdnAgentStatusHelper.insert(any, this);
        return any.toString();
    }

    protected VdnAgentStatus(int i)
    {
        __value = i;
    }

    /**
     * Creates the two shared instances that from_int returns.
     */
    static 
    {
        VDN_AGENT_STATUS_DOWN = new VdnAgentStatus(0);
        VDN_AGENT_STATUS_UP = new VdnAgentStatus(1);
    }
}
