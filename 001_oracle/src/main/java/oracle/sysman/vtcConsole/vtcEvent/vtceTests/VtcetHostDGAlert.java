/*
 * A task with the name parts oracle, host, fault, dgalert that has no parameters to edit: nothing
 * is read or written during serialization, and validate does no checks.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetHostDGAlert extends Task implements EventTestParameterDescriptor {
    private int num_params = 0;
    /**
     * This stays null until setParameterList is called, so getParameterList can return null.
     */
    private EventTestParameterValidate params[];

    public VtcetHostDGAlert()  {
        try {
            // If the name is rejected, the stack trace is printed and the task is still built,
            // without a name.
            this.setTaskName(new TaskName("oracle", "host", "fault", "dgalert"));
        } catch (InvalidTaskNameException ition) {
            ition.printStackTrace();
        }
    }

    public EventTestParameterValidate[]  getParameterList() {
        return params;
    }

    public void readExternal(ObjectInput oi) throws IOException, ClassNotFoundException {
    }

    public void setParameterList(EventTestParameterValidate[] vals) {
        params = vals;
    }

    /**
     * Returns null for every call, without looking at params.
     */
    public Object validate() {
        return null;
    }

    public void writeExternal(ObjectOutput oo) throws IOException {
    }


}
