package oracle.sysman.vd.ac.lb;

import java.util.Locale;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ServerObjectImpl;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

/**
 * This is the Factory implementation class for the LbacObject class.  It is
 * part of a hierarchy of classes which correspond to CORBA interfaces which must
 * implement the VPD model.
 */

public class LbacObjectFactoryImpl
		implements LbacObjectFactoryOperations
{
	private Locale m_locale;

	/**
	 * Constructor.
	 */

	public LbacObjectFactoryImpl ()
	{
		// The locale is taken once, at construction. Later changes to the JVM default do not reach
		// objects this factory creates.
		m_locale = Locale.getDefault ();
	}

	/**
	 * _instantiateObject creates the actual implementation class for the
	 * specified class.  This provides the implementation of the VPD 
	 * InstantiateObject method.
	 */

	protected LbacObjectImpl _instantiateObject (String className) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException
	{
		LbacObjectImpl o = null;

		try
		{
			// The implementation class is found by appending "Impl" to the name given, so
			// "a.b.Foo" loads "a.b.FooImpl". That class needs an accessible no-argument
			// constructor.
			String className2 = className + "Impl";
			// Get class.
			Class c = Class.forName (className2);
			// A class that loads but does not extend LbacObjectImpl throws ClassCastException
			// here. That exception is not one of the translated ones below.
			o = (LbacObjectImpl) c.newInstance ();
		}
		catch (ClassNotFoundException e)
		{
			// The three reflection failures are rethrown as Vxx exceptions that carry only the
			// message, so the original stack trace is lost.
			throw new VxxClassNotFoundException (e.getMessage ());
		}
		catch (InstantiationException e)
		{
			throw new VxxInstantiationException (e.getMessage ());
		}
		catch (IllegalAccessException e)
		{
			throw new VxxIllegalAccessException (e.getMessage ());
		}

		return o;
	} //_instantiateObject

	/**
	 * getExistingServerObject creates and initializes a server object for the
	 * specified class.
	 */

	public ServerObject getExistingServerObject (String className,
			String name, int initMode)
			throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
	{
		LbacObjectImpl o = _instantiateObject (className);
		o.initExisting (getLocale (), name, initMode);

		// Callers receive the IDL-facing object, not the implementation instance.
		return ((ServerObjectImpl) o).getIDLObject ();
	} //getExistingServerObject

	/**
	 * getLocale returns the correct locale.
	 */

	protected Locale getLocale ()
	{
		return m_locale;
	} //getLocale

	/**
	 * getServerObjectForCreate creates and initializes a server object for the
	 * specified class for creating a new object.
	 */

	public ServerObject getServerObjectForCreate (String className) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
	{
		LbacObjectImpl o = _instantiateObject (className);
		o.initCreating (getLocale ());

		return ((ServerObjectImpl) o).getIDLObject ();
	} //getServerObjectForCreate

	/**
	 * getServerObjectForCreateLike creates and initializes a server object for
	 * the specified class.  This will create a new object like the specified 
	 * object.
	 */

	public ServerObject getServerObjectForCreateLike (String className,
			String otherObjectName)
			throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
	{
		// Two instances of the same class: o2 is loaded from the existing named object only to act
		// as a template for o1.
		LbacObjectImpl o1 = _instantiateObject (className);
		LbacObjectImpl o2 = _instantiateObject (className);
		// Init mode 0 is passed for the template. In LbacPgObjectImpl any mode other than -1
		// parses only the policy name from the object name.
		o2.initExisting (getLocale (), otherObjectName, 0);
		o1.initCreating (getLocale (), o2);

		return ((ServerObjectImpl) o1).getIDLObject ();
	} //getServerObjectForCreateLike

	/**
	 * releaseObject is used to release this factory's references to a server
	 * object.  This method currently does nothing.
	 */

	public void releaseObject (ServerObject obj)
	{
	} //releaseObject
} //LbacObjectFactoryImpl
