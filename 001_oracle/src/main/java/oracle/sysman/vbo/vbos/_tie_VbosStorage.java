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
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Tie-style servant: extends the generated skeleton and forwards every operation unchanged to a
 * separate VbosStorageOperations implementation. The implementation does not have to inherit from
 * the skeleton, so it is free to extend another class.
 */
public class _tie_VbosStorage extends _VbosStorageImplBase
{
  /**
   * Set only by the constructors. A null delegate is accepted here and will only fail later, with
   * a NullPointerException on the first forwarded call.
   */
  private VbosStorageOperations _delegate;


  /**
   * Unnamed servant. The superclass constructor runs before the delegate is stored, so the
   * skeleton must not dispatch calls during construction.
   */
  public _tie_VbosStorage(VbosStorageOperations _delegate)
  {
    super();
    this._delegate = _delegate;
  } // end of _tie_VbosStorage(VbosStorageOperations)



  /**
   * Named servant. The name is passed unchanged to the skeleton constructor.
   */
  public _tie_VbosStorage(VbosStorageOperations _delegate, String _name)
  {
    super(_name);
    this._delegate = _delegate;
  } // end of _tie_VbosStorage(VbosStorageOperations, String)



  /**
   * Returns the same instance that was given to the constructor, so callers can reach the
   * implementation directly and bypass the skeleton.
   */
  public VbosStorageOperations _delegate()
  {
    return _delegate;
  } // end of _delegate()



  /**
   * The byte array is handed through as is. This servant neither copies nor inspects the diff.
   */
  public byte[] applyDiffs(byte[] diff) throws VboInsufficientInitException
  {
    return _delegate.applyDiffs(diff);
  } // end of applyDiffs(byte[])



  public int availStorageParams()
  {
    return _delegate.availStorageParams();
  } // end of availStorageParams()



  public void cleanUp()
  {
    _delegate.cleanUp();
  } // end of cleanUp()



