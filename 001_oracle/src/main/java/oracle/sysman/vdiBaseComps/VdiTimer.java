package oracle.sysman.vdiBaseComps;

import java.util.TooManyListenersException;

import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.WorkCompletionNotifiable;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;
import oracle.sysman.vxa.VxaAppServer;
import oracle.sysman.vxx.vxxc.VxxcTimer;
import oracle.sysman.vxx.vxxc.VxxcTimerEvent;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** <p>A VdiTimer timer object fires  a simulated timer event every x seconds.
   * It is <b>similar</b> but
   * <b>not identical</b> the timer event in java.awt.Timer. The timer event in
   * java.awt.Timer is fired in the EventQueue thread, while the timer event in
   * VdiTimer is fired in one of the threads in the thread pool.</p>
   * <p>example to instantiate a timer object :
   * <blockquote>
   * <pre>
   * 	...
   *	ForcefeedCheckTimerEventHandler  timerEventHandler =
   *	new ForcefeedCheckTimerEventHandler(this);
   *	int seconds = 30;   // fire the timer event every 30 seconds
   *	VdiTimer timer = new VdiTimer(this, seconds, timerEventHandler);
   *    	...
   * </pre>
   * <p>VdiTimer is a wrapper on the vxx timer.
   * The callback is executed in the context of one of the threads in AppServer threadpool.<p>
   */
public class VdiTimer implements VxxcTimerEvent, WorkCompletionNotifiable {

    /**
     * the OMS property holding the timer threshold
     */
    static final String TIMER_THRESHOLD = "oms.vditimer.threshold" ;
    /**
     * The default timer threshold
     */
    static final int TIMER_THRESHOLD_DEFAULT = Integer.MAX_VALUE ;
    /**
     * the VxaAppServer associated with the VdiTimer object
     */
    private VxaAppServer appServer = null;

    /**
     * the interval, in number of seconds, to fire the VdiTimer event
     */
    private int interval = -1;

    /**
     * the timer event job to be run periodically
     */
    private Runnable job = null;

    /**
     * the job class name - for trouble shooting purpose only
     */
    private String jobClassName = null;

    /**
     * the error handler to be invoked
     */
    private VdiTimerErrorHandler errorHandler = null;

    /**
     * the flag to indicate if parallel job is not allowed on this timer<br>
     * When this flag's value is <i>true</i> and a previous timer job is still running
     * when a timer event is fired, this timer event is ignored. The default for
     * this flag's value is <i>true</i>
     */
    private boolean noParallelJob = true;

    /**
     * the underlying timer, created on startup
     */
    private VxxcTimer timer = null;

    /**
     * the number of jobs handed to workers and not yet finished
     */
    private int numTasks = 0;

    /**
     * the exit flag
     */
    private boolean exiting = false;

    /**
     *  the number of consecutive timer events skipped while the previous job was still running
     */
    private int m_nWaitInstanceCount = 0;
    /**
     *  the timer threshold
     */
    private int m_nTimerThreshold = 0 ;
    /**
     * Constructs a VdiTimer with the supplied delay interval and job, using the default error handler.
     * @param appServer the app server associated with the timer
     * @param interval the delay interval in seconds of the timer
     * @param job to be run periodically
     */
    public VdiTimer(VxaAppServer appServer, int interval, Runnable job)
    {
        // Uses the default error handler and disallows parallel jobs; the job class name becomes
        // "<unknown>".
        this(appServer, interval, job, new VdiTimerDefaultErrorHandler(), true);
    }

    /**
     * Constructs a VdiTimer with the supplied app server, delay interval , job, job class name, error handler
     * and parallel job switch.
     * @param appServer the app server associated with the timer
     * @param interval the delay interval in seconds of the timer
     * @param job to be run periodically
     * @param jobClassName the job class name - for trouble shooting purpose only
     * @param handler the error handler to be invoked
     * @param noParallelJob whether a timer event is skipped while the previous job is still running
     */
    public VdiTimer(VxaAppServer appServer, int interval, Runnable job, String jobClassName, VdiTimerErrorHandler handler, boolean noParallelJob)
    {
        // The threshold read below defaults to Integer.MAX_VALUE, so skipped events then never
        // force a restart in practice.
        this.appServer = appServer;
        this.interval = interval;
        this.job = job;
        this.jobClassName = jobClassName;
        this.errorHandler = handler;
        this.noParallelJob = noParallelJob;
        //
        // Get timer threshold
        //
        m_nTimerThreshold = VxaAppServer.getOMSproperty(
                                TIMER_THRESHOLD,
                                Integer.MAX_VALUE);
    }

    /**
     * Constructs a VdiTimer with the supplied delay interval , job and error handler.
     * jobClassName will be set to "<unknown>" and parallel jobs are not allowed.
     * @param appServer the app server associated with the timer
     * @param interval the delay interval in seconds of the timer
     * @param job to be run periodically
     * @param handler the error handler to be invoked
     * @param noParallelJob not used
     */
    public VdiTimer(VxaAppServer appServer, int interval, Runnable job, VdiTimerErrorHandler handler, boolean noParallelJob)
    {
        // The noParallelJob argument is ignored here; parallel jobs are always disallowed.
        this(appServer, interval, job, "<unknown>", handler, true);
    }

