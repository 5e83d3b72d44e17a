package oracle.sysman.vt.console.group;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.vt.console.omsCommon.CommonTreeComparator;
import oracle.sysman.vt.console.tree.NetworkDataSource;

/**
 * Root source of the service tree. Container types become expandable nodes backed by a
 * ServiceOnlySource, and all other types become leaves.
 */
class ServicesDataSource extends NetworkDataSource {
	// The Updater that the source goes with
	private ElementUpdater m_updater = null;

	/**
	 * Construct the ServicesDataSource for a tree
	 * 
	 * @param tree
	 *            The tree the datasource post event to
	 * @param updater
	 *            The Updater of the DTree. (The source goes with)
	 */
	public ServicesDataSource(DataDrivenTree tree, ElementUpdater updater) {
		super();
		setTree(tree);
		m_updater = updater;
		setStatic(true);
	}

	/*-----------------------------------------------------
	              ELEMENT ACCESSING METHODS
	 ------------------------------------------------------*/

	/**
	 * Create a DTreeItem that represents the element indexed by <code>i</code>
	 * in the concerning parent. The child is the <code>i</code>th node of the
	 * specific parent.
	 * 
	 * @param parent
	 *            The parent node
	 * @param i
	 *            The index of the element in the data source
	 * @return a DTreeItem object
	 */
	public DTreeItem createItem(DTreeDeferringParent parent, int i) {
		DTreeItem ret = null;
		TreeItemData tid = (TreeItemData) getData(i);
		// Every child container source shares this source's updater and tree.
		if (Registration.isContainerType(tid.type)){
			TreeParentNode node = new TreeParentNode(new ServiceOnlySource(
					getTree(), m_updater, getComparator(tid.type)), null, tid);
			ret = node;
		} else {
			TreeChildNode node = new TreeChildNode(null, tid.type);
			ret = node;
		}
		return ret;
	}

	/**
	 * Only the group container type gets a comparator; other types keep the default ordering.
	 */
	private CommonTreeComparator getComparator(String type ) {
		String group_type = Registration.getContainerType("oracle_sysman_group");
		if (group_type.equals(type))
			return new CommonTreeComparator(null);
		return null;
	}
	@Override
	protected boolean isDisplayPolicySatisfied(int i, NodeInfo info) {
		if(!super.isDisplayPolicySatisfied(i, info))
			return false;
		String group_type = Registration.getContainerType("oracle_sysman_group");
		// The group container is always shown, without looking anything up in the registry.
		if(info.type.equals(group_type))
			return true;
		
		Registration reg;
		ClientRuntime rtm = getTree().getClientRuntime();
		String target_type;
		EMClientRegistry registry;
	
		try {
			registry = ((EMClient)rtm.getResource("EMSDK_CLIENT_RSC")).getEMClientRegistry();
		} catch (InitException e) {
			e.printStackTrace();
			return false;
		}
		reg = Registration.getInstance(rtm);
		target_type = info.type;
	
		if(registry.isaService(target_type)){
			return true;
		}
		if(!Registration.isContainerType(target_type))
			return false;
		// a container is shown if any of its child types is a service
		String[] a = reg.getChildNodeTypes(target_type);
		int n = (a == null) ? 0 : a.length;
		for(int j = 0; j < n; j ++){
			if(registry.isaService(a[j]))
				return true;
		}

		return false;
	}
}
