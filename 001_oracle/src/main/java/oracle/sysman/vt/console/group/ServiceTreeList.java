/*
 * Lists chosen targets in a multiple-selection tree inside a scroll box. init builds the tree,
 * rooted at a ServicesDataSource that shares one ElementUpdater with the list. dataSelected and
 * removePreselectedTargets add or remove targets through that updater, and getSelectedData hands
 * back the selected nodes as Selection objects while removing them from the updater. Activating a
 * tree item fires every registered ActionListener. init must run first, since the tree and the
 * updater are created there.
 */
package oracle.sysman.vt.console.group;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeMultipleSelection;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtcConsole.vtcx.VtcxDataSelectionInterface;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class ServiceTreeList extends EwtContainer implements
		VtcxDataSelectionInterface, DTreeSelectionListener,
		DTreeActivateListener {
	public static MessageBundle msgFile = MessageBundle.getMessageBundle("Vtc");

	private DataDrivenTree m_tree = null;

	/**
	 * Holds the ActionListeners notified on item activation, in the order they were added.
	 */
	private Vector m_selectComponentListeners = new Vector();

	private ElementUpdater m_updater = null;

	/**
	 * Add a double click listener for DTree
	 */
	@Override
	public void addDoubleClickListener(java.awt.event.ActionListener listener) {
		m_selectComponentListeners.addElement(listener);
	}

	/**
	 * create composite controls
	 */
	private void createControls() {
		// The guard lets init and getAccessibleComponent both call this while building the tree
		// only once.
		if (m_tree == null) {
			setLayout(new java.awt.BorderLayout());

			m_tree = new DataDrivenTree();
			m_tree.setSelection(new DTreeMultipleSelection());
			m_tree.addSelectionListener(this);
			m_tree.addActivateListener(this);

			add(new ScrollBox(m_tree, 0, 0));
		}
	}

	/**
	 * Fires the double click listener when the DTree fires the double click
	 * event.
	 */
	@Override
	public void dTreeItemActivate(DTreeItemEvent event) {
		// Each listener gets its own ActionEvent with this list as the source, id 0 and no
		// command, which matches getDoubleClickedComponent.
		for (int i = 0; i < m_selectComponentListeners.size(); i++) {
			((java.awt.event.ActionListener) m_selectComponentListeners
					.elementAt(i))
					.actionPerformed(new java.awt.event.ActionEvent(this, 0,
							null));
		}
	}

	/**
	 * Prevents the selection of container items in the DTree
	 */
	@Override
	public void dTreeSelectionChanged(DTreeSelectionEvent event) {
		event.getOldSelectionRanges().getItems();
		DTreeItem[] newi = event.getNewSelectionRanges().getItems();
		DTreeItem di;

		// Any newly selected item that is not a TreeChildNode is toggled off, so only child nodes
		// stay selected. getSelectedData relies on this for its cast.
		for (int i = 0; i < newi.length; i++) {
			di = newi[i];
			if (!(di instanceof TreeChildNode)) {
				m_tree.getSelection().toggleItem(newi[i]);
			}
		}
	}

	/**
	 * Method that is part of DTreeSelectionListener()
	 */
	@Override
	public void dTreeSelectionChanging(DTreeSelectionEvent event) {
	}

	/**
	 * set the data is selected and add to the DTree
	 */
	@Override
	public void dataSelected(Selection[] selections) {

		if (selections == null)
			return;

		// Each selection's data must be a VdnTarget, or the cast throws.
		VdnTarget[] targets = new VdnTarget[selections.length];
		for (int i = 0; i < selections.length; i++) {
			targets[i] = (VdnTarget) selections[i].getData();
		}
		insertData(targets);
	}

	@Override
	public Component getAccessibleComponent() {
		createControls();
		return m_tree;
	}

	/**
	 * Returns the object that was double clicked
	 */
	@Override
	public Object getDoubleClickedComponent() {
		return this;
	}

	private String getLabel(VdnTarget target) {
		String type = target.type;
		// Group targets show the display name from GroupNames; all others show the raw name.
		if (type.equals("oracle_sysman_group"))
			return GroupNames.getDisplayName(target.name);

		return target.name;
	}

	/**
	 * Returns an array of the elements that were in the chosen list
	 */
	@Override
	public Selection[] getSelectedData() {
		Selection[] ret = null;
		DTreeItem[] items = m_tree.getSelection().getSelectionRanges()
				.getItems();

		// An empty selection yields null, not an empty array.
		if (items.length == 0)
			return null;

		VxxtTRACE.out(items.length + " selected items");
		ret = new Selection[items.length];
		TreeChildNode node = null;
		VdnTarget target = null;
		for (int i = 0; i < ret.length; i++) {
			node = (TreeChildNode) items[i];
			ret[i] = new Selection(
					"oracle_sysman_event", "selected targets");
			target = new VdnTarget(node.getID(), node.getType());
			ret[i].setData(target);
			// Selecting a target also takes it out of the list. The removal uses the same type, ID
			// and label shape that insertData added, with the name in the ID slot.
			m_updater.removeElement(new TreeItemData(node.getType(), node
					.getID(), getLabel(target), null));
		}
		return ret;
	}

	@Override
	public void init(Object[] params) {
		createControls();
		m_updater = new ElementUpdater();
		TreeRootNode node = new TreeRootNode(
				"",
				null,
				new ServicesDataSource(m_tree, m_updater),
				null,
				"oracle_sysman_network");
		// The data sources read the client runtime from the tree when filtering nodes, so it is
		// set before the root is attached.
		m_tree.setClientRuntime(ClientRuntime.getDefault());
		m_tree.setRoot(node);
	}

	/**
	 * Inserts the selected element into the DTree
	 */
	private void insertData(VdnTarget[] targets) {
		if ((targets == null) || (targets.length == 0))
			return;

		for (int i = 0; i < targets.length; i++) {
			m_updater.addElement(new TreeItemData(targets[i].type,
					targets[i].name, getLabel(targets[i]), null));
		}
	}

	/**
	 * Remove a double click listener for DTree
	 */
	@Override
	public boolean removeDoubleClickListener(java.awt.event.ActionListener listener) {
		return m_selectComponentListeners.removeElement(listener);
	}

	/**
	 * targets must not be null. Each target is removed by the same type, name and label used when
	 * it was inserted.
	 */
	public void removePreselectedTargets(VdnTarget[] targets) {
		for (int i = 0; i < targets.length; i++) {
			m_updater.removeElement(new TreeItemData(targets[i].type,
					targets[i].name, getLabel(targets[i]), null));
		}
	}

	@Override
	public void requestFocus() {
		m_tree.requestFocus();
	}

	@Override
	public void setEnabled(boolean state) {
		// The tree must already exist, so createControls must have run before this.
		super.setEnabled(state);
		m_tree.setEnabled(state);
	}
}
