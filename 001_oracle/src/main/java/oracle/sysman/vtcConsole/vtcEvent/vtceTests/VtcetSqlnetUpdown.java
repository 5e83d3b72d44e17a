/*
 * Defines a task with one ListenerName parameter, defaulting to "*", that also requests the
 * TARGETNAME system parameter when constructed. The listener name is the only value serialized,
 * and validate always returns null.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetSqlnetUpdown extends Task implements EventTestParameterDescriptor {
    private EventTestParameterValidate params[];
    private int num_params = 1;

    public VtcetSqlnetUpdown() {
        try {
            setTaskName(new TaskName("oracle", "sqlnet", "fault", "updown"));
        } catch (InvalidTaskNameException ex) {
            ex.printStackTrace();
        }
        params = new EventTestParameterValidate[num_params];
        // This entry's message comes from the static bundle of VtcetHostSwapFull rather than from
        // a bundle of this class.
        params[0] = new EventTestParameterValidate("ListenerName", "", "*", "*", VtcetHostSwapFull.msgFile.getMessage("3008", false));
        super.requestSystemParameter("TARGETNAME");
    }

    public String getListenerName() {
        return params[0].getValue();
    }

    /**
     * Returns null even though params holds the listener entry, so the list is not exposed through
     * this method. getListenerName and setListenerName reach that entry directly.
     */
    public EventTestParameterValidate[] getParameterList() {
        return null;
    }

    public void readExternal(ObjectInput input) throws java.io.IOException, ClassNotFoundException {
        // This mirrors writeExternal, which writes only the listener name string.
        setListenerName((String) input.readObject());
    }

    public void setListenerName(String value) {
        params[0].setValue(value);
    }

    public void setParameterList(EventTestParameterValidate[] inParams) {
        params = inParams;
    }

    public Object validate() {
        return null;
    }

    public void writeExternal(ObjectOutput out) throws java.io.IOException {
        out.writeObject(getListenerName());
    }
}