    /**
     * timer callback : hands the job to a worker thread of the app server. Restarts the app server when
     * the threshold of skipped events is reached or an unexpected error occurs.
     */
    public synchronized void fire(VxxcTimer timer)
    {
        // Once shutdown has begun, events are dropped, so numTasks can only fall and shutDown can
        // finish waiting.
        if( !exiting )
        {
            //
            // Check if the previous work is still being performed.
            // If it is, then simply ignore this firing (don't up the numTasks count)
            //
            if(noParallelJob && numTasks != 0)
            {
                VxxtTRACE.out(
                    "VdiTimer Warning: timer clicks but previous work is still not finished for job -" +
                       jobClassName,
                        16);
                    // Counts consecutive skipped events; any event that dispatches a job resets
                    // the count.
                    m_nWaitInstanceCount++ ;
                    // With threshold N, the Nth consecutive skipped event restarts the app server,
                    // for example 3 skips of a 30-second timer means a job stuck for about 90
                    // seconds.
                    if(m_nWaitInstanceCount >= m_nTimerThreshold ) {
                            VxxtTRACE.out(
                            "VdiTimer : About to force Stack Trace for job -" +
                                            jobClassName,
                            16);
                    VxaAppServer.exitAndRestart(true) ;
                    }
            }
            else
            {
                try
                {
                    //
                    // Reset wait instance count
                    //
                    m_nWaitInstanceCount = 0 ;
                    Worker work = appServer.getWorker();
                    work.setWorkCompletionNotifiable(this);
                    work.setWork(job);
                    // Incremented only after setWork succeeds, so a failed dispatch never leaves a
                    // count that workDone would not balance.
                    numTasks++;
                }
                catch (NoAvailabilityException e)
                {
                    // Dispatch failures are reported, not retried; the next event tries again.
                    if (errorHandler != null)
                        errorHandler.handleError("VdiTimer Panic: no worker thread available " +
                                                 " for job -" + jobClassName + "-", this);
                }
                catch (TooManyListenersException e)
                {
                    if (errorHandler != null)
                        errorHandler.handleError("VdiTimer Panic: too many listener exception " +
                                                 " caught inside VdiTimer.fire() for job -" + jobClassName, this);

                }
                catch (WorkerBusyException e)
                {
                    if (errorHandler != null)
                        errorHandler.handleError("VdiTimer Panic: worker busy exception caught " +
                                                " inside VdiTimer.fire() for job -" + jobClassName, this);

                }
                catch (Throwable t)
                {
                    // Any other failure while dispatching restarts the app server.
                    VxxtTRACE.out("VdiTimer : Caught Exception for job -" + jobClassName + " " + t.getMessage(), 16);
                    VxaAppServer.exitAndRestart(true);
                }

            }

        }
    }

    /**
     * gets the interval, in number of seconds, to fire the VdiTimer event
     * @return (int) interval, time interval
     */
    public int getInterval()
    {
        return interval;
    }


    /**
     *  Signal the shutdown to the timer. Unless the shutdown is immediate, wait for completion of the running work.
     *  @param immediate indicate if the shutdown is immediate
     */
    public synchronized void shutDown(boolean immediate)
    {
        // A graceful shutdown blocks until every dispatched job has finished; wait releases the
        // monitor so workCompleted and workerDied can run.
        if (!immediate) {
            exiting = true;
            // workDone() notifies once the last running job has finished
            while (numTasks > 0) {
                try {
                    // Interruptions are swallowed and the loop re-checks numTasks, so the wait
                    // ends only when the count reaches 0.
                    wait();
                } catch(InterruptedException e) {
                }
            }
        }
        else {
            // An immediate shutdown stops new dispatches but does not wait for running jobs.
            exiting = true;
        }
    }

    /**
     * starts up the timer
     */
    public void startUp()
    {
        // Starting twice has no effect; the timer is created only once.
        if (timer == null)
        {
            // Converts seconds to milliseconds in long arithmetic, so large intervals do not
            // overflow int.
            timer = new VxxcTimer((long)interval * 1000, this);
            timer.start();
        }
    }

    /**
     * the thread is exiting the work - returns the worker and decrements the task count;
     * the error handler is not invoked when the work is done
     * @param worker The worker doing the work
     */
    synchronized public void workCompleted(Worker worker)
    {
        // The worker is returned before the count drops; finally ensures the count drops even if
        // returning fails.
        try {
            appServer.returnWorker(worker);
        }
        finally {
            workDone();
        }
    }

    /**
     * decrements the task count, and notifies if exiting
     */
    synchronized private void workDone() {
        // Pairs with the numTasks++ in fire; waking the shutdown waiter only when exiting and 0
        // tasks remain.
        numTasks--;
        if (exiting && numTasks == 0)
            notify();
    }

    /**
     * the worker died;
     * the error handler is invoked to report the failure
     * @param worker the failed worker
     * @param work the work issued (the timer event) to the worker
     */
    synchronized public void workerDied(Worker worker, Runnable work, Throwable e) {
        // A null Throwable throws NullPointerException here, though finally still decrements the
        // count.
        try {
            if (errorHandler != null)
                errorHandler.handleError(e.toString(), this);
        }
        finally {
            workDone();
        }
    }

}
