/*
 * Declares the contract for workload loading and filtering, MView lookup and sizing, table
 * analysis, DDL execution and MView recommendation against a database object. Every call can throw
 * VdbLostConnectionException or VdbSQLException, so callers must handle a dropped connection apart
 * from a failed statement. Integer ids link the calls: filterId is shared by loadWorkload,
 * addFilterItems and recommendMView, and runId by recommendMView and cancelOperation.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

public interface VbosSummaryAdvisor extends VboDBObject
{

  /**
   * Codes are unique only within their own group: GENERAL_INIT, RECOMMEND_ACTION_DROP and
   * DIMENSION_MV all equal 1, so a value must be read against the group it belongs to.
   */
  public static final int GENERAL_INIT=1;
  /**
   * The three RECOMMEND_ACTION codes run 0 to 2 in the order CREATE, DROP, RETAIN.
   */
  public static final int RECOMMEND_ACTION_CREATE=0;
  public static final int RECOMMEND_ACTION_DROP=1;
  public static final int RECOMMEND_ACTION_RETAIN=2;
  /**
   * FACT_MV and DIMENSION_MV form a separate two-value group, 0 and 1.
   */
  public static final int FACT_MV=0;
  public static final int DIMENSION_MV=1;
  public int createID()
    throws VdbLostConnectionException, VdbSQLException;
  /**
   * Returns nothing directly; the caller passes in IntHolder and StringHolder objects and reads
   * their value fields after the call to get the status and message.
   */
  public void validateWorkload(int sourceType, String owner, String table, IntHolder status, StringHolder message)
    throws VdbLostConnectionException, VdbSQLException;
  public int loadWorkload(int sourceType, int flags, int filterId, String owner, String tableName, int workloadId, String application, int priority)
    throws VdbLostConnectionException, VdbSQLException;
  /**
   * Each criterion is a boolean flag followed by its strings, with bounds passed as minimum and
   * maximum strings rather than numbers.
   */
  public void addFilterItems(int filterId, boolean checkApplication, String application, boolean checkCardinality, String minCardinality, String maxCardinality, boolean checkLastUse, String minLastUse, String maxLastUse, boolean checkFrequency, String minFrequency, 
                             String maxFrequency, boolean checkOwner, String owner, boolean checkSchema, String schema, boolean checkPriority, String minPriority, String maxPriority, boolean checkBaseTable, String baseTables, 
                             boolean checkResponseTime, String minResponseTime, String maxResponseTime, boolean checkTraceName, String traceName)
    throws VdbLostConnectionException, VdbSQLException;
  public void cancelOperation(int runID)
    throws VdbLostConnectionException, VdbSQLException;
  public VbosSumAdvSchemaObject[] getFactTables()
    throws VdbLostConnectionException, VdbSQLException;
  /**
   * Accepts the same array type that getFactTables returns, so that result can be passed straight
   * in.
   */
  public VbosSumAdvSchemaObject[] getDependentMViews(VbosSumAdvSchemaObject[] factTables)
    throws VdbLostConnectionException, VdbSQLException;
  /**
   * Takes schema objects such as those returned by getAllMViews or getDependentMViews, and answers
   * with one size record type per call.
   */
  public VbosSumAdvMViewSize[] getMViewSizes(VbosSumAdvSchemaObject[] mviewList)
    throws VdbLostConnectionException, VdbSQLException;
  public VbosSumAdvSchemaObject[] getAllMViews()
    throws VdbLostConnectionException, VdbSQLException;
  public void executeDDL(String sqlText)
    throws VdbLostConnectionException, VdbSQLException;
  public void analyzeTables(String tables)
    throws VdbLostConnectionException, VdbSQLException;
  public String getUnAnalyzedTables(String factTables)
    throws VdbLostConnectionException, VdbSQLException;
  /**
   * Tables, the retention list and lookup tables arrive as string arrays and storage as a string,
   * while retentionPct is an int.
   */
  public VbosSumAdvRecommend[] recommendMView(String[] factTables, String storageInBytes, String[] retentionList, int retentionPct, boolean useWorkload, int filterId, int workloadId, int runId, String[] lookupTables, String cubeOwner, String cubeName)
    throws VdbLostConnectionException, VdbSQLException;
}
