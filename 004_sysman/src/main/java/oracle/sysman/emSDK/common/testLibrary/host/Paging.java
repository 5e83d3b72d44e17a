/*
 * Carries the occurrence count and the alert and warning thresholds of the paging task as strings,
 * and names the task oracle/host/perf/paging when built. The occurrence field starts as
 * NO_OCCURRENCE_DEFAULT, while the thresholds start empty. All three leave in one fixed order,
 * occurrence, alert, warning, in the V1 parameter array and through writeExternal, and
 * readExternal restores them in that order.
 */
package oracle.sysman.emSDK.common.testLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class Paging extends Task implements V1TestTranslator
{
	public static final String NO_OCCURRENCE_DEFAULT = "3";
	
	private String m_noOccurrence = "";
	private String m_alertThreshold = "";	
	private String m_warningThreshold = "";	

	/**
	 * Creates a new paging.
	 */
	public Paging()
	{
		try
		{
			// On InvalidTaskNameException the trace is printed and the constructor carries on.
			setTaskName(new TaskName("oracle","host","perf","paging"));			
		}
		catch(InvalidTaskNameException e)
		{
			e.printStackTrace();
		}
		// Assigned after the try block, so the default is set even when the task name is rejected.
		// The empty field initializer is always replaced here, giving "3" at slot 0 of a fresh
		// instance's parameter array.
		m_noOccurrence = NO_OCCURRENCE_DEFAULT;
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
		return (null);
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{
		out.writeObject(getNoOccurrence());
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
	}
}
