package oracle.ewt.dnd;

/**
 * The drag ended: whether the drop succeeded and with which action.
 */
public class DragSourceDropEvent extends DragSourceEvent
{
  public DragSourceDropEvent(DragSourceContext dsc)
  {
    // A failed drop with no action.
    this(dsc, java.awt.dnd.DnDConstants.ACTION_NONE, false);
  }

  public DragSourceDropEvent(DragSourceContext dsc, int action, boolean success)
  {
    super(dsc);
    _action = action;
    _success = success;
  }

  public boolean getDropSuccess()
  {
    return _success;
  }

  public int getDropAction()
  {
    // Meaningful only when getDropSuccess is true; otherwise it is ACTION_NONE.
    return _action;
  }

  private int _action;
  private boolean _success;
}
