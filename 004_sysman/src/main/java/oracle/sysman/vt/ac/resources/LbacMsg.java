/*
 * Holds the English text for the Label Security policy manager: titles, labels, dialog captions,
 * option descriptions, privilege descriptions and confirmation questions. All of it sits in one
 * static key-to-text table that getContents passes to ListResourceBundle. Because the class name
 * has no locale suffix, ResourceBundle.getBundle treats it as the base bundle of the LbacMsg
 * family. That makes it the last bundle searched when a locale-specific one lacks a key. Keys are
 * numeric strings that leave gaps, so sub-keys such as 1061 to 1065 or 1311 to 1315 can slot
 * between the round numbers.
 */
package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

//
//   FILENAME
//     LbacMsg.java
//
//   DESCRIPTION
//     Provides LBAC text.
//



/**
* This class provides Label Security text resources
*/

public class LbacMsg extends ListResourceBundle
   implements LbacMsgID
{

   /**
   * This method provides the object array of resources
   * @return  The Object array of resources
   */
   public Object[][] getContents()
   {
      // Returns the static array directly; ListResourceBundle copies its rows into a map on the
      // first lookup, and getString then fails with MissingResourceException for any key absent
      // here and in the parent chain. Some values embed formatting in the text itself, such as the
      // newline escape in 1850 that splits the predicate hint over two lines and the literal form
      // hostname:port:oracle_sid in 1020. Callers display these as given. The same caption can sit
      // under several keys, as with Labels under 1040, 1260 and 1640.
      return contents;
   }


   /**
   * The array holding the resources
   */
   static final Object[][] contents =
   {
   {"1000",        "Oracle Policy Manager"},
   {"1010",             "Copyright \u00a9 Oracle Corporation 2000, 2001.  All rights reserved."},
   {"1020",             "You must provide a valid service name in the form of <hostname>:<port>:<oracle_sid>."},

   {"1030",             "Oracle Label Security Policies"},
   {"1040",                   "Labels"},
   {"1050",           "Authorizations"},
   {"1060",               "Protected Objects"},
   {"1061",      "Tables"},
   {"1062",     "Schemas"},
   {"1063",       "Users"},
   {"1064",  "Program Units"},
   {"1065",                "Object"},

   {"1070",             "Create Policy"},
   {"1080",               "Drop Policy"},
   {"1090",           "Apply Policy to Table"},
   {"1100",            "Drop Policy from Table"},
   {"1110",           "Apply Policy to Schema"},
   {"1120",            "Drop Policy from Schema"},
   {"1130",              "Create Label"},
   {"1160",            "Authorize User"},
   {"1180",       "Authorize Program Unit"},

   {"1200",                       "Name:"},
   {"1205",                "Column Name:"},

   {"1210",                  "General"},
   {"1220",         "Hide policy column"},
   {"1230",            "Policy status"},
   {"1240",              "Enable policy"},
   {"1250",             "Disable policy"},
   {"1260",            "Labels"},
   {"1270",     "No database labels exist for this policy."},

   {"1280",                  "Options"},
   {"1290",      "Enforce policy on:"},

   {"1300",               "All queries"},
   {"1310",  "All INSERT, UPDATE and DELETE operations"},
   {"1311",               "INSERT only"},
   {"1312",               "UPDATE only"},
   {"1313",               "DELETE only"},
   {"1314",     "Use session's default row label value"},
   {"1315",               "UPDATE operations that set or change the value of a label attached to a row"},
   {"1320", "Ensures new label assigned to a row is read-accessible to the user"},
   {"1321",                "Unsets all enforcement options"},

   {"1330",         "Auditing"},
   {"1350",              "Include label in audit trail"},
   {"1360",              "Exclude label from audit trail"},
   {"1370",                    "Policy applied"},
   {"1380",                   "Policy removed"},
   {"1390",        "Labels and privileges set"},
   {"1400",           "Privileges auditing"},

   {"1410",       "Operation"},
   {"1415",          "Enable"},
   {"1420",           "Audit by"},
   {"1430",    "When to audit"},
   {"1440",         "Session"},
   {"1450",          "Access"},
   {"1460",         "Successful operation"},
   {"1470",         "Unsuccessful operation"},
   {"1480",          "Any operation"},

   {"1490",                "Levels"},
   {"1500",               "Assign levels to the user by picking the short form:"},
   {"1510",                   "User's highest level"},
   {"1511",                   "User's lowest level"},
   {"1512",                   "User's default level"},
   {"1513",                   "Row level on INSERT"},


   {"1520",               "Type"},
   {"1530",               "Short"},
   {"1540",               "Long"},
   {"1550",       "Description"},

   {"1560",      "Compartments"},
   {"1570",     "Assign compartments to the user and specify attributes:"},

   {"1580",               "WRITE"},
   {"1590",             "DEFAULT"},
   {"1600",     "ROW"},

   {"1610",                "Groups"},
   {"1620",               "Assign groups to the user and specify attributes:"},
   {"1630",   "Parent"},

   {"1640",            "Labels"},
   {"1650",         "You have set the following labels for this user, based on the levels, compartments and groups you have selected:"},
   {"1660",               "Maximum Read Label:"},
   {"1670",               "Maximum Write Label:"},
   {"1680",               "Minimum Write Label:"},
   {"1690",               "Default Read Label:"},
   {"1700",               "Default Write Label:"},
   {"1710",             "Default Row Label:"},

   {"1720",                   "Privileges"},
   {"1730",           "Ability to assume the privileges and authorizations of another user"},
   {"1740",         "Ability to read and write all policy data and labels"},
   {"1750",              "Ability to read all rows protected by the policy"},
   {"1760",                      "Ability to read data at levels higher than the user's maximum level"},
   {"1770",                   "Ability to raise row level, up to session Maximum Level"},
   {"1780",                 "Ability to lower row level, down to session Minimum Level"},
   {"1790",           "Ability to raise row level, up to session Maximum Level to include any authorized write compartments and groups"},
   {"1800",            "Ability to access authorized compartment data even when not authorized for the data's groups"},

   {"1810",             "Schema Name:"},

   {"1820",            "Check this box to edit the Function field"},
   {"1830",               "Function:"},
   {"1840",            "Browse..."},

   {"1850",   "Check this box to edit the Predicate field\n(WHERE clause)"},


   {"1860", "After specifying a new level, press ENTER to re-order the level list based on the numeric value:"},
   {"1870", "Tag Number"},
   {"1880", "Remove"},

   {"1890", "After specifying a new compartment, press ENTER to re-order the compartment list based on the numeric value:"},
   {"1900", "After specifying a new group, press ENTER to re-order the group list based on the numeric value.  Select NULL for no parent group:"},
   {"1910", "Specify the valid data labels for the policy.  Assign label tag numbers (1 to 8 digits), which optionally can implement a data manipulation strategy that permits labels to be meaningfully sorted and compared:"},
   {"1920",   "User Label"},
   {"1930",   "Data Label"},
   {"1940",   "Create Label"},

   {"1950",   "Valid level(s):"},
   {"1960",   "Selected level:"},
   {"1970",   "Valid compartment(s):"},
   {"1980",   "Selected compartment(s):"},
   {"1990",   "Valid group(s):"},
   {"2000",   "Selected group(s):"},
   {"2010",         "Cancel"},

   {"2020", "Add Label Function"},
   {"2030", "Parameters:"},
   {"2040", "Add"},
   {"2050", "Error"},
   {"2060", "Apply Policy"},


   {"2070",            "Select"},
   {"2080",         "You have set the following labels for this program unit, based on the levels, compartments and groups you have selected:"},

   {"2090",             "Modify"},

   {"2100",        "Numeric"},
   {"2110",      "Unable to establish connection"},
   {"2120",   "Unable to close connection"},
   {"2130",             "Policy"},

   {"2140",  "Validate error"},


   {"2150",             "Schema"},
   {"2160",         "Table"},
   {"2170",         "User"},
   {"2180",             "Components"},
   {"2190",             "Data Labels"},
   {"2200",             "Label Components"},
   {"2210",             "Label"},
   {"2220",         "Modify Label"},
   {"2230",         "Program Unit"},

   {"2240",                "Help for Oracle Policy Manager"},
   {"2250",                "Version 9.2.0.1.0 Production"},
   {"2260",       "Warning"},
   {"2270", "Are you sure you want to drop this policy from the database?"},
   {"2280", "Are you sure you want to drop this policy from the schema?"},
   {"2290", "Are you sure you want to drop this policy from the table?"},
   {"2300", "Predicate:"},
   {"2310", "Function"},
   {"2320", "Predicate"},
   {"2330",      "&Connect directly to the database"},
   {"2340", "Drop User Access"},
   {"2350", "Drop Program Unit Access"},
   {"2360", "Are you sure you want to drop this policy from the user?"},
   {"2370", "Are you sure you want to drop this policy from the program unit?"}
   };

}
