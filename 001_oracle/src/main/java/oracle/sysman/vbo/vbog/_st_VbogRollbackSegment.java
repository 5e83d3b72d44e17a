/*
 * Client-side CORBA stub for a rollback segment object: each remote method turns one Java call
 * into a server operation of the same name, then turns the reply back into a Java value or
 * exception. Every method follows one pattern: build a request stream with _request, write any
 * argument, send it through the inherited _invoke, then check the StringHolder that this code
 * reads as a user-exception repository id. A null id means a normal reply, and the result is read
 * from the input stream; the declared id is rebuilt into its exception through the matching
 * Helper, and any other id becomes a MARSHAL. A CORBA TRANSIENT caught around the send restarts
 * the loop with a brand-new request. Most getters pair with a setter of the same value type, and
 * initStatusFromDataSource is the only operation that reports VboInitFailureException instead of
 * VboInsufficientInitException.
 */
package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Inherits the request and invoke plumbing from _st_VboDBObject, while the VbogRollbackSegment
 * interface fixes the set of operations it must forward.
 */
public class _st_VbogRollbackSegment extends _st_VboDBObject implements VbogRollbackSegment
{
    /**
     * Repository ids this stub reports, most specific first, then up through VboDBObject and
     * VboObject to ServerObject; in standard CORBA stubs these are the ids that type checks on a
     * reference compare against, so the first entry must match the server's IDL interface.
     */
    private static String[] __ids = {
	"IDL:oracle/sysman/vbo/vbog/VbogRollbackSegment:1.0",
	"IDL:oracle/sysman/vbo/VboDBObject:1.0",
	"IDL:oracle/sysman/vbo/VboObject:1.0",
	"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    public String[] _ids() 
    {
        // Hands back the shared static array itself rather than a copy.
        return __ids;
    }


    /**
     * Fetches the initial extent as an IDL long, which maps to a 32-bit Java int; a
     * VboInsufficientInitException raised by the server is rethrown here as a local exception.
     */
    public int getIniExtent()
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	// Only the TRANSIENT catch below continues this loop; every return and every other exception
	// leaves it, and there is no attempt counter, so a server that keeps answering TRANSIENT keeps
	// the call repeating.
	while (true) {
	    // The request is rebuilt on each pass so nothing from an earlier attempt is reused; the
	    // operation name must equal the server's IDL operation name exactly.
	    OutputStream _output = this._request("getIniExtent", true);
	    InputStream _input = null;
	    // After _invoke, this code reads a non-null value here as the repository id of a user
	    // exception carried in the reply, and null as a normal reply.
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		// A non-null id means the reply body holds exception data rather than a result, so the
		// result read further down must not run.
		if( _id.value != null ) {
		    // Only the exception this operation declares is decoded; comparing against the
		    // Helper's id keeps the check in step with the IDL definition.
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			// The Helper reads the exception's fields from the same reply stream; the throw leaves
			// the loop because it is not a TRANSIENT.
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			// Any other user exception id has no Java type this method may throw, so it is
			// reported as a MARSHAL system exception whose message is the fixed prefix followed by
			// the id.
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}

		int _result;
		// Reads must follow the server's write order and types; reading a short here where the
		// server sent a long would misread the reply.
		_result = _input.read_long();
		return _result;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Same flow as getIniExtent, but the reply is an IDL short read with read_short, matching the
     * short that setIniExtentUnit writes.
     */
    public short getIniExtentUnit()
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("getIniExtentUnit", true);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}

		short _result;
		_result = _input.read_short();
		return _result;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Reads an int in the same way as getIniExtent; whether the maximum is unlimited comes from
     * the separate boolean operation isMaxExtentUnlimited, so this value arrives independently of
     * that flag.
     */
    public int getMaxExtent()
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("getMaxExtent", true);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}

