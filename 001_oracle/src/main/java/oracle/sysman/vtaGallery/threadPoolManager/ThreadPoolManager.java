package oracle.sysman.vtaGallery.threadPoolManager;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Manages a set of worker threads to perform threaded computation.
 * ThreadPoolManagers don't create workers from a pool until requested 
 * by a client.  
 * The ThreadPoolManager also keeps count of
 * "active" worker from the pool.
 * <br>
 * Threads in the pool are given Work according to the Worker API.
 * <br>
 * <b>Responsibilities / Contract:</b>
 * <dl>
 * <dt><b>Work Assignment</b>
 * <dd>Threads support to receive a Runnable object to execute.
 * </dd>
 * <dt><b>Work Completion</b>
 * <dd>Work that has successfully completed, must return cleanly from run().
 * </dd>
 * <dt><b>Manager Notification - Work Completion</b>
 * <dd>There needs to be a guaranteed method for the ThreadPoolManager to obtain 
 * knowledge of work that has completed and has passed back the Worker object. 
 * This is done via the returnWorker() method.
 * </dd>
 * <dt><b>Manager Notification - Work Failure</b>
 * <dd>Worker threads report through Worker.done() if they end up in a bad state.
 * </dd>
 * <dt><b>Repeat</b>
 * <dd>Successfully completed work must have the Worker clean out its
 * member fields in preperation for the next call to setWork().
 * </dd>
 * </dl>
 *
 * <br>
 * <b>Responsibilities / Contract:</b>
 * <dl>
 * <dt>Worker Management:
 * <dd>ThreadPoolManager must have the ability to construct self-monitoring
 * threads that perform work on demand.
 * </dd>
 * <dt>Pooling:
 * <dd>Only (and all) worker threads currently not executing are part of a
 * pool, and may be obtained during a call to getWorker().
 * </dd>
 * </dl>
 */
public class ThreadPoolManager
{

  // resource policy constants, in percentage
  /**
   * Policy enforcement constant.  Aggressive use of resources allowed - less
   * conservation.
   */
  public static final int AGGRESSIVE=75;

  /**
   * Policy enforcement constant.    Normal use of resources allowed - normal conservation.
   */
  public static final int NORMAL=50;

  /**
   * Policy enforcement constant. Conservative use of resources allowed - aggressive conservation.
   */
  public static final int CONSERVATIVE=25;

  /**
   *  Policy enforcement constant.    Don't care about resources - no conservation
   */
  public static final int NONE=0;


  /**
   * The absolute maximal number of worker threads allowed to be in existence
   */
  private int maxCount;

  /**
   * The absolute minimal number of worker threads allowed to be in existence
   */
  private int minCount;

  /** 
   * The number of workers that are currently active.
   */
  private int workersOutstanding=0;

  /**
   * Set to false only by shutDown
   */
  private boolean isActive=true;

  /**
   * The desired number of workers in the current run state of the ThreadPoolManager
   */
  private int desiredCount=0;

  /**
   * The scalar policy for the ThreadPoolManager - ranges from 0 to 100 with NORMAL representing
   * the most typical use.
   */
  private int resourcePolicy=NONE;

  /**
   * Pool of processing threads to use for work
   */
  private WorkerStack workerStack;

  /**
   * timer thread to enforce the resource policy
   */
  private PolicyEnforcer policyEnforcer;

  
  /**
   * Constructs a ThreadPoolManager which will not exceed the specified number
   * of Workers.
   *
   * @param minCount the minimum number of workers to maintain in the pool
   * @param maxCount the maximum number of workers to allow
   */
  public ThreadPoolManager(int minCount, 
			   int maxCount)
  {
    this.minCount=minCount;
    this.maxCount=maxCount;
    desiredCount=computeDesiredCount();

    workerStack = new WorkerStack(this);

    // Starts enforcing at once with a 10000 ms period; change it later with
    // setPolicyEnforcementFrequency.
    policyEnforcer=new PolicyEnforcer(10000,this); // every 10 seconds
    policyEnforcer.start();
  }


  /**
   * Processes the current resource policy to determine how many workers that 
   * should be active, between the min and max
   */
  protected int computeDesiredCount()
  {
    // NONE means no conservation, so the full maximum is wanted.
    if (resourcePolicy==NONE)
    {
      return maxCount;
    }

    // got a policy set
    double tmp = (double) resourcePolicy/100;
    // Policy scales the count up from min toward max: with min 2, max 10 and NORMAL (50), the
    // count is 2+0.5*8 = 6; with AGGRESSIVE (75), 2+0.75*8 = 8.
    return (int) (minCount+tmp*(maxCount-minCount));
  }

