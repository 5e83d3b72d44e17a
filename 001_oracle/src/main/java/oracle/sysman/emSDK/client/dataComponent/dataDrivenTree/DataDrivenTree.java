package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeButtonDecoration;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeLineDecoration;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeRootItem;
import oracle.ewt.dTree.DTreeStackingDecoration;
import oracle.ewt.dTree.DTreeToolTipClient;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Tree component whose items come from tree data sources. It reports its selected items as EMSelection objects,
 * shows a context menu built by registered PopupMenuListeners and can refresh or rename nodes by type and name.
 *
 * @see TreeItem
 * @see TreeDataSourceRegistry
 */
public class DataDrivenTree extends DTree implements EMSelectionComponent {

	private ApplicationAdapter m_commandAdapter = null;
	private TreeDataSourceRegistry m_dsRegistry = null;
	private ListenerManager m_rightMouseLm = null;
	private DetailView m_detailView = null;
	private ClientRuntime m_rt = null;

	private Object m_appComponent = null;
	private String m_appName = "";
	private ImageLoader m_imageLoader = null;
	private EMSelectionManager m_selectionManager = null;
	private boolean m_isSelectionComponent =  true;
	private TreeEventManager eventManager = null;

	/**
	 * Creates the tree, registers a TreeEventManager for its events and sets the line, button and tool tip
	 * decorations.
	 */
	public DataDrivenTree() {
		super();
		// The event manager is created before the listeners are added, so every listener method
		// gets the same instance.
		eventManager = new TreeEventManager();
		eventManager.setTree(this);
		this.addActivateListener(eventManager);
		this.addExpansionListener(eventManager);
		this.addSelectionListener(eventManager);
		this.addRMouseListener(eventManager);
		this.addFocusListener(eventManager);
		this.addKeyListener(eventManager);
		this.addMouseListener(eventManager);

		DTreeButtonDecoration buttonDec = new DTreeButtonDecoration();
		DTreeLineDecoration lineDec = new DTreeLineDecoration();
		// The line and button decorations are stacked into one decoration.
		this.setDecoration(new DTreeStackingDecoration(lineDec, buttonDec));

		this.setToolTipValue(DTreeToolTipClient.getToolTipClient());
	}

	/**
	 * Adds the specified PopupMenuListener to receive Right Mouse Click events from this DataDrivenTree component.
	 *
	 * @param l the PopupMenuListener.
	 * @see #removeRMouseListener
	 */
	public final void addRMouseListener(PopupMenuListener l) {
		if (m_rightMouseLm == null) {
			m_rightMouseLm = new ListenerManager();
		}
		m_rightMouseLm.addListener(l);
	}

	/**
	 * This method generates the context string for a given TreeItem, made of "type=label" parts of the item and its
	 * TreeItem parents separated by '/'. If the root is a TreeRootNode, the leading part of its context is used as
	 * prefix.
	 *
	 * @param item the TreeItem to make context string
	 * @return the String context of the TreeItem
	 */
	String constructContext(TreeItem item) {
		String context = null;
		if (item != null) {
			context = item.getType() + "=" + item.getLabel();
			DTreeItem p = item.getParent();
			// The walk stops at the first parent that is not a TreeItem, so the root item never
			// adds its own "type=label" part.
			while ((p != null) && (p instanceof TreeItem)) {
				context = ((TreeItem) p).getType() + "=" + ((TreeItem) p).getLabel() + "/" + context;
				p = p.getParent();
			}
		}
		DTreeRootItem root = this.getRoot();
		// When item is the root itself, or item is null and the root is also null, the context is
		// left unchanged.
		if (root != item) { // Not root node
			if (root instanceof TreeRootNode) {
				String rootContext = ((TreeRootNode) root).getContext();
				// The root context must not be null here; only a context with at least one '/'
				// changes the result.
				int idx = rootContext.lastIndexOf('/');
				if (idx != -1) {
					String leadName = rootContext.substring(0, idx);
					// Replaces everything before the item's first '/' with the root context's lead
					// part. Example: root context "a=x/b=y" and item context "c=z/d=w" give
					// "a=x/d=w". The item's context must contain a '/', because indexOf would
					// return -1 and substring(-1) throws.
					context = leadName + context.substring(context.indexOf('/'));
				}
			}
		}
		return context;
	}

