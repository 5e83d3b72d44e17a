package com.valrovio.vbroker.orb;

import com.valrovio.vbroker.util.DaemonThread;
import com.valrovio.vbroker.util.PropertyManager;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

/**
 * The GarbageCollector class is responsible for removing 
 * objects stored in the ORB, garbage collecting ORB
 * resources and generally reducing memory usage in the
 * ORB
 */

public class GarbageCollector extends DaemonThread implements OrbObject,
							      Observer {
    protected ORB _orb;


    /**
     * This interface should be implemented by all Collectables. When the gc is
     * started it calls the collect method to cause all collectables to
     * be collected.
     */
    public interface Collectable {
        /**
	 * perform any housekeeping necessary for the collectable object.
	 */

	public void collect(long time);
    }

    /**
     * Notifying wakes the collector thread early, so a new collectable triggers an immediate
     * collection pass.
     */
    public synchronized void addCollectable(Collectable collectable) {
	_collectables.addElement(collectable);
	notify();
    }

    public void removeCollectable(Collectable collectable) {
	_collectables.removeElement(collectable);
    }

    private Vector _collectables = new Vector();
    private int _timeout;

    private boolean _syncGC = true;

    public void init(ORB orb, Object args[]) {
	_orb = orb;

        try {
	    setName("GarbageCollector");
        }
        catch (SecurityException se) {
        }


	PropertyManager props = _orb.getPropertyManager();

	// Both properties are read once here through the same observer path that handles later
	// changes.
	update(props, "ORBsyncGC");

	update(props, "ORBgcTimeout");

	start();
    }

    public void update(Observable obs, Object arg) {

	String property = (String)arg;

	PropertyManager props = (PropertyManager)obs;	

	if (property.equals("ORBsyncGC")) {
	    _syncGC = props.getBoolean(property);
	}
	else if (property.equals("ORBgcTimeout")) {
	    // The property is in seconds; the wait needs milliseconds. For example, 30 becomes 30000
	    // ms. A value of 0 makes wait(0) block until notified.
	    _timeout = props.getInt(property) * 1000;
	}
    }


    /** 
     * Spin waiting for the correct amount of time and start freeing
     * up referenced objects.  This happens when the time is right or
     * when we have it woken up due to new stuff that can be freed
     */

    public void run() {
	while (true) {
	    try {
		synchronized (this) {
		    // Returns on timeout or on notify from addCollectable, and either way gc runs.
		    wait(_timeout);
		}
		
		gc();
	    }
	    catch (Exception e) {
		if (_orb.debug) {
		    _orb.println("GarbageCollector caught an exception: " + e);
		    e.printStackTrace();
		}
	    }
	}
    }

    public void gc() {

        if (_syncGC) {
            // Run the Garbage collector to get rid of dead objects...
            System.gc();
        }

        // Clean up the thread local table...
        Dictionary threadLocalTable = _orb.threadLocalTable();

        // Entries for dead threads are removed so per-thread ORB state does not outlive its
        // thread.
        Enumeration enumeration = threadLocalTable.keys();
        while (enumeration.hasMoreElements()) {
	    Thread thread = (Thread)enumeration.nextElement();
            if (!thread.isAlive()) {
                if (_orb.debug) {
                    _orb.println("Reaper: removing thread local objects for " + thread);
		}
                threadLocalTable.remove(thread);
	    }
        }

	// One timestamp is shared by all collectables in this pass.
	long time = System.currentTimeMillis();
	enumeration = _collectables.elements();
	while (enumeration.hasMoreElements()) {
	    Collectable c = (Collectable)enumeration.nextElement();
	    c.collect(time);
	}

    }
}
