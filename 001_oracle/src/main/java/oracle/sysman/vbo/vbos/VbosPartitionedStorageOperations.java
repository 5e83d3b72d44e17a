/*
 * Declares the operations a partitioned-storage object offers on top of VbosStorageOperations:
 * names, tablespaces and high values of single partitions, the ordered partition, range and hash
 * column lists, settings for generating range partitions, and the exchange, truncate and index
 * operations recorded against partitions. Partitions are addressed by a zero-based position and
 * columns by name or by index. Nearly all methods declare VboInsufficientInitException.
 * removeOnePartitionAt also declares VboDataSourceUpdateException, and getOnePartitionAt,
 * splitOnePartitionAt and initializeEquiPartitions declare VboInitFailureException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;

/** methods to the partitioned tables.
 */
public interface VbosPartitionedStorageOperations
	extends VbosStorageOperations
{
	/**
	 * The value comes first and the position second, the reverse of setRangePartitionTablespace,
	 * which takes the position first.
	 */
	void setPartitionTablespace(String ts, int partIndex) throws VboInsufficientInitException;
	String getPartitionTablespace(int partIndex) throws VboInsufficientInitException;

	/** to set/get from the  attributes of a partition.<BR>
		requestNumber is the position relative from the beginning of partition numbers, starting from 0.
	 */
    void setPartitionName(String name, int requestNumber) throws VboInsufficientInitException;
	/**
	 * Uses the same zero-based position as setPartitionName, so position 0 is the first partition.
	 */
	String getPartitionName(int requestNumber) throws VboInsufficientInitException ;

	/** insert a new partition at the given position.
	 */
	public void insertPartitionAt( int partitionIndex ) throws VboInsufficientInitException;
	
	/** remove the partition at the given position.
	 */
	public void removePartitionAt( int partitionIndex ) throws VboInsufficientInitException;

	/** remove the partition at the given position.
	 */
	public void removeOnePartitionAt( int partitionIndex ) throws VboInsufficientInitException, VboDataSourceUpdateException;
	
	/** get count of total partitions(new and old).
	 */
	int getCountOfPartitions() throws VboInsufficientInitException;
	
	/** add one partition at end of total count(fixed + newly added)
	 */
	public void addAPartition() throws VboInsufficientInitException;
	public void addAnExtraPartition() throws VboInsufficientInitException;

	/** add one extra range partition at end
	 */
	public void addExtraRangePartition(VbosOneRangePartition partToBeAdded) throws VboInsufficientInitException;
	
	/** set reference to the edited sql text into this partition handler and seta modified flag
	 */
	public void setModifiedSqlText(String editedSqlText, boolean bModified);

	/** set/get partition type
	 */
	public void setPartitionType(String ptype) throws VboInsufficientInitException;
	public String getPartitionType() throws VboInsufficientInitException;

	/** set/get partition range
	 */
	public void setPartitionRange(int iRange) throws VboInsufficientInitException;
	public int getPartitionRange() throws VboInsufficientInitException;

	/** set/get partition range frequency
	 */
	public void setPartitionRangeFrequency(String freq) throws VboInsufficientInitException;
	public String getPartitionRangeFrequency() throws VboInsufficientInitException;

	/** set/get partition column datatype
	 */
	public void setPartitionColumnDatatype(String dtype) throws VboInsufficientInitException;
	public String getPartitionColumnDatatype() throws VboInsufficientInitException;

	/** set/get partition lowest date year value
	 */
	public void setPartitionLowestDateYear(int iyear) throws VboInsufficientInitException;
	/**
	 * The lowest date is passed as three separate ints, year, month and day, so one date takes
	 * three setter calls.
	 */
	public int getPartitionLowestDateYear() throws VboInsufficientInitException;

	/** set/get partition lowest date month value
	 */
	public void setPartitionLowestDateMonth(int imonth) throws VboInsufficientInitException;
	public int getPartitionLowestDateMonth() throws VboInsufficientInitException;

	/** set/get partition lowest date day value
	 */
	public void setPartitionLowestDateDay(int iday) throws VboInsufficientInitException;
	public int getPartitionLowestDateDay() throws VboInsufficientInitException;

	/** set/get partition lowest number value
	 */
	public void setPartitionLowestNumberValue(int lowval) throws VboInsufficientInitException;
	/**
	 * The lowest number value is an int, so a lower bound with a fraction cannot be given through
	 * this pair.
	 */
	public int getPartitionLowestNumberValue() throws VboInsufficientInitException;

	/** set/get partition number of partition to be created
	 */
	public void setPartitionNumber(int numOfPartition) throws VboInsufficientInitException;
	/**
	 * This count of partitions to create is held apart from getCountOfPartitions, which counts the
	 * existing new and old partitions.
	 */
	public int getPartitionNumber() throws VboInsufficientInitException;
	
	/**
	 * Declares no exceptions at all, unlike most methods here.
	 */
	public boolean isPartitionSupportedByDB();
	
	/**
	 * Works on whatever owner and object name are passed in, not on this object's own partitions,
	 * and declares no exceptions.
	 */
	public boolean isObjectPartitioned( String ownerName, String objName );
	
	void validateHighValues() throws VboInsufficientInitException;

	/**
	 * The four array getters return the package's simple value types. VbosSimplePartitionInfo is
	 * the element type of both getAllSPInfos and getAllSPIndexInfos.
	 */
	public VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException;
	public VbosSimplePartitionInfo[] getAllSPInfos() throws VboInsufficientInitException;
	public VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems() throws VboInsufficientInitException;
	public VbosSimplePartitionInfo[] getAllSPIndexInfos() throws VboInsufficientInitException;

	/**
	 * Is this partition newly created?
	 */
	public boolean isPartitionNew(int index) throws VboInsufficientInitException;

	public boolean isLongOrLongRawExists() throws VboInsufficientInitException;

	public int getPartitionOriginalPosition(int index) throws VboInsufficientInitException;
	
	public void deleteRangePartition(int index) throws VboInsufficientInitException;
	
	/**
	 * Returns a full VbosOnePartition and, like splitOnePartitionAt, can also fail with
	 * VboInitFailureException.
	 */
	public VbosOnePartition getOnePartitionAt(int partIndex) throws VboInitFailureException, VboInsufficientInitException;
	
	void splitOnePartitionAt(int partIndex) throws VboInitFailureException, VboInsufficientInitException;
	
	/**
	 * Takes two positions; the signature does not say in which order they must be given.
	 */
	void mergePartitions(int partIndex1, int partIndex2) throws VboInsufficientInitException;
	
	/**
	 * Names the column and gives its new index in the ordered partition column list.
	 */
	void movePartitionColumn(String columnName, int index) throws VboInsufficientInitException;

	public void setLocalIndex(boolean bLocIndex) throws VboInsufficientInitException;
	
	public boolean isLocalIndex() throws VboInsufficientInitException;

	/**
	 * Range and hash columns are set and read as whole String arrays; single-column changes go
	 * through addPartitionColumn, removePartitionColumn and movePartitionColumn.
	 */
	public void setAllRangePartitionColumns(String[] rangePartitionColumns) throws VboInsufficientInitException;
	public String[] getAllRangePartitionColumns() throws VboInsufficientInitException;
	public void setAllHashPartitionColumns(String[] hashPartitionColumns) throws VboInsufficientInitException;
	public String[] getAllHashPartitionColumns() throws VboInsufficientInitException;

	/**
	 * Names the column by string, the same key that isColumnInPartitionColumns takes.
	 */
	public void deleteColFromHighValues( String iColName ) throws VboInsufficientInitException; 
	
	/**
	 * Both high-value methods take partIndex before colIndex, while isMaxValueOnCell and
	 * setMaxValueOnCell take colIndex first, so each call must follow its own signature.
	 */
	void setPartitionHighvalue( VbosPartColHValue partColHV, int partIndex, int colIndex ) throws VboInsufficientInitException;
	VbosPartColHValue getPartitionHighvalue(int partIndex, int colIndex) throws VboInsufficientInitException;
	/**
	 * The maximum-value flag can be read per column, per single cell, and, through
	 * isMaxValueExists, as a whole.
	 */
	public boolean isMaxValueOnColumn( int colIndex) throws VboInsufficientInitException;
	void setMaxValueOnColumn( int colIndex, boolean toMaxValue ) throws VboInsufficientInitException;
	public boolean isMaxValueExists() throws VboInsufficientInitException;
	/**
	 * True only for the single cell at colIndex and partIndex.
	 */
	public boolean isMaxValueOnCell( int colIndex, int partIndex) throws VboInsufficientInitException;
	void setMaxValueOnCell(int colIndex, int partIndex, boolean toMaxValue) throws VboInsufficientInitException;
	/**
	 * Index operations, truncations and exchanges are each recorded by passing one value object;
	 * only exchanges have a matching remove method.
	 */
	public void setPartitionIndexOperation( VbosPartitionIndexOperation partIndexOp ) throws VboInsufficientInitException;
	public void setTruncatedPartition(VbosOneTruncatedPartition truncatedPart) throws VboInsufficientInitException;
	public void setExchangedPartition(VbosOneExchangedPartition exchangedPart) throws VboInsufficientInitException;
	public void removeExchangedPartition(VbosOneExchangedPartition exchangedPartToBeRemoved) throws VboInsufficientInitException;

	/**
	 * Declares VboInsufficientInitException, while removeAllPartitionsAndColumns declares no
	 * exceptions.
	 */
	public void removeAllPartitions() throws VboInsufficientInitException;
	
	public void setRangePartitionName(int partIndex, String name) throws VboInsufficientInitException;
	public void setRangePartitionTablespace(int partIndex, String tablespace) throws VboInsufficientInitException;
	/**
	 * The two index setters take a short position, while the name, tablespace and high-value
	 * setters take an int, so int positions need a cast here.
	 */
	public void setRangePartitionIndexName(short partIndex, String name) throws VboInsufficientInitException;
	public void setRangePartitionIndexTablespace(short partIndex, String tablespace) throws VboInsufficientInitException;
	/**
	 * Gives all of one range partition's column high values at once as an array.
	 */
	public void setRangePartitionHighValueList(int partIndex, VbosPartitionColumnHighValue[] highValueList) throws VboInsufficientInitException;

	public void setTableIndexName(String indexName) throws VboInsufficientInitException;
	public String getTableIndexName() throws VboInsufficientInitException;

	void autogenerateRangePartitions() throws VboInsufficientInitException;
	/**
	 * insertRangePartition and insertSplitPartition take the partition first and the index second,
	 * the reverse of the range partition setters above.
	 */
	void insertRangePartition( VbosOneRangePartition inPartition, int indexAt) throws VboInsufficientInitException;
	void insertSplitPartition( VbosOneRangePartition inPartition, int indexAt) throws VboInsufficientInitException;
	void addRangePartition( VbosOneRangePartition inPartition ) throws VboInsufficientInitException;

	/**
	 * The index columns are set and read as whole String arrays.
	 */
	public void setIndexColsForPartitions(String indexCols[]) throws VboInsufficientInitException;
	public String[] getIndexColsForPartitions() throws VboInsufficientInitException;
	
	/**
	 * Takes the schema and name of the partitioned object.
	 */
	public void initializeEquiPartitions( String schemaName, String partitionedObjectName) throws VboInitFailureException;
	public void removeAllPartitionsAndColumns();
	/**
	 * The range partitions and their original positions are passed as two separate arrays in one
	 * call.
	 */
	public void setAllRangePartitions(VbosOneRangePartition[] rangePartitionList, int[] originalPositions) throws VboInsufficientInitException;
	public VbosOneRangePartition[] getAllRangePartitions(boolean bFlag) throws VboInsufficientInitException;

	// for partition column name in SQL and partition dialog..
	public void setPartitionColumn(String iColName, boolean bAdded) throws VboInsufficientInitException;
	/**
	 * Returns a single String, while getAllPartitionColumns returns the whole array.
	 */
	public String getPartitionColumn() throws VboInsufficientInitException;
	/**
	 * Takes only the column name, while setPartitionColumn also takes the bAdded flag.
	 */
	public void addPartitionColumn(String iColName) throws VboInsufficientInitException;
	
	/** this is a method for handling dependency of all partition columns <--> ordered partition columns <--> ordered partition column values
	 */
	public void removePartitionColumn(String iColName) throws VboInsufficientInitException;
	/**
	 * Kept apart from removePartitionColumn, whose comment is the one that mentions keeping the
	 * column lists and their values consistent.
	 */
	public void removePartitionColumnFromLists(String iColName) throws VboInsufficientInitException;

	public boolean isColumnInPartitionColumns(String colName) throws VboInsufficientInitException;
	
	/**
	 * Sets or reads the full partition column list as one String array.
	 */
	public void setAllPartitionColumns(String partColumnNames[]) throws VboInsufficientInitException;
	public String[] getAllPartitionColumns() throws VboInsufficientInitException;

	/**
	 * Takes no filter, so the set of names returned is fixed by the implementation.
	 */
	public String[] getAllColumns() throws VboInsufficientInitException;
}
