/*
 * Keeps an alert and a warning threshold as strings, plus a DatabaseCredentials object, for the
 * task named oracle/rdbms/resource/locklmt, and emits a three-slot array from getV1TestParameters.
 * The override flag decides two things: whether writeExternal requests the inherited "CREDENTIALS"
 * system parameter, and whether that parameter supplies the login when it is present.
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

public class LockLmt extends Task
	implements V1TestTranslator
{
	private DatabaseCredentials credentials;
	/**
	 * Only the exact text "false" enables use of the system credential. A null value makes the
	 * equals calls in getOverridenCredential and writeExternal throw.
	 */
	private String m_credentialOverride;
	private String m_alertThreshold;
	private String m_warningThreshold;

	public LockLmt()
	{
		this.credentials = new DatabaseCredentials();

		this.m_credentialOverride = "false";
		this.m_alertThreshold = "90";
		this.m_warningThreshold = "80";

		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "resource", "locklmt"));
		}
		catch (InvalidTaskNameException e) {
			e.printStackTrace();
		}
	}

	public final String getAlertThreshold() {
		return this.m_alertThreshold;
	}

	public final String getCredentialOverride() {
		return this.m_credentialOverride;
	}

	/**
	 * Prefers credentials decoded from the system parameter when the flag is "false" and the
	 * parameter is non-null. Otherwise it returns this task's own credentials instance.
	 */
	public final DatabaseCredentials getOverridenCredential()
	{
		DatabaseCredentials res = null;
		if (getCredentialOverride().equals("false")) {
			byte[] credentialOverride = super.getSystemParameter("CREDENTIALS");
			if (credentialOverride != null) {
				res = new DatabaseCredentials();
				res.setCredential(credentialOverride);
			}
		}

		if (res == null)
			res = this.credentials;

		return res;
	}

	public final String getPassword() {
		return this.credentials.getPassword();
	}

	public final String getUsername() {
		return this.credentials.getUsername();
	}

	/**
	 * Slot 0 joins username and password with a slash, e.g. "admin/pw", and a null part becomes
	 * "null". Slots 1 and 2 are the alert and warning thresholds, unparsed.
	 */
	public String[] getV1TestParameters() {
		DatabaseCredentials credentials = getOverridenCredential();

		String[] parameters = new String[3];
		parameters[0] = new StringBuffer(String.valueOf(credentials.getUsername())).append("/").append(credentials.getPassword()).toString();
		parameters[1] = getAlertThreshold();
		parameters[2] = getWarningThreshold();

		return parameters;
	}

	public final String getWarningThreshold() {
		return this.m_warningThreshold;
	}

	/**
	 * Reads flag, credential bytes, alert, then warning, matching the write order exactly.
	 */
	public void readExternal(ObjectInput inputStream)
		throws IOException, ClassNotFoundException
	{
		setCredentialOverride((String)inputStream.readObject());
		this.credentials.setCredential((byte[])inputStream.readObject());
		setAlertThreshold((String)inputStream.readObject());
		setWarningThreshold((String)inputStream.readObject());
	}

	public final void setAlertThreshold(String alertThreshold) {
		this.m_alertThreshold = alertThreshold;
	}

	public final void setCredentialOverride(String credentialOverride) {
		this.m_credentialOverride = credentialOverride;
	}

	public final void setPassword(String password) {
		this.credentials.setPassword(password);
	}

	public final void setUsername(String username) {
		this.credentials.setUsername(username);
	}

	public final void setWarningThreshold(String warningThreshold) {
		this.m_warningThreshold = warningThreshold;
	}

	public Object validate()
	{
		return null;
	}

	/**
	 * Requests the system credential parameter for "false" and removes it otherwise. The bytes
	 * then written are from the stored credentials, not the system parameter.
	 */
	public void writeExternal(ObjectOutput outputStream)
		throws IOException
	{
		if (getCredentialOverride().equals("false"))
			super.requestSystemParameter("CREDENTIALS");
		else {
			super.removeSystemParameter("CREDENTIALS");
		}
		outputStream.writeObject(getCredentialOverride());
		outputStream.writeObject(this.credentials.getCredential());
		outputStream.writeObject(getAlertThreshold());
		outputStream.writeObject(getWarningThreshold());
	}
}
