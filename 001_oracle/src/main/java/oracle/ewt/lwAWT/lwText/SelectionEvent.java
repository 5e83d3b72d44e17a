package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEvent;

/**
 * The selection (or caret) of a text component changed.
 */
public class SelectionEvent extends AWTEvent
{
  /**
   * This id is also the value of DesktopEvent.DESKTOP_ADDED, so tell the two apart by class.
   */
  public static final int SELECTION_CHANGED = 2000;

  public SelectionEvent(Object source, int id, boolean isCollapsed)
  {
    super(source, id);
    _collapsed = isCollapsed;
  }

  /**
   * Whether the selection is empty, just a caret.
   */
  public boolean isCollapsed()
  {
    return _collapsed;
  }

  private boolean _collapsed;
}
