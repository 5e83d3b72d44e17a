/*
 * Declares without constants the same advisor calls as VbosSummaryAdvisor, on top of
 * VboDBObjectOperations. The workload calls (createID, validateWorkload, loadWorkload,
 * addFilterItems) come first, then schema lookups, table analysis, DDL and recommendation. Each
 * method can throw VdbLostConnectionException or VdbSQLException, letting callers tell a lost
 * connection from a failed statement. Some parameter names differ, such as intRunID and ddlStmt,
 * but types and order match the other interface.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Signatures match VbosSummaryAdvisor method for method; a change made in one leaves the two out
 * of step unless it is repeated in the other.
 */
public interface VbosSummaryAdvisorOperations extends VboDBObjectOperations
{


  /**
   * Takes no input and returns a single int, so each call yields exactly one value or throws.
   */
  int createID()
    throws VdbLostConnectionException, VdbSQLException;
  /**
   * status and message are out-parameters: the method returns void, so results reach the caller
   * only through the value fields of the supplied IntHolder and StringHolder.
   */
  void validateWorkload(int sourceType, String owner, String table, IntHolder status, StringHolder message)
    throws VdbLostConnectionException, VdbSQLException;
  /**
   * Takes both filterId and workloadId and returns an int, so the same ids can be passed on to
   * addFilterItems and recommendMView.
   */
  int loadWorkload(int sourceType, int flags, int filterId, String owner, String tableName, int workloadId, String application, int priority)
    throws VdbLostConnectionException, VdbSQLException;
  /**
   * After filterId come ten criteria, each a boolean flag followed by its strings: cardinality,
   * last use, frequency, priority and response time take a min and max pair, while application,
   * owner, schema, base tables and trace name take one string. That makes 26 parameters. Swapping
   * adjacent strings still compiles, so argument order must be checked by hand.
   */
  void addFilterItems(int filterId, boolean checkApplication, String application, boolean checkCardinality, String minCardinality, String maxCardinality, boolean checkLastUse, String minLastUse, String maxLastUse, boolean checkFrequency, String minFrequency, String maxFrequency, boolean checkOwner, String owner, 
                      boolean checkSchema, String schema, boolean checkPriority, String minPriority,String maxPriority, boolean checkBaseTable, String baseTables, boolean checkResponseTime, String minResponseTime,String maxResponseTime,boolean checkTraceName,String traceName)
    throws VdbLostConnectionException, VdbSQLException;
  /**
   *  electronically cancel an advisor operation
   * 
   */
  void cancelOperation(int intRunID)
    throws VdbLostConnectionException, VdbSQLException;
  /**
   *  return fact tables.
   * 
   */
  VbosSumAdvSchemaObject[] getFactTables()
    throws VdbLostConnectionException, VdbSQLException;
  /**
   *  return mviews depending on the given tables.
   * 
   */
  VbosSumAdvSchemaObject[] getDependentMViews(VbosSumAdvSchemaObject factTables[])
    throws VdbLostConnectionException, VdbSQLException;
  /**
   *  get sizes for table/ MViews
   * 
   */
  VbosSumAdvMViewSize[] getMViewSizes(VbosSumAdvSchemaObject mviewList[])
    throws VdbLostConnectionException, VdbSQLException;
  /**
   *  returns only the owner and name of all mviews
   * 
   */
  VbosSumAdvSchemaObject[] getAllMViews()
    throws VdbLostConnectionException, VdbSQLException;
  /**
   *  execute an arbitrary DDL statement
   * 
   */
  void executeDDL(String ddlStmt)
    throws VdbLostConnectionException, VdbSQLException;
  /**
   *  analyzes tables
   * 
   */
  void analyzeTables(String tables)
    throws VdbLostConnectionException, VdbSQLException;
  /**
   *  returns in string form all tables in parenthetic list that have not been anayzed
   * 
   */
  String getUnAnalyzedTables(String factTables)
    throws VdbLostConnectionException, VdbSQLException;
  /**
   *  make recommendations
   * 
   */
  VbosSumAdvRecommend[] recommendMView(String[] factTables, String storageInBytes, String[] retentionList, int retentionPct, boolean useWorkload, int filterId, int workloadId, int runId, String lookupTables[], String cubeOwner, String cubeName)
    throws VdbLostConnectionException, VdbSQLException;
  
}
