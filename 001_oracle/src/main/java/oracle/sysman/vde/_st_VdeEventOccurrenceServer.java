/*
 * Client-side CORBA stub for the event occurrence server; it adds no operations of its own and
 * only reports the repository IDs it answers to.
 */
package oracle.sysman.vde;

/**
 *	Client stub for IDL interface "VdeEventOccurrenceServer"
 */
public class _st_VdeEventOccurrenceServer
	extends oracle.sysman.vdiBaseComps._st_VdiMasServer
	implements oracle.sysman.vde.VdeEventOccurrenceServer
{

	public	String[]	_ids()
	{ return	__ids; }
	/**
	 * The most derived interface comes first, followed by each base interface it inherits.
	 */
	private	static	String	__ids[] = {
		"IDL:oracle/sysman/vde/VdeEventOccurrenceServer:1.0",
		"IDL:oracle/sysman/vdiBaseComps/VdiMasServer:1.0",
		"IDL:oracle/sysman/vbo/VboServer:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
	};

}
