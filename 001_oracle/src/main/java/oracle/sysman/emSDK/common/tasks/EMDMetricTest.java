/*
 * Keeps the test's settings in an array of parameter strings indexed by the constants.
 * decodeParameters reads the array and caches typed fields from it, while the setters write only
 * into the array. The used-flag getters return the cached value once decoded, and otherwise parse
 * the slot each time. Operator codes are turned into display text, and back, through the VtceTests
 * bundle. Serialization writes the raw array, and reading it runs decodeParameters again.
 */
package oracle.sysman.emSDK.common.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The metric event test of the management agent (/oracle/generic/metric/emdmetric). Its state is
 * the array of parameter strings its test definitions give (emd/emdTests/Emd*TestsDatasource):
 * 0 the metric's internal name, 1 the target type, 2 the metric, 3 its column, 5 the data type
 * (0 unsigned integer, 1 string, 2 unsigned number), 6 the instances (a comma list, * for all),
 * 7 the operator code, 8/9 the critical threshold's used flag and value, 10/11 the warning
 * threshold's, 12 the number of occurrences, 13 the message facility, 14-17 the instance,
 * critical, warning and occurrences prompt messages, 18-20 the instance, occurrences and operator
 * parameters' used flags, 21-24 the critical and warning minimum and maximum (used flags: 0 not
 * asked, 1 required, other optional; the literal "null" stands for no value).
 */
public class EMDMetricTest extends Task
{
  /**
   * Slots with no name here, such as 1 to 4, are never read but are kept and written back
   * unchanged.
   */
  private static final int INTERNAL_NAME = 0, DATA_TYPE = 5, INSTANCE = 6, OPERATOR = 7,
    CRITICAL_USED = 8, CRITICAL = 9, WARNING_USED = 10, WARNING = 11, OCCURRENCES = 12,
    FACILITY = 13, INSTANCE_MSG = 14, CRITICAL_MSG = 15, WARNING_MSG = 16, OCCURRENCES_MSG = 17,
    INSTANCE_USED = 18, OCCURRENCES_USED = 19, OPERATOR_USED = 20, CRITICAL_MIN = 21,
    CRITICAL_MAX = 22, WARNING_MIN = 23, WARNING_MAX = 24, SIZE = 25;
  /** Operator codes 0..9 are shown with the VtceTests messages 3308..3317. */
  private static final int OPERATOR_COUNT = 10, OPERATOR_MSG = 3308;

  /**
   * May be replaced by decodeParameters with a caller's array of any length, or null.
   */
  private String[] m_params = new String[SIZE];

  /**
   * Null until decodeParameters runs; the setters do not refresh them.
   */
  protected Integer dataType, instanceParamUsed, criticalParamUsed, warningParamUsed,
    occurrencesParamUsed, operatorParamUsed;
  protected Double criticalMinimum, criticalMaximum, warningMinimum, warningMaximum;
  protected String messageFacility, instanceMessageId, criticalMessageId, warningMessageId,
    numOccurrencesMessageId;

  private String param(int i)
  {
    // A null array, an index past the end, or the text "null" all give null.
    String s = (m_params != null && i < m_params.length) ? m_params[i] : null;
    return "null".equals(s) ? null : s;
  }

  private void setParam(int i, String value)
  {
    // Grows a short or null array to SIZE slots, keeping the existing values.
    if (m_params == null || m_params.length <= i)
    {
      String[] p = new String[SIZE];
      if (m_params != null)
        System.arraycopy(m_params, 0, p, 0, m_params.length);
      m_params = p;
    }
    m_params[i] = value;
  }

  private Integer intParam(int i)
  {
    String s = param(i);
    // An absent or empty slot gives 0, and spaces are trimmed (" 2 " gives 2). Non-numeric text
    // throws NumberFormatException.
    return new Integer(s == null || s.length() == 0 ? 0 : Integer.parseInt(s.trim()));
  }

