/*
 * Base for connection-manager tasks that pass credentials and a connect string to a backend
 * script. The constructor requests the CREDENTIALS and TARGETNAME system parameters, and
 * getV1TaskParameters later decodes them into a six-entry argument list. The display hands in
 * ClientData through setClientData, and writeExternal uses it to fill the connect-string object
 * before serializing that object. readExternal restores only that object, so subclasses write
 * their own fields first and call super last.
 */
package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;
import oracle.sysman.emSDK.common.testLibrary.cmanager.CMConnectStrings;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VicTaskCMBase extends Task implements V1TaskTranslator
{
  /**
   * Created in the constructor and replaced by readExternal; it turns a target name into a connect
   * string and carries the DB connect info across serialization.
   */
  private CMConnectStrings m_connectString = null;
  private ClientData client = null;

  public VicTaskCMBase()
  {
    super.requestSystemParameter("CREDENTIALS");
    super.requestSystemParameter("TARGETNAME");
    VxxtTRACE.out("Morgan: constructing ...");
    m_connectString = new CMConnectStrings();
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
    String[] paramList = new String[6];
    paramList[0] = cred.getFndNam();
    paramList[1] = cred.getFndNamPassword();
    // Index 2 is the connect string derived from the raw TARGETNAME bytes, decoded with the
    // platform default charset.
    paramList[2] = m_connectString.getConnectString(new String(super.getSystemParameter("TARGETNAME")));
    paramList[3] = cred.getGwyUid();
    paramList[4] = cred.getApplicationUsername();
    paramList[5] = cred.getApplicationPassword();
    return paramList;
  }

  public String getV1TaskScript()
  {
    return V1TranslatorHelper.getBackendScript(super.getTaskName());
  }

  public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
  {
    m_connectString = (CMConnectStrings) input.readObject();
    VxxtTRACE.out("[CMTaskBase]: Read!", 2);
  }

  public void setClientData(ClientData cdata)
  {
    client = cdata;
  }

  public Object validate()
  {
    return null;
  }

  public void writeExternal(ObjectOutput output) throws IOException
  {
    VxxtTRACE.out("[VicTaskCMBase]: goint to Write!", 2);
    m_connectString.setDBConnectInfo(client);
    output.writeObject(m_connectString);
    VxxtTRACE.out("[VicTaskCMBase]: Written!", 2);
  }
}
