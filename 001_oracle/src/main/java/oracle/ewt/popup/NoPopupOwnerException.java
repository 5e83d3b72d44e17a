package oracle.ewt.popup;

/**
 * Thrown when a popup is to be shown for a component that is not inside any PopupOwner.
 */
public class NoPopupOwnerException extends RuntimeException
{
  /**
   * Unchecked, so callers need not declare it.
   */
  public NoPopupOwnerException()
  {
  }
}
