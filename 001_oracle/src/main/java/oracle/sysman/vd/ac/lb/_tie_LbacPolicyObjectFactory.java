/*
 * Presents a policy factory by forwarding each method, other than the constructors and
 * _delegate(), to one LbacPolicyObjectFactoryOperations instance set at construction.
 * getPolicyList takes no filter and returns the delegate's array directly. The ServerObject
 * lookups pass policyName, command and modificationMode through and rethrow the delegate's
 * exceptions unchanged.
 */
package oracle.sysman.vd.ac.lb;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

public class _tie_LbacPolicyObjectFactory extends _LbacPolicyObjectFactoryImplBase
{
	/**
	 * No null check anywhere, so a null delegate surfaces as NullPointerException on the first
	 * call.
	 */
	private LbacPolicyObjectFactoryOperations _delegate;

	public _tie_LbacPolicyObjectFactory(LbacPolicyObjectFactoryOperations delegate)
	{
		_delegate = delegate;
	}

	public _tie_LbacPolicyObjectFactory(LbacPolicyObjectFactoryOperations delegate, String key)
	{
		super(key);
		_delegate = delegate;
	}

	public LbacPolicyObjectFactoryOperations _delegate()
	{
		return _delegate;
	}

	public void setConnection(String connectSpec)
	{
		_delegate.setConnection(connectSpec);
	}	

	public String[] getPolicyList() throws LbacException
	{
		return _delegate.getPolicyList();
	}

	public void releaseObject(ServerObject ls)
	{
		_delegate.releaseObject(ls);
	}

	/**
	 * The modificationMode int is passed through without range checking; its meaning is the
	 * delegate's to define.
	 */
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
