/*
 * Defines the probe event test as a Task whose only parameters are a credential override flag, a
 * username and a password, stored in a three-slot array. The constructor names the task and sets
 * defaults, and validate delegates the whole array to VtcetEventParamValidation. writeExternal
 * sets or clears the CREDENTIALS system parameter from the override flag, then writes the flag and
 * the credential byte array, which readExternal reads back in the same order.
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
 *   Event JAVA Class for Probe Event Task
 *   Implements Task and EventTestParameterDescriptor
 *
 */
public class VtcetRdbmsProbe extends Task
        implements EventTestParameterDescriptor {

    /**
     * Slot 0 holds the override, 1 the username and 2 the password; the getters and setters index
     * into these positions.
     */
    private EventTestParameterValidate[] params;
    private int   num_params = 3; // number of parameters

    /*static MessageBundle to fetch texts for ex. param labels, eventDesc, task name */
    public static MessageBundle msgFile = new MessageBundle("VtceTests");

    /**
     * A rejected task name is only printed; the task then has no name set, though its parameters
     * are still created.
     */
    public VtcetRdbmsProbe() {
        TaskName eventTaskName = null;
        try {
            eventTaskName = new TaskName("oracle", "rdbms", "fault", "probe");
            setTaskName(eventTaskName);
        } catch (InvalidTaskNameException exception) {
            exception.printStackTrace();
        }

        // The override defaults to the string "false"; username and password start empty, and each
        // label comes from the shared bundle.
        params = new EventTestParameterValidate[num_params];
        params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false",
                "", msgFile.getMessage("3015", false)); /* override preferred credentials? */
        params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013",false), "",
                "", msgFile.getMessage("3008", false)); /*"Username"*/
        params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014",false), "",
                "", msgFile.getMessage("3008", false)); /* "Password" */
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

    public final String getUsername() {
        return params[1].getValue();
    }

    /**
     * To read back the values from the stream.
     */
    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException {

        // Two objects are read, a String and then a byte[], matching the two writes in
        // writeExternal; the casts fail if the stream holds anything else.
        setCredentialOverride((String) in.readObject());

        DatabaseCredentials dbCredentials = new DatabaseCredentials();
        byte[]              data          = (byte[]) in.readObject();
        dbCredentials.setCredential(data);
        setUsername(dbCredentials.getUsername());
        setPassword(dbCredentials.getPassword());

    }

    public final void setCredentialOverride(String credentialOverride) {
        params[0].setValue(credentialOverride);

    }

    /**
     * The new array must keep the three-slot layout, because the accessors use fixed indexes.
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

    /**
     * read the values entered in the GUI and return an error message,
     * empty if all are valid
     */
    public Object validate() {
        return VtcetEventParamValidation.validateAll(params);
    }

    public void writeExternal(ObjectOutput out) throws IOException {

        // Only the exact string "false" requests the CREDENTIALS system parameter; every other
        // value removes it before anything is written.
        if (getCredentialOverride().equals("false")) {
            super.requestSystemParameter("CREDENTIALS");
        } else {
            super.removeSystemParameter("CREDENTIALS");
        }

        /* store the credential in its DatabaseCredentials byte form */
        out.writeObject(getCredentialOverride());
        // Username and password are packed together so that they travel as a single byte array.
        DatabaseCredentials dbCredentials = new DatabaseCredentials(getUsername(), getPassword(), "");

        byte[] data = dbCredentials.getCredential();
        out.writeObject(data);

    }
}
