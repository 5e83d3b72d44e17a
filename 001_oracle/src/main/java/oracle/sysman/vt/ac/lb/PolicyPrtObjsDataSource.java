package oracle.sysman.vt.ac.lb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * Static item source providing the two child nodes of a policy's protected
 * objects: the table objects node and the schema objects node.
 */
public class PolicyPrtObjsDataSource extends StaticItemSource
{
	private String[]				m_items;
	private Image[]				m_icons;
	private String m_policy = null;
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Lbac");

	/**
	 * Construct a PolicyPrtObjsDataSource.
	 */
	public PolicyPrtObjsDataSource(DataDrivenTree tree, String policyName)
	{

		super(tree);
		m_policy = policyName;
		m_msgBundle.setPackage("oracle.sysman.vt.ac.resources");
	}

	/**
	 * Creates the tree node for one of the static items added in
	 * populateItemList().
	 * 
	 * @param label
	 *            A label to display in the tree
	 * @param policyName
	 *            The policy the node belongs to
	 * @return A new tree node, or null for an unknown label
	 */
	protected DTreeItem internal_createStaticItem(String label, String policyName)
	{

		// Labels are compared with the localized messages 1061 and 1062, so they must match
		// exactly the strings populateItemList() adds.
		if (label.equals(m_msgBundle.getMessage("1061",false)))
		{
			PolicyPrtTableObjsProxy theObjsProxy = new PolicyPrtTableObjsProxy(getTree(),  policyName);
			SchemasToTablesDataSource schemasToTablesDS = new SchemasToTablesDataSource(getTree(), policyName);
			// The child node reuses this node's type, which carries the connection identity down
			// to the table data source.
			return new TreeParentNode(schemasToTablesDS, theObjsProxy, new TreeItemData(getNode().getType(),	getNode().getType(), label, null));
		}
		else if (label.equals(m_msgBundle.getMessage("1062",false)))
		{
			PolicyPrtSchemaObjsProxy theSchemaObjsProxy = new PolicyPrtSchemaObjsProxy(getTree(), policyName);
			PolicySchemasDataSource schemasDS = new PolicySchemasDataSource(getTree(), policyName);
			return new TreeParentNode(schemasDS, theSchemaObjsProxy, new TreeItemData(getNode().getType(),	getNode().getType(), label, null));
		}
		// Any label besides the two added in populateItemList() yields no node.
		return null;
	}

	/**
	 * Adds the table objects and schema objects items for the policy.
	 */
	protected void populateItemList()
	{
		// The order of these calls sets the order of the children: table objects first, then
		// schema objects.
		addItem(m_msgBundle.getMessage("1061",false), m_policy);
		addItem(m_msgBundle.getMessage("1062",false), m_policy);
	}
}
