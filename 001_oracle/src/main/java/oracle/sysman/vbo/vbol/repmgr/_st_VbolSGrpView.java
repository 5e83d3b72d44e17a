/*
 * Client-side CORBA stub for VbolSGrpView, differing from its base only in the repository ids it
 * reports for remote type checks.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class _st_VbolSGrpView
extends _st_VbolSGrpObj
implements VbolSGrpView {

	// Constructors
	public _st_VbolSGrpView() 
	{
		super();
    	}
 
	/**
	 * The first entry names this interface; the rest name its ancestors, ending with ServerObject.
	 */
	private static String[]	__ids = {
        "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpView:1.0",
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
