package oracle.ewt.toolBar;

import java.awt.AWTEvent;

/**
 * An item of a tool bar was activated (2000), or the mouse entered (2001) or left (2002) it.
 */
public class ToolBarEvent extends AWTEvent
{
  public static final int ITEM_ACTION = 2000;
  public static final int ITEM_MOUSE_ENTERED = 2001;
  public static final int ITEM_MOUSE_EXITED = 2002;

  /**
   * id is one of the three constants above. The source is the tool bar, and item is the item on
   * it.
   */
  public ToolBarEvent(Object source, int id, ToolBarItem item)
  {
    super(source, id);
    _item = item;
  }

  public ToolBarItem getItem()
  {
    return _item;
  }

  private ToolBarItem _item;
}
