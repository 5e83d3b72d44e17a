/*
 * Declares the contract for an editable table definition: its columns, constraints, clustering,
 * index-organized overflow storage, nested-table, object-table, spatial and XML-type settings, and
 * options for dropping or marking columns. Columns and constraints are reached either by a short
 * position argument or by a String name, and most reads have a setter of matching name. Most
 * members declare VboInsufficientInitException, so callers must catch or propagate it.
 * isInitialized, which declares nothing, takes the bit flags defined at the top of the interface.
 * Only getTableDependents and isSpatialSupportedByDB declare the database exceptions
 * VdbLostConnectionException and VdbSQLException.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Extending three interfaces means an implementation must also provide every member of
 * VbosPartitionedStorage, VbosTableLobInterface and VbosBrowsableObject, and a VbosTable reference
 * can be passed wherever any of those types is expected.
 */
public interface VbosTable extends VbosPartitionedStorage, VbosTableLobInterface, VbosBrowsableObject
{
    // Constants used by isInitialized()
    static final int CONSTRAINTS_INIT        = 0x0002;
    /**
     * Together with CONSTRAINTS_INIT just above, each flag in this group is one distinct bit
     * (0x0002, 0x0004, 0x0008, 0x0010, 0x0800, 0x1000), so OR-ing two never overlaps:
     * CONSTRAINTS_INIT | CLUSTER_INIT is 0x0006. They are int constants but isInitialized takes a
     * short, and Java does not narrow arguments in a method call, so a call needs an explicit
     * (short) cast; the largest value, 4096, fits in a short.
     */
    static final int CLUSTER_INIT            = 0x0004;
    static final int SPATIAL_INIT            = 0x0008;     // initialization of spatial columns
    static final int CONSTRAINTS_STORAGE_INIT = 0x0010;  // initialization of tablespace and storage for  constraints
    /**
     * A new flag added to this group must use a bit that no other flag here uses, or isInitialized
     * could not tell them apart.
     */
    static final int NESTED_TABLE_INIT       = 0x0800;     // initialization of the nested table information
    static final int TABLE_COMMENT_INIT      = 0x1000;     // initialization of the comment for the table

    /**
     * Typed short to match the value argument of setColLength; -1 lies outside every real length,
     * so it cannot be confused with one.
     */
    static final short DEFAULT_LENGTH =   -1;              // This means default from Oracle
    /**
     * Typed short to match setColPrecision, so a precision of 0 stays a separate value from this
     * -1.
     */
    static final short DEFAULT_PRECISION = -1;             // This means default from Oracle

    /**
     * Takes a whole VbosTabColumn and returns a short, while removeNestedTableInfo takes only the
     * column name, so removal is keyed by name rather than by object.
     */
    short addNestedTableInfo(VbosTabColumn colToAdd) throws
            VboInsufficientInitException;

    /**
     * Appends by object; insertColumnAt places a column at a short position instead, and
     * removeColumn, moveColumnUp, moveColumnDown and the setCol* setters all address columns by a
     * short position.
     */
    void addColumn(VbosTabColumn newCol)
            throws VboInsufficientInitException;

    /**
     * Mirrors the column pair: insertConstraintAt places by short position, removeConstraint and
     * getConstraintByIndex take a short, and getConstraint takes a name.
     */
    void addConstraint(VbosTabConstraint newCons)
            throws VboInsufficientInitException;

    /**
     * Takes no arguments, so neither the key columns nor the name are passed here;
     * setPrimKeyConsCols and setPrimaryKeyConstraintName are the members that accept them.
     */
    void addPrimKeyConstraint()
            throws VboInsufficientInitException;

    /**
     * Each of the three Wiz adders takes one column-name String and has a remover taking one
     * String; the matching setCheckConstraintName, setForeignKeyConstraintName and
     * setUniqueKeyConstraintName take the constraint name first and the column name second.
     */
    void addWizCheckConstraint(String inCol)
            throws VboInsufficientInitException;

    /**
     * The same String key is what isWizForeignConsDefined and getWizForeignConstraint take, and
     * each setWizForeignConsRefd* setter takes it as its first argument.
     */
    void addWizForeignCons(String inCol)
            throws VboInsufficientInitException;

