/*
 * Defines an event test task with no settings: the constructor only sets a four-part task name and
 * an empty parameter array. validate returns null rather than a message string, and both
 * externalization methods read and write nothing, so the stream holds no fields from this class.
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

public class VtcetRdbmsSessTerm extends Task implements EventTestParameterDescriptor
{

	private EventTestParameterValidate[] params;
	private int 												 num_params = 0;	
	private String[] 										 arguments;

	public EventTestParameterValidate[] getParameterList()
  {
	  return params;
	}

	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
  {
	}

	public void setParameterList(EventTestParameterValidate params[])
  {
	  this.params = params;
	}

	public VtcetRdbmsSessTerm()
	{
	  try 
	  {
	    this.setTaskName(new TaskName("oracle", "rdbms", "fault", "sessterm"));
    } 
	  catch (InvalidTaskNameException ex1)
    {
	    ex1.printStackTrace();
    }
	  // With num_params at 0, getParameterList returns a zero-length array rather than null.
	  params = new EventTestParameterValidate[num_params];
	}

	public Object validate()
  {
	  return null;
	}

	public void writeExternal(ObjectOutput out) throws IOException
  {
	}

}
