/*
 * Manages database access for one set of repository credentials. It hands out a cached auto-commit
 * session and a transaction session that is created on first use, both from one session factory.
 * It checks the schema with count queries on user_tab_columns and keeps each answer in a Boolean
 * field, which stays null until the first successful query. getServices reads vp_service_ref rows
 * into VtdService objects, filtered by a requested service type, and which column supplies the
 * type depends on what the schema holds. validateDatabaseVersion reads the stored version and,
 * unless it is "0.1.0", fills in null svc_type values in vp_analysis_ref inside one read-write
 * transaction. Session creation failures store their reason in m_reason before being rethrown.
 */
package oracle.sysman.vtd;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vxx.VxxTargetCredentials;

public class VtdCPSession
{
  private VxxTargetCredentials     m_credentials            = null;
  private VdbAutoCommitSession     m_autoSession            = null;
  private VdbTransactionSession    m_transSession           = null;
  private VdbSessionFactory        m_sessionFactory         = null;
  private String                   m_reason;
  private String                   m_version;
  private VtdSession               m_session;
  /**
   * These are three-state caches for the schema checks: null means the database has not been asked
   * yet, otherwise they hold the answer. Of the three, disconnect resets only m_supportsParents,
   * so the other two answers outlive a reconnect.
   */
  private Boolean                  m_supportsParents        = null;
  private Boolean                  m_supportsPerfClass      = null;
  private Boolean                  m_svcRefContainsType     = null;
  private String                   m_username;

  /**
   * Wraps an existing auto-commit session and sets no credentials and no factory. getAutoSession()
   * therefore returns the given session, while getTransSession throws VdbLostConnectionException,
   * recording its reason, until a call to getAutoSession(false, ...) creates a factory.
   */
  public VtdCPSession(VtdSession session, VdbAutoCommitSession vdbSession) {
    m_session     = session;
    m_autoSession = vdbSession;
  }

  /**
   * Prepares for a later connection without opening one: it stores the uppercased username, builds
   * a factory and resolves the service name to an address.
   */
  public VtdCPSession(VtdSession session, VxxTargetCredentials credentials) {
    String address = null;

    m_session          = session;
    m_credentials      = credentials;

    // pre-upper case the username     
    m_username         = credentials.username.toUpperCase();

    VtdRegistry.getSystemOption("JDBC_PROTOCOL", "oci8");

    // create a session factory, used to get access to getAutoCommitSession()
     m_sessionFactory = new VdbSessionFactory();

     // check if service is an alias 
     // get the Oracle Net Address from the OMS
     address = credentials.service;
     try {
       // address already holds the raw service before the lookup. So if getTNSAddress throws, the
       // assignment after the catch writes the unchanged value back. On success, the caller's
       // credentials object is changed in place to the resolved address, which every later factory
       // call then uses.
       address = VtdConsole.getTNSAddress(credentials.service, "oracle_sysman_database");
       // If we don't find the target we have to assume it is just an address, don't
       // throw an exception.....the jdbc driver will do that
       if ((address == null) || (address.length() == 0))
         address = credentials.service;
   }
   catch (VtdException e)  {
     // These traces run without a DEBUG check, unlike most traces here. The exception is
     // swallowed, so construction never fails because of a failed lookup.
     Vtd.TRACE("VtdCPSession.<init>: error getting TNS address from OMS using " + credentials.service);
     Vtd.TRACE("  * " + e.toString());
   }
   // update the VxxTargetCredential class instance with the service we are going to use
   credentials.service = address;
  }

  /**
   * Opens a fresh auto-commit session and closes it again, so m_autoSession is not set here; only
   * reaching the end without an exception yields true.
   */
  public boolean connect() throws Exception {

    // Passing false skips both reuse and caching, so this check always gets a new session and
    // leaves any cached one alone. Failures propagate as exceptions, so false is never returned.
    VdbAutoCommitSession autoSession = getAutoSession(false, m_credentials);
    autoSession.close();
    return(true);

  }
  
