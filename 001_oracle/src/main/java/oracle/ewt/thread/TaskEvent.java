package oracle.ewt.thread;

import java.util.EventObject;

/**
 * Passed to a Task when its scheduler runs it; the source is the scheduler.
 */
public class TaskEvent extends EventObject
{
  public TaskEvent(TaskScheduler source, Task task)
  {
    super(source);
    _task = task;
  }

  public Task getTask()
  {
    return _task;
  }

  private Task _task;
}
