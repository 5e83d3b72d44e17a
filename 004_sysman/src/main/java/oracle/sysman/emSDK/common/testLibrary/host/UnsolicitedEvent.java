/*
 * Carries four string values of the task named oracle/host/unsolicited_event/unsolicited_event:
 * event name, object name, severity and message, each starting as DEFAULT_VALUE. They leave in
 * that order, both in the four-slot V1 parameter array and through writeExternal, and readExternal
 * restores them in the same order.
 */
package oracle.sysman.emSDK.common.testLibrary.host;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class UnsolicitedEvent extends Task implements V1TestTranslator
{
	/**
	 * The initial value of all four fields, so a fresh instance gives "%" in every slot of the V1
	 * parameter array.
	 */
	public static final String DEFAULT_VALUE = "%";
		
	private String m_eventName = DEFAULT_VALUE;
	private String m_objectName = DEFAULT_VALUE;
	private String m_severity = DEFAULT_VALUE;
	private String m_message = DEFAULT_VALUE;

	/**
	 * Creates a new unsolicited_event.
	 */
	public UnsolicitedEvent()
	{
		try
		{
			// On InvalidTaskNameException the trace is printed, and the constructor returns
			// normally.
			setTaskName(new TaskName("oracle","host","unsolicited_event","unsolicited_event"));		
		}
		catch(InvalidTaskNameException e)
		{
			e.printStackTrace();
		}
	
	}

	public final String getEventName()
	{
		return (m_eventName);
	}

	public final String getMessage()
	{
		return (m_message);
	}

	public final String getObjectName()
	{
		return (m_objectName);
	}

	public final String getSeverity()
	{
		return (m_severity);
	}

	public String[] getV1TestParameters()
	{
		String retVal[] = new String[4];

		retVal[0]	= getEventName();
		retVal[1]	= getObjectName();
		retVal[2]	= getSeverity();
		retVal[3]	= getMessage();

		return (retVal);
	}

	public void readExternal(ObjectInput in) throws IOException,ClassNotFoundException
	{
		// The four reads follow the write order. If the stream ends early, the read throws
		// partway, leaving earlier fields replaced and later ones unchanged; a written null is
		// stored as null.
		setEventName((String) in.readObject());
		setObjectName((String) in.readObject());
		setSeverity((String) in.readObject());
		setMessage((String) in.readObject());
	}

	public final void setEventName(String eventName)
	{
		m_eventName = eventName;
	}

	public final void setMessage(String message)
	{
		m_message = message;
	}

	public final void setObjectName(String objectName)
	{
		m_objectName = objectName;
	}

	public final void setSeverity(String severity)
	{
		m_severity = severity;
	}

	public Object validate()
	{
		return (null);
	}

	public void writeExternal(ObjectOutput out) throws IOException
	{
		out.writeObject(getEventName());
		out.writeObject(getObjectName());
		out.writeObject(getSeverity());
		out.writeObject(getMessage());
	}
}
