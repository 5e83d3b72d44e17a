/*
 * Declares a database session contract exposed as a CORBA object: connection details and
 * credentials, database state, version and option checks, SQL logging, and a family of query and
 * DML calls. The query methods vary along a few axes: plain String[][] results versus
 * VdbStringResultSetEx or VdbCachedResultSet, String[] bind values, a maxRows argument, and time
 * zone column and locale arguments. Every method that declares checked exceptions declares
 * VdbSQLException, and all of them except getArchiveDetails also declare
 * VdbLostConnectionException.
 */
package oracle.sysman.vdb;

import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vxx.VxxTargetCredentials;

public interface VdbCORBASession extends com.inprise.vbroker.CORBA.Object
{
    /**
     * Privilege codes run from -1 to 2; only SYSDBA and SYSOPER are above zero.
     */
    public static final int DBPRIV_UNINIT = -1;
    public static final int DBPRIV_NONE = 0;
    public static final int DBPRIV_SYSDBA = 1;
    public static final int DBPRIV_SYSOPER = 2;

    /**
     * State codes rise from CLOSED (0) through STARTED and MOUNTED to OPEN (3), with ERROR at -1
     * below them all.
     */
    public static final int DBSTATE_ERROR = -1;
    public static final int DBSTATE_CLOSED = 0;
    public static final int DBSTATE_STARTED = 1;
    public static final int DBSTATE_MOUNTED = 2;
    public static final int DBSTATE_OPEN = 3;

    public  void cancel() throws VdbSQLException, VdbLostConnectionException;

    public  boolean checkSysPrivs() throws VdbSQLException, VdbLostConnectionException;

    /**
     * Declares no checked exception, unlike close and cancel. Because this is a CORBA object,
     * calls can still raise unchecked CORBA system exceptions, which no throws clause lists.
     */
    public  void clearSQLLog();

    public  void close() throws VdbSQLException, VdbLostConnectionException;

    /**
     * Takes the version to compare as a String and returns an int rather than a boolean.
     */
    public  int compareDatabaseProductVersionTo( String version ) throws VdbSQLException,
                                                                         VdbLostConnectionException;

    /**
     * The batch variants take a maxRows argument that the non-batch forms lack; the plain form
     * returns every value as text in a String[][].
     */
    public  String[][] executeBatchQuery( String sql,
                                          int maxRows ) throws VdbSQLException, VdbLostConnectionException;

    public  VdbStringResultSetEx executeBatchQueryEx( String sql,
                                                      int maxRows ) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Bind values are passed as a String[], so every bind travels as text whatever the column
     * type.
     */
    public  String[][] executeBatchQueryWithBinds( String sql,
                                                   String[] binds,
                                                   int maxRows ) throws VdbSQLException, VdbLostConnectionException;

    public  VdbStringResultSetEx executeBatchQueryWithBindsEx( String sql,
                                                               String[] binds,
                                                               int maxRows ) throws VdbSQLException,
                                                                                    VdbLostConnectionException;

    /**
     * Cached queries return a VdbCachedResultSet instead of a String[][].
     */
    public  VdbCachedResultSet executeCachedQuery( String sql ) throws VdbSQLException,
                                                                       VdbLostConnectionException;

    /**
     * The DF forms add a getMetaData flag; only this one also takes maxRows, and the GetMetaData
     * form does not.
     */
    public  VdbCachedResultSet executeCachedQueryDF( String sql,
                                                     boolean getMetaData,
                                                     int maxRows ) throws VdbSQLException,
                                                                          VdbLostConnectionException;

    public  VdbCachedResultSet executeCachedQueryDFGetMetaData( String sql,
                                                                boolean getMetaData ) throws VdbSQLException,
                                                                                             VdbLostConnectionException;

    /**
     * The TZL forms take two time zone column arguments, one for server time and one for user
     * time, plus a locale string.
     */
    public  VdbCachedResultSet executeCachedQueryTZL( String sql,
                                                      int columnServerTimeZone,
                                                      int columnUserTimeZone,
                                                      String locale ) throws VdbSQLException,
                                                                             VdbLostConnectionException;

    public  VdbCachedResultSet executeCachedQueryWithBinds( String sql,
                                                            String[] binds ) throws VdbSQLException,
                                                                                    VdbLostConnectionException;

    public  VdbCachedResultSet executeCachedQueryWithBindsTZL( String sql,
                                                               String[] binds,
                                                               int columnServerTimeZone,
                                                               int columnUserTimeZone,
                                                               String locale ) throws VdbSQLException,
                                                                                      VdbLostConnectionException;

    // can be cancelled using the cancel method
    public  int executeCancellableDML( String sql ) throws VdbSQLException,
                                                                      VdbLostConnectionException;

    /**
     * executeDDL returns nothing, while executeDML and executeDMLWithBinds return an int.
     */
    public  void executeDDL( String sql ) throws VdbSQLException, VdbLostConnectionException;

    public  int executeDML( String dml ) throws VdbSQLException, VdbLostConnectionException;

    public  int executeDMLWithBinds( String sql,
                                     String[] binds ) throws VdbSQLException, VdbLostConnectionException;

    /**
     * executeQuery and executeQueryEx differ only in result type: String[][] versus
     * VdbStringResultSetEx.
     */
    public  String[][] executeQuery( String sql ) throws VdbSQLException, VdbLostConnectionException;

