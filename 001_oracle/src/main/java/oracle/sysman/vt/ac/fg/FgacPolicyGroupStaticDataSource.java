/*
 * Builds two fixed folder nodes under the current tree node, one for policy groups and one for
 * application contexts. populateItemList registers a localized label and a type key for each
 * folder, and internal_createStaticItem turns a label and key into a parent node that has its own
 * proxy and data source for loading its children.
 */
package oracle.sysman.vt.ac.fg;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Tree static data source for the FGAC policy group and application
 * context folders.
 *
 * @see TreeDataSource
 */
public class FgacPolicyGroupStaticDataSource extends StaticItemSource {
    private static MessageBundle m_fgacMsgBundle = MessageBundle.getMessageBundle("Fgac");
    /**
     * These type keys tie populateItemList to internal_createStaticItem; a key that matches
     * neither branch yields no node.
     */
    private static String m_fgacPgType = "oracle_fgac_policy_groups";
    private static String m_fgacPcType = "oracle_fgac_policy_contexts";

    /** Constructor.
     * @param tree DataDrivenTree
     */

    public FgacPolicyGroupStaticDataSource(DataDrivenTree tree)
    {
        super(tree);

        // Keeps the folders in the order they are added instead of sorting them by label.
        setSorted(false);
    }
	
    protected DTreeItem internal_createStaticItem( String p_name, String p_type )
	{
        TreeParentNode parent = null;
		if ( p_type.equals(m_fgacPgType) )
		{
			FgacPolicyGroupTreeProxy pgCompositeProxy = new FgacPolicyGroupTreeProxy( getTree() );
			FgacPolicyGroupTreeDataSource pgCompositeDataSource = new FgacPolicyGroupTreeDataSource( getTree() );

			// The current node's type fills both leading TreeItemData arguments, and no icon is
			// given.
			parent = new TreeParentNode( pgCompositeDataSource, pgCompositeProxy, new TreeItemData(getNode().getType(), getNode().getType(), p_name, null));
		}
		else if ( p_type.equals(m_fgacPcType) )
		{
			FgacAppcontextTreeProxy appContextCompositeProxy = new FgacAppcontextTreeProxy( getTree() );
			FgacAppcontextTreeDataSource appContextCompositeDataSource = new FgacAppcontextTreeDataSource( getTree() );

			parent = new TreeParentNode( appContextCompositeDataSource, appContextCompositeProxy, new TreeItemData(getNode().getType(), getNode().getType(), p_name, null ));
		}
        // Stays null for any type other than the two keys.
        return parent;
    }

	protected void populateItemList()
	{
	    addItem(m_fgacMsgBundle.getMessage("1330", false), m_fgacPgType);
	    addItem(m_fgacMsgBundle.getMessage("1250", false), m_fgacPcType);
	}
}
