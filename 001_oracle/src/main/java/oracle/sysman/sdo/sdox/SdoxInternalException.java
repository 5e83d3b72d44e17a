package oracle.sysman.sdo.sdox;

/**
 * An internal error of the spatial tools, named by its Sdox message id.
 */
public class SdoxInternalException extends SdoxRuntimeException
{
  /**
   * messageId is looked up in the Sdox bundle at the moment the exception is made.
   */
  public SdoxInternalException(String messageId)
  {
    super(SdoxMessageBundle.getMessage(messageId));
  }
}
