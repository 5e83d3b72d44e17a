package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvMViewSize;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvRecommend;
import oracle.sysman.vbo.vbos.VbosSummaryAdvisorPackage.VbosSumAdvSchemaObject;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;

/**
 * Tie-style servant for the summary advisor. Every operation is forwarded unchanged to a
 * VbosSummaryAdvisorOperations delegate, so the delegate does not need to extend the skeleton.
 */
public class _tie_VbosSummaryAdvisor extends _VbosSummaryAdvisorImplBase
{
  /**
   * Assigned only in the constructors. A null delegate fails on the first forwarded call.
   */
  private VbosSummaryAdvisorOperations _delegate;


  public _tie_VbosSummaryAdvisor(VbosSummaryAdvisorOperations _delegate)
  {
    super();
    this._delegate = _delegate;
  } // end of _tie_VbosSummaryAdvisor(VbosSummaryAdvisorOperations)



  /**
   * The name is passed to the skeleton constructor before the delegate is stored.
   */
  public _tie_VbosSummaryAdvisor(VbosSummaryAdvisorOperations _delegate, String _name)
  {
    super(_name);
    this._delegate = _delegate;
  } // end of _tie_VbosSummaryAdvisor(VbosSummaryAdvisorOperations, String)



  /**
   * Exposes the wrapped implementation itself, so callers can bypass the skeleton.
   */
  public VbosSummaryAdvisorOperations _delegate()
  {
    return _delegate;
  } // end of _delegate()



  /**
   * Twenty-six positional arguments, many of them adjacent Strings and booleans. The forward must
   * keep the exact order, because the compiler cannot catch a swap between two parameters of the
   * same type.
   */
  public void addFilterItems(int filterId, boolean checkApplication, String application, boolean checkCardinality, String minCardinality, String maxCardinality, boolean checkLastUse, String minLastUse, String maxLastUse, boolean checkFrequency, String minFrequency, String maxFrequency, boolean checkOwner, String owner, boolean checkSchema, String schema, boolean checkPriority, String minPriority, String maxPriority, boolean checkBaseTable, String baseTables, boolean checkResponseTime, String minResponseTime, String maxResponseTime, boolean checkTraceName, String traceName) throws VdbLostConnectionException, VdbSQLException
  {
    _delegate.addFilterItems(filterId, checkApplication, application, checkCardinality, minCardinality, maxCardinality, checkLastUse, minLastUse, maxLastUse, checkFrequency, minFrequency, maxFrequency, checkOwner, owner, checkSchema, schema, checkPriority, minPriority, maxPriority, checkBaseTable, baseTables, checkResponseTime, minResponseTime, maxResponseTime, checkTraceName, traceName);
  } // end of addFilterItems(int, boolean, String, boolean, String, String, boolean, String, String, boolean, String, String, boolean, String, boolean, String, boolean, String, String, boolean, String, boolean, String, String, boolean, String)



  public void analyzeTables(String tablesList) throws VdbLostConnectionException, VdbSQLException
  {
    _delegate.analyzeTables(tablesList);
  } // end of analyzeTables(String)



  public byte[] applyDiffs(byte[] diff) throws VboInsufficientInitException
  {
    return _delegate.applyDiffs(diff);
  } // end of applyDiffs(byte[])



  public void cancelOperation(int operationId) throws VdbLostConnectionException, VdbSQLException
  {
    _delegate.cancelOperation(operationId);
  } // end of cancelOperation(int)



  public void cleanUp()
  {
    _delegate.cleanUp();
  } // end of cleanUp()



