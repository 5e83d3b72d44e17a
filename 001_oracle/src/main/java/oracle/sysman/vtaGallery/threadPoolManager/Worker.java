package oracle.sysman.vtaGallery.threadPoolManager;

import java.util.TooManyListenersException;

 /**
 * A class that accepts Work objects and performs the work in a thread.
 * This class is designed to be managed by the ThreadPoolManager and to be used 
 * multiple times for work processing (pooling)
 * <br>Workers are initialized with pointer back to ThreadPoolManager where they 
 * will notify the manager when work has successfully completed, or due to an
 * internal execution error which cannot be retried, to complete.
 * <br>When work is null, this Worker is available
 * for reassignment by the ThreadPoolManager.
 * When work is not null, the thread processes the work and relinquishes claim
 * to the work when completed.
 * 
 * This does not implement Runnable because we don't want the default run() exposed
 *
 */
public class Worker
{
  /**
   * Our [and only] thread
   */
  private WorkerThread workerThread;

  /**
   * The piece of work we're doing.  Null when thread is idle
   */
  private Runnable work;

  /**
   * The manager for this Worker instance
   */
  private ThreadPoolManager myManager;

  /**
   * The object that must be notified upon completion of work
   */
  private WorkCompletionNotifiable myClient;

  /**
   * The ID of this worker
   */
  private int myId;


  /**
   * Set to false by WorkerThread when run() throws; returnWorker then drops this worker.
   */
  private boolean workerThreadAlive;


  /**
   * Constructs a Worker processing thread that will notify the specified manager
   * object when work completes.  When initialized and idle, the thread is in a wait()
   * state until work is assigned to the Worker with setWork().
   *
   * @param workerId the ID of this worker
   * @param myManager the manager which this worker will notify on work completion
   */
  public Worker(int workerId,
                ThreadPoolManager myManager)
  {
    workerThread = new WorkerThread(this);
    work = null;
    myClient=null;
    this.myManager = myManager;
    this.myId=workerId;

    workerThreadAlive = true;

    
    // The thread starts here and blocks in getWork until setWork assigns a Runnable.
    workerThread.start(); // spawn the thread
  }

  /**
   * Interrupts the thread, destroying the Worker
   */
  public void destroy()
  {
    workerThread.interrupt();
  }

  /**
   * Called when work has completed.  If a client was registered with
   * setWorkCompletionNotifiable(), it is notified: workCompleted() if the work
   * succeeded, workerDied() if the thread has died due to an internal execution error.
   * Without a client, this Worker is returned to the ThreadPoolManager.
   * In either case, this Worker's work is set to null so that it may be reused
   * by the ThreadPoolManager.
   *
   * Synchronized method because all 'done' processing is atomic.
   * 
   * @param returnStatus TRUE if the work completed successfully, FALSE if the thread has died
   */
  public synchronized void done(boolean returnStatus, Throwable throwable)
  {	
    // A registered client takes over the worker; the manager is then not told about the return.
    if (myClient!=null)
    { // there is a client to be notified on our completion
      if (returnStatus)
      {
	myClient.workCompleted(this);
      }
      else
      {
       	myClient.workerDied(this,work, throwable);	
      }
    }
    else  
    { // didn't notify client - must return to manager
      // Returning goes through the manager's lock while this Worker's lock is held, so the lock
      // order is Worker then manager.
      myManager.returnWorker(this);
    }

    // Cleared last so that workerDied still sees the failed work. Clearing work makes the worker
    // accept a new setWork.
    myClient=null;
    work=null;
  }

  /**
   * Returns the ID of the Worker
   */
  public int getId()
  {
    return myId;
  }

  /**
   * Returns the name of this Worker's thread.
   */
  public String getThreadName()
  {
    return workerThread.getName();
  }

  /**
   * Returns the work that was assigned to this worker as a Runnable.  If
   * the Worker is idle, this blocks until work is assigned.
   *
   * @return the work the worker is to process
   */
  public synchronized Runnable getWork() throws InterruptedException
  {
    // Loop guards against spurious wakeups; only a non-null work ends the wait.
    while (work==null) 
    {
      wait(); // until work is set
    }
    return work;
  }

  public boolean isWorkerThreadAlive()
  {
    return workerThreadAlive;
  }



  /**
   * Sets the ID of this worker - should only be called by thread pool
   */
  public void setId(int myNewId)
  {
    myId=myNewId;
  }


  /**
   * Sets the name of the Worker's thread.
   * @param name the new name for the worker's thread
   */
  public void setThreadName(String name)
  {
    workerThread.setName(name);
  }

  

  /**
   * Sets the work for this Worker.  If this Worker is still doing another piece of work,
   * then the method throws a WorkerBusyException.  Otherwise, it sets its work and notifies
   * worker for processing.
   * 
   * @param work the work to assign to this simple worker
   */
  public synchronized void setWork(Runnable work)
                                    throws WorkerBusyException
  {

    // A worker takes one job at a time; a second setWork before done() clears the first is
    // rejected.
    if (this.work==null)
    {
      this.work=work;
      // Wakes the worker thread blocked in getWork.
      notifyAll();
    }
    else throw new WorkerBusyException();


  }

  /**
   * Sets the client which receives notification upon work completion
   */
  public synchronized void setWorkCompletionNotifiable(WorkCompletionNotifiable client)
                                                         throws TooManyListenersException
  {
    // Only one completion client is allowed per job; it is cleared again in done().
    if (myClient==null)
    {
      myClient=client;
    }
    else throw new TooManyListenersException();
  }


  public void setWorkerThreadDead()
  {
    workerThreadAlive=false;
  }


}
