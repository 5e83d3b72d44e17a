/*
 * Defines the redo log event test as a Task with six parameters: credential override, username,
 * password, occurrences, and alert and warning thresholds. The constructor names the task and
 * fills in defaults. validate runs the shared checks and then requires both thresholds, read as
 * decimal numbers, to lie from 0 to 100 inclusive. writeExternal sets or clears the CREDENTIALS
 * system parameter from the override flag and writes the flag, the credential bytes, occurrences,
 * alert and warning, and readExternal consumes them in that same sequence.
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
 *   Event JAVA Class for Redo Log Event Task
 *   Implements Task and EventTestParameterDescriptor
 *
 */
public class VtcetRdbmsRedoLog extends Task
        implements EventTestParameterDescriptor {

    /**
     * Slots: 0 override, 1 username, 2 password, 3 occurrences, 4 alert, 5 warning; validate
     * checks only slots 4 and 5.
     */
    private EventTestParameterValidate[] params;
    private int   num_params = 6; // number of parameters

    /*static MessageBundle to fetch texts for ex. param labels, eventDesc, task name */
    public static MessageBundle msgFile = new MessageBundle("VtceTests");

    /**
     * A rejected task name is printed and skipped, and the parameters are still set up below.
     */
    public VtcetRdbmsRedoLog() {
        TaskName eventTaskName = null;
        try {
            eventTaskName = new TaskName("oracle", "rdbms", "perf", "redolog");
            setTaskName(eventTaskName);
        } catch (InvalidTaskNameException exception) {
            exception.printStackTrace();
        }

        // Defaults: the override is "false", occurrences "3", the alert "98" and the warning
        // "100"; both threshold defaults fall inside validate's 0 to 100 range.
        params = new EventTestParameterValidate[num_params];
        params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false), "false",
                "", msgFile.getMessage("3015", false)); /* override preferred credentials? */
        params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013", false), "",
                "", msgFile.getMessage("3008", false)); /* "Username"  */
        params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014", false), "",
                "", msgFile.getMessage("3008", false)); /* "Password" */
        params[3] = new EventTestParameterValidate("Occurrences",
                msgFile.getMessage("3190", false), "3", "", msgFile.getMessage("3004", false)); /* Number of occurrences:*/
        params[4] = new EventTestParameterValidate("AlertThreshold",
                msgFile.getMessage("3191", false), "98", "", msgFile.getMessage("3006", false)); /* Alert Threshold */
        params[5] = new EventTestParameterValidate("WarningThreshold",
                msgFile.getMessage("3192", false), "100", "", msgFile.getMessage("3006", false)); /* Warning Threshold */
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

        // Reads follow writeExternal's order: override, credential byte array, occurrences, alert,
        // warning; reordering either side shifts every later value into the wrong setter.
        setCredentialOverride((String) in.readObject());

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
     * read the values entered in the GUI and check value ranges:
     * the thresholds are percentages between 0-100
     */
    public Object validate() {
        /*call to utility method to validate all parameters*/
        String eachParamStatus = (String) VtcetEventParamValidation.validateAll(params);

        // Returns the first failure from the shared checks unchanged and skips the range test.
        if (!eachParamStatus.equals("")) {
            return eachParamStatus;
        }

        // Only the two threshold slots, 4 and 5, are checked; the occurrence count in slot 3 is
        // left to the shared checks.
        for (int i = 4; i <= 5; i++) {
            try { // check if its float
                Float value = Float.valueOf(params[i].getValue());
                // Example: "98.5" passes; "100" passes because the bounds are inclusive; "-1" or
                // "100.5" returns message 3020 with the parameter's display name.
                if (((value.doubleValue() > 100) || (value.doubleValue() < 0))) {
                    return new String(VtcetEventParamValidation.msgFile.getMessage("3020", false,
                            new Object[] { params[i].getDisplayName() }));
                }
            } catch (NumberFormatException e) {
                // Text that Float.valueOf cannot parse is not range checked here.
                continue;
            }
        }
        // Reaching here means both checks passed, so the empty shared status is returned.
        return eachParamStatus;
    }

    public void writeExternal(ObjectOutput out) throws IOException {

        // Only the exact string "false" requests CREDENTIALS; all other values, with any casing or
        // text, remove it.
        if (getCredentialOverride().equals("false")) {
            super.requestSystemParameter("CREDENTIALS");
        } else {
            super.removeSystemParameter("CREDENTIALS");
        }

        /* store the credential in its DatabaseCredentials byte form */
        out.writeObject(getCredentialOverride());
        // The credential is packed with an empty third argument and written as one byte array.
        DatabaseCredentials dbCredentials = new DatabaseCredentials(getUsername(), getPassword(), "");

        byte[] data = dbCredentials.getCredential();
        out.writeObject(data);

        out.writeObject(getNoOccurrence());
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
    }
}
