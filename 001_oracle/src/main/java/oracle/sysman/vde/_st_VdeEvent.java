package oracle.sysman.vde;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCachedResultSetHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeyHelper;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSecurityExceptionHelper;

/**
 *	Client stub for IDL interface "VdeEvent"
 */
public class _st_VdeEvent
	extends oracle.sysman.vdiBaseComps._st_VdiMasAgentObject
	implements oracle.sysman.vde.VdeEvent
{

	/**
	 * Repository ids this stub answers to, most derived interface first, then each base interface
	 * in turn; returned as is by _ids() when the ORB checks or narrows the type.
	 */
	private	static	String	__ids[] = {
		"IDL:oracle/sysman/vde/VdeEvent:1.0",
		"IDL:oracle/sysman/vdiBaseComps/VdiMasAgentObject:1.0",
		"IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0",
		"IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Returns the shared static array itself, so a caller that writes into it changes the ids seen
	 * by every instance.
	 */
	public	String[]	_ids()
	{ return	__ids; }

	/**
	 *	Implementation of operation enableUnsolicitedEvents
	 */
	public	void	enableUnsolicitedEvents(boolean enable)
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("enableUnsolicitedEvents",true);
			// Arguments must be written after _request and before _invoke, in the order the
			// operation declares them, or the server reads them wrongly.
			out.write_boolean(enable);
			// A TRANSIENT failure drops this request and the loop builds a fresh one, because an
			// output stream cannot be sent twice. No limit is placed on retries, so a peer that
			// stays transient keeps the caller here.
			try {
				//	Invoke the request
				this._invoke(out,null);
				// Success is simply _invoke returning; any system exception other than TRANSIENT
				// leaves the loop and reaches the caller.
				return;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getAvailFixitJobs
	 */
	public	VdeFixitJob[]	getAvailFixitJobs()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getAvailFixitJobs",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				// The whole sequence is read from the reply; an empty sequence gives a zero-length
				// array.
				VdeFixitJob value[] = VdeFixitJobSeqHelper.read(in);
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getEventStatus
	 */
	public	VdbCachedResultSet	getEventStatus(VxxOEMKey target, String state)
		throws VxxSecurityException, VdbSQLException, VdbLostConnectionException
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getEventStatus",true);
			// The target key goes first and the state string second, matching the order of the
			// operation's parameters.
			VxxOEMKeyHelper.write(out,target);
			out.write_wstring(state);
			// The holder receives the repository id of any user exception in the reply; it stays
			// null when the reply is a normal result.
			org.omg.CORBA.StringHolder	__sh = new org.omg.CORBA.StringHolder();
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,__sh);
				// A non-null id means the reply holds an exception body, not a result set, so it
				// must be read with the matching helper.
				if (__sh.value != null) {
					// Only the three declared exceptions are decoded here; any other id is
					// reported as MARSHAL, since its body cannot be read.
					if (__sh.value.equals(VxxSecurityExceptionHelper.id()))
						throw VxxSecurityExceptionHelper.read(in);
					else if (__sh.value.equals(VdbSQLExceptionHelper.id()))
						throw VdbSQLExceptionHelper.read(in);
					else if (__sh.value.equals(VdbLostConnectionExceptionHelper.id()))
						throw VdbLostConnectionExceptionHelper.read(in);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __sh.value);
				}
				else {
					// Reached only when no user exception was reported.
					VdbCachedResultSet	_return_value__ = VdbCachedResultSetHelper.read(in);
					return _return_value__;
				}
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}


	/**
	 *	Implementation of operation getFixitJob
	 */
	public	VdeFixitJob	getFixitJob()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getFixitJob",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				VdeFixitJob value = VdeFixitJobHelper.read(in);
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getSNMPTrapAttribute
	 */
	public	boolean	getSNMPTrapAttribute()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getSNMPTrapAttribute",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				// A getter with no arguments still makes a full remote call on every invocation;
				// nothing is cached on the client.
				boolean value = in.read_boolean();
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation getTargetStatus
	 */
	public	VdeTargetStatus[]	getTargetStatus()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("getTargetStatus",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				VdeTargetStatus value[] = VdeTargetStatusSeqHelper.read(in);
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation releaseEventStatus
	 */
	public	void	releaseEventStatus(VdbCachedResultSet results)
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("releaseEventStatus",true);
			// The result set is sent back whole, and the server is left to find what it should
			// release.
			VdbCachedResultSetHelper.write(out,results);
			try {
				//	Invoke the request
				this._invoke(out,null);
				return;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation setDiagChartOnlyThreshold
	 */
	public	void	setDiagChartOnlyThreshold(boolean value)
		throws VxxSecurityException
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("setDiagChartOnlyThreshold",true);
			out.write_boolean(value);
			org.omg.CORBA.StringHolder	__sh = new org.omg.CORBA.StringHolder();
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,__sh);
				// Only VxxSecurityException is declared for this operation, so any other user
				// exception id is turned into MARSHAL.
				if (__sh.value != null) {
					if (__sh.value.equals(VxxSecurityExceptionHelper.id()))
						throw VxxSecurityExceptionHelper.read(in);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __sh.value);
				}
				// Reached only when no exception id was set, so the setting was accepted.
				return;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation setFixitJob
	 */
	public	void	setFixitJob(VdeFixitJob job)
		throws VxxSecurityException
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("setFixitJob",true);
			VdeFixitJobHelper.write(out,job);
			org.omg.CORBA.StringHolder	__sh = new org.omg.CORBA.StringHolder();
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,__sh);
				// Same check as in setDiagChartOnlyThreshold: a security exception is passed on
				// and any other id becomes MARSHAL.
				if (__sh.value != null) {
					if (__sh.value.equals(VxxSecurityExceptionHelper.id()))
						throw VxxSecurityExceptionHelper.read(in);
					else throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __sh.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation setSNMPTrapAttribute
	 */
	public	void	setSNMPTrapAttribute(boolean onoff)
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("setSNMPTrapAttribute",true);
			out.write_boolean(onoff);
			try {
				//	Invoke the request
				this._invoke(out,null);
				return;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

	/**
	 *	Implementation of operation unsolicitedEventsEnabled
	 */
	public	boolean	unsolicitedEventsEnabled()
	{
		// While loop for handling transients
		while (true)
		{
			//	Instance the request
			org.omg.CORBA.portable.OutputStream	out = this._request("unsolicitedEventsEnabled",true);
			try {
				//	Invoke the request
				org.omg.CORBA.portable.InputStream	in = this._invoke(out,null);
				boolean value = in.read_boolean();
				return value;
			}
			catch (org.omg.CORBA.TRANSIENT ignored) {
			}
		}
	}

}
