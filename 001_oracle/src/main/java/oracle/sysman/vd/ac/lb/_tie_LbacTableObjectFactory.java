/*
 * Adapts an LbacTableObjectFactoryOperations implementation to the _LbacTableObjectFactoryImplBase
 * type by holding it and forwarding each call to it unchanged. A constructor picks the delegate
 * and can also take a server name, which it hands to the superclass constructor. After
 * construction, every public method is a one-line pass-through, so arguments, return values and
 * declared exceptions reach callers exactly as the delegate produces them. The delegate reference
 * is the class's only state.
 */
package oracle.sysman.vd.ac.lb;

/**
 *	The "tie" class for the LbacTableObjectFactory remote interface
 *
  */

public class _tie_LbacTableObjectFactory extends _LbacTableObjectFactoryImplBase
{
	/**
	 * Set once by a constructor and never reassigned. A null delegate here makes every forwarded
	 * call throw NullPointerException.
	 */
	private LbacTableObjectFactoryOperations _delegate;
	
	public _tie_LbacTableObjectFactory(LbacTableObjectFactoryOperations delegate)
	{
		_delegate = delegate;
	}
	
	/**
	 * The server name goes to the superclass constructor before the delegate is stored. The
	 * one-argument form above relies on the superclass's no-argument constructor instead.
	 */
	public _tie_LbacTableObjectFactory(LbacTableObjectFactoryOperations delegate, String servername)
	{
		super(servername);
		_delegate = delegate;
	}
	
	public LbacTableObjectFactoryOperations _delegate()
	{
		return _delegate;
	}
	
	public java.lang.String getConnection()
	{
		return _delegate.getConnection();
	}
	
	/**
	 * lockPolicy is passed through untouched, so its meaning and any checks on it belong to the
	 * delegate.
	 */
	public oracle.sysman.emSDK.adminObj.server.ServerObject getExistingServerObject(java.lang.String objName, java.lang.String schemaName, int lockPolicy)
	throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		return _delegate.getExistingServerObject(objName, schemaName, lockPolicy);
	}
	
	public java.lang.String[] getSchemaList(java.lang.String connection)
	throws LbacException
	{
		return _delegate.getSchemaList(connection);
	}
	
	public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreate(java.lang.String schemaName)
	throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		return _delegate.getServerObjectForCreate(schemaName);
	}
	
	public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreateLike(java.lang.String tableName, java.lang.String likeNode)
	throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		return _delegate.getServerObjectForCreateLike(tableName, likeNode);
	}
	
	public java.lang.String[] getTableList(java.lang.String tableName, java.lang.String connection)
	throws LbacException
	{
		return _delegate.getTableList(tableName, connection);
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
