/*
 * Server object that forwards every Vds call unchanged to a VdsOperations delegate, so the
 * implementation can live in a class that does not extend _VdsImplBase; dispatch and marshalling
 * stay in the base class.
 */
package oracle.sysman.vds;

public class _tie_Vds
	extends _VdsImplBase {
	/**
	 * Set once by a constructor and never replaced; if it is null, each forwarded call throws
	 * NullPointerException.
	 */
	private VdsOperations _delegate;

	public _tie_Vds(VdsOperations delegate) {
		super();
		_delegate = delegate;
	}

	/**
	 * The name goes to the base constructor, which passes it on to Skeleton(String).
	 */
	public _tie_Vds(VdsOperations delegate, java.lang.String name) {
		super(name);
		_delegate = delegate;
	}

	public VdsOperations _delegate() {
		return _delegate;
	}
	public void clientHeartbeat(oracle.sysman.vxx.VxxOEMKey s) throws oracle.sysman.vxx.VxxInvalidOEMKeyException {
		_delegate.clientHeartbeat(s)
		;
	}
	public boolean logout(oracle.sysman.vxx.VxxOEMKey p0){
		return _delegate.logout(p0)
		;
	}
	public boolean principalLogout(oracle.sysman.vxx.VxxOEMKey p0){
		return _delegate.principalLogout(p0)
		;
	}
	public oracle.sysman.vxx.VxxOEMKey secureLogon(java.lang.String p0,java.lang.String p1) throws oracle.sysman.vds.VdsInvalidPrincipalException {
		return _delegate.secureLogon(p0,p1)

		;
	}
	public oracle.sysman.vxx.VxxOEMKey secureLogonEx(java.lang.String p0,java.lang.String p1,java.lang.String p2) throws oracle.sysman.vds.VdsInvalidPrincipalException,oracle.sysman.vds.VdsVersionMismatchException {
		return _delegate.secureLogonEx(p0,p1,p2)

		;
	}
	public void validateProduct(oracle.sysman.vxx.VxxOEMKey p0,java.lang.String p1,int p2) throws oracle.sysman.vds.VdsValidationFailedException {
		_delegate.validateProduct(p0,p1,p2)

		;
	}
}
