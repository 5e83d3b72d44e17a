/*
 * Declares what a remote database session offers: queries, DML and DDL, details about the
 * connection and the database, privilege and option checks, and control of SQL logging and caches.
 * The query methods form families in which each suffix changes one thing. WithBinds adds a String
 * array of bind values, Batch adds an int batch size, Ex returns a VdbStringResultSetEx instead of
 * a String matrix, and Cached returns a VdbCachedResultSet reference. Many methods declare both
 * VdbSQLException and VdbLostConnectionException. The credential getters, the SQL log calls and
 * the cache resets declare neither.
 */
package oracle.sysman.vdb;

import oracle.sysman.vdb.VdbCORBASessionPackage.VdbSPFileInfo;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A caller must handle the checked exceptions each method declares, so adding one to a signature
 * breaks every caller and implementer.
 */
public abstract interface VdbCORBASessionOperations
{
  public void cancel() throws VdbSQLException, VdbLostConnectionException;
  public boolean checkSysPrivs() throws VdbSQLException, VdbLostConnectionException;
  public void clearSQLLog();
  public void close() throws VdbSQLException, VdbLostConnectionException;
  public int compareDatabaseProductVersionTo(String oracleVersionStr) throws VdbSQLException, VdbLostConnectionException;
  /**
   * Batch variants differ from executeQuery and executeQueryWithBinds only by the extra batchSize
   * argument.
   */
  public String[][] executeBatchQuery(String sql, int batchSize) throws VdbSQLException, VdbLostConnectionException;
  public VdbStringResultSetEx executeBatchQueryEx(String sql, int batchSize) throws VdbSQLException, VdbLostConnectionException;
  public String[][] executeBatchQueryWithBinds(String sql, String[] binds, int batchSize) throws VdbSQLException, VdbLostConnectionException;
  public VdbStringResultSetEx executeBatchQueryWithBindsEx(String sql, String[] binds, int batchSize) throws VdbSQLException, VdbLostConnectionException;
  /**
   * Cached variants return a result-set reference, which the caller then reads through the
   * VdbCachedResultSet methods rather than receiving the rows in the return value.
   */
  public VdbCachedResultSet executeCachedQuery(String sql)throws VdbSQLException, VdbLostConnectionException;
  /**
   * The DF pair takes a formatDates flag, and only executeCachedQueryDF also takes a fetch size.
   */
  public VdbCachedResultSet executeCachedQueryDF(String sql, boolean formatDates, int fetchSize) throws VdbSQLException, VdbLostConnectionException;
  public VdbCachedResultSet executeCachedQueryDFGetMetaData(String sql, boolean formatDates) throws VdbSQLException, VdbLostConnectionException;
  /**
   * The TZL pair adds a first fetch size, a row limit and a time zone string to the plain and
   * bound cached queries.
   */
  public VdbCachedResultSet executeCachedQueryTZL(String sql, int firstFetchSize, int maxRows, String timeZone) throws VdbSQLException, VdbLostConnectionException;
  public VdbCachedResultSet executeCachedQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException;
  public VdbCachedResultSet executeCachedQueryWithBindsTZL(String sql, String[] binds, int firstFetchSize, int maxRows, String timeZone) throws VdbSQLException, VdbLostConnectionException;
  /**
   * The DML methods return an int, and executeCancellableDML sits beside the separate cancel
   * operation.
   */
  public int executeCancellableDML(String sql) throws VdbSQLException, VdbLostConnectionException;
  public void executeDDL(String sql) throws VdbSQLException, VdbLostConnectionException;
  public int executeDML(String sql) throws VdbSQLException, VdbLostConnectionException;
  public int executeDMLWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException;
  public String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException;
  public VdbStringResultSetEx executeQueryEx(String sql) throws VdbSQLException, VdbLostConnectionException;
  public String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException;
  public VdbStringResultSetEx executeQueryWithBindsEx(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException;
  /**
   * Returns one int directly instead of a result matrix, with or without binds.
   */
  public int executeSingletonIntQuery(String sql) throws VdbSQLException, VdbLostConnectionException;
  public int executeSingletonIntQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException;
  /**
   * Declares only VdbSQLException, so VdbLostConnectionException cannot reach callers of this
   * method.
   */
  public String[] getArchiveDetails() throws VdbSQLException;
  public boolean getAutoCommit() throws VdbSQLException, VdbLostConnectionException;
  public String getConnectDescriptor();
  public String getConnectString() throws VdbSQLException, VdbLostConnectionException;
  public VxxTargetCredentials getCredentials();
  public String getDatabaseBannerText() throws VdbSQLException, VdbLostConnectionException;
  public String getDatabaseCompatibleVersion() throws VdbSQLException, VdbLostConnectionException;
  public String getDatabaseProductName() throws VdbSQLException, VdbLostConnectionException;
  public boolean getDatabaseProductOption(String option) throws VdbSQLException, VdbLostConnectionException;
  public String getDatabaseProductVersion() throws VdbSQLException, VdbLostConnectionException;
  /**
   * Returns a plain int code and declares no exception, like getLoginMode and getSessionId.
   */
  public int getDatabaseState();
  public int getLoginMode();
  public String getNLSDateFormat();
  public String getNLSTimestampFormat();
  public String getPassword();
  public int getQueryBatchSize();
  public String getRole();
  public VdbSPFileInfo getSPFileInfo() throws VdbSQLException, VdbLostConnectionException;
  /**
   * The clear flag is passed with the read, and clearSQLLog below is a separate call that takes no
   * arguments.
   */
  public String[] getSQLLog(boolean clear);
  public String getService();
  public int getSessionId();
  /**
   * Option calls address options by short index: getSupportedOptions returns them as a short
   * array, and isOptionSupported, isItemInstalled and setSupportedOption each take one.
   */
  public short[] getSupportedOptions(boolean refresh)
      throws VdbSQLException, VdbLostConnectionException;
  public String getTnsDescriptor(String cname);
  public String getUsername();
  public boolean hasAdditionalDbappsPrivs();
  public boolean hasCMPrivs() throws VdbSQLException, VdbLostConnectionException;
  public boolean isEnterpriseEdition() throws VdbSQLException, VdbLostConnectionException;
  public boolean isFilemapSupported() throws VdbSQLException, VdbLostConnectionException;
  public boolean isItemInstalled(short optionIndex)
      throws VdbSQLException, VdbLostConnectionException;
  public boolean isJavaOptionSupported() throws VdbSQLException, VdbLostConnectionException;
  public boolean isOptionSupported(short optionIndex)
      throws VdbSQLException, VdbLostConnectionException;
  public boolean isRealConnection();
  public void resetCache();
  public void resetCacheForDynamicParameters();
  public void setAutoCommit(boolean autoCommit) throws VdbSQLException, VdbLostConnectionException;
  public void setOemUserName(String oemUserName);
  public void setQueryBatchSize(int batchSize) throws VdbSQLException, VdbLostConnectionException;
  /**
   * Logging takes a short mode, whereas tagging takes a boolean and returns a boolean.
   */
  public void setSQLLoggingOn(short loggingMode);
  public boolean setSQLTaggingOn(boolean tagging);
  public void setSupportedOption(short optionIndex, short itemIdx);
  /**
   * Returns an int, whereas checkSysPrivs and hasCMPrivs return booleans.
   */
  public int userHasSYSDBAPrivilege();
}
