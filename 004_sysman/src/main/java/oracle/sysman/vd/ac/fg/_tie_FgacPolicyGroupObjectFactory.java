/*
 * Exposes a policy-group factory by forwarding every call to a delegate given at construction,
 * adding no logic of its own. The connection accessors and the policy group list go straight to
 * the delegate's own type, while create, lookup and release of server objects go through a
 * FactoryOperations cast. Results and checked exceptions come back from the delegate unchanged.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.FactoryOperations;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class _tie_FgacPolicyGroupObjectFactory
	extends _FgacPolicyGroupObjectFactoryImplBase
{
	/**
	* Constructor taking the delegate
	*/
	public _tie_FgacPolicyGroupObjectFactory (FgacPolicyGroupObjectFactoryOperations delegate)
	{
		super ();
		this._delegate = delegate;
	}

	/**
	* Constructor taking the delegate and a name for the base class
	*/
	public _tie_FgacPolicyGroupObjectFactory (FgacPolicyGroupObjectFactoryOperations delegate, String poa_name)
	{
		// The name is only handed to the base class; this class never keeps or reads it.
		super (poa_name);
		this._delegate = delegate;
	}

	/**
	* _delegate
	* return the FgacPolicyGroupObjectFactoryOperations delegate object
	*/
	public FgacPolicyGroupObjectFactoryOperations _delegate ()
	{
		return this._delegate;
	}

	/**
	 * Set once by a constructor and never reassigned; nothing checks it for null, so a null
	 * delegate shows up as a NullPointerException on the first forwarded call.
	 */
	private FgacPolicyGroupObjectFactoryOperations _delegate;

	public String getConnection ()
	{
		return this._delegate.getConnection ();
	}

	public ServerObject getExistingServerObject (String className, String objectName, int initMode) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
	{
		// The cast reaches the generic factory methods through FactoryOperations; a delegate whose
		// runtime class does not implement it throws ClassCastException here.
		return ((FactoryOperations) this._delegate).getExistingServerObject (className, objectName, initMode);
	}

	public String[] getPolicyGroupList () throws FgacException
	{
		// The array is returned exactly as the delegate gives it, with no copy or null check.
		return this._delegate.getPolicyGroupList ();
	}

	public ServerObject getServerObjectForCreate (String className) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
	{
		return ((FactoryOperations) this._delegate).getServerObjectForCreate (className);
	}

	public ServerObject getServerObjectForCreateLike (String className, String referenceObjectName) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
	{
		return ((FactoryOperations) this._delegate).getServerObjectForCreateLike (className, referenceObjectName);
	}

	public void releaseObject (ServerObject serverObject)
	{
		((FactoryOperations) this._delegate).releaseObject (serverObject);
	}

	public void setConnection (String connection)
	{
		this._delegate.setConnection (connection);
	}

} // class _tie_FgacPolicyGroupObjectFactory