    void addWizUniqueConstraint(String inCol)
            throws VboInsufficientInitException;

    /**
     * Returns one boolean for the whole definition; multipleValidatesCheck returns a short and
     * declares no exception.
     */
    boolean areValidEntries()
            throws VboInsufficientInitException;

    /**
     * Returns an int, as does availableLobColumnStorageParams; neither declares a checked
     * exception, so callers need no try block.
     */
    int availOverflowStorageParams();

    int availableLobColumnStorageParams();
    /**
     * Declares no exception, unlike isPrimKeyDefined and getConstraints, so it can be called
     * before those without handling VboInsufficientInitException.
     */
    boolean constraintsDefined();

    /**
     * Declares VboInitFailureException instead of the insufficient-init exception;
     * getColInfoFromView is the other member declaring only that exception, and dropTempView
     * declares none.
     */
    void createTempViewBasedOnQuery()
            throws VboInitFailureException;

    void dropTempView();

    /**
     * Both auto-calculated partition values come back as int; the boolean switches are isAutoCalc,
     * setAutoCalc, setAutoRecalcInitial and setAutoRecalcNext.
     */
    int getAutoCalcInitValueForPartition()
            throws VboInsufficientInitException;

    int getAutoCalcNextValueForPartition()
            throws VboInsufficientInitException;

    /**
     * getForeignConstraintName and getUniqueConstraintName share this shape, one String in and a
     * name out.
     */
    String getCheckConstraintName(String inCond)
            throws VboInsufficientInitException;

    String getCluster()
            throws VboInsufficientInitException;

    String getClusterSchema()
            throws VboInsufficientInitException;

    /**
     * The public modifier adds nothing, since every interface method is implicitly public.
     */
    public void getColInfoFromView()
            throws VboInitFailureException;

    String[] getColumnNamesForConstraints()
            throws VboInsufficientInitException;

    VbosTabColumn[] getColumns()
            throws VboInsufficientInitException;

    /**
     * The only column accessor that also declares VboInitFailureException, so callers must handle
     * both checked exceptions.
     */
    VbosTabConstraintColumns getConsColumns(short inConsIndex)
            throws VboInsufficientInitException, VboInitFailureException;

    boolean getConsLogging(short inConsIndex)
            throws VboInsufficientInitException;

    /**
     * Unlike getConsLogging, declares no exception; setConsOverrideDefaultLogging is likewise
     * exception-free while setConsLogging declares one.
     */
    boolean getConsOverrideDefaultLogging(short inConsIndex);

    /**
     * Neither this nor getConstraintByIndex declares an exception, and neither signature says what
     * comes back for an unknown name or an out-of-range position.
     */
    VbosTabConstraint getConstraint(String consName);

    VbosTabConstraint getConstraintByIndex(short inConsIndex);

    String getConstraintTableSpace(short inConsIndex)
            throws VboInsufficientInitException;

    VbosTabConstraint[] getConstraints()
            throws VboInsufficientInitException;

    /**
     * getDimArrayList, getSpatialColumnList and hasSpatialColumns declare nothing, while
     * isSpatialSupportedByDB declares the two database exceptions.
     */
    VbosSdoDimArrayList getDimArrayList();

    String getForeignConstraintName(String inCond)
            throws VboInsufficientInitException;

    String getIncludingCol()
            throws VboInsufficientInitException;

    String getIndexSegmentTablespace()
            throws VboInsufficientInitException;

    StorageAttribute getLobStorageAttribute(String inCol)
            throws VboInsufficientInitException;

    /**
     * Nested-table items are fetched as an array here, cleared with removeAllNestedTableItems,
     * checked one at a time with nestedTableItemExistsInDB, and renamed through setNestedTableName
     * by table column.
     */
    VbosNestedTableItem[] getNestedTableItems()
            throws VboInsufficientInitException;

    /**
     * Returns a short, the same type used to address columns, so positions reached through this
     * interface cannot pass Short.MAX_VALUE, 32767.
     */
    short getNextColumnOrdinal()
            throws VboInsufficientInitException;

