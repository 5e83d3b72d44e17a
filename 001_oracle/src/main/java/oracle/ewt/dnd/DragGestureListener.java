package oracle.ewt.dnd;

import java.util.EventListener;

/**
 * Told by a DragGestureRecognizer when the user starts dragging.
 */
public interface DragGestureListener extends EventListener
{
  /**
   * Called once a gesture is recognized; dge gives the component and the drag action.
   */
  public void dragGestureRecognized(DragGestureEvent dge);
}
