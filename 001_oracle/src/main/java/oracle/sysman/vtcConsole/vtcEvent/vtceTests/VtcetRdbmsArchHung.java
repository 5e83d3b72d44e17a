/*
 * Configures a task through three values: a credential override flag, a username and a password.
 * The constructor fills an index-ordered array of parameter objects, and each getter and setter
 * reads or writes one slot of it by position. writeExternal and readExternal stream the flag and
 * then the username and password, packed into one byte array by DatabaseCredentials, so their
 * order must match.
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
 * Checks for Archiver hung for one DBMS.
 */
public class VtcetRdbmsArchHung extends Task implements EventTestParameterDescriptor {
    /**
     * Static, so one bundle is shared by every instance and supplies the parameter texts from
     * VtceTests.
     */
    public static MessageBundle msgFile = new MessageBundle("VtceTests");

    private int num_params;
    private EventTestParameterValidate[] params;

    public VtcetRdbmsArchHung() {
        num_params = 3;
        // A rejected task name is only printed, so construction goes on and the parameter array is
        // still built.
        try {
            setTaskName(new TaskName("oracle", "rdbms", "fault", "archhung"));

        } catch (InvalidTaskNameException invalidtasknameexception) {
            invalidtasknameexception.printStackTrace();
        }
        // Slots are positional: 0 is CredentialOverride with default "false", and 1 Username and 2
        // Password both start empty; every accessor below depends on this order.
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
     * Must read exactly what writeExternal wrote, in the same order: the flag string first, then
     * the credential byte array, which DatabaseCredentials unpacks back into username and
     * password.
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
     * Replaces the whole array; the positional accessors then index into the new one, so it needs
     * at least three entries in the same order.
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
        // Only the exact string "false" requests the CREDENTIALS system parameter; any other
        // value, such as "true" or "FALSE", removes it.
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
