/*
 * Client-side proxy for VdmGlobalInfo. Each method writes its arguments into a request named after
 * the operation, sends it with _invoke, and then either reads the return value or turns a returned
 * user-exception id into the matching typed exception. An id that matches no declared exception
 * becomes a MARSHAL error. A TRANSIENT system exception restarts the loop with a newly built
 * request, and there is no limit on how many times this happens. The getters send only the owner
 * key; the setters also send a wide string and can additionally fail with
 * VxxIllegalAccessException.
 */
package oracle.sysman.vdm;

public class _st_VdmGlobalInfo extends com.inprise.vbroker.CORBA.portable.ObjectImpl
	implements oracle.sysman.vdm.VdmGlobalInfo
{
	protected oracle.sysman.vdm.VdmGlobalInfo _wrapper = null;

	/**
	 * This is the single repository id that this proxy reports through _ids.
	 */
	private static java.lang.String[] __ids = {
		"IDL:oracle/sysman/vdm/VdmGlobalInfo:1.0",
	};

	public java.lang.String[] _ids()
	{
		return __ids;
	}

	public oracle.sysman.vdm.VdmGlobalInfo _this()
	{
		return this;
	}
	public java.lang.String getSMTPEmail(oracle.sysman.vxx.VxxOEMKey ownerKey)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdm.VdmGlobalInfoException
	{
		while(true) {
			// The true argument asks for a reply, so _invoke waits for the server's answer. The
			// operation name must match the name the server dispatches on.
			org.omg.CORBA.portable.OutputStream __out = this._request("getSMTPEmail",true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(__out,ownerKey);
			org.omg.CORBA.portable.InputStream __in = null;
			// After _invoke, a non-null __id.value names the user exception whose body is waiting
			// in __in.
			org.omg.CORBA.StringHolder __id = new org.omg.CORBA.StringHolder();
			try {
				__in = this._invoke(__out,__id);
				if (__id.value != null) {
					if (__id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(__in);
					if (__id.value.equals(oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.id()))
						throw oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.read(__in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __id.value);
				}
				// With no exception id set, the reply body is just the wide-string result.
				return __in.read_wstring();
			}
			catch (org.omg.CORBA.TRANSIENT __ex) {
				// The retry goes back to the top of the loop, so the request is rebuilt from
				// scratch, and it keeps repeating for as long as TRANSIENT is raised.
				continue;
			}
		}
	}

	public java.lang.String getSMTPServer(oracle.sysman.vxx.VxxOEMKey ownerKey)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdm.VdmGlobalInfoException
	{
		while(true) {
			// This method follows the same pattern as getSMTPEmail and differs only in the
			// operation name sent.
			org.omg.CORBA.portable.OutputStream __out = this._request("getSMTPServer",true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(__out,ownerKey);
			org.omg.CORBA.portable.InputStream __in = null;
			org.omg.CORBA.StringHolder __id = new org.omg.CORBA.StringHolder();
			try {
				__in = this._invoke(__out,__id);
				if (__id.value != null) {
					if (__id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(__in);
					if (__id.value.equals(oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.id()))
						throw oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.read(__in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __id.value);
				}
				return __in.read_wstring();
			}
			catch (org.omg.CORBA.TRANSIENT __ex) {
				continue;
			}
		}
	}

	public void setSMTPEmail(oracle.sysman.vxx.VxxOEMKey ownerKey, java.lang.String email)
		throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdm.VdmGlobalInfoException
	{
		while(true) {
			org.omg.CORBA.portable.OutputStream __out = this._request("setSMTPEmail",true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(__out,ownerKey);
			// The email string is written after the key; the server must read the arguments in
			// this same order.
			__out.write_wstring(email);
			org.omg.CORBA.portable.InputStream __in = null;
			org.omg.CORBA.StringHolder __id = new org.omg.CORBA.StringHolder();
			try {
				__in = this._invoke(__out,__id);
				if (__id.value != null) {
					if (__id.value.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(__in);
					if (__id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(__in);
					if (__id.value.equals(oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.id()))
						throw oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.read(__in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __id.value);
				}
				// The operation returns nothing, so the reply stream is not read on success.
				return;
			}
			catch (org.omg.CORBA.TRANSIENT __ex) {
				continue;
			}
		}
	}

	public void setSMTPServer(oracle.sysman.vxx.VxxOEMKey ownerKey, java.lang.String server)
		throws oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vxx.VxxInvalidOEMKeyException, oracle.sysman.vdm.VdmGlobalInfoException
	{
		while(true) {
			org.omg.CORBA.portable.OutputStream __out = this._request("setSMTPServer",true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(__out,ownerKey);
			// The server string follows the key, mirroring the argument layout of setSMTPEmail.
			__out.write_wstring(server);
			org.omg.CORBA.portable.InputStream __in = null;
			org.omg.CORBA.StringHolder __id = new org.omg.CORBA.StringHolder();
			try {
				__in = this._invoke(__out,__id);
				if (__id.value != null) {
					if (__id.value.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(__in);
					if (__id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(__in);
					if (__id.value.equals(oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.id()))
						throw oracle.sysman.vdm.VdmGlobalInfoExceptionHelper.read(__in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __id.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT __ex) {
				continue;
			}
		}
	}

}
