/*
 * Configures a task through four values: a credential override flag, a username, a password and an
 * alert threshold. The constructor fills a positional array of parameter objects, and each
 * accessor works on one slot by index. writeExternal streams the flag, then a DatabaseCredentials
 * byte array holding username and password, then the threshold string; readExternal consumes them
 * in that same order.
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
 * Checks for broken jobs for one DBMS.
 */
public class VtcetRdbmsBrknJob extends Task implements EventTestParameterDescriptor{

    /**
     * Static and shared by all instances; it supplies the parameter texts from VtceTests.
     */
    public static MessageBundle msgFile = new MessageBundle("VtceTests");

    private int num_params;
    private EventTestParameterValidate[] params;

    public VtcetRdbmsBrknJob() {
        num_params = 4;
        try {
            setTaskName(new TaskName("oracle", "rdbms", "fault", "brknjob"));

        } catch (InvalidTaskNameException invalidtasknameexception) {
            // The exception is printed and construction continues with the parameters.
            invalidtasknameexception.printStackTrace();
        }
        // Slots 0 to 2 use the same credential layout as the other credential-based tasks here;
        // slot 3, AlertThreshold, defaults to "1" and is held as a string.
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
        params[3] = new EventTestParameterValidate("AlertThreshold", msgFile
                .getMessage("3219", false), "1", "", msgFile.getMessage("3004",
                false));
    }

    public final String getAlertThreshold() {
        return params[3].getValue();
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
     * The threshold is read last because writeExternal writes it after the credential bytes;
     * reading it earlier would cast the byte array to String and throw ClassCastException.
     */
    public void readExternal(ObjectInput objectinput) throws IOException,
            ClassNotFoundException {
        setCredentialOverride((String) objectinput.readObject());
        DatabaseCredentials databasecredentials = new DatabaseCredentials();
        byte[] credential = (byte[]) objectinput.readObject();
        databasecredentials.setCredential(credential);
        setUsername(databasecredentials.getUsername());
        setPassword(databasecredentials.getPassword());
        setAlertThreshold((String) objectinput.readObject());
    }

    public final void setAlertThreshold(String value) {
        params[3].setValue(value);
    }

    public final void setCredentialOverride(String s) {
        params[0].setValue(s);
    }

    /**
     * The replacement must hold at least four entries in the same order, or getAlertThreshold and
     * the other accessors read the wrong slot or run past the end.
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
        // Only the exact string "false" requests the CREDENTIALS system parameter; any other value
        // removes it before the values are written.
        if (getCredentialOverride().equals("false"))
            super.requestSystemParameter("CREDENTIALS");
        else
            super.removeSystemParameter("CREDENTIALS");
        objectoutput.writeObject(getCredentialOverride());
        DatabaseCredentials credentials = new DatabaseCredentials(getUsername(),
                getPassword(), "");
        objectoutput.writeObject(credentials.getCredential());
        // Written last, after the credential bytes, matching the read order in readExternal.
        objectoutput.writeObject(getAlertThreshold());

    }

}
