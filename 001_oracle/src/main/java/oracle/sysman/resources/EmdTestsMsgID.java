/*
 * Declares the string keys under which every EmdTests table stores its texts, grouped by numeric
 * range: prompts in the 1000s, data-type and parameter messages from 3004, threshold limits at
 * 3200 and 3201, and metric display fragments from 3300. The bundle classes implement this
 * interface so their tables can name keys without qualification. Lookups match on the string
 * value, not on the constant's name.
 */
package oracle.sysman.resources;

/**
 * Interface fields are implicitly public, static and final, so the written modifiers change
 * nothing. Because these are compile-time constants, their values are copied into any class that
 * uses them, and that class keeps the old value until it is recompiled.
 */
public interface EmdTestsMsgID
{

  static final String facility = "EmdTests";
  /**
   * Keys are compared as plain strings, so "1000" and "01000" would differ. If two constants
   * shared one value, both would read the same table entry, whichever pair for that key was listed
   * last.
   */
  static final String EMD_INSTANCE                                                     = "1000";
  static final String EMD_CRITICAL_PROMPT                                              = "1001";
  static final String EMD_WARNING_PROMPT                                               = "1002";
  static final String EMD_NUM_OCCURRENCES                                              = "1003";
  static final String EMD_TEST_OPERATOR                                                = "1004";
  
  /**
   * Values within a range are not consecutive (3008, 3010, 3015). Only distinctness matters, so a
   * new key just needs a value not already used here.
   */
  static final String DATA_TYPE_UNSIGNED_INTEGER                                       = "3004";
  static final String DATA_TYPE_UNSIGNED_INTEGER_ERROR                                 = "3005";
  static final String DATA_TYPE_UNSIGNED_NUMBER                                        = "3006";
  static final String DATA_TYPE_UNSIGNED_NUMBER_ERROR                                  = "3007";
  static final String DATA_TYPE_STRING                                                 = "3008";
  static final String DATA_TYPE_BOOLEAN                                                = "3010";
  static final String DATA_TYPE_UNKNOWN_TYPE_ERROR                                     = "3015";
  static final String PCT_INT_VALUE_OUT_OF_RANGE                                       = "3030";
  static final String PCT_INT_IS_ZERO_ERROR                                            = "3031";
  static final String PCT_FLOAT_VALUE_OUT_OF_RANGE                                     = "3040";
  static final String PCT_FLOAT_IS_ZERO_ERROR                                          = "3041";
  static final String PARAMETER_IS_NULL_ERROR                                          = "3050";
  static final String EVENT_TEST_CLEAR                                                 = "3060";
  static final String EVENT_TEST_ERROR                                                 = "3070";
  static final String NO_PARAMS_REQUIRED                                               = "3080";
  static final String CREDENTIALS_NOT_SET                                              = "3090";
 
  static final String METRIC_VALIDATE_MINIMUM                                          = "3200";
  static final String METRIC_VALIDATE_MAXIMUM                                          = "3201";

  /**
   * OPER_LINE1A ends with an opening parenthesis that OPER_LINE1B closes, and
   * OPER_LINE2A/OPER_LINE2B form a second such pair, so text shown between each pair appears in
   * parentheses. The COMP_ phrases fit the {0} slot of OPER_LINE1A and the TEXTONLY texts; for
   * example, COMP_GT gives "When the metric is greater than the specified threshold values".
   */
  static final String METRIC_DISPLAY_BORDER                                            = "3300";
  static final String METRIC_DISPLAY_LABEL_SUFFIX                                      = "3301";
  static final String METRIC_DISPLAY_DESC                                              = "3302";
  static final String METRIC_DISPLAY_OPER_LINE1A                                       = "3303";
  static final String METRIC_DISPLAY_OPER_LINE1B                                       = "3304";
  static final String METRIC_DISPLAY_OPER_LINE2A                                       = "3305";
  static final String METRIC_DISPLAY_OPER_LINE2B                                       = "3306";
  static final String METRIC_DISPLAY_OPER_TEXTONLY                                     = "3307";
  static final String METRIC_DISPLAY_COMP_EQ                                           = "3308";
  static final String METRIC_DISPLAY_COMP_NE                                           = "3309";
  static final String METRIC_DISPLAY_COMP_GT                                           = "3310";
  static final String METRIC_DISPLAY_COMP_GE                                           = "3311";
  static final String METRIC_DISPLAY_COMP_LT                                           = "3312";
  static final String METRIC_DISPLAY_COMP_LE                                           = "3313";
  static final String METRIC_DISPLAY_DEST_LABEL                                        = "3318";
  static final String METRIC_DISPLAY_TYPE_LABEL                                        = "3319";
  static final String METRIC_DISPLAY_TEST                                              = "3320";
  /**
   * Declared out of numeric order, which does not matter because tables and lookups go by value.
   */
  static final String METRIC_DISPLAY_OPER_TEXTONLY_OCCUR                               = "3323";

  
}
