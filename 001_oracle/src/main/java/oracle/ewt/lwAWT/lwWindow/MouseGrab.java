package oracle.ewt.lwAWT.lwWindow;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.SwingUtilities;

/**
 * Installed while a modal lightweight window is up: consumes the mouse events meant for
 * anything that is not inside the window.
 */
class MouseGrab implements MouseListener, MouseMotionListener
{
  MouseGrab(LWWindow window)
  {
    _window = window;
  }

  private void _filter(MouseEvent e)
  {
    Component c = e.getComponent();
    // Events with no component pass. So do events on the window itself or on anything inside it.
    // All others are consumed.
    if (c != null && c != _window && !SwingUtilities.isDescendingFrom(c, _window))
      e.consume();
  }

  public void mouseClicked(MouseEvent e)
  {
    _filter(e);
  }

  public void mousePressed(MouseEvent e)
  {
    _filter(e);
  }

  public void mouseReleased(MouseEvent e)
  {
    _filter(e);
  }

  /**
   * Enter and exit events are never consumed.
   */
  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseExited(MouseEvent e)
  {
  }

  public void mouseDragged(MouseEvent e)
  {
    _filter(e);
  }

  public void mouseMoved(MouseEvent e)
  {
    _filter(e);
  }

  private LWWindow _window;
}
