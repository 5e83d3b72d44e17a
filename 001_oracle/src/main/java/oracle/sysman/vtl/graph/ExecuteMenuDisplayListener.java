package oracle.sysman.vtl.graph;

import java.util.EventListener;

/**
 * Told before the execute menu of an edge is shown.
 */
public interface ExecuteMenuDisplayListener extends EventListener
{
  /**
   * Called before the menu shows, so command enabling can still change.
   */
  public void executeMenuDisplayIssued(ExecuteMenuDisplayEvent event);
}
