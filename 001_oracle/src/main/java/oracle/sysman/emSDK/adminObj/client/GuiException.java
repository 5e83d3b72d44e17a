package oracle.sysman.emSDK.adminObj.client;

/**
 * A page could not write its edits into the object; the message, if any, is shown to the user.
 */
public class GuiException extends Exception
{
  /**
   * With no message, a page's initialize shows no alert for this failure.
   */
  public GuiException()
  {
  }

  public GuiException(String message)
  {
    super(message);
  }
}