	/**
	 * Finds the first subitem whose label begins with the specified prefix, ignoring case.
	 *
	 * @param pParent      DTreeItem
	 * @param prefixLabel  String
	 * @return return index to the first child that begins with the specified prefix, or -1 if no match was found
	 */
	private int findChild(DTreeItem pParent, String prefixLabel) {
		if (pParent == null) {
			return -1;
		}
		// Collapsed parents are not searched, so only visible children can match.
		if (pParent.isExpanded() == false) {
			return -1;
		}

		int iCount = pParent.getItemCount();
		if (iCount == 0) {
			return -1;
		}

		// The prefix must not be null. Both sides are upper-cased, so the match ignores case.
		prefixLabel = prefixLabel.toUpperCase();

		DTreeItem current = null;
		for (int lcv = 0; lcv < iCount; lcv++) {
			current = pParent.getItem(lcv);
			if ((current instanceof TreeItem)
					&& ((TreeItem) current).getLabel().toUpperCase().startsWith(prefixLabel)) {
				return lcv;
			}
		}
		return -1;
	}

	/**
	 * Returns the Application component.
	 *
	 * @return java.lang.Object
	 */
	public Object getAppComponent() {
		return m_appComponent;
	}

	/**
	 * Returns the AppName property value.
	 *
	 * @return java.lang.String
	 */
	public String getApplicationName() {
		// An empty or null name is replaced by the runtime name when a runtime is set.
		if (((m_appName == null) || (m_appName.length() == 0)) && (m_rt != null)) {
			m_appName = m_rt.getApplicationName();
		}
		return m_appName;
	}

	/**
	 * Returns the ClientRuntime object associated with this DataDrivenTree component.
	 *
	 * @see oracle.sysman.emSDK.client.integration.ClientRuntime
	 * @return oracle.sysman.emSDK.client.integration.ClientRuntime - clientRuntime
	 */
	public ClientRuntime getClientRuntime() {
		return m_rt;
	}

	/**
	 * Returns the ApplicationAdapter associated with this DataDrivenTree.
	 *
	 * @see oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter
	 * @return oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter the ApplicationAdapter
	 */
	public ApplicationAdapter getCommandAdapter() {
		// The adapter is fetched from the runtime once and then cached; an adapter that was set
		// earlier takes precedence.
		if ((m_commandAdapter == null) && (m_rt != null)) {
			m_commandAdapter = (ApplicationAdapter) m_rt.getResource("EMSDK_SYS_CMD_ADP_RSC");
		}
		return m_commandAdapter;
	}

	/**
	 * Returns the DataSource Registry associated with this DTree.
	 *
	 * @return oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSourceRegistry
	 */
	public TreeDataSourceRegistry getDSRegistry() {
		return m_dsRegistry;
	}

	/**
	 * Returns the DetailObject for the specified TreeItem.
	 *
	 * @param item TreeItem
	 * @return the DetailObject, or null if the item has no proxy
	 */
	public Object getDetailObject(TreeItem item) {
		Object obj = null;
		// item must not be null.
		if (item.getProxy() != null) {
			obj = item.getProxy().getDetailObject(item);
		}
		return obj;
	}

	/**
	 * Returns the DetailView associated with this DataDrivenTree component.
	 *
	 * @return oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DetailView
	 */
	public DetailView getDetailView() {
		return m_detailView;
	}

	/**
	 * Gets the frame that contains this component.
	 *
	 * @return oracle.ewt.lwAWT.BufferedFrame
	 */
	public BufferedFrame getFrame() {
		return VtxWindowsUtil.getFrame(this);
	}

