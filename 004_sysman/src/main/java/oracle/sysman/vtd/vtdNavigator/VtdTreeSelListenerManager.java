package oracle.sysman.vtd.vtdNavigator;

import java.util.Enumeration;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/**
 * This class keeps track of the selected node on a tree and fires
 * nodeSelected events on all of its listener accordingly.
 */
public class VtdTreeSelListenerManager extends ListenerManager
	implements DTreeSelectionListener
{
	private VtdTreeItem m_selectedNode = null;

/**
 * Implement dTreeSelectionListener
 *
 */

public void dTreeSelectionChanged (DTreeSelectionEvent e)
{
	try
	{
		// Any failure during selection is shown in an error box rather than propagated to the
		// tree.
		selectNode (eventToSelectedNode (e), true);
	}
	catch (Throwable ex)
	{
		VtdUtil.displayErrorBox (ex);
	}
}

/**
 * We need to implement this method to fulfill the
 * DTreeSelectionListener protocol, but we don't need to
 * react to this event.  Normally you will react to
 * dTreeSelectionChanged instead.
 *
 * @param event DTreeSelectionEvent
 */

public void dTreeSelectionChanging (DTreeSelectionEvent event)
{
}

/**
 * Tree selection is specified by a range, read
 * the range and work backward to get the selected node
 *
 * @param event DTreeSelectionEvent
 * @return The selected node or null if none.
 */
public static VtdTreeItem eventToSelectedNode (DTreeSelectionEvent event)
{
	DTreeItem selectedNode = null;
	// Only the first range is read; with several selected nodes only the start item of that range
	// is returned.
	DTreeRangeSet ranges = event.getNewSelectionRanges();
	if (ranges.getCount() > 0)
	{
		DTreeRange range = ranges.getRange (0);
		selectedNode = range.getParent().getItem (range.getStartIndex());
	}
	// Throws ClassCastException if the tree holds items that are not VtdTreeItem.
	return (VtdTreeItem) selectedNode;
}

/**
 * For code running in addition to tree selection, this method
 * will trigger the selection on the tree node and fire a
 * nodeSelected event on the listener objects.  This is useful for
 * selections that are not done through the Tree.
 *
 * @param node The node that should be selected
 * @param deselectPrevious whether the previously selected node is deselected first
 */
public void selectNode (VtdTreeItem node, boolean deselectPrevious)
{
	// Guard against NULL node
	if (node == null)
	{
		Vtd.TRACE ("VtdTreeListenerManager: NULL node selected");
		return ;
	}

	// When deselectPrevious is false the old node is not told it lost selection.
	if (deselectPrevious && (m_selectedNode != null))
		m_selectedNode.itemDeselected ();

	// The stored node changes before listeners run, so they see the new selection.
	m_selectedNode = node;
	m_selectedNode.itemSelected ();

	Enumeration listeners = getListeners();
	if (listeners != null)
	{
		while (listeners.hasMoreElements())
		{
			// Every registered listener must be a VtdTreeSelectionListener or the cast fails.
			VtdTreeSelectionListener l =
				(VtdTreeSelectionListener) listeners.nextElement ();

			l.nodeSelected (m_selectedNode);
		}
	}
}

}
