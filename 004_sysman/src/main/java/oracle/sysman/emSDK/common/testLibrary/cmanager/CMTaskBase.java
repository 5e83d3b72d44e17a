package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * Base of the connection manager event tests: asks for the CREDENTIALS and TARGETNAME system
 * parameters and carries the targets' connect strings (taken from the client data when written).
 * Its test parameters are the user, the password and the target's connect string; subclasses add
 * theirs after these three.
 */
public abstract class CMTaskBase extends Task implements V1TestTranslator
{
  private CMConnectStrings m_connectString = new CMConnectStrings();
  private ClientData m_client = null;

  public CMTaskBase()
  {
    requestSystemParameter("CREDENTIALS");
    requestSystemParameter("TARGETNAME");
  }

  public String[] getV1TestParameters()
  {
    CmCredentials cred = new CmCredentials();
    cred.setCredential(getSystemParameter("CREDENTIALS"));
    byte[] target = getSystemParameter("TARGETNAME");
    // Null when TARGETNAME is absent or no address was found for it; the name's bytes decode with
    // the platform charset.
    return new String[] { cred.getFndNam(), cred.getFndNamPassword(),
                          target == null ? null : m_connectString.getConnectString(new String(target)) };
  }

  public void setClientData(ClientData client)
  {
    m_client = client;
  }

  /**
   * Restores the connect strings only; m_client is not kept, so it stays null after reading.
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
    m_connectString = (CMConnectStrings) in.readObject();
  }

  /**
   * Subclasses write their own fields before calling this and must read them back before it too.
   */
  public void writeExternal(ObjectOutput out) throws IOException
  {
    // Lookups happen on each write, when the task is sent; after readExternal m_client is null and
    // the read addresses go out unchanged.
    m_connectString.setDBConnectInfo(m_client);
    out.writeObject(m_connectString);
  }
}
