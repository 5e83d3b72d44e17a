/*
 * Wraps one JDBC connection to a target database and the metadata the management code reads from
 * it. Construction turns the target credentials into a connect descriptor (built directly, looked
 * up through Vdn, or found in tnsnames) and, unless told not to, logs on with the role given in
 * the credentials. Several users can share the session, counted in userCount; the connection is
 * closed and handed back to the factory when that count falls to zero. Many query methods check
 * connectMade and cache their answer in fields that resetCache partly clears. While the database
 * is down, version, banner, status, startup and shutdown go through VdbJdbcExt using the stored
 * credentials and descriptor.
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
import oracle.jdbc.driver.OracleConnection;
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

/**
 * Abstract base for sessions. The VxxAuxFinalizeable methods (doFinalization, getNextFinalizeable,
 * setNextFinalizeable) let finalize hand the close of a still-connected session to VxxAuxFinalizer
 * rather than closing it inline.
 */
abstract public class VdbSession implements VxxAuxFinalizeable
{
    // Package Private Statics:
    static final int AutoCommitSession = 1;
    /**
     * Values for type. supportsDMLBatchOperations reports batching only for TransactionSession,
     * and the copy constructor carries type over from the source session.
     */
    static final int TransactionSession = 2;

    // Instance Data:
    public boolean usingOrb = true;
    /**
     * Shared by every session in the process. incrIdCounter returns its current value and then
     * increments it, so the first session built gets id 0, the next 1, and so on.
     */
    private static int idCounter = 0;
    private static String jdbcProtocol;
    /**
     * Banner line that doFinalization writes to the finalizer trace when a session has to be
     * closed there rather than by its owner.
     */
    private static String m_sSessionClosedInFinalizer = "*** JDBC SESSION CLOSED IN " +
            "FINALIZER! ***";
    protected int type;
    /**
     * Session number from incrIdCounter. It is the key passed to the factory's releaseSession and
     * the fallback value for dbSid.
     */
    protected int id;
    /**
     * Server-side session id read from V$MYSTAT in establishConnection; when that query fails it
     * is set to id instead, so the connect still succeeds.
     */
    protected int dbSid = 0;
    /**
     * Number of users sharing this session. establishConnection sets it to 1; isConnected is true
     * while it is positive, and close and disconnect shut the JDBC connection only when
     * decrUserCount brings it to 0.
     */
    protected int userCount;
    protected boolean attemptingReconnect;
    protected VxxTargetCredentials credentials;
    /**
     * Helper for work done without a live JDBC connection: status, version, banner, startup,
     * shutdown and archive details. It is created on first use and the copy constructor shares the
     * same instance.
     */
    protected VdbJdbcExt jdbcExt = null;
    protected Connection connection;
    /**
     * Logon properties passed to DriverManager. doConstruct adds internal_logon for the SYSDBA or
     * SYSOPER role, and establishConnection writes user and password into it on each connect.
     */
    protected Properties connectionProperties;
    /**
     * True only between a successful establishConnection and the next close, disconnect,
     * forcedClose or shutdown. Query methods test it before using connection; a session built with
     * connectNow false starts with it false.
     */
    private boolean connectMade = false;
    private Locale m_locale = Locale.getDefault();
    /**
     * Fallback formats used by setSessionLocale in ALTER SESSION. readNLSDateFormat replaces them
     * with values from the NLS_DATE_FORMAT and NLS_TIMESTAMP_FORMAT environment settings when
     * those parse.
     */
    private String m_NLSDateFormat = "dd-Mon-yyyy"; // default
    private String m_NLSTimestampFormat = "dd-Mon-yyyy HH:MI:SS AM";
    /**
     * Host, port and SID taken from the connect descriptor by buildConnectionInformation or
     * extractTripletFromDescriptor. Null means not known yet, and the getServer methods then parse
     * the descriptor on demand.
     */
    private String m_servHost = null;
    private String m_servPort = null;
    private String m_servSID = null;
    /**
     * connectDescriptor is the resolved target address; connectString is the URL prefix from
     * VdbUtil.buildConnectURL followed by that descriptor, and it is what DriverManager receives.
     */
    private String connectDescriptor = "";
    private String connectString = "";
    /**
     * m_sessLocale is the locale last applied to the live connection with ALTER SESSION.
     * m_sessLocaleMaybe is the last one requested, kept even while disconnected so _started and
     * setConnection can apply it after reconnecting.
     */
    private String m_sessLocale = "";
    private String m_sessLocaleMaybe = "";
    /**
     * Lazy caches filled by getDatabaseRealVersion, getDatabaseCompatibleVersion and
     * getBaseBanner. resetCache does not clear these three.
     */
    private String m_realVersion = null;
    private String m_compatibleVersion = null;
    private String m_banner = null;
    /**
     * Static, so one bundle serves all sessions: when setSessionLocale or the copy constructor
     * replaces it, the messages of every session change with it.
     */
    private static MessageBundle msgBundle;
    private VdbSessionFactory m_factory;
    /**
     * Count of active CRS users, changed only under _crsLock by setCRSActive; when it returns to 0
     * the session is released through the factory's releaseCRSSession.
     */
    private int m_nCRSActive = 0;
    private Object _crsLock = new Object();
    /**
     * One state per option slot 0..22: 0 not yet checked, 1 supported, 2 not supported.
     * isOptionSupported fills most slots in one pass; slot 18 is spatial, 19 the Java check, 20
     * the DBMS_WM check, 21 the OLAP check, 22 the XDB check, and 3 the replication or procedural
     * check.
     */
    short[] m_OptionSupported = null;
    /**
     * 3 means unknown and makes isFilemapSupported query the database; 1 supported, 2 not
     * supported. resetCacheForDynamicParameters sets it back to 3.
     */
    private short m_filemapSupported = 3;
    /**
     * -1 until userHasSYSDBAPrivilege first runs, then 0, SYSDBA or SYSOPER, worked out from the
     * credentials alone.
     */
    private int m_userHasSYSDBAPrivilege = -1;
    /**
     * -1 unknown, 1 when the user has the extra dictionary read privileges, 0 when not.
     * checkSysPrivs, hasCMPrivs and hasAdditionalDbappsPrivs all write it.
     */
    private int m_userHasAdditionalDbappsPrivs = -1;
    /**
     * Next link stored through setNextFinalizeable, so sessions queued for deferred finalization
     * can be chained one after another.
     */
    private VxxAuxFinalizeable m_f = null;
    // Oracle DB State
    public static final int NOT_AVAILABLE = 1034;
    public static final int NOT_MOUNTED = 1507;
    public static final int NOT_OPEN = 1219;
    public static final int NOT_EXISTS = 942;
    /**
     * Values returned by userHasSYSDBAPrivilege; a result of 0 means neither role.
     */
    public static final int SYSDBA = 1;
    public static final int SYSOPER = 2;
    /**
     * -1 until getDBBlockSize reads db_block_size. It stays -1 when the query returns no row, so
     * the next call queries again.
     */
    private int dbBlockSize = -1;
    private String m_oemUserName = null;
    /**
     * Cached result of getSPFileInfo; resetCache clears it so the next call reads v$parameter
     * again.
     */
    private VdbSPFileInfo _spfileInfo = null;
    /**
     * Descriptor caches keyed by type name. A name may sit in only one of the two tables:
     * getArrayDescriptor and getStructDescriptor throw RuntimeException when the other table
     * already holds it.
     */
    private Hashtable m_htArrayDescriptors = new Hashtable();

    private Hashtable m_htStructDescriptors = new Hashtable();

    /*
      * Hashtable for VdbStatement which are created by this session only,
      * used only when statement tracking is enabled
      */
    private Hashtable m_statementTable = null;
    /**
     * When on, each VdbStatement from either createStatement is stored in m_statementTable,
     * statementClosed removes it, and close traces and force-closes whatever is still there.
     */
    private boolean m_statementTrackingEnabled = false;
    /**
     * When true, createStatement(String) and createCallableStatement put OEM_SQL_TAG in front of
     * the SQL. doConstruct copies the start value from Vdb.SQL_TAGGING_ENABLED, and
     * setSQLTaggingOn changes it for this session only.
     */
    public boolean SQL_TAGGING_ENABLED = true;
    /**
     * Static prefix for tagged SQL; changing it affects statements created afterwards by every
     * session.
     */
    public static String OEM_SQL_TAG = "/* OracleOEM */ ";

    // Instance Constructors:
    protected VdbSession(VdbSession fromSession)
            throws VdbSQLException, VdbLostConnectionException
    {
        // Takes over the source's open connection, user count, credentials, locale and format
        // settings and cached banner, without opening a new connection.
        id = fromSession.id;
        type = fromSession.type;
        dbSid = fromSession.dbSid;
        jdbcExt = fromSession.jdbcExt;
        usingOrb = fromSession.usingOrb;
        m_locale = fromSession.getLocale();
        m_NLSDateFormat = fromSession.getNLSDateFormat();
        m_NLSTimestampFormat = fromSession.getNLSTimestampFormat();
        msgBundle = fromSession.getMessageBundle();
        userCount = fromSession.userCount;
        connection = fromSession.connection;
        connectMade = fromSession.isRealConnection();
        credentials = fromSession.credentials;
        m_servHost = fromSession.m_servHost;
        m_servPort = fromSession.m_servPort;
        m_servSID = fromSession.m_servSID;
        m_sessLocale = fromSession.getSessionLocale();
        // jdbcProtocol is static; it is re-read from the factory's protocol here because the
        // connection information is rebuilt with it just below.
        jdbcProtocol = VdbSessionFactory.protocol;
        connectDescriptor = fromSession.getConnectDescriptor();
        attemptingReconnect = fromSession.attemptingReconnect;
        connectionProperties = fromSession.connectionProperties;
        SQL_TAGGING_ENABLED = fromSession.SQL_TAGGING_ENABLED;
        m_banner = fromSession.getBaseBanner();
        // Tracking is switched on in the copy with a fresh, empty table; statements tracked by the
        // source stay in the source's table.
        if (fromSession.isStatementTrackingEnabled())
        {
            setStatementTracking(true);
        }

        // Recomputes connectDescriptor, connectString and the host, port and SID fields from the
        // credentials, overwriting the descriptor copied above; this throws VdbSQLException when
        // the service cannot be resolved.
        buildConnectionInformation(credentials, jdbcProtocol);
        // A new array is filled entry by entry, so slots probed later in the copy do not change
        // the source's array. The source must have its array set, which both other constructors
        // do.
        m_OptionSupported = new short[23];
        for (int opt = 0; opt <= 22; opt++)
            m_OptionSupported[opt] = fromSession.m_OptionSupported[opt];

        // Detaches the source: with userCount 0 and connectMade false its close() and finalize()
        // treat it as disconnected and leave alone the connection now owned by this copy.
        fromSession.userCount = 0;
        fromSession.connection = null;
        fromSession.connectMade = false;
    }

    // -------------

    /**
      * Use this constructor to create a connection to the target database.
      *
      *    This protected constructor allows targets to create
      *    a connection to the database. Members ot this class
      *    can then deterministically send queries to the database
      *
      *  @param     credentials  give credentials of the target
      *  @param     factory      give  session factory which was used to create session
      *  @exceptions VdbSQLException ,VdbLostConnectionException
      */
    protected VdbSession(VxxTargetCredentials credentials,
                         VdbSessionFactory factory)
            throws VdbSQLException, VdbLostConnectionException
    {
        // Trace stuff:
        if (Vdb.SESSION_DEBUG)
        {
            String sTemp = "VdbSession construction; credentials: " + credentials.toString();
            VxxtTRACE.out(sTemp, 2);
        }
        if (Vdb.VERBOSE_SESSION_DEBUG)
        {
            Throwable t = new Throwable();
            VxxtTRACE.out(t);
        }

        // Initialize elements of this class:
        doConstruct(credentials, factory);

        // Attempt to connect:
        connection = establishConnection(credentials, jdbcProtocol);
        // Reached only after establishConnection returned, since it throws on failure; it has
        // already set userCount to 1, so the session counts as connected with one user.
        connectMade = true;

        // Set default batch size:
        setQueryBatchSize(250);
        // All 23 option slots start at 0, meaning not yet checked; the null test holds here
        // because the field starts out null.
        if (m_OptionSupported == null)
            m_OptionSupported = new short[23];

        for (int opt = 0; opt <= 22; opt++)
            m_OptionSupported[opt] = 0;
    }

    // -------------

    protected VdbSession(VxxTargetCredentials credentials,
                         VdbSessionFactory factory, boolean connectNow)
            throws VdbSQLException, VdbLostConnectionException
    {
        // Trace stuff:
        if (Vdb.SESSION_DEBUG)
        {
            String sTemp = "VdbSession construction; credentials: " + credentials.toString();
            VxxtTRACE.out(sTemp, 2);
        }
        if (Vdb.VERBOSE_SESSION_DEBUG)
        {
            Throwable t = new Throwable();
            VxxtTRACE.out(t);
        }

        // Initialize elements of this class:
        doConstruct(credentials, factory);

        // Attempt to connect:
        if (connectNow)
        {
            // Same sequence as the two-argument constructor: connect, mark connected, then set the
            // driver's row prefetch to 250.
            connection = establishConnection(credentials, jdbcProtocol);
            connectMade = true;

            // Set default batch size:
            setQueryBatchSize(250);
        } else
        {
            // Without connecting, the descriptor and connect string are still resolved, so methods
            // that go through VdbJdbcExt, such as getDatabaseState and startupDB, know where the
            // target is.
            buildConnectionInformation(credentials, jdbcProtocol);
        }

        if (m_OptionSupported == null)
            m_OptionSupported = new short[23];

        for (int opt = 0; opt <= 22; opt++)
            m_OptionSupported[opt] = 0;
    }

    // Private Methods:
    private VdbJdbcExt _getJdbcExt()
    {
        // Lazily creates the VdbJdbcExt helper; the shutdown and startup methods reach it through
        // this accessor.
        if (jdbcExt == null)
        {
            jdbcExt = new VdbJdbcExt();
        }

        return jdbcExt;
    }

    /**
     * Marks the session as disconnected after a shutdown made through VdbJdbcExt, and clears the
     * spfile and filemap caches so they are read again after the next startup.
     */
    private void _shutdowned()
    {
        // In case of real connection, don't try to disconnect
        connection = null;
        connectMade = false;
        resetCache();
    }

    /**
     * Reopens the JDBC connection after a startup made through VdbJdbcExt. establishConnection
     * sets userCount back to 1 and throws if the logon fails, in which case connectMade is left
     * unchanged.
     */
    private void _started()
            throws VdbLostConnectionException, VdbSQLException
    {
        connection = establishConnection(credentials, jdbcProtocol);
        connectMade = true;
        // Blanked first so setSessionLocale does not see the requested locale as already applied
        // and re-issues ALTER SESSION on the new connection.
        m_sessLocale = "";
        setSessionLocale(m_sessLocaleMaybe);
        resetCache();
    }

    // Public Methods:
    public synchronized void archive(int fromLogSwitch, int toLogSwitch, String dest)
            throws VdbSQLException, VdbLostConnectionException
    {}