  /**
   * Enforces the resource policy that has been set, destroying excess idle workers
   * in the pool, or adding new ones to meet the desired count.
   * <br>
   * This is called periodically by the PolicyEnforcer thread.
   */
  public synchronized void enforceResourcePolicy()
  {
    // Both the enforcer thread and the setters reach setCurrentCount through here, so the pool is
    // only resized while holding this manager's lock.
    setCurrentCount();
  }


  /**
   * Responsible for fetching a worker from the pool of availables (if it exists), or
   * creating a new one on demand (if the number outstanding is less than the 
   * current desired maximum).
   * 
   * @param blocking TRUE if call should block until worker is available, FALSE if not
   * @return a worker for processing
   * @exception NoAvailabilityException thrown when the free worker thread pool is empty and the number of available threads = maximum
   * @see ThreadPoolManager#getWorker
   * @see ThreadPoolManager#getAvailableWorker
   */
  private synchronized Worker fetchWorker(boolean blocking) throws NoAvailabilityException
  {
    // An idle pooled worker is reused before any new one is created.
    if (!workerStack.isEmpty()) // anything available
    {
      workersOutstanding++;
      return workerStack.pop();
    }
    // nothing available - are we done?
    if (workersOutstanding+workerStack.getSize()<maxCount)
    { // haven't yet failed - create one and be done
      workersOutstanding++;
      // A new worker is not pushed on the stack; it is counted as outstanding from the start.
      return new Worker(0,this);
    }
    else
    { // can't create another
      if (blocking)
      {
	try
	{ // block
	  // Loop rather than a single wait, since another waiting caller may pop the worker that
	  // returnWorker pushed before this one wakes.
	  while(workerStack.isEmpty()) 
	  { 
	    // After shutDown no worker will be pushed again.
	    if (!isActive)
	    {
	      throw new NoAvailabilityException();
	    }
	    // A dropped worker frees capacity, so a new one may be created instead of waiting.
	    if (workersOutstanding+workerStack.getSize()<maxCount)
	    {
	      workersOutstanding++;
	      return new Worker(0,this);
	    }
	    VxxtTRACE.out("@@@@@@@@ NO MORE THREAD AVAILABLE @@@@@@@@");

	    // wait() releases the manager lock, so returnWorker can push a worker and call notifyAll.
	    wait(); 

	    VxxtTRACE.out("@@@@@@@@ NEW THREAD AVAILABLE @@@@@@@@");
	  }
	}
	catch(Exception ex)
	{
	  System.err.println(ex);
	  // Any failure while waiting, including interruption, is reported to the caller as no
	  // availability.
	  throw new NoAvailabilityException();
	}
 
	workersOutstanding++;
	return workerStack.pop();
      }
      else
      {
	VxxtTRACE.out("@@@@@@@@ NO MORE THREAD AVAILABLE @@@@@@@@");

        throw new NoAvailabilityException();
      }
    }
  }

  /**
   * Returns a worker from the pool, or a new one if it can be added to the pool.
   * Unlike getWorker(), this <b>doesn't</b>  block if there are no Workers available.
   * Instead, a NoAvailabilityException is thrown.
   *
   * @see ThreadPoolManager#getWorker
   * @see ThreadPoolManager#fetchWorker
   * @exception NoAvailabilityException thrown when the maximum number of workers have already been assigned to clients
   */

  public Worker getAvailableWorker() throws NoAvailabilityException
  {
    return fetchWorker(false);
  }

  /**
   * Returns the number of Workers currently in the pool
   */
  public int getAvailableWorkerCount()
  {
    return workerStack.getSize();
  }

  /**
   * Returns the maximum number of Works that may be active at any time
   */
  public int getMaxCount()
  {
    return maxCount;
  }

  /**
   * Returns the minimum number of Works that may be active at any time
   */
  public int getMinCount()
  {
    return minCount;
  }

  /**
   * Returns the number of Workers in use in clients and in the pool.
   *
   * @return the total number of workers in use and in the pool
   */
  public int getTotalWorkerCount()
  {
    return workersOutstanding+workerStack.getSize();
  }
  

  /**
   * Obtains the idle worker, or if a Worker cannot be found in the pool, creates
   * one subject to the maximum Worker count.
   * 
   * @exception NoAvailabilityException thrown when the maximum number of workers have already been assigned to clients and no idle worker is available
   * @see ThreadPoolManager#getAvailableWorker
   * @see ThreadPoolManager#fetchWorker
   */
  public Worker getWorker() throws NoAvailabilityException
  {
    return fetchWorker(true);
  }


