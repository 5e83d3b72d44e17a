/*
 * Exposes a snapshot-log administration object to CORBA clients by forwarding every operation,
 * with its arguments and result unchanged, to one operations object held in a single field. The
 * servant base class handles remote dispatch, and this class keeps no state besides that
 * reference, so all properties, pending edits and session data live in the delegate. No method
 * checks call order or catches anything, so every declared exception, including each
 * VboInsufficientInitException on the getters and setters, can only come from the delegate and
 * reaches the caller as thrown.
 */
package oracle.sysman.vbo.vbol;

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
import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Extending the servant base makes an instance dispatchable by the ORB, while the work is held by
 * reference through an interface type, so the implementation does not have to subclass the base
 * itself.
 */
public class _tie_VbolSnapshotLog extends _VbolSnapshotLogImplBase
{
  /**
   * Assigned only in the constructors and never reassigned, so one servant forwards to the same
   * object for its whole life; null is not rejected, so a null delegate shows up as a
   * NullPointerException on the first forwarded call rather than at construction.
   */
  private VbolSnapshotLogOperations _delegate;

  /**
   * Relies on the base class's no-argument constructor; the delegate is stored after the base is
   * set up.
   */
  public _tie_VbolSnapshotLog(VbolSnapshotLogOperations delegate)
  {
    this._delegate = delegate;
  }

  public _tie_VbolSnapshotLog(VbolSnapshotLogOperations delegate, String name)
  {
    // The name goes only to the servant base; this class never reads it back.
    super(name);
    this._delegate = delegate;
  }

  /**
   * Returns the stored reference itself, so server-side code can call the implementation directly
   * without going through remote dispatch.
   */
  public VbolSnapshotLogOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * The byte array is handed on by reference and the delegate's array is returned as is; this
   * method copies neither.
   */
  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
  {
    return this._delegate.applyDiffs(diffs);
  }

  public int availStorageParams()
  {
    return this._delegate.availStorageParams();
  }

  public void checkExisting()
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
  {
    this._delegate.checkExisting();
  }

  public void cleanUp()
  {
    this._delegate.cleanUp();
  }

