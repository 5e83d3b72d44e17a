/*
 * Carries the settings for the task named oracle/rdbms/perf/idxrebuild: four index-related strings
 * and a DatabaseCredentials object, emitted as a five-slot array by getV1TestParameters.
 * readExternal and writeExternal move the same fields through a stream in one fixed order. The
 * override flag decides whether the inherited "CREDENTIALS" system parameter is requested, and
 * whether it replaces the stored credentials when parameters are built.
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

public class IdxRebuild extends Task
	implements V1TestTranslator
{
	private DatabaseCredentials credentials;
	/**
	 * Compared by exact equality with "false". Any other value keeps the stored credentials. A
	 * null value makes getOverridenCredential and writeExternal throw NullPointerException.
	 */
	private String m_credentialOverride;
	private String m_indexName;
	private String m_indexOwner;
	private String m_indexedObjectName;
	private String m_indexedObjectOwner;

	public IdxRebuild()
	{
		this.credentials = new DatabaseCredentials();

		this.m_credentialOverride = "false";
		this.m_indexName = "*";
		this.m_indexOwner = "*";
		this.m_indexedObjectName = "*";
		this.m_indexedObjectOwner = "*";

		// An invalid name is printed and swallowed, so the object is still usable.
		try
		{
			setTaskName(new TaskName("oracle", "rdbms", "perf", "idxrebuild"));
		}
		catch (InvalidTaskNameException e) {
			e.printStackTrace();
		}
	}

	public final String getCredentialOverride() {
		return this.m_credentialOverride;
	}

	public final String getIndexName() {
		return this.m_indexName;
	}

	public final String getIndexOwner() {
		return this.m_indexOwner;
	}

	public final String getIndexedObjectName() {
		return this.m_indexedObjectName;
	}

	public final String getIndexedObjectOwner() {
		return this.m_indexedObjectOwner;
	}

	/**
	 * Returns new credentials decoded from the system parameter only when the flag is "false" and
	 * the parameter exists. Every other case hands back the task's own credentials object.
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
	 * Reads the stored credentials only, so this may differ from the login sent by
	 * getV1TestParameters.
	 */
	public final String getPassword() {
		return this.credentials.getPassword();
	}

	public final String getUsername() {
		return this.credentials.getUsername();
	}

	/**
	 * Slot 0 is username + "/" + password from the chosen credentials, for example "admin/pw", or
	 * "null/null" when both are null. Slots 1 to 4 follow: index name, index owner, indexed object
	 * name, indexed object owner.
	 */
	public String[] getV1TestParameters() {
		DatabaseCredentials credentials = getOverridenCredential();

		String[] parameters = new String[5];
		parameters[0] = new StringBuffer(String.valueOf(credentials.getUsername())).append("/").append(credentials.getPassword()).toString();
		parameters[1] = getIndexName();
		parameters[2] = getIndexOwner();
		parameters[3] = getIndexedObjectName();
		parameters[4] = getIndexedObjectOwner();

		return parameters;
	}

	/**
	 * Fields must be read in the same order writeExternal wrote them; changing one side alone
	 * shifts every later field.
	 */
	public void readExternal(ObjectInput inputStream)
		throws IOException, ClassNotFoundException
	{
		setCredentialOverride((String)inputStream.readObject());
		this.credentials.setCredential((byte[])inputStream.readObject());
		setIndexName((String)inputStream.readObject());
		setIndexOwner((String)inputStream.readObject());
		setIndexedObjectName((String)inputStream.readObject());
		setIndexedObjectOwner((String)inputStream.readObject());
	}

	public final void setCredentialOverride(String credentialOverride) {
		this.m_credentialOverride = credentialOverride;
	}

	public final void setIndexName(String indexName) {
		this.m_indexName = indexName;
	}

	public final void setIndexOwner(String indexOwner) {
		this.m_indexOwner = indexOwner;
	}

	public final void setIndexedObjectName(String indexedObjectName) {
		this.m_indexedObjectName = indexedObjectName;
	}

	public final void setIndexedObjectOwner(String indexedObjectOwner) {
		this.m_indexedObjectOwner = indexedObjectOwner;
	}

	public final void setPassword(String password) {
		this.credentials.setPassword(password);
	}

	public final void setUsername(String username) {
		this.credentials.setUsername(username);
	}

	public Object validate()
	{
		return null;
	}

	/**
	 * Requests or removes the "CREDENTIALS" system parameter according to the flag, then writes
	 * the stored credential bytes and the four settings.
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
		outputStream.writeObject(getIndexName());
		outputStream.writeObject(getIndexOwner());
		outputStream.writeObject(getIndexedObjectName());
		outputStream.writeObject(getIndexedObjectOwner());
	}
}
