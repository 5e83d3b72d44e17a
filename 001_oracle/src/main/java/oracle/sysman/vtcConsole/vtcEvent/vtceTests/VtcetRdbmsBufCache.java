/*
 * Configures a task with three numeric settings held as strings: an occurrence count (default
 * "3"), an alert threshold ("70") and a warning threshold ("80"). Accessors work on a positional
 * parameter array, and validate adds a percentage range check on top of the shared validateAll.
 * Serialization writes and reads the three strings in slot order and carries no credentials, so no
 * system parameter is requested.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

/**
 * Checks buffer cache statistics for one DBMS.
 */
public class VtcetRdbmsBufCache extends Task implements EventTestParameterDescriptor{

    /**
     * Shared by all instances; it supplies the labels and texts for the three parameters.
     */
    public static MessageBundle msgFile = new MessageBundle("VtceTests");

    private int num_params;
    private EventTestParameterValidate[] params;

    public VtcetRdbmsBufCache() {
        num_params = 3;
        try {
            setTaskName(new TaskName("oracle", "rdbms", "perf", "bufcache"));

        } catch (InvalidTaskNameException invalidtasknameexception) {
            // Only printed, so the parameter array is still built.
            invalidtasknameexception.printStackTrace();
        }
        params = new EventTestParameterValidate[num_params];
        params[0] = new EventTestParameterValidate("Occurrences", msgFile
                .getMessage("3040", false), "3", "", msgFile
                .getMessage("3004", false));
        params[1] = new EventTestParameterValidate("AlertThreshold", msgFile
                .getMessage("3041", false), "70", "", msgFile
                .getMessage("3004", false));
        params[2] = new EventTestParameterValidate("WarningThreshold", msgFile
                .getMessage("3042", false), "80", "", msgFile
                .getMessage("3004", false));
    }

    public final String getAlertThreshold() {
        return params[1].getValue();
    }

    /**
     * Reads slot 0, the parameter named Occurrences.
     */
    public final String getNoOccurrence() {
        return params[0].getValue();
    }

    public final String getWarningThreshold() {
        return params[2].getValue();
    }

    public EventTestParameterValidate[] getParameterList() {
        return params;
    }

    /**
     * Order must match writeExternal: occurrences, then alert threshold, then warning threshold.
     */
    public void readExternal(ObjectInput objectinput) throws IOException,
            ClassNotFoundException {
        setNoOccurrence((String) objectinput.readObject());
        setAlertThreshold((String) objectinput.readObject());
        setWarningThreshold((String) objectinput.readObject());
    }

    public final void setAlertThreshold(String value) {
        params[1].setValue(value);
    }

    public final void setWarningThreshold(String value) {
        params[2].setValue(value);
    }

    public final void setNoOccurrence(String s) {
        params[0].setValue(s);
    }

    /**
     * Needs three entries in the same order, since the range check in validate reads indexes 1 and
     * 2 directly.
     */
    public void setParameterList(EventTestParameterValidate parameterList[]) {
        params = parameterList;
    }

    public Object validate() {
        // The cast expects validateAll to return a String; an empty string means it reported
        // nothing, and only then do the range checks run.
        String base_res = (String) VtcetEventParamValidation.validateAll(params);
        String res = "";
        if (base_res.equals("")) {
            // Alert and warning thresholds must be percentages between 1 and 100
            for (int j = 1; j <= 2; ++j) {
                try {
                    int num = Integer.parseInt(params[j].getValue());
                    if (num > 100 || num < 1) {
                        res = new String(VtcetEventParamValidation.msgFile
                                .getMessage("3019", false,
                                        new Object[] { params[j]
                                                .getDisplayName() }));
                        return res;
                    }
                } catch (NumberFormatException numberformatexception) {
                }
            }
            return base_res;
        }
        // A non-empty result from validateAll is returned unchanged, and the range checks are
        // skipped.
        return base_res;
    }

    /**
     * No credential handling here, unlike the credential-based tasks; only the three strings are
     * written.
     */
    public void writeExternal(ObjectOutput objectoutput) throws IOException {
        objectoutput.writeObject(getNoOccurrence());
        objectoutput.writeObject(getAlertThreshold());
        objectoutput.writeObject(getWarningThreshold());
    }

}
