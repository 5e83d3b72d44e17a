/*
 * Client-side CORBA stub for VbolSGrpPackage that adds the remote call generateReplicationSupport
 * to the base stub. Each attempt opens a request expecting a reply, invokes it, and turns any user
 * exception named in the reply into its Java type, starting over when TRANSIENT is thrown.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbolSGrpPackage
extends _st_VbolSGrpObj
implements VbolSGrpPackage {

	// Constructors
	public _st_VbolSGrpPackage() 
	{
		super();
    	}
 
	private static String[]	__ids = {
        "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpPackage:1.0",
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
	_restart: while(true){
		OutputStream	os = _request( "generateReplicationSupport" ,true );
		StringHolder id=new StringHolder();
		try{
			InputStream r=_invoke(os,id);
			// A null id means a normal reply; otherwise it holds the repository id of the remote
			// user exception.
			if ( id.value==null ){
			}else if ( id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())){
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(r);
			}else if ( id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())){
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(r);
			}else{
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
			}
		}catch(org.omg.CORBA.TRANSIENT e){
			// Retries with a fresh request, with no limit on attempts.
			continue _restart;
		}
		break _restart;
	}
	}

}
