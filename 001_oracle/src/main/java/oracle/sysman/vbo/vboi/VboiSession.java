package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionLongOpColumn;
import oracle.sysman.vbo.vboi.VboiSessionPackage.VboiSessionResumableStmt;

/**
 * Interface Contract for the VboiSession
 */

public interface VboiSession extends VboDBObject {
    /**
     * These are bit flags for the init sets. Each is a distinct power of two, so sets combine with
     * | and are tested with &, e.g. GENERAL_INIT | SQL_INIT = 5.
     */
    public static final int GENERAL_INIT = 1;
    public static final int LONGOP_INIT = 2;
    public static final int SQL_INIT = 4;
    /**
     * ADDRESS_INIT uses the highest bit so far, 8; another set would take 16 so it does not
     * overlap.
     */
    public static final int ADDRESS_INIT = 8;

    /**
     * Ends the session. A failure is reported as VboDataSourceUpdateException.
     */
    void disconnect() throws VboDataSourceUpdateException;

    /**
     * A separate disconnect operation from disconnect, with the same failure exception.
     */
    void disconnectPostTransactional() throws VboDataSourceUpdateException;

    /**
     * Returns the Resource consumer group associated with this session.
     * @return Resource consumer group associated with this session.
     * @throws VboInsufficientInitException
     */
    String getConsumerGroup() throws VboInsufficientInitException;
    
    /**
     * Counterpart of setResumableTimeOut, whose value is given in seconds.
     */
    int getResumableTimeOut() throws VboInsufficientInitException;

    /**
     * Returns the Last Activity time of this session.
     * @return last activity of this session.
     * @throws VboInsufficientInitException
     */
    String getLastActivity() throws VboInsufficientInitException;

    /**
     * Returns the logged on since time.
     * @return Logged on since time.
     * @throws VboInsufficientInitException
     */
    String getLoggedOnSince() throws VboInsufficientInitException;

    /**
     * Returns the machine name of this session.
     * @return machine name of the session.
     * @throws VboInsufficientInitException
     */
    String getMachine() throws VboInsufficientInitException;

    /**
     * Returns the client operating system username.
     * @return client operating system username.
     * @throws VboInsufficientInitException
     */
    String getOSUser() throws VboInsufficientInitException;

    /**
     * Returns the program name which originated this session.
     * @return a string describing the program name.
     * @throws VboInsufficientInitException
     */
    String getProgram() throws VboInsufficientInitException;

    /**
     * Returns an array describing the long operation history.
     * @return an array describing the long operation history of this session.
     * @throws VboInsufficientInitException
     */
    VboiSessionLongOpColumn[] getSessionLongOpHistoryInfo() throws VboInsufficientInitException;

    /**
     * Returns an array describing the long operations.
     * @return an array describing the long operations of this session.
     * @throws VboInsufficientInitException
     */
    VboiSessionLongOpColumn[] getSessionLongOpInfo() throws VboInsufficientInitException;

    /**
     * Returns the username associated with this session.
     * @return session username.
     * @throws VboInsufficientInitException
     */
    String getSchemaName() throws VboInsufficientInitException;

    /**
     * Returns the SAddress of this session.
     * @return session SAddress.
     * @throws VboInsufficientInitException
     */
    String getSessionAddress() throws VboInsufficientInitException;

    /**
     * Returns the SHashValue of this session.
     * @return session SHashValue.
     * @throws VboInsufficientInitException
     */
    String getSessionHashValue() throws VboInsufficientInitException;

    /**
     * Returns the SId of this session.
     * @return session SId.
     * @throws VboInsufficientInitException
     */
    long getSessionID() throws VboInsufficientInitException;

    /**
     * Returns the serial number of this session.
     * @return session serial number.
     * @throws VboInsufficientInitException
     */
    long getSerialNumber() throws VboInsufficientInitException;

    /**
     * Returns the SQL statement being executed by this session.
     * @return session SQL statement.
     * @throws VboInsufficientInitException
     */
    String getSessionSQL() throws VboInsufficientInitException;

    /**
     * Returns the SQL command type corresponding to this session's SQL statement.
     * @return SQL command type of session's SQL statement.
     * @throws VboInsufficientInitException
     */
    int getSessionSQLCommandType() throws VboInsufficientInitException;

    /**
     * Returns an array which defines the resumable statements of this session.
     * @return an array which gives information on all the resumable statements
     *         of this session.
     * @throws VboInsufficientInitException
     */
    VboiSessionResumableStmt[] getSessionResumableStmts() throws VboInsufficientInitException;

    /**
     * Returns the status of the session, whether Inactive, Active, Killed, Cached.
     * @return status of session.
     * @throws VboInsufficientInitException
     */
    String getStatus() throws VboInsufficientInitException;

    /**
     * Returns the terminal on which this session was initiated.
     * @return terminal of session.
     * @throws VboInsufficientInitException
     */
    String getTerminal() throws VboInsufficientInitException;

    /**
     * Returns the type of this session whether it is a background or foreground session.
     * @return type of this session.
     * @throws VboInsufficientInitException
     */
    String getType() throws VboInsufficientInitException;

    /**
     * Declared apart from getSchemaName, which is documented as returning the session's username.
     * Like the other getters, it throws VboInsufficientInitException if its data has not been
     * initialized.
     */
    String getUserName() throws VboInsufficientInitException;

    /**
     * determines if this session has any resumable statements.
     * @return true if this session has resumable statements; false if otherwise.
     * @throws VboInsufficientInitException
     */
    boolean hasResumableStmts() throws VboInsufficientInitException;

    /**
     * determines if this session has any long operations.
     * @return true if this session has long operations; false if otherwise.
     * @throws VboInsufficientInitException
     */
    boolean isLongOpSession() throws VboInsufficientInitException;

    /**
     * set the session's resumable timeout.
     * @param timeout the timeout value in seconds.
     * @throws VboInsufficientInitException
     */
    void setResumableTimeOut(int timeout) throws VboInsufficientInitException;
}
