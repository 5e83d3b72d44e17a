package oracle.help.htmlBrowser;

import java.awt.Point;

import oracle.ewt.event.EwtEvent;

/**
 * A link of the help's own protocol was followed: an associative link (ALINK), a popup
 * (POPUP) or a topic by id (TOPIC); the point is where the link was clicked.
 */
public class ProtocolEvent extends EwtEvent
{
  /**
   * Every protocol event has this id; the kind of link is in getLinkType.
   */
  public static final int PROTOCOL_RECEIVED = 2000;

  /**
   * ALINK, POPUP and TOPIC must stay consecutive, because HTMLBrowser adds a protocol's index to
   * ALINK.
   */
  public static final int ALINK = 2000;
  public static final int POPUP = 2001;
  public static final int TOPIC = 2002;

  public ProtocolEvent(Object source, int linkType, String linkID, Point point)
  {
    super(source, PROTOCOL_RECEIVED);
    _type = linkType;
    _id = linkID;
    _point = point;
  }

  public String getLinkID()
  {
    return _id;
  }

  public int getLinkType()
  {
    return _type;
  }

  public Point getPoint()
  {
    return _point;
  }

  private int _type;
  private String _id;
  private Point _point;
}
