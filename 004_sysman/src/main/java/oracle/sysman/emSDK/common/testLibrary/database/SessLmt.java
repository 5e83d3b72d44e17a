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
 * Session limit test task; its V1 parameters are credentials, alert threshold and warning
 * threshold.
 */
public class SessLmt extends Task implements V1TestTranslator

{
	public final String getAlertThreshold()
	{
		return this.m_alertThreshold;
	}


	public final String getCredentialOverride()
	{
		return this.m_credentialOverride;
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
		// Reached when the override is set or no system credential was supplied, so the task's own
		// credential is used.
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


	public final String getWarningThreshold()
	{
		return this.m_warningThreshold;
	}


	public final void setAlertThreshold(String string)
	{
		this.m_alertThreshold = string;
	}


	public final void setCredentialOverride(String string)
	{
		this.m_credentialOverride = string;
	}


	public final void setPassword(String string)
	{
		this.m_credentials.setPassword(string);
	}


	public final void setUsername(String string)
	{
		this.m_credentials.setUsername(string);
	}


	public final void setWarningThreshold(String string)
	{
		this.m_warningThreshold = string;
	}


	public SessLmt()
	{
		super();
		try
		{
			super.setTaskName(new TaskName("oracle", "rdbms", "resource", "sesslmt"));
		}
		catch (InvalidTaskNameException ite)
		{
			ite.printStackTrace();
		}
	}


	private DatabaseCredentials m_credentials = new DatabaseCredentials();
	private String m_alertThreshold;
	private String m_warningThreshold;

	private String m_credentialOverride = "false";

	{
		// Instance initializer
		this.m_alertThreshold = "90";
		// Default alert and warning thresholds; readExternal replaces both with the stored values.
		this.m_warningThreshold = "80";
	}


	/**
	 * Provides the V1Test specific parameters: "username/password",
	 * alert threshold and warning threshold.
	 */
	public String[] getV1TestParameters()
	{
		// The returned credential may be a fresh object built from the system parameter, not
		// m_credentials.
		DatabaseCredentials f_credentials = this.getOverridenCredential();
		String[] params = new String[3];

		// String.valueOf turns a null username into "null"; append does the same for a null
		// password.
		params[0] = new StringBuffer(String.valueOf(f_credentials.getUsername()))
					.append("/")
					.append(f_credentials.getPassword())
					.toString();

		params[1] = this.getAlertThreshold();
		params[2] = this.getWarningThreshold();

		return params;
	}


	/**
	 * Read the saved state of the Object from a stream.
	 * @see java.io.Externalizable
	 *
	 * @param in ObjectInput
	 * @exception IOException
	 * @exception ClassNotFoundException
	 */
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		// Read the credential override policy from the stream.
		this.setCredentialOverride((String)(in.readObject()));

		// Restore the default credential, in all cases
		this.m_credentials.setCredential((byte[])(in.readObject()));
		// Fields must be read in the same order writeExternal writes them: override, credential
		// bytes, alert, warning.
		this.setAlertThreshold((String)(in.readObject()));
		this.setWarningThreshold((String)(in.readObject()));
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
		// Asks the task framework to supply system credentials only while the override is "false",
		// and drops that request otherwise.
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
		out.writeObject(this.getWarningThreshold());
	}
}
