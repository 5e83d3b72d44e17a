/*
 * Defines the message IDs that VtOlapMsg uses as its keys; each is a decimal string that a caller
 * hands to that resource bundle to get the text. The IDs are grouped by range: 1000 for the error,
 * 2000s for the measure warnings, and 3000 onward for labels, prompts and titles, with several
 * assigned out of sequence within a group. An interface's fields are implicitly public static
 * final, so a class that implements it, as VtOlapMsg does, can name these constants unqualified.
 * Every ID value below is distinct, which the bundle's map lookup needs so that each key yields
 * its own text.
 */
package oracle.sysman.resources;

// This is an interface that holds the message #s for use in a resource bundle
public interface VtOlapMsgID {

  /**
   * This is not a message key: VtOlapMsg has no row for "VtOlap", so looking it up in that bundle
   * finds no text.
   */
  public static final String facility="VtOlap";
  /**
   * This is the only ID in the 1000 range. Its text tells the user that invalid dimensions cannot
   * be added to a cube.
   */
  public static final String INVALID_DIMENSION_ERROR = "1000";
  /**
   * The 2000 range holds the two warning texts. The text for 2001 carries a {0} slot where the
   * measure's name goes.
   */
  public static final String REMOVE_MEASURE_WARNING_MSG = "2000";
  public static final String MEASURE_EXISTS_WARNING_MSG = "2001"; 
  /**
   * From here on the IDs are in the 3000s, and numbers such as 3008, 3009 and 3019 are unused. A
   * new ID can take a free number, but it must not repeat one already here; otherwise both
   * constants would map to a single text in the bundle.
   */
  public static final String FOLDERS = "3000";
  public static final String CUBES = "3001";
  public static final String DIMENSIONS = "3002";
  public static final String CATEGORY_LABEL = "3003"; 
  public static final String MEASURES = "3004";
  public static final String MATERIALIZED_VIEWS = "3005";
  public static final String CUBE_DISPLAY_NAME = "3006";
  public static final String MEASURE_DISPLAY_NAME = "3007"; 
  
  public static final String GENERAL_PAGE_LABEL = "3010";
  public static final String DIMENSIONS_PAGE_LABEL = "3011";
  public static final String MEASURES_PAGE_LABEL = "3012";
  public static final String AGGREGATION_PAGE_LABEL = "3013";
  public static final String SOLVE_ORDER_PAGE_LABEL = "3014";  
  public static final String TOPOLOGY_PAGE_LABEL = "3015";    
  
  public static final String NAME_LABEL = "3020";
  public static final String DISPLAY_NAME_LABEL = "3021";
  public static final String SCHEMA_LABEL = "3022";
  public static final String FACT_TABLE_LABEL = "3023"; 
  public static final String STATUS_LABEL = "3024";
  public static final String DESCRIPTION_LABEL = "3025";
  public static final String VALID = "3026";
  public static final String INVALID = "3027";
  public static final String FACT_TABLE_OWNER_LABEL = "3028";
  public static final String INVALIDITY_CAUSE_LABEL = "3029";
  /**
   * IDs 3016 to 3018 are declared in this 3020 group rather than beside 3010 to 3015. Where a
   * constant sits in the file has no effect; only its string value is the key.
   */
  public static final String VALIDITY_AREA_LABEL = "3016";
  public static final String FACT_SCHEMA_PROMPT = "3017";
  public static final String FACT_TYPE_LABEL = "3018"; 
  
  public static final String DIMENSION_ALIAS_LABEL = "3030";
  public static final String DIMENSION_OBJECT_LABEL = "3031";
  public static final String JOINS_LABEL = "3032";
  public static final String DIMENSIONS_LIST_LABEL = "3033";
  public static final String DIMENSION_AREA_LABEL = "3034";
  public static final String CALCULATION_HIERARCHY_LABEL = "3035";
  public static final String FACT_TABLE_COLUMN = "3036";
  public static final String DIM_TABLE_COLUMN = "3037"; 
  
  public static final String DIMENSION_PROMPT = "3038";
  public static final String DIMENSION_PROMPT_CREATING = "3039";
  public static final String DIMENSION_TABLE_LABEL = "3040";
  
  public static final String JOIN_PROMPT = "3041";
  public static final String LEVEL_LABEL = "3042";
  
  public static final String MEASURE_NAME_LABEL = "3043";
  public static final String SOURCE_COLUMN_LABEL = "3044";
  public static final String DATATYPE_LABEL = "3045";
  public static final String MEASURES_LABEL = "3046";
  public static final String MEASURE_AREA_LABEL = "3047";
  public static final String MEASURE_PROMPT = "3048";
  /**
   * NEW_MEASURE_PROMPT (3064) and NEW_MEASURE_PROMPT_CREATING (3063) are numbered after 3062, out
   * of line with their neighbours. They are separate keys from MEASURE_PROMPT and
   * MEASURE_PROMPT_CREATING, whose texts lack the sentence about the New button being disabled
   * until a source column is chosen.
   */
  public static final String NEW_MEASURE_PROMPT = "3064";
  public static final String COLUMN_PROMPT = "3049";
  public static final String MEASURE_PROMPT_CREATING = "3050";
  public static final String NEW_MEASURE_PROMPT_CREATING = "3063";
  public static final String NUMBER_DATA_TYPE = "3051"; 
  public static final String UNTITLED = "3059";
  
  public static final String DIMENSION_COL_LABEL = "3052";
  public static final String OPERATOR_COL_LABEL = "3053";
  public static final String ARGUMENT_COL_LABEL = "3054"; 
  public static final String AGGREGATION_AREA_LABEL = "3055";
  public static final String AGGREGATION_PROMPT = "3056";
  public static final String NONE = "3057";
  /**
   * DIMENSION_OWNER_LABEL (3058) belongs to the dimension page, even though its number falls
   * inside the aggregation group.
   */
  public static final String DIMENSION_OWNER_LABEL = "3058";
  public static final String SPECIFY_ARG_PROMPT = "3062";

