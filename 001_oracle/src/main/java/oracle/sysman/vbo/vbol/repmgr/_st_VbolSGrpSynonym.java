/*
 * Client-side CORBA stub for VbolSGrpSynonym; it adds no operations of its own and only supplies,
 * through _ids, the repository ids that identify its remote type.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class _st_VbolSGrpSynonym
extends _st_VbolSGrpObj
implements VbolSGrpSynonym {

	// Constructors
	public _st_VbolSGrpSynonym() 
	{
		super();
    	}
 
	/**
	 * Listed from the most specific interface up through each ancestor.
	 */
	private static String[]	__ids = {
        "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpSynonym:1.0",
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

}
