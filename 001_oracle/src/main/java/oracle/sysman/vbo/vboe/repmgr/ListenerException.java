package oracle.sysman.vbo.vboe.repmgr;

/**
 * The listener file could not be found or read.
 */
public class ListenerException extends Exception
{
  /**
   * Carries only text; no cause is attached.
   */
  public ListenerException(String message)
  {
    super(message);
  }
}
