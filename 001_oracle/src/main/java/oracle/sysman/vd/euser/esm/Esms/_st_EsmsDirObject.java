/*
 * Client-side proxy for the remote EsmsDirObject interface: every interface method writes its
 * arguments into a request stream from the inherited _request, passes that stream to the inherited
 * _invoke, and turns the reply into a return value or an exception. _invoke leaves a
 * user-exception repository id in a StringHolder. A null id is treated as a normal reply. The id
 * of EsmsEdDataSourceException makes the proxy read that exception from the reply and throw it,
 * and any other id becomes a MARSHAL. A TRANSIENT system exception sends control back to the top
 * of an endless loop, which builds and sends the whole request again. The only state declared here
 * is the static id list returned by _ids, and the proxy imposes no order between calls.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server._st_ServerObject;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfAttrHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfAttrIdentifierHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfCommonNameHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfDNHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfEnterpriseDBHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfEnterpriseDomainHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfEnterpriseRoleGRHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfEnterpriseRoleHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfEnterpriseUserHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfGlobalRoleHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfMappingHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.ArrayOfUserNameHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.CommonNameCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEdListCorbaRecHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsErGRCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsEuCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRecHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRecHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRecHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRecHelper;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec;
import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRecHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;

/**
 * Extends the _st_ServerObject stub, whose _request and _invoke carry every remote call below, and
 * implements EsmsDirObject so callers can hold this proxy through the interface type. No instance
 * fields are declared here. Each call keeps its output stream, reply stream and exception-id
 * holder in local variables, so calls made one after another share nothing through this class.
 */
