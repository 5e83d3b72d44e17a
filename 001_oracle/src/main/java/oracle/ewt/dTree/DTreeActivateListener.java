/*
 * Listener whose dTreeItemActivate receives a DTreeItemEvent for an activated item.
 */
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeActivateListener extends EventListener
{
  public void dTreeItemActivate(DTreeItemEvent event);
}