	/**
	 * Returns the ImageLoader associated with this DataDrivenTree.
	 *
	 * @return oracle.sysman.emSDK.client.appContainer.ImageLoader
	 */
	public ImageLoader getImageLoader() {
		if ((m_imageLoader == null) && (m_rt != null)) {
			m_imageLoader = (ImageLoader) m_rt.getResource("EMSDK_IMG_LDR_RSC");
		}
		return m_imageLoader;
	}

	/**
	 * Returns an array of EMSelection describing the current collection of selected tree items.
	 *
	 * @return an EMSelection for each selected TreeItem
	 */
	public EMSelection[] getSelectedItems() {
		Vector v = new Vector();
		DTreeRangeSet selRanges = this.getSelection().getSelectionRanges();
		for (int selRangeIdx = 0; selRangeIdx < selRanges.getCount(); selRangeIdx++) {
			DTreeRange range = selRanges.getRange(selRangeIdx);
			DTreeItem parent = range.getParent();
			int nRanges = range.getCount();
			int nRangesStart = range.getStartIndex();

			for (int idx = nRangesStart; idx < nRangesStart + nRanges; idx++) {
				// Each range covers getCount items in a row, starting at getStartIndex under one
				// parent. Items that are not TreeItems are skipped.
				DTreeItem selItem = parent.getItem(idx);
				if (selItem instanceof TreeItem) {
					TreeItem item = (TreeItem) selItem;
					EMSelection sel = new EMSelection(item.getType(), item.getID());
					v.addElement(sel);
					item.getProxy();
					if (item.getProxy() != null) {
						item.getProxy().setSelectionInfo(sel, item);
					}
					// This runs after the proxy sets its info, so for a child of a group the
					// group's data is what remains in the selection.
					setParentGroupInfo(sel, item);
				}
			}
		}
		EMSelection[] selectedItemEvents = new EMSelection[v.size()];
		v.copyInto(selectedItemEvents);
		return selectedItemEvents;
	}

	/**
	 * Gets the current selected node, which must be exactly one.
	 *
	 * @return the node or null if zero or multiple nodes or range and item is not selected
	 */
	public DTreeItem getSelectedNode() {
		DTreeRangeSet selRanges = this.getSelection().getSelectionRanges();

		// Check if there are more than one selection ranges.
		if (selRanges.getCount() != 1) {
			return null;
		}

		// Check if there are more than one selected items.
		DTreeRange range = selRanges.getRange(0);
		DTreeItem parent = range.getParent();
		if (range.getCount() != 1) {
			return null;
		}

		// all is well
		return parent.getItem(range.getStartIndex());
	}

	/**
	 * Returns the EMSelectionManager associated with this DataDrivenTree component.
	 *
	 * @see oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent
	 * @return oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager
	 */
	public EMSelectionManager getSelectionManager() {
		// The manager is fetched once and kept, unless one was set before.
		if ((m_selectionManager == null) && (m_rt != null)) {
			m_selectionManager = EMSelectionManager.getInstance(m_rt);			
		}
		return m_selectionManager;
	}

	/**
	 * Invoke Context Menu for this DataDrivenTree component.
	 * This method lets the registered PopupMenuListeners build the menu and displays it at the specified coordinates
	 * if it has any items.
	 *
	 * @param x the x-coordinate in pixels
	 * @param y the y-coordinate in pixels
	 */
	protected void invokeContextMenu(int x, int y) {
		Enumeration en;
		// With no listener registered, no menu is built at all.
		if ((m_rightMouseLm == null) || ((en = m_rightMouseLm.getListeners()) == null)) {
			return;
		}

		PopupCommandMenu popupMenu = new PopupCommandMenu();
		while (en.hasMoreElements()) {
			PopupMenuListener c = (PopupMenuListener) en.nextElement();
			c.buildRMouseMenu(popupMenu);
		}

		// A menu is shown only when at least one listener added items; otherwise nothing is added
		// to the component.
		if (popupMenu.getItemCount() > 0) {
			this.add(popupMenu);
			popupMenu.show(this, x, y);
		}
	}

