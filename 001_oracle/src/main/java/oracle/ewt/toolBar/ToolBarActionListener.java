package oracle.ewt.toolBar;

import java.util.EventListener;

/**
 * Told when an item of a tool bar is activated.
 */
public interface ToolBarActionListener extends EventListener
{
  /**
   * e.getItem() is the item that was activated.
   */
  public void toolBarItemActionPerformed(ToolBarEvent e);
}
