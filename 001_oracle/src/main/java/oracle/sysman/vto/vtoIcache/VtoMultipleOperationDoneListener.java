package oracle.sysman.vto.vtoIcache;

/**
 * Told when an operation run on several caches at once (logging in to each) is over.
 */
public interface VtoMultipleOperationDoneListener
{
  /**
   * True only when every request in the round returned result code 0, or when the round had no
   * requests.
   */
  public void done(boolean loginSuccessful);
}
