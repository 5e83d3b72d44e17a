/*
 * Carries one drag event for a drop target: the pointer location, the action the user chose and
 * the source's actions. acceptDrag, rejectDrag and the flavour queries all go to the
 * DropTargetContext held by DropTargetEvent.
 */
package oracle.ewt.dnd;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;

/**
 * The drag entered or moved over a drop target, or its action changed.
 */
public class DropTargetDragEvent extends DropTargetEvent
{
  public DropTargetDragEvent(DropTargetContext dtc, Point cursorLocn, int dropAction,
                             int srcActions)
  {
    super(dtc);
    // The location is required; the Point object itself is kept, not copied, so later changes to
    // it by the caller show through getLocation.
    if (cursorLocn == null)
      throw new NullPointerException("cursorLocn");
    _location = cursorLocn;
    _dropAction = dropAction;
    _actions = srcActions;
  }

  public void acceptDrag(int dragOperation)
  {
    getDropTargetContext().acceptDrag(dragOperation);
  }

  public void rejectDrag()
  {
    getDropTargetContext().rejectDrag();
  }

  public DataFlavor[] getCurrentDataFlavors()
  {
    return getDropTargetContext().getCurrentDataFlavors();
  }

  public boolean isDataFlavorSupported(DataFlavor df)
  {
    return getDropTargetContext().isDataFlavorSupported(df);
  }

  /**
   * As sent by DragSourceContext, this is already the user's action limited to the source's
   * actions.
   */
  public int getDropAction()
  {
    return _dropAction;
  }

  public Point getLocation()
  {
    return _location;
  }

  public int getSourceActions()
  {
    return _actions;
  }

  private Point _location;
  private int _dropAction;
  private int _actions;
}
