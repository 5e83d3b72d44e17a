/*
 * Presents a factory for labels objects by forwarding each method, other than the constructors and
 * _delegate(), to one LbacLabelsObjectFactoryOperations instance held in a field set only at
 * construction. Lookup methods return the delegate's results directly. The three ServerObject
 * methods rethrow its class-loading, instantiation, access and initialization exceptions
 * unchanged.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class _tie_LbacLabelsObjectFactory extends _LbacLabelsObjectFactoryImplBase
{
	/**
	 * A null value here makes every forwarding call throw NullPointerException, since no method
	 * checks it.
	 */
	private LbacLabelsObjectFactoryOperations _delegate;

	public _tie_LbacLabelsObjectFactory(LbacLabelsObjectFactoryOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Only this constructor passes a key to the base class; the single-argument one relies on the
	 * base no-argument constructor.
	 */
	public _tie_LbacLabelsObjectFactory(LbacLabelsObjectFactoryOperations delegate, String key)
	{
		super(key);
		_delegate = delegate;
	}

	public LbacLabelsObjectFactoryOperations _delegate()
	{
		return _delegate;
	}

	public void setConnection(String connectSpec)
	{
		_delegate.setConnection(connectSpec);
	}	

	public String[] getLabelList(String policyName) throws LbacException
	{
		return _delegate.getLabelList(policyName);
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
}
