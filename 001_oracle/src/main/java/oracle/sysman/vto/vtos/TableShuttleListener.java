package oracle.sysman.vto.vtos;

import java.util.EventListener;

/**
 * A listener for the tables leaving a TableShuttle's selected side.
 */
public interface TableShuttleListener extends EventListener
{
  /** Called before a table is removed; event.cancel() keeps it. */
  public void tableShuttleTableRemoving(TableShuttleEvent event);
}
