package oracle.sysman.emSDK.adminObj.client;

/**
 * An administered object could not be created: the server's error code, the message and the
 * values that fill it.
 */
public class CreationFailureException extends Exception
{
  public int errorCode;
  public String[] data;

  /**
   * The message stays null and errorCode 0 unless another constructor sets them.
   */
  public CreationFailureException()
  {
  }

  /**
   * params fill the message; data holds the caller's array itself, not a copy.
   */
  public CreationFailureException(int errorCode, String message, String[] params)
  {
    super(message);
    this.errorCode = errorCode;
    data = params;
  }

  public CreationFailureException(String message)
  {
    super(message);
  }
}
