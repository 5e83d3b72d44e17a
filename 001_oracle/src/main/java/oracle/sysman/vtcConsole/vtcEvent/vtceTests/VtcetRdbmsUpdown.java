/*
 * Defines an event test task named oracle/rdbms/fault/updown that carries no parameters. The array
 * is empty, both externalization methods read and write nothing, and validate returns null without
 * inspecting anything.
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

public class VtcetRdbmsUpdown 
       extends Task
        implements EventTestParameterDescriptor
{
  private EventTestParameterValidate[] params;
  private int num_params = 0;

  public VtcetRdbmsUpdown() {
    //Create task name
    try {
      // A rejected name is only printed, and construction still finishes.
      setTaskName(new TaskName("oracle", "rdbms", "fault", "updown"));
    }
    catch (InvalidTaskNameException e) {
       e.printStackTrace();
    }

    // Create parameters
    params = new EventTestParameterValidate[num_params];
  }  // constructor

  /**
   * Returns a zero-length array unless setParameterList has replaced it.
   */
  public EventTestParameterValidate[] getParameterList() {
    return params;
  }

  public void readExternal(ObjectInput in)
                           throws IOException, ClassNotFoundException{


  }

  /**
   * Stores the replacement, but no method here reads its elements or streams them.
   */
  public void setParameterList(EventTestParameterValidate[] parameters) {
    params = parameters;
  }

  public Object validate() {
    return null;
  }

  public void writeExternal(ObjectOutput os) throws IOException {

  }
} // VtcetRdbmsUpdown
