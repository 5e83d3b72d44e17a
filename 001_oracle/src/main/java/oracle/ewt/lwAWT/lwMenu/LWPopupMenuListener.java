package oracle.ewt.lwAWT.lwMenu;

import java.util.EventListener;

/**
 * The listener interface for notification on
 * LWPopupMenu events.
 *
 * @see LWPopupMenu
 **/
public interface LWPopupMenuListener extends EventListener {

  /**
   * This method is called when the popup menu has been popped up.
   * The popup menu being popped up is available with getSource ().
   **/
  void menuPoppedUp (LWPopupMenuEvent evt);

  /**
   * This method is called when the popup menu has been popped down,
   * or was cancelled by the user.  The popup menu being
   * popped down is available with getSource ().
   **/
  void menuPoppedDown (LWPopupMenuEvent evt);

  /**
   * This method is called when the popup menu is about to popup.
   * The popup menu being popped up is available with getSource ().
   **/
  void menuPoppingUp (LWPopupMenuEvent evt);
}
