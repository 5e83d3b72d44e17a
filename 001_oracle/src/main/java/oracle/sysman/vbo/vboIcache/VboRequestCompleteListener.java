package oracle.sysman.vbo.vboIcache;

/**
 * Told when a cache request has finished: resultCode 0 on success, 2 when the connection was
 * lost, error holds the message otherwise.
 */
public interface VboRequestCompleteListener
{
  /**
   * Runs on the connection's reader thread, or on the caller's thread when the send fails.
   */
  void complete(int resultCode, String error) throws InterruptedException;
}
