/*
 * Forwards snapshot-log operations to a remote object over CORBA streams, sending one request per
 * method under that method's name. Each method opens a request, writes its argument if it has one,
 * and invokes it with a StringHolder. When the holder is left non-null, it names the user
 * exception in the reply; the code matches that id against the helpers for the exceptions the
 * method declares, reads the match and throws it, and throws MARSHAL for any other id. The return
 * value is read from the same reply stream only when no exception is reported. A TRANSIENT
 * anywhere in the try abandons the attempt, and the loop starts a fresh request with no count or
 * pause between attempts.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;
import oracle.sysman.vbo.vbos._st_VbosStorage;

/**
 * Client stub for <b>VbolSnapshotLog</b>. Each call is sent to the remote
 * object and sent again whenever the ORB reports a transient failure; user
 * exceptions reported by the server are read back and rethrown.
 */
public class _st_VbolSnapshotLog extends _st_VbosStorage
		implements VbolSnapshotLog {

	/**
	 * Repository ids returned by _ids: this interface first, then its ancestor interfaces from the
	 * storage type up to the server object.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vbo/vbol/VbolSnapshotLog:1.0", 
		"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0", 
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Returns the static array itself rather than a copy, so every instance shares it and callers
	 * must not write into it.
	 */
	public String[] _ids () {
		return __ids;
	}

	/**
	 * The only method here that can raise three distinct user exceptions; the reply id is checked
	 * against each declared exception in turn.
	 */
	public void checkExisting () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException {
		// Each pass of the loop is one complete attempt with new streams and a new holder, so
		// nothing from a failed attempt carries into the next.
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;

			try {
				_os = _request("checkExisting", true);
				// A fresh holder is made on every attempt, so an id left over from an earlier try
				// can never be matched.
				_userex = new org.omg.CORBA.StringHolder();
				// _is is used in both outcomes: after the call, a non-null holder value means the
				// stream holds an exception body rather than a normal reply.
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					// Ids are compared by exact string equality in declaration order. For example,
					// a reply naming the lost-connection id fails the first test and passes the
					// second, so its body is read from the reply and thrown.
					if (_userex.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_is);
					if (_userex.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_is);
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					// Reached only for an id that none of the declared helpers match; MARSHAL is
					// not TRANSIENT, so this leaves the loop instead of retrying.
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				// There is no result to read: a void call that reports no exception is complete
				// once the reply has arrived.
				return;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // checkExisting

	/**
	 * Recognises only the SQL and lost-connection ids; any other id, including the
	 * insufficient-init one checked by other methods, ends in MARSHAL.
	 */
	public void executeSQL () throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;

			try {
				_os = _request("executeSQL", true);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					// Uses the same ordered matching as checkExisting, limited to two helpers.
					if (_userex.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_is);
					if (_userex.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
						throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // executeSQL

	/**
	 * Returns the filter columns as an array decoded from a column sequence in the reply; only one
	 * user exception can be reported.
	 */
	public VbolColumn[] getFilterColumns () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;
			VbolColumn[] _result;

			try {
				_os = _request("getFilterColumns", true);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					// With one declared exception, a single id test comes before the MARSHAL
					// fallback, and the same holds for every method from here to the end.
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				// The sequence is decoded only after the exception check, because until then the
				// stream could hold an exception body instead of the list.
				_result = oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.ColumnSeqHelper.read(_is);
				return _result;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // getFilterColumns

	/**
	 * Fetches the count in its own round trip rather than from getFilterColumns, so the two values
	 * come from separate remote calls and can disagree if the remote state changes in between.
	 */
	public short getFilterColumnsCount () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
		org.omg.CORBA.portable.OutputStream _os = null;
		org.omg.CORBA.portable.InputStream _is = null;
		org.omg.CORBA.StringHolder _userex = null;
			short _result;

			try {
				_os = _request("getFilterColumnsCount", true);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				// Read as a CORBA short, so the count is confined to the range -32768 to 32767.
				_result = _is.read_short();
				return _result;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // getFilterColumnsCount

	/**
	 * The boolean getters that follow all share this shape: one possible user exception, then a
	 * single boolean read from the reply.
	 */
	public boolean getIncludeNewValues () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;
			boolean _result;

			try {
				_os = _request("getIncludeNewValues", true);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				_result = _is.read_boolean();
				return _result;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // getIncludeNewValues

	/**
	 * Decodes the master column list the same way getFilterColumns decodes the filter columns.
	 */
	public VbolColumn[] getMasterColumns () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;
			VbolColumn[] _result;

			try {
				_os = _request("getMasterColumns", true);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				// Uses the same sequence helper as the filter columns, so both lists share one
				// wire layout.
				_result = oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.ColumnSeqHelper.read(_is);
				return _result;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // getMasterColumns

	/**
	 * Like getFilterColumnsCount, this is a separate remote call rather than the length of
	 * getMasterColumns.
	 */
	public short getMasterColumnsCount () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;
			short _result;

			try {
				_os = _request("getMasterColumnsCount", true);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				_result = _is.read_short();
				return _result;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // getMasterColumnsCount

	public boolean getMasterHasPrimaryKey () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;
			boolean _result;

			try {
				_os = _request("getMasterHasPrimaryKey", true);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				// The holder check must come before the result is read; reading a boolean from an
				// exception body would misparse the reply.
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				_result = _is.read_boolean();
				return _result;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // getMasterHasPrimaryKey

	/**
	 * The table name travels as a wide string, matching setMasterTable, which writes it with
	 * write_wstring.
	 */
	public String getMasterTable () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;
			String _result;

			try {
				_os = _request("getMasterTable", true);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				// read_wstring decodes the wide-string reply into a Java String.
				_result = _is.read_wstring();
				return _result;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // getMasterTable

	/**
	 * This stub has no matching setter, so the value is only ever read from the remote object.
	 */
	public boolean getOriginalPrimaryKey () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;
			boolean _result;

			try {
				_os = _request("getOriginalPrimaryKey", true);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				_result = _is.read_boolean();
				return _result;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // getOriginalPrimaryKey

	/**
	 * Like getOriginalPrimaryKey, this value can only be read through this stub.
	 */
	public boolean getOriginalRowID () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;
			boolean _result;

			try {
				_os = _request("getOriginalRowID", true);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				_result = _is.read_boolean();
				return _result;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // getOriginalRowID

	/**
	 * Read counterpart of setPrimaryKey; each of the two calls moves a single boolean.
	 */
	public boolean getPrimaryKey () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;
			boolean _result;

			try {
				_os = _request("getPrimaryKey", true);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				_result = _is.read_boolean();
				return _result;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // getPrimaryKey

	/**
	 * Read counterpart of setRowID, following the same single-boolean pattern.
	 */
	public boolean getRowID () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;
			boolean _result;

			try {
				_os = _request("getRowID", true);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				_result = _is.read_boolean();
				return _result;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // getRowID

	/**
	 * Declares no user exceptions, so null is passed for the holder and the reply is read only for
	 * the wide-string result.
	 */
	public String getSQL () {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			String _result;

			try {
				_os = _request("getSQL", true);
				_is = _invoke(_os, null);
				_result = _is.read_wstring();
				return _result;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // getSQL

	/**
	 * Read counterpart of setTablespace; both calls move the value as a wide string.
	 */
	public String getTablespace () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;
			String _result;

			try {
				_os = _request("getTablespace", true);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				_result = _is.read_wstring();
				return _result;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // getTablespace

	/**
	 * Read counterpart of setWithSequence.
	 */
	public boolean getWithSequence () throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;
			boolean _result;

			try {
				_os = _request("getWithSequence", true);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				_result = _is.read_boolean();
				return _result;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // getWithSequence

	/**
	 * Sends the column name as the only argument; a retry after TRANSIENT writes it again onto a
	 * new request stream.
	 */
	public void removeFilterColumn (String theName) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;

			try {
				_os = _request("removeFilterColumn", true);
				_os.write_wstring(theName);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // removeFilterColumn

	/**
	 * Sends one column name, whereas setFilterColumns sends a whole column sequence.
	 */
	public void setFilterColumn (String theColumnName) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;

			try {
				_os = _request("setFilterColumn", true);
				_os.write_wstring(theColumnName);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // setFilterColumn

	/**
	 * The array is encoded by ColumnSeqHelper, the same helper the getters use to decode, so a
	 * list read with getFilterColumns can be sent back in the same form.
	 */
	public void setFilterColumns (VbolColumn[] theColumns) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;

			try {
				_os = _request("setFilterColumns", true);
				oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.ColumnSeqHelper.write(_os, theColumns);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // setFilterColumns

	/**
	 * Sends one boolean; the boolean setters below differ from this one only in operation name.
	 */
	public void setIncludeNewValues (boolean theIncludeNewValues) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;

			try {
				_os = _request("setIncludeNewValues", true);
				_os.write_boolean(theIncludeNewValues);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // setIncludeNewValues

	/**
	 * Writes the whole master column list as a single sequence argument.
	 */
	public void setMasterColumns (VbolColumn[] theColumns) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;

			try {
				_os = _request("setMasterColumns", true);
				oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.ColumnSeqHelper.write(_os, theColumns);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // setMasterColumns

	/**
	 * Wide-string counterpart of getMasterTable.
	 */
	public void setMasterTable (String theTableName) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;

			try {
				_os = _request("setMasterTable", true);
				_os.write_wstring(theTableName);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // setMasterTable

	/**
	 * Like the other setters, it returns nothing, so success is known only because no exception
	 * leaves the method.
	 */
	public void setPrimaryKey (boolean theStoreKey) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;

			try {
				_os = _request("setPrimaryKey", true);
				_os.write_boolean(theStoreKey);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // setPrimaryKey

	/**
	 * Sends the flag later read back by getRowID.
	 */
	public void setRowID (boolean theStoreRowID) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;

			try {
				_os = _request("setRowID", true);
				_os.write_boolean(theStoreRowID);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // setRowID

	/**
	 * Sends the tablespace name later read back by getTablespace.
	 */
	public void setTablespace (String theTablespace) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;

			try {
				_os = _request("setTablespace", true);
				_os.write_wstring(theTablespace);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // setTablespace

	/**
	 * Each attempt writes the boolean again, so a transient failure resends the same value on the
	 * next pass.
	 */
	public void setWithSequence (boolean theWithSequence) throws oracle.sysman.vbo.VboInsufficientInitException {
		while (true) {
			org.omg.CORBA.portable.OutputStream _os = null;
			org.omg.CORBA.portable.InputStream _is = null;
			org.omg.CORBA.StringHolder _userex = null;

			try {
				_os = _request("setWithSequence", true);
				_os.write_boolean(theWithSequence);
				_userex = new org.omg.CORBA.StringHolder();
				_is = _invoke(_os, _userex);
				if (_userex.value != null) {
					if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_userex.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT _t) {
			}
		}
	} // setWithSequence

}
