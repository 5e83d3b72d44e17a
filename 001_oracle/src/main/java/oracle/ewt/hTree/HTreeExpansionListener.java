/*
 * Declares four callbacks, each taking an HTreeEvent, named after the collapsed, collapsing,
 * expanded and expanding ids.
 */
package oracle.ewt.hTree;

import java.util.EventListener;

public interface HTreeExpansionListener extends EventListener
{
  public void hTreeItemCollapsed(HTreeEvent event);

  public void hTreeItemCollapsing(HTreeEvent event);

  public void hTreeItemExpanded(HTreeEvent event);

  public void hTreeItemExpanding(HTreeEvent event);
}
