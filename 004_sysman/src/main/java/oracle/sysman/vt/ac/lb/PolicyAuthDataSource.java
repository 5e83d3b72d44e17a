/*
 * Supplies the two fixed child nodes shown under one policy in a data-driven tree.
 * populateItemList adds both items, labelled with messages 1063 and 1064, and each carries the
 * policy name as its value. internal_createStaticItem later turns each label back into a parent
 * node whose children come from its own data source. The lookup is by label text, so both methods
 * must read the same messages from the same bundle.
 */
package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class PolicyAuthDataSource extends StaticItemSource
{
    private static MessageBundle m_msgBundle = 
        MessageBundle.getMessageBundle("Lbac");
    private String m_policy;

    public PolicyAuthDataSource(DataDrivenTree tree,String policy)
    {
        super(tree);
        m_policy = policy;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /**
     * Builds the node for one item added by populateItemList, chosen by its label. The value is
     * the policy name, which is handed on to the proxy and the data source. Any other label yields
     * null. Both branches reuse the parent node's type for the new node's type and icon.
     */
    protected DTreeItem internal_createStaticItem(String name,String value)
    {
        if(name.equals(m_msgBundle.getMessage("1063",false)))
        {
            // The first item's children come from PolicyUsersDataSource, with PolicyAuthUserProxy
            // as the root proxy.
            PolicyAuthUserProxy rootProxy = new PolicyAuthUserProxy(getTree(),value);
            PolicyUsersDataSource dataSource = new PolicyUsersDataSource(getTree(),value);
            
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
        else
        if(name.equals(m_msgBundle.getMessage("1064",false)))
        {
            // The second item pairs PolicyAuthPgProxy with SchemasToPgunitsDataSource for the same
            // policy.
            PolicyAuthPgProxy rootProxy = new PolicyAuthPgProxy(getTree(),value);
            SchemasToPgunitsDataSource dataSource = new SchemasToPgunitsDataSource(getTree(),value);

            TreeItemData itemData = 
                new TreeItemData(
                       getNode().getType(),      // Type 
                       getNode().getType(),         //also use node type to determine icon
                       name,                 // Label
                       null                  // Associated object 
                       );
            TreeParentNode addNode = new TreeParentNode(
                                         dataSource,      // Data source 
                                         rootProxy,        // Root proxy
                                         itemData
                                     );
            return addNode;
        }
        else
            return null;
    }

    protected void populateItemList()
    {
        addItem(m_msgBundle.getMessage("1063",false),m_policy);
        addItem(m_msgBundle.getMessage("1064",false),m_policy);
    }
}
