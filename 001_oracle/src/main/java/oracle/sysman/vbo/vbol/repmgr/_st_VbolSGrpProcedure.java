/*
 * Client-side CORBA stub for VbolSGrpProcedure that adds the remote call
 * generateReplicationSupport. The call sends no arguments and reads no result; _invoke reports a
 * raised user exception through the id holder, which selects the helper that reads it from the
 * reply stream, and a TRANSIENT failure repeats the whole call.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbolSGrpProcedure
extends _st_VbolSGrpObj
implements VbolSGrpProcedure {

	// Constructors
	public _st_VbolSGrpProcedure() 
	{
		super();
    	}
 
	private static String[]	__ids = {
        "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpProcedure:1.0",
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
		// The second argument asks for a reply, so user exceptions can come back.
		OutputStream	os = _request( "generateReplicationSupport" ,true );
		StringHolder id=new StringHolder();
		try{
			InputStream r=_invoke(os,id);
			if ( id.value==null ){
			}else if ( id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id())){
				throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(r);
			}else if ( id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id())){
				throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(r);
			}else{
				// An unrecognised id is reported as MARSHAL rather than as a declared exception.
				throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: "+id.value);
			}
		}catch(org.omg.CORBA.TRANSIENT e){
			continue _restart;
		}
		break _restart;
	}
	}

}
