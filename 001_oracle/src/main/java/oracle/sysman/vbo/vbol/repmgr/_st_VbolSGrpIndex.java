/*
 * Client-side CORBA stub for VbolSGrpIndex; beyond _st_VbolSGrpObj it only reports, through _ids,
 * the repository ids that CORBA type checks compare against.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class _st_VbolSGrpIndex
extends _st_VbolSGrpObj
implements VbolSGrpIndex {

	// Constructors
	public _st_VbolSGrpIndex() 
	{
		super();
    	}
 
	/**
	 * Ordered from the most specific interface to its farthest ancestor.
	 */
	private static String[]	__ids = {
        "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpIndex:1.0",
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
