package oracle.ewt.thread;

import java.util.EventObject;

/**
 * Passed to a Task when its scheduler runs it; the source is the scheduler.
 */
public class TaskEvent extends EventObject
{
  public TaskEvent(TaskScheduler source, Task task)
  {
    // The lateness is recorded as 0.
    this(source, task, 0);
  }

  public TaskEvent(TaskScheduler source, Task task, long timeDelta)
  {
    // The source is the scheduler that ran the task.
    super(source);
    _task = task;
    _timeDelta = timeDelta;
  }

  /**
   * Milliseconds the task ran later than it was scheduled for.
   */
  public long getTimeDelta()
  {
    return _timeDelta;
  }

  public Task getTask()
  {
    return _task;
  }

  private Task _task;
  private long _timeDelta;
}
