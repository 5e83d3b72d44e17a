/*
 * Holds named SQL templates for reading LOB storage details from sys.dba_lobs, in one shared
 * instance, either for one column of a table or for all LOB columns of a table.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

/**
 * List of SQLs used by LOB objects
 */
public class VbosLobSQLList extends VdbSQLList {
    
    static final long serialVersionUID = 8091108471282606591L;
    static final VbosLobSQLList sqlList = new VbosLobSQLList();

    private VbosLobSQLList() {
        // CACHE, LOGGING and IN_ROW come back as 1 for 'YES' and 0 otherwise; the placeholders
        // take table name, owner and column name, in that order.
        addSQLItem("GetLobDetails",
           "select "
         + " SEGMENT_NAME,INDEX_NAME, CHUNK, PCTVERSION, DECODE(CACHE,'YES',1,0),"
         + " DECODE(LOGGING,'YES',1,0), DECODE(IN_ROW,'YES',1,0)"
         + " from sys.dba_lobs where TABLE_NAME = '%s'"
         + "and owner = '%s'"
         + " and COLUMN_NAME = '%s'");
 
         // Adds column_name as an eighth result column, so each row can be matched to its column.
         addSQLItem("GetAllXMLColsDetails",
           "select "
         + " SEGMENT_NAME,INDEX_NAME, CHUNK, PCTVERSION, DECODE(CACHE,'YES',1,0),"
         + " DECODE(LOGGING,'YES',1,0), DECODE(IN_ROW,'YES',1,0), "
         + " column_name"
         + " from sys.dba_lobs where TABLE_NAME = '%s' and owner = '%s'"
         + " ORDER BY SEGMENT_NAME");

    }
}