  public static final String ORDER_PROMPT = "3060";
  public static final String DEPENDENCY_COL_LABEL = "3061";
  public static final String OK_BUTTON_LABEL = "3070";
  public static final String CANCEL_BUTTON_LABEL = "3071";
  public static final String AVAILABLE_DIMENSIONS = "3072";
  public static final String SELECTED_DIMENSIONS = "3073";
  public static final String DIMENSION_SHUTTLE_TITLE = "3074";
  public static final String AVAILABLE_MEASURES = "3075";
  public static final String SELECTED_MEASURES = "3076";

  /**
   * IDs 3080 to 3086 each name one reason a cube is reported invalid, so the texts can be chosen
   * one by one. The texts for 3082 to 3084 end with "The following …:" and a newline, so the
   * offending names go after the text rather than into a {0} slot.
   */
  public static final String CUBE_NO_DIMENSIONS = "3080"; 
  public static final String CUBE_NO_MEASURES = "3081";
  public static final String CUBE_INVALID_DIMENSION = "3082";
  public static final String CUBE_INVALID_MEASURE_MAPPING = "3083";
  public static final String CUBE_INVALID_FACT_DIM_MAPPING = "3084";
  public static final String CUBE_NO_FACT = "3085";
  public static final String CUBE_INVALID_FACT = "3086"; 
  
  public static final String COLUMN_HEADER_LEVELS = "3090"; 
  public static final String COLUMN_HEADER_FK_MEASURES = "3091";

  public static final String CUBE_WIZARD_DISPLAY_NAME = "3100";
  public static final String INTRO_PAGE_LABEL = "3101";
  /**
   * The wizard page IDs run from 3101 to 3107 but are declared out of numeric order. Nothing here
   * depends on declaration order; each key is just its number.
   */
  public static final String SPECIFY_DIM_PAGE_LABEL = "3106";
  public static final String SPECIFY_MEAS_PAGE_LABEL = "3107";
  public static final String ADD_DIM_PAGE_LABEL = "3103";
  public static final String GEN_PAGE_LABEL = "3102";
  public static final String FACT_PAGE_LABEL = "3104";
  public static final String SUMMARY_PAGE_LABEL = "3105";
  public static final String DISABLE_INTRO_LABEL = "3110";
  
  public static final String CUBE_WIZ_INTRO = "3111";
  public static final String CUBE_NAME_PROMPT = "3120";
  public static final String CUBE_DISPLAY_NAME_PROMPT = "3121";
  public static final String CUBE_SCHEMA_PROMPT = "3122";
  public static final String CUBE_DESC_PROMPT = "3123";
  
  public static final String NEW_DIM_BUTTON_LABEL = "3130";
  public static final String ADD_DIM_PROMPT = "3131";
  
  public static final String DIMENSIONS_PAGE_PROMPT = "3140";
  public static final String WIZ_JOIN_LEVEL_LABEL = "3141";
  
  public static final String FACT_PAGE_PROMPT = "3150";
  public static final String AVAILABLE_TABLES = "3151";
  public static final String SELECTED_TABLE = "3152";
  
  public static final String MEASURE_PAGE_PROMPT = "3160";
  public static final String NEW_MEASURE_PAGE_PROMPT = "3161";
  
  public static final String SUMMARY_PAGE_PROMPT = "3170";
  public static final String COMPONENT_COLUMN_LABEL = "3171";
  public static final String SOURCES_COLUMN_LABEL = "3172"; 
  public static final String GRAPHICAL_VIEW_BUTTON = "3173"; 
  public static final String SHOW_SQL_BUTTON_LABEL = "3174";  
  /**
   * The text for this ID is ", " with a trailing space, a separator rather than a label, so
   * joining names with it yields "A, B".
   */
  public static final String COMMA = "3175";
  public static final String CUBE_TOPOLOGY_TITLE = "3176";
  public static final String SHOW_SQL_TITLE = "3177";
  public static final String OPTIMIZE_CHECKBOX_LABEL = "3178";
  public static final String ALIAS_LABEL = "3180";
  public static final String OWNER_LABEL = "3181";
  public static final String DIM_NAME_LABEL = "3182";
  public static final String CAL_HIERARCHY_LABEL = "3183";
  public static final String JOIN_LEVEL_LABEL = "3184";
  public static final String CONSTRAINT_LABEL = "3185";
  public static final String MEAS_NAME_LABEL = "3190";
  public static final String MEAS_DISPLAY_NAME_LABEL = "3191";
  public static final String MEAS_SOURCE_COLUMN_LABEL = "3192";
  public static final String MEAS_DATATYPE_LABEL = "3193";
  public static final String MEAS_DESCRIPTION_LABEL = "3194";
  public static final String ADD_BUTTON_LABEL = "3200";
  public static final String REMOVE_BUTTON_LABEL = "3201";
  public static final String FOLDER_DISPLAY_NAME = "3202";
  public static final String FOLDER_SHUTTLE_TITLE = "3203";
  public static final String PARENT_FOLDER_LABEL = "3204";
  public static final String ROOT = "3205";
  public static final String CREATE_OBJ_DIALOG_TITLE = "3206";
  public static final String ADDED_MEASURE = "3207";  
  /**
   * WAREHOUSE (3210) stands alone after the 3200 to 3207 folder group, leaving 3208 and 3209 free.
   */
  public static final String WAREHOUSE = "3210";
}
