package oracle.ewt.event;

/**
 * A task in progress that can be asked to stop.
 */
public interface Cancelable
{
  // --------------------------------------------------------------
  // PUBLIC METHODS
  // --------------------------------------------------------------

  // request to terminate the task that is in progress.
  public void cancel();

  // determine if the task has been cancelled
  public boolean isCancelled();
}
