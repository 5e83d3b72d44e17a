/*
 * Dispatches incoming CORBA calls on the Vds interface to the abstract methods a subclass
 * implements. The ORB asks _methods for a table of names with (interface, method) index pairs,
 * then calls the instance _execute with one of those pairs. That call goes through _this() into
 * the static _execute, which reads the arguments from _is, calls the implementation and writes
 * either the result or a declared user exception to _os. The case numbers in the static switch
 * must stay equal to the method ids listed in _methods, or a request would run the wrong
 * operation.
 */
package oracle.sysman.vds;

import com.inprise.vbroker.CORBA.portable.Skeleton;

public abstract class _VdsImplBase
	extends Skeleton
	implements Vds {
  protected  Vds _wrapper=null;

  public _VdsImplBase() {
		super();
  }

  protected _VdsImplBase(String s) {
		super(s);
  }

  /**
   * Returns false when a normal result was written to _os, and true when a declared user exception
   * was written in its place. Any other exception from the implementation propagates unchanged,
   * and an unknown method number throws MARSHAL.
   */
  public static boolean _execute(oracle.sysman.vds.Vds _s, int m,
                            org.omg.CORBA.portable.InputStream _is,
                            org.omg.CORBA.portable.OutputStream _os) {
		switch (m) {
		case 0: // principalLogout
      _os.write_boolean(_s.principalLogout(oracle.sysman.vxx.VxxOEMKeyHelper.read(_is)));
			return false;
		case 1: // secureLogon
      try {
        // Java evaluates arguments left to right, so the first wstring read becomes p0 and the
        // second p1, matching the order the client wrote them.
        oracle.sysman.vxx.VxxOEMKeyHelper.write(_os, 
        _s.secureLogon(_is.read_wstring(),_is.read_wstring())

        );
        return false;
      }
      catch (oracle.sysman.vds.VdsInvalidPrincipalException _ex) {
        oracle.sysman.vds.VdsInvalidPrincipalExceptionHelper.write(_os, _ex);
        return true;
      }
		case 2: // secureLogonEx
      try {
        oracle.sysman.vxx.VxxOEMKeyHelper.write(_os, 
        _s.secureLogonEx(_is.read_wstring(),_is.read_wstring(),_is.read_wstring())

        );
        return false;
      }
      catch (oracle.sysman.vds.VdsInvalidPrincipalException _ex) {
        oracle.sysman.vds.VdsInvalidPrincipalExceptionHelper.write(_os, _ex);
        return true;
      }
      catch (oracle.sysman.vds.VdsVersionMismatchException _ex) {
        oracle.sysman.vds.VdsVersionMismatchExceptionHelper.write(_os, _ex);
        return true;
      }
		case 3: // logout
      _os.write_boolean(_s.logout(oracle.sysman.vxx.VxxOEMKeyHelper.read(_is)));
			return false;
		case 4: // clientHeartbeat
      // clientHeartbeat returns nothing, so a normal return writes no reply body and only the
      // false flag reports success.
      try {
        _s.clientHeartbeat(oracle.sysman.vxx.VxxOEMKeyHelper.read(_is)
        );
        return false;
      }
      catch (oracle.sysman.vxx.VxxInvalidOEMKeyException _ex) {
        oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(_os, _ex);
        return true;
      }
		case 5: // validateProduct
      try {
        // Arguments are read in declaration order: the key, a wide string, then a CORBA long taken
        // as an int.
        _s.validateProduct(oracle.sysman.vxx.VxxOEMKeyHelper.read(_is),_is.read_wstring(),_is.read_long()
        );
        return false;
      }
      catch (oracle.sysman.vds.VdsValidationFailedException _ex) {
        oracle.sysman.vds.VdsValidationFailedExceptionHelper.write(_os, _ex);
        return true;
      }
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
  }

  public boolean _execute(org.omg.CORBA.portable.MethodPointer _m,
                            org.omg.CORBA.portable.InputStream _is,
                            org.omg.CORBA.portable.OutputStream _os) {
		// Only interface id 0 exists, the Vds interface itself; any other id is rejected with
		// MARSHAL.
		switch (_m.interface_id) {
		case 0: 
			return _execute(_this(), _m.method_id, _is, _os);

		default:
			throw new org.omg.CORBA.MARSHAL();
		}
  }

	// type-specific object reference methods

  private static String[] __ids = {"IDL:oracle/sysman/vds/Vds:1.0"};
	public String[] _ids() { return __ids; };

	public oracle.sysman.vds.Vds _this() { return this; };

	/**
	 * Each entry is (name, interface id, method id). For example, "secureLogonEx" maps to (0, 2),
	 * which the static _execute handles as case 2. A new array is built on every call.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods() {
		return new org.omg.CORBA.portable.MethodPointer[]{
			new org.omg.CORBA.portable.MethodPointer("principalLogout",0,0),
			new org.omg.CORBA.portable.MethodPointer("secureLogon",0,1),
			new org.omg.CORBA.portable.MethodPointer("secureLogonEx",0,2),
			new org.omg.CORBA.portable.MethodPointer("logout",0,3),
			new org.omg.CORBA.portable.MethodPointer("clientHeartbeat",0,4),
			new org.omg.CORBA.portable.MethodPointer("validateProduct",0,5)
		};
	};

	// interface methods
	public abstract void clientHeartbeat(oracle.sysman.vxx.VxxOEMKey s) throws oracle.sysman.vxx.VxxInvalidOEMKeyException;
	public abstract boolean logout(oracle.sysman.vxx.VxxOEMKey p0);
	public abstract boolean principalLogout(oracle.sysman.vxx.VxxOEMKey p0);
	public abstract oracle.sysman.vxx.VxxOEMKey secureLogon(java.lang.String p0, java.lang.String p1) throws oracle.sysman.vds.VdsInvalidPrincipalException;
	public abstract oracle.sysman.vxx.VxxOEMKey secureLogonEx(java.lang.String p0, java.lang.String p1, java.lang.String p2) throws oracle.sysman.vds.VdsInvalidPrincipalException, oracle.sysman.vds.VdsVersionMismatchException;
	public abstract void validateProduct(oracle.sysman.vxx.VxxOEMKey p0, java.lang.String p1, int p2) throws oracle.sysman.vds.VdsValidationFailedException;

  /**
   * If the base toString throws a CORBA SystemException, a fixed text is returned instead, so that
   * exception does not escape toString.
   */
  public String toString() {
    try {
      return super.toString();
    }
    catch (org.omg.CORBA.SystemException _ex) {
  	  return "Unbound instance of oracle.sysman.vds.Vds";
    }
  }
}
