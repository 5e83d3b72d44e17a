/*
 * Client-side proxy for the remote setup wizard object: each public method builds a request named
 * after itself, writes its arguments in parameter order, invokes it on the remote object, and
 * decodes the reply. Every method loops and reissues the whole request whenever
 * org.omg.CORBA.TRANSIENT is thrown, with no retry limit or delay, building a fresh output stream
 * on each pass. Methods that declare VdbSQLException and VdbLostConnectionException pass a
 * StringHolder to _invoke; if it comes back filled with an exception id, they read and throw the
 * matching exception, or a MARSHAL for any other id. The remaining methods pass null and decode
 * the reply directly. The stub has no per-instance fields, so nothing sent by a setter is cached
 * here and each getter makes a fresh remote call.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.vbol._st_VbolRMBaseObject;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.DBLinkAttributesSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.LinkSchedDefaultsHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.OperationType;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaults;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.PurgeSchedDefaultsHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.Schema;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SchemaSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributes;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributesHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolSetupWizObjPackage.SiteAttributesSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTargetCredentialsHelper;

public class _st_VbolSetupWizObj extends _st_VbolRMBaseObject implements VbolSetupWizObj {
    /**
     * Repository ids for the remote interface and each base interface it extends, most derived
     * first; _ids hands this list to the ORB runtime for type checks.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSetupWizObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the shared static array itself rather than a copy, so every instance of this stub
     * reports the same ids.
     */
    public String[] _ids() { return __ids;}

    /**
     * Sends the credentials as the single argument through VxxTargetCredentialsHelper and passes
     * null for the exception holder, so no user exception is decoded; the call returns as soon as
     * the reply arrives.
     */
    public void addSite(VxxTargetCredentials targetCreds) {	
	// A new request is built on every pass, so a retry never resends a stream from an attempt that
	// failed; TRANSIENT lands in the empty catch and the loop starts over.
	while(true) {
	    // The second argument, true, asks for a reply, so _invoke waits for the server to answer
	    // before the method returns.
	    org.omg.CORBA.portable.OutputStream _output = this._request("addSite", true);
	    VxxTargetCredentialsHelper.write(_output,targetCreds);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Same wire shape as addSite, one credentials argument and no result, but sent under its own
     * operation name.
     */
    public void addSnapshotMasterSite(VxxTargetCredentials targetCreds) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("addSnapshotMasterSite", true);
	    VxxTargetCredentialsHelper.write(_output,targetCreds);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Writes the three strings in order database, user, password; the receiving side reads them by
     * position, so reordering these writes would swap the values at the other end.
     */
    public boolean canConnect(String dbName, String userName, String password) throws VdbSQLException, VdbLostConnectionException  {
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("canConnect", true);
	    _output.write_wstring(dbName);
	    _output.write_wstring(userName);
	    _output.write_wstring(password);
	    // Stays null on a normal reply and holds the repository id when the server raises a
	    // declared user exception, which is what the check below relies on.
	    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();	
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exception_id);
		// Compares the id against the two declared exceptions in turn; e.g. an id equal to
		// VdbSQLExceptionHelper.id() makes the exception body be read from _input and thrown,
		// which leaves the loop because only TRANSIENT is caught.
		if(_exception_id.value != null) {
		    if (_exception_id.value.equals(VdbSQLExceptionHelper.id()))
			throw VdbSQLExceptionHelper.read(_input);
		    else if (_exception_id.value.equals(VdbLostConnectionExceptionHelper.id()))
			throw VdbLostConnectionExceptionHelper.read(_input);
		    else
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		}
		boolean _result;
		// Only reached when no exception id was set, so the stream now holds the boolean result.
		_result=_input.read_boolean();
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
            }
	}
    }

    /**
     * Sends only the database name and returns nothing; the caller sees either a normal return or
     * one of the two declared exceptions.
     */
    public void checkPublicLinks(String dbName) throws VdbSQLException, VdbLostConnectionException  {
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("checkPublicLinks", true);
	    _output.write_wstring(dbName);
	    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();	
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exception_id);
		if(_exception_id.value != null) {
		    if (_exception_id.value.equals(VdbSQLExceptionHelper.id()))
			throw VdbSQLExceptionHelper.read(_input);
		    else if (_exception_id.value.equals(VdbLostConnectionExceptionHelper.id()))
			throw VdbLostConnectionExceptionHelper.read(_input);
		    else
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		}
		// No result to read; returning here also ends the retry loop.
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
            }
	}
    }

    /**
     * Takes no argument, so the request carries only the operation name.
     */
    public void closeSessions() {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("closeSessions", true);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * The site name and the version string are sent unchanged, and the server does the comparison.
     * This stub only returns the boolean it reads back.
     */
    public boolean compareDBVersion(String siteName, String version) throws VdbSQLException, VdbLostConnectionException {
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("compareDBVersion", true);
	    _output.write_wstring(siteName);
	    _output.write_wstring(version);
	    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();	
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exception_id);
		// An id matching neither declared exception becomes a MARSHAL system exception whose
		// message is "Unexpected User Exception: " followed by that id.
		if(_exception_id.value != null) {
		    if (_exception_id.value.equals(VdbSQLExceptionHelper.id()))
			throw VdbSQLExceptionHelper.read(_input);
		    else if (_exception_id.value.equals(VdbLostConnectionExceptionHelper.id()))
						throw VdbLostConnectionExceptionHelper.read(_input);
		    else
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		}
		boolean _result;
		_result=_input.read_boolean();
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
            }
	}
    }

    /**
     * Sends the site name; success carries no value, so failure shows up only through the declared
     * exceptions or an unchecked exception.
     */
    public void connectSite(String siteName) throws VdbSQLException, VdbLostConnectionException  {
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("connectSite", true);
	    _output.write_wstring(siteName);
	    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();	
	    try {
					org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exception_id);
		if(_exception_id.value != null) {
		    if (_exception_id.value.equals(VdbSQLExceptionHelper.id()))
			throw VdbSQLExceptionHelper.read(_input);
		    else if (_exception_id.value.equals(VdbLostConnectionExceptionHelper.id()))
			throw VdbLostConnectionExceptionHelper.read(_input);
		    else
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		}
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
            }
		}
    }

    /**
     * Sends no arguments, only the operation name, and returns the boolean reply unchanged once
     * the exception id check has passed.
     */
    public boolean connectSnapshotMasterSite() throws VdbSQLException, VdbLostConnectionException  {
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("connectSnapshotMasterSite", true);
	    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();	
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exception_id);
		if(_exception_id.value != null) {
		    if (_exception_id.value.equals(VdbSQLExceptionHelper.id()))
			throw VdbSQLExceptionHelper.read(_input);
		    else if (_exception_id.value.equals(VdbLostConnectionExceptionHelper.id()))
						throw VdbLostConnectionExceptionHelper.read(_input);
		    else
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		}
		boolean _result;
		_result=_input.read_boolean();
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
            }
	}
    }

    /**
     * No arguments and no result; it declares no checked exceptions, so only unchecked ones can
     * leave it.
     */
    public void createDBLinks() {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("createDBLinks", true);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * The reply is a wide string, not a boolean, and is passed back to the caller without being
     * inspected.
     */
    public String doesPropagatorExist(String siteName) throws VdbSQLException, VdbLostConnectionException  {
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("doesPropagatorExist", true);
	    _output.write_wstring(siteName);
	    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();	
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exception_id);
		if(_exception_id.value != null) {
		    if (_exception_id.value.equals(VdbSQLExceptionHelper.id()))
			throw VdbSQLExceptionHelper.read(_input);
		    else if (_exception_id.value.equals(VdbLostConnectionExceptionHelper.id()))
			throw VdbLostConnectionExceptionHelper.read(_input);
		    else
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		}
		String _result;
		_result=_input.read_wstring();
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
            }
	}
    }

    /**
     * Writes the site name before the schema name, matching the parameter order.
     */
    public boolean doesSchemaExist(String siteName, String schemaName) throws VdbSQLException, VdbLostConnectionException {
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("doesSchemaExist", true);
	    _output.write_wstring(siteName);
	    _output.write_wstring(schemaName);
	    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();	
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exception_id);
		if(_exception_id.value != null) {
		    if (_exception_id.value.equals(VdbSQLExceptionHelper.id()))
			throw VdbSQLExceptionHelper.read(_input);
		    else if (_exception_id.value.equals(VdbLostConnectionExceptionHelper.id()))
			throw VdbLostConnectionExceptionHelper.read(_input);
		    else
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		}
		boolean _result;
		_result=_input.read_boolean();
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
            }
	}
    }
		
    /**
     * Decodes the reply struct through LinkSchedDefaultsHelper; with a null holder the whole reply
     * is treated as the result.
     */
    public LinkSchedDefaults getLinkSchedDefaults() {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("getLinkSchedDefaults", true);
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
		LinkSchedDefaults _result;
		_result=LinkSchedDefaultsHelper.read(_input);	
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * getMasterPropagator and getMasterRepAdmin both decode one Schema through SchemaHelper and
     * differ only in the operation name sent.
     */
    public Schema getMasterPropagator() {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("getMasterPropagator", true);
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
		Schema _result;
		_result=SchemaHelper.read(_input);	
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    public Schema getMasterRepAdmin() {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("getMasterRepAdmin", true);
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
		Schema _result;
		_result=SchemaHelper.read(_input);	
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * The enum travels as a CORBA long; from_int maps the integer back to an OperationType
     * constant, the reverse of setOperationType, which writes value().
     */
    public OperationType getOperationType() {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("getOperationType", true);
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
		OperationType _result;
		// For example, after setOperationType(x) sends x.value(), reading that same integer here
		// gives back x through from_int.
		_result=OperationType.from_int(_input.read_long());	
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Returns a struct newly decoded from this reply on each call; repeated calls each go to the
     * server.
     */
    public PurgeSchedDefaults getPurgeSchedDefaults() {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("getPurgeSchedDefaults", true);
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
		PurgeSchedDefaults _result;
		_result=PurgeSchedDefaultsHelper.read(_input);	
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Reads the whole recorded script as one wide string from the reply.
     */
    public String getRecordedScript() {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("getRecordedScript", true);
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
		String _result;
		_result=_input.read_wstring();	
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * The array is whatever SchemaSeqHelper decodes from the reply, so its length is set by the
     * server, not by the caller.
     */
    public Schema[] getSchemas() {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("getSchemas", true);
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
		Schema _result[];
		_result=SchemaSeqHelper.read(_input);	
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * The master and snapshot descriptions are separate operations with the same wire shape: no
     * arguments, one wide string back.
     */
    public String getSetupMasterDescription() {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("getSetupMasterDescription", true);
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
		String _result;
		_result=_input.read_wstring();	
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    public String getSetupSnapshotDescription() {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("getSetupSnapshotDescription", true);
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
		String _result;
		_result=_input.read_wstring();	
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Takes a site name but passes a null holder, so no declared exception is decoded and the
     * reply is read straight as a SiteAttributes struct.
     */
    public SiteAttributes getSiteAttributes(String siteName) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("getSiteAttributes", true);
	    _output.write_wstring(siteName);
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
		SiteAttributes _result;
		_result=SiteAttributesHelper.read(_input);	
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

	/**
	 * Returns the site list as an array decoded by SiteAttributesSeqHelper, the helper family
	 * setSites uses to write the same sequence type.
	 */
	public SiteAttributes[] getSites() {	
		while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("getSites", true);
	    try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
		SiteAttributes _result[];
		_result=SiteAttributesSeqHelper.read(_input);	
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
		}
    }

	/**
	 * Decodes a single SiteAttributes, the same type setSnapshotMaster sends.
	 */
	public SiteAttributes getSnapshotMaster() {
		while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("getSnapshotMaster", true);
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
		SiteAttributes _result;
		_result=SiteAttributesHelper.read(_input);	
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
		}	
	}

    /**
     * getSnapshotPropagator and getSnapshotRepAdmin mirror the master getters: same Schema reply,
     * different operation names.
     */
    public Schema getSnapshotPropagator() {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("getSnapshotPropagator", true);
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
		Schema _result;
		_result=SchemaHelper.read(_input);	
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    public Schema getSnapshotRepAdmin() {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("getSnapshotRepAdmin", true);
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output, null);
		Schema _result;
		_result=SchemaHelper.read(_input);	
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Sends the site name and, once the exception id check has passed, reads back a string array
     * through stringSeqHelper.
     */
    public String[] loadRollbackSegments(String siteName) throws VdbSQLException, VdbLostConnectionException {
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("loadRollbackSegments", true);
	    _output.write_wstring(siteName);
	    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();	
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exception_id);
		if(_exception_id.value != null) {
		    if (_exception_id.value.equals(VdbSQLExceptionHelper.id()))
			throw VdbSQLExceptionHelper.read(_input);
		    else if (_exception_id.value.equals(VdbLostConnectionExceptionHelper.id()))
						throw VdbLostConnectionExceptionHelper.read(_input);
		    else
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		}
		String[] _result;
		_result=stringSeqHelper.read(_input);
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
            }
	}
    }

    /**
     * Same flow as loadRollbackSegments under a different operation name: site name out, string
     * array back, the two declared exceptions decoded from the holder.
     */
    public String[] loadSchemas(String siteName) throws VdbSQLException, VdbLostConnectionException {
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("loadSchemas", true);
	    _output.write_wstring(siteName);
	    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();	
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exception_id);
		if(_exception_id.value != null) {
		    if (_exception_id.value.equals(VdbSQLExceptionHelper.id()))
			throw VdbSQLExceptionHelper.read(_input);
		    else if (_exception_id.value.equals(VdbLostConnectionExceptionHelper.id()))
			throw VdbLostConnectionExceptionHelper.read(_input);
		    else
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		}
		String[] _result;
		_result=stringSeqHelper.read(_input);
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
            }
	}
    }

    /**
     * Identifies the site by name alone, whereas addSite sends full credentials.
     */
    public void removeSite(String siteName) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("removeSite", true);
	    _output.write_wstring(siteName);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Writes the site name, then the rollback segment name; the boolean reply is read only while
     * the exception id stays null.
     */
    public boolean rollbackExists(String siteName, String rollbackName) throws VdbSQLException, VdbLostConnectionException {
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("rollbackExists", true);
	    _output.write_wstring(siteName);
	    _output.write_wstring(rollbackName);
	    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();	
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exception_id);
		if(_exception_id.value != null) {
		    if (_exception_id.value.equals(VdbSQLExceptionHelper.id()))
			throw VdbSQLExceptionHelper.read(_input);
		    else if (_exception_id.value.equals(VdbLostConnectionExceptionHelper.id()))
						throw VdbLostConnectionExceptionHelper.read(_input);
		    else
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		}
		boolean _result;
		_result=_input.read_boolean();
		return _result;
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
            }
	}
    }

    /**
     * Sends the site name followed by the link attribute array encoded by
     * DBLinkAttributesSeqHelper; setDBLinkUsingClause and setDBLinks use exactly this layout, so
     * on the wire only the operation name tells the three apart.
     */
    public void setDBLinkScheduling(String siteName, DBLinkAttributes[] dBLinkAttrs) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setDBLinkScheduling", true);
	    _output.write_wstring(siteName);
	    DBLinkAttributesSeqHelper.write(_output,dBLinkAttrs);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Same arguments as setDBLinkScheduling, sent under the operation name setDBLinkUsingClause.
     */
    public void setDBLinkUsingClause(String siteName, DBLinkAttributes[] dBLinkAttrs) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setDBLinkUsingClause", true);
	    _output.write_wstring(siteName);
	    DBLinkAttributesSeqHelper.write(_output,dBLinkAttrs);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Same arguments as setDBLinkScheduling, sent under the operation name setDBLinks.
     */
    public void setDBLinks(String siteName, DBLinkAttributes[] dBLinkAttributes) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setDBLinks", true);
	    _output.write_wstring(siteName);
	    DBLinkAttributesSeqHelper.write(_output,dBLinkAttributes);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Writes the struct with the same helper that getLinkSchedDefaults uses to read it, so both
     * calls exchange one layout.
     */
    public void setLinkSchedDefaults(LinkSchedDefaults linkSchedDefaults) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setLinkSchedDefaults", true);
	    LinkSchedDefaultsHelper.write(_output,linkSchedDefaults);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * The account name is written before its password, both as wide strings in that order.
     */
    public void setMasterPropagator(String propagator, String propagatorPassword) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setMasterPropagator", true);
	    _output.write_wstring(propagator);
	    _output.write_wstring(propagatorPassword);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Same two-string layout as setMasterPropagator: account name, then password.
     */
    public void setMasterRepAdmin(String repadmin, String repadminPassword) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setMasterRepAdmin", true);
	    _output.write_wstring(repadmin);
	    _output.write_wstring(repadminPassword);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Sends the enum's integer value as a CORBA long; a null setupType throws NullPointerException
     * at value() before _invoke runs.
     */
    public void setOperationType(OperationType setupType) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setOperationType", true);
	    _output.write_long(setupType.value());
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Per-site form of setMasterPropagator: the site name comes first, then the account and its
     * password.
     */
    public void setPropagator(String siteName, String propagator, String propagatorPassword) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setPropagator", true);
	    _output.write_wstring(siteName);
	    _output.write_wstring(propagator);
	    _output.write_wstring(propagatorPassword);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Writes the purge schedule struct alone, with no site name.
     */
    public void setPurgeSchedDefaults(PurgeSchedDefaults purgeSchedDefaults) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setPurgeSchedDefaults", true);
	    PurgeSchedDefaultsHelper.write(_output,purgeSchedDefaults);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Same struct type as setPurgeSchedDefaults, but the site name is written first, so this
     * request names a site and the other does not.
     */
    public void setPurgeScheduling(String siteName, PurgeSchedDefaults purgeSchedDefaults) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setPurgeScheduling", true);
	    _output.write_wstring(siteName);
	    PurgeSchedDefaultsHelper.write(_output,purgeSchedDefaults);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Three wide strings in order: site name, receiver account, receiver password.
     */
    public void setReceiver(String siteName, String receiver, String receiverPassword) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setReceiver", true);
	    _output.write_wstring(siteName);
	    _output.write_wstring(receiver);
	    _output.write_wstring(receiverPassword);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Same layout as setPropagator and setReceiver: site name, then account name and password.
     */
    public void setRepAdmin(String siteName, String repadmin, String repadminPassword) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setRepAdmin", true);
	    _output.write_wstring(siteName);
	    _output.write_wstring(repadmin);
	    _output.write_wstring(repadminPassword);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Sends the whole schema array in one request through SchemaSeqHelper.
     */
    public void setSchemas(Schema[] schemas) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setSchemas", true);
	    SchemaSeqHelper.write(_output,schemas);
	    try {
				this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
		}
		}
	}

    /**
     * Sends only the operation name and reads nothing back.
     */
    public void setSiteAccounts() {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setSiteAccounts", true);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Site name, then rollback segment name; loadRollbackSegments and rollbackExists take the same
     * site name and can supply or check segment names.
     */
    public void setSitePurgeRollbackSegment(String siteName, String rollbackSegName) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setSitePurgeRollbackSegment", true);
	    _output.write_wstring(siteName);
	    _output.write_wstring(rollbackSegName);
	    try {
		this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

	/**
	 * Sends the whole array in one request, encoded by SiteAttributesSeqHelper, the helper family
	 * getSites reads with.
	 */
	public void setSites(SiteAttributes[] sites) {
		while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setSites", true);
	    SiteAttributesSeqHelper.write(_output,sites);
	    try {
				this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
		}
		}
	}

	/**
	 * Writes one SiteAttributes struct, the type getSnapshotMaster decodes.
	 */
	public void setSnapshotMaster(SiteAttributes snapshotMaster) {
		while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setSnapshotMaster", true);
	    SiteAttributesHelper.write(_output,snapshotMaster);
	    try {
				this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
		}
		}
	}

    /**
     * Snapshot counterpart of setMasterPropagator with the same account and password layout.
     */
    public void setSnapshotPropagator(String propagator, String propagatorPassword) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setSnapshotPropagator", true);
	    _output.write_wstring(propagator);
	    _output.write_wstring(propagatorPassword);
	    try {
				this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * Snapshot counterpart of setMasterRepAdmin: account name first, then password.
     */
    public void setSnapshotRepAdmin(String repadmin, String repadminPassword) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setSnapshotRepAdmin", true);
	    _output.write_wstring(repadmin);
	    _output.write_wstring(repadminPassword);
	    try {
				this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
	    }
	}
    }

    /**
     * The site name comes first and the schema sequence second, unlike setSchemas, which sends
     * only the sequence.
     */
    public void setSnapshotSchemas(String siteName,  Schema[] schemas) {	
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setSnapshotSchemas", true);
	    _output.write_wstring(siteName);
	    SchemaSeqHelper.write(_output,schemas);
	    try {
				this._invoke(_output, null);
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
		}
		}
	}

    /**
     * Takes no arguments and returns nothing; it and setupSnapshotSites are the only no-argument
     * void methods here that decode the two declared exceptions.
     */
    public void setupMasterSites() throws VdbSQLException, VdbLostConnectionException  {
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setupMasterSites", true);
	    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();	
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exception_id);
		if(_exception_id.value != null) {
		    if (_exception_id.value.equals(VdbSQLExceptionHelper.id()))
			throw VdbSQLExceptionHelper.read(_input);
		    else if (_exception_id.value.equals(VdbLostConnectionExceptionHelper.id()))
			throw VdbLostConnectionExceptionHelper.read(_input);
		    else
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		}
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
            }
	}
    }

    /**
     * Same flow as setupMasterSites under its own operation name: no arguments, no result, and the
     * holder check maps the exception id to VdbSQLException, VdbLostConnectionException or
     * MARSHAL.
     */
    public void setupSnapshotSites() throws VdbSQLException, VdbLostConnectionException  {
	while(true) {
	    org.omg.CORBA.portable.OutputStream _output = this._request("setupSnapshotSites", true);
	    org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();	
	    try {
		org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exception_id);
		if(_exception_id.value != null) {
		    if (_exception_id.value.equals(VdbSQLExceptionHelper.id()))
			throw VdbSQLExceptionHelper.read(_input);
		    else if (_exception_id.value.equals(VdbLostConnectionExceptionHelper.id()))
			throw VdbLostConnectionExceptionHelper.read(_input);
		    else
			throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+_exception_id.value);
		}
		return;	
	    } catch (org.omg.CORBA.TRANSIENT _exception) {
            }
	}
    }

}
