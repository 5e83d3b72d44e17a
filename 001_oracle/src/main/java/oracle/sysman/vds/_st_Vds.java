/*
 * Client-side proxy for Vds: each method marshals its arguments into a request named after the
 * operation, sends it, and turns the reply into a return value or a declared exception. Every
 * method runs inside a loop that catches CORBA TRANSIENT and starts over with a fresh request, so
 * such failures are retried with no limit while other exceptions reach the caller. Replies are
 * checked through _repId: after _invoke, a non-null value is taken as the repository id of a user
 * exception and compared with the ids the operation declares. The order of writes in each method
 * must match the order of reads in the server's static _execute.
 */
package oracle.sysman.vds;

public class
    _st_Vds
	extends
    	com.inprise.vbroker.CORBA.portable.ObjectImpl
	implements
    	Vds
{
  protected  Vds _wrapper=null;

	// type-specific object reference methods

  private static String[] __ids = {"IDL:oracle/sysman/vds/Vds:1.0"};
	public String[] _ids() { return __ids; };
	public oracle.sysman.vds.Vds _this() { return this; };

	// interface methods
  public void clientHeartbeat(oracle.sysman.vxx.VxxOEMKey s) throws oracle.sysman.vxx.VxxInvalidOEMKeyException{
    // Each pass builds a new request and output stream; only a TRANSIENT exception leads to
    // another pass.
    while (true) {
      // The true argument is the standard responseExpected flag of _request, so the call waits for
      // a reply.
      org.omg.CORBA.portable.OutputStream _os = 
        _request("clientHeartbeat",true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write(_os,s)

      ;
      org.omg.CORBA.StringHolder _repId = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = _invoke(_os, _repId);
        // A non-null id means the server answered with a user exception. Its body is read from _is
        // by the matching Helper and thrown, and an id this operation does not declare becomes
        // MARSHAL carrying that id.
        if (_repId.value != null) {
          if (_repId.value
              .equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
            throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.MARSHAL
                ("Unexpected User Exception: " + _repId.value);
        }
        
      return;
      }
      catch (org.omg.CORBA.TRANSIENT _ex) {}
    }
  }
  public boolean logout(oracle.sysman.vxx.VxxOEMKey p0){
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = 
        _request("logout",true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write(_os,p0)

      ;
      try {
        // null is passed instead of a holder because logout declares no user exceptions, so the
        // reply is read straight as a boolean.
        org.omg.CORBA.portable.InputStream _is = _invoke(_os, null);
        
      return _is.read_boolean()
          ;
      }
      catch (org.omg.CORBA.TRANSIENT _ex) {}
    }
  }
  public boolean principalLogout(oracle.sysman.vxx.VxxOEMKey p0){
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = 
        _request("principalLogout",true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write(_os,p0)

      ;
      try {
        org.omg.CORBA.portable.InputStream _is = _invoke(_os, null);
        
      return _is.read_boolean()
          ;
      }
      catch (org.omg.CORBA.TRANSIENT _ex) {}
    }
  }
  public oracle.sysman.vxx.VxxOEMKey secureLogon(java.lang.String p0,java.lang.String p1) throws oracle.sysman.vds.VdsInvalidPrincipalException{
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = 
        _request("secureLogon",true);
      // p0 and then p1 are written as wide strings, in the same order the server reads them.
      _os.write_wstring(p0);
      _os.write_wstring(p1) ;
      org.omg.CORBA.StringHolder _repId = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = _invoke(_os, _repId);
        if (_repId.value != null) {
          if (_repId.value
              .equals(oracle.sysman.vds.VdsInvalidPrincipalExceptionHelper.id()))
            throw oracle.sysman.vds.VdsInvalidPrincipalExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.MARSHAL
                ("Unexpected User Exception: " + _repId.value);
        }
        
      return oracle.sysman.vxx.VxxOEMKeyHelper.read(_is)
          ;
      }
      catch (org.omg.CORBA.TRANSIENT _ex) {}
    }
  }
  public oracle.sysman.vxx.VxxOEMKey secureLogonEx(java.lang.String p0,java.lang.String p1,java.lang.String p2) throws oracle.sysman.vds.VdsInvalidPrincipalException,oracle.sysman.vds.VdsVersionMismatchException{
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = 
        _request("secureLogonEx",true);
      _os.write_wstring(p0);
      _os.write_wstring(p1);
      _os.write_wstring(p2) ;
      org.omg.CORBA.StringHolder _repId = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = _invoke(_os, _repId);
        if (_repId.value != null) {
          // Each declared exception id is tested in turn, and the first match decides which Helper
          // reads and throws the exception.
          if (_repId.value
              .equals(oracle.sysman.vds.VdsInvalidPrincipalExceptionHelper.id()))
            throw oracle.sysman.vds.VdsInvalidPrincipalExceptionHelper.read(_is);
          else
          if (_repId.value
              .equals(oracle.sysman.vds.VdsVersionMismatchExceptionHelper.id()))
            throw oracle.sysman.vds.VdsVersionMismatchExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.MARSHAL
                ("Unexpected User Exception: " + _repId.value);
        }
        
      return oracle.sysman.vxx.VxxOEMKeyHelper.read(_is)
          ;
      }
      catch (org.omg.CORBA.TRANSIENT _ex) {}
    }
  }
  public void validateProduct(oracle.sysman.vxx.VxxOEMKey p0,java.lang.String p1,int p2) throws oracle.sysman.vds.VdsValidationFailedException{
    while (true) {
      org.omg.CORBA.portable.OutputStream _os = 
        _request("validateProduct",true);
      oracle.sysman.vxx.VxxOEMKeyHelper.write(_os,p0);
      _os.write_wstring(p1);
      // p2 goes out as a CORBA long, a 32-bit value that holds the Java int exactly.
      _os.write_long(p2) ;
      org.omg.CORBA.StringHolder _repId = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _is = _invoke(_os, _repId);
        if (_repId.value != null) {
          if (_repId.value
              .equals(oracle.sysman.vds.VdsValidationFailedExceptionHelper.id()))
            throw oracle.sysman.vds.VdsValidationFailedExceptionHelper.read(_is);
          else
            throw new org.omg.CORBA.MARSHAL
                ("Unexpected User Exception: " + _repId.value);
        }
        
      return;
      }
      catch (org.omg.CORBA.TRANSIENT _ex) {}
    }
  }
}
