/*
 * Supplies the top-level policy nodes of a data-driven tree: one SA policy node and one FGAC
 * policy node. populateItemList decides which items exist, adding the SA item only when the
 * session reports SA installed and always adding the FGAC item. internal_createStaticItem then
 * turns each item into a parent node according to its value. The session manager is held
 * statically, and its connection is switched to this node's type before it is queried.
 */
package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.ac.lb.DbSessionManager;
import oracle.sysman.vt.ac.fg.FgacPolicyGroupStaticDataSource;

public class PolicyDataSource extends StaticItemSource
{
  /**
   * Shared by all instances of this class. populateItemList repoints its connection before each
   * query.
   */
  private static DbSessionManager m_session = DbSessionManager.getInstance();
  private static MessageBundle m_saMsgBundle = 
      MessageBundle.getMessageBundle("Lbac");   
  private static MessageBundle m_fgacMsgBundle = 
      MessageBundle.getMessageBundle("Fgac");
  /**
   * Item values. internal_createStaticItem compares against equal string literals, so these must
   * keep the same text.
   */
  private static String m_satype = "oracle_sa_policy";
  private static String m_fgactype = "oracle_fgac_policy";

    public PolicyDataSource(DataDrivenTree tree)
    {
        super(tree);
        m_saMsgBundle.setPackage("oracle.sysman.vt.ac.resources");
        m_fgacMsgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /**
     * Dispatches on the item value, not the label, so the localized label text plays no part here.
     * Unknown values yield null. Each node takes the parent node's type for both its type and its
     * icon.
     */
    protected DTreeItem internal_createStaticItem(String name,String value)
    {
        if(value.equals("oracle_sa_policy"))
        {
            // SA items get a RootProxy over a PolicyTreeDataSource.
            RootProxy rootProxy = new RootProxy(getTree(),value);
            PolicyTreeDataSource dataSource = new PolicyTreeDataSource(getTree());
            TreeItemData itemData = 
            new TreeItemData(
                   getNode().getType(),      // Type 
                   getNode().getType(),         //also use node type to determine icon
                   name,                 // Label
                   null                  // Associated object 
                   );
            
            return new TreeParentNode(
                                    dataSource,      // Data source 
                                    rootProxy,        // Root proxy
                                    itemData
                                );
        }
        else if(value.equals("oracle_fgac_policy"))        
        {
            // FGAC items pair FgacRootProxy with FgacPolicyGroupStaticDataSource.
            FgacRootProxy fgacRootProxy = new FgacRootProxy(getTree(),value);
            FgacPolicyGroupStaticDataSource dataSource = new FgacPolicyGroupStaticDataSource(getTree());
            TreeItemData itemData = 
                new TreeItemData(
                       getNode().getType(),      // Type
                       getNode().getType(),         
                       name,                 // Label
                       null                  // Associated object 
                       );
                       
            return new TreeParentNode(
                                    dataSource,      // Data source 
                                    fgacRootProxy,        // Root proxy
                                    itemData
                                );
        }
        else
            return null;
    }
    
    protected void populateItemList()
    {
        // The connection must be set from this node's type first, because isSaInstalled is asked
        // of the shared session. When SA is absent, only the FGAC item is added.
        m_session.setConnection(getNode().getType());
        if(m_session.isSaInstalled())
            addItem(m_saMsgBundle.getMessage("1030", false), m_satype);   
        addItem(m_fgacMsgBundle.getMessage("1000", false), m_fgactype);
    }
}
