/*
 * Declares the operations a logical standby assistant adds to the base database-object operations:
 * reading the good and bad column lists, adding a key to a table and marking a table to be
 * skipped.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo;

/**
* Operations interface for VboLogicalAsst.
*/
public interface VboLogicalAsstOperations extends VboDBObjectOperations
{

//
//  IDL Operations
//

    LogicalNonUniqueColInfo[] getBadCols() throws VboInsufficientInitException;

    LogicalNonUniqueColInfo[] getGoodCols() throws VboInsufficientInitException;

    void setKey(String tableName, String[] colNames) throws VboDataSourceUpdateException;

    void setSkipTable(String logicalUser, String badTable) throws VboDataSourceUpdateException;

}
