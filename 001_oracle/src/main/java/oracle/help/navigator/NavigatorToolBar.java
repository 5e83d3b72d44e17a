/*
 * Keeps a list of items whose enabled state follows the navigator's selection, together with the
 * last selection state seen. topicSelected records whether a topic is now selected and sets every
 * listed item to match. Items added as depending on the selection, or switched to depend on it,
 * take the current state at once.
 */
package oracle.help.navigator;

import java.util.Vector;

import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;

/**
 * The navigator window's tool bar: items added as depending on the selection are enabled only
 * while a topic is selected.
 */
public class NavigatorToolBar extends ToolBar implements NavigatorListener
{
  public NavigatorToolBar()
  {
  }

  /**
   * Adds item before the item before (at the end when null).
   */
  public void addItem(ToolBarItem item, ToolBarItem before, boolean dependsOnSelection)
  {
    if (before == null)
      addItem(item);
    else
      addItem(item, before);

    if (dependsOnSelection)
    {
      _selectionItems.addElement(item);
      item.setEnabled(_hasSelection);
    }
  }

  /**
   * Makes item depend on the selection (or not); an item that stops depending on it is enabled.
   */
  public void enableItemBasedOnSelection(boolean dependsOnSelection, ToolBarItem item)
  {
    if (dependsOnSelection)
    {
      // The contains check keeps an item from being listed twice.
      if (!_selectionItems.contains(item))
        _selectionItems.addElement(item);
      item.setEnabled(_hasSelection);
    }
    else
    {
      _selectionItems.removeElement(item);
      item.setEnabled(true);
    }
  }

  public void topicActivated(NavigatorEvent event)
  {
  }

  public void topicSelected(NavigatorEvent event)
  {
    // A null topic means nothing is selected, which disables every listed item.
    _hasSelection = (event.getTopic() != null);

    for (int i = 0; i < _selectionItems.size(); i++)
      ((ToolBarItem)_selectionItems.elementAt(i)).setEnabled(_hasSelection);
  }

  private Vector _selectionItems = new Vector();
  /**
   * False until the first topicSelected, so items added before any selection start disabled.
   */
  private boolean _hasSelection;
}
