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
 * Event test task whose parameters are, in order, credential override, username, password,
 * occurrences, alert threshold and warning threshold; the getters and setters address them by
 * these fixed indexes.
 */
public class StandbyTask extends Task
        implements EventTestParameterDescriptor, V1TestTranslator {

    private EventTestParameterValidate[] params;
    private int num_params = 6;
    private static MessageBundle m_consoleMsgBundle = new MessageBundle("VtceTests");

    static MessageBundle m_msgBundle = new MessageBundle("StandbyTests");

    private static final String m_defaultOccurences = "1";

    private ClientData m_clientData = null;

    private StandbyTargetInfo m_targetInfo = null;

    /**
     * Creates the task with the given test name and the labels of the alert and warning thresholds.
     */
    public StandbyTask(String testName, String alertThresholdLabel, String warningThresholdLabel) {
        try {
            this.setTaskName(new TaskName("oracle",
                    "rdbms", "faultex", testName));
        } catch (InvalidTaskNameException iex) {
            VxxtTRACE
                    .out("StandbyTask::constructor InvalidTaskNameException");
            iex.printStackTrace();
        }
        // The index order here must match the accessors below and the order of writeExternal and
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
        params[3] = new EventTestParameterValidate(
                "Occurrences", m_msgBundle.getMessage(
                "1005", false),
                m_defaultOccurences, "",
                m_consoleMsgBundle.getMessage(
                        "3004", false));
        params[4] = new EventTestParameterValidate(
                "AlertThreshold", alertThresholdLabel,
                "", "",
                m_consoleMsgBundle.getMessage(
                        "3006", false));
        params[5] = new EventTestParameterValidate(
                "WarningThreshold", warningThresholdLabel,
                "", "",
                m_consoleMsgBundle.getMessage(
                        "3006", false));
        // The target name is needed later to look up the site id in getV1TestParameters.
        super.requestSystemParameter("TARGETNAME");
        m_targetInfo = new StandbyTargetInfo();
    }

    /**
     * Gets the name of the alert severity level which if is is set would raise the alert
     *
     * @return The name of the alert severity level.
     */
    public final String getAlertThreshold() {
        return (((EventTestParameter) (params[4])).getValue());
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
     * Gets the number of occurrences below which the alert is not triggered
     *
     * @return A string representation of the occurence.
     */
    public final String getNoOccurrence() {
        return (((EventTestParameter) (params[3])).getValue());
    }

    /**
     * Gets the credentials to use: the preferred credentials when not overridden and available,
     * otherwise the username and password entered by the user as SYSDBA.
     *
     * @return The database credentials.
     */

    public final DatabaseCredentials getOverridenCredential() {
        DatabaseCredentials cred_Holder = null;
        // Only the exact string "false" selects the stored credentials; any other value uses the
        // entered username and password.
        if (getCredentialOverride().equals("false")) {
            byte cred_value[];
            cred_value = (byte[]) super
                    .getSystemParameter("CREDENTIALS");
            if (cred_value != null) {
                cred_Holder = new DatabaseCredentials();
                cred_Holder.setCredential(cred_value);
            }
        }
        // Also reached when override is "false" but no stored credentials were supplied.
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
     * Builds the V1 test parameters: credentials, occurrences, thresholds and the site id of the target.
     *
     * @return String array of V1 Parameters
     */
    public String[] getV1TestParameters() {
        DatabaseCredentials cred = getOverridenCredential();
        // The V1 parameter order is credentials as "user/password", occurrences, alert threshold,
        // warning threshold and site id; changing it changes what the test receives.
        int length = 5;
        String[] monitor_SC = new String[length];
        monitor_SC[0] = cred.getUsername() + "/"
                + cred.getPassword();
        monitor_SC[1] = this.getNoOccurrence();
        monitor_SC[2] = this.getAlertThreshold();
        monitor_SC[3] = this.getWarningThreshold();
        // The site id comes from the table filled during writeExternal, so a task never written
        // gives "0" here.
        monitor_SC[4] = this.m_targetInfo.getTargetInfo(new String(
                super
                        .getSystemParameter("TARGETNAME")))[0];
        return monitor_SC;
    }

    /**
     * Gets the severity threshold set by the user.
     *
     * @return A string representation of the severity threshold set by the user.
     */
    public final String getWarningThreshold() {
        return (((EventTestParameter) (params[5])).getValue());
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

        // Reads must follow exactly the order written in writeExternal: override, credential
        // bytes, occurrences, alert threshold, warning threshold, then target info.
        setCredentialOverride((String) in.readObject());
        DatabaseCredentials credentials = new DatabaseCredentials();
        // Username and password travel together as one credential byte array and are split back
        // out here.
        credentials.setCredential((byte[]) in.readObject());
        setUsername(credentials.getUsername());
        setPassword(credentials.getPassword());
        setNoOccurrence((String) in.readObject());
        setAlertThreshold((String) in.readObject());
        setWarningThreshold((String) in.readObject());
        // Replaces the empty info built in the constructor with the one filled when the task was
        // written.
        this.m_targetInfo = (StandbyTargetInfo) in.readObject();
    }

    /**
     * Sets the parameter to allow name of the alert severity level which if it is set would raise the
     * alert
     *
     * @param threshold The name of the alert severity level.
     */
    public final void setAlertThreshold(String threshold) {
        ((EventTestParameter) (params[4])).setValue(threshold);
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
     * Sets the number of exceptions that have to occur before the alert is raised.
     *
     * @param occurrence A string representation of the occurence.
     */
    public final void setNoOccurrence(String occurrence) {
        ((EventTestParameter) (params[3])).setValue(occurrence);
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
     * Sets the parameter to allow the name of the alert severity level at which the warning is raised.
     *
     * @param threshold The name of the warning severity level.
     */
    public final void setWarningThreshold(String threshold) {
        ((EventTestParameter) (params[5])).setValue(threshold);
    }

    /**
     * Writes information to a ObjectOutput for the process of reading i.e. every invocation of readExternal
     * should read in exactly the infomation written in this method from ObjectOutput to the stream.
     *
     * @param out The ObjectOutput to write to.
     * @throws IOException
     */
    public void writeExternal(ObjectOutput out) throws IOException {

        // Asks for stored credentials only when they are not overridden, so getOverridenCredential
        // can find them after reading.
        if (getCredentialOverride().equals("false")) {
            super.requestSystemParameter("CREDENTIALS");
        } else {
            super.removeSystemParameter("CREDENTIALS");
        }
        out.writeObject(getCredentialOverride());
        // The entered username and password are always written as SYSDBA credentials, even when
        // not overridden.
        out.writeObject(new DatabaseCredentials(getUsername(),
                getPassword(), "SYSDBA").getCredential());
        out.writeObject(getNoOccurrence());
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
        // Site ids are collected from the OMS at write time, which needs setClientData to have
        // been called first.
        this.m_targetInfo.setTargetInfo(this.m_clientData);
        // Written last, so readExternal must read it last.
        out.writeObject(this.m_targetInfo);
    }

    /**
     * @see oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor#validate()
     */
    public Object validate() {
        return (VtcetEventParamValidation.validateAll(params));
    }
}
