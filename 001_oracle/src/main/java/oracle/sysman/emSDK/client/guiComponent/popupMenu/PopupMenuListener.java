package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.util.EventListener;

/**
 * Asked to fill the context menu a component is about to show.
 */
public interface PopupMenuListener extends EventListener
{
  /**
   * Adds its items to the given menu before it shows.
   */
  public void buildRMouseMenu(PopupCommandMenu menu);
}
