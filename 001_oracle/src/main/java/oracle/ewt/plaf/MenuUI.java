package oracle.ewt.plaf;

/**
 * UI delegate for a menu (an item that opens a submenu).
 */
public interface MenuUI extends MenuItemUI
{
}
