/*
 * Client-side proxy that turns each agent-object call into a remote CORBA request and hands back
 * the decoded reply. Every method follows the same path. It opens a request named after the
 * operation with the inherited _request, writes its arguments in parameter order, and sends them
 * with _invoke. It then either reads the reply value or rethrows a declared user exception, whose
 * repository id comes back through a StringHolder. A TRANSIENT system exception is swallowed and
 * the request is rebuilt and resent in a loop with no attempt limit, so a call ends only on
 * success or on some other exception. The class keeps no state besides its static id list.
 */
package oracle.sysman.vdiBaseComps;

import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnExceptionHelper;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vdn.VdnTargetItemSeqHelper;
import oracle.sysman.vdn.VdnTargetSeqHelper;
import oracle.sysman.vdu.VduNoSuchPrincipalException;
import oracle.sysman.vdu.VduNoSuchPrincipalExceptionHelper;
import oracle.sysman.vni.VniTaskInfo;
import oracle.sysman.vni.VniTaskInfoListHelper;
import oracle.sysman.vxx.VxxApplicationNameSeqHelper;
import oracle.sysman.vxx.VxxCryptoException;
import oracle.sysman.vxx.VxxCryptoExceptionHelper;
import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.VxxNameValuePairSeqHelper;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxSecurityExceptionHelper;
import oracle.sysman.vxx.VxxStringSeqHelper;
import oracle.sysman.vxx.VxxValidationException;
import oracle.sysman.vxx.VxxValidationExceptionHelper;

