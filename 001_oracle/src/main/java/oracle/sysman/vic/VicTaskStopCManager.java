/*
 * Holds one setting for the task named as the cmanager shutdown task: the mode, which starts as
 * STOP and can be set to ABORT. The constructor names the task and requests the CREDENTIALS and
 * TARGETNAME system parameters. getV1TaskParameters decodes the CREDENTIALS bytes into the
 * argument list for the script that getV1TaskScript derives from the task name. Only the mode is
 * serialized, as a single String.
 */
package oracle.sysman.vic;

import java.io.IOException;

import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class VicTaskStopCManager extends Task
  implements V1TaskTranslator
{
  public static String MODE_STOP = "STOP";
  public static String MODE_ABORT = "ABORT";

  private String m_mode = "";

  public VicTaskStopCManager()
  {
    try
    {
      setTaskName(new TaskName("oracle", "cmanager", "general", "shutdown"));
    }
    catch (InvalidTaskNameException e)
    {
      // An invalid name only prints a stack trace; construction goes on and the mode is still set.
      e.printStackTrace();
    }

    super.requestSystemParameter("CREDENTIALS");
    super.requestSystemParameter("TARGETNAME");

    m_mode = MODE_STOP;
  }

  public final String
  getMode()
  {
    return m_mode;
  }

  public TaskInputFile[]
  getV1TaskInputFiles()
  {
    // NO input files
    return null;
  }

  public String[]
  getV1TaskParameters()
  {
    byte[] raw_creds = super.getSystemParameter("CREDENTIALS");
    CmCredentials creds = new CmCredentials();
    creds.setCredential(raw_creds);

    // The backend relies on this fixed order: index 0 holds the protected mode and indexes 1 to 5
    // hold the five credential values in the getter order below.
    String[] backendParams = new String[6];
    backendParams[0] = V1TranslatorHelper.protectParameter(getMode());
    backendParams[1] = creds.getFndNam();                         
    backendParams[2] = creds.getFndNamPassword();
    backendParams[3] = creds.getGwyUid();
    backendParams[4] = creds.getApplicationUsername();
    backendParams[5] = creds.getApplicationPassword();
    return backendParams;
  }

  public String
  getV1TaskScript()
  {
    return V1TranslatorHelper.getBackendScript(super.getTaskName());
  }

  /**
   * Reads back the single mode String that writeExternal writes. Adding a field means changing
   * both methods in the same order.
   */
  public void
  readExternal(java.io.ObjectInput in)
          throws IOException, ClassNotFoundException
  {
    // in.readObject() must match the corresponding output stream.
    this.setMode((String) in.readObject());
  }

  public final void
  setMode(String mode)
  {
    m_mode = mode;
  }

    public Object
    validate()
    {
        return null;
    }

  public void
  writeExternal(java.io.ObjectOutput out)
          throws IOException
  {
    // Write the information specific to this special object
    out.writeObject(this.getMode());
  }

}
