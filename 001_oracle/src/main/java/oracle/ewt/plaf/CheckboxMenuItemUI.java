package oracle.ewt.plaf;

/**
 * UI delegate for a CheckboxMenuItem.
 */
public interface CheckboxMenuItemUI extends MenuItemUI
{
}
