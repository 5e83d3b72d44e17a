package oracle.sysman.emSDK.common.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.StringTokenizer;

/**
 * The generic metric event test (/oracle/generic/metric/dgmetric): the metric (its internal name
 * and event id), the instances it is evaluated for (a comma list), the comparison operator (its
 * code) and the alert and warning thresholds.
 */
public class EMMetricTest extends Task
{
  protected String internalName;
  protected String eventId;
  protected String instance;
  protected String operator;
  protected String alertThreshold;
  protected String warningThreshold;

  public EMMetricTest()
  {
  }

  public String getInternalName()
  {
    return internalName;
  }

  public String getEventId()
  {
    return eventId;
  }

  public String getInstance()
  {
    return instance;
  }

  /** The instances one by one. */
  public StringTokenizer getTokenizedInstance()
  {
    return new StringTokenizer(instance == null ? "" : instance, ",");
  }

  /** The operator code; the test keeps no other form of it, so display gives the code too. */
  public String getOperator(boolean display)
  {
    return operator;
  }

  public String getAlertThreshold()
  {
    return alertThreshold;
  }

  public String getWarningThreshold()
  {
    return warningThreshold;
  }

  public Object validate()
  {
    return null;
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    internalName = (String) in.readObject();
    eventId = (String) in.readObject();
    instance = (String) in.readObject();
    operator = (String) in.readObject();
    alertThreshold = (String) in.readObject();
    warningThreshold = (String) in.readObject();
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    out.writeObject(internalName);
    out.writeObject(eventId);
    out.writeObject(instance);
    out.writeObject(operator);
    out.writeObject(alertThreshold);
    out.writeObject(warningThreshold);
  }
}
