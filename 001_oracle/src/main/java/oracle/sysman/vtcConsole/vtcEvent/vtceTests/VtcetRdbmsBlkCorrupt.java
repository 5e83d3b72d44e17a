/*
 * Configures a task through three values: whether to override credentials, a username and a
 * password. The constructor builds a positional array of parameter objects, and each accessor
 * works on one fixed index of it. Serialization writes the flag and then a DatabaseCredentials
 * byte array holding username and password, and reading consumes them in that same order.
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
 * Checks for block corruption for one DBMS.
 */
public class VtcetRdbmsBlkCorrupt extends Task implements EventTestParameterDescriptor {
    /**
     * Shared by all instances; it supplies the parameter texts from the VtceTests bundle.
     */
    public static MessageBundle msgFile = new MessageBundle("VtceTests");

    private int num_params;
    private EventTestParameterValidate[] params;

    public VtcetRdbmsBlkCorrupt() {
        num_params = 3;
        try {
            setTaskName(new TaskName("oracle", "rdbms", "fault", "blkcorrupt"));

        } catch (InvalidTaskNameException invalidtasknameexception) {
            // Only printed; the constructor continues and still builds the parameters.
            invalidtasknameexception.printStackTrace();
        }
        // Index 0 is CredentialOverride, starting as "false"; indexes 1 and 2 are Username and
        // Password, both starting empty. The getters and setters rely on these positions.
        params = new EventTestParameterValidate[num_params];
        params[0] = new EventTestParameterValidate("CredentialOverride",
                msgFile.getMessage("3012", false), "false", "",
                msgFile.getMessage("3015", false));
        params[1] = new EventTestParameterValidate("Username", msgFile
                .getMessage("3013", false), "", "", msgFile.getMessage("3008",
                false));
        params[2] = new EventTestParameterValidate("Password", msgFile
                .getMessage("3014", false), "", "", msgFile.getMessage("3008",
                false));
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
     * Mirrors writeExternal: the flag string comes first, then the byte array that
     * DatabaseCredentials turns back into a username and password.
     */
    public void readExternal(ObjectInput objectinput) throws IOException,
            ClassNotFoundException {
        setCredentialOverride((String) objectinput.readObject());
        DatabaseCredentials databasecredentials = new DatabaseCredentials();
        byte[] credential = (byte[]) objectinput.readObject();
        databasecredentials.setCredential(credential);
        setUsername(databasecredentials.getUsername());
        setPassword(databasecredentials.getPassword());
    }

    public final void setCredentialOverride(String s) {
        params[0].setValue(s);
    }

    /**
     * The new array replaces the old one outright, so it must keep at least three entries in the
     * same order for the accessors to stay correct.
     */
    public void setParameterList(EventTestParameterValidate parameterList[]) {
        params = parameterList;
    }

    public final void setPassword(String s) {
        params[2].setValue(s);
    }

    public final void setUsername(String s) {
        params[1].setValue(s);
    }

    public Object validate() {
        return VtcetEventParamValidation.validateAll(params);
    }

    public void writeExternal(ObjectOutput objectoutput) throws IOException {
        // Exactly "false" requests the CREDENTIALS system parameter from Task; "true" or any other
        // text removes it instead.
        if (getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        objectoutput.writeObject(getCredentialOverride());
        DatabaseCredentials credentials = new DatabaseCredentials(getUsername(),
                getPassword(), "");
        objectoutput.writeObject(credentials.getCredential());

    }
}
