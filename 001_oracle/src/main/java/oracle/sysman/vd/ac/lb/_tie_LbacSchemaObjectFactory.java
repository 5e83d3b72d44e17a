/*
 * Presents a schema factory by forwarding each method, other than the constructors and
 * _delegate(), to one LbacSchemaObjectFactoryOperations instance. getSchemaList lets LbacException
 * propagate. The ServerObject methods rethrow the delegate's class-loading, instantiation, access
 * and initialization exceptions. setConnection and getConnection both reach the delegate, so no
 * connection string is stored here.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class _tie_LbacSchemaObjectFactory extends _LbacSchemaObjectFactoryImplBase
{
	/**
	 * Assigned only by the constructors; a null delegate causes NullPointerException on any
	 * forwarded call.
	 */
	private LbacSchemaObjectFactoryOperations _delegate;

	public _tie_LbacSchemaObjectFactory(LbacSchemaObjectFactoryOperations delegate)
	{
		_delegate = delegate;
	}

	public _tie_LbacSchemaObjectFactory(LbacSchemaObjectFactoryOperations delegate, String key)
	{
		super(key);
		_delegate = delegate;
	}

	public LbacSchemaObjectFactoryOperations _delegate()
	{
		return _delegate;
	}

	public void setConnection(String connectSpec)
	{
		_delegate.setConnection(connectSpec);
	}	

	public String[] getSchemaList(String policyName) throws LbacException
	{
		return _delegate.getSchemaList(policyName);
	}

	/**
	 * The object is passed on untouched; whether it must have come from this factory is for the
	 * delegate to decide.
	 */
	public void releaseObject(ServerObject ls)
	{
		_delegate.releaseObject(ls);
	}

	public ServerObject getExistingServerObject(String policyName, String command, int modificationMode) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
	{
		return _delegate.getExistingServerObject(policyName, command, modificationMode);
	}

	public ServerObject getServerObjectForCreate(String policyName) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
	{
		return _delegate.getServerObjectForCreate(policyName);
	}

	public ServerObject getServerObjectForCreateLike(String policyName, String likeObjectName) throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException
	{
		return _delegate.getServerObjectForCreateLike(policyName, likeObjectName);
	}

	public String getConnection()
	{
		return _delegate.getConnection();
	}
}
