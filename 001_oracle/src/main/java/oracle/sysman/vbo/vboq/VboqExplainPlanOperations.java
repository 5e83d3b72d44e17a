/*
 * Declares explain-plan operations. Two fetch methods return plan rows as a two-dimensional string
 * table and may throw VboqFetchException. Paired getters and setters hold the SQL text, plan
 * table, display format, version string and auto-create flag.
 */
package oracle.sysman.vbo.vboq;

public interface VboqExplainPlanOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  String[][] fetchExplainPlanData(String dbNameTobeQueried, String dbNameTobeGoverned) throws VboqFetchException;
  String[][] fetchExplainPlanData2(int planType, String dbNameTobeQueried, String dbNameTobeGoverned) throws VboqFetchException;
  boolean getAutoCreatePlanTable();
  String getCurrentSQL();
  int getPlanDisplayFormat();
  String getPlanTable();
  String getusedDBVersion();
  void initBackend(String planTable, String sql, String dbVersion, String user, String passwd);
  void setAutoCreatePlanTable(boolean autoCreate);
  void setCurrentSQL(String sql);
  void setPlanDisplayFormat(int planDisplayFormat);
  void setPlanTable(String planTable);
  void setusedDBVersion(String dbVersion);
}
