package oracle.sysman.sdo.sdox;

/**
 * A failure of the spatial tools that the caller shows to the user (SdoxUtil.displayExceptionBox).
 */
public class SdoxRuntimeException extends RuntimeException
{
  /**
   * Unchecked so that calls need not declare it. Subclasses only name the kind of failure.
   */
  public SdoxRuntimeException(String message)
  {
    super(message);
  }
}
