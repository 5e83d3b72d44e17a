/*
 * Adapts an object implementing VdvUserManagerOperations to the _VdvUserManagerImplBase base class
 * by forwarding each user-manager operation to a delegate supplied at construction. Every
 * operation method passes its arguments unchanged to the delegate and returns the delegate's
 * result. Declared checked exceptions propagate from the delegate with no handling here. The only
 * state is _delegate, which each constructor sets once.
 */
package oracle.sysman.vdv;

public class _tie_VdvUserManager
	extends _VdvUserManagerImplBase
{
	//
	//	Constructors
	//
	public _tie_VdvUserManager(oracle.sysman.vdv.VdvUserManagerOperations __delegate)
	{
		// The delegate is stored without a null check, so a null delegate fails with
		// NullPointerException only at the first forwarded call, not here.
		_delegate = __delegate;
	}
	public _tie_VdvUserManager(oracle.sysman.vdv.VdvUserManagerOperations __delegate, java.lang.String hostName)
	{
		// Java requires super(hostName) to run first, so the base class is built with the host
		// name before _delegate is assigned.
		super(hostName);
		_delegate = __delegate;
	}
	//
	//	IDL operations
	//
	public oracle.sysman.vdv.VdvUserManagerOperations _delegate() { return _delegate; }
	/**
	 * Exceptions from the delegate, such as an invalid key or a lost connection, reach the caller
	 * unchanged.
	 */
	public boolean areNonSuperusersPresent(oracle.sysman.vxx.VxxOEMKey key)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,
		oracle.sysman.vxx.VxxSecurityException,
		oracle.sysman.vdu.VduException,
		oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.areNonSuperusersPresent(key);
	}
	public java.lang.String getDomainName()
	{
		return _delegate.getDomainName();
	}
	/**
	 * The three inputs are forwarded in the same order and are not interpreted by this class; the
	 * same holds for the other object getters below.
	 */
	public oracle.sysman.vbo.VboObject getExistingObject(java.lang.String input1, java.lang.String input2, int input3)
		throws oracle.sysman.vxx.VxxClassNotFoundException,
		oracle.sysman.vxx.VxxInstantiationException,
		oracle.sysman.vxx.VxxIllegalAccessException,
		oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getExistingObject(input1, input2, input3);
	}
	public oracle.sysman.emSDK.adminObj.server.ServerObject getExistingServerObject(java.lang.String input1, java.lang.String input2, int input3)
		throws oracle.sysman.vxx.VxxClassNotFoundException,
		oracle.sysman.vxx.VxxInstantiationException,
		oracle.sysman.vxx.VxxIllegalAccessException,
		oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		return _delegate.getExistingServerObject(input1, input2, input3);
	}
	public oracle.sysman.vdv.VdvNotifiableUser[] getNotifiableUsers(oracle.sysman.vxx.VxxOEMKey key)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException
	{
		return _delegate.getNotifiableUsers(key);
	}
	public oracle.sysman.vbo.VboObject getObjectForCreate(java.lang.String input1)
		throws oracle.sysman.vxx.VxxClassNotFoundException,
		oracle.sysman.vxx.VxxInstantiationException,
		oracle.sysman.vxx.VxxIllegalAccessException,
		oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getObjectForCreate(input1);
	}
	public oracle.sysman.vbo.VboObject getObjectForCreateLike(java.lang.String input1, java.lang.String input2)
		throws oracle.sysman.vxx.VxxClassNotFoundException,
		oracle.sysman.vxx.VxxInstantiationException,
		oracle.sysman.vxx.VxxIllegalAccessException,
		oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getObjectForCreateLike(input1, input2);
	}
	/**
	 * The key and the target name and type go straight to the delegate, which decides access and
	 * raises the crypto or no-such-user errors.
	 */
	public oracle.sysman.vdv.VdvPreferredCredential getPreferredCredential(oracle.sysman.vxx.VxxOEMKey key, java.lang.String targetName, java.lang.String targetType)
		throws oracle.sysman.vxx.VxxIllegalAccessException,
		oracle.sysman.vdv.VdvNoSuchUserException,
		oracle.sysman.vxx.VxxInvalidOEMKeyException,
		oracle.sysman.vxx.VxxCryptoException
	{
		return _delegate.getPreferredCredential(key, targetName, targetType);
	}
	public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreate(java.lang.String input1)
		throws oracle.sysman.vxx.VxxClassNotFoundException,
		oracle.sysman.vxx.VxxInstantiationException,
		oracle.sysman.vxx.VxxIllegalAccessException,
		oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		return _delegate.getServerObjectForCreate(input1);
	}
	public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreateLike(java.lang.String input1, java.lang.String input2)
		throws oracle.sysman.vxx.VxxClassNotFoundException,
		oracle.sysman.vxx.VxxInstantiationException,
		oracle.sysman.vxx.VxxIllegalAccessException,
		oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		return _delegate.getServerObjectForCreateLike(input1, input2);
	}
	public oracle.sysman.vdv.VdvUser getUser(oracle.sysman.vxx.VxxOEMKey key, java.lang.String name)
		throws oracle.sysman.vxx.VxxIllegalAccessException,
		oracle.sysman.vdv.VdvNoSuchUserException,
		oracle.sysman.vxx.VxxInvalidOEMKeyException
	{
		return _delegate.getUser(key, name);
	}
	public oracle.sysman.vdv.VdvLocale getUserLocale(oracle.sysman.vxx.VxxOEMKey key)
		throws oracle.sysman.vxx.VxxIllegalAccessException,
		oracle.sysman.vdv.VdvNoSuchUserException,
		oracle.sysman.vxx.VxxInvalidOEMKeyException
	{
		return _delegate.getUserLocale(key);
	}
	/**
	 * The release methods hand objects back to the delegate. This class keeps no record of which
	 * objects it handed out, so matching each get with its release is up to the caller.
	 */
	public void release(oracle.sysman.vbo.VboObject input1)
	{
		_delegate.release(input1);
	}
	public void releaseObject(oracle.sysman.emSDK.adminObj.server.ServerObject input1)
	{
		_delegate.releaseObject(input1);
	}
	/**
	 * The offset is forwarded as given, with no range check here.
	 */
	public void setTimeZoneOffset(oracle.sysman.vxx.VxxOEMKey key, int offset)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException
	{
		_delegate.setTimeZoneOffset(key, offset);
	}
	//
	//	Instance variables
	//
	private oracle.sysman.vdv.VdvUserManagerOperations _delegate;
}
