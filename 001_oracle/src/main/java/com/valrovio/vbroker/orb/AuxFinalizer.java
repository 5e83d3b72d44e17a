package com.valrovio.vbroker.orb;

/**
 *   This class provides utility methods to 
 *   allow sequencing of various finalizers.
 */

public class AuxFinalizer extends Thread {
    /**
     * A single daemon thread is started when the class loads and serves every caller of
     * addFinalizeable.
     */
    private static AuxFinalizer _finalizer;
    private static AuxFinalizeable _finalQueue;
    
    static {
        _finalizer = new AuxFinalizer();
        _finalizer.start();
    }

    private AuxFinalizer() {
        super("VisiAuxFinalizer");

        // The thread runs just below maximum priority so queued finalizations are not starved by
        // normal threads.
        setPriority(Thread.MAX_PRIORITY - 1);
        setDaemon(true);
    }

    public void run() {
	while (true) {
	    AuxFinalizeable fin = null;
	
	    synchronized (this) {
		// Wait until some work has appeared
		while ((fin = _finalQueue) == null) {
		    try {
			wait();
		    }
		    catch (InterruptedException e) {
		    }
		}
		
		// Reset the queue
		_finalQueue = null;
	    }

	    /**
	     * invoke the auxiliary finalizers 
	     */

	    while (fin != null) {
		// A throwing finalizer is logged and skipped, so the rest of the chain still runs.
		try {		    
		    fin.doFinalization();
		}
		catch (Throwable t) {
		    t.printStackTrace(); 
		}
		fin = fin.getNextFinalizeable();
	    }
	}
    }
    
    /**
     * not for application use
     *
     * places a new finalizeable on the finalization queue
     */

    public static void addFinalizeable(AuxFinalizeable fin) {
	synchronized (_finalizer) {
	// New entries are pushed at the head, so a chain runs most-recently-added first.
	fin.setNextFinalizeable(_finalQueue);
	_finalQueue = fin;
	_finalizer.notify();
        }
    }
}
