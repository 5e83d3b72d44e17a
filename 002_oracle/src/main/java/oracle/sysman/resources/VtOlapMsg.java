/*
 * Supplies the English text for the OLAP cube dialogs, wizard and tree as a ListResourceBundle.
 * The static contents array pairs each digit-string key with its text, and getContents hands that
 * array to the bundle machinery. Rows are not in numeric order: 3016 to 3018 follow 3029, and 2000
 * and 2001 sit near the end. This does not matter, because lookup goes by key. Labels such as
 * "D&isplay Name:" each carry exactly one &, which is returned as part of the string. The 3080 to
 * 3086 entries all start with "-- " and end with "\n", so any of them can be joined into a list
 * with one reason per line.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * This class provides English message strings to user interfaces
 *
 */
public class VtOlapMsg extends ListResourceBundle implements VtOlapMsgID
{
  /**
   * List of objects (key, message) used for translation.
   */
  static final Object[][] contents =
  {
    { "1000", "You have selected invalid dimension(s)."
                                + "  Invalid dimensions cannot be added to a cube." },

    // Tree items
    { "3000",               "Measure Folders" },
    { "3001",               "Cubes" },
    { "3002",               "Dimensions" },
    { "3003",               "OLAP" },
    { "3004",               "Measures" },
    { "3005",               "Materialized Views" },
    { "3006",               "Cube" },
    { "3007",               "Measure" },

    // Cube dialog tabs
    { "3010",         "General" },
    { "3011",         "Dimensions" },
    { "3012",         "Measures" },
    { "3013",         "Aggregation" },
    { "3014",         "Solve Order" },
    { "3015",         "Topology" },

    // Cube dialog - general tab
    { "3020",               "Name:" },
    { "3021",               "D&isplay Name:" },
    { "3022",               "Schema:" },
    { "3023",               "Fact Ta&ble:" },
    { "3024",               "Status:" },
    { "3025",               "&Description:" },
    { "3026",               "Valid" },
    { "3027",               "Invalid" },
    { "3028",               "Fact Schema:" },
    { "3029",               "Inva&lidity cause:" },

    { "3016",               "Validity" },
    { "3017",               "<Select the schema of the fact table>" },
    { "3018",               "Fact T&ype:" },

    // Cube dialog - cube dimension tab
    { "3030",   "Dimension Alias:" },
    { "3031",   "Dimension Object:" },
    { "3032",   "Join level and key column mappings" },
    { "3033",   "D&imension(Alias)" },
    { "3034",   "Mapping of dimension" },
    { "3035",   "Ca&lculation Hierarchy:" },
    { "3036",   "FKey Col in Fact Table" },
    { "3037",   "Key Col in Dim Table" },
    { "3038",   "Choose a dimension to view its properties.  Click Add to add a dimension to the cube." },

    { "3039",
    "Click Add to add dimensions to the cube. For each dimension, specify the dimension alias, a default calculation hierarchy, and the join level for the dimension's mapping to the cube. Map each dimension's join level to a foreign key column in the fact table."  },

    { "3058",   "Dimension Owner:" },
    { "3041",   "Select a level to map the dimension to the cube." },
    { "3042",   "Join Le&vel:" },
    { "3040",   "Dimension Table:" },

    // Cube dialog - cube measure tab
    { "3043",  "Measure Name:" },
    { "3044",  "&Source Column:" },
    { "3045",  "Datatype:" },
    { "3046",  "Meas&ures" },
    { "3047",  "Properties of measure" },
    { "3048",
                          "Choose a measure to view its properties. Click New to create a new measure." },
    { "3064",
                          "Choose a measure to view its properties. Click New to create a new measure. The New button will be disabled until you select a source column to map the measure to the cube." },

    { "3050",                    "Add a measure to the cube and specify its properties. " },
    { "3063",
       "Add a measure to the cube and specify its properties. The New button will be disabled until you select a source column to map the measure to the cube." },
    { "3049",                    "<Select a source column>" },

    { "3051",                    "NUMBER" },
    { "3059",                    "<Untitled>" },

    // Cube dialog - aggregation tab
    { "3052", "Dimension" },
    { "3053", "Operator" },
    { "3054", "Argument Column" },
    { "3055", "Dimensions aggregated against measure_" },
    { "3056", "Choose a measure to see and edit the aggregations for each dimension." },
    { "3057", "<None>" },
    { "3062", "<Choose an argument>" },

    // Cube dialog - solve order tab
    { "3060",
      "Specify the dependencies between dimensions. Dependencies determine the order in which calculations are performed when queries are run. A dimension can have more than one dimension dependent upon it, but can itself be dependent on only one other dimension." },
    { "3061", "Depends upon" },

    { "3070",                        "OK" },
    { "3071",                        "Cancel" },

    // Cube dialog - EditAssignmentListPanel
    { "3072",         "Available Dimensions" },
    { "3073",         "Selected Dimensions" },
    { "3074",         "Add Dimensions" },
    { "3075",         "Available Measures" },
    { "3076",         "Selected Measures" },

    // Cube resolveCompletionStatus messages
    { "3080", "-- The cube does not have a dimension.  Use the \"Dimensions\" tab page to create dimensions.\n" },
    { "3081", "-- The cube does not have a measure.  Use the \"Measures\" tab page to create measures.\n"},
    { "3082", "-- The following dimension(s) defined in the cube is invalid.  Use the \"Dimensions\" tab page to edit or remove a dimension:\n" },
    { "3083", "-- The following measure(s) defined in the cube is not mapped to a valid column.  Use the \"Measures\" tab page to specify a valid mapping:\n" },
    { "3084", "-- The following dimension(s) defined in the cube is not mapped to the fact table with a valid foreign key.  Use the \"Dimensions\" tab page to specify a valid mapping:\n" },
    { "3085", "-- The cube is not mapped to a fact table.  Specify a fact table and use the \"Dimensions\" and \"Measures\" tab pages to specify mappings to the fact table.\n" },
    { "3086", "-- The fact table the cube is mapped to no longer exists.  Specify a new fact table and use the \"Dimensions\" and \"Measures\" tab pages to specify mappings to the new fact table.\n" },

    { "3090", "Levels" },
    { "3091", "Foreign Keys / Measures" },

    // Cube Tuner wizard
    { "3100", "Create Cube Wizard" },
    { "3101", "Introduction" },
    { "3102", "Provide general information" },
    { "3103", "Add dimensions" },
    { "3106", "Specify dimension properties" },
    { "3107", "Specify measures" },
    { "3104", "Choose a fact table" },
    { "3105", "Summary" },

    //This text will appear on every panel
    { "3110", "Don't show this page again" },

    { "3111",
      "Welcome. This wizard will help you to create a cube object. " +
      "A cube object is a logical representation of multidimensional data. " +
      "Within the cube, facts derived from fact tables are defined as measures associated with dimensions." },

    { "3120", "&Type in a name for the cube:" },

    { "3121", "T&ype in a display name for the cube:" },
    { "3122", "&Select the schema in which to place the cube:" },
    { "3123", "Ty&pe in an optional description:" },

    { "3130", "&Create Dimension..." },
    { "3131", "Choose the dimensions to include in your cube." },

    { "3140",
      "For each of the cube's dimensions, specify the dimension alias and a default calculation hierarchy. " +
      "Select one join level for each dimension to be mapped to the cube. Corresponding to that selected level, specify foreign key columns in the fact table." },

    { "3141",  "&Join Level:" },

    { "3150", "Choose the fact table that contains the data for the cube's measures." },
    { "3151", "Available Tables" },
    { "3152", "Selected Table" },

    { "3160",
     "Specify the measures to include in the cube. By default, all columns in the fact table that have the datatype NUMBER are listed as measures. Click New to create a new measure." },

    { "3161",
     "Specify the measures to include in the cube. By default, all columns in the fact table that have the datatype NUMBER are listed as measures. Click New to create a new measure. The New button will be disabled until you select a source column to map the measure to the cube." },

    { "3170",
     "You have finished specifying the required cube properties. Please review the summary information below. When you click Finish, the cube will be created.  If the fact table is of type table, you can choose to launch Sumary Advisor Wizard to further optimize the cube.\n\nAdvanced settings for aggregations and solve order have been made by default. You can change these settings in the cube's property sheet." },

    { "3171", "Component" },
    { "3172", "Sources" },

    { "3173", "&Graphical View" },
    { "3174", "&Show SQL" },

    { "3175", ", " },

    { "3176", "Cube Topology" },
    { "3177", "SQL Text" },

    { "3178", "&Launch Summary Advisor Wizard to optimize the cube" },

    // Table headers
    { "3180", "Alias" },
    { "3181", "Owner" },
    { "3182", "Name" },
    { "3183", "Calculation Hierarchy" },
    { "3184", "Join Level" },
    { "3185", "Constraint" },

    { "3190", "Name" },
    { "3191", "Display Name" },
    { "3192", "Source Column" },
    { "3193", "Data Type" },
    { "3194", "Description" },

    { "3200", "&Add..." },
    { "3201", "Re&move" },

    { "3202", "Measure Folder" },
    { "3203", "Add measures" },
    { "3204", "&Parent folder:" },
    { "3205", "<root>" },
    { "3206", "Create Measure Folder" },

    //For dialog confirm
    { "2000", "Do you really want to remove this measure?" },

    //For dialog alert
    { "2001", "The measure {0} is in this folder already." },
    { "3207", "Added measure" },

    { "3210", "Warehouse" },
  };


  /**
   * Overrides ListResourceBundle
   * @return List of 2-item Object arrays representing resource strings
   *
   */
  public Object[][] getContents()
  {
    // Returns the shared static array, not a copy, and ListResourceBundle builds its key table
    // from it once, on first lookup. Keys absent here, such as "3008", make getString throw
    // MissingResourceException unless a parent bundle supplies them, and a null key or value would
    // fail the load with a NullPointerException. Entries with {0}, like "2001", are patterns:
    // formatting it with "Sales" through java.text.MessageFormat gives "The measure Sales is in
    // this folder already.". In such patterns a single quote must be doubled to appear in the
    // output. Some keys share text: "3182" and "3190" both read "Name".
    return contents;
  }

}
