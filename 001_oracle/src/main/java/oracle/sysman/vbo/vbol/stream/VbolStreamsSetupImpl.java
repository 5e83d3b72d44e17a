/*
 * Drives a two-database streams setup between the database of the main session (source) and a
 * chosen destination: it checks what each side lacks, runs the needed DDL live, or renders it as a
 * script. The current attributes hold both sites' settings, and getSite maps a service name to one
 * of them. getSummaryInfo fills the two operation sets, which the script builders,
 * executeObjectRules and the import/export generators then read, so it must run before them.
 * Per-site, per-role sessions are opened lazily by getSQLSession through canConnect and cached in
 * four fields until a release method closes them.
 */
package oracle.sysman.vbo.vbol.stream;

import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeeded;
import oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SiteAttributes;
import oracle.sysman.vbo.vbon.VbonExportImpl;
import oracle.sysman.vbo.vbon.VbonImportImpl;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb._tie_VdbCORBASession;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbolStreamsSetupImpl
  extends VbolStreamObjectImpl
  implements VbolStreamsSetupOperations
{
  /**
   * Shared list of SQL templates; every statement here is fetched by key and filled positionally
   * with doSubs, so the order of addItem calls must match each template's placeholders.
   */
  private VbolStreamsSetupSQLList m_sqlList;
  /**
   * Attribute snapshots used by the base class; current holds both SiteAttributes plus the
   * selected objects and is read by almost every method below.
   */
  private VbolStreamsSetupAttributes original;
  private VbolStreamsSetupAttributes current;
  /**
   * Operations needed at the source; created in the constructor and updated by the
   * supplemental-logging and logminer checks and by getSummaryInfo.
   */
  private SetupOperationsNeeded m_currOpsNeeded;
  /**
   * Operations needed at the destination; stays null until getSummaryInfo creates it, so
   * destination-side methods that read it need that call first.
   */
  private SetupOperationsNeeded m_destOpsNeeded;
  private String m_newLine;
  /**
   * True when the main session's user is itself the source streams administrator or DBA;
   * getSQLSession then reuses the main session instead of opening a private one.
   */
  private boolean m_bCurrSessStrmadm;
  private boolean m_bCurrSessDba;
  /**
   * Private sessions, one per site and role, opened on demand by canConnect through setSession and
   * closed by the release methods.
   */
  private VdbAutoCommitSession m_sourceDbaSess;
  private VdbAutoCommitSession m_sourceStrmSess;
  private VdbAutoCommitSession m_destDbaSess;
  private VdbAutoCommitSession m_destStrmSess;
  /**
   * Export and import generators created by the TCL script methods and kept so the parameter,
   * input-file and job-name getters can read them afterwards.
   */
  private VbonExportImpl m_exportObj;
  private VbonImportImpl m_importObj;
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vbol");
  private static final String STREAMS_QUEUE_NAME = "STREAMS_QUEUE";
  private static final String STREAMS_CAPTURE = "CAPTURE";
  private static final String STREAMS_APPLY = "APPLY";
  private static final String STREAMS_PROPAGATION = "PROPAGATE";
  private static final int APPLY_RULE = 1;
  private static final int PROPAGATION_RULE = 2;
  private static final int CAPTURE_RULE = 3;
  private static final int SCHEMA_OBJECT = 1;
  private static final int TABLE_OBJECT = 2;
  /**
   * Names of script substitution variables; the ACCEPT lines fill them and getDBConnectInfo
   * references them as &name so passwords are typed in at run time.
   */
  private static final String SOURCE_DBA_PASSWD = "source_dba_passwd";
  private static final String DEST_DBA_PASSWD = "dest_dba_passwd";
  private static final String SOURCE_STRMADMIN_PASSWD = "source_strmadmin_passwd";
  private static final String DEST_STRMADMIN_PASSWD = "dest_strmadmin_passwd";
  /**
   * Limit applied by getStreamsName, which uses the literal 25 directly.
   */
  private static final int NAME_MAX_LENGTH = 25;
  /**
   * Export kinds passed to setExportFileAndLogNames; each selects one of the file-name suffixes
   * below.
   */
  public static final int EXPORT_DATABASE = 1;
  public static final int EXPORT_SCHEMAS = 2;
  public static final int EXPORT_TABLES = 3;
  public static final String EXPORT_DB_NAME = "EXPDB";
  public static final String EXPORT_SCHEMA_NAME = "EXPUSER";
  public static final String EXPORT_TABLE_NAME = "EXPTABLE";
  public static final String EXPORT_FILE_NAME = "EXPDAT";
  public static final String IMPORT_DB_NAME = "EXPDB";
  public static final String IMPORT_SCHEMA_NAME = "IMPUSER";
  public static final String IMPORT_TABLE_NAME = "IMPTABLE";
  public static final String IMPORT_FILE_NAME = "IMPDAT";
  /**
   * Placeholder that modifyTNSDescriptor replaces in generated import scripts.
   */
  private static final String TNS_DESCRIPTOR = "$oramsg(db_address)";
  
  public VbolStreamsSetupImpl()
  {
    // The separator of the running platform is used in every generated script.
    this.m_newLine = System.getProperty("line.separator");
    this.m_bCurrSessStrmadm = false;
    this.m_bCurrSessDba = false;
    
    this.m_sourceDbaSess = null;
    this.m_sourceStrmSess = null;
    this.m_destDbaSess = null;
    this.m_destStrmSess = null;
    
    this.m_exportObj = null;
    this.m_importObj = null;
    
    // The destination operation set is deliberately not created here; getSummaryInfo builds a
    // fresh one on each call.
    this.original = new VbolStreamsSetupAttributes();
    this.current = new VbolStreamsSetupAttributes();
    this.m_sqlList = VbolStreamsSetupSQLList.sqlList;
    this.m_currOpsNeeded = new SetupOperationsNeeded();
    setModified(true);
  }
  
  /**
   * Writes a three-line remark block framed by blank lines, for example "REM", "REM    Create
   * streams queue", "REM", so script sections are labelled.
   */
  private void addComment(StringBuffer sb, String comment)
  {
    sb.append(this.m_newLine);
    sb.append("REM");
    sb.append(this.m_newLine);
    sb.append("REM    ").append(comment).toString();
    sb.append(this.m_newLine);
    sb.append("REM");
    sb.append(this.m_newLine);
  }
  
  /**
   * With bLineBreak false the statement is kept raw for direct execution; with it true,
   * block-style statements get a newline, a lone "/" and a newline, and plain statements get a
   * trailing semicolon.
   */
  private void addSQLtoVector(String sqlID, VdbParamList paramList, Vector sqlVec, boolean bNeedDelimiter, boolean bLineBreak)
  {
    String sql = this.m_sqlList.getSQLItem(sqlID).doSubs(paramList);
    if (bLineBreak)
    {
      if (bNeedDelimiter) {
        sql = sql + this.m_newLine + "/" + this.m_newLine;
      } else {
        sql = sql + ";";
      }
    }
    sqlVec.addElement(sql);
  }
  
  /**
   * Opens and caches a session for the given site and role, returning false when the private
   * session cannot be obtained. For the source, when the configured user equals the main session's
   * user, no session is opened and the matching flag is set so getSQLSession reuses the main
   * session. The configured user for the role must be non-null because equals is called on it.
   */
  public boolean canConnect(String serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType userType)
    throws VdbSQLException, VdbLostConnectionException
  {
    SiteAttributes siteAttrs = getSite(serviceName);
    
    closeSession(siteAttrs, userType);
    
    String user;
    String passwd;
    String role;
    // DBA connections are made with the SYSDBA role; streams administrator connections use NORMAL.
    if (userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA)
    {
      user = siteAttrs.dbaUser;
      passwd = siteAttrs.dbaUserPasswd;
      role = "SYSDBA";
    }
    else
    {
      user = siteAttrs.strmadmin;
      passwd = siteAttrs.strmadminPasswd;
      role = "NORMAL";
    }
    if ((siteAttrs.dbType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseType.SOURCE) && (user.equals(getCurrentUser())))
    {
      if (userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA) {
        this.m_bCurrSessDba = true;
      } else {
        this.m_bCurrSessStrmadm = true;
      }
      return true;
    }
    VxxTargetCredentials targetCredential = new VxxTargetCredentials(user, passwd, serviceName, role, Locale.getDefault().toString());
    
    VdbAutoCommitSession sess = getPrivateSession(targetCredential);
    if (sess == null) {
      return false;
    }
    // The private session is stored under its site and role, and the site's session field is
    // pointed at its CORBA tie, so the last connection made for a site is the one the site
    // reports.
    setSession(siteAttrs, userType, sess);
    siteAttrs.session = sess.getTieObject();
    
    // On the first connection to the destination its global name is fetched once and used both as
    // the destination's global name and as the name of the source's database link.
    SiteAttributes destSiteAttrs = this.current.m_destSite;
    if ((destSiteAttrs.serviceName != null) && (destSiteAttrs.serviceName.equals(serviceName)) && (destSiteAttrs.globalName == null))
    {
      String globalName = getGlobalName(sess);
      
      destSiteAttrs.globalName = globalName;
      this.current.m_currSite.dblink.name = globalName;
      this.current.m_destSite.globalName = globalName;
    }
    return true;
  }
  
  /**
   * Drops the DBA credentials of a site; the site's session is closed only when it was opened for
   * that DBA user, compared without regard to case.
   */
  public void clearDBAUserNamePasswd(String serviceName)
  {
    SiteAttributes attributes = getSite(serviceName);
    if ((attributes.session != null) && (attributes.dbaUser != null) && (attributes.dbaUser.equalsIgnoreCase(attributes.session.getUsername()))) {
      closeSession(attributes);
    }
    attributes.dbaUser = null;
    attributes.dbaUserPasswd = null;
  }
  
  /**
   * Closing errors are swallowed, and the session field is left pointing at the closed session;
   * callers that need it cleared must null it themselves.
   */
  private void closeSession(SiteAttributes attrs)
  {
    if (attrs.session != null) {
      try
      {
        attrs.session.close();
      }
      catch (VdbSQLException ex) {}catch (VdbLostConnectionException ex) {}
    }
  }
  
  private void closeSession(SiteAttributes attrs, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType userType)
  {
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseType databaseType = attrs.dbType;
  }
  
  /**
   * Creates on the given site the link from the source to the destination, using the streams
   * administrator session; the serviceName only picks the session, while the link text always
   * comes from the current source and destination.
   */
  public void createDBLink(String serviceName)
    throws VdbSQLException, VdbLostConnectionException
  {
    String sql = getCreateDBLinkSQL(this.current.m_currSite.serviceName, this.current.m_destSite.serviceName, false);
    
    VdbAutoCommitSession sess = getSQLSession(serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN);
    executeDDL(sess, sql);
  }
  
  /**
   * The data file name is derived from the service name, so service "SRC" gives
   * "logmnrts_SRC.dbf"; the statement runs as DBA.
   */
  public void createLogMinerTS(String serviceName)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList params = new VdbParamList();
    String dbFileName = "logmnrts_" + serviceName + ".dbf";
    params.addItem(dbFileName);
    String sql = this.m_sqlList.getSQLItem("CreateLogMinerTS").doSubs(params);
    
    VdbAutoCommitSession sess = getSQLSession(serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA);
    executeDDL(sess, sql);
  }
  
  /**
   * Creates the site's streams administrator with its stored name and password, running as the DBA
   * of that site.
   */
  public void createStreamsAdmin(String serviceName)
    throws VdbSQLException, VdbLostConnectionException
  {
    String sql = getCreateStrmadminSQL(serviceName);
    
    VdbAutoCommitSession m_sess = getSQLSession(serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA);
    executeDDL(m_sess, sql);
  }
  
  /**
   * Each define method runs the same rule builder with a rule type: 1 apply, 3 capture, 2
   * propagation.
   */
  public void defineAppliedObjects(String serviceName)
    throws VdbSQLException, VdbLostConnectionException
  {
    executeObjectRules(serviceName, 1);
  }
  
  public void defineCapturedObjects(String serviceName)
    throws VdbSQLException, VdbLostConnectionException
  {
    executeObjectRules(serviceName, 3);
  }
  
  public void definePropagatingObjects(String serviceName)
    throws VdbSQLException, VdbLostConnectionException
  {
    executeObjectRules(serviceName, 2);
  }
  
  protected void doSQL(short operation)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {}
  
  public void dropDBLink(String serviceName)
    throws VdbSQLException, VdbLostConnectionException
  {
    String sql = getDropDBLinkSQL(serviceName, false);
    
    VdbAutoCommitSession sess = getSQLSession(serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN);
    executeDDL(sess, sql);
  }
  
  /**
   * Runs live the rule statements for the destination selection: one database-wide rule if the
   * whole database is selected, then one rule per schema and one per table. It reads
   * m_destOpsNeeded, so getSummaryInfo must have run, and any failing statement stops the
   * remaining ones because the exception propagates.
   */
  private void executeObjectRules(String serviceName, int ruleType)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbAutoCommitSession sess = getSQLSession(serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN);
    
    String sourceServiceName = this.current.m_currSite.serviceName;
    String destServiceName = serviceName;
    String sql;
    int j;
    if (this.m_destOpsNeeded.bDBObjectSelected)
    {
      sql = getDatabaseRuleSQL(sourceServiceName, destServiceName, ruleType, false);
      
      executeDDL(sess, sql);
    }
    int i;
    int tmpInt2;
    if (this.m_destOpsNeeded.schemaObjectsSelected != null)
    {
      Vector queries = getObjectRuleSQLList(sourceServiceName, destServiceName, this.m_destOpsNeeded.schemaObjectsSelected, 1, ruleType);
      
      int tmpInt1 = queries.size();
      for (j = 0; j < tmpInt1; j++)
      {
        sql = (String)queries.elementAt(j);
        executeDDL(sess, sql);
      }
    }
    if ((this.m_destOpsNeeded.tableObjectsSelected != null) && (this.m_destOpsNeeded.tableObjectsSelected.length > 0))
    {
      Vector queries = getObjectRuleSQLList(sourceServiceName, destServiceName, this.m_destOpsNeeded.tableObjectsSelected, 2, ruleType);
      
      tmpInt2 = queries.size();
      
      for (i = 0; i < tmpInt2; i++)
      {
        sql = (String)queries.elementAt(i);
        executeDDL(sess, sql);
      }
    }
  }
  
  private void generateEditSQLs(Vector object) {}
  
  /**
   * The link name and TNS descriptor come from the source's DBLink, while the connecting user and
   * password are the destination's streams administrator. For a script the caller asks for a
   * trailing semicolon. Returns an empty string only when the site lookup yields null.
   */
  private String getCreateDBLinkSQL(String sourceServiceName, String destServiceName, boolean addSemicolon)
  {
    String sql = "";
    
    SiteAttributes sourceSiteAttrs = getSite(sourceServiceName);
    SiteAttributes destSiteAttrs = getSite(destServiceName);
    if (sourceSiteAttrs != null)
    {
      oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink dbLink = sourceSiteAttrs.dblink;
      VdbParamList params = new VdbParamList();
      params.addItem(dbLink.name);
      params.addItem(destSiteAttrs.strmadmin);
      params.addItem(destSiteAttrs.strmadminPasswd);
      params.addItem(dbLink.tnsDescriptor);
      
      sql = this.m_sqlList.getSQLItem("CreateDBLink").doSubs(params);
      if (addSemicolon) {
        sql = sql + ";";
      }
    }
    return sql;
  }
  
  /**
   * Fills the create-user template with the site's administrator name and password.
   */
  private String getCreateStrmadminSQL(String serviceName)
  {
    String sql = "";
    SiteAttributes attributes = getSite(serviceName);
    
    if (attributes != null)
    {
      VdbParamList params = new VdbParamList();
      params.addItem(attributes.strmadmin);
      params.addItem(attributes.strmadminPasswd);
      
      sql = this.m_sqlList.getSQLItem("CreateUser").doSubs(params);
    }
    return sql;
  }
  
  protected VboAttributesObject getCurrent()
  {
    return this.current;
  }
  
  /**
   * Lazily runs initializeGeneral the first time; if it fails the error is only traced and null is
   * returned.
   */
  public String getCurrentDatabaseServiceName()
  {
    if (this.current.m_currSite.serviceName == null) {
      try
      {
        initializeGeneral();
      }
      catch (VboInitFailureException ex)
      {
        VxxtTRACE.out("VbolStreamsSetupImpl.java: getCurrentDatabaseServiceName(): VboInitFailureException: " + ex.reason);
      }
    }
    return this.current.m_currSite.serviceName;
  }
  
  /**
   * Before initialization the main session's user is taken as the source administrator; after it,
   * the stored value is returned unchanged.
   */
  public String getCurrentDatabaseStreamsAdmin()
  {
    if (this.current.m_currSite.serviceName == null) {
      this.current.m_currSite.strmadmin = getSession().getUsername();
    }
    return this.current.m_currSite.strmadmin;
  }
  
  protected Vector getCurrentRulesForObjects()
    throws VboInsufficientInitException
  {
    return null;
  }
  
  public String getCurrentUser()
  {
    return getSession().getUsername();
  }
  
  /**
   * Builds the connect line of a script, for example a source DBA "SYS" on service "SRC" gives
   * "connect SYS/&source_dba_passwd@SRC as SYSDBA" plus two newlines. The variable name depends on
   * both the site kind and the role, and only DBA lines get the SYSDBA clause.
   */
  private String getDBConnectInfo(String serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType userType)
  {
    SiteAttributes attributes = getSite(serviceName);
    if (attributes == null) {
      return "";
    }
    String user = "";
    
    String passwdKey = "";
    if (attributes.dbType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseType.SOURCE)
    {
      if (userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA)
      {
        user = attributes.dbaUser;
        
        passwdKey = "source_dba_passwd";
      }
      else if (userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN)
      {
        user = attributes.strmadmin;
        
        passwdKey = "source_strmadmin_passwd";
      }
    }
    else if (userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA)
    {
      user = attributes.dbaUser;
      
      passwdKey = "dest_dba_passwd";
    }
    else if (userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN)
    {
      user = attributes.strmadmin;
      
      passwdKey = "dest_strmadmin_passwd";
    }
    StringBuffer info = new StringBuffer().append("connect ").append(user).append("/&").append(passwdKey).append("@").append(attributes.serviceName).append(userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA ? " as SYSDBA" : "").append(this.m_newLine).append(this.m_newLine);
    
    return info.toString();
  }
  
  /**
   * Returns the live DBLink of the site, not a copy; an unset service name on that site counts as
   * not yet initialized.
   */
  public oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink getDBLink(String serviceName)
    throws VboInsufficientInitException
  {
    SiteAttributes sourceSiteAttrs = getSite(serviceName);
    if (sourceSiteAttrs.serviceName == null) {
      throw new VboInsufficientInitException();
    }
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink sourceDBlink = sourceSiteAttrs.dblink;
    
    return sourceDBlink;
  }
  
  /**
   * The link status is computed once and cached on the source link; setUserName resets it to null
   * so the next call recomputes it.
   */
  public oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus getDBLinkStatus()
    throws VdbSQLException, VdbLostConnectionException
  {
    if ((this.current.m_currSite.dblink == null) || (this.current.m_currSite.dblink.dblinkStatus == null)) {
      initDBLinkStatus();
    }
    return this.current.m_currSite.dblink.dblinkStatus;
  }
  
  /**
   * Builds the database-wide rule for one rule type. Capture and apply take the process type, then
   * a quoted name from the source global name; propagation takes no type and a name from the
   * destination global name. The queue is the source administrator's for capture and propagation
   * and the destination administrator's for apply, for example "STRMADMIN"."STREAMS_QUEUE";
   * propagation also adds the destination queue followed by "@" and the source link name. Both
   * flags are always true and the source global name comes last.
   */
  private String getDatabaseRuleSQL(String sourceServiceName, String destServiceName, int ruleType, boolean addSemicolon)
  {
    String sql = "";
    SiteAttributes sourceSiteAttrs = getSite(sourceServiceName);
    SiteAttributes destSiteAttrs = getSite(destServiceName);
    if (sourceSiteAttrs != null)
    {
      VdbParamList params = new VdbParamList();
      String streamsName;
      if (ruleType != 2)
      {
        String applyType;
        if (ruleType == 3) {
          applyType = "CAPTURE";
        } else {
          applyType = "APPLY";
        }
        params.addItem(applyType);
        streamsName = "'" + getStreamsName(ruleType, sourceSiteAttrs.globalName) + "'";
      }
      else
      {
        streamsName = "'" + getStreamsName(ruleType, destSiteAttrs.globalName) + "'";
      }
      params.addItem(streamsName);
      
      // Rule type 1 (apply) is the only one whose local queue lives at the destination.
      String streamQueueName = "\"" + (ruleType != 1 ? sourceSiteAttrs.strmadmin : destSiteAttrs.strmadmin) + "\".\"" + "STREAMS_QUEUE" + "\"";
      params.addItem(streamQueueName);
      if (ruleType == 2)
      {
        // The propagation target is the destination queue reached through the source's link, for
        // example "STRMADMIN"."STREAMS_QUEUE"@DEST.DB when the link is named DEST.DB.
        String streamQueueLinkName = "\"" + destSiteAttrs.strmadmin + "\".\"" + "STREAMS_QUEUE" + "\"@";
        
        params.addItem(streamQueueLinkName + sourceSiteAttrs.dblink.name);
      }
      
      params.addItem("true");
      
      params.addItem("true");
      
      params.addItem(sourceSiteAttrs.globalName);
      // These rules are PL/SQL blocks, so the script form ends with a lone "/" line instead of a
      // semicolon.
      if (ruleType == 2)
      {
        sql = this.m_sqlList.getSQLItem("AddGlobalPropagationRule").doSubs(params);
        if (addSemicolon) {
          sql = sql + this.m_newLine + "/" + this.m_newLine;
        }
      }
      else
      {
        sql = this.m_sqlList.getSQLItem("AddGlobalRule").doSubs(params);
        if (addSemicolon) {
          sql = sql + this.m_newLine + "/" + this.m_newLine;
        }
      }
    }
    return sql;
  }
  
  /**
   * Returns an empty string instead of failing when no destination session exists yet.
   */
  public String getDestinationDatabaseBanner()
    throws VdbLostConnectionException, VdbSQLException
  {
    if ((this.current.m_destSite == null) || (this.current.m_destSite.session == null)) {
      return "";
    }
    return this.current.m_destSite.session.getDatabaseBannerText();
  }
  
  public String getDestinationDatabaseServiceName()
    throws VboInsufficientInitException
  {
    if (this.current.m_destSite.serviceName == null) {
      throw new VboInsufficientInitException();
    }
    return this.current.m_destSite.serviceName;
  }
  
  /**
   * Fills the drop template with the site's link name; the script form gets a semicolon.
   */
  private String getDropDBLinkSQL(String siteServiceName, boolean addSemicolon)
  {
    String sql = "";
    
    SiteAttributes attributes = getSite(siteServiceName);
    if (attributes != null)
    {
      oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink dbLink = attributes.dblink;
      VdbParamList params = new VdbParamList();
      params.addItem(dbLink.name);
      
      sql = this.m_sqlList.getSQLItem("DropDBLink").doSubs(params);
      if (addSemicolon) {
        sql = sql + ";";
      }
    }
    return sql;
  }
  
  /**
   * Returns user, password and role in that order for the export connection, always with the
   * NORMAL role.
   */
  public String[] getExportCredentials()
  {
    String[] credentials = new String[3];
    credentials[0] = this.current.m_currSite.strmadmin;
    credentials[1] = this.current.m_currSite.strmadminPasswd;
    credentials[2] = "NORMAL";
    
    return credentials;
  }
  
  /**
   * Whole-database export command; empty unless the database itself was selected. The template
   * receives the quoted administrator, the service name and Y or N from the copy-data flag.
   */
  private String getExportFull(String serviceName)
  {
    String sql = "";
    if (!this.m_currOpsNeeded.bDBObjectSelected) {
      return sql;
    }
    SiteAttributes attributes = getSite(serviceName);
    VdbParamList params = new VdbParamList();
    params.addItem("\"" + attributes.strmadmin + "\"");
    params.addItem(attributes.serviceName);
    params.addItem(attributes.bCopyData ? "Y" : "N");
    
    sql = this.m_sqlList.getSQLItem("ExportFullDatabase").doSubs(params);
    
    sql = sql + this.m_newLine + this.m_newLine;
    return sql;
  }
  
  /**
   * Concatenates the export commands for the source and then the import commands for the
   * destination, each group followed by a newline; kinds with nothing selected add empty strings.
   * The import part reads m_destOpsNeeded, so getSummaryInfo must have run.
   */
  public String getExportImportCommands()
    throws VboInsufficientInitException
  {
    String sql = "";
    SiteAttributes sourceSiteAttrs = this.current.m_currSite;
    SiteAttributes destSiteAttrs = this.current.m_destSite;
    
    sql = sql + getExportFull(sourceSiteAttrs.serviceName);
    sql = sql + getExportSchemas(sourceSiteAttrs.serviceName);
    sql = sql + getExportTables(sourceSiteAttrs.serviceName);
    sql = sql + this.m_newLine;
    sql = sql + getImportFull(destSiteAttrs.serviceName);
    sql = sql + getImportSchemas(destSiteAttrs.serviceName);
    sql = sql + getImportTables(destSiteAttrs.serviceName);
    sql = sql + this.m_newLine;
    
    return sql;
  }
  
  /**
   * Reads data from the exporter built by getExportTCLScripts, reflecting the last script it
   * generated.
   */
  public String[] getExportInputFileData()
    throws VboInsufficientInitException
  {
    if (this.m_exportObj == null) {
      throw new VboInsufficientInitException();
    }
    return this.m_exportObj.getInputFileData();
  }
  
  public String getExportParameters()
    throws VboInsufficientInitException
  {
    if (this.m_exportObj == null) {
      throw new VboInsufficientInitException();
    }
    return this.m_exportObj.getParameters();
  }
  
  /**
   * Schema export command, listing the quoted schema names separated by ", " as the third
   * parameter.
   */
  private String getExportSchemas(String serviceName)
  {
    String sql = "";
    if ((this.m_currOpsNeeded.schemaObjectsSelected == null) || (this.m_currOpsNeeded.schemaObjectsSelected.length == 0)) {
      return sql;
    }
    SiteAttributes attributes = getSite(serviceName);
    VdbParamList params = new VdbParamList();
    params.addItem("\"" + attributes.strmadmin + "\"");
    params.addItem(attributes.serviceName);
    String schemaList = getStringForObjects(this.m_currOpsNeeded.schemaObjectsSelected);
    
    params.addItem(schemaList);
    params.addItem(attributes.bCopyData ? "Y" : "N");
    sql = this.m_sqlList.getSQLItem("ExportDatabaseSchemas").doSubs(params);
    
    sql = sql + this.m_newLine + this.m_newLine;
    return sql;
  }
  
  /**
   * Builds one export script per selected kind: a single script for a whole-database selection,
   * otherwise one for schemas and one for tables, in that order. A single exporter is reused, so
   * its type, owner or table list and file names are reset before each script is generated.
   */
  public String[] getExportTCLScripts()
    throws VboInsufficientInitException, VboValidateException, VboInitFailureException
  {
    int numScripts = 0;
    if (this.m_currOpsNeeded.bDBObjectSelected)
    {
      numScripts = 1;
    }
    else
    {
      if ((this.m_currOpsNeeded.schemaObjectsSelected != null) && (this.m_currOpsNeeded.schemaObjectsSelected.length > 0)) {
        numScripts++;
      }
      if ((this.m_currOpsNeeded.tableObjectsSelected != null) && (this.m_currOpsNeeded.tableObjectsSelected.length > 0)) {
        numScripts++;
      }
    }
    String[] scripts = new String[numScripts];
    
    this.m_exportObj = new VbonExportImpl();
    
    this.m_exportObj.init(1);
    this.m_exportObj.setDBServer(getDBServer());
    this.m_exportObj.initCreating(getLocale(), getSession());
    
    // The job name joins both services, for example "Export_SRC_to_DST"; an unset destination
    // makes this throw VboInsufficientInitException.
    String jobName = "Export_" + getCurrentDatabaseServiceName() + "_to_" + getDestinationDatabaseServiceName();
    this.m_exportObj.setUniqueJobName(jobName);
    
    this.m_exportObj.setGrants(true);
    // Rows are exported only when copying existing data was requested.
    this.m_exportObj.setRows(this.current.m_currSite.bCopyData);
    this.m_exportObj.setSMPIgnore(true);
    if (this.m_currOpsNeeded.bDBObjectSelected)
    {
      this.m_exportObj.setFullDatabaseExport(true);
      
      setExportFileAndLogNames(1, true);
      
      this.m_exportObj.generateTCLScript();
      
      this.m_exportObj.generateParameterCmdFile();
      
      scripts[0] = this.m_exportObj.getScript();
    }
    else
    {
      int scriptIndex = 0;
      if ((this.m_currOpsNeeded.schemaObjectsSelected != null) && (this.m_currOpsNeeded.schemaObjectsSelected.length > 0))
      {
        this.m_exportObj.setExportType("USER");
        
        String userList = "";
        for (int i = 0; i < this.m_currOpsNeeded.schemaObjectsSelected.length; i++)
        {
          // Strips the surrounding quotes built by getObjects, so "HR" and "SALES" give the owner
          // list HR,SALES.
          userList = userList + this.m_currOpsNeeded.schemaObjectsSelected[i].substring(1, this.m_currOpsNeeded.schemaObjectsSelected[i].length() - 1);
          if (i < this.m_currOpsNeeded.schemaObjectsSelected.length - 1) {
            userList = userList + ",";
          }
        }
        this.m_exportObj.setOwner(userList);
        
        setExportFileAndLogNames(2, true);
        
        this.m_exportObj.generateTCLScript();
        
        this.m_exportObj.generateParameterCmdFile();
        
        scripts[(scriptIndex++)] = this.m_exportObj.getScript();
      }
      if ((this.m_currOpsNeeded.tableObjectsSelected != null) && (this.m_currOpsNeeded.tableObjectsSelected.length > 0))
      {
        this.m_exportObj.setExportType("TABLE");
        String tableList = "(";
        for (int i = 0; i < this.m_currOpsNeeded.tableObjectsSelected.length; i++)
        {
          if (i != 0) {
            tableList = tableList + ",\n";
          }
          // Turns the quoted pair into one quoted dotted name: for "HR"."JOBS" the dot is at index
          // 4, substring(0, 3) gives "HR without its closing quote and substring(6) gives JOBS"
          // without its opening quote, so the entry becomes "HR.JOBS". Entries are joined by a
          // comma and a newline inside parentheses.
          int pos = this.m_currOpsNeeded.tableObjectsSelected[i].indexOf(".");
          tableList = tableList + this.m_currOpsNeeded.tableObjectsSelected[i].substring(0, pos - 1) + "." + this.m_currOpsNeeded.tableObjectsSelected[i].substring(pos + 2);
        }
        tableList = tableList + ")";
        
        VxxtTRACE.out("--> selTables=" + tableList);
        this.m_exportObj.setTables(tableList);
        
        setExportFileAndLogNames(3, true);
        
        this.m_exportObj.generateTCLScript();
        
        this.m_exportObj.generateParameterCmdFile();
        
        scripts[scriptIndex] = this.m_exportObj.getScript();
        
        return scripts;
      }
    }
    return scripts;
  }
  
  /**
   * Table export command, listing the quoted owner and table pairs separated by ", ".
   */
  private String getExportTables(String serviceName)
  {
    String sql = "";
    if ((this.m_currOpsNeeded.tableObjectsSelected == null) || (this.m_currOpsNeeded.tableObjectsSelected.length == 0)) {
      return sql;
    }
    SiteAttributes attributes = getSite(serviceName);
    VdbParamList params = new VdbParamList();
    params.addItem("\"" + attributes.strmadmin + "\"");
    params.addItem(attributes.serviceName);
    String tableList = getStringForObjects(this.m_currOpsNeeded.tableObjectsSelected);
    
    params.addItem(tableList);
    
    params.addItem(attributes.bCopyData ? "Y" : "N");
    sql = this.m_sqlList.getSQLItem("ExportDatabaseTables").doSubs(params);
    
    sql = sql + this.m_newLine + this.m_newLine;
    return sql;
  }
  
  /**
   * Collects the owner part before the first dot of each entry, keeping its quotes, so "HR"."JOBS"
   * gives "HR"; an entry without a dot adds nothing but its separating comma is still written.
   */
  private String getFromUserList(String[] tables)
  {
    String fromUser = "";
    for (int i = 0; i < tables.length; i++)
    {
      if (i != 0) {
        fromUser = fromUser + ",";
      }
      int pos = tables[i].indexOf(".");
      if (pos > 0)
      {
        String user = tables[i].substring(0, pos);
        fromUser = fromUser + user;
      }
    }
    System.out.println("usreList : " + fromUser);
    
    return fromUser;
  }
  
  /**
   * Reads the global name through the given session; any error is swallowed and null is returned,
   * which canConnect and initializeGeneral then store as is.
   */
  private String getGlobalName(VdbAutoCommitSession sess)
    throws VdbSQLException
  {
    VdbStatement statement = null;
    VdbResultSet resultSet = null;
    VbolStreamsSetupSQLList sqlList = VbolStreamsSetupSQLList.sqlList;
    String globalName = null;
    try
    {
      statement = null;
      statement = sess.createStatement(sqlList.getSQLItem("GetGlobalName").getStatement());
      
      resultSet = sess.executeQuery(statement);
      if (resultSet.next()) {
        globalName = resultSet.getString(1);
      }
    }
    catch (Throwable thrExc) {}finally
    {
      resultSet = null;
      try
      {
        if (statement != null) {
          statement.close();
        }
      }
      catch (Exception exc) {}
    }
    return globalName;
  }
  
  /**
   * Asks the database, through the named link, for the remote global name; unlike getGlobalName,
   * query errors propagate to the caller.
   */
  private String getGlobalNameUsingDBLink(String dblinkName)
    throws VdbSQLException, VdbLostConnectionException
  {
    String globalName = null;
    
    VdbParamList params = new VdbParamList();
    params.addItem(dblinkName);
    
    String sql = this.m_sqlList.getSQLItem("GetGlobalNameUsingDBLink").doSubs(params);
    
    VdbStatement statement = null;
    VdbResultSet resultSet = null;
    try
    {
      statement = createStatement(this.m_sqlList.getSQLItem("GetGlobalNameUsingDBLink"), params);
      
      resultSet = executeQuery(statement);
      if (resultSet.next()) {
        globalName = resultSet.getString(1);
      }
    }
    finally
    {
      resultSet = null;
      try
      {
        if (statement != null) {
          statement.close();
        }
      }
      catch (Exception exc) {}
    }
    return globalName;
  }
  
  private String getGrantStrmadminPrivSQL(String serviceName)
  {
    String sql = "";
    SiteAttributes attributes = getSite(serviceName);
    if (attributes != null)
    {
      VdbParamList params = new VdbParamList();
      params.addItem(attributes.strmadmin);
      
      sql = this.m_sqlList.getSQLItem("GrantStreamsAdminPriv").doSubs(params);
      
      sql = sql + ";";
    }
    return sql;
  }
  
  /**
   * Builds the grant statements for the site's streams administrator in a fixed order. The
   * administrator name is added six times so templates with several placeholders all receive it.
   * The fourth argument of each call marks block-style grants, which get a "/" line in script
   * form; with addSemicolon false the statements stay raw for executeDDL.
   */
  private Vector getGrantStrmadminPrivsSQLs(String serviceName, boolean addSemicolon)
  {
    Vector sqlVec = new Vector();
    
    String sql = "";
    SiteAttributes attributes = getSite(serviceName);
    if (attributes != null)
    {
      VdbParamList params = new VdbParamList();
      for (int i = 0; i < 6; i++) {
        params.addItem(attributes.strmadmin);
      }
      addSQLtoVector("GrantStreamsAdminPriv", params, sqlVec, false, addSemicolon);
      
      addSQLtoVector("GrantOnSelectDictionary", params, sqlVec, false, addSemicolon);
      
      addSQLtoVector("GrantOnDBMSAq", params, sqlVec, false, addSemicolon);
      
      addSQLtoVector("GrantOnDbmsAqadm", params, sqlVec, false, addSemicolon);
      
      addSQLtoVector("GrantOnDbmsAqadmEnqueueAny", params, sqlVec, true, addSemicolon);
      
      addSQLtoVector("GrantOnDbmsAqadmDequeueAny", params, sqlVec, true, addSemicolon);
      
      addSQLtoVector("GrantOnDbmsAqadmManageAny", params, sqlVec, true, addSemicolon);
      
      addSQLtoVector("GrantTypeAccess", params, sqlVec, true, addSemicolon);
      
      addSQLtoVector("GrantOnRuleAdmSystemPrivilege", params, sqlVec, true, addSemicolon);
      
      addSQLtoVector("GrantOnRuleAdmRulePrivilege", params, sqlVec, true, addSemicolon);
      
      addSQLtoVector("GrantOnRuleAdmObjectPrivilege", params, sqlVec, true, addSemicolon);
      
      addSQLtoVector("GrantOnCaptureAdm", params, sqlVec, false, addSemicolon);
      
      addSQLtoVector("GrantOnApplyAdm", params, sqlVec, false, addSemicolon);
      
      addSQLtoVector("GrantOnRuleAdm", params, sqlVec, false, addSemicolon);
      
      addSQLtoVector("GrantSelectCatalog", params, sqlVec, false, addSemicolon);
      
      addSQLtoVector("GrantOnSystemPrivilegeExcuteEvaluation", params, sqlVec, true, addSemicolon);
      
      addSQLtoVector("GrantOnDbmsStreamsAdm", params, sqlVec, false, addSemicolon);
    }
    return sqlVec;
  }
  
  /**
   * Unwraps the CORBA tie to reach the implementation object; the argument must be a
   * _tie_VbolStreamsSetup.
   */
  protected VboObjectImpl getImplObject(VboObject obj)
  {
    VboObjectImpl implObj = (VboObjectImpl)((_tie_VbolStreamsSetup)obj)._delegate();
    
    return implObj;
  }
  
  /**
   * Same layout as getExportCredentials, taken from the destination site.
   */
  public String[] getImportCredentials()
    throws VdbLostConnectionException, VdbSQLException
  {
    String[] credentials = new String[3];
    credentials[0] = this.current.m_destSite.strmadmin;
    credentials[1] = this.current.m_destSite.strmadminPasswd;
    credentials[2] = "NORMAL";
    
    return credentials;
  }
  
  /**
   * Whole-database import command, read from the destination selection.
   */
  private String getImportFull(String serviceName)
  {
    String sql = "";
    if (!this.m_destOpsNeeded.bDBObjectSelected) {
      return sql;
    }
    SiteAttributes attributes = getSite(serviceName);
    
    VdbParamList params = new VdbParamList();
    params.addItem("\"" + attributes.strmadmin + "\"");
    params.addItem(attributes.serviceName);
    
    params.addItem(attributes.bCopyData ? "Y" : "N");
    sql = this.m_sqlList.getSQLItem("ImportFullDatabase").doSubs(params);
    
    sql = sql + this.m_newLine + this.m_newLine;
    return sql;
  }
  
  /**
   * Reads data from the importer built by getImportTCLScripts.
   */
  public String[] getImportInputFileData()
    throws VboInsufficientInitException
  {
    if (this.m_importObj == null) {
      throw new VboInsufficientInitException();
    }
    return this.m_importObj.getInputFileData();
  }
  
  public String getImportParameters()
    throws VboInsufficientInitException
  {
    if (this.m_importObj == null) {
      throw new VboInsufficientInitException();
    }
    return this.m_importObj.getParameters();
  }
  
  /**
   * Schema import command; the template receives the quoted administrator, the service name and Y
   * or N from the copy-data flag.
   */
  private String getImportSchemas(String serviceName)
  {
    String sql = "";
    if ((this.m_destOpsNeeded.schemaObjectsSelected == null) || (this.m_destOpsNeeded.schemaObjectsSelected.length == 0)) {
      return sql;
    }
    SiteAttributes attributes = getSite(serviceName);
    VdbParamList params = new VdbParamList();
    params.addItem("\"" + attributes.strmadmin + "\"");
    params.addItem(attributes.serviceName);
    
    String userList = getStringForObjects(this.m_destOpsNeeded.schemaObjectsSelected);
    
    params.addItem(attributes.bCopyData ? "Y" : "N");
    sql = this.m_sqlList.getSQLItem("ImportSchemas").doSubs(params);
    
    sql = sql + this.m_newLine + this.m_newLine;
    return sql;
  }
  
  /**
   * Builds the import scripts the same way as the export ones, one for a whole-database selection
   * or up to two for schemas and tables. Full import, ignore and both streams flags are always on.
   * Before returning, each script's address placeholder is replaced with the source link's TNS
   * descriptor, so setTnsDescriptor must have been called first.
   */
  public String[] getImportTCLScripts()
    throws VboInsufficientInitException, VboValidateException, VboInitFailureException
  {
    int numScripts = 0;
    if (this.m_destOpsNeeded.bDBObjectSelected)
    {
      numScripts = 1;
    }
    else
    {
      if ((this.m_destOpsNeeded.schemaObjectsSelected != null) && (this.m_destOpsNeeded.schemaObjectsSelected.length > 0)) {
        numScripts++;
      }
      if ((this.m_destOpsNeeded.tableObjectsSelected != null) && (this.m_destOpsNeeded.tableObjectsSelected.length > 0)) {
        numScripts++;
      }
    }
    String[] scripts = new String[numScripts];
    
    this.m_importObj = new VbonImportImpl();
    
    this.m_importObj.setDBServer(getDBServer());
    this.m_importObj.initCreating(getLocale(), getSession());
    
    this.m_importObj.setGrants(true);
    this.m_importObj.setRows(this.current.m_destSite.bCopyData);
    this.m_importObj.setFullImport(true);
    this.m_importObj.setIgnore(true);
    this.m_importObj.setSMPIgnore(true);
    this.m_importObj.setStreamsConfiguration(true);
    this.m_importObj.setStreamsInstantiation(true);
    if (this.m_destOpsNeeded.bDBObjectSelected)
    {
      setExportFileAndLogNames(1, false);
      
      this.m_importObj.generateTCLScript();
      
      this.m_importObj.generateParameterCmdFile();
      
      scripts[0] = this.m_importObj.getScript();
    }
    else
    {
      int scriptIndex = 0;
      if ((this.m_destOpsNeeded.schemaObjectsSelected != null) && (this.m_destOpsNeeded.schemaObjectsSelected.length > 0))
      {
        String userList = "";
        for (int i = 0; i < this.m_destOpsNeeded.schemaObjectsSelected.length; i++)
        {
          // Unlike the export side, the schema names keep their quotes here.
          userList = userList + this.m_destOpsNeeded.schemaObjectsSelected[i];
          if (i < this.m_destOpsNeeded.schemaObjectsSelected.length - 1) {
            userList = userList + ",";
          }
        }
        this.m_importObj.setFromUser(userList);
        this.m_importObj.setToUser("");
        
        setExportFileAndLogNames(2, false);
        
        this.m_importObj.generateTCLScript();
        
        this.m_importObj.generateParameterCmdFile();
        
        scripts[(scriptIndex++)] = this.m_importObj.getScript();
      }
      if ((this.m_destOpsNeeded.tableObjectsSelected != null) && (this.m_destOpsNeeded.tableObjectsSelected.length > 0))
      {
        String tableList = "(";
        for (int i = 0; i < this.m_destOpsNeeded.tableObjectsSelected.length; i++)
        {
          if (i != 0) {
            tableList = tableList + ",\n";
          }
          tableList = tableList + this.m_destOpsNeeded.tableObjectsSelected[i];
        }
        tableList = tableList + ")";
        
        // The owner and table parts are split from each quoted pair, so "HR"."JOBS" gives
        // from-user "HR" and table list ("JOBS"); the target user is left empty.
        String fromUser = getFromUserList(this.m_destOpsNeeded.tableObjectsSelected);
        
        this.m_importObj.setFromUser(fromUser);
        this.m_importObj.setToUser("");
        
        String tables = getTableList(this.m_destOpsNeeded.tableObjectsSelected);
        
        this.m_importObj.setTables("(" + tables + ")");
        
        setExportFileAndLogNames(3, false);
        
        this.m_importObj.generateTCLScript();
        
        this.m_importObj.generateParameterCmdFile();
        
        scripts[scriptIndex] = this.m_importObj.getScript();
      }
    }
    modifyTNSDescriptor(scripts);
    
    return scripts;
  }
  
  /**
   * Table import command; the template receives the quoted administrator, the service name and Y
   * or N from the copy-data flag.
   */
  private String getImportTables(String serviceName)
  {
    String sql = "";
    if ((this.m_destOpsNeeded.tableObjectsSelected == null) || (this.m_destOpsNeeded.tableObjectsSelected.length == 0)) {
      return sql;
    }
    SiteAttributes attributes = getSite(serviceName);
    VdbParamList params = new VdbParamList();
    params.addItem("\"" + attributes.strmadmin + "\"");
    params.addItem(attributes.serviceName);
    String fromUser = getFromUserList(this.m_destOpsNeeded.tableObjectsSelected);
    
    String tableList = getTableList(this.m_destOpsNeeded.tableObjectsSelected);
    
    params.addItem(attributes.bCopyData ? "Y" : "N");
    sql = this.m_sqlList.getSQLItem("ImportTables").doSubs(params);
    
    sql = sql + this.m_newLine + this.m_newLine;
    return sql;
  }
  
  /**
   * The job name exists only after getExportTCLScripts has created the exporter.
   */
  public String getJobName()
    throws VboInsufficientInitException
  {
    if (this.m_exportObj == null) {
      throw new VboInsufficientInitException();
    }
    return this.m_exportObj.getJobName();
  }
  
  /**
   * A null values array selects the message form without substitution arguments.
   */
  private String getMessage(String msgId, Object[] values)
  {
    String message;
    if (values == null) {
      message = s_msgBundle.getMessage(msgId, false);
    } else {
      message = s_msgBundle.getMessage(msgId, false, values);
    }
    return message;
  }
  
  /**
   * Returns one rule statement per selected object for live execution. Parameters go in this
   * order: object name, process type (capture and apply only), quoted streams name, local queue,
   * destination queue through the link (propagation only), "true", the source copy-definition
   * flag, the source global name. objectType 1 picks the schema template and any other value the
   * table template.
   */
  private Vector getObjectRuleSQLList(String sourceServiceName, String destServiceName, String[] selectedObjects, int objectType, int ruleType)
  {
    Vector sqlList = new Vector();
    
    SiteAttributes sourceSiteAttrs = getSite(sourceServiceName);
    SiteAttributes destSiteAttrs = getSite(destServiceName);
    if ((sourceSiteAttrs == null) || (destSiteAttrs == null)) {
      return sqlList;
    }
    VdbParamList params = new VdbParamList();
    for (int i = 0; i < selectedObjects.length; i++)
    {
      // One parameter list is reused, so it is cleared first to keep the previous object's values
      // out.
      params.clearParameters();
      
      params.addItem(selectedObjects[i]);
      
      String streamsName;
      if (ruleType != 2)
      {
        String applyType;
        if (ruleType == 3) {
          applyType = "CAPTURE";
        } else {
          applyType = "APPLY";
        }
        params.addItem(applyType);
        streamsName = "'" + getStreamsName(ruleType, sourceSiteAttrs.globalName) + "'";
      }
      else
      {
        streamsName = "'" + getStreamsName(ruleType, destSiteAttrs.globalName) + "'";
      }
      params.addItem(streamsName);
      
      String streamQueueName;
      if (ruleType != 1) {
        streamQueueName = "\"" + sourceSiteAttrs.strmadmin + "\".\"" + "STREAMS_QUEUE" + "\"";
      } else {
        streamQueueName = "\"" + destSiteAttrs.strmadmin + "\".\"" + "STREAMS_QUEUE" + "\"";
      }
      params.addItem(streamQueueName);
      if (ruleType == 2)
      {
        streamQueueName = "\"" + destSiteAttrs.strmadmin + "\".\"" + "STREAMS_QUEUE" + "\"@";
        
        params.addItem(streamQueueName + sourceSiteAttrs.dblink.name);
      }
      params.addItem("true");
      
      params.addItem(sourceSiteAttrs.bCopyDefinition ? "true" : "false");
      
      params.addItem(sourceSiteAttrs.globalName);
      
      String sql = "";
      if (ruleType == 2) {
        if (objectType == 1) {
          sql = this.m_sqlList.getSQLItem("AddSchemaPropagationRule").doSubs(params);
        } else {
          sql = this.m_sqlList.getSQLItem("AddTablePropagationRule").doSubs(params);
        }
      }
      else if (objectType == 1) {
        sql = this.m_sqlList.getSQLItem("AddSchemaRule").doSubs(params);
      } else {
        sql = this.m_sqlList.getSQLItem("AddTableRule").doSubs(params);
      }
      sqlList.addElement(sql);
    }
    return sqlList;
  }
  
  /**
   * Same parameters and templates as getObjectRuleSQLList, but joined into one script string; with
   * addSemicolon each block ends with a "/" line and two blank lines.
   */
  private String getObjectRuleSQLs(String sourceServiceName, String destServiceName, String[] selectedObjects, int objectType, int ruleType, boolean addSemicolon)
  {
    StringBuffer sqlBuffer = new StringBuffer();
    
    SiteAttributes sourceSiteAttrs = getSite(sourceServiceName);
    SiteAttributes destSiteAttrs = getSite(destServiceName);
    if ((sourceSiteAttrs == null) || (destSiteAttrs == null)) {
      return sqlBuffer.toString();
    }
    VdbParamList params = new VdbParamList();
    for (int i = 0; i < selectedObjects.length; i++)
    {
      params.clearParameters();
      
      params.addItem(selectedObjects[i]);
      
      String streamsName;
      if (ruleType != 2)
      {
        String applyType;
        if (ruleType == 3) {
          applyType = "CAPTURE";
        } else {
          applyType = "APPLY";
        }
        params.addItem(applyType);
        streamsName = "'" + getStreamsName(ruleType, sourceSiteAttrs.globalName) + "'";
      }
      else
      {
        streamsName = "'" + getStreamsName(ruleType, destSiteAttrs.globalName) + "'";
      }
      params.addItem(streamsName);
      
      String streamQueueName;
      if (ruleType != 1) {
        streamQueueName = "\"" + sourceSiteAttrs.strmadmin + "\".\"" + "STREAMS_QUEUE" + "\"";
      } else {
        streamQueueName = "\"" + destSiteAttrs.strmadmin + "\".\"" + "STREAMS_QUEUE" + "\"";
      }
      params.addItem(streamQueueName);
      if (ruleType == 2)
      {
        streamQueueName = "\"" + destSiteAttrs.strmadmin + "\".\"" + "STREAMS_QUEUE" + "\"@";
        
        params.addItem(streamQueueName + sourceSiteAttrs.dblink.name);
      }
      params.addItem("true");
      
      params.addItem(sourceSiteAttrs.bCopyDefinition ? "true" : "false");
      
      params.addItem(sourceSiteAttrs.globalName);
      if (ruleType == 2)
      {
        if (objectType == 1) {
          sqlBuffer.append(this.m_sqlList.getSQLItem("AddSchemaPropagationRule").doSubs(params));
        } else {
          sqlBuffer.append(this.m_sqlList.getSQLItem("AddTablePropagationRule").doSubs(params));
        }
      }
      else if (objectType == 1) {
        sqlBuffer.append(this.m_sqlList.getSQLItem("AddSchemaRule").doSubs(params));
      } else {
        sqlBuffer.append(this.m_sqlList.getSQLItem("AddTableRule").doSubs(params));
      }
      if (addSemicolon)
      {
        sqlBuffer.append("\n/\n");
        sqlBuffer.append(this.m_newLine + this.m_newLine);
      }
    }
    return sqlBuffer.toString();
  }
  
  /**
   * Splits the raw selection into the operation set. A type of 7 sets the whole-database flag, 1
   * expects "owner.table" and produces a quoted pair split at the first dot, for example HR.JOBS
   * gives "HR"."JOBS", and 6 quotes a schema name. The two arrays are rebuilt after every element,
   * so their final contents cover the whole input; with empty input they are left as they were.
   */
  private void getObjects(String[] objects, short[] objectTypes, SetupOperationsNeeded opsNeeded)
  {
    int numObjects = objects.length;
    
    Vector tableVec = new Vector();
    
    Vector schemaVec = new Vector();
    
    int i = 0;
    String tmpStr = null;
    for (i = 0; i < numObjects; i++)
    {
      if (objectTypes[i] == 7)
      {
        // This flag is only ever set to true here and is never cleared on a later call.
        opsNeeded.bDBObjectSelected = true;
      }
      else
      {
        String user;
        String table;
        if (objectTypes[i] == 1)
        {
          user = objects[i].substring(0, objects[i].indexOf("."));
          table = objects[i].substring(objects[i].indexOf(".") + 1);
          
          tmpStr = "\"" + user + "\".\"" + table + "\"";
          tableVec.addElement(tmpStr);
        }
        else if (objectTypes[i] == 6)
        {
          tmpStr = "\"" + objects[i] + "\"";
          schemaVec.addElement(tmpStr);
        }
      }
      if (tableVec.size() > 0)
      {
        opsNeeded.tableObjectsSelected = new String[tableVec.size()];
        tableVec.copyInto(opsNeeded.tableObjectsSelected);
      }
      else
      {
        opsNeeded.tableObjectsSelected = new String[0];
      }
      if (schemaVec.size() > 0)
      {
        opsNeeded.schemaObjectsSelected = new String[schemaVec.size()];
        schemaVec.copyInto(opsNeeded.schemaObjectsSelected);
      }
      else
      {
        opsNeeded.schemaObjectsSelected = new String[0];
      }
    }
  }
  
  protected VboAttributesObject getOriginal()
  {
    return this.original;
  }
  
  protected Vector getOriginalRulesForObjects()
    throws VboInsufficientInitException
  {
    return null;
  }
  
  /**
   * The user name is wrapped in double quotes before connecting, so it is matched exactly as
   * stored rather than folded to upper case. Returns null when the server gives no session;
   * otherwise unwraps the CORBA tie to its auto-commit session.
   */
  private VdbAutoCommitSession getPrivateSession(VxxTargetCredentials credential)
    throws VdbSQLException, VdbLostConnectionException
  {
    String strUserName = "\"" + credential.username + "\"";
    
    VxxTargetCredentials quotedCredential = new VxxTargetCredentials(strUserName, credential.password, credential.service, credential.role, credential.strLocale);
    
    VdbCORBASession sess = getDBServer().getPrivateSession(quotedCredential);
    if (sess == null) {
      return null;
    }
    VdbAutoCommitSession autoCommitSession = (VdbAutoCommitSession)((_tie_VdbCORBASession)sess)._delegate();
    
    return autoCommitSession;
  }
  
  /**
   * Returns the session for a site and role, connecting on first use. For the source, the main
   * session is returned when canConnect or initializeGeneral found that its user fills that role.
   * If canConnect cannot connect, the cached field stays null and null is returned.
   */
  private VdbAutoCommitSession getSQLSession(String serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType userType)
    throws VdbSQLException, VdbLostConnectionException
  {
    SiteAttributes siteAttrs = getSite(serviceName);
    VdbAutoCommitSession sess = null;
    if (siteAttrs.dbType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseType.SOURCE) {
      if (((userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA) && (this.m_bCurrSessDba)) || ((userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN) && (this.m_bCurrSessStrmadm)))
      {
        sess = getSession();
      }
      else if (userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA)
      {
        if (this.m_sourceDbaSess == null) {
          canConnect(serviceName, userType);
        }
        sess = this.m_sourceDbaSess;
      }
      else
      {
        if (this.m_sourceStrmSess == null) {
          canConnect(serviceName, userType);
        }
        sess = this.m_sourceStrmSess;
      }
    }
    else if (userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA)
    {
      if (this.m_destDbaSess == null) {
        canConnect(serviceName, userType);
      }
      sess = this.m_destDbaSess;
    }
    else
    {
      if (this.m_destStrmSess == null) {
        canConnect(serviceName, userType);
      }
      sess = this.m_destStrmSess;
    }
    return sess;
  }
  
  /**
   * Returns the live operation set for the named site, not a copy, after replacing null object
   * arrays with empty ones; any name other than the current site's selects the destination set.
   */
  public oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeeded getSetupOperationsNeeded(String serviceName)
    throws VboInsufficientInitException
  {
    boolean currSite = this.current.m_currSite.serviceName.equals(serviceName);
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeeded opsNeeded;
    if (currSite)
    {
      if (this.m_currOpsNeeded == null) {
        throw new VboInsufficientInitException();
      }
      if (this.m_currOpsNeeded.schemaObjectsSelected == null) {
        this.m_currOpsNeeded.schemaObjectsSelected = new String[0];
      }
      if (this.m_currOpsNeeded.tableObjectsSelected == null) {
        this.m_currOpsNeeded.tableObjectsSelected = new String[0];
      }
      opsNeeded = this.m_currOpsNeeded;
    }
    else
    {
      if (this.m_destOpsNeeded == null) {
        throw new VboInsufficientInitException();
      }
      if (this.m_destOpsNeeded.schemaObjectsSelected == null) {
        this.m_destOpsNeeded.schemaObjectsSelected = new String[0];
      }
      if (this.m_destOpsNeeded.tableObjectsSelected == null) {
        this.m_destOpsNeeded.tableObjectsSelected = new String[0];
      }
      opsNeeded = this.m_destOpsNeeded;
    }
    return opsNeeded;
  }
  
  /**
   * Renders the whole setup as one script: the destination section first, then the source section.
   * Each section starts with hidden password prompts that fill the substitution variables used by
   * the connect lines; the DBA prompt is written only when that site must create its administrator
   * or grant privileges.
   */
  public String getSetupSQLs()
    throws VboInsufficientInitException
  {
    StringBuffer setupSQLs = new StringBuffer();
    VdbCORBASession sess = this.current.m_destSite.session;
    SiteAttributes sourceSiteAttrs = this.current.m_currSite;
    SiteAttributes destSiteAttrs = this.current.m_destSite;
    
    Object[] values = new Object[2];
    values[0] = this.current.m_destSite.strmadmin;
    values[1] = this.current.m_destSite.serviceName;
    
    addComment(setupSQLs, "The following sections set up streams at the destination database");
    if ((this.m_destOpsNeeded.bCreateStrmadmin) || (this.m_destOpsNeeded.bGrantPrivileges))
    {
      // The first message argument is switched to the DBA user for the DBA prompt and back to the
      // administrator for the next one; the second stays the service name.
      values[0] = this.current.m_destSite.dbaUser;
      setupSQLs.append("ACCEPT dest_dba_passwd PROMPT '" + getMessage("4012", values) + " : " + "' HIDE");
      
      setupSQLs.append(this.m_newLine);
    }
    values[0] = destSiteAttrs.strmadmin;
    setupSQLs.append("ACCEPT dest_strmadmin_passwd PROMPT '" + getMessage("4012", values) + " : " + "' HIDE");
    
    setupSQLs.append(this.m_newLine);
    
    setupSQLs.append(getSetupSQLs(this.current.m_destSite.serviceName, this.m_destOpsNeeded, this.current.m_destSite.serviceName));
    
    values = new Object[2];
    values[0] = this.current.m_currSite.strmadmin;
    values[1] = this.current.m_currSite.serviceName;
    
    addComment(setupSQLs, "The following sections set up streams at the source database");
    if ((this.m_currOpsNeeded.bCreateStrmadmin) || (this.m_currOpsNeeded.bGrantPrivileges))
    {
      values[0] = this.current.m_currSite.dbaUser;
      setupSQLs.append("ACCEPT source_dba_passwd PROMPT '" + getMessage("4011", values) + " : " + "' HIDE");
      
      setupSQLs.append(this.m_newLine);
    }
    values[0] = this.current.m_currSite.strmadmin;
    setupSQLs.append("ACCEPT source_strmadmin_passwd PROMPT '" + getMessage("4011", values) + " : " + "' HIDE");
    
    setupSQLs.append(this.m_newLine);
    
    // A null destination is passed for the source section.
    setupSQLs.append(getSetupSQLs(this.current.m_currSite.serviceName, this.m_currOpsNeeded, null));
    
    return setupSQLs.toString();
  }
  
  /**
   * Emits the sections needed at one site in a fixed order: logging, logminer tablespace,
   * administrator creation and grants run as DBA, then link, queue and rule sections as the
   * streams administrator. Each role's connect line is written only once, before its first
   * section, and all DBA sections come before the administrator ones, so the script switches user
   * at most once. The source gets propagation and capture rules, the destination apply rules.
   */
  private String getSetupSQLs(String serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.SetupOperationsNeeded opsNeeded, String destService)
  {
    SiteAttributes siteAttrs = getSite(serviceName);
    
    String setupSQL = "";
    if (siteAttrs == null) {
      return setupSQL;
    }
    String sql = "";
    StringBuffer setupSQLs = new StringBuffer();
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType userType;
    boolean dbaConnectInfoSet = false;
    boolean strmadminConnectInfoSet = false;
    
    String newLines = this.m_newLine + this.m_newLine;
    
    boolean isSourceDB = siteAttrs.dbType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseType.SOURCE;
    
    String sourceServiceName = this.current.m_currSite.serviceName;
    String destServiceName = this.current.m_destSite.serviceName;
    if (opsNeeded.bTurnOnSupplementalLogging)
    {
      userType = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA;
      if (!dbaConnectInfoSet)
      {
        setupSQLs.append(getDBConnectInfo(serviceName, userType));
        
        dbaConnectInfoSet = true;
      }
      addComment(setupSQLs, "Turn on supplemental logging");
      
      sql = this.m_sqlList.getSQLItem("TurnOnSupplementalLogging").getStatement();
      
      setupSQLs.append(sql);
      setupSQLs.append(";");
      setupSQLs.append(newLines);
      
      addComment(setupSQLs, "Switch log file");
      
      sql = this.m_sqlList.getSQLItem("SwitchLogging").getStatement();
      
      setupSQLs.append(sql);
      setupSQLs.append(";");
      setupSQLs.append(newLines);
    }
    // The tablespace creation is a plain statement ending in ";", while setting it is a block and
    // ends with a "/" line.
    if (opsNeeded.bSetLogMinerTS)
    {
      userType = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA;
      if (!dbaConnectInfoSet)
      {
        setupSQLs.append(getDBConnectInfo(serviceName, userType));
        
        dbaConnectInfoSet = true;
      }
      addComment(setupSQLs, "Create logminer tablespace");
      
      VdbParamList params = new VdbParamList();
      String dbFileName = "logmnrts_" + serviceName + ".dbf";
      params.addItem(dbFileName);
      sql = this.m_sqlList.getSQLItem("CreateLogMinerTS").doSubs(params);
      
      setupSQLs.append(sql);
      setupSQLs.append(";");
      setupSQLs.append(newLines);
      
      addComment(setupSQLs, "Set logminer tablespace");
      
      sql = this.m_sqlList.getSQLItem("SetLogMinerTS").getStatement();
      
      setupSQLs.append(sql);
      setupSQLs.append(this.m_newLine);
      setupSQLs.append("/");
      setupSQLs.append(newLines);
    }
    if (opsNeeded.bCreateStrmadmin)
    {
      userType = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA;
      if (!dbaConnectInfoSet)
      {
        setupSQLs.append(getDBConnectInfo(serviceName, userType));
        
        dbaConnectInfoSet = true;
      }
      addComment(setupSQLs, "Create Streams Administrator");
      
      sql = getCreateStrmadminSQL(serviceName);
      setupSQLs.append(sql);
      setupSQLs.append(";");
      setupSQLs.append(newLines);
    }
    if (opsNeeded.bGrantPrivileges)
    {
      userType = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA;
      if (!dbaConnectInfoSet)
      {
        setupSQLs.append(getDBConnectInfo(serviceName, userType));
        
        dbaConnectInfoSet = true;
      }
      addComment(setupSQLs, "The following section grants the privileges to Streams administrator");
      
      Vector sqlVec = getGrantStrmadminPrivsSQLs(serviceName, true);
      
      int numQueries = sqlVec.size();
      for (int i = 0; i < numQueries; i++)
      {
        sql = (String)sqlVec.elementAt(i);
        
        setupSQLs.append(sql);
        setupSQLs.append(newLines);
      }
    }
    if (opsNeeded.bDropDBLink)
    {
      userType = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN;
      if (!strmadminConnectInfoSet)
      {
        setupSQLs.append(getDBConnectInfo(serviceName, userType));
        
        strmadminConnectInfoSet = true;
      }
      addComment(setupSQLs, "Drop the database link from the source database");
      
      sql = getDropDBLinkSQL(serviceName, true);
      setupSQLs.append(sql);
      setupSQLs.append(newLines);
    }
    if (opsNeeded.bCreateDBLink)
    {
      userType = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN;
      if (!strmadminConnectInfoSet)
      {
        setupSQLs.append(getDBConnectInfo(serviceName, userType));
        
        strmadminConnectInfoSet = true;
      }
      addComment(setupSQLs, "Create a database link");
      
      // The link is created toward the service stored on the link itself, which
      // setDestinationDatabaseServiceName sets.
      sql = getCreateDBLinkSQL(serviceName, siteAttrs.dblink.destDBServiceName, true);
      setupSQLs.append(sql);
      setupSQLs.append(newLines);
    }
    if (opsNeeded.bCreateQueue)
    {
      userType = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN;
      if (!strmadminConnectInfoSet)
      {
        setupSQLs.append(getDBConnectInfo(serviceName, userType));
        
        strmadminConnectInfoSet = true;
      }
      addComment(setupSQLs, "Create streams queue");
      
      sql = getSetupStreamQueueSQL(serviceName, true);
      setupSQLs.append(sql);
      setupSQLs.append(newLines);
    }
    if (opsNeeded.bDBObjectSelected)
    {
      userType = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN;
      if (!strmadminConnectInfoSet)
      {
        setupSQLs.append(getDBConnectInfo(serviceName, userType));
        
        strmadminConnectInfoSet = true;
      }
      if (isSourceDB)
      {
        addComment(setupSQLs, "Add propagation rule for the source database");
        sql = getDatabaseRuleSQL(sourceServiceName, destServiceName, 2, true);
        setupSQLs.append(sql);
        
        addComment(setupSQLs, "Add capture rule for the source database");
        sql = getDatabaseRuleSQL(sourceServiceName, destServiceName, 3, true);
        setupSQLs.append(sql);
      }
      else
      {
        addComment(setupSQLs, "Add apply rule for the destination database");
        sql = getDatabaseRuleSQL(sourceServiceName, destServiceName, 1, true);
        
        setupSQLs.append(sql);
      }
      setupSQLs.append(newLines);
    }
    // For schemas and the database, propagation rules are written before capture rules; for tables
    // the order is capture then propagation.
    if ((opsNeeded.schemaObjectsSelected != null) && (opsNeeded.schemaObjectsSelected.length > 0))
    {
      userType = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN;
      if (!strmadminConnectInfoSet)
      {
        setupSQLs.append(getDBConnectInfo(serviceName, userType));
        
        strmadminConnectInfoSet = true;
      }
      if (isSourceDB)
      {
        addComment(setupSQLs, "Add propagation rules for schemes at the source database");
        sql = getObjectRuleSQLs(sourceServiceName, destServiceName, opsNeeded.schemaObjectsSelected, 1, 2, true);
        
        setupSQLs.append(sql);
        
        addComment(setupSQLs, "Add capture rules for schemes at the source database");
        sql = getObjectRuleSQLs(sourceServiceName, destServiceName, opsNeeded.schemaObjectsSelected, 1, 3, true);
        
        setupSQLs.append(sql);
      }
      else
      {
        addComment(setupSQLs, "Add apply rules for schemes at the destination database");
        sql = getObjectRuleSQLs(sourceServiceName, destServiceName, opsNeeded.schemaObjectsSelected, 1, 1, true);
        
        setupSQLs.append(sql);
      }
      setupSQLs.append(newLines);
    }
    if ((opsNeeded.tableObjectsSelected != null) && (opsNeeded.tableObjectsSelected.length > 0))
    {
      userType = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN;
      if (!strmadminConnectInfoSet)
      {
        setupSQLs.append(getDBConnectInfo(serviceName, userType));
        
        strmadminConnectInfoSet = true;
      }
      if (isSourceDB)
      {
        addComment(setupSQLs, "Add capture rules for tables at the source database");
        sql = getObjectRuleSQLs(sourceServiceName, destServiceName, opsNeeded.tableObjectsSelected, 2, 3, true);
        
        setupSQLs.append(sql);
        
        addComment(setupSQLs, "Add propagation rules for tables at the source database");
        sql = getObjectRuleSQLs(sourceServiceName, destServiceName, opsNeeded.tableObjectsSelected, 2, 2, true);
        
        setupSQLs.append(sql);
      }
      else
      {
        addComment(setupSQLs, "Add apply rules for tables at the destination database");
        sql = getObjectRuleSQLs(sourceServiceName, destServiceName, opsNeeded.tableObjectsSelected, 2, 1, true);
        
        setupSQLs.append(sql);
      }
      setupSQLs.append(newLines);
    }
    return setupSQLs.toString();
  }
  
  /**
   * Fills the queue setup template with the site's administrator; the script form ends with a "/"
   * line.
   */
  private String getSetupStreamQueueSQL(String serviceName, boolean addSemicolon)
  {
    String sql = "";
    SiteAttributes attributes = getSite(serviceName);
    if (attributes != null)
    {
      VdbParamList params = new VdbParamList();
      params.addItem(attributes.strmadmin);
      
      sql = this.m_sqlList.getSQLItem("SetupQueue").doSubs(params);
      if (addSemicolon) {
        sql = sql + "\n/\n";
      }
    }
    return sql;
  }
  
  /**
   * Any service name that does not equal the current site's, including null, maps to the
   * destination site, so a lookup here never returns null while the destination attributes exist.
   */
  private SiteAttributes getSite(String serviceName)
  {
    SiteAttributes currSite = this.current.m_currSite;
    SiteAttributes destSite = this.current.m_destSite;
    SiteAttributes site = null;
    if ((currSite.serviceName != null) && (currSite.serviceName.equals(serviceName))) {
      site = currSite;
    } else {
      site = destSite;
    }
    return site;
  }
  
  /**
   * The apply name is built from the source administrator and source global name exactly as when
   * apply rules are added, so the started process matches those rules; the name fills both
   * template placeholders.
   */
  private String getStartApplySQL(String serviceName, boolean addSemicolon)
  {
    String sql = "";
    
    SiteAttributes destSite = getSite(serviceName);
    
    VdbParamList params = new VdbParamList();
    String streamsName = getStreamsName(1, this.current.m_currSite.globalName);
    
    params.addItem(streamsName);
    params.addItem(streamsName);
    
    sql = this.m_sqlList.getSQLItem("StartApplyProcess").doSubs(params);
    if (addSemicolon) {
      sql = sql + this.m_newLine + "/" + this.m_newLine;
    }
    return sql;
  }
  
  /**
   * Capture name is "<admin>_CAPTURE" built from the source administrator, matching the capture
   * rules.
   */
  private String getStartCaptureSQL(String serviceName, boolean addSemicolon)
  {
    String sql = "";
    
    SiteAttributes destSite = getSite(serviceName);
    
    VdbParamList params = new VdbParamList();
    String streamsName = getStreamsName(3, this.current.m_currSite.globalName);
    
    params.addItem(streamsName);
    params.addItem(streamsName);
    
    sql = this.m_sqlList.getSQLItem("StartCaptureProcess").doSubs(params);
    if (addSemicolon) {
      sql = sql + this.m_newLine + "/" + this.m_newLine;
    }
    return sql;
  }
  
  /**
   * Starts propagation using the site's administrator and its link name, always ending with a "/"
   * line.
   */
  private String getStartPropagationSQL(String serviceName)
  {
    String sql = "";
    
    SiteAttributes destSite = getSite(serviceName);
    
    VdbParamList params = new VdbParamList();
    
    params.addItem(destSite.strmadmin);
    params.addItem(destSite.dblink.name);
    
    sql = this.m_sqlList.getSQLItem("StartPropagationProcess").doSubs(params);
    
    sql = sql + this.m_newLine + "/" + this.m_newLine;
    return sql;
  }
  
  /**
   * Renders the startup script: prompt and connect as the destination administrator and start
   * apply, then prompt and connect as the source administrator and start capture, in the same
   * order as startupStreams.
   */
  public String getStartupSQLs()
    throws VboInsufficientInitException
  {
    StringBuffer startupSQLs = new StringBuffer();
    int numForScript = 0;
    VdbCORBASession sess = this.current.m_destSite.session;
    SiteAttributes sourceSiteAttrs = this.current.m_currSite;
    SiteAttributes destSiteAttrs = this.current.m_destSite;
    
    Object[] values = new Object[2];
    values[0] = this.current.m_destSite.strmadmin;
    values[1] = this.current.m_destSite.serviceName;
    
    startupSQLs.append("ACCEPT dest_strmadmin_passwd PROMPT '" + getMessage("4012", values) + " : " + "' HIDE");
    
    startupSQLs.append(this.m_newLine);
    startupSQLs.append(getDBConnectInfo(destSiteAttrs.serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN));
    
    addComment(startupSQLs, "Start apply process at the destination database");
    
    String conStr = getStartApplySQL(destSiteAttrs.serviceName, true);
    startupSQLs.append(conStr);
    startupSQLs.append(this.m_newLine);
    
    values = new Object[2];
    values[0] = this.current.m_currSite.strmadmin;
    values[1] = this.current.m_currSite.serviceName;
    
    startupSQLs.append("ACCEPT source_strmadmin_passwd PROMPT '" + getMessage("4011", values) + " : " + "' HIDE");
    
    startupSQLs.append(this.m_newLine);
    
    startupSQLs.append(getDBConnectInfo(sourceSiteAttrs.serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN));
    
    conStr = getStartCaptureSQL(sourceSiteAttrs.serviceName, true);
    startupSQLs.append(conStr);
    startupSQLs.append(this.m_newLine);
    
    return startupSQLs.toString();
  }
  
  /**
   * Names the streams process from the source administrator: capture gives "<admin>_CAPTURE" with
   * no length limit; propagation gives "<admin>_PROPAGATE"; apply adds the global name with dots
   * turned into underscores. For the non-capture kinds globalName must be non-null. Example: admin
   * STRMADMIN and global name PROD.SITE.NET give STRMADMIN_PROD_SITE_NET_APPLY, 29 characters, cut
   * to STRMADMIN_PROD_SITE_NET_A.
   */
  private String getStreamsName(int ruleType, String globalName)
  {
    String sourceUser = this.current.m_currSite.strmadmin;
    String streamsName;
    if (ruleType == 3)
    {
      streamsName = sourceUser + "_" + "CAPTURE";
    }
    else
    {
      String globalNameUnderline = globalName.replace('.', '_');
      if (ruleType == 2) {
        streamsName = sourceUser + "_" + "PROPAGATE";
      } else {
        streamsName = sourceUser + "_" + globalNameUnderline + "_" + "APPLY";
      }
      // Truncate to the maximum streams name length
      if (streamsName.length() > 25) {
        streamsName = streamsName.substring(0, 25);
      }
    }
    return streamsName;
  }
  
  /**
   * Joins the entries with ", ", for example "HR", "SALES"; an empty array yields an empty string.
   */
  private String getStringForObjects(String[] objects)
  {
    StringBuffer strBuffer = new StringBuffer();
    int numObjects = objects.length;
    for (int i = 0; i < numObjects; i++)
    {
      if (i > 0) {
        strBuffer.append(", ");
      }
      strBuffer.append(objects[i]);
    }
    return strBuffer.toString();
  }
  
  /**
   * Removes every space, tab and line break, so "(ADDRESS = (HOST = h))" becomes
   * "(ADDRESS=(HOST=h))".
   */
  private String getStringWithNoSpace(String str)
  {
    StringTokenizer tokenizer = new StringTokenizer(str, " \n\t\r", false);
    StringBuffer strBuf = new StringBuffer();
    while (tokenizer.hasMoreTokens()) {
      strBuf.append(tokenizer.nextToken());
    }
    return strBuf.toString();
  }
  
  /**
   * Inspects both databases and builds a numbered summary while recording the needed operations.
   * The destination set is recreated each call, but source flags accumulate, and the logging and
   * logminer flags are only reported as set earlier by isSupplementalLoggingOn and
   * isLogMinerTSSet. The link status must already be computed, since a null status matches no
   * branch.
   */
  public String getSummaryInfo()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    boolean bExist = true;
    boolean sourceSetupPrivilegesOK = false;
    boolean destSetupPrivilegesOK = false;
    
    this.m_destOpsNeeded = new SetupOperationsNeeded();
    // Both sites, the source link and a destination session must exist before any check can run.
    if ((this.current.m_currSite == null) || (this.current.m_destSite == null) || (this.current.m_currSite.dblink == null) || (this.current.m_destSite.session == null)) {
      throw new VboInsufficientInitException();
    }
    VdbCORBASession destSession = this.current.m_destSite.session;
    
    SiteAttributes sourceSiteAttrs = this.current.m_currSite;
    SiteAttributes destSiteAttrs = this.current.m_destSite;
    
    StringBuffer summaryInfos = new StringBuffer();
    summaryInfos.append(s_msgBundle.getMessage("4013", false));
    summaryInfos.append(": " + sourceSiteAttrs.serviceName + "\n");
    summaryInfos.append(s_msgBundle.getMessage("4014", false));
    summaryInfos.append(": " + destSiteAttrs.serviceName + "\n");
    summaryInfos.append("\n1. " + s_msgBundle.getMessage("4015", false) + "\n");
    
    bExist = isStrmadmExist(destSiteAttrs.strmadmin, destSession);
    Object[] values;
    if (!bExist)
    {
      this.m_destOpsNeeded.bCreateStrmadmin = true;
      
      values = new Object[3];
      values[0] = destSiteAttrs.strmadmin;
      values[1] = destSiteAttrs.serviceName;
      values[2] = destSiteAttrs.dbaUser;
      summaryInfos.append("  - " + s_msgBundle.getMessage("4001", false, values));
    }
    // Privileges are queried only when the administrator exists; a missing administrator also
    // marks privileges to be granted.
    if (bExist) {
      destSetupPrivilegesOK = hasStreamsPrivileges(destSiteAttrs.strmadmin, destSession);
    }
    if (!destSetupPrivilegesOK)
    {
      this.m_destOpsNeeded.bGrantPrivileges = true;
      
      values = new Object[1];
      values[0] = destSiteAttrs.strmadmin;
      summaryInfos.append("  - " + s_msgBundle.getMessage("4002", false, values));
    }
    VdbCORBASession currSession = getSession().getTieObject();
    if (this.m_currOpsNeeded.bTurnOnSupplementalLogging)
    {
      summaryInfos.append("  - " + s_msgBundle.getMessage("4022", false) + "\n");
    }
    if (this.m_currOpsNeeded.bCreateLogMinerTS)
    {
      summaryInfos.append("  - " + s_msgBundle.getMessage("4023", false) + "\n");
    }
    bExist = isStrmadmExist(sourceSiteAttrs.strmadmin, currSession);
    if (!bExist)
    {
      this.m_currOpsNeeded.bCreateStrmadmin = true;
      
      values = new Object[3];
      values[0] = sourceSiteAttrs.strmadmin;
      values[1] = sourceSiteAttrs.serviceName;
      values[2] = sourceSiteAttrs.dbaUser;
      summaryInfos.append("  - " + s_msgBundle.getMessage("4000", false, values));
    }
    if (bExist) {
      sourceSetupPrivilegesOK = hasStreamsPrivileges(sourceSiteAttrs.strmadmin, currSession);
    }
    if (!sourceSetupPrivilegesOK)
    {
      this.m_currOpsNeeded.bGrantPrivileges = true;
      
      values = new Object[1];
      values[0] = sourceSiteAttrs.strmadmin;
      summaryInfos.append("  - " + s_msgBundle.getMessage("4018", false, values));
    }
    // A missing link is to be created; a link that is inactive or points elsewhere is handled only
    // when the user chose to drop it, and that branch sets only the drop flag.
    if ((sourceSiteAttrs.dblink.dblinkStatus == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus.NOT_EXIST) || ((sourceSiteAttrs.dblink.dblinkStatus == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus.WRONG_DESTINATION) || (sourceSiteAttrs.dblink.dblinkStatus == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus.INACTIVE)) && (sourceSiteAttrs.dblink.bDropped))
    {
      values = new Object[1];
      values[0] = sourceSiteAttrs.dblink.name;
      if (sourceSiteAttrs.dblink.dblinkStatus == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus.NOT_EXIST)
      {
        this.m_currOpsNeeded.bCreateDBLink = true;
        summaryInfos.append("  - " + s_msgBundle.getMessage("4004", false, values));
      }
      else
      {
        this.m_currOpsNeeded.bDropDBLink = true;
        summaryInfos.append("  - " + s_msgBundle.getMessage("4005", false, values));
      }
    }
    if (!isStreamsQueueExisting(destSession, destSiteAttrs.strmadmin))
    {
      this.m_destOpsNeeded.bCreateQueue = true;
      
      values = new Object[1];
      values[0] = "STREAMS_QUEUE";
      summaryInfos.append("  - " + s_msgBundle.getMessage("4003", false, values));
    }
    if (!isStreamsQueueExisting(getSession().getTieObject(), sourceSiteAttrs.strmadmin))
    {
      this.m_currOpsNeeded.bCreateQueue = true;
      
      values = new Object[1];
      values[0] = "STREAMS_QUEUE";
      summaryInfos.append("  - " + s_msgBundle.getMessage("4019", false, values));
    }
    getObjects(this.current.m_objectsSelected, this.current.m_objectTypesSelected, this.m_currOpsNeeded);
    
    // The destination set receives the same array references as the source set, so a later change
    // to one is seen by the other.
    this.m_destOpsNeeded.bDBObjectSelected = this.m_currOpsNeeded.bDBObjectSelected;
    this.m_destOpsNeeded.schemaObjectsSelected = this.m_currOpsNeeded.schemaObjectsSelected;
    this.m_destOpsNeeded.tableObjectsSelected = this.m_currOpsNeeded.tableObjectsSelected;
    if (this.m_currOpsNeeded.bDBObjectSelected)
    {
      summaryInfos.append("  - " + s_msgBundle.getMessage("4006", false));
    }
    if ((this.m_currOpsNeeded.schemaObjectsSelected != null) && (this.m_currOpsNeeded.schemaObjectsSelected.length > 0))
    {
      summaryInfos.append("  - ");
      summaryInfos.append(s_msgBundle.getMessage("4007", false));
      summaryInfos.append("    ");
      summaryInfos.append(getStringForObjects(this.m_currOpsNeeded.schemaObjectsSelected));
      
      summaryInfos.append("\n");
    }
    if ((this.m_currOpsNeeded.tableObjectsSelected != null) && (this.m_currOpsNeeded.tableObjectsSelected.length > 0))
    {
      summaryInfos.append("  - ");
      summaryInfos.append(s_msgBundle.getMessage("4008", false));
      summaryInfos.append("    ");
      summaryInfos.append(getStringForObjects(this.m_currOpsNeeded.tableObjectsSelected));
      
      summaryInfos.append("\n");
    }
    summaryInfos.append("\n2. " + s_msgBundle.getMessage("4016", false) + "\n");
    
    summaryInfos.append("  - ");
    summaryInfos.append(s_msgBundle.getMessage("4009", false));
    summaryInfos.append("  - ");
    summaryInfos.append(s_msgBundle.getMessage("4020", false));
    summaryInfos.append("\n");
    
    summaryInfos.append("3. " + s_msgBundle.getMessage("4017", false) + "\n");
    
    summaryInfos.append("  - ");
    summaryInfos.append(s_msgBundle.getMessage("4010", false));
    summaryInfos.append("  - ");
    summaryInfos.append(s_msgBundle.getMessage("4021", false));
    summaryInfos.append("\n");
    
    return summaryInfos.toString();
  }
  
  /**
   * Keeps the part after the first dot of each entry with its quotes, so "HR"."JOBS" gives "JOBS";
   * as in getFromUserList, an entry without a dot still gets its comma.
   */
  private String getTableList(String[] tables)
  {
    String strTables = "";
    for (int i = 0; i < tables.length; i++)
    {
      if (i != 0) {
        strTables = strTables + ",";
      }
      int pos = tables[i].indexOf(".");
      if (pos > 0)
      {
        String table = tables[i].substring(pos + 1);
        strTables = strTables + table;
      }
    }
    return strTables;
  }
  
  public VboObject getTieObject()
  {
    return new _tie_VbolStreamsSetup(this);
  }
  
  /**
   * Runs the grants one by one in the order getGrantStrmadminPrivsSQLs builds them, as the site's
   * DBA; a failing grant stops the rest because its exception propagates.
   */
  public void grantPrivileges(String serviceName)
    throws VdbSQLException, VdbLostConnectionException
  {
    Vector sqlVec = getGrantStrmadminPrivsSQLs(serviceName, false);
    
    int numQueries = sqlVec.size();
    VdbAutoCommitSession m_sess = getSQLSession(serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA);
    for (int i = 0; i < numQueries; i++)
    {
      String sql = (String)sqlVec.elementAt(i);
      executeDDL(m_sess, sql);
    }
  }
  
  /**
   * SYS is reported as lacking privileges without a query; for anyone else any returned row counts
   * as having them.
   */
  private boolean hasStreamsPrivileges(String streamsAdmin, VdbCORBASession sess)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (streamsAdmin.equals("SYS")) {
      return false;
    }
    VdbParamList params = new VdbParamList();
    params.addItem(streamsAdmin);
    
    String sql = this.m_sqlList.getSQLItem("HasStreamsAdminPrivileges").doSubs(params);
    
    String[][] results = sess.executeQuery(sql);
    if ((results != null) && (results.length > 0)) {
      return true;
    }
    return false;
  }
  
  /**
   * Checks for a link named after the destination global name and owned by the current
   * administrator. If it exists, the remote global name read through it decides the status: null
   * gives INACTIVE, an equal name ACTIVE, any other WRONG_DESTINATION. The destination global name
   * must already be known, which canConnect provides on the first destination connection.
   */
  private void initDBLinkStatus()
    throws VdbSQLException, VdbLostConnectionException
  {
    String destDBName = this.current.m_destSite.globalName;
    
    boolean bDBLinkExist = isDBLinkExist(destDBName, getCurrentDatabaseStreamsAdmin());
    
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink dbLink = this.current.m_currSite.dblink;
    if (bDBLinkExist)
    {
      String globalName = getGlobalNameUsingDBLink(destDBName);
      if (globalName == null) {
        dbLink.dblinkStatus = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus.INACTIVE;
      } else if (globalName.equals(destDBName)) {
        dbLink.dblinkStatus = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus.ACTIVE;
      } else {
        dbLink.dblinkStatus = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus.WRONG_DESTINATION;
      }
    }
    else
    {
      dbLink.dblinkStatus = oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLinkStatus.NOT_EXIST;
    }
  }
  
  protected void initFromDataSource(int dataSourceOpts)
    throws VboInitFailureException
  {}
  
  /**
   * Fills the source site from the main session, then decides whether that session's user is a
   * streams administrator and reads the global name; query failures are rethrown as
   * VboInitFailureException with the reason appended.
   */
  public void initializeGeneral()
    throws VboInitFailureException
  {
    this.current.m_currSite.serviceName = getSession().getService();
    this.current.m_currSite.strmadmin = getSession().getUsername();
    try
    {
      this.m_bCurrSessStrmadm = hasStreamsPrivileges(this.current.m_currSite.strmadmin, getSession().getTieObject());
      
      this.current.m_currSite.globalName = getGlobalName(getSession());
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VbolStreamsSetupImpl.java: initializeGeneral(): VdbSQLException: " + e.reason);
      throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[0]);
    }
    catch (VdbLostConnectionException lce)
    {
      VxxtTRACE.out("VbolStreamsSetupImpl.java: initializeGeneral(): VdbLostConnectionException: " + lce.reason);
      throw new VboInitFailureException(lce.oracleError, vboMsgBundle.getMessage("1508", true) + lce.reason, new String[0]);
    }
  }
  
  public void instantiateDestDB()
    throws VdbSQLException, VdbLostConnectionException
  {
    this.m_exportObj = new VbonExportImpl();
  }
  
  /**
   * Any returned row means the link exists; parameters are the link name and then the owner.
   */
  private boolean isDBLinkExist(String destDBName, String user)
    throws VdbSQLException, VdbLostConnectionException
  {
    boolean bExist = false;
    
    VdbParamList params = new VdbParamList();
    params.addItem(destDBName);
    params.addItem(user);
    
    VdbStatement statement = null;
    VdbResultSet resultSet = null;
    try
    {
      statement = createStatement(this.m_sqlList.getSQLItem("IsDBLinkExist"), params);
      
      resultSet = executeQuery(statement);
      if (resultSet.next()) {
        bExist = true;
      }
    }
    finally
    {
      resultSet = null;
      try
      {
        if (statement != null) {
          statement.close();
        }
      }
      catch (Exception exc) {}
    }
    return bExist;
  }
  
  /**
   * A count above zero means the tablespace is already set, clearing both logminer flags; zero
   * sets both. With no row the flags are left unchanged and false is returned.
   */
  public boolean isLogMinerTSSet()
    throws VdbSQLException, VdbLostConnectionException
  {
    String sql = VbolStreamsSetupSQLList.sqlList.getSQLItem("GetLogMinerTS").getStatement();
    
    VdbAutoCommitSession sess = getSession();
    VdbResultSet resultSet = sess.executeQuery(sess.createStatement(sql));
    if (resultSet.next())
    {
      if (resultSet.getInt(1) > 0)
      {
        this.m_currOpsNeeded.bCreateLogMinerTS = false;
        this.m_currOpsNeeded.bSetLogMinerTS = false;
        
        return true;
      }
      this.m_currOpsNeeded.bCreateLogMinerTS = true;
      this.m_currOpsNeeded.bSetLogMinerTS = true;
    }
    
    return false;
  }
  
  /**
   * Parameters are the queue name and then the owner; any returned row means the queue exists.
   */
  private boolean isStreamsQueueExisting(VdbCORBASession destSession, String strmadmin)
    throws VdbSQLException, VdbLostConnectionException
  {
    VdbParamList params = new VdbParamList();
    params.addItem("STREAMS_QUEUE");
    params.addItem(strmadmin);
    String sql = this.m_sqlList.getSQLItem("IsStreamsQueueExisted").doSubs(params);
    
    String[][] results = destSession.executeQuery(sql);
    if ((results != null) && (results.length > 0)) {
      return true;
    }
    return false;
  }
  
  /**
   * The session's own user always counts as existing, compared without regard to case, so no query
   * is run for it.
   */
  private boolean isStrmadmExist(String strmadmUser, VdbCORBASession sess)
    throws VdbSQLException, VdbLostConnectionException
  {
    if (sess.getUsername().equalsIgnoreCase(strmadmUser)) {
      return true;
    }
    VdbParamList params = new VdbParamList();
    params.addItem(strmadmUser);
    String sql = this.m_sqlList.getSQLItem("IsUserExist").doSubs(params);
    
    String[][] results = sess.executeQuery(sql);
    if ((results != null) && (results.length > 0)) {
      return true;
    }
    return false;
  }
  
  /**
   * Logging counts as on only if all three columns read YES, ignoring case; the result also sets
   * or clears both the logging and log-switch flags. With no row the flags stay unchanged and
   * false is returned.
   */
  public boolean isSupplementalLoggingOn()
    throws VdbSQLException, VdbLostConnectionException
  {
    String sql = VbolStreamsSetupSQLList.sqlList.getSQLItem("GetSupplementalLoggingInfo").getStatement();
    
    VdbAutoCommitSession sess = getSession();
    VdbResultSet resultSet = sess.executeQuery(sess.createStatement(sql));
    if (resultSet.next())
    {
      String loggingInfo1 = resultSet.getString(1);
      String loggingInfo2 = resultSet.getString(2);
      String loggingInfo3 = resultSet.getString(3);
      if ((loggingInfo1.equalsIgnoreCase("YES")) && (loggingInfo2.equalsIgnoreCase("YES")) && (loggingInfo3.equalsIgnoreCase("YES")))
      {
        this.m_currOpsNeeded.bTurnOnSupplementalLogging = false;
        
        this.m_currOpsNeeded.bSwitchLogFile = false;
        
        return true;
      }
      this.m_currOpsNeeded.bTurnOnSupplementalLogging = true;
      this.m_currOpsNeeded.bSwitchLogFile = true;
    }
    
    return false;
  }
  
  /**
   * Null, empty, SYSTEM and SYS are never accepted. For the source the cached flag is returned;
   * for the destination the stored destination administrator is checked, not the user argument.
   * Any exception yields false.
   */
  public boolean isTrueStreamsAdmin(String serviceName, String user)
  {
    SiteAttributes site = getSite(serviceName);
    if ((user == null) || (user.length() == 0) || (user.equals("SYSTEM")) || (user.equals("SYS"))) {
      return false;
    }
    boolean bTrueStrmadm = false;
    try
    {
      if (site.dbType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseType.SOURCE)
      {
        bTrueStrmadm = this.m_bCurrSessStrmadm;
      }
      else
      {
        VdbCORBASession sess = this.current.m_destSite.session;
        bTrueStrmadm = hasStreamsPrivileges(this.current.m_destSite.strmadmin, sess);
      }
    }
    catch (Exception exc) {}
    return bTrueStrmadm;
  }
  
  // Replaces the address placeholder in each script with the DB link's TNS descriptor
  private void modifyTNSDescriptor(String[] scripts)
    throws VboInsufficientInitException
  {
    // Requires a TNS descriptor on the source link, otherwise nothing is replaced and
    // VboInsufficientInitException is thrown. Only the first placeholder in each script is
    // replaced, with the descriptor stripped of whitespace and followed by a newline.
    oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink dblink = this.current.m_currSite.dblink;
    if ((dblink == null) || (dblink.tnsDescriptor == null)) {
      throw new VboInsufficientInitException();
    }
    int numScripts = scripts.length;
    
    String sourceTNSStr = dblink.tnsDescriptor;
    
    sourceTNSStr = getStringWithNoSpace(sourceTNSStr);
    
    String oldStr = "$oramsg(db_address)";
    
    int oldLen = oldStr.length();
    for (int i = 0; i < numScripts; i++)
    {
      String script = scripts[i];
      int pos = script.indexOf(oldStr);
      scripts[i] = (script.substring(0, pos) + sourceTNSStr + "\n" + script.substring(pos + oldLen));
    }
  }
  
  /**
   * All closes share one try block, so a failure closing one session ends the method and leaves
   * the following fields as they were.
   */
  public void releaseAllSessions()
  {
    try
    {
      if (this.m_sourceDbaSess != null) {
        this.m_sourceDbaSess.close();
      }
      if (this.m_sourceStrmSess != null) {
        this.m_sourceStrmSess.close();
      }
      this.m_sourceDbaSess = null;
      this.m_sourceStrmSess = null;
      
      if (this.m_destDbaSess != null) {
        this.m_destDbaSess.close();
      }
      if (this.m_destStrmSess != null) {
        this.m_destStrmSess.close();
      }
      this.m_destDbaSess = null;
      this.m_destStrmSess = null;
    }
    catch (VdbSQLException ex) {}catch (VdbLostConnectionException ex) {}
  }
  
  /**
   * Closes and clears the one cached session for the site kind and role; errors from close are
   * swallowed.
   */
  public void releaseSession(String serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType userType)
  {
    SiteAttributes siteAttrs = getSite(serviceName);
    try
    {
      if (siteAttrs.dbType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseType.SOURCE) {
        if (userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA)
        {
          if (this.m_sourceDbaSess != null) {
            this.m_sourceDbaSess.close();
          }
          this.m_sourceDbaSess = null;
        }
        else
        {
          if (this.m_sourceStrmSess != null) {
            this.m_sourceStrmSess.close();
          }
          this.m_sourceStrmSess = null;
        }
      } else if (userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA)
      {
        if (this.m_destDbaSess != null) {
          this.m_destDbaSess.close();
        }
        this.m_destDbaSess = null;
      }
      else
      {
        if (this.m_destStrmSess != null) {
          this.m_destStrmSess.close();
        }
        this.m_destStrmSess = null;
      }
    }
    catch (VdbSQLException ex) {}catch (VdbLostConnectionException ex) {}
  }
  
  /**
   * Closes and clears both cached sessions of one site; errors from close are swallowed.
   */
  public void releaseSessions(String serviceName)
  {
    SiteAttributes siteAttrs = getSite(serviceName);
    try
    {
      if (siteAttrs.dbType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseType.SOURCE)
      {
        if (this.m_sourceDbaSess != null) {
          this.m_sourceDbaSess.close();
        }
        if (this.m_sourceStrmSess != null) {
          this.m_sourceStrmSess.close();
        }
        this.m_sourceDbaSess = null;
        this.m_sourceStrmSess = null;
      }
      else
      {
        if (this.m_destDbaSess != null) {
          this.m_destDbaSess.close();
        }
        if (this.m_destStrmSess != null) {
          this.m_destStrmSess.close();
        }
        this.m_destDbaSess = null;
        this.m_destStrmSess = null;
      }
    }
    catch (VdbSQLException ex) {}catch (VdbLostConnectionException ex) {}
  }
  
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {}
  
  protected void setBindParameters(VdbStatement sqlStatement)
    throws VdbSQLException, VdbLostConnectionException
  {}
  
  protected void setBindParametersForRuleInit(VdbStatement statement)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {}
  
  /**
   * The flag is kept on both sites; rule building reads the source copy.
   */
  public void setCopyDefinition(boolean copyDefinition)
  {
    this.current.m_currSite.bCopyDefinition = copyDefinition;
    this.current.m_destSite.bCopyDefinition = copyDefinition;
  }
  
  /**
   * The flag is kept on both sites; the source value controls exported rows and the destination
   * value imported rows.
   */
  public void setCopyExistingData(boolean copyData)
  {
    this.current.m_currSite.bCopyData = copyData;
    this.current.m_destSite.bCopyData = copyData;
  }
  
  protected void setCurrent(VboAttributesObject att_current)
  {
    this.current = ((VbolStreamsSetupAttributes)att_current);
  }
  
  /**
   * Setting the same name again does nothing. A new name closes the old destination session,
   * forgets all derived destination state so canConnect fetches the global name again, and gives
   * the source a fresh link owned by the main session's user, whose status is then recomputed on
   * demand.
   */
  public void setDestinationDatabaseServiceName(String serviceName)
  {
    boolean siteNameChanged = (this.current.m_destSite.serviceName == null) || (!this.current.m_destSite.serviceName.equals(serviceName));
    if (siteNameChanged)
    {
      closeSession(this.current.m_destSite);
      
      this.current.m_destSite.serviceName = serviceName;
      this.current.m_destSite.globalName = null;
      this.current.m_destSite.strmadminStatus = null;
      this.current.m_destSite.dblink = null;
      this.current.m_destSite.session = null;
      this.current.m_destSite.bStreamQueueExist = false;
      
      this.current.m_currSite.dblink = new oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DBLink();
      this.current.m_currSite.dblink.owner = getSession().getUsername();
      this.current.m_currSite.dblink.destDBServiceName = serviceName;
    }
  }
  
  /**
   * Ignored until a link exists, which setDestinationDatabaseServiceName creates.
   */
  public void setDropDBLink(boolean bDrop)
  {
    if (this.current.m_currSite.dblink != null) {
      this.current.m_currSite.dblink.bDropped = bDrop;
    }
  }
  
  /**
   * Renames the generator's files by keeping everything before the last "EXPDAT" and adding the
   * suffix for the export kind, for example /tmp/EXPDAT.DMP with kind 2 gives /tmp/EXPUSER.DMP and
   * /tmp/EXPUSER.LOG. For import the dump takes the export suffix, so it reads the export's file,
   * and the log takes the import suffix: /tmp/EXPUSER.DMP and /tmp/IMPUSER.LOG. A name where
   * "EXPDAT" is missing or at index 0 is left unchanged.
   */
  private void setExportFileAndLogNames(int exportType, boolean isExport)
    throws VboInsufficientInitException
  {
    String suffixImport = "";
    String suffixExport;
    if (exportType == 1)
    {
      suffixExport = "EXPDB";
      if (!isExport) {
        suffixImport = "EXPDB";
      }
    }
    else if (exportType == 2)
    {
      suffixExport = "EXPUSER";
      if (!isExport) {
        suffixImport = "IMPUSER";
      }
    }
    else
    {
      suffixExport = "EXPTABLE";
      if (!isExport) {
        suffixImport = "IMPTABLE";
      }
    }
    String suffix = suffixExport;
    String importSuffix = suffixImport;
    if (isExport)
    {
      if (this.m_exportObj != null)
      {
        String exportFile = this.m_exportObj.getExportFile();
        int pos1 = exportFile.lastIndexOf("EXPDAT");
        if (pos1 > 0)
        {
          String tmpStr1 = exportFile.substring(0, pos1);
          
          tmpStr1 = tmpStr1 + suffix;
          this.m_exportObj.setExportFile(tmpStr1 + ".DMP");
          this.m_exportObj.setLogFile(tmpStr1 + ".LOG");
        }
      }
    }
    else if (this.m_importObj != null)
    {
      String exportFile = this.m_importObj.getImportFile();
      int pos1 = exportFile.lastIndexOf("EXPDAT");
      if (pos1 > 0)
      {
        String tmpStr1 = exportFile.substring(0, pos1);
        
        this.m_importObj.setImportFile(tmpStr1 + suffix + ".DMP");
        
        this.m_importObj.setLogFile(tmpStr1 + importSuffix + ".LOG");
      }
    }
  }
  
  /**
   * Sets the logminer tablespace as the site's DBA; createLogMinerTS should run first so the
   * tablespace exists.
   */
  public void setLogMinerTS(String serviceName)
    throws VdbSQLException, VdbLostConnectionException
  {
    String sql = this.m_sqlList.getSQLItem("SetLogMinerTS").getStatement();
    
    VdbAutoCommitSession sess = getSQLSession(serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA);
    
    executeDDL(sess, sql);
  }
  
  protected void setOriginal(VboAttributesObject att_original)
  {
    this.original = ((VbolStreamsSetupAttributes)att_original);
  }
  
  /**
   * Stores the password for the role on the named site; it is later used by canConnect and
   * embedded in the create-user and link statements.
   */
  public void setPassword(String serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType userType, String password)
  {
    SiteAttributes siteAttrs = getSite(serviceName);
    if (siteAttrs != null) {
      if (userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA) {
        siteAttrs.dbaUserPasswd = password;
      } else {
        siteAttrs.strmadminPasswd = password;
      }
    }
  }
  
  protected void setRuleObjectsToCurrent(Vector rules) {}
  
  protected void setRulesToCurrent(Vector rules) {}
  
  /**
   * Copies the names and types element by element; objectTypes must be at least as long as
   * objectNames, and getObjects reads both arrays later.
   */
  public void setSelectedObjectsNamesAndTypes(String[] objectNames, short[] objectTypes)
    throws VboInsufficientInitException
  {
    this.current.m_objectsSelected = new String[objectNames.length];
    this.current.m_objectTypesSelected = new short[objectTypes.length];
    for (int i = 0; i < objectNames.length; i++)
    {
      this.current.m_objectsSelected[i] = objectNames[i];
      this.current.m_objectTypesSelected[i] = objectTypes[i];
    }
  }
  
  /**
   * Stores a session in the field for its site kind and role, replacing any earlier one there
   * without closing it.
   */
  private void setSession(SiteAttributes site, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType userType, VdbAutoCommitSession sess)
  {
    if (site.dbType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseType.SOURCE) {
      if (userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA) {
        this.m_sourceDbaSess = sess;
      } else {
        this.m_sourceStrmSess = sess;
      }
    } else if (userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA) {
      this.m_destDbaSess = sess;
    } else {
      this.m_destStrmSess = sess;
    }
  }
  
  /**
   * Always sets the descriptor on the source link whatever service is given; the link must already
   * exist.
   */
  public void setTnsDescriptor(String serviceName, String tnsDescriptor)
  {
    this.current.m_currSite.dblink.tnsDescriptor = tnsDescriptor;
  }
  
  /**
   * Changing the source DBA clears the reuse flag so the next DBA request goes through canConnect
   * and is checked again. Changing an administrator also moves the link owner, forces the link
   * status to be recomputed and clears the drop choice.
   */
  public void setUserName(String serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType userType, String username)
  {
    SiteAttributes siteAttrs = getSite(serviceName);
    if (siteAttrs != null) {
      if (userType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA)
      {
        siteAttrs.dbaUser = username;
        if (siteAttrs.dbType == oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.DatabaseType.SOURCE) {
          this.m_bCurrSessDba = false;
        }
      }
      else
      {
        siteAttrs.strmadmin = username;
        if (siteAttrs.dblink != null)
        {
          siteAttrs.dblink.owner = username;
          siteAttrs.dblink.dblinkStatus = null;
          
          siteAttrs.dblink.bDropped = false;
        }
      }
    }
  }
  
  /**
   * Creates the streams queue as the site's administrator.
   */
  public void setupStreamsQueue(String serviceName)
    throws VdbSQLException, VdbLostConnectionException
  {
    String sql = getSetupStreamQueueSQL(serviceName, false);
    
    VdbAutoCommitSession sess = getSQLSession(serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN);
    executeDDL(sess, sql);
  }
  
  /**
   * Starts apply at the destination before capture at the source, each through that site's
   * administrator session.
   */
  public void startupStreams()
    throws VdbSQLException, VdbLostConnectionException
  {
    String serviceName = null;
    
    serviceName = this.current.m_destSite.serviceName;
    String sql = getStartApplySQL(serviceName, false);
    
    VdbAutoCommitSession sess = getSQLSession(serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN);
    executeDDL(sess, sql);
    
    serviceName = this.current.m_currSite.serviceName;
    sql = getStartCaptureSQL(serviceName, false);
    
    sess = getSQLSession(serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.STREAMS_ADMIN);
    executeDDL(sess, sql);
  }
  
  /**
   * Switches the log file as the site's DBA; turnOnSupplementalLogging also runs as DBA, and the
   * setup script issues the switch right after it.
   */
  public void switchLogFile(String serviceName)
    throws VdbSQLException, VdbLostConnectionException
  {
    String sql = this.m_sqlList.getSQLItem("SwitchLogging").getStatement();
    
    VdbAutoCommitSession sess = getSQLSession(serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA);
    executeDDL(sess, sql);
  }
  
  public void turnOnSupplementalLogging(String serviceName)
    throws VdbSQLException, VdbLostConnectionException
  {
    String sql = this.m_sqlList.getSQLItem("TurnOnSupplementalLogging").getStatement();
    
    VdbAutoCommitSession sess = getSQLSession(serviceName, oracle.sysman.vbo.vbol.stream.VbolStreamsSetupPackage.UserType.DBA);
    executeDDL(sess, sql);
  }
  
  protected void validate()
    throws VboValidateException
  {}
}
