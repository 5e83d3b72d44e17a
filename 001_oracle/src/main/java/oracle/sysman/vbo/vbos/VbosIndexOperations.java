/*
 * Declares the index operations in the same order and with the same parameter and return types as
 * VbosIndex, but without the SPATIAL_INIT constant. It extends VbosPartitionedStorageOperations
 * for the partition and storage calls. A caller holding either type gets the same set of calls and
 * checked exceptions. Most methods declare VboInsufficientInitException. setTableAlias, saveState
 * and clearIndexColumnList declare none, setOnObject adds VboInitFailureException, and
 * hasSpatialLayer declares only the two database exceptions.
 */
package oracle.sysman.vbo.vbos;

/**
 *  Operations definition : VbosIndex
 *  
 */
public interface VbosIndexOperations extends VbosPartitionedStorageOperations
{
  void setUnique(boolean uq)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  boolean isUnique()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setReverse(boolean rev)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  boolean isReverse()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setAutoCalc(boolean val)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  boolean isAutoCalc()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * setAutoRecalcInitial, setAutoRecalcNext, setIniNoRows, setNextNoRows, setTimeUnit and
   * setEstimatedPctFree are write-only here: no matching getter is declared for any of them.
   */
  void setAutoRecalcInitial(boolean val)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setAutoRecalcNext(boolean val) 
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Row counts are passed as int, while setTimeUnit and setEstimatedPctFree take short, so values
   * above 32767 cannot be given to those two.
   */
  void setIniNoRows(int val) 
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setNextNoRows(int val) 
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setTimeUnit(short val)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setRecoverable(boolean bval) 
    throws oracle.sysman.vbo.VboInsufficientInitException;

  boolean isRecoverable()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setSorted(boolean bval) 
    throws oracle.sysman.vbo.VboInsufficientInitException;

  boolean isSorted() 
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setInsertsHigh(boolean val) 
    throws oracle.sysman.vbo.VboInsufficientInitException;

  boolean isInsertsHigh() 
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setEstimatedPctFree(short val)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setBitmap(boolean val) 
    throws oracle.sysman.vbo.VboInsufficientInitException;

  boolean isBitmap()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setOnTable(boolean val) 
    throws oracle.sysman.vbo.VboInsufficientInitException;

  boolean isOnTable() 
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setOnObject(String val) 
    throws oracle.sysman.vbo.VboInsufficientInitException, 
      oracle.sysman.vbo.VboInitFailureException;

  String getOnObject() 
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setOnSchema(String val) 
    throws oracle.sysman.vbo.VboInsufficientInitException;

  String getOnSchema() 
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setTableAlias(String val);

  String getTablespace()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setTablespace(String val)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * saveState takes no argument and returns nothing, so whatever it saves stays inside the
   * implementing object rather than coming back to the caller.
   */
  void saveState();

  void addColumnInIndex(oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn val)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Positions are short here and in removeColumnAt, and getIndexColumnsCount also returns short,
   * so entries past index 32767 cannot be reached.
   */
  void updateColumn(oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn val, short i)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void removeColumnAt(short i)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn[] getIndexColumns()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  String[][] getAllTableColumnNameAndType()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  short getIndexColumnsCount()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * The parameter is named iot here and val in VbosIndex; the signature is otherwise identical.
   */
  void setIOT(boolean iot)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  boolean isIOT()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  boolean isFunctionBased()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  boolean getFunctionalIndexStatus()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setFunctionalIndexStatus(boolean functionalIndexStatus)
    throws oracle.sysman.vbo.VboInsufficientInitException;

  VbosAnalyzeIndexStats getStatistics()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void setSpatialIndex(boolean bSpatial) 
    throws oracle.sysman.vbo.VboInsufficientInitException;

  boolean isSpatialIndex()
    throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Declares no VboInsufficientInitException, unlike the methods around it, but can fail with a
   * lost connection or an SQL error.
   */
  boolean hasSpatialLayer()
    throws oracle.sysman.vdb.VdbLostConnectionException, 
      oracle.sysman.vdb.VdbSQLException;

  boolean areValidEntries() 
    throws oracle.sysman.vbo.VboInsufficientInitException;

  void clearIndexColumnList();

  /**
   * Returns the spatial index as a separate VbosSdoIndex object rather than through flags on this
   * interface.
   */
  VbosSdoIndex getSpatialIndexObj() 
    throws oracle.sysman.vbo.VboInsufficientInitException;

}
