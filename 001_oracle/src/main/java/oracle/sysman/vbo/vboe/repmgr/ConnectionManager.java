package oracle.sysman.vbo.vboe.repmgr;

import java.util.EmptyStackException;
import java.util.Locale;
import java.util.Stack;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.ResultSet;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbReadOnlyTransaction;
import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vdb.VdbTransactionSession;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * <p>
 * This class manages the VBO connection to the repository.
 * It is responsible for connecting/disconnecting/pushing/popping,
 * executing SQL, managing transactions, etc. against the current connection.
 * <p>
 *
 * <p>
 * It is built on top of the VDB <code>SessionFactory</code>.
 * <p>
 *
 * @see oracle.sysman.vdb.VdbSession
 * @see oracle.sysman.vdb.VdbAutoCommitSession
 * @see oracle.sysman.vdb.VdbTransactionSession
 * @see oracle.sysman.vdb.VdbSessionFactory
 */
public class ConnectionManager {

    // -----------------------------------------------------------------------------
    // private member variables
    // -----------------------------------------------------------------------------
    private static MessageBundle      m_msgBundle      = new MessageBundle("Vboe");
    /**
     * One session factory is shared by every manager instance in the process.
     */
    private static VdbSessionFactory  m_sessionFactory = new VdbSessionFactory(false, false);

    private VdbSession                m_session          = null;
    private VdbTransactionSession     m_txnSession       = null;
    private VdbReadWriteTransaction   m_transaction      = null;
    /**
     * Empty string, not null, means not connected; disconnect and popConnect reset it the same
     * way.
     */
    private String                    m_connectString    = "";
    /**
     * Holds ConnectionContext entries saved by pushConnect and restored by popConnect.
     */
    private Stack                     m_connectionStack  = new Stack();
    private Reporter                  m_reporter         = null;


    // -----------------------------------------------------------------------------
    // methods
    // -----------------------------------------------------------------------------

    /**
     * Constructs a new <code>ConnectionManager</code> object.
     *
     * @param   reporter reporter to use for the output reporting
     */
    public ConnectionManager(Reporter reporter) {
        m_reporter = reporter;
    }

    /**
     * Helper method to build a properly constructed <code>VxxTargetCredentials</code>
     * object from a connect string for a given service.
     *
     * @param   connectString   connect string for a given service in the form username[/password][@service]
     *
     * @return  properly constructed <code>VxxTargetCredentials</code> object
     *          using the default locale
     */
    public final static VxxTargetCredentials buildCredentials(String connectString) {
        // Delimiters are returned as tokens so the parser can tell which part each name belongs
        // to. Example: "scott/tiger@orcl" gives "scott", "/", "tiger", "@", "orcl", so parts
        // become {"scott","tiger","orcl"}.
        StringTokenizer toks = new StringTokenizer(connectString, "/@", true);
        // build up each of the individual segments of the connect string
        String  name = "";
        int     part = 0;
        String[] parts = {"", "", ""};
        while (toks.hasMoreTokens() == true) {
            name = toks.nextToken();
            if (name.equals("/") == true)       { part = 1; }
            else if (name.equals("@") == true)  { part = 2; }
            else {
                // A missing part stays "", so "scott@orcl" yields an empty password. If a part
                // repeats, the later value wins, except that parsing stops at the first service
                // name.
                parts[part] = name;
                if (part == 2) break;
            }
        }

        // build credentials
        return buildCredentials(parts[0], parts[1], parts[2], "");
    }

    /**
     * Helper method to build a properly constructed <code>VxxTargetCredentials</code>
     * object from the input <code>username</code>, <code>password</code>, <code>service</code>,
     * <code>role</code> values.
     *
     * @param   username    repository's <code>username</code> as string
     * @param   password    repository's <code>password</code> as string
     * @param   service     repository's <code>service</code> as string
     * @param   role        repository's <code>role</code> as string
     *
     * @return  properly constructed <code>VxxTargetCredentials</code> object
     *          using the default locale
     */
    public final static VxxTargetCredentials buildCredentials(String username, String password, String service, String role) {

        // Role is passed through unchanged; the locale is always the JVM default at call time.
        VxxTargetCredentials credentials = new VxxTargetCredentials(
                                                username,
                                                password,
                                                service,
                                                role,
                                                Locale.getDefault().toString()
                                            );
        return credentials;
    }

