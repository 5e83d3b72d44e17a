/*
 * Carries the three string settings of the cpuutil task, all empty until set, and names the task
 * oracle/host/perf/cpuutil when built. The values leave the object in one fixed order, occurrence,
 * alert, warning, both in the V1 parameter array and through writeExternal, and readExternal
 * restores them in that same order.
 */
package oracle.sysman.emSDK.common.testLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class CpuUtil extends Task implements V1TestTranslator
{
	private String m_noOccurrence = "";
	private String m_alertThreshold = "";	
	private String m_warningThreshold = "";	

	/**
	 * Creates a new cpuutil.
	 */
	public CpuUtil()
	{
		try
		{
			// On InvalidTaskNameException the trace is printed and construction continues without
			// this name being set.
			setTaskName(new TaskName("oracle","host","perf","cpuutil"));			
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

	public final String getNoOccurrence()
	{
		return (m_noOccurrence);
	}

	public String[] getV1TestParameters()
	{
		String retVal[] = new String[3];

		retVal[0]	= getNoOccurrence();
		retVal[1]	= getAlertThreshold();
		retVal[2]	= getWarningThreshold();

		return (retVal);
	}

	public final String getWarningThreshold()
	{
		return (m_warningThreshold);
	}

	public void readExternal(ObjectInput in) throws IOException,ClassNotFoundException
	{
		// The reads must match writeExternal's order. A non-String object fails the cast, and a
		// null that was written replaces the empty default with null.
		setNoOccurrence((String) in.readObject());
		setAlertThreshold((String) in.readObject());
		setWarningThreshold((String) in.readObject());
	}

	public final void setAlertThreshold(String alertThreshold)
	{
		m_alertThreshold = alertThreshold;
	}

	public final void setNoOccurrence(String noOccurrence)
	{
		m_noOccurrence = noOccurrence;
	}

	public final void setWarningThreshold(String warningThreshold)
	{
		m_warningThreshold = warningThreshold;
	}

	public Object validate()
	{
		// Returns null whatever the field values are.
		return (null);
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{
		out.writeObject(getNoOccurrence());
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
	}
}