    short getNextConstraintOrdinal()
            throws VboInsufficientInitException;

    short getNumberOfUnusedColumns()
            throws VboInsufficientInitException;

    /**
     * Object-table attributes use the VbosTabColumn type that getColumns returns;
     * updateObjectTableAttr takes one entry and removeObjectTableAttrs clears them.
     */
    VbosTabColumn[] getObjectTableAttrs()
            throws VboInsufficientInitException;

    void getObjectTableAttrsFromType()
            throws VboInsufficientInitException;

    String getObjectTableTypeName()
            throws VboInsufficientInitException;

    String getObjectTableTypeSchema()
            throws VboInsufficientInitException;

    /**
     * Each getOverflow* int accessor in this run has a setOverflow* int setter of the same name
     * further down; the tablespace is a String pair and the unlimited max extent a boolean pair.
     */
    int getOverflowFreeListGroups()
            throws VboInsufficientInitException;

    int getOverflowFreeLists()
            throws VboInsufficientInitException;

    int getOverflowIniExtent()
            throws VboInsufficientInitException;

    /**
     * The unit is a separate int from getOverflowIniExtent, and this interface defines no
     * constants for its values.
     */
    int getOverflowIniExtentUnit()
            throws VboInsufficientInitException;

    int getOverflowIniTrans()
            throws VboInsufficientInitException;

    /**
     * isOverflowMaxExtentUnlimited is a separate boolean, so this int is not the only input that
     * decides the limit.
     */
    int getOverflowMaxExtent()
            throws VboInsufficientInitException;

    int getOverflowMaxTrans()
            throws VboInsufficientInitException;

    int getOverflowMinExtent()
            throws VboInsufficientInitException;

    int getOverflowNextExtent()
            throws VboInsufficientInitException;

    int getOverflowNextExtentUnit()
            throws VboInsufficientInitException;

    int getOverflowPctFree()
            throws VboInsufficientInitException;

    int getOverflowPctIncrease()
            throws VboInsufficientInitException;

    int getOverflowPctUsed()
            throws VboInsufficientInitException;

    String getOverflowTablespace()
            throws VboInsufficientInitException;

    /**
     * Returns column objects, the same type as getColumns, not names.
     */
    VbosTabColumn[] getPartitionAvailableColumns()
            throws VboInsufficientInitException;

    short getPctThreshold()
            throws VboInsufficientInitException;

    /**
     * Names rather than positions, the same form setPrimKeyConsCols accepts.
     */
    String[] getPrimKeyConsCols()
            throws VboInsufficientInitException;

    String getQuery()
            throws VboInsufficientInitException;

    String[] getSpatialColumnList();

    VbosAnalyzeTableStats getStatistics()
			throws VboInsufficientInitException;

    String[] getTableClusterColumns()
			throws VboInsufficientInitException;

    /**
     * One of only two members declaring VdbLostConnectionException and VdbSQLException, the other
     * being isSpatialSupportedByDB; here the insufficient-init exception is declared too.
     */
    VbosTableDependent[] getTableDependents()
			throws VboInsufficientInitException, VdbLostConnectionException, VdbSQLException;

    /**
     * A String[] pair with setTableSpaceList, neither declaring an exception, separate from
     * getTablespace and setTablespace, which hold a single name and declare the init exception.
     */
    String[] getTableSpaceList();

    String getTablespace()
			throws VboInsufficientInitException;

    String getUniqueConstraintName(String inCond)
            throws VboInsufficientInitException;

    VbosTabWizForeignConstraint getWizForeignConstraint(String name)
            throws VboInsufficientInitException;

    /**
     * Per-column XML settings are keyed by a String name: setXMLSchemaElement, setXMLSchemaOwner
     * and setXMLSchemaURL take the name then the value, and isXMLSchemaBased and isXMLStoredAsCLOB
     * pair with setIsXMLSchemaBased and setIsXMLStoredAsCLOB.
     */
    String getXMLSchemaElement(String name)
			throws VboInsufficientInitException;

    String getXMLSchemaOwner(String name)
			throws VboInsufficientInitException;

