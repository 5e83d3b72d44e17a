package oracle.mtg.migration;

/**
 * Pool size is held between minCount and maxCount. The resource policy picks a target between
 * them, and a daemon enforcer trims or refills the idle stack toward that target.
 */
public class ThreadPoolManager {

	// Predefined resource conservation policies (percentages)
	public static final int AGGRESSIVE = 75;
	public static final int NORMAL = 50;
	public static final int CONSERVATIVE = 25;
	public static final int NONE = 0; // no conservation: keep the maximum number of threads

	// Environment dimensions
	private int minCount;
	private int maxCount;
	private WorkerStack workerStack;
	private int workersOutstanding = 0;
	private boolean isActive = true;

	// The current resource conservation policy being enforced
	private int resourcePolicy = 0;

	// The currently set limits to the number of worker threads
	private int desiredCount = 0;

	// The thread that makes sure the current policy is enforced
	private PolicyEnforcer policyEnforcer;

	/**
	 * Constructor for ThreadPoolManager with minimum and maximum number of
	 * workers in the thread pool
	 * 
	 * @param min
	 *            int the minimum number of worker threads to pool.
	 * @param max
	 *            int the maximum number of worker threads to pool.
	 */
	public ThreadPoolManager(int min, int max) {
		minCount = min;
		maxCount = max;
		desiredCount = computeDesiredCount();
		workerStack = new WorkerStack(this);
		// Policy enforcement runs every 10 seconds until setPolicyEnforcementFrequency changes it.
		policyEnforcer = new PolicyEnforcer(10000, this);
		policyEnforcer.start();
	}

	/**
	 * Set the minimum number of worker threads in the thread pool.
	 */
	public void setMinCount(int min) {
		minCount = min;
		// A change in limits moves the target right away, instead of waiting for the next enforcer
		// pass.
		desiredCount = computeDesiredCount();
		enforceResourcePolicy();
	}

	/**
	 * Get the minimum number of worker threads in the thread pool.
	 */
	public int getMinCount() {
		return minCount;
	}

	/**
	 * Set the maximum number of worker threads in the thread pool.
	 */
	public void setMaxCount(int max) {
		maxCount = max;
		desiredCount = computeDesiredCount();
		enforceResourcePolicy();
	}

	/**
	 * Get the maximum number of worker threads in the thread pool.
	 */
	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * Sets the number of working and available threads to 0, basically calling
	 * it quits.
	 */
	public void shutDown() {
		minCount = 0;
		maxCount = 0;
		isActive = false;
		// The flush only drops idle workers from the stack without destroying them. Workers still
		// out are destroyed when returned, because isActive is now false.
		workerStack.flush();
		policyEnforcer.stop();
	}

	/**
	 * Set the resource conservation policy being enforced as a percentage 0
	 * indicates that the thread pool will contain the maximum number of threads
	 * 50 indicates that the thread pool will contain the average number of
	 * threads 100 indicates that the thread pool will contain the minimum
	 * number of threads Other values should follow this pattern. Values
	 * outside the range 0 to 100 are ignored.
	 */
	public void setResourceConservationPolicy(int percent) {
		if (percent >= 0 && percent <= 100) {
			resourcePolicy = percent;
			desiredCount = computeDesiredCount();
			enforceResourcePolicy();
		}
	}

	/**
	 * Set the frequency with which the currently set policy is enforced in
	 * milliseconds.
	 */
	public void setPolicyEnforcementFrequency(long milliseconds) {
		policyEnforcer.setDelay(milliseconds);
	}

	/**
	 * Returns the number of available worker threads currently in the pool.
	 */
	public int getAvailableWorkerCount() {
		return workerStack.getSize();
	}

	/**
	 * Returns the number of available worker threads currently working and
	 * enqued in the pool.
	 */
	public int getTotalWorkerCount() {
		return (workersOutstanding + workerStack.getSize());
	}

	/**
	 * Returns a worker thread if one is available in the pool. If none is
	 * available a new worker is spawned if it will not exceed the maximum
	 * number of available threads. If no threads are available throws
	 * <code>NoAvailabilityException</code>
	 */
	public Worker getAvailableWorker() throws NoAvailabilityException {
		return fetchWorker(false);
	}

	/**
	 * Returns a worker thread if one is available in the pool. If none is
	 * available a new worker is spawned if it will not exceed the maximum
	 * number of available threads. If no threads are available this method will
	 * block until it can return a worker.
	 */
	public Worker getWorker() throws NoAvailabilityException {
		return fetchWorker(true);
	}

	/**
	 * Returns the worker thread to the pool.
	 */
	public synchronized void returnWorker(Worker w) {

		if (isActive) {
			if (w.isWorkerThreadAlive()) {

				w.setId(0);
				workerStack.push(w);
				// Every worker handed out by fetchWorker raises workersOutstanding, so each return
				// must lower it exactly once.
				workersOutstanding--;
				// This wakes any caller blocked in fetchWorker waiting for the stack to fill.
				notifyAll();

			} else {

				// destroy() stops the calling thread when the dead worker returns itself, so the
				// count and the wake-up come first.
				workersOutstanding--;
				notifyAll();
				w.destroy();
			}

		} else {
			w.destroy();
		}

	}

	public synchronized void enforceResourcePolicy() {
		setCurrentCount();
	}

	protected int computeDesiredCount() {
		if (resourcePolicy == NONE)
			return maxCount;

		// For example, min 2, max 10 and policy 75 give factor 0.25, so the target is 2 + 0.25 * 8
		// = 4. Policy 100 gives min and policy 0 gives max.
		double factor = (100 - resourcePolicy) / (100.0);
		return (int) (minCount + (factor * (maxCount - minCount)));

	}

	private synchronized Worker fetchWorker(boolean block)
			throws NoAvailabilityException {

		if (!workerStack.isEmpty()) {
			workersOutstanding++;
			return workerStack.pop();
		} else if (workersOutstanding + workerStack.getSize() < maxCount) {

			workersOutstanding++;
			return new Worker(0, this);

		} else if (block) {

			try {

				// wait releases this monitor, which lets returnWorker push a worker and notify.
				while (workerStack.isEmpty()
						&& workersOutstanding + workerStack.getSize() >= maxCount)
					wait();

			} catch (Exception e) {
				System.err.println(e);
				throw new NoAvailabilityException();
			}

			workersOutstanding++;
			return workerStack.isEmpty() ? new Worker(0, this) : workerStack.pop();
		}

		throw new NoAvailabilityException();
	}

	private void setCurrentCount() {
		int actualCount = getTotalWorkerCount();
		int difference = desiredCount - actualCount;

		if (difference == 0)
			return; // Nothing to do
		else if (difference > 0) // Need to spawn
			for (int i = 0; i < difference; i++)
				workerStack.push(new Worker(0, this));
		else {

			// Only idle workers can be removed, so busy ones may leave the total above
			// desiredCount until they come back.
			int num = Math.min(Math.abs(difference), workerStack.getSize());
			for (int i = 0; i < num; i++)
				workerStack.pop().destroy();
		}
	}

}
