/*
 * Defines a task that carries only its task name. It keeps no parameter array: getParameterList
 * and validate always return null, setParameterList discards its argument, and serialization reads
 * and writes nothing.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetSqlServerUpDown extends Task implements EventTestParameterDescriptor {

    public VtcetSqlServerUpDown() {
        // A rejected task name is only printed, so construction still completes.
        try {
            setTaskName(new TaskName("oracle", "sqlserver", "sql_srv", "sqlsrvupdown"));
        } catch (InvalidTaskNameException ex) {
            ex.printStackTrace();
        }

    }

    public EventTestParameterValidate[] getParameterList() {
        return null;
    }

    public void readExternal(ObjectInput input) throws java.io.IOException, ClassNotFoundException {
    }

    public void setParameterList(EventTestParameterValidate[] inParams) {
    }

    public Object validate() {
        return null;
    }

    public void writeExternal(ObjectOutput out) throws java.io.IOException {
    }
}
