/*
 * Describes an RMAN task for a database target, under the task name oracle/rdbms/general/rman.
 * Besides the script and extra parameters it holds three credential sets: the target's, an
 * optional recovery catalog's and an optional auxiliary database's. The catalog and auxiliary sets
 * are switched on by string flags and reached through connect descriptors. writeExternal and
 * readExternal carry all of these in one fixed order, and getV1TaskParameters combines them into
 * one protected connect string. The target credentials come from the CREDENTIALS system parameter
 * when the override flag is "false" and that parameter exists; otherwise the stored set is used.
 */
package oracle.sysman.emSDK.common.taskLibrary.database;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class RunRman extends Task implements V1TaskTranslator
{
private String m_script = "";
private String m_parameters = "";

private String m_override = "false";
private DatabaseCredentials m_credentials = new DatabaseCredentials();

/**
 * Only the exact string "false" leaves the catalog out; any other value adds it to the connect
 * string.
 */
private String m_useRC = "false";
private String m_rcService = "";
/**
 * Null until set; it must be set before getV1TaskParameters whenever the catalog flag is not
 * "false", because getStringWithNoSpace cannot tokenize null.
 */
private String m_rcDescriptor = null;
private DatabaseCredentials m_rcCredentials = new DatabaseCredentials();

/**
 * The auxiliary flag, service and descriptor follow the same rules as the catalog ones.
 */
private String m_useAux = "false";
private String m_auxService = "";
private String m_auxDescriptor = null;
private DatabaseCredentials m_auxCredentials = new DatabaseCredentials();


public RunRman() {
    try {
      setTaskName(new TaskName("oracle","rdbms","general","rman"));
    }
    catch(InvalidTaskNameException e) {
    e.printStackTrace();
    }

  // The target and auxiliary sets default to the SYSDBA role; the catalog set keeps the default of
  // DatabaseCredentials.
  m_credentials.setRole("SYSDBA");
  m_auxCredentials.setRole("SYSDBA");

  super.requestSystemParameter("TARGETNAME");
}
public final String getAuxDescriptor() {
    return m_auxDescriptor;
}

public final String getAuxPassword()
{
  return m_auxCredentials.getPassword();
}

public final String getAuxService() {
    return m_auxService;
}

public final  String getAuxUsername()
{
  return m_auxCredentials.getUsername();
}

public final String getOverride() {
  return m_override;
}
/**
 * Unlike RunDBAScript, this returns the stored m_credentials object itself when the system
 * credential is not used, and it does not map a "NORMAL" role.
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
  if( dbCred == null)
    return m_credentials;
  return dbCred;
}
public final String getParameters() {
  return m_parameters;
}

public final String getPassword()
{
  return m_credentials.getPassword();
}

public final String getRCDescriptor() {
    return m_rcDescriptor;
}

public final String getRCPassword()
{
  return m_rcCredentials.getPassword();
}

public final String getRCService() {
    return m_rcService;
}

public final String getRCUsername()
{
  return m_rcCredentials.getUsername();
}

public final String getScript() {
  return m_script;
}

/**
 * Concatenates the tokens between spaces, tabs, newlines and carriage returns, removing all of
 * them. For example, "(A = (B=1))" becomes "(A=(B=1))". Because the connect string separates its
 * words with spaces, this keeps a descriptor from adding words of its own.
 */
private String getStringWithNoSpace(String inStr)
{
  StringTokenizer st = new StringTokenizer(inStr, " \n\t\r");

  String outStr = "";

  while (st.hasMoreTokens())
  {
    outStr = outStr + st.nextToken();
  }

  return outStr;
}

public final String getUseAux() {
    return m_useAux;
}

public final String getUseRC() {
    return m_useRC;
}

public final String getUsername()
{
  return m_credentials.getUsername();
}

public TaskInputFile[] getV1TaskInputFiles() {
  TaskInputFile[] inputFiles= new TaskInputFile[1];

  // Unlike RunSQLPlus, the script here is stored as given, with no terminator appended; getBytes()
  // uses the platform default charset.
  inputFiles[0] = new TaskInputFile(getScript().getBytes());

  return inputFiles;
}
public String[] getV1TaskParameters() {
  DatabaseCredentials dbCred = getOverridenCredential();
  String targetName = new String (getSystemParameter("TARGETNAME"));
  String targetConnect = dbCred.getUsername() + "/" + dbCred.getPassword() + "@" + targetName;

  String targetCatalogConnect = null;

  String[] params = new String[2];

  // There are four cases: neither flag gives "target T nocatalog " with a trailing space; catalog
  // only gives "target T catalog C"; auxiliary only gives "target T nocatalog auxiliary A"; both
  // give "target T catalog C auxiliary A". The catalog and auxiliary strings use the descriptors,
  // never the service fields.
  if(m_useRC.equals("false") && m_useAux.equals("false"))
  {
    params[0] = V1TranslatorHelper.protectParameter("target " + targetConnect + " " + "nocatalog" + " ");
  }
  else if(m_useAux.equals("false"))
  {
    // With catalog user r, password q and descriptor "(X = 1)", this gives "r/q@(X=1)".
    targetCatalogConnect = m_rcCredentials.getUsername() + "/" +
          m_rcCredentials.getPassword() + "@" + getStringWithNoSpace(m_rcDescriptor);

    params[0] = V1TranslatorHelper.protectParameter("target " + targetConnect +
    " " + "catalog" + " " + targetCatalogConnect);
  }
  else if(m_useRC.equals("false"))
  {
    String auxConnect = m_auxCredentials.getUsername() + "/" + m_auxCredentials.getPassword() +
                        "@" + getStringWithNoSpace(m_auxDescriptor);

    params[0] = V1TranslatorHelper.protectParameter("target " + targetConnect +
    " " + "nocatalog" + " " + "auxiliary" + " " + auxConnect);
  }
  else
  {
    targetCatalogConnect = m_rcCredentials.getUsername() + "/" +
          m_rcCredentials.getPassword() + "@" + getStringWithNoSpace(m_rcDescriptor);

    String auxConnect = m_auxCredentials.getUsername() + "/" + m_auxCredentials.getPassword() +
                        "@" + getStringWithNoSpace(m_auxDescriptor);

    params[0] = V1TranslatorHelper.protectParameter("target " + targetConnect + " " + "catalog" + " "
    + targetCatalogConnect + " " + "auxiliary" + " " + auxConnect);
  }

  // The extra parameters are also protected and are passed separately from the connect string.
  params[1] = V1TranslatorHelper.protectParameter(getParameters());

  return params;

}
public String getV1TaskScript() {
  return V1TranslatorHelper.getBackendScript(super.getTaskName());
}
/**
 * The reads must mirror writeExternal: parameters, override, target credential, then flag,
 * credential, service and descriptor for the catalog and then the auxiliary, then UTF-8 script
 * bytes.
 */
public void readExternal(ObjectInput i) throws IOException, ClassNotFoundException {
  setParameters((String)i.readObject());

  setOverride((String)i.readObject());
  m_credentials.setCredential((byte [])i.readObject());

  setUseRC((String)i.readObject());
  m_rcCredentials.setCredential((byte [])i.readObject());
  setRCService((String)i.readObject());
  setRCDescriptor((String)i.readObject());

  setUseAux((String)i.readObject());
  m_auxCredentials.setCredential((byte [])i.readObject());
  setAuxService((String)i.readObject());
  setAuxDescriptor((String)i.readObject());

  setScript(new String((byte[])i.readObject(), "UTF8"));

}
public final void setAuxDescriptor(String auxDescriptor)
{
  m_auxDescriptor = auxDescriptor;
}

public final void setAuxPassword(String password)
{
  m_auxCredentials.setPassword(password);
}

public final void setAuxService(String auxService)
{
  m_auxService = auxService;
}

public final void setAuxUsername(String username)
{
  m_auxCredentials.setUsername(username);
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
public final void setRCDescriptor(String rcDescriptor)
{
  m_rcDescriptor = rcDescriptor;
}

public final void setRCPassword(String password)
{
  m_rcCredentials.setPassword(password);
}

public final void setRCService(String rcService)
{
  m_rcService = rcService;
}

public final void setRCUsername(String username)
{
  m_rcCredentials.setUsername(username);
}

public final void setScript(String script) {
  // The stored script keeps any surrounding whitespace it was given.
  script.trim();

  m_script = script;
}
public final void setUseAux(String useAux)
{
  m_useAux = useAux;
}

public final void setUseRC(String useRC)
{
  m_useRC = useRC;
}

public final void setUsername(String username)
{
  m_credentials.setUsername(username);
}

public Object validate() {
  // for now we return null
  return null;
}
/**
 * The CREDENTIALS request follows the override flag, as in the other tasks, before any field is
 * written.
 */
public void writeExternal(ObjectOutput o) throws IOException {
  if ( getOverride().equals("false") ) {
    super.requestSystemParameter("CREDENTIALS");
  } else {
    super.removeSystemParameter("CREDENTIALS");
  }

  o.writeObject(getParameters());

  o.writeObject(getOverride());
  o.writeObject(m_credentials.getCredential());

  o.writeObject(getUseRC());
  o.writeObject(m_rcCredentials.getCredential());
  o.writeObject(m_rcService);
  o.writeObject(m_rcDescriptor);

  o.writeObject(getUseAux());
  o.writeObject(m_auxCredentials.getCredential());
  o.writeObject(m_auxService);
  o.writeObject(m_auxDescriptor);

  o.writeObject(getScript().getBytes("UTF8"));
}
}