  /**
   * Each close is wrapped separately and any Throwable is swallowed, so a failure closing the
   * auto-commit session still lets the transaction session close. After this, getAutoSession
   * rebuilds the factory, but getTransSession throws VdbLostConnectionException until
   * getAutoSession has been called again.
   */
  public void disconnect() {
    if (m_autoSession != null) {
      try {
        m_autoSession.close();
      }
      catch (Throwable e) {
        if (Vtd.DEBUG) {
          Vtd.TRACE("VtdCPSession.disconnect : " + e.toString());
        }
      }
    }
    m_autoSession    = null;

    if (m_transSession != null) {
      try {
        m_transSession.close();
      }
      catch (Throwable e) {
       if (Vtd.DEBUG) {
         Vtd.TRACE("VtdCPSession.disconnect : " + e.toString());
       }
      }
    }
    m_transSession         = null;

    // null out session factory to dump it from memory
    m_sessionFactory = null;

    // null out cached data
    m_supportsParents     = null;
  }
  
 
  // fill in missing SVC_TYPE values in VP_ANALYSIS_REF
  private void fixAnalysisRefServiceType() throws Exception {

    // Only validateDatabaseVersion calls this, after it has read the version.
    if (Vtd.DEBUG) {
      Vtd.TRACE("VtdCPSession.fixAnalysisRefServiceType");
    }

    // check if VP_SERVICE_REF has a SVC_TYPE column
    if (!serviceRefContainsType()) {
      // The fill-in depends on the SVC_TYPE column of VP_SERVICE_REF, not of VP_ANALYSIS_REF. On a
      // schema without that column, nothing is updated.
      return;
    }

    // The count check means a read-write transaction is opened only when at least one row actually
    // needs a type.
    if (isMissingServiceType()) {
      setAnalysisRefServiceType();
    }
  }
 
  /**
   * Uses the stored credentials and reuses or fills the cached session. Callers must not close the
   * session they get back.
   */
  public VdbAutoCommitSession getAutoSession() throws Exception {
    return (getAutoSession(true, m_credentials));
  }

  // when cacheJobDef is set, an existing session is reused and a new one is cached
  public VdbAutoCommitSession getAutoSession(boolean cacheJobDef, VxxTargetCredentials credentials) throws Exception {
    VdbAutoCommitSession autoSession = null;

    // Check if we need a new session or can we reuse the existing one
    if ((m_autoSession != null) && (cacheJobDef)) {
      autoSession = m_autoSession;
    }
    else {
      try {
        // The factory is null after disconnect, so it is rebuilt here on demand.
        if (m_sessionFactory == null) {
          m_sessionFactory = new VdbSessionFactory();
        }
		
        autoSession = m_sessionFactory.getAutoCommitSession(credentials);

        if (cacheJobDef) {
          m_autoSession = autoSession;
          // usingOrb is set to false only on the cached session; sessions that are not cached keep
          // whatever value the factory gave them.
          m_autoSession.usingOrb = false;
        }
      }
      catch (VdbSQLException vdbSQLE) {
        if (Vtd.DEBUG) {
          Vtd.TRACE("VtdCPSession.getAutoSession : VdbSQLException generated = " + vdbSQLE.reason);
        }
        // m_reason keeps the text of the latest session failure; other exception types pass
        // through without changing it.
        m_reason = vdbSQLE.reason;
        throw vdbSQLE;
      }
      catch (VdbLostConnectionException vdbLCE) {
        if (Vtd.DEBUG) {
          Vtd.TRACE("VtdCPSession.getAutoSession : VdbLostConnectionException generated");
        }
        m_reason = vdbLCE.reason;
        throw vdbLCE;
      }
    }  // end else
    return (autoSession);
  }   
  public VxxTargetCredentials getCredentials() {
    return m_credentials;
  }
  
  public String getDatabaseVersion() {
    return(m_version);
  }
  