  public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    _delegate.commit(validate);
  } // end of commit(boolean)



  public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.compareDBVersionTo(version);
  } // end of compareDBVersionTo(String)



  public int createID() throws VdbLostConnectionException, VdbSQLException
  {
    return _delegate.createID();
  } // end of createID()



  public void doValidate() throws VboValidateException
  {
    _delegate.doValidate();
  } // end of doValidate()



  public void executeDDL(String stmt) throws VdbLostConnectionException, VdbSQLException
  {
    _delegate.executeDDL(stmt);
  } // end of executeDDL(String)



  public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.executeQuery(query);
  } // end of executeQuery(String)



  public String[][] executeQueryWithBinds(String query, String[] bindVariables) throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.executeQueryWithBinds(query, bindVariables);
  } // end of executeQueryWithBinds(String, String[])



  public String generateReport(int language, int type, String filename, IntHolder size) throws VboInitFailureException
  {
    return _delegate.generateReport(language, type, filename, size);
  } // end of generateReport(int, int, String, IntHolder)



  public VbosSumAdvSchemaObject[] getAllMViews() throws VdbLostConnectionException, VdbSQLException
  {
    return _delegate.getAllMViews();
  } // end of getAllMViews()



  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    return _delegate.getCORBASession();
  } // end of getCORBASession()



  public String getDBName()
  {
    return _delegate.getDBName();
  } // end of getDBName()



  public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.getDBProductOption(option);
  } // end of getDBProductOption(String)



  public String getDBUsername()
  {
    return _delegate.getDBUsername();
  } // end of getDBUsername()



  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.getDBVersion();
  } // end of getDBVersion()



  public String getDefinitionText() throws VboInsufficientInitException
  {
    return _delegate.getDefinitionText();
  } // end of getDefinitionText()



  /**
   * The input array is passed through uncopied. The result array comes entirely from the delegate.
   */
  public VbosSumAdvSchemaObject[] getDependentMViews(VbosSumAdvSchemaObject[] factTables) throws VdbLostConnectionException, VdbSQLException
  {
    return _delegate.getDependentMViews(factTables);
  } // end of getDependentMViews(VbosSumAdvSchemaObject[])



  public VbosSumAdvSchemaObject[] getFactTables() throws VdbLostConnectionException, VdbSQLException
  {
    return _delegate.getFactTables();
  } // end of getFactTables()



  public VbosSumAdvMViewSize[] getMViewSizes(VbosSumAdvSchemaObject[] mViewList) throws VdbLostConnectionException, VdbSQLException
  {
    return _delegate.getMViewSizes(mViewList);
  } // end of getMViewSizes(VbosSumAdvSchemaObject[])



  public String getName()
  {
    return _delegate.getName();
  } // end of getName()



  public byte[] getObjectMods()
  {
    return _delegate.getObjectMods();
  } // end of getObjectMods()



  public String getRemoveWarning()
  {
    return _delegate.getRemoveWarning();
  } // end of getRemoveWarning()



  public String getSQLText() throws VboInsufficientInitException
  {
    return _delegate.getSQLText();
  } // end of getSQLText()



  public String getUnAnalyzedTables(String factTables) throws VdbLostConnectionException, VdbSQLException
  {
    return _delegate.getUnAnalyzedTables(factTables);
  } // end of getUnAnalyzedTables(String)



  public boolean hasAdditionalDbappsPrivs()
  {
    return _delegate.hasAdditionalDbappsPrivs();
  } // end of hasAdditionalDbappsPrivs()



  public void init(int mode) throws VboInitFailureException
  {
    _delegate.init(mode);
  } // end of init(int)



  public void initialize(int mode) throws InitFailureException
  {
    _delegate.initialize(mode);
  } // end of initialize(int)



  public boolean isBatchUpdateMode()
  {
    return _delegate.isBatchUpdateMode();
  } // end of isBatchUpdateMode()



  public boolean isCreating()
  {
    return _delegate.isCreating();
  } // end of isCreating()



  public boolean isModified()
  {
    return _delegate.isModified();
  } // end of isModified()



  public boolean isOptionSupported(short optionId) throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.isOptionSupported(optionId);
  } // end of isOptionSupported(short)



  /**
   * Eight positional arguments. The int and String parameters alternate, so a misordered forward
   * would still compile when two neighbours share a type.
   */
  public int loadWorkload(int sourceType, int flags, int filterId, String owner, String tableName, int workloadId, String application, int priority) throws VdbLostConnectionException, VdbSQLException
  {
    return _delegate.loadWorkload(sourceType, flags, filterId, owner, tableName, workloadId, application, priority);
  } // end of loadWorkload(int, int, int, String, String, int, String, int)



  public VbosSumAdvRecommend[] recommendMView(String[] factTables, String storageInBytes, String[] retentionList, int retentionPct, boolean useWorkload, int filterId, int workloadId, int runId, String[] lookupTables, String cubeOwner, String cubeName) throws VdbLostConnectionException, VdbSQLException
  {
    return _delegate.recommendMView(factTables, storageInBytes, retentionList, retentionPct, useWorkload, filterId, workloadId, runId, lookupTables, cubeOwner, cubeName);
  } // end of recommendMView(String[], String, String[], int, boolean, int, int, int, String[], String, String)



  public void reinit() throws VboInitFailureException
  {
    _delegate.reinit();
  } // end of reinit()



  public void reinitialize() throws InitFailureException
  {
    _delegate.reinitialize();
  } // end of reinitialize()



  public void remove() throws DataSourceUpdateException
  {
    _delegate.remove();
  } // end of remove()



  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    _delegate.removeFromDataSource();
  } // end of removeFromDataSource()



  public void revert()
  {
    _delegate.revert();
  } // end of revert()



  public boolean sameBaseObject(VboObject other)
  {
    return _delegate.sameBaseObject(other);
  } // end of sameBaseObject(VboObject)



  public boolean sameDataSourceObject(ServerObject other)
  {
    return _delegate.sameDataSourceObject(other);
  } // end of sameDataSourceObject(ServerObject)



  public void setName(String theName)
  {
    _delegate.setName(theName);
  } // end of setName(String)



  public void setObjectList(String[] objectNames)
  {
    _delegate.setObjectList(objectNames);
  } // end of setObjectList(String[])



  public void setSession(VboServer vb, VdbCORBASession session)
  {
    _delegate.setSession(vb, session);
  } // end of setSession(VboServer, VdbCORBASession)



  public void updateDataSource(boolean force) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    _delegate.updateDataSource(force);
  } // end of updateDataSource(boolean)



  public void useSimpleDiff(boolean simpleDiff)
  {
    _delegate.useSimpleDiff(simpleDiff);
  } // end of useSimpleDiff(boolean)



  public int userHasSYSDBAPrivilege()
  {
    return _delegate.userHasSYSDBAPrivilege();
  } // end of userHasSYSDBAPrivilege()



  /**
   * Both holders are out parameters. The caller reads statisticsId.value and statement.value after
   * the delegate fills them.
   */
  public void validateWorkload(int sourceType, String owner, String name, IntHolder status, StringHolder message) throws VdbLostConnectionException, VdbSQLException
  {
    _delegate.validateWorkload(sourceType, owner, name, status, message);
  } // end of validateWorkload(int, String, String, IntHolder, StringHolder)



} // end of _tie_VbosSummaryAdvisor
