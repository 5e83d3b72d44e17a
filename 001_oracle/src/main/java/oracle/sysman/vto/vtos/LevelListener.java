package oracle.sysman.vto.vtos;

import java.util.EventListener;

/**
 * This interface handles level-change events.
 *
 *
 */
public interface LevelListener extends EventListener {
  /**
   * Handle an event when an attribute has been added
   * to a level.
   *
   * @param event the attribute-modification event to handle.
   */
  public void attributeAdded(LevelEvent event);
  /**
   * Handle an event when an attribute was removed
   * from a level.
   *
   * @param event the attribute-modification event to handle.
   */
  public void attributeRemoved(LevelEvent event);
}
