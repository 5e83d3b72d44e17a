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
 * Server-side counterpart of VbosSummaryAdvisor with the same operations in the same order.
 * Parameter names differ in places (intRunID vs runID), so only argument position is binding.
 */
public interface VbosSummaryAdvisorOperations extends VboDBObjectOperations
{


  int createID()
    throws VdbLostConnectionException, VdbSQLException;
  /**
   * The status and message are output parameters returned through the holders.
   */
  void validateWorkload(int runID, String owner, String table, IntHolder status, StringHolder message)
    throws VdbLostConnectionException, VdbSQLException;
  /**
   * tableName is an int here while owner is a String; callers must pass it as declared.
   */
  int loadWorkload(int workloadID, int flags, int method, String sqlText, String user, int priority, String owner, int tableName)
    throws VdbLostConnectionException, VdbSQLException;
  /**
   * Ten filters, each flagged by filter0Enabled through filter9Enabled and followed by its own
   * value strings. Names like t4 to t8 and sqlText1 give no guide, so the argument order must
   * match VbosSummaryAdvisor exactly.
   */
  void addFilterItems(int ID, boolean filter0Enabled, String owner, boolean filter1Enabled, String sqlText, String minCost, boolean filter2Enabled, String maxCost, String costType, boolean filter3Enabled, String startInstanceName, String executionType, boolean filter4Enabled, String endInstanceName, 
                      boolean filter5Enabled, String t4, boolean filter6Enabled, String sqlText1,String t5, boolean filter7Enabled, String t6, boolean filter8Enabled, String t7,String t8,boolean filter9Enabled,String summType)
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
  void analyzeTables(String ddlStmt)
    throws VdbLostConnectionException, VdbSQLException;
  /**
   *  returns in string form all tables in parenthetic list that have not been anayzed
   * 
   */
  String getUnAnalyzedTables(String ddlStmt)
    throws VdbLostConnectionException, VdbSQLException;
  /**
   *  make recommendations
   * 
   */
  VbosSumAdvRecommend[] recommendMView(String[] itemString1, String storageInBytes, String[] leValue, int storageFlag, boolean optionFlag, int workloadID, int t1, int t2, String t3[], String t4, String t5)
    throws VdbLostConnectionException, VdbSQLException;
  
}