public class _st_VdiMasAgentObject extends _st_VdiMasObjectWithACL implements VdiMasAgentObject {
	/**
	 * Repository ids this proxy reports through _ids, from this interface up through its ancestors
	 * to ServerObject, most derived first.
	 */
	private static String[] __ids = {
			"IDL:oracle/sysman/vdiBaseComps/VdiMasAgentObject:1.0",
			"IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0",
			"IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Hands out the shared static array itself, not a copy, so a caller that writes into it
	 * changes the ids for every instance of this proxy.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * Writes the public properties first and the internal ones second; GIOP marshals arguments by
	 * position, so the two writes must stay in parameter order.
	 */
	public void addProperties(VxxNameValuePair[] VPD_param_properties,
			VxxNameValuePair[] VPD_param_internalProperties)
			throws VxxSecurityException {
		// Each pass creates a fresh request stream and writes the arguments again, so a resend
		// after TRANSIENT carries the full payload rather than a partly consumed stream.
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("addProperties",
					true);
			VxxNameValuePairSeqHelper.write(_os, VPD_param_properties);
			VxxNameValuePairSeqHelper.write(_os,
					VPD_param_internalProperties);
			// The holder's value starts as null; a non-null value after _invoke is the repository
			// id of a user exception raised on the server, and the reply stream then holds that
			// exception's body.
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			// Only TRANSIENT is caught, and it wraps the whole send-and-decode block, so it is
			// retried whether it comes up during sending or decoding; other system exceptions and
			// the thrown user exceptions leave the method.
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os,
						_userExHolder);
				// VxxSecurityException is the only declared user exception, so its body is read
				// from the reply stream and thrown; any other id is not declared here and surfaces
				// as MARSHAL with the id in the message rather than being dropped.
				if (_userExHolder.value != null)
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper
							.id()))
						throw VxxSecurityExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL(
								"Unexpected User Exception: "
										+ _userExHolder.value);
				// Void operation, so the reply body is not read at all.
				return;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Unlike the two other all-target getters, its declared failure is VdnException rather than
	 * VxxSecurityException.
	 */
	public VdnTarget[] getAllTargets() throws VdnException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("getAllTargets",
					true);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os,
						_userExHolder);
				if (_userExHolder.value != null)
					if (_userExHolder.value.equals(VdnExceptionHelper.id()))
						throw VdnExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL(
								"Unexpected User Exception: "
										+ _userExHolder.value);
				// The target sequence is decoded only on the no-exception path; reading it while
				// an exception id is set would treat exception data as targets.
				return VdnTargetSeqHelper.read(_is);
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Same decode as getAllTargetsWithProperties; the two differ only in the operation name sent,
	 * so any difference in content comes from the server.
	 */
	public VdnTargetItem[] getAllTargetsWithAgentVersion()
			throws VxxSecurityException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request(
					"getAllTargetsWithAgentVersion", true);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os,
						_userExHolder);
				if (_userExHolder.value != null)
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper
							.id()))
						throw VxxSecurityExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL(
								"Unexpected User Exception: "
										+ _userExHolder.value);
				return VdnTargetItemSeqHelper.read(_is);
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Returns target items rather than plain targets, decoded with VdnTargetItemSeqHelper after
	 * the security-exception check.
	 */
	public VdnTargetItem[] getAllTargetsWithProperties()
			throws VxxSecurityException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request(
					"getAllTargetsWithProperties", true);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os,
						_userExHolder);
				if (_userExHolder.value != null)
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper
							.id()))
						throw VxxSecurityExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL(
								"Unexpected User Exception: "
										+ _userExHolder.value);
				return VdnTargetItemSeqHelper.read(_is);
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Passes a null holder, so no user-exception check is made; the nested String array is decoded
	 * by the same helper that setApplicationSharingList writes with, keeping both directions in
	 * one layout.
	 */
	public String[][] getApplicationSharingList() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request(
					"getApplicationSharingList", true);
			try {
				String[][] ___result = VxxApplicationNameSeqHelper
						.read(_invoke(_os, null));
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * The display name is read as a wide string, so the operation's reply type must be wstring for
	 * the read to line up with the bytes sent.
	 */
	public String getDisplayName() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("getDisplayName",
					true);
			try {
				String ___result = _invoke(_os, null).read_wstring();
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * read_long reads a 32-bit CORBA long, which maps to a Java int.
	 */
	public int getID() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("getID", true);
			try {
				int ___result = _invoke(_os, null).read_long();
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Boolean reply read directly from the stream returned by _invoke, with no user-exception
	 * check because the holder is null.
	 */
	public boolean getIsLib() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("getIsLib", true);
			try {
				boolean ___result = _invoke(_os, null).read_boolean();
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * The time comes back as a wide string and is passed on unparsed.
	 */
	public String getLastModificationTime() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request(
					"getLastModificationTime", true);
			try {
				String ___result = _invoke(_os, null).read_wstring();
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Returned as the wide string the server sends, with no user-exception check.
	 */
	public String getLastModifiedBy() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request(
					"getLastModifiedBy", true);
			try {
				String ___result = _invoke(_os, null).read_wstring();
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Decodes with the same name/value helper as getTargetProperties; only the operation name
	 * differs.
	 */
	public VxxNameValuePair[] getNodeProperties() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request(
					"getNodeProperties", true);
			try {
				VxxNameValuePair[] ___result = VxxNameValuePairSeqHelper
						.read(_invoke(_os, null));
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * The filter int is returned as received and is the counterpart of setNotificationFilter,
	 * which writes it with write_long.
	 */
	public int getNotificationFilter() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request(
					"getNotificationFilter", true);
			try {
				int ___result = _invoke(_os, null).read_long();
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * The principal name goes out as a wide string. VduNoSuchPrincipalException is the only user
	 * exception this method accepts; any other id becomes MARSHAL.
	 */
	public VdiNotificationPref getNotificationPref(
			String VPD_param_vdiPrincipalName)
			throws VduNoSuchPrincipalException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request(
					"getNotificationPref", true);
			_os.write_wstring(VPD_param_vdiPrincipalName);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os,
						_userExHolder);
				if (_userExHolder.value != null)
					if (_userExHolder.value
							.equals(VduNoSuchPrincipalExceptionHelper.id()))
						throw VduNoSuchPrincipalExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL(
								"Unexpected User Exception: "
										+ _userExHolder.value);
				// The preference is decoded only after the exception id has been checked as null.
				VdiNotificationPref ___result = VdiNotificationPrefHelper
						.read(_is);
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Returns the whole preference sequence in one reply, decoded by the same sequence helper that
	 * setNotificationPrefs writes with.
	 */
	public VdiNotificationPref[] getNotificationPrefs() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request(
					"getNotificationPrefs", true);
			try {
				VdiNotificationPref[] ___result = VdiNotificationPrefSeqHelper
						.read(_invoke(_os, null));
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Int reply read as a CORBA long, with no user-exception handling.
	 */
	public int getObjEditableState() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request(
					"getObjEditableState", true);
			try {
				int ___result = _invoke(_os, null).read_long();
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Counterpart of setOpStatusIncomplete; the value is returned exactly as the server sends it.
	 */
	public int getOpStatusIncomplete() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request(
					"getOpStatusIncomplete", true);
			try {
				int ___result = _invoke(_os, null).read_long();
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Counterpart of setSaveToLib, read as a CORBA boolean.
	 */
	public boolean getSaveToLib() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("getSaveToLib",
					true);
			try {
				boolean ___result = _invoke(_os, null).read_boolean();
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Counterpart of setSchedule; the schedule travels as an unparsed wide string both ways.
	 */
	public String getSchedule() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("getSchedule", true);
			try {
				String ___result = _invoke(_os, null).read_wstring();
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * The enum travels as a CORBA long. setState writes newState.value() and this method maps the
	 * number back with from_int, so a state sent as 2 comes back through from_int(2) as the same
	 * constant.
	 */
	public VdiMasAgentObjectState getState() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("getState", true);
			try {
				VdiMasAgentObjectState ___result = VdiMasAgentObjectState
						.from_int(_invoke(_os, null).read_long());
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Wide-string reply with no user-exception check.
	 */
	public String getSubmitTime() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("getSubmitTime",
					true);
			try {
				String ___result = _invoke(_os, null).read_wstring();
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Plain target list decoded with the same helper that setTargetList writes with.
	 */
	public VdnTarget[] getTargetList() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request(
					"getTargetList", true);
			try {
				VdnTarget[] ___result = VdnTargetSeqHelper.read(_invoke(_os,
						null));
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Item form of the target list; pairs with setTargetListWithProperties.
	 */
	public VdnTargetItem[] getTargetListWithProperties() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request(
					"getTargetListWithProperties", true);
			try {
				VdnTargetItem[] ___result = VdnTargetItemSeqHelper.read(_invoke(
						_os, null));
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Name/value pairs decoded like getNodeProperties, under a different operation name.
	 */
	public VxxNameValuePair[] getTargetProperties() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("getTargetProperties", true);
			try {
				VxxNameValuePair[] ___result = VxxNameValuePairSeqHelper.read(
						_invoke(_os, null));
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Counterpart of setTargetType, read as a wide string.
	 */
	public String getTargetType() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("getTargetType", true);
			try {
				String ___result = _invoke(_os, null).read_wstring();
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Decoded with VdiTaskTreeHelper, the same helper setTaskTree uses to write, so both
	 * directions share one layout.
	 */
	public VdiTaskTree getTaskTree() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("getTaskTree", true);
			try {
				VdiTaskTree ___result = VdiTaskTreeHelper.read(_invoke(_os, null));
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Unlike most getters here, it passes a holder because VxxCryptoException is declared; any
	 * other exception id becomes MARSHAL.
	 */
	public VniTaskInfo[] getTasks() throws VxxCryptoException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("getTasks", true);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxCryptoExceptionHelper.id())) {
						throw VxxCryptoExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExHolder.value);
				}
				// VniTaskInfoListHelper is also used by setTasks, so tasks read here can be
				// written back in the same encoding.
				return VniTaskInfoListHelper.read(_is);
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Counterpart of setToSubmit, read as a CORBA boolean.
	 */
	public boolean getToSubmit() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("getToSubmit", true);
			try {
				boolean ___result = _invoke(_os, null).read_boolean();
				return ___result;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Removes by name only: two string sequences, public names first and internal names second,
	 * the same order addProperties uses for its pairs.
	 */
	public void removeProperties(String[] VPD_param_propNames, String[] VPD_param_internalNames)
			throws VxxSecurityException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("removeProperties", true);
			VxxStringSeqHelper.write(_os, VPD_param_propNames);
			VxxStringSeqHelper.write(_os, VPD_param_internalNames);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper.id())) {
						throw VxxSecurityExceptionHelper.read(_is);
					}
					// Builds the same "Unexpected User Exception: " message as the other methods,
					// just with an explicit StringBuilder.
					throw new org.omg.CORBA.MARSHAL((new StringBuilder("Unexpected User Exception: ")).append(_userExHolder.value).toString());
				} else {
					return;
				}
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * The nested String array is written with VxxApplicationNameSeqHelper before the request is
	 * sent, so it is encoded again on each retry.
	 */
	public void setApplicationSharingList(String[][] VPD_param_list)
			throws VxxSecurityException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request(
					"setApplicationSharingList", true);
			VxxApplicationNameSeqHelper.write(_os, VPD_param_list);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper
							.id()))
						throw VxxSecurityExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL(
								"Unexpected User Exception: "
										+ _userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * The name is written as a wide string, matching the read in getDisplayName.
	 */
	public void setDisplayName(String VPD_param_displayName)
			throws VxxSecurityException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("setDisplayName",
					true);
			_os.write_wstring(VPD_param_displayName);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper
							.id()))
						throw VxxSecurityExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL(
								"Unexpected User Exception: "
										+ _userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * The flag is written with write_boolean and read back by getIsLib with read_boolean.
	 */
	public void setIsLib(boolean VPD_param_isLib)
			throws VxxSecurityException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("setIsLib", true);
			_os.write_boolean(VPD_param_isLib);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper.id()))
						throw VxxSecurityExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL(
								"Unexpected User Exception: "
										+ _userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * The filter goes out as a 32-bit CORBA long.
	 */
	public void setNotificationFilter(int VPD_param_filter)
			throws VxxSecurityException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request(
					"setNotificationFilter", true);
			_os.write_long(VPD_param_filter);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper
							.id()))
						throw VxxSecurityExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL(
								"Unexpected User Exception: "
										+ _userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Two user exceptions are declared. Their ids differ, so checking the security id before the
	 * principal id does not change which one is thrown; any third id becomes MARSHAL.
	 */
	public void setNotificationPrefs(VdiNotificationPref[] VPD_param_prefs)
			throws VxxSecurityException, VduNoSuchPrincipalException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("setNotificationPrefs", true);
			VdiNotificationPrefSeqHelper.write(_os, VPD_param_prefs);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper.id())) {
						throw VxxSecurityExceptionHelper.read(_is);
					}
					if (_userExHolder.value
							.equals(VduNoSuchPrincipalExceptionHelper.id())) {
						throw VduNoSuchPrincipalExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.MARSHAL(
							"Unexpected User Exception: " + _userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * The int is written as a CORBA long and read back by getOpStatusIncomplete.
	 */
	public void setOpStatusIncomplete(int VPD_param_newValue) throws VxxSecurityException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("setOpStatusIncomplete", true);
			_os.write_long(VPD_param_newValue);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper.id()))
						throw VxxSecurityExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL(
								"Unexpected User Exception: "
										+ _userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Boolean written as is; on a VxxSecurityException the call throws instead of returning.
	 */
	public void setSaveToLib(boolean saveToLib) throws VxxSecurityException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("setSaveToLib", true);
			_os.write_boolean(saveToLib);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper
							.id()))
						throw VxxSecurityExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL(
								"Unexpected User Exception: "
										+ _userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * The schedule is written as a wide string with no client-side check of its format.
	 */
	public void setSchedule(String VPD_param_sched) throws VxxSecurityException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("setSchedule", true);
			_os.write_wstring(VPD_param_sched);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper.id()))
						throw VxxSecurityExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	public void setState(VdiMasAgentObjectState newState) throws VxxSecurityException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("setState", true);
			// Calling value() on a null newState throws NullPointerException after the request is
			// opened but before _invoke, so nothing is sent.
			_os.write_long(newState.value());
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper.id())) {
						throw VxxSecurityExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Writes plain targets; the item form with properties goes through setTargetListWithProperties
	 * instead.
	 */
	public void setTargetList(VdnTarget[] VPD_param_targetArray)
			throws VxxSecurityException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("setTargetList", true);
			VdnTargetSeqHelper.write(_os, VPD_param_targetArray);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper.id())) {
						throw VxxSecurityExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Encodes target items with VdnTargetItemSeqHelper, the same helper its getters use to decode.
	 */
	public void setTargetListWithProperties(VdnTargetItem[] VPD_param_targetArray)
			throws VxxSecurityException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("setTargetListWithProperties", true);
			VdnTargetItemSeqHelper.write(_os, VPD_param_targetArray);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper.id())) {
						throw VxxSecurityExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * The type is written as a wide string, matching getTargetType.
	 */
	public void setTargetType(String VPD_param_targetType)
			throws VxxSecurityException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request(
					"setTargetType", true);
			_os.write_wstring(VPD_param_targetType);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper
							.id()))
						throw VxxSecurityExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL(
								"Unexpected User Exception: "
										+ _userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Accepts two user exceptions, security first and then validation; any other id becomes
	 * MARSHAL.
	 */
	public void setTaskTree(VdiTaskTree VPD_param_taskTree)
			throws VxxSecurityException, VxxValidationException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("setTaskTree", true);
			VdiTaskTreeHelper.write(_os, VPD_param_taskTree);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper.id())) {
						throw VxxSecurityExceptionHelper.read(_is);
					}
					if (_userExHolder.value
							.equals(VxxValidationExceptionHelper.id()))
						throw VxxValidationExceptionHelper.read(_is);
					else
						throw new org.omg.CORBA.MARSHAL(
								"Unexpected User Exception: "
										+ _userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * Accepts VxxSecurityException and VxxCryptoException, the latter also being the one exception
	 * getTasks declares.
	 */
	public void setTasks(VniTaskInfo[] VPD_param_tasks)
			throws VxxSecurityException, VxxCryptoException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("setTasks", true);
			VniTaskInfoListHelper.write(_os, VPD_param_tasks);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper.id())) {
						throw VxxSecurityExceptionHelper.read(_is);
					}
					if (_userExHolder.value.equals(VxxCryptoExceptionHelper.id())) {
						throw VxxCryptoExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}

	/**
	 * The flag is written as a CORBA boolean; getToSubmit reads it back.
	 */
	public void setToSubmit(boolean VPD_param_theVal) throws VxxSecurityException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = _request("setToSubmit", true);
			_os.write_boolean(VPD_param_theVal);
			org.omg.CORBA.StringHolder _userExHolder = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _is = _invoke(_os, _userExHolder);
				if (_userExHolder.value != null) {
					if (_userExHolder.value.equals(VxxSecurityExceptionHelper.id())) {
						throw VxxSecurityExceptionHelper.read(_is);
					}
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userExHolder.value);
				}
				return;
			} catch (org.omg.CORBA.TRANSIENT _exTransient) {
			}
		}
	}
}
