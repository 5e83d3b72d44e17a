package oracle.help.navigator.tocNavigator;

import oracle.ewt.dataSource.AbstractOneDDataSource;
import oracle.help.common.TopicTreeNode;

/**
 * The children of a table of contents node, as the rows of a tree item.
 */
class NodeDataSource extends AbstractOneDDataSource
{
  /**
   * Children are read from the node on every call; nothing is cached, so the count follows the
   * node.
   */
  NodeDataSource(TopicTreeNode node)
  {
    _node = node;
  }

  public Object getData(int index)
  {
    return _node.getChild(index);
  }

  public int getItemCount()
  {
    return _node.getChildCount();
  }

  public void setData(int index, Object data)
  {
    // Always throws; the table of contents is read only.
    throw new IllegalAccessError("table of contents is read only");
  }

  private TopicTreeNode _node;
}
