/*
 * Creates, populates, drops and reconfigures a management repository "domain" in a database. The
 * work covers the domain user and its tablespaces, population and depopulation SQL scripts,
 * loading a registry file, and the OMS configuration file and client domain registry.
 * performOperation reads the operation type from the attributes object m_current and dispatches to
 * the create, populate, drop or edit-config path. All database work runs on m_session, which
 * connect and disconnect set and clear. pushConnect and popConnect save and restore it on
 * m_connectionStack, so a domain-user connection can stand in for the caller's connection for a
 * while. Progress text goes to m_output and errors to m_error, incrProgressStep advances one
 * shared step counter, and each long path checks for thread cancellation between stages.
 */
package oracle.sysman.vbo.vboe;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.EmptyStackException;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Stack;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.ClientConfigPropertiesRegistry;
import oracle.sysman.emSDK.common.registry.Domain;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.util.ProgressListener;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboe.VboeDomainPackage.OperationType;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbOraInitParamData;
import oracle.sysman.vdb.VdbOraInitializationParams;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSQLNotTerminatedException;
import oracle.sysman.vdb.VdbSQLScriptExecutor;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdrRegistry.VdrRegistryImpl;
import oracle.sysman.vxx.VxxCancellableThread;
import oracle.sysman.vxx.VxxHost;
import oracle.sysman.vxx.VxxOMSConfigProperties;
import oracle.sysman.vxx.VxxRepositoryConstraints;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VboeDomainImpl extends VboObjectImpl
  implements VboeDomainOperations
{

  /**
   * Shared by all instances; every line of user-visible text is looked up here by key, so changing
   * a key changes the printed message.
   */
  private static MessageBundle m_msgBundle = new MessageBundle(
"Vboe");

  /**
   * Named SQL templates; each is fetched by key and, when parameterised, filled by doSubs with the
   * parameters in the order they were added to the VdbParamList.
   */
  private VboeDomainSQLList m_sqlList;

  /**
   * Holds every configurable setting (names, passwords, flags, operation type); most public
   * getters and setters only forward to it, and setCurrent can replace it.
   */
  private VboeDomainAttributes m_current;

  /**
   * Factory that produced m_session; pushConnect and popConnect save and restore it together with
   * the session, and reconnect reuses it because disconnect leaves it in place.
   */
  private oracle.sysman.vdb.VdbSessionFactory m_sessionFactory;

  /**
   * Credentials of the open session; disconnect sets this to null, and the connection stack saves
   * and restores it.
   */
  private VxxTargetCredentials m_credentials;

  /**
   * Null means not connected; the public query methods test this and throw
   * VdbLostConnectionException instead of running SQL.
   */
  private VdbAutoCommitSession m_session;

  private String m_sessionString;

  /**
   * Holds VboeConnectionContext entries pushed by pushConnect; each successful push needs a
   * matching popConnect to bring back the earlier session.
   */
  private Stack m_connectionStack;

  /**
   * Lazily loaded caches of tablespace names; null means not loaded yet, and disconnect empties
   * and drops them because they describe the database that was connected.
   */
  private Vector m_permanentTablespaces;

  private Vector m_temporaryTablespaces;

  /**
   * Schema name caches; unlike the tablespace caches, disconnect keeps them, so callers pass
   * reload=true after changing databases.
   */
  private Vector m_v1Schemas;

  private Vector m_v2Schemas;

  /**
   * Set by the caller; when true, create runs the depopulate script before populating, to clear an
   * earlier partial install.
   */
  private boolean m_remnantsExist;
  private PrintWriter m_output;
  private PrintWriter m_error;
  /**
   * Turns progress messages to m_output on or off.
   */
  private boolean m_reportProgress;
  /**
   * When true, each generated SQL statement is printed to m_output before it runs.
   */
  private boolean m_echoSQL;
  /**
   * Running count of finished steps handed to the progress listener; the shown code only ever
   * increments it.
   */
  private int m_currentStep;
  private oracle.sysman.emSDK.util.ProgressListener m_progressListener;
  /**
   * Passed to the registry file loader so it can report progress within the registry step.
   */
  private oracle.sysman.emSDK.util.ProgressListener m_subProgressListener;
  private static final boolean CREATE_DOMAIN_USER = true;
  private static final boolean GRANT_DOMAIN_PRIVS = true;
  private static final boolean CREATE_TABLESPACES = true;
  private static final boolean EXECUTE_SQL_SCRIPT = true;
  private static final boolean POPULATE_REGISTRY = true;

  /**
   * Starts disconnected, with an empty connection stack, fresh default attributes and output sent
   * to the process's standard streams.
   */
  public VboeDomainImpl()
  {
    m_session = null;
    m_sessionString = null;
    m_connectionStack = new Stack();
    m_permanentTablespaces = null;
    m_temporaryTablespaces = null;
    m_v1Schemas = null;
    m_v2Schemas = null;
    m_remnantsExist = false;
    m_reportProgress = false;
    m_echoSQL = false;
    m_currentStep = 0;
    m_sqlList = new VboeDomainSQLList();

    m_current = new VboeDomainAttributes();
    // Wraps System.out and System.err in auto-flushing writers, so messages appear even if nothing
    // else flushes them.
    outputTo(System.out, System.err);
  }

  /**
   * Records the domain in the client configuration registry, but only when client-registry writing
   * is enabled. A registry failure is not thrown: the success flag stays false and message 2014 is
   * printed instead.
   */
  private void addClientDomain(String domainName, String bootHost) throws IOException
  {
    if (isWriteClientRegistry())
    {
      String msg;
      if (m_reportProgress)
      {
        Object args[] = new Object[1];
        args[0] = domainName;
        

        msg = m_msgBundle.getMessage("3016", false, args);
        m_output.println(msg);
      }
        
      // A null boot host is resolved by getBootHostName: a non-master uses the configured boot
      // host, and a master uses this machine's host name in upper case.
      if (bootHost == null)
      {
        bootHost = getBootHostName();
      }
      
      // Any registry exception from putObject or saveRegistry leaves success false, so the finally
      // block prints the error. An IOException also reaches the finally block and prints it before
      // propagating.
      boolean success = false;
      try
      {
        ObjectRegistry registry = new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance());
        registry.putObject(new Domain(domainName, bootHost, domainName));
        registry.saveRegistry();
        success = true;
      }
      catch(RegistryException | InvalidKeyException re)
      {}
      finally
      {
        if (!success)
        {
          msg = m_msgBundle.getMessage("2014", false);
          m_error.println(msg);
        } 
      }
    } 
  }

  /**
   * Returns the larger of bytesFree and the next extent size, but only when the auto-extent query
   * reports the feature on. For example, bytesFree 100 with a next extent of 250 returns 250, and
   * a next extent of 80 returns 100. With no row from either query, bytesFree is returned.
   */
  public long adjustV7TSsize(String tablespace, long bytesFree) throws VdbSQLException, VdbLostConnectionException
  {
    int autoExtentOn = 0;
    long nextExtentSize = 0L;
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    // The first query takes no parameters, so its statement text is used as is.
    String stmt = m_sqlList.getSQLItem("V7AutoExtentOn").getStatement();
    VdbStatement dstmt = m_session.createStatement(stmt);
    try
    {
      VdbResultSet rset = m_session.executeQuery(dstmt);
      if(rset.next())
      {
        autoExtentOn = rset.getInt(1);
      }
    }
    finally
    {
      // Closing in finally releases the statement even when the query throws.
      dstmt.close();
    }
    if(autoExtentOn > 0)
    {
      VdbSQLItem sql = null;
      sql = m_sqlList.getSQLItem("V7AutoExtentCheck");
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(tablespace);
      stmt = sql.doSubs(paramList);
      if(m_echoSQL)
      {
        m_output.println(stmt);
      }
      dstmt = m_session.createStatement(stmt);
      try
      {
        VdbResultSet rset = m_session.executeQuery(dstmt);
        if(rset.next())
        {
          nextExtentSize = rset.getLong(1);
        }
      }
      finally
      {
        dstmt.close();
      }
      // Same as taking the maximum of the two values, with bytesFree winning ties.
      if(nextExtentSize - bytesFree < (long)0)
      {
        return bytesFree;
      } else
      {
        return nextExtentSize;
      }
    } else
    {
      return bytesFree;
    }
  }

  /**
   * Like adjustV7TSsize but skips the on/off check. It always queries the auto-extent size for the
   * tablespace and returns the larger of that and bytesFree, so a missing row (size 0) yields
   * bytesFree for any non-negative input.
   */
  public long adjustV8TSsize(String tablespace, long bytesFree) throws VdbSQLException, VdbLostConnectionException
  {
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    long nextExtentSize = 0L;
    String stmt = null;
    VdbSQLItem sql = null;
    sql = m_sqlList.getSQLItem("GetV8AutoExtentSize");
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(tablespace);
    stmt = sql.doSubs(paramList);
    if(m_echoSQL)
    {
      m_output.println(stmt);
    }
    VdbStatement dstmt = m_session.createStatement(stmt);
    try
    {
      VdbResultSet rset = m_session.executeQuery(dstmt);
      if(rset.next())
      {
        nextExtentSize = rset.getLong(1);
      }
    }
    finally
    {
      dstmt.close();
    }
    if(nextExtentSize - bytesFree < (long)0)
    {
      return bytesFree;
    } else
    {
      return nextExtentSize;
    }
  }

  /**
   * Turns cooperative cancellation of the current VxxCancellableThread into an
   * InterruptedException, which unwinds the long create, populate and drop paths between steps.
   */
  private static void checkForCancel() throws InterruptedException
  {
    if(VxxCancellableThread.cancelled())
    {
      throw new InterruptedException();
    } else
    {
      return;
    }
  }

  /**
   * Reads the tablespace's free amount and adjusts it with the version-specific extent check. It
   * multiplies the result by the database's db_block_size parameter and compares that with the
   * system property OEM.REPOSITORY.SIZE, default 5000000. For example, an adjusted size of 1000
   * and a block size of 8192 give 8,192,000, which is not below 5,000,000, so the result is true.
   */
  public boolean checkFreeSpace(String tablespace) throws VdbSQLException, VdbLostConnectionException
  {
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    Long blockSize = new Long(0L);
    long bytesFree = 0L;
    Long autoExtend = new Long(0L);
    String dbVersion = new String("8.0");
    VdbOraInitializationParams iop = new VdbOraInitializationParams(m_session);
    String paramString = "db_block_size";

    String query = null;
    VdbSQLItem sql = null;
    sql = m_sqlList.getSQLItem("GetTablespaceFreeSpace");
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(tablespace);
    query = sql.doSubs(paramList);
    // The init parameter value is cast to Long, so db_block_size must come back as a numeric
    // parameter.
    blockSize = (Long)iop.getParamData(paramString).getValue();
    VdbStatement dstmt = m_session.createStatement(query);
    try
    {
      VdbResultSet rset = m_session.executeQuery(dstmt);
      // With no row, bytesFree stays 0, and only auto-extension can make the result pass the
      // threshold.
      if(rset.next())
      {
        bytesFree = rset.getLong(1);
      }
    }
    finally
    {
      dstmt.close();
    }
    long newsize;
    // Databases older than product version 8.0 use the V7 auto-extent queries; all others use the
    // V8 query.
    if(m_session.compareDatabaseProductVersionTo(dbVersion) < 0)
    {
      newsize = adjustV7TSsize(tablespace, bytesFree);
    } else
    {
      newsize = adjustV8TSsize(tablespace, bytesFree);
    }
    // Long.getLong reads a JVM system property, not an environment variable, and falls back to the
    // default when the property is absent or not a number.
    Long oemSize = Long.getLong("OEM.REPOSITORY.SIZE", 5000000L);
    if(newsize * blockSize.intValue() < oemSize.longValue())
    {
      return false;
    } else
    {
      return true;
    }
  }

  /**
   * Finds the schema's tablespace with one query, then checks its free space. If the query returns
   * no row, checkFreeSpace receives a null tablespace name.
   */
  public boolean checkUserTablespace(String schema) throws VdbSQLException, VdbLostConnectionException
  {
    String tablespace = null;
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    VdbSQLItem sql = null;
    sql = m_sqlList.getSQLItem("GetUserTablespace");
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(schema);
    String query = sql.doSubs(paramList);
    if(m_echoSQL)
    {
      m_output.println(query);
    }
    VdbStatement dstmt = m_session.createStatement(query);
    try
    {
      VdbResultSet rset = m_session.executeQuery(dstmt);
      if(rset.next())
      {
        tablespace = rset.getString(1);
      }
    }
    finally
    {
      dstmt.close();
    }
    return checkFreeSpace(tablespace);
  }

  /**
   * Removes the user, password, service, master flag and boot host and port entries from the OMS
   * config file when config writing is on. It then removes the client registry entry, which checks
   * its own flag.
   */
  private void clearOMSConfigFile() throws IOException, InterruptedException
  {
    if(isWriteOMSConfigParameters())
    {
      String msg = null;
      if(m_reportProgress)
      {
        msg = m_msgBundle.getMessage("3015", false);
        m_output.println(msg);
      }
      VxxOMSConfigProperties config = new VxxOMSConfigProperties();
      // An existing file is loaded first, so the removals and the save work on its current
      // contents rather than an empty property set.
      if(config.exists())
      {
        config.load();
      }
      if(config.canWrite())
      {
        config.removeUser();
        config.removePassword();
        config.removeService();
        config.removeIsMaster();
        config.removeBootHost();
        config.removeBootPort();
        config.save();
      }
    }
    // Runs whether or not OMS config writing is enabled; removeClientDomain itself checks the
    // client-registry flag.
    removeClientDomain(getDomainName());
    // The step is counted only when config writing is on, which matches how editOMSConfigFile
    // counts its step.
    if(isWriteOMSConfigParameters())
    {
      incrProgressStep();
    }
  }

  /**
   * Runs one DML statement with no parameters. On failure it prints the SQL details and message
   * 2013, then rethrows, so create stops before the config file is edited.
   */
  private void clearRepositoryUpdateInProgress() throws VdbSQLException, VdbLostConnectionException
  {
    String sqlString = m_sqlList.getSQLItem("ClearRepositoryUpdateInProgress").getStatement();
    try
    {
      if(m_echoSQL)
      {
        m_output.println(sqlString);
      }
      m_session.executeDML(sqlString);
    }
    catch(VdbSQLException exc)
    {
      displaySQLException(exc);
      String msg = m_msgBundle.getMessage("2013", false);
      m_error.println(msg);
      throw exc;
    }
  }

  /**
   * Replaces the current session: disconnect closes it first, so callers that must keep the old
   * session use pushConnect instead. A null service becomes "" and is stored in the attributes
   * before the connection is tried.
   */
  public void connect(String username, String password, String service, String orOptions)
    throws VdbSQLException, VdbLostConnectionException
  {
    String msg;
    disconnect();
    if(service == null)
    {
      service = "";
    }
    if(m_reportProgress)
    {
      // Builds the same quoted display form that is stored in m_sessionString on success: "user",
      // plus @service when a service is given.
      String sessString = new StringBuffer("\"").append(username).append("\"").toString();
      if(service == null)
      {
        service = "";
      }
      if(!service.equals(""))
      {
        sessString = new StringBuffer(String.valueOf(sessString)).append("@").append(service).toString();
      }
      Object args[] = {
        sessString
      };
      msg = m_msgBundle.getMessage("3001", false, args);
      m_output.println(msg);
    }
    // The service is stored in m_current even if the connection attempt that follows fails.
    setService(service);
    try
    {
      // A new factory is created for every connect; reconnect is the path that reuses it.
      m_sessionFactory = new VdbSessionFactory(false, false);
      m_credentials = new VxxTargetCredentials(username, password, service, orOptions, Locale.getDefault().toString());
      m_session = m_sessionFactory.getAutoCommitSession(m_credentials);
      m_sessionString = new StringBuffer("\"").append(username).append("\"").toString();
      if(!service.equals(""))
      {
        m_sessionString = new StringBuffer(String.valueOf(m_sessionString)).append("@").append(service).toString();
      }
    }
    catch(VdbSQLException exc)
    {
      // On failure, m_session is still null from the disconnect above; the error is printed and
      // the same exception is rethrown.
      displayConnectionException(exc);
      throw exc; }
      catch(VdbLostConnectionException exc) {
      displayLostConnectionException(exc);
      throw exc;
    }
  }

  /**
   * Runs create with the default creation script and registry file found under the configured home
   * directory.
   */
  private void create() throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, IOException, FileNotFoundException, InterruptedException
  {
    String defaults[] = new String[2];

     getDefaultPopulateFiles(defaults);
     create(defaults[0], defaults[1]);
  }

  /**
   * The domain user and tablespaces are created on the session that is current at entry. The code
   * then switches to the domain user's own connection to clear remnants, populate, clear the
   * update flag and write the config. popConnect in finally restores the entry session whether or
   * not these steps succeed.
   */
  private void create(String scriptFile, String registryFile) throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, IOException, FileNotFoundException, InterruptedException
  {
    checkForCancel();
    createDomain();
    checkForCancel();
    // Connects as the newly created domain user with empty extra options; the service is the one
    // kept in the attributes.
    pushConnect(getDomainName(), getDomainPassword(), getService(), "");
    try
    {
      checkForCancel();
      if(remnantsExist())
      {
        depopulate();
        checkForCancel();
      }
      populate(scriptFile, registryFile);
      // Reached only when populate finished without an exception, since any failure skips the rest
      // of the try block.
      clearRepositoryUpdateInProgress();
      checkForCancel();
      editOMSConfigFile();
      checkForCancel();
      // The OMS service is started only during an install that also writes the OMS config
      // parameters.
      if(isInstallTime() && isWriteOMSConfigParameters())
      {
        startOMSService();
      }
    }
    finally
    {
      popConnect();
    }
   
  }

  /**
   * The template receives the tablespace name and then its file, in that order; unlike the user
   * DDL, these values are not passed through quoteIdentifier.
   */
  private void createDefaultTablespace() throws VdbSQLException, VdbLostConnectionException
  {
    VdbSQLItem sql = m_sqlList.getSQLItem("CreateDefaultTablespace");
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(getDefaultTablespace());
    paramList.addItem(getDefaultTablespaceFile());
    String cmd = sql.doSubs(paramList);
    try
    {
      if(m_echoSQL)
      {
        m_output.println(cmd);
      }
      m_session.executeDDL(cmd);
    }
    catch(VdbSQLException exc)
    {
      displaySQLException(exc);
      String msg = m_msgBundle.getMessage("2009", false);
      m_error.println(msg);
      throw exc;
    }
  }

  /**
   * Does nothing unless immediate creation is requested. If creating the user fails after this
   * method created the tablespaces, it drops the temporary and then the default tablespace before
   * rethrowing, so no tablespaces are left without a user.
   */
  private void createDomain() throws VdbSQLException, VdbLostConnectionException, InterruptedException
  {
    if(isCreateDomainNow())
    {
      boolean createTablespaces = isCreateNewTablespaces();
      if(createTablespaces)
      {
        createDomainTablespaces();
      }
      try
      {
        createDomainUser();
        // One progress step counts tablespace creation, user creation and privilege grants
        // together, and only when all succeed.
        incrProgressStep();
      }
      catch(VdbSQLException exc)
      {
        if(createTablespaces)
        {
          dropTemporaryTablespace();
          dropDefaultTablespace();
        }
        throw exc;
      }
    }
  }

  /**
   * Creates the default tablespace, then the temporary one; if the temporary one fails, the
   * default one is dropped again so neither is left behind.
   */
  private void createDomainTablespaces() throws VdbSQLException, VdbLostConnectionException
  {
    if(m_reportProgress)
    {
      String msg = m_msgBundle.getMessage("3014", false, new Object[] { getDomainName() });
      m_output.println(msg);
    }
    createDefaultTablespace();
    try
    {
      createTemporaryTablespace();
    }
    catch(VdbSQLException exc)
    {
      dropDefaultTablespace();
      throw exc;
    }
  }

  /**
   * Fills the CreateDomainUser template with six positional values: name, password, default
   * tablespace twice and temporary tablespace twice, each wrapped by quoteIdentifier. If the grant
   * step then fails, the user is dropped without cascade and createDomain is left to drop the
   * tablespaces.
   */
  private void createDomainUser() throws VdbSQLException, VdbLostConnectionException
  {
    if(m_reportProgress)
    {
      Object args[] = new Object[1];
      args[0] = getDomainName();
      String msg = m_msgBundle.getMessage("3011", false, args);
      m_output.println(msg);
    }
    VdbSQLItem sql = m_sqlList.getSQLItem("CreateDomainUser");
    String domainName = quoteIdentifier(getDomainName());
    // The password is also wrapped in double quotes, so it goes into the DDL as a quoted token.
    String password = quoteIdentifier(getDomainPassword());
    String dts = quoteIdentifier(getDefaultTablespace());
    String tts = quoteIdentifier(getTemporaryTablespace());
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(domainName);
    paramList.addItem(password);
    paramList.addItem(dts);
    paramList.addItem(dts);
    paramList.addItem(tts);
    paramList.addItem(tts);
    String cmd = sql.doSubs(paramList);
    try
    {
      if(m_echoSQL)
      {
        m_output.println(cmd);
      }
      m_session.executeDDL(cmd);
    }
    catch(VdbSQLException exc)
    {
      displaySQLException(exc);
      String msg = m_msgBundle.getMessage("2006", false);
      m_error.println(msg);
      throw exc;
    }
    try
    {
      grantDomainPrivileges();
    }
    catch(VdbSQLException exc)
    {
      // false selects the non-cascading drop, so the tablespaces stay for createDomain's own
      // rollback.
      dropDomainUser(false);
      throw exc;
    }
  }

  protected void createLikeInit()
    throws VboInitFailureException
  {
  }

  /**
   * Wraps a name in double quotes, for example scott becomes "scott". Any embedded double quote is
   * rejected with IllegalArgumentException so the value cannot end the quoted token early. A null
   * name becomes the text "null" through String.valueOf.
   */
  private static String quoteIdentifier(String name)
  {
    String value = String.valueOf(name);
    if(value.indexOf('"') >= 0)
    {
      throw new IllegalArgumentException("Quoted identifier must not contain a double quote");
    }
    return new StringBuffer("\"").append(value).append("\"").toString();
  }

  /**
   * Mirrors createDefaultTablespace with the temporary tablespace name and file, reporting message
   * 2010 on failure.
   */
  private void createTemporaryTablespace() throws VdbSQLException, VdbLostConnectionException
  {
    VdbSQLItem sql = m_sqlList.getSQLItem("CreateTemporaryTablespace");
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(getTemporaryTablespace());
    paramList.addItem(getTemporaryTablespaceFile());
    String cmd = sql.doSubs(paramList);
    try
    {
      if(m_echoSQL)
      {
        m_output.println(cmd);
      }
      m_session.executeDDL(cmd);
    }
    catch(VdbSQLException exc)
    {
      displaySQLException(exc);
      String msg = m_msgBundle.getMessage("2010", false);
      m_error.println(msg);
      throw exc;
    }
  }

  /**
   * Runs depopulate with the default drop script found under the configured home directory.
   */
  private void depopulate() throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, IOException, FileNotFoundException, InterruptedException
  {
    String defaults[] = new String[1];
    
    getDefaultDepopulateFiles(defaults);
    depopulate(defaults[0]); 
  }

  /**
   * Runs the drop script on the current session. The completed flag makes the finally block print
   * the script-failure message for any exception, including SQL errors and cancellation.
   * Missing-file and unterminated-statement errors first get their own messages.
   */
  private void depopulate(String scriptFile) throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, IOException, FileNotFoundException, InterruptedException
  {
    if(m_reportProgress)
    {
      Object args[] = new Object[1];
      args[0] = getDomainName();
      String msg = m_msgBundle.getMessage("3004", false, args);
      m_output.println(msg);
    }
    boolean completed = false;
    try
    {
      if(m_reportProgress)
      {
        Object args[] = new Object[1];
        args[0] = scriptFile;
        String msg = m_msgBundle.getMessage("3006", false, args);
        m_output.println(msg);
      }
      VdbSQLScriptExecutor executor = new VdbSQLScriptExecutor(scriptFile, m_output, m_error);
      // The executor uses the already open session rather than opening its own connection.
      executor.connect(m_session);
      checkForCancel();
      executor.executeScript(m_reportProgress, m_echoSQL);
      if(m_reportProgress)
      {
        displayScriptCompletionInfo(scriptFile, executor.getScriptInvocationCount(), executor.getStatementCount());
      }
      completed = true;
    }
    catch(FileNotFoundException exc)
    {
      displayFileNotFoundException(exc);
      throw exc;
    }
    catch(VdbSQLNotTerminatedException exc)
    {
      displaySQLNotTerminatedException(exc);
      throw exc;
    }
    finally
    {
      if(!completed)
      {
        displaySQLScriptFailure();
      }
    }
    // The step is counted only after the script ran to the end.
    incrProgressStep();
  }

  /**
   * Does nothing when no session is open. Otherwise it empties and drops the tablespace caches,
   * closes the session and clears the session and credentials. m_sessionFactory and
   * m_sessionString are kept.
   */
  public void disconnect()
    throws VdbSQLException, VdbLostConnectionException
  {
    if(m_session != null)
    {
      String msg;
      if(m_reportProgress)
      {
        Object args[] = new Object[1];
        args[0] = m_sessionString == null ? "" : m_sessionString;
        msg = m_msgBundle.getMessage("3002", false, args);
        m_output.println(msg);
      }
      if(m_permanentTablespaces != null)
      {
        // removeAllElements empties the same Vector that getPermanentTablespaceNames handed out,
        // so callers holding it see an empty list.
        m_permanentTablespaces.removeAllElements();
        m_permanentTablespaces = null;
      }
      if(m_temporaryTablespaces != null)
      {
        m_temporaryTablespaces.removeAllElements();
        m_temporaryTablespaces = null;
      }
      m_session.close();
      m_session = null;
      m_credentials = null;
    }
  }

  /**
   * Pops until no session remains or a pop throws, which closes every stacked session as well as
   * the base one. For example, base A with B and C pushed takes three pops: C is closed for B, B
   * for A, then A is closed and the empty stack leaves m_session null.
   */
  public void disconnectAll()
  {
    do
    {
      if(m_session == null)
      {
        break;
      }
      try
      {
        popConnect();
      }
      catch(VdbSQLException exc)
      {
        break;
      }
      catch(VdbLostConnectionException exc)
      {
        break;
      }
    } while(true);
  }

  /**
   * The reason may be null, in which case generic text 4000 is inserted so the message never shows
   * a missing argument.
   */
  private void displayConnectionException(VdbSQLException exc)
  {
    Object args[] = new Object[1];
    args[0] = exc.reason;
    if(args[0] == null)
    {
      args[0] = m_msgBundle.getMessage("4000", false);
    }
    String msg = m_msgBundle.getMessage("2000", false, args);
    m_error.println();
    m_error.println(msg);
  }

  /**
   * Puts the exception's message, typically the missing path, into message 2003.
   */
  private void displayFileNotFoundException(FileNotFoundException exc)
  {
    Object args[] = new Object[1];
    args[0] = exc.getMessage();
    String msg = m_msgBundle.getMessage("2003", false, args);
    m_error.println();
    m_error.println(msg);
  }

  private void displayLostConnectionException(VdbLostConnectionException exc)
  {
    Object args[] = new Object[1];
    args[0] = exc.reason;
    if(args[0] == null)
    {
      args[0] = m_msgBundle.getMessage("4000", false);
    }
    String msg = m_msgBundle.getMessage("2001", false, args);
    m_error.println();
    m_error.println(msg);
  }

  /**
   * Message 2002 shows both the database's reason and the statement that failed.
   */
  private void displaySQLException(VdbSQLException exc)
  {
    Object args[] = new Object[2];
    args[0] = exc.reason;
    if(args[0] == null)
    {
      args[0] = m_msgBundle.getMessage("4000", false);
    }
    args[1] = exc.sqlStmt;
    String msg = m_msgBundle.getMessage("2002", false, args);
    m_error.println();
    m_error.println(msg);
  }

  /**
   * Reports the script file and the line where the unterminated statement began.
   */
  private void displaySQLNotTerminatedException(VdbSQLNotTerminatedException exc)
  {
    Object args[] = new Object[2];
    args[0] = exc.getFile();
    args[1] = new Integer(exc.getStartLineNumber());
    String msg = m_msgBundle.getMessage("2004", false, args);
    m_error.println();
    m_error.println(msg);
  }

  private void displaySQLScriptFailure()
  {
    String msg = m_msgBundle.getMessage("3008", false);
    m_output.println(msg);
  }

  /**
   * Reports how many script invocations and statements the executor ran.
   */
  private void displayScriptCompletionInfo(String scriptFile, int invocationCount, int statementCount)
  {
    Object args[] = new Object[3];
    args[0] = scriptFile;
    args[1] = new Integer(invocationCount);
    args[2] = new Integer(statementCount);
    String msg = m_msgBundle.getMessage("3007", false, args);
    m_output.println(msg);
  }

  /**
   * Prints the exception's toString for errors that have no specific message.
   */
  private void displayUnexpectedException(Exception exc)
  {
    Object args[] = new Object[1];
    args[0] = exc.toString();
    String msg = m_msgBundle.getMessage("1000", false, args);
    m_error.println();
    m_error.println(msg);
  }

  /**
   * Stops the OMS service if the config file's user and service match this domain, ignoring case.
   * It then depopulates as the domain user when asked, drops the user with cascade when asked, and
   * clears the config. completed counts finished drop steps, and message 1001 is printed whenever
   * none finished, whether because of an exception or because both drop flags were off.
   */
  private void drop() throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, IOException, FileNotFoundException, InterruptedException
  {
    if(m_reportProgress)
    {
      Object args[] = new Object[1];
      args[0] = getDomainName();
      String msg = m_msgBundle.getMessage("3010", false, args);
      m_output.println(msg);
    }
    int completed = 0;
    try
    {
      VxxOMSConfigProperties config = new VxxOMSConfigProperties();
      if(config.exists())
      {
        config.load();
        String domainName = config.getUser();
        // Missing config entries become "", so they simply fail to match rather than causing a
        // null comparison.
        if(domainName == null)
        {
          domainName = "";
        }
        String serviceName = config.getService();
        if(serviceName == null)
        {
          serviceName = "";
        }
        if(getDomainName().equalsIgnoreCase(domainName) && getService().equalsIgnoreCase(serviceName))
        {
          stopOMSService();
        }
      }
      if(isDropDomainRepository())
      {
        // Depopulating runs on the domain user's own connection; popConnect in finally restores
        // the caller's session even if the script fails.
        pushConnect(getDomainName(), getDomainPassword(), getService(), "");
        try
        {
          depopulate();
          completed++;
        }
        finally
        {
          popConnect();
        }
      }
      if(isDropDomainUser())
      {
        // true selects the cascading drop template and adds text 4001 to the progress message.
        dropDomainUser(true);
        completed++;
      }
      // Reached only when the earlier steps did not throw.
      clearOMSConfigFile();
    }
    finally
    {
      if(completed == 0)
      {
        String msg = m_msgBundle.getMessage("1001", false);
        m_error.println(msg);
      }
    }
  }

  private void dropDefaultTablespace() throws VdbSQLException, VdbLostConnectionException
  {
    VdbSQLItem sql = m_sqlList.getSQLItem("DropDefaultTablespace");
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(getDefaultTablespace());
    String cmd = sql.doSubs(paramList);
    try
    {
      if(m_echoSQL)
      {
        m_output.println(cmd);
      }
      m_session.executeDDL(cmd);
    }
    catch(VdbSQLException exc)
    {
      displaySQLException(exc);
      String msg = m_msgBundle.getMessage("2011", false);
      m_error.println(msg);
      throw exc;
    }
  }

  /**
   * Drops the temporary tablespace before the default one, the same order createDomain uses when
   * rolling back.
   */
  private void dropDomainTablespaces() throws VdbSQLException, VdbLostConnectionException
  {
    dropTemporaryTablespace();
    dropDefaultTablespace();
  }

  /**
   * dropTablespaces picks between the DropDomainUserCascade and DropDomainUser templates; the
   * domain name is quoted in both cases.
   */
  private void dropDomainUser(boolean dropTablespaces)
    throws VdbSQLException, VdbLostConnectionException
  {
    if(m_reportProgress)
    {
      Object args[] = new Object[2];
      args[0] = getDomainName();
      if(dropTablespaces)
      {
        args[1] = m_msgBundle.getMessage("4001", false);
      } else
      {
        args[1] = "";
      }
      String msg = m_msgBundle.getMessage("3013", false, args);
      m_output.println(msg);
    }
    String sqlName = dropTablespaces ? "DropDomainUserCascade" : "DropDomainUser";
    VdbSQLItem sql = m_sqlList.getSQLItem(sqlName);
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(quoteIdentifier(getDomainName()));
    String cmd = sql.doSubs(paramList);
    try
    {
      if(m_echoSQL)
      {
        m_output.println(cmd);
      }
      m_session.executeDDL(cmd);
    }
    catch(VdbSQLException exc)
    {
      displaySQLException(exc);
      String msg = m_msgBundle.getMessage("2008", false);
      m_error.println(msg);
      throw exc;
    }
  }

  private void dropTemporaryTablespace() throws VdbSQLException, VdbLostConnectionException
  {
    VdbSQLItem sql = m_sqlList.getSQLItem("DropTemporaryTablespace");
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(getTemporaryTablespace());
    String cmd = sql.doSubs(paramList);
    try
    {
      if(m_echoSQL)
      {
        m_output.println(cmd);
      }
      m_session.executeDDL(cmd);
    }
    catch(VdbSQLException exc)
    {
      displaySQLException(exc);
      String msg = m_msgBundle.getMessage("2012", false);
      m_error.println(msg);
      throw exc;
    }
  }

  /**
   * Writes this domain's user, password and service into the OMS config file when config writing
   * is on. The boot host written is "localhost" for a master and the configured host otherwise. A
   * file that exists but cannot be written is left unchanged, and the client registry is then
   * updated separately.
   */
  private void editOMSConfigFile() throws IOException, InterruptedException
  {
    String bootHost = null;
    if(isWriteOMSConfigParameters())
    {
      String msg = null;
      if(m_reportProgress)
      {
        msg = m_msgBundle.getMessage("3009", false);
        m_output.println(msg);
      }
      VxxOMSConfigProperties config = new VxxOMSConfigProperties();
      // A missing file counts as editable, so a new file is created; only an existing file that
      // reports it cannot be written blocks the edit.
      boolean safeToEdit = true;
      if(config.exists())
      {
        config.load();
        if(!config.canWrite())
        {
          safeToEdit = false;
        }
      }
      if(safeToEdit)
      {
        config.setUser(getDomainName());
        config.setPassword(getDomainPassword());
        config.setService(getService());
        config.setBootHost(isMaster() ? "localhost" : getBootHost());
        // The default boot port is set only when none is present, so a port already in the file is
        // preserved.
        if(config.getBootPort() == null)
        {
          config.setBootPort("7771");
        }
        config.save();
      }
    }
    // bootHost is always null here, so addClientDomain resolves it. A master gets its real
    // upper-case host name in the client registry, while the config file gets "localhost".
    addClientDomain(getDomainName(), bootHost);
    // The step is counted whenever config writing is enabled, even when an unwritable file was
    // skipped.
    if(isWriteOMSConfigParameters())
    {
      incrProgressStep();
    }
  }

  public String getBootHost()
  {
    return m_current.getBootHost();
  }

  /**
   * Chooses the boot host for the client registry entry: the configured boot host for a
   * non-master, or this machine's host name in upper case for a master.
   */
  private String getBootHostName()
  {
    String bootHost = null;
    if(!isMaster())
    {
      bootHost = getBootHost();
    } else
    {
      bootHost = VxxHost.getHostName().toUpperCase();
    }
    return bootHost;
  }

  protected VboAttributesObject getCurrent()
  {
    return m_current;
  }

  public String getDbaPassword()
  {
    return m_current.getDbaPassword();
  }

  public String getDbaUsername()
  {
    return m_current.getDbaUsername();
  }

  /**
   * The DEV_ORACLE_HOME system property takes precedence over ORACLE_HOME. For example, home
   * /opt/home on a system using "/" gives /opt/home/sysman/admin/OEM20DRP.SQL, and with neither
   * property set the path starts with the separator.
   */
  private void getDefaultDepopulateFiles(String[] files)
  {
    String oraHome = System.getProperty("DEV_ORACLE_HOME", (String) null);
    if(oraHome == null)
    {
      oraHome = System.getProperty("ORACLE_HOME", "");
    }
    String fileSep = System.getProperty("file.separator");
    String dropScript = new StringBuffer(String.valueOf(oraHome)).append(fileSep).append("sysman").append(fileSep).append("admin").append(fileSep).append("OEM20DRP.SQL").toString();
    files[0] = dropScript;
    
  }

  /**
   * Uses the same home resolution as the drop script. Slot 0 receives the creation script and slot
   * 1 the registry file, so callers pass an array of at least two elements.
   */
  private void getDefaultPopulateFiles(String[] files)
  {
    String oraHome = System.getProperty("DEV_ORACLE_HOME", (String) null);
    if(oraHome == null)
    {
      oraHome = System.getProperty("ORACLE_HOME", "");
    }
    String fileSep = System.getProperty("file.separator");
    String createScript = new StringBuffer(String.valueOf(oraHome)).append(fileSep).append("sysman").append(fileSep).append("admin").append(fileSep).append("OEM20CRE.SQL").toString();
    String registryFile = new StringBuffer(String.valueOf(oraHome)).append(fileSep).append("sysman").append(fileSep).append("admin").append(fileSep).append("OMSRegistry.registry").toString();
    files[0] = createScript;
    files[1] = registryFile;
  }

  public String getDefaultTablespace()
  {
    return m_current.getDefaultTablespace();
  }

  public String getDefaultTablespaceFile()
  {
    return m_current.getDefaultTablespaceFile();
  }

  public String getDomainName()
  {
    return m_current.getDomainName();
  }

  public String getDomainPassword()
  {
    return m_current.getDomainPassword();
  }

  /**
   * Unwraps the tie object to its delegate; an object that is not a _tie_VboeDomain causes a
   * ClassCastException.
   */
  protected VboObjectImpl getImplObject(VboObject obj)
  {
    _tie_VboeDomain domain = (_tie_VboeDomain)obj;
    VboObjectImpl domainImpl = (VboObjectImpl)domain._delegate();
    return domainImpl;
  }

  /**
   * Returns the integer from the first row, or 0 when the query returns no row.
   */
  public int getNonSystemRollbackSegmentCount() throws VdbSQLException, VdbLostConnectionException
  {
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    int rbSegCount = 0;
    String stmt = null;
    stmt = m_sqlList.getSQLItem("GetNonSystemRollbackSegmentCount").getStatement();
    VdbStatement dstmt = m_session.createStatement(stmt);
    try
    {
      VdbResultSet rset = m_session.executeQuery(dstmt);
      if(rset.next())
      {
        rbSegCount = rset.getInt(1);
      }
    }
    finally
    {
      dstmt.close();
    }
    return rbSegCount;
  }

  /**
   * Returns the value from the last row returned, or null when there is none.
   */
  public String getOEMRepositoryTablespace() throws VdbSQLException, VdbLostConnectionException
  {
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    String tableSpace = null;
    String stmt = null;
    stmt = m_sqlList.getSQLItem("GetOEMRepositoryTablespace").getStatement();
    if(m_echoSQL)
    {
      m_output.println(stmt);
    }
    VdbStatement dstmt = m_session.createStatement(stmt);
    try
    {
      VdbResultSet rset = m_session.executeQuery(dstmt);
      // The assignment sits in the loop's update clause, so each row overwrites the previous one.
      for(; rset.next(); tableSpace = rset.getString(1));
    }
    finally
    {
      dstmt.close();
    }
    return tableSpace;
  }

  public oracle.sysman.vbo.vboe.VboeDomainPackage.OperationType getOperationType()
  {
    return m_current.getOperationType();
  }

  protected VboAttributesObject getOriginal()
  {
    return null;
  }

  public String getOriginalBootHost()
  {
    return m_current.getOriginalBootHost();
  }

  public String getOriginalDomainName()
  {
    return m_current.getOriginalDomainName();
  }

  public String getOriginalDomainPassword()
  {
    return m_current.getOriginalDomainPassword();
  }

  public boolean getOriginalIsMaster()
  {
    return m_current.getOriginalIsMaster();
  }

  public String getOriginalService()
  {
    return m_current.getOriginalService();
  }

  /**
   * Loads the names on first use or when reload is true, and returns the cached Vector itself, so
   * later reloads and disconnect change what the caller holds.
   */
  public Vector getPermanentTablespaceNames(boolean reload)
    throws VdbSQLException, VdbLostConnectionException
  {
    if(reload || m_permanentTablespaces == null)
    {
      loadPermanentTablespaceNames();
    }
    return m_permanentTablespaces;
  }

  public ProgressListener getProgressListener()
  {
    return m_progressListener;
  }

  public String getService()
  {
    return m_current.getService();
  }

  public ProgressListener getSubProgressListener()
  {
    return m_subProgressListener;
  }

  /**
   * Fills systemNames[0] and [1] from the two columns of the last row returned; the array must
   * hold at least two elements, and it is left untouched when there are no rows.
   */
  public void getSystemTablespaceNames(String[] systemNames)
    throws VdbSQLException, VdbLostConnectionException
  {
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    String stmt = null;
    stmt = m_sqlList.getSQLItem("GetSystemTablespaceNames").getStatement();
    if(m_echoSQL)
    {
      m_output.println(stmt);
    }
    VdbStatement dstmt = m_session.createStatement(stmt);
    try
    {
      VdbResultSet rset = m_session.executeQuery(dstmt);
      while(rset.next())
      {
        systemNames[0] = rset.getString(1);
        systemNames[1] = rset.getString(2);
      }
    }
    finally
    {
      dstmt.close();
    }
    return;
  }

  public String getTemporaryTablespace()
  {
    return m_current.getTemporaryTablespace();
  }

  public String getTemporaryTablespaceFile()
  {
    return m_current.getTemporaryTablespaceFile();
  }

  /**
   * Lazily loads and returns the cached temporary tablespace Vector, with the same sharing rules
   * as the permanent list.
   */
  public Vector getTemporaryTablespaceNames(boolean reload)
    throws VdbSQLException, VdbLostConnectionException
  {
    if(reload || m_temporaryTablespaces == null)
    {
      loadTemporaryTablespaceNames();
    }
    return m_temporaryTablespaces;
  }

  /**
   * Builds a new tie wrapper around this instance on each call, so two calls give two distinct
   * wrappers.
   */
  public VboObject getTieObject()
  {
    _tie_VboeDomain obj = new _tie_VboeDomain(this);
    return obj;
  }

  /**
   * Schema caches reload only on request or first use; disconnect does not empty them.
   */
  public Vector getV1SchemaNames(boolean reload)
    throws VdbSQLException, VdbLostConnectionException
  {
    if(reload || m_v1Schemas == null)
    {
      loadV1SchemaNames();
    }
    return m_v1Schemas;
  }

  public Vector getV2SchemaNames(boolean reload)
    throws VdbSQLException, VdbLostConnectionException
  {
    if(reload || m_v2Schemas == null)
    {
      loadV2SchemaNames();
    }
    return m_v2Schemas;
  }

  /**
   * Grants the template's privileges to the quoted domain name; on failure it prints message 2007
   * and rethrows, and createDomainUser then drops the user.
   */
  private void grantDomainPrivileges() throws VdbSQLException, VdbLostConnectionException
  {
    if(m_reportProgress)
    {
      String msg = m_msgBundle.getMessage("3012", false);
      m_output.println(msg);
    }
    try
    {
      VdbSQLItem sql = m_sqlList.getSQLItem("GrantDomainUserPrivs");
      VdbParamList paramList = new VdbParamList();
      paramList.addItem(quoteIdentifier(getDomainName()));
      String cmd = sql.doSubs(paramList);
      if(m_echoSQL)
      {
        m_output.println(cmd);
      }
      m_session.executeDDL(cmd);
    }
    catch(VdbSQLException exc)
    {
      displaySQLException(exc);
      String msg = m_msgBundle.getMessage("2007", false);
      m_error.println(msg);
      throw exc;
    }
  }

  /**
   * Increments before notifying, so the listener sees 1 for the first finished step. The
   * listener's atStep may throw InterruptedException, which aborts the running operation.
   */
  private void incrProgressStep() throws InterruptedException
  {
    m_currentStep++;
    if(m_progressListener != null)
    {
      m_progressListener.atStep(m_currentStep);
    }
  }

  protected void initFromDataSource(int smpObjectID)
    throws VboInitFailureException
  {
  }

  public boolean isCreateDomainNow()
  {
    return m_current.isCreateDomainNow();
  }

  public boolean isCreateNewTablespaces()
  {
    return m_current.isCreateNewTablespaces();
  }

  /**
   * Checks each init parameter that the repository constraints list against its required minimum.
   * Only parameters whose type code is 3 are compared, with their value read as Long; all others
   * are skipped. Each shortfall is reported, and the result is true only when none was found. For
   * example, a minimum of 200 against a current value of 150 counts as one failure.
   */
  public boolean isDatabaseViable(PrintWriter error)
    throws VdbSQLException, VdbLostConnectionException
  {
    int invalidCount = 0;
    VdbOraInitializationParams initParams = new VdbOraInitializationParams();
    // Uses m_session without the null check that the query methods make.
    initParams.connect(m_session);
    VxxRepositoryConstraints reposConstraints = new VxxRepositoryConstraints();
    for(Enumeration enumFacts = reposConstraints.getInitParameters(); enumFacts.hasMoreElements();)
    {
      String keyString = (String)enumFacts.nextElement();
      String repositoryParameter = reposConstraints.getInitParameterName(keyString);
      Integer value = reposConstraints.minimumValue(keyString);
      VdbOraInitParamData paramData = initParams.getParamData(repositoryParameter);
      if(paramData.getType() == 3)
      {
        Long intData = (Long)paramData.getValue();
        if(value.longValue() > intData.longValue())
        {
          invalidCount++;
          Object args[] = new Object[3];
          args[0] = repositoryParameter;
          args[1] = intData;
          args[2] = value;
          String msg = m_msgBundle.getMessage("2005", false, args);
          // Messages go to the caller's writer when one is given, otherwise to this object's error
          // writer.
          if(error != null)
          {
            error.println(msg);
          } else
          {
            m_error.println(msg);
          }
        }
      }
    }

    return invalidCount == 0;
  }

  public boolean isDropDomainRepository()
  {
    return m_current.isDropDomainRepository();
  }

  public boolean isDropDomainTablespaces()
  {
    return m_current.isDropDomainTablespaces();
  }

  public boolean isDropDomainUser()
  {
    return m_current.isDropDomainUser();
  }

  public boolean isEchoSQL()
  {
    return m_echoSQL;
  }

  /**
   * Always returns true, whatever has been set.
   */
  public boolean isGeneralModified()
  {
    return true;
  }

  public boolean isInstallTime()
  {
    return m_current.isInstallTime();
  }

  public boolean isMaster()
  {
    return m_current.isMaster();
  }

  public boolean isModified()
  {
    return true;
  }

  public boolean isReportProgress()
  {
    return m_reportProgress;
  }

  /**
   * Returns the boolean from the last row, or false when there is none; the schema name is passed
   * to the template without quoting.
   */
  public boolean isSchemaDomainPrivileged(String schema) throws VdbSQLException, VdbLostConnectionException
  {
    boolean haveDomainPrivs = false;
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    String stmt = null;
    VdbSQLItem sql = null;
    sql = m_sqlList.getSQLItem("DoesUserHaveDomainPrivs?");
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(schema);
    stmt = sql.doSubs(paramList);
    if(m_echoSQL)
    {
      m_output.println(stmt);
    }
    VdbStatement dstmt = m_session.createStatement(stmt);
    try
    {
      VdbResultSet rset = m_session.executeQuery(dstmt);
      while(rset.next())
      {
        haveDomainPrivs = rset.getBoolean(1);
      }
    }
    finally
    {
      dstmt.close();
    }
    return haveDomainPrivs;
  }

  /**
   * True when the count in the last row returned is non-zero; no row counts as false.
   */
  public boolean isV1Schema(String schema) throws VdbSQLException, VdbLostConnectionException
  {
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    int objCount = 0;
    String stmt = null;
    VdbSQLItem sql = null;
    sql = m_sqlList.getSQLItem("IsSMPV1Schema?");
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(schema);
    stmt = sql.doSubs(paramList);
    if(m_echoSQL)
    {
      m_output.println(stmt);
    }
    VdbStatement dstmt = m_session.createStatement(stmt);
    try
    {
      VdbResultSet rset = m_session.executeQuery(dstmt);
      while(rset.next())
      {
        objCount = rset.getInt(1);
      }
    }
    finally
    {
      dstmt.close();
    }
    return objCount != 0;
  }

  /**
   * Same as isV2Schema(schema, true), which includes the full validation query.
   */
  public boolean isV2Schema(String schema)
    throws VdbSQLException, VdbLostConnectionException
  {
    return isV2Schema(schema, true);
  }

  /**
   * Works in two stages: a first query reports whether the schema has the expected tables, and
   * only then, when checkSMP is true, isValidSMPV2Schema runs a stricter check. With checkSMP
   * false, the first stage alone decides.
   */
  public boolean isV2Schema(String schema, boolean checkSMP)
    throws VdbSQLException, VdbLostConnectionException
  {
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    boolean returnVal = false;
    String stmt = null;
    VdbSQLItem sql = null;
    sql = m_sqlList.getSQLItem("IsPossibleSMPV2Schema?");
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(schema);
    stmt = sql.doSubs(paramList);
    if(m_echoSQL)
    {
      m_output.println(stmt);
    }
    VdbStatement dstmt = m_session.createStatement(stmt);
    boolean hasTables = false;
    try
    {
      for(VdbResultSet rset = m_session.executeQuery(dstmt); rset.next();)
      {
        hasTables = rset.getBoolean(1);
      }

      if(hasTables)
      {
        if(checkSMP)
        {
          // The validation query runs while dstmt is still open, so two statements are active on
          // the same session at once.
          returnVal = isValidSMPV2Schema(schema);
        } else
        {
          returnVal = true;
        }
      }
    }
    finally
    {
      dstmt.close();
    }
    return returnVal;
  }

  /**
   * Returns the last row's boolean, or false with no row; here the schema name is passed through
   * quoteIdentifier, while the first-stage query passes it raw.
   */
  private boolean isValidSMPV2Schema(String schema)
    throws VdbSQLException, VdbLostConnectionException
  {
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    boolean returnVal = false;
    String stmt = null;
    VdbSQLItem sql = null;
    sql = m_sqlList.getSQLItem("IsValidSMPV2Schema?");
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(quoteIdentifier(schema));
    stmt = sql.doSubs(paramList);
    if(m_echoSQL)
    {
      m_output.println(stmt);
    }
    VdbStatement dstmt = m_session.createStatement(stmt);
    try
    {
      for(VdbResultSet rset = m_session.executeQuery(dstmt); rset.next();)
      {
        returnVal = rset.getBoolean(1);
      }

    }
    finally
    {
      dstmt.close();
    }
    return returnVal;
  }

  public boolean isWriteClientRegistry()
  {
    return m_current.isWriteClientRegistry();
  }

  public boolean isWriteOMSConfigParameters()
  {
    return m_current.isWriteOMSConfigParameters();
  }

  /**
   * The query runs before the cache is touched, so a failing query leaves the old contents. An
   * existing Vector is emptied and refilled rather than replaced, so references callers already
   * hold pick up the new names.
   */
  private void loadPermanentTablespaceNames() throws VdbSQLException, VdbLostConnectionException
  {
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    String stmt = null;
    String tablespace = null;
    stmt = m_sqlList.getSQLItem("GetPermanentTablespaceNames").getStatement();
    if(m_echoSQL)
    {
      m_output.println(stmt);
    }
    VdbStatement dstmt = m_session.createStatement(stmt);
    try
    {
      VdbResultSet rset = m_session.executeQuery(dstmt);
      if(m_permanentTablespaces == null)
      {
        m_permanentTablespaces = new Vector();
      } else
      {
        m_permanentTablespaces.removeAllElements();
      }
      while(rset.next())
      {
        tablespace = rset.getString(1);
        m_permanentTablespaces.addElement(tablespace);
      }
    }
    finally
    {
      dstmt.close();
    }
    return;
  }

  /**
   * Same reuse-and-refill pattern as loadPermanentTablespaceNames, for temporary tablespaces.
   */
  private void loadTemporaryTablespaceNames() throws VdbSQLException, VdbLostConnectionException
  {
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    String stmt = null;
    String tablespace = null;
    stmt = m_sqlList.getSQLItem("GetTemporaryTablespaceNames").getStatement();
    if(m_echoSQL)
    {
      m_output.println(stmt);
    }
    VdbStatement dstmt = m_session.createStatement(stmt);
    try
    {
      VdbResultSet rset = m_session.executeQuery(dstmt);
      if(m_temporaryTablespaces == null)
      {
        m_temporaryTablespaces = new Vector();
      } else
      {
        m_temporaryTablespaces.removeAllElements();
      }
      while(rset.next())
      {
        tablespace = rset.getString(1);
        m_temporaryTablespaces.addElement(tablespace);
      }
    }
    finally
    {
      dstmt.close();
    }
    return;
  }

  /**
   * Same pattern for the V1 schema list; every returned name is kept.
   */
  private void loadV1SchemaNames() throws VdbSQLException, VdbLostConnectionException
  {
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    String stmt = null;
    String schemaName = null;
    stmt = m_sqlList.getSQLItem("GetSMPV1SchemaNames").getStatement();
    if(m_echoSQL)
    {
      m_output.println(stmt);
    }
    VdbStatement dstmt = m_session.createStatement(stmt);
    try
    {
      VdbResultSet rset = m_session.executeQuery(dstmt);
      if(m_v1Schemas == null)
      {
        m_v1Schemas = new Vector();
      } else
      {
        m_v1Schemas.removeAllElements();
      }
      while(rset.next())
      {
        schemaName = rset.getString(1);
        m_v1Schemas.addElement(schemaName);
      }
    }
    finally
    {
      dstmt.close();
    }
    return;
  }

  /**
   * Candidate names are filtered through isValidSMPV2Schema, which costs one extra query per
   * candidate row while the outer result set stays open.
   */
  private void loadV2SchemaNames() throws VdbSQLException, VdbLostConnectionException
  {
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    String stmt = null;
    String schemaName = null;
    stmt = m_sqlList.getSQLItem("GetPossibleSMPV2SchemaNames").getStatement();
    if(m_echoSQL)
    {
      m_output.println(stmt);
    }
    VdbStatement dstmt = m_session.createStatement(stmt);
    try
    {
      VdbResultSet rset = m_session.executeQuery(dstmt);
      if(m_v2Schemas == null)
      {
        m_v2Schemas = new Vector();
      } else
      {
        m_v2Schemas.removeAllElements();
      }
      while(rset.next())
      {
        schemaName = rset.getString(1);
        if(isValidSMPV2Schema(schemaName))
        {
          m_v2Schemas.addElement(schemaName);
        }
      }
    }
    finally
    {
      dstmt.close();
    }
    return;
  }

  /**
   * Both writers auto-flush on println and encode with the platform default charset.
   */
  public void outputTo(PrintStream outStream, PrintStream errStream)
  {
    m_output = new PrintWriter(new OutputStreamWriter(outStream), true);
    m_error = new PrintWriter(new OutputStreamWriter(errStream), true);
  }

  /**
   * The writers are used as given; whether output is flushed is up to how the caller built them.
   */
  public void outputTo(PrintWriter outWriter, PrintWriter errWriter)
  {
    m_output = outWriter;
    m_error = errWriter;
  }

  /**
   * Passing null script and registry files makes the create and populate paths use the default
   * files under the home directory.
   */
  public void performOperation()
    throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, IOException, FileNotFoundException, InterruptedException
  {
    performOperation(null, null);
  }

  /**
   * Operation values are handled as follows: 0 creates, 1 populates, 2 drops and 3 only edits the
   * config file. Any other value does nothing. The file arguments matter only for create and
   * populate, and only scriptFile being non-null decides whether defaults are used, so a given
   * script with a null registry passes null on.
   */
  public void performOperation(String scriptFile, String registryFile)
    throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, IOException, FileNotFoundException, InterruptedException
  {
    switch(getOperationType().value())
    {
    case 0:
      if(scriptFile == null)
      {
        create();
      } else
      {
        create(scriptFile, registryFile);
      }
      break;

    case 1:
      if(scriptFile == null)
      {
        populate();
      } else
      {
        populate(scriptFile, registryFile);
      }
      break;

    case 2:
      drop();
      break;

    case 3:
      editOMSConfigFile();
      break;
    }
  }

  /**
   * Closes the current session and restores the previous context from the stack. On an empty stack
   * the exception is caught and the object is simply left disconnected, which is what ends
   * disconnectAll's loop.
   */
  public void popConnect()
    throws VdbSQLException, VdbLostConnectionException
  {
    disconnect();
    try
    {
      VboeConnectionContext context = (VboeConnectionContext)m_connectionStack.pop();
      m_session = context.getSession();
      m_sessionFactory = context.getFactory();
      m_credentials = context.getCredentials();
      m_sessionString = context.getSessionString();
      if(m_reportProgress)
      {
        Object args[] = new Object[1];
        args[0] = m_sessionString == null ? "" : m_sessionString;
        String msg = m_msgBundle.getMessage("3018", false, args);
        m_output.println(msg);
      }
    }
    catch(EmptyStackException exc)
    {
      m_session = null;
    }
  }

  /**
   * Runs populate with the default creation script and registry file.
   */
  private void populate() throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, IOException, FileNotFoundException, InterruptedException
  {
    String defaults[] = new String[2];
    getDefaultPopulateFiles(defaults);
    populate(defaults[0], defaults[1]);
  }

  /**
   * Runs the creation script on the current session and counts a step. It then loads the registry
   * file, which counts a second step, so a full populate advances the counter by two. Cancellation
   * is checked before and after the script and before the registry load.
   */
  private void populate(String scriptFile, String registryFile) throws VdbSQLException, VdbLostConnectionException, VdbSQLNotTerminatedException, IOException, FileNotFoundException, InterruptedException
  {
    if(m_reportProgress)
    {
      Object args[] = new Object[1];
      args[0] = getDomainName();
      String msg = m_msgBundle.getMessage("3003", false, args);
      m_output.println(msg);
    }
    boolean completed = false;
    try
    {
      if(m_reportProgress)
      {
        Object args[] = new Object[1];
        args[0] = scriptFile;
        String msg = m_msgBundle.getMessage("3006", false, args);
        m_output.println(msg);
      }
      VdbSQLScriptExecutor executor = new VdbSQLScriptExecutor(scriptFile, m_output, m_error);
      executor.connect(m_session);
      checkForCancel();
      executor.executeScript(m_reportProgress, m_echoSQL);
      // Checked after the script as well, so a cancel during a long script stops before the
      // registry load starts.
      checkForCancel();
      if(m_reportProgress)
      {
        displayScriptCompletionInfo(scriptFile, executor.getScriptInvocationCount(), executor.getStatementCount());
      }
      incrProgressStep();
      checkForCancel();
      populateRegistry(registryFile);
      completed = true;
    }
    catch(FileNotFoundException exc)
    {
      displayFileNotFoundException(exc);
      throw exc;
    }
    catch(VdbSQLNotTerminatedException exc)
    {
      displaySQLNotTerminatedException(exc);
      throw exc;
    }
    finally
    {
      if(!completed)
      {
        displaySQLScriptFailure();
      }
    }
  }

  /**
   * Loads the registry file over a separate registry connection opened with the domain credentials
   * and service from the attributes, not over m_session. The registry is closed in finally.
   * Non-SQL failures print a stack trace and are rethrown wrapped in RuntimeException.
   */
  private void populateRegistry(String registryFile)
    throws VdbSQLException, VdbLostConnectionException
  {
    if(m_reportProgress)
    {
      String msg = m_msgBundle.getMessage("3005", false);
      m_output.println(msg);
    }
    VdrRegistryImpl registry = null;
    try
    {
      registry = new VdrRegistryImpl(getDomainName(), getDomainPassword(), getService(), "");
      registry.loadFile(registryFile, m_subProgressListener);
      // Counted only after loadFile returns normally.
      incrProgressStep();
    }
    catch(VdbSQLException exc)
    {
      displaySQLException(exc);
      throw exc;
    }
    catch(Exception exc)
    {
      exc.printStackTrace(m_error);
      displayUnexpectedException(exc);
      throw new RuntimeException(exc);
    }
    finally
    {
      if(registry != null)
      {
        registry.closeRegistry();
      }
    }
  }

  /**
   * Saves the current session context, even when it is null, then connects with the new
   * credentials. If the connection fails, popConnect restores the saved context, so a failed push
   * leaves the stack and session as they were.
   */
  public void pushConnect(String username, String password, String service, String orOptions)
    throws VdbSQLException, VdbLostConnectionException
  {
    VboeConnectionContext context = new VboeConnectionContext(m_session, m_sessionFactory, m_credentials, m_sessionString);
    m_connectionStack.push(context);
    boolean completed = false;
    try
    {
      // The fields are cleared before connect because connect calls disconnect, which would
      // otherwise close the session that was just saved.
      m_session = null;
      m_sessionFactory = null;
      m_credentials = null;
      connect(username, password, service, orOptions);
      completed = true;
    }
    finally
    {
      if(!completed)
      {
        popConnect();
      }
    }
  }

  /**
   * Like connect, but reuses m_sessionFactory from an earlier connect, which disconnect leaves in
   * place, instead of creating a new factory.
   */
  private void reconnect(String username, String password, String service, String orOptions)
    throws VdbSQLException, VdbLostConnectionException
  {
    disconnect();
    String msg;
    if(m_reportProgress)
    {
      String sessString = new StringBuffer("\"").append(username).append("\"").toString();
      if(service == null)
      {
        service = "";
      }
      if(!service.equals(""))
      {
        sessString = new StringBuffer(String.valueOf(sessString)).append("@").append(service).toString();
      }
      Object args[] = {
        sessString
      };
      msg = m_msgBundle.getMessage("3001", false, args);
      m_output.println(msg);
    }
    setService(service);
    try
    {
      m_credentials = new VxxTargetCredentials(username, password, service, orOptions, Locale.getDefault().toString());
      m_session = m_sessionFactory.getAutoCommitSession(m_credentials);
      m_sessionString = new StringBuffer("\"").append(username).append("\"").toString();
      if(!service.equals(""))
      {
        m_sessionString = new StringBuffer(String.valueOf(m_sessionString)).append("@").append(service).toString();
      }
    }
    catch(VdbSQLException exc)
    {
      displayConnectionException(exc);
      throw exc; }
      catch(VdbLostConnectionException exc) {
      displayLostConnectionException(exc);
      throw exc;
    }
  }

  public boolean remnantsExist()
  {
    return m_remnantsExist;
  }

  /**
   * Set by the caller to make create run the depopulate script before populating.
   */
  public void remnantsExist(boolean val)
  {
    m_remnantsExist = val;
  }

  /**
   * Removes this domain's entry from the client configuration registry when client-registry
   * writing is on. A domain that is not found, or any registry exception, leaves success false and
   * prints message 2015 instead of throwing.
   */
  private void removeClientDomain(String domainName) throws IOException
  {
    if(isWriteClientRegistry())
    {
      String msg;
      if(m_reportProgress)
      {
        Object args[] = new Object[1];
        args[0] = domainName;
        msg = m_msgBundle.getMessage("3017", false, args);
        m_output.println(msg);
      }
      boolean success = false;
      try
      {
        ObjectRegistry registry = new ObjectRegistry(ClientConfigPropertiesRegistry.getInstance());
        Domain domain = Domain.getDomainInfo(registry, domainName);
        if(domain != null)
        {
          registry.removeObject(domain);
          registry.saveRegistry();
          success = true;
        }
      }
      catch(RegistryException | InvalidKeyException | NotFoundException re)
      {}
      finally
      {
        if(!success)
        {
          msg = m_msgBundle.getMessage("2015", false);
          m_error.println(msg);
        } 
      }
    } 
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
  }

  protected void saveSelectiveState(int type)
  {
    super.saveSelectiveState(type);
  }

  /**
   * True when the count from the last row is non-zero; the schema name is passed to the template
   * unquoted.
   */
  public boolean schemaExists(String schema) throws VdbSQLException, VdbLostConnectionException
  {
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    int objCount = 0;
    String stmt = null;
    VdbSQLItem sql = null;
    sql = m_sqlList.getSQLItem("DoesSchemaExist?");
    VdbParamList paramList = new VdbParamList();
    paramList.addItem(schema);
    stmt = sql.doSubs(paramList);
    if(m_echoSQL)
    {
      m_output.println(stmt);
    }
    VdbStatement dstmt = m_session.createStatement(stmt);
    try
    {
      VdbResultSet rset = m_session.executeQuery(dstmt);
      while(rset.next())
      {
        objCount = rset.getInt(1);
      }
    }
    finally
    {
      dstmt.close();
    }
    return objCount != 0;
  }

  /**
   * True when the last row's count is non-zero; the query takes no parameters.
   */
  public boolean sessionHasDBAPrivs() throws VdbSQLException, VdbLostConnectionException
  {
    if(m_session == null)
    {
      throw new VdbLostConnectionException();
    }
    int objCount = 0;
    String stmt = null;
    stmt = m_sqlList.getSQLItem("DoesSessionHaveDBAPrivs?").getStatement();
    if(m_echoSQL)
    {
      m_output.println(stmt);
    }
    VdbStatement dstmt = m_session.createStatement(stmt);
    try
    {
      VdbResultSet rset = m_session.executeQuery(dstmt);
      while(rset.next())
      {
        objCount = rset.getInt(1);
      }
    }
    finally
    {
      dstmt.close();
    }
    return objCount != 0;
  }

  public void setBootHost(String value)
  {
    m_current.setBootHost(value);
  }

  public void setCreateDomainNow(boolean state)
  {
    m_current.setCreateDomainNow(state);
  }

  public void setCreateNewTablespaces(boolean state)
  {
    m_current.setCreateNewTablespaces(state);
  }

  /**
   * Casts to VboeDomainAttributes, so passing any other attributes type throws ClassCastException.
   */
  protected void setCurrent(VboAttributesObject object)
  {
    m_current = (VboeDomainAttributes)object;
  }

  public void setDbaPassword(String value)
  {
    m_current.setDbaPassword(value);
  }

  public void setDbaUsername(String value)
  {
    m_current.setDbaUsername(value);
  }

  public void setDefaultTablespace(String value)
  {
    m_current.setDefaultTablespace(value);
  }

  public void setDefaultTablespaceFile(String value)
  {
    m_current.setDefaultTablespaceFile(value);
  }

  public void setDomainName(String value)
  {
    m_current.setDomainName(value);
  }

  public void setDomainPassword(String value)
  {
    m_current.setDomainPassword(value);
  }

  public void setDropDomainRepository(boolean state)
  {
    m_current.setDropDomainRepository(state);
  }

  public void setDropDomainTablespaces(boolean state)
  {
    m_current.setDropDomainTablespaces(state);
  }

  public void setDropDomainUser(boolean state)
  {
    m_current.setDropDomainUser(state);
  }

  public void setEchoSQL(boolean flag)
  {
    m_echoSQL = flag;
  }

  public void setInstallTime(boolean state)
  {
    m_current.setInstallTime(state);
  }

  public void setMaster(boolean state)
  {
    m_current.setMaster(state);
  }

  public void setOperationType(oracle.sysman.vbo.vboe.VboeDomainPackage.OperationType type)
  {
    m_current.setOperationType(type);
  }

  protected void setOriginal(VboAttributesObject object)
  {
  }

  public void setOriginalBootHost(String value)
  {
    m_current.setOriginalBootHost(value);
  }

  public void setOriginalDomainName(String value)
  {
    m_current.setOriginalDomainName(value);
  }

  public void setOriginalDomainPassword(String value)
  {
    m_current.setOriginalDomainPassword(value);
  }

  public void setOriginalIsMaster(boolean value)
  {
    m_current.setOriginalIsMaster(value);
  }

  public void setOriginalService(String value)
  {
    m_current.setOriginalService(value);
  }

  public void setProgressListener(ProgressListener listener)
  {
    m_progressListener = listener;
  }

  public void setReportProgress(boolean flag)
  {
    m_reportProgress = flag;
  }

  /**
   * connect and reconnect also call this, so the stored service follows the most recent connection
   * attempt.
   */
  public void setService(String value)
  {
    m_current.setService(value);
  }

  /**
   * The listener given here is passed on to the registry file loader during populate.
   */
  public void setSubProgressListener(ProgressListener l)
  {
    m_subProgressListener = l;
  }

  public void setTemporaryTablespace(String value)
  {
    m_current.setTemporaryTablespace(value);
  }

  public void setTemporaryTablespaceFile(String value)
  {
    m_current.setTemporaryTablespaceFile(value);
  }

  public void setWriteClientRegistry(boolean state)
  {
    m_current.setWriteClientRegistry(state);
  }

  public void setWriteOMSConfigParameters(boolean state)
  {
    m_current.setWriteOMSConfigParameters(state);
  }

  /**
   * Acts only on a platform the OMS helper supports. A non-zero result is not thrown; the helper's
   * output is printed to m_output with a ">>> " prefix.
   */
  private void startOMSService()
  {
    VboeOMS oms = new VboeOMS();
    if(oms.isValidPlatform())
    {
      if(m_reportProgress)
      {
        String msg = m_msgBundle.getMessage("3019", false);
        m_output.println(msg);
      }
      int result = oms.startService();
      if(result != 0)
      {
        m_output.println(new StringBuffer(">>> ").append(oms.getOutput()).toString());
      }
    }
  }

  /**
   * Mirrors startOMSService: it acts only on a supported platform and prints the helper's output
   * on a non-zero result rather than failing the drop.
   */
  private void stopOMSService() throws InterruptedException
  {
    VboeOMS oms = new VboeOMS();
    if(oms.isValidPlatform())
    {
      if(m_reportProgress)
      {
        String msg = m_msgBundle.getMessage("3020", false);
        m_output.println(msg);
      }
      int result = oms.stopService();
      if(result != 0)
      {
        m_output.println(new StringBuffer(">>> ").append(oms.getOutput()).toString());
      }
    }
  }

  public void updateDataSource(boolean allProps)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
  }
}
