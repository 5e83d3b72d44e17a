package oracle.sysman.vto.vtol.repmgr;

public class VtolPropertySheet extends VtolBaseSheet
{
        /**
	 *
         * This is the constructor, which is the only one.
         *
	 */
public VtolPropertySheet(){
	// Passes null to the base sheet, so every instance is built the same way.
	super(null);
}
}