    /**
     * Resolves where to connect and fills connectDescriptor, connectString and the host, port and
     * SID fields. Sources are tried in order: VdbUtil.buildConnectDescriptor; then, for targets
     * other than the repository, the Vdn lookup; then, for the thin protocol, the local tnsnames
     * file, failing with message 2000 when that finds nothing; for other protocols the service
     * name itself becomes the descriptor.
     */
    private void buildConnectionInformation(VxxTargetCredentials credentials,
                                            String sProtocol)
            throws VdbSQLException
    {
        connectString = VdbUtil.buildConnectURL(sProtocol);
        // Filled by buildConnectDescriptor with host, port and SID in that order; any entry it
        // leaves unset stays null.
        String[] sTriplet = new String[3];

        // get tns descriptor
        boolean hasVdn = !(m_factory == null || m_factory.getVdn() == null);
        // The fourth argument passes whether a Vdn is missing, that is when there is no factory or
        // the factory has none.
        connectDescriptor = VdbUtil.buildConnectDescriptor(credentials.service, sProtocol,
                false, !hasVdn, sTriplet);
        m_servHost = sTriplet[0];
        m_servPort = sTriplet[1];
        m_servSID = sTriplet[2];

        // A null or empty descriptor means the builder could not resolve the service, so the
        // fallbacks below are tried in turn.
        if (connectDescriptor == null || connectDescriptor.length() == 0)
        {
            if (m_factory != null)
            {
                // we don't do this if service name is for the repository database
                Comparator comp = VxxTargCredComparator.getComparator();
                VxxTargetCredentials repCred = m_factory.getRepCredentials();
                // The repository database is recognised by comparing credentials with
                // VxxTargCredComparator; when they compare equal the Vdn lookup is skipped. A null
                // repository credential never matches, so the lookup runs.
                if (repCred == null || comp.compare(credentials, repCred) != 0)
                {
                    // not repository database, so check Vdn
                    connectDescriptor = getTnsDescriptor(credentials.service);
                    // If Vdn returns a descriptor for the thin driver, we must turn it into an addressList
                    if (connectDescriptor != null && connectDescriptor.length() > 0 && sProtocol.equals("thin:"))
                    {
                        connectDescriptor = VdbUtil.buildAddressDescriptor(connectDescriptor);
                    }
                }
            }
            // Still unresolved after the Vdn step, or that step was skipped because there is no
            // factory or the target is the repository.
            if (connectDescriptor == null || connectDescriptor.length() == 0)
            {
                // If nothing can be found, then...
                if (sProtocol.equals("thin:") && credentials.service.length() > 0)
                {
                    // check in tnsnames.ora
                    connectDescriptor = VdbUtil.findInTNSNAMES(credentials.service);
                    if (connectDescriptor == null || connectDescriptor.length() == 0)
                    {
                        // The Oracle tnsname can't be resolved by thin driver
                        int errorNum = Vdb.OracleTnsNameNotResolved;
                        // msgBundle must already be loaded; doConstruct does that before any
                        // connection information is built.
                        String dbError = msgBundle.getMessage("2000", true);
                        throw new VdbSQLException(dbError, errorNum, Vdb.DatabaseConnectionError, "");
                    }
                } else // otherwise use the service name directly
                {
                    // Also reached for the thin protocol when the service name is empty, which
                    // leaves the descriptor empty.
                    connectDescriptor = credentials.service;
                }
            }
        }
        // connectString was reset to the bare URL prefix at the top, so calling this method again
        // replaces the descriptor rather than appending a second one.
        connectString += connectDescriptor;
    }

    public void cancelUPI()
            throws Exception
    {}

    /**
     * Static and synchronized on the class. It walks the whole warning chain only to trace each
     * entry under verbose debugging; the result is true when a first warning exists, and
     * establishConnection ignores it.
     */
    protected static synchronized boolean checkForWarnings(SQLWarning sqlwarning)
    {
        if (Vdb.VERBOSE_DEBUG)
        {
            VxxtTRACE.out("VdbSession.checkforWarnings", 2);
        }

        // Do the top level warning:
        //--------------------------
        boolean warningsPresent = (sqlwarning != null);

        if (warningsPresent)
        {
            if (Vdb.VERBOSE_DEBUG)
            {
                VxxtTRACE.out("VdbSession.checkForWarnings: Connection warnings found ", 2);
            }
            for (; sqlwarning != null; sqlwarning = sqlwarning.getNextWarning())
            {
                if (Vdb.VERBOSE_DEBUG)
                {
                    VxxtTRACE.out("VdbSession.checkForWarnings: SQLState >" + sqlwarning.getSQLState() + "<", 2);
                    VxxtTRACE.out("VdbSession.checkForWarnings: Message >" + sqlwarning.getMessage() + "<", 2);
                    VxxtTRACE.out("VdbSession.checkForWarnings: Vendor >" + sqlwarning.getErrorCode() + "<", 2);
                }
            }
        }

        // Return the result:
        return warningsPresent;
    }

    /**
     * Decides whether the user can read the data dictionary. No connection gives false, and the
     * SYSDBA or SYSOPER role gives true at once. From 9.0 on SELECT ANY DICTIONARY grants it;
     * failing that, SELECT ANY TABLE grants it, but from 8.0 on only when
     * O7_DICTIONARY_ACCESSIBILITY is TRUE. Below 9.0 the SELECT_CATALOG_ROLE role can also grant
     * it.
     */
    public synchronized boolean checkSysPrivs()
            throws VdbSQLException, VdbLostConnectionException
    {
        // Declare some variables:
        //------------------------
        boolean usr_has_dbapps_privs = false;
        if (!connectMade)
        {
            return usr_has_dbapps_privs;
        }

        if ((userHasSYSDBAPrivilege() == VdbSession.SYSOPER) || (userHasSYSDBAPrivilege() == VdbSession.SYSDBA))
        {
            return true;
        }

        int ver;
        try
        {
            String compVersion = "9" + "." + "0";
            // Any failure while reading the version, including a lost connection, makes the whole
            // check answer false instead of throwing.
            ver = compareDatabaseProductVersionTo(compVersion);
        } catch (Exception ex)
        {
            return false;
        }
        if (ver >= 0)
        {
            PreparedStatement pStmtCheckAdminRoles = null;
            try
            {
                // sign(count(*)) yields 1 when a matching privilege row exists and 0 when none
                // does, so getInt(1) > 0 means the privilege is granted.
                String sqlInit = "select sign(count(*)) from session_privs where privilege = ";

                // Query: Check for SELECT ANY DICTIONARY privileges:
                String sqlStmt = sqlInit + "'SELECT ANY DICTIONARY'";
                pStmtCheckAdminRoles = connection.prepareStatement(sqlStmt);
                ResultSet rsetCheckAdminRoles = pStmtCheckAdminRoles.executeQuery();
                // logSQL runs only after executeQuery returned, so a query that fails is never
                // passed to it.
                logSQL(sqlStmt);

                // Check the result:
                if (rsetCheckAdminRoles.next() && rsetCheckAdminRoles.getInt(1) > 0)
                {
                    usr_has_dbapps_privs = true;
                    m_userHasAdditionalDbappsPrivs = 1;
                }
                // Closed here on success; the finally block closes it again, which has no effect
                // on a closed statement, and forceStatementClose ignores any SQLException.
                pStmtCheckAdminRoles.close();
            } catch (SQLException sqle)
            {
                if (Vdb.VERBOSE_DEBUG)
                {
                    VxxtTRACE.out("VdbSession.checkSysPrivs", 2);
                }

                if (sqle.getErrorCode() == VdbSession.NOT_OPEN &&
                        userHasSYSDBAPrivilege() == VdbSession.SYSDBA)
                {
                    return true;
                }

            } finally
            {
                forceStatementClose(pStmtCheckAdminRoles);
            }
        }

        // Runs for every version when the dictionary privilege was not found, including when that
        // query failed.
        if (!usr_has_dbapps_privs)
        {
            PreparedStatement pStmtCheckAdminRoles = null;
            try
            {
                String sqlInit = "select sign(count(*)) from session_privs where privilege = ";

                // Query: Check for SELECT ANY TABLE privileges:
                String sqlStmt = sqlInit + "'SELECT ANY TABLE'";
                pStmtCheckAdminRoles = connection.prepareStatement(sqlStmt);
                ResultSet rsetCheckAdminRoles = pStmtCheckAdminRoles.executeQuery();
                logSQL(sqlStmt);

                // Check the result:
                if (rsetCheckAdminRoles.next() && rsetCheckAdminRoles.getInt(1) > 0)
                {
                    // from 8.0 on, check whether O7_DICTIONARY_ACCESSIBILITY is set
                    if (compareDatabaseProductVersionTo("8.0") >= 0)
                    {
                        // From 8.0 on, SELECT ANY TABLE counts only when
                        // O7_DICTIONARY_ACCESSIBILITY reads TRUE in any case; the value comes from
                        // v$parameter through getDatabaseParameter.
                        String sParmValue = getDatabaseParameter("O7_DICTIONARY_ACCESSIBILITY");
                        usr_has_dbapps_privs = sParmValue.equalsIgnoreCase("TRUE");
                    } else
                    {
                        usr_has_dbapps_privs = true;
                    }
                    if (usr_has_dbapps_privs)
                        m_userHasAdditionalDbappsPrivs = 1;
                    else
                        m_userHasAdditionalDbappsPrivs = 0;
                }
                pStmtCheckAdminRoles.close();
            } catch (SQLException sqle)
            {
                if (Vdb.VERBOSE_DEBUG)
                {
                    VxxtTRACE.out("VdbSession.checkSysPrivs", 2);
                }

                if (sqle.getErrorCode() == VdbSession.NOT_OPEN &&
                        userHasSYSDBAPrivilege() == VdbSession.SYSDBA)
                {
                    return true;
                }

            } finally
            {
                forceStatementClose(pStmtCheckAdminRoles);
            }
        }

        // From 9.0 on the role check below is skipped and the answer so far is final.
        if (ver >= 0) return usr_has_dbapps_privs;

        // Below 9.0 only: SELECT_CATALOG_ROLE among the enabled session roles also grants access;
        // this answer is not stored in m_userHasAdditionalDbappsPrivs.
        if (!usr_has_dbapps_privs)
        {
            PreparedStatement pStmtCheckAdminRoles = null;
            try
            {
                String sqlInit = "select sign(count(*)) from session_roles where role = ";

                // Query: Check for SELECT_CATALOG_ROLE:
                String sqlStmt = sqlInit + "'SELECT_CATALOG_ROLE'";
                pStmtCheckAdminRoles = connection.prepareStatement(sqlStmt);
                ResultSet rsetCheckAdminRoles = pStmtCheckAdminRoles.executeQuery();
                logSQL(sqlStmt);

                // Check the result:
                if (rsetCheckAdminRoles.next() && rsetCheckAdminRoles.getInt(1) > 0)
                {
                    usr_has_dbapps_privs = true;
                }
                pStmtCheckAdminRoles.close();
            } catch (SQLException sqle)
            {
                if (Vdb.VERBOSE_DEBUG)
                {
                    VxxtTRACE.out("VdbSession.checkSysPrivs", 2);
                }
            } finally
            {
                forceStatementClose(pStmtCheckAdminRoles);
            }
        }

        // Return the result:
        return usr_has_dbapps_privs;
    }

    /**
     * Drops one user; the JDBC connection closes only when the count reaches 0. Before closing,
     * tracked statements still open are traced with their SQL and force-closed. userCount is then
     * raised again and the session is released to the factory by id. A session whose userCount is
     * already 0 is left untouched.
     */
    public synchronized void close()
            throws VdbSQLException, VdbLostConnectionException
    {
        if (Vdb.VERBOSE_SESSION_DEBUG)
        {
            String sTemp;
            sTemp = "VdbSession.close; isConnected: " + isConnected() + "; " + "userCount: " + getUserCount();
            VxxtTRACE.out(sTemp, 2);
        }

        if (isConnected())
        {
            if (decrUserCount() == 0)
            {
                try
                {

                    if (connectMade)
                    {
                        if (m_statementTable != null)
                        {
                            for (Enumeration e = m_statementTable.elements(); e.hasMoreElements();)
                            {
                                VdbStatement stmt = (VdbStatement) e.nextElement();
                                String warnMsg = "***WARNING: VdbSession: statement not closed: " + stmt.getSQL();
                                VxxtTRACE.out(warnMsg, 4);
                                Vdb.forceStatementClose(stmt);
                            }
                            m_statementTable.clear();
                        }
                        // If connection.close() fails, processError throws, so the factory release
                        // below is skipped on that path.
                        connection.close();
                        connectMade = false;
                        if (Vdb.SESSION_DEBUG)
                        {
                            String sTemp;
                            sTemp = "VdbSession.close: CLOSED SESSION " + this;
                            VxxtTRACE.out(sTemp, 2);
                        }
                        if (Vdb.VERBOSE_SESSION_DEBUG)
                        {
                            Throwable t = new Throwable();
                            VxxtTRACE.out(t);
                        }
                    }
                    incrUserCount();
                    m_factory.releaseSession(id, true);
                    if (Vdb.SESSION_DEBUG)
                    {
                        String sTemp;
                        sTemp = "VdbSession.close: RELEASED SESSION " + this;
                        VxxtTRACE.out(sTemp, 2);
                    }
                }   // end try clause (user count == 0)
                catch (SQLException sqle)
                {
                    processError(sqle);
                }
            } else
            {
                if (Vdb.VERBOSE_DEBUG)
                {
                    String sTemp;
                    sTemp = "VdbSession.close: session not really closed since session still " + "being used by >" + getUserCount() + "< user(s)";
                    VxxtTRACE.out(sTemp, 2);
                }
            }
        }   // end isConnected clause
    }

    /**
     * Compares the compatible parameter, or the real version when that is unavailable, with the
     * given version through VdbUtil.compareVersion; callers read a result >= 0 as "at least this
     * version".
     */
    public int compareDatabaseCompatibleVersionTo(String sComparisonVersion)
            throws VdbSQLException, VdbLostConnectionException
    {
        // Trace stuff:
        //-------------
        if (Vdb.DEBUG)
        {
            VxxtTRACE.out("VdbSession.compareDatabaseCompatibleVersionTo", 2);
        }

        // Get db version:
        //-------------------------------------
        int compareResult = 0;
        String dbVersion = getDatabaseCompatibleVersion();

        // Trace/testing stuff:
        //---------------------
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.compareDatabaseCompatibleVersionTo " + "comparing >" + dbVersion + "< to >" + sComparisonVersion + "<";
            VxxtTRACE.out(sTemp, 2);
        }