  private Double doubleParam(int i)
  {
    String s = param(i);
    // An absent slot gives null rather than 0, so no limit is told apart from a zero limit.
    return (s == null || s.length() == 0) ? null : new Double(s.trim());
  }

  /** Takes the parameter slots and reads the fields from them; copy: keep a copy of xargs. */
  protected void decodeParameters(String[] xargs, boolean copy)
  {
    // Without copy, the array stays shared with the caller, so later setters write into it until
    // growth replaces it.
    m_params = (copy && xargs != null) ? xargs.clone() : xargs;
    dataType = intParam(DATA_TYPE);
    instanceParamUsed = intParam(INSTANCE_USED);
    criticalParamUsed = intParam(CRITICAL_USED);
    warningParamUsed = intParam(WARNING_USED);
    occurrencesParamUsed = intParam(OCCURRENCES_USED);
    operatorParamUsed = intParam(OPERATOR_USED);
    criticalMinimum = doubleParam(CRITICAL_MIN);
    criticalMaximum = doubleParam(CRITICAL_MAX);
    warningMinimum = doubleParam(WARNING_MIN);
    warningMaximum = doubleParam(WARNING_MAX);
    messageFacility = param(FACILITY);
    instanceMessageId = param(INSTANCE_MSG);
    criticalMessageId = param(CRITICAL_MSG);
    warningMessageId = param(WARNING_MSG);
    numOccurrencesMessageId = param(OCCURRENCES_MSG);
  }

  /** The parameter slots (a copy); display: the operator in its display form. */
  protected String[] encodeParameters(boolean display)
  {
    // Changes go to a copy. With display, an operator code of "2" is replaced by the text of
    // message 3310.
    String[] p = m_params.clone();
    if (display)
      p[OPERATOR] = getOperator(true);
    return p;
  }

  public Integer getInstanceParameterUsed()
  {
    // Parses the slot when decodeParameters has not run.
    return instanceParamUsed == null ? intParam(INSTANCE_USED) : instanceParamUsed;
  }

  public Integer getCriticalParameterUsed()
  {
    return criticalParamUsed == null ? intParam(CRITICAL_USED) : criticalParamUsed;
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

  public String getInternalName()
  {
    return param(INTERNAL_NAME);
  }

  public String getInstance()
  {
    return param(INSTANCE);
  }

  public void setInstance(String value)
  {
    setParam(INSTANCE, value);
  }

  public String getCriticalThreshold()
  {
    return param(CRITICAL);
  }

  public void setCriticalThreshold(String value)
  {
    setParam(CRITICAL, value);
  }

  public String getWarningThreshold()
  {
    return param(WARNING);
  }

  public void setWarningThreshold(String value)
  {
    setParam(WARNING, value);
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

  /** Sets the operator code. */
  public void setOperator(String code)
  {
    setParam(OPERATOR, code);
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
      // For example "3" gives message key "3311". Non-numeric or out-of-range codes are returned
      // as given.
      int c = Integer.parseInt(code.trim());
      if (c >= 0 && c < OPERATOR_COUNT)
        return MessageBundle.getMessageBundle("VtceTests").getMessage(String.valueOf(OPERATOR_MSG + c), false);
    }
    catch (NumberFormatException e)
    {
    }
    return code;
  }

  /** The operator code of an operator given in display form (or already as a code). */
  public String getOperatorFromInput(String input)
  {
    if (input == null)
      return null;
    MessageBundle mb = MessageBundle.getMessageBundle("VtceTests");
    // Compares the input exactly against the ten operator texts. Input that matches none, such as
    // a code, is returned unchanged.
    for (int i = 0; i < OPERATOR_COUNT; i++)
      if (input.equals(mb.getMessage(String.valueOf(OPERATOR_MSG + i), false)))
        return String.valueOf(i);
    return input;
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
    out.writeObject(m_params);
  }
}
