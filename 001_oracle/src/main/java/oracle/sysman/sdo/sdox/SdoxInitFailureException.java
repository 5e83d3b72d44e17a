package oracle.sysman.sdo.sdox;

/**
 * A spatial database object could not be read; the message is the reason.
 */
public class SdoxInitFailureException extends SdoxRuntimeException
{
  /**
   * The reason is used as the message text as given, not as a message id.
   */
  public SdoxInitFailureException(String reason)
  {
    super(reason);
  }
}