    String getXMLSchemaURL(String name)
			throws VboInsufficientInitException;

    /**
     * Table-level reads take no name; their setters are setXMLTableSchemaURL,
     * setXMLTypeSchemaElement and setXMLTypeSchemaOwner, so only the URL setter shares the
     * XMLTableSchema prefix.
     */
    String getXMLTableSchemaElement()
			throws VboInsufficientInitException;

    String getXMLTableSchemaOwner()
			throws VboInsufficientInitException;

    String getXMLTableSchemaURL()
			throws VboInsufficientInitException;

    String[] getXMLTypeColList()
			throws VboInsufficientInitException;

    /**
     * Pairs with setOverflowSeg(boolean).
     */
    boolean hasOverflowSeg()
            throws VboInsufficientInitException;

    boolean hasPartiallyDroppedColumns()
			throws VboInsufficientInitException;

    boolean hasSpatialColumns();

    boolean hasXMLTypeClobColumn()
			throws VboInsufficientInitException;

    boolean hasXMLTypeColumn();

    /**
     * Takes one boolean; isIOT and setIOT are the separate index-organized switch.
     */
    void initializeIOTOverflowTable(boolean inLong)
            throws VboInsufficientInitException;

    /**
     * The signature does not say whether an inAt outside the current column positions is rejected.
     */
    void insertColumnAt(VbosTabColumn newCol, short inAt)
            throws VboInsufficientInitException;

    void insertConstraintAt(VbosTabConstraint newCons, short inAt)
            throws VboInsufficientInitException;

    boolean isADTorXMLType()
			throws VboInsufficientInitException;

    boolean isAutoCalc()
            throws VboInsufficientInitException;

    boolean isClusterUsed()
            throws VboInsufficientInitException;

    boolean isColInfoDirty()
            throws VboInsufficientInitException;

    boolean isColumnNew(String inCol)
            throws VboInsufficientInitException;

    boolean isColumnsRenamed()
            throws VboInsufficientInitException;

    boolean isDefiningColumns()
            throws VboInsufficientInitException;

    boolean isIOT()
            throws VboInsufficientInitException;

    /**
     * Takes a short, so each int *_INIT constant needs a (short) cast; declaring no exception, it
     * can be called before any member that declares VboInsufficientInitException.
     */
    boolean isInitialized(short initFlag);

    boolean isInsertsHigh()
            throws VboInsufficientInitException;

    boolean isObjectTable()
            throws VboInsufficientInitException;

    /**
     * Takes an int while column setters take a short; a short widens here implicitly, but an int
     * needs a cast before going to a short-position setter.
     */
    boolean isOneColInfoDirty(int inOrder)
            throws VboInsufficientInitException;

    /**
     * Also an int position, with the same cast rule toward the short-position setCons* setters.
     */
    boolean isOneConInfoDirty(int inOrder)
            throws VboInsufficientInitException;

    boolean isOverflowMaxExtentUnlimited()
            throws VboInsufficientInitException;

    boolean isPrimKeyDefined()
            throws VboInsufficientInitException;

    boolean isQueryChanged()
            throws VboInsufficientInitException;

    boolean isSpatialSupportedByDB()
			throws VdbLostConnectionException, VdbSQLException;

    boolean isUpdatesHigh()
            throws VboInsufficientInitException;

    boolean isWizForeignConsDefined(String inCol)
            throws VboInsufficientInitException;

    boolean isXMLSchemaBased(String colName)
			throws VboInsufficientInitException;

    boolean isXMLSchemaTable()
			throws VboInsufficientInitException;

    boolean isXMLStoredAsCLOB(String colName)
			throws VboInsufficientInitException;

    boolean isXMLTableStoredAsCLOB()
			throws VboInsufficientInitException;

    /**
     * Both moves take the short column position.
     */
    void moveColumnDown(short order)
            throws VboInsufficientInitException;

    void moveColumnUp(short order)
            throws VboInsufficientInitException;

    short multipleValidatesCheck();

    /**
     * Takes another VbosTable and declares no checked exception.
     */
    boolean mustReplacePages(VbosTable otherTable);

    boolean nestedTableItemExistsInDB(VbosNestedTableItem theItem)
			throws VboInsufficientInitException;

