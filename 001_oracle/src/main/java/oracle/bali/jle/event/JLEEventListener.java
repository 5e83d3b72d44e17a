/*
 * Methods the canvas calls for each mouse or key event, with positions in content coordinates;
 * listeners are called in turn until one consumes the event.
 */
package oracle.bali.jle.event;

import java.util.EventListener;

public interface JLEEventListener extends EventListener
{
  public void keyPressed(JLEEvent e);

  public void keyReleased(JLEEvent e);

  public void keyTyped(JLEEvent e);

  public void mouseClicked(JLEEvent e);

  public void mouseDragged(JLEEvent e);

  public void mouseEntered(JLEEvent e);

  public void mouseExited(JLEEvent e);

  public void mouseMoved(JLEEvent e);

  public void mousePressed(JLEEvent e);

  public void mouseReleased(JLEEvent e);
}
