package oracle.ewt.lwAWT.lwMenu;

/**
 * An adapter class for receiving Popup Menu events.
 * @see LWPopupMenuEvent
 **/
public abstract class LWPopupMenuAdapter implements LWPopupMenuListener
{
  /**
   * All methods do nothing, so subclasses override only the events they need.
   */
  public LWPopupMenuAdapter ()
  {
  }

  /**
   * Invoked when the popup menu has been popped down.
   **/
  public void menuPoppedDown (LWPopupMenuEvent evt)
  {
  }

  /**
   * Invoked when the popup menu has been popped up.
   **/
  public void menuPoppedUp (LWPopupMenuEvent evt)
  {
  }

  /**
   * Invoked when the popup menu is about to popup up.
   **/
  public void menuPoppingUp (LWPopupMenuEvent evt)
  {
  }
}
