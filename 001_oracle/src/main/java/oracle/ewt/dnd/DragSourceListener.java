package oracle.ewt.dnd;

import java.util.EventListener;

/**
 * Told by the drag source context how the drag it started goes.
 */
public interface DragSourceListener extends EventListener
{
  public void dragEnter(DragSourceDragEvent dsde);

  public void dragOver(DragSourceDragEvent dsde);

  public void dropActionChanged(DragSourceDragEvent dsde);

  public void dragExit(DragSourceEvent dse);

  /**
   * Sent once when the drag ends, on release or Escape, whether or not anything was dropped.
   */
  public void dragDropEnd(DragSourceDropEvent dsde);
}
