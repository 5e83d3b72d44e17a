package oracle.help.navigator.keywordNavigator;

import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.help.common.Topic;
import oracle.help.common.TopicTreeNode;
import oracle.help.common.View;

/**
 * The keywords of the index views, sorted without regard to case. A view's data is the root
 * node of its index: each child is a keyword; the keyword's children are its topics, or, when
 * they have children of their own, its sub-keywords ("keyword, sub-keyword").
 */
class KeywordDataSource extends AbstractOneDDataSource
{
  /**
   * A null array gives an empty index; the keyword list is built at once, and no event is fired.
   */
  KeywordDataSource(View[] views)
  {
    for (int i = 0; (views != null) && (i < views.length); i++)
      _views.addElement(views[i]);

    _build();
  }

  void addView(View view)
  {
    _views.addElement(view);
    // The whole list is rebuilt, because a new view's keywords can merge into existing ones
    // anywhere in the order.
    _rebuild();
  }

  /**
   * The index of the first keyword that starts with text (ignoring case), else of the first
   * that sorts after it; -1 if there is none.
   */
  int findClosestListItem(String text)
  {
    // Two passes: a prefix match wins over position. With "apple" and "banana", "b" gives 1
    // (prefix), and so does "az" (first keyword sorting after it).
    String key = text.toLowerCase();

    for (int i = 0; i < _items.size(); i++)
    {
      if (getSortingLabelForIndex(i).toLowerCase().startsWith(key))
        return i;
    }

    for (int i = 0; i < _items.size(); i++)
    {
      if (getSortingLabelForIndex(i).toLowerCase().compareTo(key) > 0)
        return i;
    }

    return -1;
  }

  public Object getData(int index)
  {
    return _items.elementAt(index);
  }

  public int getItemCount()
  {
    return _items.size();
  }

  KeywordListItem getKeywordListItemForIndex(int index)
  {
    // A negative index, such as -1 from findClosestListItem, gives null rather than throwing.
    return (index < 0) ? null : (KeywordListItem)_items.elementAt(index);
  }

  String getSortingLabelForIndex(int index)
  {
    return getKeywordListItemForIndex(index).getLabel();
  }

  void removeView(View view)
  {
    if (_views.removeElement(view))
      _rebuild();
  }

  public void setData(int index, Object data)
  {
    // Always throws; the index can't be edited through this source.
    throw new IllegalAccessError("index is read only");
  }

  /**
   * Keywords equal but for case share one item, which keeps the case of the first one seen. A
   * child with children of its own becomes a sub-keyword: "Print" over "Setup" gives "Print,
   * Setup".
   */
  private void _add(Hashtable byLabel, String label, TopicTreeNode node, String source)
  {
    String key = label.toLowerCase();
    KeywordListItem item = (KeywordListItem)byLabel.get(key);

    if (item == null)
    {
      item = new KeywordListItem(label);
      byLabel.put(key, item);

      // insertion in label order
      int i = 0;
      // Linear scan keeps _items sorted ignoring case at every step.
      while ((i < _items.size()) &&
             (((KeywordListItem)_items.elementAt(i)).getLabel().compareToIgnoreCase(label) < 0))
        i++;
      _items.insertElementAt(item, i);
    }

    // The keyword node's own topic, if it has a target, is an entry as well as its leaf children.
    Topic own = node.getTopic();
    if ((own != null) && own.hasTarget())
      item.addEntry(own, source);

    for (int i = 0; i < node.getChildCount(); i++)
    {
      TopicTreeNode child = node.getChild(i);
      Topic topic = child.getTopic();

      if (child.getChildCount() > 0)
        _add(byLabel, label + ", " + ((topic == null) ? "" : topic.getLabel()), child, source);
      else if ((topic != null) && topic.hasTarget())
        item.addEntry(topic, source);
    }
  }

  private void _build()
  {
    // The label map lives for one build only, so the same keyword in two views merges into one
    // item with two sources.
    Hashtable byLabel = new Hashtable();
    _items = new Vector();

    for (int v = 0; v < _views.size(); v++)
    {
      View view = (View)_views.elementAt(v);
      Object data = view.getViewData();

      if (!(data instanceof TopicTreeNode))
        continue;

      TopicTreeNode root = (TopicTreeNode)data;
      for (int i = 0; i < root.getChildCount(); i++)
      {
        TopicTreeNode keyword = root.getChild(i);
        // Keyword nodes without a topic are skipped along with everything under them.
        if (keyword.getTopic() != null)
          _add(byLabel, keyword.getTopic().getLabel(), keyword, view.getTitle());
      }
    }
  }

  private void _rebuild()
  {
    int old = _items.size();
    _build();
    // The range covers the larger of the old and new counts, so rows that vanished are invalidated
    // too: 10 rows shrinking to 7 invalidates 0..10.
    fireDataSourceEvent(OneDDataSourceEvent.ITEMS_INVALID, 0, Math.max(old, _items.size()));
  }

  private Vector _views = new Vector();
  private Vector _items = new Vector();
}
