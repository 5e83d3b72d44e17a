package oracle.sysman.vtaGallery.threadPoolManager;

/**
 * Enforces the adjusting of the Worker pool to meet conservation requirements
 */
class PolicyEnforcer extends Thread
{
  /**
   * The ThreadPoolManager that this PolicyEnforcer is for
   */
  ThreadPoolManager myManager;

  /**
   * Length of the intervals between policy enforcements.
   */
  long myDelay;


  /**
   * Constructs a PolicyEnforcer with the specified delay and for the 
   * specified ThreadPoolManager.
   */
  public PolicyEnforcer(long myDelay,
			ThreadPoolManager myManager)
  {
    // Marked daemon so the periodic enforcement never keeps the JVM alive after all user threads
    // end.
    setDaemon(true);
    this.myManager=myManager;
    this.myDelay=myDelay;
  }

  /**
   * Returns the delay between policy enforcement
   */
  public long getDelay()
  {
    return myDelay;
  }

  /**
   * The thread that enforces the resource conservation policy set in the Thread manager
   */
  public void run()
  {
    // The loop ends only on interruption, which shutDown sends; an interrupt during sleep is
    // caught below and also ends it.
    while (!isInterrupted())
    {
      myManager.enforceResourcePolicy();
      try
      {
	// The delay is read fresh on each pass, so setDelay takes effect after the current sleep
	// finishes.
	Thread.sleep(myDelay);
      }
      catch (InterruptedException ex)
      {
	// interrupted
	break;
      }
      catch (Exception ex)
      {
	Thread.dumpStack();
      }
    }
  }


  /**
   * Sets the delay between enforcement of the resource conservation policy.
   */
  public void setDelay(long myDelay)
  {
    this.myDelay=myDelay;
  }

}