  /**
   * Called by a worker when it is done with its work.
   * 
   * @param worker the worker to be returned to the pool
   */
  public synchronized void returnWorker(Worker worker)
  {
    // After shutDown, returned workers are destroyed and no longer pooled.
    if (isActive)
    {
      // A worker whose thread died from an error cannot run more work, so it is dropped instead of
      // being pooled.
      if (worker.isWorkerThreadAlive())
      {
        worker.setId(0);
        workerStack.push(worker);
        workersOutstanding--;
        // Wakes callers blocked in fetchWorker.
        notifyAll();
      }
      else
      {
        VxxtTRACE.out("thread has died - destroying worker ", 2);

        worker.destroy(); 
        // Wakes blocked callers so they can create a replacement within the freed capacity.
        workersOutstanding--;
        notifyAll();
      }
    }
    else
    {
      worker.destroy(); 
    }
  }


  /**
   * Adds workers to the pool or destroys idle ones so that the total number of
   * Workers approaches the desired count.
   */
  private void setCurrentCount()
  {
    // Counts both checked-out and idle workers, so growing targets the total, not just the idle
    // pool.
    int tmp = getTotalWorkerCount();
	      
    int towork=desiredCount-tmp;
    if (towork==0)
    {
      return;
    }
    else if (towork>0)
    { // need to add
      for (int i=0;i<towork;i++)
      {
	workerStack.push(new Worker(0,this));
      }
      return;
    }
    else
    { // need to subtract
      // Only idle workers can be destroyed; checked-out ones are left alone, so the total may stay
      // above the desired count until they return.
      int count=Math.min(Math.abs(towork),workerStack.getSize());
      for (int i=0;i<count;i++)
      {
	(workerStack.pop()).destroy();
      }
      return;
    }
  }

  /**
   * Sets the maximum number of Works that may be active at any time.
   * Workers will be created (or removed) as necessary to meet the desired count.
   * @param maxCount the maximum number of workers that may be in use
   */
  public void setMaxCount(int maxCount)
  {
    this.maxCount=maxCount;
    // The desired count must be recomputed before enforcing, or the pool is resized to the old
    // target.
    desiredCount=computeDesiredCount();
    enforceResourcePolicy();
  }

  /**
   * Sets the minimum number of Works that may be active at any time.
   * Workers will be created (or removed) as necessary to meet the desired count.
   * @param minCount the minimum number of workers that may be in use
   */
  public void setMinCount(int minCount)
  {
    this.minCount=minCount;
    desiredCount=computeDesiredCount();
    enforceResourcePolicy();
  }

  /**
   * Sets the delay between resource policy enforcements.  
   * @param delay the time in Milliseconds between policy enforcements
   */
  public void setPolicyEnforcementFrequency(long delay)
  {
    policyEnforcer.setDelay(delay);
  }


  /**
   * Sets the resource conservation policy under which the ThreadPoolManager is to manage its
   * minimum Worker pool.  See the AGGRESSIVE, NORMAL, CONSERVATIVE and NONE statics for 
   * a description of policies. Values outside 0 to 100 are ignored.<br>
   * By default, the resource conservation policy of a ThreadPoolManager is set to NONE.
   * @param resourcePolicy the resource policy as described with the static comments above
   */
  public void setResourceConservationPolicy(int resourcePolicy)
  {
    // Out-of-range values are ignored silently and the previous policy stays in force.
    if ((resourcePolicy>=0)&&(resourcePolicy<=100))
    {
      this.resourcePolicy=resourcePolicy;
      desiredCount=computeDesiredCount();
      enforceResourcePolicy();
    }
  }


  /**
   * Shuts down this ThreadPoolManager, releasing the pool and stopping policy enforcement.
   */
  public void shutDown()
  {
    synchronized (this)
    {
      // Zeroing the limits means computeDesiredCount yields 0 from now on, and fetchWorker can no
      // longer create new workers.
      minCount=0;
      maxCount=0;
      desiredCount=computeDesiredCount();
  
      // Cleared before flushing so that workers returned during or after shutdown are destroyed
      // rather than pooled again.
      isActive=false;

      // Flushing pops the idle workers off the stack, which empties the pool.
      workerStack.flush();
      // Wakes callers blocked in fetchWorker.
      notifyAll();
    }
    // Stops the periodic enforcer thread.
    policyEnforcer.interrupt();
  }
 



}
