package oracle.sysman.vtaGallery.threadPoolManager;

/**
 * No worker is free and the pool has reached its maximum size.
 */
public class NoAvailabilityException extends Exception
{
  /**
   * Checked, so callers asking for a worker must handle a full pool.
   */
  public NoAvailabilityException()
  {
    super();
  }
}
