package oracle.ewt.thread;

/**
 * Work that a TaskScheduler runs after a delay.
 */
public interface Task
{
  /**
   * Through TaskScheduler, this runs on the AWT event thread.
   */
  public void runTask(TaskEvent event);
}
