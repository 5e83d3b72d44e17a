/*
 * Supplies two fixed child nodes in the data-driven tree, labelled with messages "1063" and
 * "1064". populateItemList registers both labels with the policy name as their type.
 * internal_createStaticItem then turns a label back into a parent node whose children come from a
 * matching data source and proxy, passing that type on to both.
 */
package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class PolicyAuthDataSource extends StaticItemSource
{

    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    private String m_policy;

    public PolicyAuthDataSource(DataDrivenTree tree, String policy)
    {
        super(tree);
        m_policy = policy;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    /**
     * Matches by localized label text, so labels must equal those added in populateItemList; any
     * other label yields null. Each node's item data uses this source's node type for both type
     * fields, while the child source and proxy receive the policy passed in as type.
     */
    protected DTreeItem internal_createStaticItem(String label, String type)
    {
        TreeDataSource dds = null;
        TreeProxy proxy = null;
        if(label.equals(m_msgBundle.getMessage("1063", false)))
        {
            proxy = new PolicyAuthUserProxy(getTree(), type);
            dds = new PolicyUsersDataSource(getTree(), type);
            return new TreeParentNode(dds, proxy, new TreeItemData(getNode().getType(), getNode().getType(), label, null));
        }
        if(label.equals(m_msgBundle.getMessage("1064", false)))
        {
            proxy = new PolicyAuthPgProxy(getTree(), type);
            dds = new SchemasToPgunitsDataSource(getTree(), type);
            return new TreeParentNode(dds, proxy, new TreeItemData(getNode().getType(), getNode().getType(), label, null));
        } else
        {
            return null;
        }
    }

    protected void populateItemList()
    {
        addItem(m_msgBundle.getMessage("1063", false), m_policy);
        addItem(m_msgBundle.getMessage("1064", false), m_policy);
    }
}
