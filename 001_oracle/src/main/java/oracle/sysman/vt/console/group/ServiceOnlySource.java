package oracle.sysman.vt.console.group;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.vt.console.omsCommon.CommonTreeComparator;

/**
 * Child source for a container node. It lists only entries whose type is a service, and takes
 * ownership of its ElementUpdater when it is filled.
 */
class ServiceOnlySource extends TargetsDataSource implements
		ElementOwner {
// The Updater that the source goes with
	private ElementUpdater m_updater = null;


/**
 * Construct the ServiceOnlySource for a tree
 * @param tree    The tree the datasource post event to
 * @param updater    The Updater of the DTree. (The source goes with)
 */
public ServiceOnlySource(DataDrivenTree tree, ElementUpdater updater, CommonTreeComparator comparator) {
	setTree(tree);
	m_updater = updater;
	if (comparator!=null)
		setComparator(comparator);
	// Static sources are filled from data added here, not fetched for each node.
	setStatic(true);
}
/*-----------------------------------------------------
              ELEMENT ACCESSING METHODS
 ------------------------------------------------------*/
/**
 * Add an element (object) to the source, so that
 * it will be represented by a node of the specific type.
 * An inserting notification shall be delivered.
 * @param e   The element (data object) to be appended at the end of the source
 */
public void addElement(Object e) {
	addData(e);
}
/**
 * Create a DTreeItem that represents the element indexed by
 * <code>i</code> in the concerning parent. The child is the <code>i</code>th
 * node of the specific parent.
 * @param parent The parent node
 * @param i   The index of the element in the data source
 * @return  a DTreeItem object
 */
public DTreeItem createItem(DTreeDeferringParent parent, int i) {
	// Builds a leaf node with no label. The node takes its type and ID from the stored
	// TreeItemData, and every entry must be a TreeItemData or the cast fails.
	DTreeItem ret = null;
	TreeItemData tid = (TreeItemData)getData(i);
	TreeChildNode node = new TreeChildNode(null, tid.type);
	node.setID(tid.id);
	ret = node;
	return ret;
}
/**
 * Create a data object representing the i-th element.
 * @param i   The index of the element in the data source
 * @return  a data object representing the element.
 */
public Object elementAt(int i) {
	Object ret;
	ret = getData(i);
	return ret;
}
/**
 * Provide the count of the elements of the source
 * @return  the count of the elements
 */
public int getSize() {
	int ret;
	ret = getItemCount();
	return ret;
}
@Override
protected boolean isDisplayPolicySatisfied(int i, NodeInfo info) {
	if(!super.isDisplayPolicySatisfied(i, info))
		return false;

	// A registry lookup failure hides the entry instead of throwing.
	ClientRuntime rtm = getTree().getClientRuntime();
	String target_type;
	EMClientRegistry registry;

	try {
		registry = ((EMClient)rtm.getResource("EMSDK_CLIENT_RSC")).getEMClientRegistry();
	} catch (InitException e) {
		e.printStackTrace();
		return false;
	}
	// The result is unused. The call runs only so that the Registration instance exists for this
	// runtime.
	Registration.getInstance(rtm);
	target_type = info.type;

	return registry.isaService(target_type);
}
public void populateData() {

		super.populateData();
		// Registers this source as the updater's owner only after the parent data is loaded.
		m_updater.becomeOwner(this);

}
/**
 * Remove the specific element from this source. A removed
 * notification shall be delivered.
 * @param o   The element (data object) to be removed from the source
 * @return  the removed element
 */
public Object removeElement(Object o) {
	Object ret;
	((DTree) getTree()).getSelection().selectItem(getNode());

	ret = removeData(o);
	return ret;
}
/**
 * Remove the specific element from this source. A removed
 * notification shall be delivered.
 * @param i   The index of the element to be removed
 * @return  the removed element
 */
public Object removeElementAt(int i) {
	Object ret;
	((DTree) getTree()).getSelection().selectItem(getNode());
	ret = removeDataAt(i);
	return ret;
}
}
