/*
 * Holds per-snapshot options as four strings and eight boolean flags. SnapshotSettingsHelper
 * marshals the fields in declaration order.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolSnapGroupWizObjPackage;

public final class SnapshotSettings implements java.io.Serializable
{
  public String baseTableAlias = "";
  public String whereClause = "";
  public String tabSpaceClause = "";
  public String refreshGroup = "";
  /**
   * The booleans default to false and the strings to empty under the no-arg constructor.
   */
  public boolean bExists;
  public boolean bFastRefresh;
  public boolean bIsUpdatable;
  public boolean bMinComm;
  public boolean bHasLog;
  public boolean bCustomized;
  public boolean bRowID;
  public boolean bLogTypePrimaryKey;

  public SnapshotSettings()
  {
  }

  public SnapshotSettings(String baseTableAlias, String whereClause, String tabSpaceClause, String refreshGroup, boolean bExists, boolean bFastRefresh, boolean bIsUpdatable, boolean bMinComm, boolean bHasLog, boolean bCustomized, boolean bRowID, boolean bLogTypePrimaryKey)
  {
    this.baseTableAlias = baseTableAlias;
    this.whereClause = whereClause;
    this.tabSpaceClause = tabSpaceClause;
    this.refreshGroup = refreshGroup;
    this.bExists = bExists;
    this.bFastRefresh = bFastRefresh;
    this.bIsUpdatable = bIsUpdatable;
    this.bMinComm = bMinComm;
    this.bHasLog = bHasLog;
    this.bCustomized = bCustomized;
    this.bRowID = bRowID;
    this.bLogTypePrimaryKey = bLogTypePrimaryKey;
  }

  /**
   * Renders itself by marshaling into an Any through SnapshotSettingsHelper.
   */
  public String toString()
  {
    org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
    SnapshotSettingsHelper.insert(any, this);
    return any.toString();
  }
}
