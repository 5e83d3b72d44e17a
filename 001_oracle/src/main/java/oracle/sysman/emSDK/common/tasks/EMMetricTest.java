/*
 * Keeps the generic metric test's settings in a 34-slot parameter string array indexed by the
 * constants. decodeParameters reads the array and caches typed fields. Most setters write only the
 * array, but setInstanceParameterUsed also refreshes its cached flag. The getters read slots
 * directly, or use the cached flags when they are set. Operator codes convert to and from display
 * text through the VtceTests bundle, instances can be split on commas, and serialization writes
 * the raw array and decodes it again on reading.
 */
package oracle.sysman.emSDK.common.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The generic metric event test (/oracle/generic/metric/dgmetric). Its state is the array of 34
 * parameter strings the test definitions and the v8.2 migration write (e.g. migration/v82
 * NetIOMigrate): 0 the metric's internal name (cartridge_CclassRresource, e.g. DBA_C09R10), 3 the
 * target type, 4 the cartridge, 5 the class, 6 the resource, 7 the instances (a comma list, * for
 * all), 8 the operator code, 9 the number of occurrences, 10/11 the alert threshold's used flag
 * and value, 12/13 the warning threshold's, 15-18 the alert and warning minimum and maximum, 2 the
 * data type (0 unsigned integer, 1 string, 2 unsigned number), 20 the message facility, 21/22 the
 * instance parameter's used flag and prompt message, 24 and 26 the warning and alert prompts,
 * 28/29 the occurrences parameter's used flag and prompt, 31 the operator parameter's used flag
 * 33 the diagnostic chart (used flags: 0 not asked, 1 required, other optional; the literal
 * "null" stands for no value).
 */
public class EMMetricTest extends Task
{
  /**
   * Slots with no name here (1, 14, 19, 23, 25, 27, 30, 32) are never read but are kept and
   * written back unchanged.
   */
  private static final int INTERNAL_NAME = 0, DATA_TYPE = 2, TARGET_TYPE = 3, CARTRIDGE = 4,
    CLASS = 5, RESOURCE = 6, CHART = 33, INSTANCE = 7,
    OPERATOR = 8, OCCURRENCES = 9, ALERT_USED = 10, ALERT = 11, WARNING_USED = 12, WARNING = 13,
    ALERT_MIN = 15, ALERT_MAX = 16, WARNING_MIN = 17, WARNING_MAX = 18, FACILITY = 20,
    INSTANCE_USED = 21, INSTANCE_MSG = 22, WARNING_MSG = 24, ALERT_MSG = 26, OCCURRENCES_USED = 28,
    OCCURRENCES_MSG = 29, OPERATOR_USED = 31;
  /** Operator codes 0..9 are shown with the VtceTests messages 3308..3317. */
  private static final int OPERATOR_COUNT = 10, OPERATOR_MSG = 3308;

  /**
   * Protected, so subclasses may read or replace it. decodeParameters can also install a caller's
   * array of any length, or null.
   */
  protected String[] params = new String[34];

  /**
   * Null until decodeParameters runs. Apart from the instance flag, the setters do not refresh
   * them.
   */
  protected Integer dataType, instanceParamUsed, alertParamUsed, warningParamUsed, occurrencesParamUsed,
    operatorParamUsed;
  protected Double alertMinimum, alertMaximum, warningMinimum, warningMaximum;
  protected String messageFacility, instanceMessageId, warningMessageId, alertMessageId,
    numOccurrencesMessageId;
  protected boolean warningMessageCommon, alertMessageCommon, numOccurrencesMessageCommon;

  public EMMetricTest()
  {
  }

  private String param(int i)
  {
    // A null array, an index past the end, or the text "null" all give null.
    String s = (params != null && i < params.length) ? params[i] : null;
    return "null".equals(s) ? null : s;
  }

  private void setParam(int i, String value)
  {
    // Grows a short or null array to 34 slots, keeping the existing values.
    if (params == null || params.length <= i)
    {
      String[] p = new String[34];
      if (params != null)
        System.arraycopy(params, 0, p, 0, params.length);
      params = p;
    }
    params[i] = value;
  }

  private Integer intParam(int i)
  {
    String s = param(i);
    // An absent or empty slot gives 0, and spaces are trimmed. Non-numeric text throws
    // NumberFormatException.
    return new Integer(s == null || s.length() == 0 ? 0 : Integer.parseInt(s.trim()));
  }

  private Double doubleParam(int i)
  {
    String s = param(i);
    // An absent slot gives null, meaning no limit, instead of 0.
    return (s == null || s.length() == 0) ? null : new Double(s.trim());
  }

  /** Takes the parameter slots and reads the fields from them; copy: keep a copy of xargs. */
  protected void decodeParameters(String[] xargs, boolean copy)
  {
    // Without copy, the array stays shared with the caller, so setters write into the caller's
    // array too.
    params = (copy && xargs != null) ? xargs.clone() : xargs;
    dataType = intParam(DATA_TYPE);
    alertParamUsed = intParam(ALERT_USED);
    warningParamUsed = intParam(WARNING_USED);
    instanceParamUsed = intParam(INSTANCE_USED);
    occurrencesParamUsed = intParam(OCCURRENCES_USED);
    operatorParamUsed = intParam(OPERATOR_USED);
    alertMinimum = doubleParam(ALERT_MIN);
    alertMaximum = doubleParam(ALERT_MAX);
    warningMinimum = doubleParam(WARNING_MIN);
    warningMaximum = doubleParam(WARNING_MAX);
    messageFacility = param(FACILITY);
    instanceMessageId = param(INSTANCE_MSG);
    warningMessageId = param(WARNING_MSG);
    alertMessageId = param(ALERT_MSG);
    numOccurrencesMessageId = param(OCCURRENCES_MSG);
  }

