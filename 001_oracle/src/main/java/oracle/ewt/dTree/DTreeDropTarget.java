package oracle.ewt.dTree;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

/**
 * Defines the behavior needed to have a DTreeItem accept drops.
 * @see DTreeDropSupport
 */
public interface DTreeDropTarget
{
  /**
   * Returns the actions the item accepts for data of the given flavors, 0 for none.
   */
  public int getDropActions(DTreeItem item, DataFlavor[] flavors, int sourceActions);

  /**
   * Takes the dropped data; returns true when the drop succeeded.
   */
  public boolean drop(DTreeItem item, Transferable data, int action);
}
