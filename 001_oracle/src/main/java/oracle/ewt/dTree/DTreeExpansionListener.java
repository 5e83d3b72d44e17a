package oracle.ewt.dTree;

import java.util.EventListener;

/**
 * Told before (cancelable) and after an item expands or collapses.
 */
public interface DTreeExpansionListener extends EventListener
{
  public void dTreeItemCollapsed(DTreeItemEvent event);

  /**
   * Sent before the item collapses, while the event can still be cancelled.
   */
  public void dTreeItemCollapsing(DTreeItemEvent event);

  public void dTreeItemExpanded(DTreeItemEvent event);

  public void dTreeItemExpanding(DTreeItemEvent event);
}
