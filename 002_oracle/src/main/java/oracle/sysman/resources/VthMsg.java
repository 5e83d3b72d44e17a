/*
 * Supplies DBA Studio's menu labels, dialog prompts and messages as a ListResourceBundle. The base
 * class indexes the static table on first lookup, and callers then fetch each value by its exact
 * key through getString.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/** This class contains the message text for the Oracle DBA Studio <br>
    <br>
 */
public class VthMsg extends ListResourceBundle implements VthMsgID
{
  /**
   * Rows may appear in any order because lookup goes through the map the base class builds, and
   * keys such as 3114 or 3119 that are not listed throw MissingResourceException. 3111, 3116 and
   * 3210 carry a {0} slot for a caller to fill with MessageFormat; for example, 3210 with "sales"
   * gives: Remove the sales database from tree.  Are you sure? Ampersands inside labels are
   * returned unchanged by this class.
   */
  static final Object[][] contents = 
    {
    { "2000", "This database is currently down.  To start up the database, reconnect as SYSDBA, select the database object underneath Instance, and change the database to an open state in the General page of the Database property sheet." },

    { "3000", "Oracle DBA Studio" },
    { "3010", "&Add Database To Tree..." },
    { "3011", "Remo&ve Database From Tree" },
    { "3012", "Edit Local &Preferred Credentials..." },
    { "3013", "Update tnsnames.ora File..." },
    { "3100", "Add Databases To Tree" },
    { "3101", "&Net Service Name:" },
    { "3102", "&Hostname:" },
    { "3103", "&Port Number:" },
    { "3104", "&SID:" },
    { "3105", "Add a database &manually" },
    { "3106", "&Add selected databases from your local tnsnames.ora file" },
    { "3107", "Service Name" },
    { "3108", "Credentials" },
    { "3109", "Failed to parse tnsnames.ora file" },
    { "3110", "SID, hostname, port number, and service fields are all required fields." },
    { "3111", "located in {0}" },
    { "3112", "Failed to update tnsnames.ora file.  Check to make sure the file exists and you have write permission" },
    { "3115", "Update tnsnames.ora File" },
    { "3116", "Below is a list of target databases that can only be managed when connected to the OMS.  By adding databases to the {0} file, you can manage these databases when connected directly to databases." },
    { "3117", "Save Preferred Credentials Locally" },
    { "3118", "By selecting \"Save Preferred Credentials Locally\", the Console will store passwords in encrypted format in a local file." },
    { "3120", "Edit Local Preferred Credentials" },
    { "3121", "&Username:" },
    { "3122", "&Password:" },
    { "3123", "C&onfirm Password:" },
    { "3124", "Ro&le:" },
    { "3125", "Failed to confirm password" },
    { "3126", "Console stores passwords in encrypted format in a local file." },
    { "3127", "&Services" },
    { "3128", "Set" },
    { "3129", "Not Set" },
    { "3130", "Console connected to the OMS" },
    { "3131", "Console is now connected to the Oracle Management Server (OMS).  To add databases to the Console navigator tree, you must use the Discovery Wizard from the Oracle Enterprise Manager Console." },
    { "3132", "Show this dialog the next time." },
    { "3140", "Quick Tour" },
    { "3141", "Latest Features" },
    { "3150", "databases" },
    { "3151", "Save As Local Preferred Credentials" },
    { "3152", "Console stores passwords in encrypted format in a local file.  Continue?" },
    { "3210", "Remove the {0} database from tree.  Are you sure?" },
    { "3211", "Launch Console standalone" }
    };

    /**
     * Invoked by ListResourceBundle when it first needs a value, not on every lookup.
     */
    public Object[][] getContents()
    {
        // Returns the shared table itself; later lookups read the map built from it.
        return contents;
    }
}