  public Vector getServices (String type) throws Exception {
    if (Vtd.DEBUG) {
      Vtd.TRACE("VtdCPSession.getServices");
    }

    Vector        services    = new Vector();
    VdbResultSet  resultSet   = null;
    VdbStatement  statement   = null;

    try {
      // The query shape follows the schema. With SVC_TYPE present, rows are filtered against the
      // requested type. Without it, every row is returned unfiltered, whatever type was asked for.
      if (serviceRefContainsType()) {
        statement  = getAutoSession().createStatement("/* OracleOEM */ " +
                                                      "select svc_id, " +
                                                      "type, " +
                                                      "host, " +
                                                      "name, " +
                                                      "svc_type from vp_service_ref " +
                                               "order by name");
        resultSet  = getAutoSession().executeQuery(statement);
        while (resultSet.next()) {
          VtdService service = null;
          // Choosing the type: if the type column is null, svc_type is compared. If both columns
          // are set, svc_type wins. If only the type column is set, it is read as a numeric id and
          // mapped through Vtd.getServiceTypeById. For example, type "3" with a null svc_type
          // matches when getServiceTypeById(3) equals the request.
          if(resultSet.getString(2) == null) {

            if (resultSet.getString(5).compareTo(type) == 0) {
              service = new VtdService(m_session, Integer.parseInt(resultSet.getString(1)),
                                                                           resultSet.getString(4),
                                                                           resultSet.getString(5),
                                                                           resultSet.getString(3));
            }
          }
          else {
            if (resultSet.getString(5) == null) {
              if (Vtd.getServiceTypeById(Integer.parseInt(resultSet.getString(2))).compareTo(type) == 0) {
                // In the id case, the VtdService receives the raw type column, not the mapped
                // name. The constructor order is id, name (column 4), type, host (column 3).
                service = new VtdService(m_session, Integer.parseInt(resultSet.getString(1)),
                                                                             resultSet.getString(4),
                                                                             resultSet.getString(2),
                                                                             resultSet.getString(3));
              }
            }
            else {
              if (resultSet.getString(5).compareTo(type) == 0) {
                service = new VtdService(m_session, Integer.parseInt(resultSet.getString(1)),
                                                                             resultSet.getString(4),
                                                                             resultSet.getString(5),
                                                                             resultSet.getString(3));
              }
            }
          }
        if (service != null) {
          services.addElement(service);
        }
        }    

      }
      else {
        // Old schema: every row is kept, in name order, and column 2 is used as the type.
        statement  = getAutoSession().createStatement("/* OracleOEM */ " +
                                                      "select svc_id, " +
	                                              "type, " +
	                                              "host, " +
	                                              "name from vp_service_ref " +
	                                       "order by name");
        resultSet  = getAutoSession().executeQuery(statement);

        while (resultSet.next()) {
          VtdService service = new VtdService(m_session, Integer.parseInt(resultSet.getString(1)),
                                                                          resultSet.getString(4),
                                                                          resultSet.getString(2),
                                                                          resultSet.getString(3));
          services.addElement(service);
        }
      }
      statement.close();
    }
    catch (VdbSQLException vdbException) {
      if (Vtd.DEBUG) {
        Vtd.TRACE("VtdCPSession.getServices : VdbSQLException generated");
      }
      throw vdbException;
    }
    catch (VdbLostConnectionException vdbException) {
      if (Vtd.DEBUG) {
        Vtd.TRACE("VtdCPSession.getServices : VdbLostConnectionException generated");
      }
      throw vdbException;
    }
    finally {
      if (statement != null)
        statement.close();
    }
    return (services);
  }

