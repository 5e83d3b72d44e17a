/*
 * Exposes a factory for fine-grained policy objects by forwarding every call to a delegate set at
 * construction. The listing calls and the connection accessors use the delegate's own type. Those
 * calls list objects for a policy and group, policies for an object, and schemas for a group.
 * Creating, looking up and releasing server objects goes through a FactoryOperations cast. Arrays,
 * server objects and exceptions reach the caller exactly as the delegate produces them.
 */
package oracle.sysman.vd.ac.fg;

import oracle.sysman.emSDK.adminObj.server.FactoryOperations;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class _tie_FgacPolicyObjectFactory
	extends _FgacPolicyObjectFactoryImplBase
{
	/**
	* Constructor taking the delegate
	*/
	public _tie_FgacPolicyObjectFactory (FgacPolicyObjectFactoryOperations delegate)
	{
		super ();
		this._delegate = delegate;
	}

	/**
	* Constructor taking the delegate and a name for the base class
	*/
	public _tie_FgacPolicyObjectFactory (FgacPolicyObjectFactoryOperations delegate, String poa_name)
	{
		super (poa_name);
		this._delegate = delegate;
	}

	/**
	* _delegate
	* return the FgacPolicyObjectFactoryOperations delegate object
	*/
	public FgacPolicyObjectFactoryOperations _delegate ()
	{
		return this._delegate;
	}

	/**
	 * Set once by a constructor and never reassigned; a null delegate fails with
	 * NullPointerException on the first forwarded call.
	 */
	private FgacPolicyObjectFactoryOperations _delegate;

	public String getConnection ()
	{
		return this._delegate.getConnection ();
	}

	public ServerObject getExistingServerObject (String className, String objectName, int initMode) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
	{
		// The cast reaches the generic factory methods; a delegate whose runtime class lacks
		// FactoryOperations throws ClassCastException instead of the declared exceptions.
		return ((FactoryOperations) this._delegate).getExistingServerObject (className, objectName, initMode);
	}

	public String[] getObjectList (String className, String policyName, String policyGroupName) throws FgacException
	{
		// The class name travels with both filters; how they narrow the list is decided by the
		// delegate.
		return this._delegate.getObjectList (className, policyName, policyGroupName);
	}

	public String[] getPolicyList (String className, String objectSchemaName, String objectName) throws FgacException
	{
		return this._delegate.getPolicyList (className, objectSchemaName, objectName);
	}

	public String[] getSchemaList (String className, String policyGroupName) throws FgacException
	{
		return this._delegate.getSchemaList (className, policyGroupName);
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

} // class _tie_FgacPolicyObjectFactory
