/*
 * Static tree source that gives a policy node two fixed children, named by message keys 2180 and
 * 2190, each carrying the policy. populateItemList registers both names, and
 * internal_createStaticItem later maps a name back to a proxy: LabelCompsProxy for the first,
 * LabelProxy for the second.
 */
package oracle.sysman.vt.ac.lb;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class LabelsDataSource extends StaticItemSource
{
    private static MessageBundle m_msgBundle;
    private String m_policy;

    public LabelsDataSource(DataDrivenTree tree, String policy)
    {
        super(tree);
        m_policy = policy;
        m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
    }

    protected DTreeItem internal_createStaticItem(String s, String policy)
    {
        DTreeItem dTreeItem;

        // Names are matched against the localized message text, so they must come from the same
        // bundle as in populateItemList; an unrecognised name yields null. Both children reuse
        // this node's type.
        if (s.equals(m_msgBundle.getMessage("2180", false))) {
            LabelCompsProxy nodeProxy = new LabelCompsProxy(getTree(), policy);
            dTreeItem = new TreeChildNode(nodeProxy, getNode().getType());
            return dTreeItem;
        }
        else if (s.equals(m_msgBundle.getMessage("2190", false))) {
            LabelProxy nodeProxy = new LabelProxy(getTree(), policy);
            dTreeItem = new TreeChildNode(nodeProxy, getNode().getType());
            return dTreeItem;
        }
        else {
            return null;
        }
    }

    protected void populateItemList() 
    {
        addItem(m_msgBundle.getMessage("2180", false), m_policy);
        addItem(m_msgBundle.getMessage("2190", false), m_policy);
    }

    static 
    {
        m_msgBundle = MessageBundle.getMessageBundle("Lbac");
    }
}