  public VdbTransactionSession getTransSession() throws Exception {

    if (m_transSession == null)
    {
      try
      {
        // The factory exists only after the credentials constructor or after getAutoSession has
        // rebuilt it. Otherwise a lost-connection error is raised and handled like a real one.
        // Once created, the transaction session is reused until disconnect.
        if (m_sessionFactory != null) 
          m_transSession = m_sessionFactory.getTransactionSession(m_credentials);
        else
          throw new VdbLostConnectionException();
        m_transSession.usingOrb = false;
      }
      catch (VdbSQLException vdbSQLE)
      {
        if (Vtd.DEBUG) {
          Vtd.TRACE("VtdCPSession.getTransSession : VdbSQLException generated = " + vdbSQLE.reason);
        }
        m_reason = vdbSQLE.reason;
        throw vdbSQLE;
      }
      catch (VdbLostConnectionException vdbLCE)
      {
        if (Vtd.DEBUG) {
          Vtd.TRACE("VtdCPSession.getTransSession : VdbLostConnectionException generated");
        }
        m_reason = vdbLCE.reason;
        throw vdbLCE;
      }
    }

    return (m_transSession);
  }
  
  public String getUsername() {
    return m_username;
  }

  // check whether any VP_ANALYSIS_REF rows lack a SVC_TYPE
  private boolean isMissingServiceType() throws Exception {
    VdbResultSet  resultSet   = null;
    VdbStatement  statement   = null;
    String        sql         = null;
    boolean       containsSvc = false;

    try {
      sql       = new String("/* OracleOEM */ select count(*) from vp_analysis_ref " +
                             "where svc_type is null");
      if (Vtd.DEBUG) {
        Vtd.TRACE("  * SQL = " + sql);
      }
     
      statement = getAutoSession().createStatement(sql);
      resultSet = getAutoSession().executeQuery(statement);
      resultSet.next();
      // Any count above zero means at least one row is untyped. The query runs on the auto-commit
      // session, not inside any transaction the caller has open.
      if (resultSet.getInt(1) > 0) {
        containsSvc = true;
      }
      statement.close();
    }
    catch (VdbSQLException vdbException)
    {
      if (Vtd.DEBUG) {
        Vtd.TRACE("VtdClass.getResources : VdbSQLException generated");
      }
      throw vdbException;
    }
    catch (VdbLostConnectionException vdbException)
    {
      if (Vtd.DEBUG) {
        Vtd.TRACE("VtdClass.getResources : VdbLostConnectionException generated");
      }
      throw vdbException;
    }
    finally { if (statement != null) statement.close(); }  

    return(containsSvc);
  }
  
  // Check if VP_SERVICE_REF contains SVC_TYPE column
  protected boolean serviceRefContainsType() throws Exception {
    VdbResultSet  resultSet   = null;
    VdbStatement  statement   = null;
    String        sql         = null;
    boolean       containsSvc = false;

    // check if we've cached the answer
    if (m_svcRefContainsType != null) {
      if (Vtd.DEBUG) {
        Vtd.TRACE("  * " + m_svcRefContainsType.booleanValue());
      }
      return (m_svcRefContainsType.booleanValue());
    }
    // else, we have no cache, query Database to find out
    try {

      sql       = new String("/* OracleOEM */ select count(*) from user_tab_columns where table_name = 'VP_SERVICE_REF' " +
                             "and column_name = 'SVC_TYPE'");
      if (Vtd.DEBUG) {
        Vtd.TRACE("  * SQL = " + sql);
      }
      statement = getAutoSession().createStatement(sql);
      resultSet = getAutoSession().executeQuery(statement);
      resultSet.next();
      // user_tab_columns lists only tables owned by the connected user and stores names in upper
      // case, which is why the literals are upper case. The check requires exactly one match.
      if (resultSet.getInt(1) == 1) {
        containsSvc = true;
      }
      // The cache is set only when the query succeeds. After an exception it stays null, so the
      // next call asks the database again.
      m_svcRefContainsType = new Boolean(containsSvc);
      statement.close();
    }
    catch (VdbSQLException vdbException)
    {
      if (Vtd.DEBUG) {
        Vtd.TRACE("VtdCPSession.getResources : VdbSQLException generated");
      }
      throw vdbException;
    }
    catch (VdbLostConnectionException vdbException)
    {
      if (Vtd.DEBUG) {
        Vtd.TRACE("VtdCPSession.getResources : VdbLostConnectionException generated");
      }
      throw vdbException;
    }
    finally
    { 
      if (statement != null) {
        statement.close();
      }
    }  
    if (Vtd.DEBUG) {
      Vtd.TRACE("  * " + m_svcRefContainsType.booleanValue());
    }
  return (m_svcRefContainsType.booleanValue());
  }

