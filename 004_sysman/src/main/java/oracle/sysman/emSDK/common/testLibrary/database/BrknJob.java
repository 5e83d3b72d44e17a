/*
 * Holds the settings for the task oracle/rdbms/fault/brknjob: database credentials, a flag saying
 * whether those credentials override the system-supplied ones, and an alert threshold.
 * writeExternal and readExternal serialize these three values in one fixed order. writeExternal
 * also asks the Task base class to request or drop the CREDENTIALS system parameter, depending on
 * the flag. getV1TestParameters turns the state into a two-element string array and picks its
 * credentials through getOverridenCredential.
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

public class BrknJob extends Task implements V1TestTranslator
{
	private DatabaseCredentials m_credentials;
	/**
	 * Compared by value against "false", so it must not be null; any other string, including
	 * "true", makes the task use its own m_credentials.
	 */
	private String m_credentialOverride;
	private String m_alertThreshold;

	public static String ALERT_THRESHOLD_DEFAULT = "0";

	public BrknJob()
	{
		m_credentials = new DatabaseCredentials();
		m_credentialOverride = "false";
		m_alertThreshold = "";

		// A rejected task name is only printed, so construction still finishes and the alert
		// threshold below still gets its default.
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "fault", "brknjob"));
		}
		catch (InvalidTaskNameException e)
		{
			e.printStackTrace();
		}
		m_alertThreshold = ALERT_THRESHOLD_DEFAULT;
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

		// The CREDENTIALS system parameter bytes are tried only when the flag is "false"; if they
		// are absent, or the flag is anything else, the task's own m_credentials object is
		// returned.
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
		String returnValue[] = new String[2];

		// Joins user and password with a slash, e.g. user "u" and password "p" give "u/p";
		// String.valueOf and append turn a null part into the text "null".
		returnValue[0] = (new StringBuffer(String.valueOf(credentials.getUsername()))).append("/").append(credentials.getPassword()).toString();
		returnValue[1] = getAlertThreshold();
		return returnValue;
	}

	public void readExternal(ObjectInput in)
		throws IOException, ClassNotFoundException
	{
		setCredentialOverride((String)in.readObject());
		m_credentials.setCredential((byte[])in.readObject());
		setAlertThreshold((String)in.readObject());
	}

	public final void setAlertThreshold(String alertThreshold)
	{
		m_alertThreshold = alertThreshold;
	}

	public final void setCredentialOverride(String credentialOverride)
	{
		m_credentialOverride = credentialOverride;
	}

	public final void setPassword(String password)
	{
		m_credentials.setPassword(password);
	}

	public final void setUsername(String username)
	{
		m_credentials.setUsername(username);
	}

	public Object validate()
	{
		return null;
	}

	public void writeExternal(ObjectOutput out)
		throws IOException
	{
		if (getCredentialOverride().equals("false") == true)
			super.requestSystemParameter("CREDENTIALS");
		else
			super.removeSystemParameter("CREDENTIALS");
		out.writeObject(getCredentialOverride());
		out.writeObject(m_credentials.getCredential());
		out.writeObject(getAlertThreshold());
	}
}
