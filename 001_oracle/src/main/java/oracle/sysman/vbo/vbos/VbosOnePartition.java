/*
 * Describes one partition of a partitioned table or index, built on VbosStorage. It covers the
 * parent object's name, the local index flag, the tablespace, per-column high values, and the
 * storage settings of an optional overflow segment. It also provides row and block counts, table
 * and index statistics, split and equipartition operations, and validation. Most accessors declare
 * VboInsufficientInitException, but the parent name and local-index accessors,
 * prepareSplitPartitionFromTree and saveSelectiveState declare no checked exception, and
 * doValidation declares only VboValidateException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;

public interface VbosOnePartition extends VbosStorage
{
	/**
	 * The name of the table or index that owns this partition. Its getter and setter need no prior
	 * initialization.
	 */
	public String  	getPartitionedObjectName();
	public void		setPartitionedObjectName(String value);

	/**
	 * The local-index flag can also be read and set before initialization.
	 */
	public boolean  isBLocalIndex();
	public void		setBLocalIndex(boolean value);

	public String	getTablespace() throws VboInsufficientInitException;
	public void		setTablespace(String value) throws VboInsufficientInitException;

	/**
	 * High values come back as a whole array but are changed one column at a time. An update can
	 * fail with VboDataSourceUpdateException.
	 */
	public VbosPartColHValue[] getHighValues()  throws VboInsufficientInitException;
	public void updateColumnHighValue(VbosPartColHValue propToBeChanged)  throws VboInsufficientInitException, VboDataSourceUpdateException;

	/**
	 * Overflow settings come in getter and setter pairs, and each extent size has a separate int
	 * for its unit.
	 */
	public int 		getOverflowIniExtent() throws VboInsufficientInitException;
	public void		setOverflowIniExtent(int value) throws VboInsufficientInitException;

	public int 		getOverflowIniExtentUnit() throws VboInsufficientInitException;
	public void		setOverflowIniExtentUnit(int value) throws VboInsufficientInitException;

	public int 		getOverflowNextExtent() throws VboInsufficientInitException;
	public void		setOverflowNextExtent(int value) throws VboInsufficientInitException;

	public int 		getOverflowNextExtentUnit() throws VboInsufficientInitException;
	public void		setOverflowNextExtentUnit(int value) throws VboInsufficientInitException;

	public int 		getOverflowPctIncrease() throws VboInsufficientInitException;
	public void		setOverflowPctIncrease(int value) throws VboInsufficientInitException;

	public int 		getOverflowMinExtent() throws VboInsufficientInitException;
	public void		setOverflowMinExtent(int value) throws VboInsufficientInitException;

	public int 		getOverflowMaxExtent() throws VboInsufficientInitException;
	public void		setOverflowMaxExtent(int value) throws VboInsufficientInitException;

	/**
	 * Unlimited max extents is a separate flag kept beside the int max-extent value.
	 */
	public boolean	isOverflowMaxExtentUnlimited() throws VboInsufficientInitException;
	public void		setOverflowMaxExtentUnlimited(boolean value) throws VboInsufficientInitException;

	public int 		getOverflowFreeLists() throws VboInsufficientInitException;
	public void		setOverflowFreeLists(int value) throws VboInsufficientInitException;

	public int 		getOverflowFreeListGroups() throws VboInsufficientInitException;
	public void		setOverflowFreeListGroups(int value) throws VboInsufficientInitException;

	public int 		getOverflowPctFree() throws VboInsufficientInitException;
	public void		setOverflowPctFree(int value) throws VboInsufficientInitException;

	public int 		getOverflowPctUsed() throws VboInsufficientInitException;
	public void		setOverflowPctUsed(int value) throws VboInsufficientInitException;
	
	public String	getOverflowTablespace() throws VboInsufficientInitException;
	public void		setOverflowTablespace(String value) throws VboInsufficientInitException;

	/**
	 * Row and block counts are read-only strings.
	 */
	public String	getNumOfRows() throws VboInsufficientInitException;
	public String	getNumOfBlocks() throws VboInsufficientInitException;

	public int 		getOverflowMaxTrans() throws VboInsufficientInitException;
	public void		setOverflowMaxTrans(int value) throws VboInsufficientInitException;

	public int 		getOverflowIniTrans() throws VboInsufficientInitException;
	public void		setOverflowIniTrans(int value) throws VboInsufficientInitException;

	public void		prepareSplitPartitionFromTree(String   szSplitPartitionName1);

	/**
	 * Both statistics getters are declared, but the index implementation returns null from
	 * getTableStatistics.
	 */
	public VbosAnalyzeTableStats  getTableStatistics() throws  VboInsufficientInitException;
	public VbosAnalyzeIndexStats  getIndexStatistics() throws  VboInsufficientInitException;


	/**
	 * Takes an int property type and declares no exceptions.
	 */
	public void 	saveSelectiveState(int iPropertyType);

	/**
	 * Joining another partition can fail on missing init, failed init or a failed data source
	 * update.
	 */
	public void		equiPartitionWith(VbosOnePartition   partition) throws  VboInsufficientInitException,
																 			VboInitFailureException,
																 			VboDataSourceUpdateException;

    public void 	doValidation()
	            	throws VboValidateException;
}