	/**
	 * Returns true if this component is a selection component.
	 * This method returns true if this DataDrivenTree is a selection component, else returns false.
	 *
	 * @return boolean Returns the IsSelectionComponent property value.
	 * @see oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent
	 */
	public final boolean isSelectionComponent() {
		return m_isSelectionComponent;
	}

	/**
	 * This method adds KeyEvent handling to the superclass. Pressing Shift+F10 activates the context menu at the
	 * center of the selected node. Other handling is skipped while the component is disabled.
	 */
	protected void processKeyEvent(final KeyEvent e) {
		// Only the first press of an event nobody consumed opens the menu; consuming it stops the
		// superclass from handling Shift+F10 too.
		if (e.getKeyCode() == KeyEvent.VK_F10 && e.isShiftDown() && e.getID() == KeyEvent.KEY_PRESSED && !e.isConsumed()) {
			DTreeItem item = this.getSelectedNode();
			if (item != null) {
				Rectangle eBounds = item.getEditBounds();
				// The menu is placed at the center of the item's edit bounds, moved from canvas to
				// outer coordinates because invokeContextMenu works in component coordinates.
				Point xy = convertCanvasToOuter(item.getX() + eBounds.x + (eBounds.width / 2), item.getY() + eBounds.y + (eBounds.height / 2));
				this.invokeContextMenu(xy.x, xy.y);
				e.consume();
			}
		}

		// The Shift+F10 check runs before this, so the context menu can still open while the
		// component is disabled.
		if (!this.isEnabled()) {
			return;
		}

		super.processKeyEvent(e);

	}

	/**
	 * This method adds support for MouseEvent handling to the superclass. After the superclass handles the event,
	 * the context menu is shown if the event is a popup trigger on the selected node.
	 */
	protected void processMouseEvent(MouseEvent e) {
		if (!this.isEnabled()) {
			return;
		}

		// The coordinates are read before the superclass handles the event and are used for the
		// menu position afterwards.
		int x = e.getX();
		int y = e.getY();

		super.processMouseEvent(e);

		// The superclass runs first so a right click can change the selection before showPopup
		// compares the clicked item with the selected node.
		if (showPopup(e)) {
			invokeContextMenu(x, y);
		}

	}

	/**
	 * Refresh all nodes with a child of the type submitted. If the node itself is the container type of one of the
	 * given types, or a child item's type matches one of the given types, the node is refreshed. Then all children
	 * are searched recursively.
	 *
	 * @param start the node to begin search
	 * @param types the children types to look for.
	 */
	private void refreshChildOfTypes(DTreeItem start, String[] types) {
		if (start == null) {
			return;
		}
		// A collapsed node is skipped unless it shows no expander: a container found empty was
		// collapsed (below) and lost its expander, so its own type is still checked.
		if (start.isExpanded() == false && start.isExpandable()) {
			return;
		}
		boolean match = false;
		// If the start item itself is a TreeItem,
		// check its type first
		if (start instanceof TreeItem) {
			// The types array must not be null here; the child loop below checks for null but this
			// loop does not.
			for (int i = 0; i < types.length; i++) {
				// Here the start item's own type is compared with the container type of each
				// wanted type, while the children below are compared with the wanted types
				// themselves.
				if (VxxTypes.getContainerType(types[i]).equalsIgnoreCase(((TreeItem) start).getType())) {
					match = true;
					break;
				}
			}
		}

		if (!match) {
			int iCount = start.getItemCount();
			DTreeItem current = null;
			String type = null;
			for (int lcv = 0; (lcv < iCount) && (match == false); lcv++) {
				current = start.getItem(lcv);
				if (current instanceof TreeItem) {
					type = ((TreeItem) current).getType();
					if ((types != null) && (type != null)) {
						for (int i = 0; i < types.length; i++) {

							if (type.equalsIgnoreCase(types[i])) {
								match = true;
								break;
							}
						}
					}
				}
			}
		}
		if (match) {
			// an empty container, collapsed, opens to show its new child
			start.setExpanded(true);
			refreshChildrenOfItem(start);
		}

		// The count is read again after the refresh, since refreshing may change the number of
		// children. An expanded node left with no children is collapsed.
		int iCount = start.getItemCount();
		if (iCount == 0) {
			start.setExpanded(false);
		} else {
			// Children are searched even when this node has just been refreshed, so nested matches
			// are refreshed too.
			for (int lcv = 0; lcv < iCount; lcv++) {
				refreshChildOfTypes(start.getItem(lcv), types);
			}
		}
	}

