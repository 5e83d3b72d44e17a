/*
 * Client-side CORBA stub for the VboDBServer interface, turning each call into a remote request on
 * the object its inherited delegate refers to. Most methods follow one path: open a request named
 * after the operation with a reply expected, write the arguments in declaration order, invoke it,
 * then either read the result or turn a reported user-exception repository id into the matching
 * typed exception. A TRANSIENT system exception restarts that path from a fresh request, with no
 * limit on attempts. The session-factory methods are forwarded instead to a second stub that
 * _set_delegate builds on the same delegate, so _set_delegate must run before any of those is
 * called.
 */
package oracle.sysman.vbo;

import oracle.sysman.vdb._st_VdbIDLSessionFactory;

/**
 * Inherits _request, _invoke and delegate handling through _st_VboServer, and implements
 * VboDBServer, whose operations are either marshalled here or forwarded to the session-factory
 * stub.
 */
public class _st_VboDBServer extends _st_VboServer implements oracle.sysman.vbo.VboDBServer {
	/**
	 * Repository ids reported by _ids, this interface's id first, followed by three others,
	 * including the id of the session factory whose calls are forwarded below. The array is
	 * static, so every instance shares it.
	 */
	private static String __ids[] = { "IDL:oracle/sysman/vbo/VboDBServer:1.0", "IDL:oracle/sysman/vbo/VboServer:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0", "IDL:oracle/sysman/vdb/VdbIDLSessionFactory:1.0" };

	/**
	 * Second stub that answers the VdbIDLSessionFactory operations. It stays null until
	 * _set_delegate runs, so getSession, getPrivateSession and the other forwarding methods would
	 * throw NullPointerException before then. It is replaced on every _set_delegate call.
	 */
	private oracle.sysman.vdb.VdbIDLSessionFactory __oracle_sysman_vdb_VdbIDLSessionFactory;

	/**
	 * Returns the shared static array itself, not a copy, so a caller that writes into it changes
	 * the ids seen by every instance.
	 */
	public String[] _ids() {
		return __ids;
	}

