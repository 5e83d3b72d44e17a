package oracle.mtg.oracleModel.ui;

import java.awt.Frame;
import java.util.ResourceBundle;

import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migrationUI.MigrationApp;
import oracle.mtg.migrationUI.Utils;
import oracle.mtg.oracleModel.server.ObjectInfo;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.RemoveTreeNode;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.plugin.ui.WorkbenchAllTreeNode;

// The superclass for the nodes listing all objects of one type
public abstract class OracleModelAllTreeNode extends WorkbenchAllTreeNode
  implements OracleModelCommonTreeNode, RemoveTreeNode, ResConsts
{
  static ResourceBundle m_res = ResourceBundle.getBundle(
    "oracle.mtg.oracleModel.ui.OracleModelUIRes");
  static ResourceBundle m_puiRes = ResourceBundle.getBundle(
    "oracle.mtg.plugin.ui.PlugInUIRes");
  /**
   * Schema object type removed as a whole by remove().
   */
  private String _objectType;
  protected OracleModel m_service;


  public OracleModelAllTreeNode(String objectType)
  {
    super();
    _objectType = objectType;
  }


  // Instantiate the OracleModel module
  protected void instantiateService()
  {
    // Lazy and done only once; if no service is available an alert is shown and m_service stays
    // null, so later calls must cope with a null service.
    if (m_service == null)
    {
      try
      {
        m_service = getIntegrationAccess().getOracleModelClient();
      }
      catch (MigrationNoServiceException e)
      {
        issueAlert(e.toString());
      }
    }
  }


  public OracleModel getService()
  {
    return m_service;
  }


  // Gets objects of the specified type from the Oracle Model.  This
  // could be columns, indexes, constraints, etc.
  protected ObjectInfo[] getObjectInformation(String oType)
  {
    try
    {
      return m_service.getObjectInformation(getParentId(), oType);
    }
    catch (MigrationSQLException e)
    {
      issueAlert(m_res.getString(FAILED_TO_GET_OM_TYPE) +
        oType + "\n" + e.toString());
    }
    // Returns null after the alert, so callers that read .length will fail on a service error.
    return null;
  }


  // Remove all objects of this type from the Oracle Model
  public void remove(Tree tree, TreeItem item)
  {
    // Does nothing when the service was never obtained.
    if (m_service != null)
    {
      Utils.setCursor(Frame.WAIT_CURSOR, MigrationApp.APP_FRAME);
      m_service.removeSchemaObjectType(_objectType);
      // Refreshes the view before the cursor is reset, so the wait cursor stays up during the
      // reload.
      refreshOracleModel();
      Utils.setCursor(Frame.DEFAULT_CURSOR, MigrationApp.APP_FRAME);
    }
  }


  // Ask the integration layer to refresh the Oracle Model view
  protected void refreshOracleModel()
  {
    getIntegrationAccess().refreshOracleModel();
  }


}
