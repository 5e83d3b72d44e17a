package oracle.ewt.timer;

import java.awt.EventQueue;

/**
 * Runs a Runnable once, on the AWT event thread, a given time after schedule is called.
 * Scheduling again moves the time; cancel drops it. The timer is a daemon thread of its own,
 * started on first use.
 */
public class Timer extends Thread
{
  public Timer(Runnable target)
  {
    this(target, "Timer");
  }

  public Timer(Runnable target, String name)
  {
    super(name);
    _target = target;
    // Daemon, so a timer left waiting never keeps the JVM from exiting.
    setDaemon(true);
  }

  public synchronized void schedule(long delay)
  {
    if (_killed)
      return;
    // A negative delay runs at once. A deadline is never 0, since 0 means nothing is scheduled.
    _deadline = System.currentTimeMillis() + Math.max(0, delay);
    _period = delay;
    if (!isAlive())
      start();
    // Wakes run so it reads the new deadline instead of sleeping out the old wait.
    notifyAll();
  }

  public synchronized void cancel()
  {
    _deadline = 0;
    notifyAll();
  }

  public synchronized void kill()
  {
    _killed = true;
    _deadline = 0;
    notifyAll();
  }

  public synchronized boolean isKilled()
  {
    return _killed;
  }

  /**
   * Whether the timer starts again after each run.
   */
  boolean isRepeating()
  {
    return false;
  }

  public void run()
  {
    while (true)
    {
      synchronized (this)
      {
        while (!_killed)
        {
          long now = System.currentTimeMillis();
          // Checked again after every wake, because schedule and cancel also wake the thread.
          if (_deadline != 0 && now >= _deadline)
            break;
          try
          {
            // wait(0) sleeps until notified, which is how an idle or cancelled timer rests.
            wait((_deadline == 0) ? 0 : _deadline - now);
          }
          catch (InterruptedException e)
          {
            return;
          }
        }
        if (_killed)
          return;
        // The next run counts from now, not from the old deadline. A period of 0 or less becomes 1
        // ms, so the loop still waits between runs.
        _deadline = isRepeating() ? System.currentTimeMillis() + Math.max(1, _period) : 0;
      }
      // Posted outside the lock, so schedule and cancel are not held up. A slow target delays
      // neither the timer nor later posts.
      EventQueue.invokeLater(_target);
    }
  }

  private Runnable _target;
  private long _deadline;
  private long _period;
  private boolean _killed;
}
