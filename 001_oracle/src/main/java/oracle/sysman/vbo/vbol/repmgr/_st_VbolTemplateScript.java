/*
 * Client-side CORBA stub for VbolTemplateScript that turns each call into a remote request. Each
 * method names the operation, writes its arguments into the request stream, and calls the
 * inherited _invoke. It then either rethrows a declared user exception read from the reply or
 * reads the return value. The order of writes and reads must match the server exactly, because CDR
 * streams carry no field names and a mismatch shifts every later value. The stub keeps no fields
 * of its own apart from the static type-id list, so on the client side every call is independent
 * of the others.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.TemplateInstType;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResult;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolFetchScriptResultHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsers;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsersHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolInstantiatedUsersSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatus;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolOffLineInstStatusSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParam;
import oracle.sysman.vbo.vbol.repmgr.VbolTemplateScriptPackage.VbolTemplateParamSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

/**
 * Client stub for VbolTemplateScript. Every call is sent again as long as the
 * ORB reports a TRANSIENT failure.
 */
public class _st_VbolTemplateScript extends _st_VbolRMObject implements VbolTemplateScript {
	//~ Static fields/initializers ----------------------------------------------

	private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolTemplateScript:1.0",
		"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0",
		"IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	//~ Methods -----------------------------------------------------------------

	public String[] _ids() {
		// Returns the shared static array itself, not a copy, so callers must not modify it. The
		// ORB's is_a checks compare against these repository ids, listed from the most derived
		// interface down to ServerObject.
		return __ids;
	}

