package oracle.sysman.emSDK.common.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.StringTokenizer;

/**
 * The generic metric event test (/oracle/generic/metric/dgmetric). Its state is the array of 34
 * parameter strings the test definitions and the v8.2 migration write (e.g. migration/v82
 * NetIOMigrate): 0 the metric's internal name (cartridge_CclassRresource, e.g. DBA_C09R10), 3 the
 * target type, 4 the cartridge, 5 the class, 6 the resource, 7 the instances (a comma list, * for
 * all), 8 the operator code, 9 the number of occurrences, 11 the alert threshold, 13 the warning
 * threshold, 20 the message facility.
 */
public class EMMetricTest extends Task
{
  private static final int INTERNAL_NAME = 0, INSTANCE = 7, OPERATOR = 8, ALERT = 11, WARNING = 13;

  protected String[] params = new String[34];

  public EMMetricTest()
  {
  }

  private String param(int i)
  {
    return (params != null && i < params.length) ? params[i] : null;
  }

  public String getInternalName()
  {
    return param(INTERNAL_NAME);
  }

  /** The metric the test watches (its internal name). */
  public String getEventId()
  {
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
    return new StringTokenizer(s == null ? "" : s, ",");
  }

  /** The operator code; the state keeps no other form of it, so display gives the code too. */
  public String getOperator(boolean display)
  {
    return param(OPERATOR);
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
    params = (String[]) in.readObject();
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    out.writeObject(params);
  }
}
