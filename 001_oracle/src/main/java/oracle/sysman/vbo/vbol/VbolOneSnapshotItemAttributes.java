/*
 * Carries the settings of one snapshot item on top of the storage attributes. These cover index
 * storage numbers, refresh type, mode and dates, the master table, its owner and link,
 * tablespaces, the subquery, the refresh group, and build options. Ints start at 0 and booleans at
 * false.
 */
package oracle.sysman.vbo.vbol;

public class VbolOneSnapshotItemAttributes extends oracle.sysman.vbo.vbos.VbosStorageAttributes implements Cloneable
{
  public int m_indexPctFree;
  public int m_indexPctUsed;
  public int m_indexIniTrans;
  public int m_indexMaxTrans;
  public int m_indexNextExtent;
  public int m_indexNextExtentUnit;
  public int m_indexPctIncrease;
  public int m_indexMaxExtent;
  public int m_indexFreeLists;
  public int m_indexFreeListGroups;
  /**
   * String fields start as empty strings, so readers get an empty value rather than null until a
   * field is set.
   */
  public String m_enableQueryRewrite = "";
  public String m_refreshType = "";
  public String m_refreshMode = "";
  public boolean m_refreshMethodRowID;
  public String m_localRollback = "";
  public String m_masterRollback = "";
  public String m_startDate = "";
  public String m_nextDate = "";
  public String m_master = "";
  public String m_masterOwner = "";
  public String m_masterLink = "";
  public boolean m_canUseLog;
  public boolean m_updateable;
  public String m_lastrefreshDate = "";
  public String m_tableSpace = "";
  public String m_subQuery = "";
  public String m_tableName = "";
  public String m_updateLog = "";
  public String m_indexTableSpace = "";
  public boolean m_buildImmediate;
  public boolean m_usePrebuiltTable;
  public int m_indexIniExtent;
  public int m_indexIniExtentUnit;
  public int m_indexMinExtent;
  public boolean m_indexMaxExtentUnlimited;
  public String m_refreshGroup = "";
}
