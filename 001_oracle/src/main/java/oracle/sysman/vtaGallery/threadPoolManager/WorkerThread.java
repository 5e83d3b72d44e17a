package oracle.sysman.vtaGallery.threadPoolManager;

/**
 * The processing thread in a Worker class.
 */
class WorkerThread extends Thread
{
  /**
   * The Worker parent which the thread will notify when work is complete.
   */
  Worker myWorker;

  /**
   * The original name of the system thread.  The Worker renames it if needed,
   * across the board.
   */
  String systemThreadName;

  /**
   * Constructs a worker parent.
   */
  public WorkerThread(Worker myWorker)
  {
    // Daemon so idle workers blocked in getWork never keep the JVM alive.
    setDaemon(true);
    this.myWorker=myWorker;
    // The VM-given name is saved so it can be restored after a client renames the thread.
    systemThreadName=getName();
  }

  /**
   * Waits for work to execute - then takes work, executes it, and notifies parent
   * that work completed.  If the thread catches an internal execution error, this
   * thread tells the parent that it is done before killing itself.  There is no guarantee
   * by ThreadPoolManager that this work will be executed again.<br>
   * If the thread catches an interruption, it merely terminates itself without telling
   * the parent anything.
   * <br>All internal errors require a reset of the thread name to the name given by the 
   * VM - so immediately prior to an Worker notification, the thread name is reset.
   */
  public void run()
  {
    boolean success;
    Throwable throwable;

    int interrupted=0;

    main_loop:
    while (!isInterrupted())
    {
      success=true;
      throwable=null;

      try
      {
	// get work
	myWorker.getWork().run(); // blocks until work assigned
      }
      catch (InterruptedException ie)
      {
	// Marks the interrupt so the finally block skips done(): an interrupted worker ends without
	// notifying anyone.
	interrupted=1;
	break main_loop; // catches vm-level interrupt
      }
      catch (Throwable t)
      {
	throwable = t;
	success=false;

	// Must run before done() in the finally block, so returnWorker sees the thread as dead and
	// drops it.
	myWorker.setWorkerThreadDead();
	t.printStackTrace();
	// The finally block still runs, calling done(false, t) before the thread ends.
	return; // the thread ends after notifying its Worker
      }
      finally
      {
	if (interrupted==0)
	{ // keep same name
	  // Restores the name before notification, so a renamed thread goes back to the pool under its
	  // VM name.
	  super.setName(systemThreadName);
	  
	  myWorker.done(success,throwable);
	}
      }
    }
  }

}
