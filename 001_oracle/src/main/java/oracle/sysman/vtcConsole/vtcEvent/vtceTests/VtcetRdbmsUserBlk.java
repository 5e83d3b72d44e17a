/*
 * Holds the four settings of a user-block event test in a fixed-order EventTestParameterValidate
 * array and streams them through Java externalization. The constructor fills each slot with a
 * name, a bundle label, a default and a bundle message, and each accessor reaches one hard-coded
 * slot. writeExternal writes the override flag, one credential byte array built from username and
 * password, then the occurrence count, and readExternal reads them back in that order. validate
 * delegates to VtcetEventParamValidation.validateAll.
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

public class VtcetRdbmsUserBlk
       extends Task
    implements EventTestParameterDescriptor   
{
  /**
   * Slot order is fixed: 0 override, 1 username, 2 password, 3 occurrences, and the constant
   * indexes below depend on it.
   */
  private EventTestParameterValidate[] params;
  private int num_params = 4;
  public static MessageBundle msgFile =  new MessageBundle("VtceTests");

  public VtcetRdbmsUserBlk(){
    // Create task name
    try {
      setTaskName(new TaskName("oracle", "rdbms", "fault", "userblk"));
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

    // Occurrences defaults to "3", while username and password start empty.
    params[3] = new EventTestParameterValidate("Occurrences",
                     msgFile.getMessage("3036", false),
                     "3", "", msgFile.getMessage("3004", false));
  } // constructor

  public final String getCredentialOverride() {
    return params[0].getValue();
  }

  public final String getNoOccurrence() {
    return params[3].getValue();
  }

  /**
   * Returns the live array, not a copy, so edits by a caller change this task's values.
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
   * Reads override, credential bytes and occurrences in writeExternal's order; the bytes are
   * unpacked into username and password.
   */
  public void readExternal(ObjectInput in)
                           throws IOException, ClassNotFoundException {
    setCredentialOverride((String) in.readObject());
    DatabaseCredentials credentials = new DatabaseCredentials();
    credentials.setCredential((byte[])in.readObject());
    setUsername(credentials.getUsername());
    setPassword(credentials.getPassword());
    setNoOccurrence((String) in.readObject());
  }

  public final void setCredentialOverride(String credential) {
    params[0].setValue(credential);
  }

  public final void setNoOccurrence(String s) {
    params[3].setValue(s);
  }

  /**
   * Replaces the whole array, which must keep the four-slot order for the fixed-index accessors.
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
    // Only "false" requests CREDENTIALS, and any other value removes it; a null override throws
    // NullPointerException.
    if (getCredentialOverride().equals("false")) {
       super.requestSystemParameter("CREDENTIALS");
    }
    else {
       super.removeSystemParameter("CREDENTIALS");
    }
    os.writeObject(getCredentialOverride());
    // Username and password are packed with an empty third argument into one byte array that
    // readExternal reverses.
    DatabaseCredentials credentials = new DatabaseCredentials(getUsername(),getPassword(),"");
    os.writeObject(credentials.getCredential());
    os.writeObject(getNoOccurrence());
  }
} // VtcetRdbmsUserBlk
