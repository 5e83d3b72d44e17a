/*
 * Receives each HTree item activation as an ITEM_ACTIVATE HTreeEvent.
 */
package oracle.ewt.hTree;

import java.util.EventListener;

public interface HTreeActivateListener extends EventListener
{
  public void hTreeItemActivate(HTreeEvent event);
}