	/**
	 * For the start item, refresh all children of this item.
	 */
	private void refreshChildrenOfItem(DTreeItem start) {
		if (start == null) {
			return;
		}
		if (start.isExpanded() == false) {
			return;
		}

		// Only deferring parents own a data source that can be reloaded; other items are skipped.
		if ((start instanceof DTreeDeferringParent) == false) {
			return;
		}

		OneDDataSource ds = ((DTreeDeferringParent) start).getDataSource();

		if (ds instanceof TreeDataSource) {
			((TreeDataSource) ds).refreshData();
			// Expanding again after refreshData shows the reloaded children.
			start.setExpanded(true);
		}
	}

	/**
	 * For the start item, refresh its children and all their descendants.
	 */
	private void refreshDecendantsOfItem(DTreeItem start) {
		// The item's children are refreshed first; the recursion then walks the new children, not
		// the old ones.
		refreshChildrenOfItem(start);

		if (start == null) {
			return;
		}
		if (start.isExpanded() == false) {
			return;
		}

		int iCount = start.getItemCount();
		for (int lcv = 0; lcv < iCount; lcv++) {
			refreshDecendantsOfItem(start.getItem(lcv));
		}
	}

	/**
	 * Refresh the subtree under the node(s) having a child of the type and name provided.
	 *
	 * @param type       String
	 * @param targetName String, or null for any name
	 */
	public void refreshNodeAndSubtreeForTypeAndName(String type, String targetName) {
		if (type == null) {
			return;
		}
		DTreeRootItem root = getRoot();
		if (root == null) {
			return;
		}
		refreshNodeAndSubtreeForTypeAndName(root, type, targetName);
	}

	/**
	 * Refresh the subtree under the node(s) having a child of the type and name provided.
	 *
	 * @param start      DTreeItem
	 * @param type       String
	 * @param targetName String, or null for any name
	 */
	private void refreshNodeAndSubtreeForTypeAndName(DTreeItem start, String type, String targetName) {
		if (start == null) {
			return;
		}
		if (start.isExpanded() == false) {
			return;
		}

		boolean match = false;

		int iCount = start.getItemCount();
		DTreeItem current = null;
		// The loop stops at the first child whose type and ID match. Children with a null type or
		// ID never match.
		for (int lcv = 0; (lcv < iCount) && (match == false); lcv++) {
			current = start.getItem(lcv);
			if (current instanceof TreeItem) {
				String currType = ((TreeItem) current).getType();
				String currName = ((TreeItem) current).getID();
				if (currType != null && currName != null && currType.equalsIgnoreCase(type) &&
				    ((targetName == null) || (currName.equalsIgnoreCase(targetName))) )
				{
					match = true;
					break;
				}
			}
		}

		// A match refreshes this node's whole subtree, and the search does not go deeper from
		// here.
		if (match) {
			refreshDecendantsOfItem(start);
			return;
		}

		iCount = start.getItemCount();
		// An expanded node with no children is collapsed, so later searches skip it.
		if (iCount == 0) {
			start.setExpanded(false);
			return;
		}

		for (int lcv = 0; lcv < iCount; lcv++) {
			refreshNodeAndSubtreeForTypeAndName(start.getItem(lcv), type, targetName);
		}
	}


	/**
	 * Refresh the descendants of the nodes that match the type provided.
	 *
	 * @param type String
	 */
	public void refreshNodesOfType(String type) {
		refreshNodesOfTypeAndName(type, null);
	}

