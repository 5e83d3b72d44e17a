package oracle.sysman.emSDK.adminObj.client;

/**
 * An administered object could not be created: the message (or the index of its text in the
 * message catalogue) and the values that fill it.
 */
public class CreationFailureException extends Exception
{
  public int textIndex;
  public String[] data;

  public CreationFailureException()
  {
  }

  public CreationFailureException(int textIndex, String message, String[] params)
  {
    super(message);
    this.textIndex = textIndex;
    data = params;
  }

  public CreationFailureException(String message)
  {
    super(message);
  }
}
