/*
 * Holds an alert threshold and a warning threshold as strings, defaulting to 100000 and 50000, and
 * passes them on as a two-entry parameter array. The values are never parsed or checked, and
 * validate always returns null. The two strings are externalized alert first, then warning, with
 * no base-class data in the stream.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class AlertLrg extends Task
        implements V1TestTranslator
{

  /**
   * The empty initial values are replaced by the defaults in the constructor, so a newly built
   * object starts with 100000 and 50000.
   */
  private String m_alertThreshold = "";
  private String m_warningThreshold = "";
  public static final String ALERT_THRESHOLD_DEFAULT = "100000";
  public static final String WARNING_THRESHOLD_DEFAULT = "50000";

  public AlertLrg()
  {
    try
    {
      this.setTaskName(new TaskName("oracle", "rdbms", "space", "alertlrg"));
    } catch (InvalidTaskNameException x)
    {

      x.printStackTrace();
    }

    m_alertThreshold = ALERT_THRESHOLD_DEFAULT;
    m_warningThreshold = WARNING_THRESHOLD_DEFAULT;
  }

  public final String getAlertThreshold()
  {

    return m_alertThreshold;
  }

  public String[] getV1TestParameters()
  {
    String aParams[] = new String[2];

    // Slot 0 is the alert threshold and slot 1 the warning threshold, passed exactly as stored.
    aParams[0] = getAlertThreshold();
    aParams[1] = getWarningThreshold();

    return aParams;
  }

  public final String getWarningThreshold()
  {

    return m_warningThreshold;
  }

  public void readExternal(ObjectInput objectinput)
          throws IOException,
          ClassNotFoundException
  {
    // The order must match writeExternal; a null that was written is read back as null.
    setAlertThreshold((String) objectinput.readObject());

    setWarningThreshold((String) objectinput.readObject());
  }

  public final void setAlertThreshold(String alertThreshold)
  {
    m_alertThreshold = alertThreshold;
  }

  public final void setWarningThreshold(String warningThreshold)
  {
    m_warningThreshold = warningThreshold;
  }

  public Object validate()
  {
    return null;
  }

  public void writeExternal(ObjectOutput objectoutput)
          throws IOException
  {
    objectoutput.writeObject(getAlertThreshold());

    objectoutput.writeObject(getWarningThreshold());
  }
}