    /**
     * removeAllColumns declares the init exception but removeAllConstraints declares none.
     */
    void removeAllColumns()
            throws VboInsufficientInitException;

    void removeAllConstraints();

    void removeAllNestedTableItems()
			throws VboInsufficientInitException;

    void removeColumn(short inOrder)
            throws VboInsufficientInitException;

    void removeConstraint(short inOrder)
            throws VboInsufficientInitException;

    void removeNestedTableInfo(String colName)
			throws VboInsufficientInitException;

    void removeObjectTableAttrs()
            throws VboInsufficientInitException;

    void removePrimKeyConstraint()
            throws VboInsufficientInitException;

    void removeWizCheckCons(String name)
            throws VboInsufficientInitException;

    void removeWizForeignCons(String name)
            throws VboInsufficientInitException;

    void removeWizUniqueCons(String name)
            throws VboInsufficientInitException;

    void setAutoCalc(boolean inFlag)
            throws VboInsufficientInitException;

    void setAutoRecalcInitial(boolean inFlag)
            throws VboInsufficientInitException;

    void setAutoRecalcNext(boolean inFlag)
            throws VboInsufficientInitException;

    /**
     * Constraint name first, column name second, the same order as the foreign and unique setters.
     */
    void setCheckConstraintName(String conName, String colName)
            throws VboInsufficientInitException;

    /**
     * Cluster columns are set by a short colID and a table column name; getTableClusterColumns
     * returns the names as String[].
     */
    void setClusUpdateTabColumn(short colID, String tabCol)
            throws VboInsufficientInitException;

    void setCluster(String inVal)
            throws VboInsufficientInitException;

    void setClusterSchema(String inVal)
            throws VboInsufficientInitException;

    void setClusterUsed(boolean inFlag)
            throws VboInsufficientInitException;

    /**
     * Each setCol* from here takes the short column position first and the new value second.
     */
    void setColAllowNull(short inOrder, boolean inVal)
            throws VboInsufficientInitException;

    void setColCheckCondition(short inOrder, String inVal)
            throws VboInsufficientInitException;

    void setColComment(short inOrder, String inVal)
            throws VboInsufficientInitException;

    void setColDatatype(short inOrder, String inVal)
            throws VboInsufficientInitException;

    void setColDatatypeRef(short inOrder, String inVal)
            throws VboInsufficientInitException;

    void setColDatatypeSchema(short inOrder, String inVal)
            throws VboInsufficientInitException;

    void setColDefaultValue(short inOrder, String inVal)
            throws VboInsufficientInitException;

    void setColInfoDirty(boolean inFlag)
            throws VboInsufficientInitException;

    /**
     * Takes a short, so DEFAULT_LENGTH can be passed directly.
     */
    void setColLength(short inOrder, short inVal)
            throws VboInsufficientInitException;

    void setColLengthUnit(short inOrder, String inVal)
            throws VboInsufficientInitException;

    /**
     * Takes the new name and then the old one, so anything that refers to the column by the old name
     * can be updated along with the ordinal.
     */
    void setColName(short inOrder, String inNew, String inOld)
            throws VboInsufficientInitException;

    /**
     * Takes a short, so DEFAULT_PRECISION can be passed directly.
     */
    void setColPrecision(short inOrder, short inVal)
            throws VboInsufficientInitException;

    void setColScopeSchema(short inOrder, String inVal)
            throws VboInsufficientInitException;

    void setColScopeTable(short inOrder, String inVal)
            throws VboInsufficientInitException;

    void setColUnique(short inOrder, boolean primKey)
            throws VboInsufficientInitException;

    /**
     * consID picks the constraint; removal takes a short colID, and the two update setters change
     * the table side or the referenced side of one column entry.
     */
    void setConsAddAColumn(short consID, String tabCol, String refCol)
            throws VboInsufficientInitException;

    void setConsCascadeOnDelete(short consID, boolean inFlag)
            throws VboInsufficientInitException;

    void setConsCheckCondition(short inOrder, String inVal)
            throws VboInsufficientInitException;

