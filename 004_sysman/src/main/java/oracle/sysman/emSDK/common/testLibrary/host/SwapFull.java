/*
 * Carries the alert and warning thresholds of the swapfull task, both empty until set, and names
 * the task oracle/host/space/swapfull when built. With only two values, the V1 parameter array has
 * two slots, alert then warning. This is the same order that writeExternal writes and readExternal
 * reads.
 */
package oracle.sysman.emSDK.common.testLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class SwapFull extends Task implements V1TestTranslator
{
	private String m_alertThreshold = "";	
	private String m_warningThreshold = "";	

	/**
	 * Creates a new swapfull.
	 */
	public SwapFull()
	{
		try
		{
			// If this name is rejected, the trace is printed and construction still completes.
			setTaskName(new TaskName("oracle","host","space","swapfull"));		
		}
		catch(InvalidTaskNameException e)
		{
			e.printStackTrace();
		}
	}

	public final String getAlertThreshold()
	{
		return (m_alertThreshold);
	}

	public String[] getV1TestParameters()
	{
		String retVal[] = new String[2];

		retVal[0]	= getAlertThreshold();
		retVal[1]	= getWarningThreshold();

		return (retVal);
	}

	public final String getWarningThreshold()
	{
		return (m_warningThreshold);
	}

	public void readExternal(ObjectInput in) throws IOException,ClassNotFoundException
	{
		// The order must mirror writeExternal. A non-String object fails the cast, and a written
		// null is stored as null.
		setAlertThreshold((String) in.readObject());
		setWarningThreshold((String) in.readObject());
	}

	public final void setAlertThreshold(String alertThreshold)
	{
		m_alertThreshold = alertThreshold;
	}

	public final void setWarningThreshold(String warningThreshold)
	{
		m_warningThreshold = warningThreshold;
	}

	public Object validate()
	{
		return (null);
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
	}
}
