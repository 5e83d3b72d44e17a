/*
 * Standalone kill-session task for connection managers that passes only credential values to its
 * backend script and carries no state of its own. The constructor names the task and requests the
 * CREDENTIALS and TARGETNAME system parameters. getV1TaskParameters then decodes the credentials
 * into five arguments, with no connect string, unlike the VicTaskCMBase subclasses.
 */
package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class VicTaskKillSession extends Task implements V1TaskTranslator
{
  public VicTaskKillSession()
  {
    try
    {
      setTaskName(new TaskName("oracle", "cmanager", "general", "killsess"));
    }
    catch (InvalidTaskNameException iex)
    {
      // An invalid name is only printed; construction goes on and the parameter requests still
      // run.
      iex.printStackTrace();
    }
    super.requestSystemParameter("CREDENTIALS");
    super.requestSystemParameter("TARGETNAME");
  }

  public TaskInputFile[] getV1TaskInputFiles()
  {
    return null;
  }

  public String[] getV1TaskParameters()
  {
    byte[] credB = super.getSystemParameter("CREDENTIALS");
    CmCredentials cred = new CmCredentials();
    cred.setCredential(credB);
    String[] paramList = new String[5];
    paramList[0] = cred.getFndNam();
    paramList[1] = cred.getFndNamPassword();
    paramList[2] = cred.getGwyUid();
    paramList[3] = cred.getApplicationUsername();
    paramList[4] = cred.getApplicationPassword();
    return paramList;
  }

  public String getV1TaskScript()
  {
    return V1TranslatorHelper.getBackendScript(super.getTaskName());
  }

  public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
  {
  }

  public Object validate()
  {
    return null;
  }

  /**
   * Nothing is serialized, so readExternal reads nothing in turn.
   */
  public void writeExternal(ObjectOutput output) throws IOException
  {
  }
}
