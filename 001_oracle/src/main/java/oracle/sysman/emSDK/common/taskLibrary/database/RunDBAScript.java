/*
 * Describes a task that runs a DBA script against a database target, under the task name
 * oracle/rdbms/general/sqldba. Setters fill in the script, an override flag and credentials.
 * writeExternal and readExternal carry these in a fixed order, and writeExternal also requests or
 * removes the CREDENTIALS system parameter depending on the flag. The V1 translator methods turn
 * the script into the single input file and build the connect parameters from either those system
 * credentials or the stored ones.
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

public class RunDBAScript extends Task implements V1TaskTranslator
{
private String m_script = "";

/**
 * Only the exact string "false" selects the system credentials; any other value selects the stored
 * username, password and role.
 */
private String m_override = "false";
private DatabaseCredentials m_credentials = new DatabaseCredentials();

public RunDBAScript() {
  try {
    setTaskName(new TaskName("oracle","rdbms","general","sqldba"));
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
 * Always builds a new credential, either from the CREDENTIALS parameter bytes (left empty when
 * that parameter is absent) or as a copy of the stored fields, so m_credentials is never changed
 * here. A role of "NORMAL" becomes "", so params[1] is empty for a normal connection.
 */
public final DatabaseCredentials getOverridenCredential() {
  DatabaseCredentials dbCred = new DatabaseCredentials();
  if ( getOverride().equals("false") ) {
    byte [] credential = super.getSystemParameter("CREDENTIALS");
    if( credential != null)
    dbCred.setCredential(credential);
  } else {
    dbCred.setUsername(m_credentials.getUsername());
    dbCred.setPassword(m_credentials.getPassword());
    dbCred.setRole(m_credentials.getRole());
  }
  if ( dbCred.getRole().equals("NORMAL") )
    dbCred.setRole("");
  return dbCred;
}
public final String getPassword() {
  return m_credentials.getPassword();
}

public final String getRole() {
  return m_credentials.getRole();
}
public final String getScript() {
  return m_script;
}

public final String getUsername() {
  return m_credentials.getUsername();
}
public TaskInputFile[] getV1TaskInputFiles() {
  TaskInputFile[] inputFiles= new TaskInputFile[1];

  // getBytes() here uses the platform default charset, while writeExternal stores the script as
  // UTF-8.
  inputFiles[0] = new TaskInputFile(getScript().getBytes());
  return inputFiles;
}
public String[] getV1TaskParameters() {
  DatabaseCredentials dbCred = getOverridenCredential();
  String targetName = new String (getSystemParameter("TARGETNAME"));

  String[] params = new String[2];

  // The result has the form "user/password@target", with the target taken from the TARGETNAME
  // parameter that the constructor requests.
  params[0] = dbCred.getUsername() + "/" + dbCred.getPassword() + "@" + targetName;
  params[1] = dbCred.getRole();

  return params;

}
public String getV1TaskScript() {
  return V1TranslatorHelper.getBackendScript(super.getTaskName());
}
/**
 * The reads must match the order writeExternal uses: override, credential bytes, then UTF-8 script
 * bytes. The script goes through setScript again, which leaves an already terminated script
 * unchanged.
 */
public void readExternal(ObjectInput i) throws IOException, ClassNotFoundException {
  setOverride((String)i.readObject());
  m_credentials.setCredential((byte [])i.readObject());
  setScript(new String((byte[])i.readObject(), "UTF8"));
}

public final void setOverride(String override) {
  m_override = override;
}
public final void setPassword(String password) {
  m_credentials.setPassword(password);
}

public final void setRole(String role) {
  m_credentials.setRole(role);
}

public final void setScript(String script) {
  // Trims the script and appends ";" unless it already ends with ";" or "/". For example, "select
  // 1 from dual " becomes "select 1 from dual;". An empty script stays empty, and a null script
  // throws.
  script = script.trim();

  if (!script.equals("")) {
    if (!script.endsWith(";") && !script.endsWith("/")) {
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
  // The parameter request is updated before the fields are written, so the stored flag and the
  // CREDENTIALS request stay in step.
  if ( getOverride().equals("false") ) {
    super.requestSystemParameter("CREDENTIALS");
  } else {
    super.removeSystemParameter("CREDENTIALS");
  }
  o.writeObject(getOverride());
  o.writeObject(m_credentials.getCredential());
  o.writeObject(getScript().getBytes("UTF8"));
}
}
