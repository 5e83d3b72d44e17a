package oracle.help.navigator.tocNavigator;

import java.awt.Point;

import oracle.ewt.event.EwtEvent;
import oracle.help.common.TopicTreeNode;

/**
 * The popup menu was asked for on a node of a table of contents, at a point of the tree.
 */
public class TOCPopupEvent extends EwtEvent
{
  /**
   * The same value as TopicDisplayEvent.DISPLAY_CHANGED; the event class tells them apart.
   */
  public static final int POPUP_REQUESTED = 2000;

  /**
   * The point is in the tree's outer coordinates, as TOCItem computes it.
   */
  public TOCPopupEvent(Object source, TopicTreeNode node, Point point)
  {
    super(source, POPUP_REQUESTED);
    _node = node;
    _point = point;
  }

  public TopicTreeNode getNode()
  {
    return _node;
  }

  public Point getPoint()
  {
    return _point;
  }

  private TopicTreeNode _node;
  private Point _point;
}
