/*
 * Daemon thread that loops forever, taking its worker's task, running it and calling done, and
 * restores its original name after each task.
 */
package oracle.mtg.migration;

class WorkerThread extends Thread {

	Worker myWorker;
	String systemThreadName;

	public WorkerThread(Worker wkr) {
		setDaemon(true);
		myWorker = wkr;
		systemThreadName = getName();
	}

	public void run() {

		while (true) {

			Runnable r = myWorker.getWork();
			try {
				r.run();
			} catch(Throwable t) {
				// Any failure, including a null task from an interrupted getWork, marks the worker
				// dead; stop then throws ThreadDeath, but the finally block still calls done.
				myWorker.setWorkerThreadDead();
				t.printStackTrace();
				stop();
			} finally {
				super.setName(systemThreadName);
				myWorker.done();
			}
		}
	}
}
