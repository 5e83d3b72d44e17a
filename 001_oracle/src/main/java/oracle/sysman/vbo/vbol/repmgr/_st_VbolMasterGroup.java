/*
 * Client-side CORBA proxy for a master replication group: each method sends one named remote
 * operation and turns the reply into either a return value or a typed exception. Every method
 * follows the same steps. It opens a request through the inherited _request with the operation
 * name, writes the arguments in declaration order, and calls the inherited _invoke with a
 * StringHolder. It then either reads the result from the returned stream or, when the holder comes
 * back holding a repository id, reads and throws the matching user exception. A CORBA TRANSIENT
 * raised inside the try restarts the loop with a fresh request, and the class keeps no state of
 * its own apart from the static id list.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.AdminRequestSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.MasterSiteSeqHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolAdminRequest;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfo;
import oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolGenSupportInfoHelper;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObject;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGroupPackage.VbolRepObjectHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Gets _request, _invoke and stringSeqHelper from _st_VbolRepGroup or its ancestors, and adds the
 * master-group operations that VbolMasterGroup declares; each one is a single remote round trip.
 */
public class _st_VbolMasterGroup extends _st_VbolRepGroup implements VbolMasterGroup {

	/**
	 * Repository ids for this proxy: the most specific interface comes first, followed by each
	 * interface it inherits, down to ServerObject. A CORBA type check against the remote object
	 * compares against these strings, so each one must match the server's IDL text exactly.
	 */
	private static String[] __ids = new String[] {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterGroup:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGroup:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns the shared static array itself, not a copy, so every instance hands out the same
	 * array object.
	 */
	public String[] _ids(){
		return __ids;
	}

	/**
	 * Writes the object through VbolRepObjectHelper and reads nothing back on success. A reply
	 * carrying the id of VdbSQLException or VdbLostConnectionException becomes that exception, and
	 * any other id becomes a MARSHAL that names the id.
	 */
	public void addRepObject(VbolRepObject repObject) throws VdbSQLException, VdbLostConnectionException{
		while(true){
			// A new request is built on each pass because a stream that has already been invoked
			// is not reused. A TRANSIENT thrown here, outside the try, is not caught, so it goes
			// to the caller instead of being retried.
			OutputStream local__output = super._request("addRepObject", true);
			VbolRepObjectHelper.write(local__output, repObject);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				// After this call, a null status value means a normal reply whose results are in
				// local__input. A non-null value is the repository id of a user exception, and
				// local__input then holds that exception's body.
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VdbSQLExceptionHelper.id())){
						throw VdbSQLExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VdbLostConnectionExceptionHelper.id())){
						throw VdbLostConnectionExceptionHelper.read(local__input);
					}else{
						// An id outside the declared exceptions has no checked type to map to, so
						// it is reported as the unchecked MARSHAL. MARSHAL is not a TRANSIENT, so
						// it leaves the loop without a retry.
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return;
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends a single boolean and expects no result; the two database exceptions are mapped the
	 * same way as in addRepObject.
	 */
	public void applyAdminRequests(boolean flag) throws VdbSQLException, VdbLostConnectionException{
		while(true){
			OutputStream local__output = super._request("applyAdminRequests", true);
			local__output.write_boolean(flag);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VdbSQLExceptionHelper.id())){
						throw VdbSQLExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VdbLostConnectionExceptionHelper.id())){
						throw VdbLostConnectionExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return;
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * The site name goes out as a wide string, so its characters are not limited to a narrow code
	 * set; nothing is read back on success.
	 */
	public void applyRemoteRequests(String site) throws VdbSQLException, VdbLostConnectionException{
		while(true){
			OutputStream local__output = super._request("applyRemoteRequests", true);
			local__output.write_wstring(site);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VdbSQLExceptionHelper.id())){
						throw VdbSQLExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VdbLostConnectionExceptionHelper.id())){
						throw VdbLostConnectionExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return;
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Only VboDataSourceUpdateException is declared here. A reply carrying a SQL or
	 * lost-connection id therefore falls into the else branch and surfaces as MARSHAL, not as its
	 * own type.
	 */
	public void deleteMasterGroup(boolean firstFlag, boolean secondFlag) throws VboDataSourceUpdateException{
		while(true){
			OutputStream local__output = super._request("deleteMasterGroup", true);
			// The server reads the two flags by position, so they must keep this order; swapping
			// them would swap their meaning without raising any error.
			local__output.write_boolean(firstFlag);
			local__output.write_boolean(secondFlag);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VboDataSourceUpdateExceptionHelper.id())){
						throw VboDataSourceUpdateExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return;
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * The DDL text is written first, then the site array as a CORBA sequence through
	 * stringSeqHelper; the server reads them in that order.
	 */
	public void executeDDL(String ddlText, String[] sites) throws VdbSQLException, VdbLostConnectionException{
		while(true){
			OutputStream local__output = super._request("executeDDL", true);
			local__output.write_wstring(ddlText);
			stringSeqHelper.write(local__output, sites);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VdbSQLExceptionHelper.id())){
						throw VdbSQLExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VdbLostConnectionExceptionHelper.id())){
						throw VdbLostConnectionExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return;
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Writes the object and then the support info, each through its helper, and maps three
	 * declared exceptions. VboInsufficientInitException is checked first, but the ids are compared
	 * by exact string equality and are distinct, so the order of the checks does not change which
	 * exception is thrown.
	 */
	public void generateReplicationSupport(VbolRepObject repObject, VbolGenSupportInfo info) throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException{
		while(true){
			OutputStream local__output = super._request("generateReplicationSupport", true);
			VbolRepObjectHelper.write(local__output, repObject);
			VbolGenSupportInfoHelper.write(local__output, info);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VboInsufficientInitExceptionHelper.id())){
						throw VboInsufficientInitExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VdbSQLExceptionHelper.id())){
						throw VdbSQLExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VdbLostConnectionExceptionHelper.id())){
						throw VdbLostConnectionExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return;
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * The count arrives as an IDL long, which maps to a 32-bit Java int, so the value always lies
	 * between -2147483648 and 2147483647.
	 */
	public int getAdminReqErrorCount() throws VdbSQLException, VdbLostConnectionException{
		while(true){
			OutputStream local__output = super._request("getAdminReqErrorCount", true);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VdbSQLExceptionHelper.id())){
						throw VdbSQLExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VdbLostConnectionExceptionHelper.id())){
						throw VdbLostConnectionExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					// The result is read only on this branch because on the exception branch the
					// stream holds an exception body rather than an int.
					return local__input.read_long();
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * AdminRequestSeqHelper decodes the array, and its length comes from the reply itself. This
	 * call and getNumAdminRequests are separate round trips, so nothing here keeps their answers
	 * consistent with each other.
	 */
	public VbolAdminRequest[]  getAdminRequests() throws VdbSQLException, VdbLostConnectionException{
		while(true){
			OutputStream local__output = super._request("getAdminRequests", true);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VdbSQLExceptionHelper.id())){
						throw VdbSQLExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VdbLostConnectionExceptionHelper.id())){
						throw VdbLostConnectionExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return AdminRequestSeqHelper.read(local__input);
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * A boolean query whose only declared failure is VboInsufficientInitException; a SQL or
	 * lost-connection id sent by the server would become MARSHAL here.
	 */
	public boolean getIsMasterDef() throws VboInsufficientInitException{
		while(true){
			OutputStream local__output = super._request("getIsMasterDef", true);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VboInsufficientInitExceptionHelper.id())){
						throw VboInsufficientInitExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return local__input.read_boolean();
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Returns the qualifier decoded as a wide string, the same encoding that setLinkQualifier uses
	 * to send it.
	 */
	public String getLinkQualifier() throws VboInsufficientInitException{
		while(true){
			OutputStream local__output = super._request("getLinkQualifier", true);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VboInsufficientInitExceptionHelper.id())){
						throw VboInsufficientInitExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return local__input.read_wstring();
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Reads the site name as a wide string. The only declared failure is
	 * VboInsufficientInitException, and any other exception id is turned into MARSHAL.
	 */
	public String getMasterDefSite() throws VboInsufficientInitException{
		while(true){
			OutputStream local__output = super._request("getMasterDefSite", true);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VboInsufficientInitExceptionHelper.id())){
						throw VboInsufficientInitExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return local__input.read_wstring();
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * MasterSiteSeqHelper decodes the sites. setMasterSites uses the same helper to encode them,
	 * so a list read here can be sent back in the same wire form.
	 */
	public oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[]  getMasterSites() throws VboInsufficientInitException{
		while(true){
			OutputStream local__output = super._request("getMasterSites", true);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VboInsufficientInitExceptionHelper.id())){
						throw VboInsufficientInitExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return MasterSiteSeqHelper.read(local__input);
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * The count has the same 32-bit range as getAdminReqErrorCount and is computed on the remote
	 * side at the time of the call.
	 */
	public int getNumAdminRequests() throws VdbSQLException, VdbLostConnectionException{
		while(true){
			OutputStream local__output = super._request("getNumAdminRequests", true);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VdbSQLExceptionHelper.id())){
						throw VdbSQLExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VdbLostConnectionExceptionHelper.id())){
						throw VdbLostConnectionExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return local__input.read_long();
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * A boolean query with a single declared exception; each call asks the server again and caches
	 * nothing in the proxy.
	 */
	public boolean hasMasterDefSiteChanged() throws VboInsufficientInitException{
		while(true){
			OutputStream local__output = super._request("hasMasterDefSiteChanged", true);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VboInsufficientInitExceptionHelper.id())){
						throw VboInsufficientInitExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return local__input.read_boolean();
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Three exception ids are mapped, with insufficient-init checked first. A normal reply carries
	 * a single boolean.
	 */
	public boolean isQuiesceRequired() throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException{
		while(true){
			OutputStream local__output = super._request("isQuiesceRequired", true);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VboInsufficientInitExceptionHelper.id())){
						throw VboInsufficientInitExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VdbSQLExceptionHelper.id())){
						throw VdbSQLExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VdbLostConnectionExceptionHelper.id())){
						throw VdbLostConnectionExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return local__input.read_boolean();
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Checks the SQL and lost-connection ids before the insufficient-init id, which is the reverse
	 * of isQuiesceRequired. Each id is matched by exact equality, so the order has no effect on
	 * the outcome.
	 */
	public boolean objectsChanged() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException{
		while(true){
			OutputStream local__output = super._request("objectsChanged", true);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VdbSQLExceptionHelper.id())){
						throw VdbSQLExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VdbLostConnectionExceptionHelper.id())){
						throw VdbLostConnectionExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VboInsufficientInitExceptionHelper.id())){
						throw VboInsufficientInitExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return local__input.read_boolean();
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends no arguments and reads nothing on success; only the two database exceptions are
	 * mapped.
	 */
	public void purgeAllMasterLog() throws VdbSQLException, VdbLostConnectionException{
		while(true){
			OutputStream local__output = super._request("purgeAllMasterLog", true);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VdbSQLExceptionHelper.id())){
						throw VdbSQLExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VdbLostConnectionExceptionHelper.id())){
						throw VdbLostConnectionExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return;
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * The request id goes out as a 32-bit IDL long, then the site as a wide string; the server reads
	 * both in this order.
	 */
	public void purgeMasterLog(int requestId, String site) throws VdbSQLException, VdbLostConnectionException{
		while(true){
			OutputStream local__output = super._request("purgeMasterLog", true);
			// For requestId 7 and site S, the stream carries the int 7 followed by the wide string
			// S. A negative id is sent unchanged, since nothing here checks its range.
			local__output.write_long(requestId);
			local__output.write_wstring(site);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VdbSQLExceptionHelper.id())){
						throw VdbSQLExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VdbLostConnectionExceptionHelper.id())){
						throw VdbLostConnectionExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return;
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends no arguments and reads nothing back; a reply without a status id is the only sign that
	 * the call completed.
	 */
	public void removeAllMasterSites() throws VboInsufficientInitException{
		while(true){
			OutputStream local__output = super._request("removeAllMasterSites", true);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VboInsufficientInitExceptionHelper.id())){
						throw VboInsufficientInitExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return;
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Declares no user exceptions, so it passes a null status holder and ignores whatever stream
	 * _invoke returns. A call that completes without TRANSIENT counts as done.
	 */
	public void setGenerateSupport(boolean generateSupport){
		while(true){
			OutputStream local__output = super._request("setGenerateSupport", true);
			local__output.write_boolean(generateSupport);
			// Null here, not a holder, because there are no declared user exceptions to map; no
			// status value is ever read in this method.
			StringHolder local__status_ = null;
			try{
				super._invoke(local__output, local__status_);
				return;
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * The qualifier is written as a wide string, matching how getLinkQualifier decodes it. On
	 * success nothing is read back.
	 */
	public void setLinkQualifier(String linkQualifier) throws VboInsufficientInitException{
		while(true){
			OutputStream local__output = super._request("setLinkQualifier", true);
			local__output.write_wstring(linkQualifier);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VboInsufficientInitExceptionHelper.id())){
						throw VboInsufficientInitExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return;
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	public void setMasterDefSite(String site, boolean firstFlag, boolean secondFlag) throws VboInsufficientInitException{
		while(true){
			OutputStream local__output = super._request("setMasterDefSite", true);
			// The server reads the three arguments by position: the site as a wide string first,
			// then the two flags. Reordering these writes would shift every value the server
			// reads.
			local__output.write_wstring(site);
			local__output.write_boolean(firstFlag);
			local__output.write_boolean(secondFlag);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VboInsufficientInitExceptionHelper.id())){
						throw VboInsufficientInitExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return;
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Encodes the whole array through MasterSiteSeqHelper in one request, so the server receives
	 * the full list in a single call rather than one site at a time.
	 */
	public void setMasterSites(oracle.sysman.vbo.vbol.repmgr.VbolMasterGroupPackage.VbolMasterSite[] sites) throws VboInsufficientInitException{
		while(true){
			OutputStream local__output = super._request("setMasterSites", true);
			MasterSiteSeqHelper.write(local__output, sites);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VboInsufficientInitExceptionHelper.id())){
						throw VboInsufficientInitExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return;
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Like setGenerateSupport, it declares no user exceptions, so a null holder is passed and the
	 * reply is not inspected. It returns as soon as _invoke completes without TRANSIENT.
	 */
	public void setResumeMaster(boolean resumeMaster){
		while(true){
			OutputStream local__output = super._request("setResumeMaster", true);
			local__output.write_boolean(resumeMaster);
			StringHolder local__status_ = null;
			try{
				super._invoke(local__output, local__status_);
				return;
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Maps the same three ids in the same order as objectsChanged. A normal reply is one boolean
	 * read from the stream.
	 */
	public boolean sitesChanged() throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException{
		while(true){
			OutputStream local__output = super._request("sitesChanged", true);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VdbSQLExceptionHelper.id())){
						throw VdbSQLExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VdbLostConnectionExceptionHelper.id())){
						throw VdbLostConnectionExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VboInsufficientInitExceptionHelper.id())){
						throw VboInsufficientInitExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					return local__input.read_boolean();
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

	/**
	 * The server reads the four flags by position. For validate(true, false, true, false), the
	 * stream carries true, false, true, false in that order.
	 */
	public String[] validate(boolean option1, boolean option2, boolean option3, boolean option4) throws VdbSQLException, VdbLostConnectionException{
		while(true){
			OutputStream local__output = super._request("validate", true);
			local__output.write_boolean(option1);
			local__output.write_boolean(option2);
			local__output.write_boolean(option3);
			local__output.write_boolean(option4);
			StringHolder local__status_ = new StringHolder();
			try{
				InputStream local__input;
				local__input = super._invoke(local__output, local__status_);
				if(local__status_.value != null){
					if(local__status_.value.equals(VdbSQLExceptionHelper.id())){
						throw VdbSQLExceptionHelper.read(local__input);
					}else if(local__status_.value.equals(VdbLostConnectionExceptionHelper.id())){
						throw VdbLostConnectionExceptionHelper.read(local__input);
					}else{
						throw new MARSHAL("Unexpected User Exception: "+local__status_.value);
					}
				}else{
					// stringSeqHelper decodes the result as a string array, using the same helper
					// that executeDDL uses to encode its site list.
					return stringSeqHelper.read(local__input);
				}
			}catch(TRANSIENT t){
				// transient failure: retry the request
			}
		}
	}

}
