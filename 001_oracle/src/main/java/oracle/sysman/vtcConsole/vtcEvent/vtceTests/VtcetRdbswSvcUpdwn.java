/*
 * Defines a task with no parameters whose only setup is its four-part task name. Nothing is
 * serialized, and validate always returns null.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetRdbswSvcUpdwn extends Task implements EventTestParameterDescriptor {

    private EventTestParameterValidate params[];
    private int num_params = 0;

    public VtcetRdbswSvcUpdwn() {
        // A rejected task name is only printed, so the object is still built, and its parameter
        // array is still set to an empty one.
        try {
            setTaskName(new TaskName("oracle", "rdbsw", "fault", "svcupdwn"));
        } catch (InvalidTaskNameException ex) {
            ex.printStackTrace();
        }
        params = new EventTestParameterValidate[num_params];
    }

    public EventTestParameterValidate[] getParameterList() {
        return params;
    }

    /**
     * Reads nothing, just as writeExternal writes nothing. Any new serialized value must be added
     * to both methods in the same position.
     */
    public void readExternal(ObjectInput input) throws java.io.IOException, ClassNotFoundException {
    }

    public void setParameterList(EventTestParameterValidate[] inParams) {
        params = inParams;
    }

    public Object validate() {
        return null;
    }

    public void writeExternal(ObjectOutput out) throws java.io.IOException {
    }
}
