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
 * CPU utilization test with three parameters: occurrence count, alert threshold and warning
 * threshold.
 */
public class VtcetHostCpuUtil extends Task implements EventTestParameterDescriptor {
    /**
     * Array size; indexes 0 to 2 are fixed by the getters, setters and serialization below.
     */
    private int num_params = 3;
    private EventTestParameterValidate params[];

    public static MessageBundle msgFile = new MessageBundle("VtceTests");

    public VtcetHostCpuUtil()  {
        try {
            this.setTaskName(new TaskName("oracle", "host", "perf", "cpuutil"));
        } catch (InvalidTaskNameException ition) {
            ition.printStackTrace();
        }

        // Create a list of parameters to display in the Task Editor page
        params = new EventTestParameterValidate[num_params];

        // Occurrences defaults to "3"; both thresholds start empty, so validation fails until they
        // are filled in.
        params[0] = new EventTestParameterValidate("Occurrences",
                msgFile.getMessage("3024" ,false), "3", "",
                    msgFile.getMessage("3004" ,false));
        params[1] = new EventTestParameterValidate("AlertThreshold",
                msgFile.getMessage("3025" ,false), "", "",
                     msgFile.getMessage("3004" ,false));
        params[2] = new EventTestParameterValidate("WarningThreshold",
                msgFile.getMessage("3026" ,false), "", "",
                    msgFile.getMessage("3004" ,false));
    }

    // Get the alert threshold

    public final String getAlertThreshold() {
        // Index 1 is the alert threshold, the same slot used by the setter and by readExternal.
        return (params[1]).getValue();
    }

    // Get the number of occurrences

    public final String getNoOccurrence() {
        return (params[0]).getValue();
    }

    // Get the parameter list

    public EventTestParameterValidate[]  getParameterList() {
        return params;
    }

    // Get the warning threshold

    public final String getWarningThreshold() {
        return (params[2]).getValue();
    }

    // Read in all variables

    public void readExternal(ObjectInput oi) throws IOException, ClassNotFoundException {
        // Read order must match writeExternal: occurrences, alert, then warning.
        this.setNoOccurrence((String)oi.readObject());
        this.setAlertThreshold((String)oi.readObject());
        this.setWarningThreshold((String)oi.readObject());
    }

    // Set the alert threshold

    public final void setAlertThreshold(String par) {
        (params[1]).setValue(par);
    }

    // Set the number of occurrences

    public final void setNoOccurrence(String par) {
        (params[0]).setValue(par);
        }

    // Set parameter list

    public void setParameterList(EventTestParameterValidate[] vals) {
        // The array replaces the built-in one; the getters and setters assume it holds at least
        // three entries in the same order.
        params = vals;
    }

    // Set the warning threshold

    public final void setWarningThreshold(String par) {
        (params[2]).setValue(par);
    }

    // Validate parameters

    public Object validate() {
        // The shared checks already require both thresholds to be integers of at least 1.
        String retval = "";
        int intnum;

        // Validate all parameters
        retval =(String) (VtcetEventParamValidation.validateAll(params));

        // Range checking runs only after the shared checks pass, so the parse below should not
        // fail.
        if(!retval.equals("")) return retval;

        // for each threshold, check to see if its value is between 1 and 100.
        for (int i = 1; i <= 2; i++)
        {
            try
            {
                intnum = Integer.parseInt((params[i]).getValue());
                if ((intnum > 100) || (intnum < 1))
                {
                    return new String(VtcetEventParamValidation.msgFile.getMessage("3019" ,false,
                        new Object[] { (params[i]).getDisplayName() }));
                }
            }
            catch(NumberFormatException nfe)
            {
                // just to satify the Java compiler; we already
                // check for non-number in VtcetEventParamValidation.validate()
                // earlier in this member function.
            }
        }

        return retval;
    }


    // Write out all variables

    public void writeExternal(ObjectOutput oo) throws IOException {
        // The three values are written as objects in a fixed order that readExternal relies on.
        oo.writeObject(this.getNoOccurrence());
        oo.writeObject(this.getAlertThreshold());
        oo.writeObject(this.getWarningThreshold());
    }

}
