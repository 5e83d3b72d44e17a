/*
 * Supplies the English text for the VtOlap message IDs as a java.util.ListResourceBundle. The
 * bundle framework calls getContents and turns its key/value rows into a map. It then answers
 * getString or getObject from that map. For example, a caller passes the ID CUBES, which is
 * "3001", and gets back "Cubes". Implementing VtOlapMsgID lets the table name the ID constants
 * without qualifying them, and the bundle shares no other state with that interface. A key with no
 * row here, and none in a parent bundle, makes getString throw MissingResourceException.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/******************************************************************************
 *
 * VtOlapMsg.java
 *
 * Description:
 *
 * This is the standard VtOlap message bundle.
 *
 *******************************************************************************/

public class VtOlapMsg extends ListResourceBundle implements oracle.sysman.resources.VtOlapMsgID {
  /**
   * ListResourceBundle reads this method to build its lookup map, rather than scanning the rows on
   * each getString. The framework rejects any row whose key or value is null with a
   * NullPointerException. Where two rows carry the same key, the later row's value is the one that
   * is found.
   */
  public Object[][] getContents() {
    // The same array comes back on every call, not a new one. Because contents is a static final
    // field, it is built once when the class is initialised, and every instance of this bundle
    // reads the same rows.
    return contents;
  }

