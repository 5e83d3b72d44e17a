package oracle.sysman.emSDK.common.testLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;

/**
 * Snapshot size test task; its V1 parameters are credentials, alert threshold and log table size.
 */
public class SnpShtSz extends Task implements V1TestTranslator
{
	public final String getAlertThreshold()
	{
		return this.m_alertThreshold;
	}


	public final String getCredentialOverride()
	{
		return this.m_credentialOverride;
	}


	public final String getLogTableSize()
	{
		return this.m_logTableSize;
	}


	public final DatabaseCredentials getOverridenCredential()
	{
		// Unless overridden, prefer the system credentials; fall back to the task's own
		DatabaseCredentials f_credentials = null;
		// Any value other than exactly "false" counts as overridden; a null override throws here.
		if (this.getCredentialOverride().equals("false"))
		{
			byte[] systemCredential = super.getSystemParameter("CREDENTIALS");
			if (systemCredential != null)
			{
				f_credentials = new DatabaseCredentials();
				f_credentials.setCredential(systemCredential);
			}
		}
		// Falls back to the task's own credential when overridden or when no system credential
		// exists.
		if (f_credentials == null)
		{
			f_credentials = this.m_credentials;
		}
		return f_credentials;
	}


	public final String getPassword()
	{
		return this.m_credentials.getPassword();
	}


	public final String getUsername()
	{
		return this.m_credentials.getUsername();
	}
	
	/**
	 * This method provides V1Test specific parameters
	 * 
	 * @return A String array containing parameters
	 */
	public String[] getV1TestParameters()
	{
		DatabaseCredentials f_credentials = this.getOverridenCredential();
		String[] params = new String[3];

		// A null username or password appears as the text "null" in the "user/password" string.
		params[0] = new StringBuffer(String.valueOf(f_credentials.getUsername()))
					.append("/")
					.append(f_credentials.getPassword())
					.toString();

		params[1] = this.getAlertThreshold();
		// The third parameter is the log table size, not a warning threshold as in similar tasks.
		params[2] = this.getLogTableSize();

		return params;
	}


	public final void setAlertThreshold(String string)
	{
		this.m_alertThreshold = string;
	}


	public final void setCredentialOverride(String string)
	{
		this.m_credentialOverride = string;
	}


	public final void setLogTableSize(String string)
	{
		this.m_logTableSize = string;
	}


	public final void setPassword(String string)
	{
		this.m_credentials.setPassword(string);
	}


	public final void setUsername(String string)
	{
		this.m_credentials.setUsername(string);
	}


	/**
	 * Constructs SnpShtSz bean object 
	 */
	public SnpShtSz()
	{
		super();
		try
		{
			super.setTaskName(new TaskName("oracle", "rdbms", "space", "snpshtsz"));
		}
		catch (InvalidTaskNameException ite)
		{
			ite.printStackTrace();
		}
	}


	private DatabaseCredentials m_credentials = new DatabaseCredentials();
	private String m_alertThreshold;
	private String m_logTableSize;

	private String m_credentialOverride = "false";

	
	/**
	 * Default value of alert threshold limit
	 */
	public static final String DEFAULT_ALERT_THRESHOLD = "1";

	/**
	 * Default value of log table size limit
	 * 
	 */
	public static final String DEFAULT_LOG_TABLE_SIZE = "100";

	/**
	 * Instance initializer
	 */
	{
		// initializing alert threshold and log table size
		this.m_alertThreshold = DEFAULT_ALERT_THRESHOLD;
		// Both defaults are replaced by the stored values when readExternal runs.
		this.m_logTableSize = DEFAULT_LOG_TABLE_SIZE;
	}


	/**
	 * Read the saved state of the Object from a stream.
	 * @see java.io.Externalizable
	 *
	 * @param in ObjectInput
	 * @exception IOException
	 * @exception ClassNotFoundException
	 */
	public void readExternal(ObjectInput in)
		throws IOException, ClassNotFoundException
	{
		// Read the credential override policy from the stream.
		this.setCredentialOverride((String)(in.readObject()));

		// Restore the default credential, in all cases
		this.m_credentials.setCredential((byte [])(in.readObject()));

		// Re-applies username and password through the setters after the credential bytes are
		// restored.
		this.setUsername(this.m_credentials.getUsername());
		this.setPassword(this.m_credentials.getPassword());

		// Must stay in step with writeExternal: override, credential bytes, alert threshold, log
		// table size.
		this.setAlertThreshold((String)(in.readObject()));
		this.setLogTableSize((String)(in.readObject()));
	}


	/**
	 * Used to validate run parameters. At the moment, this method
	 * does nothing.
	 *
	 * @return always <code>null</code>
	 */
	public Object validate()
	{
		return null;
	}


	/**
	 * Allows an object to save its state to an export stream.
	 * @see java.io.Externalizable
	 */
	public void writeExternal(ObjectOutput out) throws IOException
	{
		// Requests the system credential only when not overridden; otherwise the request is
		// removed.
		if (this.getCredentialOverride().equals("false"))
		{
			super.requestSystemParameter("CREDENTIALS");
		}
		else
		{
			super.removeSystemParameter("CREDENTIALS");
		}

		// Write the credential override policy to the stream.
		out.writeObject(this.getCredentialOverride());

		// Save the default credential to the stream, in all cases
		out.writeObject(this.m_credentials.getCredential());

		out.writeObject(this.getAlertThreshold());
		out.writeObject(this.getLogTableSize());
	}
}
