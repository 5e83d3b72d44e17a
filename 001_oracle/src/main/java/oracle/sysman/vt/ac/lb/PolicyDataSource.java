/*
 * Supplies the top-level policy category nodes of the tree. populateItemList points the shared
 * session at this node's type and adds the SA policy entry only if SA is installed; it adds the
 * FGAC entry every time. internal_createStaticItem turns each added type string into a parent node
 * with a matching proxy and child data source. The type strings added in populateItemList must
 * match the literals tested in internal_createStaticItem, or that method returns null for the
 * entry.
 */
package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;
import oracle.sysman.vt.ac.fg.FgacPolicyGroupStaticDataSource;

/**
 *
 *  Policy Data Source Class . 
 *
 * Data source to populate the Tree with the SA and FGAC policy nodes.
 * 
 */
public class PolicyDataSource extends StaticItemSource
{
  /**
   * A singleton shared by every instance, so setConnection here changes the connection for all
   * other users of it.
   */
  private static DbSessionManager    m_session;
  private static String              m_satype;
  private static String              m_fgactype;
  private static MessageBundle       m_saMsgBundle;
  private static MessageBundle       m_fgacMsgBundle;

  
  static
  {
    m_session  = DbSessionManager.getInstance();
    m_saMsgBundle = MessageBundle.getMessageBundle("Lbac");
    m_fgacMsgBundle   = MessageBundle.getMessageBundle("Fgac");
    // These type strings are what populateItemList adds, and internal_createStaticItem compares
    // against the same literals.
    m_satype = "oracle_sa_policy";
    m_fgactype = "oracle_fgac_policy";
  }



  /**
   * 
   * @param tree
   */
  public PolicyDataSource(DataDrivenTree tree)
  {
    super(tree);
    // Both bundles are static, so each construction sets their package again.
    m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");
    m_fgacMsgBundle.setPackage("oracle.sysman.vt.ac.resources");
  }



  /* (non-Javadoc)
   * @see oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource#internal_createStaticItem(java.lang.String, java.lang.String)
   */
  protected DTreeItem internal_createStaticItem(String itemName, String type)
  {        
    // type.equals means a null type throws NullPointerException rather than reaching the null
    // return.
    if(type.equals("oracle_sa_policy"))
    {
      RootProxy rProxy = new RootProxy(this.getTree(), type);                                   
      PolicyTreeDataSource factory = new PolicyTreeDataSource(this.getTree());
      // This node's own type fills the first two fields of the item data, and the item name is the
      // label.
      TreeItemData itemData = new TreeItemData(this.getNode().getType(), 
                                               this.getNode().getType(), 
                                               itemName, null); 
      // The proxy handles the node's behaviour, and the data source fills its children when
      // expanded.
      TreeParentNode newNode = new TreeParentNode(factory, rProxy, itemData);
      return newNode;
    }
    else if(type.equals("oracle_fgac_policy"))
    {
      // The FGAC branch follows the same pattern, with FGAC proxy and policy group source classes.
      FgacRootProxy rProxy = new FgacRootProxy(this.getTree(), type);                                   
      FgacPolicyGroupStaticDataSource factory = new FgacPolicyGroupStaticDataSource(this.getTree());
      TreeItemData itemData = new TreeItemData(this.getNode().getType(), 
                                               this.getNode().getType(), 
                                               itemName, null); 
      TreeParentNode newNode = new TreeParentNode(factory, rProxy, itemData);
      return newNode;
    } 
    else
      return null;
  }



  /* (non-Javadoc)
   * @see oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource#populateItemList()
   */
  protected void populateItemList()
  {
    // The connection must be set before isSaInstalled, so that the check runs against the database
    // this node stands for.
    m_session.setConnection(this.getNode().getType());    
    if(m_session.isSaInstalled())            
      this.addItem(m_saMsgBundle.getMessage("1030", false), m_satype);    
    // The FGAC entry is added whether or not SA is installed.
    this.addItem(m_fgacMsgBundle.getMessage("1000", false),m_fgactype);

    
  }

}
