/*
 * Holds the English display text for the dimension, level, hierarchy and attribute wizards and
 * dialogs as a ListResourceBundle. One static table pairs each lookup key with its string, and the
 * inherited ResourceBundle machinery calls getContents to build its key index. Callers fetch
 * strings by key, so the order of rows in the table does not matter. A locale-specific bundle can
 * replace entries key by key, and any key it lacks falls back to this table.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * The class name has no locale suffix, so ResourceBundle.getBundle treats it as the base bundle
 * for this name. It is used when no bundle for the requested locale exists, and it fills in any
 * keys that a locale bundle does not define.
 */
public class DimensionBundle extends ListResourceBundle
{
  /**
   * Returns the shared static array itself, so every call and every instance sees the same rows.
   * ListResourceBundle reads this array to build its key-to-value lookup, which means the keys and
   * values here are the only strings the bundle can return. A caller that changes a row in the
   * returned array also changes what later lookups through any instance built from it will find.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Each inner array is one {key, value} pair, and ListResourceBundle expects both to be non-null.
   * Keys must stay unique: the pairs are loaded into a map, so if a key repeats, only one of its
   * values can ever be returned. Values with {0}, {1} and {2} are patterns whose placeholders the
   * caller fills. For example, formatting "New Hierarchy Wizard, step {0} of {1}: {2}" with 2, 4
   * and "Select Levels" gives "New Hierarchy Wizard, step 2 of 4: Select Levels". The trailing
   * comma in the EMPTY_COLUMN row is legal in a Java array initializer and still leaves a
   * two-element pair. Ampersands and "\n" sequences are part of the stored text and are handed to
   * the caller unchanged.
   */
  static final Object[][] contents = 
  {
    { "HIERARCHIES","Hierarchies" }, //NLS
    { "HIERARCHY_WIZARD_JOIN_KEYS_TEXT","For each parent level displayed in the list, define the join key by selecting the corresponding columns in the child table." },//NLS
    { "JOIN_KEY_NAME", "{0} ({1})" },//NLS
    { "DIM_TREE_HLEVELS", "Levels" }, //NLS
    { "ATTRIBUTES","Attributes"}, //NLS
    { "WIZARD_ATTRIBUTES_TEXT", "Define attributes by specifying a name and choosing levels and source columns." },//NLS
    { "WIZARD_TIME_DIM_ATTRIBUTES_TEXT", "Define attributes by specifying a name and choosing levels and specify source columns." },//NLS
    { "WIZARD_ATTRIBUTES_GEN_TEXT", "Assign attributes to each level by selecting the level and choosing the attribute columns." }, //NLS
    { "PARENT_LEVEL","Parent Level:"}, //NLS
    { "STATISTICS_COUNT", "Counting unique values in column {0}..." }, //NLS
    { "LEVEL_WIZARD_UNIQUE_NAME", "A level with the specified name already exists.  Please specify a different name for the level." }, //NLS   
    { "WIZARD_HIERARCHIES_PROPERTY", "Properties of Hierarchy {0}" }, //NLS
    { "WIZARD_ATTRIBUTES_PROPERTY", "Properties of Attribute {0}" }, //NLS
    { "WIZARD_JOINKEYS_PROPERTY", "Joinkeys of Hierarchy {0}" }, //NLS
    { "CHILD_TABLE", "Child Table:" }, //NLS
    { "HIERARCHY_WIZARD_STEP_TITLE", "New Hierarchy Wizard, step {0} of {1}: {2}" }, //NLS
    { "WIZARD_TABLES_REMOVE", "Removing this table will cause any levels, hierarchies and attributes that reference this table to also be removed.  Are you sure you want to remove this table?" }, //NLS
    { "WIZARD_NAME_TITLE", "Name and Schema" }, //NLS
    { "DIM_TREE_HIERARCHIES","Hierarchies"}, //NLS
    { "DIM_TREE_JOIN_KEYS", "Join Keys" }, //NLS
    { "WIZARD_TITLE", "Create Dimension Wizard: {0}" }, //NLS
    { "SCHEMA_LABEL", "Schema: " }, //NLS
    { "STATISTICS_COLLECT", "Collecting counts for all columns..." }, //NLS
    { "WIZARD_LEVELS_PROMPT", "Dimension Tables:" }, //NLS
    { "WIZARD_LEVELS_AVAILABLE","Available Columns" }, //NLS
    { "WIZARD_HIERARCHIES_TEXT", "Define hierarchies for your dimension. First specify a name and then select and order levels.  You may create additional hierarchies by clicking the New button." }, //NLS
    { "JOIN_KEY_UNIQUE_COLUMN", "The column {0} is specified more than once in the {1} hierarchy.  Each parent column must be mapped to a unique child column.  Please make sure that no child column is selected more than one time." }, //NLS
    { "RANK","Rank"}, //NLS
    { "PARENT_COLUMNS", "Parent Column" }, //NLS
    { "LEVEL","Level"}, //NLS
    { "DIM_TREE_ATTRIBUTES","Attributes"}, //NLS
    { "WIZARD_LEVELS_PROPERTY", "Properties of Level {0}" }, //NLS
    { "HIERARCHY_WIZARD_NAME_TITLE", "Specify Name" }, //NLS
    { "LEVEL_WIZARD_TABLE_TEXT", "Which table contains the columns for the new level?" }, //NLS
    { "SELECTED_LEVELS","Selected Levels"}, //NLS
    { "CANCEL","&Cancel" }, //NLS
    { "WIZARD_WELCOME_TEXT", "Welcome.  This wizard will help you create a dimension object.\nDimension objects organize datawarehouse dimension tables\ninto levels, attributes, and hierarchies." }, //NLS
    { "WIZARD_NAME_NULL", "Please specify a name for the dimension." }, //NLS
    { "WIZARD_HIERARCHIES_TITLE", "Define Hierarchies" }, //NLS
    { "ATTRIBUTE_WIZARD_COLUMNS_TITLE", "Select Attribute Columns" }, //NLS
    { "DELETE","&Delete"}, //NLS
    { "JOIN_KEY_NULL_COLUMN", "No child column for parent column {0} in the {1} hierarchy has been specified.  You must select a child column for each parent column." }, //NLS
    { "WIZARD_LEVELS_NULL_NAME", "Please specify a name for the level." }, //NLS
    { "WIZARD_LEVELS_TABLE_CHANGE", "Changing the table for this level will reset the level's columns." }, //NLS
    { "ATTRIBUTE_WIZARD_COLUMNS_TEXT", "Which columns do you wish to add as new attributes?" }, //NLS
    { "DIM_TREE_LEVELS","Levels"}, //NLS
    { "ATTRIBUTE_WIZARD_LEVEL_TEXT", "Which level do you wish to assign new attributes?" }, //NLS
    { "DIM_TREE_COLUMNS", "Columns" }, //NLS
    { "JOIN_KEYS", "Join Keys" }, //NLS
    { "WIZARD_ALERT_TITLE", "Dimension Creation Wizard" }, //NLS
    { "WIZARD_HIERARCHIES_HIERARCHY", "Hierarchy " }, //NLS
    { "AVAILABLE_LEVELS", "Available Levels" }, //NLS
    { "SELECT_COLUMN","<Select a column>"}, //NLS
    { "HIERARCHY_WIZARD_LEVELS_TITLE", "Select Levels" }, //NLS
    { "WIZARD_HIERARCHIES_NAME", "Name: " }, //NLS
    { "LEVEL_WIZARD_STEP_TITLE", "New Level Wizard, step {0} of {1}: {2}" }, //NLS
    { "WIZARD_LEVELS_SELECTED","Selected Columns" }, //NLS
    { "GENERAL", "General" }, //NLS
    { "ATTRIBUTE_WIZARD_LEVEL_TITLE", "Select Level" }, //NLS
    { "WIZARD_JOINKEYS_TITLE", "Specify Joins" }, //NLS
    { "WIZARD_LEVELS_TITLE","Define Levels"}, //NLS
    { "EMPTY_COLUMN","",}, //NLS
    { "EDITOR_ALERT_TITLE", "Edit Dimension" }, //NLS 
    { "ATTRIBUTE", "Attribute" }, //NLS
    { "WIZARD_WELCOME_TITLE", "Welcome" }, //NLS
    { "LEVEL_WIZARD_NAME_TEXT", "What do you want to name this level?" }, //NLS
    { "LEVEL_WIZARD_TITLE", "New Level Wizard: {0}" }, //NLS
    { "WIZARD_HIERARCHIES_NULL_NAME", "Please specify a name for the hierarchy." }, //NLS
    { "WIZARD_ATTRIBUTES_NULL_NAME", "Please specify a name for the attribute." }, //NLS
    { "WIZARD_LEVELS_REMOVE", "Deleting this level will cause any hierarchies which contain this level to also be removed.  Are you sure you want to delete this level and the associated hierarchies?" }, //NLS
    { "STATISTICS_TITLE", "Rank Levels" }, //NLS
    { "WIZARD_SHOW_PAGE","Don't show this page again"}, //NLS
    { "JOIN_KEY_TITLE", "Join Keys for Hierarchy {0}" }, //NLS
    { "WIZARD_TABLES_TEXT","Which tables contain the data for this dimension?" }, //NLS
    { "WIZARD_JOINKEYS_TEXT","Join keys must be specified for each of the following hierarchies." }, //NLS
    { "WIZARD_NAME_SCHEMA_PROMPT", "Select the schema for the dimension:" }, //NLS
    { "WIZARD_LEVELS_TEXT", "Define levels for your dimension.  First specify a name and columns.  You may create additional levels by clicking the New button." }, //NLS
    { "WIZARD_TIME_DIM_LEVELS_TEXT", "Define levels for your dimension.  First specify a name, columns, and datatype of the columns.  You may create additional levels by clicking the New button." }, //NLS
    { "OK", "&Ok" }, //NLS
    { "ADD", "&Add" }, //NLS
    { "HIERARCHY_WIZARD_TITLE", "New Hierarchy Wizard: {0}" }, //NLS
    { "HIERARCHY", "Hierarchy" }, //NLS
    { "ATTRIBUTE_WIZARD_STEP_TITLE", "Add Attributes Wizard, step {0} of {1}: {2}" }, //NLS
    { "WIZARD_SUMMARY_TITLE", "Summary" }, //NLS
    { "WIZARD_HIERARCHIES_UNIQUE_NAME", "A hierarchy with the specified name already exists.  Please specify a different name for the hierarchy." }, //NLS   
    { "WIZARD_ATTRIBUTES_UNIQUE_NAME", "An attribute with the specified name already exists.  Please specify a different name for the attribute." }, //NLS
    { "WIZARD_NAME_UNIQUE", "A dimension with the specified name already exists.  Please specify a different name for the new dimension." }, //NLS   
    { "STATISTICS_TEXT","The levels are now being ranked according to the number of unique values for each level.  This ranking is used to automatically order the levels in your hierarchies based on the number of unique values per level." }, //NLS
    { "COLUMNS","Columns"}, //NLS
    { "LEVEL_WIZARD_COLUMNS_TITLE", "Specify Columns" }, //NLS
    { "DUMMY_PARENT","Parent level (eg. State)"}, //NLS
    { "WIZARD_NAME_TEXT", "" }, //NLS
    { "HIERARCHY_WIZARD_UNIQUE_NAME", "A hierarchy with the specified name already exists.  Please specify a different name for the hierarchy." }, //NLS   
    { "JOIN_KEY_PARENT_LEVEL", "Parent Level" }, //NLS
    { "JOIN_KEY", "Join Key" }, //NLS
    { "INSERT", "&Insert" }, //NLS
    { "DUMMY_CHILD", "Child level (eg. City)" }, //NLS
    { "WIZARD_LEVELS_TABLE", "Table: " }, //NLS
    { "ATTRIBUTE_WIZARD_TITLE", "Add Attributes Wizard: {0}" }, //NLS   
    { "LEVELS", "Levels" }, //NLS
    { "LEVEL_WIZARD_COLUMNS_TEXT", "Which columns contain the values for the new level?" }, //NLS
    { "CHILD_COLUMNS", "Child Column" }, //NLS
    { "HIERARCHIES_LABEL", "Hierarchies:" }, //NLS
    { "ATTRIBUTES_OF", "Attributes of Level {0}" }, // 0: level name //NLS
    { "WIZARD_TABLES_TITLE", "Select Tables" }, //NLS
    { "WIZARD_LEVELS_UNIQUE_NAME", "A level with the specified name already exists.  Please specify a different name for the level." }, //NLS
    { "WIZARD_STEP_TITLE", "Create Dimension Wizard, Step {0} of {1}: {2}" }, //NLS
    { "WIZARD_ATTRIBUTES_TITLE", "Define Attributes" }, //NLS
    { "WIZARD_NAME_PROMPT","Specify a name for the dimension:"}, //NLS
    { "LEVEL_WIZARD_NAME_TITLE", "Specify Name" }, //NLS
    { "WIZARD_LEVELS_NAME", "Name: " }, //NLS
    { "WIZARD_LEVELS_NULL_COLUMN", "Please specify at least one column for the level." }, //NLS
    { "PARENT_TABLE", "Parent Table:" }, //NLS
    { "STATISTICS_CHECK", "Checking for existing counts..." }, //NLS
    { "WIZARD_SUMMARY_TEXT", "You have finished specifying the required dimension properties.  Please review the summary information below.  When you click Finish, the dimension will be created." }, //NLS
    { "LEVELS_LABEL","Levels:" }, //NLS
    { "LEVEL_WIZARD_TABLE_REMOVE", "Removing this table will cause the level's columns to be reset.  Are you sure you want to reset the level's columns." }, //NLS
    { "JOIN_KEY_DIALOG_CAPTION", "For each column in the parent level, select a column from the child table." }, //NLS
    { "LEVEL_WIZARD_TABLE_TITLE", "Select Table" }, //NLS
    { "WIZARD_HIERARCHIES_NULL_LEVEL", "Each hierarchy must contain at least one parent and one child level.  Please specify at least two levels for the hierarchy." }, //NLS   
    { "REMOVE", "&Remove" }, //NLS
    { "HIERARCHY_WIZARD_JOIN_KEYS_TITLE", "Hierarchy Join Keys" }, //NLS
    { "HIERARCHY_WIZARD_LEVELS_TEXT", "Select the levels for the new hierarchy.  The hierarchy must contain at least two levels." }, //NLS
    { "HIERARCHY_WIZARD_NAME_TEXT", "What would you like to name the new hierarchy?" }, //NLS
    { "WIZARD_LEVELS_LEVEL", "Level " }, //NLS
    { "NAME_LABEL","Name: "}, //NLS
    { "JOIN_KEY_DIALOG_WARNING", "You must select a unique child column for each column in the parent level." }, //NLS
    { "TABLE","Table" }, //NLS
    { "ATTRIBUTES_LABEL", "Attributes: " }, //NLS
    { "SOURCECOLUMN","Attribute Source Column"}, //NLS
    { "LEVELPAIRS_LABEL", "Level Pairs:" }, //NLS
    { "PARENT_LEVELS","Parent Level"}, //NLS   
    { "CHILD_LEVELS", "Child Level" }, //NLS
    { "DATAMODEL_LABEL","Data Model: "}, //NLS
    { "OLAP_OPTIONS", "OLAP Options" }, //NLS
    { "PLURAL_NAME", "Plural Name: " }, //NLS
    { "DEFAULT_HIERARCHY", "Default Display Hierarchy: " }, //NLS
    { "DIM_COMPONENT","Dimension Component" }, //NLS
    { "DISPLAY_NAME","Display Name" }, //NLS
    { "DESCRIPTION", "Description" }, //NLS
    { "TYPE_LABEL","Dimension type: " }, //NLS
    { "NORMAL_LABEL","Normal"}, //NLS
    { "TIME_LABEL","Time"}, //NLS
    { "ADVANCED_OPTIONS","Advanced Options"}, //NLS
    { "ADVANCED_OPTIONS_BUTTON","Advanced Options..."}, //NLS
    { "PRIMARY_ORDER_DESC","Primary order the values of a dimension are displayed."}, //NLS
    { "HIERARCHICAL","Hierarchical"}, //NLS
    { "LEVEL","Level"}, //NLS
    { "SECONDARY_ORDER_DESC", "Secondary order (within the primary order) the values of a dimension are displayed." }, //NLS  
    { "ASCENDING","Ascending"}, //NLS
    { "DESCENDING", "Descending" }, //NLS  
    { "OK_LABEL", "OK" }, //NLS
    { "CANCEL_LABEL", "Cancel" }, //NLS    
    { "DIMEMSION_COMPONENT", "Dimension - " }, //NLS
    { "LEVEL_COMPONENT", "  Level - " }, //NLS
    { "HIERARCHY_COMPONENT", "  Hierarchy - " }, //NLS
    { "ATTRIBUTE_COMPONENT", "  Attribute - " }, //NLS
    { "CHOOSE_DIMENSION_TYPE", "Choose Dimension Type" }, //NLS
    { "WIZARD_DIM_TYPE_PROMPT", "What type of dimenison do you want to create?" }, //NLS
    { "CREATE_GEN_DIMENSION", "Create a dimension object." }, //NLS
    { "CREATE_TIME_DIMENSION", "Create a Time dimension object:" }, //NLS
    { "TIME_DIMENSION_NOTE", "The time dimension object includes specific hierarchies and attributes\nthat are recognized by analytical applications and used for time-series\nanalysis. Default levels, hierarchies, and attributes will be created for it." }, //NLS
    { "WIZARD_OLAPOPTIONS_TITLE", "OLAP Options" }, //NLS
    { "WIZARD_OLAPOPTIONS_TEXT", "Specify the OLAP options for your dimension." }, //NLS
    { "STATUS_LABEL", "Status: " }, //NLS   
    { "OLAP_STATUS_LABEL", "OLAP Status: " }, //NLS
    { "VALID", "Valid" }, //NLS
    { "INVALID", "Invalid" }, //NLS
    { "NEW_ATTRIBUTE", "New_Attribute_" }, //NLS 
    { "DISPLAY_NAME_COL", "Display Name:" }, //NLS 
    { "DESCRIPTION_COL", "Description:" }, //NLS   
    { "SCHEMA", "Schema" }, //NLS
    { "NAME", "Name" }, //NLS
    { "CREATED_DATE", "Created Date: " }, //NLS
    { "MODIFIED_DATE", "Last Modified Date (to RDBMS): " }, //NLS
    { "METADATA_GEN_WARNING", "This dimension does not have complete metadata as needed for use by Oracle OLAP services. This is because either it was created in an earlier version of Oracle database or it was created by an appliction other than OEM Console. OEM Console will automatically generate the default metadata for the dimension to make it valid for Oracle OLAP services. Review the metadata changes, make further modifications if necessary and click 'Apply' to submit the changes." }, //NLS
    { "ATTRIBUTE_TYPE", "Attribute Type: " }, //NLS
    { "END_DATE_LABEL", "End Date" }, //NLS
    { "TIME_SPAN_LABEL", "Time Span" }, //NLS
    { "LONG_DESC_LABEL", "Long Description" }, //NLS
    { "SHORT_DESC_LABEL", "Short Description" }, //NLS
    { "DUPLICATE_DESC", "Only one attribute could be specified as {0} type per dimension. Please choose another type." }, //NLS   
    { "LEVEL_TYPE", "Type: " }, //NLS
    { "TYPE_LABEL", "Type" }, //NLS
    { "DAY_LABEL", "Day" }, //NLS
    { "MONTH_LABEL", "Month" }, //NLS
    { "QUARTER_LABEL", "Quarter" }, //NLS
    { "YEAR_LABEL", "Year" }, //NLS
    { "DUPLICATE_LEVEL_DESC", "Only one level could be specified as {0} type per dimension. Please choose another type." }, //NLS
    { "DEFAULT_DATA_GEN_FOR_TIME_DIM_WARNING", "Default levels, hierarchies, and attributes have been created for this time dimension. Please make any necessary changes." }, //NLS
    { "DUPLICATE_LEVEL_TYPE", "Only one level could be {0} type per hierarchy. Please choose other levels." }, //NLS
    { "EXIST_TAB_LABLE", "Based on an existing lookup table." }, //NLS
    { "GEN_TAB_LABEL", "Generate a new lookup table." }, //NLS
    { "WIZARD_NAME_TABLE_NAME_PROMPT","Specify a name for the lookup table:"}, //NLS
    { "WIZARD_TABLE_NAME_NULL", "Please specify a name for the lookup table." }, //NLS
    { "KEY_COLUMNS", "Key Columns:" }, //NLS
    { "EDIT_TABLE_TEXT", "Edit the Lookup Table..." }, //NLS
    { "EDIT_TABLE_TITLE", "Edit Lookup Table" }, //NLS
    { "WARNING_MSG_FOR_DIM_CREATION", "The lookup table has been created, but failed to create the dimension. Please launch the wizard again and create the dimension based on the created lookup table."} //NLS
  };
}
