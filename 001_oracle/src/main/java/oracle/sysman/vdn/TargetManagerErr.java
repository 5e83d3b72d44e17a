/*
 * Defines a CORBA-style enumeration of eleven target manager error kinds, ordinals 0 to 10, each a
 * shared static instance. from_int maps a wire ordinal back to its instance, and value() gives the
 * ordinal that TargetManagerErrHelper writes. toString formats a value by inserting it into an Any
 * through the helper.
 */
package oracle.sysman.vdn;

import java.io.Serializable;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

public class TargetManagerErr
    implements Serializable
{

    /**
     * Ordinal sent on the wire. It matches the index of the same name in the helper's enum type
     * code.
     */
    private int __value;
    public static final int _GenericErr = 0;
    public static final TargetManagerErr GenericErr;
    public static final int _LostUpdateErr = 1;
    public static final TargetManagerErr LostUpdateErr;
    public static final int _SessionUnAvlErr = 2;
    public static final TargetManagerErr SessionUnAvlErr;
    public static final int _TargetNotExistsErr = 3;
    public static final TargetManagerErr TargetNotExistsErr;
    public static final int _NodeNotResolvedErr = 4;
    public static final TargetManagerErr NodeNotResolvedErr;
    public static final int _NodeNotDiscoveredErr = 5;
    public static final TargetManagerErr NodeNotDiscoveredErr;
    public static final int _NodeNotRefreshedErr = 6;
    public static final TargetManagerErr NodeNotRefreshedErr;
    public static final int _SqlErr = 7;
    public static final TargetManagerErr SqlErr;
    public static final int _LostConnectionErr = 8;
    public static final TargetManagerErr LostConnectionErr;
    public static final int _TransactionErr = 9;
    public static final TargetManagerErr TransactionErr;
    public static final int _TargetTypeNotExistsErr = 10;
    public static final TargetManagerErr TargetTypeNotExistsErr;

    public int value()
    {
        return __value;
    }

    /**
     * Example: from_int(7) returns SqlErr. Any value outside 0..10, such as 11 or -1, falls
     * through to the BAD_PARAM throw. Each valid ordinal returns one of the static instances, so
     * values read from a stream are those same objects.
     */
    public static TargetManagerErr from_int(int i)
    {
        switch(i)
        {
        case 0:
            return GenericErr;

        case 1:
            return LostUpdateErr;

        case 2:
            return SessionUnAvlErr;

        case 3:
            return TargetNotExistsErr;

        case 4:
            return NodeNotResolvedErr;

        case 5:
            return NodeNotDiscoveredErr;

        case 6:
            return NodeNotRefreshedErr;

        case 7:
            return SqlErr;

        case 8:
            return LostConnectionErr;

        case 9:
            return TransactionErr;

        case 10:
            return TargetTypeNotExistsErr;
        }
        throw new BAD_PARAM((new StringBuffer()).append("Enum out of range: [0..10]: ").append(i).toString());
    }

    public String toString()
    {
        // Each call builds a new Any from the default ORB, so the text comes from that Any's own
        // formatting.
        org.omg.CORBA.Any any = ORB.init().create_any();
        TargetManagerErrHelper.insert(any, this);
        return any.toString();
    }

    /**
     * Protected, so callers get instances through the constants or from_int rather than creating
     * new ones.
     */
    protected TargetManagerErr(int i)
    {
        __value = i;
    }

    /**
     * Builds the eleven shared instances. Each one's ordinal equals the _ constant with the same
     * name.
     */
    static 
    {
        GenericErr = new TargetManagerErr(0);
        LostUpdateErr = new TargetManagerErr(1);
        SessionUnAvlErr = new TargetManagerErr(2);
        TargetNotExistsErr = new TargetManagerErr(3);
        NodeNotResolvedErr = new TargetManagerErr(4);
        NodeNotDiscoveredErr = new TargetManagerErr(5);
        NodeNotRefreshedErr = new TargetManagerErr(6);
        SqlErr = new TargetManagerErr(7);
        LostConnectionErr = new TargetManagerErr(8);
        TransactionErr = new TargetManagerErr(9);
        TargetTypeNotExistsErr = new TargetManagerErr(10);
    }
}
