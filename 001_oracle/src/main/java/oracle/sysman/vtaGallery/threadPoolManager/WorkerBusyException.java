package oracle.sysman.vtaGallery.threadPoolManager;

/**
 * Work was given to a worker that still has work.
 */
public class WorkerBusyException extends RuntimeException
{
  /**
   * Unchecked, so methods that hand work to a worker need not declare it.
   */
  public WorkerBusyException()
  {
    super();
  }
}
