/*
 * Supplies the application's user-facing text (labels, prompts, progress and error messages) as a
 * Java resource bundle keyed by short numeric strings. The class is the base bundle for the family
 * named by its fully qualified class name, so ResourceBundle.getBundle can find it and fall back
 * to it when no locale-specific variant exists. ListResourceBundle calls getContents when it
 * builds its lookup table, and then answers getString and getObject from that table. The shared
 * state is the static contents array, which holds every key/value pair as a two-element row.
 */
package oracle.mtg.migration;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only code needed here is getContents. Key lookup,
 * parent-bundle fallback and MissingResourceException on an unknown key all come from the library.
 * A call such as getString("12") returns "Connected to " exactly as stored, including the trailing
 * space. That space lets callers append a name directly: "Connected to " plus "ORCL" gives
 * "Connected to ORCL". Keys are compared as whole strings, so "012" would not find the entry keyed
 * "12".
 */
public class MigrationRes extends ListResourceBundle implements ResConsts
{
   /**
    * Returns the table that ListResourceBundle turns into its key-to-value map. Each row must have
    * a String key at index 0 and a non-null value at index 1; the library rejects a null key or
    * value when it builds its map. If a key appeared in more than one row, the later row would
    * replace the earlier one in that map.
    */
   public Object[][] getContents()
   {
      // Hands out the shared static array itself, with no copy. Any caller that writes into the
      // returned rows changes the text seen by every later lookup made through a bundle built from
      // this array.
      return contents;
   }

