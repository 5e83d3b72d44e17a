package oracle.ewt.header;

import java.awt.event.MouseEvent;

/**
 * A configurable delegate for handling Header mouse events.
 */

public interface HeaderItemInputHandler
{
  //
  // Mouse listener
  //

  /**
   * Handles mouse clicks.
   * @param evt the mouse event
   * @param header the Header receiving the event
   * @param index the index of the item receiving the event
   */
  public void mouseClicked(MouseEvent evt, Header header, int index);

  /**
   * Handles mouse presses.
   * @param evt the mouse event
   * @param header the Header receiving the event
   * @param index the index of the item receiving the event
   */
  public void mousePressed(MouseEvent evt, Header header, int index);

  /**
   * Handles mouse releases.
   * @param evt the mouse event
   * @param header the Header receiving the event
   * @param index the index of the item receiving the event
   */
  public void mouseReleased(MouseEvent evt, Header header, int index);

  /**
   * Handles mouse enter, i.e., mouse first over item.
   * @param evt the mouse event
   * @param header the Header receiving the event
   * @param index the index of the item receiving the event
   */
  public void mouseEntered(MouseEvent evt, Header header, int index);

  /**
   * Handles mouse exit, i.e., mouse over but off of an item.
   * @param evt the mouse event
   * @param header the Header receiving the event
   * @param index the index of the item receiving the event
   */
  public void mouseExited(MouseEvent evt, Header header, int index);

  //
  // Mouse motion listener
  //
  /**
   * Handle mouse drags.
   * @param evt the mouse event
   * @param header the Header receiving the event
   * @param index the index of the item over the event, or -1 if not
   *   over an item
   */
  public void mouseDragged(MouseEvent evt, Header header, int index);

  /**
   * Handle mouse moves, i.e., mouse moving but not dragging.
   * @param evt the mouse event
   * @param header the Header receiving the event
   * @param index the index of the item over the event, or -1 if not
   *   over an item
   */
  public void mouseMoved(MouseEvent evt, Header header, int index);
}
