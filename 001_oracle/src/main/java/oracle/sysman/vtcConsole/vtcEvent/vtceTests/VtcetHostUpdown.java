/*
 * A task for the host fault test named updown that takes no parameters. The constructor sets its
 * task name, and the parameter list, stream methods and validation hold or transfer no data.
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

public class VtcetHostUpdown extends Task implements EventTestParameterDescriptor
{

	/**
	 * Null until setParameterList assigns it, so getParameterList returns null before that call.
	 */
	private EventTestParameterValidate params[];

	private int num_params = 0;

	public VtcetHostUpdown()
	{
		try
		{
			this.setTaskName(new TaskName("oracle", "host", "fault", "updown"));
		}
		catch (InvalidTaskNameException e)
		{
			
			e.printStackTrace();
		}
		
	}

	public EventTestParameterValidate[] getParameterList()
	{
		return this.params;
	}

	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
	{

	}

	public void setParameterList(EventTestParameterValidate[] par)
	{
		this.params = par;
	}

	/**
	 * Returns null rather than a message, since there is nothing to check.
	 */
	public Object validate()
	{
		return null;
	}

	public void writeExternal(ObjectOutput output) throws IOException
	{

	}

}