        // Compare and return:
        compareResult = compareVersion(dbVersion, sComparisonVersion);
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.compareDatabaseCompatibleVersionTo: returning >" + compareResult + "<";
            VxxtTRACE.out(sTemp, 2);
        }
        return compareResult;
    }

    // --------------------

    public int compareDatabaseProductVersionTo(String sComparisonVersion)
            throws VdbSQLException, VdbLostConnectionException
    {
        // Trace stuff:
        //-------------
        if (Vdb.DEBUG)
        {
            VxxtTRACE.out("VdbSession.compareDatabaseProductVersionTo", 2);
        }

        // Get db version:
        //-------------------------------------
        int compareResult;
        // Uses the cached real version from the banner, or from VdbJdbcExt when disconnected; when
        // that probe fails getDatabaseRealVersion returns the literal "2002", and that string is
        // what gets compared.
        String dbVersion = getDatabaseProductVersion();

        // Trace/testing stuff:
        //---------------------
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.compareDatabaseProductVersionTo " + "comparing >" + dbVersion + "< to >" + sComparisonVersion + "<";
            VxxtTRACE.out(sTemp, 2);
        }

        // Compare and return:
        //--------------------
        compareResult = compareVersion(dbVersion, sComparisonVersion);
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.compareDatabaseProductVersionTo: returning >" + compareResult + "<";
            VxxtTRACE.out(sTemp, 2);
        }
        return compareResult;
    }

    /**
     * Static wrapper over VdbUtil.compareVersion, so version strings can be compared without a
     * session.
     */
    public static int compareVersion(String sVersion1, String sVersion2)
    {
        return VdbUtil.compareVersion(sVersion1, sVersion2);
    }

    /**
     * Builds a VdbCallableStatement on the shared connection, with OEM_SQL_TAG in front when
     * tagging is on. Unlike createStatement it does not put the statement in m_statementTable, so
     * close does not clean it up. Without a live connection it throws VdbSQLException with
     * OracleDatabaseNotStarted.
     */
    public synchronized VdbCallableStatement createCallableStatement(String sql)
            throws VdbSQLException, VdbLostConnectionException
    {
        String sTemp;

        if (Vdb.VERBOSE_DEBUG)
        {
            sTemp = "VdbSession.createCallableStatement: >" + sql + "<";
            VxxtTRACE.out(sTemp, 2);
        }
        // The untagged SQL is logged before the connection check, so it reaches logSQL even when
        // the call then throws.
        logSQL(sql);

        VdbCallableStatement dbCallableStatement = null;

        if (connectMade)
        {
            StringBuffer taggedSQL = new StringBuffer();
            if (SQL_TAGGING_ENABLED)
                taggedSQL.append(OEM_SQL_TAG);
            taggedSQL.append(sql);
            dbCallableStatement = new VdbCallableStatement(this,
                    taggedSQL.toString(),
                    connection);
            // New statements take the session's locale as it is at creation time.
            dbCallableStatement.setLocale(m_locale);
        } else
            throw new VdbSQLException("", Vdb.OracleDatabaseNotStarted,
                    Vdb.DatabaseConnectionError, "");
        return dbCallableStatement;
    }

    // -----------------------
    //
    // Purpose: Create a statement
    // Description: This method provides a way of getting a SQLStatement
    //
    public synchronized VdbStatement createStatement()
            throws VdbSQLException, VdbLostConnectionException
    {

        VdbStatement dbStatement = null;
        // Creates an untagged statement with no SQL yet; it is tracked when tracking is on, and
        // without a live connection the call throws OracleDatabaseNotStarted.
        if (connectMade)
        {
            dbStatement = new VdbStatement(this, connection);
            dbStatement.setLocale(m_locale);
            if (m_statementTrackingEnabled)
            {
                m_statementTable.put(dbStatement, dbStatement);
            }
        } else
            throw new VdbSQLException("", Vdb.OracleDatabaseNotStarted, Vdb.DatabaseConnectionError, "");

        return dbStatement;
    }

    // -----------------------

    public synchronized VdbStatement createStatement(String sql)
            throws VdbSQLException, VdbLostConnectionException
    {
        String sTemp;

        if (Vdb.VERBOSE_DEBUG)
        {
            sTemp = "VdbSession.createStatement: >" + sql + "<";
            VxxtTRACE.out(sTemp, 2);
        }
        logSQL(sql);

        VdbStatement dbStatement = null;

        if (connectMade)
        {
            StringBuffer taggedSQL = new StringBuffer();
            if (SQL_TAGGING_ENABLED)
                taggedSQL.append(OEM_SQL_TAG);
            taggedSQL.append(sql);
            dbStatement = new VdbStatement(this, taggedSQL.toString(),
                    connection);
            /*
              * Pass the Locale to new statement from Session
              */
            dbStatement.setLocale(m_locale);
            // The table maps each statement to itself; statementClosed removes the entry and close
            // empties whatever remains.
            if (m_statementTrackingEnabled)
            {
                m_statementTable.put(dbStatement, dbStatement);
            }
        } else
            throw new VdbSQLException("", Vdb.OracleDatabaseNotStarted,
                    Vdb.DatabaseConnectionError, "");
        return dbStatement;
    }

    /**
     * Returns the count after decrementing, e.g. 1 becomes 0 and the caller then closes. It is not
     * synchronized itself; close and disconnect call it while holding the session lock.
     */
    protected int decrUserCount()
    {
        // Trace stuff:
        if (Vdb.VERBOSE_DEBUG)
        {
            VxxtTRACE.out("VdbSession.decrUserCount", 2);
        }

        return --userCount;
    }

    // --------------------
    private synchronized void disconnect()
            throws VdbSQLException, VdbLostConnectionException
    {
        String sTemp;
        if (Vdb.VERBOSE_SESSION_DEBUG)
        {
            sTemp = "VdbSession.disconnect; isConnected: " + isConnected() + "; " + "userCount: " + getUserCount();
            VxxtTRACE.out(sTemp, 2);
        }

        // Works like close but does not close tracked statements or release the session to the
        // factory; shutdownDB uses it before the instance goes down. While other users are still
        // counted, only the count drops and the connection stays open.
        if (isConnected())
        {
            if (decrUserCount() == 0)
            {
                try
                {

                    if (connectMade)
                    {
                        connection.close();
                        connectMade = false;
                        if (Vdb.SESSION_DEBUG)
                        {
                            sTemp = "VdbSession.disconnect: DISCONNECTED SESSION " + this;
                            VxxtTRACE.out(sTemp, 2);
                        }
                        if (Vdb.VERBOSE_SESSION_DEBUG)
                        {
                            Throwable t = new Throwable();
                            VxxtTRACE.out(t);
                        }
                    }

                }   // end try clause (user count == 0)
                catch (SQLException sqle)
                {
                    processError(sqle);
                }
            } else
            {
                if (Vdb.VERBOSE_DEBUG)
                {
                    sTemp = "VdbSession.disconnect: session not really disconnected since " + "session still being used by >" + getUserCount() + "< user(s)";
                    VxxtTRACE.out(sTemp, 2);
                }
            }
        }   // end isConnected clause
    }

    /**
     * Shared setup for the credential constructors: message bundle, factory, credentials, a new
     * id, a zero user count, and logon properties for privileged roles.
     */
    private void doConstruct(VxxTargetCredentials credentials,
                             VdbSessionFactory factory)
    {
        // Get a message bundle to use:

        if (msgBundle == null)
        {
            // Loaded once for all sessions, from the default locale this object starts with; later
            // sessions reuse it.
            msgBundle = MessageBundle.getMessageBundle("Vdb", m_locale);
        }
        setFactory(factory);
        this.credentials = credentials;
        // Refreshes the static protocol from the factory; all sessions read this one value.
        jdbcProtocol = VdbSessionFactory.protocol;

        // Assign a new ID to this session an initialize things:
        id = incrIdCounter();

        // Stays zero until establishConnection sets it to 1, so a session built with connectNow
        // false reports isConnected false.
        userCount = 0;
        attemptingReconnect = false;

        // Set the appropriate connect descriptor information:
        connectionProperties = new Properties();

        // Roles are compared ignoring case; SYSDBA or SYSOPER adds the matching internal_logon
        // property, and any other role logs on without it.
        if (credentials.role.equalsIgnoreCase("SYSDBA"))
        {
            connectionProperties.put("internal_logon", "sysdba");
            if (Vdb.VERBOSE_SESSION_DEBUG)
            {
                String sTemp = "Connecting as " + credentials.role;
                VxxtTRACE.out(sTemp, 2);
            }
        }
        if (credentials.role.equalsIgnoreCase("SYSOPER"))
        {
            connectionProperties.put("internal_logon", "sysoper");
            if (Vdb.VERBOSE_SESSION_DEBUG)
            {
                String sTemp = "Connecting as " + credentials.role;
                VxxtTRACE.out(sTemp, 2);
            }
        }
        SQL_TAGGING_ENABLED = oracle.sysman.vdb.Vdb.SQL_TAGGING_ENABLED;
    }

    /**
     * Handles a session queued by finalize. It closes only if the session is still connected at
     * this point, writes the finalizer trace including connectString, and swallows any Throwable
     * so a failing close does not propagate to the caller.
     */
    public void doFinalization()
    {
        VxxtTRACE.out(" ******* doFinalization :" + this.getClass().getName());
        if (isConnected() && connectMade)
        {
            VxxtTRACE.finalizerOut(m_sSessionClosedInFinalizer, 15);
            VxxtTRACE.finalizerOut(this.toString(), 15);
            VxxtTRACE.finalizerOut(connectString, 15);
            try
            {
                close();
            } catch (Throwable t)
            {
            }
        }
    }

    // --------------------

    protected Connection establishConnection(VxxTargetCredentials credentials,
                                             String sProtocol)
            throws VdbSQLException, VdbLostConnectionException
    {
        // Opens the JDBC connection, sets userCount to 1 and reads the server session id.
        // Connection failures go through processError, which throws in every case, so the code
        // after the first try block runs only with an open connection.
        Connection connection = null;

        // Trace stuff:
        if (Vdb.VERBOSE_SESSION_DEBUG)
        {
            VxxtTRACE.out("VdbSession.establishConnection", 2);
        }

        // Build the connection informations:
        buildConnectionInformation(credentials, sProtocol);

        // Attempt to connect:
        try
        {
            if (Vdb.VERBOSE_SESSION_DEBUG)
            {
                VxxtTRACE.out("VdbSession.establishConnection: attempting " + "to connect to service with >" + connectString + "<", 2);
            }

            // get database session connection
            connectionProperties.put("user", credentials.username);
            connectionProperties.put("password", credentials.password);
            // user and password are written into the shared connectionProperties on each call,
            // overwriting earlier values; the internal_logon entry set by doConstruct stays in the
            // same object.
            connection = DriverManager.getConnection(connectString, connectionProperties);
            // Warnings are only traced; their presence does not stop the connect.
            checkForWarnings(connection.getWarnings());
            DatabaseMetaData dmd = connection.getMetaData();
            if (Vdb.VERBOSE_DEBUG)
            {
                VxxtTRACE.out("VdbSession.establishConnection: connected to " + "service with >" + dmd.getURL() + "<", 2);
                VxxtTRACE.out("VdbSession.establishConnection: using driver " + ">" + dmd.getDriverName() + " " + dmd.getDriverVersion() + "<", 2);
            }
        } catch (SQLException sqle)
        {
            processError(sqle);
        }

        userCount = 1;
        Statement stmt = null;
        try
        {
            stmt = connection.createStatement();
            // distinct collapses the repeated rows of V$MYSTAT to the single SID of this session.
            String sql = "select distinct SID from V$MYSTAT";
            ResultSet rset = stmt.executeQuery(sql);
            logSQL(sql);
            if (rset.next())
            {
                dbSid = rset.getInt(1);
            }
        } catch (SQLException sqle)
        {
            // initialize with session id, but no error if no acess on table
            if (sqle.getErrorCode() != Vdb.OracleNoSuchTableOrView)
            {
                VxxtTRACE.out(sqle);
                VxxtTRACE.out(sqle.getMessage(), 15);
            }
            // Lack of access to V$MYSTAT is expected and not traced; other errors are traced.
            // Either way dbSid falls back to the local session id and the connect still succeeds.
            dbSid = id;
        } finally
        {
            forceStatementClose(stmt);
        }

        // Return:
        return connection;
    }

    /**
     * Parses host, port and SID out of a descriptor into the three cached fields, replacing
     * whatever they held; entries the parser leaves unset become null.
     */
    private void extractTripletFromDescriptor(String connDescriptor)
    {
        String[] sTriplet = new String[3];
        VdbUtil.extractTripletFromDescriptor(connDescriptor, sTriplet);
        m_servHost = sTriplet[0];
        m_servPort = sTriplet[1];
        m_servSID = sTriplet[2];
    }

    /**
     * Closes nothing here; a session still connected is queued with
     * VxxAuxFinalizer.addFinalizeable, and doFinalization holds the closing logic.
     */
    protected void finalize()
            throws Throwable
    {
        if (isConnected() && connectMade)
        {
            VxxAuxFinalizer.addFinalizeable(this);
        }
    }

    // --------------------
    private void forceStatementClose(Statement stmt)
    {
        // Quiet close for finally blocks: null is skipped and SQLException is ignored, so cleanup
        // never replaces an exception already being thrown.
        try
        {
            if (stmt != null)
            {
                stmt.close();
            }
        }// no handling required
        catch (SQLException sqle)
        {
        }
    }

    // -----------------------

    synchronized void forcedClose()
            throws VdbSQLException, VdbLostConnectionException
    {
        String sTemp;

        if (Vdb.VERBOSE_SESSION_DEBUG)
        {
            sTemp = "VdbSession.forcedClose; isConnected: " + isConnected() + "; " + "userCount: " + getUserCount();
            VxxtTRACE.out(sTemp, 2);
        }

        // Closes and releases regardless of userCount, unlike close: other users sharing the
        // session lose the connection, and userCount is left as it was.
        if (isConnected())
        {

            try
            {

                if (connectMade)
                {
                    connection.close();
                    connectMade = false;
                    if (Vdb.SESSION_DEBUG)
                    {
                        sTemp = "VdbSession.close: CLOSED SESSION " + this;
                        VxxtTRACE.out(sTemp, 2);
                    }
                    if (Vdb.VERBOSE_SESSION_DEBUG)
                    {
                        Throwable t = new Throwable();
                        VxxtTRACE.out(t);
                    }
                }
                // Released even when connectMade was already false, as long as userCount is
                // positive.
                m_factory.releaseSession(id, true);
                if (Vdb.SESSION_DEBUG)
                {
                    sTemp = "VdbSession.close: RELEASED SESSION " + this;
                    VxxtTRACE.out(sTemp, 2);
                }
            }
            catch (SQLException sqle)
            {
                processError(sqle);
            }
        }   // end isConnected clause
    }

    // --------------------

    ARRAY getARRAY(ArrayDescriptor arraydescriptor, int[] ai)
            throws SQLException
    {
        // The three overloads build an ARRAY from int, long or Object elements against this
        // session's connection; SQLException from the driver propagates unchanged.
        return new ARRAY(arraydescriptor, connection, ai);
    }

    ARRAY getARRAY(ArrayDescriptor arraydescriptor, long[] ai)
            throws SQLException
    {
        return new ARRAY(arraydescriptor, connection, ai);
    }

    ARRAY getARRAY(ArrayDescriptor arraydescriptor, Object[] aobj)
            throws SQLException
    {
        return new ARRAY(arraydescriptor, connection, aobj);
    }

    // --------------------

    public synchronized String[] getArchiveDetails()
            throws VdbSQLException
    {
        try
        {
            // Refuses to work when a connection object exists but is closed, and also when
            // isClosed itself fails; both raise message 2010. A null connection is allowed because
            // the details come from VdbJdbcExt, not JDBC.
            if (connection != null)
            {
                if (connection.isClosed())
                {
                    throw new VdbSQLException(msgBundle.getMessage("2010", false),
                            Vdb.MissingNum,
                            Vdb.MissingNum,
                            "");
                }
            }
        } catch (SQLException sqlex)
        {
            throw new VdbSQLException(msgBundle.getMessage("2010", false),
                    Vdb.MissingNum,
                    Vdb.MissingNum,
                    "");
        }

        if (jdbcExt == null)
        {
            jdbcExt = new VdbJdbcExt();
        }

        try
        {
            // Any failure from VdbJdbcExt is rethrown as VdbSQLException carrying its message and
            // MissingNum codes.
            jdbcExt.getArchiveDetails(getUsername(), getPassword(),
                    connectDescriptor, getLoginMode());
        } catch (Exception e)
        {
            VxxtTRACE.out("VdbSession.getArchiveDetails: failed to get archive information", 15);
            throw new VdbSQLException(e.getMessage(),
                    Vdb.MissingNum,
                    Vdb.MissingNum,
                    "");
        }

        // Result layout: [0] archive mode and [1] auto-archive as "true" or "false", [2]
        // destination, [3] oldest, [4] current and [5] next log file numbers as decimal strings,
        // e.g. {"true", "false", dest, "12", "14", "15"}.
        String[] asArchDetails = new String[6];

        asArchDetails[0] = (new Boolean(jdbcExt.archiveMode)).toString();
        asArchDetails[1] = new Boolean(jdbcExt.autoArchive).toString();

        asArchDetails[2] = jdbcExt.destination;
        asArchDetails[3] = Integer.toString(jdbcExt.oldestLogFile);
        asArchDetails[4] = Integer.toString(jdbcExt.currentLogFile);
        asArchDetails[5] = Integer.toString(jdbcExt.nextLogFile);
        return asArchDetails;
    }

    // --------------------

    // Methods to access user defined type attributes

    ArrayDescriptor getArrayDescriptor(String typeName)
            throws SQLException
    {
        // Returns the cached ArrayDescriptor for typeName, creating it through the driver against
        // the current connection on first use; SQLException from the driver propagates.
        ArrayDescriptor arr = null;
        if (Vdb.VERBOSE_DEBUG)
        {
            VxxtTRACE.out("VdbSession.Fetching Array desc of type : " + typeName);
        }
        if ((StructDescriptor) m_htStructDescriptors.get(typeName) != null)
        {
            throw new RuntimeException(typeName + " type name is already defined " + "as an struct type");
        }

        Connection connRuntime = connection;
        arr = (ArrayDescriptor) m_htArrayDescriptors.get(typeName);
        if (arr == null)
        {
            arr = ArrayDescriptor.createDescriptor(typeName, connRuntime);
            m_htArrayDescriptors.put(typeName, arr);
        }
        return arr;
    }

    // ------------------------------

    protected String getBaseBanner()
            throws VdbSQLException, VdbLostConnectionException
    {
        PreparedStatement pStmtGetDBVersion = null;
        // Reads the banner once and caches it in m_banner. When disconnected or when no row
        // matches, m_banner stays null and the next call tries again; SQL errors go through
        // processError and throw.
        if (m_banner == null)
        {
            try
            {
                // In LIKE, _ matches exactly one character, so the two patterns accept the product
                // word followed by one or two characters and then a space.
                if (connectMade)
                {
                    // Create the query string:
                    String sqlStmt = "SELECT BANNER FROM V$VERSION WHERE BANNER LIKE '%Oracle_ %' OR BANNER LIKE '%Oracle__ %'";

                    // Create a prepared statement:
                    pStmtGetDBVersion = connection.prepareStatement(sqlStmt);

                    // Execute the prepared statement:
                    ResultSet rsetGetDBVersion = pStmtGetDBVersion.executeQuery();
                    logSQL(sqlStmt);

                    // Process the first row of the returned result set:
                    if (rsetGetDBVersion.next())
                    {
                        m_banner = rsetGetDBVersion.getString(1);
                        pStmtGetDBVersion.close();
                    }  // end if (rsetGetDBVersion.next())

                }
            } catch (SQLException sqle)
            {
                processError(sqle);
            } finally
            {
                forceStatementClose(pStmtGetDBVersion);
            }
        }
        return m_banner;
    }

    /**
     * True while some setCRSActive(true) calls are not yet matched by setCRSActive(false); read
     * under the same lock that guards the count.
     */
    protected boolean getCRSActive()
    {
        synchronized (_crsLock)
        {
            return m_nCRSActive > 0;
        }
    }

    // --------------------

    public String getConnectDescriptor()
    {
        return connectDescriptor;
    }

    // --------------------

    public synchronized String getConnectString()
            throws VdbSQLException, VdbLostConnectionException
    {
        // Connected: the URL the driver reports. Not connected: the URL is rebuilt as
        // "jdbc:oracle:" + protocol + descriptor, e.g. protocol "thin:" and descriptor D give
        // "jdbc:oracle:thin:D".
        String sRetValue = null;
        try
        {
            if (connectMade)
            {
                // Jdbc connection exists - get info from Jdbc connection:
                //--------------------------------------------------------
                DatabaseMetaData metaData = connection.getMetaData();
                sRetValue = metaData.getURL();
            } else
            {
                // Jdbc connection doesn't exist - so create the connection
                // string from the information in this class instead:
                sRetValue = "jdbc:oracle:" + jdbcProtocol + connectDescriptor;
            }
        } catch (SQLException e)
        {
            processError(e);
        }
        if (Vdb.VERBOSE_DEBUG)
        {
            VxxtTRACE.out("VdbSession.getConnectString returning >" + sRetValue + "<", 2);
        }
        return sRetValue;
    }  // end getConnectString

    // ------------------------------

    public VxxTargetCredentials getCredentials()
    {
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.getCredentials";
            VxxtTRACE.out(sTemp, 2);
        }

        return credentials;
    }  // end getCredentials

    // ------------------------------

    public synchronized int getDBBlockSize()
            throws VdbSQLException, VdbLostConnectionException
    {
        // Trace stuff:
        //-------------
        if (Vdb.DEBUG)
        {
            VxxtTRACE.out("VdbSession.getDBBlockSize", 2);
        }

        // Get db block size and return:
        //------------------------------
        PreparedStatement pStmtGetDbBlockSize = null;
        try
        {
            // Queried once; any value other than -1 is served from cache. connection is used
            // without a connectMade check, so this needs a live connection.
            if (dbBlockSize == -1)
            {
                // Query: get the database block size:
                String sqlStmt = "SELECT value FROM v$parameter WHERE name = 'db_block_size'";
                pStmtGetDbBlockSize = connection.prepareStatement(sqlStmt);
                ResultSet rsetGetDBName = pStmtGetDbBlockSize.executeQuery();
                logSQL(sqlStmt);

                // Get the db block size from the result set:
                if (rsetGetDBName.next())
                {
                    dbBlockSize = rsetGetDBName.getInt(1);
                }
                pStmtGetDbBlockSize.close();
                VxxtTRACE.out("************* dbBlockSize = " + dbBlockSize);
            }
        } catch (SQLException sqle)
        {
            processError(sqle);
        } finally
        {
            forceStatementClose(pStmtGetDbBlockSize);
        }

        // Trace stuff:
        //-------------
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.getDBBlockSize: dbBlockSize>" +
                    "<" + " has value >" + dbBlockSize + "<";
            VxxtTRACE.out(sTemp, 2);
        }

        // Return the db block size:
        //--------------------------
        return dbBlockSize;

    }  // end getDBBlockSize

    // ------------------------------

    public synchronized String getDatabaseBannerText()
            throws VdbSQLException, VdbLostConnectionException
    {
        // Trace stuff:
        //-------------
        if (Vdb.DEBUG)
        {
            VxxtTRACE.out("VdbSession.getDatabaseBannerText", 2);
        }

        // Declare some variables:
        //------------------------
        StringBuffer bannerText = new StringBuffer();

        // Collects the lower-cased names of installed options, except procedural ones, for the
        // banner suffix.
        Vector vOptionStrings = new Vector(10, 0);

        // Access the database and get the banner string
        //----------------------------------------------
        PreparedStatement pStmtGetDBBanner = null;
        try
        {
            if (connectMade)
            {
                // Connected: banner from getBaseBanner plus the installed options. Not connected:
                // the banner VdbJdbcExt reports for the descriptor, or message 2002 when that
                // probe fails.
                bannerText.append(getBaseBanner());

                // Get/append the installed options information:

                // Calling the routine below to see what options are installed.
                // Installed options are displayed in the banner. They are also
                // now available in a dictionary view called V$OPTION listing
                // the options and their values. (value is either "TRUE" or
                // "FALSE")
                if (bannerText.length() > 0)
                { // it is up...
                    // Create the query string:
                    String sqlStmt = "SELECT lower(parameter) FROM V$OPTION where " + "value=" + "'TRUE' and " + "lower(parameter) " + "not like " + "'%procedural%'";

                    // Create a prepared statement:
                    pStmtGetDBBanner = connection.prepareStatement(sqlStmt);

                    // Execute the prepared statement:
                    ResultSet rsetGetDBBanner = pStmtGetDBBanner.executeQuery();
                    logSQL(sqlStmt);

                    // Process the returned result set:
                    int optionCount = 0;
                    while (rsetGetDBBanner.next())
                    {
                        optionCount++;
                        vOptionStrings.addElement(rsetGetDBBanner.getString(1));
                    }  // end while

                    pStmtGetDBBanner.close();

                    // Add the option strings (if any) to the banner string:
                    if (!vOptionStrings.isEmpty())
                    {
                        // Joins the names into one phrase. With three names a, b, c the loop runs
                        // for i = 0 and 1 and appends "a, b, ", then the last branch appends
                        // message 3002, "c" and message 3003. With two names the loop appends "a"
                        // with no comma, then 3002, "b", 3003. With one name the loop does not run
                        // and "a" is followed by message 3004.
                        int last = optionCount;
                        bannerText.append("\n").append(msgBundle.getMessage("3001", false));

                        // Process all of the option strings in the vector
                        // except for the last one:
                        Enumeration enumOptionStrings = vOptionStrings.elements();
                        for (int i = 0; i < (last - 1); ++i)
                        {
                            // Append the current option string to the
                            // banner string:
                            bannerText.append(enumOptionStrings.nextElement());

                            // If there are more than two elements in the
                            // collection of option strings, then put a
                            // comma and a space (", ") between them in the
                            // string to be appended to the banner string.
                            // (Example sq: "thing1, thing2, thing3") If there
                            // is only one thing (thing1) or two things
                            // (thing1 and thing2) in the collection then
                            // don't do this. (Example sq: "thing1 and thing2"
                            // and "thing" and "thing2" respectively) If
                            // this is the last element, then just put the
                            // string (and not the comma-space) in the string
                            // to be appended:
                            if (last > 2)
                            {
                                bannerText.append(", ");
                            }  // end if (last > 2)
                        }  // end for ints 0 -> "less than last-1"

                        // Process the last element we'll add from the
                        // collection of option strings:
                        if (last > 1)
                        {
                            bannerText.append(msgBundle.getMessage("3002", false)).append(enumOptionStrings.nextElement()).append(msgBundle.getMessage("3003", false));
                        } else
                        {
                            bannerText.append(enumOptionStrings.nextElement()).append(msgBundle.getMessage("3004", false));
                        }  // end if (last) clause
                    }  // end if (!vOptionStrings.isEmpty())  clause

                }

            } else
            {
                try
                {  // The database is down
                    // The database is down: the banner comes from VdbJdbcExt's details for the
                    // connect descriptor, and any exception turns into message 2002 in the text.
                    if (jdbcExt == null)
                    {
                        jdbcExt = new VdbJdbcExt();
                    }
                    jdbcExt.getDatabaseDetails(getConnectDescriptor());
                    bannerText.append(jdbcExt.banner);
                } catch (Exception ie)
                {
                    bannerText = bannerText.append(msgBundle.getMessage("2002", false));
                }
            }
        } catch (final SQLException sqle)
        {
            processError(sqle);
        } finally
        {
            forceStatementClose(pStmtGetDBBanner);
        }

        // Trace stuff:
        //-------------
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.getDatabaseBannerText: returning >" + bannerText + "<";
            VxxtTRACE.out(sTemp, 2);
        }

        // Return the banner string:
        //--------------------------
        return bannerText.toString();

    }  // end getDatabaseBannerText

    // ---------------------------

    public synchronized String getDatabaseCompatibleVersion()
            throws VdbSQLException, VdbLostConnectionException
    {
        // Cached after the first call. The compatible parameter is read from v$parameter; when it
        // comes back null (not connected, or no row) the real version is used and cached instead.
        if (m_compatibleVersion == null)
        { // try to get the compatible version since the last deploy.
            m_compatibleVersion = getDatabaseParameter("compatible");
            // ok, so we cannot, as a consequence, we must return the current
            // product version.
            if (m_compatibleVersion == null)
            {
                m_compatibleVersion = getDatabaseRealVersion();
            }
        }
        return m_compatibleVersion;
    }

    // ----------------------------

    public synchronized String getDatabaseParameter(String paramName)
            throws VdbSQLException, VdbLostConnectionException
    {
        // Returns one initialization parameter by exact name from v$parameter, or null when not
        // connected or when no row matches; SQL errors go through processError and throw.
        String paramValue = null;

        // no connection, no parameter, sorry
        if (!connectMade)
        {
            return paramValue;
        }
        PreparedStatement stmt = null;
        try
        {
            String sql = "select value from v$parameter where name = ?";
            stmt = connection.prepareStatement(sql);
            stmt.setString(1, paramName);
            ResultSet rset = stmt.executeQuery();
            logSQL(sql);
            if (rset.next())
            {
                paramValue = rset.getString("value");
            }
        } catch (SQLException e)
        {
            processError(e);
        } finally
        {
            forceStatementClose(stmt);
        }
        return paramValue;
    }

    // ---------------------------

    public String getDatabaseProductName()
            throws VdbSQLException, VdbLostConnectionException
    {
        // Trace stuff:
        //-------------
        if (Vdb.DEBUG)
        {
            VxxtTRACE.out("VdbSession.getDatabaseProductName", 2);
        }

        // Get the value from the database meta data class:
        //-------------------------------------------------
        try
        {
            String sRetValue;
            if (connectMade)
            {
                DatabaseMetaData dbMetaData = connection.getMetaData();
                sRetValue = dbMetaData.getDatabaseProductName();
            } else
            {
                // A fixed product name is reported when there is no connection to ask.
                sRetValue = "Oracle";
            }

            // Trace stuff:
            //-------------
            if (Vdb.VERBOSE_DEBUG)
            {
                String sTemp = "VdbSession.getDatabaseProductName: returning >" + sRetValue + "<";
                VxxtTRACE.out(sTemp, 2);
            }

            // Return:
            //--------
            return sRetValue;
        } catch (SQLException sqle)
        {
            processError(sqle);
        }

        return null;

    }  // end getDatabaseProductName

    // ------------------------------

    public synchronized boolean getDatabaseProductOption(String sOption)
            throws VdbSQLException, VdbLostConnectionException
    {
        // Trace stuff:
        //-------------
        if (Vdb.DEBUG)
        {
            VxxtTRACE.out("VdbSession.getDatabaseProductOption", 2);
        }

        // Declare some variables:
        //------------------------
        boolean retVal = false;
        String sTemp;
        // The name is upper-cased here and compared with UPPER(PARAMETER), so the lookup ignores
        // case on both sides. Any value other than TRUE in any case, no row, or no connection
        // gives false.
        String sUpperOption = sOption.toUpperCase();

        // Access the database and get the option info:
        //---------------------------------------------
        PreparedStatement pStmtGetDBOptions = null;
        try
        {
            if (connectMade)
            {
                // Query: check to see if the specified option is installed:
                String sqlStmt = "SELECT VALUE FROM V$OPTION WHERE UPPER(PARAMETER)=?";

                // Create a prepared statement:
                pStmtGetDBOptions = connection.prepareStatement(sqlStmt);

                pStmtGetDBOptions.setString(1, sUpperOption);

                // Execute query:
                ResultSet rsetGetDBOption = pStmtGetDBOptions.executeQuery();
                logSQL(sqlStmt);

                // There should be just one row in the result set:
                if (rsetGetDBOption.next())
                {
                    sTemp = rsetGetDBOption.getString("VALUE");
                    if (sTemp.equalsIgnoreCase("TRUE"))
                    {
                        retVal = true;
                    }
                }
                pStmtGetDBOptions.close();
                // Nulled after the explicit close so the finally block has nothing left to close.
                pStmtGetDBOptions = null;

            }
        } catch (final SQLException sqle)
        {
            processError(sqle);
        } finally
        {
            forceStatementClose(pStmtGetDBOptions);
        }

        // Trace stuff:
        //-------------
        if (Vdb.VERBOSE_DEBUG)
        {
            sTemp = "VdbSession.getDatabaseProductOption: option >" + sOption + "< has value >" + retVal + "<";
            VxxtTRACE.out(sTemp, 2);
        }

        // Return the retrieved/built information:
        //----------------------------------------
        return retVal;

    }  // end getDatabaseProductOption

    // ------------------------------

    public synchronized String getDatabaseProductVersion()
            throws VdbSQLException, VdbLostConnectionException
    {
        return getDatabaseRealVersion();
    }

    // --------------------

    public synchronized String getDatabaseRealVersion()
            throws VdbSQLException, VdbLostConnectionException
    {
        // Trace stuff:
        //-------------
        if (Vdb.DEBUG)
        {
            VxxtTRACE.out("VdbSession.getDatabaseRealVersion", 2);
        }
        // Once known, the version is served from this cache; resetCache does not clear it.
        if (m_realVersion != null)
        { // This shouldn't change until db goes down/up again.
            return m_realVersion;
        }

        // Kept when connected but getBaseBanner returns null or an empty string, since the
        // tokenizer then yields no tokens.
        m_realVersion = "8.0.0.0.0";
        if (connectMade)
        {
            String sFirstRowColumnValue = getBaseBanner();
            StringTokenizer tokenizer = new StringTokenizer(sFirstRowColumnValue == null ? "" : sFirstRowColumnValue, " \t\n\r,");

            // Takes the first token that starts with a digit, splitting on blanks, tabs, line
            // breaks and commas. For a banner "Example Server Release 9.2.0.1.0 - Production" the
            // result is "9.2.0.1.0"; if no token starts with a digit, the last token is kept.
            // StringTokenizer never returns empty tokens, so charAt(0) is safe.
            while (tokenizer.hasMoreTokens())
            {
                m_realVersion = tokenizer.nextToken();

                // Stop at the first token starting with a digit
                if (Character.isDigit(m_realVersion.charAt(0)))
                {
                    break;
                }
            } // end while()
        } else
        {  // The database is down
            if (jdbcExt == null)
            {
                jdbcExt = new VdbJdbcExt();
            }
            try
            {
                jdbcExt.getDatabaseDetails(getConnectDescriptor());
                // Built from the three numbers VdbJdbcExt reports, e.g. 9, 2 and 0 give "9.2.0";
                // the result is cached like the banner-derived one.
                m_realVersion = (new StringBuffer()).append(jdbcExt.versionNum).
                        append('.').append(jdbcExt.releaseNum).
                        append('.').append(jdbcExt.updateNum).
                        toString();
            } catch (Exception ex)
            {
                // On failure "2002" is returned but not cached, so a later call probes again.
                m_realVersion = null;
                return "2002";
            }
        }

        // Trace stuff:
        //-------------
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.getDatabaseRealVersion: returning >" + m_realVersion + "<";
            VxxtTRACE.out(sTemp, 2);
        }

        // Return the db version:
        //-----------------------
        return m_realVersion;
    }  // end getDatabaseRealVersion

    /**
     * Returns 1 = started, 2 = mounted, 3 = open, 0 = not available, and -1 = unknown or closed.
     * Without a real connection the state comes from the jdbcExt probe, or 0 when it fails. With a
     * connection, error codes map to a state through processExceptionToSetDBState.
     */
    public int getDatabaseState()
    {
        // Declare some variables:
        //------------------------
        int dbStateValue = -1;
        boolean useV7Query = false;
        // Without a live connection, a connection object that is closed (for example after close)
        // or whose isClosed fails gives -1 at once.
        if (!isRealConnection())
        {
            try
            {
                if (connection != null)
                {
                    if (connection.isClosed())
                    {
                        return dbStateValue;
                    }
                }
            } catch (SQLException sqlex)
            {
                return dbStateValue;
            }

        }

        // Still no live connection: VdbJdbcExt is asked with the stored credentials, descriptor
        // and login mode, and its state string maps STARTED to 1, MOUNTED to 2, OPEN to 3 and
        // anything else to -1.
        if (!isRealConnection())
        {
            if (jdbcExt == null)
            {
                jdbcExt = new VdbJdbcExt();
            }
            try
            {
                jdbcExt.getDatabaseStatus(getUsername(), getPassword(),
                        getConnectDescriptor(), getLoginMode());

                if (jdbcExt.errorId == VdbSession.NOT_AVAILABLE)
                {
                    dbStateValue = 0;
                }

                if (jdbcExt.state.equals("STARTED"))
                {
                    dbStateValue = 1;
                } else if (jdbcExt.state.equals("MOUNTED"))
                {
                    dbStateValue = 2;
                } else if (jdbcExt.state.equals("OPEN"))
                {
                    dbStateValue = 3;
                } else
                {
                    // database does not exit
                    dbStateValue = -1;
                }
                return dbStateValue;
            } catch (IllegalArgumentException iae)
            {
                String sTemp = "IllegalArgumentException...";
                VxxtTRACE.out(sTemp);
            } catch (Exception e)
            {
                String sTemp = "Exception: " + e.getMessage();
                VxxtTRACE.out(sTemp);
            }

            // A failed jdbcExt probe gives 0.
            return 0;

        }  // end if(!isRealConnection)

        // Access the database and get the instance state
        //----------------------------------------------
        Statement stmtGetDBState = null;
        try
        {

            // From 8.0 on the state is read from v$instance. Below 8.0 three probe queries run
            // instead: if all succeed the state is 3, and the error of the first one that fails is
            // mapped by processExceptionToSetDBState.
            if (compareDatabaseProductVersionTo("8.0") >= 0)
            {
                // For version 8 production of the database we use "select status from v$instance"
                // statement.
                useV7Query = false;
            } else
            {
                // Use v7 queries.
                useV7Query = true;
            }

            // Create the query string:
            if (!useV7Query)
            {
                stmtGetDBState = connection.createStatement();
                String sqlStmt = "SELECT status FROM v$instance";

                // Execute the statement:
                ResultSet rsetGetDBState = stmtGetDBState.executeQuery(sqlStmt);
                logSQL(sqlStmt);

                // Process the first row of the returned result set:
                String sFirstRowColumnValue = "";
                // A status other than STARTED, MOUNTED or OPEN, or no row at all, leaves the state
                // at -1.
                if (rsetGetDBState.next())
                {
                    sFirstRowColumnValue = rsetGetDBState.getString(1);
                }

                // Parse the status string for STARTED/MOUNTED/OPEN:
                if (sFirstRowColumnValue.equals("STARTED"))
                {
                    dbStateValue = 1;
                } else if (sFirstRowColumnValue.equals("MOUNTED"))
                {
                    dbStateValue = 2;
                } else if (sFirstRowColumnValue.equals("OPEN"))
                {
                    dbStateValue = 3;
                }

            } else
            {
                // SHUTDOWN state means connect() fails
                stmtGetDBState = connection.createStatement();
                stmtGetDBState.executeQuery("select value from v$parameter where name = 'db_name'");

                stmtGetDBState.executeQuery("select thread# from v$recovery_log");

                stmtGetDBState.executeQuery("select user from dual");

                // if all successful, the database state is open
                dbStateValue = 3;

            } // end if(!useV7Query)
        } catch (VdbLostConnectionException vdblce)
        {
            // Nothing to do here.
        } catch (VdbSQLException sqle)
        {
            // Failures, including one from the version check, are mapped from the error code:
            // NOT_OPEN gives 2, NOT_MOUNTED gives 1, NOT_AVAILABLE and unrecognised codes give 0.
            // A VdbLostConnectionException leaves the state at -1.
            dbStateValue = processExceptionToSetDBState(sqle.oracleError);
            String sTemp = "Exception list : " + Integer.toString(sqle.oracleError);
            VxxtTRACE.out(sTemp);
        } catch (SQLException sqle)
        {
            dbStateValue = processExceptionToSetDBState(sqle.getErrorCode());
            String sTemp = "Exception list : " + Integer.toString(sqle.getErrorCode());
            VxxtTRACE.out(sTemp);
        } finally
        {
            forceStatementClose(stmtGetDBState);
        }


        // Return the database state value:
        //---------------------------------
        return dbStateValue;

    }  // end getDatabaseState

    /**
     * Reads HOST_NAME from V$INSTANCE, returning null when there is no row or the query fails.
     * connection must be non-null; lack of access to the view is expected and not traced.
     */
    public String getInstanceHostName()
    {
        Statement stmt = null;
        String retVal = null;
        try
        {
            stmt = connection.createStatement();
            String sql = "select distinct HOST_NAME from V$INSTANCE";
            ResultSet rset = stmt.executeQuery(sql);
            logSQL(sql);
            if (rset.next())
            {
                retVal = rset.getString(1);
            }
        } catch (SQLException sqle)
        {
            // no error if no acess on table
            if (sqle.getErrorCode() != Vdb.OracleNoSuchTableOrView)
            {
                VxxtTRACE.out(sqle);
                VxxtTRACE.out(sqle.getMessage(), 15);
            }
        } finally
        {
            forceStatementClose(stmt);
        }
        return retVal;
    }

    /**
     * Same pattern as getInstanceHostName, for INSTANCE_NAME.
     */
    public String getInstanceName()
    {
        Statement stmt = null;
        String retVal = null;
        try
        {
            stmt = connection.createStatement();
            String sql = "select distinct INSTANCE_NAME from V$INSTANCE";
            ResultSet rset = stmt.executeQuery(sql);
            logSQL(sql);
            if (rset.next())
            {
                retVal = rset.getString(1);
            }
        } catch (SQLException sqle)
        {
            // no error if no acess on table
            if (sqle.getErrorCode() != Vdb.OracleNoSuchTableOrView)
            {
                VxxtTRACE.out(sqle);
                VxxtTRACE.out(sqle.getMessage(), 15);
            }
        } finally
        {
            forceStatementClose(stmt);
        }
        return retVal;
    }

    /**
      * Returns m_locale.
      */
    public Locale getLocale()
    {
        return m_locale;
    }

    // --------------------

    public int getLoginMode()
    {
        // Declare some variables:
        //------------------------
        int retValue;

        // Get the role:
        //--------------
        String sLoginRole = getRole();

        // Determine the correct login mode return value:
        //-----------------------------------------------
        if (sLoginRole.equals("NORMAL"))
        {
            // Role to login mode: NORMAL gives 0, SYSDBA 8, SYSOPER 16, anything else 0. getRole
            // upper-cases the role, so "sysdba" also maps to 8. Every VdbJdbcExt call in this
            // class passes this value.
            retValue = 0;
        } else if (sLoginRole.equals("SYSDBA"))
        {
            retValue = 8;
        } else if (sLoginRole.equals("SYSOPER"))
        {
            retValue = 16;
        } else
        {
            retValue = 0;
        }
        // Trace stuff:
        //-------------
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.getLoginMode returning >" + retValue + "<";
            VxxtTRACE.out(sTemp, 2);
        }

        // Return the login mode value:
        //-----------------------------
        return retValue;

    }  // end getLoginMode

    /**
      * Returns msgBundle.
      */
    protected MessageBundle getMessageBundle()
    {
        return msgBundle;
    }

    /**
      * Returns m_NLSDateFormat.
      */
    public String getNLSDateFormat()
    {
        return m_NLSDateFormat;
    }

    // --------------------

    /**
      * Returns m_NLSTimestampFormat.
      */
    public String getNLSTimestampFormat()
    {
        return m_NLSTimestampFormat;
    }

    /**
     * Returns the link set by setNextFinalizeable, null until one is set.
     */
    public VxxAuxFinalizeable getNextFinalizeable()
    {
        return m_f;
    }

    public String getOemUserName()
    {
        return m_oemUserName;
    }

    // --------------------

    public String getPassword()
    {
        // Trace stuff:
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.getPassword returning >****<";
            VxxtTRACE.out(sTemp, 2);
        }

        // Return the password:
        return credentials.password;

    }  // end getPassword

    // -------------

    public synchronized int getQueryBatchSize()
    {
        // 1 is reported when there is no live connection; otherwise the driver's default row
        // prefetch, which the connecting constructors set to 250.
        int retValue = 1;
        if (connectMade)
        {
            retValue = ((OracleConnection) connection).getDefaultRowPrefetch();
        }
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.getQueryBatchSize: returning >" + retValue + "<";
            VxxtTRACE.out(sTemp, 2);
        }
        return retValue;
    }  // end getQueryBatchSize

    // --------------------

    public String getRole()
    {
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.getRole returning >" + credentials.role + "<";
            VxxtTRACE.out(sTemp, 2);
        }
        // Upper-cased so exact comparisons such as those in getLoginMode accept any case in the
        // credentials; the trace shows the role as stored.
        return credentials.role.toUpperCase();
    }  // end getRole

    public VdbSPFileInfo getSPFileInfo()
            throws VdbSQLException, VdbLostConnectionException
    {
        // Computed once and cached until resetCache. Before 9.0.1 the result reports no spfile
        // support and an empty location. From 9.0.1 on it is marked supported; if connection is
        // null the location stays empty.
        if (_spfileInfo == null)
        {
            _spfileInfo = new VdbSPFileInfo();
            _spfileInfo.isSupported = false;
            _spfileInfo.location = "";
            _spfileInfo.isDefault = false;

            // spfiles exist in 9.0.1.0.0 and above
            if (compareDatabaseProductVersionTo("9.0.1") >= 0)
            {
                _spfileInfo.isSupported = true;

                // query to find the location of the spfile
                Statement stmt = null;
                try
                {
                    if (connection != null)
                    {
                        stmt = connection.createStatement();
                        String sqlStmt = "select value, isdefault from v$parameter where name = 'spfile'";
                        ResultSet rset = stmt.executeQuery(sqlStmt);
                        logSQL(sqlStmt);
                        if (rset.next())
                        {
                            String s = rset.getString(1);
                            if (s != null)
                            {
                                _spfileInfo.location = s;
                            }
                            s = rset.getString(2);
                            // Boolean.valueOf gives true only for "true" in any case, so a null or
                            // other isdefault value gives false.
                            _spfileInfo.isDefault = (Boolean.valueOf(s)).booleanValue();
                        }
                        rset.close();
                        stmt.close();
                        stmt = null;
                    }
                } catch (SQLException e)
                {
                    processError(e);
                } finally
                {
                    forceStatementClose(stmt);
                }
            }
        } // if (_spfileInfo == null)
        return _spfileInfo;
    }

    // -----------

    public String getServerHostName()
    {
        // Prefers the host cached when the descriptor was built. Otherwise, when connected, the
        // descriptor is parsed, and if it holds no host V$INSTANCE is asked; the parsed host is
        // not stored back in m_servHost.
        String retVal = m_servHost;
        if (retVal == null && connectMade)
        {
            String[] sTriplet = new String[3];
            VdbUtil.extractTripletFromDescriptor(getConnectDescriptor(), sTriplet);
            retVal = sTriplet[0];
            if (retVal == null)
            { // for TwoTask, not descriptor or CPQCQManager
                retVal = getInstanceHostName();
            }
        }
        return retVal;
    }

    public int getServerPort()
    {
        // Same lookup order as the host, without the V$INSTANCE fallback.
        String servportStr = m_servPort;
        if (servportStr == null && connectMade)
        {
            String[] sTriplet = new String[3];
            VdbUtil.extractTripletFromDescriptor(getConnectDescriptor(), sTriplet);
            servportStr = sTriplet[1];
        }
        int retVal = -1;
        try
        {
            // Integer.parseInt throws NumberFormatException for null as well as for non-numeric
            // text, so an unknown or malformed port gives -1.
            retVal = Integer.parseInt(servportStr);
        } catch (NumberFormatException ex)
        {
        }
        return retVal;
    }

    public String getServerSID()
    {
        String retVal = m_servSID;
        if (retVal == null && connectMade)
        {
            // extractTripletFromDescriptor also overwrites the cached host and port with whatever
            // it parses.
            extractTripletFromDescriptor(getConnectDescriptor());
            retVal = m_servSID;
        }
        return retVal;
    }

    // --------------------

    public String getService()
    {
        // Trace stuff:
        //-------------
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.getService returning >" + credentials.service + "<";
            VxxtTRACE.out(sTemp, 2);
        }

        // Return the service name:
        //-------------------------
        return credentials.service;

    }  // end getService

    // --------------------

    public int getSessionId()
    {
        // Trace stuff:
        //-------------
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.getSessionId returning >" + id + "<";
            VxxtTRACE.out(sTemp, 2);
        }

        // Return the id:
        //---------------
        return id;

    }  // end getSessionId

    // --------------------

    public String getSessionLocale()
    {
        return m_sessLocale;
    }

    // --------------------

    StructDescriptor getStructDescriptor(String typeName)
            throws SQLException
    {
        StructDescriptor str = null;
        if (Vdb.VERBOSE_DEBUG)
        {
            VxxtTRACE.out("VdbSession.Fetching Struct desc of type : " + typeName);
        }
        // Mirror of getArrayDescriptor for object types: one descriptor per type name per session,
        // created on first use against the current connection, and refused when the name is
        // already cached as an array type.
        if ((ArrayDescriptor) m_htArrayDescriptors.get(typeName) != null)
        {
            throw new RuntimeException(typeName + " type name is already defined " + "as an array type");
        }
        Connection connRuntime = connection;
        str = (StructDescriptor) m_htStructDescriptors.get(typeName);
        if (str == null)
        {
            str = StructDescriptor.createDescriptor(typeName, connRuntime);
            m_htStructDescriptors.put(typeName, str);
        }
        return str;
    }

    /**
      * Use this method to get the array of supported option states.
      *
      * @param itemsOnly boolean
      * @return short[]
      */
    public short[] getSupportedOptions(boolean itemsOnly)
            throws VdbSQLException, VdbLostConnectionException
    {
        // Makes sure the needed slots have been probed, then returns the state array itself, so
        // the caller sees later updates. itemsOnly probes only slot 20, and 22 with it. Otherwise
        // a pre-8.0 database probes slot 3, and slot 0 triggers the full option pass in
        // isOptionSupported.
        if (itemsOnly)
        {
            if (m_OptionSupported[20] == 0) isItemInstalled((short) 20);
        } else
        {

            if (compareDatabaseProductVersionTo("8.0") < 0 && m_OptionSupported[3] == 0)
                isOptionSupported((short) 3);
            if (m_OptionSupported[0] == 0) isOptionSupported((short) 0);
        }

        return m_OptionSupported;
    }

    /**
     * Looks the service up in the factory's Vdn as a database target; returns "" when the factory
     * has no Vdn or the lookup throws VdnException. m_factory must be set.
     */
    public String getTnsDescriptor(String targetTns)
    {
        String descr = "";
        Vdn vdn = m_factory.getVdn();
        if (vdn != null)
        {
            try
            {
                descr = vdn.getTNSAddress(new VdnTarget(targetTns, "oracle_sysman_database"));
            } catch (VdnException ex)
            {
            }
        }
        return descr;
    }

    // --------------------

    protected int getUserCount()
    {
        // Trace stuff:
        if (Vdb.VERBOSE_DEBUG)
        {
            VxxtTRACE.out("VdbSession.getUserCount", 2);
        }

        return userCount;

    }  // end getUserCount

    // --------------------

    public String getUsername()
    {
        // Trace stuff:
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.getUsername returning >" + credentials.username + "<";
            VxxtTRACE.out(sTemp, 2);
        }

        // Return the username:
        return credentials.username;

    }  // end getUsername

    // ----------------------------

    /**
      * Use this method to determine if the current user has the SELECT ANY TABLE privilege.
      */
    public synchronized boolean hasAdditionalDbappsPrivs()
    {

        // Computed once: SELECT ANY TABLE in session_privs gives 1, its absence 0. If connection
        // is null or the query fails the flag stays -1, the answer is false, and the next call
        // tries again. checkSysPrivs and hasCMPrivs may already have set the flag.
        if (m_userHasAdditionalDbappsPrivs == -1)
        {
            PreparedStatement pStmtCheckAdminRoles = null;
            try
            {
                // Query: Check for SELECT ANY TABLE privileges:
                String sqlStmt = "select sign(count(*)) from session_privs where privilege = 'SELECT ANY TABLE'";
                if (connection != null)
                {
                    pStmtCheckAdminRoles = connection.prepareStatement(sqlStmt);
                    ResultSet rsetCheckAdminRoles = pStmtCheckAdminRoles.executeQuery();
                    logSQL(sqlStmt);
                    if (rsetCheckAdminRoles.next() && rsetCheckAdminRoles.getInt(1) > 0)
                    {
                        m_userHasAdditionalDbappsPrivs = 1;
                    } else
                    {
                        m_userHasAdditionalDbappsPrivs = 0;
                    }
                }
            } catch (SQLException sqle)
            {
            } finally
            {
                forceStatementClose(pStmtCheckAdminRoles);
            }
        }
        if (m_userHasAdditionalDbappsPrivs == 1)
            return true;
        else
            return false;
    }

    /**
     * Same decision as checkSysPrivs from 9.0 on, but without the SYSDBA or SYSOPER shortcut.
     * Below 9.0 the last resort is CM_SELECT_ROLE instead of SELECT_CATALOG_ROLE. SQL errors in
     * each check are swallowed and the next check runs.
     */
    public synchronized boolean hasCMPrivs()
            throws VdbSQLException, VdbLostConnectionException
    {
        // Declare some variables:
        //------------------------
        boolean usr_has_dbapps_privs = false;
        if (!connectMade)
        {
            return usr_has_dbapps_privs;
        }

        int ver;
        try
        {
            String compVersion = "9" + "." + "0";
            ver = compareDatabaseProductVersionTo(compVersion);
        } catch (Exception ex)
        {
            return false;
        }
        if (ver >= 0)
        {
            PreparedStatement pStmtCheckAdminRoles = null;
            try
            {
                // Query: Check for SELECT ANY DICTIONARY privileges:
                String sqlStmt = "select sign(count(*)) from session_privs where privilege = 'SELECT ANY DICTIONARY'";
                pStmtCheckAdminRoles = connection.prepareStatement(sqlStmt);
                ResultSet rsetCheckAdminRoles = pStmtCheckAdminRoles.executeQuery();
                logSQL(sqlStmt);

                // Check the result:
                if (rsetCheckAdminRoles.next() && rsetCheckAdminRoles.getInt(1) > 0)
                {
                    usr_has_dbapps_privs = true;
                    m_userHasAdditionalDbappsPrivs = 1;
                }
                pStmtCheckAdminRoles.close();
            } catch (SQLException sqle)
            {
                if (Vdb.VERBOSE_DEBUG)
                {
                    VxxtTRACE.out("VdbSession.checkSysPrivs", 2);
                }
            } finally
            {
                forceStatementClose(pStmtCheckAdminRoles);
            }
        }

        if (!usr_has_dbapps_privs)
        {
            PreparedStatement pStmtCheckAdminRoles = null;
            try
            {
                // Query: Check for SELECT ANY TABLE privileges:
                String sqlStmt = "select sign(count(*)) from session_privs where privilege = 'SELECT ANY TABLE'";
                pStmtCheckAdminRoles = connection.prepareStatement(sqlStmt);
                ResultSet rsetCheckAdminRoles = pStmtCheckAdminRoles.executeQuery();
                logSQL(sqlStmt);

                // Check the result:
                if (rsetCheckAdminRoles.next() && rsetCheckAdminRoles.getInt(1) > 0)
                {
                    // win in case o7_dictionary_accessibility is set to true
                    if (compareDatabaseProductVersionTo("8.0") >= 0)
                    {
                        String sParmValue = getDatabaseParameter("O7_DICTIONARY_ACCESSIBILITY");
                        usr_has_dbapps_privs = sParmValue.equalsIgnoreCase("TRUE");
                    } else
                    {
                        usr_has_dbapps_privs = true;
                    }
                    if (usr_has_dbapps_privs)
                        m_userHasAdditionalDbappsPrivs = 1;
                    else
                        m_userHasAdditionalDbappsPrivs = 0;
                }
                pStmtCheckAdminRoles.close();
            } catch (SQLException sqle)
            {
                if (Vdb.VERBOSE_DEBUG)
                {
                    VxxtTRACE.out("VdbSession.checkSysPrivs", 2);
                }
                int errorNum = sqle.getErrorCode();
            } finally
            {
                forceStatementClose(pStmtCheckAdminRoles);
            }
        }

        // Return the result:

        if (ver >= 0) return usr_has_dbapps_privs;

        // Below 9.0 only; this result is not stored in m_userHasAdditionalDbappsPrivs.
        if (!usr_has_dbapps_privs)
        {
            PreparedStatement pStmtCheckAdminRoles = null;
            try
            {
                // Query: Check for CM_SELECT_ROLE:
                String sqlStmt = "select sign(count(*)) from session_roles where role = 'CM_SELECT_ROLE'";
                pStmtCheckAdminRoles = connection.prepareStatement(sqlStmt);
                ResultSet rsetCheckAdminRoles = pStmtCheckAdminRoles.executeQuery();
                logSQL(sqlStmt);

                // Check the result:
                if (rsetCheckAdminRoles.next() && rsetCheckAdminRoles.getInt(1) > 0)
                {
                    usr_has_dbapps_privs = true;
                }
                pStmtCheckAdminRoles.close();
            } catch (SQLException sqle)
            {
                if (Vdb.VERBOSE_DEBUG)
                {
                    VxxtTRACE.out("VdbSession.checkSysPrivs", 2);
                }
            } finally
            {
                forceStatementClose(pStmtCheckAdminRoles);
            }
        }
        return usr_has_dbapps_privs;
    }

    // --------------------

    private synchronized int incrIdCounter()
    {
        // Increment the counter and return it:
        return idCounter++;

    }  // end incrIdCounter

    // --------------------

    protected int incrUserCount()
    {

        // Trace stuff:
        if (Vdb.VERBOSE_DEBUG)
        {
            VxxtTRACE.out("VdbSession.incrUserCount", 2);
        }
        // Update the user count:
        return userCount++;

    }  // end incrUserCount

    // --------------------

    boolean isConnected()
    {

        // Trace stuff:
        if (Vdb.VERBOSE_DEBUG)
        {
            VxxtTRACE.out("VdbSession.isConnected", 2);
        }

        // Return the result:
        return (userCount > 0);

    }  // end isConnected

    // --------------------

    public boolean isEnterpriseEdition()
            throws VdbSQLException, VdbLostConnectionException
    {
        boolean retVal = false;
        String banner = getBaseBanner();
        // Plain substring test on the cached banner; getBaseBanner must return non-null, which
        // needs a live connection.
        if (banner.indexOf("Enterprise Edition") != -1)
            retVal = true;
        return retVal;
    }

    // --------------------

    public synchronized boolean isFilemapSupported()
            throws VdbSQLException, VdbLostConnectionException
    {
        if (Vdb.DEBUG)
        {
            VxxtTRACE.out("VdbSession.isFilemapSupported", 2);
        }
        boolean mapSupported = false;

        // 1 or 2 is a cached answer; 3 means the question has not been asked since the last reset.
        if (m_filemapSupported != 3)
        { // already known!
            if (m_filemapSupported == 1) mapSupported = true;
            return mapSupported;
        }
        // not known yet, so get it
        m_filemapSupported = 2;

        Statement stmt = null;
        try
        {

            // The flag was set to 2 just before, so a disconnected session, a version before
            // 9.0.2, an empty v$map_library or a failed query all stay cached as unsupported until
            // resetCacheForDynamicParameters. One row in v$map_library is enough to mark it
            // supported.
            if (connectMade && compareDatabaseProductVersionTo("9.0.2") >= 0)
            {
                stmt = connection.createStatement();
                String sql = "SELECT lib_idx from v$map_library";
                ResultSet rset = stmt.executeQuery(sql);
                logSQL(sql);
                if (rset.next())
                {
                    mapSupported = true;
                    m_filemapSupported = 1;
                }
                stmt.close();
                stmt = null;
            }
        } catch (SQLException e)
        {
            processError(e);
        } finally
        {
            forceStatementClose(stmt);
        }
        return mapSupported;
    }

    // --------------------

    public synchronized boolean isItemInstalled(short item)
    {
        // Declare some variables:
        //------------------------

        if (connectMade)
        {
            try
            {
                // if adt or xml option is not checked, check it.
                if (m_OptionSupported[20] == 0)
                {
                    // Marked checked and absent first, so a failure part way through is not
                    // retried on later calls. From 8.1.5 on, a DBMS_WM.getVersion call that
                    // returns a row marks slot 20 supported.
                    m_OptionSupported[20] = 2;
                    if (compareDatabaseProductVersionTo("8.1.5") >= 0)
                    {
                        if (isVersioningInstalled())
                        {
                            m_OptionSupported[20] = 1;
                        }
                    }
                    // Slot 22, the XDB check, is probed in the same pass, so both slots are
                    // settled together the first time slot 20 is needed.
                    xdbOptionCheck();
                }
            } catch (VdbSQLException e)
            {
                return false;
            } catch (VdbLostConnectionException e)
            {
                return false;
            }
            // Returns the stored state for the given slot; only 20 and 22 are probed here, other
            // slots show what isOptionSupported or setSupportedOption stored. A failed version
            // lookup, or having no live connection, gives false.
            return (m_OptionSupported[item] == 1);

        } else
        {
            return false;
        }
    }

    // ----------------------------

    public synchronized boolean isJavaOptionSupported()
            throws VdbSQLException, VdbLostConnectionException
    {
        // Trace stuff:
        //-------------
        if (Vdb.DEBUG)
        {
            VxxtTRACE.out("VdbSession.isJavaOptionSupported", 2);
        }
        boolean retVal = false; // the option is not supported by default


        // Declare some variables:
        //------------------------
        Statement stmt = null;
        // Set to 2 before probing, so the slot counts as checked even when the version is below
        // 8.1.5, the session is not connected, or the query fails.
        m_OptionSupported[19] = 2;
        try
        {

            if (connectMade && compareDatabaseProductVersionTo("8.1.5") >= 0)
            {
                stmt = connection.createStatement();
                String sql = "SELECT count(*) FROM sys.dba_objects WHERE object_type = 'JAVA CLASS' and rownum < 2";
                ResultSet rset = stmt.executeQuery(sql);
                logSQL(sql);
                if (rset.next())
                {
                    // count(*) is read as text and trimmed before parsing; the rownum < 2 limit
                    // keeps it at 0 or 1.
                    int count = Integer.valueOf((rset.getString(1)).trim()).intValue();
                    if (count > 0)
                    {
                        retVal = true;
                        m_OptionSupported[19] = 1;

                    }
                }
                stmt.close();
                stmt = null;
            }
        } catch (SQLException sqle)
        {
        } finally
        {
            forceStatementClose(stmt);
        }
        // Return the result:
        //--------------------------
        return retVal;
    }

    /**
     * Answers whether option slot item is installed, filling m_OptionSupported for most options
     * with one V$OPTION query the first time an unchecked slot is asked for. Negative items give
     * false, and without a live connection the answer is false. The version decides which option
     * names are queried and which extra checks run: spatial view, replication, OLAP and Java.
     */
    public synchronized boolean isOptionSupported(short item)
            throws VdbSQLException, VdbLostConnectionException
    {
        // Trace stuff:
        //-------------
        if (Vdb.DEBUG)
        {
            VxxtTRACE.out("VdbSession.isOptionSupported", 2);
        }

        // Declare some variables:
        //------------------------
        boolean retVal = false; // the option is not supported by default


        // no database item like this
        if ((item < 0) || (item > 23))
            return false;

        // Declare some variables:
        //------------------------
        PreparedStatement pStmtGetDBOptions = null;
        try
        {
            if (connectMade)
            {
                // if adt or xml option is not checked, check it.
                if (m_OptionSupported[20] == 0)
                {
                    isItemInstalled((short) 20);
                }

                // Before 8.0 only slot 3 is looked up; every other slot answers false without
                // touching the array.
                if (compareDatabaseProductVersionTo("8.0") < 0 && item != 3)
                {
                    // ANSI support with 7.x works as follows :
                    //   if item == 0 then check 3 - Oracle7 Procedural Extensions
                    // in Oracle8 it works at it appears.
                    // Otherwise, the rest of the items are not
                    //   supported
                    return false;
                }

                if (m_OptionSupported[item] == 0)
                {

                    // Build string of option names to search
                    //---------------------------------------

                    if (compareDatabaseProductVersionTo("8.0") >= 0 && compareDatabaseProductVersionTo("8.0.4") < 0)
                    {
                        // 8.0.3
                        for (int i = 0; i <= 22; i++)
                        { // set all unchecked options to be false
                            // Versions from 8.0 up to but not including 8.0.4 get no query: every
                            // unchecked slot becomes 2 and the fixed set 0, 1, 4, 7, 8, 10 becomes
                            // 1, so item 2 then answers false and item 4 true.
                            if (m_OptionSupported[i] == 0)
                            {
                                m_OptionSupported[i] = 2;
                            }
                        }
                        m_OptionSupported[0] = 1;
                        m_OptionSupported[1] = 1;
                        m_OptionSupported[4] = 1;
                        m_OptionSupported[8] = 1;
                        m_OptionSupported[7] = 1;
                        m_OptionSupported[10] = 1;
                        retVal = (m_OptionSupported[item] == 1);
                        return retVal;
                    }

                    // Build String of option names to search
                    String sParamList = "";

                    StringBuffer sbParamList = new StringBuffer();

                    // The IN list and the hashtable h below must name the same options, since each
                    // returned row is looked up in h by its upper-cased name.
                    sbParamList.append("'" + "PARTITIONING" + "'");
                    sbParamList.append(",'" + "OBJECTS" + "'");
                    sbParamList.append(",'" + "BIT-MAPPED INDEXES" + "'");
                    sbParamList.append(",'" + "DATABASE QUEUING" + "'");
                    sbParamList.append(",'" + "INCREMENTAL BACKUP AND RECOVERY" + "'");
                    sbParamList.append(",'" + "PARALLEL BACKUP AND RECOVERY" + "'");
                    // Slot 2 is queried under one of two names depending on whether the version is
                    // at most 8.1.7; slot 16 likewise under one of two names split at 8.0.
                    if (compareDatabaseProductVersionTo("8.1.7") <= 0)
                    {
                        sbParamList.append(",'" + "PARALLEL SERVER" + "'");
                    } else
                    {
                        sbParamList.append(",'" + "REAL APPLICATION CLUSTERS" + "'");
                    }
                    if (compareDatabaseProductVersionTo("8.0") <= 0)
                    {
                        sbParamList.append(",'" + "PARALLEL QUERY" + "'");
                    } else
                    {
                        sbParamList.append(",'" + "PARALLEL EXECUTION" + "'");
                    }

                    // Maps each queried option name to its slot in m_OptionSupported; a name with
                    // no V$OPTION row leaves its slot at its previous value, usually 0.
                    Hashtable h = new Hashtable();
                    h.put("PARTITIONING", new Integer(0));
                    h.put("OBJECTS", new Integer(1));
                    h.put("BIT-MAPPED INDEXES", new Integer(4));
                    h.put("DATABASE QUEUING", new Integer(7));
                    h.put("INCREMENTAL BACKUP AND RECOVERY", new Integer(8));
                    h.put("PARALLEL BACKUP AND RECOVERY", new Integer(10));
                    if (compareDatabaseProductVersionTo("8.1.7") <= 0)
                    {
                        h.put("PARALLEL SERVER", new Integer(2));
                    } else
                    {
                        h.put("REAL APPLICATION CLUSTERS", new Integer(2));
                    }
                    if (compareDatabaseProductVersionTo("8.0") <= 0)
                    {
                        h.put("PARALLEL QUERY", new Integer(16));
                    } else
                    {
                        h.put("PARALLEL EXECUTION", new Integer(16));
                    }
                    // From 8.1.6 on SPATIAL is queried too, and its slot 18 is then set again by
                    // the MDSYS view check below.
                    if (compareDatabaseProductVersionTo("8.1.6") >= 0)
                    {
                        sbParamList.append(",'" + "SPATIAL" + "'");
                        h.put("SPATIAL", new Integer(18));
                    }
                    sParamList = sbParamList.toString();
                    // Create the query string:
                    String sqlStmt = "SELECT UPPER(PARAMETER), VALUE FROM V$OPTION WHERE UPPER(PARAMETER)IN" + " (" + sParamList + ")";

                    // Create a prepared statement:
                    pStmtGetDBOptions = connection.prepareStatement(sqlStmt);

                    // Execute query:
                    ResultSet rsetGetDBOption = pStmtGetDBOptions.executeQuery();
                    logSQL(sqlStmt);
                    // Zip through the returned result set:
                    while (rsetGetDBOption.next())
                    {

                        String sKey = rsetGetDBOption.getString(1);
                        String sValue = rsetGetDBOption.getString(2);
                        // Example: a row ("PARTITIONING", "TRUE") maps through h to slot 0 and
                        // stores 1; the value "FALSE" stores 2; any other value leaves the slot
                        // unchanged.
                        int id = ((Integer) h.get(sKey)).intValue();
                        if (sValue.equalsIgnoreCase("TRUE"))
                        {
                            m_OptionSupported[id] = 1;
                        } else if (sValue.equalsIgnoreCase("FALSE"))
                        {
                            m_OptionSupported[id] = 2;
                        }
                    }
                    pStmtGetDBOptions.close();
                    pStmtGetDBOptions = null;

                    if (compareDatabaseProductVersionTo("8.1.6") >= 0)
                    {
                        if (!isSpatialViewExist())
                            m_OptionSupported[18] = 2;
                        else
                            m_OptionSupported[18] = 1;
                    }

                    // Below 8.2, OLAP slot 21 is marked absent and slot 3 comes from the
                    // replication view check; from 8.2 on slot 3 is marked supported and slot 21
                    // comes from the cwm_utility call.
                    if (compareDatabaseProductVersionTo("8.2") < 0)
                    {  // olap option introduced since 8.2
                        m_OptionSupported[21] = 2;
                        replicateOptionCheck();
                    } else
                    {
                        m_OptionSupported[3] = 1;
                        olapOptionCheck();
                    }

                    // Slot 19 is refreshed on each full pass; its return value is not needed here.
                    isJavaOptionSupported();
                }
                // A slot still 0 after the pass, such as an option with no V$OPTION row, answers
                // false, and the next request for it runs the full pass again.
                retVal = (m_OptionSupported[item] == 1);
                return retVal;
            }
        } catch (SQLException sqle)
        {
            VxxtTRACE.out("SQL Exception: " + sqle);
            processError(sqle);
        } finally
        {
            forceStatementClose(pStmtGetDBOptions);
        }

        // Return the result:
        //--------------------------
        return retVal;

    }  // end isOptionSupported

    public boolean isRealConnection()
    {
        return connectMade;
    }

    /**
     * True when the MDSYS view named in the query exists in dba_views; any SQL error, such as no
     * access to dba_views, gives false.
     */
    private boolean isSpatialViewExist()
    {
        boolean retVal = false;

        PreparedStatement pStmtCheckAdminRoles = null;
        try
        {
            // Query: Check whether the MDSYS spatial metadata view exists:
            String sqlStmt = "SELECT 1 FROM dba_views WHERE owner = 'MDSYS' and view_name = 'ALL_SDO_GEOM_METADATA' and ROWNUM = 1";
            pStmtCheckAdminRoles = connection.prepareStatement(sqlStmt);
            ResultSet rsetCheckAdminRoles = pStmtCheckAdminRoles.executeQuery();
            logSQL(sqlStmt);

            // Execute the query:
            while (rsetCheckAdminRoles.next())
            {
                retVal = true;
                break;
            }
        } catch (SQLException sqle)
        {
        } finally
        {
            forceStatementClose(pStmtCheckAdminRoles);
        }
        return retVal;
    }

    boolean isStatementTrackingEnabled()
    {
        return m_statementTrackingEnabled;
    }

    /**
     * True when the DBMS_WM.getVersion query returns a row; if the package is missing or not
     * accessible the query fails and the answer is false.
     */
    private boolean isVersioningInstalled()
    {
        boolean retVal = false;
        PreparedStatement pStmtCheckAdminRoles = null;
        try
        {
            // Query: Check whether Workspace Manager (DBMS_WM) is installed:
            String sqlStmt = "SELECT DBMS_WM.getVersion from dual";
            pStmtCheckAdminRoles = connection.prepareStatement(sqlStmt);
            ResultSet rsetCheckAdminRoles = pStmtCheckAdminRoles.executeQuery();
            logSQL(sqlStmt);

            // Execute the query:
            while (rsetCheckAdminRoles.next())
            {
                retVal = true;
                break;
            }
        } catch (SQLException sqle)
        {
        } finally
        {
            forceStatementClose(pStmtCheckAdminRoles);
        }
        return retVal;
    }

    // ---------------------------
    protected void logSQL(String sql)
    {
    }

    // --------------------
    private void olapOptionCheck()
    {
        CallableStatement stmt = null;
        // Set to 2 first; only a call that completes without SQLException sets 1, so a missing
        // cwm_utility package leaves the OLAP slot unsupported.
        m_OptionSupported[21] = 2;
        try
        {
            String sql = "begin :1 := cwm_utility.get_version; end;";
            stmt = connection.prepareCall(sql);
            stmt.setString(1, " ");
            stmt.executeQuery();
            logSQL(sql);
            m_OptionSupported[21] = 1;
            stmt.close();
        }// no handling required
        catch (SQLException sqle)
        {
        } finally
        {
            forceStatementClose(stmt);
        }
    }

    // --------------------

    synchronized void processError(SQLException sqle)
            throws VdbSQLException, VdbLostConnectionException
    {
        // Trace stuff:
        //-------------
        int errorCode = sqle.getErrorCode();
        // Converts a driver SQLException into this package's exceptions and throws in every
        // branch. Lost-connection codes give VdbLostConnectionException; the invalid connect
        // string code gives VdbSQLException with category InvalidConnectString; a message
        // containing the InvalidSID number is normalised to that code with message 2003; anything
        // else becomes DatabaseConnectionError.
        String errorMsg = sqle.getMessage();
        VxxtTRACE.out("VdbSession.processError: errorCode >" + errorCode + "<", 15);
        VxxtTRACE.out("VdbSession.processError: errorMsg >" + errorMsg + "<", 15);

        // See if this is a lost connection error (if it is, throw a
        // lost connection exception):
        //---------------------------------------------------------------
        if ((errorCode == Vdb.OracleInternalErrorHostDef) ||
                (errorCode == Vdb.OracleInstanceTerminated) ||
                (errorCode == Vdb.OracleProcessTerminated) ||
                (errorCode == Vdb.OracleOperationBlock) ||
                (errorCode == Vdb.OracleDatabaseNotStarted) ||
                (errorCode == Vdb.OracleEndOfCommChannel) ||
                (errorCode == Vdb.OracleTnsLostContact) ||
                (errorCode == Vdb.OracleTnsUnableToConnect))
        {
            VxxtTRACE.out("VdbSession.processError: lost connection", 15);
            throw new VdbLostConnectionException(errorMsg, errorCode);
        } else if (errorCode == Vdb.OracleInvalidConnectString)
        {
            // Only a masked user part is traced in front of connectString; username and password
            // are not written.
            String DUMMY_USERNAME = "..../....";
            VxxtTRACE.out(errorMsg + ": " + DUMMY_USERNAME + "@" + connectString, 15);
            VxxtTRACE.out("VdbSession.processError: " + "invalid connect string", 15);
            throw new VdbSQLException(errorMsg, errorCode,
                    Vdb.InvalidConnectString, "");
        } else if (errorMsg.indexOf(Integer.toString(Vdb.InvalidSID)) != -1)
        {
            // Matched by searching the message text for the number rather than by the error code,
            // so any message containing it is normalised to InvalidSID.
            errorCode = Vdb.InvalidSID; // normalize the exception errorid
            String dbError = msgBundle.getMessage("2003", false);
            VxxtTRACE.out("VdbSession.processError: invalid connect string", 15);
            throw new VdbSQLException(dbError, errorCode, Vdb.InvalidSID, "");
        } else
        {
            VxxtTRACE.out("VdbSession.processError: database connection error", 15);
            throw new VdbSQLException(errorMsg, errorCode, Vdb.DatabaseConnectionError, "");
        }

    }  // end processError

    /**
     * Maps an error code onto getDatabaseState's scale: NOT_AVAILABLE gives 0, NOT_MOUNTED 1,
     * NOT_OPEN 2, NOT_EXISTS -1, and any other code 0.
     */
    private int processExceptionToSetDBState(final long errorCode)
    {
        int returnValue = 0;

        if (errorCode == VdbSession.NOT_AVAILABLE)
        {
            returnValue = 0;
        } else
        {
            // When connection to database could not be established,
            // we had better get error message from database link directly
            if (errorCode == VdbSession.NOT_MOUNTED)
            {
                returnValue = 1;
            } else
            {
                if (errorCode == VdbSession.NOT_OPEN)
                {
                    returnValue = 2;
                } else
                {
                    if (errorCode == VdbSession.NOT_EXISTS)
                    {
                        returnValue = -1;
                    }
                }
            }
        }
        return returnValue;
    }

    // --------------------

    private void readNLSDateFormat()
    {
        // NLS_DATE_FORMAT
        String sFormat = oracle.net.common.NetGetEnv.get("NLS_DATE_FORMAT");
        // Each format is taken from the environment only when OracleDateFormat accepts it; a
        // rejected value is traced and the previous format is kept, and an unset NLS_DATE_FORMAT
        // leaves "dd-Mon-yyyy" in place.
        if (sFormat != null)
        {
            // let's see if it is valid
            try
            {
                OracleDateFormat temp = new OracleDateFormat(sFormat);
                m_NLSDateFormat = sFormat;
            } catch (BadOracleDateFormatException bofe)
            {
                sFormat = "NLS_DATE_FORMAT error ";
                VxxtTRACE.out("" + sFormat + bofe + "");
            }
        }

        // NLS_TIMESTAMP_FORMAT
        sFormat = oracle.net.common.NetGetEnv.get("NLS_TIMESTAMP_FORMAT");
        if (sFormat != null)
        {
            // let's see if it is valid
            try
            {
                OracleDateFormat temp = new OracleDateFormat(sFormat);
                m_NLSTimestampFormat = sFormat;
            } catch (BadOracleDateFormatException bofe)
            {
                sFormat = "NLS_TIMESTAMP_FORMAT error ";
                VxxtTRACE.out("" + sFormat + bofe + "");
            }
        }
    }

    // --------------------

    private void replicateOptionCheck()
    {
        PreparedStatement stmt = null;
        // Slot 3 becomes 1 when a DBA_REPCAT view is listed in dba_views and stays 2 otherwise,
        // including when the query fails.
        m_OptionSupported[3] = 2;
        try
        {
            String sql = "SELECT 1 FROM dba_views WHERE view_name = 'DBA_REPCAT'";
            stmt = connection.prepareStatement(sql);
            ResultSet rs = stmt.executeQuery();
            logSQL(sql);
            if (rs.next())
            {
                m_OptionSupported[3] = 1;
            }
            stmt.close();
        }// no handling required
        catch (SQLException sqle)
        {
        } finally
        {
            forceStatementClose(stmt);
        }
    }

    /**
     * Clears only the spfile and filemap caches; version, banner, block size, option states and
     * privilege flags are kept.
     */
    public void resetCache()
    {
        _spfileInfo = null;
        resetCacheForDynamicParameters();
    }

    public void resetCacheForDynamicParameters()
    {
        m_filemapSupported = 3;
    }

    // ------------

    protected void setCRSActive(boolean newVal)
    {
        // Reference count for CRS use. The decision is made under _crsLock, but releaseCRSSession
        // is called after leaving it, so the factory call runs without this lock held. Only the
        // step down to exactly 0 triggers the release.
        boolean canRelease = false;
        synchronized (_crsLock)
        {
            if (!newVal)
            {
                m_nCRSActive--;
                if (m_nCRSActive == 0)
                {
                    canRelease = true;
                }
            } else
            { // true
                m_nCRSActive++;
            }
        } // synchronized
        if (canRelease)
        { // releases the CRS Session
            m_factory.releaseCRSSession(this);
        }
    }

    /**
     * Reconnects with the stored credentials and reapplies the requested locale, like _started but
     * without clearing caches. Failures are only traced, so callers learn of them only through
     * isRealConnection.
     */
    public void setConnection()
    {
        try
        {

            connection = establishConnection(credentials, jdbcProtocol);
            connectMade = true;
            m_sessLocale = "";
            setSessionLocale(m_sessLocaleMaybe);
        } catch (VdbSQLException ex)
        {
            VxxtTRACE.out("VdbSession.setConnection: VdbSQLException ", 15);
        } catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("VdbSession.setConnection: VdbLostConnectionException" , 15);

        }
    }

    protected void setFactory(VdbSessionFactory factory)
    {

        if (Vdb.VERBOSE_SESSION_DEBUG)
        {
            String sTemp = "VdbSession.setFactory: factory is >" + factory + "<";
            VxxtTRACE.out(sTemp, 2);
        }

        m_factory = factory;
    }

    // --------------------
    public void setNextFinalizeable(VxxAuxFinalizeable f)
    {
        m_f = f;
    }

    // ---------------------

    public void setOemUserName(String username)
    {
        m_oemUserName = username;
    }

    // --------------------

    public synchronized void setQueryBatchSize(int updateBatchSize)
            throws VdbSQLException, VdbLostConnectionException
    {
        // Trace stuff:
        String sTemp;

        // Check for driver support for query batch operations:
        boolean driverSupport = supportsQueryBatchOperations();
        // The size is clamped to at least 1 before use, e.g. 0 or -5 become 1. Nothing is changed
        // unless supportsQueryBatchOperations reports a live connection with a non-zero default
        // prefetch.
        if (driverSupport)
        {
            // Set the query batch size to the passed value:
            //----------------------------------------------
            updateBatchSize = Math.max(1, updateBatchSize);
            try
            {
                if (connectMade)
                {
                    ((OracleConnection) connection).setDefaultRowPrefetch(updateBatchSize);
                    // Check for acceptance:
                    if (Vdb.VERBOSE_DEBUG)
                    {
                        sTemp = "VdbSession.setQueryBatchSize: setting query batch size to >" + updateBatchSize + "<";
                        VxxtTRACE.out(sTemp, 2);
                    }
                }
            } catch (SQLException sqle)
            {
                processError(sqle);
            }
        } else
        {
            if (Vdb.VERBOSE_DEBUG)
            {
                // Query batch operations are not supported:
                //------------------------------------------
                VxxtTRACE.out("VdbSession.setQueryBatchSize: query batch operations not supported", 2);

                // Attempts to set the query batch size will be ignored:
                //--------------------------------
            }
        }

    }  // end setQueryBatchSize

    // --------------------

    public boolean setSQLTaggingOn(boolean value)
    {
        // Returns the previous setting so a caller can restore it; only statements created after
        // the change are affected.
        boolean old = SQL_TAGGING_ENABLED;
        SQL_TAGGING_ENABLED = value;
        return old;
    }

    protected void setSessionLocale(String sessionLocale)
    {
        Statement stmt = null;
        this.m_sessLocaleMaybe = sessionLocale; // need to know if this is being set, even if no connection.
        // Returns early when disconnected or when the requested locale is already applied; the
        // requested value has been stored above in either case.
        if (!connectMade || m_sessLocale.equals(m_sessLocaleMaybe))
        {
            return;
        }
        if (Vdb.VERBOSE_SESSION_DEBUG)
        {
            String sTemp = "VdbSession.setSessionLocale: " +
                    sessionLocale;
            VxxtTRACE.out(sTemp, 2);
        }

        // Recorded before ALTER SESSION runs, and failures below are swallowed, so a later request
        // for the same locale will not repeat the statements.
        m_sessLocale = sessionLocale;

        Locale locale = VxxLocale.getLocale(sessionLocale);

        VxxNLSLocale bfacNLSFactory = VxxNLSLocale.getInstance();

        // The Java locale is turned into an NLS locale string; when it has no mapping, the
        // factory's default NLS locale is used.
        String nlsLocale = bfacNLSFactory.getNLSLocale(locale);
        if (nlsLocale == null)
        {
            if (Vdb.VERBOSE_SESSION_DEBUG)
            {
                VxxtTRACE.out(
                        "VdbSession.setSessionLocale: " +
                                "using default", 2);
            }
            nlsLocale = bfacNLSFactory.getNLSLocale();
        }

        if (Vdb.VERBOSE_SESSION_DEBUG)
        {
            String sTemp = "VdbSession.setSessionLocale - " +
                    "nlsLocale: " + nlsLocale;
            VxxtTRACE.out(sTemp, 2);
        }

        // The NLS locale consists of the language and the territory. So, we need
        // to tokenize the string and do an "ALTER SESSION" for each of them.
        StringTokenizer st = new StringTokenizer(nlsLocale, "_");

        String language = null;
        String territory = null;
        try
        {
            // Splits the NLS locale on '_': "FRENCH_FRANCE" gives language FRENCH and territory
            // FRANCE, producing ALTER SESSION SET NLS_LANGUAGE = "FRENCH" NLS_TERRITORY =
            // "FRANCE". With no underscore the territory stays null and only the language is set.
            language = st.nextToken();
        } catch (NoSuchElementException e)
        {
        }
        try
        {
            territory = st.nextToken();
        } catch (NoSuchElementException e)
        {
        }

        // Set Locale for language
        StringBuffer languageSQL = new StringBuffer();
        languageSQL.append("ALTER SESSION SET NLS_LANGUAGE = \"");
        languageSQL.append(language);
        languageSQL.append("\"");

        // Set date format, if it was set at the environment
        readNLSDateFormat();
        // The date format sent is m_NLSDateFormat after readNLSDateFormat has had the chance to
        // replace it from the environment.
        StringBuffer dateFormatSQL = new StringBuffer();
        dateFormatSQL.append("ALTER SESSION SET NLS_DATE_FORMAT = '");
        dateFormatSQL.append(m_NLSDateFormat);
        dateFormatSQL.append("'");

        // Set territory
        if (territory != null)
        {
            languageSQL.append(" NLS_TERRITORY = \"");
            languageSQL.append(territory);
            languageSQL.append("\"");
        }

        try
        {
            stmt = connection.createStatement();
            stmt.execute(languageSQL.toString());
            stmt.execute(dateFormatSQL.toString());
            stmt.close();
            stmt = null;

            // m_locale and the shared message bundle change only after both statements succeed,
            // and only when the requested name differs from the current locale's string form.
            if (!sessionLocale.equals(m_locale.toString()))
            {
                // Update the session's locale and message bundle only when
                // "sessionLocale" differs from "m_locale.toString()".
                m_locale = locale;
                msgBundle = MessageBundle.getMessageBundle("Vdb", m_locale);
            }

        } catch (SQLException e)
        {
        } finally
        {
            forceStatementClose(stmt);
        }

    }  // end setSessionLocale

    // Turns tracking of the statements created by this session on or off.
    synchronized void setStatementTracking(boolean onOrOff)
    {
        // Turning tracking off keeps the existing table, so statements already tracked are still
        // cleaned up by close.
        m_statementTrackingEnabled = onOrOff;
        if (m_statementTrackingEnabled && m_statementTable == null)
            m_statementTable = new Hashtable();
    }

    /**
     * Writes a state directly into the array; callers must use 0, 1 or 2 and a slot from 0 to 22.
     */
    public void setSupportedOption(short opt_id, short value)
    {
        m_OptionSupported[opt_id] = value;
    }

    // --------------------

    public void shutdownDB()
            throws Exception
    {
        // Refuses with message 2010 when a connection object exists but is closed; a null
        // connection is allowed. The session's own use is dropped through disconnect before
        // VdbJdbcExt shuts the instance down, and _shutdowned then marks the session disconnected.
        if (connection != null)
        {
            if (connection.isClosed())
            {
                throw new Exception(msgBundle.getMessage("2010", false));
            }

        }
        disconnect();
        _getJdbcExt().shutdownDB(
                getUsername(),
                getPassword(),
                connectDescriptor,
                getLoginMode());
        _shutdowned();
    }

    // --------------------

    public void shutdownDB(int shutdownMode)
            throws IllegalArgumentException, Exception
    {
        if (connection != null)
        {
            if (connection.isClosed())
            {
                throw new Exception(msgBundle.getMessage("2010", false));
            }

        }
        try
        {
            disconnect();
            _getJdbcExt().shutdownDB(
                    getUsername(),
                    getPassword(),
                    connectDescriptor,
                    getLoginMode(),
                    shutdownMode);
            _shutdowned();
        } catch (Exception trex)
        {
            String errMsg = trex.getMessage();
            if (errMsg != null)
            {
                String sTemp = "VdbSession: Exception from ShutdownDB with error " +
                        errMsg +
                        " for session ID: " + getSessionId();
                VxxtTRACE.out(sTemp, 2);
                // Only some failures are acted on, matched by number in the message text: three
                // codes lead to reconnecting with the stored credentials, while the not-connected
                // code marks the session shut down. The original exception is rethrown in each
                // case.
                if ((errMsg.indexOf("1013") != -1) ||
                        (errMsg.indexOf("1017") != -1) ||
                        (errMsg.indexOf("00106") != -1))
                {
                    connection = establishConnection(credentials, jdbcProtocol);
                    connectMade = true;
                } else if (errMsg.indexOf("3114") != -1)
                {
                    // ORA-03114: not connected to ORACLE
                    _shutdowned();
                }
            } else
            {
                String sTemp = "VdbSession: Exception from ShutdownDB for session ID: " +
                        getSessionId();
                VxxtTRACE.out(sTemp, 2);
            }
            throw trex;
        }
    }

    // --------------------

    public void shutdownDB(
            int shutdownMode, int force)
            throws IllegalArgumentException, Exception
    {
        if (connection != null)
        {
            if (connection.isClosed())
            {
                throw new Exception(msgBundle.getMessage("2010", false));
            }

        }
        // Same sequence as the plain shutdownDB, passing the mode and force values to VdbJdbcExt
        // unchanged.
        disconnect();
        _getJdbcExt().shutdownDB(
                getUsername(),
                getPassword(),
                connectDescriptor,
                getLoginMode(),
                shutdownMode,
                force);
        _shutdowned();

    }

    // --------------------

    public synchronized void startupDB()
            throws Exception
    {
        if (connection != null)
        {
            if (connection.isClosed())
            {
                throw new Exception(msgBundle.getMessage("2010", false));
            }

        }
        // Starts the instance through VdbJdbcExt with the stored credentials and descriptor, then
        // _started opens a new JDBC connection and reapplies the session locale; if startup
        // throws, the session is left as it was.
        _getJdbcExt().startupDB(
                getUsername(),
                getPassword(),
                connectDescriptor,
                getLoginMode());
        _started();
    }

    // --------------------

    public synchronized void startupDB(
            String dbparam,
            boolean forceStartup,
            boolean restrictMode)
            throws IllegalArgumentException, Exception
    {
        if (connection != null)
        {
            if (connection.isClosed())
            {
                throw new Exception(msgBundle.getMessage("2010", false));
            }

        }
        // do startup
        _getJdbcExt().startupDB(
                getUsername(),
                getPassword(),
                connectDescriptor,
                getLoginMode(),
                dbparam,
                forceStartup,
                restrictMode);
        // Same follow-up as the plain startupDB; the extra arguments go to VdbJdbcExt unchanged.
        _started();
    }

    // --
    public synchronized void startupDB(
            String dbparam,
            boolean forceStartup,
            boolean restrictMode,
            int startupMode)
            throws IllegalArgumentException, Exception
    {
        if (connection != null)
        {
            if (connection.isClosed())
            {
                throw new Exception(msgBundle.getMessage("2010", false));
            }

        }
        // do startup
        _getJdbcExt().startupDB(
                getUsername(),
                getPassword(),
                connectDescriptor,
                getLoginMode(),
                dbparam,
                forceStartup,
                restrictMode,
                startupMode);
        _started();
    }

    // --------------------

    void statementClosed(VdbStatement stmt)
    {
        // Called when a tracked statement closes; does nothing when tracking was never switched
        // on, because the table is then null.
        if (m_statementTable != null)
            m_statementTable.remove(stmt);
    }

    protected synchronized boolean supportsDMLBatchOperations()
            throws VdbSQLException, VdbLostConnectionException
    {
        // Check for update batching available first:
        boolean retValue = false;
        // Reports batching only for a TransactionSession with a live connection whose driver
        // default execute batch is 0; auto-commit sessions answer false.
        if ((type == VdbSession.TransactionSession) && connectMade)
        {
            retValue = ((OracleConnection) connection).getDefaultExecuteBatch() == 0;
        }

        // Trace stuff:
        //-------------
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.supportsDMLBatchOperations: returning >" + retValue + "<";
            VxxtTRACE.out(sTemp, 2);
        }

        // Return the result:
        //-------------------
        return retValue;

    }  // end supportsDMLBatchOperations

    // --------------------

    protected synchronized boolean supportsQueryBatchOperations()
            throws VdbSQLException, VdbLostConnectionException
    {
        boolean retValue = false;
        if (connectMade)
        {
            // True when connected and the driver's default row prefetch is non-zero;
            // setQueryBatchSize checks this before changing the prefetch.
            retValue = ((OracleConnection) connection).getDefaultRowPrefetch() != 0;
        }
        if (Vdb.VERBOSE_DEBUG)
        {
            String sTemp = "VdbSession.supportsQueryBatchOperations: returning >" + retValue + "<";
            VxxtTRACE.out(sTemp, 2);
        }

        // Return the result:
        return retValue;

    }  // end supportsQueryBatchOperations

    public int userHasSYSDBAPrivilege()
    {
        // Decided once from the credentials alone: user "internal" in any case or role SYSDBA
        // gives SYSDBA, role SYSOPER gives SYSOPER, anything else 0. The database is not queried.
        if (m_userHasSYSDBAPrivilege == -1)
        {
            m_userHasSYSDBAPrivilege = 0;
            if (getUsername().equalsIgnoreCase("internal") ||
                    getRole().equalsIgnoreCase("SYSDBA"))
            {
                m_userHasSYSDBAPrivilege = VdbSession.SYSDBA;
            } else if (getRole().equalsIgnoreCase("SYSOPER"))
            {
                m_userHasSYSDBAPrivilege = VdbSession.SYSOPER;
            }
        }
        return m_userHasSYSDBAPrivilege;
    }

    // --------------------
    private void xdbOptionCheck()
            throws VdbSQLException, VdbLostConnectionException
    {
        // Declare some variables:
        //------------------------
        PreparedStatement pstmt = null;
        m_OptionSupported[22] = 2;

        try
        {
            // Slot 22 was set to 2 above, so before 9.2, when no XDB user exists, or when the
            // query fails, XDB counts as not installed. A failed version lookup still throws.
            if (compareDatabaseProductVersionTo("9.2") >= 0)
            {
                // Query: Check Whether The user like XDB exists.
                String sqlStmt = "select 1 from dba_users where username='XDB'";
                pstmt = connection.prepareStatement(sqlStmt);
                ResultSet rs = pstmt.executeQuery();

                logSQL(sqlStmt);

                // Check the return:
                //------------------
                if (rs.next())
                {
                    m_OptionSupported[22] = 1;
                }

                // Close the objects:
                //-------------------
                pstmt.close();
            }
        }
        // Catch SQL exception(s):
        //-----------------------------------------------------
        catch (SQLException sqle)
        {

        }
        finally
        {
            forceStatementClose(pstmt);
        }
    }  // end xdbOptionCheck

}
