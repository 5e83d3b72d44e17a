package oracle.ewt.dnd;

import java.util.EventObject;

/**
 * An event of a drag, sent to the drag source; its source is the DragSourceContext.
 */
public class DragSourceEvent extends EventObject
{
  public DragSourceEvent(DragSourceContext dsc)
  {
    super(dsc);
  }

  public DragSourceContext getDragSourceContext()
  {
    // The source is always the DragSourceContext given to the constructor.
    return (DragSourceContext) getSource();
  }
}
