/*
 * Defines the two command ID strings that ViaCommandHandler compares against popup-menu commands.
 */
package oracle.sysman.via;

public class ViaCommandID {

	public static final String COMMAND_CONTAINER    = "oracle_sysman_cmanager_container_item";
	public static final String COMMAND_INSTANCE     = "oracle_sysman_cmanager_instance_item";
	
	public ViaCommandID() {
	}
}
