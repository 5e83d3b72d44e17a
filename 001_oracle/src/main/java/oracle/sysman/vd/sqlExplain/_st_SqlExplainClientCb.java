package oracle.sysman.vd.sqlExplain;

/**
 * Interface callbacks, specific for the SqlExplain VD service.
 */

public class _st_SqlExplainClientCb extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements oracle.sysman.vd.sqlExplain.SqlExplainClientCb {
	/** Wrapper object used for local invocations; initially null. */
	protected SqlExplainClientCb _wrapper = null;

	/** Get a reference to this object. */
	public SqlExplainClientCb _this() {
		return this;
	}

	/** "Reserved" method for System Usage */
	public String[] _ids() {
		return __ids;
	}

	private static String[] __ids = {
		"IDL:oracle/sysman/vd/sqlExplain/SqlExplainClientCb:1.0"
	};

	// -----------------------------------------------------------
	// Interface Methods
	// -----------------------------------------------------------

	/** Callback by Server to determine if, and what form of Plan Table to use */
	public oracle.sysman.vd.sqlExplain.PlanTablePolicy planTableCallback() throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException {
		// The call is retried with no limit while the ORB reports TRANSIENT. A fresh request is
		// built on every pass, so a caller can block for as long as TRANSIENT keeps occurring.
		while (true) {
			// Passing true asks for a reply, which is needed to read the returned policy.
			final org.omg.CORBA.portable.OutputStream _req = super._request("planTableCallback", true);
			org.omg.CORBA.StringHolder _eHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _istr = super._invoke(_req, _eHolder);
				// A non-null holder means the reply carries a user exception. Only
				// SimpleRecoverableException is declared, so any other id is raised as MARSHAL.
				if (_eHolder.value != null) {
					if (_eHolder.value.equals(oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.id())) { throw oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper
							.read(_istr); }
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _eHolder.value);
				}
				// The policy arrives as an integer and is mapped back with from_int, mirroring
				// value() in the skeleton.
				oracle.sysman.vd.sqlExplain.PlanTablePolicy __result = oracle.sysman.vd.sqlExplain.PlanTablePolicy.from_int(_istr.read_long());
				return __result;
			} catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Callback by Server to determine which user to qualify objects with.
	 * 
	 * @return A string with the user to qualify objects with
	 * @param pAvailableUsers The users that exist on the target being looked at
	 */
	public String userQualifCallback(final java.lang.String[] pAvailableUsers) throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException {
		while (true) {
			final org.omg.CORBA.portable.OutputStream _req = super._request("userQualifCallback", true);
			// The user list is written into each rebuilt request, so every retry sends the
			// arguments again.
			oracle.sysman.vxx.VxxStringSeqHelper.write(_req, pAvailableUsers);
			org.omg.CORBA.StringHolder _eHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _istr = super._invoke(_req, _eHolder);
				if (_eHolder.value != null) {
					if (_eHolder.value.equals(oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.id())) { throw oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper
							.read(_istr); }
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _eHolder.value);
				}
				String __result = _istr.read_wstring();
				return __result;
			} catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Callback by Server to obtain alternative login credentials for the target.
	 * 
	 * @return Target credentials
	 */
	public oracle.sysman.vxx.VxxTargetCredentials altLoginCallback() throws oracle.sysman.vc.sqlPerf.SimpleRecoverableException {
		while (true) {
			final org.omg.CORBA.portable.OutputStream _req = super._request("altLoginCallback", true);
			org.omg.CORBA.StringHolder _eHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _istr = super._invoke(_req, _eHolder);
				if (_eHolder.value != null) {
					if (_eHolder.value.equals(oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper.id())) { throw oracle.sysman.vc.sqlPerf.SimpleRecoverableExceptionHelper
							.read(_istr); }
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _eHolder.value);
				}
				// The credentials structure is read with the same helper the skeleton used to
				// write it.
				oracle.sysman.vxx.VxxTargetCredentials __result = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(_istr);
				return __result;
			} catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

}
