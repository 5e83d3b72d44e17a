package oracle.sysman.vto.vtos;

import java.util.EventListener;

/**
 * This interface handles the level and join key list changes of a hierarchy.
 */
interface HierarchyImplListener extends EventListener {
  /**
   * For levels, the index is the position after insertion or before removal.
   */
  public void levelAdded(HierarchyImplEvent event);

  public void levelRemoved(HierarchyImplEvent event);

  public void joinKeyAdded(HierarchyImplEvent event);

  public void joinKeyRemoved(HierarchyImplEvent event);
}
