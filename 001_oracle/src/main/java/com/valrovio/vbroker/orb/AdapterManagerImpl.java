package com.valrovio.vbroker.orb;

import com.valrovio.vbroker.IOP.IOR;

import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Vector;

import org.omg.CORBA.OBJ_ADAPTER;
import org.omg.CORBA.portable.Skeleton;

/**
 * The adapter manager manages a set of adapters. 
 */
public class AdapterManagerImpl extends com.valrovio.vbroker.orb.PseudoObject
    implements AdapterManager, OrbObject {

    private Dictionary _adapters;
    private Dictionary _factories;
    protected Vector _registrars;
    protected com.valrovio.vbroker.orb.ORB _orb;

    /**
     * instantiate the adapter manager
     */

    public AdapterManagerImpl() {
	_adapters = new Hashtable();
	_factories = new Hashtable();
	_registrars = new Vector();
    }

    /**
     * initialize the adapter manager
     */

    public void init(ORB orb, Object args[]) {
	_orb = orb;
	
	// The built-in factories are registered before any adapter can be requested by name.
	addAdapterFactory("TSession", new TSIiopAdapter());
	addAdapterFactory("TPool", new TPIiopAdapter());

        // find the locator
	Object locator = _orb.locator();
	// The locator is added as a registrar only when it implements Registrar; otherwise the list
	// starts empty.
	if (locator instanceof Registrar) {
	    _registrars.addElement((Registrar)locator);
	}
    }

    /**
     * initialize the specified adapter. If
     * the adapter specified doesn't exist, it will be created.  
     */

    public synchronized org.omg.CORBA.BOA init(String name, java.util.Properties props) {

	Adapter adapter = (Adapter) _adapters.get(name);

	if (adapter == null) {
	    // Any failure during creation, including the unknown-type OBJ_ADAPTER below, is rewrapped
	    // in the outer OBJ_ADAPTER message. The adapter is stored only after init succeeds, so a
	    // failed init leaves no entry.
	    try {
		// Create adapter
		Adapter.Factory factory = (Adapter.Factory)
		    _factories.get(name);
		
		if (factory == null) {
		    throw new OBJ_ADAPTER("Unknown adapter type: " + name);
		}
		adapter = factory.create(name);
		adapter.init(_orb, props);
		_adapters.put(name, adapter);
	    } 
	    catch (Exception e) {
		throw new OBJ_ADAPTER("Could not instantiate adapter: " + e);
	    }
	} else {
	    // Re-init existing adapter
	    adapter.init(_orb, props);
	} 

	return adapter;
    }

    /**
     * add the specified adapter type to the adapter manager
     */

    public void addAdapterFactory(String key, Adapter.Factory factory) {
	_factories.put(key, factory);
    }

    /**
     * remove the specified adapter type from this adapter manager
     */

    public void removeAdapterFactory(String key) {
	// Removing a factory does not affect adapters already created from it.
	_factories.remove(key);
    }

    /**
     * add the specified registrar to this adapter manager
     */

    public void addRegistrar(Registrar reg) {
	_registrars.addElement(reg);
    }

    /**
     * remove the specified Registrar from this adapter manager
     */

    public void removeRegistrar(Registrar reg) {
	_registrars.removeElement(reg);
    }

    /**
     * register the skeleton with all registrars
     */

    public void registerSkeleton(Skeleton skel) {  
	java.util.Enumeration elements = _registrars.elements();
	while (elements.hasMoreElements()) {
	    ((Registrar)elements.nextElement()).registerSkeleton(skel);
	}
    }

    /**
     * unregister the skeleton with all registrars
     */

    public void unregisterSkeleton(Skeleton skel) {
	java.util.Enumeration elements = _registrars.elements();
	while (elements.hasMoreElements()) {
	    ((Registrar)elements.nextElement()).unregisterSkeleton(skel);
	}
    }

    /**
     * get the object using the specified IOR
     */

    public org.omg.CORBA.Object getObject(IOR ior) {
        // Adapters are tried in hash order, and for each adapter every profile is tried. The first
        // non-null match wins, and null means no adapter recognised any profile.
        java.util.Enumeration elements = _adapters.elements();
        while (elements.hasMoreElements()) {
            Adapter adapter = ((Adapter)elements.nextElement());

            for (int i = 0; i < ior.profiles.length; i++) {
                org.omg.CORBA.Object obj = adapter.getObject(ior.profiles[i]);

                if (obj != null) {
                    return obj;
                }
            }
        }

	return null;
    }

    /**
     * get the object using the specified object id
     */

    public org.omg.CORBA.Object getObject(ObjectId objectId) {
	java.util.Enumeration elements = _adapters.elements();
	while (elements.hasMoreElements()) {
	    org.omg.CORBA.Object obj = 
 ((Adapter)elements.nextElement()).getObject(objectId);
	    if (obj != null) {
		return obj;
	    }
	}
	return null;
    }

    /**
     * get the adapter for the specified name
     */

    public Adapter getAdapter(String name) {
	return (Adapter) _adapters.get(name);
    }

    /**
     * return an enumeration of all the adapters
     */

    public java.util.Enumeration getAdapters() {
	// The keys are adapter names, not the adapters themselves.
	return _adapters.keys();
    }

    /**
     * get the number of adapters in this adapter manager
     */

    public int getNumAdapters() {
	return _adapters.size();
    }

    /**
     * shutdown the adapter manager and its associated adapters
     */

    public void shutdown() {
	java.util.Enumeration elements = _adapters.elements();
	while (elements.hasMoreElements()) {
	    ((Adapter)elements.nextElement()).shutdown();
	}
    }
}
