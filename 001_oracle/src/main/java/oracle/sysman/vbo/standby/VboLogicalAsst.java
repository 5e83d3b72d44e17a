/*
 * Declares a database object that returns two arrays of LogicalNonUniqueColInfo. It can also set
 * key columns for a table or mark a table to skip, reporting failures as
 * VboDataSourceUpdateException.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo;

public interface VboLogicalAsst extends VboDBObject {
    /**
     * Flag value 1, matching the general-load bit that VboConfigImpl.initFromDataSource tests.
     */
    final static int GENERAL_INIT = 1;

    public LogicalNonUniqueColInfo[] getBadCols() throws
            VboInsufficientInitException;

    public LogicalNonUniqueColInfo[] getGoodCols() throws
            VboInsufficientInitException;

    public void setKey(String table, String cols[]) throws
            VboDataSourceUpdateException;

    public void setSkipTable(String owner, String table) throws
            VboDataSourceUpdateException;
}
