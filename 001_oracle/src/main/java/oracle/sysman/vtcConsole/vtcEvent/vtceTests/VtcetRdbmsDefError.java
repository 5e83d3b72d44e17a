/*
 * Holds and serializes the parameters of the deferror fault event test task: a credential override
 * flag, a username, a password and one alert threshold in a four-slot array. The constructor names
 * the task and builds the array, and fixed-index getters and setters read and write it.
 * writeExternal and readExternal move the values in one shared order, with the username and
 * password packed into one byte array by DatabaseCredentials. validate relies only on
 * VtcetEventParamValidation.validateAll.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * VtcetRdbmsDefError class.
 *
 * Purpose:    Defined the parameters belong to the task type oracle.rdbms.fault.deferror
 */
public class VtcetRdbmsDefError extends Task implements EventTestParameterDescriptor
{
  /**
   * Slots: 0 override flag, 1 username, 2 password, 3 alert threshold.
   */
  private EventTestParameterValidate[] params;

  public static MessageBundle msgFile = new MessageBundle("VtceTests");

  /**
   * Array length; it must reach index 3, the highest slot the accessors use.
   */
  private int num_params = 4;

  public EventTestParameterValidate[] getParameterList(){
    return params;
  }
  /**
   * A replacement array must keep this slot order and hold at least four entries.
   */
  public void setParameterList(EventTestParameterValidate[] parameterList) {
    params = parameterList;
  }

  /**
   * VtcetRdbmsDefError constructor
   *
   * Purpose:   set the task name
   *            init the parameter list
   */
  public VtcetRdbmsDefError() {
    try {
      this.setTaskName(new TaskName("oracle","rdbms","fault","deferror"));
    }
    catch (InvalidTaskNameException itne) {    
     // On a rejected name the trace is printed and the parameter list is still built.
     itne.printStackTrace();
    }

    params = new EventTestParameterValidate[num_params];
    params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false", "", msgFile.getMessage("3015", false));
    params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013", false), "", "", msgFile.getMessage("3008", false));
    params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014", false), "", "", msgFile.getMessage("3008", false));
    // Only an alert threshold exists here, carrying the literal "1"; there is no warning
    // threshold.
    params[3] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("3227", false), "1", "", msgFile.getMessage("3004", false));
  }

  public final String getAlertThreshold()
  {
    return params[3].getValue();
  }

  public final String getCredentialOverride()
  {
    return params[0].getValue();
  }

  public final String getPassword()
  {
    return params[2].getValue();
  }

  public final String getUsername()
  {
    return params[1].getValue();
  }

  public void readExternal(ObjectInput objectinput)
      throws IOException, ClassNotFoundException
  {
    // Read order mirrors writeExternal: override, credential bytes, alert.
    this.setCredentialOverride((String)objectinput.readObject());
    DatabaseCredentials credential = new DatabaseCredentials();
    // The username and password come back out of this single byte array.
    credential.setCredential((byte[])objectinput.readObject());
    this.setUsername(credential.getUsername());
    this.setPassword(credential.getPassword());
    this.setAlertThreshold((String)objectinput.readObject());
  }
 
  public final void setAlertThreshold(String threshold) {
    params[3].setValue(threshold);
  }

  public final void setCredentialOverride(String override) {
    params[0].setValue(override);
  }

  public final void setPassword(String pass) {
    params[2].setValue(pass);
  }

  public final void setUsername(String user) {
    params[1].setValue(user);
  }

  public Object validate() {
    // No range check is applied to the threshold beyond what validateAll reports.
    return VtcetEventParamValidation.validateAll(params);
  }

  public void writeExternal(ObjectOutput objectoutput)
      throws IOException
  {
    // Only the exact string "false" requests the CREDENTIALS system parameter, and any other value
    // removes it before the fields are written.
    if (getCredentialOverride().equals("false"))
    {
      super.requestSystemParameter("CREDENTIALS");
    }
    else
    {
      super.removeSystemParameter("CREDENTIALS");
    }
    objectoutput.writeObject(this.getCredentialOverride());
    // Username and password are packed together into one byte array, with an empty string as the
    // third argument.
    DatabaseCredentials credential = new DatabaseCredentials(this.getUsername(), this.getPassword(),"");
    objectoutput.writeObject(credential.getCredential());
    objectoutput.writeObject(this.getAlertThreshold());
  }
}
