package oracle.ewt.popup;

import java.awt.Component;

/**
 * Containers that hold popups as children managed outside their normal layout. Coordinates are in
 * the owner's space.
 */
public interface PopupOwner
{
  /**
   * Add a popup to an owner.
   */
  public void addPopup(Component child);


  /**
   * Return the popup owner status of a component.
   */
  public boolean isPopup(Component child);

  /**
   * Remove a popup from an owner.
   */
  public void removePopup(Component child);


  /**
   * Set the position of a popup within the owner.
   */
  public void setPopupBounds(Component child, int x, int y, int width, int height);

  /**
   * Make a popup visible within the owner.
   */
  public void showPopup(Component child, int x, int y);
}
