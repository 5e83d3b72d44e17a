package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * All user visible strings from the PrvtoiMsg module.
 */
public class PrvtoiMsg extends ListResourceBundle implements PrvtoiMsgID
{
  /**
   * Numeric keys map to the PrvtoiMsgID constants: 2000 is an error message, and 3000 and up are
   * labels and messages for the startup, shutdown and results dialogs. Keys must stay unique
   * strings. 3059 and 3082 both read "Secondary", but they are separate keys because they are used
   * in different places. 3054 covers a selection count of exactly one. 3055 has no number of its
   * own, so the caller puts the count in front of it, giving for example "3 instances selected.".
   * 3020 also ends with a space so that a number can be appended directly after it. 3019 contains
   * a double space, and that spacing is shown to users exactly as written. 3070 to 3073 are
   * descriptions of the shutdown modes. They are paired with 3028, 3029, 3030 and 3069 by the code
   * that uses them, not by their order here. None of these values contain MessageFormat
   * placeholders, so they can be shown without formatting.
   */
  static final Object contents[][] =
  {
    { "2000",                    "Syntax error in status details text." },  // prv: message, error message for malformed status details text.
    { "3000",                    "General" },                               // prv: label, General tab name.
    { "3001",                    "Status Details" },                        // prv: label, Details tab name.
    { "3002",                    "Cluster Database Startup" },              // prv: label, Cluster database startup title
    { "3003",                    "Cluster Database Shutdown" },             // prv: label, Cluster database shutdown title
    { "3004",                    "OK" },                                    // prv: label, OK button Label
    { "3005",                    "Cancel" },                                // prv: label, Cancel button Label
    { "3006",                    "Available Instances:" },                  // prv: label, Available instances label
    { "3007",                    "Selected Instances:" },                   // prv: label, Selected instances label
    { "3008",                    "View Details" },                          // prv: label, Label for the view details button
    { "3009",                    "Working..." },                            // prv: label, working message
    { "3010",                    "Refresh..." },                            // prv: label, refresh menu text
    { "3011",                    "Status details not available." },        // prv: The string to display when the status details are not available
    { "3012",                    "Startup Options" },                       // prv: label, Start options title
    { "3013",                    "Force the instance(s) to start" },        // prv: label, Start option label
    { "3014",                    "Restrict access to database" },           // prv: label, radio button label
    { "3015",                    "No Mount" },                              // prv: label, radio button label
    { "3016",                    "Mount" },                                 // prv: label, radio button label
    { "3017",                    "Open" },                                  // prv: label, radio button label
    { "3018",                    "Selected Instances Only" },               // prv: label, instance subset selection label
    { "3019",                    "Select  Instances..." },                  // prv: label, instance subset selection label
    { "3020",                    "Selection Count: "},                      // prv: label, The text to display before the number of instances selected.
    { "3021",                    "Startup" },                               // prv: label, Title of the start DB operation.
    { "3022",                    "Cluster Database Started" },              // prv: label, The start DB succeeded title.
    { "3023",                    "Cluster Database Startup Failed" },       // prv: label, Start DB Failed title.
    { "3024",                    "The cluster database was successfully started." },// prv: explain, Start DB succeeded message.
    { "3025",                    "The cluster database failed to start up." },      // prv: explain, Start DB failed message.
    { "3026",                    "Select Instances to Start"},              // prv: label, Label for selecting instances to start.

    { "3027",                    "Shutdown Options" },                      // prv: label, Shutdown options title.
    { "3028",                    "Normal" },                                // prv: label, Shutdown option normal.
    { "3029",                    "Immediate" },                             // prv: label, Shutdown option immediate.
    { "3030",                    "Abort" },                                 // prv: label, Shutdown option abort.
    
    { "3031",                    "Shut Down Database Only" },               // prv: label, Shut down the database only.
    { "3032",                    "Shut Down Database And Other Services" }, // prv: label, Shut down the database and other services.
    { "3033",                    "Shutdown" },                              // prv: label, Title of the stop DB operation
    { "3034",                    "Cluster Database Shut Down" },            // prv: explain, stop DB succeeded title.
    { "3035",                    "Cluster Database Shutdown Failed" },      // prv: explain, the stop DB failed text.
    { "3036",                    "The cluster database was successfully shut down." }, //prv: explain, the stop DB succeeded message text.
    { "3037",                    "The cluster database failed to shut down." },      //prv: explain, the stop DB failed message.

    { "3038",                    "Select Instances to Shut Down" },         // prv: label, Label for selecting instances to shut down.
    // Dialog title
    { "3039",                    "Cluster Database Operation Results"} ,   // prv: label; Title of the results dialog.
    
    { "3040",                    "Operation:" },     // prv: label, the task name label
    { "3041",                    "Save" },           // prv: label, save button label
    { "3042",                    "Print" },          // prv: label, print button label
    { "3043",                    "Close" },          // prv: label, close button label
    { "3044",                    "Details" },        // prv: label, details button label

    { "3045",                    "Status:" },                // prv: label, the status label
    { "3046",                    "Succeeded" },              // prv: label, the status of the finished job.
    { "3047",                    "In Progress..." },         // prv: label, the status of the in-progress job.
    { "3048",                    "Failed" },                 // prv: label, the status of the failed job.

    // Details display
    { "3049",                    "Status Details"},  // prv: label, details title.
    { "3050",                    "Output"},          // prv: label, the output column label.
    { "3051",                    "Instance Number" },  // prv: label, instance number column label
    { "3052",                    "Instance Name" },    // prv: label, instance name column label
    { "3053",                    "Cluster Database" },    // prv: label, cluster database label
    { "3054",                    "1 instance selected." },// prv: label, shown when one instance is selected
    { "3055",                    "instances selected." }, // prv: label, shown after the number of selected instances
    { "3056",                    "Entire cluster database selected." },
    { "3057",                    "Node" },             // prv: label, Column title for the node.
    { "3058",                    "Name" },             // prv: label, Column title for the name
    { "3059",                    "Secondary" },        // prv: label, column title

    { "3060",                    "Job Submitted..." }, // prv: label, Job submitted status update.
    { "3061",                    "Job Canceled" },     // prv: label, Job canceled status update.

    // messages while receiving data
    { "3062",                    "Receiving configuration..." }, // prv: label, transient message while receiving the configuration.
    { "3063",                    "Receiving stage list..." },     // prv: label, transient message while receiving the stage list.
    { "3064",                    "Receiving node list..." },     // prv: label, transient message while receiving the node list.

    { "3065",                    "Currently running instances:" }, // prv: label, running instances label

    { "3066",                    "Startup Mode" },
    { "3067",                    "Shutdown Mode" },
    { "3068",                    "Options" },
    { "3069",                    "Transactional" },
    { "3070",                    "Wait for all currently connected users to disconnect from the database" },
    { "3071",                    "Rollback active transactions and disconnect all connected users" },
    { "3072",                    "Instantaneous shutdown by aborting the database instance" },
    { "3073",                    "Disconnect all connected users after transactions have completed" },
    { "3074",                    "Cluster Database Startup Results"},
    { "3075",                    "Cluster Database Startup Progress"},
    { "3076",                    "Cluster Database Shutdown Results"},
    { "3077",                    "Cluster Database Shutdown Progress"},
    { "3078",                    "Hide" },
    
    { "3079", "Cluster Database Instances:" }, // prv: label, cluster database instances label.
    { "3080", "Role" },
    { "3081", "Primary" }, // prv: text in a table ROLE column, indicates the primary DB.
    { "3082", "Secondary" } // prv: text in a table ROLE column, indicates a secondary DB.
  };

  /**
   * Returns the shared static array, so callers must treat it as read-only.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
