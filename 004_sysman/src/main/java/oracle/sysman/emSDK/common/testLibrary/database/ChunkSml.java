/*
 * Holds settings for the task oracle/rdbms/space/chunksml: database credentials with an override
 * flag, a tablespace name, segment name and segment type that default to "*", and alert and
 * warning thresholds that default to "1" and "2". The Externalizable methods write and read the
 * flag, the credential bytes and the five other fields in one fixed order. writeExternal first
 * requests or removes the CREDENTIALS system parameter, depending on the flag. getV1TestParameters
 * builds a six-element array from the chosen credentials and those five fields.
 */
package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

public class ChunkSml extends Task implements V1TestTranslator
{
	private DatabaseCredentials m_credentials;
	/**
	 * Holds "false" when the system-supplied CREDENTIALS parameter should be preferred; any other
	 * value makes the task use m_credentials. It must not be null, since it is compared with
	 * equals.
	 */
	private String m_credentialOverride;
	private String m_tableSpaceName;
	private String m_segmentName;
	private String m_segmentType;
	private String m_alertThreshold;
	private String m_warningThreshold;
	public static final String DEFAULT_SEGMENT_VALUE = "*";
	public static final String DEFAULT_ALERT_THRESHOLD = "1";
	public static final String DEFAULT_WARNING_THRESHOLD = "2";

	public ChunkSml()
	{
		m_credentials = new DatabaseCredentials();
		m_credentialOverride = "false";
		m_tableSpaceName = "*";
		m_segmentName = "*";
		m_segmentType = "*";
		// These literals have the same values as DEFAULT_SEGMENT_VALUE, DEFAULT_ALERT_THRESHOLD
		// and DEFAULT_WARNING_THRESHOLD.
		m_alertThreshold = "1";
		m_warningThreshold = "2";
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "space", "chunksml"));
		}
		catch (InvalidTaskNameException e)
		{
			e.printStackTrace();
		}
	}

	public final String getAlertThreshold()
	{
		return m_alertThreshold;
	}

	public final String getCredentialOverride()
	{
		return m_credentialOverride;
	}

	public final DatabaseCredentials getOverridenCredential()
	{
		DatabaseCredentials credentials = null;

		// Falls back to m_credentials when the flag is not "false" or when the base class has no
		// CREDENTIALS bytes; otherwise it returns a new credentials object built from those bytes.
		if (getCredentialOverride().equals("false") == true)
		{
			byte credentialBytes[] = super.getSystemParameter("CREDENTIALS");

			if (credentialBytes != null)
			{
				credentials = new DatabaseCredentials();
				credentials.setCredential(credentialBytes);
			}
		}

		if (credentials == null)
			credentials = m_credentials;

		return credentials;
	}

	public final String getPassword()
	{
		return m_credentials.getPassword();
	}

	public final String getSegmentName()
	{
		return m_segmentName;
	}

	public final String getSegmentType()
	{
		return m_segmentType;
	}

	public final String getTablespaceName()
	{
		return m_tableSpaceName;
	}

	public final String getUsername()
	{
		return m_credentials.getUsername();
	}

	public String[] getV1TestParameters()
	{
		DatabaseCredentials credentials = getOverridenCredential();
		String returnValue[] = new String[6];

		// Index 0 is user and password joined by a slash, e.g. "u" and "p" give "u/p", with a null
		// part shown as "null". Indices 1 to 5 follow the order tablespace, segment name, segment
		// type, alert, warning.
		returnValue[0] = (new StringBuffer(String.valueOf(credentials.getUsername()))).append("/").append(credentials.getPassword()).toString();
		returnValue[1] = getTablespaceName();
		returnValue[2] = getSegmentName();
		returnValue[3] = getSegmentType();
		returnValue[4] = getAlertThreshold();
		returnValue[5] = getWarningThreshold();
		return returnValue;
	}

	public final String getWarningThreshold()
	{
		return m_warningThreshold;
	}

	public void readExternal(ObjectInput in)
		throws IOException, ClassNotFoundException
	{
		setCredentialOverride((String)in.readObject());
		m_credentials.setCredential((byte[])in.readObject());
		setUsername(m_credentials.getUsername());
		setPassword(m_credentials.getPassword());
		setTablespaceName((String)in.readObject());
		setSegmentName((String)in.readObject());
		setSegmentType((String)in.readObject());
		setAlertThreshold((String)in.readObject());
		setWarningThreshold((String)in.readObject());
	}

	public final void setAlertThreshold(String value)
	{
		m_alertThreshold = value;
	}

	public final void setCredentialOverride(String credentialOverride)
	{
		m_credentialOverride = credentialOverride;
	}

	public final void setPassword(String password)
	{
		m_credentials.setPassword(password);
	}

	public final void setSegmentName(String segmentName)
	{
		m_segmentName = segmentName;
	}

	public final void setSegmentType(String segmentType)
	{
		m_segmentType = segmentType;
	}

	public final void setTablespaceName(String tablespaceName)
	{
		m_tableSpaceName = tablespaceName;
	}

	public final void setUsername(String username)
	{
		m_credentials.setUsername(username);
	}

	public final void setWarningThreshold(String value)
	{
		m_warningThreshold = value;
	}

	public Object validate()
	{
		return null;
	}

	public void writeExternal(ObjectOutput out)
		throws IOException
	{
		// The base class is told whether the CREDENTIALS system parameter is wanted before any
		// state is written; readExternal expects the writes below in exactly this order.
		if (getCredentialOverride().equals("false") == true)
			super.requestSystemParameter("CREDENTIALS");
		else
			super.removeSystemParameter("CREDENTIALS");
		out.writeObject(getCredentialOverride());
		out.writeObject(m_credentials.getCredential());
		out.writeObject(getTablespaceName());
		out.writeObject(getSegmentName());
		out.writeObject(getSegmentType());
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
	}
}
