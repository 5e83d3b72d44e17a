package oracle.ewt.lwAWT.lwWindow;

import java.awt.AWTEvent;

/**
 * The desktop was added (2000) or removed (2001), or a window was added to (2002) or removed
 * from (2003) it.
 */
public class DesktopEvent extends AWTEvent
{
  public static final int DESKTOP_ADDED = 2000;
  public static final int DESKTOP_REMOVED = 2001;
  public static final int WINDOW_ADDED = 2002;
  public static final int WINDOW_REMOVED = 2003;

  /**
   * The window is kept as given, with no check.
   */
  public DesktopEvent(Object source, int id, LWWindow window)
  {
    super(source, id);
    _window = window;
  }

  /** The desktop that fired the event. */
  public Desktop getDesktop()
  {
    // The cast holds only when the source given to the constructor is a Desktop.
    return (Desktop) getSource();
  }

  public LWWindow getWindow()
  {
    return _window;
  }

  private LWWindow _window;
}
