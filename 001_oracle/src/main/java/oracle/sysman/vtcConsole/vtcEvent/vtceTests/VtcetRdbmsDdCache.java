/*
 * Holds and serializes the parameters of the ddcache performance event test task: a credential
 * override flag, a username, a password, an occurrence count, and alert and warning thresholds in
 * a six-slot array. The constructor names the task and builds the array, and fixed-index getters
 * and setters read and write it. writeExternal and readExternal move the values in one shared
 * order, with the username and password packed by DatabaseCredentials. validate adds a decimal
 * range check of 0 to 100 on the two thresholds once the general check passes.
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
 * VtcetRdbmsDdCache class.
 *
 * Purpose:    Defined the parameters belong to the task type oracle.rdbms.perf.ddcache
 */
public class VtcetRdbmsDdCache extends Task implements EventTestParameterDescriptor
{
  /**
   * Slots: 0 override flag, 1 username, 2 password, 3 occurrences, 4 alert threshold, 5 warning
   * threshold; validate walks slots 4 and 5 by index.
   */
  private EventTestParameterValidate[] params;

  public static MessageBundle msgFile = new MessageBundle("VtceTests");

  /**
   * Array length; it must reach index 5, the highest slot used.
   */
  private int num_params = 6;

  public EventTestParameterValidate[] getParameterList(){
    return params;
  }
  public void setParameterList(EventTestParameterValidate[] parameterList) {
    // A replacement array must keep this slot order and hold at least six entries.
    params = parameterList;
  }

  /**
   * VtcetRdbmsDdCache constructor
   *
   * Purpose:   set the task name
   *            init the parameter list
   */
  public VtcetRdbmsDdCache() {
    try{
      this.setTaskName(new TaskName("oracle","rdbms","perf","ddcache"));
    }
    catch (InvalidTaskNameException itne) {    
      // On a rejected name the trace is printed and the parameter list is still built.
      itne.printStackTrace();
    }

    params = new EventTestParameterValidate[num_params];
    params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false", "", msgFile.getMessage("3015", false));
    params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013", false), "", "", msgFile.getMessage("3008", false));
    params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014", false), "", "", msgFile.getMessage("3008", false));
    // Occurrences gets no range check in validate beyond validateAll; only the thresholds in slots
    // 4 and 5 get one.
    params[3] = new EventTestParameterValidate("Occurrences", msgFile.getMessage("3052", false), "3", "", msgFile.getMessage("3004", false));
    // The threshold entries carry the literals "15" and "10" and use message 3006, not 3004 like
    // Occurrences.
    params[4] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("3053", false), "15", "", msgFile.getMessage("3006", false));
    params[5] = new EventTestParameterValidate("WarningThreshold", msgFile.getMessage("3054", false), "10", "", msgFile.getMessage("3006", false));
  }

  public final String getAlertThreshold()
  {
    return params[4].getValue();
  }

  public final String getCredentialOverride()
  {
    return params[0].getValue();
  }

  /**
   * getNoOccurrence and setNoOccurrence map to the Occurrences slot, index 3.
   */
  public final String getNoOccurrence()
  {
    return params[3].getValue();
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
    return params[5].getValue();
  }

  public void readExternal(ObjectInput objectinput)
      throws IOException, ClassNotFoundException
  {
    // Read order mirrors writeExternal: override, credential bytes, occurrences, alert, warning.
    this.setCredentialOverride((String)objectinput.readObject());
    DatabaseCredentials credential = new DatabaseCredentials();
    credential.setCredential((byte[])objectinput.readObject());
    this.setUsername(credential.getUsername());
    this.setPassword(credential.getPassword());
    this.setNoOccurrence((String)objectinput.readObject());
    this.setAlertThreshold((String)objectinput.readObject());
    this.setWarningThreshold((String)objectinput.readObject());
  }

  public final void setAlertThreshold(String threshold) {
    params[4].setValue(threshold);
  }

  public final void setCredentialOverride(String override) {
    params[0].setValue(override);
  }

  public final void setNoOccurrence(String no_occurrence) {
    params[3].setValue(no_occurrence);
  }

  public final void setPassword(String pass) {
    params[2].setValue(pass);
  }

  public final void setUsername(String user) {
    params[1].setValue(user);
  }

  public final void setWarningThreshold(String threshold) {
    params[5].setValue(threshold);
  }

  public Object validate() {
    // An empty string from validateAll means the general checks passed; only then is the range
    // check run.
    String errMsg = (String)VtcetEventParamValidation.validateAll(params);

    if (errMsg.equals("")) {
      /* Check if threshold value is within range [0..100] */
      for (int i = 4; i <= 5; i++) {
        try {
          // Values are parsed as Float, so decimals such as "12.5" are accepted; text that does
          // not parse skips the check for that entry.
          Float numValue = Float.valueOf(params[i].getValue());
          // Bounds are inclusive, so "0" and "100.0" pass while "-0.5" or "100.1" returns message
          // 3020 with that entry's display name; the alert is checked first.
          if (numValue.doubleValue() > 100.0 || numValue.doubleValue() < 0.0)
            return new String(VtcetEventParamValidation.msgFile.getMessage("3020", false, new Object[] {params[i].getDisplayName()}));
        } catch (NumberFormatException e) {}
      }
    }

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
    DatabaseCredentials credential = new DatabaseCredentials(this.getUsername(), this.getPassword(),"");
    objectoutput.writeObject(credential.getCredential());
    // Occurrences is written between the credential bytes and the thresholds, matching
    // readExternal.
    objectoutput.writeObject(this.getNoOccurrence());
    objectoutput.writeObject(this.getAlertThreshold());
    objectoutput.writeObject(this.getWarningThreshold());
  }
}
