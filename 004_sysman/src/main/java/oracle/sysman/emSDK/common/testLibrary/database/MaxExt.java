/*
 * Collects tablespace, segment name, segment type and two thresholds as strings, plus a
 * DatabaseCredentials object, for the task named oracle/rdbms/space/maxext. It turns them into a
 * six-slot array in getV1TestParameters. writeExternal and readExternal share one field order. The
 * override flag links credential choice and serialization to the inherited "CREDENTIALS" system
 * parameter.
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

public class MaxExt extends Task
	implements V1TestTranslator
{
	private DatabaseCredentials credentials;
	/**
	 * Case-sensitive: only "false" lets the system parameter supply credentials. It must not be
	 * null when getOverridenCredential or writeExternal is called.
	 */
	private String m_credentialOverride;
	private String m_tablespaceName;
	private String m_segmentName;
	private String m_segmentType;
	private String m_alertThreshold;
	private String m_warningThreshold;

	public MaxExt()
	{
		this.credentials = new DatabaseCredentials();

		this.m_credentialOverride = "false";
		this.m_tablespaceName = "*";
		this.m_segmentName = "*";
		this.m_segmentType = "*";
		this.m_alertThreshold = "1";
		this.m_warningThreshold = "2";

		// A failing task name is printed and ignored, leaving the rest of the defaults in place.
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "space", "maxext"));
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
	 * When the flag is "false" and the "CREDENTIALS" parameter is present, returns new credentials
	 * built from those bytes. Otherwise it returns the stored object itself, so edits to the
	 * result affect this task.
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

	/**
	 * Always reflects the stored credentials, even when getV1TestParameters would use the system
	 * parameter instead.
	 */
	public final String getPassword() {
		return this.credentials.getPassword();
	}

	public final String getSegmentName() {
		return this.m_segmentName;
	}

	public final String getSegmentType() {
		return this.m_segmentType;
	}

	public final String getTablespaceName() {
		return this.m_tablespaceName;
	}

	public final String getUsername() {
		return this.credentials.getUsername();
	}

	/**
	 * Order is login, tablespace, segment name, segment type, alert, warning. The login for
	 * username "admin" and password "pw" is "admin/pw"; null parts print as "null".
	 */
	public String[] getV1TestParameters() {
		DatabaseCredentials credentials = getOverridenCredential();

		String[] parameters = new String[6];
		parameters[0] = new StringBuffer(String.valueOf(credentials.getUsername())).append("/").append(credentials.getPassword()).toString();
		parameters[1] = getTablespaceName();
		parameters[2] = getSegmentName();
		parameters[3] = getSegmentType();
		parameters[4] = getAlertThreshold();
		parameters[5] = getWarningThreshold();

		return parameters;
	}

	public final String getWarningThreshold() {
		return this.m_warningThreshold;
	}

	/**
	 * Mirrors writeExternal: flag, credential bytes into the existing credentials object, then the
	 * five settings.
	 */
	public void readExternal(ObjectInput inputStream)
		throws IOException, ClassNotFoundException
	{
		setCredentialOverride((String)inputStream.readObject());
		this.credentials.setCredential((byte[])inputStream.readObject());
		setTablespaceName((String)inputStream.readObject());
		setSegmentName((String)inputStream.readObject());
		setSegmentType((String)inputStream.readObject());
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

	public final void setSegmentName(String segmentName) {
		this.m_segmentName = segmentName;
	}

	public final void setSegmentType(String segmentType) {
		this.m_segmentType = segmentType;
	}

	public final void setTablespaceName(String tablespace) {
		this.m_tablespaceName = tablespace;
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
	 * The flag chooses between requesting and removing the system credential parameter before
	 * anything is written. The credential bytes written are always the stored ones.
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
		outputStream.writeObject(getTablespaceName());
		outputStream.writeObject(getSegmentName());
		outputStream.writeObject(getSegmentType());
		outputStream.writeObject(getAlertThreshold());
		outputStream.writeObject(getWarningThreshold());
	}
}
