package oracle.sysman.vt.outlineMgmt;

import oracle.sysman.vdb.VdbSQLList;

/**
 * The Class OutlineMgmtSQLList.
 */
public class OutlineMgmtSQLList extends VdbSQLList
{

    /**
     * Instantiates a new outline mgmt sql list.
     */
    public OutlineMgmtSQLList()
    {
        // CategoryListDba
        addSQLItem("CategoryListDba", "SELECT UNIQUE category FROM dba_outlines " + "ORDER BY category");

        // CategoryListUser
        addSQLItem("CategoryListUser", "SELECT UNIQUE category FROM user_outlines " + "ORDER BY category");
    }
}
