/*
 * Defines the process limit event test as a Task with five parameters: credential override,
 * username, password, and alert and warning thresholds given as percentages. The constructor names
 * the task and fills in defaults. validate runs the shared checks first and, only if they pass,
 * checks that both thresholds are whole numbers from 1 to 100. writeExternal sets or clears the
 * CREDENTIALS system parameter from the override flag, then writes the flag, the credential bytes,
 * the alert and the warning, and readExternal reads them back in the same order.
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
 *   Event JAVA Class for Process Limit Event Task
 *   Implements Task and EventTestParameterDescriptor
 *
 */
public class VtcetRdbmsProcLmt extends Task
		implements EventTestParameterDescriptor {

    /**
     * Slots: 0 override, 1 username, 2 password, 3 alert, 4 warning; validate's range loop depends
     * on the thresholds sitting at 3 and 4.
     */
    private EventTestParameterValidate[] params;
    private int   num_params = 5; // number of parameters

    /*static MessageBundle to fetch texts for ex. param labels, eventDesc, task name */
    public static MessageBundle msgFile = new MessageBundle("VtceTests");

    /**
     * On a rejected task name, the trace is printed and construction continues without a name
     * being set.
     */
    public VtcetRdbmsProcLmt() {
        TaskName eventTaskName = null;
        try {
            eventTaskName = new TaskName("oracle", "rdbms", "resource", "proclmt");
            setTaskName(eventTaskName);
        } catch (InvalidTaskNameException exception) {
            exception.printStackTrace();
        }

        // The alert threshold defaults to "90" and the warning to "80", both inside the 1 to 100
        // range that validate enforces; the override defaults to "false".
        params = new EventTestParameterValidate[num_params];
        params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false",
                "", msgFile.getMessage("3015", false)); /* override preferred credentials? */
        params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013", false), "",
                "", msgFile.getMessage("3008", false)); /* "Username"  */
        params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014", false), "",
                "", msgFile.getMessage("3008", false)); /* "Password" */
        params[3] = new EventTestParameterValidate("AlertThreshold",
                msgFile.getMessage("3100", false), "90", "", msgFile.getMessage("3004", false)); /* Alert Threshold (Percent) */
        params[4] = new EventTestParameterValidate("WarningThreshold",
                msgFile.getMessage("3101", false), "80", "", msgFile.getMessage("3004", false)); /* Warning Threshold (Percent) */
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

    public final String getWarningThreshold() {
        return params[4].getValue();
    }

    /**
     * To read back the values from the stream.
     */
    public void readExternal(ObjectInput in) throws IOException,
            ClassNotFoundException {

        // The order here is override, credential bytes, alert, then warning, which must match
        // writeExternal exactly or the thresholds end up swapped or misread.
        setCredentialOverride((String) in.readObject());

        DatabaseCredentials dbCredentials = new DatabaseCredentials();
        byte[]              data          = (byte[]) in.readObject();
        dbCredentials.setCredential(data);
        setUsername(dbCredentials.getUsername());
        setPassword(dbCredentials.getPassword());
        setAlertThreshold((String) in.readObject());
        setWarningThreshold((String) in.readObject());
    }

    public final void setAlertThreshold(String alertThreshold) {
        params[3].setValue(alertThreshold);
    }

    public final void setCredentialOverride(String credentialOverride) {
        params[0].setValue(credentialOverride);

    }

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
        params[4].setValue(warningThreshold);
    }

   /**
   * read the values entered in the GUI and return an error message,
   * empty if all are valid
   * Checks that the thresholds are in range 1-100
   *
   */ 
    public Object validate() {
        /*call to utility method to validate all parameters*/
        String eachParamStatus = (String) VtcetEventParamValidation.validateAll(params);

        // A non-empty result from the shared checks is returned as is, so the range check below
        // never runs on input that already failed.
        if (!eachParamStatus.equals("")) {
            return eachParamStatus;
        }

        /* here Percentage is expected*/
        for (int i = 3; i <= 4; i++) {
            try {
                // check if its an integer value
                int value = Integer.parseInt(params[i].getValue());
                // Example: "90" parses and passes; "150" or "0" returns message 3019 filled in
                // with that parameter's display name, stopping at the first out-of-range
                // threshold.
                if ((value > 100) || (value < 1)) {
                    return new String(VtcetEventParamValidation.msgFile.getMessage("3019", false,
                            new Object[] { params[i].getDisplayName() }));
                }
            } catch (NumberFormatException e) {
                // Values that don't parse as integers are not range checked here, and the loop
                // moves on to the next threshold.
                continue;
            }
        }
        // Reached only when both thresholds pass, so this returns the empty status from the shared
        // checks.
        return eachParamStatus;
    }

    public void writeExternal(ObjectOutput out) throws IOException {

        // The exact string "false" requests CREDENTIALS from the base Task; any other override
        // value removes it.
        if (getCredentialOverride().equals("false")) {
            super.requestSystemParameter("CREDENTIALS");
        } else {
            super.removeSystemParameter("CREDENTIALS");
        }

        /* store the credential in its DatabaseCredentials byte form */
        out.writeObject(getCredentialOverride());
        // The empty third argument goes into the packed credential that readExternal later
        // unpacks.
        DatabaseCredentials dbCredentials = new DatabaseCredentials(getUsername(), getPassword(), "");

        byte[] data = dbCredentials.getCredential();
        out.writeObject(data);
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
    }
}
