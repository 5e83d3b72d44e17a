/*
 * Describes a database shutdown task, under the task name oracle/rdbms/general/shutdown, that
 * carries no script, only a mode, an override flag and credentials. writeExternal and readExternal
 * carry the override flag, the credential bytes and the mode in that order. writeExternal also
 * requests the CREDENTIALS system parameter when the flag is "false" and removes it otherwise.
 * getV1TaskParameters returns three strings: the connect string, the role and the mode.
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

public class Shutdown extends Task implements V1TaskTranslator
{

private String m_override = "false";

/**
 * Empty by default and passed unchanged as the third task parameter.
 */
private String m_mode = "";

private DatabaseCredentials m_credentials = new DatabaseCredentials();

public Shutdown() {
    try {
      setTaskName(new TaskName("oracle","rdbms","general","shutdown"));
    }
    catch(InvalidTaskNameException e) {
      e.printStackTrace();
    }
    super.requestSystemParameter("TARGETNAME");
}
public final String getMode() {
  return m_mode;
}
public final String getOverride() {
  return m_override;
}
/**
 * Always returns a new credential, built from the CREDENTIALS bytes when the flag is "false" (left
 * empty if they are absent), otherwise copied from the stored username, password and role.
 */
public final DatabaseCredentials getOverridenCredential() {
  DatabaseCredentials dbCred = new DatabaseCredentials();

  if ( getOverride().equals("false") ) {
    byte [] credential = super.getSystemParameter("CREDENTIALS");
    if(credential != null)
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
public final String getUsername() {
  return m_credentials.getUsername();
}
/**
 * Shutdown sends no input file, so this returns null rather than an empty array.
 */
public TaskInputFile[] getV1TaskInputFiles() {
  return null;
}
public String[] getV1TaskParameters() {
  DatabaseCredentials dbCred = getOverridenCredential();
  String targetName = new String (getSystemParameter("TARGETNAME"));
  String[] params = new String[3];

  // Unlike RunSQLPlus, the connect string is not passed through protectParameter.
  params[0] = dbCred.getUsername() + "/" + dbCred.getPassword() + "@" + targetName;
  // This passes the mapped role from getOverridenCredential, so "NORMAL"
  // is sent as an empty role.
  params[1] = dbCred.getRole();
  params[2] = getMode();

  return params;
}
public String getV1TaskScript() {
  return V1TranslatorHelper.getBackendScript(super.getTaskName());
}
/**
 * The fields are read in the same order writeExternal writes them: override, credential bytes,
 * mode.
 */
public void readExternal(ObjectInput i) throws IOException, ClassNotFoundException {
  setOverride((String)i.readObject());
  m_credentials.setCredential((byte [])i.readObject());
  setMode((String)i.readObject());
}
public final void setMode(String mode) {
  m_mode = mode;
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
public final void setUsername(String username) {
  m_credentials.setUsername(username);
}
public Object validate() {
  // for now we return null
  return null;
}
public void writeExternal(ObjectOutput o) throws IOException {

  // When the flag is not "false", the system credential is removed so that only the stored
  // credential bytes apply.
  if ( getOverride().equals("false") ) {
    super.requestSystemParameter("CREDENTIALS");
  } else {
    super.removeSystemParameter("CREDENTIALS");
  }

  o.writeObject(getOverride());
  o.writeObject(m_credentials.getCredential());
  o.writeObject(getMode());
}
}