    /**
     * Commits current transaction.
     *
     * @throws VdbSQLException
     * @throws VdbLostConnectionException
     * @throws VdbTransactionException
     */
    public void commitTransaction() throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        if (m_session == null) {
            throw new IllegalStateException("No current session active");
        }
        if (m_transaction == null) {
            throw new IllegalStateException("No transaction active");
        }

        // commit here
        m_transaction.executeCommit();
        // The transaction is cleared only after the commit returns, so a failed commit leaves it
        // set for a rollback.
        m_transaction = null;
    }

    /**
     * Connects to repository via auto-commit session.
     *
     * @param  connectString  connect string in the form username[/password][@service]
     */
    public void connect(String connectString) throws VdbSQLException, VdbLostConnectionException {
        // The string form defaults to an auto-commit session.
        connect(connectString, true);
    }

    /**
     * Connects to repository via auto-commit session.
     *
     * @param  username  repository's username
     * @param  password  repository's password
     * @param  service   repository's service
     * @param  role      repository's role
     */
    public void connect(String username, String password, String service, String role) throws VdbSQLException, VdbLostConnectionException {
        this.connect(username, password, service, role, true);
    }

    /**
     * Connects to repository via specified session type.
     *
     * @param  username     repository's username
     * @param  password     repository's password
     * @param  service      repository's service
     * @param  role         repository's role
     * @param  autoCommit   if <code>true</code> an auto-commit session established.
     *                      else a transaction session is established.
     */
    public void connect(String username, String password, String service, String role, boolean autoCommit) throws VdbSQLException, VdbLostConnectionException {
        this.connect(this.buildCredentials(username, password, service, role), autoCommit);
    }

    /**
     * Connects to repository via specified session type.
     *
     * @param  connectString  connect string in the form username[/password][@service]
     * @param  autoCommit     if <code>true</code> an auto-commit session established.
     *                        else a transaction session is established.
     */
    public void connect(String connectString, boolean autoCommit) throws VdbSQLException, VdbLostConnectionException {
        this.connect(this.buildCredentials(connectString), autoCommit);
    }

    /**
     * Uses the given session as the current connection.
     *
     * @param  session  VDB session to use
     */
    public void connect (VdbSession session) throws VdbSQLException, VdbLostConnectionException {

        // close existing connection, if any
        disconnect();
        // The previous connection is closed first; the given session is adopted without any
        // message being echoed.
        m_session = session;
        m_connectString = m_session.getConnectString();
    }

    /**
     * Connects to repository via auto-commit session.
     *
     * @param  credentials  properly constructed <code>VxxTargetCredentials</code> object
     *                      representing the user's repository's credentials
     */
    public void connect(VxxTargetCredentials credentials) throws VdbSQLException, VdbLostConnectionException {
        connect(credentials, true);
    }

    /**
     * Connects to repository via specified session type.
     *
     * @param  credentials  properly constructed <code>VxxTargetCredentials</code> object
     *                      representing the user's repository's credentials
     * @param  autoCommit   if <code>true</code> an auto-commit session established.
     *                      else a transaction session is established.
     */
    public void connect(VxxTargetCredentials credentials, boolean autoCommit) throws VdbSQLException, VdbLostConnectionException {

        // close existing connection, if any
        disconnect();

        // build new connect display string
        String username   = credentials.username;
        // A null service is treated as empty, so the display string is just the user name.
        // Example: user "scott", service "orcl" gives "scott@orcl".
        String service    = credentials.service;
        if (service == null)    { service = ""; }
        if (service.equals("") == false) { service = "@" + service; }
        String connectString = username + service;

        // echo connection string if requested
        if (m_reporter.isReporting() == true) {
            String msg = m_msgBundle.getMessage("3001", false, new Object[]{ connectString });
            m_reporter.getOutput().println(msg);
        }

        // try to establish the requested session
        try {
            if (autoCommit == true) {
                // An auto-commit session runs each statement on its own; a transaction session
                // needs startTransaction or per-call transactions.
                m_session = m_sessionFactory.getAutoCommitSession(credentials);
            } else {
                m_session = m_sessionFactory.getTransactionSession(credentials);
            }
            // The connect string is set only on success. On failure the state disconnect left
            // behind stays: no session and "".
            m_connectString = connectString;
        } catch (VdbSQLException ex) {
            displayConnectionException(ex);
            // The error is reported to the error output and then rethrown, so callers still see
            // it.
            throw ex;
        } catch (VdbLostConnectionException ex) {
            displayLostConnectionException(ex);
            throw ex;
        }
    }

    /**
     * This methods creates and returns a database statement for
     * the given SQL that can be executed against the current session.  This
     * method handles the case where a current transaction is active also.
     * <p>
     * @param   sql   sql string to execute against database
     * @throws  VdbSQLException if access to the database entity failed
     * @return  statement statement that can be executed against current session
     * @throws  IllegalStateException if no active connection
     *
     * @see VdbStatement
     */
    public VdbStatement createStatement(String sql) throws VdbSQLException, VdbLostConnectionException {
        // The local copy and m_session are the same reference; the null check below guards both.
        VdbSession    session   = getSession();

        // ensure we have an open connection to a repository user
        if (m_session == null) {
            throw new IllegalStateException("No current session");
        }

        VdbStatement statement = null;
        // Inside an open transaction, statements must come from the transaction session so they
        // run in that transaction.
        if (m_transaction == null) {
            statement = session.createStatement(sql);
        } else {
            statement = m_txnSession.createStatement(sql);
        }
        return statement;
    }

    /**
     * Disconnects from the repository.
     *
     * @throws VdbSQLException if access to the database entity failed
     */
    public void disconnect() throws VdbSQLException, VdbLostConnectionException {

        // close any transaction and any session
        if (m_txnSession != null) {
            // The transaction session goes first, which drops any open transaction without
            // committing it.
            m_txnSession.close();
            m_txnSession = null;
            m_transaction = null;
        }

        // close any connected session
        if (m_session != null) {

            // echo disconnect string if requested
            if (m_reporter.isReporting() == true) {
                String connectString = m_connectString;
                // A null connect string falls back to the session's own, so the message always
                // names the connection.
                if (connectString == null) {
                    connectString = m_session.getConnectString();
                }
                String msg = m_msgBundle.getMessage("3002", false, new Object[]{connectString});
                m_reporter.getOutput().println();
                m_reporter.getOutput().println(msg);
            }

            // close and blow away current session, if any
            m_session.close();
            m_session = null;
            // Only the current session is closed; saved stack entries stay untouched.
            m_connectString = "";
        }
    }

    /**
     * Disconnects all current connections
     * by methodically popping and discarding them.
     * Stops at the first failure.
     */
    public void disconnectAll()  {
        // Each pop closes the current connection and restores the one below. The loop ends when
        // the stack is empty, because popConnect then nulls the session.
        while (m_session != null) {
            try { popConnect(); }
            catch (VdbSQLException ex) { return; }
            catch (VdbLostConnectionException ex) { return; }
        }
    }

    private void displayConnectionException(VdbSQLException ex) {
        String reason = ex.reason;
        String msg;
        if (reason == null) {
            // A null reason is replaced with a stock message so the error line is never blank.
            reason = m_msgBundle.getMessage("4000", false);
            msg = m_msgBundle.getMessage("2000", false, new Object[] {reason});
        } else {
            msg = m_msgBundle.getMessage("2000", false, new Object[] {ex.reason});
        }
        m_reporter.getErrorOutput().println();
        m_reporter.getErrorOutput().println(msg);
    }

    private void displayLostConnectionException(VdbLostConnectionException ex) {
        String reason = ex.reason;
        String msg;
        if (reason == null) {
            reason = m_msgBundle.getMessage("4000", false);
            msg = m_msgBundle.getMessage("2001", false, new Object[] {reason});
        } else {
            msg = m_msgBundle.getMessage("2001", false, new Object[] {ex.reason});
        }
        m_reporter.getErrorOutput().println();
        m_reporter.getErrorOutput().println(msg);
    }

    /**
     * This methods executes the DDL statement given by <code>sql</code>.
     * <p>
     * @param   sql string with the SQL statement to be executed
     * @throws  VdbSQLException if access to the database entity failed
     * @throws  VdbTransactionException if the current session is not an auto-commit session
     * @throws  IllegalStateException if there is no active connection to the repository
     */
    public void executeDDL(String sql) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        VdbSession   session = getSession();

        // ensure we have an open connection to a repository user
        if (m_session == null) {
            throw new IllegalStateException("No current session");
        }

        // build statement and execute it via auto-commit session
        VdbStatement statement = session.createStatement(sql);
        try {

            // ensure we have an autocommit session
            if ((session instanceof VdbAutoCommitSession) == false) {
                throw new VdbTransactionException("Can't execute DDL in a transaction");
            }

            // execute DDL statement
            VdbAutoCommitSession as = (VdbAutoCommitSession)session;
            as.executeDDL (statement);

        } finally {
            statement.close();
        }
    }

    /**
     * This method executes the DML statement given by <code>sql</code> against the
     * current <code>VDB</code> connection.
     * <p>
     * @param   sql string with the SQL statement to be executed
     * @throws  VdbSQLException if access to the database entity failed
     * @throws  IllegalStateException if there is no active connection to the repository
     * @return no. of rows affected by this DML statement
     */
    public int executeDML(String sql) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        VdbSession   session = getSession();

        // ensure we have an open connection to a repository user
        if (m_session == null) {
            throw new IllegalStateException("No current session");
        }

        // build transaction and execute statement
        int     rowCount = -1;
        VdbStatement  stmt = null;
        try {
            // The statement comes from the transaction session when a transaction is open,
            // matching where executeDML(VdbStatement) will run it.
            if (m_transaction == null) {
                stmt = session.createStatement(sql);
            } else {
                stmt = m_txnSession.createStatement(sql);
            }
            rowCount = executeDML (stmt);
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
        return rowCount;
    }

    /**
     * <p>
     * This method executes the DML statement given by <code>sql</code> against the
     * given active database transaction.
     * <p>
     *
     * @param   sql string with the SQL statement to be executed
     * @param   rwTransaction transaction within which to execute the DML
     * @throws  VdbSQLException if access to the database entity failed
     * @throws  IllegalStateException if there is no active connection to the repository
     * @return  no. of rows affected by this DML statement
     */
    public int executeDML(String sql, VdbReadWriteTransaction rwTransaction) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        VdbSession   session = getSession();

        // ensure we have an open connection to a repository user
        if (m_session == null) {
            throw new IllegalStateException("No current session");
        }

        // ensure we have an active transaction
        if (rwTransaction == null) {
            throw new IllegalStateException("No read-write transaction specified");
        }

        // build statement and execute it within the given transaction
        int   rowCount  = -1;
        // The statement comes from the current session, not the transaction's session; the caller
        // must pass a transaction that fits it.
        VdbStatement stmt = session.createStatement(sql);
        try {
            rowCount = rwTransaction.executeDML (stmt);
        } finally {
            stmt.close();
        }
        return rowCount;
    }

    /**
     * This method executes the DML statement given by <code>statement</code> against the
     * current session.  This method handles the case where a current
     * transaction is active also.
     * <p>
     *
     * @param  statement <code>VdbStatement</code> object representing the desired statement
     * @throws VdbSQLException
     * @throws VdbLostConnectionException
     * @throws IllegalStateException if no active connection
     * @return no. of rows affected
     * @see VdbStatement
     */
    public int executeDML(VdbStatement statement) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        VdbSession    session   = getSession();

        // ensure we have an open connection to a repository user
        if (m_session == null) {
            throw new IllegalStateException("No current session");
        }

        int rowCount = -1;
        // With no open transaction, a transaction session gets a one-statement transaction: commit
        // on success, rollback if executeDML throws.
        if (m_transaction == null) {
            if (session instanceof VdbAutoCommitSession) {
                VdbAutoCommitSession as = (VdbAutoCommitSession) session;
                rowCount = as.executeDML(statement);
            } else {

                // ensure we have a transaction session
                VdbTransactionSession ts = (VdbTransactionSession) session;

                // execute the statement within a transaction
                VdbReadWriteTransaction txn = ts.startReadWriteTransaction();
                // The flag lets the finally block tell success from an exception without catching
                // it, so the original exception propagates.
                boolean success = false;
                try {
                    rowCount = txn.executeDML(statement);
                    success = true;
                } finally {

                    // always commit transaction if successful, rollback if it wasn't
                    if (success == true) { txn.executeCommit(); }
                    else { txn.executeRollback(); }
                }
            }
        } else {
            // Inside a caller-opened transaction nothing is committed here; commitTransaction or
            // rollbackTransaction decides.
            rowCount = m_transaction.executeDML(statement);
        }
        return rowCount;
    }

    /**
     * This methods executes the SQL statement given by <code>sql</code>
     * against the current <code>VDB</code> connection.
     * <p>
     *
     * @param   sql string with the SQL statement to be executed
     * @throws  VdbSQLException if access to the database entity failed
     * @throws  IllegalStateException if there is no active connection to the repository
     * @return  A ResultSet object VBO can use it to iterate over the database query results.
     */
    public ResultSet executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {

        // delegate to overloaded 'statement-based' method
        VdbStatement[]  stmts = new VdbStatement[1];
        // The array is an out-parameter for the created statement so the proxy can close it.
        VdbResultSet     rset = this.executeQuery(sql, stmts);
        ResultSetProxy       rsetProxy = new ResultSetProxy(rset, stmts[0]);
        // The proxy closes the statement when the result set is closed; the caller must close the
        // returned result set.
        rsetProxy.setAutoCloseStatement(true);
        return rsetProxy;
    }

    /**
     * This methods executes the query SQL statement given by <code>sql</code>.
     * This method handles the case where a current
     * transaction is active also.
     * <p>
     * @param   sql string with the SQL statement to be executed
     * @param   stmts array of statements used internally.  This should be returned
     *          from this method so it can be <code>close</code>d when the caller
     *          is done with it.
     * @throws  VdbSQLException if access to the database entity failed
     * @throws  IllegalStateException if there is no active connection to the repository
     * @return  A ResultSet object VBO can use it to iterate over the database query results.
     */
    public VdbResultSet executeQuery(String sql, VdbStatement[] stmts) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        VdbSession    session   = getSession();

        // ensure we have an open connection to a repository user
        if (m_session == null) {
            throw new IllegalStateException("Call to executeQuery() when not connected");
        }

        // build statement
        if (m_transaction == null) {
            // The statement is stored in stmts[0] before executing, so a failed query still leaves
            // it for the caller to close.
            stmts[0] = session.createStatement(sql);
        } else {
            stmts[0] = m_txnSession.createStatement(sql);
        }
        return executeQuery(stmts[0]);
    }

    /**
     * This method executes the query expressed in the statement given by <code>statement</code>.
     * This method handles the case where a current transaction is active also.
     * <p>
     * @param   statement <code>VdbStatement</code> object representing the desired query
     * @throws  VdbSQLException if access to the database entity failed
     * @throws  IllegalStateException if there is no active connection to the repository
     * @return  A <code>VdbResultSet</code> object representing the database query results
     */
    public VdbResultSet executeQuery(VdbStatement statement) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        VdbSession    session   = getSession();

        // ensure we have an open connection to a repository user
        if (m_session == null) {
            throw new IllegalStateException("No Session connected");
        }

        // execute query
        VdbResultSet rset = null;
        if (m_transaction == null) {
            if (session instanceof VdbAutoCommitSession) {
                VdbAutoCommitSession as = (VdbAutoCommitSession) session;
                rset = as.executeQuery (statement);
            } else {

                // ensure we have a transaction session
                VdbTransactionSession ts = (VdbTransactionSession) session;

                // execute the query within a read-only transaction
                VdbReadOnlyTransaction txn = ts.startReadOnlyTransaction();
                boolean success = false;
                try {
                    rset = txn.executeQuery(statement);
                    success = true;
                } finally {

                    // always commit transaction if successful, rollback if it wasn't
                    if (success == true) { txn.executeCommit(); }
                    else { txn.executeRollback(); }
                }
            }
        } else {
            rset = m_transaction.executeQuery(statement);
        }
        return rset;
    }

    /*
     * Returns the current session, transaction session and transaction.
     */
    ConnectionState getConnectionState() {
        // Snapshot of the references only; later changes to the manager do not change it.
        return new ConnectionState(m_session, m_txnSession, m_transaction);
    }

    /**
     * Service name connected to.
     *
     * @return Name of the service connected to, or <code>null</code> if not connected
     */
    public String getService() {
        String service = null;
        if (m_session != null) {
            service = m_session.getCredentials().service;
        }
        return service;
    }

    /**
     * Returns current VDB session on the repository.  This method returns <code>null</code> if you are not
     * currently connected to a repository schema.
     *
     * @return current VDB session on the repository (null if you are not currently connected)
     *
     * @see VdbSession
     * @see VdbAutoCommitSession
     * @see VdbTransactionSession
     */
    public VdbSession getSession() {
        return m_session;
    }

    /**
     * Name of user currently connected to the database as.
     *
     * @return Username of user connected to, or <code>null</code> if not connected
     */
    public String getUserName() {
        String user = null;
        if (m_session != null) {
            user = m_session.getCredentials().username;
        }
        return user;
    }

    /**
     * Pops current repository connection and transaction and restores
     * (or clears) previous connection and transaction.
     *
     * @throws VdbSQLException if access to the database entity failed
     */
    public void popConnect() throws VdbSQLException, VdbLostConnectionException {

        // close current connection, if any
        disconnect();

        // pop previous connection from stack, if any
        try {
            // Restores the saved session, transaction session, transaction and connect string
            // exactly as pushConnect stored them.
            ConnectionContext ctx = (ConnectionContext) m_connectionStack.pop();
            m_session    = ctx.getSession();
            m_txnSession = ctx.getTransactionSession();
            m_transaction = ctx.getTransaction();
            m_connectString = ctx.getConnectString();

            // echo pop string if requested
            if (m_reporter.isReporting() == true) {
                String msg = m_msgBundle.getMessage("3018", false, new Object[]{ m_connectString });
                m_reporter.getOutput().println(msg);
            }

        } catch (EmptyStackException ee) {

            // there is nothing to pop - just null everything out for next run
            m_session     = null;
            m_txnSession  = null;
            m_transaction = null;
            m_connectString = "";

        }

    }

    /**
     * Saves the current repository connection, if any, on top of the stack
     * and connects via auto-commit session with the given credentials.
     *
     * @param  username  repository's username
     * @param  password  repository's password
     * @param  service   repository's service
     * @param  role      repository's role
     */
    public void pushConnect(String username, String password, String service, String role) throws VdbSQLException, VdbLostConnectionException {
        pushConnect(username, password, service, role, true);
    }

    /**
     * Saves the current repository connection, if any, on top of the stack
     * and connects with the given credentials.  If connecting fails, the
     * saved connection is restored.
     *
     * @param  username    repository's username
     * @param  password    repository's password
     * @param  service     repository's service
     * @param  role        repository's role
     * @param  autoCommit  if <code>true</code> an auto-commit session established.
     *                     else a transaction session is established.
     */
    public void pushConnect(String username, String password, String service, String role, boolean autoCommit) throws VdbSQLException, VdbLostConnectionException {

        // store current repository session (and transaction, if any) and connect string on top of stack
        ConnectionContext savedConnContext = new ConnectionContext(m_session, m_txnSession, m_transaction, m_connectString);
        // The saved context keeps the old session open; it is not closed until it is popped and
        // later disconnected.
        m_connectionStack.push(savedConnContext);

        // neutralize this session, then try to connect - if we fail, get outta here
        boolean success = false;
        try {
            // The fields are cleared before connect, so connect's disconnect does not close the
            // session just saved. m_transaction is cleared too; the saved context keeps it.
            m_session = null;
            m_txnSession  = null;
            m_transaction = null;
            m_connectString = "";
            connect(username, password, service, role, autoCommit);
            success = true;
        } finally {
            // On failure the pop restores the saved connection. An exception from the pop replaces
            // the original connect error.
            if (success == false) { this.popConnect(); }
        }
    }

    /**
     * Attempts to reconnect an existing connection.
     */
    private void reconnect(String username, String password, String service, String role) throws VdbSQLException, VdbLostConnectionException {
        reconnect(username, password, service, role, true);
    }

    /**
     * Attempts to reconnect an existing connection.
     */
    private void reconnect(String username, String password, String service, String role, boolean autoCommit) throws VdbSQLException, VdbLostConnectionException {
        connect(username, password, service, role, autoCommit);
    }


    /**
     * Forgets the current session if it is the given one, without closing it.
     *
     * @param session VDB session to release.
     */
    public void releaseSession(VdbSession session) {
        // Matches by reference only. The session is not closed, and any transaction session or
        // transaction stays as it was.
        if (m_session == session) {
            m_session = null;
            m_connectString = "";
        }
    }

    /**
     * Rolls back current transaction, if any.
     *
     * @throws VdbSQLException
     * @throws VdbLostConnectionException
     * @throws VdbTransactionException
     */
    public void rollbackTransaction() throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        if (m_session == null) {
            throw new IllegalStateException("No current session active");
        }

        // rollback here
        if (m_transaction != null) {
            // No transaction is a no-op; only a missing session is an error.
            m_transaction.executeRollback();
            m_transaction = null;
        }
    }

    /**
     * <p>
     * Returns the <code>Integer</code> value of the first-column value in the first record resulting from the given statement.
     * If there is no such record, it returns <code>null</code>.
     * <p>
     *
     * @param  sql SQL query statement string
     * @return integer value or <code>null</code> if there is no record
     * @throws VdbSQLException if access to the database entity failed
     * @throws VdbTransactionException if the transaction failed
     * @throws VdbLostConnectionException if the connection to the database has been lost
     */
    public Integer selectInteger(String sql) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        Integer value = null;

        // execute query
        VdbStatement[] stmt = new VdbStatement[1];
        try {
            // executeQuery fills stmt[0] before running, so the finally block closes the statement
            // even if the query or next() throws.
            VdbResultSet rset = executeQuery(sql, stmt);
            if (rset.next() == true) {
                // Only the first row's first column is read; further rows are ignored.
                value = new Integer(rset.getInt(1));
            }
        } finally {
            if (stmt[0] != null) {
                stmt[0].close();
                stmt[0] = null;
            }
        }
        return value;
    }

    /**
     * <p>
     * Returns the <code>Long</code> value of the first-column value in the first record resulting from the given statement.
     * If there is no such record, it returns <code>null</code>.
     * <p>
     *
     * @param  sql SQL query statement string
     * @return long value or <code>null</code> if there is no record
     * @throws VdbSQLException if access to the database entity failed
     * @throws VdbTransactionException if the transaction failed
     * @throws VdbLostConnectionException if the connection to the database has been lost
     */
    public Long selectLong(String sql) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        Long value = null;

        // execute query
        VdbStatement[] stmt = new VdbStatement[1];
        try {
            VdbResultSet rset = executeQuery(sql, stmt);
            if (rset.next() == true) {
                value = new Long(rset.getLong(1));
            }
        } finally {
            if (stmt[0] != null) {
                stmt[0].close();
                stmt[0] = null;
            }
        }
        return value;
    }

    /**
     * <p>
     * Returns the string of the first-column value in the first record resulting from the given statement.
     * If there is no such record, it returns <code>null</code>.
     * <p>
     *
     * @param  sql SQL query statement string
     *
     * @return String object with resulting value
     * @throws VdbSQLException if access to the database entity failed
     * @throws VdbTransactionException if the transaction failed
     * @throws VdbLostConnectionException if the connection to the database has been lost
     */
    public String selectString(String sql) throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        String value = null;

        // execute query
        VdbStatement[] stmt = new VdbStatement[1];
        try {
            VdbResultSet rset = executeQuery(sql, stmt);
            if (rset.next() == true) {
                value = rset.getString(1);
            }
        } finally {
            if (stmt[0] != null) {
                stmt[0].close();
                stmt[0] = null;
            }
        }
        return value;
    }

    /**
     * Starts repository connection transaction
     *
     * @throws VdbSQLException
     * @throws VdbLostConnectionException
     * @throws VdbTransactionException
     */
    public void startTransaction() throws VdbSQLException, VdbLostConnectionException, VdbTransactionException {
        if (m_session == null) {
            throw new IllegalStateException("No current session active");
        }
        if (m_transaction != null) {
            throw new IllegalStateException("Transaction already active");
        }

        // ensure we have a transaction supporting session for current session before starting transaction
        if (m_txnSession == null) {
            // A separate transaction session is opened from the current credentials when needed
            // and kept for later transactions until disconnect.
            m_txnSession = m_sessionFactory.getTransactionSession(m_session.getCredentials());
        }

        // create read-write transaction for current session
        m_transaction = m_txnSession.startReadWriteTransaction();
    }
}
