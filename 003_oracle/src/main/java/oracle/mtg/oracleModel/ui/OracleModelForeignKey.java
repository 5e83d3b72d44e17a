/*
 * Shows one foreign key as a three-panel node. The middle panel, titled with the PARENT_TABLE
 * text, shows the key's table, and the bottom panel shows the table the key references. Both
 * panels read one ForeignKey that getKey fetches once from the service and caches. The tree icon
 * depends on the migration status the service reports for the key.
 */
package oracle.mtg.oracleModel.ui;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MTGAccessibility;
import oracle.mtg.oracleModel.server.ForeignKey;
import oracle.mtg.oracleModel.server.OracleModel;

// The "FKEY" tree node.  This is displayed when selecting that node in
// the tree.
public class OracleModelForeignKey
  extends OracleModelSingleThreePanelTreeNode implements MTGAccessibility
{
  static String m_accessibleName;
  static String m_accessibleDescription;
  private ForeignKey m_foreignKey;

  public OracleModelForeignKey(String objectType, int id, String name,
    String schemaId)
  {
    super(objectType, id, name, schemaId);
    m_accessibleName = m_res.getString(ACCESSIBILITY_FOREIGN_KEY_NAME);
    m_accessibleDescription = m_res.getString(ACCESSIBILITY_FOREIGN_KEY_DESCRIPTION);

  }


  public String getIconFile()
  {
    int status = getService().getMigrationEntityStatus(getId(),
      getProjectId(), OracleModel.FORNKEY);
    // Status 2 and status 3 each select their own icon; any other value falls back to the plain
    // foreign key image.
    if (status == 2)
      return "images/foreignkey_c.gif";
    else if (status == 3)
      return "images/foreignkey_nc.gif";
    else
      return "images/foreignkey.gif";
  }
  
  public String getImageFile()
  {
     return "images/foreignkey_B.gif" ; 
  }


  public EwtContainer generalUI()
  {
    return generalUI(true);
  }


  public String getAccessibleName()
  {
    return m_accessibleName;
  }


  public String getAccessibleDescription()
  {
    return m_accessibleDescription;
  }
   
  public boolean getNodeLabel()
  {
    return true;
  }
  
  protected String middlePanelLabel()
  {
    return m_res.getString(PARENT_TABLE);
  }


  protected EwtComponent middlePanel()
  {
    ForeignKey key = getKey();
    return keyTablePanel(key.table);
  }


  protected String bottomPanelLabel()
  {
    return m_puiRes.getString(oracle.mtg.plugin.ui.ResConsts.REFERENCED_TABLE);
  }


  protected EwtComponent bottomPanel()
  {
    ForeignKey key = getKey();
    return keyTablePanel(key.referenced);
  }


  /**
   * The first successful lookup is kept for later calls. On a MigrationSQLException an alert shows
   * the message and null is returned, leaving the cache empty so the next call tries again.
   */
  private ForeignKey getKey()
  {
    try
    {
      if (m_foreignKey == null)
        m_foreignKey = getService().getForeignKeyColumns(getId());
      return m_foreignKey;
    }
    catch (MigrationSQLException e)
    {
      issueAlert(e.getMessage());
    }
    return null; 
  }


}
