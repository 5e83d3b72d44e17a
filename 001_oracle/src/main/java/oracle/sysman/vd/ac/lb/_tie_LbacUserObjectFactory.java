/*
 * Forwards each LbacUserObjectFactoryOperations call made on an _LbacUserObjectFactoryImplBase to
 * a held delegate, returning its results and letting its declared exceptions pass through
 * unchanged. The delegate reference is the only state. Which connection is used, how objects are
 * created or looked up, and what releaseObject frees are all decided by the delegate.
 */
package oracle.sysman.vd.ac.lb;

/**
 *	The "tie" class for the LbacUserObjectFactory remote interface
 *
  */

public class _tie_LbacUserObjectFactory extends _LbacUserObjectFactoryImplBase
{
	/**
	 * Assigned once in either constructor. A null delegate would make every forwarded call fail
	 * with NullPointerException.
	 */
	private LbacUserObjectFactoryOperations _delegate;
	
	public _tie_LbacUserObjectFactory(LbacUserObjectFactoryOperations delegate)
	{
		_delegate = delegate;
	}
	
	public _tie_LbacUserObjectFactory(LbacUserObjectFactoryOperations delegate, String servername)
	{
		super(servername);
		_delegate = delegate;
	}
	
	public LbacUserObjectFactoryOperations _delegate()
	{
		return _delegate;
	}
	
	public java.lang.String getConnection()
	{
		return _delegate.getConnection();
	}
	
	/**
	 * username, policyname and lockPolicy are handed over in the same order, with no validation in
	 * between.
	 */
	public oracle.sysman.emSDK.adminObj.server.ServerObject getExistingServerObject(java.lang.String username, java.lang.String policyname, int lockPolicy)
	throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		return _delegate.getExistingServerObject(username, policyname, lockPolicy);
	}
	
	public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreate(java.lang.String policyName)
	throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		return _delegate.getServerObjectForCreate(policyName);
	}
	
	public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreateLike(java.lang.String policyName, java.lang.String from)
	throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		return _delegate.getServerObjectForCreateLike(policyName, from);
	}
	
	/**
	 * LbacException from the delegate reaches the caller unchanged, and no empty array is
	 * substituted on failure.
	 */
	public java.lang.String[] getUserList(java.lang.String policyname)
	throws LbacException
	{
		return _delegate.getUserList(policyname);
	}
	
	public void releaseObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj)
	{
		_delegate.releaseObject(obj);
	}
	
	public void setConnection(java.lang.String connection)
	{
		_delegate.setConnection(connection);
	}
}
