package oracle.sysman.vto.vtos;

import java.util.EventListener;

/**
 * This interface handles level-column-list-change events.
 */
interface LevelImplListener extends EventListener {
  /**
   * Handle an event when a column has been added
   * to a level.
   *
   * @param event the column-modification event to handle.
   */
  public void columnAdded(LevelImplEvent event);
  /**
   * Handle an event when a column has been removed
   * from a level.
   *
   * @param event the column-modification event to handle.
   */
  public void columnRemoved(LevelImplEvent event);
}
