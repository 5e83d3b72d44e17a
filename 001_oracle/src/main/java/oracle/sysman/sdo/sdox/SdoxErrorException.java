package oracle.sysman.sdo.sdox;

/**
 * Wraps a Throwable that is no Exception (an Error) so that it can be shown in an exception alert.
 */
public class SdoxErrorException extends Exception
{
  /**
   * The message is t.toString() and t is kept as the cause. A null t throws NullPointerException.
   */
  public SdoxErrorException(Throwable t)
  {
    super(t.toString(), t);
  }
}
