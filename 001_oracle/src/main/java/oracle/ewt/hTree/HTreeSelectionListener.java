/*
 * Declares two callbacks, each taking an HTreeEvent, named after its selection ids.
 */
package oracle.ewt.hTree;

import java.util.EventListener;

public interface HTreeSelectionListener extends EventListener
{
  public void hTreeSelectionChanged(HTreeEvent event);

  public void hTreeSelectionChanging(HTreeEvent event);
}