  /**
   * Each row is {message ID, text}, and the ID strings come from VtOlapMsgID. Row order is free,
   * because lookup goes through the map built from these rows, not by position. The
   * MEASURE_EXISTS_WARNING_MSG text holds a {0} slot, which is filled only when a caller formats
   * it with java.text.MessageFormat; getString alone returns the braces as written. The CUBE_NO_*
   * and CUBE_INVALID_* texts each start with "-- " and end with "\n", so appending several gives
   * one line per text. COMMA's text is ", ", so joining "A" and "B" with it yields "A, B". Every
   * ID constant except facility has a row here.
   */
  static final Object[][] contents = {
 { INVALID_DIMENSION_ERROR , "You have selected invalid dimension(s).  Invalid dimensions cannot be added to a cube."},
 { REMOVE_MEASURE_WARNING_MSG , "Do you really want to remove this measure?"},
 { MEASURE_EXISTS_WARNING_MSG , "The measure {0} is in this folder already."},
 { FOLDERS , "Measure Folders"},
 { CUBES , "Cubes"},
 { DIMENSIONS , "Dimensions"},
 { CATEGORY_LABEL , "OLAP"},
 { MEASURES , "Measures"},
 { MATERIALIZED_VIEWS , "Materialized Views"},
 { CUBE_DISPLAY_NAME , "Cube"},
 { MEASURE_DISPLAY_NAME , "Measure"},

 { GENERAL_PAGE_LABEL , "General"},
 { DIMENSIONS_PAGE_LABEL , "Dimensions"},
 { MEASURES_PAGE_LABEL , "Measures"},
 { AGGREGATION_PAGE_LABEL , "Aggregation"},
 { SOLVE_ORDER_PAGE_LABEL , "Solve Order"},
 { TOPOLOGY_PAGE_LABEL , "Topology"},

 { NAME_LABEL , "Name:"},
 { DISPLAY_NAME_LABEL , "D&isplay Name:"},
 { SCHEMA_LABEL , "Schema:"},
 { FACT_TABLE_LABEL , "Fact Ta&ble:"},
 { STATUS_LABEL , "Status:"},
 { DESCRIPTION_LABEL , "&Description:"},
 { VALID , "Valid"},
 { INVALID , "Invalid"},
 { FACT_TABLE_OWNER_LABEL , "Fact Schema:"},
 { INVALIDITY_CAUSE_LABEL , "Inva&lidity cause:"},
 { VALIDITY_AREA_LABEL , "Validity"},
 { FACT_SCHEMA_PROMPT , "<Select the schema of the fact table>"},
 { FACT_TYPE_LABEL , "Fact T&ype:"},

 { DIMENSION_ALIAS_LABEL , "Dimension Alias:"},
 { DIMENSION_OBJECT_LABEL , "Dimension Object:"},
 { JOINS_LABEL , "Join level and key column mappings"},
 { DIMENSIONS_LIST_LABEL , "D&imension(Alias)"},
 { DIMENSION_AREA_LABEL , "Mapping of dimension"},
 { CALCULATION_HIERARCHY_LABEL , "Ca&lculation Hierarchy:"},
 { FACT_TABLE_COLUMN , "FKey Col in Fact Table"},
 { DIM_TABLE_COLUMN , "Key Col in Dim Table"},

 { DIMENSION_PROMPT , "Choose a dimension to view its properties.  Click Add to add a dimension to the cube."},
 { DIMENSION_PROMPT_CREATING , "Click Add to add dimensions to the cube. For each dimension, specify the dimension alias, a default calculation hierarchy, and the join level for the dimension's mapping to the cube. Map each dimension's join level to a foreign key column in the fact table."},
 { DIMENSION_OWNER_LABEL , "Dimension Owner:"},

 { JOIN_PROMPT , "Select a level to map the dimension to the cube."},
 { LEVEL_LABEL , "Join Le&vel:"},
 { DIMENSION_TABLE_LABEL , "Dimension Table:"},


 { MEASURE_NAME_LABEL , "Measure Name:"},
 { SOURCE_COLUMN_LABEL , "&Source Column:"},
 { DATATYPE_LABEL , "Datatype:"},
 { MEASURES_LABEL , "Meas&ures"},
 { MEASURE_AREA_LABEL , "Properties of measure"},
 { MEASURE_PROMPT , "Choose a measure to view its properties. Click New to create a new measure."},
 { NEW_MEASURE_PROMPT , "Choose a measure to view its properties. Click New to create a new measure. The New button will be disabled until you select a source column to map the measure to the cube."},
 { COLUMN_PROMPT , "<Select a source column>"},
 { NEW_MEASURE_PROMPT_CREATING , "Add a measure to the cube and specify its properties. The New button will be disabled until you select a source column to map the measure to the cube."},
 { MEASURE_PROMPT_CREATING , "Add a measure to the cube and specify its properties. "},
 { NUMBER_DATA_TYPE , "NUMBER"},
 { UNTITLED , "<Untitled>"},

 { DIMENSION_COL_LABEL , "Dimension"},
 { OPERATOR_COL_LABEL , "Operator"},
 { ARGUMENT_COL_LABEL , "Argument Column"},
 { AGGREGATION_AREA_LABEL , "Dimensions aggregated against measure_"},
 { AGGREGATION_PROMPT , "Choose a measure to see and edit the aggregations for each dimension."},
 { NONE , "<None>"},
 { SPECIFY_ARG_PROMPT , "<Choose an argument>"},

 { ORDER_PROMPT , "Specify the dependencies between dimensions. Dependencies determine the order in which calculations are performed when queries are run. A dimension can have more than one dimension dependent upon it, but can itself be dependent on only one other dimension."},
 { DEPENDENCY_COL_LABEL , "Depends upon"},
 { OK_BUTTON_LABEL , "OK"},
 { CANCEL_BUTTON_LABEL , "Cancel"},
 { AVAILABLE_DIMENSIONS , "Available Dimensions"},
 { SELECTED_DIMENSIONS , "Selected Dimensions"},
 { DIMENSION_SHUTTLE_TITLE , "Add Dimensions"},
 { AVAILABLE_MEASURES , "Available Measures"},
 { SELECTED_MEASURES , "Selected Measures"},

 { CUBE_NO_DIMENSIONS , "-- The cube does not have a dimension.  Use the \"Dimensions\" tab page to create dimensions.\n"},
 { CUBE_NO_MEASURES , "-- The cube does not have a measure.  Use the \"Measures\" tab page to create measures.\n"},
 { CUBE_INVALID_DIMENSION , "-- The following dimension(s) defined in the cube is invalid.  Use the \"Dimensions\" tab page to edit or remove a dimension:\n"},
 { CUBE_INVALID_MEASURE_MAPPING , "-- The following measure(s) defined in the cube is not mapped to a valid column.  Use the \"Measures\" tab page to specify a valid mapping:\n"},
 { CUBE_INVALID_FACT_DIM_MAPPING , "-- The following dimension(s) defined in the cube is not mapped to the fact table with a valid foreign key.  Use the \"Dimensions\" tab page to specify a valid mapping:\n"},
 { CUBE_NO_FACT , "-- The cube is not mapped to a fact table.  Specify a fact table and use the \"Dimensions\" and \"Measures\" tab pages to specify mappings to the fact table.\n"},
 { CUBE_INVALID_FACT , "-- The fact table the cube is mapped to no longer exists.  Specify a new fact table and use the \"Dimensions\" and \"Measures\" tab pages to specify mappings to the new fact table.\n"},

 { COLUMN_HEADER_LEVELS , "Levels"},
 { COLUMN_HEADER_FK_MEASURES , "Foreign Keys / Measures"},

 { CUBE_WIZARD_DISPLAY_NAME , "Create Cube Wizard"},
 { INTRO_PAGE_LABEL , "Introduction"},
 { GEN_PAGE_LABEL , "Provide general information"},
 { ADD_DIM_PAGE_LABEL , "Add dimensions"}, 
 { SPECIFY_DIM_PAGE_LABEL , "Specify dimension properties"},
 { SPECIFY_MEAS_PAGE_LABEL , "Specify measures"},
 
 { FACT_PAGE_LABEL , "Choose a fact table"},
 { SUMMARY_PAGE_LABEL , "Summary"},
 
 { DISABLE_INTRO_LABEL , "Don't show this page again"},
 { CUBE_WIZ_INTRO , "Welcome. This wizard will help you to create a cube object. A cube object is a logical representation of multidimensional data. Within the cube, facts derived from fact tables are defined as measures associated with dimensions."},
 
 { CUBE_NAME_PROMPT , "&Type in a name for the cube:"},
 { CUBE_DISPLAY_NAME_PROMPT , "T&ype in a display name for the cube:"},
 { CUBE_SCHEMA_PROMPT , "&Select the schema in which to place the cube:"},
 { CUBE_DESC_PROMPT , "Ty&pe in an optional description:"},

 { NEW_DIM_BUTTON_LABEL , "&Create Dimension..."},
 { ADD_DIM_PROMPT , "Choose the dimensions to include in your cube."},
 { DIMENSIONS_PAGE_PROMPT , "For each of the cube's dimensions, specify the dimension alias and a default calculation hierarchy. Select one join level for each dimension to be mapped to the cube. Corresponding to that selected level, specify foreign key columns in the fact table."},
 { WIZ_JOIN_LEVEL_LABEL , "&Join Level:"},

 { FACT_PAGE_PROMPT , "Choose the fact table that contains the data for the cube's measures."},

 { AVAILABLE_TABLES , "Available Tables"},
 { SELECTED_TABLE , "Selected Table"},

 { MEASURE_PAGE_PROMPT , "Specify the measures to include in the cube. By default, all columns in the fact table that have the datatype NUMBER are listed as measures. Click New to create a new measure."},
 { NEW_MEASURE_PAGE_PROMPT , "Specify the measures to include in the cube. By default, all columns in the fact table that have the datatype NUMBER are listed as measures. Click New to create a new measure. The New button will be disabled until you select a source column to map the measure to the cube."},

 { SUMMARY_PAGE_PROMPT , "You have finished specifying the required cube properties. Please review the summary information below. When you click Finish, the cube will be created.  If the fact table is of type table, you can choose to launch Sumary Advisor Wizard to further optimize the cube.\n\nAdvanced settings for aggregations and solve order have been made by default. You can change these settings in the cube's property sheet."},
 
 { COMPONENT_COLUMN_LABEL , "Component"},
 { SOURCES_COLUMN_LABEL , "Sources"},
 { GRAPHICAL_VIEW_BUTTON , "&Graphical View"},
 { SHOW_SQL_BUTTON_LABEL , "&Show SQL"},
 { COMMA , ", "},
 { CUBE_TOPOLOGY_TITLE , "Cube Topology"},
 { SHOW_SQL_TITLE , "SQL Text"},
 { OPTIMIZE_CHECKBOX_LABEL , "&Launch Summary Advisor Wizard to optimize the cube"},
 
 { ALIAS_LABEL , "Alias"},
 { OWNER_LABEL , "Owner"},
 { DIM_NAME_LABEL , "Name"},
 { CAL_HIERARCHY_LABEL , "Calculation Hierarchy"},
 { JOIN_LEVEL_LABEL , "Join Level"},
 { CONSTRAINT_LABEL , "Constraint"},
 
 { MEAS_NAME_LABEL, "Name"},
 { MEAS_DISPLAY_NAME_LABEL,"Display Name"},
 { MEAS_SOURCE_COLUMN_LABEL,"Source Column"},
 { MEAS_DATATYPE_LABEL , "Data Type"},
 { MEAS_DESCRIPTION_LABEL , "Description"},
 
 { ADD_BUTTON_LABEL , "&Add..."},
 { REMOVE_BUTTON_LABEL , "Re&move"},
 { FOLDER_DISPLAY_NAME , "Measure Folder"},
 { FOLDER_SHUTTLE_TITLE , "Add measures"},
 { PARENT_FOLDER_LABEL , "&Parent folder:"},
 { ROOT , "<root>"},
 { CREATE_OBJ_DIALOG_TITLE , "Create Measure Folder"},
 { ADDED_MEASURE , "Added measure"},
   
 { WAREHOUSE , "Warehouse"}  
  };
}
