package oracle.sysman.sdo.sdox;

/**
 * A call to the spatial database object failed; the message is the reason.
 */
public class SdoxMethodFailedException extends SdoxRuntimeException
{
  /**
   * The reason is used as the message text as given, not as a message id.
   */
  public SdoxMethodFailedException(String reason)
  {
    super(reason);
  }
}