	/**
	 * Sends one VbolInstantiatedUsers struct, written by its helper. The reply carries no value,
	 * so success simply means _invoke returned without a user-exception id.
	 */
	public void addToTheSelectedUsers(VbolInstantiatedUsers userObj)
		throws VboInsufficientInitException {
		// The loop ends only by return or by an exception other than org.omg.CORBA.TRANSIENT. A
		// TRANSIENT falls into the empty catch at the bottom and restarts the loop here.
		while (true) {
			// The request is rebuilt on every pass, so the argument is written again into a fresh
			// stream rather than reusing one already handed to _invoke. The true flag asks for a
			// reply, and the exception check below depends on that reply.
			org.omg.CORBA.portable.OutputStream _output = this._request("addToTheSelectedUsers", true);

			VbolInstantiatedUsersHelper.write(_output, userObj);

			// The holder starts with a null value. After _invoke, this code reads a non-null value
			// as the repository id of a user exception whose body is still waiting on _input.
			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						// The decoded exception is thrown inside the try, but the catch only takes
						// TRANSIENT, so it leaves the loop and reaches the caller.
						throw VboInsufficientInitExceptionHelper.read(_input);
					} else {
						// Any other id becomes an unchecked MARSHAL. The TRANSIENT handler does
						// not catch it either, so the call ends instead of retrying.
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * Asks the server whether a connection as the given user and password succeeds. Database errors
	 * come back as VdbSQLException, and a dropped link comes back as VdbLostConnectionException.
	 */
	public boolean canConnect(String userName, String password)
		throws VdbSQLException, VdbLostConnectionException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("canConnect", true);

			// The arguments go out in declaration order, user then password, and the server reads them
			// in that same order. Swapping these two writes would swap the values silently.
			_output.write_wstring(userName);
			_output.write_wstring(password);

			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				// Each id is compared with equals against a helper's id, so at most one branch
				// matches. The exception body is read from the same reply stream that would
				// otherwise hold the result.
				if (_exception.value != null) {
					if (_exception.value.equals(VdbSQLExceptionHelper.id())) {
						throw VdbSQLExceptionHelper.read(_input);
					} else if (_exception.value.equals(VdbLostConnectionExceptionHelper.id())) {
						throw VdbLostConnectionExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				boolean _result;
				// The boolean is read only after the exception check, because an exception reply
				// holds the exception body, not a result.
				_result = _input.read_boolean();

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * Takes no arguments, so the request carries only the operation name. The reply is an array of
	 * VbolOffLineInstStatus decoded by its sequence helper.
	 */
	public VbolOffLineInstStatus[] doTheOffLineInstant()
		throws VdbSQLException, VdbLostConnectionException, VboDataSourceUpdateException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("doTheOffLineInstant", true);
			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VdbSQLExceptionHelper.id())) {
						throw VdbSQLExceptionHelper.read(_input);
					} else if (_exception.value.equals(VdbLostConnectionExceptionHelper.id())) {
						throw VdbLostConnectionExceptionHelper.read(_input);
					} else if (_exception.value.equals(VboDataSourceUpdateExceptionHelper.id())) {
						// This is the only operation in the stub whose reply may carry
						// VboDataSourceUpdateException, so it checks three ids before the MARSHAL
						// fallback.
						throw VboDataSourceUpdateExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				VbolOffLineInstStatus[] _result;
				_result = VbolOffLineInstStatusSeqHelper.read(_input);

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * The schema name is the only argument, written as an IDL wstring. The boolean result comes
	 * back the same way as in canConnect.
	 */
	public boolean doesSchemaExist(String name)
		throws VdbSQLException, VdbLostConnectionException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("doesSchemaExist", true);

			_output.write_wstring(name);

			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VdbSQLExceptionHelper.id())) {
						throw VdbSQLExceptionHelper.read(_input);
					} else if (_exception.value.equals(VdbLostConnectionExceptionHelper.id())) {
						throw VdbLostConnectionExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				boolean _result;
				_result = _input.read_boolean();

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * No arguments and no result. The only declared failure is VboInitFailureException, decoded
	 * from the reply, and any other id becomes MARSHAL.
	 */
	public void forceTheInitialization() throws VboInitFailureException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("forceTheInitialization", true);
			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VboInitFailureExceptionHelper.id())) {
						throw VboInitFailureExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * Returns the script as one wide string, read only after the two database exception ids have
	 * been ruled out.
	 */
	public String generateRefreshSnapshotScript()
		throws VdbSQLException, VdbLostConnectionException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("generateRefreshSnapshotScript", true);
			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VdbSQLExceptionHelper.id())) {
						throw VdbSQLExceptionHelper.read(_input);
					} else if (_exception.value.equals(VdbLostConnectionExceptionHelper.id())) {
						throw VdbLostConnectionExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				String _result;
				_result = _input.read_wstring();

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * Declares no user exceptions, so _invoke gets null instead of a holder, and the reply is read
	 * straight as a wide string with no id check.
	 */
	public String generateSnapshotSetupScript() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("generateSnapshotSetupScript", true);

			try {
				// With no holder there is no branch for a user-exception reply. Only TRANSIENT is
				// retried; every other exception from _invoke propagates unchanged.
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, null);
				String _result;
				_result = _input.read_wstring();

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * The reply is an array of VbolTemplateParam decoded by its sequence helper. setAllParameters
	 * writes the same type with the matching write method.
	 */
	public VbolTemplateParam[] getAllParams() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getAllParams", true);
			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				VbolTemplateParam[] _result;
				_result = VbolTemplateParamSeqHelper.read(_input);

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * Same wire shape as getAllUsers apart from the operation name, so only the server decides
	 * which users each one returns.
	 */
	public VbolInstantiatedUsers[] getAllSelectedUsers()
		throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getAllSelectedUsers", true);
			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				VbolInstantiatedUsers[] _result;
				_result = VbolInstantiatedUsersSeqHelper.read(_input);

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * The only call here that can report VboInitFailureException together with both database
	 * exceptions. The template names come back as a string sequence through stringSeqHelper.
	 */
	public String[] getAllTemplates()
		throws VdbSQLException, VdbLostConnectionException, VboInitFailureException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getAllTemplates", true);
			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VdbSQLExceptionHelper.id())) {
						throw VdbSQLExceptionHelper.read(_input);
					} else if (_exception.value.equals(VdbLostConnectionExceptionHelper.id())) {
						throw VdbLostConnectionExceptionHelper.read(_input);
					} else if (_exception.value.equals(VboInitFailureExceptionHelper.id())) {
						throw VboInitFailureExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				String[] _result;
				// stringSeqHelper is shared with loadSchemas and setSchemas, so all three use the
				// same string-sequence wire format.
				_result = stringSeqHelper.read(_input);

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * Same request and reply shape as getAllSelectedUsers: no arguments, one possible
	 * VboInsufficientInitException, and an array of VbolInstantiatedUsers.
	 */
	public VbolInstantiatedUsers[] getAllUsers()
		throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getAllUsers", true);
			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				VbolInstantiatedUsers[] _result;
				_result = VbolInstantiatedUsersSeqHelper.read(_input);

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * Returns SQL text from the server. No user exceptions are declared, so no holder is created
	 * and the reply is read directly.
	 */
	public String getChangeRefreshGroupSQL() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getChangeRefreshGroupSQL", true);

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, null);
				String _result;
				_result = _input.read_wstring();

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * The read side of setCreateProxy. The boolean travels as a single CDR octet.
	 */
	public boolean getCreateProxy() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getCreateProxy", true);

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, null);
				boolean _result;
				_result = _input.read_boolean();

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	public TemplateInstType getInstantiationType() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getInstantiationType", true);

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, null);
				TemplateInstType _result;
				// The enum travels as its IDL long integer value, and from_int maps it back. This
				// is the reverse of the value() call in setInstantiationType.
				_result = TemplateInstType.from_int(_input.read_long());

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * Unlike getCreateProxy and getSSL, this boolean getter can report
	 * VboInsufficientInitException, so it creates a holder and checks the reply before reading the
	 * result.
	 */
	public boolean getIsPublic() throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getIsPublic", true);
			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				boolean _result;
				_result = _input.read_boolean();

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * No arguments and no declared user exceptions; the format comes back as a wide string.
	 */
	public String getNLSTimestampFormat() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getNLSTimestampFormat", true);

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, null);
				String _result;
				_result = _input.read_wstring();

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * The read side of setSSL, with the same no-holder shape as getCreateProxy.
	 */
	public boolean getSSL() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getSSL", true);

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, null);
				boolean _result;
				_result = _input.read_boolean();

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * templateId is written as an IDL long, which is 32 bits and therefore matches a Java int.
	 * fetchMore is sent right after it, and the server reads the two in this order.
	 */
	public VbolFetchScriptResult getScriptFromDB(int templateId, boolean fetchMore)
		throws VdbSQLException, VdbLostConnectionException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getScriptFromDB", true);

			_output.write_long(templateId);
			_output.write_boolean(fetchMore);

			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VdbSQLExceptionHelper.id())) {
						throw VdbSQLExceptionHelper.read(_input);
					} else if (_exception.value.equals(VdbLostConnectionExceptionHelper.id())) {
						throw VdbLostConnectionExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				VbolFetchScriptResult _result;
				// The result struct is decoded by its helper only after both exception ids have
				// been ruled out, so an error reply is never read as a VbolFetchScriptResult.
				_result = VbolFetchScriptResultHelper.read(_input);

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * A plain getter with no arguments and no declared user exceptions, returning a wide string.
	 */
	public String getSummaryText() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getSummaryText", true);

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, null);
				String _result;
				_result = _input.read_wstring();

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * The read side of setURL; both use a single wide string.
	 */
	public String getURL() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getURL", true);

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, null);
				String _result;
				_result = _input.read_wstring();

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * The template name is the only argument. With no declared user exceptions, a server failure
	 * can only come back as a system exception from _invoke.
	 */
	public boolean hasSnapshot(String templateName) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("hasSnapshot", true);

			_output.write_wstring(templateName);

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, null);
				boolean _result;
				_result = _input.read_boolean();

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * Fetches schema names as a string sequence. setSchemas sends the same type back to the
	 * server.
	 */
	public String[] loadSchemas() throws VdbSQLException, VdbLostConnectionException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("loadSchemas", true);
			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VdbSQLExceptionHelper.id())) {
						throw VdbSQLExceptionHelper.read(_input);
					} else if (_exception.value.equals(VdbLostConnectionExceptionHelper.id())) {
						throw VdbLostConnectionExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				String[] _result;
				_result = stringSeqHelper.read(_input);

				return _result;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * Mirrors addToTheSelectedUsers: same struct argument, same single declared exception,
	 * different operation name.
	 */
	public void removeFromTheSelectedUsers(VbolInstantiatedUsers userObj)
		throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeFromTheSelectedUsers", true);

			VbolInstantiatedUsersHelper.write(_output, userObj);

			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * Writes the whole array as one sequence in a single request, so the server receives every
	 * parameter in one call.
	 */
	public void setAllParameters(VbolTemplateParam[] params)
		throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setAllParameters", true);

			VbolTemplateParamSeqHelper.write(_output, params);

			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * Replaces the selection with a whole array in one request, unlike addToTheSelectedUsers and
	 * removeFromTheSelectedUsers, which send one struct each.
	 */
	public void setAllSelectedUsers(VbolInstantiatedUsers[] usersObj)
		throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setAllSelectedUsers", true);

			VbolInstantiatedUsersSeqHelper.write(_output, usersObj);

			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * This setter still waits for a reply, because _request was asked for a response. The stream
	 * returned by _invoke is discarded.
	 */
	public void setCreateProxy(boolean value) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setCreateProxy", true);

			_output.write_boolean(value);

			try {
				_invoke(_output, null);

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	public void setInstantiationType(TemplateInstType instType) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setInstantiationType", true);

			// instType.value() is evaluated after _request but outside the try. A null instType
			// therefore throws NullPointerException on the client and leaves the loop before
			// _invoke is ever called.
			_output.write_long(instType.value());

			try {
				_invoke(_output, null);

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * The interval is sent as plain text; this stub does not check its format.
	 */
	public void setInterval(String interval) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setInterval", true);

			_output.write_wstring(interval);

			try {
				_invoke(_output, null);

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * The three strings go out in the order param, user, value. Swapping any two writes would give
	 * the server the wrong fields with no error raised.
	 */
	public void setParamUserValue(String param, String user, String value)
		throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setParamUserValue", true);

			_output.write_wstring(param);
			_output.write_wstring(user);
			// Every argument must be written before the holder and _invoke step, since _invoke
			// sends whatever the stream holds at that moment.
			_output.write_wstring(value);

			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * The arguments go out in the order setup script name, template directory, refresh script
	 * name, which is the order the server reads them.
	 */
	public void setPath(String setupScriptName, String templateDirectory, String refreshScriptName) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setPath", true);

			_output.write_wstring(setupScriptName);
			_output.write_wstring(templateDirectory);
			_output.write_wstring(refreshScriptName);

			try {
				_invoke(_output, null);

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * A single wide-string argument, no declared user exceptions, and no result.
	 */
	public void setProxy(String proxy) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setProxy", true);

			_output.write_wstring(proxy);

			try {
				_invoke(_output, null);

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * Sent as one wide string in the request body, the same way as setProxy and setSystemPassword.
	 */
	public void setProxyPassword(String value) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setProxyPassword", true);

			_output.write_wstring(value);

			try {
				_invoke(_output, null);

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * The write side of getSSL. The boolean is the only argument.
	 */
	public void setSSL(boolean value) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setSSL", true);

			_output.write_boolean(value);

			try {
				_invoke(_output, null);

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * The array is written through stringSeqHelper, the same format that loadSchemas and
	 * getAllTemplates read.
	 */
	public void setSchemas(String[] schemas) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setSchemas", true);

			stringSeqHelper.write(_output, schemas);

			try {
				_invoke(_output, null);

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * The start date is passed as text, not as a typed value, so this stub does no date parsing.
	 */
	public void setStartDate(String value) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setStartDate", true);

			_output.write_wstring(value);

			try {
				_invoke(_output, null);

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * A single wide-string argument with no declared user exceptions and no result.
	 */
	public void setSystemPassword(String value) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setSystemPassword", true);

			_output.write_wstring(value);

			try {
				_invoke(_output, null);

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * Unlike the other single-string setters here, this one can report
	 * VboInsufficientInitException, so it needs the holder and the id check.
	 */
	public void setTemplateName(String value)
		throws VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setTemplateName", true);

			_output.write_wstring(value);

			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * The write side of getURL.
	 */
	public void setURL(String value) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setURL", true);

			_output.write_wstring(value);

			try {
				_invoke(_output, null);

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}

	/**
	 * No arguments and no result. Success means no exception id came back; the only declared
	 * failures are the two database exceptions.
	 */
	public void setupMasterSite() throws VdbSQLException, VdbLostConnectionException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setupMasterSite", true);
			org.omg.CORBA.StringHolder _exception = new org.omg.CORBA.StringHolder();

			try {
				org.omg.CORBA.portable.InputStream _input = _invoke(_output, _exception);

				if (_exception.value != null) {
					if (_exception.value.equals(VdbSQLExceptionHelper.id())) {
						throw VdbSQLExceptionHelper.read(_input);
					} else if (_exception.value.equals(VdbLostConnectionExceptionHelper.id())) {
						throw VdbLostConnectionExceptionHelper.read(_input);
					} else {
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception.value);
					}
				}

				return;
			} catch (org.omg.CORBA.TRANSIENT transException) {
			}
		}
	}
}
