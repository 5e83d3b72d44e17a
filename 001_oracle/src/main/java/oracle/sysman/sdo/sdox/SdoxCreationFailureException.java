package oracle.sysman.sdo.sdox;

/**
 * A spatial object or its property sheet could not be created; the message is the reason.
 */
public class SdoxCreationFailureException extends SdoxRuntimeException
{
  /**
   * The reason is used as the message text as given, not as a message id.
   */
  public SdoxCreationFailureException(String reason)
  {
    super(reason);
  }
}