  // doubles single quotes so the value can sit inside a SQL string literal
  private static String escapeLiteral(String value) {
    // For example, O'Hara becomes O''Hara, so the quote cannot end the literal early.
    return (value == null) ? null : value.replace("'", "''");
  }
  
  private void setAnalysisRefServiceType() throws Exception {
    VdbReadWriteTransaction rwt             = null;
    VdbTransactionSession   transSession    = null;
    VdbStatement            sqlStatement    = null;
    VdbStatement            noNameStatement = null;
    VdbResultSet            resultSet       = null;
    boolean                 commit          = false;
    // The three updates run in this order, and each touches only rows still null, so their order
    // matters. ODB rows become database, RDB rows become rdbdatabase, then every other non-USER
    // module, for example 'XYZ', becomes node. USER rows are left for the sibling step.
    String                  sql             = new String("/* OracleOEM */ update vp_analysis_ref " +
                                                         "set svc_type = 'oracle_sysman_database' " +
                                                         "where module_id = 'ODB' " +
                                              "and svc_type is null");

    String                  rdbsql          = new String("/* OracleOEM */ update vp_analysis_ref " +
                                                         "set svc_type = 'oracle_sysman_rdbdatabase' " +
                                                         "where module_id = 'RDB' " +
                                              "and svc_type is null");
    
    String                  nodesql         = new String("/* OracleOEM */ update vp_analysis_ref " +
                                                         "set svc_type = 'oracle_sysman_node' " +
                                                         "where module_id <> 'USER' " +
                                              "and svc_type is null");

    if (Vtd.DEBUG) {
      Vtd.TRACE("VtdCPSession.setAnalysisRefServiceType");
    }
    // This call sits outside the try, so a failure here reaches the caller unwrapped, not as a
    // VtdException.
    transSession = getTransSession();

    try {
      rwt = transSession.startReadWriteTransaction();
      sqlStatement = transSession.createStatement(sql);
      rwt.executeDML(sqlStatement);
      sqlStatement.close();

      sqlStatement = transSession.createStatement(rdbsql);
      rwt.executeDML(sqlStatement);
      sqlStatement.close();

      sqlStatement = transSession.createStatement(nodesql);
      rwt.executeDML(sqlStatement);
      sqlStatement.close();

      // remaining USER rows take the service type of a sibling row on the same service and host
      if (isMissingServiceType()) {
        String  svcSQL      = new String("/* OracleOEM */ select service_name, host_name from vp_analysis_ref " +
                                         "where module_id = 'USER' " +
                                         "and svc_type is null");
        String  compSQL     = null;

        // The untyped USER rows are listed through the auto-commit session. Several rows can share
        // a service and host; the first update for that pair types all of them, and repeat rows
        // then match nothing.
        sqlStatement = getAutoSession().createStatement(svcSQL);
        resultSet    = getAutoSession().executeQuery(sqlStatement);

        while (resultSet.next()) {         
          String serviceName = resultSet.getString(1);
          String hostName    = resultSet.getString(2);

          compSQL          = new String("/* OracleOEM */ select distinct svc_type from vp_analysis_ref " +
                                        "where service_name='" + escapeLiteral(serviceName) + "' and host_name='" + escapeLiteral(hostName) + "'" +
                                                  " and svc_type is not null");

          // Read inside the transaction, so siblings typed by the updates above are seen; a row
          // with no typed sibling stays as it is. If several distinct types exist, only the first
          // one returned is used.
          noNameStatement = transSession.createStatement(compSQL);
          VdbResultSet siblingSet = rwt.executeQuery(noNameStatement);
          if (!siblingSet.next())
            continue;
          String siblingSvcType = siblingSet.getString(1);

          compSQL = "/* OracleOEM */ update vp_analysis_ref set svc_type = '" + escapeLiteral(siblingSvcType) + "' where " +
                               "module_id='USER' and service_name='" + escapeLiteral(serviceName) + "' and host_name='" + 
                    escapeLiteral(hostName) + "' and svc_type is null";
          noNameStatement = transSession.createStatement(compSQL);
          rwt.executeDML(noNameStatement);
          noNameStatement.close();           
        }
        sqlStatement.close(); //close out vp_analysis_ref query
      }
      // commit is set only after every step has succeeded. The finally block uses it to commit or
      // roll back the whole fill-in as one unit.
      commit = true;
    }
    catch (VdbLostConnectionException vdbException) {
      // Every Vdb failure is turned into a VtdException whose VtdError carries the driver's reason
      // text.
      throw new VtdException (new VtdError(3, vdbException.reason), true);
    }
    catch (VdbSQLException vdbException) {
      throw new VtdException (new VtdError(3, vdbException.reason), true);
    }
    catch (VdbTransactionException vdbException) {
      throw new VtdException (new VtdError(3, vdbException.reason), true);
    }
    finally {
      // Statements are closed before the commit or rollback. A failure in this block is also
      // wrapped, and it replaces any exception the try was already throwing.
      try {
        if (sqlStatement != null) { sqlStatement.close(); }
        if (noNameStatement != null) { noNameStatement.close(); }
        if (rwt != null) {
          if (commit)
            rwt.executeCommit();
          else
            rwt.executeRollback();
        }
      }
      catch (VdbLostConnectionException vdbException) {
        throw new VtdException (new VtdError(3, vdbException.reason), true);
      }
      catch (VdbSQLException vdbException) {
        throw new VtdException (new VtdError(3, vdbException.reason), true);
      }
      catch (VdbTransactionException vdbException) {
        throw new VtdException (new VtdError(3, vdbException.reason), true);
      }
    }
  }

