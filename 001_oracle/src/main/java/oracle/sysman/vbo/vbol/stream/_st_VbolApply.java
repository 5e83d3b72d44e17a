/*
 * Acts as the client-side CORBA proxy for a remote apply object. Each public method turns a local
 * call into one remote operation of the same name, then turns the reply into either a return value
 * or a thrown exception. Every method follows the same pattern: build a request with _request,
 * write the arguments in parameter order, send it with _invoke, then read either the result or a
 * user-exception id from the reply. The class keeps no per-instance state of its own, and the
 * request machinery comes from _st_VboDBObject. An org.omg.CORBA.TRANSIENT failure makes a method
 * loop and send the whole request again, with no limit on attempts.
 */
package oracle.sysman.vbo.vbol.stream;

import oracle.sysman.vbo._st_VboDBObject;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbolApply extends _st_VboDBObject implements oracle.sysman.vbo.vbol.stream.VbolApply {
    /**
     * Repository ids this object reports through _ids: the most specific interface first, then
     * each ancestor up to ServerObject. CORBA type checks such as narrowing compare against these
     * strings, so they must match the server's interface ids exactly.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbol/stream/VbolApply:1.0", 
        "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
        "IDL:oracle/sysman/vbo/VboObject:1.0", 
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the shared static array itself, not a copy, so writing into the returned array
     * changes the ids seen by every instance.
     */
    public String[] _ids() { return __ids; }

    /**
     * Takes no arguments and returns nothing, so a normal reply just returns. The two database
     * exceptions are the only user exceptions it recognizes.
     */
    public void deleteAllErrorTrans() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
	// Each pass of the loop is one attempt. The loop ends only by a return or a thrown exception;
	// a TRANSIENT caught at the bottom falls through to the next pass, which sends the request
	// again.
	while(true) {
	    // A new output stream is built on every attempt, so a retry never reuses a request that
	    // was already sent. The operation name must match the server's operation exactly.
	    OutputStream _output = this._request("deleteAllErrorTrans", true);
	    // The holder carries the repository id of a user exception in the reply. Because it is
	    // created fresh and empty on each attempt, an id from a failed attempt cannot carry over
	    // into the next.
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		// The same reply stream is read in two ways: as the result when the holder stays null, or
		// as the exception body when it names an id.
		InputStream _input = _invoke(_output, _userex);
		// A null id is taken as a normal reply. With a void result there is nothing left to read.
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
		    // The matched id selects the helper that decodes the exception body, and the decoded
		    // exception is thrown as is. Since it is not TRANSIENT, it escapes the retry loop, and
		    // so does the MARSHAL raised for any id that matches no branch.
		    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
		}
		else if (_userex.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
		    // Compared only after the SQL id fails to match, so a reply carrying this id reaches
		    // this branch.
		    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input); 
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Works like deleteAllErrorTrans, with one argument and the same two recognized exceptions.
     */
    public void deleteErrorTrans( final java.lang.String localtrannumber) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
	while(true) {
	    OutputStream _output = this._request("deleteErrorTrans", true);
	    // The transaction number is sent as a wide string and is the only value in the request
	    // body.
	    _output.write_wstring(localtrannumber);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
		    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
		}
		else if (_userex.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
		    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input); 
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Recognizes only VboInsufficientInitException. A reply naming a database exception id here
     * would fall to the MARSHAL branch, not be rethrown as that exception.
     */
    public void deleteRules( final java.lang.String ruleSetOwner,  final java.lang.String ruleSetName, final oracle.sysman.vbo.vbol.stream.ObjectType ruleType, final java.lang.String ruleOwner, final java.lang.String ruleName) throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("deleteRules", true);
	    // Arguments go out in parameter order, and the server reads them back in that same order.
	    // Swapping two of these wstring writes would not fail locally, but the server would
	    // receive, for example, the owner as the name.
	    _output.write_wstring(ruleSetOwner);
	    _output.write_wstring(ruleSetName);
	    // The enum travels as the int from value(), written as a CORBA long, which is 32 bits. The
	    // server must map that number back to the same constant.
	    _output.write_long(ruleType.value());
	    _output.write_wstring(ruleOwner);
	    _output.write_wstring(ruleName);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Recognizes three user-exception ids, tried one after another; any other id ends in MARSHAL.
     */
    public void enableApplyProcess( final boolean enable) throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
	while(true) {
	    OutputStream _output = this._request("enableApplyProcess", true);
	    // The flag is written as one CORBA boolean, and both values are sent without any local
	    // check.
	    _output.write_boolean(enable);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		// From here on the reply handling is the same as in deleteAllErrorTrans, plus one extra
		// branch for the init exception.
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else if (_userex.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
		    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
		}
		else if (_userex.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
		    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input); 
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Same shape as deleteAllErrorTrans, except that a single boolean is written before sending.
     */
    public void executeAllErrorTrans( final boolean execute_as_user) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
	while(true) {
	    OutputStream _output = this._request("executeAllErrorTrans", true);
	    // The flag is the whole request body, so the server reads exactly one boolean.
	    _output.write_boolean(execute_as_user);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
		    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
		}
		else if (_userex.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
		    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input); 
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Sends two values: the wide-string transaction number first, then the flag. The server reads
     * them in that order.
     */
    public void executeErrorTrans( final java.lang.String localtrannumber,  final boolean execute_as_user) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
    {
	while(true) {
	    OutputStream _output = this._request("executeErrorTrans", true);
	    // Written before the boolean. Reversing these two writes would shift the server's reads of
	    // the body.
	    _output.write_wstring(localtrannumber);
	    _output.write_boolean(execute_as_user);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())) {
		    throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(_input);
		}
		else if (_userex.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())) {
		    throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(_input); 
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Returns a decoded array instead of void. On a normal reply, the sequence helper reads the
     * whole array, so the caller gets whatever length the server sent, including zero.
     */
    public oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyParameter[] getAllApplyParameters() throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("getAllApplyParameters", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		// The result is read only in the null-id branch. On an exception reply the same stream
		// holds the exception body instead, and reading it as a sequence would misread it.
		if (_userex.value == null)
		    return oracle.sysman.vbo.vbol.stream.VbolApplyPackage.parameterSeqHelper.read(_input); 
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Returns one decoded structure rather than an array. Otherwise the handling matches
     * getAllApplyParameters, with only the init exception recognized.
     */
    public oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfo getApplyCoordinatorStatistics() throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("getApplyCoordinatorStatistics", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		// The structure helper reads the fields in the order the server wrote them, directly from
		// the reply.
		if (_userex.value == null)
		    return oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyCoordinatorInfoHelper.read(_input); 
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Passes null in place of the holder because this operation declares no user exceptions. The
     * reply is therefore read as the result with no id check, and only TRANSIENT is retried.
     */
    public java.lang.String getApplyName()
    {
	while(true) {
	    OutputStream _output = this._request("getApplyName", true);
	    try {
		InputStream _input = _invoke(_output, null);
		java.lang.String _result;
		// Read as a wide string, which matches how setApplyName sends the name.
		_result = _input.read_wstring();
		return _result;
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Same pattern as getApplyCoordinatorStatistics, but decodes a reader structure through its
     * own helper.
     */
    public oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfo getApplyReaderStatistics() throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("getApplyReaderStatistics", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyReaderInfoHelper.read(_input); 
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Returns an array decoded by the rule-object sequence helper. Only the init exception is
     * recognized.
     */
    public oracle.sysman.vbo.vbol.stream.VbolRuleObject[] getApplyRuleObjects() throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("getApplyRuleObjects", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return oracle.sysman.vbo.vbol.stream.VbolRuleObjectSeqHelper.read(_input); 
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Like getApplyRuleObjects, but decodes rules through their own sequence helper.
     */
    public oracle.sysman.vbo.vbol.stream.VbolRule[] getApplyRules() throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("getApplyRules", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return oracle.sysman.vbo.vbol.stream.VbolRuleSeqHelper.read(_input); 
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Returns one decoded structure per entry in the sequence the server sends, read by the
     * server-info sequence helper.
     */
    public oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyServerInfo[] getApplyServerStatistics() throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("getApplyServerStatistics", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return oracle.sysman.vbo.vbol.stream.VbolApplyPackage.applyServerInfoSeqHelper.read(_input); 
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Returns the error entries as an array. An empty sequence from the server yields an empty
     * array, not null, as long as the helper decodes it that way.
     */
    public oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyError[] getErrors() throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("getErrors", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return oracle.sysman.vbo.vbol.stream.VbolApplyPackage.VbolApplyErrorSeqHelper.read(_input); 
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Sends the parameter name as a wide string and, on a normal reply, reads back one wide
     * string. The name is not checked locally before sending.
     */
    public java.lang.String getParameter( final java.lang.String param_name) throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("getParameter", true);
	    _output.write_wstring(param_name);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		// The braces keep the read and the return together. An exception reply never reaches
		// read_wstring, because its branch throws first.
		if (_userex.value == null) {
		    java.lang.String _result;
		    _result = _input.read_wstring();
		    return _result;
		}
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Takes no arguments and returns one wide string. The same shape repeats in the string getters
     * that follow, each differing only in its operation name.
     */
    public java.lang.String getQueueName() throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("getQueueName", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		// The result exists only in this branch. An init exception reply throws instead, and any
		// other id ends in MARSHAL.
		if (_userex.value == null) {
		    java.lang.String _result;
		    _result = _input.read_wstring();
		    return _result;
		}
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Same pattern as getQueueName, under its own operation name.
     */
    public java.lang.String getQueueSchemaName() throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("getQueueSchemaName", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null) {
		    java.lang.String _result;
		    _result = _input.read_wstring();
		    return _result;
		}
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Same pattern as getQueueName. The value comes straight from the reply with no local caching,
     * so each call makes a round trip.
     */
    public java.lang.String getRuleSetName() throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("getRuleSetName", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null) {
		    java.lang.String _result;
		    _result = _input.read_wstring();
		    return _result;
		}
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Same pattern as getQueueName, under its own operation name.
     */
    public java.lang.String getRuleSetOwner() throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("getRuleSetOwner", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null) {
		    java.lang.String _result;
		    _result = _input.read_wstring();
		    return _result;
		}
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Same pattern as getQueueName, under its own operation name.
     */
    public java.lang.String getSourceDatabaseName() throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("getSourceDatabaseName", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null) {
		    java.lang.String _result;
		    _result = _input.read_wstring();
		    return _result;
		}
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Same string-getter pattern. Because nothing is cached, two calls can return different values
     * if the server's state changes between them.
     */
    public java.lang.String getStatus() throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("getStatus", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null) {
		    java.lang.String _result;
		    _result = _input.read_wstring();
		    return _result;
		}
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Recognizes VboInitFailureException rather than the insufficient-init exception used by the
     * getters. A reply naming that other id would end in MARSHAL here.
     */
    public void initializeCoordinatorStatistics() throws oracle.sysman.vbo.VboInitFailureException
    {
	while(true) {
	    OutputStream _output = this._request("initializeCoordinatorStatistics", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Same shape as initializeCoordinatorStatistics, under its own operation name.
     */
    public void initializeReaderStatistics() throws oracle.sysman.vbo.VboInitFailureException
    {
	while(true) {
	    OutputStream _output = this._request("initializeReaderStatistics", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Same shape as initializeCoordinatorStatistics, under its own operation name.
     */
    public void initializeServerStatistics() throws oracle.sysman.vbo.VboInitFailureException
    {
	while(true) {
	    OutputStream _output = this._request("initializeServerStatistics", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Void and argument-free, and it recognizes only VboInitFailureException, like the initialize
     * methods above.
     */
    public void refreshStatus() throws oracle.sysman.vbo.VboInitFailureException
    {
	while(true) {
	    OutputStream _output = this._request("refreshStatus", true);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Like getApplyName, it declares no user exceptions and passes null for the holder. The reply
     * stream is never read because there is no result, so the method returns as soon as _invoke
     * does.
     */
    public void setApplyName( final java.lang.String apply_name)
    {
	while(true) {
	    OutputStream _output = this._request("setApplyName", true);
	    // The name is the only value in the request and is written as a wide string.
	    _output.write_wstring(apply_name);
	    try {
		InputStream _input = _invoke(_output, null);
		return ;
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Sends the name first and the value second. The server reads them in that order, so swapping
     * these writes would set a parameter named by the value.
     */
    public void setParameter( final java.lang.String param_name,  final java.lang.String param_value) throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("setParameter", true);
	    // Written first, as the key. The following write is the value to store under it.
	    _output.write_wstring(param_name);
	    _output.write_wstring(param_value);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Sends only the parameter name. Otherwise it is handled exactly like setParameter.
     */
    public void setParameterToDefault( final java.lang.String param_name) throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("setParameterToDefault", true);
	    _output.write_wstring(param_name);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Single-string setter: one wide string is written, and on a normal reply nothing is read.
     */
    public void setQueueName( final java.lang.String queue_name) throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("setQueueName", true);
	    // The queue name is sent exactly as given.
	    _output.write_wstring(queue_name);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Same single-string setter shape as setQueueName.
     */
    public void setQueueSchemaName( final java.lang.String queue_schema) throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("setQueueSchemaName", true);
	    _output.write_wstring(queue_schema);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Same single-string setter shape as setQueueName.
     */
    public void setRuleSetName( final java.lang.String rule_set) throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("setRuleSetName", true);
	    _output.write_wstring(rule_set);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Same single-string setter shape. The argument is sent under the operation name
     * setRuleSetOwner, whatever the parameter is called locally.
     */
    public void setRuleSetOwner( final java.lang.String rule_owner) throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("setRuleSetOwner", true);
	    _output.write_wstring(rule_owner);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Same single-string setter shape as setQueueName.
     */
    public void setSourceDatabaseName( final java.lang.String source) throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("setSourceDatabaseName", true);
	    _output.write_wstring(source);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

    /**
     * Same single-string setter shape. As with every setter here, only the init exception is
     * recognized, and all other ids end in MARSHAL.
     */
    public void setStatus( final java.lang.String status) throws oracle.sysman.vbo.VboInsufficientInitException
    {
	while(true) {
	    OutputStream _output = this._request("setStatus", true);
	    _output.write_wstring(status);
	    org.omg.CORBA.StringHolder _userex = new org.omg.CORBA.StringHolder();
	    try {
		InputStream _input = _invoke(_output, _userex);
		if (_userex.value == null)
		    return ;
		else if (_userex.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
		    throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
		}
		else
		    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _userex.value);
	    } catch(org.omg.CORBA.TRANSIENT _ex) {
	    }
	}
    }

}
