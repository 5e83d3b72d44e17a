/*
 * Holds the settings of a task that runs a script against a database target: target name, extra
 * parameters, connect string, an override flag kept as the text "true" or "false", two credential
 * sets and the script text. The display class fills these through the setters. The setup page's
 * validation adds the target's preferred credentials and connect string. getV1TaskParameters and
 * getV1TaskInputFiles turn this state into the backend's argument list and one input file, picking
 * the credential set by the override flag. readExternal and writeExternal move the same fields in
 * one fixed order ahead of the base class state.
 */
package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * SQLPlusRT task
 *  
 */
public class SQLPlusRT extends RTBase {
	/**
	 * Name of the selected database target; it becomes the part after "@" in the login argument.
	 */
	private String m_targetCH = "";
	private String m_script = "";
	private String m_parameters = "";
	/**
	 * Compared as text: only the exact value "false" selects the preferred credentials, and any
	 * other value selects the entered ones.
	 */
	private String m_override = "false";
	/**
	 * Credentials typed by the user; setUsername, setPassword and the matching getters act on this
	 * set only.
	 */
	private DatabaseCredentials  m_credentials = new  DatabaseCredentials();
	/**
	 * Preferred credentials of the target, replaced through setCredential during validation.
	 */
	private DatabaseCredentials  m_prefcredentials = new  DatabaseCredentials();
	private String m_dbConnectString = "";
	
	/**
	 * Constructor.
	 */
	public SQLPlusRT() {
		super();

		try {
			// A rejected name is only traced and construction goes on.
			setTaskName(new TaskName("oracle", "host", "slr", "sqlplusrt"));
		} catch (InvalidTaskNameException itne) {
			VxxtTRACE.out(itne);
		}
	}

	/**
	 * @see java.lang.Object#finalize()
	 */
	protected void finalize() throws Throwable {
		m_targetCH = null;
		m_script = null;
		m_parameters = null;
		m_override = null;
		m_credentials = null;
		m_dbConnectString = null;
		super.finalize();
	}

	public final String getDBConnect()
	{
		return m_dbConnectString;
	}

	/**
	 * Gets the dBTarget.
	 * @return Returns a String
	 */
	public String getDBTarget() {
		return m_targetCH;
	}

	public final String getOverride()
	{
		return m_override;
	}

	/**
	 * Returns the preferred credentials unless override is on, then the entered ones.
	 */
	public final DatabaseCredentials getOverridenCredential()
	{
        DatabaseCredentials      cred = null;
        
		// Needs a non-null override; e.g. "false" returns m_prefcredentials, while "true" or
		// "FALSE" returns m_credentials.
		if(getOverride().equals("false"))
		{
            
        	return m_prefcredentials;
          
		}
		else
		{
        	return m_credentials;
		}
	}

	public final String getParameters() {
		return m_parameters;
	}


	public final String getPassword() {
		return m_credentials.getPassword();
		
	}

	/**
	 * Gets the script.
	 * @return Returns a String
	 */
	public final String getScript() {
		return m_script;
	}

	public final String getUsername() {
		return m_credentials.getUsername();
	}

	public TaskInputFile[] getV1TaskInputFiles() {	 
		TaskInputFile[] inputFiles = new TaskInputFile[1];
		// The script becomes the only input file, encoded with the platform default charset,
		// whereas writeExternal uses UTF-8.
		inputFiles[0] = new TaskInputFile(getScript().getBytes());
		return inputFiles;
	}

	public String[] getV1TaskParameters() {
		DatabaseCredentials overridenCredential = getOverridenCredential();
		String[] inputParameters = super.getV1TaskParameters();
		int parameterCount = inputParameters.length;
		// Four fixed slots follow the base parameters; e.g. 3 base entries give an array of 7,
		// with the new values at indexes 3 to 6.
		String[] outputParameters = new String[parameterCount + 4];

		int pos = 0;
		for (int i = 0; i < parameterCount; i++) {
			outputParameters[i] = inputParameters[i];
		}
		pos += parameterCount;
		// Login argument in user/password@target form, built from the credential set chosen by the
		// override flag.
		outputParameters[pos++] =
			overridenCredential.getUsername() + "/" + overridenCredential.getPassword() + "@" + getDBTarget();
		outputParameters[pos++] = V1TranslatorHelper.protectParameter(getParameters());
		// now lets append the connect string for this task
		outputParameters[pos++] = V1TranslatorHelper.protectParameter(getDBConnect());
		// Fixed filler keeps the array at base count plus four.
		outputParameters[pos++] = "Placeholder";
	
		return outputParameters;
	}

	public String getV1TaskScript() {	      
		return V1TranslatorHelper.getBackendScript(super.getTaskName());
	}

	/**
	 * @see java.io.Externalizable#readExternal(ObjectInput)
	 */
	public void readExternal(ObjectInput stream) throws IOException, ClassNotFoundException {
		// Fields are read in exactly the order writeExternal writes them; changing one side alone
		// misaligns every later field.
		setDBTarget((String)stream.readObject());
		setParameters((String)stream.readObject());
		setDBConnect((String)stream.readObject());
		setOverride((String)stream.readObject());
		// Credential bytes are loaded into the existing credential objects rather than replacing
		// them.
		this.m_credentials.setCredential((byte[])stream.readObject());
		this.m_prefcredentials.setCredential((byte[])stream.readObject());
		// Goes through setScript, so a stored non-empty script without a trailing ";" gains one on
		// load.
		setScript(new String((byte[])stream.readObject(), "UTF8"));
		super.readExternal(stream);
	}

	public final void setCredential(DatabaseCredentials credential)
	{
		// Replaces the preferred set, not the entered set read by getUsername and getPassword.
		this.m_prefcredentials = credential;
	}

	public final void setDBConnect(String dbconnect)
	{
		m_dbConnectString = dbconnect;
	}
	/**
	 * Sets the dBTarget.
	 * @param str The dBTarget to set
	 */
	public void setDBTarget(String str) {
		m_targetCH = str;
	}

	public final void setOverride(String override)
	{
		m_override = override;
	}

	public final void setParameters(String parameters) {
		m_parameters = parameters;
	}

	public final void setPassword(String str) {
		m_credentials.setPassword(str);
	}

	/**
	 * Sets the script, appending a terminating ";" when missing.
	 * @param lfile The script to set
	 */
	public final void setScript(String lfile) {
		// Needs a non-null script; e.g. "select 1 from dual" becomes "select 1 from dual;", while
		// "" and "x;" are kept unchanged.
		if (!lfile.equals("") && !lfile.endsWith(";")) {
			lfile = lfile + ";";
		}
		m_script = lfile;
	}

	public final void setUsername(String str) {
		m_credentials.setUsername(str);
	}


	/**
	 * @see java.io.Externalizable#writeExternal(ObjectOutput)
	 */
	public void writeExternal(ObjectOutput stream) throws IOException {
		stream.writeObject(this.getDBTarget());
		stream.writeObject(this.getParameters());
		stream.writeObject(this.getDBConnect());
		stream.writeObject(this.getOverride());
		stream.writeObject(m_credentials.getCredential());
		stream.writeObject(m_prefcredentials.getCredential());
		// Written as UTF-8 bytes, which readExternal decodes as UTF-8.
		stream.writeObject(this.getScript().getBytes("UTF8"));
		super.writeExternal(stream);
	}
}