  public boolean supportsParents() throws Exception {
    VdbResultSet  resultSet   = null;
    VdbStatement  statement   = null;
    String        sql         = null;
    boolean       containsSvc = false;

    if (Vtd.DEBUG) {
      Vtd.TRACE("VtdCPSession.supportsParents");
    }

    // check if we've cached the answer
    if (m_supportsParents != null) {
      if (Vtd.DEBUG) {
        Vtd.TRACE("  * " + m_supportsParents.booleanValue());
      }
      return (m_supportsParents.booleanValue());
    }

    // else, we have no cache, query Database to find out
    try
    {
      sql       = new String("/* OracleOEM */ select count(*) from user_tab_columns where table_name = 'VP_CLASS_REF' and column_name = 'PARENT_INSTANCE'");

      if (Vtd.DEBUG) {
        Vtd.TRACE("  * SQL = " + sql);
      }
      statement = getAutoSession().createStatement(sql);
      resultSet = getAutoSession().executeQuery(statement);
      resultSet.next();
      // This check also requires exactly one matching column, here PARENT_INSTANCE on
      // VP_CLASS_REF. The cached answer is cleared by disconnect and asked again afterwards.
      if (resultSet.getInt(1) == 1) {
        containsSvc = true;
      }
      m_supportsParents = new Boolean(containsSvc);
      statement.close();
    }
    catch (VdbSQLException vdbException)
    {
      if (Vtd.DEBUG) {
        Vtd.TRACE("VtdCPSession.supportsParents : VdbSQLException generated");
      }
      throw vdbException;
    }
    catch (VdbLostConnectionException vdbException)
    {
      if (Vtd.DEBUG) {
        Vtd.TRACE("VtdCPSession.supportsParents : VdbLostConnectionException generated");
      }
      throw vdbException;
    }
    finally { if (statement != null) statement.close(); }  

    if (Vtd.DEBUG) {
      Vtd.TRACE("  * " + m_supportsParents.booleanValue());
    }
    return (m_supportsParents.booleanValue());
  }
  // check for PERFORMANCE classes support
  public boolean supportsPerfClass() throws Exception {
    VdbResultSet  resultSet   = null;
    VdbStatement  statement   = null;
    String        sql         = null;
    boolean       containsSvc = false;

    if (Vtd.DEBUG) {
      Vtd.TRACE("VtdCPSession.supportsPerfClass");
    }

    // check if we've cached the answer
    if (m_supportsPerfClass != null) {
      if (Vtd.DEBUG) {
        Vtd.TRACE("  * " + m_supportsPerfClass.booleanValue());
      }
      return (m_supportsPerfClass.booleanValue());
    }

    // else, we have no cache, query Database to find out
    try
    {
      sql       = new String("/* OracleOEM */ select count(*) from user_tab_columns where " +
                             "table_name = 'VP_CLASS_REF' and (column_name = 'CLASS_ID_TEXT'" +
                             " or column_name = 'COMBINE_TARGETS' or column_name = 'SNAPSHOT'" +
                             " or column_name = 'AGGREGATES')");

      if (Vtd.DEBUG) {
        Vtd.TRACE("  * SQL = " + sql);
      }
      statement = getAutoSession().createStatement(sql);
      resultSet = getAutoSession().executeQuery(statement);
      resultSet.next();
      // Any one of the four columns is enough. For example, a schema with only SNAPSHOT gives a
      // count of 1, which yields true.
      if (resultSet.getInt(1) >= 1) {
        containsSvc = true;
      }
      m_supportsPerfClass = new Boolean(containsSvc);
      statement.close();
    }
    catch (VdbSQLException vdbException)
    {
      if (Vtd.DEBUG) {
        Vtd.TRACE("VtdCPSession.supportsPerfClass : VdbSQLException generated");
      }
      throw vdbException;
    }
    catch (VdbLostConnectionException vdbException)
    {
      if (Vtd.DEBUG) {
        Vtd.TRACE("VtdCPSession.supportsPerfClass : VdbLostConnectionException generated");
      }
      throw vdbException;
    }
    finally { if (statement != null) statement.close(); }

    if (Vtd.DEBUG) {
      Vtd.TRACE("  * " + m_supportsPerfClass.booleanValue());
    }
    return (m_supportsPerfClass.booleanValue());
  }