  /**
   * Declares the adminObj server exceptions rather than the Vbo variants used elsewhere, matching
   * the operations interface. Exceptions thrown by the delegate reach the caller unchanged.
   */
  public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    _delegate.commit(validate);
  } // end of commit(boolean)



  /**
   * The meaning of the returned int comes only from the delegate; this method adds no comparison
   * logic of its own.
   */
  public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.compareDBVersionTo(version);
  } // end of compareDBVersionTo(String)



  public void doValidate() throws VboValidateException
  {
    _delegate.doValidate();
  } // end of doValidate()



  /**
   * The query text is passed through without checks. Rows come back as the delegate's
   * two-dimensional string array.
   */
  public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.executeQuery(query);
  } // end of executeQuery(String)



  /**
   * Binds stay separate from the query text. Matching the number of binds to the placeholders is
   * left to the delegate.
   */
  public String[][] executeQueryWithBinds(String query, String[] bindVariables) throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.executeQueryWithBinds(query, bindVariables);
  } // end of executeQueryWithBinds(String, String[])



  /**
   * The IntHolder is an out parameter, so the delegate's write to size.value is what the caller
   * sees after the call returns.
   */
  public String generateReport(int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode) throws VboInitFailureException
  {
    return _delegate.generateReport(isColumnsPresent, formatOption, newLine, errorCode);
  } // end of generateReport(int, int, String, IntHolder)



  public String getBufferPool() throws VboInsufficientInitException
  {
    return _delegate.getBufferPool();
  } // end of getBufferPool()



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



  public int getDefaultMaxExtentValue() throws VboInsufficientInitException
  {
    return _delegate.getDefaultMaxExtentValue();
  } // end of getDefaultMaxExtentValue()



  public String getDefinitionText() throws VboInsufficientInitException
  {
    return _delegate.getDefinitionText();
  } // end of getDefinitionText()



  public int getDegree() throws VboInsufficientInitException
  {
    return _delegate.getDegree();
  } // end of getDegree()



  public boolean getForceRebuild()
  {
    return _delegate.getForceRebuild();
  } // end of getForceRebuild()



  public int getFreeListGroups() throws VboInsufficientInitException
  {
    return _delegate.getFreeListGroups();
  } // end of getFreeListGroups()



  public int getFreeLists() throws VboInsufficientInitException
  {
    return _delegate.getFreeLists();
  } // end of getFreeLists()



  public int getIniExtent() throws VboInsufficientInitException
  {
    return _delegate.getIniExtent();
  } // end of getIniExtent()



  public int getIniExtentUnit() throws VboInsufficientInitException
  {
    return _delegate.getIniExtentUnit();
  } // end of getIniExtentUnit()



  public int getIniTrans() throws VboInsufficientInitException
  {
    return _delegate.getIniTrans();
  } // end of getIniTrans()



  public int getInstances() throws VboInsufficientInitException
  {
    return _delegate.getInstances();
  } // end of getInstances()



  /**
   * The five arguments are forwarded in their declared order. Reordering them here would silently
   * swap the two booleans.
   */
  public String[] getListOfMatchingAttributesIDL(String findRequest, String attributeName, int objectTypeToBeFound, boolean shouldQuote, boolean displayPrivateAtrributes)
  {
    return _delegate.getListOfMatchingAttributesIDL(findRequest, attributeName, objectTypeToBeFound, shouldQuote, displayPrivateAtrributes);
  } // end of getListOfMatchingAttributesIDL(String, String, int, boolean, boolean)



  public int getMaxExtent() throws VboInsufficientInitException
  {
    return _delegate.getMaxExtent();
  } // end of getMaxExtent()



  public int getMaxTrans() throws VboInsufficientInitException
  {
    return _delegate.getMaxTrans();
  } // end of getMaxTrans()



  public int getMinExtent() throws VboInsufficientInitException
  {
    return _delegate.getMinExtent();
  } // end of getMinExtent()



  public String getName()
  {
    return _delegate.getName();
  } // end of getName()



  public int getNextExtent() throws VboInsufficientInitException
  {
    return _delegate.getNextExtent();
  } // end of getNextExtent()



  public int getNextExtentUnit() throws VboInsufficientInitException
  {
    return _delegate.getNextExtentUnit();
  } // end of getNextExtentUnit()



  public byte[] getObjectMods()
  {
    return _delegate.getObjectMods();
  } // end of getObjectMods()



  public String getObjectName()
  {
    return _delegate.getObjectName();
  } // end of getObjectName()



  public boolean getOverrideDefaultLogging()
  {
    return _delegate.getOverrideDefaultLogging();
  } // end of getOverrideDefaultLogging()



  public int getPctFree() throws VboInsufficientInitException
  {
    return _delegate.getPctFree();
  } // end of getPctFree()



  public int getPctIncrease() throws VboInsufficientInitException
  {
    return _delegate.getPctIncrease();
  } // end of getPctIncrease()



  public int getPctUsed() throws VboInsufficientInitException
  {
    return _delegate.getPctUsed();
  } // end of getPctUsed()



  public int getPrefixLen() throws VboInsufficientInitException
  {
    return _delegate.getPrefixLen();
  } // end of getPrefixLen()



  public String getRemoveWarning()
  {
    return _delegate.getRemoveWarning();
  } // end of getRemoveWarning()



  public String getSQLText() throws VboInsufficientInitException
  {
    return _delegate.getSQLText();
  } // end of getSQLText()



  public String getSchemaName()
  {
    return _delegate.getSchemaName();
  } // end of getSchemaName()



  public boolean hasAdditionalDbappsPrivs()
  {
    return _delegate.hasAdditionalDbappsPrivs();
  } // end of hasAdditionalDbappsPrivs()



  /**
   * Both init and initialize are forwarded separately, each with its own exception type. Neither
   * calls the other here.
   */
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



  public boolean isCache() throws VboInsufficientInitException
  {
    return _delegate.isCache();
  } // end of isCache()



  public boolean isCompressionChanged() throws VboInsufficientInitException
  {
    return _delegate.isCompressionChanged();
  } // end of isCompressionChanged()



  public boolean isCompressionEnabled() throws VboInsufficientInitException
  {
    return _delegate.isCompressionEnabled();
  } // end of isCompressionEnabled()



  public boolean isCreating()
  {
    return _delegate.isCreating();
  } // end of isCreating()



  public boolean isDegreeDefault() throws VboInsufficientInitException
  {
    return _delegate.isDegreeDefault();
  } // end of isDegreeDefault()



  public boolean isInstancesDefault() throws VboInsufficientInitException
  {
    return _delegate.isInstancesDefault();
  } // end of isInstancesDefault()



  public boolean isLogging() throws VboInsufficientInitException
  {
    return _delegate.isLogging();
  } // end of isLogging()



  public boolean isMaxExtentUnlimited() throws VboInsufficientInitException
  {
    return _delegate.isMaxExtentUnlimited();
  } // end of isMaxExtentUnlimited()



  public boolean isModified()
  {
    return _delegate.isModified();
  } // end of isModified()



  public boolean isMonitoring() throws VboInsufficientInitException
  {
    return _delegate.isMonitoring();
  } // end of isMonitoring()



  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.isOptionSupported(option);
  } // end of isOptionSupported(short)



  public boolean isParallel() throws VboInsufficientInitException
  {
    return _delegate.isParallel();
  } // end of isParallel()



  public boolean isPartitioned() throws VboInsufficientInitException
  {
    return _delegate.isPartitioned();
  } // end of isPartitioned()



  public boolean isPrefixLenDefault() throws VboInsufficientInitException
  {
    return _delegate.isPrefixLenDefault();
  } // end of isPrefixLenDefault()



  /**
   * Like init and initialize, reinit and reinitialize are kept as distinct forwards.
   */
  public void reinit() throws VboInitFailureException
  {
    _delegate.reinit();
  } // end of reinit()



  public void reinitialize() throws InitFailureException
  {
    _delegate.reinitialize();
  } // end of reinitialize()



  /**
   * Declares DataSourceUpdateException, whereas removeFromDataSource below declares the Vbo
   * variant.
   */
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



  public void setBufferPool(String pool) throws VboInsufficientInitException
  {
    _delegate.setBufferPool(pool);
  } // end of setBufferPool(String)



  public void setCache(boolean value) throws VboInsufficientInitException
  {
    _delegate.setCache(value);
  } // end of setCache(boolean)



  /**
   * The Enable setters carry no throws clause, unlike their value setters, which declare
   * VboInsufficientInitException.
   */
  public void setCacheEnable(boolean value)
  {
    _delegate.setCacheEnable(value);
  } // end of setCacheEnable(boolean)



  public void setCompressionChanged(boolean value) throws VboInsufficientInitException
  {
    _delegate.setCompressionChanged(value);
  } // end of setCompressionChanged(boolean)



  public void setCompressionEnabled(boolean value) throws VboInsufficientInitException
  {
    _delegate.setCompressionEnabled(value);
  } // end of setCompressionEnabled(boolean)



  public void setDegree(int degree) throws VboInsufficientInitException
  {
    _delegate.setDegree(degree);
  } // end of setDegree(int)



  public void setDegreeDefault(boolean x) throws VboInsufficientInitException
  {
    _delegate.setDegreeDefault(x);
  } // end of setDegreeDefault(boolean)



  public void setForceRebuild(boolean valueIn)
  {
    _delegate.setForceRebuild(valueIn);
  } // end of setForceRebuild(boolean)



  public void setFreeListGroups(int freeListGroups) throws VboInsufficientInitException
  {
    _delegate.setFreeListGroups(freeListGroups);
  } // end of setFreeListGroups(int)



  public void setFreeLists(int freeLists) throws VboInsufficientInitException
  {
    _delegate.setFreeLists(freeLists);
  } // end of setFreeLists(int)



  public void setIniExtent(int length) throws VboInsufficientInitException
  {
    _delegate.setIniExtent(length);
  } // end of setIniExtent(int)



  public void setIniExtentUnit(int unit) throws VboInsufficientInitException
  {
    _delegate.setIniExtentUnit(unit);
  } // end of setIniExtentUnit(int)



  public void setIniTrans(int iniTrans) throws VboInsufficientInitException
  {
    _delegate.setIniTrans(iniTrans);
  } // end of setIniTrans(int)



  public void setInstances(int instances) throws VboInsufficientInitException
  {
    _delegate.setInstances(instances);
  } // end of setInstances(int)



  public void setInstancesDefault(boolean x) throws VboInsufficientInitException
  {
    _delegate.setInstancesDefault(x);
  } // end of setInstancesDefault(boolean)



  public void setLogging(boolean value) throws VboInsufficientInitException
  {
    _delegate.setLogging(value);
  } // end of setLogging(boolean)



  public void setLoggingEnable(boolean value)
  {
    _delegate.setLoggingEnable(value);
  } // end of setLoggingEnable(boolean)



  public void setMaxExtent(int length) throws VboInsufficientInitException
  {
    _delegate.setMaxExtent(length);
  } // end of setMaxExtent(int)



  public void setMaxExtentUnlimited(boolean valueIn) throws VboInsufficientInitException
  {
    _delegate.setMaxExtentUnlimited(valueIn);
  } // end of setMaxExtentUnlimited(boolean)



  public void setMaxTrans(int maxTrans) throws VboInsufficientInitException
  {
    _delegate.setMaxTrans(maxTrans);
  } // end of setMaxTrans(int)



  public void setMinExtent(int length) throws VboInsufficientInitException
  {
    _delegate.setMinExtent(length);
  } // end of setMinExtent(int)



  public void setMonitoring(boolean value) throws VboInsufficientInitException
  {
    _delegate.setMonitoring(value);
  } // end of setMonitoring(boolean)



  public void setMonitoringEnable(boolean value)
  {
    _delegate.setMonitoringEnable(value);
  } // end of setMonitoringEnable(boolean)



  public void setName(String theName)
  {
    _delegate.setName(theName);
  } // end of setName(String)



  public void setNextExtent(int length) throws VboInsufficientInitException
  {
    _delegate.setNextExtent(length);
  } // end of setNextExtent(int)



  public void setNextExtentUnit(int unit) throws VboInsufficientInitException
  {
    _delegate.setNextExtentUnit(unit);
  } // end of setNextExtentUnit(int)



  public void setObjectList(String[] objectNames)
  {
    _delegate.setObjectList(objectNames);
  } // end of setObjectList(String[])



  public void setObjectName(String name)
  {
    _delegate.setObjectName(name);
  } // end of setObjectName(String)



  public void setOverrideDefaultLogging(boolean valueIn)
  {
    _delegate.setOverrideDefaultLogging(valueIn);
  } // end of setOverrideDefaultLogging(boolean)



  public void setParallel(boolean value) throws VboInsufficientInitException
  {
    _delegate.setParallel(value);
  } // end of setParallel(boolean)



  public void setParallelEnable(boolean value)
  {
    _delegate.setParallelEnable(value);
  } // end of setParallelEnable(boolean)



  public void setPctFree(int pctFree) throws VboInsufficientInitException
  {
    _delegate.setPctFree(pctFree);
  } // end of setPctFree(int)



  public void setPctIncrease(int pctIncrease) throws VboInsufficientInitException
  {
    _delegate.setPctIncrease(pctIncrease);
  } // end of setPctIncrease(int)



  public void setPctUsed(int pctUsed) throws VboInsufficientInitException
  {
    _delegate.setPctUsed(pctUsed);
  } // end of setPctUsed(int)



  public void setPrefixLen(int prefixIn) throws VboInsufficientInitException
  {
    _delegate.setPrefixLen(prefixIn);
  } // end of setPrefixLen(int)



  public void setPrefixLenDefault(boolean x) throws VboInsufficientInitException
  {
    _delegate.setPrefixLenDefault(x);
  } // end of setPrefixLenDefault(boolean)



  public void setSchemaName(String schemaName)
  {
    _delegate.setSchemaName(schemaName);
  } // end of setSchemaName(String)



  /**
   * Both the server and the session are passed through as given. Session state lives only in the
   * delegate.
   */
  public void setSession(VboServer vb, VdbCORBASession session)
  {
    _delegate.setSession(vb, session);
  } // end of setSession(VboServer, VdbCORBASession)



  /**
   * Declares three checked exceptions, which pass up from the delegate without being wrapped.
   */
  public void updateDataSource(boolean force) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    _delegate.updateDataSource(force);
  } // end of updateDataSource(boolean)



  public void useSimpleDiff(boolean simpleDiff)
  {
    _delegate.useSimpleDiff(simpleDiff);
  } // end of useSimpleDiff(boolean)



  /**
   * Returns an int rather than a boolean; the delegate defines its values.
   */
  public int userHasSYSDBAPrivilege()
  {
    return _delegate.userHasSYSDBAPrivilege();
  } // end of userHasSYSDBAPrivilege()



} // end of _tie_VbosStorage
