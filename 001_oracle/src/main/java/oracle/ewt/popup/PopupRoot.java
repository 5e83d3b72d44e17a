package oracle.ewt.popup;

/**
 * Marks a PopupOwner that ends the search for the owner of a popup: popups of components
 * inside it are shown in it, not in an outer owner.
 */
public interface PopupRoot extends PopupOwner
{
}
