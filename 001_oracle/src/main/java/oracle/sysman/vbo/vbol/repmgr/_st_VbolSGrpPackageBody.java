/*
 * Client-side CORBA stub for VbolSGrpPackageBody, extending the base stub with the remote call
 * generateReplicationSupport. Each attempt builds a request that expects a reply, invokes it, and
 * rethrows user exceptions named in the reply as their Java types; a TRANSIENT failure starts the
 * attempt over.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbolSGrpPackageBody
extends _st_VbolSGrpObj
implements VbolSGrpPackageBody {

	// Constructors
	public _st_VbolSGrpPackageBody() 
	{
		super();
    	}
 
	private static String[]	__ids = {
        "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpPackageBody:1.0",
        "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0",
        "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
        "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
        "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"	
    	};

	public String[]
	_ids() 
	{
		return __ids;
	}

	public void generateReplicationSupport() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException{
	// Only TRANSIENT loops back here; every other outcome leaves by break or throw.
	_restart: while(true){
		OutputStream	os = _request( "generateReplicationSupport" ,true );
		StringHolder id=new StringHolder();
		try{
			InputStream r=_invoke(os,id);
			// A null id means the call succeeded, so control falls through to the break.
			if ( id.value==null ){
			}else if ( id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())){
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(r);
			}else if ( id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())){
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(r);
			}else{
				// Ids other than the two declared exceptions become a MARSHAL system exception.
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
			}
		}catch(org.omg.CORBA.TRANSIENT e){
			continue _restart;
		}
		break _restart;
	}
	}

}
