/*
 * Turns tree selection events into node-level notifications. dTreeSelectionChanged takes the first
 * item of the first new selection range. selectNode then deselects the node it last remembered,
 * marks the new one selected and passes it to each registered listener. m_selectedNode is the only
 * state, and every entry in the inherited listener registry must be a VtdTreeSelectionListener.
 */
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

public class VtdTreeSelListenerManager extends ListenerManager
	implements DTreeSelectionListener
{
    //=* 
    //======================================================
    //	dTreeSelectionChanged  ( DTreeSelectionEvent)
    //=* 
    public void dTreeSelectionChanged (DTreeSelectionEvent dtse)
    {    try {
            selectNode (eventToSelectedNode (dtse), true);
        }
        catch (Throwable thr) {
            // Catching Throwable stops any failure from propagating back into the tree's event
            // dispatch, including a ClassCastException from an item or listener of the wrong type.
            VtdUtil.displayErrorBox (thr);    //Show it to the user
        }
    }

    //=* 
    //======================================================
    //	dTreeSelectionChanging  ( DTreeSelectionEvent)
    //=* 
    public void dTreeSelectionChanging (DTreeSelectionEvent dtse)
    {
    }

    //=* 
    //======================================================
    //	eventToSelectedNode  ( DTreeSelectionEvent)
    //=* 
    public static VtdTreeItem eventToSelectedNode (DTreeSelectionEvent dtse)
    {
        VtdTreeItem ti = null;
        DTreeItem parent;
        int index;

        //the first item of the first new selection range is the selected node
        DTreeRangeSet ranges = dtse.getNewSelectionRanges();
        if (ranges.getCount() > 0) {
        	DTreeRange range = ranges.getRange (0);
        	parent = range.getParent();
        	index = range.getStartIndex();
        	// Only this one item is used. For a range starting at index 3 under parent P the
        	// result is P.getItem(3), and any further selected items or ranges are ignored.
        	ti = (VtdTreeItem ) parent.getItem (index);
        }
        return ti;
    }
    
    //=* 
    //======================================================
    //	selectNode  ( VtdTreeItem )
    //=* 
    public void selectNode (VtdTreeItem ti, boolean unselectPreviousSelection)
    {
        // An event with no new ranges gives null here, so listeners are not told and the
        // previously remembered node stays selected.
        if (ti == null) {
            Vtd.TRACE ("VtdTreeListenerManager: NULL node selected");
            return;
        }

        // With false the old node is left selected but is no longer remembered, so this manager
        // never deselects it later. Reselecting the same node deselects and selects it again and
        // notifies listeners again.
        if (unselectPreviousSelection && (m_selectedNode != null))
            m_selectedNode.itemDeselected();

        m_selectedNode = ti;
        m_selectedNode.itemSelected();

        Enumeration e = getListeners();
        if (e == null)
            return;	//no listeners for now

        while (e.hasMoreElements()) {
            VtdTreeSelectionListener listener = (VtdTreeSelectionListener ) e.nextElement();
            listener.nodeSelected (m_selectedNode);
        }
    }
    
    private VtdTreeItem		m_selectedNode	= null;


}
