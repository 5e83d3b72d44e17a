/*
 * Supplies the default-language texts for the EmdTests message keys: getContents hands
 * java.util.ListResourceBundle one fixed array of key/text pairs, and the library builds a lookup
 * map from it the first time a key is requested. The per-language classes in this package carry
 * the same keys with translated texts. ResourceBundle falls back along the parent chain to this
 * table for any key a more specific bundle does not resolve. Texts holding {0} or {1} are patterns
 * whose arguments are substituted when the message is formatted.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing the ID interface only brings its key constants into scope unqualified; entries are
 * matched by the keys' string values.
 */
public class EmdTestsMsg extends ListResourceBundle implements EmdTestsMsgID
{
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy, so anything written into it
    // changes the pairs this bundle serves.
    return contents;
  }

  /**
   * Pair order has no effect on lookup. A key listed twice would leave the later text in the
   * library's map, and a null key or text makes building that map throw NullPointerException.
   * EVENT_TEST_ERROR is the only text with a second argument, {1}.
   */
  static final Object[][] contents =
  {
     { EMD_INSTANCE, "Instance(s)" }
  ,  { EMD_CRITICAL_PROMPT, "Critical Threshold" }
  ,  { EMD_WARNING_PROMPT, "Warning Threshold" }
  , { EMD_NUM_OCCURRENCES, "Number of Occurrences" }
  ,  { EMD_TEST_OPERATOR, "Operator" }
  
  /* Generic testing errors */
  , { DATA_TYPE_UNSIGNED_INTEGER, "Unsigned Integer" }
  , { DATA_TYPE_UNSIGNED_INTEGER_ERROR, "Invalid unsigned integer : {0}" }
  , { DATA_TYPE_UNSIGNED_NUMBER, "Unsigned Number" }
  , { DATA_TYPE_UNSIGNED_NUMBER_ERROR, "Invalid unsigned number : {0}" }
  , { DATA_TYPE_STRING, "String" }
  , { DATA_TYPE_BOOLEAN, "Boolean" }
  , { DATA_TYPE_UNKNOWN_TYPE_ERROR, "Unknown data type : {0}" }
  , { PCT_INT_VALUE_OUT_OF_RANGE, "Value must be between 1 and 100 : {0}" }
  , { PCT_INT_IS_ZERO_ERROR, "Value cannot be 0 : {0}" }
  , { PCT_FLOAT_VALUE_OUT_OF_RANGE, "Value must be between 0 and 100 : {0}" }
  , { PARAMETER_IS_NULL_ERROR, "Parameter cannot be null : {0}" }
  , { EVENT_TEST_CLEAR, "Event test \"{0}\" is cleared" }
  , { EVENT_TEST_ERROR, "Event test \"{0}\" failed: {1}" }
  , { NO_PARAMS_REQUIRED, "No parameters are required for this test." }
  , { CREDENTIALS_NOT_SET, "Please set preferred credentials for target(s) {0} before registering this event." }

 , { METRIC_VALIDATE_MINIMUM, "Threshold value must be greater than the minimum value {0}." }
 , { METRIC_VALIDATE_MAXIMUM, "Threshold value must be less than the maximum value {0}." }

  , { METRIC_DISPLAY_BORDER, "Diagnostic Metric Parameters" }
  , { METRIC_DISPLAY_LABEL_SUFFIX, "{0}:" }
  , { METRIC_DISPLAY_DESC, "Description:" }
  , { METRIC_DISPLAY_OPER_LINE1A, "When the metric {0} the specified threshold values, the warning (" }
  , { METRIC_DISPLAY_OPER_LINE1B, ")" }
  , { METRIC_DISPLAY_OPER_LINE2A, "or critical (" }
  , { METRIC_DISPLAY_OPER_LINE2B, ") indicator will be shown in the Performance Manager chart." }
  , { METRIC_DISPLAY_OPER_TEXTONLY, "The event test will fire when the metric {0} the specified threshold values." }
  , { METRIC_DISPLAY_OPER_TEXTONLY_OCCUR, "The event test will fire when the metric {0} the threshold values for the specified number of occurrences." }
  , { METRIC_DISPLAY_COMP_EQ, "is equal to" }
  , { METRIC_DISPLAY_COMP_NE, "is not equal to" }
  , { METRIC_DISPLAY_COMP_GT, "is greater than" }
  , { METRIC_DISPLAY_COMP_GE, "is greater than or equal to" }
  , { METRIC_DISPLAY_COMP_LT, "is less than" }
  , { METRIC_DISPLAY_COMP_LE, "is less than or equal to" }
  , { METRIC_DISPLAY_DEST_LABEL, "Monitored{0}Destination:" }
  , { METRIC_DISPLAY_TYPE_LABEL, "Destination{0}Type:" }
  , { METRIC_DISPLAY_TEST, "Metric{0}Test:" }
 
  };
}
