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
 * System statistic test task (perf category) with occurrence count, alert and warning thresholds
 * and a parameter name.
 */
public class SysStatA extends Task implements V1TestTranslator
{
	public final String getAlertThreshold()
	{
		return this.m_alertThreshold;
	}


	public final String getCredentialOverride()
	{
		return this.m_credentialOverride;
	}


	public final String getNoOccurrence()
	{
		return this.m_noOccurrence;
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


	public final String getParameterName()
	{
		return this.m_parameterName;
	}

	/**
	 * Returns password associated with SysStatA test metric
	 * 
	 * @return the password
	 */
	public final String getPassword()
	{
		return this.m_credentials.getPassword();
	}

	/**
	 * Returns username associated with SysStatA test metric
	 * 
	 * @return the username
	 */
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
		// Five parameters in a fixed order: credentials, occurrences, alert, warning, parameter
		// name.
		String[] params = new String[5];

		// A null username or password appears as the text "null" in the "user/password" string.
		params[0] = new StringBuffer(String.valueOf(f_credentials.getUsername()))
					.append("/")
					.append(f_credentials.getPassword())
					.toString();

		params[1] = this.getNoOccurrence();
		params[2] = this.getAlertThreshold();
		params[3] = this.getWarningThreshold();
		params[4] = this.getParameterName();

		return params;
	}

	/**
	 * Returns warning threshold limit
	 * 
	 * @return the warning threshold
	 */
	public final String getWarningThreshold()
	{
		return this.m_warningThreshold;
	}

	/**
	 * Set alert threshold limit
	 * 
	 * @param alert threshold limit
	 */
	public final void setAlertThreshold(String string)
	{
		this.m_alertThreshold = string;
	}

	/**
	 * Set credential override support
	 * 
	 * @param credential override support value  
	 */
	public final void setCredentialOverride(String string)
	{
		this.m_credentialOverride = string;
	}

	/**
	 * set SysStatA test metrics ragne of occurence of alert
	 * 
	 * @param no of occurence of alert
	 */
	public final void setNoOccurrence(String string)
	{
		this.m_noOccurrence = string;
	}

	/**
	 * Set "parameter name" for SysStatA test metrics
	 */
	public final void setParameterName(String string)
	{
		this.m_parameterName = string;
	}

	/**
	 * set the password associated with SysstatA test metrics
	 * 
	 * @param password
	 */
	public final void setPassword(String string)
	{
		this.m_credentials.setPassword(string);
	}

	/**
	 * Set the username associated with SysstatA test metrics
	 * 
	 * @param username
	 */
	public final void setUsername(String string)
	{
		this.m_credentials.setUsername(string);
	}

	/**
	 * set the warning threshold for Notification limit
	 * 
	 * @param warning threshold limit
	 */
	public final void setWarningThreshold(String string)
	{
		this.m_warningThreshold = string;
	}


	/**
	 * Constructor for SysStatA which set the TaskName
	 */
	public SysStatA()
	{
		super();
		try
		{
			// Differs from SysStatD only in this task name; the two classes otherwise keep the
			// same fields and stream layout.
			super.setTaskName(new TaskName("oracle", "rdbms", "perf", "sysstata"));
		}
		catch (InvalidTaskNameException ite)
		{
			ite.printStackTrace();
		}
	}


	private DatabaseCredentials m_credentials = new DatabaseCredentials();
	private String m_noOccurrence;
	private String m_alertThreshold;
	private String m_warningThreshold;
	private String m_parameterName;

	private String m_credentialOverride = "false";

	/**
	 * Default value of "number of occurrence of an event" limit
	 * 
	 */
	public static final String DEFAULT_NO_OCCURENCE = "3";
	/**
	 * Default value of alert threshold limit
	 */
	public static final String DEFAULT_ALERT_THRESHOLD = "15";
	/**
	 * Default value of warning threshold limit
	 * 
	 */
	public static final String DEFAULT_WARNING_THRESHOLD = "10";

	/**
	 * Instance initializer
	 */
	{
		this.m_noOccurrence = DEFAULT_NO_OCCURENCE;
		this.m_alertThreshold = DEFAULT_ALERT_THRESHOLD;
		this.m_warningThreshold = DEFAULT_WARNING_THRESHOLD;		
		// The parameter name defaults to an empty string rather than null, so it is written as ""
		// until set.
		this.m_parameterName = "";
	}


	/**
	 * Read the saved state of the Object SysStatA from a stream.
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

		// Read order must match writeExternal: occurrences, alert, warning, then parameter name.
		this.setNoOccurrence((String)(in.readObject()));
		this.setAlertThreshold((String)(in.readObject()));
		this.setWarningThreshold((String)(in.readObject()));
		this.setParameterName((String)(in.readObject()));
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

		out.writeObject(this.getNoOccurrence());
		out.writeObject(this.getAlertThreshold());
		out.writeObject(this.getWarningThreshold());
		out.writeObject(this.getParameterName());
	}
}
