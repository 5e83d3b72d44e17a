/*
 * Holds three string settings for the task oracle/rdbms/perf/bufcache: an occurrence count, an
 * alert threshold and a warning threshold, each preset to its default in the constructor. The
 * Externalizable methods write and read the same three values, and getV1TestParameters returns
 * them. All of them use the order occurrence, alert, warning.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class BufCache extends Task implements V1TestTranslator
{
	private String m_noOccurrence;
	private String m_alertThreshold;
	private String m_warningThreshold;

	public static final String NO_OCCURRENCE_DEFAULT = "3";
	public static final String ALERT_THRESHOLD_DEFAULT = "70";
	public static final String WARNING_THRESHOLD_DEFAULT = "80";

	public BufCache()
	{
		m_noOccurrence = "";
		m_alertThreshold = "";
		m_warningThreshold = "";
		// If the task name is rejected the exception is only printed, and the defaults below are
		// still assigned.
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "perf", "bufcache"));
		}
		catch (InvalidTaskNameException e)
		{
			e.printStackTrace();
		}
		m_noOccurrence = NO_OCCURRENCE_DEFAULT;
		m_warningThreshold = WARNING_THRESHOLD_DEFAULT;
		m_alertThreshold = ALERT_THRESHOLD_DEFAULT;
	}

	public final String getAlertThreshold()
	{
		return m_alertThreshold;
	}

	public final String getNoOccurrence()
	{
		return m_noOccurrence;
	}

	public String[] getV1TestParameters()
	{
		// Index 0 holds the occurrence count, 1 the alert threshold and 2 the warning threshold;
		// this task carries no credentials.
		String returnValue[] = new String[3];
		returnValue[0] = getNoOccurrence();
		returnValue[1] = getAlertThreshold();
		returnValue[2] = getWarningThreshold();
		return returnValue;
	}

	public final String getWarningThreshold()
	{
		return m_warningThreshold;
	}

	public void readExternal(ObjectInput in)
		throws IOException, ClassNotFoundException
	{
		setNoOccurrence((String)in.readObject());
		setAlertThreshold((String)in.readObject());
		setWarningThreshold((String)in.readObject());
	}

	public final void setAlertThreshold(String alertThreshold)
	{
		m_alertThreshold = alertThreshold;
	}

	public final void setNoOccurrence(String occurrence)
	{
		m_noOccurrence = occurrence;
	}

	public final void setWarningThreshold(String warningThreshold)
	{
		m_warningThreshold = warningThreshold;
	}

	public Object validate()
	{
		return null;
	}

	public void writeExternal(ObjectOutput out)
		throws IOException
	{
		// readExternal reads in exactly this order, so adding or reordering a field needs the same
		// change there.
		out.writeObject(getNoOccurrence());
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
	}
}
