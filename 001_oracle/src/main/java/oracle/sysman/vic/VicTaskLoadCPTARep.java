/*
 * Connection-manager task that adds a database username and password, host, port, SID and purge
 * policy to the base credentials and connect string. getV1TaskParameters appends these six values
 * to the six base arguments, passing each through V1TranslatorHelper.protectParameter.
 * writeExternal stores them in a fixed order and then lets the base class write its connect-string
 * object. readExternal reads them back in the same order before handing the stream to the base, so
 * the two methods must change together.
 */
package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class VicTaskLoadCPTARep extends VicTaskCMBase
{
  /**
   * Username and password are kept in this credentials object rather than in plain fields; the
   * other four settings default to empty strings.
   */
  private DatabaseCredentials m_credentials = new DatabaseCredentials();
  private String m_host = "";
  private String m_port = "";
  private String m_sid = "";
  private String m_purgePolicy = "";

  public VicTaskLoadCPTARep()
  {
    try
    {
      setTaskName(new TaskName("oracle", "cmanager", "general", "cptarep"));
    }
    catch (InvalidTaskNameException iex)
    {
      iex.printStackTrace();
    }
  }

  public final String getHost()
  {
    return m_host;
  }

  public final String getPassword()
  {
    return m_credentials.getPassword();
  }

  public final String getPort()
  {
    return m_port;
  }

  public final String getPurgePolicy()
  {
    return m_purgePolicy;
  }

  public final String getSid()
  {
    return m_sid;
  }

  public final String getUsername()
  {
    return m_credentials.getUsername();
  }

  public String[] getV1TaskParameters()
  {
    String[] paramList = super.getV1TaskParameters();
    // Layout: slots 0-5 hold the base arguments, slots 6-11 the protected username, password,
    // host, port, SID and purge policy, and slot 12 a fixed "Placeholder".
    String[] params = new String[13];
    params[0] = paramList[0];
    params[1] = paramList[1];
    params[2] = paramList[2];
    params[3] = paramList[3];
    params[4] = paramList[4];
    params[5] = paramList[5];
    params[6] = V1TranslatorHelper.protectParameter(getUsername());
    params[7] = V1TranslatorHelper.protectParameter(getPassword());
    params[8] = V1TranslatorHelper.protectParameter(getHost());
    params[9] = V1TranslatorHelper.protectParameter(getPort());
    params[10] = V1TranslatorHelper.protectParameter(getSid());
    params[11] = V1TranslatorHelper.protectParameter(getPurgePolicy());
    params[12] = "Placeholder";
    return params;
  }

  public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
  {
    setUsername((String) input.readObject());
    setPassword((String) input.readObject());
    setHost((String) input.readObject());
    setPort((String) input.readObject());
    setSid((String) input.readObject());
    setPurgePolicy((String) input.readObject());
    // The base reads its connect string last, matching the order in writeExternal.
    super.readExternal(input);
  }

  public final void setHost(String host)
  {
    m_host = host;
  }

  public final void setPassword(String password)
  {
    m_credentials.setPassword(password);
  }

  public final void setPort(String port)
  {
    m_port = port;
  }

  public final void setPurgePolicy(String policy)
  {
    m_purgePolicy = policy;
  }

  public final void setSid(String sid)
  {
    m_sid = sid;
  }

  public final void setUsername(String username)
  {
    m_credentials.setUsername(username);
  }

  public void writeExternal(ObjectOutput output) throws IOException
  {
    output.writeObject(getUsername());
    output.writeObject(getPassword());
    output.writeObject(getHost());
    output.writeObject(getPort());
    output.writeObject(getSid());
    output.writeObject(getPurgePolicy());
    super.writeExternal(output);
  }

}
