package oracle.sysman.vtm.integration;

/**
 * Represents the unique ID for the menu commands.
 */
public class VtmCommandID {
   /**
    * These strings must match the command ids the menu items carry for VtmCommandHandler to
    * recognise them.
    */
   public static final String COMMAND_INSTANCE = "oracle_sysman_performance_instance_item";
   public static final String COMMAND_CONTAINER = "oracle_sysman_performance_container_item";
}