   /**
    * Key/value rows for the bundle. Keys are even numbers written as strings, and not every even
    * number in the range is used. Values that begin or end with spaces are fragments meant to be
    * joined with names or counts at run time; for example, " rows inserted into table " sits
    * between a count and a table name. Some values contain newline escapes so that multi-line
    * dialog text comes back from getString with its line breaks. Every value is a String, so
    * getString's cast always succeeds for the keys listed here. The array is static final, so one
    * table is shared by all instances of the class.
    */
   static final Object[][] contents = new Object[][]{
   {
      "2",
      "Abort"
   },

       {
           "4",
           "Aborting",
          },

   {
      "6",
      " as "
   },

   {
      "10",
      "Connected"
   },

   {
      "12",
      "Connected to "
   },

   {
      "14",
      "About Oracle Migration Workbench"
   },

   {
      "18",
      "Account Created"
   },

   {
      "20",
      "Action"
   },

   {
      "22",
      "Last action was aborted!"
   },

   {
      "24",
      "Create..."
   },

   {
      "26",
      "Added: "
   },

   {
      "28",
      " Users added to Role: "
   },

   {
      "30",
      "Adding users to Role: "
   },

   {
      "32",
      "Create an item of the selected type"
   },

   {
      "34",
      "All Projects"
   },

   {
      "36",
      "All Sessions"
   },

   {
      "38",
      "all Tablespaces"
   },

   {
      "40",
      "Create ANSI-compliant names"
   },

   {
      "42",
      "Apply"
   },

   {
      "44",
      "Do you want to save the changes?"
   },

   {
      "46",
      "Apply Changes "
   },

   {
      "48",
      "Apply to all "
   },

   {
      "50",
      " at line "
   },

   {
      "52",
      "Available"
   },

   {
      "54",
      "Back"
   },

   {
      "56",
      "Back to Beginning"
   },

   {
      "58",
      "Base Type"
   },

   {
      "60",
      "Insert Batch Size:"
   },

   {
      "62",
      "Capturing Source Model "
   },

   {
      "64",
      "Starting Migration"
   },

   {
      "66",
      "Cancel"
   },

   {
      "68",
      "Capture Source Database"
   },

   {
      "70",
      "Captured Source Database"
   },

   {
      "72",
      "This wizard allows you to enter details about the databases you would like to capture."
   },

   {
      "74",
      "Enter the password for the sa login ID. You also enter the ODBC Data Source Name (DSN) that defines where your source database is located."
   },

   {
      "76",
      "You have entered the information below about the databases you would like to capture. Verify the details are correct , then click Finish to begin capturing."
   },

   {
      "78",
      "Capture Aborted"
   },

   {
      "80",
      "Capture Complete"
   },

   {
      "82",
      "Capture Details"
   },

   {
      "84",
      "Source Database not captured"
   },

   {
      "86",
      "Capture the Source Database and create the Oracle Model"
   },

   {
      "88",
      "Pages"
   },

   {
      "90",
      "The Source Database has been successfully captured. Would you like to run the Migration Wizard to create the schemas in the Oracle database?"
   },

   {
      "92",
      "Capture Wizard"
   },

   {
      "94",
      "Capturing Source Database"
   },

   {
      "96",
      "Match case"
   },

   {
      "98",
      "Check Constraints"
   },

   {
      "100",
      "Check Constraints / Rules"
   },

   {
      "102",
      "Mapped Check Constraints"
   },

   {
      "104",
      "Check the setting for the Logfile Directory option."
   },

   {
      "106",
      "Check Name change"
   },

   {
      "108",
      "Check the password in the users's Creation Options in the Oracle Model to make sure it is correct."
   },

   {
      "110",
      "Clearing"
   },

   {
      "112",
      "Clearing Oracle Model"
   },

   {
      "114",
      "Clearing Source Model"
   },

   {
      "116",
      "Close"
   },

   {
      "118",
      "Closed project "
   },

   {
      "120",
      "Closing"
   },

   {
      "122",
      "Column "
   },

   {
      "124",
      "Commit Count:"
   },

   {
      "126",
      " complete.\n\n"
   },

   {
      "128",
      "Are you sure you want to delete the logs for all sessions?"
   },

   {
      "130",
      "Are you sure you want to delete the log for the currently selected session?"
   },

   {
      "132",
      "Confirm Password:"
   },

   {
      "134",
      "Are you sure you want to create the Oracle Model?"
   },

   {
      "136",
      "Constraint Details"
   },

   {
      "138",
      "Contents"
   },

   {
      "140",
      "Copyright \u00A9 1998 ,  1999 ,  Example Vendor Inc. All rights reserved."
   },

   {
      "142",
      "Create"
   },

   {
      "144",
      "Created Check Constraint :"
   },

   {
      "146",
      "Created Foreign Key :"
   },

   {
      "148",
      "Created Index :"
   },

   {
      "150",
      "Created Package : "
   },

   {
      "152",
      "Created Primary Key :"
   },

   {
      "154",
      "Created Procedure : "
   },

   {
      "156",
      "Created Role: "
   },

   {
      "158",
      "Created Rule :"
   },

   {
      "160",
      "Created Sequence: "
   },

   {
      "162",
      "Created Sequence Trigger: "
   },

   {
      "164",
      "Created Synonym: "
   },

   {
      "166",
      "Created Table :"
   },

   {
      "168",
      "Created tablespace :"
   },

   {
      "170",
      "Created Trigger :"
   },

   {
      "172",
      "Created Unique Constraint :"
   },

   {
      "174",
      "Created User :"
   },

   {
      "176",
      "Created View :"
   },

   {
      "178",
      "The Oracle Migration Workbench Repository is not installed in this schema. Would you like to create it?"
   },

   {
      "180",
      "Creating"
   },

   {
      "182",
      "Creating check constraints in target Oracle Database "
   },

   {
      "184",
      "Creating foreign keys in target Oracle Database "
   },

   {
      "186",
      "Creating indexes in target Oracle Database "
   },

   {
      "188",
      "Creating packages in target Oracle Database "
   },

   {
      "190",
      "Creating primary keys in target Oracle Database "
   },

   {
      "192",
      "Creating stored procedures in target Oracle Database "
   },

   {
      "194",
      "Creating Public Synonyms"
   },

   {
      "196",
      "Creating Role: "
   },

   {
      "198",
      "Creating Roles and Role Privileges in target Oracle Database "
   },

   {
      "200",
      "Creating Role Privileges in target Oracle Database "
   },

   {
      "202",
      "Creating tablespaces in target Oracle Database "
   },

   {
      "204",
      "Creating tables in target Oracle Database"
   },

   {
      "206",
      "Creating triggers in target Oracle Database "
   },

   {
      "208",
      "Creating users in target Oracle Database "
   },

   {
      "210",
      "Creating User Synonyms"
   },

   {
      "212",
      "Creating views in target Oracle Database "
   },

   {
      "214",
      "Current Name"
   },

   {
      "216",
      "Database"
   },

   {
      "218",
      "Databases"
   },

   {
      "220",
      "Database ID"
   },

   {
      "222",
      "Data file directory:"
   },

   {
      "224",
      "datatype : "
   },

   {
      "226",
      "Column data truncated for "
   },

   {
      "228",
      "Data Type Mappings"
   },

   {
      "230",
      "This page allows you to modify the default data type mappings before creating the the Oracle Model. However, you can also modify the data type mappings at any stage by selecting Tools -> Options from the menu, then click the Data Type Mappings option."
   },

   {
      "232",
      "Date"
   },

   {
      "234",
      ": table contains date column. Milliseconds not migrated"
   },

   {
      "236",
      "Temporary Tables"
   },

   {
      "238",
      "The following DDL statements is executed before the stored procedure is created in the destination Oracle8 database."
   },

   {
      "240",
      "The following DDL statements is executed before the trigger is created in the destination Oracle8 database."
   },

   {
      "242",
      "Debug Messages"
   },

   {
      "244",
      "Default Creation Options"
   },

   {
      "246",
      "Default Database"
   },

   {
      "248",
      "Default Storage Options"
   },

   {
      "250",
      "Default Tablespace:"
   },

   {
      "252",
      "Deleted project "
   },

   {
      "254",
      "Delete All"
   },

   {
      "256",
      "Delete Session"
   },

   {
      "258",
      "Deleting"
   },

   {
      "260",
      "Dependencies"
   },

   {
      "262",
      "Mapped Dependencies"
   },

   {
      "264",
      "Failed to map Dependencies"
   },

   {
      "266",
      "Destination Database Details"
   },

   {
      "268",
      "Destination Password:"
   },

   {
      "270",
      "Destination Service:"
   },

   {
      "272",
      "Destination User"
   },

   {
      "274",
      "Details"
   },

   {
      "276",
      "The wizard has detected that the tablespaces ,  users , and user tables have been previously created. Would you like to re-create the tablespaces ,  users , and user tables?"
   },

   {
      "278",
      " does not implement the Java interface "
   },

   {
      "280",
      " dropped"
   },

   {
      "282",
      "Edit"
   },

   {
      "284",
      "You can edit the text to make any required changes."
   },

   {
      "286",
      "Oracle Model"
   },

   {
      "288",
      "Please enter an ODBC Data Source Name."
   },

   {
      "290",
      "Please enter a password."
   },

   {
      "292",
      "Please enter a user name."
   },

   {
      "294",
      "Error Messages"
   },

   {
      "296",
      "Errors and Warnings"
   },

   {
      "298",
      "Exit"
   },

   {
      "300",
      "Extents"
   },

   {
      "302",
      "Failed to add users to Role: "
   },

   {
      "304",
      "Failed to add dependency.\n"
   },

   {
      "306",
      "Failed to connect to "
   },

   {
      "308",
      "Failed to create check constraint: "
   },

   {
      "310",
      "Failed to create check constraints in target Oracle Database "
   },

   {
      "312",
      "Failed to execute DDL statement."
   },

   {
      "314",
      "Failed to create foreign key: "
   },

   {
      "316",
      "Failed to create index: "
   },

   {
      "318",
      "Failed to create log file "
   },

   {
      "320",
      "Failed to create primary key: "
   },

   {
      "322",
      "Failed to create package: "
   },

   {
      "324",
      "Failed to create stored procedure: "
   },

   {
      "326",
      "Failed to create project "
   },

   {
      "330",
      "Failed to create Migration Workbench Repository.\n"
   },

   {
      "332",
      "Failed to create role: "
   },

   {
      "334",
      "Failed to create Rule: "
   },

   {
      "336",
      "Failed to create triggered sequence "
   },

   {
      "338",
      "Failed to create Synonym: "
   },

   {
      "340",
      "Failed to create Table "
   },

   {
      "342",
      "Failed to create tables. "
   },

   {
      "344",
      "Failed to create tablespace: "
   },

   {
      "346",
      "Failed to create default for Table "
   },

   {
      "348",
      "Failed to create temporary table for procedure "
   },

   {
      "350",
      "Failed to create tree."
   },

   {
      "352",
      "Failed to create trigger: "
   },

   {
      "354",
      "Failed to create unique constraint: "
   },

   {
      "356",
      "Failed to create User: "
   },

   {
      "358",
      "Failed to create users. "
   },

   {
      "360",
      "Failed to create user privileges"
   },

   {
      "362",
      "Failed to create user privileges for: "
   },

   {
      "364",
      "Failed to create view: "
   },

   {
      "366",
      "Failed to delete project "
   },

   {
      "368",
      "Failed to generate privileges for Role: "
   },

   {
      "370",
      "Failed to get information about migratable entity.\n"
   },

   {
      "372",
      "Failed to get list of Check Constraints."
   },

   {
      "374",
      "Failed to get database owner.\n"
   },

   {
      "376",
      "Failed to get dependency information for Column change.\n"
   },

   {
      "378",
      "Failed to get Dependency Relationship.\n"
   },

   {
      "380",
      "Failed to get Dependency Relationship from types.\n"
   },

   {
      "382",
      "Failed to get Foreign Keys."
   },

   {
      "384",
      "Failed to get groups.\n"
   },

   {
      "386",
      "Failed to get columns of index.\n"
   },

   {
      "388",
      "Failed to get indexes.\n"
   },

   {
      "390",
      "Failed to get list of logins."
   },

   {
      "392",
      "Failed to get node information for Dependency Tree.\n"
   },

   {
      "394",
      "Failed to Oracle Model object of type ="
   },

   {
      "396",
      "Failed to get primary keys.\n"
   },

   {
      "398",
      "Failed to get list of Stored Procecures."
   },

   {
      "400",
      "Failed to get information for project id "
   },

   {
      "402",
      "Failed to get list of Rules."
   },

   {
      "404",
      "Failed to get columns of table.\n"
   },

   {
      "406",
      "Failed to get list of Tables."
   },

   {
      "408",
      "Failed to get tablespaces."
   },

   {
      "410",
      "Failed to get SQL text.\n"
   },

   {
      "412",
      "Failed to get tree node information"
   },

   {
      "414",
      "Failed to get tree nodes for: "
   },

   {
      "416",
      "Failed to get triggers."
   },

   {
      "420",
      "Failed to get list of users."
   },

   {
      "422",
      "Failed to get list of user-defined types."
   },

   {
      "424",
      "Failed to get list of views."
   },

   {
      "426",
      "Failed to grant privilege to: "
   },

   {
      "428",
      "Failed to insert row into table "
   },

   {
      "430",
      "Failed to migrate blob column on row : "
   },

   {
      "432",
      "Failed to migrate clob column on row : "
   },

   {
      "434",
      "Failed to load Source Model."
   },

   {
      "436",
      "failed to map column : "
   },

   {
      "438",
      "Failed to create Oracle Model."
   },

   {
      "440",
      "Unable to migrate data for table  "
   },

   {
      "442",
      "Failed to modify project "
   },

   {
      "444",
      "Failed to open project. "
   },

   {
      "446",
      "Failed to get next value from MTG_DEPENCENCY_SEQUENCE."
   },

   {
      "448",
      "Failed to refresh tree."
   },

   {
      "450",
      "Failed to truncate Source Model. "
   },

   {
      "452",
      "Failed to update log file "
   },

   {
      "454",
      "Failed to upgrade Migration Workbench Repository.\n"
   },

   {
      "456",
      "Failures"
   },

   {
      "458",
      "FAQ"
   },

   {
      "460",
      "Oracle Migration Workbench FAQ"
   },

   {
      "462",
      "File"
   },

   {
      "464",
      "Find"
   },

   {
      "466",
      "Find Next"
   },

   {
      "468",
      "Find what:"
   },

   {
      "470",
      "Foreign Keys"
   },

   {
      "472",
      "Create Foreign Keys with the ON DELETE CASCADE option"
   },

   {
      "474",
      "Foreign Key Details"
   },

   {
      "476",
      "Foreign Key Name Change"
   },

   {
      "478",
      "Mapped Foreign Keys"
   },

   {
      "480",
      "Foreign Table"
   },

   {
      "482",
      "Foreign Keys"
   },

   {
      "484",
      "Forward"
   },

   {
      "486",
      "General"
   },

   {
      "488",
      "Generate Detailed Report"
   },

   {
      "490",
      "Generate Migration Scripts"
   },

   {
      "492",
      "Generate Summary Report"
   },

   {
      "494",
      "Creating Users and Tables"
   },

   {
      "496",
      "Error during migration of "
   },

   {
      "498",
      "No of grants for objects owned by: "
   },

   {
      "500",
      "Granting privileges for objects owned by: "
   },

   {
      "502",
      "Group:"
   },

   {
      "504",
      "Group ID"
   },

   {
      "506",
      "Groups/Users"
   },

   {
      "508",
      "Help"
   },

   {
      "510",
      "ID"
   },

   {
      "512",
      "Ignore Error"
   },

   {
      "514",
      "Ignore All Errors"
   },

   {
      "516",
      "Indexes"
   },

   {
      "518",
      "Indexes Loaded: "
   },

   {
      "520",
      "Indexes NOT Loaded: "
   },

   {
      "522",
      "Index Details"
   },

   {
      "524",
      "Index Name change"
   },

   {
      "526",
      "Index Number:"
   },

   {
      "528",
      "Indexes"
   },

   {
      "530",
      "Mapped Indices"
   },

   {
      "532",
      "Informational Messages"
   },

   {
      "534",
      "Initialising"
   },

   {
      "536",
      "Initial Size (MB):"
   },

   {
      "538",
      "Invalid Length for "
   },

   {
      "540",
      "Invalid Precision for "
   },

   {
      "544",
      "Invalid Scale for "
   },

   {
      "546",
      "Last Capture : "
   },

   {
      "548",
      "Length"
   },

   {
      "550",
      "Line "
   },

   {
      "552",
      " (Loaded)"
   },

   {
      "554",
      " bytes loaded into LOB column of table "
   },

   {
      "556",
      "Loaded tables from MASTER database"
   },

   {
      "558",
      "Loaded Source Database"
   },

   {
      "560",
      "Loaded Tables"
   },

   {
      "562",
      "Table data loaded"
   },

   {
      "564",
      "Loading"
   },

   {
      "566",
      "Loading Complete"
   },

   {
      "568",
      "Loading Table Data"
   },

   {
      "570",
      "loading Indexes for: "
   },

   {
      "572",
      "Loading Lobs"
   },

   {
      "574",
      "Migrating LOB columns for table : "
   },

   {
      "576",
      "Loading tables from MASTER database"
   },

   {
      "578",
      "Loading Source Model"
   },

   {
      "580",
      "Loading Source Model for "
   },

   {
      "582",
      "loading table "
   },

   {
      "584",
      "Loading Tables..."
   },

   {
      "586",
      "Default database"
   },

   {
      "588",
      "LogChange"
   },

   {
      "590",
      "Log file directory:"
   },

   {
      "592",
      "Logging"
   },

   {
      "594",
      "Logging Options"
   },

   {
      "596",
      "Login"
   },

   {
      "598",
      "Logins"
   },

   {
      "600",
      "Login Details"
   },

   {
      "602",
      "Oracle Migration Workbench Repository Login"
   },

   {
      "604",
      "Show/Hide the Log Window"
   },

   {
      "606",
      "Log ID"
   },

   {
      "608",
      "Select the message types to display"
   },

   {
      "610",
      "Log Window"
   },

   {
      "612",
      "Create Oracle Model"
   },

   {
      "614",
      "Created Oracle Model"
   },

   {
      "616",
      "Mapping"
   },

   {
      "618",
      "Mapping Aborted"
   },

   {
      "620",
      "Mapping Check Constraints"
   },

   {
      "622",
      "Mapping Dependencies"
   },

   {
      "624",
      "Mapping Foreign Keys"
   },

   {
      "626",
      "Mapping Indices"
   },

   {
      "628",
      "Mapping Primary Keys"
   },

   {
      "630",
      "Mapping Procedures"
   },

   {
      "632",
      "Mapping Roles"
   },

   {
      "634",
      "Mapping Rules"
   },

   {
      "636",
      "Creating Oracle Model"
   },

   {
      "638",
      "Mapping Tables"
   },

   {
      "640",
      "Mapping Tablespaces"
   },

   {
      "642",
      "Mapping Triggers"
   },

   {
      "644",
      "Mapping Users"
   },

   {
      "646",
      "Mapping User Privileges"
   },

   {
      "648",
      "Mapping Views"
   },

   {
      "650",
      "failed to map check constraint : "
   },

   {
      "652",
      "mapped check constraint : "
   },

   {
      "654",
      "failed to map Unique Constraint :"
   },

   {
      "656",
      "mapped unique constraint : "
   },

   {
      "658",
      "failed to map foreign key : "
   },

   {
      "660",
      "mapped foreign key : "
   },

   {
      "662",
      "Create the Oracle Model from the Source Model"
   },

   {
      "664",
      "failed to map index : "
   },

   {
      "666",
      "mapped index : "
   },

   {
      "668",
      "failed to map package : "
   },

   {
      "670",
      "mapped package : "
   },

   {
      "672",
      "failed to map primary key : "
   },

   {
      "674",
      "mapped primary key : "
   },

   {
      "676",
      "failed to map stored procedure : "
   },

   {
      "678",
      "mapped stored procedure : "
   },

   {
      "680",
      "failed to map role : "
   },

   {
      "682",
      "mapped role : "
   },

   {
      "684",
      "failed to map rule : "
   },

   {
      "686",
      "mapped rule : "
   },

   {
      "688",
      "Create Oracle Model:"
   },

   {
      "690",
      "failed to map tablespace : "
   },

   {
      "692",
      "mapped tablespace : "
   },

   {
      "694",
      "failed to map table : "
   },

   {
      "696",
      "mapped table : "
   },

   {
      "698",
      "failed to map trigger : "
   },

   {
      "700",
      "mapped trigger : "
   },

   {
      "702",
      "failed to map user : "
   },

   {
      "704",
      "failed to map user privilege : "
   },

   {
      "706",
      "mapped user privilege : "
   },

   {
      "708",
      "mapped user : "
   },

   {
      "710",
      "failed to map view : "
   },

   {
      "712",
      "mapped view : "
   },

   {
      "714",
      "Maximum Number:"
   },

   {
      "716",
      "Message "
   },

   {
      "718",
      "Message Types"
   },

   {
      "720",
      "Migrate to Oracle..."
   },

   {
      "722",
      "migrated data for "
   },

   {
      "724",
      "Objects to be migrated to "
   },

   {
      "726",
      "You can migrate the table data from the source database to Oracle after you have created the users and tables. Migrating the data before you create any indexes or keys reduces the migration time and avoids problems due to referential integrity constraints.\n\nDo you want to migrate the table data to Oracle?"
   },

   {
      "728",
      "Migrate Table Data"
   },

   {
      "730",
      "Migrate the Oracle Model to an Oracle8i database"
   },

   {
      "732",
      "Migrate Tablespaces , Users and User Tables"
   },

   {
      "734",
      "Migrating"
   },

   {
      "736",
      "Objects being migrated from "
   },

   {
      "738",
      "Migrating Oracle Model"
   },

   {
      "740",
      "Migrating Table Data"
   },

   {
      "742",
      "Migrating Table Data for "
   },

   {
      "744",
      "Migration"
   },

   {
      "746",
      "Migration Complete"
   },

   {
      "748",
      "Migration Details"
   },

   {
      "750",
      "Failed to Migrate Source Database"
   },

   {
      "752",
      "Migration Wizard"
   },

   {
      "754",
      "Minimum Number:"
   },

   {
      "756",
      "Modification"
   },

   {
      "758",
      "Modified project "
   },

   {
      "760",
      "Moving"
   },

   {
   "762",
   "must never return null"
   },

   {
      "764",
      "You must choose a database in which to create the schemas. Enter the account information of a user with DBA privileges."
   },

   {
      "766",
      "This Migration Wizard guides you through the creation of schemas based on the information contained in the Oracle Model. It helps you migrate the source database in an Oracle database."
   },

   {
      "768",
      "You have entered the information below about what you would like to create. Verify the details are correct ,  then click Finish to begin the creation."
   },

   {
      "770",
      "Name"
   },

   {
      "772",
      "The Migration Wizard has detected that this is the first time you have ran a migration against this Oracle database.  Press NEXT to have the Migration Workbench to automatically create the tablespaces , users, and user tables."
   },

   {
      "774",
      "Service:"
   },

   {
      "776",
      "New"
   },

   {
      "778",
      "Next Size (MB):"
   },

   {
      "780",
      "No"
   },

   {
      "782",
      "None"
   },

   {
      "784",
      "No Matches Found"
   },

   {
      "786",
      "No plugins are installed. Please install the plugin for the database you want to migrate."
   },

   {
      "788",
      " does not have DBA privileges. Please enter the name of a user with DBA privileges."
   },

   {
      "790",
      "No objects have been captured"
   },

   {
      "792",
      "No objects have been created"
   },

   {
      "794",
      "Unable to abort operation. Please restart the application."
   },

   {
      "796",
      "Check Constraints Created: "
   },

   {
      "798",
      "Check Constraints Not Created: "
   },

   {
      "800",
      "Check Constraints Mapped: "
   },

   {
      "802",
      "Check Constraints NOT Mapped: "
   },

   {
      "804",
      "Please select one or more databases to migrate."
   },

   {
      "808",
      "Foreign Keys Created: "
   },

   {
      "810",
      "Foreign Keys Not Created: "
   },

   {
      "812",
      "Foreign Keys Mapped: "
   },

   {
      "814",
      "Foreign Keys NOT Mappped: "
   },

   {
      "816",
      "Indexes Created: "
   },

   {
      "818",
      "Indexes Not Created: "
   },

   {
      "820",
      "Indices Mapped: "
   },

   {
      "822",
      "Indices NOT Mapped: "
   },

   {
      "824",
      "There is currently no project open"
   },

   {
      "826",
      "Packages Created: "
   },

   {
      "828",
      "Packages Not Created: "
   },

   {
      "830",
      "Primary Keys Created: "
   },

   {
      "832",
      "Primary Keys Not Created: "
   },

   {
      "834",
      "Primary Keys Mapped: "
   },

   {
      "836",
      "Primary Keys NOT Mapped: "
   },

   {
      "838",
      "Procedures Mapped: "
   },

   {
      "840",
      "Procedures NOT Mapped: "
   },

   {
      "842",
      "No projects have been created"
   },

   {
      "844",
      "Roles Created: "
   },

   {
      "846",
      "Roles Mapped: "
   },

   {
      "848",
      "Roles Not Created: "
   },

   {
      "850",
      "Roles NOT Mapped: "
   },

   {
      "852",
      "Rules Mapped: "
   },

   {
      "854",
      "Rules NOT Mapped: "
   },

   {
      "856",
      "You have not chosen any actions to perform."
   },

   {
      "858",
      "Stored Procedures Created: "
   },

   {
      "860",
      "Stored Procedures Not Created: "
   },

   {
      "862",
      "No Such Directory"
   },

   {
      "864",
      " does not exist. Ensure this directory exists before running the Workbench."
   },

   {
      "866",
      "Tablespaces Created: "
   },

   {
      "868",
      "Tablespaces Mapped: "
   },

   {
      "870",
      "Tablespaces Not Created: "
   },

   {
      "872",
      "Tablespaces NOT Mapped: "
   },

   {
      "874",
      "Tables Created: "
   },

   {
      "876",
      "Tables Mapped: "
   },

   {
      "878",
      "Tables Not Created: "
   },

   {
      "880",
      "Tables NOT Mapped: "
   },

   {
      "882",
      "Triggers Created: "
   },

   {
      "884",
      "Triggers Mapped: "
   },

   {
      "886",
      "Triggers Not Created: "
   },

   {
      "888",
      "Triggers Not Mapped: "
   },

   {
      "890",
      "Users Created: "
   },

   {
      "892",
      "Users Mapped: "
   },

   {
      "894",
      "Users Not Created: "
   },

   {
      "896",
      "Users NOT Mapped: "
   },

   {
      "898",
      "Privileges Mapped: "
   },

   {
      "900",
      "Privileges Not Mapped: "
   },

   {
      "902",
      "User Privileges Created: "
   },

   {
      "904",
      "User Privileges Not Created: "
   },

   {
      "906",
      "User Synonyms Created: "
   },

   {
      "908",
      "User Synonyms Not Created: "
   },

   {
      "910",
      "Views Created: "
   },

   {
      "912",
      "Views Mapped: "
   },

   {
      "914",
      "Views Not Created: "
   },

   {
      "916",
      "Views NOT Mapped: "
   },

   {
      "918",
      "Allow Nulls:"
   },

   {
      "920",
      "Number of Errors: "
   },

   {
      "922",
      "Number of Warnings: "
   },

   {
      "924",
      "Object"
   },

   {
      "926",
      "Are you sure you want to migrate the data in table "
   },

   {
      "928",
      "Are you sure you want to create a script for migrating the data for table "
   },

   {
      "930",
      "Object ID"
   },

   {
      "932",
      "Migrate Table Data"
   },

   {
      "934",
      "Object Name Changes"
   },

   {
      "936",
      "Delete from Model"
   },

   {
      "938",
      "Are you sure you want to delete "
   },

   {
      "940",
      "Generate SQL*Loader Scripts"
   },

   {
      "942",
      "Object Type"
   },

   {
      "944",
      "ODBC Data Source:"
   },

   {
    "946",
    "Service Name:"
   },

   {
      "948",
      "Oracle ODBC Driver Details"
   },

   {
      "950",
      " of "
   },

   {
      "952",
      "OK"
   },

   {
      "956",
      "Open"
   },

   {
      "958",
      "Opening"
   },

   {
      "960",
      "Options"
   },

   {
      "962",
      "Oracle"
   },

   {
      "964",
      "Failed to get a list of columns for Oracle Model table.\n"
   },

   {
      "966",
      "Failed to get Oracle Model Check Constraint text.\n"
   },

   {
      "968",
      "Failed to get DDL statements."
   },

   {
      "970",
      "Failed to get information about Oracle Model Object.\n"
   },

   {
      "972",
      "Failed to get a list of Oracle Model tables.\n"
   },

   {
      "974",
      "Failed to get a list of Oracle Model tablespaces.\n"
   },

   {
      "976",
      "Failed to remove tablespace.\n"
   },

   {
      "978",
      "Failed to get Oracle Model text object."
   },

   {
      "980",
      "Oracle Model truncated"
   },

   {
      "982",
      "Error in truncate Oracle Model "
   },

   {
      "984",
      "Failed to get a list of Oracle Model users.\n"
   },

   {
      "986",
      "Default Value"
   },

   {
      "988",
      "ORACLE_HOME not set"
   },

   {
      "990",
      "The ORACLE_HOME environment variable is not set. Please specify this as part of the JVM runtime & re-run the Migration Workbench."
   },

   {
      "992",
      "Oracle Length"
   },

   {
      "996",
      "Oracle Lite Model"
   },

   {
      "998",
      "Oracle Model (8i Lite)"
   },

   {
      "1000",
      "Oracle Model"
   },

   {
      "1002",
      "Oracle Common Model Representation"
   },

   {
      "1004",
      "Oracle Model (8/8i/9i)"
   },

   {
      "1006",
      "Name"
   },

   {
      "1008",
      "Oracle Precision"
   },

   {
      "1010",
      "Oracle Scale"
   },

   {
      "1012",
      "Oracle Type"
   },

   {
      "1014",
      "Order"
   },

   {
      "1016",
      "Original Name"
   },

   {
      "1018",
      "Override Default Creation Options"
   },

   {
      "1020",
      "Override Default Storage Options"
   },

   {
      "1022",
      "Owner"
   },

   {
      "1024",
      "Packages"
   },

   {
      "1026",
      "Package Name change"
   },

   {
      "1028",
      "Pages"
   },

   {
      "1030",
      "Parent Table"
   },

   {
      "1032",
      "Parse"
   },

   {
      "1034",
      "Parse the selected item"
   },

   {
      "1036",
      "failed to parse procedure text : "
   },

   {
      "1038",
      "successfully parsed procedure text : "
   },

   {
      "1040",
      "failed to parse trigger text : "
   },

   {
      "1042",
      "successfully parsed trigger text : "
   },

   {
      "1044",
      "failed to parse view text : "
   },

   {
      "1046",
      "Password"
   },

   {
      "1048",
      "The passwords entered do not match."
   },

   {
      "1050",
      "% Free and % Used must add up to 100%."
   },

   {
      "1052",
      "Performance"
   },

   {
      "1054",
      "The Migration Workbench creates the Oracle Model from the information contained in the Source Model. Click Yes to create the Oracle Model now. Otherwise, you can create it at any time by selecting Action | Create Oracle Model from the menu.\n\nWould you like to create the Oracle Model?"
   },

   {
      "1056",
      "% Free:"
   },

   {
      "1058",
      "Increase Size by (%):"
   },

   {
      "1060",
      "% Used:"
   },

   {
      "1062",
      "Primary Key"
   },

   {
      "1064",
      "Error during migration of primary key on "
   },

   {
      "1066",
      "Packages and Procedures"
   },

   {
      "1068",
      "Primary Keys "
   },

   {
      "1070",
      "Primary and Foreign Keys"
   },

   {
      "1072",
      " Primary Keys and Unique Constraints "
   },

   {
      "1074",
      "Primary Keys/Unique Constraints"
   },

   {
      "1076",
      "Primary Key Details"
   },

   {
      "1078",
      "Please select the type and version of\ndatabase you want to migrate to Oracle8i."
   },

   {
      "1080",
      "Plugins"
   },

   {
      "1082",
      "Incompatible Newer Version"
   },

   {
      "1084",
      "Newer version of PlugIn is not backward compatible with installed version. Do you want to install the new version ? Note: This action overwrites the currently installed version."
   },

   {
      "1086",
      "Precision"
   },

   {
      "1088",
      "Preference"
   },

   {
      "1090",
      "Preferences"
   },

   {
      "1092",
      "Mapped Primary Keys"
   },

   {
      "1094",
      "Primary Keys"
   },

   {
      "1096",
      "Print"
   },

   {
      "1098",
      "Privileges "
   },

   {
      "1100",
      "No of object privileges granted: "
   },

   {
      "1102",
      "Stored Procedures"
   },

   {
      "1104",
      "Mapped Procedures"
   },

   {
      "1106",
      "Processed defaults for table :"
   },

   {
      "1108",
      "Stored Procedures"
   },

   {
      "1110",
      "Oracle Migration Workbench"
   },

   {
      "1112",
      "Oracle \u00AE Migration Workbench (TM)"
   },

   {
      "1114",
      "Profile:"
   },

   {
      "1116",
      "Project"
   },

   {
      "1118",
      "Project ID"
   },

   {
      "1120",
      "Query Text"
   },

   {
      "1122",
      "Quick Tour"
   },

   {
      "1124",
      "Oracle Migration Workbench Quick Tour"
   },

   {
      "1126",
      "Re-create"
   },

   {
      "1128",
      "Would you like to recreate the repository and lose the captured information?"
   },

   {
      "1130",
      "Referenced Table"
   },

   {
      "1132",
      "Release Notes"
   },

   {
      "1134",
      "Oracle Migration Workbench Release Notes"
   },

   {
      "1136",
      "Reload"
   },

   {
      "1138",
      "The data-type mappings have changed. Would you like to create the Oracle Model for these changes to take effect?"
   },

   {
      "1140",
      "Delete"
   },

   {
      "1142",
      "Delete the selected item"
   },

   {
      "1144",
      "Rename"
   },

   {
      "1146",
      "Rename the selected item"
   },

   {
      "1148",
      "Report"
   },

   {
      "1150",
      "You cannot re-create this repository because it is too old. Enter the details of another schema in which you would like to create the Oracle Migration Workbench Repository."
   },

   {
      "1152",
      "Resume Logging"
   },

   {
      "1154",
      "Revert"
   },

   {
      "1156",
      "Roles"
   },

   {
      "1158",
      "Mapped Roles"
   },

   {
      "1160",
      "Role Name change"
   },

   {
      "1162",
      " rows inserted into table "
   },

   {
      "1164",
      "Row Prefetch Size:"
   },

   {
      "1166",
      "Rules"
   },

   {
      "1168",
      "Mapped Rules"
   },

   {
      "1170",
      "d:\rt"
   },

   {
      "1172",
      "Save"
   },

   {
      "1174",
      "Failed to save log information to "
   },

   {
      "1176",
      "Save As"
   },

   {
      "1178",
      "Save log for currently selected session"
   },

   {
      "1180",
      "Saving..."
   },

   {
      "1182",
      "Saving Capture Details"
   },

   {
      "1184",
      "Saving Loading Details"
   },

   {
      "1186",
      "Saving Migration Details"
   },

   {
      "1188",
      "Scale"
   },

   {
      "1190",
      "Schema Objects :"
   },

   {
      "1192",
      "Search Complete"
   },

   {
      "1194",
      "Selected"
   },

   {
      "1196",
      "Data Type Mappings"
   },

   {
      "1198",
      "Select Databases to Capture"
   },

   {
      "1200",
      "Create Oracle Model"
   },

   {
      "1202",
      "Select Migration Source"
   },

   {
      "1204",
      "Choose the schema Objects you would like to create by highlighting them from the Available list, then use the arrow buttons to move to the Selected list. By default all schema Objects are selected."
   },

   {
      "1206",
      "Select Schema Objects to migrate"
   },

   {
      "1208",
      "Sequence "
   },

   {
      "1210",
      "Sequence Trigger "
   },

   {
      "1212",
      "Service"
   },

   {
      "1214",
      "Session"
   },

   {
      "1216",
      "Display this page next time"
   },

   {
      "1218",
      "Migrating Table Data"
   },

   {
      "1220",
      "Size"
   },

   {
      "1222",
      "Source Database Details"
   },

   {
      "1224",
      "Source Model loaded"
   },

   {
      "1226",
      "Oracle Model created"
   },

   {
      "1228",
      "Failed to create Oracle Model.\n"
   },

   {
      "1230",
      "Source Model truncated"
   },

   {
      "1232",
      "Source Password:"
   },

   {
      "1234",
      "Source Type"
   },

   {
      "1236",
      "Source Login ID:"
   },

   {
      "1238",
      "Space Usage"
   },

   {
      "1240",
      "SQL*Loader scripts were successfully generated."
   },

   {
      "1242",
      "SQL Error :"
   },

   {
      "1244",
      "SQL migration scripts were successfully generated in directory "
   },

   {
      "1246",
      "Step "
   },

   {
      "1248",
      "Stop"
   },

   {
      "1250",
      "Aborting"
   },

   {
      "1252",
      "Stored Procedure Name change"
   },

   {
      "1254",
      "Successes"
   },

   {
      "1256",
      "Summary Messages"
   },

   {
      "1258",
      "Summary Report"
   },

   {
      "1260",
      "Suspend Logging"
   },

   {
      "1262",
      "Switch Migration Source"
   },

   {
      "1264",
      "Switching Migration Source"
   },

   {
      "1266",
      "Switching Migration Source causes the information in the Oracle Model to be lost. Do you want to continue?"
   },

   {
      "1268",
      "Synonyms"
   },

   {
      "1270",
      "System ID"
   },

   {
      "1272",
      "Table"
   },

   {
      "1274",
      "Tables"
   },

   {
      "1276",
      "Tablespaces"
   },

   {
      "1278",
      "Mapped Tablespaces"
   },

   {
      "1280",
      "Tablespace Name change"
   },

   {
      "1282",
      "Tables created"
   },
   {
      "1284",
      "Tables Loaded: "
   },

   {
      "1286",
      "Mapped Tables"
   },

   {
      "1288",
      "Tables NOT Loaded: "
   },

   {
      "1290",
      "Table Column"
   },

    {
     "1292",
    "Table Column Name change"
     },

   {
      "1294",
      "Column Details"
   },

   {
      "1298",
      "Table Name:"
   },

    {
        "1300",
        "Table Name change"
    },

   {
      "1302",
      " Table or View does not exist"
   },

   {
      "1304",
      "Tablespace:"
   },

   {
      "1306",
      "Temp Tablespace:"
   },

   {
      "1308",
      " "
   },

   {
      "1310",
      "Time"
   },

   {
      "1312",
      "Tools"
   },

   {
      "1314",
      "Triggers"
   },

   {
      "1316",
      "Mapped Triggers"
   },

   {
      "1318",
      "Trigger Name change"
   },

   {
      "1320",
      "Truncated tables from MASTER database"
   },

   {
      "1322",
      "Preparing Oracle Model"
   },

   {
      "1324",
      "Preparing Source Model"
   },

   {
      "1326",
      "Type "
   },

   {
      "1330",
      "Type Details"
   },

   {
      "1332",
      "Unique Constraint "
   },

   {
      "1334",
      "Unique Constraint Details"
   },

   {
      "1336",
      "Unique"
   },

   {
      "1338",
      "Unknown"
   },

   {
      "1340",
      "Would you like to upgrade the repository to the current version?"
   },

   {
      "1342",
      "User "
   },

   {
      "1344",
      "User name"
   },

   {
      "1346",
      "User Privileges"
   },

   {
      "1348",
      "Users"
   },

   {
      "1350",
      "Users in Group"
   },

   {
      "1352",
      "Mapped Users"
   },

   {
      "1354",
      "Error: user already exists"
   },

   {
      "1356",
      "User Details"
   },

   {
      "1358",
      "User ID"
   },

   {
      "1360",
      "User Preferences"
   },

   {
      "1362",
      "User Name change"
   },

   {
      "1364",
      "User Privileges "
   },

   {
      "1366",
      "Mapped User Privileges"
   },

   {
      "1368",
      "User-defined Types"
   },

   {
      "1370",
      "Select Action -> Capture from the menu to capture a SQL Server database."
   },

   {
      "1372",
      "Using Log Window"
   },

   {
      "1374",
      "Valid Range : "
   },

   {
      "1376",
      "Views"
   },

   {
      "1378",
      "Mapped Views"
   },

   {
      "1380",
      "View Name change"
   },

   {
      "1382",
      "View Report..."
   },

   {
      "1384",
      "Warning Messages"
   },

   {
      "1386",
      "Welcome"
   },

   {
      "1388",
      "Choose the databases you would like to capture from the following list."
   },

   {
      "1390",
      "Yes"
   },

   {
      "1392",
      " or 0 to use value from Source database."
   }
  };

}
