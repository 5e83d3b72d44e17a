package oracle.sysman.vt.standby.events;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameter;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetEventParamValidation;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Data Guard status event test with only the credential override, username and password
 * parameters; the V1 parameters are credentials and site id.
 */
public class Status extends Task
        implements EventTestParameterDescriptor, V1TestTranslator {

    private EventTestParameterValidate[] params;
    private int num_params = 3;
    private static MessageBundle m_consoleMsgBundle = new MessageBundle("VtceTests");
    private static MessageBundle m_msgBundle = new MessageBundle("StandbyTests");

    private ClientData m_clientData = null;

    private StandbyTargetInfo m_targetInfo = null;

    public Status() {
        try {
            this.setTaskName(new TaskName("oracle",
                    "rdbms", "faultex", "dgstatus"));
        } catch (InvalidTaskNameException iex) {
            VxxtTRACE.out("Status::constructor InvalidTaskNameException");
            iex.printStackTrace();
        }

        // Index order must match the accessors and the order used by writeExternal and
        // readExternal.
        params = new EventTestParameterValidate[num_params];
        params[0] = new EventTestParameterValidate(
                "CredentialOverride", m_consoleMsgBundle
                .getMessage("3012", false),
                "false", "", m_consoleMsgBundle
                .getMessage("3015", false));
        params[1] = new EventTestParameterValidate(
                "Username", m_consoleMsgBundle
                .getMessage("3013", false),
                "", "",
                m_consoleMsgBundle.getMessage(
                        "3008", false));
        params[2] = new EventTestParameterValidate(
                "Password", m_consoleMsgBundle.getMessage(
                "3014", false),
                "", "",
                m_consoleMsgBundle.getMessage(
                        "3008", false));
        // The target name is needed later for the site id lookup.
        super.requestSystemParameter("TARGETNAME");
        m_targetInfo = new StandbyTargetInfo();
    }

    /**
     * Gets the state of the credential override check box. Can be one of {true, false}
     *
     * @return A string representation of the overriding check box.
     */
    public final String getCredentialOverride() {
        return (((EventTestParameter) (params[0])).getValue());
    }

    /**
     * Gets the credentials to use: the preferred credentials when not overridden and available,
     * otherwise the username and password entered by the user as SYSDBA.
     *
     * @return The database credentials.
     */

    public final DatabaseCredentials getOverridenCredential() {
        DatabaseCredentials cred_Holder = null;
        // Only "false" uses stored credentials; otherwise, or when none are stored, the entered
        // values are used as SYSDBA.
        if (getCredentialOverride().equals("false")) {
            byte cred_value[];
            cred_value = (byte[]) super
                    .getSystemParameter("CREDENTIALS");
            if (cred_value != null) {
                cred_Holder = new DatabaseCredentials();
                cred_Holder.setCredential(cred_value);
            }
        }
        if (cred_Holder == null) {
            cred_Holder = new DatabaseCredentials(this
                    .getUsername(), this.getPassword(),
                    "SYSDBA");
        }
        return cred_Holder;
    }

    /**
     * @see oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor#getParameterList()
     */
    public EventTestParameterValidate[] getParameterList() {
        return (params);
    }

    /**
     * Gets the password set by the user.
     *
     * @return The database password set by the user.
     */
    public final String getPassword() {
        return (((EventTestParameter) (params[2])).getValue());
    }

    /**
     * Gets the username set by the user.
     *
     * @return The database username set by the user.
     */
    public final String getUsername() {
        return (((EventTestParameter) (params[1])).getValue());
    }

    /**
     * Builds the V1 test parameters: credentials and the site id of the target.
     *
     * @return String array of V1 Parameters
     */
    public String[] getV1TestParameters() {
        DatabaseCredentials cred = getOverridenCredential();
        // Order is credentials as "user/password" then site id, which is "0" when the target has
        // none.
        int length = 2;
        String[] monitor_SC = new String[length];
        monitor_SC[0] = cred.getUsername() + "/"
                + cred.getPassword();
        monitor_SC[1] = this.m_targetInfo.getTargetInfo(new String(
                super
                        .getSystemParameter("TARGETNAME")))[0];
        return monitor_SC;
    }

    /**
     * Reads information from a ObjectInput for the process of writing i.e. the method writeExternal to
     * the ObjectOutput stream.
     *
     * @param in The ObjectInput to read from
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException {

        // Must read in the order writeExternal writes: override, credential bytes, target info.
        setCredentialOverride((String) in.readObject());
        DatabaseCredentials credentials = new DatabaseCredentials();
        credentials.setCredential((byte[]) in.readObject());
        setUsername(credentials.getUsername());
        setPassword(credentials.getPassword());
        this.m_targetInfo = (StandbyTargetInfo) in.readObject();
    }

    /**
     * Sets the ClientData object in the class
     *
     * @param clientData The Client Data
     */
    public void setClientData(ClientData clientData) {
        this.m_clientData = clientData;
    }

    /**
     * Sets the credential override of the alert.
     *
     * @param override The state of the checkbox for overriding the credentials, one of {true, false}.
     */
    public final void setCredentialOverride(String override) {
        ((EventTestParameter) (params[0])).setValue(override);
    }

    /**
     * @see oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor#setParameterList(oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate[])
     */
    public void setParameterList(EventTestParameterValidate[] params) {
        this.params = params;
    }

    /**
     * Sets the password for the new alert
     *
     * @param password The database password.
     */
    public final void setPassword(String password) {
        ((EventTestParameter) (params[2])).setValue(password);
    }

    /**
     * Sets the username for the new alert
     *
     * @param username The database username.
     */
    public final void setUsername(String username) {
        ((EventTestParameter) (params[1])).setValue(username);
    }

    /**
     * Writes information to a ObjectOutput for the process of reading i.e. every invocation of readExternal
     * should read in exactly the infomation written in this method from ObjectOutput to the stream.
     *
     * @param out The ObjectOutput to write to.
     * @throws IOException
     */
    public void writeExternal(ObjectOutput out) throws IOException {

        // Stored credentials are requested only when not overridden.
        if (getCredentialOverride().equals("false")) {
            super.requestSystemParameter("CREDENTIALS");
        } else {
            super.removeSystemParameter("CREDENTIALS");
        }
        out.writeObject(getCredentialOverride());
        out.writeObject(new DatabaseCredentials(getUsername(),
                getPassword(), "SYSDBA").getCredential());
        // Site ids are gathered at write time and need setClientData to have been called first.
        this.m_targetInfo.setTargetInfo(this.m_clientData);
        out.writeObject(this.m_targetInfo);
    }

    /**
     * @see oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor#validate()
     */
    public Object validate() {
        return (VtcetEventParamValidation.validateAll(params));
    }
}
