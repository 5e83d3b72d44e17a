package oracle.ewt.dTree;

import java.util.EventListener;

/**
 * Told before (cancelable) and after the selection of a tree changes.
 */
public interface DTreeSelectionListener extends EventListener
{
  public void dTreeSelectionChanged(DTreeSelectionEvent event);

  /**
   * Sent before the change, while the event can still be cancelled.
   */
  public void dTreeSelectionChanging(DTreeSelectionEvent event);
}
