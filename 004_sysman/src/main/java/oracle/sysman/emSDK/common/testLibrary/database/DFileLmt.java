/*
 * Holds settings for the task oracle/rdbms/resource/dfilelmt: database credentials, an override
 * flag, and alert and warning thresholds that default to "90" and "80". writeExternal requests or
 * removes the CREDENTIALS system parameter according to the flag. It then writes the flag, the
 * credential bytes and the two thresholds, and readExternal reads them in that order.
 * getV1TestParameters returns three strings: the chosen credentials as "user/password", then the
 * alert and warning thresholds.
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

public class DFileLmt extends Task
	implements V1TestTranslator
{
	private DatabaseCredentials m_credentials;
	private String m_credentialOverride;
	private String m_alertThreshold;
	private String m_warningThreshold;
	public static final String DEFAULT_ALERT_THRESHOLD = "90";
	public static final String DEFAULT_WARNING_THRESHOLD = "80";

	public DFileLmt()
	{
		m_credentials = new DatabaseCredentials();
		m_credentialOverride = "false";
		m_alertThreshold = "90";
		m_warningThreshold = "80";

		// A rejected task name is only printed, so the object is still built with its defaults.
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "resource", "dfilelmt"));
		}
		catch(InvalidTaskNameException e)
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

		// Only a flag equal to "false" lets the CREDENTIALS system parameter replace the task's
		// own credentials, and only when the base class returns bytes for it; every other path
		// returns m_credentials.
		if(getCredentialOverride().equals("false") == true)
		{
			byte credentialBytes[] = super.getSystemParameter("CREDENTIALS");

			if(credentialBytes != null)
			{
				credentials = new DatabaseCredentials();
				credentials.setCredential(credentialBytes);
			}
		}

		if(credentials == null)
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
		String returnValue[] = new String[3];

		// For user "u" and password "p" this yields "u/p"; a null username or password is written
		// as the text "null".
		returnValue[0] = (new StringBuffer(String.valueOf(credentials.getUsername()))).append("/").append(credentials.getPassword()).toString();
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
		setCredentialOverride((String)in.readObject());
		m_credentials.setCredential((byte[])in.readObject());
		// The username and password just decoded from the credential bytes are passed back through
		// the setters into the same object.
		setUsername(m_credentials.getUsername());
		setPassword(m_credentials.getPassword());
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
		if(getCredentialOverride().equals("false") == true)
			super.requestSystemParameter("CREDENTIALS");
		else
			super.removeSystemParameter("CREDENTIALS");
		out.writeObject(getCredentialOverride());
		out.writeObject(m_credentials.getCredential());
		out.writeObject(getAlertThreshold());
		out.writeObject(getWarningThreshold());
	}
}
