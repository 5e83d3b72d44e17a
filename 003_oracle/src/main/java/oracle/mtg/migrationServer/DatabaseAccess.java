/*
 * Opens and hands out JDBC connections to a migration repository and a destination database, each
 * of which may be Oracle Lite (a "jdbc:polite:" URL) or Oracle 8i (an oci8 or thin URL). init must
 * run first, because it fetches the shared services, registers this object for general preference
 * changes and builds the three connection caches. One of the test…RepositoryConnection methods
 * then stores the repository credentials and URL that getRepositoryConnection, getJDBCVersion and
 * getRepositoryDescription reuse. Destination connections read credentials and service from the
 * project service, and ask the Oracle model on every call whether the destination is Lite. The row
 * prefetch size comes from the ROW_PREFETCH general preference.
 */
package oracle.mtg.migrationServer;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import oracle.jdbc.driver.OracleDriver;
import oracle.lite.poljdbc.OracleConnection;
import oracle.mtg.migration.MigrationBadRepositoryException;
import oracle.mtg.migration.MigrationException;
import oracle.mtg.migration.MigrationNoRepositoryException;
import oracle.mtg.migration.MigrationOldRepositoryException;
import oracle.mtg.migration.MigrationSQLException;
import oracle.mtg.migration.VersionInfo;
import oracle.mtg.migrationUI.PreferenceHandler;
import oracle.mtg.migrationUI.PreferenceListener;
import oracle.mtg.migrationUI.PreferenceWindow;
import oracle.mtg.oracleModel.server.OracleModelImpl;
import oracle.mtg.plugin.server.ConnectionCache;