	/**
	 * The superclass call comes first so this stub is bound before the factory stub is made. Both
	 * stubs then share one delegate, so forwarded calls and calls marshalled here go through the
	 * same object reference.
	 */
	public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
		super._set_delegate(delegate);
		// delegate objects used
		__oracle_sysman_vdb_VdbIDLSessionFactory = new _st_VdbIDLSessionFactory();
		((_st_VdbIDLSessionFactory) __oracle_sysman_vdb_VdbIDLSessionFactory)._set_delegate(delegate);
	}

	/**
	 * Takes no arguments, declares no user exceptions and returns nothing, so the reply stream is
	 * never read.
	 */
	public void disableVdbSQLLogger() {
		while (true) {
			// The true flag asks for a reply, so the call waits for the server instead of being
			// sent one-way.
			org.omg.CORBA.portable.OutputStream _output = this._request("disableVdbSQLLogger", true);
			try {
				// Unlike the methods that declare exceptions, no holder is passed here, because
				// there is no repository id to match afterward.
				this._invoke(_output, null);
				return;
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				// Each retry goes back to _request and builds a new stream instead of reusing the
				// one written for the failed attempt. Nothing counts attempts, so a server that
				// keeps raising TRANSIENT keeps the caller in this loop.
				continue;
			}
		}
	}

	/**
	 * Sends the session id as one IDL long. VboInitFailureException is the only user exception it
	 * maps.
	 */
	public void enableSessionSQLLogging(int sessionId) throws oracle.sysman.vbo.VboInitFailureException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("enableSessionSQLLogging", true);
			// An IDL long is 32 bits, the same as a Java int, so no range check or narrowing
			// happens on this side.
			_output.write_long(sessionId);
			// A fresh holder is made for each attempt. After _invoke, the code treats a null value
			// as a normal reply and a non-null value as the repository id of the user exception
			// the server raised.
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
				// A void operation succeeded, and there is nothing in the reply to read.
				if (_exception_id.value == null)
					return;
				else {
					// The reply body is decoded by the helper whose id matches. An id that matches
					// none becomes a MARSHAL system exception, so callers never receive an
					// undeclared checked exception. For example, a VdbSQLException id arriving
					// here ends as MARSHAL("Unexpected User Exception: " followed by that id).
					if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Arguments go out in the order maxRows, then sqlType. Swapping the two writes would swap
	 * their meaning on the server without any error.
	 */
	public void enableVdbSQLLogger(int maxRows, int sqlType) throws oracle.sysman.vxx.VxxSQLLogException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("enableVdbSQLLogger", true);
			_output.write_long(maxRows);
			_output.write_long(sqlType);
			// As in the other methods, the holder is filled only when the server answers with a
			// user exception.
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
				if (_exception_id.value == null)
					return;
				else {
					// VxxSQLLogException is the only user exception mapped. It is read from the
					// same reply stream that carries its id.
					if (_exception_id.value.equals(oracle.sysman.vxx.VxxSQLLogExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxSQLLogExceptionHelper.read(_input);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * The arguments are written in this order: class name, credentials, object name, init level.
	 * The six declared exceptions are matched by repository id, and any other id becomes MARSHAL.
	 */
	public oracle.sysman.vbo.VboDBObject getExistingObject(String className, oracle.sysman.vxx.VxxTargetCredentials oracleCredentials, String objectName,
			int initLevel) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException,
			oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException,
			oracle.sysman.vbo.VboInitFailureException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getExistingObject", true);
			// write_wstring sends a wide string, so the class and object names may hold characters
			// outside the narrow code set.
			_output.write_wstring(className);
			// The credentials are marshalled by their helper between the two strings. The server
			// reads fields by position, so this placement must stay in step with the server's
			// signature.
			oracle.sysman.vxx.VxxTargetCredentialsHelper.write(_output, oracleCredentials);
			_output.write_wstring(objectName);
			_output.write_long(initLevel);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
				if (_exception_id.value == null) {
					// The result object is read only when no exception id came back. Reading it
					// from an exception reply would misparse the exception body.
					return oracle.sysman.vbo.VboDBObjectHelper.read(_input);
				} else {
					// The order of the chain does not change the outcome, because each repository
					// id is distinct. A newly declared exception needs its own branch here, or it
					// reaches the caller as MARSHAL.
					if (_exception_id.value.equals(oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vxx.VxxInstantiationExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Works like getExistingObject, but names the target through an existing session and a master
	 * object name instead of credentials and an object name.
	 */
	public oracle.sysman.vbo.VboDBObject getExistingSessObject(String className, oracle.sysman.vdb.VdbCORBASession masterObjectSession,
			String masterObjectName, int initLevel) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException,
			oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vbo.VboInitFailureException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getExistingSessObject", true);
			_output.write_wstring(className);
			oracle.sysman.vdb.VdbCORBASessionHelper.write(_output, masterObjectSession);
			_output.write_wstring(masterObjectName);
			_output.write_long(initLevel);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
				if (_exception_id.value == null) {
					return oracle.sysman.vbo.VboDBObjectHelper.read(_input);
				} else {
					// Four exceptions are mapped here. VdbSQLException and
					// VdbLostConnectionException, which getExistingObject handles, are not, so a
					// reply carrying either id ends as MARSHAL.
					if (_exception_id.value.equals(oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vxx.VxxInstantiationExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Forwarded to the factory stub with no retry loop in this class, so whatever handling that
	 * stub applies is what the caller gets. _set_delegate must have run first.
	 */
	public oracle.sysman.vdb.VdbCORBASession getManagedSession(oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vxx.VxxTargetCredentials oracleCredentials)
			throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		return __oracle_sysman_vdb_VdbIDLSessionFactory.getManagedSession(oemKey, oracleCredentials);
	}

	/**
	 * Writes only the class name and the credentials. The six mapped exceptions are the same set
	 * that getExistingObject handles.
	 */
	public oracle.sysman.vbo.VboDBObject getObjectForCreate(String className, oracle.sysman.vxx.VxxTargetCredentials oracleCredentials)
			throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException,
			oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException,
			oracle.sysman.vbo.VboInitFailureException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getObjectForCreate", true);
			_output.write_wstring(className);
			oracle.sysman.vxx.VxxTargetCredentialsHelper.write(_output, oracleCredentials);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
				if (_exception_id.value == null) {
					return oracle.sysman.vbo.VboDBObjectHelper.read(_input);
				} else {
					if (_exception_id.value.equals(oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vxx.VxxInstantiationExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	public oracle.sysman.vbo.VboDBObject getObjectForCreateLike(String newClassName, String likeObjectName,
			oracle.sysman.vxx.VxxTargetCredentials oracleCredentials) throws oracle.sysman.vxx.VxxClassNotFoundException,
			oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInitFailureException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getObjectForCreateLike", true);
			// newClassName is written before likeObjectName. Both are plain strings, so swapping
			// them at a call site still compiles but sends each value in the other's place.
			_output.write_wstring(newClassName);
			_output.write_wstring(likeObjectName);
			// The credentials go last here, unlike getObjectForCreate, where they follow the class
			// name directly.
			oracle.sysman.vxx.VxxTargetCredentialsHelper.write(_output, oracleCredentials);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
				if (_exception_id.value == null) {
					return oracle.sysman.vbo.VboDBObjectHelper.read(_input);
				} else {
					if (_exception_id.value.equals(oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vxx.VxxInstantiationExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Sends only the marshalled key. VxxInvalidOEMKeyException is the single mapped user
	 * exception.
	 */
	public oracle.sysman.vdb.VdbCORBASession getPrivateRepositorySession(oracle.sysman.vxx.VxxOEMKey oemKey) throws oracle.sysman.vxx.VxxInvalidOEMKeyException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getPrivateRepositorySession", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output, oemKey);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
				if (_exception_id.value == null) {
					// The session comes back through VdbCORBASessionHelper.read on the reply
					// stream.
					return oracle.sysman.vdb.VdbCORBASessionHelper.read(_input);
				} else {
					if (_exception_id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Forwarded to the factory stub made in _set_delegate, like getSession and
	 * getPrivateSessionDisconnected.
	 */
	public oracle.sysman.vdb.VdbCORBASession getPrivateSession(oracle.sysman.vxx.VxxTargetCredentials oracleCredentials) throws oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException {
		return __oracle_sysman_vdb_VdbIDLSessionFactory.getPrivateSession(oracleCredentials);
	}

	public oracle.sysman.vdb.VdbCORBASession getPrivateSessionDisconnected(oracle.sysman.vxx.VxxTargetCredentials oracleCredentials)
			throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		return __oracle_sysman_vdb_VdbIDLSessionFactory.getPrivateSessionDisconnected(oracleCredentials);
	}

	/**
	 * Writes the key first, then the database name. Unlike getPrivateSession, it sends no
	 * credentials, only these two values.
	 */
	public oracle.sysman.vdb.VdbCORBASession getPrivateSessionPrefCreds(oracle.sysman.vxx.VxxOEMKey oemKey, String databaseName)
			throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxInvalidOEMKeyException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getPrivateSessionPrefCreds", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output, oemKey);
			_output.write_wstring(databaseName);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
				if (_exception_id.value == null) {
					return oracle.sysman.vdb.VdbCORBASessionHelper.read(_input);
				} else {
					// Three exceptions are mapped. Any other id, including the
					// VboInitFailureException id, becomes MARSHAL.
					if (_exception_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Has the same arguments and exception mapping as getPrivateRepositorySession. Only the
	 * operation name string differs, so that string alone selects which server method runs.
	 */
	public oracle.sysman.vdb.VdbCORBASession getRepositorySession(oracle.sysman.vxx.VxxOEMKey oemKey) throws oracle.sysman.vxx.VxxInvalidOEMKeyException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getRepositorySession", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output, oemKey);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
				if (_exception_id.value == null) {
					return oracle.sysman.vdb.VdbCORBASessionHelper.read(_input);
				} else {
					if (_exception_id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * No holder is passed, so TRANSIENT is the only exception handled locally. Other system
	 * exceptions go straight to the caller.
	 */
	public boolean getSQLLogStatus() {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getSQLLogStatus", true);
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
				// CDR encodes a boolean as a single octet, 0 for false and 1 for true.
				boolean _arg_result = _input.read_boolean();
				return _arg_result;
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Session-based counterpart of getObjectForCreate: the master session takes the place of the
	 * credentials, and only four user exceptions are mapped.
	 */
	public oracle.sysman.vbo.VboDBObject getSessObjectForCreate(String className, oracle.sysman.vdb.VdbCORBASession masterObjectSession)
			throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException,
			oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vbo.VboInitFailureException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getSessObjectForCreate", true);
			_output.write_wstring(className);
			oracle.sysman.vdb.VdbCORBASessionHelper.write(_output, masterObjectSession);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
				if (_exception_id.value == null) {
					return oracle.sysman.vbo.VboDBObjectHelper.read(_input);
				} else {
					if (_exception_id.value.equals(oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vxx.VxxInstantiationExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Writes newClassName, then likeObjectName, then the session. The exception set matches
	 * getSessObjectForCreate.
	 */
	public oracle.sysman.vbo.VboDBObject getSessObjectForCreateLike(String newClassName, String likeObjectName,
			oracle.sysman.vdb.VdbCORBASession masterObjectSession) throws oracle.sysman.vxx.VxxClassNotFoundException,
			oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vbo.VboInitFailureException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getSessObjectForCreateLike", true);
			_output.write_wstring(newClassName);
			_output.write_wstring(likeObjectName);
			oracle.sysman.vdb.VdbCORBASessionHelper.write(_output, masterObjectSession);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
				if (_exception_id.value == null) {
					return oracle.sysman.vbo.VboDBObjectHelper.read(_input);
				} else {
					if (_exception_id.value.equals(oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vxx.VxxInstantiationExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Forwarded unchanged to the factory stub, so no request is built in this class.
	 */
	public oracle.sysman.vdb.VdbCORBASession getSession(oracle.sysman.vxx.VxxTargetCredentials oracleCredentials) throws oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException {
		return __oracle_sysman_vdb_VdbIDLSessionFactory.getSession(oracleCredentials);
	}

	/**
	 * Forwarded with the key and the credentials in the order the caller gave them.
	 */
	public oracle.sysman.vdb.VdbCORBASession getSessionDisconnected(oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vxx.VxxTargetCredentials oracleCredentials)
			throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		return __oracle_sysman_vdb_VdbIDLSessionFactory.getSessionDisconnected(oemKey, oracleCredentials);
	}

	/**
	 * Marshals exactly like getPrivateSessionPrefCreds except for the operation name.
	 */
	public oracle.sysman.vdb.VdbCORBASession getSessionPrefCreds(oracle.sysman.vxx.VxxOEMKey oemKey, String databaseName) throws oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vxx.VxxInvalidOEMKeyException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getSessionPrefCreds", true);
			oracle.sysman.vxx.VxxOEMKeyHelper.write(_output, oemKey);
			_output.write_wstring(databaseName);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
				if (_exception_id.value == null) {
					return oracle.sysman.vdb.VdbCORBASessionHelper.read(_input);
				} else {
					if (_exception_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.read(_input);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * The privateType flag is passed through untouched. Only this forwarder declares
	 * VdbNotEnoughPrivilegeException, and that exception can only come from the factory stub's
	 * call.
	 */
	public oracle.sysman.vdb.VdbCORBASession getValidSession(oracle.sysman.vxx.VxxOEMKey oemKey, oracle.sysman.vxx.VxxTargetCredentials oracleCredentials,
			boolean privateType) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException,
			oracle.sysman.vdb.VdbNotEnoughPrivilegeException {
		return __oracle_sysman_vdb_VdbIDLSessionFactory.getValidSession(oemKey, oracleCredentials, privateType);
	}

	/**
	 * Sends the database name as a wide string and reads back one boolean. With no user exceptions
	 * declared, no holder is created.
	 */
	public boolean isApplianceDatabase(String databaseName) {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("isApplianceDatabase", true);
			_output.write_wstring(databaseName);
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
				boolean _arg_result = _input.read_boolean();
				return _arg_result;
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Writes the session being given back and returns nothing on success. SQL and lost-connection
	 * errors are the only mapped user exceptions.
	 */
	public void releasePrivateRepositorySession(oracle.sysman.vdb.VdbCORBASession repositorySession) throws oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("releasePrivateRepositorySession", true);
			oracle.sysman.vdb.VdbCORBASessionHelper.write(_output, repositorySession);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
				if (_exception_id.value == null)
					return;
				else {
					if (_exception_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Uses the same marshalling and exception mapping as releasePrivateRepositorySession. Only the
	 * operation name differs.
	 */
	public void releaseRepositorySession(oracle.sysman.vdb.VdbCORBASession repositorySession) throws oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _output = this._request("releaseRepositorySession", true);
			oracle.sysman.vdb.VdbCORBASessionHelper.write(_output, repositorySession);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, _exception_id);
				if (_exception_id.value == null)
					return;
				else {
					if (_exception_id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
					else if (_exception_id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input);
					else
						throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}
			}
			// the request needs to be reissued
			catch (org.omg.CORBA.TRANSIENT _exception) {
				continue;
			}
		}
	}
}
