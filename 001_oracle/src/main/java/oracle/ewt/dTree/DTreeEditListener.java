package oracle.ewt.dTree;

import java.util.EventListener;

/**
 * Told when editing of an item starts (cancelable), is committed or is cancelled.
 */
public interface DTreeEditListener extends EventListener
{
  public void dTreeItemEditCancelled(DTreeItemEvent event);

  public void dTreeItemEdited(DTreeItemEvent event);

  /**
   * Sent before editing starts, while the event can still be cancelled.
   */
  public void dTreeItemEditing(DTreeItemEvent event);
}
