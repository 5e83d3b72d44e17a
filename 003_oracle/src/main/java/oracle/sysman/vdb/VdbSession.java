/*
 * Wraps one JDBC connection to a database with a usage count, connect-descriptor resolution,
 * cached facts about the connected instance, and helpers for statements, startup and shutdown. A
 * session is set up by doConstruct. It then either connects at once through establishConnection or
 * only resolves its connect descriptor with buildConnectionInformation. Methods that need SQL test
 * connectMade; without a connection they fall back to defaults or to the VdbJdbcExt helper. Most
 * instance lookups (version, banner, option states, block size, privileges, spfile details) are
 * computed on first use and kept in fields, and resetCache and the startup and shutdown paths
 * clear only some of them. JDBC failures routed through processError become
 * VdbLostConnectionException or VdbSQLException, and close, disconnect and forcedClose use
 * userCount and connectMade to decide whether the connection is really closed and handed back to
 * the factory.
 */
package oracle.sysman.vdb;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.lite.poljdbc.OracleConnection;
import oracle.net.common.NetGetEnv;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.StructDescriptor;
import oracle.sysman.dateFormat.BadOracleDateFormatException;
import oracle.sysman.dateFormat.OracleDateFormat;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vxx.VxxAuxFinalizeable;
import oracle.sysman.vxx.VxxAuxFinalizer;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxNLSLocale;
import oracle.sysman.vxx.VxxTargCredComparator;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VdbSession
  implements VxxAuxFinalizeable
{
  public boolean usingOrb = true;

  /**
   * Helper for work that does not go through the held connection: startup, shutdown, status,
   * archive details, and version and banner when unconnected. It is created lazily on first need
   * and shared with a session that takes this one over.
   */
  protected VdbJdbcExt jdbcExt = null;

  /** Session type for auto-commit sessions */
  static final int AutoCommitSession = 1;
  /** Session type for transaction sessions */
  static final int TransactionSession = 2;

  /**
   * Shared by every session; incrIdCounter returns the current value and then increments it, so
   * ids run 0, 1, 2 in creation order.
   */
  private static int idCounter = 0;
  /**
   * Static, so it holds the protocol of the most recent construction for all sessions. Every
   * constructor copies VdbSessionFactory.protocol into it, and _isOliteConnection and
   * getConnectString branch on its prefix.
   */
  private static String jdbcProtocol;
  
  /**
   * Receives releaseSession and releaseCRSSession calls and supplies the Vdn store and the
   * repository credentials. It stays null in a session built by the takeover constructor, which
   * does not copy it.
   */
  private VdbSessionFactory m_factory = null;
  /**
   * Number of setCRSActive(true) calls not yet matched by setCRSActive(false); it is read and
   * written only while _crsLock is held.
   */
  private int m_nCRSActive = 0;
  private Object _crsLock = new Object();

  protected int type;
  protected int id;
  /**
   * Server session id read from V$MYSTAT after connecting, or this.id when that query fails.
   */
  protected int dbSid = 0;
  /**
   * Number of users sharing the connection. isConnected is true while it is above zero,
   * establishConnection sets it to 1, and close only tears down when decrementing reaches zero.
   */
  protected int userCount;
  protected boolean attemptingReconnect;
  protected VxxTargetCredentials credentials;
  /**
   * Null before connecting, after _shutdowned and in a session that has been taken over; methods
   * guard on connectMade rather than on this reference.
   */
  protected Connection connection;
  /**
   * True only while this object opened the connection itself and has not closed it. A taking-over
   * session inherits the donor's value, and the donor is reset to false.
   */
  private boolean connectMade = false;
  /**
   * Properties handed to DriverManager. doConstruct may add internal_logon and establishConnection
   * adds user and password on every connect; the takeover constructor shares the same Properties
   * object.
   */
  protected Properties connectionProperties;

  /**
   * Static, so reassigning it in doConstruct, in the takeover constructor or in setSessionLocale
   * changes the bundle seen by every session.
   */
  private static MessageBundle msgBundle;
  private Locale m_locale = Locale.getDefault();
  private String m_NLSDateFormat = VdbUtil.DEFAULT_NLS_DATE_FORMAT;
  private String m_NLSTimestampFormat = VdbUtil.DEFAULT_NLS_TIMESTAMP_FORMAT;
  /**
   * One state per option index from 0 to 22: 0 unknown, 1 installed, 2 not installed. Every
   * constructor allocates it with 23 slots, and isOptionSupported, isItemInstalled and the private
   * option checks fill it lazily.
   */
  short[] m_OptionSupported = null;
  /**
   * Tri-state cache for isFilemapSupported: 3 means not yet checked, 2 not supported, 1 supported.
   */
  private short m_filemapSupported = 3;
  /**
   * -1 until userHasSYSDBAPrivilege computes it from the user name and role; afterwards it is 0,
   * SYSDBA or SYSOPER.
   */
  private int m_userHasSYSDBAPrivilege = -1;
  /**
   * -1 until a privilege query sets it to 1 or 0. checkSysPrivs, hasCMPrivs and
   * hasAdditionalDbappsPrivs all write it, so whichever succeeds first seeds the value that
   * hasAdditionalDbappsPrivs returns without querying.
   */
  private int m_userHasAdditionalDbappsPrivs = -1;

  /**
   * Trace line written by doFinalization before it closes a session that was still connected when
   * collected.
   */
  private static String m_sSessionClosedInFinalizer = "*** JDBC SESSION CLOSED IN FINALIZER! ***";
  private VxxAuxFinalizeable m_f = null;

  // Oracle error codes used to derive the database state

  public static final int NOT_AVAILABLE               = 1034;
  /**
   * processExceptionToSetDBState maps these codes to database states: NOT_AVAILABLE to 0,
   * NOT_MOUNTED to 1, NOT_OPEN to 2 and NOT_EXISTS to -1. NOT_AVAILABLE is also compared with the
   * helper's errorId, and NOT_OPEN with query errors in checkSysPrivs.
   */
  public static final int NOT_MOUNTED                 = 1507;
  public static final int NOT_OPEN                    = 1219;
  public static final int NOT_EXISTS                  = 942;  

  /** Privilege level returned by userHasSYSDBAPrivilege() */
  public static final int  SYSDBA   = 1;
  /** Privilege level returned by userHasSYSDBAPrivilege() */
  public static final int  SYSOPER  = 2;

  // cached fields:
  private int dbBlockSize = -1;
  /**
   * Set and returned unchanged by setOemUserName and getOemUserName; no other method of the
   * session reads it.
   */
  private String m_oemUserName = null;
  /**
   * Built once by getSPFileInfo and kept until resetCache clears it.
   */
  private VdbSPFileInfo _spfileInfo = null;

  /**
   * Per-session caches of collection and object type descriptors, keyed by type name. A name may
   * live in only one of the two tables, which getArrayDescriptor and getStructDescriptor enforce.
   */
  private Hashtable m_htArrayDescriptors = new Hashtable ();
  private Hashtable m_htStructDescriptors = new Hashtable ();
  
  /**
    * Table of open statements.  Statements still open when the session
    * is closed are logged and closed.
    */
  private Hashtable m_statementTable = null;
  /** True if statement tracking is enabled */
  private boolean m_statementTrackingEnabled = false;

  /**
   * Used for tagging SQL statements so the ones issued by
   * Oracle Enterprise Manager can be recognized
  */
  public boolean SQL_TAGGING_ENABLED = true;
  /**
   * Prepended to SQL text by createStatement(String) and createCallableStatement while the
   * session's SQL_TAGGING_ENABLED is true. It is static and not final, so a change applies to
   * every session.
   */
  public static String OEM_SQL_TAG = "/* OracleOEM */ ";

  /**
  * Create a VdbSession that takes over the connection of another
  * VdbSession. The original session is marked as closed.
  * @param   session A prepared session, ready for extension.
  * @exception VdbLostConnectionException Thrown if the
  *              connection was lost during this method call.
  */
  protected VdbSession(VdbSession session)
     throws VdbLostConnectionException, VdbSQLException
  {
    // Scalar and reference fields are copied one by one. The connection, credentials and
    // Properties object are then shared with the donor until the donor is reset at the end.
    this.id = session.id;
    this.type = session.type;
    this.dbSid = session.dbSid;
    this.jdbcExt = session.jdbcExt;
    this.usingOrb = session.usingOrb;
    this.m_locale = session.getLocale();
    this.m_NLSDateFormat = session.getNLSDateFormat();
    this.m_NLSTimestampFormat = session.getNLSTimestampFormat();
    this.msgBundle = session.getMessageBundle();
    this.userCount = session.userCount;
    this.connection = session.connection;
    this.connectMade = session.isRealConnection();
    this.credentials = session.credentials;
    this.m_servHost = session.m_servHost;
    this.m_servPort = session.m_servPort;
    this.m_servSID = session.m_servSID;
    this.m_sessLocale = session.getSessionLocale();
    // Rewrites the static protocol for all sessions, taking the factory's current value rather
    // than anything held by the donor.
    this.jdbcProtocol = VdbSessionFactory.protocol;
    this.connectDescriptor = session.getConnectDescriptor();
    this.attemptingReconnect = session.attemptingReconnect;
    this.connectionProperties = session.connectionProperties;
    this.SQL_TAGGING_ENABLED = session.SQL_TAGGING_ENABLED;
    this.m_banner = session.getBaseBanner();
    // Enabling tracking gives this session a new empty table; statements tracked by the donor are
    // not moved into it.
    if (session.isStatementTrackingEnabled())
      setStatementTracking(true);

    // Recomputes connectString and connectDescriptor, overwriting the host, port and SID copied
    // above with the parts it resolves. m_factory is still null here, so the central store lookup
    // is skipped.
    buildConnectionInformation (this.credentials, this.jdbcProtocol);

    // A fresh array, so later option updates in this session leave the donor's cache alone; the
    // donor must hold a 23-entry array, which every constructor allocates.
    m_OptionSupported = new short[23];
    for (int ix=0; ix <= 22; ix++)
      m_OptionSupported[ix] = session.m_OptionSupported[ix];


    // ...and mark old one closed:
    session.userCount = 0;
    // With userCount at 0 the donor reports isConnected false, so its close, disconnect,
    // forcedClose and finalize leave the shared connection alone.
    session.connection = null;
    session.connectMade = false;
  }



  // constructors:
  // NOTE: Any of these constructors may throw VdbSQLException and
  // construction is being abandoned if that occurs.
  /**
   * @param   credentials     username/password/service
   * @param   factory         the factory to associate with the session
   */
  protected VdbSession (VxxTargetCredentials credentials,
                        VdbSessionFactory factory)
    throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.SESSION_DEBUG)
      VxxtTRACE.out ("VdbSession construction; credentials: " 
                     + credentials.toString (), 2);

    if (Vdb.VERBOSE_SESSION_DEBUG)
      VxxtTRACE.out (new Throwable ());

    // Must run first: it fills the credentials, factory, id and connectionProperties that
    // establishConnection relies on.
    doConstruct (credentials, factory);

    // establishConnection resolves the descriptor, opens the connection and sets userCount to 1.
    // processError turns any failure into an exception, so construction is abandoned and no
    // session is returned.
    this.connection = this.establishConnection (this.credentials, jdbcProtocol);
    this.connectMade = true;
    // Sets the driver's default row prefetch to 250 when the connection supports it; see
    // setQueryBatchSize.
    this.setQueryBatchSize (250);

    // In a fresh object the array is still null here, so it is allocated and the loop marks every
    // option unknown.
    if (this.m_OptionSupported == null)
      this.m_OptionSupported = new short[23];
    for (int ix=0; ix <= 22; ix++)
      this.m_OptionSupported[ix] = 0;

  }

  /**
   * Acts like the two-argument constructor when connectNow is true. When it is false only the
   * connect descriptor and URL are resolved, and connectMade stays false and userCount stays 0, so
   * SQL-based lookups return defaults until setConnection or a startup call connects.
   */
  protected VdbSession (VxxTargetCredentials credentials,
                        VdbSessionFactory factory,
                        boolean connectNow)
    throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.SESSION_DEBUG)
      VxxtTRACE.out ("VdbSession construction; credentials: " 
                     + credentials.toString (), 2);

    if (Vdb.VERBOSE_SESSION_DEBUG)
      VxxtTRACE.out (new Throwable ());

    doConstruct (credentials, factory);

    if (connectNow)
    {
      this.connection = this.establishConnection (this.credentials, jdbcProtocol);
      this.connectMade = true;
      this.setQueryBatchSize (250);
    }
    else
    {
      // Can still throw VdbSQLException when a thin-protocol service cannot be resolved from
      // tnsnames.
      buildConnectionInformation (this.credentials, jdbcProtocol);
    }

    if (this.m_OptionSupported == null)
      this.m_OptionSupported = new short[23];
    for (int ix=0; ix <= 22; ix++)
      this.m_OptionSupported[ix] = 0;
  }
  
  /**
   * Fills the per-session identity and JDBC properties without opening anything. The role tests
   * map a role of SYSDBA or SYSOPER, in any letter case, to the internal_logon property; any other
   * role gets no such property.
   */
  private void doConstruct (VxxTargetCredentials credentials,
                            VdbSessionFactory factory)
  {
    // The field is static, so the bundle is loaded once for all sessions; later sessions keep the
    // bundle of the first session or of the last locale change.
    if (this.msgBundle == null)
    {
      this.msgBundle = MessageBundle.getMessageBundle("Vdb", m_locale);
    }

    this.setFactory (factory);
    this.credentials = credentials; 
    this.jdbcProtocol = VdbSessionFactory.protocol;
    // Each constructed session gets a fresh id, while a takeover session keeps its donor's id.
    this.id = this.incrIdCounter ();
    this.userCount = 0;
    this.attemptingReconnect = false;
    this.connectionProperties = new Properties ();

    // credentials.role must be non-null here, because equalsIgnoreCase is called on it directly.
    if (this.credentials.role.equalsIgnoreCase ("SYSDBA"))
    {
      this.connectionProperties.put ("internal_logon", "sysdba" );
      if (Vdb.VERBOSE_SESSION_DEBUG)
        VxxtTRACE.out ("Connecting as " + this.credentials.role,
                       2);
    }
    if (this.credentials.role.equalsIgnoreCase ("SYSOPER"))
    {
      this.connectionProperties.put ("internal_logon", "sysoper" );
      if (Vdb.VERBOSE_SESSION_DEBUG)
        VxxtTRACE.out ("Connecting as " + this.credentials.role,
                       2);
    }

    // Each session starts from the global tagging flag and can later diverge through
    // setSQLTaggingOn.
    this.SQL_TAGGING_ENABLED = Vdb.SQL_TAGGING_ENABLED;

  } // doConstruct ()

  protected void setFactory (VdbSessionFactory factory)
  {
    if (Vdb.VERBOSE_SESSION_DEBUG)
      VxxtTRACE.out ("VdbSession.setFactory: factory is >" 
                   + factory + "<", 2);

    m_factory = factory;
  }

  /**
   * Reference-counts CRS use: each true increments the counter, each false decrements it, and the
   * decrement that reaches zero hands the session to releaseCRSSession. For example, the calls
   * true, true, false, false release on the fourth call only. A false without an earlier true
   * drives the count to -1 and releases nothing.
   */
  protected void setCRSActive (boolean isActive)
  {
    boolean doRelease = false;
    synchronized (_crsLock)
    {
      if (isActive)
        m_nCRSActive++;
      else
      {
        if (--m_nCRSActive == 0)
          doRelease = true;
      }
    }

    // Released outside of the lock
    if (doRelease)
      m_factory.releaseCRSSession (this);
  }

  /**
   * Reads the counter under the same lock, so it sees the latest setCRSActive update.
   */
  protected boolean getCRSActive ()
  {
    boolean isActive;
    synchronized (_crsLock)
    {
      isActive = (m_nCRSActive > 0);
    }
  
    return isActive;
  }


  /**
   * Returns the value before incrementing, so the first session created gets id 0.
   */
  private synchronized int incrIdCounter() {
    return idCounter++;
  }

  public Locale getLocale()
  {
    return m_locale;
  }
  public String getNLSDateFormat()
  {
    return m_NLSDateFormat;
  }
  public String getNLSTimestampFormat()
  {
    return m_NLSTimestampFormat;
  }

  protected MessageBundle getMessageBundle()
  {
    return msgBundle;
  }

  /**
   * Empty until setSessionLocale has applied a locale over a live connection. setConnection and
   * _started reset it to empty, forcing the stored request to be applied again.
   */
  public String getSessionLocale()
  {
    return m_sessLocale;
  }

  private String m_servHost = null;
  private String m_servPort = null;
  private String m_servSID = null;

  /**
   * Enabling allocates the table only once; disabling keeps it, so statements already tracked are
   * still closed by close and removed by statementClosed.
   */
  synchronized void setStatementTracking (boolean onOff)
  {
    m_statementTrackingEnabled = onOff;
    if (m_statementTrackingEnabled && (m_statementTable == null))
      m_statementTable = new Hashtable ();
  }

  boolean isStatementTrackingEnabled ()
  {
      return m_statementTrackingEnabled;
  }

  /** Read the NLS_DATE_FORMAT and NLS_TIMESTAMP_FORMAT environment
   *  variables.  If one exists and contains a valid date format
   *  description, update m_NLSDateFormat or m_NLSTimestampFormat.
   *  If it doesn't exist or is corrupt, the current value remains.
   */
  private void readNLSDateFormat()
  {
    String formatStr = NetGetEnv.get("NLS_DATE_FORMAT");
    if (formatStr != null)
    {
      try
      {
        // this just tests the format string validity
        new OracleDateFormat(formatStr);
        m_NLSDateFormat = formatStr;
      }
      catch (BadOracleDateFormatException e)
      {
        // Could not process NLS_DATE_FORMAT, use the default instead
        // This is not an error, so do not throw an exception.
        VxxtTRACE.out("NLS_DATE_FORMAT error "+ e);
      }
    }

    formatStr = NetGetEnv.get("NLS_TIMESTAMP_FORMAT");
    if (formatStr != null)
    {
      try
      {
        // this just tests the format string validity
        new OracleDateFormat(formatStr);
        m_NLSTimestampFormat = formatStr;
      }
      catch (BadOracleDateFormatException e)
      {
        // Could not process NLS_TIMESTAMP_FORMAT, use the default instead
        // This is not an error, so do not throw an exception.
        VxxtTRACE.out("NLS_TIMESTAMP_FORMAT error "+ e);
      }
    }
    
  }
  
  /**
   * Records the requested locale even when unconnected, and when connected applies it only if it
   * differs from the locale already applied. It maps the Java locale to an NLS string through
   * VxxNLSLocale, splits that string on underscores into a language and an optional territory, and
   * issues two ALTER SESSION statements, the second carrying the date format read from the
   * environment. For a string X_Y the first statement is ALTER SESSION SET NLS_LANGUAGE = "X"
   * NLS_TERRITORY = "Y"; for X alone the territory clause is dropped.
   */
  protected void setSessionLocale(String locale)
  {
    String language;
    String territory; // optional

    Statement stmt = null;
    // Stored first so that setConnection and _started can replay the request once a connection
    // exists.
    m_sessLocaleMaybe = locale; // just in case the session isn't open yet

    if (connectMade)
    {
      // Compared with the locale already applied, so repeated calls with the same value issue no
      // SQL.
      if (!m_sessLocale.equals(m_sessLocaleMaybe))
      {
        if (Vdb.VERBOSE_SESSION_DEBUG)
          VxxtTRACE.out ("VdbSession.setSessionLocale: " + locale, 2);

        m_sessLocale = m_sessLocaleMaybe;
        Locale new_locale = VxxLocale.getLocale(locale);

        VxxNLSLocale nlsl = VxxNLSLocale.getInstance(); // this fetches the instance of the class
        String nlsLang = nlsl.getNLSLocale(new_locale); // this fetches the matching Nls_Lang
        if(nlsLang==null) /** if the corresponding NLS code is not found go with the default */
        {
          if (Vdb.VERBOSE_SESSION_DEBUG)
            VxxtTRACE.out ("VdbSession.setSessionLocale: using default", 2);
          // The no-argument form supplies the NLS locale used when the requested locale has no
          // mapping.
          nlsLang=nlsl.getNLSLocale();
        }
        if (Vdb.VERBOSE_SESSION_DEBUG)
          VxxtTRACE.out ("VdbSession.setSessionLocale - nlsLocale: " + nlsLang, 2);

        // Each NoSuchElementException below only means that part is absent; an NLS string without
        // an underscore sets only the language.
        StringTokenizer tz = new StringTokenizer(nlsLang, "_");
        language = null;
        territory = null;
        try
        {
          language = tz.nextToken();
        }
        catch (NoSuchElementException e)
        {
        }
        try
        {
          territory = tz.nextToken();
        }
        catch (NoSuchElementException e)
        {
        }

        StringBuffer alter_sess = new StringBuffer();
        alter_sess.append("ALTER SESSION SET ").
                   append("NLS_LANGUAGE = ").
                   append("\"").append(language).append("\"");
        // read in the date format so it can be set as well
        readNLSDateFormat();
        StringBuffer nlsDateFormat = new StringBuffer();
        nlsDateFormat.append("ALTER SESSION SET ").
                   append("NLS_DATE_FORMAT = ").append("'").append(m_NLSDateFormat).append("'");

        if (territory != null)
          alter_sess.append(" NLS_TERRITORY = ").
                     append("\"").append(territory).append("\"");

        try
        {
          // set the NLS parameters in the session
          stmt = connection.createStatement();
          // Both statements run on one plain Statement. If either fails, the catch below keeps the
          // session's earlier NLS settings and the finally block closes the statement.
          stmt.execute(alter_sess.toString());
          stmt.execute(nlsDateFormat.toString());
          stmt.close();
          stmt = null;
          // make locale and NLS_LANG consistent

          if (!m_sessLocaleMaybe.equals(m_locale.toString()))
          {
            // Runs only when the requested locale string differs from the current Java locale. It
            // replaces m_locale and the static message bundle, so new statements and messages
            // follow the session language.
            m_locale = new_locale;
            msgBundle = MessageBundle.getMessageBundle("Vdb", m_locale);

          }

        }
        catch (SQLException e)
        {
          // the session keeps its previous NLS settings
        }
        finally
        {
          // After a normal run stmt is already null and this does nothing; it only closes a
          // statement left open by a failure.
          forceStatementClose(stmt);
        }
      }  // if same session
    } // if connected
    return;
  }

  /**
   * Process JDBC errors.  Errors which indicate connection problems
   * throw a VdbLostConnectionException.  Otherwise a VdbSQLException
   * is constructed and thrown.
   */
  synchronized void processError (SQLException sql_exc)
    throws VdbLostConnectionException, VdbSQLException
  {
    // Every branch throws, so callers that send a catch into this method never continue past it.
    // Connection-level codes become VdbLostConnectionException. The invalid-connect-string code,
    // and any message that contains the text of Vdb.InvalidSID, become VdbSQLException with that
    // category. Anything else is reported as a database connection error. The SID test is a
    // substring match on the message, so those digits appearing anywhere in the text, even inside
    // a longer number, count as an invalid SID.
    int errorCode   = sql_exc.getErrorCode ();
    String errorMsg = sql_exc.getMessage ();

    VxxtTRACE.out ("VdbSession.processError: errorCode >" + errorCode + "<", 15);
    VxxtTRACE.out ("VdbSession.processError: errorMsg >" + errorMsg + "<", 15);

    if ((errorCode == Vdb.OracleInternalErrorHostDef) ||
        (errorCode == Vdb.OracleInstanceTerminated) ||
        (errorCode == Vdb.OracleProcessTerminated) ||
        (errorCode == Vdb.OracleOperationBlock) ||
        (errorCode == Vdb.OracleDatabaseNotStarted) ||
        (errorCode == Vdb.OracleEndOfCommChannel) ||
        (errorCode == Vdb.OracleTnsLostContact) ||
        (errorCode == Vdb.OracleTnsUnableToConnect))
    {
      VxxtTRACE.out ("VdbSession.processError: lost connection", 15);
      throw new VdbLostConnectionException (errorMsg, errorCode);
    }
    else if (errorCode == Vdb.OracleInvalidConnectString)
    {
      // the credentials are masked in the trace
      VxxtTRACE.out (errorMsg + ": " + "..../...." + "@" + connectString, 15);
      VxxtTRACE.out ("VdbSession.processError: invalid connect string",
                             15);
                             
      throw new VdbSQLException (errorMsg, errorCode, Vdb.InvalidConnectString, "");
    }
    else if (errorMsg.indexOf(Integer.toString(Vdb.InvalidSID)) != -1)
    {
      errorCode = Vdb.InvalidSID;
      // The driver's message is replaced by the bundle text for key 2003 in the session language.
      errorMsg = msgBundle.getMessage ("2003", false);
      VxxtTRACE.out ("VdbSession.processError: invalid connect string",
                             15);
      throw new VdbSQLException (errorMsg, errorCode, Vdb.InvalidSID, "");
    }
    else
    {
      VxxtTRACE.out ("VdbSession.processError: database connection error", 15);
      throw new VdbSQLException (errorMsg, errorCode, Vdb.DatabaseConnectionError, "");
    }
  }

  /**
  * Establish JDBC connection.
  */
  protected Connection establishConnection (VxxTargetCredentials credentials,
                                            String myJdbcProtocol)
    throws VdbLostConnectionException, VdbSQLException
  {
    // Resolves connectString, opens the connection with the credentials and any internal_logon
    // property, then records the server session id; on success the session counts one user. A
    // failed connect goes to processError, which always throws, so the code after the first try
    // block only runs with a non-null connection.
    Connection connection = null;

    if (Vdb.VERBOSE_SESSION_DEBUG)
      VxxtTRACE.out ("VdbSession.establishConnection", 2);

    buildConnectionInformation (credentials, myJdbcProtocol);

    try
    {
      if (Vdb.VERBOSE_SESSION_DEBUG)
      {
        VxxtTRACE.out ("VdbSession.establishConnection: " +
                       "attempting to connect to service with >" +
                       connectString + "<",
                       2);
      }

      // Written into the shared Properties on every connect, so a reconnect uses the credential
      // values current at that moment.
      connectionProperties.put("user", credentials.username);
      connectionProperties.put("password", credentials.password);
      connection = DriverManager.getConnection
                        (connectString, connectionProperties);
      // Warnings are only traced in verbose mode and never stop the connect.
      this.checkForWarnings (connection.getWarnings());
      DatabaseMetaData metaData = connection.getMetaData ();
      if (Vdb.VERBOSE_DEBUG)
      {
        VxxtTRACE.out ("VdbSession.establishConnection: " +
                       "connected to service with >" + metaData.getURL() +
                       "<", 2);
        VxxtTRACE.out ("VdbSession.establishConnection: " +
                       "using driver >" +
                       metaData.getDriverName () + " " +  
                       metaData.getDriverVersion () + "<",
                       2);
      }
    }
    catch (SQLException sql_exc)
    {
      this.processError (sql_exc);
    }

    // Sets the count rather than incrementing it, so every reconnect path leaves the session with
    // exactly one user.
    this.userCount = 1;

    Statement stmt = null;
    try
    {
      // store connection SID
      stmt = connection.createStatement ();
      // DISTINCT collapses the per-statistic rows of V$MYSTAT to this session's single SID.
      String sqlString = "select distinct SID from V$MYSTAT";
      ResultSet rset = stmt.executeQuery (sqlString);
      logSQL (sqlString);   
      if (rset.next ())
      {
        dbSid = rset.getInt (1);
      }
    }
    catch (SQLException ex)
    {
      // A missing-view error is not traced; any failure falls back to this object's id, so dbSid
      // is always set after a successful connect.
      if (ex.getErrorCode () != Vdb.OracleNoSuchTableOrView)
      {
        VxxtTRACE.out (ex);
        VxxtTRACE.out (ex.getMessage(), 15);
      }

      dbSid = id; // fall back to this session ID
    }
    finally
    {
      forceStatementClose(stmt);
    }
    return connection;
  }

  /**
   * Returns true when the chain holds at least one warning. It walks the whole chain through
   * getNextWarning and traces the state, message and vendor code only in verbose mode.
   */
  protected static synchronized boolean checkForWarnings (SQLWarning warning)
  {
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.checkforWarnings", 2);

    boolean foundAWarning = false;
    foundAWarning = (warning != null);
    if (foundAWarning)
    {
      if (Vdb.VERBOSE_DEBUG)
        VxxtTRACE.out ("VdbSession.checkForWarnings: Connection warnings found ",
                       2);
      while (warning != null)
      {
        if (Vdb.VERBOSE_DEBUG)
        {
          VxxtTRACE.out ("VdbSession.checkForWarnings: "+
                         "SQLState >" + warning.getSQLState() + "<",
                         2);
          VxxtTRACE.out ("VdbSession.checkForWarnings: "+
                         "Message >" + warning.getMessage() + "<",
                         2);
          VxxtTRACE.out ("VdbSession.checkForWarnings: "+
                         "Vendor >" + warning.getErrorCode() + "<",
                         2);
        }

        warning = warning.getNextWarning ();
      }
    }
    return foundAWarning;
  }

  /**
    * Close JDBC connection, unless more than 1 user of connection.
    * In this case, just decrease the usage counter.
    */
  public synchronized void close ()
    throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.VERBOSE_SESSION_DEBUG)
      VxxtTRACE.out ("VdbSession.close; "+
                     "isConnected: " + isConnected () + "; "+
                     "userCount: " + getUserCount (),
                     2);
    // Only the last user closes. With userCount at 2 a call leaves 1 and returns. With 1 the count
    // drops to 0, tracked statements and the JDBC connection this object opened are closed, the
    // count is restored to 1 and the id is released to the factory. A session whose count is
    // already 0 is left untouched.
    if (this.isConnected ())
    {
      if (this.decrUserCount () == 0)
      {
        try
        {
          // Close the JDBC connection only if it was established in this object
          if (connectMade)
          {
            /*
             * If active-statement tracking is enabled, close all open
             * statements.  Normally, we should NOT be here with open
             * statements so we log the offending statement.
             */
            if (m_statementTable != null)
            {
              // Each statement still tracked is traced with its SQL and force-closed, then the
              // table is emptied.
              Enumeration statementList = m_statementTable.elements();
              
              while (statementList.hasMoreElements())
              {
                VdbStatement o = (VdbStatement) statementList.nextElement();
                VxxtTRACE.out
                (
                  "***WARNING: VdbSession: statement not closed: " + 
                  o.getSQL(), 4
                );
                Vdb.forceStatementClose (o);
              }
              
              m_statementTable.clear ();
            }
          
            // connectMade is cleared only after a successful close; if close throws, processError
            // raises an exception and the factory is not told.
            connection.close ();
            connectMade = false;
            if (Vdb.SESSION_DEBUG)
              VxxtTRACE.out ("VdbSession.close: CLOSED SESSION " + this,
                             2);
            if (Vdb.VERBOSE_SESSION_DEBUG)
              VxxtTRACE.out (new Throwable ());
          }
          // Restore the usage counter before releasing the session to the factory
          this.incrUserCount ();
          m_factory.releaseSession (this.id, true);
          if (Vdb.SESSION_DEBUG)
            VxxtTRACE.out ("VdbSession.close: RELEASED SESSION " + this,
                           2);
        }
        catch (SQLException sql_exc)
        {
          this.processError (sql_exc);
        }
      }
      else
      {
        if (Vdb.VERBOSE_DEBUG)
          VxxtTRACE.out ("VdbSession.close: session not really closed "+
                         "since session still being used by >" +
                         this.getUserCount () + "< user(s)",
                         2);
      }
    }
  }

  /**
    * Disconnect JDBC connection, unless more than 1 user of connection.
    */
  private synchronized void disconnect ()
    throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.VERBOSE_SESSION_DEBUG)
      VxxtTRACE.out ("VdbSession.disconnect; "+
                     "isConnected: " + isConnected () + "; "+
                     "userCount: " + getUserCount (),
                     2);
    // Counts users the same way as close. It does not close tracked statements, release the
    // session to the factory or restore the count, so after the last user the session reports
    // isConnected false. The shutdown methods call it before stopping the instance.
    if (this.isConnected ())
    {
      if (this.decrUserCount () == 0)
      {
        try
        {
          // Close the JDBC connection only if it was established in this object
          if (connectMade)
          {
            connection.close ();
            connectMade = false;
            if (Vdb.SESSION_DEBUG)
              VxxtTRACE.out ("VdbSession.disconnect: DISCONNECTED SESSION " + this,
                             2);
            if (Vdb.VERBOSE_SESSION_DEBUG)
              VxxtTRACE.out (new Throwable ());
          }
        }
        catch (SQLException sql_exc)
        {
          this.processError (sql_exc);
        }
      }
      else
      {
        if (Vdb.VERBOSE_DEBUG)
          VxxtTRACE.out ("VdbSession.disconnect: session not really disconnected "+
                         "since session still being used by >" +
                         this.getUserCount () + "< user(s)",
                         2);
      }
    }
  }

  /**
   * Depends only on userCount, not on connectMade; a session built without connecting reports
   * false.
   */
  boolean isConnected ()
  {
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.isConnected",
                     2);
    return (this.userCount > 0);
  }

  /**
   * Returns the cached descriptor for the type name, or creates one on this connection and caches
   * it. Asking for a name already cached as a struct descriptor throws RuntimeException instead.
   */
  ArrayDescriptor getArrayDescriptor (String typeName)
  throws SQLException
  {

    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.Fetching Array desc of type : " + typeName);

    ArrayDescriptor adesc = null;

    StructDescriptor sdesc = (StructDescriptor)m_htStructDescriptors.get (typeName);
    if (sdesc != null)
      throw new RuntimeException (typeName + " type name is already defined as an struct type");


    if ((adesc = (ArrayDescriptor)m_htArrayDescriptors.get (typeName)) == null)
    {
      adesc = ArrayDescriptor.createDescriptor (typeName, this.connection);
      m_htArrayDescriptors.put (typeName, adesc);
    }
    return adesc;

  }

  /**
   * Mirror of getArrayDescriptor: a name already cached as an array descriptor throws; otherwise
   * the struct descriptor is created once per name and then reused.
   */
  StructDescriptor getStructDescriptor (String typeName)
  throws SQLException
  {

    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.Fetching Struct desc of type : " + typeName);

    StructDescriptor sdesc = null;

    ArrayDescriptor adesc = (ArrayDescriptor)m_htArrayDescriptors.get (typeName);
    if (adesc != null)
      throw new RuntimeException (typeName + " type name is already defined as an array type");

    if ((sdesc = (StructDescriptor)m_htStructDescriptors.get (typeName)) == null)
    {
      sdesc = StructDescriptor.createDescriptor (typeName, this.connection);
      m_htStructDescriptors.put (typeName, sdesc);
    }
    return sdesc;

  }

  /**
   * Each overload builds an ARRAY value on the current connection from the given elements, for a
   * descriptor such as one returned by getArrayDescriptor.
   */
  ARRAY getARRAY (ArrayDescriptor desc, Object[] elements)
  throws SQLException
  {
    return new ARRAY (desc, this.connection, elements);
  }

  ARRAY getARRAY (ArrayDescriptor desc, int[] elements)
  throws SQLException
  {
    return new ARRAY (desc, this.connection, elements);
  }

  ARRAY getARRAY (ArrayDescriptor desc, long[] elements)
  throws SQLException
  {
    return new ARRAY (desc, this.connection, elements);
  }


  /** returns the credentials for this vdbsession */
  public VxxTargetCredentials getCredentials ()
  {
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.getCredentials",
                     2);
    return this.credentials;
  }

  /** returns Sessions ID */
  public int getSessionId ()
  {
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.getSessionId " +
                     "returning >" + this.id + "<",
                     2);
    return this.id;
  }

  /** returns the host name of the service/SID
   * @return String   host name of the servicename
   */
  public String getServerHostName()
  {
    // Prefers the cached host. When that is null and a connection exists, it parses the connect
    // descriptor, and if that yields no host it asks V$INSTANCE. The parsed value is not stored
    // back, so later calls parse again.
    String servhost = m_servHost;
    if ((servhost == null) && connectMade)
    {
      String[] triplets = new String[3]; // to receive host,port,sid
      String tConDescr = this.getConnectDescriptor ();
      VdbUtil.extractTripletFromDescriptor (tConDescr, triplets);  
      servhost = triplets[0];

      // the descriptor may not contain a host, ask the instance
      if (servhost == null)
        servhost = getInstanceHostName();
      
    }
    return servhost;
  }

  /** returns the port of the service/SID
   * @return int   port of the servicename, -1 if unknown
   */
  public int getServerPort()
  {
    // Returns -1 when no port is known: Integer.parseInt throws NumberFormatException for both
    // null and non-numeric text, and the exception is caught.
    String port = m_servPort;
    int servPort = -1;
    if ((port == null) && connectMade)
    {
      String[] triplets = new String[3]; // to receive host,port,sid
      String tConDescr = this.getConnectDescriptor ();
      VdbUtil.extractTripletFromDescriptor (tConDescr, triplets);
      port = triplets[1];
    }

    try { servPort = Integer.parseInt (port); } catch (NumberFormatException nfe) { }
    return servPort;
  }

  /** returns the SID of the service
   * @return String   SID of the servicename
   */
  public String getServerSID()
  {
    // Unlike the host and port getters, this fallback stores all three parsed parts in the cached
    // fields.
    String servsid = m_servSID;
    if ((servsid == null) && connectMade)
    {
      this.extractTripletFromDescriptor (this.getConnectDescriptor ());
      servsid = m_servSID;
    }
    return servsid;
  }
  /** returns the hostname upon which the instance is run
   * @return     the hostname of the instance
   */
  public String getInstanceHostName ()
  {
    // Returns null when the query fails, finds no row or hits a missing view; only errors other
    // than a missing view are traced.
    String hostName = null;
    Statement stmt = null;

    try
    {
      stmt = connection.createStatement ();
      String sqlString = "select distinct HOST_NAME from V$INSTANCE";
      ResultSet rset = stmt.executeQuery (sqlString);
      logSQL (sqlString);
      if (rset.next ())
      {
        hostName = rset.getString (1);
      }
    }
    catch (SQLException ex)
    {
      if (ex.getErrorCode () != Vdb.OracleNoSuchTableOrView)
      {
        VxxtTRACE.out (ex);
        VxxtTRACE.out (ex.getMessage(), 15);
      }
    }
    finally
    {
      forceStatementClose(stmt);
    }

    return hostName;  
  }

  public String getInstanceName ()
  {
    // Same pattern as getInstanceHostName, reading INSTANCE_NAME instead.
    String instanceName = null;
    Statement stmt = null;

    try
    {
      stmt = connection.createStatement ();
      String sqlString = "select distinct INSTANCE_NAME from V$INSTANCE";
      ResultSet rset = stmt.executeQuery (sqlString);
      logSQL (sqlString);
      if (rset.next ())
      {
        instanceName = rset.getString (1);
      }
    }
    catch (SQLException ex)
    {
      if (ex.getErrorCode () != Vdb.OracleNoSuchTableOrView)
      {
        VxxtTRACE.out (ex);
        VxxtTRACE.out (ex.getMessage(), 15);
      }
    }
    finally
    {
      forceStatementClose(stmt);
    }

    return instanceName;
  }

  /** returns the Product name of the database management system
   * @return the product name, "Oracle" when not connected
   */
  public String getDatabaseProductName()
    throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.DEBUG)
      VxxtTRACE.out ("VdbSession.getDatabaseProductName",
                     2);
    // Reads the name from JDBC metadata when connected and returns the fixed literal below
    // otherwise. The trailing return null would only run if processError returned, and it always
    // throws.
    try
    {
      String prodName;
      if (this.connectMade)
      {
        DatabaseMetaData metaData = connection.getMetaData ();
        prodName = metaData.getDatabaseProductName ();
      }
      else
      {
        prodName = "Oracle";
      }
      if (Vdb.VERBOSE_DEBUG)
        VxxtTRACE.out ("VdbSession.getDatabaseProductName: " +
                       "returning >" + prodName + "<",
                       2);
      return prodName;
    }
    catch (SQLException sql_exc)
    {
      this.processError (sql_exc);
    }
    return null;
  }

  private String m_compatibleVersion = null;
  /**
   * Cached after the first call: the compatible parameter when it can be read, otherwise the real
   * version. getDatabaseParameter returns null when unconnected, so an unconnected first call
   * caches the real version and keeps it after a later connect.
   */
  public synchronized String getDatabaseCompatibleVersion()
    throws VdbLostConnectionException, VdbSQLException
  {
    // return what compatible is set to
    if (m_compatibleVersion == null)
    {
      m_compatibleVersion = getDatabaseParameter ("compatible");
      if (m_compatibleVersion == null)
        m_compatibleVersion = getDatabaseRealVersion ();
    }
    return m_compatibleVersion;
  }

  /**
   * Cache for getDatabaseRealVersion; null means not yet determined.
   */
  private String m_realVersion = null;

  /** returns the version of the database management system, taken from
   * the banner when connected, otherwise from the extended JDBC class.
   * @return String   the version of the product, ex. 8.0.3
   */
  public synchronized String getDatabaseRealVersion()
    throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.DEBUG)
      VxxtTRACE.out ("VdbSession.getDatabaseRealVersion",
                     2);

    if (m_realVersion != null)
      return m_realVersion;

    // Default that is kept when the session is connected but the banner is null or empty.
    m_realVersion = "8.0.0.0.0";  // just in case
    if (this.connectMade)
    {
      // the first token starting with a digit is the version
      String bannerText = this.getBaseBanner();
      // Tokens are split on blanks, tabs, line breaks and commas. For a banner such as "Database
      // Release 9.2.0.1.0 - Production" the loop stops at 9.2.0.1.0. If no token starts with a
      // digit, the last token is left in the cache.
      StringTokenizer st = new StringTokenizer (bannerText == null ? "" : bannerText, " \t\n\r,");
      while (st.hasMoreTokens ())
      {
        m_realVersion = st.nextToken ();
        if (Character.isDigit (m_realVersion.charAt (0)))
          break;
      }
    }
    else
    {
      {
        if (jdbcExt == null)
          jdbcExt = new VdbJdbcExt ();
        try
        {
          // Without a connection the helper probes the descriptor, and the version is joined as
          // versionNum.releaseNum.updateNum; for example 9, 2 and 0 give 9.2.0.
          jdbcExt.getDatabaseDetails (this.getConnectDescriptor ());
          m_realVersion = jdbcExt.versionNum + "." 
                        + jdbcExt.releaseNum + "." 
                        + jdbcExt.updateNum;
        }
        catch (Exception e)
        {
          // Any failure while fetching details gives this marker, not cached, so a later call
          // probes again.
          m_realVersion = null;
          return "2002";
        }
      }
    } // if (this.connectMade)

    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.getDatabaseRealVersion: "+
                     "returning >" + m_realVersion + "<",
                     2);
    return m_realVersion;
  }

  /** returns the version of the database management system
   * @return String   the version of the product, ex. 8.0.3
   */
  public synchronized String getDatabaseProductVersion()
    throws VdbLostConnectionException, VdbSQLException
  {
    // Same value as getDatabaseRealVersion, which does the caching.
    return getDatabaseRealVersion ();
  }


  /** compares the database management system's version with the given one
   * @param   thatVersion     the version to compare with
   * @return int        the result of compareVersion
   */
  public int compareDatabaseProductVersionTo( String thatVersion )
    throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.DEBUG)
      VxxtTRACE.out ("VdbSession.compareDatabaseProductVersionTo",
                     2);

    String thisVersion = this.getDatabaseProductVersion ();
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out ("VdbSession.compareDatabaseProductVersionTo "+
                     "comparing >" + thisVersion + "< "+
                      "to >" + thatVersion + "<",
                     2);
    }
    // Callers test only the sign: for example compareDatabaseProductVersionTo("8.0") >= 0 is used
    // as "version 8.0 or later" throughout this class.
    int returnValue = compareVersion (thisVersion, thatVersion);


    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.compareDatabaseProductVersionTo: "+
                     "returning >" + returnValue + "<",
                     2);
    return returnValue;
  }

  /** compares the database's compatible version with the given one
   * @param   thatVersion     the version to compare with
   * @return int        the result of compareVersion
   */
  public int compareDatabaseCompatibleVersionTo( String thatVersion )
    throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.DEBUG)
      VxxtTRACE.out ("VdbSession.compareDatabaseCompatibleVersionTo",
                     2);

    String thisVersion = this.getDatabaseCompatibleVersion ();
    if (Vdb.VERBOSE_DEBUG)
    {
      VxxtTRACE.out ("VdbSession.compareDatabaseCompatibleVersionTo "+
                     "comparing >" + thisVersion + "< "+ 
                     "to >" + thatVersion + "<",
                     2);
    }
    int returnValue = VdbSession.compareVersion (thisVersion, thatVersion);
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.compareDatabaseCompatibleVersionTo: "+
                     "returning >" + returnValue + "<",
                     2);
    return returnValue;
  }

  /** compares two versions
   * @param   thisVersion     the version to compare
   * @param   thatVersion     the version to compare with
   * @return int        the result of VdbUtil.compareVersion
   */
  public static int compareVersion( String thisVersion, String thatVersion )
  {
    // All version ordering in this class goes through this one helper.
    return VdbUtil.compareVersion (thisVersion, thatVersion);
  }

  /** returns the value of the database parameter
   * @param   property        the parameter
   * @return String     the value for the property
   */
  public synchronized String getDatabaseParameter (String property)
    throws VdbLostConnectionException, VdbSQLException
  {
    // Returns null without a connection or when no v$parameter row has that name; the name is
    // bound as a parameter and compared exactly.
    String value = null;
    if (this.connectMade == false)
    {
      return value;
    }

    PreparedStatement stmt = null;
    try
    {
      String sqlString = "select value from v$parameter where name = ?";
      stmt = connection.prepareStatement (sqlString);
      stmt.setString (1, property);
      ResultSet rset = stmt.executeQuery ();

      logSQL (sqlString);
      if (rset.next ())
      {
        String valueStr = rset.getString("value");
        value = valueStr;
      }
    }
    catch (SQLException sql_exc)
    {
      this.processError (sql_exc);
    }
    finally
    {
      // Closes the statement on every path, which under JDBC also closes its result set.
      forceStatementClose(stmt);
    }
    return value;
  }

  /** Returns the database block size for this session.
   * @return     The integer size of the database block size
   */
  public synchronized int getDBBlockSize()
    throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.DEBUG)
      VxxtTRACE.out ("VdbSession.getDBBlockSize",
                     2);

    PreparedStatement stmt = null;
    try
    {
      // -1 means not loaded. If the query returns no row the value stays -1 and the query runs
      // again on the next call. resetCache never clears this value.
      if (dbBlockSize== -1)
      {
        String sqlString = "SELECT value FROM v$parameter " +
                           "WHERE name = 'db_block_size'";
        stmt = connection.prepareStatement (sqlString);
        ResultSet rset = stmt.executeQuery ();
        logSQL (sqlString);
        if (rset.next ())
        {
          dbBlockSize = rset.getInt (1);
        }

        stmt.close();

        VxxtTRACE.out("************* dbBlockSize = "+ dbBlockSize);

      }
    }
    catch (SQLException sql_exc)
    {
      this.processError (sql_exc);
    }
    finally
    {
      forceStatementClose(stmt);
    }

    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.getDBBlockSize: "+
                     "dbBlockSize>< has value >" +
                     dbBlockSize + "<",
                     2);
    return dbBlockSize;
  }

  /** Returns whether the given option is enabled in V$OPTION
   * @param   property  the option name
   * @return true if the option's value is TRUE
   */
  public synchronized boolean getDatabaseProductOption (String property)
    throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.DEBUG)
      VxxtTRACE.out ("VdbSession.getDatabaseProductOption",
                     2);

    boolean value = false;

    // Option names are matched without regard to case by upper-casing both sides. The result is
    // false when unconnected, when no row matches, or when the value is anything but TRUE in some
    // letter case.
    String uProperty = property.toUpperCase ();   // make uppercase
    PreparedStatement stmt = null;
    try
    {
      if (this.connectMade)
      {
        String sqlString = "SELECT VALUE FROM V$OPTION "
                           + "WHERE UPPER(PARAMETER)=?";
        stmt = connection.prepareStatement (sqlString);
        stmt.setString (1, uProperty);
        ResultSet rset = stmt.executeQuery ();
        logSQL (sqlString);
        if (rset.next ())
        {
          if (rset.getString ("VALUE").equalsIgnoreCase ("TRUE"))
            value = true;
          else
            value = false;
        }
        stmt.close ();
        stmt = null;
      }
    }
    catch (SQLException sql_exc)
    {
      this.processError (sql_exc);
    }
    finally
    {
      forceStatementClose(stmt);
    }

    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.getDatabaseProductOption: "+
                     "option >" + property + "< "+
                     "has value >" + value + "<",
                     2);
    return value;
  }

  /** Get a boolean for whether an option is supported
   * @param   option index of the option to check for
   * @return true or false
   */
  public synchronized boolean isOptionSupported (short option)
    throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.DEBUG)
      VxxtTRACE.out ("VdbSession.isOptionSupported",
                     2);
    // Indexes outside the 23-slot array, and sessions without a connection, answer false without
    // touching the cache.
    if ((option < 0) ||
        (option > 22))
      return false;

    PreparedStatement stmt = null;
    try
    {
      if (!connectMade)
        return false;

      // Check the advanced items that must be installed
      if (m_OptionSupported[20] == 0)
      {
        // Makes sure the advanced-item entries 20 and 22 are filled before options are read; it
        // runs only while entry 20 is unknown.
        isItemInstalled ((short) 20);
      }

      // Before 8.0 only the replication option is looked up
      if ((compareDatabaseProductVersionTo ("8.0") >= 0) ||
           (option == 3) )
      {
        // A known entry answers from the cache, and an unknown one triggers a refresh of all
        // entries. Indexes that no check ever sets, such as 5, stay 0 and repeat the refresh on
        // every call.
        if (m_OptionSupported[option] == 0)
        {
          // When base version is >= 8.0 and < 8.0.4, option querying
          // is not supported so all unknown options are treated as
          // not installed, except for a fixed few.
          if ((compareDatabaseProductVersionTo ("8.0") >= 0) &&
              (compareDatabaseProductVersionTo ("8.0.4") < 0))
          {
            // For versions from 8.0 up to but not including 8.0.4 no query runs: every unknown
            // entry becomes 2 and entries 0, 1, 4, 7, 8 and 10 are forced to 1, so option 2
            // answers false and option 4 answers true.
            for (int ix=0; ix <= 22; ix++)
              if (m_OptionSupported[ix] == 0)
                m_OptionSupported[ix] = 2;

            m_OptionSupported[0] = 1;
            m_OptionSupported[1] = 1;
            m_OptionSupported[7] = 1;
            m_OptionSupported[4] = 1;
            m_OptionSupported[8] = 1;
            m_OptionSupported[10] = 1;

            boolean foundIt = m_OptionSupported[option] == 1;
            return foundIt;
          }

          // The following string buffer holds the option names for the query
          StringBuffer sbf = new StringBuffer ();
          // The IN list and ht must name the same options, because each returned upper-cased name
          // is looked up in ht to find its array index.
          sbf.append ("'PARTITIONING'")
          .append (",'OBJECTS'")
          .append (",'BIT-MAPPED INDEXES'")
          .append (",'DATABASE QUEUING'")
          .append (",'INCREMENTAL BACKUP AND RECOVERY'")
          .append (",'PARALLEL BACKUP AND RECOVERY'");
          // Versions up to 8.1.7 query one name for index 2 and later versions the other; likewise
          // versions up to 8.0 and after for index 16. Each index is therefore filled by exactly
          // one name.
          if (compareDatabaseProductVersionTo ("8.1.7") <= 0)
             sbf.append (",'PARALLEL SERVER'");
          else
             sbf.append (",'REAL APPLICATION CLUSTERS'");
          
          if (compareDatabaseProductVersionTo ("8.0") <= 0)
             sbf.append (",'PARALLEL QUERY'");
          else
             sbf.append (",'PARALLEL EXECUTION'");

          // Hashtable mapping option names to indices in m_OptionSupported
          Hashtable ht = new Hashtable ();
          ht.put ("PARTITIONING", new Integer (0));
          ht.put ("OBJECTS", new Integer (1));
          ht.put ("BIT-MAPPED INDEXES", new Integer (4));
          ht.put ("DATABASE QUEUING", new Integer (7));
          ht.put ("INCREMENTAL BACKUP AND RECOVERY", new Integer (8));
          ht.put ("PARALLEL BACKUP AND RECOVERY", new Integer (10));
          if (compareDatabaseProductVersionTo ("8.1.7") <= 0)
             ht.put ("PARALLEL SERVER", new Integer (2));
          else
             ht.put ("REAL APPLICATION CLUSTERS", new Integer (2));
          
          if (compareDatabaseProductVersionTo ("8.0") <= 0)
             ht.put ("PARALLEL QUERY", new Integer (16));
          else
             ht.put ("PARALLEL EXECUTION", new Integer (16));

          
          // Spatial feature is queried from 8.1.6 on
          if (compareDatabaseProductVersionTo ("8.1.6") >= 0)
          {        
            // From 8.1.6 SPATIAL is queried too for index 18, though the view check below
            // overrides that entry.
            sbf.append (",'SPATIAL'");
            ht.put ("SPATIAL", new Integer (18));
          }
          
        
          String sqlString = "SELECT UPPER(PARAMETER), VALUE FROM V$OPTION WHERE UPPER(PARAMETER)" +
              "IN (" + sbf.toString () + ")";
          stmt = connection.prepareStatement (sqlString);
          
          ResultSet r = stmt.executeQuery ();
          logSQL (sqlString);
          while (r.next ())
          {
              String key = r.getString (1); // uppercase option name
              String valueStr = r.getString (2); // Value
              int value = ((Integer) ht.get (key)).intValue ();
              // TRUE gives 1 and FALSE gives 2; any other value leaves the entry unknown.
              if (valueStr.equalsIgnoreCase ("TRUE"))
                m_OptionSupported [value] = 1;
              else if (valueStr.equalsIgnoreCase ("FALSE"))
                m_OptionSupported[value] = 2;
          }
          stmt.close ();

          // Spatial
          if (compareDatabaseProductVersionTo ("8.1.6") >= 0)
          {
            // SPATIAL feature is available only if this view is available
            if (!isSpatialViewExist ())
            {
              m_OptionSupported[18] = 2;
            }
            else
            {
              m_OptionSupported[18] = 1;
            }
          }

          // Below 8.2, index 21 is marked not installed and index 3 is decided by the DBA_REPCAT
          // view check. From 8.2 on, index 3 is always installed and index 21 comes from the
          // cwm_utility call check.
          if (compareDatabaseProductVersionTo ("8.2") < 0)
          {
            m_OptionSupported[21] = 2;
            replicateOptionCheck ();
          }
          else
          {
            m_OptionSupported[3] = 1;
            olapOptionCheck ();
          }
          // Refreshes index 19 on every full refresh; its boolean result is not used here.
          isJavaOptionSupported ();

          boolean foundIt = m_OptionSupported[option] == 1;
          return foundIt;
        }
        else
        {
          return m_OptionSupported[option] == 1;
        }
      }
      else //compareDatabaseProductVersionTo("8.0") < 0
      {
        // Below 8.0 only option 3 reaches the lookup above; every other option answers false here.
        return false;
      }
    }
    catch (SQLException sql_exc)
    {
      // processError always throws, so the return after it is never reached; the finally block
      // still closes the statement.
      VxxtTRACE.out ("SQL Exception: "+ sql_exc);
      this.processError (sql_exc);
      return false;
    }
    finally
    {
      forceStatementClose(stmt);
    }
  }
  
  /** Get a boolean for whether an advanced feature is installed
   * @param   item the feature to check for
   * @return true or false
   */
  public synchronized boolean isItemInstalled (short item)
  {
    // While entry 20 is unknown, fills entry 20 and, through xdbOptionCheck, entry 22; it then
    // answers from the array for the given index. Session exceptions from the version checks give
    // false. Entry 20 is set to 2 before the checks, so a failure part-way leaves it known and the
    // checks are not retried.
    if (this.connectMade)
    {
      try
      {
        if (m_OptionSupported[20] == 0)
        {
          m_OptionSupported[20] = 2;

          // Version 8i & above support versioning.  However user may not have
          //  the needed package.
          if (compareDatabaseProductVersionTo ("8.1.5") >= 0)
          {
            // Check out if versioning is installed
            boolean versionFound = isVersioningInstalled ();
            if (versionFound)
              m_OptionSupported[20] = 1;
          } 
          xdbOptionCheck ();
        }
      }
      catch (VdbSQLException vdbsqle)
      {
        return false;
      }
      catch (VdbLostConnectionException vdblce)
      {
        return false;
      }
      return m_OptionSupported[item] == 1;
    }
    else
    {
      return false;
    }
  }

  /** Returns the array of option states:
   * 2 = not installed, 1 = installed, and 0 = unknown
   * [Array is free to use as it suits the callers needs to alter values]
   * @param   setItemsOnly  true to check only the advanced items
   * @return  short[] array of option values
   */
  public short[] getSupportedOptions (boolean setItemsOnly)
    throws VdbLostConnectionException, VdbSQLException
  {
    // Returns the session's own array, not a copy, so changes a caller makes alter the cached
    // states used by later checks. With setItemsOnly only the item entries are ensured. Otherwise
    // option 3 is looked up below 8.0, and option 0 starts the refresh when it is still unknown
    // and the version allows it.
    if (setItemsOnly == true)
    {
      if (m_OptionSupported[20] == 0)
        isItemInstalled ((short) 20); // this sets the array of booleans for items
    }
    else
    {
      if (compareDatabaseProductVersionTo ("8.0") < 0)
      {
          if (m_OptionSupported[3] == 0)
            isOptionSupported ((short) 3); // this sets the array of booleans for options
      }
      if (m_OptionSupported[0] == 0)
        isOptionSupported ((short) 0);
    }
    return m_OptionSupported;
  }

  public void setSupportedOption (short option, short supporting)
  {
    // There is no bounds check: option must be 0 to 22 or the array access throws, and supporting
    // should be one of the 0, 1, 2 codes the other methods read.
    m_OptionSupported[option] = supporting;
  }

  /** Get the Banner text for the Database Management System
   * @return String   product (& licensed option) information and version
   */
  public synchronized String getDatabaseBannerText()
    throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.DEBUG)
      VxxtTRACE.out ("VdbSession.getDatabaseBannerText",
                     2);

    StringBuffer bannerText = new StringBuffer ();
    int counter = 0;
    Vector vector = new Vector (10,0);
    PreparedStatement stmt = null;
    try
    {
      // When connected, builds the base banner and, if that is not empty, a sentence listing the
      // enabled options other than procedural ones. When unconnected, uses the helper's banner, or
      // bundle text 2002 when probing fails.
      if (this.connectMade)
      {
        String baseBanner = this.getBaseBanner ();
 
        bannerText.append (baseBanner);
        if (bannerText.length () > 0)
        {
          String sqlString = "SELECT lower(parameter) FROM V$OPTION where value='TRUE' "
                             + "and lower(parameter) not like '%procedural%'";
          stmt = connection.prepareStatement (sqlString);
    
          ResultSet rset  = stmt.executeQuery ();
    
          logSQL (sqlString);
          while (rset.next ())
          {
            counter++;
            vector.addElement (rset.getString (1));
          }
          stmt.close ();
          if (!vector.isEmpty())
          {
            // Get the total number of options to be printed
            int counterX = vector.size ();
            bannerText.append ("\n").append
                       (msgBundle.getMessage ("3001",false));
            Enumeration elems = vector.elements();
            // Joins the option names with bundle texts. For a, b, c the loop writes "a, b, "
            // followed by text 3002, c and text 3003. For a, b it writes "a" with no comma, then
            // 3002, b and 3003. A single option gets its name followed by text 3004.
            for (int ix=0; ix < counterX-1; ix++)
            {
              bannerText.append (elems.nextElement ());
              if (counterX > 2)
                bannerText.append (", ");
            }
            if (counterX > 1)
            {
              bannerText.append (msgBundle.getMessage ("3002",false))
                        .append (elems.nextElement ()).append
                        (msgBundle.getMessage ("3003",false));
            } 
            else 
            {
              bannerText.append (elems.nextElement ()).append
                       (msgBundle.getMessage ("3004",false));
            }
          }
        }
      }
      else
      {
        try
        {
          // Instantiate the extended JDBC class
          if (jdbcExt == null)
            jdbcExt = new VdbJdbcExt ();
          jdbcExt.getDatabaseDetails (this.getConnectDescriptor ());
          bannerText.append (jdbcExt.banner);
        }
        catch (Exception e)
        {
          // the database details could not be fetched
          bannerText.append (msgBundle.getMessage ("2002",false));
        }
      }
    }
    catch (SQLException sql_exc)
    {
      this.processError (sql_exc);
    }
    finally
    {
      forceStatementClose(stmt);
    }
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.getDatabaseBannerText: "+
                     "returning >" + bannerText + "<",
                     2);

    return bannerText.toString ();
  }

  public boolean isEnterpriseEdition()
    throws VdbLostConnectionException, VdbSQLException
  {
    boolean enterprize = false;

    // Case-sensitive substring test on the cached base banner.
    String baseBanner = this.getBaseBanner ();
    if (baseBanner.indexOf("Enterprise Edition") != -1)
      enterprize   = true;

    return enterprize;
  }
  
  public VdbSPFileInfo getSPFileInfo()
    throws VdbLostConnectionException, VdbSQLException
  {
    // Built once and cached until resetCache. Below 9.0.1 it is unsupported with an empty
    // location. From 9.0.1 it is marked supported and, when a connection exists, filled from the
    // spfile row of v$parameter. A null value keeps the empty location, and isdefault is parsed
    // with Boolean.valueOf, so TRUE in any case gives true and anything else false.
    if (_spfileInfo == null)
    {
        _spfileInfo = new VdbSPFileInfo();
        _spfileInfo.isSupported = false;
        _spfileInfo.location = "";
        _spfileInfo.isDefault = false;
        
        // spfile info is available from 9.0.1 on
        if (this.compareDatabaseProductVersionTo("9.0.1") >= 0)
        {
            _spfileInfo.isSupported = true;
            Statement stmt = null;
            try
            {
                // Returning here still caches the object, with isSupported true and no location.
                if (connection == null) 
                    return _spfileInfo;

                stmt = connection.createStatement();

                String sqlString = "select value, isdefault from v$parameter "
                    + "where name = 'spfile'";

                ResultSet rset = stmt.executeQuery(sqlString);
                logSQL(sqlString);

                
                if (rset.next())
                {
                    if (rset.getString(1) != null)
                        _spfileInfo.location = rset.getString(1);
                    String isDef = rset.getString(2);
                    _spfileInfo.isDefault = Boolean.valueOf(isDef).booleanValue();
                }

                rset.close();
                stmt.close();
                stmt = null;
            }
            catch (SQLException sql_exc)
            {
                this.processError(sql_exc);
            }
            finally
            {
                forceStatementClose(stmt);
            }
        }
    }
    
    return _spfileInfo;
  }
    
  /**
   * Clears only the spfile details and the file-mapping flag; the version, banner, option and
   * privilege caches are kept.
   */
  public void resetCache()
  {
    _spfileInfo = null;
    resetCacheForDynamicParameters ();
  }  
  
  private String m_banner = null;
  protected String getBaseBanner ()
    throws VdbLostConnectionException, VdbSQLException
  {
    // Cached after the first row found. Null is not cached, so an unconnected session or a query
    // with no match tries again on the next call. In LIKE each underscore matches exactly one
    // character, so the patterns select banner lines with one or two characters between the
    // literal text and a blank.
    if (m_banner == null)
    {
      PreparedStatement stmt = null;
      try
      {
        if (connectMade)
        {
          String sqlString = "SELECT BANNER FROM V$VERSION " +
              "WHERE BANNER LIKE '%Oracle_ %' OR BANNER LIKE '%Oracle__ %'";
          stmt = connection.prepareStatement(sqlString);

          ResultSet rset = stmt.executeQuery();
          logSQL(sqlString);

          if (rset.next()) 
          {
            m_banner = rset.getString(1);
            stmt.close();               
          }
        }
      }
      catch (SQLException sql_exc)
      {
        processError(sql_exc);
      }
      finally
      {
        forceStatementClose(stmt);
      }
    }
    return m_banner;
    
  }

  /**
   * Decides whether the user may read dictionary data and stops at the first answer. No connection
   * gives false, SYSDBA or SYSOPER gives true, and a version error gives false. From 9.0 it checks
   * SELECT ANY DICTIONARY, then SELECT ANY TABLE together with O7_DICTIONARY_ACCESSIBILITY, and
   * returns. Below 9.0 it also accepts SELECT_CATALOG_ROLE.
   */
  public synchronized boolean checkSysPrivs()
    throws VdbLostConnectionException, VdbSQLException
  {
    
    boolean userHasAdditionalDbappsPrivs = false;
    
    if (!this.connectMade) 
      return userHasAdditionalDbappsPrivs;

    // userHasSYSDBAPrivilege caches its result, so the repeated call does not recompute it.
    if (userHasSYSDBAPrivilege() == SYSOPER || userHasSYSDBAPrivilege() == SYSDBA)
      return true;

    int dbverAsInt;
    try {
      dbverAsInt = this.compareDatabaseProductVersionTo("9.0");
    } catch (Exception e) {
      return false;
    }

    if (dbverAsInt >= 0) {

      PreparedStatement stmt = null;
      try {
        String sqlCMPRIVS = "select sign(count(*)) from session_privs " +
            "where privilege = 'SELECT ANY DICTIONARY'";
        stmt = connection.prepareStatement(sqlCMPRIVS);

        ResultSet rset = stmt.executeQuery();
        logSQL(sqlCMPRIVS);

        if (rset.next()) {
          int rc = rset.getInt(1);

          // if rc > 0 then user has SELECT ANY DICTIONARY privs
          if (rc > 0) {
            userHasAdditionalDbappsPrivs = true;
            m_userHasAdditionalDbappsPrivs = 1;
          }
        }

        stmt.close();
      } catch (SQLException sql_exc) {
        if (Vdb.VERBOSE_DEBUG) {
          VxxtTRACE.out("VdbSession.checkSysPrivs",
                        2);
        }
        // A NOT_OPEN error for a SYSDBA login still counts as having the privileges; other errors
        // fall through to the next check with the flag still false.
        int errcode = sql_exc.getErrorCode();

        // a SYSDBA user of a database that is not open has the privileges
        if (errcode == NOT_OPEN && userHasSYSDBAPrivilege() == SYSDBA)
          return true;

      } finally {
        forceStatementClose(stmt);
      }
    }

    if (!userHasAdditionalDbappsPrivs) {
      // check if the connected user can 'Select Any Table'
      PreparedStatement stmt = null;
      try {
        String sqlString = "select sign(count(*)) from session_privs " +
            "where privilege = 'SELECT ANY TABLE'";

        stmt = connection.prepareStatement(sqlString);
        ResultSet rset = stmt.executeQuery();
        logSQL(sqlString);
        if (rset.next()) {
          int rc = rset.getInt(1);
          if (rc > 0) {
            // the user does select Any Table ,
            // in this case check if he can view dictionary objects
            if (compareDatabaseProductVersionTo("8.0") >= 0) {
              // From 8.0 on, SELECT ANY TABLE only counts when O7_DICTIONARY_ACCESSIBILITY is
              // TRUE; below 8.0 it counts on its own.
              userHasAdditionalDbappsPrivs = getDatabaseParameter(
                  "O7_DICTIONARY_ACCESSIBILITY").equalsIgnoreCase("TRUE");
            } else {
              userHasAdditionalDbappsPrivs = true;
            }
            if (userHasAdditionalDbappsPrivs)
              m_userHasAdditionalDbappsPrivs = 1;
            else
              m_userHasAdditionalDbappsPrivs = 0;
          }
        }
        stmt.close();
      } catch (SQLException sql_exc) {
        if (Vdb.VERBOSE_DEBUG) {
          VxxtTRACE.out("VdbSession.checkSysPrivs",
                        2);
        }

        int errcode = sql_exc.getErrorCode();

        if (errcode == NOT_OPEN && userHasSYSDBAPrivilege() == SYSDBA)
          return true;

      } finally {
        forceStatementClose(stmt);
      }
    }

    // From 9.0 on, the catalog role is not consulted.
    if (dbverAsInt >= 0)
      return userHasAdditionalDbappsPrivs;

    if (!userHasAdditionalDbappsPrivs) {
      PreparedStatement stmt = null;
      try {
        String sqlCMPRIVS = "select sign(count(*)) from session_roles " +
            "where role = 'SELECT_CATALOG_ROLE'";
        stmt = connection.prepareStatement(sqlCMPRIVS);

        ResultSet rset = stmt.executeQuery();
        logSQL(sqlCMPRIVS);

        if (rset.next()) {
          int rc = rset.getInt(1);

          // if rc > 0 then user has SELECT_CATALOG_ROLE
          if (rc > 0) {
            userHasAdditionalDbappsPrivs = true;
          }
        }

        stmt.close();
      } catch (SQLException sql_exc) {
        if (Vdb.VERBOSE_DEBUG) {
          VxxtTRACE.out("VdbSession.checkSysPrivs",
                        2);
        }
      } finally {
        forceStatementClose(stmt);
      }
    }

    return userHasAdditionalDbappsPrivs;
  }

  /**
   * return true if a JDBC connection has been made by this session
   */
  public boolean isRealConnection()
  {
    return this.connectMade;
  }

  // User counting:
  protected int incrUserCount ()
  {
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.incrUserCount",
                     2);
    // Post-increment: it returns the count before adding, so a count of 1 returns 1 and leaves 2.
    return this.userCount++;
  }

  protected int decrUserCount ()
  {
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.decrUserCount",
                     2);
    // Pre-decrement: it returns the count after subtracting, which close and disconnect compare
    // with zero.
    return --this.userCount;
  }

  protected int getUserCount ()
  {
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.getUserCount",
                     2);
    return this.userCount;    
  }

  public String getUsername ()
  {
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.getUsername " +
                     "returning >" + this.credentials.username + "<",
                     2);
    return credentials.username;
  }

  public String getPassword ()
  {
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.getPassword " +
                     "returning >" + "****" + "<",
                     2);
    return credentials.password;
  }

  public String getService ()
  {
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.getService " +
                     "returning >" + this.credentials.service + "<",
                     2);
    return credentials.service;
  }
  public String getRole ()
  {
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.getRole " +
                     "returning >" + this.credentials.role + "<",
                     2);
    // Upper-cased so that getLoginMode and the privilege checks can compare exactly;
    // credentials.role must be non-null.
    return credentials.role.toUpperCase();
  }

  public int getLoginMode() {

    String loginMode = getRole();
    int dbaOper;

    // Maps the role to the numeric mode passed to the helper's startup, shutdown, status and
    // archive calls: NORMAL and any unknown role give 0, SYSDBA gives 8, SYSOPER gives 16.
    if (loginMode.equals("NORMAL"))
      dbaOper = 0;
    else if (loginMode.equals("SYSDBA"))
      dbaOper = 8;
    else if (loginMode.equals("SYSOPER"))
      dbaOper = 16;
    else   // default is normal mode
      dbaOper = 0;

    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.getLoginMode " +
                     "returning >" + dbaOper + "<",
                     2);
              
    return dbaOper;
  }

  /** returns the connect String of this vdbsesssion */
  public synchronized String getConnectString ()
    throws VdbLostConnectionException, VdbSQLException
  {
    String connstr = null;
    try
    {
      // Connected sessions report the driver's URL. Otherwise the URL is assembled from the
      // protocol and the resolved descriptor: a plain jdbc: prefix for protocols starting with
      // polite, and jdbc:oracle: for the rest. For protocol thin: and descriptor D the result is
      // jdbc:oracle:thin:D.
      if (this.connectMade)
        connstr = connection.getMetaData ().getURL ();
      else
      {
          if(this._isOliteConnection())
              connstr = "jdbc:" + jdbcProtocol + this.connectDescriptor;
          else
              connstr = "jdbc:oracle:" + jdbcProtocol + this.connectDescriptor;
      }
    }
    catch (SQLException sql_exc)
    {
      this.processError (sql_exc);
    }
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.getConnectString " +
                     "returning >" + connstr + "<",
                     2);
    
    return connstr;
  }

  protected synchronized boolean supportsQueryBatchOperations ()
    throws VdbLostConnectionException, VdbSQLException
  {
    boolean returnTrueIfSupportsQueryBatchOperations = false;
    if (this.connectMade)
    {
        // The connection is cast to the driver class that matches the protocol; a default row
        // prefetch of 0 means batching is unavailable.
        if(this._isOliteConnection()) 
            returnTrueIfSupportsQueryBatchOperations = ((OracleConnection) connection).getDefaultRowPrefetch () != 0;
        else
            returnTrueIfSupportsQueryBatchOperations = ((oracle.jdbc.driver.OracleConnection) connection).getDefaultRowPrefetch () != 0;
    }
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.supportsQueryBatchOperations: "+
                     "returning >" + returnTrueIfSupportsQueryBatchOperations + "<",
                     2);

    return returnTrueIfSupportsQueryBatchOperations;
  }

  public synchronized int getQueryBatchSize ()
  {
    // 1 when unconnected, otherwise the driver's current default row prefetch.
    int returnSizeOfQueryBatch = 1;
    if (this.connectMade)
    {
        if(this._isOliteConnection())
            returnSizeOfQueryBatch = ((OracleConnection) connection).getDefaultRowPrefetch ();
        else
            returnSizeOfQueryBatch = ((oracle.jdbc.driver.OracleConnection) connection).getDefaultRowPrefetch ();
    }
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.getQueryBatchSize: "+
                     "returning >" + returnSizeOfQueryBatch + "<",
                     2);

    return returnSizeOfQueryBatch;
  }

  public synchronized void setQueryBatchSize( int batchSize )
    throws VdbLostConnectionException, VdbSQLException
  {
    // Does nothing unless supportsQueryBatchOperations is true, which also requires a connection.
    // A request of 0 or -5 is raised to 1 before it is applied.
    if (this.supportsQueryBatchOperations ())
    {
      batchSize = Math.max (1, batchSize);  // Must always be at least 1
      try
      {
        if (this.connectMade)
        {
            if(this._isOliteConnection())
                ((OracleConnection) connection).setDefaultRowPrefetch (batchSize);
            else
                ((oracle.jdbc.driver.OracleConnection) connection).setDefaultRowPrefetch (batchSize);
            if (Vdb.VERBOSE_DEBUG)
              VxxtTRACE.out ("VdbSession.setQueryBatchSize: "+
                           "setting query batch size to >" + batchSize + "<",
                           2);
        }
      }
      catch (SQLException sql_exc)
      {
          this.processError (sql_exc);
      }
    }
    else
    {
      if (Vdb.VERBOSE_DEBUG)
        VxxtTRACE.out ("VdbSession.setQueryBatchSize: "+
                       "query batch operations not supported",
                       2);
    }
  }
  
  protected synchronized boolean supportsDMLBatchOperations ()
    throws VdbLostConnectionException, VdbSQLException
  {
    // only transaction sessions can support DML batches

    boolean supportsDMLBatch = false;

    // True only for TransactionSession sessions holding a connection whose default execute batch
    // equals 0.
    if ((this.type == TransactionSession) &&
        (this.connectMade))
    {
        if(this._isOliteConnection())
            supportsDMLBatch = ((OracleConnection) connection).getDefaultExecuteBatch () == 0;
        else
            supportsDMLBatch = ((oracle.jdbc.driver.OracleConnection) connection).getDefaultExecuteBatch () == 0;
    }
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.supportsDMLBatchOperations: "+
                     "returning >" + supportsDMLBatch + "<",
                     2);

    return supportsDMLBatch;
  }

  public synchronized VdbStatement createStatement (String inputSql)
    throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.createStatement: >" + inputSql + "<",
                     2);

    // logSQL receives the text before the tag is added.
    logSQL (inputSql);

    VdbStatement v = null;
    if (this.connectMade)
    {

      // Tag the SQL statement if needed
      StringBuffer SQLString = new StringBuffer();
      if (SQL_TAGGING_ENABLED)
        SQLString.append (OEM_SQL_TAG);
      SQLString.append (inputSql);

      // Statements are created only over this object's own connection; without one the caller gets
      // VdbSQLException carrying the database-not-started code.
      v = new VdbStatement (this, SQLString.toString (), connection);
      v.setLocale(this.m_locale);
      // The statement is its own key, so statementClosed can remove it and close can find any left
      // open.
      if (m_statementTrackingEnabled)
        m_statementTable.put (v, v);
    }
    else
    {
        throw new VdbSQLException ("", Vdb.OracleDatabaseNotStarted, Vdb.DatabaseConnectionError, "");
    }
    return v;
  }

  public synchronized VdbStatement createStatement()
    throws VdbLostConnectionException, VdbSQLException
  {
    VdbStatement v = null;
    if (this.connectMade)
    {
      // Untagged form; it is tracked the same way as the tagged one.
      v = new VdbStatement (this, connection);
      v.setLocale(this.m_locale);
      if (m_statementTrackingEnabled)
        m_statementTable.put (v, v);
    }
    else
    {
        throw new VdbSQLException ("", Vdb.OracleDatabaseNotStarted, Vdb.DatabaseConnectionError, "");
    }
    return v;
  }

  public synchronized VdbCallableStatement createCallableStatement (String inputSql)
    throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.VERBOSE_DEBUG)
      VxxtTRACE.out ("VdbSession.createCallableStatement: >" + inputSql + "<",
                     2);
                     
    this.logSQL (inputSql);

    VdbCallableStatement v = null;
    if (this.connectMade)
    {
      // Tag the SQL statement if needed
      StringBuffer SQLString = new StringBuffer();
      if (SQL_TAGGING_ENABLED)
        SQLString.append(OEM_SQL_TAG);
      SQLString.append(inputSql);

      // Callable statements are tagged the same way but never entered into the tracking table.
      v = new VdbCallableStatement (this, SQLString.toString (), connection);
      v.setLocale(this.m_locale);
    }
    else
    {
        throw new VdbSQLException ("", Vdb.OracleDatabaseNotStarted, Vdb.DatabaseConnectionError, "");
    }
    return v;
  }

  public boolean setSQLTaggingOn (boolean taggingOn)
  {
    // Returns the previous value, so a caller can turn tagging off for a block and restore it
    // afterwards.
    boolean oldSetting = this.SQL_TAGGING_ENABLED;
    this.SQL_TAGGING_ENABLED = taggingOn;
    return oldSetting;
  }

  //
  // startup and shutdown through the extended JDBC class
  //
  public synchronized void startupDB()
    throws Exception
  {
    // Refuses with bundle message 2010 when a connection object exists but is closed; a session
    // with no connection object goes ahead. After the helper starts the instance, _started
    // reconnects, applies the requested locale again and clears caches.
    if ((this.connection != null) && (this.connection.isClosed()))
    {
      throw new Exception (msgBundle.getMessage("2010", false));
    }

    this._getJdbcExt()  // Instantiate the extended JDBC class
      .startupDB (this.getUsername (),
                  this.getPassword (),
                  this.connectDescriptor,
                  this.getLoginMode());

     this._started(); 
  }

  /**
   * Same closed-connection check and reconnect as the no-argument form; the init file and instance
   * flags are passed on to the helper.
   */
  public synchronized void startupDB
    (String InitSIDFile,
     boolean isMultiInstance,
     boolean isRestricted)
    throws Exception, IllegalArgumentException
  {
    if ((this.connection != null) && (this.connection.isClosed()))
    {
      throw new Exception (msgBundle.getMessage("2010", false));
    }

    this._getJdbcExt()  // Instantiate the extended JDBC class
      .startupDB (this.getUsername (),
                  this.getPassword (),
                  this.connectDescriptor,
                  this.getLoginMode(),
                  InitSIDFile,
                  isMultiInstance,
                  isRestricted);
    
      this._started();
  }

  /**
   * Adds the session type to the arguments passed to the helper; the check and the reconnect
   * afterwards are unchanged.
   */
  public synchronized void startupDB
    (String InitSIDFile,
     boolean isMultiInstance,
     boolean isRestricted,
     int SessionType)
    throws Exception, IllegalArgumentException
  {
    if ((this.connection != null) && (this.connection.isClosed()))
    {
      throw new Exception (msgBundle.getMessage("2010", false));
    }

    this._getJdbcExt().startupDB
      (this.getUsername (),
       this.getPassword (),
       this.connectDescriptor,
       this.getLoginMode(),
       InitSIDFile,
       isMultiInstance,
       isRestricted,
       SessionType);

    this._started();
  }

  public void shutdownDB()
    throws Exception
  {
    if ((this.connection != null) && (this.connection.isClosed()))
    {
      throw new Exception(msgBundle.getMessage("2010", false));
    }

    // This session's use is released first; if other users still hold the count, the JDBC
    // connection stays open while the instance is stopped. After success, _shutdowned drops the
    // connection reference.
    this.disconnect ();

    this._getJdbcExt()  // Instantiate the extended JDBC class
      .shutdownDB(this.getUsername(),
        this.getPassword(), this.connectDescriptor, getLoginMode());
        
     this._shutdowned(); 
  }

  public void shutdownDB(int ShutDownMode)
    throws Exception, IllegalArgumentException
  {
    if ((this.connection != null) && (this.connection.isClosed()))
    {
      throw new Exception(msgBundle.getMessage("2010", false));
    }

    // Unlike the other forms, failures are examined before being rethrown. A message without the
    // texts 1013, 1017 and 00106 that contains 3114 is treated as a completed shutdown. A message
    // containing any of those first three reconnects the session. The original exception is always
    // rethrown, and a null message is only traced.
    try
    {
      this.disconnect ();

      this._getJdbcExt()
        .shutdownDB(this.getUsername (),
                    this.getPassword (),
                    this.connectDescriptor,
                    this.getLoginMode(),
                    ShutDownMode);
      this._shutdowned();
    }
    catch(Exception  ex)
    {
        String msg = ex.getMessage();
        if (msg != null)
        {
          VxxtTRACE.out ("VdbSession: Exception from ShutdownDB with error " + 
                ex.getMessage() + " for session ID: " + this.getSessionId (), 2);
           if((msg.indexOf("1013") == -1) &&
              (msg.indexOf("1017") == -1) &&
              (msg.indexOf("00106") == -1))
          { 
              if(msg.indexOf("3114") != -1)	// ORA-03114: not connected to ORACLE
              {
                this._shutdowned();
              }
          }
          else
          {
                // Reconnects and sets userCount back to 1, because disconnect had already released
                // this user.
                this.connection = this.establishConnection (this.credentials, jdbcProtocol);
                this.connectMade = true;
          }
        }
        else
        {    
              VxxtTRACE.out ("VdbSession: Exception from ShutdownDB for session ID: " + this.getSessionId (), 2);         
        }
      throw  ex;
    }
  }

  /**
   * Passes both shutdown modes to the helper. Errors propagate with the session already
   * disconnected and the connection reference unchanged.
   */
  public void shutdownDB(int ShutDownMode, int enShutDownMode)
    throws Exception, IllegalArgumentException
  {
    if ((this.connection != null) && (this.connection.isClosed()))
    {
      throw new Exception(msgBundle.getMessage("2010", false));
    }

    this.disconnect ();

    this._getJdbcExt().shutdownDB
      (this.getUsername (),
       this.getPassword (),
       this.connectDescriptor,
       getLoginMode(),
       ShutDownMode, enShutDownMode);
       
    this._shutdowned();       
  }

  public synchronized String[] getArchiveDetails()
    throws VdbSQLException
  {
    try
    {
      // A closed connection, or an error while testing it, is reported as VdbSQLException with
      // bundle text 2010 and Vdb.MissingNum codes.
      if ((this.connection != null) && (this.connection.isClosed()))
      {
        String msg = msgBundle.getMessage("2010", false);
        throw new VdbSQLException(msg, Vdb.MissingNum, Vdb.MissingNum, "");
      }
    }
    catch (SQLException ee)
    {
      String msg = msgBundle.getMessage("2010", false);
      throw new VdbSQLException(msg, Vdb.MissingNum, Vdb.MissingNum, "");
    }

    // Instantiate the extended JDBC class
    if (jdbcExt == null)
      jdbcExt = new VdbJdbcExt ();
    try
    {
      jdbcExt.getArchiveDetails
        (this.getUsername (), this.getPassword (),
         this.connectDescriptor, this.getLoginMode ());
    }
    catch (Exception e)
    {
      VxxtTRACE.out ("VdbSession.getArchiveDetails: "+
                     "failed to get archive information",
                     15);
      throw new VdbSQLException (e.getMessage(), Vdb.MissingNum, Vdb.MissingNum, "");
    }

    // The result holds, in order, the archive mode, automatic archiving, the destination, then the
    // oldest, current and next log numbers; the two flags are written as true or false text.
    String str[] = new String[6];
    str[0] = new Boolean (jdbcExt.archiveMode).toString();
    str[1] = new Boolean (jdbcExt.autoArchive).toString();
    str[2] = jdbcExt.destination;

    str[3] = Integer.toString (jdbcExt.oldestLogFile);
    str[4] = Integer.toString (jdbcExt.currentLogFile);
    str[5] = Integer.toString (jdbcExt.nextLogFile);
    return (str);
  }

  public synchronized void archive
    (int fromLog,
     int toLog,
     String destination)
    throws VdbLostConnectionException, VdbSQLException
  {
  }

  /**
   * Unlike getServerHostName and getServerPort, this stores all three parsed parts, nulls
   * included, in the cached fields.
   */
  private void extractTripletFromDescriptor (String tConDescr)
  {
    String[] triplets = new String[3]; // to receive host,port,sid
    VdbUtil.extractTripletFromDescriptor (tConDescr, triplets);
    m_servHost = triplets[0];
    m_servPort = triplets[1];
    m_servSID = triplets[2];
  }

  /**
   * connectString is the JDBC URL used by establishConnection: the protocol prefix followed by
   * connectDescriptor. Both start empty and are set by buildConnectionInformation.
   */
  private String connectString = "";
  private String connectDescriptor = "";
  private String m_sessLocale = "";       // the locale the session has been altered to
  private String m_sessLocaleMaybe = "";  // the locale requested for the session

  /**
   * Resolves the connect descriptor in order. First VdbUtil.buildConnectDescriptor from the
   * service name. Then, when a factory exists and the credentials are not the repository's, the
   * central store through getTnsDescriptor, converted to an address form for the thin protocol.
   * Then, for the thin protocol with a non-empty service, tnsnames, whose failure throws
   * VdbSQLException. Any other protocol falls back to the service name itself, and the URL prefix
   * plus the result becomes connectString.
   */
  private void buildConnectionInformation (VxxTargetCredentials tCred,
                                           String protocol)
    throws VdbSQLException
  {
    this.connectString = VdbUtil.buildConnectURL (protocol);
    String[] triplets = new String[3]; // to receive host,port,sid

    // Without a factory or a Vdn there is no central store, and the first builder is told so.
    boolean noCentralStore = false;
    if ((m_factory == null) || (m_factory.getVdn () == null))
      noCentralStore = true;

    this.connectDescriptor = VdbUtil.buildConnectDescriptor
                                (tCred.service, protocol,
                                 false, noCentralStore,
                                 triplets);
    // Host, port and SID come from whatever the builder extracted, and they are kept even if a
    // later step replaces the descriptor.
    m_servHost = triplets[0];
    m_servPort = triplets[1];
    m_servSID = triplets[2];

    if ((this.connectDescriptor == null ) || (this.connectDescriptor.length () == 0))
    {
      if (m_factory != null)
      {
        Comparator cred_comparator = VxxTargCredComparator.getComparator ();

        VxxTargetCredentials repCredentials = m_factory.getRepCredentials ();
        // do not query the central store for the repository credentials
        if ((repCredentials == null) || (cred_comparator.compare (tCred, repCredentials) != 0))
        {
          // query the centralized connect string store
          this.connectDescriptor = getTnsDescriptor(tCred.service);
          // Convert the tns Address string to the corresponding address descriptor string
          // for the thin driver
          if ((this.connectDescriptor != null) && (this.connectDescriptor.length () > 0) && 
               protocol.equals ("thin:"))
              this.connectDescriptor = VdbUtil.buildAddressDescriptor (this.connectDescriptor);
        }
      }
      
      if ((this.connectDescriptor == null ) || (this.connectDescriptor.length () == 0))
      {
        // try finding it in tnsnames.ora
        if (protocol.equals ("thin:") && (tCred.service.length () > 0))
        {
          this.connectDescriptor = VdbUtil.findInTNSNAMES (tCred.service);
          if ((this.connectDescriptor == null ) || (this.connectDescriptor.length () == 0))
          {
            String msg = msgBundle.getMessage ("2000", true);

            throw new VdbSQLException (msg, Vdb.OracleTnsNameNotResolved, Vdb.DatabaseConnectionError, "");
          }
        }
        else
        {
          this.connectDescriptor = tCred.service;
        }
      }
    }
    // Appended once per call, after connectString was reset to the bare prefix at the start.
    this.connectString += this.connectDescriptor;

  }

  public String getTnsDescriptor(String service)
  {
    // Returns an empty string when there is no Vdn or the lookup throws VdnException; m_factory
    // must be non-null, which buildConnectionInformation checks before calling.
    String connectDescriptor = "";
    Vdn vdn = m_factory.getVdn();
    if (vdn != null)
    {
      try
      {
        connectDescriptor = vdn.getTNSAddress
                 (new VdnTarget(service, "oracle_sysman_database"));
      }
      catch (VdnException vdne)
      {
      }
    }
    return connectDescriptor;
  }

  public String getConnectDescriptor ()
  {
    return this.connectDescriptor;
  }

  public synchronized boolean isJavaOptionSupported()
    throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.DEBUG)
      VxxtTRACE.out ("VdbSession.isJavaOptionSupported",
                     2);

    boolean tmp = false;

    // Entry 19 is reset to 2 on each call and set to 1 only from 8.1.5 on, when at least one JAVA
    // CLASS object exists; rownum < 2 caps the count at 1. SQL errors are swallowed and leave the
    // answer false.
    this.m_OptionSupported[19] = 2;

    Statement stmt = null;
    try
    {
      if (this.connectMade)
      {
        if (this.compareDatabaseProductVersionTo ("8.1.5") >= 0)
        {
          String sqlString = "SELECT count(*) FROM sys.dba_objects " +
            "WHERE object_type = 'JAVA CLASS' and rownum < 2";
          stmt = connection.createStatement();
          ResultSet rset = stmt.executeQuery( sqlString );
          logSQL (sqlString);
          if (rset.next())
          {
           if (Integer.valueOf(rset.getString(1).trim()).intValue()>0)
             {
               this.m_OptionSupported[19] = 1;
             }
          }
          stmt.close();
        }
      }
    }
    catch (SQLException sql_exc)
    {
    }
    finally
    {
      forceStatementClose (stmt);
    }

    tmp = this.m_OptionSupported[19] == 1;

    return tmp;
  }

  public synchronized boolean isFilemapSupported()
    throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.DEBUG)
      VxxtTRACE.out ("VdbSession.isFilemapSupported",
                     2);

    boolean tmp = false;

    // 3 = needs update, 2 = not supported, 1 = supported
    if (m_filemapSupported != 3)
      return (m_filemapSupported == 1);

    // Marked unsupported before any query. An unconnected session, a version below 9.0.2, an empty
    // v$map_library or a failing query therefore cache false until resetCacheForDynamicParameters
    // sets the flag back to 3.
    m_filemapSupported = 2;

    Statement stmt = null;
    try
    {
      if (this.connectMade)
      {
        if (this.compareDatabaseProductVersionTo ("9.0.2") >= 0)
        {
          String sqlString = "SELECT lib_idx from v$map_library";
          stmt = connection.createStatement();
          ResultSet rset = stmt.executeQuery( sqlString );
          logSQL (sqlString);
          if (rset.next())
          {
             m_filemapSupported = 1;
          }
          stmt.close();
        }
      }
    }
    catch (SQLException sql_exc)
    {
      this.processError (sql_exc);
    }
    finally
    {
      forceStatementClose (stmt);
    }

    tmp = (m_filemapSupported == 1);

    return tmp;
  }

  public void resetCacheForDynamicParameters()
  {
    m_filemapSupported = 3;
  }
    

  public synchronized boolean hasAdditionalDbappsPrivs()
  {
    // Queries SELECT ANY TABLE only while the cache is -1. An error or a missing connection keeps
    // -1, so the next call asks again; the answer is true only for a cached 1.
    if (m_userHasAdditionalDbappsPrivs == -1)
    {

      PreparedStatement stmt = null;
      try
      {
        String sqlCMPRIVS = "select sign(count(*)) from session_privs " +
          "where privilege = 'SELECT ANY TABLE'";

        if (connection != null)
        {
          stmt = connection.prepareStatement (sqlCMPRIVS);

          ResultSet rset = stmt.executeQuery ();
          logSQL (sqlCMPRIVS);

          if (rset.next())
          {
            int rc = rset.getInt (1);

            // if rc > 0 then user has SELECT ANY TABLE privs
            if (rc > 0)
              m_userHasAdditionalDbappsPrivs = 1;
            else
              m_userHasAdditionalDbappsPrivs = 0;
          }
        }
      }
      catch (SQLException sql_exc)
      {
      }
      finally
      {
        forceStatementClose (stmt);
      }
    }

    return (m_userHasAdditionalDbappsPrivs == 1);
  }
  
  public synchronized boolean hasCMPrivs()
     throws VdbLostConnectionException, VdbSQLException
  {
    boolean userHasAdditionalPrivs = false;

    // Same steps as checkSysPrivs, but without the SYSDBA and SYSOPER shortcut and without the
    // NOT_OPEN rule. Below 9.0, CM_SELECT_ROLE is the last fallback instead of
    // SELECT_CATALOG_ROLE. Query errors are swallowed, and each leaves the answer as it was.
    if (!connectMade)
       return userHasAdditionalPrivs;
    
   
    int dbverAsInt;
    try
    {
      dbverAsInt = compareDatabaseProductVersionTo ("9.0");
    } catch (Exception e)
    {
      return false;
    }
    
    if (dbverAsInt >= 0 )
    {

      PreparedStatement stmt = null;
      try
      {
        String sqlCMPRIVS = "select sign(count(*)) from session_privs " +
          "where privilege = 'SELECT ANY DICTIONARY'";
        stmt = connection.prepareStatement (sqlCMPRIVS);

        ResultSet rset = stmt.executeQuery ();
        logSQL (sqlCMPRIVS);

        if (rset.next())
        {
          int rc = rset.getInt (1);

          // if rc > 0 then user has SELECT ANY DICTIONARY privs
          if (rc > 0)
          {
            userHasAdditionalPrivs = true;
            m_userHasAdditionalDbappsPrivs = 1;
          }
        }
        stmt.close();
      }
      catch (SQLException sql_exc)
      {
        if (Vdb.VERBOSE_DEBUG)
          VxxtTRACE.out ("VdbSession.checkSysPrivs",
                         2);
      }
      finally
      {
        forceStatementClose (stmt);
      }
    }
    
    if (!userHasAdditionalPrivs)
    {
      // check if the connected user can 'Select Any Table'
      PreparedStatement stmt = null;
      try
      {
        String sqlString = "select sign(count(*)) from session_privs " +
          "where privilege = 'SELECT ANY TABLE'";

        stmt = connection.prepareStatement (sqlString);
        ResultSet rset = stmt.executeQuery ();
        logSQL (sqlString);
        if (rset.next())
        {
          int rc = rset.getInt (1);
          if (rc > 0)
          {
            // the user does select Any Table ,
            // in this case check if he can view dictionary objects
            if (compareDatabaseProductVersionTo ("8.0") >= 0)
              userHasAdditionalPrivs = getDatabaseParameter
                                  ("O7_DICTIONARY_ACCESSIBILITY").equalsIgnoreCase ("TRUE");
            else
              userHasAdditionalPrivs = true;
            if (userHasAdditionalPrivs)
              m_userHasAdditionalDbappsPrivs = 1;
            else
              m_userHasAdditionalDbappsPrivs = 0;

          }
        }
        stmt.close();
      }
      catch (SQLException sql_exc)
      {
        if (Vdb.VERBOSE_DEBUG)
          VxxtTRACE.out ("VdbSession.checkSysPrivs",
                         2);

        int errcode = sql_exc.getErrorCode ();

      }
      finally
      {
        forceStatementClose (stmt);
      }
    }
    if (dbverAsInt >= 0 )
      return userHasAdditionalPrivs;
    
    if (!userHasAdditionalPrivs)
    {
      PreparedStatement stmt = null;
      try
      {
        String sqlCMPRIVS = "select sign(count(*)) from session_roles " +
          "where role = 'CM_SELECT_ROLE'";
        stmt = connection.prepareStatement (sqlCMPRIVS);

        ResultSet rset = stmt.executeQuery ();
        logSQL (sqlCMPRIVS);

        if (rset.next())
        {
          int rc = rset.getInt (1);

          // if rc > 0 then user has CM_SELECT_ROLE
          if (rc > 0)
          {
            userHasAdditionalPrivs = true;
          }
        }
        stmt.close();
      }
      catch (SQLException sql_exc)
      {
        if (Vdb.VERBOSE_DEBUG)
          VxxtTRACE.out ("VdbSession.checkSysPrivs",
                         2);
      }
      finally
      {
        forceStatementClose (stmt);
      }
    }
    return userHasAdditionalPrivs;
  }
 public int userHasSYSDBAPrivilege ()
  {
    // Computed once: a user name of internal in any case, or role SYSDBA, gives SYSDBA; role
    // SYSOPER gives SYSOPER; anything else gives 0.
    if (m_userHasSYSDBAPrivilege == -1)
    {
      m_userHasSYSDBAPrivilege = 0;
      if (getUsername().equalsIgnoreCase ("internal") ||
          getRole().equalsIgnoreCase("SYSDBA"))
        m_userHasSYSDBAPrivilege = SYSDBA;
      else if (getRole().equalsIgnoreCase("SYSOPER"))
        m_userHasSYSDBAPrivilege = SYSOPER;
    } 
    return m_userHasSYSDBAPrivilege;
  }

  public void doFinalization()
  {
    VxxtTRACE.out (" ******* doFinalization :" + getClass().getName());
    // Only a session that still counts users over its own connection is traced and closed; any
    // Throwable from close is ignored.
    if (this.isConnected() && connectMade)
    {
      VxxtTRACE.finalizerOut(m_sSessionClosedInFinalizer, 15);
      VxxtTRACE.finalizerOut(this.toString(), 15);
      VxxtTRACE.finalizerOut(connectString, 15);
      
      try {
        this.close();
      }
      catch (Throwable t)
      {
      }
    }
  }

  public void setNextFinalizeable (VxxAuxFinalizeable f)
  {
    m_f = f;
  }

  public VxxAuxFinalizeable getNextFinalizeable()
  {
    return m_f;
  }
  
  protected void finalize()
    throws Throwable
  {
    // Does no closing itself; a connected session that owns its connection is handed to
    // VxxAuxFinalizer as a VxxAuxFinalizeable.
    if (this.isConnected() && connectMade)
      VxxAuxFinalizer.addFinalizeable (this);
  }
 
  /**
   * Returns the state of the database of this session:
   * -1 unknown or shut down, 0 not available, 1 started,
   * 2 mounted, 3 open
   */
  public int getDatabaseState()
  {
    // Takes one of three routes. An unconnected session whose connection object exists and is
    // closed gives -1 at once. Any other unconnected session asks the helper and maps its state
    // text, returning 0 if the probe throws. A connected session queries the instance itself.
    int dbState = -1;
    if (this.isRealConnection() == false)
    {
      try
      {
        if ((this.connection != null) && this.connection.isClosed())
        {
          return dbState;
        }  
      }
      catch (SQLException SqlExc)
      {
        return dbState;
      } 
    }

    if(this.isRealConnection() == false)
    {
      // Instantiate the extended JDBC class
      if (jdbcExt == null) 
          jdbcExt = new VdbJdbcExt();
     
      try
      {
        jdbcExt.getDatabaseStatus(this.getUsername(),
                                  this.getPassword(),
                                  this.getConnectDescriptor(),
                                  this.getLoginMode());
 
        if(jdbcExt.errorId == NOT_AVAILABLE)
        {
          // not started
           dbState = 0;
        }
        
        // STARTED, MOUNTED and OPEN map to 1, 2 and 3; any other state text gives -1.
        if(jdbcExt.state.equals("STARTED"))
        {dbState = 1;}
        else if(jdbcExt.state.equals("MOUNTED"))
        {dbState = 2;}
        else if(jdbcExt.state.equals("OPEN"))
        {dbState = 3;}
        else
        {dbState = -1;}

        return dbState;          
      }
      catch(IllegalArgumentException illExc)
      {
        VxxtTRACE.out ("IllegalArgumentException...");
      }
      catch(Exception  ex)
      {
        VxxtTRACE.out ("Exception: "+ ex.getMessage());
      }
      return 0;
    }
    else
    {
      Statement stmt = null;
      try
      {
        
        int dbVer = (int)compareDatabaseProductVersionTo ("8.0");
        // Below 8.0 no status view is used: if all three queries succeed the database counts as
        // open, and a failure is mapped through processExceptionToSetDBState, so a NOT_MOUNTED
        // error, for example, gives 1.
        if(dbVer < 0)

        {
          // Before 8.0 the database is open if these queries succeed
         stmt = connection.createStatement ();

         ResultSet rset =
                stmt.executeQuery ("select value from v$parameter where name = 'db_name'");

        rset =
               stmt.executeQuery ("select thread# from v$recovery_log");
        rset =
               stmt.executeQuery ("select user from dual");
        dbState = 3;
        }
        else
        {        
          String sqlString = "SELECT status FROM v$instance";
          stmt = connection.createStatement ();
          ResultSet rset = stmt.executeQuery (sqlString);
          logSQL (sqlString);
          // An empty result or a status not listed below leaves -1.
          String dbStatus = "";
          if (rset.next ())
            dbStatus = rset.getString (1);
          
          if(dbStatus.equals("STARTED"))
            dbState = 1;
          else if(dbStatus.equals("MOUNTED"))
            dbState = 2;
          else if(dbStatus.equals("OPEN"))
             dbState = 3;
        }
      }
      catch (VdbLostConnectionException vdbLostConExc)
      {
      }
      catch (VdbSQLException vdbSQLExc)
      {
        // VdbSQLException can come from the version check; its code is mapped the same way as a
        // raw SQLException.
        dbState = this.processExceptionToSetDBState((int)vdbSQLExc.oracleError);
        VxxtTRACE.out ("Exception list : "+Integer.toString((int)
                  vdbSQLExc.oracleError));
      }
      catch (SQLException sqlExc)
      {
        dbState = this.processExceptionToSetDBState(sqlExc.getErrorCode());
        VxxtTRACE.out ("Exception list : "+Integer.toString((int)
                  sqlExc.getErrorCode()));
      }
      finally
      {
        forceStatementClose (stmt);
      }
    }//end of else

    // A reported lost connection returns -1, because that catch leaves the initial value.
    return dbState;
  }

  //
  // private method: use to set database state
  //
  private int processExceptionToSetDBState(long errorCode)
  {
    // Any code other than the four constants maps to 0, the same value as NOT_AVAILABLE.
    int dbState = 0;

    if (errorCode == NOT_AVAILABLE)
      dbState = 0;
    else if (errorCode == NOT_MOUNTED)
      dbState = 1;
    else if(errorCode == NOT_OPEN)
      dbState = 2;
    else if(errorCode == NOT_EXISTS)
      dbState = -1;

    return dbState;
  }

  public void setConnection()
  {
    try
    {
      // Reconnects with the stored credentials, then clears m_sessLocale so setSessionLocale
      // applies the last requested locale again. Failures are only traced and leave connectMade as
      // it was.
      this.connection = this.establishConnection (this.credentials, jdbcProtocol);
      this.connectMade = true;
      this.m_sessLocale = "";
      this.setSessionLocale (this.m_sessLocaleMaybe);
    }
    catch (VdbSQLException vdbSQLExc)
    {
      VxxtTRACE.out ("VdbSession.setConnection: VdbSQLException ",
                     15);
    }
    catch (VdbLostConnectionException vdbLostConExc)
    {
      VxxtTRACE.out ("VdbSession.setConnection: VdbLostConnectionException",
                     15);
    }
  }

  public void cancelUPI() throws Exception
  {
  }
  
  //
  // setOemUserName and getOemUserName : functions to support Role session
  //
  public void setOemUserName (String oemUserName)
  {
    m_oemUserName = oemUserName;
  }

  public String getOemUserName ()
  {
    return m_oemUserName;
  }

  // hook for logging the executed SQL, does nothing here
  protected void logSQL (String sqlString)
  {
  } // logSQL

  private boolean isSpatialViewExist ()
  {
    // True when the MDSYS geometry metadata view is listed in dba_views; any SQL error gives
    // false.
    PreparedStatement stmt = null;
    try
    {
      // SPATIAL feature is available only if this view is available
      String sqlString = "SELECT 1 FROM dba_views WHERE owner = 'MDSYS' and view_name = 'ALL_SDO_GEOM_METADATA' and ROWNUM = 1";
      stmt = connection.prepareStatement (sqlString);
      
      ResultSet r = stmt.executeQuery ();
      logSQL (sqlString);
      if (r.next ())
        return true;    
    }
    catch (SQLException vdbExc)
    {
    }
    finally
    {
      forceStatementClose (stmt);
    }

    return false;
  } // isSpatialViewExist
  
  //
  // Closes the session regardless of its user count
  synchronized void forcedClose ()
      throws VdbLostConnectionException, VdbSQLException
  {
    if (Vdb.VERBOSE_SESSION_DEBUG)
      VxxtTRACE.out ("VdbSession.forcedClose; "+
                     "isConnected: " + isConnected () + "; "+
                     "userCount: " + getUserCount (),
                     2);
    // Apart from requiring a positive count, ignores userCount: it closes the connection this
    // object opened and releases the id to the factory. Unlike close, it leaves the count
    // unchanged and does not close tracked statements.
    if (this.isConnected ())
    {
          try
          {
            // Close the JDBC connection only if it was established in this object
            if (connectMade)
            {
              connection.close ();
              connectMade = false;
              if (Vdb.SESSION_DEBUG)
                VxxtTRACE.out ("VdbSession.close: CLOSED SESSION " + this,
                               2);
              if (Vdb.VERBOSE_SESSION_DEBUG)
                VxxtTRACE.out (new Throwable ());
            }
            m_factory.releaseSession (this.id, true);
            if (Vdb.SESSION_DEBUG)
              VxxtTRACE.out ("VdbSession.close: RELEASED SESSION " + this,
                             2);
          }
          catch (SQLException sql_exc)
          {
            this.processError (sql_exc);
          }
    }
  }

  /** Find out if versioning is installed on DB by testing method DBMS_WM.getVersion*/
  private boolean isVersioningInstalled()
  {
    // True when selecting DBMS_WM.getVersion from dual returns a row; any SQL error gives false.
    boolean isInstalled = false;
    PreparedStatement psmt = null;
    try
    {
      // Versioning feature is available only if the pkg DBMS_WM exists
      String sqlString = "SELECT DBMS_WM.getVersion from dual";
      psmt = connection.prepareStatement(sqlString);

      java.sql.ResultSet rslt = psmt.executeQuery();
      logSQL(sqlString);
      if (rslt.next())
        isInstalled = true;
    } catch (SQLException sqlExc) {
      return false;
    } finally {
      forceStatementClose(psmt);
    }
    return isInstalled;
  }
 
  /** This method will check to see if "DBA_REPCAT" exist  */
  private void replicateOptionCheck()
  {
    PreparedStatement psmt = null;
    // Entry 3 defaults to 2 and becomes 1 when a DBA_REPCAT view row exists; a SQL error keeps 2.
    m_OptionSupported[3] = 2;
    try
    {
      // Checks to see if "DBA_REPCAT" exist -- meaning repcat is installed or not
      String sqlString = "SELECT 1 FROM dba_views WHERE view_name = 'DBA_REPCAT'";
      psmt = connection.prepareStatement(sqlString);
      java.sql.ResultSet rslt = psmt.executeQuery();
      logSQL(sqlString);
      if (rslt.next())
        m_OptionSupported[3] = 1;
    
      psmt.close();

    } catch (SQLException sqlExc) {
      return;
    } finally {
      forceStatementClose(psmt);
    }
  }

  /** This method will check to see if "GET_VERSION" exist in CWM_UTILITY Package
    *  If it exits, then we assume OLAP is in the DB  */
  private void olapOptionCheck()
  {
    CallableStatement csmt = null;
    // Entry 21 defaults to 2 and becomes 1 only if the anonymous block calling
    // cwm_utility.get_version runs without error.
    m_OptionSupported[21] = 2;
    try
    {
      String sqlString = "begin :1 := cwm_utility.get_version; end;";
      csmt = connection.prepareCall(sqlString);
      csmt.setString (1, " ");
      csmt.executeQuery ();
      logSQL (sqlString);
      m_OptionSupported[21] = 1;
      csmt.close ();
    } catch (SQLException sqlExc) {
      return;
    } finally {
      forceStatementClose(csmt);
    }
  }

  /** Check whether XDB is installed on DB     */
  private void xdbOptionCheck() 
    throws VdbLostConnectionException, VdbSQLException
  {
    PreparedStatement psmt = null;
    // Entry 22 defaults to 2 and from 9.2 on becomes 1 when an XDB user exists. Exceptions from
    // the version check propagate to isItemInstalled, which answers false.
    m_OptionSupported[22] = 2;
    try
    {
      if (compareDatabaseProductVersionTo ("9.2") >= 0)
      {
        String sqlString = "select 1 from dba_users where username='XDB'";
        psmt = connection.prepareStatement(sqlString);
        java.sql.ResultSet rslt = psmt.executeQuery();
        logSQL(sqlString);
        if (rslt.next())
          m_OptionSupported[22] = 1;

        psmt.close();
      }
    } catch (SQLException sqlExc) {
      return;
    } finally {
      forceStatementClose(psmt);
    }
  }

  void statementClosed (VdbStatement stmt)
  {
    // Removes the statement from the tracking table; a null table means tracking was never enabled
    // and there is nothing to remove.
    if (m_statementTable != null)
      m_statementTable.remove (stmt);
  }

  private void forceStatementClose (Statement o)
  {
    try
    {
      // Accepts null and ignores close errors. Under JDBC, closing an already closed Statement has
      // no effect, so finally blocks may call this after the normal path has closed the statement.
      if (o != null) o.close ();
    }
    catch (SQLException e)
    {
    }
  }
  private VdbJdbcExt _getJdbcExt()
  {
    // Creates the helper lazily once and reuses it for all later startup, shutdown and status
    // calls.
    if (jdbcExt == null) 
        jdbcExt = new VdbJdbcExt();
    return jdbcExt;
  }
  
  private void _started() throws VdbSQLException, VdbLostConnectionException
  {
     // Reconnects, clears the applied locale so the requested one is applied again, then drops the
     // cached spfile and file-mapping data.
     this.connection = this.establishConnection (this.credentials, jdbcProtocol);
     this.connectMade = true;
     this.m_sessLocale = "";
     this.setSessionLocale (this.m_sessLocaleMaybe);  
     resetCache(); 
  }
  
  private void _shutdowned()
  {
    // Drops the reference without closing it and marks the session unconnected, so SQL-based
    // methods take their unconnected paths; userCount is left as it is.
    connection = null;
    connectMade = false;
    resetCache(); 
  }
  
  private boolean _isOliteConnection()
  {
      // Prefix test on the static protocol. It decides which driver connection class the batch
      // methods cast to, and which URL prefix getConnectString uses.
      if(!jdbcProtocol.startsWith("polite")) return false;
      return true;
  }  
  
  }
