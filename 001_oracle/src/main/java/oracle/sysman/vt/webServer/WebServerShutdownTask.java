/*
 * Task identified by the four-part name set in its constructor, with no parameters, input files or
 * stored state. For V1 translation it supplies only a backend script, which V1TranslatorHelper
 * looks up by the task name. validate returns null, and externalization reads and writes nothing.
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

/**
 *  This class is used to handle backend commands to shutdown the WebServer
 *  <p> 
 */
public class WebServerShutdownTask extends Task implements V1TaskTranslator
{
    /**
     * Constructs a new WebServer shutdown task.
     */
  public WebServerShutdownTask()
  {
  try
  {
    // If the name is rejected, the exception is only printed, so construction still succeeds.
    setTaskName(new TaskName("oracle", "webserver", "general",
                             "shutdown"));
  }
  catch (InvalidTaskNameException e)
  {
    e.printStackTrace();
  }
  }
 
  public TaskInputFile[] getV1TaskInputFiles()
  {
    return null;
  }

  public String[] getV1TaskParameters()
  {
    return null;
  }
 
  public String getV1TaskScript()
  {
    // The script lookup depends entirely on the name set in the constructor.
    return V1TranslatorHelper.getBackendScript(super.getTaskName());
  }
 
  public void readExternal(ObjectInput input)
    throws IOException, ClassNotFoundException
  {
  }
 
  public Object validate()
  {
    return null;
  }
 
  public void writeExternal(ObjectOutput output)
    throws IOException
  {
  }

}
