package oracle.ewt.lwAWT.lwWindow;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * The ModalStyle interface is implemented by classes that decide whether
 * key and mouse events are grabbed while an LWWindow is in a modal state.<P>
 */
public interface ModalStyle
{
  /**
   * Decides whether a key event is grabbed instead of being sent on
   * to its destination window.
   * @param window The LWWindow asked to grab the event.
   * @param keyEvent The KeyEvent to consider grabbing.
   * @return true if the event is grabbed.
   */
  public boolean grabKeyEvent(final LWWindow window, final KeyEvent keyEvent);
  /**
   * Decides whether a mouse event is grabbed instead of being sent on
   * to its destination window.
   * @param window The LWWindow asked to grab the event.
   * @param mouseEvent The MouseEvent to consider grabbing.
   * @return true if the event is grabbed.
   */
  public boolean grabMouseEvent(final LWWindow window, final MouseEvent mouseEvent);
}
