package oracle.sysman.vtd.vtdNavigator;

import java.util.EventListener;

/**
 * Receives the node that VtdTreeSelListenerManager has just marked selected. The node is never
 * null.
 */
public interface VtdTreeSelectionListener extends EventListener
{
	//Selected a new node
	public void nodeSelected(VtdTreeItem newNode);
}
