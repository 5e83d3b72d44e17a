package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.MenuItem;
import java.awt.PopupMenu;

/**
 * A context menu of command items.
 */
public class PopupCommandMenu extends PopupMenu
{
  public PopupCommandMenu()
  {
  }

  public Object getItemAt(int index)
  {
    return getItem(index);
  }
}
