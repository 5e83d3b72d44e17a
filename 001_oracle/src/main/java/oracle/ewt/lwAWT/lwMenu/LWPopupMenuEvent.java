package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEvent;

/**
 * A popup menu is popping up (2002), popped up (2000) or popped down (2001).
 */
public class LWPopupMenuEvent extends AWTEvent
{
  /**
   * These ids are above AWTEvent.RESERVED_ID_MAX (1999), so they do not clash with AWT's own event
   * ids.
   */
  public static final int POPUP_MENU_POPPED_UP = 2000;
  public static final int POPUP_MENU_POPPED_DOWN = 2001;
  public static final int POPUP_MENU_POPPING_UP = 2002;

  public LWPopupMenuEvent(LWPopupMenu source, int id, LWMenuInvoker invoker)
  {
    super(source, id);
    _invoker = invoker;
  }

  public LWMenuInvoker getMenuInvoker()
  {
    return _invoker;
  }

  private LWMenuInvoker _invoker;
}
