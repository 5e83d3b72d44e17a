/*
 * Declares an object that explains SQL plans. It has two fetch methods returning plan rows as
 * string tables, one of them taking a plan type, plus getters and setters for the plan table, SQL,
 * display format, auto-create flag and database version.
 */
package oracle.sysman.vbo.vboq;

import oracle.sysman.vbo.VboDBObject;

public interface VboqExplainPlan extends VboDBObject
{
   public static final int GENERAL_INIT = 0x01;

   public String[][] fetchExplainPlanData(String dbNameTobeQueried, String dbNameTobeGoverned) throws VboqFetchException;
   public String[][] fetchExplainPlanData2(int planType, String dbNameTobeQueried, String dbNameTobeGoverned) throws VboqFetchException;

   public boolean getAutoCreatePlanTable();
   public String getCurrentSQL();
   public int getPlanDisplayFormat();
   public String getPlanTable();
   public String getusedDBVersion();

   /**
    * Takes a user and password but no service name.
    */
   public void initBackend(String planTable, String sql, String dbVersion, String user, String passwd);

   public void setAutoCreatePlanTable(boolean autoCreate);
   public void setCurrentSQL(String sql);
   public void setPlanDisplayFormat(int planDisplayFormat);
   public void setPlanTable(String planTable);
   public void setusedDBVersion(String dbVersion);

}
