/*
 * Passes object-server requests for event occurrences from the base class
 * _VdeEventOccurrenceServerImplBase to a VdeEventOccurrenceServerOperations delegate. Each
 * argument list, result and exception goes through unchanged. The getter methods fall into two
 * groups: those taking a VxxOEMKey and returning VdiMasObject, and those taking no key and
 * returning ServerObject. release and releaseObject accept a VboObject and a ServerObject
 * respectively.
 */
package oracle.sysman.vde;

public class _tie_VdeEventOccurrenceServer extends _VdeEventOccurrenceServerImplBase
{
	/**
	 * Uses the base class's no-argument constructor; a null delegate makes every call throw
	 * NullPointerException.
	 */
	public _tie_VdeEventOccurrenceServer(VdeEventOccurrenceServerOperations delegate)
	{
		this._delegate = delegate;
	}

	/**
	 * poa_name goes only to the base-class constructor.
	 */
	public _tie_VdeEventOccurrenceServer(VdeEventOccurrenceServerOperations delegate, String poa_name)
	{
		super(poa_name);
		this._delegate = delegate;
	}

	/**
	 * Returns the wrapped implementation for direct use.
	 */
	public VdeEventOccurrenceServerOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Five arguments are forwarded in order: a string, the key, a string, an int, then a string.
	 * Swapped string arguments are not caught by the compiler.
	 */
	public oracle.sysman.vdiBaseComps.VdiMasObject getExistingObject(String p1, oracle.sysman.vxx.VxxOEMKey p2, String p3, int p4, String p5) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxSecurityException
	{
		return _delegate.getExistingObject(p1, p2, p3, p4, p5);
	}

	public oracle.sysman.emSDK.adminObj.server.ServerObject getExistingServerObject(String p1, String p2, int p3) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		return _delegate.getExistingServerObject(p1, p2, p3);
	}

	public oracle.sysman.vdiBaseComps.VdiMasObject getObjectForCreate(String p1, oracle.sysman.vxx.VxxOEMKey p2) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxSecurityException
	{
		return _delegate.getObjectForCreate(p1, p2);
	}

	/**
	 * p2 is forwarded as a reference, so a null VdiMasObject reaches the delegate as null.
	 */
	public oracle.sysman.vdiBaseComps.VdiMasObject getObjectForCreateLike(String p1, oracle.sysman.vdiBaseComps.VdiMasObject p2, oracle.sysman.vxx.VxxOEMKey p3) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxSecurityException
	{
		return _delegate.getObjectForCreateLike(p1, p2, p3);
	}

	/**
	 * Takes three strings where getObjectForCreateLike takes a VdiMasObject, and otherwise
	 * declares the same exceptions.
	 */
	public oracle.sysman.vdiBaseComps.VdiMasObject getObjectForCreateLikeBasedOnID(String p1, String p2, String p3, oracle.sysman.vxx.VxxOEMKey p4) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vxx.VxxSecurityException
	{
		return _delegate.getObjectForCreateLikeBasedOnID(p1, p2, p3, p4);
	}

	public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreate(String p1) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		return _delegate.getServerObjectForCreate(p1);
	}

	public oracle.sysman.emSDK.adminObj.server.ServerObject getServerObjectForCreateLike(String p1, String p2) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		return _delegate.getServerObjectForCreateLike(p1, p2);
	}

	/**
	 * Neither release method declares checked exceptions, so only unchecked ones from the delegate
	 * can escape.
	 */
	public void release(oracle.sysman.vbo.VboObject p1)
	{
		_delegate.release(p1);
	}

	public void releaseObject(oracle.sysman.emSDK.adminObj.server.ServerObject p1)
	{
		_delegate.releaseObject(p1);
	}

	/**
	 * Fixed after construction within this class; all calls on an instance share it.
	 */
	private VdeEventOccurrenceServerOperations _delegate;

}
