/*
 * Keeps two fixed tables of replication object rows and exposes each as a Hashtable keyed by the
 * row's first column, built on first request and cached in a static field for later calls. Each
 * row holds a type code string, two numeric strings, an object type name and a class name, and the
 * REP_*_NODE constants are the codes used as keys. Both tables hold codes 0 to 7; code 8 (TABLE)
 * appears only in the master-group table and code 9 (SNAPSHOT) only in the snapshot-group table.
 */
package oracle.sysman.vtt.vttl;

import java.util.Hashtable;

public class VttlTypeConstants
{

    public VttlTypeConstants()
    {
    }

    /**
     * Keys are cast from column 0 to String, so a non-String there throws ClassCastException. The
     * value stored is the row array itself, and a later row with an equal key replaces an earlier
     * one. An empty input gives an empty table.
     */
    private static Hashtable contructTheHashTable(Object IDs[][])
    {
        int i = IDs.length;
        Hashtable localVector = new Hashtable();
        for(int idsCount = 0; idsCount < i; idsCount++)
            localVector.put((String)IDs[idsCount][0], IDs[idsCount]);

        return localVector;
    }

    public static Hashtable getMGroupDescriptor()
    {
        // The table is built on the first call only; later calls return the same instance, so
        // changes made to the returned table are seen by every later caller.
        if(MGroupDescriptor != null)
        {
            return MGroupDescriptor;
        } else
        {
            MGroupDescriptor = contructTheHashTable(MRepObjectIds);
            return MGroupDescriptor;
        }
    }

    public static Hashtable getSGroupDescriptor()
    {
        // Because SGroupDescriptor is public, a table assigned to it from outside is returned here
        // as is; only a null value causes a rebuild from SRepObjectIds.
        if(SGroupDescriptor != null)
        {
            return SGroupDescriptor;
        } else
        {
            SGroupDescriptor = contructTheHashTable(SRepObjectIds);
            return SGroupDescriptor;
        }
    }

    public static final int VXX_TYPE_MASTER_GROUP = 0;
    public static final int VXX_TYPE_REGISTERED_SNAPSHOT = 1;
    public static final int VXX_TYPE_TEMPLATE = 2;
    public static final int VXX_TYPE_SNAPSHOT_GROUP = 3;
    /**
     * The REFRESH_GROUP and SNAPSHOT_LOG codes are not keys in either table, so looking them up in
     * the descriptors returns null.
     */
    public static final String REFRESH_GROUP = "11";
    public static final String SNAPSHOT_LOG = "10";
    public static final String REP_SNAPSHOT_NODE = "9";
    public static final String REP_TABLE_NODE = "8";
    public static final String REP_VIEW_NODE = "7";
    public static final String REP_INDEX_NODE = "6";
    public static final String REP_SYNONYM_NODE = "5";
    public static final String REP_PACKAGE_NODE = "4";
    public static final String REP_PKG_BODY_NODE = "3";
    public static final String REP_FUNCTION_NODE = "2";
    public static final String REP_PROCEDURE_NODE = "1";
    public static final String REP_TRIGGER_NODE = "0";
    /**
     * The two TABLE rows are identical and share key "8", so the resulting master-group table has
     * nine entries, not ten, and no "9" entry.
     */
    static final Object MRepObjectIds[][] = {
        {
            "5", "3053", "2103", "SYNONYM", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepSynonym"
        }, {
            "2", "3056", "2108", "FUNCTION", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepFunction"
        }, {
            "1", "3057", "2111", "PROCEDURE", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepProcedure"
        }, {
            "0", "3058", "2113", "TRIGGER", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTrigger"
        }, {
            "3", "3055", "2110", "PACKAGE BODY", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepPkgBdy"
        }, {
            "4", "3054", "2109", "PACKAGE", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepPackage"
        }, {
            "6", "3052", "2112", "INDEX", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepIndex"
        }, {
            "7", "3051", "2102", "VIEW", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepView"
        }, {
            "8", "3050", "2101", "TABLE", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTable"
        }, {
            "8", "3050", "2101", "TABLE", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTable"
        }
    };
    /**
     * The "9" SNAPSHOT row takes the place of TABLE here, so the snapshot-group table has nine
     * keys and no "8".
     */
    static final Object SRepObjectIds[][] = {
        {
            "5", "3053", "2103", "SYNONYM", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepSynonym"
        }, {
            "2", "3056", "2108", "FUNCTION", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepFunction"
        }, {
            "1", "3057", "2111", "PROCEDURE", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepProcedure"
        }, {
            "0", "3058", "2113", "TRIGGER", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTrigger"
        }, {
            "3", "3055", "2110", "PACKAGE BODY", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepPkgBody"
        }, {
            "4", "3054", "2109", "PACKAGE", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepPackage"
        }, {
            "6", "3052", "2112", "INDEX", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepIndex"
        }, {
            "7", "3051", "2102", "VIEW", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepView"
        }, {
            "9", "3059", "2122", "SNAPSHOT", "oracle.sysman.vto.vtol.repmgr.VtolMGrpRepTable"
        }
    };
    private static Hashtable MGroupDescriptor = null;
    public static Hashtable SGroupDescriptor = null;

}
