package oracle.ewt.toolBar;

import java.util.EventListener;

/**
 * Told when the mouse enters or leaves an item of a tool bar.
 */
public interface ToolBarMouseListener extends EventListener
{
  /**
   * Called for ITEM_MOUSE_ENTERED events.
   */
  public void toolBarItemMouseEntered(ToolBarEvent e);

  /**
   * Called for ITEM_MOUSE_EXITED events.
   */
  public void toolBarItemMouseExited(ToolBarEvent e);
}