	/**
	 * Refresh the descendants of the nodes that match the type and name provided.
	 *
	 * @param targetType String
	 * @param targetName String, or null for any name
	 */
	public void refreshNodesOfTypeAndName(String targetType, String targetName) {
		DTreeRootItem root = getRoot();
		if (root == null) {
			return;
		}
		refreshTypeAndName(root, targetType, targetName);
	}

	/**
	 * Refresh the whole tree; the types are not used.
	 *
	 * @param types String[]
	 */
	public void refreshNodesOfTypes(String[] types) {
		refreshTree(null);
	}

	/**
	 * This method will refresh all nodes that one of its child be of the given type. It uses recursion.
	 *
	 * @param type String
	 */
	public void refreshNodesWithChildOfType(String type) {
		refreshNodesWithChildOfTypes(new String[]
		                             {type});
	}

	/**
	 * This method will refresh all nodes that one of its child be of the given types. It uses recursion.
	 * If types is null, all descendants of the root are refreshed.
	 *
	 * @param types String[]
	 */
	public void refreshNodesWithChildOfTypes(String[] types) {
		DTreeRootItem root = getRoot();
		if (root == null) {
			return;
		}
		VxxtTRACE.out("DataDrivenTree.refreshNodesWithChildOfTypes " + types);
		// A null array refreshes every expanded descendant of the root.
		if (types == null) {
			refreshDecendantsOfItem(root);
		} else {
			refreshChildOfTypes(root, types);
		}
	}

	/**
	 * Refresh data from the specified item (the root if null) and recursively its children.
	 */
	public void refreshTree(DTreeItem start) {
		// A null start means the whole tree starting at the root.
		if (start == null) {
			start = this.getRoot();
			if (start == null) {
				return;
			}
		}

		if (!start.isExpanded()) {
			return;
		}

		// An expanded non-root node with no children is collapsed before refreshing, so it is not
		// reloaded. The root is always refreshed even when empty.
		if (start != this.getRoot() && start.getItemCount() == 0) {
			start.setExpanded(false);
			return;
		}

		refreshChildrenOfItem(start);

		int iCount = start.getItemCount();
		if (iCount == 0) {
			if (start != this.getRoot()) {
				start.setExpanded(false);
				return;
			}
		} else {
			DTreeItem current = null;
			for (int lcv = 0; lcv < iCount; lcv++) {
				current = start.getItem(lcv);
				// Each child is refreshed only if it is itself expanded, because the recursive
				// call returns early for collapsed items.
				if (current != null) {
					refreshTree(current);
				}
			}
		}
	}

	/**
	 * Refresh the decendantes of the item of the specified type and name.
	 *
	 * @param start      DTreeItem
	 * @param type       String
	 * @param targetName String, or null for any name
	 */
	private void refreshTypeAndName(DTreeItem start, String type, String targetName) {
		if (start == null) {
			return;
		}
		if (start.isExpanded() == false) {
			return;
		}

		boolean match = false;

		if (start instanceof TreeItem) {
			TreeItem titem = (TreeItem) start;
			String currType = titem.getType();
			String currName = titem.getID();
			// Unlike refreshNodeAndSubtreeForTypeAndName, this compares the item itself, not its
			// children.
			if (currType != null && currType.equalsIgnoreCase(type) &&
			    (targetName == null || targetName.equalsIgnoreCase(currName))) {
				match = true;
			}
		}

		if (match) {
			refreshDecendantsOfItem(start);
		} else {
			int iCount = start.getItemCount();
			if (iCount == 0) {
				start.setExpanded(false);
				return;
			}

			for (int lcv = 0; lcv < iCount; lcv++) {
				refreshTypeAndName(start.getItem(lcv), type, targetName);
			}
		}
	}

	/**
	 * Removes the specified PopupMenuListener from receiving Right Mouse Click events from this DataDrivenTree
	 * component.
	 *
	 * @param l the PopupMenuListener to remove.
	 * @see #addRMouseListener
	 */
	public final void removeRMouseListener(PopupMenuListener l) {
		if (m_rightMouseLm != null) {
			m_rightMouseLm.removeListener(l);
		}
	}

