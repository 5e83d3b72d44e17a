package oracle.ewt.tabBar;

import java.util.EventListener;

/**
 * The listener interface for receiving tab bar events.
 * Tab bar events are fired when a new item is selected or the layout
 * is changed.
 *
 * @see TabBarEvent
 *
 */
public interface TabBarListener extends EventListener
{
  /**
   * Invoked when a tab is pending selection, before the
   * selection changes.
   *
   * @param event the tab bar event
   */
  void tabBarSelectionChanging(TabBarEvent event);

  /**
   * Invoked when a tab is selected.
   *
   * @param event the tab bar event
   */
  void tabBarSelectionChanged(TabBarEvent event);

  /**
   * Invoked when the layout of the tab bar has changed.
   *
   * @param event the tab bar event
   */
  void tabBarLayoutChanged(TabBarEvent event);
}
