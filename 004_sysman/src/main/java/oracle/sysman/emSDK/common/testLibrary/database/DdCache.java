/*
 * Holds settings for the task oracle/rdbms/perf/ddcache: database credentials, an override flag,
 * an occurrence count defaulting to "3", and alert and warning thresholds defaulting to "15" and
 * "10". writeExternal first requests or removes the CREDENTIALS system parameter according to the
 * flag. It then writes the flag, the credential bytes, the occurrence count and the thresholds,
 * and readExternal reads them back in the same order. getV1TestParameters returns four strings
 * built from the chosen credentials and those three settings.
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

public class DdCache extends Task implements V1TestTranslator
{
	private DatabaseCredentials m_credentials;
	/**
	 * The text "false" means the system-supplied CREDENTIALS parameter is preferred when present;
	 * any other value means m_credentials is used. It is compared with equals, so it must not be
	 * null.
	 */
	private String m_credentialOverride;
	private String m_noOccurrence;
	private String m_alertThreshold;
	private String m_warningThreshold;
	public static final String DEFAULT_NO_OCCURRENCE_VALUE = "3";
	public static final String DEFAULT_ALERT_THRESHOLD = "15";
	public static final String DEFAULT_WARNING_THRESHOLD = "10";

	public DdCache()
	{
		m_credentials = new DatabaseCredentials();
		m_credentialOverride = "false";
		m_noOccurrence = "3";
		m_alertThreshold = "15";
		m_warningThreshold = "10";

		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "perf", "ddcache"));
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

	public final String getNoOccurrence()
	{
		return m_noOccurrence;
	}

	public final DatabaseCredentials getOverridenCredential()
	{
		DatabaseCredentials credentials = null;

		// A new credentials object is built from the system parameter bytes only when the flag is
		// "false" and the bytes are non-null. Otherwise the task's own m_credentials object itself
		// is returned, so a caller that changes it changes this task.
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

	public final String getUsername()
	{
		return m_credentials.getUsername();
	}

	public String[] getV1TestParameters()
	{
		DatabaseCredentials credentials = getOverridenCredential();
		String returnValue[] = new String[4];

		// Index 0 joins user and password with a slash, e.g. "u" and "p" give "u/p"; indices 1 to
		// 3 hold the occurrence count and the alert and warning thresholds.
		returnValue[0] = (new StringBuffer(String.valueOf(credentials.getUsername()))).append("/").append(credentials.getPassword()).toString();
		returnValue[1] = getNoOccurrence();
		returnValue[2] = getAlertThreshold();
		returnValue[3] = getWarningThreshold();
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
		setNoOccurrence((String)in.readObject());
		setAlertThreshold((String)in.readObject());
		setWarningThreshold((String)in.readObject());
	}

	public final void setAlertThreshold(String alertThreshold)
	{
		m_alertThreshold = alertThreshold;
	}

	public final void setCredentialOverride(String credentialOverride)
	{
		m_credentialOverride = credentialOverride;
	}

	public final void setNoOccurrence(String noOccurrence)
	{
		m_noOccurrence = noOccurrence;
	}

	public final void setPassword(String password)
	{
		m_credentials.setPassword(password);
	}

	public final void setUsername(String username)
	{
		m_credentials.setUsername(username);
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
		// Requests the CREDENTIALS system parameter when not overriding and removes it otherwise,
		// before any state is written.
		if (getCredentialOverride().equals("false") == true)
			super.requestSystemParameter("CREDENTIALS");
		else
			super.removeSystemParameter("CREDENTIALS");
		out.writeObject(getCredentialOverride());
		out.writeObject(m_credentials.getCredential());
		out.writeObject(getNoOccurrence());
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
	}
}