	/**
	 * For the provided item child, rename to newName.
	 */
	private void renameNode(DTreeItem start, int i, String newName) {
		// The start item must be a DTreeDeferringParent, or this cast throws. That holds when
		// start is a node that has children.
		OneDDataSource ds = ((DTreeDeferringParent) start).getDataSource();

		if (ds instanceof TreeDataSource) {
			Object oData = ((TreeDataSource) ds).getData(i);
			if (oData instanceof TreeItemData) {
				((TreeItemData) oData).id = newName;
				((TreeItemData) oData).label = newName;
			}
		}
		// Only the tree row at index i is invalidated, so it is redrawn with the new label.
		start.getTree().itemsInvalidated(start, i, 1);
	}

	/**
	 * Rename the nodes(s) of the type and name provided to the given newName.
	 *
	 * @param type              String
	 * @param origName          String
	 * @param newName           String
	 * @param refreshDecendants boolean
	 */
	public void renameNodes(String type, String origName, String newName, boolean refreshDecendants) {
		DTreeRootItem root = getRoot();
		if (root == null) {
			return;
		}
		renameNodes(root, type, origName, newName, refreshDecendants);
	}

	/**
	 * Rename the nodes(s) of the type and name provided, searching recursively below the other nodes.
	 *
	 * @param start             DTreeItem
	 * @param type              String
	 * @param targetName        String
	 * @param newName           String
	 * @param refreshDecendants boolean
	 */
	private void renameNodes(DTreeItem start, String type, String targetName, String newName, boolean refreshDecendants) {
		if (start == null) {
			return;
		}
		if (start.isExpanded() == false) {
			return;
		}

		int iCount = start.getItemCount();
		if (iCount == 0) {
			start.setExpanded(false);
			return;
		}

		DTreeItem current = null;
		for (int lcv = 0; lcv < iCount; lcv++) {
			current = start.getItem(lcv);
			// A renamed child is not searched further; only children that do not match are
			// searched below.
			if (shouldRename(current, type, targetName)) {
				renameNode(start, lcv, newName);
				if (refreshDecendants) {
					refreshDecendantsOfItem(current);
				}
			} else {
				renameNodes(current, type, targetName, newName, refreshDecendants);
			}
		}
	}

	/**
	 * Selects the first subitem of the selected node that begins with the specified prefix. Clears current
	 * selections.
	 *
	 * @param prefixLabel a String with first characters of subitem label
	 * @return true if matching child is found
	 */
	public boolean selectChildNode(String prefixLabel) {
		// assume failure
		boolean retVal = false;

		// get the selected node
		DTreeItem root = this.getSelectedNode();
		if (root == null) {
			return retVal;
		}

		// search for next child selection index
		int child = findChild(root, prefixLabel);
		if (child == -1) {
			return retVal;
		}

		// successfully select & scroll to item
		DTreeRange range = new DTreeRange(root, child, 1);
		DTreeRangeSet set = new DTreeRangeSet();
		set.addRange(range);
		// The new range replaces the whole selection, so any earlier selection is cleared.
		this.getSelection().setSelectionRanges(set);
		this.makeVisible(root.getItem(child));

		// all is well
		retVal = true;

		return retVal;
	}

	/**
	 * Set the Application component and create the event manager's timer for it.
	 *
	 * @param appComp   java.lang.Object
	 */
	public void setAppComponent(Object appComp) {
		m_appComponent = appComp;
		// The event manager's timer is created for each component that is set.
		eventManager.createTimer(appComp);
	}

	/**
	 * Sets the AppName property value.
	 *
	 * @param name The new value of AppName
	 */
	public void setApplicationName(String name) {
		m_appName = name;
	}