    void setConsDeferrable(short inOrder, boolean inFlag)
            throws VboInsufficientInitException;

    void setConsDeferred(short inOrder, boolean inFlag)
            throws VboInsufficientInitException;

    void setConsDisable(short inOrder, boolean inFlag)
            throws VboInsufficientInitException;

    void setConsEnforce(short inOrder, boolean inFlag)
            throws VboInsufficientInitException;

    void setConsLogging(short inOrder, boolean inFlag)
            throws VboInsufficientInitException;

    void setConsName(short inOrder, String inVal)
            throws VboInsufficientInitException;

    void setConsNoValidate(short inOrder, boolean inFlag)
            throws VboInsufficientInitException;

    /**
     * Declares no exception, unlike setConsLogging.
     */
    void setConsOverrideDefaultLogging(short inOrder, boolean inFlag);

    void setConsRefdSchema(short inOrder, String inVal)
            throws VboInsufficientInitException;

    void setConsRefdTable(short inOrder, String inVal)
            throws VboInsufficientInitException;

    void setConsRemoveAColumn(short consID, short colID)
            throws VboInsufficientInitException;

    void setConsType(short inOrder, String type)
            throws VboInsufficientInitException;

    void setConsUpdateInRefdCols(short consID, short colID, String refCol)
            throws VboInsufficientInitException;

    void setConsUpdateInTabCols(short consID, short colID, String tabCol)
            throws VboInsufficientInitException;

    /**
     * Takes the whole VbosTabConsStorageAttribute for one constraint, while
     * setConstraintTableSpace sets only the tablespace String.
     */
    void setConstraintStorageInfo(short consID, VbosTabConsStorageAttribute consAttr)
            throws VboInsufficientInitException;

    void setConstraintTableSpace(short inOrder, String inVal)
            throws VboInsufficientInitException;

    /**
     * checkpointRows matters only when checkpoint is true.
     */
    void setContinueDropColumns(boolean continueDrop, boolean checkpoint, int checkpointRows)
            throws VboInsufficientInitException;

    void setDefiningColumns(boolean inFlag)
            throws VboInsufficientInitException;

    /**
     * checkpointRows matters only when checkpoint is true.
     */
    void setDropColumns(boolean dropOption, VbosTabColumn[] theCols, boolean checkpoint, int checkpointRows)
            throws VboInsufficientInitException;

    /**
     * Shares checkpoint and checkpointRows with setDropColumns and setContinueDropColumns but
     * takes no column array.
     */
    void setDropUnusedColumns(boolean dropOption, boolean checkpoint, int checkpointRows)
            throws VboInsufficientInitException;

    /**
     * Percentages here are short, while the overflow percentages are int.
     */
    void setEstimatedPctFree(short inPct)
            throws VboInsufficientInitException;

    void setEstimatedPctUsed(short inPct)
            throws VboInsufficientInitException;

    void setForeignKeyConstraintName(String conName, String colName)
            throws VboInsufficientInitException;

    void setIOT(boolean inFlag)
            throws VboInsufficientInitException;

    void setIncludingCol(String inVal)
            throws VboInsufficientInitException;

    void setIndexSegmentTablespace(String inVal)
            throws VboInsufficientInitException;

    /**
     * setIniNoRows and setNextNoRows both take an int row count.
     */
    void setIniNoRows(int inVal)
            throws VboInsufficientInitException;

    void setInsertsHigh(boolean inFlag)
            throws VboInsufficientInitException;

    void setIsObjectTable(boolean inFlag)
            throws VboInsufficientInitException;

    void setIsXMLSchemaBased(String name, boolean val)
			throws VboInsufficientInitException;

    void setIsXMLSchemaTable(boolean val)
			throws VboInsufficientInitException;

    void setIsXMLStoredAsCLOB(String name, boolean val)
			throws VboInsufficientInitException;

    void setIsXMLTableStoredAsCLOB(boolean val)
			throws VboInsufficientInitException;

    /**
     * Attribute first, LOB name second, while getLobStorageAttribute takes the name alone.
     */
    void setLobStorageAttributes(StorageAttribute sa, String lobName)
            throws VboInsufficientInitException;

