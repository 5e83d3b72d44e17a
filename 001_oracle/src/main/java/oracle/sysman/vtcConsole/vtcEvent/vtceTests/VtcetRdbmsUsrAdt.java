/*
 * Holds the settings of an audit monitoring task in a four-entry parameter array: an override
 * flag, a credential username and password, and a separate UserName entry defaulting to "='SYS'".
 * The typed accessors reach entries by fixed index, and validate returns only the shared field
 * checks. writeExternal and readExternal move the flag, the packed credential bytes and the
 * UserName value, in that order.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetRdbmsUsrAdt extends Task implements EventTestParameterDescriptor {

  /**
   * Index 0 is the override flag, 1 the credential username, 2 the password and 3 the UserName
   * entry. Any replacement array from setParameterList must keep this layout.
   */
  private EventTestParameterValidate params[];
  private int num_params = 4;

  public static MessageBundle msgFile = new MessageBundle("VtceTests");

  public VtcetRdbmsUsrAdt() {
    try {
      setTaskName(new TaskName("oracle", "rdbms", "audit", "usradt"));
    } catch (InvalidTaskNameException ex) {
      ex.printStackTrace();
    }
    params = new EventTestParameterValidate[num_params];
    params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false", "", msgFile.getMessage("3015",
        false));
    params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013", false), "", "", msgFile.getMessage("3008", false));
    params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014", false), "", "", msgFile.getMessage("3008", false));
    // This entry is named "UserName", differing from entry 1 "Username" by one capital letter.
    // getUserName and setUserName reach this entry, while getUsername and setUsername reach entry
    // 1.
    params[3] = new EventTestParameterValidate("UserName", msgFile.getMessage("3239", false), "='SYS'", "", msgFile.getMessage("3008", false));

  }

  public final String getCredentialOverride() {
    return params[0].getValue();
  }

  public EventTestParameterValidate[] getParameterList() {
    return params;
  }

  public final String getPassword() {
    return params[2].getValue();
  }

  public final String getUserName() {
    return params[3].getValue();
  }

  public final String getUsername() {
    return params[1].getValue();
  }

  public void readExternal(ObjectInput input) throws java.io.IOException, ClassNotFoundException {
    setCredentialOverride((String) input.readObject());

    DatabaseCredentials credentials = new DatabaseCredentials();
    // Username and password come packed in one byte array and are unpacked through
    // DatabaseCredentials before landing in entries 1 and 2.
    credentials.setCredential((byte[]) input.readObject());
    setUsername(credentials.getUsername());
    setPassword(credentials.getPassword());
    setUserName((String) input.readObject());
  }

  public final void setCredentialOverride(String override) {
    params[0].setValue(override);
  }

  public void setParameterList(EventTestParameterValidate[] inParams) {
    params = inParams;
  }

  public final void setPassword(String value) {
    params[2].setValue(value);

  }

  public final void setUserName(String value) {
    params[3].setValue(value);

  }

  public final void setUsername(String value) {
    params[1].setValue(value);

  }

  public Object validate() {
    String result = (String) VtcetEventParamValidation.validateAll(params);

    return result;
  }

  public void writeExternal(ObjectOutput out) throws java.io.IOException {
    // The default flag "false" requests the CREDENTIALS system parameter; any other value removes
    // it.
    if (getCredentialOverride().equals("false")){
      super.requestSystemParameter("CREDENTIALS");
    } else {
      super.removeSystemParameter("CREDENTIALS");
    }

    out.writeObject(getCredentialOverride());
    out.writeObject((new DatabaseCredentials(getUsername(), getPassword(), "")).getCredential());
    out.writeObject(getUserName());
  }

}
