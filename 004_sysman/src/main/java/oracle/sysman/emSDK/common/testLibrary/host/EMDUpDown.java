/*
 * A task with no settings, named oracle/host/fault/emdupdn when built. It returns a zero-length V1
 * parameter array, and its stream methods neither write nor read anything.
 */
package oracle.sysman.emSDK.common.testLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class EMDUpDown extends Task implements V1TestTranslator
{
	/**
	 * Creates a new emdupdown.
	 */
	public EMDUpDown()
	{
		try
		{
			// If TaskName rejects these parts, the trace is printed and the object is still built.
			setTaskName(new TaskName("oracle","host","fault","emdupdn"));		
		}
		catch(InvalidTaskNameException e)
		{
			e.printStackTrace();
		}
	}

	public String[] getV1TestParameters()
	{
		String[] retVal = new String[0];

		return (retVal);
	}

	public void readExternal(ObjectInput in) throws IOException,ClassNotFoundException
	{
	}

	public Object validate()
	{
		return (null);
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{

	}
}
