/*
 * Client-side proxy for VdmManager. It extends the VdiManager proxy, so the inherited
 * getMasObjectServer call comes from that class. Each operation builds a request by name, writes
 * the arguments, calls _invoke, and reads either the result or a typed user exception chosen by
 * the returned id. An unknown id becomes MARSHAL. TRANSIENT failures loop and resend with no retry
 * limit. getGlobalInfo and sendTestEmail declare no user exceptions, so they pass null instead of
 * an id holder.
 */
package oracle.sysman.vdm;

public class _st_VdmManager extends oracle.sysman.vdiBaseComps._st_VdiManager
	implements oracle.sysman.vdm.VdmManager
{
	/**
	 * The second repository id lets this proxy also report itself as a VdiManager.
	 */
	private static java.lang.String[] __ids = {
		"IDL:oracle/sysman/vdm/VdmManager:1.0",
		"IDL:oracle/sysman/vdiBaseComps/VdiManager:1.0",
	};

	public java.lang.String[] _ids()
	{
		return __ids;
	}

	public void deRegisterNotifInterest(oracle.sysman.vxx.VxxOEMKey agentKey, int[] notifIds)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,
			oracle.sysman.vdb.VdbLostConnectionException,
			oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbTransactionException
	{
		while(true) {
			// The server's _methods table maps this operation name to method id 4.
			org.omg.CORBA.portable.OutputStream __out = this._request("deRegisterNotifInterest",true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(__out,agentKey);
			// The key goes first and then the id sequence, matching the order in which the server
			// reads them for this operation.
			oracle.sysman.vxx.VxxLongSeqHelper.write(__out,notifIds);
			org.omg.CORBA.portable.InputStream __in = null;
			org.omg.CORBA.StringHolder __id = new org.omg.CORBA.StringHolder();
			try {
				__in = this._invoke(__out,__id);
				// A non-null id means the server sent one of the declared exceptions; each one is
				// matched and rethrown as its typed form.
				if (__id.value != null) {
					if (__id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(__in);
					if (__id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(__in);
					if (__id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(__in);
					if (__id.value.equals(oracle.sysman.vdb.VdbTransactionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbTransactionExceptionHelper.read(__in);
					// An id that matches none of the four declared exceptions ends the call with
					// MARSHAL, and that error is not retried.
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __id.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT __ex) {
				continue;
			}
		}
	}

	public oracle.sysman.vdm.VdmNotification fetchNotification(oracle.sysman.vxx.VxxOEMKey agentKey, int[] notifIds)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,
			oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException,
			oracle.sysman.vdb.VdbTransactionException
	{
		while(true) {
			org.omg.CORBA.portable.OutputStream __out = this._request("fetchNotification",true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(__out,agentKey);
			oracle.sysman.vxx.VxxLongSeqHelper.write(__out,notifIds);
			org.omg.CORBA.portable.InputStream __in = null;
			org.omg.CORBA.StringHolder __id = new org.omg.CORBA.StringHolder();
			try {
				__in = this._invoke(__out,__id);
				if (__id.value != null) {
					if (__id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(__in);
					if (__id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(__in);
					if (__id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(__in);
					if (__id.value.equals(oracle.sysman.vdb.VdbTransactionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbTransactionExceptionHelper.read(__in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __id.value);
				}
				// On success, the reply body is decoded by the notification helper.
				return oracle.sysman.vdm.VdmNotificationHelper.read(__in);
			}
			catch (org.omg.CORBA.TRANSIENT __ex) {
				continue;
			}
		}
	}

	public oracle.sysman.vdm.VdmGlobalInfo getGlobalInfo()
	{
		while(true) {
			org.omg.CORBA.portable.OutputStream __out = this._request("getGlobalInfo",true);
			org.omg.CORBA.portable.InputStream __in = null;
			try {
				// A null holder is passed because this operation declares no user exceptions.
				__in = this._invoke(__out,null);
				return oracle.sysman.vdm.VdmGlobalInfoHelper.read(__in);
			}
			catch (org.omg.CORBA.TRANSIENT __ex) {
				continue;
			}
		}
	}
	public java.lang.String getServiceIOR(java.lang.String service, java.lang.String productVersion)
		throws oracle.sysman.vdm.VdmGetServiceException
	{
		while(true) {
			// Both strings are written as wide strings, service before productVersion, in the
			// order the server reads them.
			org.omg.CORBA.portable.OutputStream __out = this._request("getServiceIOR",true);
			__out.write_wstring(service);
			__out.write_wstring(productVersion);
			org.omg.CORBA.portable.InputStream __in = null;
			org.omg.CORBA.StringHolder __id = new org.omg.CORBA.StringHolder();
			try {
				__in = this._invoke(__out,__id);
				if (__id.value != null) {
					// VdmGetServiceException is the only user exception this call can rebuild from
					// the reply.
					if (__id.value.equals(oracle.sysman.vdm.VdmGetServiceExceptionHelper.id()))
						throw oracle.sysman.vdm.VdmGetServiceExceptionHelper.read(__in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __id.value);
				}
				// The result comes back as a wide string.
				return __in.read_wstring();
			}
			catch (org.omg.CORBA.TRANSIENT __ex) {
				continue;
			}
		}
	}

	public void registerNotifInterest(oracle.sysman.vxx.VxxOEMKey agentKey, int[] notifIds)
		throws oracle.sysman.vxx.VxxInvalidOEMKeyException,
			oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException,
			oracle.sysman.vdb.VdbTransactionException
	{
		while(true) {
			org.omg.CORBA.portable.OutputStream __out = this._request("registerNotifInterest",true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(__out,agentKey);
			// The layout here is the same as for deRegisterNotifInterest, but the request goes to
			// method id 3.
			oracle.sysman.vxx.VxxLongSeqHelper.write(__out,notifIds);
			org.omg.CORBA.portable.InputStream __in = null;
			org.omg.CORBA.StringHolder __id = new org.omg.CORBA.StringHolder();
			try {
				__in = this._invoke(__out,__id);
				if (__id.value != null) {
					if (__id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(__in);
					if (__id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(__in);
					if (__id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(__in);
					if (__id.value.equals(oracle.sysman.vdb.VdbTransactionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbTransactionExceptionHelper.read(__in);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __id.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT __ex) {
				continue;
			}
		}
	}

	public boolean sendTestEmail(oracle.sysman.vxx.VxxOEMKey ownerKey, java.lang.String targetEmail)
	{
		while(true) {
			org.omg.CORBA.portable.OutputStream __out = this._request("sendTestEmail",true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(__out,ownerKey);
			// The target address is written as a wide string after the owner key.
			__out.write_wstring(targetEmail);
			org.omg.CORBA.portable.InputStream __in = null;
			try {
				// A null holder is passed because no user exception is declared for this call, so
				// the reply carries only the boolean.
				__in = this._invoke(__out,null);
				return __in.read_boolean();
			}
			catch (org.omg.CORBA.TRANSIENT __ex) {
				continue;
			}
		}
	}

}
