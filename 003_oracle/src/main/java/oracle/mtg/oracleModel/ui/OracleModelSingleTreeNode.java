/*
 * Base for tree nodes that stand for a single Oracle Model object rather than a folder. It looks
 * up the OracleModel service once through the integration access and caches it for later calls. It
 * adds a dependencies tab when the object has dependency entries. Its remove deletes the object
 * through that service and then asks the integration access to refresh the Oracle Model tree.
 */
package oracle.mtg.oracleModel.ui;

import java.awt.BorderLayout;
import java.util.ResourceBundle;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.tabPanel.TabPanel;
import oracle.mtg.migration.MigrationNoServiceException;
import oracle.mtg.migrationServer.TreeNodeDesc;
import oracle.mtg.migrationUI.AccessUtils;
import oracle.mtg.migrationUI.DependencyTreeNodeDescription;
import oracle.mtg.migrationUI.TreeDataSource;
import oracle.mtg.migrationUI.TreeItemFactory;
import oracle.mtg.oracleModel.server.OracleModel;
import oracle.mtg.plugin.ui.RemoveTreeNode;
import oracle.mtg.plugin.ui.Tree;
import oracle.mtg.plugin.ui.TreeItem;
import oracle.mtg.plugin.ui.WorkbenchSingleTreeNode;

/**
 * This class represents a generic workbench resource that is not a container.
 * For example: A Table Definition.
 */

public abstract class OracleModelSingleTreeNode extends WorkbenchSingleTreeNode implements OracleModelCommonTreeNode, RemoveTreeNode, ResConsts
{

  // Resource Bundles.
  static ResourceBundle m_res = ResourceBundle.getBundle(
          "oracle.mtg.oracleModel.ui.OracleModelUIRes");
  static ResourceBundle m_puiRes = ResourceBundle.getBundle("oracle.mtg.plugin.ui.PlugInUIRes");

  /**
   * Cached service reference; stays null until getService succeeds, and remove reads it directly
   * right after getService has filled it.
   */
  private OracleModel m_service;

  public OracleModelSingleTreeNode(int id, String name, String owner)
  {
    // This constructor passes an empty logical type to the superclass.
    super("", name, owner, id);
  }

  public OracleModelSingleTreeNode(String logicalType, int id, String name,
                                   String owner)
  {
    super(logicalType, name, owner, id);
  }

  public OracleModelSingleTreeNode(String logicalType, int id, String name,
                                   String owner, String status)
  {
    super(logicalType, name, owner, id, status);
  }

  /**
   * Returns the Oracle Model service, looking it up on first use.
   *
   * @return the Oracle Model service, or null if it is not available
   */
  public OracleModel getService()
  {
    // While the field is still null, every call tries the lookup again, because a failed lookup
    // only raises an alert and leaves the field null.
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
    return m_service;
  }

  public void addPages(TabPanel p)
  { 
    super.addPages(p);
    // The dependencies tab goes after the pages added by the superclass, and only when
    // dependencyUI returns a container.
    int id = getId();
    EwtContainer c = dependencyUI(id);
    if (c != null)
    {
      AccessUtils.processMnemonic(p.addPage(m_res.getString(DEPENDENCIES),
          c));
    }
  
  }
  
  private EwtContainer dependencyUI(int id)
  {
    EwtContainer result = new EwtContainer(new BorderLayout());
    DependencyTreeNodeDescription dep = 
        new DependencyTreeNodeDescription(id);
        // The top-level descriptions are fetched only to check that any exist; the tree itself
        // loads its items lazily through the deferring root from the same description object.
        TreeNodeDesc[] nodeDesc = 
         dep.getTreeNodeDescriptions(0, id, "ROOT"); 
        // With null or no descriptions the method returns null, so addPages adds no dependencies
        // tab.
        if (nodeDesc != null && nodeDesc.length != 0)
        {
              TreeDataSource tds = new TreeDataSource(0, id, "ROOT", dep);
              TreeItemFactory tif = new TreeItemFactory(dep);
              DTreeDeferringRoot tdr = new DTreeDeferringRoot(null,
                null, tds, tif);
              DTree tree = new DTree(tdr);
              result.add(new ScrollBox(tree));
              return result;
        }
        else
          return null;    
  }

  public void remove(Tree argTree, TreeItem argItem)
  {
    //Update the service
    if (null != getService())
    {
      int id = getId();
      // m_service is non-null here because getService has just returned it from that field.
      m_service.removeSchemaObject(id);
      //Refresh the tree cache
      refreshOracleModel();
    }
    else
    {
      // When the service is missing nothing is removed or refreshed, and no alert is raised; there
      // is only console output.
      System.out.println("Oracle Model Service (m_service) is null !");
    }
 
  }
  
  //Update the OM Folder when the node is removed.
  protected void refreshOracleModel()
  {
    getIntegrationAccess().refreshOracleModel();
  }
}
