/*
 * Adapts a VbosOnePartitionOperations implementation to the _VbosOnePartitionImplBase base class
 * by passing each call, one to one, to a delegate fixed at construction. Each method forwards its
 * arguments in the same order without changing them, returns the delegate's result as is, and lets
 * the delegate's checked exceptions propagate without wrapping or catching them. Apart from the
 * delegate reference, no state is kept here. All attribute values, sessions and pending changes
 * therefore live in the delegate and are shared with any other code holding the same delegate. The
 * delegate must be non-null before any forwarded call, or that call fails with a
 * NullPointerException.
 */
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
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Extends the base class but holds no behaviour of its own, so partition behaviour can change by
 * handing a different delegate to a constructor without touching this class hierarchy.
 */
public class _tie_VbosOnePartition extends _VbosOnePartitionImplBase
{
  /**
   * Target of every forwarded call. It is assigned only by the two constructors below and never
   * reassigned in this class, so one tie serves one delegate for its whole life.
   */
  private VbosOnePartitionOperations _delegate;

  /**
   * Stores the delegate without a null check, so a null only shows up later, as a
   * NullPointerException on the first forwarded call. The base class is built through its
   * no-argument constructor.
   */
  public _tie_VbosOnePartition(VbosOnePartitionOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Passes objectID to the base-class constructor before storing the delegate. The ID is not kept
   * in this class, and how it is used is up to the base class. The delegate is stored unchecked,
   * as in the other constructor.
   */
  public _tie_VbosOnePartition(VbosOnePartitionOperations delegate, String objectID)
  {
    super(objectID);

    this._delegate = delegate;
  }

  /**
   * Hands back the very delegate object, not a copy. Calls made on it directly and calls made
   * through the tie therefore change the same state.
   */
  public VbosOnePartitionOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * Returns the delegate's int unchanged; this layer gives no meaning to particular values.
   */
  public int userHasSYSDBAPrivilege()
  {
    return this._delegate.userHasSYSDBAPrivilege();
  }

  /**
   * The diff bytes are forwarded by reference with no copy made here, and the returned array is
   * whatever the delegate returns. A null argument is passed on as null, and only the delegate
   * decides how to treat it.
   */
  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
  {
    return this._delegate.applyDiffs(diffs);
  }

  public int availStorageParams()
  {
    return this._delegate.availStorageParams();
  }

  /**
   * Forwarded without guards, so whether repeated calls, or calls after remove, are harmless
   * depends only on the delegate.
   */
  public void cleanUp()
  {
    this._delegate.cleanUp();
  }

  /**
   * Declares ValidateException, DataSourceUpdateException and InsufficientInitException, while
   * updateDataSource below declares the Vbo-prefixed counterparts. The tie forwards each method on
   * its own and never routes one through the other.
   */
  public void commit(boolean flag)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._delegate.commit(flag);
  }