  /** The parameter slots (a copy); display: the operator in its display form. */
  protected String[] encodeParameters(boolean display)
  {
    // With display, the operator code in the copy becomes its text, e.g. "0" gives message 3308.
    String[] p = params.clone();
    if (display)
      p[OPERATOR] = getOperator(true);
    return p;
  }

  public Integer getInstanceParameterUsed()
  {
    return instanceParamUsed == null ? intParam(INSTANCE_USED) : instanceParamUsed;
  }

  public void setInstanceParameterUsed(String value)
  {
    // Also refreshes the cached flag so that the getter sees the new value. Non-numeric text
    // throws only after the slot has already been written.
    setParam(INSTANCE_USED, value);
    instanceParamUsed = intParam(INSTANCE_USED);
  }

  public Integer getAlertParameterUsed()
  {
    return alertParamUsed == null ? intParam(ALERT_USED) : alertParamUsed;
  }

  public Integer getWarningParameterUsed()
  {
    return warningParamUsed == null ? intParam(WARNING_USED) : warningParamUsed;
  }

  public Integer getOccurrencesParameterUsed()
  {
    return occurrencesParamUsed == null ? intParam(OCCURRENCES_USED) : occurrencesParamUsed;
  }

  public Integer getOperatorParameterUsed()
  {
    return operatorParamUsed == null ? intParam(OPERATOR_USED) : operatorParamUsed;
  }

  public String getTargetType()
  {
    return param(TARGET_TYPE);
  }

  public String getNumOccurrences(boolean display)
  {
    // The display flag is ignored, and the raw slot is returned.
    return param(OCCURRENCES);
  }

  public void setNumOccurrences(String value)
  {
    setParam(OCCURRENCES, value);
  }

  public void setAlertThreshold(String value)
  {
    setParam(ALERT, value);
  }

  public void setWarningThreshold(String value)
  {
    setParam(WARNING, value);
  }

  /** Sets the instances; display: the value is in display form (kept as given). */
  public void setInstance(String value, boolean display)
  {
    // The display flag is ignored, so the value is stored exactly as given.
    setParam(INSTANCE, value);
  }

  /** Sets the operator code. */
  public void setOperator(String code)
  {
    setParam(OPERATOR, code);
  }

  private static MessageBundle operatorBundle()
  {
    // The bundle is looked up on every call.
    return MessageBundle.getMessageBundle("VtceTests");
  }

  /** The operator code of an operator given in display form (or already as a code). */
  public String getOperatorFromInput(String input)
  {
    if (input == null)
      return null;
    MessageBundle mb = operatorBundle();
    // Compares the input exactly against the ten operator texts. Input that matches none, such as
    // a code, is returned unchanged.
    for (int i = 0; i < OPERATOR_COUNT; i++)
      if (input.equals(mb.getMessage(String.valueOf(OPERATOR_MSG + i), false)))
        return String.valueOf(i);
    return input;
  }

  public String getCartridgeId()
  {
    return param(CARTRIDGE);
  }

  public String getClassId()
  {
    return param(CLASS);
  }

  public String getResourceId()
  {
    return param(RESOURCE);
  }

  /** The diagnostic chart's id; the text "null" if the metric has none. */
  public String getChartId()
  {
    // String.valueOf turns both an absent slot and the literal "null" into the text "null".
    return String.valueOf(param(CHART));
  }

  public String getInternalName()
  {
    return param(INTERNAL_NAME);
  }

  /** The metric the test watches (its internal name). */
  public String getEventId()
  {
    // The same slot as getInternalName.
    return param(INTERNAL_NAME);
  }

  public String getInstance()
  {
    return param(INSTANCE);
  }

  /** The instances one by one. */
  public StringTokenizer getTokenizedInstance()
  {
    String s = param(INSTANCE);
    // An absent slot gives no tokens, and "*" gives the single token "*". Empty items are skipped,
    // so "a,,b" gives a and b, but spaces are kept: "a, b" gives "a" and " b".
    return new StringTokenizer(s == null ? "" : s, ",");
  }

  /** The operator code, or with display its text (VtceTests 3308 + code). */
  public String getOperator(boolean display)
  {
    String code = param(OPERATOR);
    // Without display, or with no code, the raw code is returned.
    if (!display || code == null)
      return code;
    try
    {
      // For example "5" gives message key "3313". Non-numeric or out-of-range codes are returned
      // as given.
      int c = Integer.parseInt(code.trim());
      if (c >= 0 && c < OPERATOR_COUNT)
        return operatorBundle().getMessage(String.valueOf(OPERATOR_MSG + c), false);
    }
    catch (NumberFormatException e)
    {
    }
    return code;
  }

  public String getAlertThreshold()
  {
    return param(ALERT);
  }

  public String getWarningThreshold()
  {
    return param(WARNING);
  }

  public Object validate()
  {
    return null;
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    // Decodes without copying, so the array read from the stream becomes this test's own.
    decodeParameters((String[]) in.readObject(), false);
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    // Writes the raw array, including any "null" texts and unnamed slots.
    out.writeObject(params);
  }
}