    /**
     * Takes the columns as an array, like setDropColumns.
     */
    void setMarkColumnsUnused(boolean markOption, VbosTabColumn[] theCols)
            throws VboInsufficientInitException;

    void setNestedTableName(String tabCol, String nestedName)
            throws VboInsufficientInitException;

    void setNextNoRows(int inVal)
            throws VboInsufficientInitException;

    void setObjectTableTypeName(String inVal)
            throws VboInsufficientInitException;

    void setObjectTableTypeSchema(String inVal)
            throws VboInsufficientInitException;

    void setOverflowFreeListGroups(int inVal)
            throws VboInsufficientInitException;

    void setOverflowFreeLists(int inVal)
            throws VboInsufficientInitException;

    void setOverflowIniExtent(int inVal)
            throws VboInsufficientInitException;

    void setOverflowIniExtentUnit(int inVal)
            throws VboInsufficientInitException;

    void setOverflowIniTrans(int inVal)
            throws VboInsufficientInitException;

    void setOverflowMaxExtent(int inVal)
            throws VboInsufficientInitException;

    void setOverflowMaxExtentUnlimited(boolean inVal)
            throws VboInsufficientInitException;

    void setOverflowMaxTrans(int inVal)
            throws VboInsufficientInitException;

    void setOverflowMinExtent(int inVal)
            throws VboInsufficientInitException;

    void setOverflowNextExtent(int inVal)
            throws VboInsufficientInitException;

    void setOverflowNextExtentUnit(int inVal)
            throws VboInsufficientInitException;

    void setOverflowPctFree(int inVal)
            throws VboInsufficientInitException;

    void setOverflowPctIncrease(int inVal)
            throws VboInsufficientInitException;

    void setOverflowPctUsed(int inVal)
            throws VboInsufficientInitException;

    void setOverflowSeg(boolean inVal)
            throws VboInsufficientInitException;

    void setOverflowTablespace(String inVal)
            throws VboInsufficientInitException;

    /**
     * Short, matching getPctThreshold.
     */
    void setPctThreshold(short inPct)
            throws VboInsufficientInitException;

    void setPrimKeyConsCols(String[] colNames)
            throws VboInsufficientInitException;

    void setPrimaryKeyConstraintName(String inVal)
            throws VboInsufficientInitException;

    void setQuery(String inSelectText)
            throws VboInsufficientInitException;

    void setQueryChanged(boolean inFlag)
            throws VboInsufficientInitException;

    /**
     * Declares no exception, unlike setTablespace.
     */
    void setTableSpaceList(String[] tableSpaceList);

    void setTablespace(String inVal)
            throws VboInsufficientInitException;

    void setTimeUnit(short tUnit)
            throws VboInsufficientInitException;

    void setUniqueKeyConstraintName(String conName, String colName)
            throws VboInsufficientInitException;

    void setUpdatesHigh(boolean inFlag)
            throws VboInsufficientInitException;

    /**
     * Each setWizForeignConsRefd* setter takes the foreign-key key String first and the value
     * second.
     */
    void setWizForeignConsRefdColumn(String smFkCons, String refdCol)
            throws VboInsufficientInitException;

    void setWizForeignConsRefdSchema(String smFkCons, String refdSchema)
            throws VboInsufficientInitException;

    void setWizForeignConsRefdTable(String smFkCons, String refdTab)
            throws VboInsufficientInitException;

    void setXMLSchemaElement(String name, String val)
			throws VboInsufficientInitException;

    void setXMLSchemaOwner(String name, String val)
			throws VboInsufficientInitException;

    void setXMLSchemaURL(String name, String val)
			throws VboInsufficientInitException;

    void setXMLTableSchemaURL(String val)
			throws VboInsufficientInitException;

    void setXMLTypeSchemaElement(String val)
			throws VboInsufficientInitException;

    void setXMLTypeSchemaOwner(String val)
			throws VboInsufficientInitException;

    /**
     * Takes one VbosTabColumn, the element type getObjectTableAttrs returns.
     */
    void updateObjectTableAttr(VbosTabColumn colItem)
            throws VboInsufficientInitException;
}