  /**
   * The version string reaches the delegate untouched. A database error or lost connection reaches
   * the caller as the delegate's own VdbSQLException or VdbLostConnectionException.
   */
  public int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.compareDBVersionTo(version);
  }

  /**
   * doValidate and doValidation are separate delegate calls. The tie keeps them apart, so changing
   * one call site here does not affect the other.
   */
  public void doValidate()
    throws VboValidateException
  {
    this._delegate.doValidate();
  }

  public void doValidation()
    throws VboValidateException
  {
    this._delegate.doValidation();
  }

  /**
   * The other partition reference is passed on as is. No null check and no check for being the
   * same partition happens at this layer.
   */
  public void equiPartitionWith(VbosOnePartition partition)
    throws VboInsufficientInitException, VboInitFailureException, VboDataSourceUpdateException
  {
    this._delegate.equiPartitionWith(partition);
  }

  /**
   * The query text and the two-dimensional String result pass through unchanged, with no row limit
   * or post-processing added here.
   */
  public String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQuery(query);
  }

  /**
   * The binds array is forwarded as the same reference, so its length and order are exactly what
   * the caller built. No count check against the query is made at this layer.
   */
  public String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQueryWithBinds(query, binds);
  }

  /**
   * errorCode is a CORBA IntHolder out-parameter, and the same holder object reaches the delegate.
   * Any value the delegate stores in errorCode.value is what the caller reads after the return,
   * while the report text comes back as the return value. For example, if the caller sets value to
   * 0 and the delegate writes 5, the caller sees 5 afterwards.
   */
  public String generateReport(int isColumnsPresent, int option2, String newLine, IntHolder errorCode)
    throws VboInitFailureException
  {
    return this._delegate.generateReport(isColumnsPresent, option2, newLine, errorCode);
  }

  public String getBufferPool()
    throws VboInsufficientInitException
  {
    return this._delegate.getBufferPool();
  }

  /**
   * Returns the delegate's session object. A SessionNotFoundException thrown by the delegate
   * reaches the caller unchanged.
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

  /**
   * Like most storage getters and setters here, this declares VboInsufficientInitException. The
   * tie neither raises nor catches it, so the rule for when it occurs lives entirely in the
   * delegate.
   */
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

  public VbosPartColHValue[] getHighValues()
    throws VboInsufficientInitException
  {
    return this._delegate.getHighValues();
  }

  public VbosAnalyzeIndexStats getIndexStatistics()
    throws VboInsufficientInitException
  {
    return this._delegate.getIndexStatistics();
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
   * All five arguments are forwarded in order. Because flag1 and flag2 are both booleans, swapping
   * them at a call site still compiles but silently changes what the delegate receives.
   */
  public String[] getListOfMatchingAttributesIDL(String first, String second, int mode, boolean flag1, boolean flag2)
  {
    return this._delegate.getListOfMatchingAttributesIDL(first, second, mode, flag1, flag2);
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

  public String getNumOfBlocks()
    throws VboInsufficientInitException
  {
    return this._delegate.getNumOfBlocks();
  }

  public String getNumOfRows()
    throws VboInsufficientInitException
  {
    return this._delegate.getNumOfRows();
  }

  /**
   * Returns the delegate's byte array reference; this layer makes no defensive copy of it.
   */
  public byte[] getObjectMods()
  {
    return this._delegate.getObjectMods();
  }

  public String getObjectName()
  {
    return this._delegate.getObjectName();
  }

  /**
   * The Overflow getters mirror the plain storage getters one for one but call separate delegate
   * methods. Each overflow value is therefore read independently of its non-overflow counterpart.
   */
  public int getOverflowFreeListGroups()
    throws VboInsufficientInitException
  {
    return this._delegate.getOverflowFreeListGroups();
  }

  public int getOverflowFreeLists()
    throws VboInsufficientInitException
  {
    return this._delegate.getOverflowFreeLists();
  }

  public int getOverflowIniExtent()
    throws VboInsufficientInitException
  {
    return this._delegate.getOverflowIniExtent();
  }

  public int getOverflowIniExtentUnit()
    throws VboInsufficientInitException
  {
    return this._delegate.getOverflowIniExtentUnit();
  }

  public int getOverflowIniTrans()
    throws VboInsufficientInitException
  {
    return this._delegate.getOverflowIniTrans();
  }

  public int getOverflowMaxExtent()
    throws VboInsufficientInitException
  {
    return this._delegate.getOverflowMaxExtent();
  }

  public int getOverflowMaxTrans()
    throws VboInsufficientInitException
  {
    return this._delegate.getOverflowMaxTrans();
  }

  public int getOverflowMinExtent()
    throws VboInsufficientInitException
  {
    return this._delegate.getOverflowMinExtent();
  }

  public int getOverflowNextExtent()
    throws VboInsufficientInitException
  {
    return this._delegate.getOverflowNextExtent();
  }

  public int getOverflowNextExtentUnit()
    throws VboInsufficientInitException
  {
    return this._delegate.getOverflowNextExtentUnit();
  }

  public int getOverflowPctFree()
    throws VboInsufficientInitException
  {
    return this._delegate.getOverflowPctFree();
  }

  public int getOverflowPctIncrease()
    throws VboInsufficientInitException
  {
    return this._delegate.getOverflowPctIncrease();
  }

  public int getOverflowPctUsed()
    throws VboInsufficientInitException
  {
    return this._delegate.getOverflowPctUsed();
  }

  public String getOverflowTablespace()
    throws VboInsufficientInitException
  {
    return this._delegate.getOverflowTablespace();
  }

  public boolean getOverrideDefaultLogging()
  {
    return this._delegate.getOverrideDefaultLogging();
  }

  public String getPartitionedObjectName()
  {
    return this._delegate.getPartitionedObjectName();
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

  public String getRemoveWarning()
  {
    return this._delegate.getRemoveWarning();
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

  public VbosAnalyzeTableStats getTableStatistics()
    throws VboInsufficientInitException
  {
    return this._delegate.getTableStatistics();
  }

  public String getTablespace()
    throws VboInsufficientInitException
  {
    return this._delegate.getTablespace();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  /**
   * init and initialize are forwarded separately and declare different exception types:
   * VboInitFailureException here and InitFailureException below. A caller should handle the type
   * listed on the method it actually calls.
   */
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

  public boolean isBLocalIndex()
  {
    return this._delegate.isBLocalIndex();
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

  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.isOptionSupported(option);
  }

  public boolean isOverflowMaxExtentUnlimited()
    throws VboInsufficientInitException
  {
    return this._delegate.isOverflowMaxExtentUnlimited();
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

  public void prepareSplitPartitionFromTree(String name)
  {
    this._delegate.prepareSplitPartitionFromTree(name);
  }

  /**
   * reinit and reinitialize follow the same split as init and initialize, each with its own
   * exception type and its own delegate call.
   */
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

  /**
   * remove declares DataSourceUpdateException, and removeFromDataSource below declares
   * VboDataSourceUpdateException. Each goes to its own delegate method.
   */
  public void remove()
    throws DataSourceUpdateException
  {
    this._delegate.remove();
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    this._delegate.removeFromDataSource();
  }

  /**
   * Forwarded with no return value and no declared exception, so any effect on pending edits is
   * decided by the delegate.
   */
  public void revert()
  {
    this._delegate.revert();
  }

  /**
   * The comparison object is passed straight through. The tie does not compare itself with the
   * argument, so even passing this tie is judged only by the delegate.
   */
  public boolean sameBaseObject(VboObject object)
  {
    return this._delegate.sameBaseObject(object);
  }

  public boolean sameDataSourceObject(ServerObject object)
  {
    return this._delegate.sameDataSourceObject(object);
  }

  /**
   * The int is forwarded unchanged; this layer defines no valid range for it.
   */
  public void saveSelectiveState(int state)
  {
    this._delegate.saveSelectiveState(state);
  }

  /**
   * Setters from here on store nothing locally. Each value goes directly to the delegate, so a
   * later getter through the tie returns whatever the delegate kept.
   */
  public void setBLocalIndex(boolean value)
  {
    this._delegate.setBLocalIndex(value);
  }

  public void setBufferPool(String value)
    throws VboInsufficientInitException
  {
    this._delegate.setBufferPool(value);
  }

  public void setCache(boolean value)
    throws VboInsufficientInitException
  {
    this._delegate.setCache(value);
  }

  /**
   * setCacheEnable is a separate delegate call from setCache and, unlike it, declares no checked
   * exception. The same pairing holds for the Logging, Monitoring and Parallel setters below.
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

  public void setName(String value)
  {
    this._delegate.setName(value);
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
   * The array reference is forwarded as is, so later changes the caller makes to the same array
   * are visible to the delegate if it keeps the reference.
   */
  public void setObjectList(String[] objects)
  {
    this._delegate.setObjectList(objects);
  }

  public void setObjectName(String value)
  {
    this._delegate.setObjectName(value);
  }

  public void setOverflowFreeListGroups(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setOverflowFreeListGroups(value);
  }

  public void setOverflowFreeLists(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setOverflowFreeLists(value);
  }

  public void setOverflowIniExtent(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setOverflowIniExtent(value);
  }

  public void setOverflowIniExtentUnit(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setOverflowIniExtentUnit(value);
  }

  public void setOverflowIniTrans(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setOverflowIniTrans(value);
  }

  public void setOverflowMaxExtent(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setOverflowMaxExtent(value);
  }

  public void setOverflowMaxExtentUnlimited(boolean value)
    throws VboInsufficientInitException
  {
    this._delegate.setOverflowMaxExtentUnlimited(value);
  }

  public void setOverflowMaxTrans(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setOverflowMaxTrans(value);
  }

  public void setOverflowMinExtent(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setOverflowMinExtent(value);
  }

  public void setOverflowNextExtent(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setOverflowNextExtent(value);
  }

  public void setOverflowNextExtentUnit(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setOverflowNextExtentUnit(value);
  }

  public void setOverflowPctFree(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setOverflowPctFree(value);
  }

  public void setOverflowPctIncrease(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setOverflowPctIncrease(value);
  }

  public void setOverflowPctUsed(int value)
    throws VboInsufficientInitException
  {
    this._delegate.setOverflowPctUsed(value);
  }

  public void setOverflowTablespace(String value)
    throws VboInsufficientInitException
  {
    this._delegate.setOverflowTablespace(value);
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

  public void setPartitionedObjectName(String value)
  {
    this._delegate.setPartitionedObjectName(value);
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

  public void setSchemaName(String value)
  {
    this._delegate.setSchemaName(value);
  }

  /**
   * The server and the session go to the delegate together in one call. The tie keeps neither, so
   * getCORBASession reads back only what the delegate stored.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    this._delegate.setSession(server, session);
  }

  public void setTablespace(String value)
    throws VboInsufficientInitException
  {
    this._delegate.setTablespace(value);
  }

  /**
   * The single high-value record is forwarded as the same object. Validation and the data-source
   * update it may trigger happen in the delegate, which is where both declared exceptions come
   * from.
   */
  public void updateColumnHighValue(VbosPartColHValue highValue)
    throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    this._delegate.updateColumnHighValue(highValue);
  }

  /**
   * Forwards the flag unchanged along with the three Vbo-prefixed checked exceptions. It stays
   * independent of commit above, even though the two declare parallel exception sets.
   */
  public void updateDataSource(boolean flag)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._delegate.updateDataSource(flag);
  }

  /**
   * Like every forwarded method above, this adds no logic of its own, so any change in behaviour
   * belongs in the delegate rather than in this tie.
   */
  public void useSimpleDiff(boolean value)
  {
    this._delegate.useSimpleDiff(value);
  }
}
