package oracle.help.navigator.tocNavigator;

import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;

import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.help.common.TopicTreeNode;

/**
 * The tree item of a table of contents node; its children are made from the node's children
 * when it is expanded.
 */
class TOCItem extends DTreeDeferredParent
{
  TOCItem(TopicTreeNode node)
  {
    super(new NodeDataSource(node));
    _node = node;
    // Links the node back to this item through its client data.
    node.setClientData(this);
  }

  public Image getIcon()
  {
    return null;
  }

  public DTreeItemFactory getItemFactory()
  {
    return TOCItemFactory.getInstance();
  }

  public String getLabel()
  {
    // A node without a topic shows an empty label.
    return (_node.getTopic() == null) ? "" : _node.getTopic().getLabel();
  }

  public TopicTreeNode getTopicTreeNode()
  {
    return _node;
  }

  /**
   * Asks the tree's listeners for the popup menu on a popup trigger.
   */
  public void processMouseEvent(MouseEvent e)
  {
    if (e.isPopupTrigger() && (getTree() instanceof TOCTree))
    {
      // The mouse point is relative to the item; adding the item's position and converting gives
      // the point in the tree's outer coordinates.
      Point p = getTree().convertCanvasToOuter(getX() + e.getX(), getY() + e.getY());
      ((TOCTree)getTree()).firePopupRequested(new TOCPopupEvent(getTree(), _node, p));
      // Consumed and not passed on, so the default handling never sees the popup trigger.
      e.consume();
      return;
    }

    super.processMouseEvent(e);
  }

  private TopicTreeNode _node;
}
