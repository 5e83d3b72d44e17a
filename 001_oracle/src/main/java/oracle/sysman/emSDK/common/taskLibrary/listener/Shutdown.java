/*
 * Describes a listener shutdown job for a version 1 agent. Its state is the override flag and a
 * ListenerCredentials holding the password given to the task. writeExternal uses the flag to
 * decide whether the server's CREDENTIALS are requested, and getV1TaskParameters takes the
 * password either from those stored credentials or from the task's own. The listener name comes
 * from the TARGETNAME system parameter.
 */
package oracle.sysman.emSDK.common.taskLibrary.listener;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.ListenerCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * Task that shuts down the target listener, with the listener's stored password or, when
 * override is "true", the password given to the task.
 */
public class Shutdown extends Task implements V1TaskTranslator
{
  /**
   * Checked with equals("false"), so any other value, including "FALSE", counts as an override.
   */
  private String m_override = "false";
  private ListenerCredentials m_credentials = new ListenerCredentials();

  public Shutdown()
  {
    try
    {
      setTaskName(new TaskName("oracle", "sqlnet", "general", "shutdown"));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }
    requestSystemParameter("TARGETNAME");
  }

  public final String getOverride()
  {
    return m_override;
  }

  public final void setOverride(String override)
  {
    m_override = override;
  }

  public final String getPassword()
  {
    return m_credentials.getPassword();
  }

  public final void setPassword(String password)
  {
    m_credentials.setPassword(password);
  }

  public TaskInputFile[] getV1TaskInputFiles()
  {
    return null;
  }

  /** The listener's name and password. */
  public String[] getV1TaskParameters()
  {
    String password = getPassword();
    // When override is "false", the task's own password is replaced by the one decoded from
    // CREDENTIALS; if that parameter is absent, the password comes from an empty
    // ListenerCredentials.
    if (getOverride().equals("false"))
    {
      ListenerCredentials stored = new ListenerCredentials();
      byte[] credential = getSystemParameter("CREDENTIALS");
      if (credential != null)
        stored.setCredential(credential);
      password = stored.getPassword();
    }
    // TARGETNAME's bytes are decoded with the platform default charset.
    return new String[] { new String(getSystemParameter("TARGETNAME")), password };
  }

  public String getV1TaskScript()
  {
    return V1TranslatorHelper.getBackendScript(getTaskName());
  }

  public Object validate()
  {
    return null;
  }

  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    setOverride((String) in.readObject());
    m_credentials.setCredential((byte[]) in.readObject());
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    // This runs before the state is written, and getTaskInfo reads the request list after
    // writeExternal, so CREDENTIALS is sent only when the stored password will be used.
    if (getOverride().equals("false"))
      requestSystemParameter("CREDENTIALS");
    else
      removeSystemParameter("CREDENTIALS");
    out.writeObject(getOverride());
    out.writeObject(m_credentials.getCredential());
  }
}