		int _result;
		_result = _input.read_long();
		return _result;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Reads the minimum extent as an int; the only user exception accepted is
     * VboInsufficientInitException.
     */
    public int getMinExtent()
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("getMinExtent", true);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}

		int _result;
		_result = _input.read_long();
		return _result;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Reads the next extent as an int, paired with setNextExtent, which writes the same IDL long
     * type.
     */
    public int getNextExtent()
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("getNextExtent", true);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}

		int _result;
		_result = _input.read_long();
		return _result;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Reads the next extent unit as a short; mixing it up with the int read of getNextExtent would
     * shift every later field in the reply.
     */
    public short getNextExtentUnit()
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("getNextExtentUnit", true);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}

		short _result;
		_result = _input.read_short();
		return _result;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Reads the optimal extent as an int, paired with setOptimalExtent.
     */
    public int getOptimalExtent()
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("getOptimalExtent", true);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}

		int _result;
		_result = _input.read_long();
		return _result;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Reads the optimal extent unit as a short, paired with setOptimalExtentUnit, which writes a
     * short.
     */
    public short getOptimalExtentUnit()
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("getOptimalExtentUnit", true);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}

		short _result;
		_result = _input.read_short();
		return _result;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Returns the status as a plain int exactly as the server sends it; this stub has no matching
     * setter for it.
     */
    public int getStatus()
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("getStatus", true);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}

		int _result;
		_result = _input.read_long();
		return _result;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Same request and exception handling as the other getters, but the result is a string.
     */
    public String getTablespace()
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("getTablespace", true);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}

		String _result;
		// The read must be read_wstring to match the server's wide-string type and the
		// write_wstring used by setTablespace.
		_result = _input.read_wstring();
		return _result;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * No result is read on success; apart from a plain return, the outcomes are
     * VboInitFailureException, a MARSHAL for an unknown id, or another system exception.
     */
    public void initStatusFromDataSource()
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInitFailureException

    {
	while (true) {
	    OutputStream _output = this._request("initStatusFromDataSource", true);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    // Unlike every other method here, the expected id is VboInitFailureException's, so a
		    // VboInsufficientInitException reply to this operation would surface as MARSHAL.
		    if(_id.value.equals(VboInitFailureExceptionHelper.id())){
			throw VboInitFailureExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}


		// A void operation's normal reply has no result to read, so the input stream is left
		// untouched.
		return;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Reads the unlimited flag as an IDL boolean; it can be set through setMaxExtentUnlimited.
     */
    public boolean isMaxExtentUnlimited()
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("isMaxExtentUnlimited", true);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}

		boolean _result;
		_result = _input.read_boolean();
		return _result;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Reads the offline flag as a boolean, paired with setOffLine.
     */
    public boolean isOffLine()
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("isOffLine", true);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}

		boolean _result;
		_result = _input.read_boolean();
		return _result;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Reads the public ownership flag as a boolean, paired with setPublicOwned.
     */
    public boolean isPublicOwned()
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("isPublicOwned", true);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}

		boolean _result;
		_result = _input.read_boolean();
		return _result;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Setters write their argument after _request and before _invoke; since the write sits inside
     * the loop, a TRANSIENT retry sends the same value again in a new request.
     */
    public void setIniExtent(int iniExtent)
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("setIniExtent", true);
	    // Emitted as a 32-bit IDL long; the order and type of the writes must match the server's
	    // parameter list.
	    _output.write_long(iniExtent);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}


		// Once the id check passes, nothing remains to read for a void reply.
		return;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Writes the unit as an IDL short, the type getIniExtentUnit reads back.
     */
    public void setIniExtentUnit(short iniUnit)
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("setIniExtentUnit", true);
	    _output.write_short(iniUnit);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}


		return;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Sends the maximum extent as an int; the unlimited flag is sent separately through
     * setMaxExtentUnlimited.
     */
    public void setMaxExtent(int maxExtent)
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("setMaxExtent", true);
	    _output.write_long(maxExtent);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}


		return;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Sends the flag as an IDL boolean in a separate call from setMaxExtent, so changing both
     * values takes two round trips, each with its own retry loop.
     */
    public void setMaxExtentUnlimited(boolean maxExtentUnlimited)
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("setMaxExtentUnlimited", true);
	    _output.write_boolean(maxExtentUnlimited);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}


		return;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Sends the minimum extent as an int, with the same retry and exception handling as the other
     * setters.
     */
    public void setMinExtent(int minExtent)
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("setMinExtent", true);
	    _output.write_long(minExtent);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}


		return;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Sends the next extent as an int, matching getNextExtent's read_long.
     */
    public void setNextExtent(int nextExtent)
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("setNextExtent", true);
	    _output.write_long(nextExtent);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}


		return;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Writes the next extent unit as a short, matching getNextExtentUnit.
     */
    public void setNextExtentUnit(short nextUnit)
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("setNextExtentUnit", true);
	    _output.write_short(nextUnit);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}


		return;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Sends the offline flag as a boolean; a VboInsufficientInitException reply is rethrown to the
     * caller.
     */
    public void setOffLine(boolean offLine)
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("setOffLine", true);
	    _output.write_boolean(offLine);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}


		return;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Sends the optimal extent as an int, matching getOptimalExtent.
     */
    public void setOptimalExtent(int optimalExtent)
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("setOptimalExtent", true);
	    _output.write_long(optimalExtent);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}


		return;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Writes the optimal extent unit as a short, matching getOptimalExtentUnit.
     */
    public void setOptimalExtentUnit(short optimalUnit)
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("setOptimalExtentUnit", true);
	    _output.write_short(optimalUnit);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}


		return;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    /**
     * Sends the public ownership flag as a boolean, the value isPublicOwned reads back.
     */
    public void setPublicOwned(boolean flag)
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("setPublicOwned", true);
	    _output.write_boolean(flag);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}


		return;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

    public void setTablespace(String tablespaceName)
		throws org.omg.CORBA.SystemException, 
				oracle.sysman.vbo.VboInsufficientInitException

    {
	while (true) {
	    OutputStream _output = this._request("setTablespace", true);
	    // Written as an IDL wstring so it matches the read_wstring in getTablespace.
	    _output.write_wstring(tablespaceName);
	    InputStream _input = null;
	    StringHolder _id = new StringHolder();
	    try {
		_input = _invoke(_output, _id);
		if( _id.value != null ) {
		    if(_id.value.equals(VboInsufficientInitExceptionHelper.id())){
			throw VboInsufficientInitExceptionHelper.read(_input);
		    }
		    else {
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
		    }
		}


		return;
	    } catch(org.omg.CORBA.TRANSIENT ex) {
		continue;
	    }
	} // end while
    }

}
