/*
 * Holds the English base-name texts for PrvtoiMsg, covering cluster database startup, shutdown,
 * instance selection and operation results. getContents gives ListResourceBundle the static
 * contents table, from which the library builds a key-to-text map on first lookup. Because it has
 * no locale suffix, this bundle sits at the end of the ResourceBundle search for its base name, so
 * a locale variant that lacks a key gets the text here.
 */
package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

public class PrvtoiMsg extends ListResourceBundle
            implements PrvtoiMsgID
{

  /**
   * Returns the strings needed in the user interface.
   */

  public Object[][] getContents()
  {
    // Returns the shared array itself rather than a copy. ListResourceBundle only reads it, and
    // because the array is static, every instance serves the same entries.
    return contents;
  }
  /**
   * Keys are 2000 and 3000 through 3082 with no gap. A repeated key would not fail; the later
   * entry would replace the earlier one. A null key or value makes the lookup build throw
   * NullPointerException. Some texts recur under separate keys (3001 and 3049, 3059 and 3082), so
   * changing one leaves the other as it is. 3020 keeps its trailing space, so appending a count
   * reads "Selection Count: 3". 3054 fixes the count at 1, while 3055 holds no number.
   */
  static final Object[][] contents =
  {
      {"2000", "Syntax error in status details text."},
      {"3000", "General"},
      {"3001", "Status Details"},
      {"3002", "Cluster Database Startup"},
      {"3003", "Cluster Database Shutdown"},
      {"3004", "OK"},
      {"3005", "Cancel"},
      {"3006", "Available Instances:"},
      {"3007", "Selected Instances:"},
      {"3008", "View Details"},
      {"3009", "Working..."},
      {"3010", "Refresh..."},
      {"3011", "Status details not available."},
      {"3012", "Startup Options"},
      {"3013", "Force the instance(s) to start"},
      {"3014", "Restrict access to database"},
      {"3015", "No Mount"},
      {"3016", "Mount"},
      {"3017", "Open"},
      {"3018", "Selected Instances Only"},
      {"3019", "Select  Instances..."},
      {"3020", "Selection Count: "},
      {"3021", "Startup"},
      {"3022", "Cluster Database Started"},
      {"3023", "Cluster Database Startup Failed"},
      {"3024", "The cluster database was successfully started."},
      {"3025", "The cluster database failed to start up."},
      {"3026", "Select Instances to Start"},
      {"3027", "Shutdown Options"},
      {"3028", "Normal"},
      {"3029", "Immediate"},
      {"3030", "Abort"},
      {"3031", "Shut Down Database Only"},
      {"3032", "Shut Down Database And Other Services"},
      {"3033", "Shutdown"},
      {"3034", "Cluster Database Shut Down"},
      {"3035", "Cluster Database Shutdown Failed"},
      {"3036", "The cluster database was successfully shut down."},
      {"3037", "The cluster database failed to shut down."},
      {"3038", "Select Instances to Shut Down"},
      {"3039", "Cluster Database Operation Results"},
      {"3040", "Operation:"},
      {"3041", "Save"},
      {"3042", "Print"},
      {"3043", "Close"},
      {"3044", "Details"},
      {"3045", "Status:"},
      {"3046", "Succeeded"},
      {"3047", "In Progress..."},
      {"3048", "Failed"},
      {"3049", "Status Details"},
      {"3050", "Output"},
      {"3051", "Instance Number"},
      {"3052", "Instance Name"},
      {"3053", "Cluster Database"},
      {"3054", "1 instance selected."},
      {"3055", "instances selected."},
      {"3056", "Entire cluster database selected."},
      {"3057", "Node"},
      {"3058", "Name"},
      {"3059", "Secondary"},
      {"3060", "Job Submitted..."},
      {"3061", "Job Canceled"},
      {"3062", "Receiving configuration..."},
      {"3063", "Receiving stage list..."},
      {"3064", "Receiving node list..."},
      {"3065", "Currently running instances:"},
      {"3066", "Startup Mode"},
      {"3067", "Shutdown Mode"},
      {"3068", "Options"},
      {"3069", "Transactional"},
      {"3070", "Wait for all currently connected users to disconnect from the database"},
      {"3071", "Rollback active transactions and disconnect all connected users"},
      {"3072", "Instantaneous shutdown by aborting the database instance"},
      {"3073", "Disconnect all connected users after transactions have completed"},
      {"3074", "Cluster Database Startup Results"},
      {"3075", "Cluster Database Startup Progress"},
      {"3076", "Cluster Database Shutdown Results"},
      {"3077", "Cluster Database Shutdown Progress"},
      {"3078", "Hide"},
      {"3079", "Cluster Database Instances:"},
      {"3080", "Role"},
      {"3081", "Primary"},
      {"3082", "Secondary"}
                             
  };
}
