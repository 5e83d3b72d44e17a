/*
 * Declares the remote contract for editing one index definition. It covers option flags (unique,
 * reverse, bitmap, sorted, recoverable, index-organized), storage settings, the owning schema and
 * object, the ordered list of indexed columns, statistics and spatial settings. It extends
 * VbosPartitionedStorage, so partition and storage calls come from that parent. Most accessors
 * declare VboInsufficientInitException, so callers must be ready for a call made before the
 * implementing object has enough initial data. setTableAlias, saveState and clearIndexColumnList
 * declare no checked exception, and hasSpatialLayer declares the database exceptions instead.
 */
package oracle.sysman.vbo.vbos;

/**
 *  Interface definition : VbosIndex
 *  
 */
public interface VbosIndex extends oracle.sysman.vbo.vbos.VbosPartitionedStorage {
    /**
     * A constant shared with implementers and callers; no method in this interface takes or
     * returns it.
     */
    public static final int SPATIAL_INIT = 8;

    public abstract void setUnique(boolean uq) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isUnique() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setReverse(boolean rev) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isReverse() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setAutoCalc(boolean val) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isAutoCalc() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setAutoRecalcInitial(boolean val) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setAutoRecalcNext(boolean val) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setIniNoRows(int val) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setNextNoRows(int val) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setTimeUnit(short val) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setRecoverable(boolean bval) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isRecoverable() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setSorted(boolean bval) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isSorted() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setInsertsHigh(boolean val) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isInsertsHigh() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setEstimatedPctFree(short val) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setBitmap(boolean val) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isBitmap() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setOnTable(boolean val) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isOnTable() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * setOnObject is the only setter here that also declares VboInitFailureException, so callers
     * must handle a second checked exception that no other setter declares.
     */
    public abstract void setOnObject(java.lang.String val) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException;

    public abstract java.lang.String getOnObject() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setOnSchema(java.lang.String val) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract java.lang.String getOnSchema() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Unlike its neighbouring setters, setTableAlias declares no checked exception, and the
     * interface declares no matching getter.
     */
    public abstract void setTableAlias(java.lang.String val);

    public abstract java.lang.String getTablespace() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setTablespace(java.lang.String val) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void saveState();

    /**
     * addColumnInIndex, updateColumn, removeColumnAt, getIndexColumns and getIndexColumnsCount
     * together make up the column-list calls; positions and the count are short, so a list of more
     * than 32767 columns cannot be addressed.
     */
    public abstract void addColumnInIndex(oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn val) throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * The short i picks the list position to replace with val; getIndexColumnsCount gives the size
     * that bounds it.
     */
    public abstract void updateColumn(oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn val, short i) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void removeColumnAt(short i) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn[] getIndexColumns() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Returns a two-dimensional string array rather than typed column objects; the layout of each
     * row is left to the implementation.
     */
    public abstract java.lang.String[][] getAllTableColumnNameAndType() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract short getIndexColumnsCount() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setIOT(boolean val) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isIOT() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * isFunctionBased is read-only here, while the functional index status below has both a getter
     * and a setter.
     */
    public abstract boolean isFunctionBased() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean getFunctionalIndexStatus() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setFunctionalIndexStatus(boolean functionalIndexStatus) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats getStatistics() throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract void setSpatialIndex(boolean bSpatial) throws oracle.sysman.vbo.VboInsufficientInitException;

    public abstract boolean isSpatialIndex() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * hasSpatialLayer alone declares database exceptions instead of VboInsufficientInitException,
     * so it can fail on a lost connection or an SQL error.
     */
    public abstract boolean hasSpatialLayer() throws oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vdb.VdbSQLException;

    public abstract boolean areValidEntries() throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * clearIndexColumnList, like saveState, declares no checked exception, unlike the other
     * column-list methods.
     */
    public abstract void clearIndexColumnList();

    /**
     * Returns the spatial index as its own VbosSdoIndex object, separate from the boolean set by
     * setSpatialIndex.
     */
    public abstract oracle.sysman.vbo.vbos.VbosSdoIndex getSpatialIndexObj() throws oracle.sysman.vbo.VboInsufficientInitException;

}
