/*
 * Tie skeleton that forwards each EuserServer operation to a separate EuserServerOperations
 * object, so the implementation need not extend the skeleton itself.
 */
package oracle.sysman.vd.euser.service;

public class _tie_EuserServer extends _EuserServerImplBase
{
	private EuserServerOperations _delegate;

	// Constructors
	public _tie_EuserServer(EuserServerOperations p1) { super();_delegate = p1;}
	public _tie_EuserServer(EuserServerOperations p1, String p2) { super(p2);_delegate = p1;}

	// Methods
	
	public EuserServerOperations _delegate() { return _delegate;}

	public void invokeMyMethod(String p1) { _delegate.invokeMyMethod(p1);}

	public void shutdownExtService() { _delegate.shutdownExtService();}
}
