/*
 * Holds the settings of a monitoring task in one five-entry parameter array: an override flag, a
 * username, a password, and alert and warning thresholds that default to "false", "95" and "90".
 * The console reads and replaces this array as a whole, while the typed accessors reach each entry
 * by a fixed index. validate adds a 1-to-100 range check on both thresholds to the shared field
 * checks. writeExternal and readExternal move the settings in one matching order.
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

public class VtcetRdbmsUserLmt extends Task implements EventTestParameterDescriptor {
    /**
     * Every typed accessor indexes this array directly, so any array passed to setParameterList
     * must keep this layout: 0 is the override flag, 1 the username, 2 the password, 3 the alert
     * threshold and 4 the warning threshold.
     */
    private EventTestParameterValidate params[];
    private int num_params = 5;

    public static MessageBundle msgFile = new MessageBundle("VtceTests");

    public VtcetRdbmsUserLmt() {
        try {
            setTaskName(new TaskName("oracle", "rdbms", "resource", "userlmt"));
        } catch (InvalidTaskNameException ex) {
            ex.printStackTrace();
        }
        params = new EventTestParameterValidate[num_params];
        params[0] = new EventTestParameterValidate("CredentialOverride", msgFile.getMessage("3012", false),
                "false", "", msgFile.getMessage("3015", false));
        params[1] = new EventTestParameterValidate("Username", msgFile.getMessage("3013", false), "", "",
                msgFile.getMessage("3008", false));
        params[2] = new EventTestParameterValidate("Password", msgFile.getMessage("3014", false), "", "",
                msgFile.getMessage("3008", false));
        params[3] = new EventTestParameterValidate("AlertThreshold", msgFile.getMessage("3110", false), "95", "",
                msgFile.getMessage("3004", false));
        params[4] = new EventTestParameterValidate("WarningThreshold", msgFile.getMessage("3111", false), "90", "",
                msgFile.getMessage("3004", false));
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

    public void readExternal(ObjectInput input) throws java.io.IOException, ClassNotFoundException {
        setCredentialOverride((String) input.readObject());

        DatabaseCredentials credentials = new DatabaseCredentials();
        // Username and password arrive packed in one byte array, so they are unpacked through
        // DatabaseCredentials before being stored in entries 1 and 2.
        credentials.setCredential((byte[]) input.readObject());
        setUsername(credentials.getUsername());
        setPassword(credentials.getPassword());
        setAlertThreshold((String) input.readObject());
        setWarningThreshold((String) input.readObject());
    }

    public final void setAlertThreshold(String value) {
        params[3].setValue(value);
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

    public final void setUsername(String value) {
        params[1].setValue(value);
    }

    public final void setWarningThreshold(String value) {
        params[4].setValue(value);
    }

    public Object validate() {
        String result = (String) VtcetEventParamValidation.validateAll(params);

        if (result.equals("")) {
            // This runs only when the shared checks returned an empty string. Indices 3 and 4 are
            // then checked in that order, so an alert-threshold error is reported ahead of a
            // warning one.
            int val;
            // make sure the threshold amounts are reasonable numbers
            for (int ii = 3; ii <= 4; ii++) {
                try {
                    val = Integer.parseInt(params[ii].getValue());
                } catch (NumberFormatException nfe) {
                    // A value that does not parse as an integer is skipped by this range check
                    // rather than reported here.
                    continue;
                }
                // The accepted range is 1 to 100 inclusive. "95" passes, while "0" or "101"
                // replaces the result with message 3019 naming that parameter's display name, and
                // the loop ends.
                if (val > 100 || val < 1) {
                    result = new String(VtcetEventParamValidation.msgFile.getMessage("3019", false,
                            new Object[] { params[ii].getDisplayName() }));
                    break;
                }
            }
        }
        return result;
    }

    public void writeExternal(ObjectOutput out) throws java.io.IOException {
        // The default flag "false" requests the CREDENTIALS system parameter; any other value,
        // including one that differs only in case, removes it.
        if (getCredentialOverride().equals("false")) {
            super.requestSystemParameter("CREDENTIALS");
        } else {
            super.removeSystemParameter("CREDENTIALS");
        }

        // The write order is flag, credential bytes, alert, then warning. readExternal reads the
        // same four objects in this order, so the two methods must change together.
        out.writeObject(getCredentialOverride());
        out.writeObject((new DatabaseCredentials(getUsername(), getPassword(), "")).getCredential());
        out.writeObject(getAlertThreshold());
        out.writeObject(getWarningThreshold());
    }
}
