/*
 * Carries the disk name and the alert and warning thresholds of the task named
 * oracle/host/space/dskfulpct. The thresholds start at the class defaults rather than empty. The
 * values leave in one order, disk name, alert, warning, both in the V1 parameter array and through
 * writeExternal, and readExternal restores them in that same order.
 */
package oracle.sysman.emSDK.common.testLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class DiskFullPct extends Task implements V1TestTranslator
{
	/**
	 * Looked up once at class initialization from the bundle named VtceTests, and shared by all
	 * instances.
	 */
	public static MessageBundle msgFile = MessageBundle.getMessageBundle("VtceTests");

	/**
	 * Used as field initializers, so a fresh instance reports "30" at slot 1 and "50" at slot 2 of
	 * the V1 parameter array until a setter or readExternal changes them.
	 */
	public static final String ALERT_THRESHOLD_DEFAULT	 = "30";
	public static final String WARNING_THRESHOLD_DEFAULT = "50";
	private String m_diskName = "";
	private String m_alertThreshold = ALERT_THRESHOLD_DEFAULT;	
	private String m_warningThreshold = WARNING_THRESHOLD_DEFAULT;

	/**
	 * Creates a new diskfullpct.
	 */
	public DiskFullPct()
	{
		try
		{
			// On InvalidTaskNameException the trace is printed, and construction continues without
			// this name.
			setTaskName(new TaskName("oracle","host","space","dskfulpct"));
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

	public final String getDiskName()
	{
		return (m_diskName);
	}

	public java.lang.String[] getV1TestParameters()
	{
		String retVal[] = new String[3];

		retVal[0]	= getDiskName();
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
		// Overwrites both threshold defaults with whatever was written, including null. The order
		// must mirror writeExternal.
		setDiskName((String) in.readObject());
		setAlertThreshold((String) in.readObject());
		setWarningThreshold((String) in.readObject());
	}

	public final void setAlertThreshold(String alertThreshold)
	{
		m_alertThreshold = alertThreshold;
	}

	public final void setDiskName(String diskName)
	{
		m_diskName = diskName;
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
		out.writeObject(getDiskName());
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
	}
}
