package oracle.help.navigator.tocNavigator;

import java.net.URL;
import java.util.Enumeration;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelection;
import oracle.ewt.event.ListenerManager;
import oracle.help.common.TopicTreeNode;
import oracle.help.common.View;

/**
 * TOCTree is a subclass of DTree which is used to display the contents of
 * an OHJ TOC.
 */
public class TOCTree extends DTree
{
  private RootItemDataSource _rootData;     // This tree's root data source.
  private DTreeDeferringRoot _root;         // This tree's root item.
  
  private ListenerManager _listeners;       // Listeners for this TOC.
  
  /**
   * Null here means nothing is selected when the tree is shown again. setVisible(false) fills this
   * field and setVisible(true) applies it.
   */
  private TopicTreeNode _queuedSelection;   // The next selected node, if this
                                            // tree is not currently visible.
  
  /**
   * Standard TOCTree constructor.
   * @param views an array of OHJ Views containing the Topics to display.
   */
  public TOCTree(View[] views)
  {
    _listeners = new ListenerManager();
    _rootData = new RootItemDataSource(views);
    _root = new DTreeDeferringRoot(null, null, _rootData,
                                      TOCItemFactory.getInstance());
    _queuedSelection = null;
    setRoot(_root);
  }
  
  private void _deselectAll()
  {
    getSelection().setSelectionRanges(null);
  }
  
  /**
   * Returns the first selected node while visible, and the queued node while hidden. Returns null
   * when nothing is selected.
   */
  private TopicTreeNode _getCurrentSelection()
  {
    TopicTreeNode current = null;
    
    if (isVisible())
    {
      DTreeSelection selection = getSelection();
      
      if (selection.getHasSelection())
      {
        current = ((TOCItem)selection.getSelectionRanges().getFirstItem())
                   .getTopicTreeNode();
      }
    }
    else
    {
      current = _queuedSelection;
    }
    return current;
  }
  
  /**
   * Ancestors are expanded first, from the root down. By the time this node's client data is read,
   * its parent has already been expanded and its children touched. A node whose item is still null
   * is skipped.
   */
  private void _recursiveExpansion(TopicTreeNode node)
  {
    if (node != null)
    {
      _recursiveExpansion(node.getParent());
      
      DTreeItem item = (DTreeItem)node.getClientData();
      
      if (item != null)
      {
        item.setExpanded(true);
        
        // Touch each child so that deferred items get created.
        for (int i = 0; i < item.getItemCount(); i++)
        {
          item.getItem(i);
        }
      }
    }
  }
  
  /**
   * Only the ancestors are expanded, not the node itself. A null node, or one with no item yet,
   * leaves the existing selection unchanged.
   */
  private void _selectNode(TopicTreeNode node)
  {
    if (node != null)
    {
      _recursiveExpansion(node.getParent());
      
      DTreeItem item = (DTreeItem)node.getClientData();
      
      if (item != null)
      {
        makeVisible(item);
        getSelection().selectItem(item);
      }
    }
  }
  
  /**
   * Adds a TOCPopupListener to this TOC.  TOCPopupListener events are fired
   * when the context menu is requested.
   * @param listener the listener to add.
   */
  public void addPopupRequestListener(TOCPopupListener listener)
  {
    if (listener != null)
    {
      _listeners.addListener(listener);
    }
  }
  
  /**
   * Adds a View to this TOC.
   * @param view the view to add.
   */
  public void addTOCView(View view)
  {
    _rootData.addTOCView(view);
  }
  
  /**
   * This method fires a TOCPopupEvent to all of the TOCPopupListeners registered
   * with this TOC.
   * @param event the event to fire.
   */
  void firePopupRequested(TOCPopupEvent event)
  {
    Enumeration listeners = _listeners.getListeners();
    if (listeners != null)
    {
      while (listeners.hasMoreElements())
      {
        TOCPopupListener listener = (TOCPopupListener)listeners.nextElement();
        listener.popupRequested(event);
      }
    }
  }
  
  /**
   * Removes a TOCPopupListener from this TOC.
   * @param listener the listener to remove.
   */
  public void removePopupRequestListener(TOCPopupListener listener)
  {
    if (listener != null)
    {
      _listeners.removeListener(listener);
    }
  }
  
  /**
   * Removes a View from this TOC.
   * @param view the View to remove.
   */
  public void removeTOCView(View view)
  {
    _rootData.removeTOCView(view);
  }
  
  /**
   * Seeks the closest TopicTreeNode in a View to the passed URL, and selects
   * it.  If no View Topic matches the passed URL, this method deselects any
   * currently selected TopicTreeNode.  If this tree is not visible, the
   * match is queued until it is shown.
   * @param url the URL to seek a matching TopicTreeNode for.
   * @return true if a matching node was found and selected.
   */
  public boolean selectClosestMatchingNode(URL url)
  {
    boolean matchFound = false;
    // Read before anything changes, so the search gets the live selection or the queued one.
    TopicTreeNode current = _getCurrentSelection();
    TopicTreeNode closest = _rootData.findClosestMatchingNode(current, url);
    
    // While hidden, the result is queued even when it is null, and false is returned even if a
    // match was found.
    if (isVisible())
    {
      if (closest != null)
      {
        _selectNode(closest);
        matchFound = true;
      }
      else
      {
        _deselectAll();
      }
    }
    else
    {
      _queuedSelection = closest;
    }
    return matchFound;
  }
  
  /**
   * Overrides DTree's method, to provide functionality when the TOCTree is
   * shown or hidden.
   * @param visible true for displaying this TOC; false otherwise.
   */
  public void setVisible(boolean visible)
  {
    if (visible)
    {
      // Shown first, so that later reads of the selection see the live tree rather than the queue.
      super.setVisible(true);
      
      if (_queuedSelection == null)
      {
        _deselectAll();
      }
      else
      {
        _selectNode(_queuedSelection);
      }
    }
    else
    {
      // Must run before hiding: _getCurrentSelection reads the live selection only while
      // isVisible() is true, and would otherwise return the old queued node.
      _queuedSelection = _getCurrentSelection();
      super.setVisible(false);
    }
  }
}
