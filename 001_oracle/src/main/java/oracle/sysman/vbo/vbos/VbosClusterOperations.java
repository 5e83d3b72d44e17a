/*
 * Declares the operations interface for a cluster, extending VbosStorageOperations with the same
 * method set that VbosCluster declares. The methods cover hash settings, tablespace, size and
 * unit, column edits by position, statistics and the full column array. Each method may throw
 * VboInsufficientInitException, and updateColumn may also throw VboDataSourceUpdateException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;

public
interface VbosClusterOperations
        extends VbosStorageOperations
{
	public void addColumn(VbosClusterColumn column) throws VboInsufficientInitException;
	/**
	 * The hash cluster flag and the hash key, hash column and default-function settings each have
	 * their own getter and setter pair.
	 */
	public boolean isHashCluster() throws VboInsufficientInitException;
	public void setHashCluster(boolean flag) throws VboInsufficientInitException;
    public String getTablespace() throws VboInsufficientInitException;
    public void setTablespace(String s1) throws VboInsufficientInitException;
	public int getSize() throws VboInsufficientInitException;
	public void setSize(int i1) throws VboInsufficientInitException;
	public short getSizeUnit() throws VboInsufficientInitException;
	public void setSizeUnit(short unit) throws VboInsufficientInitException;
	public String getHashKey() throws VboInsufficientInitException;
	public void setHashKey(String s1) throws VboInsufficientInitException;
	public String getHashColumn() throws VboInsufficientInitException;
	public void setHashColumn(String key) throws VboInsufficientInitException;
	public boolean isHashDefFun() throws VboInsufficientInitException;
	public void setHashDefFun(boolean defFun) throws VboInsufficientInitException;
	/**
	 * Moves, removal, insertion and update name a column by its integer position, whereas
	 * addColumn takes only the column.
	 */
	public void moveUpColumnAt(int i1) throws VboInsufficientInitException;
	public void moveDownColumnAt(int i1) throws VboInsufficientInitException;
	public void removeColumn(int i1) throws VboInsufficientInitException;
	public void insertColumnAt( VbosClusterColumn column, int index) throws VboInsufficientInitException;
	public void updateColumn(VbosClusterColumn column, int i1) throws VboInsufficientInitException, VboDataSourceUpdateException;
	public VbosAnalyzeTableStats getStatistics() throws VboInsufficientInitException;
	public VbosClusterColumn[] getAllColumns() throws VboInsufficientInitException;

}
