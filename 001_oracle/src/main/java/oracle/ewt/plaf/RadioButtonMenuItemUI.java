package oracle.ewt.plaf;

/**
 * UI delegate for a RadioButtonMenuItem.
 */
public interface RadioButtonMenuItemUI extends MenuItemUI
{
}
