package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Remote interface. Every operation runs against the database and can fail with a lost connection
 * or an SQL error.
 */
public interface VbosSummaryAdvisor extends VboDBObject
{

  public static final int GENERAL_INIT=1;
  /**
   * Action codes 0 to 2. These values overlap with FACT_MV, DIMENSION_MV and GENERAL_INIT, so a
   * bare int only has meaning within its own group.
   */
  public static final int RECOMMEND_ACTION_CREATE=0;
  public static final int RECOMMEND_ACTION_DROP=1;
  public static final int RECOMMEND_ACTION_RETAIN=2;
  /**
   * This is a separate 0/1 domain from the action codes above.
   */
  public static final int FACT_MV=0;
  public static final int DIMENSION_MV=1;
  public int createID()
    throws VdbLostConnectionException, VdbSQLException;
  /**
   * The method returns void, so the outcome comes back through the holders: the status in the
   * IntHolder and the text in the StringHolder.
   */
  public void validateWorkload(int runID, String owner, String table, IntHolder status, StringHolder message)
    throws VdbLostConnectionException, VdbSQLException;
  public int loadWorkload(int workloadID, int flags, int method, String sqlText, String user, int priority, String owner, int tableName)
    throws VdbLostConnectionException, VdbSQLException;
  public void addFilterItems(int ID, boolean filter0Enabled, String owner, boolean filter1Enabled, String sqlText, String minCost, boolean filter2Enabled, String maxCost, String costType, boolean filter3Enabled, String startInstanceName, 
                             String executionType, boolean filter4Enabled, String endInstanceName, boolean filter5Enabled, String t4, boolean filter6Enabled, String sqlText1, String t5, boolean filter7Enabled, String t6, 
                             boolean filter8Enabled, String t7, String t8, boolean filter9Enabled, String summType)
    throws VdbLostConnectionException, VdbSQLException;
  public void cancelOperation(int runID)
    throws VdbLostConnectionException, VdbSQLException;
  public VbosSumAdvSchemaObject[] getFactTables()
    throws VdbLostConnectionException, VdbSQLException;
  public VbosSumAdvSchemaObject[] getDependentMViews(VbosSumAdvSchemaObject[] factTables)
    throws VdbLostConnectionException, VdbSQLException;
  public VbosSumAdvMViewSize[] getMViewSizes(VbosSumAdvSchemaObject[] mviewList)
    throws VdbLostConnectionException, VdbSQLException;
  public VbosSumAdvSchemaObject[] getAllMViews()
    throws VdbLostConnectionException, VdbSQLException;
  public void executeDDL(String sqlText)
    throws VdbLostConnectionException, VdbSQLException;
  public void analyzeTables(String tables)
    throws VdbLostConnectionException, VdbSQLException;
  /**
   * Takes a list of tables in string form and returns, in the same form, the ones not yet
   * analyzed.
   */
  public String getUnAnalyzedTables(String tables)
    throws VdbLostConnectionException, VdbSQLException;
  public VbosSumAdvRecommend[] recommendMView(String[] itemString1, String storageInBytes, String[] leValue, int storageFlag, boolean optionFlag, int workloadID, int t1, int t2, String[] t3, String t4, String t5)
    throws VdbLostConnectionException, VdbSQLException;
}
