package oracle.mtg.migration;

import java.util.TooManyListenersException;

public class Worker {

	private ThreadPoolManager myManager;
	private WorkCompletionNotifiable myClient = null;
	private WorkerThread workerThread;
	private Runnable work = null;
	private int myId;	
	private boolean workerThreadAlive;

	/**
	 * Worker constructor
	 * 
	 * @param workerId -
	 *            the worker id
	 * @param manager -
	 *            the thread pool manager which manages the workers
	 */
	public Worker(int workerId, ThreadPoolManager manager) {
		// The thread starts at once and blocks in getWork until setWork hands it a task.
		workerThread = new WorkerThread(this);
		work = null;
		myClient = null;
		myManager = manager;
		myId = workerId;	
		workerThreadAlive = true;
		workerThread.start();
	}

	/**
	 * checking thread alive or not
	 * 
	 * @return - true if worker thread is alive
	 */
	public boolean isWorkerThreadAlive() {
		return workerThreadAlive;
	}

	/**
	 * marks the worker thread as dead
	 *  
	 */
	public void setWorkerThreadDead() {
		workerThreadAlive = false;
	} 

	/**
	 * assigns a runnable task asynchronously to a worker
	 * 
	 * @param r -
	 *            A runnable task
	 */
	public synchronized void setWork(Runnable r) throws WorkerBusyException {
		// A worker holds one task at a time; a second assignment throws until done clears work.
		if (work == null) {
			work = r;
			notifyAll();
		} else
			throw new WorkerBusyException();
	}

	public synchronized Runnable getWork() {

		try {

			// A null return after an interrupt reaches WorkerThread as r, and r.run() then throws.
			while (work == null)
				wait();

		} catch (InterruptedException e) {

			System.err.println(e);
			return null;
		}

		return work;

	}

	/**
	 * Client gets notification after the work is done
	 */
	public synchronized void setWorkCompletionNotifiable(
			WorkCompletionNotifiable client) throws TooManyListenersException {

		// Only one completion client is allowed per task. done() clears it, so the next task needs
		// a new registration.
		if (myClient == null)
			myClient = client;
		else
			throw new TooManyListenersException();

	}

	/**
	 * worker id
	 * 
	 * @return - the worker id
	 */
	public int getId() {
		return myId;
	}

	public void setId(int id) {
		myId = id;
	}

	/**
	 * worker thread name
	 */
	public String getThreadName() {
		return workerThread.getName();
	}

	/**
	 * set the worker thread name
	 * 
	 * @param name -
	 *            worker thread name
	 */
	public void setThreadName(String name) {
		workerThread.setName(name);
	}

	/**
	 * destroying worker thread
	 */
	public void destroy() {
		workerThread.stop();

	}

	/**
	 * Informs the worker task is completed
	 */
	public synchronized void done() {
		// With a client set, the client gets the worker instead of the pool, and the worker is not
		// returned by this method.
		WorkCompletionNotifiable client = myClient;
		myClient = null;
		work = null;
		if (client != null)
			client.workCompleted(this);
		else
			myManager.returnWorker(this);
	}
}
