/*
 * Holds the settings for the task named oracle/rdbms/space/fseggrth as plain strings, plus a
 * DatabaseCredentials object, and flattens them into a six-slot parameter array in
 * getV1TestParameters. Setters and readExternal fill the fields. writeExternal serializes them in
 * a fixed order that readExternal must mirror. The credential-override flag links
 * getOverridenCredential and writeExternal to the inherited "CREDENTIALS" system parameter.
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

public class FsegGrth extends Task
	implements V1TestTranslator
{
	private DatabaseCredentials credentials;
	/**
	 * Only the exact, case-sensitive text "false" selects the system credential; "FALSE", "true"
	 * or anything else keeps the stored one. It must be non-null whenever getOverridenCredential
	 * or writeExternal runs, because both call equals on it.
	 */
	private String m_credentialOverride;
	private String m_tableSpaceName;
	private String m_segmentName;
	private String m_segmentType;
	private String m_alertThreshold;
	private String m_warningThreshold;

	public FsegGrth()
	{
		this.credentials = new DatabaseCredentials();

		this.m_credentialOverride = "false";
		this.m_tableSpaceName = "*";
		this.m_segmentName = "*";
		this.m_segmentType = "*";
		this.m_alertThreshold = "3";
		this.m_warningThreshold = "2";

		// A rejected task name is only printed, so construction still completes.
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "space", "fseggrth"));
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
	 * Builds fresh credentials from the "CREDENTIALS" system parameter only when the flag is
	 * "false" and that parameter is non-null. Otherwise it returns this task's own credentials
	 * instance, not a copy.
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

	public final String getSegmentName() {
		return this.m_segmentName;
	}

	public final String getSegmentType() {
		return this.m_segmentType;
	}

	public final String getTablespaceName() {
		return this.m_tableSpaceName;
	}

	public final String getUsername() {
		return this.credentials.getUsername();
	}

	/**
	 * Slot order is login, tablespace, segment name, segment type, alert, warning. The login joins
	 * username and password with a slash, so "admin" and "pw" give "admin/pw". A null part shows
	 * up as the text "null".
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
	 * Reads the flag, then the credential bytes, then the five settings, which is exactly the
	 * order writeExternal writes them. The bytes go into the existing credentials object.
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
		this.m_tableSpaceName = tablespace;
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
	 * Before writing, this requests the "CREDENTIALS" system parameter when the flag is "false"
	 * and removes it otherwise. The credential bytes written always come from this task's own
	 * credentials, never from that parameter.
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
