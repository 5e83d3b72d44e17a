package oracle.sysman.vbo.vboe.repmgr;

/**
 * An exception that wraps the exception that caused it.
 */
public interface NestedException
{
  /**
   * Implementers return the exception they wrap, so callers can report the first failure.
   */
  public Exception getException();
}
