/*
 * Carries the disk name and the alert and warning thresholds of the diskfull task as strings, all
 * empty until set, and names the task oracle/host/space/diskfull when built. The values leave in
 * one fixed order, disk name, alert, warning, in the V1 parameter array and through writeExternal.
 * readExternal restores them in that order, so the two stream methods must change together.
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

public class DiskFull extends Task implements V1TestTranslator
{
	/**
	 * Looked up once, when the class is initialized, from the bundle named VtceTests, and shared
	 * by every instance.
	 */
	public static MessageBundle msgFile = MessageBundle.getMessageBundle("VtceTests");

	private String m_diskName = "";
	private String m_alertThreshold = "";	
	private String m_warningThreshold = "";	
	
	/**
	 * Creates a new diskfull.
	 */
	public DiskFull()
	{
		try
		{
			// If this name is rejected, the trace is printed and the constructor returns normally.
			setTaskName(new TaskName("oracle","host","space","diskfull"));			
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
		// A non-String object in the stream fails the cast, and a written null is stored as null.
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
