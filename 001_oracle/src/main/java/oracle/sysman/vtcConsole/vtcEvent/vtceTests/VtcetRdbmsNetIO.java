/*
 * Defines the network IO event test as a Task holding six editable parameters in one array:
 * credential override, username, password, occurrences, alert threshold and warning threshold.
 * Every getter and setter relies on the slot order of that array. The constructor names the task
 * and fills in defaults, and validate hands the whole array to VtcetEventParamValidation.
 * writeExternal first sets or clears the CREDENTIALS system parameter from the override flag, then
 * writes the override, the packed credential bytes and the three remaining strings; readExternal
 * must read them back in exactly that order.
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
 *   Event JAVA Class for Network IO Event Task
 *   Implements Task and EventTestParameterDescriptor
 *
 */
public class VtcetRdbmsNetIO extends Task
		implements EventTestParameterDescriptor {

    /**
     * Slots fixed by the constructor: 0 override, 1 username, 2 password, 3 occurrences, 4 alert,
     * 5 warning; each accessor reaches its value only through this index.
     */
    private EventTestParameterValidate[] params;
    private int   num_params = 6; // number of parameters

    /*static MessageBundle to fetch texts for ex. param labels, eventDesc, task name */
    public static MessageBundle msgFile = new MessageBundle("VtceTests");

    /**
     * If TaskName rejects the parts, the stack trace is printed and setTaskName is skipped, but
     * the parameter array is still built.
     */
    public VtcetRdbmsNetIO() {
        TaskName eventTaskName = null;
        try {
            eventTaskName = new TaskName("oracle", "rdbms", "perf", "netio");
            setTaskName(eventTaskName);
        } catch (InvalidTaskNameException exception) {
            exception.printStackTrace();
        }

        // Each entry gets an internal name, a label from the bundle, a default value, an empty
        // fourth argument and a second bundle message; the override defaults to "false" and
        // occurrences to "3".
        params = new EventTestParameterValidate[num_params];
        params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false",
                "", msgFile.getMessage("3015", false)); /* override preferred credentials? */
        params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013", false), "",
                "", msgFile.getMessage("3008", false)); /* "Username"  */
        params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014", false), "",
                "", msgFile.getMessage("3008", false)); /* "Password" */
        params[3] = new EventTestParameterValidate("Occurrences",
                msgFile.getMessage("3070", false), "3", "", msgFile.getMessage("3004", false)); /* Number of Occurrences before event notification */
        params[4] = new EventTestParameterValidate("AlertThreshold",
                msgFile.getMessage("3071", false), "", "", msgFile.getMessage("3004", false)); /* Alert Threshold */
        params[5] = new EventTestParameterValidate("WarningThreshold",
                msgFile.getMessage("3072", false), "", "", msgFile.getMessage("3004", false)); /* Warning Threshold */
    }

    public final String getAlertThreshold() {
        return params[4].getValue();
    }

    public final String getCredentialOverride() {
        return params[0].getValue();
    }

    public final String getNoOccurrence() {
        return params[3].getValue();
    }

    /**
     * Returns the live field rather than a copy, so edits to its entries change what writeExternal
     * later serializes.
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

    public final String getWarningThreshold() {
        return params[5].getValue();
    }

    /**
     * To read back the values from the stream.
     */
    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException {

        // Reads mirror writeExternal: override string, one byte array, then occurrences, alert and
        // warning; any other order puts values into the wrong slots.
        setCredentialOverride((String) in.readObject());

        // Username and password arrive packed in a single byte array, which is loaded into a fresh
        // DatabaseCredentials so that just those two fields can be copied out.
        DatabaseCredentials dbCredentials = new DatabaseCredentials();
        byte[]              data          = (byte[]) in.readObject();
        dbCredentials.setCredential(data);
        setUsername(dbCredentials.getUsername());
        setPassword(dbCredentials.getPassword());
        setNoOccurrence((String) in.readObject());
        setAlertThreshold((String) in.readObject());
        setWarningThreshold((String) in.readObject());
    }
    public final void setAlertThreshold(String alertThreshold) {
        params[4].setValue(alertThreshold);
    }

    public final void setCredentialOverride(String credentialOverride) {
        params[0].setValue(credentialOverride);

    }

    public final void setNoOccurrence(String noOccurrence) {
        params[3].setValue(noOccurrence);

    }

    /**
     * Replaces the array wholesale; the fixed-index accessors assume the new array keeps the same
     * layout and has at least six entries.
     */
    public void setParameterList(EventTestParameterValidate[] param) {
        params = param;
    }

    public final void setPassword(String password) {
        params[2].setValue(password);
    }

    public final void setUsername(String username) {
        params[1].setValue(username);
    }

    public final void setWarningThreshold(String warningThreshold) {
        params[5].setValue(warningThreshold);
    }

   /**
   * read the values entered in the GUI and return an error message,
   * empty if all are valid
   */
    public Object validate() {
        return VtcetEventParamValidation.validateAll(params);
    }

    public void writeExternal(ObjectOutput out) throws IOException {

        // Case-sensitive exact match: only "false" requests CREDENTIALS from the base Task, and
        // any other value, such as "true", removes it.
        if (getCredentialOverride().equals("false")) {
            super.requestSystemParameter("CREDENTIALS");
        } else {
            super.removeSystemParameter("CREDENTIALS");
        }

        /* store the credential in its DatabaseCredentials byte form */
        out.writeObject(getCredentialOverride());
        // The third argument is an empty string; getCredential then yields the byte form that
        // readExternal passes back to setCredential.
        DatabaseCredentials dbCredentials = new DatabaseCredentials(getUsername(), getPassword(), "");

        byte[] data = dbCredentials.getCredential();
        out.writeObject(data);

        out.writeObject(getNoOccurrence());
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
    }
}
