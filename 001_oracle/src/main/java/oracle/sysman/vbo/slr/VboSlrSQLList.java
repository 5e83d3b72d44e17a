package oracle.sysman.vbo.slr;

import oracle.sysman.vdb.VdbSQLList;

/**
 * Class representing a list of SQL commands.
 */

public class VboSlrSQLList extends VdbSQLList
{
    /**
     * A single shared instance; the constructor is private, so the SQL text is registered once.
     */
    public static final VboSlrSQLList sqlList = new VboSlrSQLList();
    
    private VboSlrSQLList()
    {
        // The SQL item names here must match the keys that VboSlrAttrImpl looks up.
        super();
           //  get the show welcome setting from the db
            addSQLItem( "GetShowWelcome",
                        "SELECT SHOW_WELCOME from SMP_VBO_SLR_STATE");

            //  set the show welcome setting in the db.
            addSQLItem( "UpdateShowWelcome",
                        "UPDATE SMP_VBO_SLR_STATE SET SHOW_WELCOME=?");
    }
    
}