  /**
   * This commit and updateDataSource further down declare different exception families and forward
   * to different delegate methods; neither is routed through the other here. The same holds for
   * the pairs initialize/init, reinitialize/reinit and remove/removeFromDataSource.
   */
  public void commit(boolean value)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._delegate.commit(value);
  }

  /**
   * The int result and its sign convention come entirely from the delegate; the version string is
   * not parsed or checked here.
   */
  public int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.compareDBVersionTo(version);
  }

  public void doValidate()
    throws VboValidateException
  {
    this._delegate.doValidate();
  }

  /**
   * The query text reaches the delegate unchanged, and the result grid, assumed to be rows of
   * column values, is returned without reshaping.
   */
  public String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQuery(query);
  }

  /**
   * Bind values travel in their own array beside the query text. This method does not check that
   * their count matches anything in the text, and a null array is passed on as null.
   */
  public String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQueryWithBinds(query, binds);
  }

  public void executeSQL()
    throws VdbSQLException, VdbLostConnectionException
  {
    this._delegate.executeSQL();
  }

  /**
   * IntHolder is the CORBA holder for an int out or inout parameter. The same holder object is
   * passed on, so whatever the delegate stores in errorCode.value is what the caller reads after
   * the call returns, alongside the returned report text.
   */
  public String generateReport(int isColumnsPresent, int reportFormat, String newLine, IntHolder errorCode)
    throws VboInitFailureException
  {
    return this._delegate.generateReport(isColumnsPresent, reportFormat, newLine, errorCode);
  }

  public String getBufferPool()
    throws VboInsufficientInitException
  {
    return this._delegate.getBufferPool();
  }

  /**
   * A missing session is signalled only by the delegate's SessionNotFoundException, which
   * propagates unchanged; nothing here substitutes null or retries.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return this._delegate.getCORBASession();
  }

  public String getDBName()
  {
    return this._delegate.getDBName();
  }

  public boolean getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBProductOption(option);
  }

  public String getDBUsername()
  {
    return this._delegate.getDBUsername();
  }

  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBVersion();
  }

  public int getDefaultMaxExtentValue()
    throws VboInsufficientInitException
  {
    return this._delegate.getDefaultMaxExtentValue();
  }

  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    return this._delegate.getDefinitionText();
  }

  public int getDegree()
    throws VboInsufficientInitException
  {
    return this._delegate.getDegree();
  }

  /**
   * The array and the separate short count from getFilterColumnsCount are fetched by independent
   * calls. This class does not check that the count equals the array length.
   */
  public VbolColumn[] getFilterColumns()
    throws VboInsufficientInitException
  {
    return this._delegate.getFilterColumns();
  }

  public short getFilterColumnsCount()
    throws VboInsufficientInitException
  {
    return this._delegate.getFilterColumnsCount();
  }

  public boolean getForceRebuild()
  {
    return this._delegate.getForceRebuild();
  }

  public int getFreeListGroups()
    throws VboInsufficientInitException
  {
    return this._delegate.getFreeListGroups();
  }

  public int getFreeLists()
    throws VboInsufficientInitException
  {
    return this._delegate.getFreeLists();
  }

  public boolean getIncludeNewValues()
    throws VboInsufficientInitException
  {
    return this._delegate.getIncludeNewValues();
  }

  public int getIniExtent()
    throws VboInsufficientInitException
  {
    return this._delegate.getIniExtent();
  }

  public int getIniExtentUnit()
    throws VboInsufficientInitException
  {
    return this._delegate.getIniExtentUnit();
  }

  public int getIniTrans()
    throws VboInsufficientInitException
  {
    return this._delegate.getIniTrans();
  }

  public int getInstances()
    throws VboInsufficientInitException
  {
    return this._delegate.getInstances();
  }

  /**
   * The five arguments are forwarded in the same order, and the two boolean flags keep their
   * positions.
   */
  public String[] getListOfMatchingAttributesIDL(String name, String filter, int mode, boolean firstOption, boolean secondOption)
  {
    return this._delegate.getListOfMatchingAttributesIDL(name, filter, mode, firstOption, secondOption);
  }

  /**
   * Master columns, like filter columns, come as an array with a separate short count, and the two
   * are not reconciled here.
   */
  public VbolColumn[] getMasterColumns()
    throws VboInsufficientInitException
  {
    return this._delegate.getMasterColumns();
  }

  public short getMasterColumnsCount()
    throws VboInsufficientInitException
  {
    return this._delegate.getMasterColumnsCount();
  }

  public boolean getMasterHasPrimaryKey()
    throws VboInsufficientInitException
  {
    return this._delegate.getMasterHasPrimaryKey();
  }

  public String getMasterTable()
    throws VboInsufficientInitException
  {
    return this._delegate.getMasterTable();
  }

  public int getMaxExtent()
    throws VboInsufficientInitException
  {
    return this._delegate.getMaxExtent();
  }

  public int getMaxTrans()
    throws VboInsufficientInitException
  {
    return this._delegate.getMaxTrans();
  }

  public int getMinExtent()
    throws VboInsufficientInitException
  {
    return this._delegate.getMinExtent();
  }

  /**
   * getName and getObjectName, like setName and setObjectName, forward to distinct delegate
   * methods, so any link between the two names is the delegate's concern.
   */
  public String getName()
  {
    return this._delegate.getName();
  }

  public int getNextExtent()
    throws VboInsufficientInitException
  {
    return this._delegate.getNextExtent();
  }

  public int getNextExtentUnit()
    throws VboInsufficientInitException
  {
    return this._delegate.getNextExtentUnit();
  }

  /**
   * Returns the delegate's byte array by reference, the same way applyDiffs passes its input.
   */
  public byte[] getObjectMods()
  {
    return this._delegate.getObjectMods();
  }

  public String getObjectName()
  {
    return this._delegate.getObjectName();
  }

  public boolean getOriginalPrimaryKey()
    throws VboInsufficientInitException
  {
    return this._delegate.getOriginalPrimaryKey();
  }

  public boolean getOriginalRowID()
    throws VboInsufficientInitException
  {
    return this._delegate.getOriginalRowID();
  }

  public boolean getOverrideDefaultLogging()
  {
    return this._delegate.getOverrideDefaultLogging();
  }

  public int getPctFree()
    throws VboInsufficientInitException
  {
    return this._delegate.getPctFree();
  }

  public int getPctIncrease()
    throws VboInsufficientInitException
  {
    return this._delegate.getPctIncrease();
  }

  public int getPctUsed()
    throws VboInsufficientInitException
  {
    return this._delegate.getPctUsed();
  }

  public int getPrefixLen()
    throws VboInsufficientInitException
  {
    return this._delegate.getPrefixLen();
  }

  public boolean getPrimaryKey()
    throws VboInsufficientInitException
  {
    return this._delegate.getPrimaryKey();
  }

  public String getRemoveWarning()
  {
    return this._delegate.getRemoveWarning();
  }

  public boolean getRowID()
    throws VboInsufficientInitException
  {
    return this._delegate.getRowID();
  }

  public String getSQL()
  {
    return this._delegate.getSQL();
  }

  public String getSQLText()
    throws VboInsufficientInitException
  {
    return this._delegate.getSQLText();
  }

  public String getSchemaName()
  {
    return this._delegate.getSchemaName();
  }

  public String getTablespace()
    throws VboInsufficientInitException
  {
    return this._delegate.getTablespace();
  }

  public boolean getWithSequence()
    throws VboInsufficientInitException
  {
    return this._delegate.getWithSequence();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  public void init(int mode)
    throws VboInitFailureException
  {
    this._delegate.init(mode);
  }

  public void initialize(int mode)
    throws InitFailureException
  {
    this._delegate.initialize(mode);
  }

  public boolean isBatchUpdateMode()
  {
    return this._delegate.isBatchUpdateMode();
  }

  public boolean isCache()
    throws VboInsufficientInitException
  {
    return this._delegate.isCache();
  }

  public boolean isCompressionChanged()
    throws VboInsufficientInitException
  {
    return this._delegate.isCompressionChanged();
  }

  public boolean isCompressionEnabled()
    throws VboInsufficientInitException
  {
    return this._delegate.isCompressionEnabled();
  }

  public boolean isCreating()
  {
    return this._delegate.isCreating();
  }

  public boolean isDegreeDefault()
    throws VboInsufficientInitException
  {
    return this._delegate.isDegreeDefault();
  }

  public boolean isInstancesDefault()
    throws VboInsufficientInitException
  {
    return this._delegate.isInstancesDefault();
  }

  public boolean isLogging()
    throws VboInsufficientInitException
  {
    return this._delegate.isLogging();
  }

  public boolean isMaxExtentUnlimited()
    throws VboInsufficientInitException
  {
    return this._delegate.isMaxExtentUnlimited();
  }

  public boolean isModified()
  {
    return this._delegate.isModified();
  }

  public boolean isMonitoring()
    throws VboInsufficientInitException
  {
    return this._delegate.isMonitoring();
  }

  /**
   * The short option code is passed through without range checking, and the delegate's SQL or
   * connection failure surfaces as the declared exception.
   */
  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.isOptionSupported(option);
  }

  public boolean isParallel()
    throws VboInsufficientInitException
  {
    return this._delegate.isParallel();
  }

  public boolean isPartitioned()
    throws VboInsufficientInitException
  {
    return this._delegate.isPartitioned();
  }

  public boolean isPrefixLenDefault()
    throws VboInsufficientInitException
  {
    return this._delegate.isPrefixLenDefault();
  }

  public void reinit()
    throws VboInitFailureException
  {
    this._delegate.reinit();
  }

  public void reinitialize()
    throws InitFailureException
  {
    this._delegate.reinitialize();
  }

  public void remove()
    throws DataSourceUpdateException
  {
    this._delegate.remove();
  }

  /**
   * Removing, setting a single filter column and replacing the whole list via setFilterColumns are
   * three separate delegate calls. This class keeps no column list of its own to keep in step.
   */
  public void removeFilterColumn(String column)
    throws VboInsufficientInitException
  {
    this._delegate.removeFilterColumn(column);
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    this._delegate.removeFromDataSource();
  }

  public void revert()
  {
    this._delegate.revert();
  }

  /**
   * The argument is forwarded exactly as received, not replaced with this tie or its delegate. If
   * a caller passes this servant, the delegate receives the tie object rather than itself.
   */
  public boolean sameBaseObject(VboObject other)
  {
    return this._delegate.sameBaseObject(other);
  }

  public boolean sameDataSourceObject(ServerObject other)
  {
    return this._delegate.sameDataSourceObject(other);
  }

  public void setBufferPool(String bufferPool)
    throws VboInsufficientInitException
  {
    this._delegate.setBufferPool(bufferPool);
  }

  public void setCache(boolean value)
    throws VboInsufficientInitException
  {
    this._delegate.setCache(value);
  }

  /**
   * The enable variants such as setCacheEnable, setLoggingEnable, setMonitoringEnable and
   * setParallelEnable declare no checked exception. The matching value setters declare
   * VboInsufficientInitException, so only the value setters can report an uninitialised delegate.
   */
  public void setCacheEnable(boolean value)
  {
    this._delegate.setCacheEnable(value);
  }

  public void setCompressionChanged(boolean value)
    throws VboInsufficientInitException
  {
    this._delegate.setCompressionChanged(value);
  }

  public void setCompressionEnabled(boolean value)
    throws VboInsufficientInitException
  {
    this._delegate.setCompressionEnabled(value);
  }

  /**
   * A value and its default flag, set through setDegree and setDegreeDefault, are forwarded
   * independently. Setting one here does not clear the other, and the same holds for instances,
   * prefix length and unlimited max extent.
   */
  public void setDegree(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setDegree(value);
  }

  public void setDegreeDefault(boolean value)
    throws VboInsufficientInitException
  {
    this._delegate.setDegreeDefault(value);
  }

  public void setFilterColumn(String column)
    throws VboInsufficientInitException
  {
    this._delegate.setFilterColumn(column);
  }

  public void setFilterColumns(VbolColumn[] columns)
    throws VboInsufficientInitException
  {
    this._delegate.setFilterColumns(columns);
  }

  public void setForceRebuild(boolean value)
  {
    this._delegate.setForceRebuild(value);
  }

  public void setFreeListGroups(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setFreeListGroups(value);
  }

  public void setFreeLists(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setFreeLists(value);
  }

  public void setIncludeNewValues(boolean value)
    throws VboInsufficientInitException
  {
    this._delegate.setIncludeNewValues(value);
  }

  public void setIniExtent(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setIniExtent(value);
  }

  public void setIniExtentUnit(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setIniExtentUnit(value);
  }

  public void setIniTrans(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setIniTrans(value);
  }

  public void setInstances(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setInstances(value);
  }

  public void setInstancesDefault(boolean value)
    throws VboInsufficientInitException
  {
    this._delegate.setInstancesDefault(value);
  }

  public void setLogging(boolean value)
    throws VboInsufficientInitException
  {
    this._delegate.setLogging(value);
  }

  public void setLoggingEnable(boolean value)
  {
    this._delegate.setLoggingEnable(value);
  }

  /**
   * The column array is handed on by reference, and its contents and length are neither validated
   * nor copied before the delegate receives them.
   */
  public void setMasterColumns(VbolColumn[] columns)
    throws VboInsufficientInitException
  {
    this._delegate.setMasterColumns(columns);
  }

  public void setMasterTable(String table)
    throws VboInsufficientInitException
  {
    this._delegate.setMasterTable(table);
  }

  public void setMaxExtent(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setMaxExtent(value);
  }

  public void setMaxExtentUnlimited(boolean value)
    throws VboInsufficientInitException
  {
    this._delegate.setMaxExtentUnlimited(value);
  }

  public void setMaxTrans(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setMaxTrans(value);
  }

  public void setMinExtent(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setMinExtent(value);
  }

  public void setMonitoring(boolean value)
    throws VboInsufficientInitException
  {
    this._delegate.setMonitoring(value);
  }

  public void setMonitoringEnable(boolean value)
  {
    this._delegate.setMonitoringEnable(value);
  }

  public void setName(String name)
  {
    this._delegate.setName(name);
  }

  public void setNextExtent(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setNextExtent(value);
  }

  public void setNextExtentUnit(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setNextExtentUnit(value);
  }

  /**
   * The object list array is forwarded by reference without checks for null or duplicates.
   */
  public void setObjectList(String[] objects)
  {
    this._delegate.setObjectList(objects);
  }

  public void setObjectName(String name)
  {
    this._delegate.setObjectName(name);
  }

  public void setOverrideDefaultLogging(boolean value)
  {
    this._delegate.setOverrideDefaultLogging(value);
  }

  public void setParallel(boolean value)
    throws VboInsufficientInitException
  {
    this._delegate.setParallel(value);
  }

  public void setParallelEnable(boolean value)
  {
    this._delegate.setParallelEnable(value);
  }

  public void setPctFree(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setPctFree(value);
  }

  public void setPctIncrease(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setPctIncrease(value);
  }

  public void setPctUsed(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setPctUsed(value);
  }

  public void setPrefixLen(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setPrefixLen(value);
  }

  public void setPrefixLenDefault(boolean value)
    throws VboInsufficientInitException
  {
    this._delegate.setPrefixLenDefault(value);
  }

  public void setPrimaryKey(boolean value)
    throws VboInsufficientInitException
  {
    this._delegate.setPrimaryKey(value);
  }

  public void setRowID(boolean value)
    throws VboInsufficientInitException
  {
    this._delegate.setRowID(value);
  }

  public void setSchemaName(String name)
  {
    this._delegate.setSchemaName(name);
  }

  /**
   * Server and session are forwarded together in one call, so the delegate receives both at once
   * rather than through two separate setters.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    this._delegate.setSession(server, session);
  }

  public void setTablespace(String tablespace)
    throws VboInsufficientInitException
  {
    this._delegate.setTablespace(tablespace);
  }

  public void setWithSequence(boolean value)
    throws VboInsufficientInitException
  {
    this._delegate.setWithSequence(value);
  }

  /**
   * Declares the Vbo-prefixed validation, update and initialisation exceptions, unlike commit,
   * which declares the emSDK ones. The boolean is forwarded with no meaning assigned to it here.
   */
  public void updateDataSource(boolean value)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._delegate.updateDataSource(value);
  }

  public void useSimpleDiff(boolean value)
  {
    this._delegate.useSimpleDiff(value);
  }

  /**
   * The privilege result is an int rather than a boolean, and its values are defined by the
   * delegate and passed back unchanged.
   */
  public int userHasSYSDBAPrivilege()
  {
    return this._delegate.userHasSYSDBAPrivilege();
  }
}
