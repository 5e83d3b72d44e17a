package oracle.ewt.header;

import oracle.ewt.event.EwtEvent;

/**
 * Event fired by a Header about one of its items: selection, resize, move, scroll and focus
 * item changes; the "-ing" ids are fired before the change, the "-ed" ids after it.
 */
public class HeaderEvent extends EwtEvent
{
  /**
   * These ids overlap HTreeEvent's, so listeners must check the event class as well as the id.
   */
  public static final int ITEM_SELECTING = 2001;
  public static final int ITEM_SELECTED = 2002;
  public static final int ITEM_DESELECTING = 2003;
  public static final int ITEM_DESELECTED = 2004;
  public static final int ITEM_RESIZING = 2005;
  public static final int ITEM_RESIZED = 2006;
  public static final int ITEM_MOVING = 2007;
  public static final int ITEM_MOVED = 2008;
  public static final int ITEM_SCROLLING = 2009;
  public static final int ITEM_SCROLLED = 2010;
  public static final int FOCUS_ITEM_CHANGING = 2011;
  public static final int FOCUS_ITEM_CHANGED = 2012;

  /**
   * item is the index of the header item the event is about.
   */
  public HeaderEvent(Object source, int id, int item)
  {
    super(source, id);
    _item = item;
  }

  public int getHeaderItem()
  {
    return _item;
  }

  private int _item;
}
