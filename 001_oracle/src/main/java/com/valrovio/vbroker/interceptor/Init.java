/*
 * Installs the handler-chain interceptors on an ORB and hands its services out by name. init
 * builds the bind interceptor and the client and server interceptor factories, installs them, and
 * records them in a name table. resolve reads that table and builds the two object-wrapper
 * factories and the handler registry on first request, using the ORB saved by init.
 */
package com.valrovio.vbroker.interceptor;

import com.valrovio.vbroker.orb.ORB;
import com.valrovio.vbroker.orb.ServiceInit;

import java.util.Hashtable;
import java.util.Properties;

/*
 * Support for initializing Chain interceptor service. 
 *
 */

public class Init extends ServiceInit {

    private ORB _orb;

    /**
     * Index order matters: init and resolve pick names by position 0 to 5.
     */
    private String[] _serviceNames = {
	"ChainBindInterceptor", 
	"ChainClientInterceptorFactory",
	"ChainServerInterceptorFactory",
	"ChainClientUntypedObjectWrapperFactory",
	"ChainServerUntypedObjectWrapperFactory",
	"HandlerRegistry"};

    private Hashtable _services = new Hashtable();

    /**
     * do initialize by creating interceptor objects and factories
     * for client and server side
     */
    
    public void init(org.omg.CORBA.ORB orb, Properties props) {

	_orb = (ORB) orb;

	_orb.bindInterceptor(new ChainBindInterceptorImpl(_orb));
	_orb.clientInterceptorFactory(new 
	    ChainClientInterceptorFactoryImpl(_orb));
	_orb.serverInterceptorFactory(new 
	    ChainServerInterceptorFactoryImpl(_orb));

	// Stores what the ORB reports back, not the new objects themselves.
	_services.put(_serviceNames[0], _orb.bindInterceptor());
	_services.put(_serviceNames[1], _orb.clientInterceptorFactory());
	_services.put(_serviceNames[2], _orb.serverInterceptorFactory());
    }
    
    /**
     * get a list of the Handler Chain related services
     */

    public String[] list_services() {
	return _serviceNames;
    }

    /**
     * resolve the given Chain service name
     */

    public org.omg.CORBA.Object resolve(String name) {

	Object service = _services.get(name);
	
	if (null == service) {
	    // The table is checked again under the lock so two threads asking at once create one
	    // instance; names 3 and 4 each get their own factory.
	    if (name.equals(_serviceNames[3])) {
		synchronized (this) {
		    service = _services.get(name);
		    if (null == service) {
			service = 
			    new ChainUntypedObjectWrapperFactoryImpl(_orb);
			_services.put(name, service);
		    }
		}
	    }
	    else if (name.equals(_serviceNames[4])) {
		synchronized (this) {
		    service = _services.get(name);
		    if (null == service) {
			service = 
			    new ChainUntypedObjectWrapperFactoryImpl(_orb);
			_services.put(name, service);
		    }
		}
	    }
	    else if (name.equals(_serviceNames[5])) {
		synchronized (this) {
		    service = _services.get(name);
		    if (null == service) {
			service = 
			    new HandlerRegistryImpl(_orb);
			_services.put(name, service);
		    }
		}
	    }
	}

	// Unknown names give null.
	return (org.omg.CORBA.Object)service;
    }
}
