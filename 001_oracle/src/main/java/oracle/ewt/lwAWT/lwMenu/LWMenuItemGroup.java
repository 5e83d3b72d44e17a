package oracle.ewt.lwAWT.lwMenu;

/**
 * This class is used to group a set of <c>LWRadioButtonMenuItem</c> objects.
 * Every <c>LWRadioButtonMenuItem</c> contained within a <c>LWMenuItemGroup</c>
 * is semantically connected to other menus in the same group in a way that
 * only one of the menu items can be selected at any given time.
 * <p>
 * Initially, no menu items are selected.
 *
 * @see LWRadioButtonMenuItem
 */
public class LWMenuItemGroup 
{
  /**
   * Returns the currently selected menu item, or null if no 
   * menu item is selected.
   */
  public LWRadioButtonMenuItem getSelectedMenuItem()
  {
    return _selected;
  }
    
  /**
   * Sets the selected menu item.  If <c>item</c> is non-null,
   * item must already in this group; otherwise, no change in 
   * the selection occurs.
   */
  public synchronized void setSelectedMenuItem(LWRadioButtonMenuItem item)
  {
    // Items from another group are ignored, and so is a null item as long as it is not selected.
    if ( item != null && item.getMenuItemGroup() != this )
      return;

    LWRadioButtonMenuItem prev = getSelectedMenuItem();

    // Reselecting the current item makes no state calls; otherwise the old item is cleared before
    // the new one is set, so at most one item is on at a time.
    if ( prev != item )
    {
      if ( prev != null )
        prev.setState(false);
      _selected = item;
      if ( item != null )
        item.setState(true);
    }
  }

  public @Override String toString()
  {
    return getClass().getName() + "[selectedMenuItem=" + 
    _selected + "]";
  }

  private LWRadioButtonMenuItem _selected;
}
