package oracle.sysman.vdg;

import oracle.sysman.vtaGallery.threadPoolManager.NoAvailabilityException;
import oracle.sysman.vtaGallery.threadPoolManager.ThreadPoolManager;
import oracle.sysman.vtaGallery.threadPoolManager.Worker;
import oracle.sysman.vtaGallery.threadPoolManager.WorkerBusyException;

/**
 * This is a singleton class for vdg to create threadpool of outbound Worker's.
 * The threadpool is bounded by parameters configured by vdg.
 */
public class VdgThreadPool {

    /**
     * Stays null until init() is called; instance() returns it unchanged.
     */
    private static VdgThreadPool instance_ = null;
    private ThreadPoolManager threadPoolManager_ = null;
    /**
     * The pool starts with bounds 4 (min) and 6 (max), so two threads are variable.
     */
    private int minThreads_ = 4;
    // two extra variable threads
    private int maxThreads_ = minThreads_ + 2;

    // private constructor
    private VdgThreadPool() {
        threadPoolManager_ = new ThreadPoolManager(minThreads_, maxThreads_);
        threadPoolManager_.setResourceConservationPolicy(75);
    }

    /**
     * This decrements the number of fixed outbound worker threads in pool.
     */
    public void decrFixedWorkers(int decrBy) {
        // Both bounds move by the same amount, so the number of variable threads is kept. For
        // example, 4/6 decremented by 1 becomes 3/5.
        minThreads_ -= decrBy;
        maxThreads_ -= decrBy;
        threadPoolManager_.setMinCount(minThreads_);
        threadPoolManager_.setMaxCount(maxThreads_);
    }

    /**
     * This decrements the number of outbound variable worker threads in pool.
     */
    public void decrVariableWorkers(int decrBy) {
        // Only the upper bound moves, so the variable headroom shrinks. For example, 4/6
        // decremented by 1 becomes 4/5.
        maxThreads_ -= decrBy;
        threadPoolManager_.setMaxCount(maxThreads_);
    }

    /**
     * Gets an available worker, names its thread and hands it
     * the work to execute.
     */
    public Worker executeWork(String threadName, Runnable work) throws NoAvailabilityException, WorkerBusyException {

        VdgDebug.trace("VdgThreadPool::executeWork() workers : total#= " + threadPoolManager_.getTotalWorkerCount() + " available#= " + threadPoolManager_.getAvailableWorkerCount());

        // Throws NoAvailabilityException when the manager has no worker to give.
        Worker worker = threadPoolManager_.getAvailableWorker();

        // The thread name is set before setWork, so it is already in place when the worker
        // receives the work.
        worker.setThreadName(threadName);
        worker.setWork(work);
        return worker;
    }

    /**
     * Gets a usable worker.  The worker must be put on work queue
     * via setWork(Runnable). The worker should be released back into 
     * the pool when done, using returnWorker(Worker).
     *
     */
    public Worker getAvailableWorker() throws NoAvailabilityException {
        return threadPoolManager_.getAvailableWorker();
    }

    /**
     * Returns the maximum number of outbound threads (min + variable).
     */
    public int getMaxCount() {
        return threadPoolManager_.getMaxCount();
    }

    /**
     * Returns the minimum number of outbound threads that can handle requests.
     */
    public int getMinCount() {
        return threadPoolManager_.getMinCount();
    }

    /**
     * Gets a usable worker.  The worker must be put on work queue
     * via setWork(Runnable).  The worker should be released back into
     * the pool when done, using returnWorker(Worker).
     *
     */
    public Worker getWorker() throws NoAvailabilityException {
        return threadPoolManager_.getWorker();
    }

    /**
     * This increments the number of fixed outbound worker threads in pool.
     */
    public void incrFixedWorkers(int incrBy) {
        minThreads_ += incrBy;
        maxThreads_ += incrBy;
        threadPoolManager_.setMinCount(minThreads_);
        threadPoolManager_.setMaxCount(maxThreads_);
    }

    /**
     * This increments the number of outbound variable worker threads in pool.
     */
    public void incrVariableWorkers(int incrBy) {
        maxThreads_ += incrBy;
        threadPoolManager_.setMaxCount(maxThreads_);
    }

    /**
     * Must run before instance() is used. Synchronized so concurrent callers create only one pool.
     */
    public static synchronized void init() {
        if (instance_ == null) {
            instance_ = new VdgThreadPool();
        }
    }

    /**
     * Returns null if init() has not been called.
     */
    public static VdgThreadPool instance() {
        return instance_;
    }

    /**
     * Releases a usable worker back into the unused worker pool
     */
    public void returnWorker(Worker worker) {
        threadPoolManager_.returnWorker(worker);
    }
}
