package oracle.sysman.vxx.standby;

/** A failure of the standby screens shown to the user with its own message and no stack trace. */
public class VxxRuntimeException extends RuntimeException
{
  /**
   * Keeps only a message; no cause is stored.
   */
  public VxxRuntimeException(String message)
  {
    super(message);
  }
}
