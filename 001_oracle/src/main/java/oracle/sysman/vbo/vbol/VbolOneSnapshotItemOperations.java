/*
 * Declares the operations a client uses on one snapshot item, on top of the storage operations it
 * inherits from VbosStorageOperations. Most members are property accessors in get/set pairs
 * (master objects, refresh settings, dates, tablespace, index storage) and declare the checked
 * VboInsufficientInitException. Another group declares VdbSQLException and
 * VdbLostConnectionException, instead of or as well as that exception: the capability, global
 * query rewrite, staleness, compile-state and analyze-date reads, and the analyze, compile,
 * considerFresh and refresh actions. Dates and many settings are passed as strings, so callers and
 * implementations must agree on their text format.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults;
import oracle.sysman.vbo.vbos.VbosStorageOperations;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public interface VbolOneSnapshotItemOperations extends VbosStorageOperations
{
  // get the capabilities of the snapshot
  VbolSnapshotCapability[] getCapabilities() throws VdbSQLException,
      VdbLostConnectionException;

  // Find out whether this snapshot is a template
  boolean isTemplate();

  // Snapshots have the following additional properties:
  public void setBuildImmediate(boolean buildImmediate)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public boolean getBuildImmediate()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public boolean getUsePrebuiltTable()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setUsePrebuiltTable(boolean v)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setRowID(boolean rowID)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public boolean getRowID() throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setCanUseLog(boolean canUseLog)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public boolean getCanUseLog()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * No getter for the useIndex flag is declared in this interface, unlike buildImmediate, rowID
   * and canUseLog, which have both.
   */
  public void setUseIndex(boolean useIndex)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setUpdateable(boolean updateable)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public boolean getUpdateable()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public String getMasterOwner()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setMasterOwner(java.lang.String masterOwner)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public String getMasterTable()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setMasterTable(java.lang.String masterTable)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public String getUpdateLog()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setUpdateLog(java.lang.String updateLog)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * The local rollback segment is read through this getter but written through setLocalRollback,
   * and clearLocalRollback further down takes no argument.
   */
  public String getLocalRollbackSegment()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public String getMasterRollbackSegment()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setLocalRollback(java.lang.String localRollback)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setMasterRollback(java.lang.String masterRollback)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public String getTablespace()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setTablespace(java.lang.String tablespace)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Username, password, service name and role have getters only; this interface declares no setter
   * for any of them.
   */
  public String getUsername()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public String getPassword()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public String getServiceName()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public String getRole() throws oracle.sysman.vbo.VboInsufficientInitException;

  public String getRefreshGroup()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setRefreshGroup(java.lang.String refreshGroup)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public String getRefreshType()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setRefreshType(java.lang.String refreshType)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Dates travel as plain strings rather than date objects; getNLSTimestampFormat further down
   * returns a format string as well.
   */
  public String getNextDate()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setNextDate(java.lang.String nextDate)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public String getLastRefreshDate()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setLastRefreshDate(java.lang.String lastRefreshDate)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public String getStartDate()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setStartDate(java.lang.String startDate)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * The getter is spelled getTablename and the setter setTableName, so each spelling must be used
   * exactly.
   */
  public String getTablename()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setTableName(java.lang.String tableName)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public String getLinkName()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setLinkName(java.lang.String linkName)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * This setter and the other enable setters, setRefreshModeEnable and setRefreshMethodEnable,
   * declare no checked exception, unlike the property setters around them.
   */
  public void setRefreshTypeEnable(boolean enable);

  public void setIndexIniExtent(int initExtent)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setIndexNextExtent(int nextExtent)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setIndexMinExtent(int minExtent)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setIndexMaxExtent(int maxExtent)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setIndexPctIncrease(int pctIncrease)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setAnalyze(boolean analyze)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * The extent unit is a separate int from the extent size; it is read back through
   * getIndexIniExtentUnit and getIndexNextExtentUnit.
   */
  public void setIndexIniExtentUnit(int initExtent)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setIndexNextExtentUnit(int nextExtent)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Declares the database exceptions as well as VboInsufficientInitException, so callers handle
   * three checked exception types here.
   */
  public boolean getGlobalQueryRewrite()
      throws oracle.sysman.vbo.VboInsufficientInitException,
      VdbSQLException, VdbLostConnectionException;

  /**
   * Query rewrite enablement is set and read as a String, while getGlobalQueryRewrite above
   * returns a boolean.
   */
  public void setEnableQueryRewrite(String enable)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public String getEnableQueryRewrite()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setSubQuery(String subQuery)
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public String getSubQuery()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public String getGenShowSQLText()
      throws oracle.sysman.vbo.VboInsufficientInitException;

  public void setRefreshModeEnable(boolean enable);

  public void setRefreshMethodEnable(boolean enable);

  /**
   * Staleness, compile state and last analyze date each declare both the init exception and the
   * two database exceptions.
   */
  public String getStaleness()
      throws oracle.sysman.vbo.VboInsufficientInitException,
      VdbSQLException, VdbLostConnectionException;

  public String getCompileState()
      throws oracle.sysman.vbo.VboInsufficientInitException,
      VdbSQLException, VdbLostConnectionException;

  public String getLastAnalyzeDate()
      throws oracle.sysman.vbo.VboInsufficientInitException,
      VdbSQLException, VdbLostConnectionException;

  /**
   * These three actions return nothing and declare only the database exceptions, so a failure is
   * reported to the caller by exception alone.
   */
  public void analyze() throws VdbSQLException, VdbLostConnectionException;

  public void compile() throws VdbSQLException, VdbLostConnectionException;

  public void considerFresh() throws VdbSQLException,
      VdbLostConnectionException;

  public void setAttributes(VbolSnapshotDefaults defaults);

  void clearLocalRollback() throws VboInsufficientInitException;

  /**
   * This flag pair declares no checked exception, unlike the index storage setters that follow.
   */
  boolean useMVStorageSettingForIndex();

  void setUseMVStorageSettingForIndex(boolean useMVStorageSettingForIndex);

  void setIndexTableSpace(String indexTableSpace) throws VboInsufficientInitException;

  void setIndexPctUsed(int indexPctUsed) throws VboInsufficientInitException;

  void setIndexPctFree(int indexPctFree) throws VboInsufficientInitException;

  void setIndexIniTrans(int indexIniTrans) throws VboInsufficientInitException;

  void setIndexMaxTrans(int indexMaxTrans) throws VboInsufficientInitException;

  void setIndexFreeLists(int indexFreeLists) throws VboInsufficientInitException;

  void setIndexFreeListGroups(int indexFreeListGroups) throws VboInsufficientInitException;

  /**
   * The unlimited max-extent flag is a boolean kept apart from the int passed to
   * setIndexMaxExtent.
   */
  void setIndexMaxExtentUnlimited(boolean indexMaxExtentUnlimited) throws VboInsufficientInitException;

  boolean isIndexMaxExtentUnlimited() throws VboInsufficientInitException;

  /**
   * Declares only the database exceptions, whereas getLastRefreshDate declares only
   * VboInsufficientInitException.
   */
  public String getUpdatedLastRefreshDate()
      throws VdbSQLException,
      VdbLostConnectionException;

  public String getNLSTimestampFormat() throws VboInsufficientInitException;

  public String getRefreshMode() throws VboInsufficientInitException;

  public void setRefreshMode(java.lang.String refreshMode)
      throws VboInsufficientInitException;

  /**
   * Takes the same four arguments as refresh below but declares no exception; the Refresh template
   * in VbolOneSnapshotItemSQLList has five placeholders, the list followed by slots for these
   * four.
   */
  public String getRefreshSQL(String method, String rollbackSeg, boolean pushDeferredRPCs, boolean refreshAfterErrors);

  public void refresh(String method, String rollbackSeg, boolean pushDeferredRPCs, boolean refreshAfterErrors)
      throws VdbSQLException, VdbLostConnectionException;

  /**
   * Index storage values come back as int; the IndexInfo queries in VbolOneSnapshotItemSQLList
   * return a zero freelist count as 1 and a null one as -1.
   */
  public int getIndexFreeLists()
      throws VboInsufficientInitException;

  public int getIndexFreeListGroups()
      throws VboInsufficientInitException;

  public int getIndexIniExtent() throws VboInsufficientInitException;

  public int getIndexIniExtentUnit() throws VboInsufficientInitException;

  public int getIndexIniTrans() throws VboInsufficientInitException;

  public int getIndexMaxExtent() throws VboInsufficientInitException;

  public int getIndexMaxTrans() throws VboInsufficientInitException;

  public int getIndexMinExtent() throws VboInsufficientInitException;

  public int getIndexNextExtent() throws VboInsufficientInitException;

  public int getIndexNextExtentUnit() throws VboInsufficientInitException;

  public int getIndexPctFree() throws VboInsufficientInitException;

  public int getIndexPctIncrease() throws VboInsufficientInitException;

  public int getIndexPctUsed() throws VboInsufficientInitException;

  public String getIndexTableSpace() throws VboInsufficientInitException;

  /**
   * Both this method and setDefaultTableSpace take no argument and declare only
   * VboInsufficientInitException.
   */
  public void clearIndexTableSpace() throws VboInsufficientInitException;

  public void setDefaultTableSpace() throws VboInsufficientInitException;

  /**
   * getAnalyzeSQL and getCreateJobScript return text and declare no database exceptions, the same
   * way getRefreshSQL sits beside refresh.
   */
  public String getAnalyzeSQL() throws VboInsufficientInitException;

  public String getCreateJobScript() throws VboInsufficientInitException;
}
