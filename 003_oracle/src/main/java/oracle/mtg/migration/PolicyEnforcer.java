/*
 * Runs as a daemon thread that calls the manager's enforceResourcePolicy and then sleeps for the
 * delay, over and over.
 */
package oracle.mtg.migration;

class PolicyEnforcer extends Thread {

	ThreadPoolManager myManager;
	long myDelay;

	public PolicyEnforcer(long delay, ThreadPoolManager manager) {
		setDaemon(true);
		myManager = manager;
		myDelay = delay;
	}

	public void run() {

		while (true) {
			myManager.enforceResourcePolicy();
			try {
				// The delay is read here on each pass, so a value set through setDelay takes
				// effect from the next sleep.
				sleep(myDelay);
			} catch (Exception e) {
				dumpStack();
			}
		}
	}

	public void setDelay(long d) {
		myDelay = d;
	}

	public long getDelay() {
		return myDelay;
	}
}
