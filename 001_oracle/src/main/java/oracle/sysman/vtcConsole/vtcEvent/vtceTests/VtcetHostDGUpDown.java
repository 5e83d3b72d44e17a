/*
 * A task for the host fault test named dgupdown that takes no parameters. The constructor sets its
 * four-part task name, and the parameter list, stream methods and validation carry no data of
 * their own.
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

public class VtcetHostDGUpDown extends Task implements EventTestParameterDescriptor
{

	/**
	 * Stays null until setParameterList assigns it, because the constructor never fills it, so
	 * getParameterList returns null before that call.
	 */
	private EventTestParameterValidate params[];

	private int num_params = 0;

	public VtcetHostDGUpDown()
	{
		try
		{
			this.setTaskName(new TaskName("oracle", "host", "fault", "dgupdown"));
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

	public Object validate()
	{
		return null;
	}

	/**
	 * Writes nothing, matching readExternal, which reads nothing; any state added later must be
	 * written and read back in the same order.
	 */
	public void writeExternal(ObjectOutput output) throws IOException
	{

	}

}