public class _st_EsmsDirObject extends _st_ServerObject
	implements EsmsDirObject 
{
    /**
     * Repository ids this proxy reports for itself, most derived first: the EsmsDirObject id, then
     * the ServerObject id that matches the base stub. Type checks on a CORBA object reference
     * compare against these exact strings, so they must match, character for character, the ids
     * the server side declares.
     */
    private static String[] __ids = {
		"IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Returns the static array itself, not a copy, so all instances hand out the same array object
     * and a write into the returned array would be seen by every later caller of _ids.
     */
    public String[] _ids () {
		return __ids;
	}

    /**
     * Sends the operation "addUser" with a single record argument written by
     * EsmsUserCorbaRecHelper, and returns nothing on a normal reply. The steps below are repeated,
     * with only the operation name, the argument writes and the result read changing, by every
     * other remote method in this class.
     */
    public void addUser(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsUserCorbaRec arg0) throws EsmsEdDataSourceException {
		for(;;) {
			// The request is built inside the loop because a retry after TRANSIENT needs a fresh
			// output stream with every argument written again. The second argument of _request
			// asks for a reply, so even a void operation waits to learn whether the server raised
			// an exception.
			org.omg.CORBA.portable.OutputStream _output = this._request("addUser",true);
			// Arguments go onto the wire in the order they are written, and the server reads them
			// back positionally. Here the record is the only argument, so its helper writes the
			// whole request body.
			EsmsUserCorbaRecHelper.write(_output,arg0);
			// A new holder is made on each pass. After _invoke returns, its value is read as the
			// reply's user-exception id, and null is taken to mean a normal reply.
			StringHolder _exid = new StringHolder();
			
			try {
				// Returns the reply stream. A TRANSIENT raised by this call is caught below.
				// TRANSIENT is the only exception caught, so any other system exception, including
				// MARSHAL, passes to the caller unchanged.
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				// A void operation has no result to read from a normal reply, so the null case
				// does nothing and falls through to the return after the if-chain.
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					// The exception object is unmarshalled from the same reply stream and thrown,
					// which leaves the loop. EsmsEdDataSourceException is the only checked
					// exception this method's signature declares.
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					// Any other id means the reply names a user exception this proxy has no helper
					// for, so it is reported as a MARSHAL carrying the id. For example, an id "X"
					// produces the message "Unexpected User Exception: X".
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				// Reached only on a normal reply, since both other branches throw.
				return;
			} catch(TRANSIENT _exception) {
				// Retries with no limit on count and no delay: each TRANSIENT restarts the loop,
				// rebuilds the request and sends it again. The catch does not look at the
				// exception's completion status, so the request is resent whatever that status
				// reports.
				continue;
			}
		}
	}

    /**
     * Sends "createContextAccessableDomains" with a string followed by a string array written
     * through ArrayOfDNHelper, and returns nothing on success. Many create, remove and store
     * operations below share this string-then-array shape and differ only in the operation name.
     */
    public void createContextAccessableDomains(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("createContextAccessableDomains",true);
			_output.write_string(arg0);
			// The array is written after the string. For a call with "c" and a two-element array,
			// the body carries "c" first and the two array elements after it, and the server must
			// read them in that order.
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Same wire shape as createContextAccessableDomains under the operation name
     * "createDBAdministrators": one string, then a string array through ArrayOfDNHelper, with no
     * result read from a normal reply.
     */
    public void createDBAdministrators(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("createDBAdministrators",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				// As in every void operation here, this return is reached only when the exception
				// id is null, because the other two branches always throw.
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "createDBInstallAdministrators" with a string and then a string array through
     * ArrayOfDNHelper. Only a user-exception id can come back, so success shows up as a plain
     * return.
     */
    public void createDBInstallAdministrators(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("createDBInstallAdministrators",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "createDBSecurityAdministrators" with the same string-then-ArrayOfDNHelper layout as
     * the other create operations. A normal reply carries no value to read.
     */
    public void createDBSecurityAdministrators(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("createDBSecurityAdministrators",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				// A TRANSIENT here repeats the whole create request, including both argument
				// writes, on a new output stream.
				continue;
			}
		}
	}

    /**
     * Sends "createEnterpriseDomainAdministrators" with a string followed by a string array
     * through ArrayOfDNHelper, and returns nothing when the reply has no exception id.
     */
    public void createEnterpriseDomainAdministrators(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("createEnterpriseDomainAdministrators",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "createFullContextAdministrators" with a string and then a string array through
     * ArrayOfDNHelper. Failures arrive either as EsmsEdDataSourceException read from the reply or
     * as MARSHAL for an unknown id.
     */
    public void createFullContextAdministrators(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("createFullContextAdministrators",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "createNetAdministrators" with a string and a string array through ArrayOfDNHelper, in
     * that order, and has no result.
     */
    public void createNetAdministrators(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("createNetAdministrators",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "createUserAdministrators" in the shared string-then-array layout through
     * ArrayOfDNHelper. Success is signalled only by the absence of an exception id.
     */
    public void createUserAdministrators(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("createUserAdministrators",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "createUserWallet" with three plain strings written in parameter order, and returns
     * nothing on success. Because all three share one type, swapping two of them at a call site
     * would still marshal without error, and the server would read the values in the wrong roles.
     */
    public void createUserWallet(java.lang.String arg0, java.lang.String arg1, java.lang.String arg2) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("createUserWallet",true);
			_output.write_string(arg0);
			_output.write_string(arg1);
			_output.write_string(arg2);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				// Reached only when the reply holds no exception id, since the two other branches
				// throw.
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getAdminContextAttributeIdentifiers" with an empty request body and, on a normal
     * reply, reads an AttrIdentifierCorbaRec array through ArrayOfAttrIdentifierHelper as the
     * return value.
     */
    public AttrIdentifierCorbaRec[] getAdminContextAttributeIdentifiers() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getAdminContextAttributeIdentifiers",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					// Returning from inside the if-chain ends the loop. Value-returning methods
					// have no separate return after the chain, because every branch either returns
					// or throws.
					return ArrayOfAttrIdentifierHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getAttributeIdentifiers" with no arguments and reads the result through the same
     * ArrayOfAttrIdentifierHelper that getAdminContextAttributeIdentifiers uses, so both return
     * the same element type.
     */
    public AttrIdentifierCorbaRec[] getAttributeIdentifiers() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getAttributeIdentifiers",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfAttrIdentifierHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getAuthorizedUsers" with one string and reads a CommonNameCorbaRec array through
     * ArrayOfCommonNameHelper from a normal reply.
     */
    public CommonNameCorbaRec[] getAuthorizedUsers(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getAuthorizedUsers",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfCommonNameHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getCommonNameRecs" with a string array written by ArrayOfDNHelper as its only
     * argument, and reads a CommonNameCorbaRec array back through ArrayOfCommonNameHelper. The
     * request and reply therefore use different helpers.
     */
    public CommonNameCorbaRec[] getCommonNameRecs(java.lang.String[] arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getCommonNameRecs",true);
			ArrayOfDNHelper.write(_output,arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					// The reply is read only after the id check has shown a normal reply. Reading
					// it for an exception reply would misread the stream, which then holds the
					// exception body instead.
					return ArrayOfCommonNameHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getContextAccessableDomains" with one string and returns a CommonNameCorbaRec array
     * read by ArrayOfCommonNameHelper. It uses the same operation stem as
     * createContextAccessableDomains and removeContextAccessableDomains.
     */
    public CommonNameCorbaRec[] getContextAccessableDomains(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getContextAccessableDomains",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfCommonNameHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getContextUserSearchBases" with one string and reads a CommonNameCorbaRec array
     * through ArrayOfCommonNameHelper.
     */
    public CommonNameCorbaRec[] getContextUserSearchBases(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getContextUserSearchBases",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfCommonNameHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getDBAdministrators" with a single string and reads back a CommonNameCorbaRec array.
     * The create and remove operations with the same stem write a string array instead of reading
     * one.
     */
    public CommonNameCorbaRec[] getDBAdministrators(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getDBAdministrators",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfCommonNameHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getDBEnterpriseDomain" with one string and returns a single string read directly from
     * the reply with read_string, with no helper involved.
     */
    public java.lang.String getDBEnterpriseDomain(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getDBEnterpriseDomain",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return _input.read_string();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getDBEnterpriseRoles" with one string and reads an EsmsErCorbaRec array through
     * ArrayOfEnterpriseRoleHelper.
     */
    public EsmsErCorbaRec[] getDBEnterpriseRoles(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getDBEnterpriseRoles",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfEnterpriseRoleHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getDBInstallAdministrators" with a single string argument and returns the
     * CommonNameCorbaRec array that ArrayOfCommonNameHelper reads from a normal reply.
     */
    public CommonNameCorbaRec[] getDBInstallAdministrators(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getDBInstallAdministrators",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfCommonNameHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getDBSecurityAdministrators" with one string and reads a CommonNameCorbaRec array
     * through ArrayOfCommonNameHelper.
     */
    public CommonNameCorbaRec[] getDBSecurityAdministrators(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getDBSecurityAdministrators",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfCommonNameHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getDefaultAttributeSearchValue" with a string and an int, and returns one string read
     * with read_string.
     */
    public java.lang.String getDefaultAttributeSearchValue(java.lang.String arg0, int arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getDefaultAttributeSearchValue",true);
			_output.write_string(arg0);
			// The Java int is written as an IDL long, a 32-bit value, so any int, negative ones
			// included, passes unchanged. The server must read a long at this position, after the
			// string.
			_output.write_long(arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return _input.read_string();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getDefaultWalletLocation" with an empty body and returns the string read from a
     * normal reply.
     */
    public java.lang.String getDefaultWalletLocation() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getDefaultWalletLocation",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return _input.read_string();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getDirectoryBaseDN" with no arguments and returns a single string read directly with
     * read_string.
     */
    public java.lang.String getDirectoryBaseDN() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getDirectoryBaseDN",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return _input.read_string();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getDirectoryServers" with no arguments and reads a string array through
     * ArrayOfDNHelper, the same helper the create and store operations use to write string arrays.
     */
    public java.lang.String[] getDirectoryServers() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getDirectoryServers",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfDNHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getEnterpriseDBs" with one string and reads an EsmsDbCorbaRec array through
     * ArrayOfEnterpriseDBHelper.
     */
    public EsmsDbCorbaRec[] getEnterpriseDBs(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getEnterpriseDBs",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfEnterpriseDBHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getEnterpriseDomainAdministrators" with one string and returns a CommonNameCorbaRec
     * array from ArrayOfCommonNameHelper.
     */
    public CommonNameCorbaRec[] getEnterpriseDomainAdministrators(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getEnterpriseDomainAdministrators",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfCommonNameHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getEnterpriseDomainDBAuth" with one string and returns a single string. Its
     * write-side counterpart in this class is storeEnterpriseDomainDBAuth, which sends two
     * strings.
     */
    public java.lang.String getEnterpriseDomainDBAuth(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getEnterpriseDomainDBAuth",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return _input.read_string();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getEnterpriseDomainDBs" with one string and reads an EsmsDbCorbaRec array through
     * ArrayOfEnterpriseDBHelper.
     */
    public EsmsDbCorbaRec[] getEnterpriseDomainDBs(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getEnterpriseDomainDBs",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfEnterpriseDBHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getEnterpriseDomainRoles" with one string and reads an EsmsErCorbaRec array through
     * ArrayOfEnterpriseRoleHelper, the same helper removeEnterpriseRole uses to write such an
     * array.
     */
    public EsmsErCorbaRec[] getEnterpriseDomainRoles(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getEnterpriseDomainRoles",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfEnterpriseRoleHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getEnterpriseDomainTrust" with one string and returns the boolean read from a normal
     * reply. storeEnterpriseDomainTrust is the matching write, sending a string and a boolean.
     */
    public boolean getEnterpriseDomainTrust(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getEnterpriseDomainTrust",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					// A boolean travels as one octet on the wire. It is read only on the null-id
					// path, so an exception reply never produces a false result by mistake.
					return _input.read_boolean();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getEnterpriseDomainUsers" with one string and reads an EsmsEuCorbaRec array through
     * ArrayOfEnterpriseUserHelper.
     */
    public EsmsEuCorbaRec[] getEnterpriseDomainUsers(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getEnterpriseDomainUsers",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfEnterpriseUserHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getEnterpriseDomains" with no arguments. Unlike most getters here, it reads one
     * EsmsEdListCorbaRec record through EsmsEdListCorbaRecHelper rather than an array.
     */
    public EsmsEdListCorbaRec getEnterpriseDomains() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getEnterpriseDomains",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return EsmsEdListCorbaRecHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getEnterpriseRoleDBs" with one string and reads an EsmsDbCorbaRec array through
     * ArrayOfEnterpriseDBHelper.
     */
    public EsmsDbCorbaRec[] getEnterpriseRoleDBs(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getEnterpriseRoleDBs",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfEnterpriseDBHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getEnterpriseRoleGRs" with one string and reads an EsmsErGRCorbaRec array through
     * ArrayOfEnterpriseRoleGRHelper. The store and remove operations with this stem send a
     * String[][] instead.
     */
    public EsmsErGRCorbaRec[] getEnterpriseRoleGRs(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getEnterpriseRoleGRs",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfEnterpriseRoleGRHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getEnterpriseRoleUsers" with two strings in parameter order and reads an
     * EsmsEuCorbaRec array through ArrayOfEnterpriseUserHelper.
     */
    public EsmsEuCorbaRec[] getEnterpriseRoleUsers(java.lang.String arg0, java.lang.String arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getEnterpriseRoleUsers",true);
			_output.write_string(arg0);
			_output.write_string(arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfEnterpriseUserHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getEnterpriseUserRoles" with two strings and a boolean, and reads an EsmsErCorbaRec
     * array. For a call ("a", "b", true), the body holds "a", then "b", then one true octet.
     */
    public EsmsErCorbaRec[] getEnterpriseUserRoles(java.lang.String arg0, java.lang.String arg1, boolean arg2) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getEnterpriseUserRoles",true);
			_output.write_string(arg0);
			_output.write_string(arg1);
			// The boolean is written last, and the server reads it after both strings. Moving this
			// write ahead of the strings would shift every field the server reads.
			_output.write_boolean(arg2);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfEnterpriseRoleHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getEnterpriseUsers" with one string and reads a plain string array through
     * ArrayOfDNHelper, not a record array.
     */
    public java.lang.String[] getEnterpriseUsers(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getEnterpriseUsers",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfDNHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getEntries" with one string and returns a string array read by ArrayOfDNHelper from a
     * normal reply.
     */
    public java.lang.String[] getEntries(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getEntries",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfDNHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getEntriesAtSearchBase" with a string, an AttrCorbaRec array through
     * ArrayOfAttrHelper, and two booleans, and returns a string array read by ArrayOfDNHelper.
     */
    public java.lang.String[] getEntriesAtSearchBase(java.lang.String arg0, AttrCorbaRec[] arg1, boolean arg2, boolean arg3) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getEntriesAtSearchBase",true);
			_output.write_string(arg0);
			ArrayOfAttrHelper.write(_output,arg1);
			// The two booleans are told apart only by position. A call with (true, false) writes
			// true and then false, so swapping them at a call site still marshals cleanly but
			// changes what the server receives.
			_output.write_boolean(arg2);
			_output.write_boolean(arg3);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfDNHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getFullContextAdministrators" with one string and reads a CommonNameCorbaRec array
     * through ArrayOfCommonNameHelper.
     */
    public CommonNameCorbaRec[] getFullContextAdministrators(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getFullContextAdministrators",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfCommonNameHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getLdapUrl" with an empty body and returns a single string read with read_string.
     */
    public java.lang.String getLdapUrl() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getLdapUrl",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return _input.read_string();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getLogon" with no arguments and reads one EsmsLogonCorbaRec through
     * EsmsLogonCorbaRecHelper, the same record type initializeDirectoryAuth writes as its first
     * argument.
     */
    public EsmsLogonCorbaRec getLogon() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getLogon",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return EsmsLogonCorbaRecHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getNamingContexts" with no arguments and reads a string array through
     * ArrayOfDNHelper.
     */
    public java.lang.String[] getNamingContexts() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getNamingContexts",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfDNHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getNetAdministrators" with one string and reads a CommonNameCorbaRec array through
     * ArrayOfCommonNameHelper.
     */
    public CommonNameCorbaRec[] getNetAdministrators(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getNetAdministrators",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfCommonNameHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getNonEnterpriseDomainDBs" with one string and reads an EsmsDbCorbaRec array through
     * ArrayOfEnterpriseDBHelper, the same layout as getEnterpriseDomainDBs.
     */
    public EsmsDbCorbaRec[] getNonEnterpriseDomainDBs(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getNonEnterpriseDomainDBs",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfEnterpriseDBHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getNonEnterpriseRoleDBs" with one string and reads an EsmsDbCorbaRec array, the same
     * layout as getEnterpriseRoleDBs.
     */
    public EsmsDbCorbaRec[] getNonEnterpriseRoleDBs(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getNonEnterpriseRoleDBs",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfEnterpriseDBHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getObjectAttributes" with one string and reads an AttrCorbaRec array through
     * ArrayOfAttrHelper, the type getEntriesAtSearchBase writes as its second argument.
     */
    public AttrCorbaRec[] getObjectAttributes(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getObjectAttributes",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfAttrHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getOptions" with a single boolean and reads one OptionsCorbaRec through
     * OptionsCorbaRecHelper. setPreferredOptions writes the same record type.
     */
    public OptionsCorbaRec getOptions(boolean arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getOptions",true);
			_output.write_boolean(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return OptionsCorbaRecHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getOracleAdministrationContext" with no arguments and returns one string read
     * directly from the reply.
     */
    public java.lang.String getOracleAdministrationContext() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getOracleAdministrationContext",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return _input.read_string();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getOracleContext" with one string and reads a single OracleContextCorbaRec through
     * OracleContextCorbaRecHelper, the record setOracleContext writes.
     */
    public OracleContextCorbaRec getOracleContext(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getOracleContext",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return OracleContextCorbaRecHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getOracleContexts" with an empty body and reads a CommonNameCorbaRec array through
     * ArrayOfCommonNameHelper, not an array of OracleContextCorbaRec.
     */
    public CommonNameCorbaRec[] getOracleContexts() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getOracleContexts",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfCommonNameHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getUserAdministrators" with one string and reads a CommonNameCorbaRec array through
     * ArrayOfCommonNameHelper.
     */
    public CommonNameCorbaRec[] getUserAdministrators(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getUserAdministrators",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfCommonNameHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getUserDetails" with one string and reads one EsmsUserCorbaRec through
     * EsmsUserCorbaRecHelper, the record type addUser writes.
     */
    public EsmsUserCorbaRec getUserDetails(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getUserDetails",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return EsmsUserCorbaRecHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getUserSchemaMappings" with one string and reads a MappingCorbaRec array through
     * ArrayOfMappingHelper. storeUserSchemaMapping writes a MappingSetCorbaRec instead, with its
     * own helper.
     */
    public MappingCorbaRec[] getUserSchemaMappings(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getUserSchemaMappings",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfMappingHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getUserSearchBase" with no arguments and returns one string. setUserSearchBase sends
     * a string under the matching name.
     */
    public java.lang.String getUserSearchBase() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getUserSearchBase",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return _input.read_string();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getUserSubjectDN" with an empty body and returns the string read with read_string.
     */
    public java.lang.String getUserSubjectDN() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getUserSubjectDN",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return _input.read_string();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getUserWalletIssuedDN" with no arguments and returns a single string read from a
     * normal reply.
     */
    public java.lang.String getUserWalletIssuedDN() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getUserWalletIssuedDN",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return _input.read_string();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "getUsers" with two booleans first and then a string array through ArrayOfDNHelper,
     * and reads a CommonNameCorbaRec array back. Here the array is the last argument, not the
     * first.
     */
    public CommonNameCorbaRec[] getUsers(boolean arg0, boolean arg1, java.lang.String[] arg2) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("getUsers",true);
			_output.write_boolean(arg0);
			_output.write_boolean(arg1);
			// The array follows both booleans. For a call (false, true, names), the server reads
			// false, true, then the array.
			ArrayOfDNHelper.write(_output,arg2);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return ArrayOfCommonNameHelper.read(_input);
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "initializeBackend" with an empty body and returns nothing. It differs from logout
     * only in its operation name.
     */
    public void initializeBackend() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("initializeBackend",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "initializeDirectoryAnon" with one string and returns nothing on a normal reply.
     */
    public void initializeDirectoryAnon(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("initializeDirectoryAnon",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "initializeDirectoryAuth" with five arguments: an EsmsLogonCorbaRec through its
     * helper, a boolean, an int written as a 32-bit IDL long, and two strings. It returns nothing.
     */
    public void initializeDirectoryAuth(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsLogonCorbaRec arg0, boolean arg1, int arg2, java.lang.String arg3, java.lang.String arg4) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("initializeDirectoryAuth",true);
			EsmsLogonCorbaRecHelper.write(_output,arg0);
			_output.write_boolean(arg1);
			// The int is written as an IDL long, between the boolean and the first string. Any
			// change to this order must match the server's read order exactly.
			_output.write_long(arg2);
			_output.write_string(arg3);
			_output.write_string(arg4);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				// A TRANSIENT after this point is not possible, because the return is reached only
				// after _invoke has completed and no exception id was found.
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "isConnected" with no arguments and returns the boolean read from a normal reply. The
     * proxy keeps no connection flag of its own, so each call is a remote round trip.
     */
    public boolean isConnected() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("isConnected",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return _input.read_boolean();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "logout" with an empty body and returns nothing. Because TRANSIENT triggers a resend,
     * this operation may be delivered again after a transient failure.
     */
    public void logout() throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("logout",true);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "passwordRestrictedUsers" with one string and returns a boolean.
     * setPasswordRestrictedUsers writes a string and a boolean under the matching name.
     */
    public boolean passwordRestrictedUsers(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("passwordRestrictedUsers",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return _input.read_boolean();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeContextAccessableDomains" with a string and a string array through
     * ArrayOfDNHelper, the same layout as createContextAccessableDomains, and returns nothing.
     */
    public void removeContextAccessableDomains(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeContextAccessableDomains",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeDBAdministrators" with a string followed by a string array, in the create
     * layout, and has no result.
     */
    public void removeDBAdministrators(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeDBAdministrators",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeDBInstallAdministrators" with a string and a string array through
     * ArrayOfDNHelper, and returns nothing on success.
     */
    public void removeDBInstallAdministrators(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeDBInstallAdministrators",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeDBSecurityAdministrators" in the shared string-then-array layout. Success is
     * shown only by the absence of an exception id.
     */
    public void removeDBSecurityAdministrators(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeDBSecurityAdministrators",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeEnterpriseDatabase" with an EsmsDbCorbaRec array written by
     * ArrayOfEnterpriseDBHelper as its only argument, and returns the boolean from a normal reply.
     */
    public boolean removeEnterpriseDatabase(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.EsmsDbCorbaRec[] arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeEnterpriseDatabase",true);
			ArrayOfEnterpriseDBHelper.write(_output,arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					// The boolean is the operation's result, separate from failure. Errors still
					// arrive as exceptions, so a false here comes from a normal reply.
					return _input.read_boolean();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeEnterpriseDomain" with an EsmsEdCorbaRec array through
     * ArrayOfEnterpriseDomainHelper, and returns the boolean read from a normal reply.
     */
    public boolean removeEnterpriseDomain(EsmsEdCorbaRec[] arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeEnterpriseDomain",true);
			ArrayOfEnterpriseDomainHelper.write(_output,arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return _input.read_boolean();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeEnterpriseDomainAdministrators" with a string and a string array through
     * ArrayOfDNHelper, and returns nothing.
     */
    public void removeEnterpriseDomainAdministrators(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeEnterpriseDomainAdministrators",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeEnterpriseDomainDBs" with a string and then a string array. The array is
     * written with ArrayOfDNHelper, while getEnterpriseDomainDBs reads EsmsDbCorbaRec records
     * instead.
     */
    public void removeEnterpriseDomainDBs(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeEnterpriseDomainDBs",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeEnterpriseDomainUsers" with a string and a string array through
     * ArrayOfDNHelper, and returns nothing on success.
     */
    public void removeEnterpriseDomainUsers(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeEnterpriseDomainUsers",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeEnterpriseRole" with an EsmsErCorbaRec array written by
     * ArrayOfEnterpriseRoleHelper, and returns the boolean from a normal reply.
     */
    public boolean removeEnterpriseRole(EsmsErCorbaRec[] arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeEnterpriseRole",true);
			ArrayOfEnterpriseRoleHelper.write(_output,arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return _input.read_boolean();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeEnterpriseRoleDBs" with a string and a string array in the shared layout, and
     * returns nothing.
     */
    public void removeEnterpriseRoleDBs(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeEnterpriseRoleDBs",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeEnterpriseRoleGRs" with a string and a two-dimensional string array written by
     * ArrayOfGlobalRoleHelper, and returns nothing.
     */
    public void removeEnterpriseRoleGRs(java.lang.String arg0, java.lang.String[][] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeEnterpriseRoleGRs",true);
			_output.write_string(arg0);
			// The String[][] goes through its own helper, not ArrayOfDNHelper, because the nested
			// arrays need their own wire form. storeEnterpriseRoleGRs uses the same helper.
			ArrayOfGlobalRoleHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeEnterpriseRoleUsers" with a string and a string array through ArrayOfDNHelper,
     * and has no result.
     */
    public void removeEnterpriseRoleUsers(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeEnterpriseRoleUsers",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeEnterpriseUserRoles" with a string and a string array, the same layout as
     * storeEnterpriseUserRoles, and returns nothing.
     */
    public void removeEnterpriseUserRoles(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeEnterpriseUserRoles",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeFullContextAdministrators" with a string and a string array through
     * ArrayOfDNHelper, and returns nothing on success.
     */
    public void removeFullContextAdministrators(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeFullContextAdministrators",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeNetAdministrators" in the string-then-array layout, with no value read from the
     * reply.
     */
    public void removeNetAdministrators(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeNetAdministrators",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeUser" with a single string and returns nothing. addUser, by contrast, sends a
     * whole EsmsUserCorbaRec.
     */
    public void removeUser(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeUser",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "removeUserAdministrators" with a string and a string array through ArrayOfDNHelper,
     * and returns nothing.
     */
    public void removeUserAdministrators(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("removeUserAdministrators",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "resetDirectoryUser" with a string, a boolean and a second string, in that order, and
     * returns nothing. For ("u", true, "p"), the server reads "u", true, then "p".
     */
    public void resetDirectoryUser(java.lang.String arg0, boolean arg1, java.lang.String arg2) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("resetDirectoryUser",true);
			_output.write_string(arg0);
			_output.write_boolean(arg1);
			_output.write_string(arg2);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "setOracleContext" with an OracleContextCorbaRec through its helper, followed by a
     * string, and returns nothing. The record comes first here, unlike getOracleContext, whose
     * only argument is a string.
     */
    public void setOracleContext(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OracleContextCorbaRec arg0, java.lang.String arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setOracleContext",true);
			OracleContextCorbaRecHelper.write(_output,arg0);
			_output.write_string(arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "setPasswordRestrictedUsers" with a string and then a boolean, and returns nothing on
     * a normal reply.
     */
    public void setPasswordRestrictedUsers(java.lang.String arg0, boolean arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setPasswordRestrictedUsers",true);
			_output.write_string(arg0);
			_output.write_boolean(arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "setPreferredOptions" with one OptionsCorbaRec written by OptionsCorbaRecHelper, and
     * returns nothing.
     */
    public void setPreferredOptions(oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setPreferredOptions",true);
			OptionsCorbaRecHelper.write(_output,arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "setSelectedAdministrationContext" with a single string and returns nothing. Whatever
     * it changes lives on the server, since this proxy stores nothing.
     */
    public void setSelectedAdministrationContext(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setSelectedAdministrationContext",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "setUserSearchBase" with one string and returns nothing. Only the server keeps the
     * value, so getUserSearchBase fetches it with another round trip.
     */
    public void setUserSearchBase(java.lang.String arg0) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("setUserSearchBase",true);
			_output.write_string(arg0);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "storeDirectoryUser" with six arguments in this order: a string, a string array
     * through ArrayOfUserNameHelper, two strings, a boolean and a final string. It returns
     * nothing.
     */
    public void storeDirectoryUser(java.lang.String arg0, java.lang.String[] arg1, java.lang.String arg2, java.lang.String arg3, boolean arg4, java.lang.String arg5) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("storeDirectoryUser",true);
			_output.write_string(arg0);
			// This array uses ArrayOfUserNameHelper rather than ArrayOfDNHelper, which is the only
			// place in this class that helper is used.
			ArrayOfUserNameHelper.write(_output,arg1);
			_output.write_string(arg2);
			_output.write_string(arg3);
			// The boolean sits between the third and fourth strings. Because the strings on either
			// side share one type, only their positions tell the server which is which.
			_output.write_boolean(arg4);
			_output.write_string(arg5);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "storeEnterpriseDomain" with two strings and returns a string read from a normal
     * reply. It is the only store operation here that returns a string.
     */
    public java.lang.String storeEnterpriseDomain(java.lang.String arg0, java.lang.String arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("storeEnterpriseDomain",true);
			_output.write_string(arg0);
			_output.write_string(arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					return _input.read_string();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "storeEnterpriseDomainDBAuth" with two strings in parameter order, and returns
     * nothing. getEnterpriseDomainDBAuth reads back a single string.
     */
    public void storeEnterpriseDomainDBAuth(java.lang.String arg0, java.lang.String arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("storeEnterpriseDomainDBAuth",true);
			_output.write_string(arg0);
			_output.write_string(arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "storeEnterpriseDomainDBs" with a string and a string array through ArrayOfDNHelper,
     * the same layout as removeEnterpriseDomainDBs, and returns nothing.
     */
    public void storeEnterpriseDomainDBs(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("storeEnterpriseDomainDBs",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "storeEnterpriseDomainTrust" with a string and a boolean, and returns nothing.
     * getEnterpriseDomainTrust reads the boolean back.
     */
    public void storeEnterpriseDomainTrust(java.lang.String arg0, boolean arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("storeEnterpriseDomainTrust",true);
			_output.write_string(arg0);
			_output.write_boolean(arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "storeEnterpriseDomainUsers" with a string and a string array through ArrayOfDNHelper,
     * and has no result.
     */
    public void storeEnterpriseDomainUsers(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("storeEnterpriseDomainUsers",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "storeEnterpriseRole" with two strings and returns the boolean read from a normal
     * reply. It is the only store operation here that returns a boolean.
     */
    public boolean storeEnterpriseRole(java.lang.String arg0, java.lang.String arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("storeEnterpriseRole",true);
			_output.write_string(arg0);
			_output.write_string(arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					// Read only after the id check. Exceptions never turn into a false result,
					// they are thrown instead.
					return _input.read_boolean();
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "storeEnterpriseRoleDBs" with a string and a string array in the shared layout, and
     * returns nothing.
     */
    public void storeEnterpriseRoleDBs(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("storeEnterpriseRoleDBs",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "storeEnterpriseRoleGRs" with a string and a String[][] written by
     * ArrayOfGlobalRoleHelper, mirroring removeEnterpriseRoleGRs, and returns nothing.
     */
    public void storeEnterpriseRoleGRs(java.lang.String arg0, java.lang.String[][] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("storeEnterpriseRoleGRs",true);
			_output.write_string(arg0);
			ArrayOfGlobalRoleHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "storeEnterpriseRoleUsers" with a string and a string array through ArrayOfDNHelper,
     * and returns nothing on success.
     */
    public void storeEnterpriseRoleUsers(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("storeEnterpriseRoleUsers",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "storeEnterpriseUserRoles" with a string and a string array in the shared layout, and
     * returns nothing.
     */
    public void storeEnterpriseUserRoles(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("storeEnterpriseUserRoles",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "storeEnterpriseUsers" with a string and a string array through ArrayOfDNHelper.
     * getEnterpriseUsers reads a string array through the same helper.
     */
    public void storeEnterpriseUsers(java.lang.String arg0, java.lang.String[] arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("storeEnterpriseUsers",true);
			_output.write_string(arg0);
			ArrayOfDNHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

    /**
     * Sends "storeUserSchemaMapping" with a string followed by a MappingSetCorbaRec written by
     * MappingSetCorbaRecHelper, and returns nothing. getUserSchemaMappings reads MappingCorbaRec
     * arrays, so the two directions use different record types.
     */
    public void storeUserSchemaMapping(java.lang.String arg0, oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.MappingSetCorbaRec arg1) throws EsmsEdDataSourceException {
		for(;;) {
			org.omg.CORBA.portable.OutputStream _output = this._request("storeUserSchemaMapping",true);
			_output.write_string(arg0);
			MappingSetCorbaRecHelper.write(_output,arg1);
			StringHolder _exid = new StringHolder();
			
			try {
				org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_exid);
				
				if (_exid.value == null) {
					//empty
				} else if (_exid.value.equals(EsmsEdDataSourceExceptionHelper.id())) {
					throw EsmsEdDataSourceExceptionHelper.read(_input);
				} else {
					throw new MARSHAL("Unexpected User Exception: "+_exid.value);
				}
				return;
			} catch(TRANSIENT _exception) {
				// As in every method here, a TRANSIENT sends control back to the loop head, which
				// rewrites both arguments into a new request and sends it again.
				continue;
			}
		}
	}

}
