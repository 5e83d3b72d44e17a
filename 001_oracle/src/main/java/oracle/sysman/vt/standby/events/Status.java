/*
 * Defines a standby status event test whose only parameters are a credential override flag, a
 * username and a password, kept by index in one array. The credential lookup and the serialization
 * order follow the same pattern as the threshold-based standby task. getV1TestParameters yields
 * just the connect string and the first element of the target info resolved from the TARGETNAME
 * system parameter. readExternal must mirror writeExternal: flag, credential bytes, then target
 * info.
 */
package oracle.sysman.vt.standby.events;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetEventParamValidation;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class Status extends Task
  implements EventTestParameterDescriptor, V1TestTranslator
{
  private static MessageBundle m_consoleMsgBundle = new MessageBundle("VtceTests");
  private static MessageBundle m_msgBundle = new MessageBundle("StandbyTests");
  private ClientData m_clientData = null;
  private StandbyTargetInfo m_targetInfo = null;

  /**
   * Creates the three slots: override flag (default "false"), username and password. A bad task
   * name is only traced, and construction still finishes.
   */
  public Status()
  {
    try
    {
      this.setTaskName(new TaskName("oracle", "rdbms","faultex", "dgstatus"));
    }
    catch (InvalidTaskNameException e) {
      VxxtTRACE.out("Status::constructor InvalidTaskNameException");
      e.printStackTrace(); 
    }
    this.params = new EventTestParameterValidate[this.num_params];
    this.params[0] = new EventTestParameterValidate("CredentialOverride", m_consoleMsgBundle.getMessage("3012", false), "false", "", m_consoleMsgBundle.getMessage("3015", false));
    this.params[1] = new EventTestParameterValidate("Username", m_consoleMsgBundle.getMessage("3013", false), "", "", m_consoleMsgBundle.getMessage("3008", false));
    this.params[2] = new EventTestParameterValidate("Password", m_consoleMsgBundle.getMessage("3014", false), "", "", m_consoleMsgBundle.getMessage("3008", false));
    super.requestSystemParameter("TARGETNAME");
    this.m_targetInfo = new StandbyTargetInfo();
  }
  public final String getCredentialOverride() {
    return this.params[0].getValue();
  }

  /**
   * Falls back to the username and password slots with the SYSDBA role unless the flag is "false"
   * and the CREDENTIALS system parameter exists.
   */
  public final DatabaseCredentials getOverridenCredential()
  {
    DatabaseCredentials credentials = null;

    if (this.getCredentialOverride().equals("false")) {
      byte[] systemParameter = super.getSystemParameter("CREDENTIALS");
      if (systemParameter != null) {
        credentials = new DatabaseCredentials();
        credentials.setCredential(systemParameter);
      }
    }
    if (credentials == null) {
      credentials = new DatabaseCredentials(this.getUsername(), this.getPassword(), "SYSDBA");
    }

    return credentials;
  }

  public EventTestParameterValidate[] getParameterList()
  {
    return this.params;
  }

  public final String getPassword()
  {
    return this.params[2].getValue();
  }

  public final String getUsername()
  {
    return this.params[1].getValue();
  }

  /**
   * Returns two strings. The first is "user/password", for example "admin/pw". The second is the
   * first element of the target info for the TARGETNAME bytes.
   */
  public String[] getV1TestParameters()
  {
    DatabaseCredentials credentials = this.getOverridenCredential();

    int i = 2;
    String[] testParameters = new String[i];
    testParameters[0] = (new StringBuffer()).append(credentials.getUsername()).append("/").append(credentials.getPassword()).toString();
   
    // Save targetName
   testParameters[1] = this.m_targetInfo.getTargetInfo(new String(super.getSystemParameter("TARGETNAME")))[0]; 
    

    return testParameters;
  }

  /**
   * Copies only the username and password from the decoded credentials into the parameter slots.
   */
  public void readExternal(ObjectInput input)
    throws IOException, ClassNotFoundException
  {
    this.setCredentialOverride((String)input.readObject());

    DatabaseCredentials credentials = new DatabaseCredentials();
    credentials.setCredential((byte[])input.readObject());

    this.setUsername(credentials.getUsername());
    this.setPassword(credentials.getPassword());
    this.m_targetInfo = (StandbyTargetInfo) input.readObject(); 
  }

  public void setClientData(ClientData clientData) {
    this.m_clientData = clientData; 
  }
  public final void setCredentialOverride(String value) {
    this.params[0].setValue(value);
  }

  /**
   * The new array must still have three slots in the same order.
   */
  public void setParameterList(EventTestParameterValidate[] params)
  {
    this.params = params;
  }

  public final void setPassword(String value)
  {
    this.params[2].setValue(value);
  }

  public final void setUsername(String value)
  {
    this.params[1].setValue(value);
  }

  public Object validate() {
    return VtcetEventParamValidation.validateAll(this.params);
  }

  /**
   * Requests CREDENTIALS only for the "false" flag, so preferred credentials can later reach
   * getOverridenCredential. Written credentials always come from the username and password slots.
   */
  public void writeExternal(ObjectOutput output)
    throws IOException
  {
    if (this.getCredentialOverride().equals("false"))
      super.requestSystemParameter("CREDENTIALS");
    else {
      super.removeSystemParameter("CREDENTIALS");
    }
    output.writeObject(this.getCredentialOverride());

    DatabaseCredentials credentials = new DatabaseCredentials(this.getUsername(), this.getPassword(), "SYSDBA");

    output.writeObject(credentials.getCredential());
    
    //Save the target info
    this.m_targetInfo.setTargetInfo(this.m_clientData);
    output.writeObject(this.m_targetInfo);
  }

  /**
   * Its initializer runs before the constructor body, so the array is sized 3.
   */
  private int num_params = 3;

  private EventTestParameterValidate[] params;
}
