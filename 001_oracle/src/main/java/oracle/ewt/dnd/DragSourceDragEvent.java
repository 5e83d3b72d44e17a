package oracle.ewt.dnd;

/**
 * The drag moved or its action changed: the action the user chose, the actions the target
 * takes, and the modifiers held down.
 */
public class DragSourceDragEvent extends DragSourceEvent
{
  public DragSourceDragEvent(DragSourceContext dsc, int dropAction, int targetActions,
                             int modifiers)
  {
    super(dsc);
    _dropAction = dropAction;
    _targetActions = targetActions;
    _modifiers = modifiers;
  }

  /** The user's action, limited to what the source allows and the target takes. */
  public int getDropAction()
  {
    // For example, a user action of copy or move, a target that takes copy and a source that
    // allows both give copy; the result is 0 when they share nothing.
    return _dropAction & _targetActions & getDragSourceContext().getSourceActions();
  }

  public int getUserAction()
  {
    // The unmasked action taken from the modifiers.
    return _dropAction;
  }

  public int getTargetActions()
  {
    return _targetActions;
  }

  public int getGestureModifiers()
  {
    return _modifiers;
  }

  private int _dropAction;
  private int _targetActions;
  private int _modifiers;
}
