package oracle.ewt.thread;

import java.awt.EventQueue;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs Tasks once after a delay in milliseconds, on the AWT event thread so that they may touch
 * components. A task scheduled again before it ran moves to the new time; cancel drops it.
 */
public class TaskScheduler
{
  public TaskScheduler()
  {
  }

  public static synchronized TaskScheduler getDefaultTaskScheduler()
  {
    // Made lazily on the first call.
    if (_sDefault == null)
      _sDefault = new TaskScheduler();
    return _sDefault;
  }

  public synchronized void schedule(final Task task, long delay)
  {
    // A task is pending at most once, so scheduling again replaces the earlier time.
    cancel(task);
    // A negative delay counts as 0.
    final long due = System.currentTimeMillis() + Math.max(0, delay);
    TimerTask timerTask = new TimerTask()
    {
      public void run()
      {
        synchronized (TaskScheduler.this)
        {
          // A timer run that was cancelled or replaced finds another entry, or none, and does
          // nothing.
          if (_pending.get(task) != this)
            return;
          // Removed under the lock before posting, so runTask may schedule the same task again.
          _pending.remove(task);
        }
        EventQueue.invokeLater(new Runnable()
        {
          public void run()
          {
            task.runTask(new TaskEvent(TaskScheduler.this, task,
                                       Math.max(0, System.currentTimeMillis() - due)));
          }
        });
      }
    };
    _pending.put(task, timerTask);
    _getTimer().schedule(timerTask, Math.max(0, delay));
  }

  public synchronized void cancel(Task task)
  {
    TimerTask timerTask = _pending.remove(task);
    if (timerTask != null)
      timerTask.cancel();
  }

  private static synchronized Timer _getTimer()
  {
    // One daemon Timer serves every scheduler, so pending tasks never keep the JVM alive.
    if (_sTimer == null)
      _sTimer = new Timer("TaskScheduler", true);
    return _sTimer;
  }

  /**
   * Keyed by the task's equals and hashCode.
   */
  private final Map<Task, TimerTask> _pending = new HashMap<Task, TimerTask>();

  private static TaskScheduler _sDefault;
  private static Timer _sTimer;
}
