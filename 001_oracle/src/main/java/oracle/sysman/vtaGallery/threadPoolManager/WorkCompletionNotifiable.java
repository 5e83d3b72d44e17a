package oracle.sysman.vtaGallery.threadPoolManager;

/**
 * Told by a worker when its work has completed or its thread has died.
 */
public interface WorkCompletionNotifiable
{
  public void workCompleted(Worker worker);

  /**
   * Passes the work that was running and the throwable that ended the thread.
   */
  public void workerDied(Worker worker, Runnable work, Throwable t);
}
