/*
 * One shared factory builds a TOCItem for each child when a deferred parent expands; the child
 * data must be a TopicTreeNode.
 */
package oracle.help.navigator.tocNavigator;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.help.common.TopicTreeNode;

/**
 * Makes the tree items of table of contents nodes.
 */
class TOCItemFactory implements DTreeItemFactory
{
  private TOCItemFactory()
  {
  }

  static TOCItemFactory getInstance()
  {
    return _sInstance;
  }

  public DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    return new TOCItem((TopicTreeNode)parent.getChildData(index));
  }

  private static final TOCItemFactory _sInstance = new TOCItemFactory();
}
