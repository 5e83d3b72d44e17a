/*
 * Holds the ten settings of the cmanager diskfull test as strings. It reports them to the agent
 * after the three base test parameters, and they are serialized ahead of the base state. fields()
 * fixes their order, and getV1TestParameters, writeExternal and readExternal all rely on that one
 * order. validate requires at least one of the three partitions to be checked.
 */
package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * Task for the cmanager "diskfull" test: for the output, log and one other (named) partition a
 * checked flag ("true"/"false") and alert and warning thresholds, all kept as strings.
 */
public class CmDiskFull extends CMTaskBase
{
  /**
   * Message file used by validate for message 3185.
   */
  private static MessageBundle msgFile = new MessageBundle("Via");
  /**
   * The checked flags start as "false"; the thresholds and the other partition's name stay null
   * until their setters are called.
   */
  private String m_outputChecked = "false", m_outputAlert, m_outputWarning;
  private String m_logChecked = "false", m_logAlert, m_logWarning;
  private String m_otherChecked = "false", m_otherName, m_otherAlert, m_otherWarning;

  public CmDiskFull()
  {
    try
    {
      // An invalid task name is only printed, so the object is still built when setTaskName fails.
      setTaskName(new TaskName("oracle", "cmanager", "space", "diskfull"));
    }
    catch (InvalidTaskNameException x)
    {
      x.printStackTrace();
    }
  }

  public String getOutputChecked() { return m_outputChecked; }
  public String getOutputAlert() { return m_outputAlert; }
  public String getOutputWarning() { return m_outputWarning; }
  public String getLogChecked() { return m_logChecked; }
  public String getLogAlert() { return m_logAlert; }
  public String getLogWarning() { return m_logWarning; }
  public String getOtherChecked() { return m_otherChecked; }
  public String getOtherName() { return m_otherName; }
  public String getOtherAlert() { return m_otherAlert; }
  public String getOtherWarning() { return m_otherWarning; }

  public void setOutputChecked(String s) { m_outputChecked = s; }
  public void setOutputAlert(String s) { m_outputAlert = s; }
  public void setOutputWarning(String s) { m_outputWarning = s; }
  public void setLogChecked(String s) { m_logChecked = s; }
  public void setLogAlert(String s) { m_logAlert = s; }
  public void setLogWarning(String s) { m_logWarning = s; }
  public void setOtherChecked(String s) { m_otherChecked = s; }
  public void setOtherName(String s) { m_otherName = s; }
  public void setOtherAlert(String s) { m_otherAlert = s; }
  public void setOtherWarning(String s) { m_otherWarning = s; }

  /**
   * The one fixed order of the ten values, shared by the test parameters and by serialization;
   * changing it breaks both.
   */
  private String[] fields()
  {
    return new String[] { m_outputChecked, m_outputAlert, m_outputWarning, m_logChecked, m_logAlert,
                          m_logWarning, m_otherChecked, m_otherName, m_otherAlert, m_otherWarning };
  }

  /** The three base values, then the fields in the order of the panel. */
  public String[] getV1TestParameters()
  {
    String[] base = super.getV1TestParameters();
    String[] f = fields();
    // Three base values plus ten fields gives 13 entries: p[3] is the output checked flag and
    // p[12] the other partition's warning.
    String[] p = new String[3 + f.length];
    System.arraycopy(base, 0, p, 0, 3);
    System.arraycopy(f, 0, p, 3, f.length);
    return p;
  }

  /** At least one partition must be watched (Via 3185). */
  public Object validate()
  {
    // Only the exact string "true" counts as checked, so "TRUE" or null count as unchecked.
    if (!"true".equals(m_outputChecked) && !"true".equals(m_logChecked) && !"true".equals(m_otherChecked))
      return msgFile.getMessage("3185", false);
    return null;
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    // The array must have at least ten entries in fields() order, because writeExternal writes it
    // first.
    String[] f = (String[]) in.readObject();
    m_outputChecked = f[0]; m_outputAlert = f[1]; m_outputWarning = f[2];
    m_logChecked = f[3]; m_logAlert = f[4]; m_logWarning = f[5];
    m_otherChecked = f[6]; m_otherName = f[7]; m_otherAlert = f[8]; m_otherWarning = f[9];
    // The base state is read second, matching the write order.
    super.readExternal(in);
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    out.writeObject(fields());
    // The base class looks up the targets' connect strings at this point, from the client data it
    // was given.
    super.writeExternal(out);
  }
}
