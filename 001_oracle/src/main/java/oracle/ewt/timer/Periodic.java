package oracle.ewt.timer;

/**
 * A Timer that runs its Runnable again every period until cancelled or killed.
 */
public class Periodic extends Timer
{
  /**
   * The name is "Periodic"; the timer thread takes it, so it shows in thread dumps.
   */
  public Periodic(Runnable target)
  {
    super(target, "Periodic");
  }

  /** A periodic timer that starts at once, running its target every period milliseconds. */
  public Periodic(Runnable target, long period)
  {
    this(target);
    // The delay is both the wait before the first run and the period between runs.
    schedule(period);
  }

  public Periodic(Runnable target, String name)
  {
    super(target, name);
  }

  /**
   * Makes Timer.run set a new deadline after each run instead of clearing it.
   */
  boolean isRepeating()
  {
    return true;
  }
}
