/*
 * Declares a snapshot log on a master table, extending VbosStorage. Its accessors cover the master
 * table, tablespace, master and filter columns, and the flags for primary key, row id, sequence
 * and new values, and they declare VboInsufficientInitException. Separate Original accessors
 * report the primary-key and row-id flags. checkExisting and executeSQL declare database
 * exceptions, and getSQL declares none.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;
import oracle.sysman.vbo.vbos.VbosStorage;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolSnapshotLog extends VbosStorage {
    /**
     * The only member here that declares both database exceptions and the initialisation
     * exception.
     */
    public void checkExisting() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

    public void executeSQL() throws VdbSQLException, VdbLostConnectionException;

    public VbolColumn[] getFilterColumns() throws VboInsufficientInitException;

    /**
     * Counts are returned as short, not int.
     */
    public short getFilterColumnsCount() throws VboInsufficientInitException;

    public boolean getIncludeNewValues() throws VboInsufficientInitException;

    public VbolColumn[] getMasterColumns() throws VboInsufficientInitException;

    public short getMasterColumnsCount() throws VboInsufficientInitException;

    public boolean getMasterHasPrimaryKey() throws VboInsufficientInitException;

    public String getMasterTable() throws VboInsufficientInitException;

    public boolean getOriginalPrimaryKey() throws VboInsufficientInitException;

    public boolean getOriginalRowID() throws VboInsufficientInitException;

    public boolean getPrimaryKey() throws VboInsufficientInitException;

    public boolean getRowID() throws VboInsufficientInitException;

    public String getSQL();

    public String getTablespace() throws VboInsufficientInitException;

    public boolean getWithSequence() throws VboInsufficientInitException;

    /**
     * Filter columns can be removed or added one at a time by name, or replaced as a whole array
     * through setFilterColumns.
     */
    public void removeFilterColumn(String s) throws VboInsufficientInitException;

    public void setFilterColumn(String s) throws VboInsufficientInitException;

    public void setFilterColumns(VbolColumn avbolcolumn[]) throws VboInsufficientInitException;

    public void setIncludeNewValues(boolean flag) throws VboInsufficientInitException;

    public void setMasterColumns(VbolColumn avbolcolumn[]) throws VboInsufficientInitException;

    public void setMasterTable(String s) throws VboInsufficientInitException;

    public void setPrimaryKey(boolean flag) throws VboInsufficientInitException;

    public void setRowID(boolean flag) throws VboInsufficientInitException;

    public void setTablespace(String s) throws VboInsufficientInitException;

    public void setWithSequence(boolean flag) throws VboInsufficientInitException;
}
