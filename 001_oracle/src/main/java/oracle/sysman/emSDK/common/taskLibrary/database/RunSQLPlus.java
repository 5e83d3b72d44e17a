/*
 * Describes a SQL*Plus task for a database target, under the task name
 * oracle/rdbms/general/sqlplus, holding a script, extra parameters, an override flag and one
 * credential set. setScript normalizes the script. writeExternal and readExternal carry
 * parameters, override, credentials and script in that order, and writeExternal also requests or
 * removes the CREDENTIALS system parameter. The V1 methods turn the script into the single input
 * file and build a connect string and a parameter string, using the system credentials when the
 * override flag is "false" and the parameter exists.
 */
package oracle.sysman.emSDK.common.taskLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class RunSQLPlus extends Task implements V1TaskTranslator
{
private String m_script = "";
private String m_parameters = "";

/**
 * Only the exact string "false" makes getOverridenCredential and writeExternal use the CREDENTIALS
 * system parameter.
 */
private String m_override = "false";
private DatabaseCredentials m_credentials = new DatabaseCredentials();

public RunSQLPlus() {
    try {
      setTaskName(new TaskName("oracle","rdbms","general","sqlplus"));
    }
    catch(InvalidTaskNameException e) {
    e.printStackTrace();
    }
    super.requestSystemParameter("TARGETNAME");
}
public final String getOverride() {
  return m_override;
}
/**
 * Falls back to the stored m_credentials object itself, not a copy, when the flag is not "false"
 * or the parameter is absent. Unlike Shutdown, the role is neither mapped nor passed on.
 */
public final DatabaseCredentials getOverridenCredential() {
  DatabaseCredentials dbCred = null;
  if ( getOverride().equals("false") ) {
    byte [] credential = super.getSystemParameter("CREDENTIALS");
    if( credential != null) {
      dbCred = new DatabaseCredentials();
      dbCred.setCredential(credential);
    }
  }
  if ( dbCred == null)
    return m_credentials;

  return dbCred;
}
public final String getParameters() {
  return m_parameters;
}
public final String getPassword() {
  return m_credentials.getPassword();
}

public final String getScript() {
  return m_script;
}
public final String getUsername() {
  return m_credentials.getUsername();
}
public TaskInputFile[] getV1TaskInputFiles() {
  TaskInputFile[] inputFiles= new TaskInputFile[1];

  // getBytes() uses the platform default charset, while serialization stores the script as UTF-8.
  inputFiles[0] = new TaskInputFile(getScript().getBytes());
  return inputFiles;
}
public String[] getV1TaskParameters() {
  DatabaseCredentials dbCred = getOverridenCredential();
  // TARGETNAME is the system parameter the constructor requests; its bytes are decoded with the
  // default charset.
  String targetName = new String (getSystemParameter("TARGETNAME"));

  String[] params = new String[2];

  // Connect string "user/password@target"; like parameters it is passed through
  // protectParameter.
  params[0] = V1TranslatorHelper.protectParameter(dbCred.getUsername() + "/" + dbCred.getPassword() + "@" + targetName);
  params[1] = V1TranslatorHelper.protectParameter(getParameters());

  return params;

}
public String getV1TaskScript() {
  return V1TranslatorHelper.getBackendScript(super.getTaskName());
}
/**
 * The read order must match writeExternal exactly: parameters, override, credential bytes, then
 * UTF-8 script.
 */
public void readExternal(ObjectInput i) throws IOException, ClassNotFoundException {
  setParameters((String)i.readObject());

  setOverride((String)i.readObject());
  m_credentials.setCredential((byte [])i.readObject());

  setScript(new String((byte[])i.readObject(), "UTF8"));
}
public final void setOverride(String override) {
  m_override = override;
}
public final void setParameters(String parameters) {
  m_parameters = parameters;
}
public final void setPassword(String password) {
  m_credentials.setPassword(password);
}

public final void setScript(String script) {
  // Trimming comes first, so a trailing ";" followed by spaces is still seen. For example, "select
  // 1 from dual" becomes "select 1 from dual;", "exit /" is kept, and "" stays "".
  script = script.trim();

  if (!script.equals(""))
  {
    if (!script.endsWith(";") && !script.endsWith("/"))
    {
      script += ";";
    }
  }

  m_script = script;
}
public final void setUsername(String username) {
  m_credentials.setUsername(username);
}
public Object validate() {
  // for now we return null
  return null;
}
public void writeExternal(ObjectOutput o) throws IOException {

  // The flag decides whether the CREDENTIALS parameter is requested for this task or removed from
  // it, before the fields are written.
  if ( getOverride().equals("false") ) {
    super.requestSystemParameter("CREDENTIALS");
  } else {
    super.removeSystemParameter("CREDENTIALS");
  }

  o.writeObject(getParameters());

  o.writeObject(getOverride());
  o.writeObject(m_credentials.getCredential());
  o.writeObject(getScript().getBytes("UTF8"));
}
}
