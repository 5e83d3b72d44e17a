/*
 * Serves as both the mouse listener and the mouse motion listener of the recognizer's component.
 * Every handler is empty, so a subclass overrides the ones it needs to spot a drag gesture.
 */
package oracle.ewt.dnd;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * A DragGestureRecognizer that watches the mouse events of its component.
 */
public abstract class MouseDragGestureRecognizer extends DragGestureRecognizer
  implements MouseListener, MouseMotionListener
{
  protected MouseDragGestureRecognizer(DragSource ds, Component c, int act,
                                       DragGestureListener dgl)
  {
    super(ds, c, act, dgl);
  }

  /**
   * The same object is added for both listener kinds, so unregisterListeners must remove both to
   * fully detach it.
   */
  protected void registerListeners()
  {
    component.addMouseListener(this);
    component.addMouseMotionListener(this);
  }

  protected void unregisterListeners()
  {
    component.removeMouseListener(this);
    component.removeMouseMotionListener(this);
  }

  public void mouseClicked(MouseEvent e)
  {
  }

  public void mousePressed(MouseEvent e)
  {
  }

  public void mouseReleased(MouseEvent e)
  {
  }

  public void mouseEntered(MouseEvent e)
  {
  }

  public void mouseExited(MouseEvent e)
  {
  }

  public void mouseDragged(MouseEvent e)
  {
  }

  public void mouseMoved(MouseEvent e)
  {
  }
}
