/*
 * Joins the top-level table of contents nodes of several views into one flat list, in the order
 * the views were added, and finds nodes by page. Nothing is cached: getItemCount and getData walk
 * the views on each call, so adding or removing a view changes the list at once and only events
 * need firing. findClosestMatchingNode searches outward from the current node and compares URLs
 * with everything from '#' removed.
 */
package oracle.help.navigator.tocNavigator;

import java.net.URL;
import java.util.Vector;

import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.help.common.Topic;
import oracle.help.common.TopicTreeNode;
import oracle.help.common.View;

/**
 * The top-level nodes of the tables of contents of some views (each view's data is the root
 * node of its table of contents).
 */
class RootItemDataSource extends AbstractOneDDataSource
{
  RootItemDataSource(View[] views)
  {
    for (int i = 0; (views != null) && (i < views.length); i++)
      _views.addElement(views[i]);
  }

  void addTOCView(View view)
  {
    // The count is taken before the view is added, so start is the index of the new view's first
    // node and the event covers only that view's nodes.
    int start = getItemCount();
    _views.addElement(view);
    fireDataSourceEvent(OneDDataSourceEvent.ITEMS_ADDED, start, getItemCount() - start);
  }

  /**
   * The node whose topic shows url (the part before '#'), preferring the current node, then
   * one below the current node's parent, then the first in order.
   */
  TopicTreeNode findClosestMatchingNode(TopicTreeNode current, URL url)
  {
    if (url == null)
      return null;

    // Dropping the anchor lets links to different places on one page match the same node.
    String page = _page(url.toString());

    if ((current != null) && page.equals(_pageOf(current)))
      return current;

    // Searches the current node's siblings and their descendants before falling back to a search
    // of every tree.
    if ((current != null) && (current.getParent() != null))
    {
      TopicTreeNode near = _find(current.getParent(), page);
      if (near != null)
        return near;
    }

    for (int i = 0; i < getItemCount(); i++)
    {
      TopicTreeNode found = _find((TopicTreeNode)getData(i), page);
      if (found != null)
        return found;
    }

    return null;
  }

  public Object getData(int index)
  {
    for (int i = 0; i < _views.size(); i++)
    {
      TopicTreeNode root = _rootOf((View)_views.elementAt(i));
      int count = (root == null) ? 0 : root.getChildCount();

      // Example: views with 3 and 2 top nodes and index 4; the first view leaves index 1, which
      // picks the second view's child 1.
      if (index < count)
        return root.getChild(index);

      index -= count;
    }

    throw new ArrayIndexOutOfBoundsException(index);
  }

  public int getItemCount()
  {
    int count = 0;

    for (int i = 0; i < _views.size(); i++)
    {
      TopicTreeNode root = _rootOf((View)_views.elementAt(i));
      count += (root == null) ? 0 : root.getChildCount();
    }

    return count;
  }

  void removeTOCView(View view)
  {
    // The removed nodes could sit anywhere in the joined list, so the remaining range is
    // invalidated as a whole.
    if (_views.removeElement(view))
      fireDataSourceEvent(OneDDataSourceEvent.ITEMS_INVALID, 0, getItemCount());
  }

  public void setData(int index, Object data)
  {
    throw new IllegalAccessError("table of contents is read only");
  }

  private static TopicTreeNode _find(TopicTreeNode node, String page)
  {
    if (page.equals(_pageOf(node)))
      return node;

    for (int i = 0; i < node.getChildCount(); i++)
    {
      TopicTreeNode found = _find(node.getChild(i), page);
      if (found != null)
        return found;
    }

    return null;
  }

  private static String _page(String url)
  {
    int hash = url.indexOf('#');
    return (hash < 0) ? url : url.substring(0, hash);
  }

  private static String _pageOf(TopicTreeNode node)
  {
    Topic topic = node.getTopic();

    try
    {
      // Nodes without a target return null, which never equals a page string, so they never match.
      if ((topic != null) && topic.hasTarget())
        return _page(topic.getTarget().getURL().toString());
    }
    catch (java.net.MalformedURLException e)
    {
      // a topic without a page matches nothing
    }

    return null;
  }

  private static TopicTreeNode _rootOf(View view)
  {
    Object data = view.getViewData();
    return (data instanceof TopicTreeNode) ? (TopicTreeNode)data : null;
  }

  private Vector _views = new Vector();
}
