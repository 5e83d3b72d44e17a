/*
 * Registers the four PL/SQL blocks that VbosSummaryManagerImpl looks up by name through the shared
 * sqlList instance. The placeholder count in each block must match the parameters that class binds
 * and registers.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vdb.VdbSQLList;

public class VbosSummaryManagerSQLList extends VdbSQLList {
    
    static final VbosSummaryManagerSQLList sqlList = new VbosSummaryManagerSQLList();
    
    private VbosSummaryManagerSQLList()
    {
        addSQLItem("createFactTab", "begin sys.olapfactview.createfacttab(?, ?, ?, ?, ?, ?, ?, ?); end;");
        addSQLItem("createDimView", "begin sys.olapdimview.createdimview(?, ?, ?, ?, ?); end;");
        addSQLItem("createCubeLevelTuple", "begin sys.olapfactview.createcubeleveltuple(?, ?, ?, ?, ?); end;");
        addSQLItem("freeClob", "begin dbms_lob.freetemporary(?); end;");       
    }
}
