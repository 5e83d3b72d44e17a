package oracle.ewt.dnd;

import java.util.EventObject;

/**
 * An event of a drag over a drop target; its source is the target's DropTargetContext.
 */
public class DropTargetEvent extends EventObject
{
  public DropTargetEvent(DropTargetContext dtc)
  {
    // The event's source is the context's drop target, not the context itself; a null context
    // throws here.
    super(dtc.getDropTarget());
    _context = dtc;
  }

  public DropTargetContext getDropTargetContext()
  {
    return _context;
  }

  private DropTargetContext _context;
}
