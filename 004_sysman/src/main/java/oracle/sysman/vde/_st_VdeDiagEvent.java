/*
 * Stub type for the diag event interface whose only own behavior is listing repository ids: the
 * diag event id first, then those of its supertypes.
 */
package oracle.sysman.vde;

public class _st_VdeDiagEvent extends _st_VdeEvent implements VdeDiagEvent
{
	//	 Constructor
	public _st_VdeDiagEvent()
	{
	}

	//	 Type strings for this class and its superclases
	private static java.lang.String[]	__ids	=
												{"IDL:oracle/sysman/vde/VdeDiagEvent:1.0", "IDL:oracle/sysman/vde/VdeEvent:1.0",
														"IDL:oracle/sysman/vdiBaseComps/VdiMasAgentObject:1.0",
														"IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0",
														"IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
														"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Returns the shared static array itself, so a caller writing into it changes the ids seen by
	 * every instance.
	 */
	public java.lang.String[] _ids()
	{
		return __ids;
	}

}
