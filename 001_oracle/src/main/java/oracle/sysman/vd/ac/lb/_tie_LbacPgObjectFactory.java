/*
 * Presents a factory for pg objects by forwarding each method, other than the constructors and
 * _delegate(), to one LbacPgObjectFactoryOperations instance. Unlike the labels factory it also
 * exposes getConnection and a schema-list lookup. The two list methods return the delegate's
 * arrays directly and let LbacException propagate.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class _tie_LbacPgObjectFactory extends _LbacPgObjectFactoryImplBase
{
	/**
	 * Set once in a constructor and not checked for null, so a null delegate throws on the first
	 * forwarded call.
	 */
	private LbacPgObjectFactoryOperations _delegate;

	public _tie_LbacPgObjectFactory(LbacPgObjectFactoryOperations delegate)
	{
		_delegate = delegate;
	}

	public _tie_LbacPgObjectFactory(LbacPgObjectFactoryOperations delegate, String key)
	{
		super(key);
		_delegate = delegate;
	}

	public LbacPgObjectFactoryOperations _delegate()
	{
		return _delegate;
	}

	public void setConnection(String connectSpec)
	{
		_delegate.setConnection(connectSpec);
	}	

	/**
	 * Both filter arguments go through in order, policy then schema, with no defaulting for null
	 * or empty values.
	 */
	public String[] getPgList(String policyName,String schemaName) throws LbacException
	{
		return _delegate.getPgList(policyName,schemaName);
	}

	public String[] getSchemaList(String policyName) throws LbacException
	{
		return _delegate.getSchemaList(policyName);

	}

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

	/**
	 * Returns whatever the delegate reports; setConnection here stores nothing locally.
	 */
	public String getConnection()
	{
		return _delegate.getConnection();
	}
}
