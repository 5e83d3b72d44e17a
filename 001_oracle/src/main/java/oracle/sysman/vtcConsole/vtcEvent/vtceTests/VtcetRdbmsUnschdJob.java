/*
 * Holds the five settings of a job event test in a fixed-order EventTestParameterValidate array
 * and streams them through Java externalization. The constructor fills each slot with a name, a
 * bundle label, a default and a bundle message, and each accessor reaches one hard-coded slot.
 * writeExternal writes the override flag, one credential byte array built from username and
 * password, then alert threshold and completion time, and readExternal reads them back in the same
 * order. validate delegates the whole array to VtcetEventParamValidation.validateAll.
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

public class VtcetRdbmsUnschdJob
       extends Task
    implements EventTestParameterDescriptor   
{
  /**
   * Slot order is fixed: 0 override, 1 username, 2 password, 3 alert threshold, 4 job completion
   * time; every accessor depends on it.
   */
  private EventTestParameterValidate[] params;
  /**
   * Must equal the number of assignments in the constructor, or slots stay null or indexing
   * overflows.
   */
  private int num_params = 5;
  public static MessageBundle msgFile =  new MessageBundle("VtceTests");

  public VtcetRdbmsUnschdJob(){
    // Create task name
    try {
      // A rejected name is only printed; construction still creates the parameters.
      setTaskName(new TaskName("oracle", "rdbms", "fault", "unschdjob"));
    }
    catch (InvalidTaskNameException e) {
       e.printStackTrace();
    }

    // Create parameters
    params = new EventTestParameterValidate[num_params];

    // Add elements for the params array
    params[0] = new EventTestParameterValidate("CredentialOverride",
                      msgFile.getMessage("3012", false),
                      "false", "", msgFile.getMessage("3015", false));

    params[1] = new EventTestParameterValidate("Username",
                      msgFile.getMessage("3013", false),
                      "", "", msgFile.getMessage("3008", false));

    params[2] = new EventTestParameterValidate("Password",
                     msgFile.getMessage("3014", false),
                     "", "", msgFile.getMessage("3008", false));

    // Both numeric settings carry defaults: "1" here and "10" for the completion time.
    params[3] = new EventTestParameterValidate("AlertThreshold",
                     msgFile.getMessage("3234", false),
                     "1", "", msgFile.getMessage("3004", false));

    params[4] = new EventTestParameterValidate("JobCompletionTime",
                     msgFile.getMessage("3235", false),
                     "10", "", msgFile.getMessage("3004", false));
  } // constructor

  public final String getAlertThreshold() {
    return params[3].getValue();
  }

  public final String getCredentialOverride() {
    return params[0].getValue();
  }

  public final String getJobCompletionTime() {
    return params[4].getValue();
  }

  /**
   * Returns the live array, not a copy, so caller edits change this task's values.
   */
  public EventTestParameterValidate[] getParameterList() {
    return params;
  }

  public final String getPassword() {
    return params[2].getValue();
  }

  public final String getUsername() {
    return params[1].getValue();
  }

  /**
   * Reads in writeExternal's order: override, credential bytes, alert threshold, completion time.
   * A mismatch makes a cast throw or puts values in the wrong slot.
   */
  public void readExternal(ObjectInput in)
                           throws IOException, ClassNotFoundException {
    setCredentialOverride((String) in.readObject());
    DatabaseCredentials credentials = new DatabaseCredentials();
    credentials.setCredential((byte[])in.readObject());
    setUsername(credentials.getUsername());
    setPassword(credentials.getPassword());
    setAlertThreshold((String) in.readObject());
    setJobCompletionTime((String) in.readObject());
  }

  public final void setAlertThreshold(String s) {
    params[3].setValue(s);
  }

  public final void setCredentialOverride(String credential) {
    params[0].setValue(credential);
  }

  public final void setJobCompletionTime(String s) {
    params[4].setValue(s);
  }

  /**
   * Replaces the whole array, which must keep the five-slot order or the fixed-index accessors
   * misread or throw.
   */
  public void setParameterList(EventTestParameterValidate[] parameters) {
    params = parameters;
  }

  public final void setPassword(String password) {
    params[2].setValue(password);
  }

  public final void setUsername(String username) {
    params[1].setValue(username);
  }

  public Object validate() {
    return (VtcetEventParamValidation.validateAll(params));
  }

  public void writeExternal(ObjectOutput os) throws IOException {
    // Only the exact string "false" requests CREDENTIALS, and any other value removes it; a null
    // override throws NullPointerException.
    if (getCredentialOverride().equals("false")) {
       super.requestSystemParameter("CREDENTIALS");
    }
    else {
       super.removeSystemParameter("CREDENTIALS");
    }
    os.writeObject(getCredentialOverride());
    // Username and password are packed with an empty third argument into one byte array, which
    // readExternal unpacks back into slots 1 and 2.
    DatabaseCredentials credentials = new DatabaseCredentials(getUsername(),getPassword(),"");
    os.writeObject(credentials.getCredential());
    os.writeObject(getAlertThreshold());
    os.writeObject(getJobCompletionTime());
  }
} // VtcetRdbmsUnschdJob