    public  VdbStringResultSetEx executeQueryEx( String sql ) throws VdbSQLException,
                                                                     VdbLostConnectionException;

    public  String[][] executeQueryWithBinds( String sql,
                                              String[] binds ) throws VdbSQLException, VdbLostConnectionException;

    public  VdbStringResultSetEx executeQueryWithBindsEx( String sql,
                                                          String[] binds ) throws VdbSQLException,
                                                                                  VdbLostConnectionException;

    /**
     * The singleton forms return one int instead of a result table.
     */
    public  int executeSingletonIntQuery( String sql ) throws VdbSQLException,
                                                              VdbLostConnectionException;

    public  int executeSingletonIntQueryWithBinds( String sql,
                                                   String[] binds ) throws VdbSQLException,
                                                                           VdbLostConnectionException;

    /**
     * The only method here that declares VdbSQLException without VdbLostConnectionException.
     */
    public  String[] getArchiveDetails() throws VdbSQLException;

    /**
     * getAutoCommit and setAutoCommit both declare the checked exceptions; for the batch size,
     * only setQueryBatchSize declares them.
     */
    public  boolean getAutoCommit() throws VdbSQLException, VdbLostConnectionException;

    public  String getConnectDescriptor();

    public  String getConnectString() throws VdbSQLException, VdbLostConnectionException;

    public  VxxTargetCredentials getCredentials();

    public  String getDatabaseBannerText() throws VdbSQLException, VdbLostConnectionException;

    public  String getDatabaseCompatibleVersion() throws VdbSQLException,
                                                         VdbLostConnectionException;

    public  String getDatabaseProductName() throws VdbSQLException, VdbLostConnectionException;

    public  boolean getDatabaseProductOption( final String optionName ) throws VdbSQLException,
                                                                               VdbLostConnectionException;

    public  String getDatabaseProductVersion() throws VdbSQLException, VdbLostConnectionException;

    /**
     * getDatabaseState and getLoginMode return plain ints and declare no checked exceptions.
     */
    public  int getDatabaseState();

    public  int getLoginMode();

    public  String getNLSDateFormat();

    public  String getNLSTimestampFormat();

    public  String getPassword();

    public  int getQueryBatchSize();

    public  String getRole();

    /**
     * VdbSPFileInfo is a type nested under VdbCORBASessionPackage.
     */
    public  VdbSPFileInfo getSPFileInfo() throws VdbSQLException, VdbLostConnectionException;

    /**
     * getSQLLog, clearSQLLog and setSQLLoggingOn declare no checked exceptions; the logging level
     * is passed as a short.
     */
    public  String[] getSQLLog( boolean flush );

    public  String getService();

    public  int getSessionId();

    /**
     * Option codes are shorts throughout: getSupportedOptions returns a short[], and
     * isItemInstalled, isOptionSupported and setSupportedOption each take short arguments.
     */
    public  short[] getSupportedOptions( boolean isText ) throws VdbSQLException,
                                                                 VdbLostConnectionException;

    /**
     * Unlike getConnectDescriptor, this takes a descriptor as its argument.
     */
    public  String getTnsDescriptor( String connectDescriptor );

    public  String getUsername();

    public  boolean hasAdditionalDbappsPrivs();

    /**
     * The privilege checks differ in shape. checkSysPrivs and hasCMPrivs return boolean and may
     * throw; hasAdditionalDbappsPrivs returns boolean with no checked exceptions;
     * userHasSYSDBAPrivilege returns an int.
     */
    public  boolean hasCMPrivs() throws VdbSQLException, VdbLostConnectionException;

    public  boolean isEnterpriseEdition() throws VdbSQLException, VdbLostConnectionException;

    public  boolean isFilemapSupported() throws VdbSQLException, VdbLostConnectionException;

    public  boolean isItemInstalled( short itemId ) throws VdbSQLException,
                                                           VdbLostConnectionException;

    public  boolean isJavaOptionSupported() throws VdbSQLException, VdbLostConnectionException;

    /**
        Checks to see if a given option is supported.

        @param option the option to be checked.
        @return true if the option is supported, false otherwise.
    */
    public  boolean isOptionSupported( short option ) throws VdbSQLException,
                                                             VdbLostConnectionException;

    /**
        Checks to see if the connection is a real connection.
        A database connection is not real if it is a dummy, i.e.
        No proper credentials have been passed to you and so
        a connection to the database could not be made.

        @return true if the connection is a real connection,
                false if it is not.
    */
    public boolean isRealConnection();

    public  void resetCache();

    public  void resetCacheForDynamicParameters();

    public  void setAutoCommit( boolean autoCommit ) throws VdbSQLException,
                                                            VdbLostConnectionException;

    public  void setOemUserName( String oemUserName );

    public  void setQueryBatchSize( int queryBatchSize ) throws VdbSQLException,
                                                                VdbLostConnectionException;

    public  void setSQLLoggingOn( short level );

    /**
     * Returns a boolean, unlike setSQLLoggingOn, which returns nothing.
     */
    public  boolean setSQLTaggingOn( boolean value );

    public  void setSupportedOption( short optionCode,
                                     short code );

    public  int userHasSYSDBAPrivilege();
}
