package oracle.sysman.vto.vtos;

import java.awt.AWTEvent;

/**
 * This event describes a change of the level list or the join key list of a hierarchy.
 */
class HierarchyImplEvent extends AWTEvent {
  /**
   * The level or join key index for this event.
   */
  private int _index;
  /**
   * @param target the hierarchy that originates the event
   * @param id identifies the event
   * @param index where the level or join key has been added or removed
   */
  public HierarchyImplEvent(SMUIHierarchy target, int id, int index) {
    // target becomes the event source; HierarchyImpl fires IDs 2000 to 2003 only.
    super(target, id);
    _index = index;
  }
  /**
   * Return the index at which the change has occurred.
   */
  public int getIndex() {
    return _index;
  }
}
