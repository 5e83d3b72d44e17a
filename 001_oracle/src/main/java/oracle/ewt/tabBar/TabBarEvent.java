package oracle.ewt.tabBar;

import oracle.ewt.event.EwtEvent;

/**
 * An event type fired by <CODE>TabBar</CODE> components.
 *
 */
public class TabBarEvent extends EwtEvent
{
  /**
   * Event type fired before the selected tab changes. If you want to prevent
   * the tab change, call <code>event.cancel()</code>.
   */
  public static final int SELECTION_CHANGING = 2000;

  /** Event type for changed selection */
  public static final int SELECTION_CHANGED = 2001;

  /** Event type for changed tab layout */
  public static final int LAYOUT_CHANGED    = 2002;

  /**
   * The item may be null; getItem returns whatever was passed here.
   */
  public TabBarEvent(Object source, int type, TabBarItem arg)
  {
    super(source, type);
    _arg = arg;
  }

  /**
   * Returns the tab bar item associated with the event.
   *
   * @return the tab bar item related to the target
   */
  public TabBarItem getItem()
  {
    return (_arg);
  }

  private TabBarItem _arg;
}
