/*
 * Holds an occurrence count and two thresholds as strings, plus a DatabaseCredentials object, for
 * the task named oracle/rdbms/perf/memsort, and emits them as a four-slot array from
 * getV1TestParameters. readExternal and writeExternal use one shared field order. The override
 * flag controls whether the inherited "CREDENTIALS" system parameter is requested, and whether it
 * supplies the login.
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

public class MemSort extends Task
	implements V1TestTranslator
{
	private DatabaseCredentials credentials;
	/**
	 * Only the exact string "false" lets the system parameter supply credentials. A null value
	 * makes the equals calls throw NullPointerException.
	 */
	private String m_credentialOverride;
	private String m_noOccurrence;
	private String m_alertThreshold;
	private String m_warningThreshold;

	public MemSort()
	{
		this.credentials = new DatabaseCredentials();

		this.m_credentialOverride = "false";

		this.m_noOccurrence = "3";
		this.m_alertThreshold = "90";
		this.m_warningThreshold = "100";

		// A rejected task name is printed, and the constructor still returns normally.
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "perf", "memsort"));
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

	public final String getNoOccurrence() {
		return this.m_noOccurrence;
	}

	/**
	 * Uses system-parameter credentials only for flag "false" with a non-null parameter. Otherwise
	 * it returns the stored credentials instance unchanged.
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
	 * Slot 0 is the login, username + "/" + password, e.g. "admin/pw", with "null" for a missing
	 * part. Then come occurrence count, alert and warning, passed through without parsing.
	 */
	public String[] getV1TestParameters() {
		DatabaseCredentials credentials = getOverridenCredential();

		String[] parameters = new String[4];
		parameters[0] = new StringBuffer(String.valueOf(credentials.getUsername())).append("/").append(credentials.getPassword()).toString();
		parameters[1] = getNoOccurrence();
		parameters[2] = getAlertThreshold();
		parameters[3] = getWarningThreshold();

		return parameters;
	}

	public final String getWarningThreshold() {
		return this.m_warningThreshold;
	}

	/**
	 * Reads flag, credential bytes, occurrence count, alert, warning, the same order writeExternal
	 * writes.
	 */
	public void readExternal(ObjectInput inputStream)
		throws IOException, ClassNotFoundException
	{
		setCredentialOverride((String)inputStream.readObject());
		this.credentials.setCredential((byte[])inputStream.readObject());
		setNoOccurrence((String)inputStream.readObject());
		setAlertThreshold((String)inputStream.readObject());
		setWarningThreshold((String)inputStream.readObject());
	}

	public final void setAlertThreshold(String alertThreshold) {
		this.m_alertThreshold = alertThreshold;
	}

	public final void setCredentialOverride(String credentialOverride) {
		this.m_credentialOverride = credentialOverride;
	}

	public final void setNoOccurrence(String noOccurrence) {
		this.m_noOccurrence = noOccurrence;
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
	 * Requests the system credential parameter when the flag is "false" and removes it otherwise,
	 * then writes the stored credential bytes and the three settings.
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
		outputStream.writeObject(getNoOccurrence());
		outputStream.writeObject(getAlertThreshold());
		outputStream.writeObject(getWarningThreshold());
	}
}
