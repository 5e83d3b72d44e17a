/*
 * Inherits all behavior from _st_VdeEvent and adds VdeDiagEvent to its type, overriding only the
 * repository id list it reports.
 */
package oracle.sysman.vde;

public class _st_VdeDiagEvent
	extends _st_VdeEvent
	implements oracle.sysman.vde.VdeDiagEvent
{

    /**
     * _ids method.  Return the repository ID array.
     */
    public String[] _ids() {
        return __ids ;
    }
    /**
     * The list names VdeDiagEvent first, followed by each interface it inherits.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vde/VdeDiagEvent:1.0",
        "IDL:oracle/sysman/vde/VdeEvent:1.0",
        "IDL:oracle/sysman/vdiBaseComps/VdiMasAgentObject:1.0",
        "IDL:oracle/sysman/vdiBaseComps/VdiMasObjectWithACL:1.0",
        "IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
        } ;

}