	/**
	 * Sets a client runtime associated with this DataDrivenTree component.
	 *
	 * @param runtime oracle.sysman.emSDK.client.integration.ClientRuntime - The ClientRuntime object associated with this DataDrivenTree component.
	 * @see oracle.sysman.emSDK.client.integration.ClientRuntime
	 */
	public void setClientRuntime(ClientRuntime runtime) {
		m_rt = runtime;
	}

	/**
	 * Sets the Application Adapter associated with this DataDrivenTree.
	 *
	 * @param adapter oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter The commandAdapter property value to set.
	 * @see oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter
	 */
	public void setCommandAdapter(ApplicationAdapter adapter) {
		m_commandAdapter = adapter;
	}

	/**
	 * Sets the DataSourceRegistry object associated with this DataDrivenTree.
	 *
	 * @param registry oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSourceRegistry the initialized DataSourceRegistry
	 */
	public void setDSRegistry(TreeDataSourceRegistry registry) {
		m_dsRegistry = registry;
	}

	/**
	 * Sets a DetailView associated with this DataDrivenTree component.
	 *
	 * @param detailView oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DetailView associated with this DataDrivenTree component
	 */
	public void setDetailView(DetailView detailView) {
		m_detailView = detailView;
	}

	/**
	 * Sets the ImageLoader for this DataDrivenTree.
	 *
	 * @param imageLoader oracle.sysman.emSDK.client.appContainer.ImageLoader The imageLoader property value to set.
	 */
	public void setImageLoader(ImageLoader imageLoader) {
		m_imageLoader = imageLoader;
	}

	/**
	 * If the given TreeItem has a parent node with the type oracle_sysman_group, set the parent item type and uniqueId
	 * as the value of Selection.setData().
	 *
	 * @param sel                    Selection
	 * @param item                   TreeItem
	 */
	static void setParentGroupInfo(Selection sel, TreeItem item) {
		DTreeItem parent = item.getParent();
		if (parent instanceof TreeItem) {
			TreeItem parentItem = (TreeItem) parent;
			if ((parentItem != null) && (parentItem.getType() != null)
			    && parentItem.getType().equalsIgnoreCase("oracle_sysman_group") ) {
				// The data is the parent's type followed by its ID.
				String[] parentData = new String[] {parentItem.getType(), parentItem.getID()};
				sel.setData(parentData);
			}
		}
	}

	/**
	 * Sets whether this DataDrivenTree is a selection component.
	 *
	 * @param component Property value for this Selection Component
	 * @see oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent
	 */
	public final void setSelectionComponent(boolean component) {
		m_isSelectionComponent = component;
	}

	/**
	 * Sets the EMSelectionManager associated with this DataDrivenTree component.
	 *
	 * @param selectionMgr oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager - The setSelectionManager property value.
	 * @see oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent
	 */
	public void setSelectionManager(EMSelectionManager selectionMgr) {
		m_selectionManager = selectionMgr;
	}

	/**
	 * Returns true if the item is a TreeItem whose type and ID match the given type and name, ignoring case.
	 *
	 * @param start      DTreeItem
	 * @param type       String
	 * @param targetName String
	 */
	private boolean shouldRename(DTreeItem start, String type, String targetName) {
		if (start == null) {
			return false;
		}

		if (start instanceof TreeItem) {
			TreeItem child = (TreeItem) start;
			String currType = child.getType();
			String currName = child.getID();
			if (currType != null && currType.equalsIgnoreCase(type) &&
			    targetName.equalsIgnoreCase(currName)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns whether the event is a popup trigger on the selected node.
	 *
	 * @param e received mouse event
	 * @return boolean
	 */
	private boolean showPopup(MouseEvent e) {
		if (e.isPopupTrigger()) {
			Point xy = convertOuterToCanvas(e.getX(), e.getY());
			DTreeItem item = this.getItemAt(xy.x, xy.y);

			// When nothing is selected or several items are, getSelectedNode returns null, so a
			// click on empty space (item also null) still returns true.
			if (item == this.getSelectedNode()) {
				return true;
			}
		}
		return false;
	}

}