  public String validateDatabaseVersion() throws Exception {
  
    String            sql         = null;
    VdbResultSet      resultSet   = null;
    VdbStatement      statement   = null;

    try
    {
      sql       = new String("/* OracleOEM */ select dg_version from vp_version");
      statement = getAutoSession().createStatement(sql);
      resultSet = getAutoSession().executeQuery(statement);
      resultSet.next();
      // m_version is stored here, and getDatabaseVersion stays null until this method succeeds.
      m_version = resultSet.getString(1);
      statement.close();

    }
    catch (VdbSQLException vdbException)
    {
      // ORA-00942: table or view does not exist
      if(vdbException.reason.startsWith("ORA-00942")){
        // A missing vp_version table becomes a VtdException with a formatted message instead of
        // the raw SQL error. Other SQL errors are rethrown as they are.
        throw (new VtdException(VtdMsgStr.formatMessage("0039")));
      }

      if (Vtd.DEBUG) {
        Vtd.TRACE("VtdCPSession.getDatabaseVersion : VdbSQLException generated");
      }
      throw vdbException;
    }
    catch (VdbLostConnectionException vdbException)
    {
      if (Vtd.DEBUG) {
        Vtd.TRACE("VtdCPSession.getDatabaseVersion : VdbLostConnectionException generated");
      }
      throw vdbException;
    }
    finally { if (statement != null) statement.close(); }

    // An exact match on "0.1.0" shows a message box and skips the fill-in; any other version runs
    // it. In both cases the version is returned.
    if(m_version.compareTo("0.1.0")==0){
      Vtd.MessageBox(new BufferedFrame(), VtdMsgStr.formatMessage("0040"), 2056);
    }else{
      // check for blank SVC_TYPEs
      fixAnalysisRefServiceType();
    }
    return(m_version);
  }
}
