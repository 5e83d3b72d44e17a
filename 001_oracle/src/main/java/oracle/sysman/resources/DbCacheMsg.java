/*
 * Supplies the English text for the database cache labels, dialogs, wizards and the output of
 * cache and refresh jobs, keyed by four-digit numeric strings. The whole table lives in the static
 * contents array, which getContents hands to ListResourceBundle, and callers look up a key and
 * then substitute any arguments themselves. Keys are grouped by screen or task rather than sorted,
 * and lookup does not depend on that order. There are two placeholder styles: entries below "0500"
 * that take arguments use {0}-style markers, and entries from "0500" up use %s markers.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The table writes its keys as literal strings rather than as names from DbCacheMsgID, so nothing
 * at compile time ties an entry to the key a caller passes. That key must match character for
 * character, leading zeros included. For example, "0080" finds the refresh progress text, while
 * "80" finds nothing here, and unless a parent bundle has that key, getString throws
 * MissingResourceException.
 */
public class DbCacheMsg
  extends ListResourceBundle
  implements DbCacheMsgID
{
  /**
   * Returns the static array itself, the same object on every call. ListResourceBundle reads each
   * row as a String key and a value, so a null key or value in any row makes its lookup build fail
   * with a NullPointerException.
   */
  public Object[][] getContents()
  {
    // ListResourceBundle builds its lookup map from this array once, on first use, so later
    // changes to the array's elements are not seen by that bundle instance.
    return contents;
  }


  /**
   * Entries with {n} markers follow MessageFormat rules: formatting "0203" with the argument SALES
   * gives SALES_REFRESH, and "0054" needs two arguments, the group name and then the back end
   * database. An apostrophe added to such text would start a quoted section and hide any markers
   * after it. Entries with %s follow String.format rules: "0513" with 2 and 5 gives "Failure
   * occurred on 2 out of 5 refresh operations", and a literal percent sign there must be written
   * %%. "0338" is a date pattern, not prose: unpadded month and day, a four-digit year, and
   * 12-hour time with an AM/PM marker.
   */
  static final Object[][] contents =
  {
    { "0005",
      "Cache Group Definition" },

    { "0006",
      "Cache Group" },

    { "0007",
      "Back End Configuration" },

    { "0008",
      "Middle Tier Configuration" },

    { "0001",
      "Name" },

    { "0002",
      "Owner" },

   { "0003",
      "Name" },

   { "0004",
      "Owner" },

    { "0030",
      "Name" },

    { "0031",
      "Schema" },

    { "0032",
      "Modification Policy" },

    { "0033",
      "Read-Only" },

    { "0034",
      "Updatable" },

    { "0020",
      "&General" },

    { "0021",
      "O&bjects" },

    { "0010",
      "N&ame:" },

    { "0011",
      "Co&mment:" },

    { "0012",
      "O&wner:" },

    { "0013",
      "The group owner is the account from which the group will be cached on " +
      "the middle tier databases. Back end users with SELECT_CATALOG_ROLE role " +
      "or SELECT ANY DICTIONARY privilege are eligible to be owners. Note " +
      "that the owner user will be created with DBA role on all middle tier " +
      "databases that the group is cached on." },

    { "0014",
      "Cache&d on:" },

    { "0018",
      "Cache Group Definition names cannot contain spaces or lowercase characters." },

    { "0040",
      "Add Objects" },

    { "0041",
      "Add Users" },

    { "0042",
      "Remove" },

    { "0056",
      "Show Dependencies" },

    { "0043",
      "Object&s to Cache:" },

    { "0044",
      "This group cannot be changed since it is cached or is being cached on " +
      "one or more middle tier databases." },

    { "0055",
      "Table {0} cannot be cached as updatable, since it does not have a " +
      "primary key." },

    { "0066",
      "Removing user {0} will also remove all the schema objects which it " +
      "owns. Are you sure that you want to remove this user?" },

    { "0067",
      "Removing users {0} will also remove all the schema objects which they " +
      "own. Are you sure that you want to remove these users?" },

    { "0068",
      ","},

    { "0045",
      "User" },

    { "0046",
      "Table" },

    { "0047",
      "PL/SQL Package" },

    { "0048",
      "PL/SQL Procedure" },

    { "0049",
      "PL/SQL Function" },

    { "0050",
      "Sequence" },

    { "0051",
      "View" },

    { "0052",
      "Temporary Table"},

    { "0053",
      "Back End Database:" },

    { "0058",
      "R&efresh all the tables in this Cache Group automatically" },

    { "0059",
      "Ne&xt Date:" },

    { "0060",
      "E&very:" },

    { "0054",
      "The following grid contains the list of all objects in Cache Group " +
      "\"{0}\", which is defined on back end database \"{1}\"." },

    { "0061",
      "Add Users to Cache Group Definition" },

    { "0065",
      "A Cache Group Definition should contain all users that contain schema " +
      "objects to be cached as well as all users that need to connect to " +
      "the middle tier database." },

    { "0062",
      "Select the users to add to the Cache Group Definition:" },

    { "0064",
      "&Selected Users" },

    { "0063",
      "&Available Users" },

    { "0070",
      "Add Objects to Cache Group Definition" },

    { "0071",
      "Select the objects to add to the Cache Group Definition:" },

    { "0073",
      "&Selected Objects" },

    { "0072",
      "&Available Objects" },

    { "0074",
      "When an application accesses a cached object on the middle tier it may " +
      "need to reference the back end for any non cached objects that the cached " +
      "object depends on (dependencies). To reduce or prevent this back end " +
      "activity you can also cache these dependencies." },

    { "0075",
      "All tables will be cached as read-only. If you want to cache an " +
      "updatable table, change the modification policy in the grid on the " +
      "Objects page." },

    { "0076",
      "You have added one or more schema objects whose owning user was not " +
      "currently included in the Cache Group Definition. Oracle Enterprise " +
      "Manager has added these users to the group." },

    { "0077",
      "Object {0} in the Cache Group Definition no longer exists in the back " +
      "end database." },

    { "0015",
      "Configuration:" },

    { "0016",
      "Back End Database" },

    { "0017",
      "Number of Cache Group Definitions:" },

    { "0022",
      "Middle Tier Cache" },

    { "0023",
      "Number of Cache Groups:" },

    { "0080",
      "Refreshing Cache Group \"{0}\"..." },

    { "0081",
      "The refresh of the selected Cache Groups cannot be performed in an " +
      "Oracle Enterprise Manager job because Enterprise Manager is in " +
      "standalone mode.\n\nRefreshing Cache Groups can take a long time. " +
      "Would you like to refresh the selected Cache Groups now, waiting for " +
      "the refresh operations to complete?" },

    { "0082",
      "The refresh of the selected Cache Groups cannot be performed in an " +
      "Oracle Enterprise Manager job because database {0} was manually " +
      "configured.\n\nRefreshing Cache Groups can take a long time. Would " +
      "you like to refresh the selected Cache Groups now, waiting for the " +
      "refresh operations to complete?" },

    { "0083",
      "Refresh Cache Group" },

    { "0085",
      "The refresh of Cache Group \"{0}\" on middle tier database {1} will " +
      "run as an Oracle Enterprise Manager Job." },

    { "0086",
      "The refresh of the selected Cache Groups on middle tier database " +
      "{0} will run as an Oracle Enterprise Manager Job." },

    { "0084",
      "This job refreshes the tables in the following groups on middle tier " +
      "database {0}:" },

    { "0100",
      "Cache..." },

    { "0102",
      "Uncache" },

    { "0106",
      "Unregister" },

    { "0105",
      "Refresh Group..." },

    { "0101",
      "Refresh..." },

    { "0104",
      "Create Cache Group Definition..." },

    { "0110",
      "Database Cache" },

    { "0111",
      "Cache Group Definitions" },

    { "0112",
      "Cache Groups" },

    { "0113",
      "Configuration (Back End)" },

    { "0114",
      "Configuration (Middle Tier)" },

    { "0120",
      "The Cache Groups on middle tier database {0} are not visible. " +
      "Back end database {1} may be unavailable, or you might not be " +
      "connected to the middle tier database as a Cache Group owner.\n\n" +
      "If the back end database is available, try reconnecting to the middle " +
      "tier database as the owner of one of the Cache Groups. You can " +
      "examine the Cache Group Definitions on the back end database to " +
      "determine the owner of the Cache Groups." },

    { "0121",
      "Cache Group Definition \"{0}\" cannot be unregistered because is is " +
      "not cached on any middle tier databases." },

    { "0122",
      "You should only unregister Cache Group Definition \"{0}\" on middle " +
      "tier database {1} if the uncache operation has already been performed " +
      "on that middle tier.\n\nWould you like to proceed to unregister middle " +
      "tier {1}?" },

    { "0204",
      "Are you sure that you want to remove Cache Group Definition \"{0}\"?" },

    { "0200",
      "Cache Group Definition \"{0}\" cannot be removed. It is cached (or is " +
      "being cached) on one or more middle tier databases. You must uncache " +
      "the Cache Group from all middle tier databases before you can remove " +
      "this Cache Group Definition." },

    { "0206",
      "This operation will uncache all the Cache Groups (not the just " +
      "selected groups), all the objects they contain and their owners " +
      "from the middle tier database.\n\nAre you sure that you want to " +
      "do this?" },

    { "0210",
      "Uncaching all Cache Groups from middle tier database {0}..." },

    { "0203",
      "{0}_REFRESH" },

    { "0201",
      "Internal error - Unknown object type name." },

    { "0202",
      "Internal error - Unknown object type id." },

    { "0207",
      "Please specify a valid Oracle identifier in the name field." },

    { "0208",
      "Lost connection to database." },

    { "0209",
      "Unknown reason" },

    { "0213",
      "No refresh group for Cache Group {0}." },

    { "0214",
      "An error has occurred. The server object could not be initialized." },

    { "0215",
      "The following cached users were not dropped: {0}" },

    { "0216",
      "Back End database {0} is not available. Be sure to unregister the Cache Group Definition(s) for database {1} when database {0} becomes available. Also note that the uncache operation you just performed was not able to remove users from {1} that were cached from the back end, so you will have to remove them manually." },

    { "0250",
      "&OK" },

    { "0251",
      "Cancel" },

    // Cache wizard
    { "0300",
      "Cache Wizard" },

    { "0301",
      "Welcome" },

    { "0302",
     "This wizard caches a Cache Group Definition on one or more middle " +
     "tier databases. With this wizard you can:\n\n" },

    { "0303",
      "- Select the group to cache\n\n" +
      "- Select the middle tier databases on which to cache the group\n\n" +
      "- Select a refresh schedule for the tables in the group" },

    { "0304",
      "Group" },

    { "0305",
      "Which Cache Group Definition in back end database {0} do you " +
      "want to cache?" },

    { "0318",
      "Select a group" },

    { "0319",
      "Owner Credentials" },

    { "0320",
      "What are the credentials for the Cache Group Definition owner?" },

    { "0335",
      "Username:" },

    { "0336",
      "&Password:" },

    { "0337",
      "In order to cache this group, Oracle Enterprise Manager must connect " +
      "to each middle tier database as the group owner \"{0}\". The owner " +
      "account will be created with DBA role on all middle tier databases " +
      "that the group is cached on." },

    { "0339",
      "Invalid credentials for user {0}." },

    { "0322",
      "Oracle Database Cache is not supported on database versions prior " +
      "to Oracle 9.0.1. Please remove database {0} from the selected " +
      "targets." },

    { "0323",
      "Unable to connect to database {0}." },

    { "0306",
      "Middle Tier Databases" },

    { "0307",
      "On which middle tier databases do you want to cache Cache Group " +
      "Definition \"{0}\"?" },

    { "0324",
      "Refresh Schedule" },

    { "0325",
      "If the data in tables on the back end database is updated at the " +
      "same time every day or week, you can schedule the group for refresh " +
      "at a specific interval. You should choose a small interval for the " +
      "refresh of data that changes constantly, if your applications require " +
      "up to date data.\n\nDo you want to automatically refresh the data in all " +
      "the tables in group \"{0}\"?" },

    { "0326",
      "&Yes, schedule the refresh to" },

    { "0328",
      "&Start at:" },

    { "0329",
      "&Every:" },

    { "0330",
       "Seconds" },

    { "0331",
       "Minutes" },

    { "0332",
       "Hours" },

    { "0333",
       "Days" },

    { "0334",
       "Weeks" },

    { "0327",
      "N&o, do not schedule automatic refresh" },

    { "0338",
      "M/d/yyyy h:mm:ss a" },

    { "0308",
      "Cache Job" },

    { "0309",
      "The cache operation will run as an Oracle Enterprise Manager job. " +
      "When do you want to run this job and what attributes should it have?" },

    { "0310",
      "&Job Name:" },

    { "0311",
      "&Description:" },

    { "0312",
      "This job caches group \"{0}\" on the following middle tier databases:" },

    { "0313",
      "When would you like the cache job to execute?" },

    { "0314",
      "I&mmediately" },

    { "0315",
      "&Later" },

    { "0316",
      "D&ate:" },

    { "0317",
      "&Time:" },

    { "0340",
      "This is a summary of the Cache operation you have requested. Press " +
      "OK to submit the Cache job or press Cancel to return to the Cache " +
      "Wizard." },

    { "0341",
      "Cache Wizard: Summary" },

    { "0342",
      "Cache Summary\n\n" },

    { "0343",
      "Group:  {0}\n" },

    { "0344",
      "Back End Database:  {0}\n\n" },

    { "0345",
      "Cache On:\n" },

    { "0346",
      "Refresh Schedule:  Every {0} {1}, starting at {2}\n\n" },

    { "0347",
      "Refresh Schedule:  None\n\n" },

    { "0348",
      "Job Name:  {0}\n" },

    { "0349",
      "Job Scheduling:  Execute the job at {0} on {1}\n" },

    { "0350",
      "Job Scheduling:  Execute the job immediately\n" },

    { "0351",
      "Cache" },

    { "0352",
      "There are no Cache Group Definitions on this database to cache. " +
      "You can use the Object menu Create command to create a Cache Group " +
      "Definition." },

    // Refresh Cache Group wizard
    { "0400",
      "Refresh Cache Group Wizard" },

    { "0401",
     "This wizard refreshes all the tables in a Cache Group on one or " +
     "more of the middle tier databases on which the group is cached. " +
     "With this wizard you can:\n\n" },

    { "0402",
      "- Select the group to refresh\n\n" +
      "- Select the middle tier databases on which to refresh the group" },

    { "0403",
      "Group" },

    { "0404",
      "Which Cache Group do you want to refresh on the cached middle " +
      "tier databases of back end database {0}?" },

    { "0421",
      "Owner Credentials" },

    { "0422",
      "In order to refresh this group, Oracle Enterprise Manager must " +
      "connect to each middle tier database as the group owner \"{0}\"." },

    { "0405",
      "Middle Tier Databases" },

    { "0406",
      "On which middle tier databases do you want to refresh Cache Group " +
      "\"{0}\"?" },

    { "0407",
      "Refresh Job" },

    { "0408",
      "The refresh operation will run as an Oracle Enterprise Manager job. " +
      "When do you want to run this job and what attributes should it have?" },

    { "0409",
      "This job refreshes group \"{0}\" on the following middle tier databases:" },

    { "0410",
      "When would you like the refresh job to execute?" },

    { "0411",
      "This is a summary of the Refresh Cache Group operation you have " +
      "requested. Press OK to submit the Refresh job or press Cancel to " +
      "return to the Refresh Cache Group Wizard." },

    { "0412",
      "Refresh Cache Group Wizard: Summary" },

    { "0413",
      "Refresh Cache Group Summary\n\n" },

    { "0414",
      "Group:  {0}\n" },

    { "0415",
      "Refresh On:\n" },

    { "0416",
      "Refresh" },

    { "0417",
      "The selected Cache Group Definition cannot be refreshed because it is " +
      "not cached on any middle tier databases." },

    { "0418",
      "There are no Cache Group Definitions on this database that have been " +
      "cached on any middle tier databases, so no refresh can be performed." },

    { "0419",
      "Groups:\n" },

    { "0420",
      "Refresh Cache Groups Summary\n\n" },

       { "0500",
         "Error occurred during reading pipe for %s" },
       { "0501",
         "Number of midtier refresh successes: %s" },
       { "0502",
         "Number of midtier refresh failures : %s" },
       { "0503",
         "SQLPLUS process did not run" },
       { "0504",
         "Error reading I/O from SQLPLUS process" },
       { "0505",
         "Error creating SQLPLUS process" },
       { "0506",
         "Encountered errors while running refresh script" },
       { "0507",
         "Unknown error occurred" },

       { "0508",
         "\n************ BEGIN RESULTS FROM %s : ************\n" },

       { "0514",
         "\n************ END RESULTS FROM %s : ************\n" },

       { "0510",
         "No groups to refresh" },

       { "0509",
         "Creating refresh script %s" },
       { "0511",
         "\n************ BEGIN REFRESH ************\n" },
       { "0512",
         "\n************ END REFRESH ************\n" },
       { "0513",
         "Failure occurred on %s out of %s refresh operations" },

       { "0600",
         "Failure occurred on %s out of %s middle tier cache operations" },

       { "0601",
         "Could not cache group" },

       { "0602",
         "The following error occurred:" },

       { "0603",
         "Unable to check if caching is already in progress" },

       { "0604",
         "Caching is already in progress" },

       { "0606",
         "Error initalizing" },

       { "0608",
         "Import did not run on middle tier %s" },

       { "0609",
         "The following fatal import errors occurred on middle tier %s" },

       { "0610",
         "Successfully cached group to middle tier %s" },

       { "0611",
         "\nAn error occured while setting the refresh schedule on middle tier %s" },

       { "0612",
         "Cache Results:" },

       { "0613",
         "Group owner on middle tier %s either does not have DBA role or cannot be created" },

       { "0614",
         "Connection to middle tier %s does not have DBA role" },

       { "0615",
         "Could not establish connection to middle tier %s" },

       { "0616",
         "Import results for middle tier %s" },

       { "0617",
         "Error occured during reading pipe for middle tier %s" },

       { "0618",
         "Unexpected condition: dump file to delete, %s, did not exist" },

       { "0619",
         "Could not run export" },

       { "0620",
         "Could not make refresh group query" },

       { "0621",
         "Could not find refresh group name" },

       { "0622",
         "Creating import parameter file %s" },

       { "0623",
         "Creating export parameter file %s" },

       { "0654",
         "\n************ BEGIN INITIALIZATION  ************\n" },

       { "0655",
         "\n************ END INITIALIZATION  ************\n" },

       { "0660",
         "\n************ BEGIN IMPORT PREPARATION ************\n" },

       { "0661",
         "\n************ END IMPORT PREPARATION ************\n" },

       { "0650",
         "\n************ BEGIN IMPORT TO MIDDLE TIER %s ************\n" },

       { "0651",
         "\n************ END IMPORT TO MIDDLE TIER %s ************\n" },

       { "0652",
         "\n************ BEGIN REFRESH OF MIDDLE TIER %s ************\n" },

       { "0653",
         "\n************ END REFRESH OF MIDDLE TIER %s ************\n" },

       { "0658",
         "\n************ BEGIN CLEANUP ************\n" },

       { "0659",
         "\n************ END CLEANUP ************\n" },

       { "0656",
         "\n************ BEGIN EXPORT ************\n" },

       { "0657",
         "\n************ END EXPORT ************\n" },

       { "0624",
         "    %s" },

       { "0662",
         "An error occurred while registering middle tier %s with back end %s" },

       { "0664",
         "\n************ BEGIN MIDDLE TIER REGISTRATION ************\n" },

       { "0663",
         "\n************ END MIDDLE TIER REGISTRATION ************\n" },

       { "0665",
         "\nPL/SQL call failed with return code %s\n" },
  };

}
