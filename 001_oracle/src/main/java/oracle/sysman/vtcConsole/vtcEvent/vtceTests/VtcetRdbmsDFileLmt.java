/*
 * Holds and serializes the parameters of the dfilelmt resource event test task: a credential
 * override flag, a username, a password, and alert and warning thresholds in a five-slot array.
 * The constructor names the task and builds the array, and fixed-index getters and setters read
 * and write it. readExternal and writeExternal move the values in one shared order, with the
 * username and password packed by DatabaseCredentials. validate adds an integer range check of 1
 * to 100 on both thresholds once the general check passes.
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
 * VtcetRdbmsDFileLmt class.
 *
 * Purpose:    Defined the parameters belong to the task type oracle.rdbms.resource.dfilelmt
 */
public class VtcetRdbmsDFileLmt extends Task implements EventTestParameterDescriptor
{
  /**
   * Slots: 0 override flag, 1 username, 2 password, 3 alert threshold, 4 warning threshold;
   * validate walks slots 3 and 4 by index, so the thresholds must stay there.
   */
  private EventTestParameterValidate[] params;

  public static MessageBundle msgFile = new MessageBundle("VtceTests");

  private int num_params = 5;

  public EventTestParameterValidate[] getParameterList(){
    return params;
  }

  /**
   * A replacement array must keep this slot order and hold at least five entries.
   */
  public void setParameterList(EventTestParameterValidate[] parameterList) {
    params = parameterList;
  }

  /**
   * VtcetRdbmsDFileLmt constructor
   *
   * Purpose:   set the task name
   *            init the parameter list
   */
  public VtcetRdbmsDFileLmt() {
    try {
      this.setTaskName(new TaskName("oracle","rdbms","resource","dfilelmt"));
    }
    catch (InvalidTaskNameException itne) {    
      // On a rejected name the trace is printed and the parameter list is still built.
      itne.printStackTrace();
    }
    
    params = new EventTestParameterValidate[num_params];
    params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false", "", msgFile.getMessage("3015", false));
    params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013", false), "", "", msgFile.getMessage("3008", false));
    params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014", false), "", "", msgFile.getMessage("3008", false));
    // The threshold entries carry the literals "90" and "80".
    params[3] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("3090", false), "90", "", msgFile.getMessage("3004", false));
    params[4] = new EventTestParameterValidate("WarningThreshold", msgFile.getMessage("3091", false), "80", "", msgFile.getMessage("3004", false));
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

  public final String getWarningThreshold()
  {
    return params[4].getValue();
  }
  
  /**
   * Read order mirrors writeExternal: override, credential bytes, alert, warning.
   */
  public void readExternal(ObjectInput objectinput)
      throws IOException, ClassNotFoundException
  {
    this.setCredentialOverride((String)objectinput.readObject());
    DatabaseCredentials credential = new DatabaseCredentials();
    credential.setCredential((byte[])objectinput.readObject());
    this.setUsername(credential.getUsername());
    this.setPassword(credential.getPassword());
    this.setAlertThreshold((String)objectinput.readObject());
    this.setWarningThreshold((String)objectinput.readObject());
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

  public final void setWarningThreshold(String threshold) {
    params[4].setValue(threshold);
  }

  public Object validate() {
    // An empty string from validateAll means the general checks passed; only then is the range
    // check run.
    String errMsg = (String)VtcetEventParamValidation.validateAll(params);

    if (errMsg.equals("")) {
      /* Check if threshold value is within range [1..100] */
      for (int i = 3; i <= 4; i++) {
        try {
          // Values are parsed as integers; one that does not parse skips the range check, and the
          // loop moves on.
          int numValue = Integer.parseInt(params[i].getValue());
          // Bounds are inclusive, so "1" and "100" pass while "0" or "101" returns message 3019
          // filled with that entry's display name; the alert is checked before the warning, so it
          // is reported first.
          if (numValue > 100 || numValue < 1)
            return new String(VtcetEventParamValidation.msgFile.getMessage("3019", false, new Object[] {params[i].getDisplayName()}));
        } catch (NumberFormatException e) {}
      }
    }

    // Reached with the empty string when both thresholds pass, or with validateAll's own message
    // when that check failed.
    return errMsg;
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
    // Username and password go out as one byte array built by DatabaseCredentials.
    DatabaseCredentials credential = new DatabaseCredentials(this.getUsername(), this.getPassword(),"");
    objectoutput.writeObject(credential.getCredential());
    objectoutput.writeObject(this.getAlertThreshold());
    objectoutput.writeObject(this.getWarningThreshold());
  }
}
