package oracle.sysman.vbo.vboe.repmgr;

import oracle.sysman.vdb.VdbReadWriteTransaction;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbTransactionSession;

/**
 * <p>
 * This class represents a context for the repository connection managed by the class <code>ConnectionManager</code>.
 * It is (only) used to implement stack-like behavior on the <code>ConnectionManager</code> class.  It contains
 * the current VDB session, transaction etc, which are then put onto a stack so they can be later re-instantiated.
 * <p>
 *
 * @see VdbSession
 */
class ConnectionContext {
    // -----------------------------------------------------------------------------
    // member variables
    // -----------------------------------------------------------------------------
    private VdbSession              m_session       = null;
    /**
     * Optional; null when the saved connection had no transaction-supporting session.
     */
    private VdbTransactionSession   m_txnSession    = null;
    /**
     * Optional; null when no read-write transaction was open when the context was saved.
     */
    private VdbReadWriteTransaction m_transaction   = null;
    /**
     * Display string restored with the context, of the form user or user@service.
     */
    private String                  m_connectString = null;



    // -----------------------------------------------------------------------------
    // package methods
    // -----------------------------------------------------------------------------


    /**
     * Constructs a new <code>ConnectionContext</code> object.
     *
     * @param session        current repository VDB <code>Session</code>
     * @param txnSession     current transaction supporting session (may be null)
     * @param transaction    current active transaction (may be null)
     * @param connectString  repository connect string that identifies current connection
     */
    ConnectionContext(
        VdbSession              session,
        VdbTransactionSession   txnSession,
        VdbReadWriteTransaction transaction,
        String                  connectString
    ) {
        // Fields are stored as given, with no copies; the stack entry shares these session objects
        // with the manager.
        m_session       = session;
        m_txnSession    = txnSession;
        m_transaction   = transaction;
        m_connectString = connectString;
    }

    /**
     * Returns the repository connect string for this context.
     *
     * @return connect string that identifies the connection
     */
    String getConnectString() { return m_connectString; }

    /**
     * Returns the current session for this context.
     *
     * @return <code>VdbSession</code> for current connection
     *
     * @see oracle.sysman.vdb.VdbAutoCommitSession
     * @see oracle.sysman.vdb.VdbTransactionSession
     */
    VdbSession getSession() { return m_session; }

    /**
     * Returns the current transaction for this context.  This method returns <code>null</code> if no current transaction is active.
     *
     * @return current active transaction or <code>null</code> if no transaction active
     *
     * @see VdbReadWriteTransaction
     */
    VdbReadWriteTransaction getTransaction() { return m_transaction; }

    /**
     * Returns the transaction supporting session for this context.  This method returns <code>null</code> if no such session is active.
     *
     * @return current transaction supporting session or <code>null</code> if no session active
     *
     * @see VdbTransactionSession
     */
    VdbTransactionSession getTransactionSession() { return m_txnSession; }

}