public class DatabaseAccess 
  implements WorkbenchUtility, PreferenceListener, ResConsts
{
  /**
   * Holds the messages used for repository errors, looked up by the ResConsts keys.
   */
  static ResourceBundle res = 
    ResourceBundle.getBundle(
      "oracle.mtg.migrationServer.MigrationServerRes");
  private MigrationServer _workbenchServer = null;
  private PreferenceServiceImpl _prefService;
  private OracleModelImpl _oracleModel;
  private ProjectImpl _projectService;

  /**
   * Set only after a registration succeeds, so a failed registration is tried again on the next
   * call.
   */
  private boolean _8iDriverRegistered = false;
  private boolean _oliteDriverRegistered = false;

  /**
   * Starts true and is rewritten by each successful repository test; isRepositoryOLite and
   * getRepositoryDescription read it.
   */
  private boolean _bRepositoryLite = true;
  private boolean _bDestinationLite = false;

  /**
   * These stay null until a test…RepositoryConnection call, and are then passed unchanged to the
   * repository cache.
   */
  private String _repUsername;
  private String _repPassword;

  private String _repService;
  private String _repUrl;

  /**
   * Default cache size, used when the CACHE_SIZE system property is absent, empty or not above 1.
   */
  private int CACHE_SIZE = 5;

  private ConnectionCache _repCache;
  private ConnectionCache _destCache;
  private ConnectionCache _userDestCache;

  // Number of rows to prefetch
  private int _prefetchSize = 100;

  /**
   * Only stores the server; the services and caches stay null until init runs.
   */
  public DatabaseAccess(MigrationServer workbenchServer) 
  {
    _workbenchServer = workbenchServer;
  }


  // ---------------------------------------------------------------
  // WorkbenchUtility override methods
  // ---------------------------------------------------------------
  public synchronized void init()
  {
    _oracleModel   = _workbenchServer.getOracleModelService();
    _prefService   = _workbenchServer.getPreferenceService();

    PreferenceWindow
      .register("oracle.mtg.migrationUI.GeneralPrefHandler",
                this);

    _projectService = _workbenchServer.getProjectService();

    // For example, -DCACHE_SIZE=10 gives caches of 10, while "1" or "0" keeps 5; a non-numeric
    // value makes parseInt throw NumberFormatException out of init.
    String sProp = System.getProperty("CACHE_SIZE");
    int cacheSize = CACHE_SIZE;
    if (sProp != null && sProp.length() != 0)
    {
      int iProp = Integer.parseInt(sProp);
      if (iProp > 1)
        cacheSize = iProp;
    }

    _repCache  = new ConnectionCache(cacheSize, false);
    _destCache = new ConnectionCache(cacheSize, false);
    // The per-user cache is built with -1 and does not take the CACHE_SIZE value.
    _userDestCache = new ConnectionCache(-1, false);
  }

  public synchronized void deinit()
  {
    // The null checks let deinit run even when init never did.
    if(_repCache != null)
    {
      _repCache.closeConnections();
    }

    if(_destCache != null)
    {
      _destCache.closeConnections();
    }

    if(_userDestCache != null)
    {
      _userDestCache.closeConnections();
    }
  }


  /**
   * Before any repository test has run, the credentials and URL passed here are still null.
   */
  public String getJDBCVersion()
  {
    // uses the repository credentials and URL
    return _repCache.getJDBCVersion(_repUsername, 
                                    _repPassword,
                                    _repUrl);
  }

  public String getRepositoryUsername()
  {
    return _repUsername;
  }

  public String getRepositoryPassword() 
  { 
    return _repPassword; 
  }

  public String getRepositoryService() 
  {
    return _repService;
  }

  /**
   * Credentials are stored before the connect attempt, so a failed attempt still replaces the
   * previous ones; the Lite flag changes only after a connection is obtained.
   */
  public synchronized Connection 
  test8iLiteRepositoryConnection(String username, 
                                 String password, 
                                 String service)
    throws MigrationNoRepositoryException, 
           MigrationOldRepositoryException, 
           MigrationBadRepositoryException,
           SQLException
  {
    Connection rval = null;

    _repUsername = username;
    _repPassword = password;
    _repService  = service;

    try
    {
      _registerOLiteDriver();
      _repUrl = _constructOLiteURL(_repService);
      // A connection of another class fails the cast, and the catch below turns that into a
      // SQLException as well.
      rval = (OracleConnection)_repCache.getConnection(_repUsername,
                                                       _repPassword,
                                                       _repUrl);
      _bRepositoryLite = true;
    }
    catch (Exception e)
    {
      // Only the message survives; the original error code and cause are dropped.
      throw new SQLException(e.getMessage());
    }

    // Throws the no, old or bad repository exception when the version check fails, so no prefetch
    // is set in that case.
    _isValidRepository(rval);

    try
    {
      String sVal = _prefService.getGeneralPref("ROW_PREFETCH");

      if(sVal != null)
      {
        // A non-numeric preference throws NumberFormatException, which the SQLException handler
        // does not catch, so it reaches the caller.
        _prefetchSize = (new Integer(sVal)).intValue();
      }

      ((OracleConnection)rval).setDefaultRowPrefetch(_prefetchSize);
    }
    catch (SQLException sqle)
    {
      // A failure to set the prefetch is only logged; the connection is still returned.
      System.out.println(
        "DatabaseAccess.test8iLiteRepositoryConnection() - " + 
        sqle.getMessage());
    }
    
    return rval;
  } // test8iLiteRepositoryConnection

  /**
   * Same sequence as the Lite test, but it uses the 8i driver and URL and clears the repository
   * Lite flag.
   */
  public synchronized Connection 
  test8iRepositoryConnection(String username, 
                             String password, 
                             String service)
    throws MigrationNoRepositoryException, 
           MigrationOldRepositoryException, 
           MigrationBadRepositoryException,
           SQLException
  {
    Connection rval = null;

    _repUsername = username;
    _repPassword = password;
    _repService  = service;

    try
    {
      _register8iDriver();
      _repUrl = _construct8iURL(_repService);
      rval = (oracle.jdbc.driver.OracleConnection)
              _repCache.getConnection(_repUsername,
                                      _repPassword,
                                      _repUrl);
      _bRepositoryLite = false;
    }
    catch (Exception e)
    { 
      throw new SQLException(e.getMessage());
    }

    _isValidRepository(rval);

    try
    {
      String sVal = _prefService.getGeneralPref("ROW_PREFETCH");

      if(sVal != null)
      {
        _prefetchSize = (new Integer(sVal)).intValue();
      }

      ((oracle.jdbc.driver.OracleConnection)rval).setDefaultRowPrefetch(_prefetchSize);
    }
    catch (SQLException sqle)
    {
      System.out.println("DatabaseAccess.test8iRepositoryConnection() - " + 
                         sqle.getMessage());
    }

    return rval;
  }

  /**
   * Reuses the credentials and URL stored by the last repository test, and wraps any cache failure
   * as MigrationSQLException.
   */
  public Connection getRepositoryConnection()
    throws MigrationSQLException
  {
    Connection conn = null;

    try
    {
      conn = _repCache.getConnection(_repUsername,
                                     _repPassword,
                                     _repUrl);
    }
    catch (SQLException sqle)
    {
      throw new MigrationSQLException(sqle.getMessage());
    }

    return conn;
  }

  public void closeRepositoryConnection(Connection conn)
  {
    _repCache.closeConnection(conn);
  }

  public void releaseRepositoryConnection(Connection conn)
  {
    _repCache.releaseConnection(conn);
  }

  /**
   * Chooses the driver and URL on each call from the current destination type, and records that
   * type in _bDestinationLite.
   */
  public Connection getDestinationConnection()
    throws MigrationSQLException
  {
    Connection conn = null;
    String url = "";
    try
    {
      // if destination service is OLite then connect to lite
      // else to 8i
      if(this.isDestinationOLite())
      {
        _registerOLiteDriver();
        url = _constructOLiteURL(_projectService.getDestinationService());
        _bDestinationLite = true;
      }
      else
      {
        _register8iDriver();
        url = _construct8iURL(_projectService.getDestinationService());
        _bDestinationLite = false;
      }

    conn = _destCache.getConnection(_projectService.getDestinationUsername(),
                                    _projectService.getDestinationPassword(),
                                    url);
      
    }
    catch (SQLException sqle)
    {
      throw new MigrationSQLException(sqle.getMessage());
    }
    catch (MigrationException mie)
    {
      // Covers MigrationException thrown while reading the project's destination settings.
      throw new MigrationSQLException(mie.getMessage());
    }

    return conn;
  }


  public void releaseDestinationConnection(Connection conn)
  {
    _destCache.releaseConnection(conn);
  }

  public void closeDestinationConnections()
  {
    _destCache.closeConnections();
  }

  /**
   * Closes only the given connection through the destination cache.
   */
  public void closeDestinationConnections(Connection conn)
  {
    _destCache.closeConnection(conn);
  }


  // This method allows client to get connection with its own user
  // name/password
  public Connection getUserDestinationConnection(String username,
                                                 String password)
    throws MigrationSQLException
  {
    Connection conn = null;
    String url = "";
    try
    {
      // if destination service is OLite then connect to lite
      // else to 8i
      if(this.isDestinationOLite())
      {
        _registerOLiteDriver();
        url = _constructOLiteURL(_projectService.getDestinationService());
      }
      else
      {
        _register8iDriver();
        url = _construct8iURL(_projectService.getDestinationService());
      }

      conn = _userDestCache.getConnection(username,
                                          password,
                                          url);
    }
    catch (SQLException sqle)
    {
      MigrationSQLException e = new MigrationSQLException(sqle.getMessage());
      // Unlike the other wrappers, this one keeps the database error code so callers can react to
      // it.
      e.setErrorCode(sqle.getErrorCode());
      throw e;
    }
    catch (MigrationException mie)
    {
      throw new MigrationSQLException(mie.getMessage());
    }

    return conn;
  }

  public void releaseUserDestinationConnection(Connection conn)
  {
    _userDestCache.releaseConnection(conn);
  }

  public void closeUserDestinationConnection(Connection conn)
  {
    _userDestCache.closeConnection(conn);
  }

  /**
   * Closes through the per-user cache the connections opened for this username.
   */
  public void closeUserDestinationConnections(String username)
  {
    _userDestCache.closeUserConnections(username);
  }

  //--------------------------------------------------------------
  // preferenceListener methods
  //--------------------------------------------------------------
  public void preferenceChanged(PreferenceHandler ph, String panelName)
  {
    String sVal = _prefService.getGeneralPref("ROW_PREFETCH");

    if(sVal != null)
    {
      _prefetchSize = (new Integer(sVal)).intValue();
    }
  }


  // this method uses current destination type (ensures that privileges
  // and user information of destination is queried)
  public boolean isDBAUser(String username, String password, String service)
    throws SQLException
  {
    boolean bRet = false;
    Connection srcConn = null;
    Statement stmt = null;
    try
    {
      if(this.isDestinationOLite())
      {
        // connect to lite
        _registerOLiteDriver();
        srcConn = DriverManager.getConnection(_constructOLiteURL(service),
                                              username,
                                              password);

        srcConn.setAutoCommit(true);

        // get the roles
        String sQuery;

        // SYSTEM is always treated as DBA
        if(username.equalsIgnoreCase("SYSTEM"))
        {
          // Returns before any query, and the finally block still closes the connection.
          return true;
        }

        // if olite, the user has a pol_ref
        sQuery = "select decode(b.\"GType\",0,'ALL',1,'SELECT',2,'DELETE',3,'INSERT',4,'UPDATE',6,'DDL',7,'ADMIN',8,'DBA',9,'RESOURCE','UNKNOWN') from all_users a, all_privileges b where a.POL_REF = b.\"Grantee1\" and a.USERNAME = ?";
        // Each row names one privilege of the user through the decode; a DBA or DDL grant makes
        // the user count as a DBA.
        PreparedStatement pstmt = srcConn.prepareStatement(sQuery);
        stmt = pstmt;
        // The username is upper-cased before it is compared with USERNAME.
        pstmt.setString(1, username.toUpperCase());

        ResultSet rs = pstmt.executeQuery();

        while(rs.next())
        {
          String sUser = rs.getString(1).trim();
          if(sUser.equalsIgnoreCase("DBA") ||
             sUser.equalsIgnoreCase("DDL"))
          {
            bRet = true;
          }
        }
      }
      else
      {
        _register8iDriver();
        srcConn = DriverManager.getConnection(_construct8iURL(service),
                                              username,
                                              password);

        srcConn.setAutoCommit(true);

        // check if the user has DBA role
        String sQuery = "select * from user_role_privs where granted_role = 'DBA'";

        stmt = srcConn.createStatement();
        // Any row means the connected user holds the DBA role; result sets are closed when the
        // statement closes in finally.
        ResultSet rs = stmt.executeQuery(sQuery);

        while(rs.next())
        {
          bRet = true;
        }
      }
    }
    catch (SQLException sqle)
    {
      // Errors with this code are swallowed and the method returns whatever bRet held at that
      // point; all other SQL errors are rethrown.
      if(sqle.getErrorCode() != 24347)
        throw sqle;
    }
    finally
    {
      // close stmt and conn
      try
      {
        if(stmt != null)
          stmt.close();
      }
      catch (SQLException sqle1) {}

      try
      {
        if(srcConn != null)
          srcConn.close();
      }
      catch (SQLException sqle1) {}
    }

    return bRet;
  }


  // ---------------------------------------------------------------
  // private method
  // ---------------------------------------------------------------
  private void _isValidRepository(Connection conn)
    throws MigrationNoRepositoryException,
           MigrationOldRepositoryException,
           MigrationBadRepositoryException
  {
    int version;
    ResultSet rs;
    Statement stmt = null;

    try
    {
      stmt = conn.createStatement();
      rs = stmt.executeQuery("select VERSION from MTG_VERSION");

      // no rows, then bad repository
      if (! rs.next())
      {
        String msg = res.getString(INVALID_REPOSITORY_VERSION);

        try
        {
          if(stmt != null)
            stmt.close();
        }
        catch (SQLException sqle) {}

        throw new MigrationBadRepositoryException(msg, conn);
      }

      // Only the first row is checked.
      version = rs.getInt(1);
      if (version != VersionInfo.CURRENT_VERSION)
      {
        stmt.close();

        throw new 
          MigrationOldRepositoryException(res.getString(OLD_REPOSITORY_VERSION),
                                          conn, version);
      }

      stmt.close();
    }
    catch (SQLException sqle)
    {
      try
      {
        if(stmt != null)
          stmt.close();
      }
      catch (SQLException sqle1) {}

      // a SQLException means that metadata tables or sequences were not
      // created or VERSION table was not populated - so it is repository
      // does not exist or is a bad repository
      throw new 
        MigrationNoRepositoryException(res.getString(CREATE_REPOSITORY),
                                       conn);
    }
  }

  /**
   * For example, service "mydb" gives "jdbc:polite:mydb"; a null service gives "jdbc:polite:null".
   */
  private String _constructOLiteURL(String service)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("jdbc:polite:");
    buffer.append(service);

    return buffer.toString();
  }

  private String _construct8iURL(String service)
  {
    StringBuffer buffer = new StringBuffer();

    if (service == null || service.length() == 0)
    {
      buffer.append("jdbc:oracle:oci8:@");    
    }
    else
    {
      // check for thin driver
      if(service.indexOf(":") == -1)
      {
        buffer.append("jdbc:oracle:oci8:@");
      }
      else
      {
        buffer.append("jdbc:oracle:thin:@");
      }

      buffer.append(service);
    }

    return buffer.toString();
  }

  /**
   * Failures are only printed and never thrown, so callers go on to connect and get the connect
   * error instead.
   */
  private synchronized void _register8iDriver()
    throws SQLException
  {
    if (! _8iDriverRegistered)
    {
      try
      {
        DriverManager.registerDriver(new OracleDriver());

        _8iDriverRegistered = true;
      }
      catch (Exception e)
      {
        System.out.println("EXCEPTION : " + e);
      }
    }
  }

  private synchronized void _registerOLiteDriver()
    throws SQLException
  {
    if (! _oliteDriverRegistered)
    {
      try
      {
        // Loading the driver class is relied on to register it with DriverManager, as JDBC drivers
        // do in their static initializers.
        Class.forName("oracle.lite.poljdbc.POLJDBCDriver");
        _oliteDriverRegistered = true;
      }
      catch (Exception e)
      {
        System.out.println("EXCEPTION : " + e);
      }
    }
  }

  public boolean isRepositoryOLite()
  {
    return _bRepositoryLite;
  }

  /**
   * Any exception from the Oracle model is printed and the destination is then treated as 8i.
   */
  public boolean isDestinationOLite()
  {
    boolean destinationIsLite = false;

    try
    {
      destinationIsLite = _oracleModel.isDestinationOLite();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return destinationIsLite;
  }
  
  public boolean isWindowsOS()
  {
    boolean rval = false;

    String sProp = System.getProperty("os.name");
    
    // Only these exact names match, so any other os.name value, including other Windows names,
    // gives false.
    if(sProp.equalsIgnoreCase("Windows NT") ||
       sProp.equalsIgnoreCase("Windows 95") ||
       sProp.equalsIgnoreCase("Windows 98"))
    {
      rval = true;
    }

    return rval;
  }

  /**
   * Connects directly through DriverManager and not through a cache; it refreshes _prefetchSize
   * but does not apply it to the returned connection.
   */
  public synchronized Connection 
  test8iConnection(String username, 
                   String password, 
                   String service)
    throws SQLException
  {
    Connection conn = null;

    try
    {
      _register8iDriver();
      conn = DriverManager.getConnection(_construct8iURL(service),
                                         username,
                                         password);
    }
    catch (Exception e)
    {
      throw new SQLException(e.getMessage());
    }
    

    try
    {
      String sVal = _prefService.getGeneralPref("ROW_PREFETCH");

      if(sVal != null)
      {
        _prefetchSize = (new Integer(sVal)).intValue();
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return conn;
  }

  /**
   * Gives the product name and version for Lite and the version alone for 8i; on any error it logs
   * and returns "unknown".
   */
  public String getRepositoryDescription()
  {
    String rval = "unknown";

    Connection conn = null;

    try
    {
      conn  = getRepositoryConnection();

      if(isRepositoryOLite())
      {
        rval = conn.getMetaData().getDatabaseProductName() + 
                        " " + conn.getMetaData().getDatabaseProductVersion();
      }
      else
      {
        rval = conn.getMetaData().getDatabaseProductVersion();
      }

    }
    catch (Exception e)
    {
      System.out.println("DatabaseAccess.getRepositoryDescription(): " + 
                         e.toString());
    }
    finally
    {
      // Runs even when getRepositoryConnection failed, in which case null is passed to the cache.
      releaseRepositoryConnection(conn);
    }

    return rval;
  }
}
