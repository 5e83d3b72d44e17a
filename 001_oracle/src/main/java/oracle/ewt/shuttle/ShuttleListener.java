package oracle.ewt.shuttle;

import java.util.EventListener;

/**
 * Told after a shuttle moved, removed or reordered items.
 */
public interface ShuttleListener extends EventListener
{
  public void shuttleItemsMoved(ShuttleEvent e);

  public void shuttleItemsRemoved(ShuttleEvent e);

  public void shuttleItemsReordered(ShuttleEvent e);
}
