/*
 * Defines the startup task as the name oracle/webserver/general/startup and, for the V1
 * translator, supplies only the backend script looked up from that name. It has no input files,
 * parameters, validation result or serialized fields.
 */
package oracle.sysman.vt.webServer;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class WebServerStartupTask extends Task implements V1TaskTranslator {

  public WebServerStartupTask() {
    try {
        this.setTaskName(new TaskName("oracle", "webserver", "general", "startup"));
    }
    catch (InvalidTaskNameException e) {
        // A rejected name is only printed, and construction still completes without a task name.
        e.printStackTrace();
    }
  }


  /**
   * Nothing is read or written, so no task state survives serialization.
   */
  public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
  }

  public void writeExternal(ObjectOutput out) throws IOException {
  }

  public TaskInputFile[] getV1TaskInputFiles() {
    return null;
  }

  public String getV1TaskScript() {
    // The script is looked up from the task name set in the constructor.
    return V1TranslatorHelper.getBackendScript(super.getTaskName());
  }

  public String[] getV1TaskParameters() {
    return null;
  }

  public Object validate() {
    return null;
  }

}
