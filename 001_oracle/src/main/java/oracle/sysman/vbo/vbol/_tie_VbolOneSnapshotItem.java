/*
 * Serves snapshot item requests over CORBA using the tie pattern. The class extends the
 * _VbolOneSnapshotItemImplBase skeleton, which receives remote calls, and hands each call to a
 * VbolOneSnapshotItemOperations object supplied at construction. Every operation body is a single
 * call to the delegate method of the same name, with the same arguments in the same order. It
 * returns the delegate's result unchanged and lets the declared exceptions propagate. The only
 * state is the delegate reference, which is set once in a constructor and never reassigned, so all
 * calls on one tie reach the same implementation. The tie checks nothing and imposes no call
 * order; any order the delegate requires shows up only as the exceptions it throws.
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
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability;
import oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Extending the skeleton lets the ORB dispatch incoming requests to these methods. Meanwhile the
 * real logic lives in a separate object that does not have to inherit from any CORBA class, which
 * is the point of a tie over a plain skeleton subclass.
 */
public class _tie_VbolOneSnapshotItem extends _VbolOneSnapshotItemImplBase
{
  /**
   * Target of every forwarded call. Only the constructors write it, so it never changes after
   * construction, and nothing here tests it for null before use.
   */
  private VbolOneSnapshotItemOperations _delegate;

  /**
   * Relies on the skeleton's no-argument constructor. The delegate must be non-null, because a
   * null is stored as is and only surfaces as a NullPointerException at the first forwarded call.
   */
  public _tie_VbolOneSnapshotItem(VbolOneSnapshotItemOperations delegate)
  {
    this._delegate = delegate;
  }

  public _tie_VbolOneSnapshotItem(VbolOneSnapshotItemOperations delegate, String name)
  {
    // The language requires super(name) to run first, so the skeleton is fully built before the
    // delegate is stored. What the base class does with the name is decided there, not here.
    super(name);
    this._delegate = delegate;
  }

  /**
   * Returns the same reference given to the constructor, so server-side code can call the
   * implementation directly without going through the skeleton and the ORB.
   */
  public VbolOneSnapshotItemOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * Database-facing operations like this one declare VdbSQLException and
   * VdbLostConnectionException. The tie catches neither, so a failed statement or a dropped
   * connection reaches the skeleton exactly as the delegate threw it.
   */
  public void analyze()
    throws VdbSQLException, VdbLostConnectionException
  {
    this._delegate.analyze();
  }

  /**
   * Passes the byte array in and the delegate's byte array out without inspecting, copying or
   * checking either one. An empty or null array is therefore entirely the delegate's case to
   * handle.
   */
  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
  {
    return this._delegate.applyDiffs(diffs);
  }

  /**
   * Returns the delegate's int as is and declares no checked exception, so the value cannot signal
   * a missing initialisation the way the VboInsufficientInitException getters can.
   */
  public int availStorageParams()
  {
    return this._delegate.availStorageParams();
  }

  /**
   * Returns nothing and declares no exception, so a caller gets no signal from the tie about what,
   * if anything, the delegate released.
   */
  public void cleanUp()
  {
    this._delegate.cleanUp();
  }

  public void clearIndexTableSpace()
    throws VboInsufficientInitException
  {
    this._delegate.clearIndexTableSpace();
  }

  public void clearLocalRollback()
    throws VboInsufficientInitException
  {
    this._delegate.clearLocalRollback();
  }

  /**
   * Declares the emSDK server exceptions ValidateException, DataSourceUpdateException and
   * InsufficientInitException. The updateDataSource method further down declares the Vbo-prefixed
   * counterparts instead. Both reach the delegate unchanged, so which exception family a caller
   * must catch depends on the entry point it uses.
   */
  public void commit(boolean validate)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._delegate.commit(validate);
  }

  /**
   * The int result is whatever the delegate computes for ver. The tie does not normalise it to -1,
   * 0 or 1, so callers should test only its sign.
   */
  public int compareDBVersionTo(String ver)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.compareDBVersionTo(ver);
  }

  public void compile()
    throws VdbSQLException, VdbLostConnectionException
  {
    this._delegate.compile();
  }

  public void considerFresh()
    throws VdbSQLException, VdbLostConnectionException
  {
    this._delegate.considerFresh();
  }

  public void doValidate()
    throws VboValidateException
  {
    this._delegate.doValidate();
  }

  /**
   * The SQL text goes to the delegate untouched, with no escaping, quoting or trimming. The
   * two-dimensional string result comes back exactly as the delegate built it.
   */
  public String[][] executeQuery(String sqlStmt)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQuery(sqlStmt);
  }

  /**
   * The bind values travel as their own array beside sqlStmt rather than being merged into the
   * statement text here. The array and the statement must therefore agree in number and order of
   * placeholders, as the delegate expects.
   */
  public String[][] executeQueryWithBinds(String sqlStmt, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQueryWithBinds(sqlStmt, binds);
  }

  /**
   * errorCode is a CORBA out holder. The delegate writes its value field and the caller reads it
   * after return, alongside the returned string, so callers should check both instead of relying
   * on the string alone.
   */
  public String generateReport(int isColumnsPresent, int formatOption, String name, IntHolder errorCode)
    throws VboInitFailureException
  {
    return this._delegate.generateReport(isColumnsPresent, formatOption, name, errorCode);
  }

  public String getAnalyzeSQL()
    throws VboInsufficientInitException
  {
    return this._delegate.getAnalyzeSQL();
  }

  public String getBufferPool()
    throws VboInsufficientInitException
  {
    return this._delegate.getBufferPool();
  }

  public boolean getBuildImmediate()
    throws VboInsufficientInitException
  {
    return this._delegate.getBuildImmediate();
  }

  /**
   * This is the only getter here that declares SessionNotFoundException, so callers must be ready
   * for the delegate to have no session. The setSession method further down forwards a VboServer
   * and a VdbCORBASession to the same delegate.
   */
  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return this._delegate.getCORBASession();
  }

  public boolean getCanUseLog()
    throws VboInsufficientInitException
  {
    return this._delegate.getCanUseLog();
  }

  public VbolSnapshotCapability[] getCapabilities()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getCapabilities();
  }

  public String getCompileState()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getCompileState();
  }

  public String getCreateJobScript()
    throws VboInsufficientInitException
  {
    return this._delegate.getCreateJobScript();
  }

  /**
   * Declares no checked exception, so the delegate cannot report VboInsufficientInitException
   * through this call. Only unchecked exceptions can escape it.
   */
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

  public String getEnableQueryRewrite()
    throws VboInsufficientInitException
  {
    return this._delegate.getEnableQueryRewrite();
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

  public String getGenShowSQLText()
    throws VboInsufficientInitException
  {
    return this._delegate.getGenShowSQLText();
  }

  public boolean getGlobalQueryRewrite()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getGlobalQueryRewrite();
  }

  public int getIndexFreeListGroups()
    throws VboInsufficientInitException
  {
    return this._delegate.getIndexFreeListGroups();
  }

  public int getIndexFreeLists()
    throws VboInsufficientInitException
  {
    return this._delegate.getIndexFreeLists();
  }

  /**
   * Extent size and extent unit are read by separate calls, getIndexIniExtent and
   * getIndexIniExtentUnit. A caller that needs both must make two requests, because the tie caches
   * nothing between them.
   */
  public int getIndexIniExtent()
    throws VboInsufficientInitException
  {
    return this._delegate.getIndexIniExtent();
  }

  public int getIndexIniExtentUnit()
    throws VboInsufficientInitException
  {
    return this._delegate.getIndexIniExtentUnit();
  }

  public int getIndexIniTrans()
    throws VboInsufficientInitException
  {
    return this._delegate.getIndexIniTrans();
  }

  public int getIndexMaxExtent()
    throws VboInsufficientInitException
  {
    return this._delegate.getIndexMaxExtent();
  }

  public int getIndexMaxTrans()
    throws VboInsufficientInitException
  {
    return this._delegate.getIndexMaxTrans();
  }

  public int getIndexMinExtent()
    throws VboInsufficientInitException
  {
    return this._delegate.getIndexMinExtent();
  }

  public int getIndexNextExtent()
    throws VboInsufficientInitException
  {
    return this._delegate.getIndexNextExtent();
  }

  public int getIndexNextExtentUnit()
    throws VboInsufficientInitException
  {
    return this._delegate.getIndexNextExtentUnit();
  }

  public int getIndexPctFree()
    throws VboInsufficientInitException
  {
    return this._delegate.getIndexPctFree();
  }

  public int getIndexPctIncrease()
    throws VboInsufficientInitException
  {
    return this._delegate.getIndexPctIncrease();
  }

  public int getIndexPctUsed()
    throws VboInsufficientInitException
  {
    return this._delegate.getIndexPctUsed();
  }

  public String getIndexTableSpace()
    throws VboInsufficientInitException
  {
    return this._delegate.getIndexTableSpace();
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

  public String getLastAnalyzeDate()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getLastAnalyzeDate();
  }

  public String getLastRefreshDate()
    throws VboInsufficientInitException
  {
    return this._delegate.getLastRefreshDate();
  }

  public String getLinkName()
    throws VboInsufficientInitException
  {
    return this._delegate.getLinkName();
  }

  /**
   * Forwards all five arguments in order. Swapping the two booleans asterisk and option would
   * still compile but would silently change what the delegate does, so their positions must match
   * the operations interface exactly.
   */
  public String[] getListOfMatchingAttributesIDL(String match, String valToSearch, int instances, boolean asterisk, boolean option)
  {
    return this._delegate.getListOfMatchingAttributesIDL(match, valToSearch, instances, asterisk, option);
  }

  public String getLocalRollbackSegment()
    throws VboInsufficientInitException
  {
    return this._delegate.getLocalRollbackSegment();
  }

  public String getMasterOwner()
    throws VboInsufficientInitException
  {
    return this._delegate.getMasterOwner();
  }

  public String getMasterRollbackSegment()
    throws VboInsufficientInitException
  {
    return this._delegate.getMasterRollbackSegment();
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

  public String getNLSTimestampFormat()
    throws VboInsufficientInitException
  {
    return this._delegate.getNLSTimestampFormat();
  }

  /**
   * Reads the name from the delegate, not from the name passed to the two-argument constructor, so
   * the two values can differ.
   */
  public String getName()
  {
    return this._delegate.getName();
  }

  public String getNextDate()
    throws VboInsufficientInitException
  {
    return this._delegate.getNextDate();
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
   * Returns the delegate's byte array without copying it and declares no exception. This is the
   * byte-array reader next to applyDiffs, which both takes and returns byte arrays.
   */
  public byte[] getObjectMods()
  {
    return this._delegate.getObjectMods();
  }

  public String getObjectName()
  {
    return this._delegate.getObjectName();
  }

  public boolean getOverrideDefaultLogging()
  {
    return this._delegate.getOverrideDefaultLogging();
  }

  /**
   * Hands back whatever string the delegate returns; the tie neither alters nor records it.
   */
  public String getPassword()
    throws VboInsufficientInitException
  {
    return this._delegate.getPassword();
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

  public String getRefreshGroup()
    throws VboInsufficientInitException
  {
    return this._delegate.getRefreshGroup();
  }

  public String getRefreshMode()
    throws VboInsufficientInitException
  {
    return this._delegate.getRefreshMode();
  }

  /**
   * Takes the same four arguments as refresh further down, in the same order, but declares no
   * checked exceptions at all. So producing the refresh text cannot raise the Vdb database errors
   * that refresh itself declares.
   */
  public String getRefreshSQL(String method, String rollbackSeg, boolean pushDeferredRPCs, boolean refreshAfterErrors)
  {
    return this._delegate.getRefreshSQL(method, rollbackSeg, pushDeferredRPCs, refreshAfterErrors);
  }

  public String getRefreshType()
    throws VboInsufficientInitException
  {
    return this._delegate.getRefreshType();
  }

  public String getRemoveWarning()
  {
    return this._delegate.getRemoveWarning();
  }

  public String getRole()
    throws VboInsufficientInitException
  {
    return this._delegate.getRole();
  }

  public boolean getRowID()
    throws VboInsufficientInitException
  {
    return this._delegate.getRowID();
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

  public String getServiceName()
    throws VboInsufficientInitException
  {
    return this._delegate.getServiceName();
  }

  /**
   * Declares both VboInsufficientInitException and the two Vdb exceptions, so callers must handle
   * the initialisation family and the database family from this one call.
   */
  public String getStaleness()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getStaleness();
  }

  public String getStartDate()
    throws VboInsufficientInitException
  {
    return this._delegate.getStartDate();
  }

  public String getSubQuery()
    throws VboInsufficientInitException
  {
    return this._delegate.getSubQuery();
  }

  public String getTablename()
    throws VboInsufficientInitException
  {
    return this._delegate.getTablename();
  }

  public String getTablespace()
    throws VboInsufficientInitException
  {
    return this._delegate.getTablespace();
  }

  public String getUpdateLog()
    throws VboInsufficientInitException
  {
    return this._delegate.getUpdateLog();
  }

  public boolean getUpdateable()
    throws VboInsufficientInitException
  {
    return this._delegate.getUpdateable();
  }

  public String getUpdatedLastRefreshDate()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getUpdatedLastRefreshDate();
  }

  public boolean getUsePrebuiltTable()
    throws VboInsufficientInitException
  {
    return this._delegate.getUsePrebuiltTable();
  }

  public String getUsername()
    throws VboInsufficientInitException
  {
    return this._delegate.getUsername();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  /**
   * init and initialize both take an int mode and forward it unchanged. They differ in the
   * declared exception: VboInitFailureException here and the emSDK InitFailureException on
   * initialize, and each reaches the delegate method of its own name.
   */
  public void init(int mode)
    throws VboInitFailureException
  {
    this._delegate.init(mode);
  }

  /**
   * The emSDK-typed twin of init. The mode value is not checked or mapped, so any range rule for
   * it lives in the delegate.
   */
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

  public boolean isIndexMaxExtentUnlimited()
    throws VboInsufficientInitException
  {
    return this._delegate.isIndexMaxExtentUnlimited();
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
   * optionId is a short, so a caller holding an int constant must cast it, and a value outside the
   * short range would wrap before it ever reaches the delegate.
   */
  public boolean isOptionSupported(short optionId)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.isOptionSupported(optionId);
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

  public boolean isTemplate()
  {
    return this._delegate.isTemplate();
  }

  /**
   * Takes the same four arguments as getRefreshSQL. Unlike that method, it declares the Vdb
   * database exceptions and returns nothing, so success is signalled only by the absence of an
   * exception.
   */
  public void refresh(String method, String rollbackSeg, boolean pushDeferredRPCs, boolean refreshAfterErrors)
    throws VdbSQLException, VdbLostConnectionException
  {
    this._delegate.refresh(method, rollbackSeg, pushDeferredRPCs, refreshAfterErrors);
  }

  /**
   * reinit and reinitialize take no arguments and mirror the init and initialize pair: the Vbo
   * exception here, and the emSDK exception on reinitialize.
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
   * remove and removeFromDataSource are separate delegate calls. This one declares the emSDK
   * DataSourceUpdateException, while removeFromDataSource declares VboDataSourceUpdateException.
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

  public void revert()
  {
    this._delegate.revert();
  }

  /**
   * Compares against a VboObject, while sameDataSourceObject below takes a ServerObject. The
   * argument is passed straight through, so a null object is the delegate's case to handle.
   */
  public boolean sameBaseObject(VboObject object)
  {
    return this._delegate.sameBaseObject(object);
  }

  public boolean sameDataSourceObject(ServerObject object)
  {
    return this._delegate.sameDataSourceObject(object);
  }

  public void setAnalyze(boolean analyze)
    throws VboInsufficientInitException
  {
    this._delegate.setAnalyze(analyze);
  }

  /**
   * Hands a whole VbolSnapshotDefaults structure to the delegate in one call. Unlike the
   * individual attribute setters, it declares no VboInsufficientInitException.
   */
  public void setAttributes(VbolSnapshotDefaults defaults)
  {
    this._delegate.setAttributes(defaults);
  }

  public void setBufferPool(String pool)
    throws VboInsufficientInitException
  {
    this._delegate.setBufferPool(pool);
  }

  public void setBuildImmediate(boolean build)
    throws VboInsufficientInitException
  {
    this._delegate.setBuildImmediate(build);
  }

  public void setCache(boolean newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setCache(newVal);
  }

  /**
   * The Enable setters, such as this one, setLoggingEnable and setMonitoringEnable, declare no
   * checked exception. The matching value setters, such as setCache, declare
   * VboInsufficientInitException, and each is a separate delegate call.
   */
  public void setCacheEnable(boolean enable)
  {
    this._delegate.setCacheEnable(enable);
  }

  public void setCanUseLog(boolean enable)
    throws VboInsufficientInitException
  {
    this._delegate.setCanUseLog(enable);
  }

  public void setCompressionChanged(boolean newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setCompressionChanged(newVal);
  }

  public void setCompressionEnabled(boolean newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setCompressionEnabled(newVal);
  }

  public void setDefaultTableSpace()
    throws VboInsufficientInitException
  {
    this._delegate.setDefaultTableSpace();
  }

  /**
   * A value and its default flag, setDegree and setDegreeDefault, are forwarded by separate calls.
   * A caller changing both makes two requests in whatever order it chooses, and the tie does
   * nothing to combine them.
   */
  public void setDegree(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setDegree(newVal);
  }

  public void setDegreeDefault(boolean newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setDegreeDefault(newVal);
  }

  public void setEnableQueryRewrite(String sQR)
    throws VboInsufficientInitException
  {
    this._delegate.setEnableQueryRewrite(sQR);
  }

  public void setForceRebuild(boolean newVal)
  {
    this._delegate.setForceRebuild(newVal);
  }

  public void setFreeListGroups(int freeListGroups)
    throws VboInsufficientInitException
  {
    this._delegate.setFreeListGroups(freeListGroups);
  }

  public void setFreeLists(int freeLists)
    throws VboInsufficientInitException
  {
    this._delegate.setFreeLists(freeLists);
  }

  public void setIndexFreeListGroups(int indexFreeListGroups)
    throws VboInsufficientInitException
  {
    this._delegate.setIndexFreeListGroups(indexFreeListGroups);
  }

  public void setIndexFreeLists(int freeLists)
    throws VboInsufficientInitException
  {
    this._delegate.setIndexFreeLists(freeLists);
  }

  public void setIndexIniExtent(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setIndexIniExtent(newVal);
  }

  public void setIndexIniExtentUnit(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setIndexIniExtentUnit(newVal);
  }

  public void setIndexIniTrans(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setIndexIniTrans(newVal);
  }

  /**
   * The maximum extent and its unlimited flag are set through two independent calls,
   * setIndexMaxExtent and setIndexMaxExtentUnlimited; the tie does not relate one to the other.
   */
  public void setIndexMaxExtent(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setIndexMaxExtent(newVal);
  }

  public void setIndexMaxExtentUnlimited(boolean newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setIndexMaxExtentUnlimited(newVal);
  }

  public void setIndexMaxTrans(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setIndexMaxTrans(newVal);
  }

  public void setIndexMinExtent(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setIndexMinExtent(newVal);
  }

  public void setIndexNextExtent(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setIndexNextExtent(newVal);
  }

  public void setIndexNextExtentUnit(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setIndexNextExtentUnit(newVal);
  }

  public void setIndexPctFree(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setIndexPctFree(newVal);
  }

  public void setIndexPctIncrease(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setIndexPctIncrease(newVal);
  }

  public void setIndexPctUsed(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setIndexPctUsed(newVal);
  }

  public void setIndexTableSpace(String newValue)
    throws VboInsufficientInitException
  {
    this._delegate.setIndexTableSpace(newValue);
  }

  public void setIniExtent(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setIniExtent(newVal);
  }

  public void setIniExtentUnit(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setIniExtentUnit(newVal);
  }

  public void setIniTrans(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setIniTrans(newVal);
  }

  public void setInstances(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setInstances(newVal);
  }

  public void setInstancesDefault(boolean newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setInstancesDefault(newVal);
  }

  public void setLastRefreshDate(String date)
    throws VboInsufficientInitException
  {
    this._delegate.setLastRefreshDate(date);
  }

  public void setLinkName(String newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setLinkName(newVal);
  }

  public void setLocalRollback(String newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setLocalRollback(newVal);
  }

  public void setLogging(boolean enable)
    throws VboInsufficientInitException
  {
    this._delegate.setLogging(enable);
  }

  public void setLoggingEnable(boolean enableLogging)
  {
    this._delegate.setLoggingEnable(enableLogging);
  }

  public void setMasterOwner(String newValue)
    throws VboInsufficientInitException
  {
    this._delegate.setMasterOwner(newValue);
  }

  public void setMasterRollback(String newValue)
    throws VboInsufficientInitException
  {
    this._delegate.setMasterRollback(newValue);
  }

  public void setMasterTable(String newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setMasterTable(newVal);
  }

  public void setMaxExtent(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setMaxExtent(newVal);
  }

  public void setMaxExtentUnlimited(boolean newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setMaxExtentUnlimited(newVal);
  }

  public void setMaxTrans(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setMaxTrans(newVal);
  }

  public void setMinExtent(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setMinExtent(newVal);
  }

  public void setMonitoring(boolean monitor)
    throws VboInsufficientInitException
  {
    this._delegate.setMonitoring(monitor);
  }

  public void setMonitoringEnable(boolean enable)
  {
    this._delegate.setMonitoringEnable(enable);
  }

  /**
   * Changes only the delegate's name. The name given to the skeleton constructor is untouched,
   * which is why getName can differ from it.
   */
  public void setName(String name)
  {
    this._delegate.setName(name);
  }

  public void setNextDate(String nextDate)
    throws VboInsufficientInitException
  {
    this._delegate.setNextDate(nextDate);
  }

  public void setNextExtent(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setNextExtent(newVal);
  }

  public void setNextExtentUnit(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setNextExtentUnit(newVal);
  }

  /**
   * The array reference is passed straight to the delegate without copying, so changes the caller
   * makes to it afterwards are visible to the delegate when it is called in-process.
   */
  public void setObjectList(String[] ObjectList)
  {
    this._delegate.setObjectList(ObjectList);
  }

  public void setObjectName(String ObjectName)
  {
    this._delegate.setObjectName(ObjectName);
  }

  public void setOverrideDefaultLogging(boolean val)
  {
    this._delegate.setOverrideDefaultLogging(val);
  }

  public void setParallel(boolean newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setParallel(newVal);
  }

  public void setParallelEnable(boolean enable)
  {
    this._delegate.setParallelEnable(enable);
  }

  public void setPctFree(int PctFree)
    throws VboInsufficientInitException
  {
    this._delegate.setPctFree(PctFree);
  }

  public void setPctIncrease(int newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setPctIncrease(newVal);
  }

  public void setPctUsed(int PctUsed)
    throws VboInsufficientInitException
  {
    this._delegate.setPctUsed(PctUsed);
  }

  public void setPrefixLen(int PrefixLen)
    throws VboInsufficientInitException
  {
    this._delegate.setPrefixLen(PrefixLen);
  }

  public void setPrefixLenDefault(boolean newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setPrefixLenDefault(newVal);
  }

  public void setRefreshGroup(String rGroup)
    throws VboInsufficientInitException
  {
    this._delegate.setRefreshGroup(rGroup);
  }

  public void setRefreshMethodEnable(boolean enable)
  {
    this._delegate.setRefreshMethodEnable(enable);
  }

  public void setRefreshMode(String rMode)
    throws VboInsufficientInitException
  {
    this._delegate.setRefreshMode(rMode);
  }

  public void setRefreshModeEnable(boolean enable)
  {
    this._delegate.setRefreshModeEnable(enable);
  }

  public void setRefreshType(String rType)
    throws VboInsufficientInitException
  {
    this._delegate.setRefreshType(rType);
  }

  public void setRefreshTypeEnable(boolean enable)
  {
    this._delegate.setRefreshTypeEnable(enable);
  }

  public void setRowID(boolean useRowID)
    throws VboInsufficientInitException
  {
    this._delegate.setRowID(useRowID);
  }

  public void setSchemaName(String schemaName)
  {
    this._delegate.setSchemaName(schemaName);
  }

  /**
   * Forwards both the VboServer and the VdbCORBASession in one call. getCORBASession above reads
   * back through the same delegate.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    this._delegate.setSession(server, session);
  }

  public void setStartDate(String startDate)
    throws VboInsufficientInitException
  {
    this._delegate.setStartDate(startDate);
  }

  public void setSubQuery(String newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setSubQuery(newVal);
  }

  public void setTableName(String tableName)
    throws VboInsufficientInitException
  {
    this._delegate.setTableName(tableName);
  }

  public void setTablespace(String tableSpace)
    throws VboInsufficientInitException
  {
    this._delegate.setTablespace(tableSpace);
  }

  public void setUpdateLog(String ulog)
    throws VboInsufficientInitException
  {
    this._delegate.setUpdateLog(ulog);
  }

  public void setUpdateable(boolean newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setUpdateable(newVal);
  }

  public void setUseIndex(boolean newVal)
    throws VboInsufficientInitException
  {
    this._delegate.setUseIndex(newVal);
  }

  /**
   * The reader for this flag is useMVStorageSettingForIndex near the end of the class, not a
   * get-prefixed method. Neither of the two declares an exception.
   */
  public void setUseMVStorageSettingForIndex(boolean newVal)
  {
    this._delegate.setUseMVStorageSettingForIndex(newVal);
  }

  public void setUsePrebuiltTable(boolean useit)
    throws VboInsufficientInitException
  {
    this._delegate.setUsePrebuiltTable(useit);
  }

  /**
   * Declares VboValidateException, VboDataSourceUpdateException and VboInsufficientInitException,
   * the Vbo counterparts of the three exceptions on commit. The newTxn flag is forwarded without
   * interpretation.
   */
  public void updateDataSource(boolean newTxn)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._delegate.updateDataSource(newTxn);
  }

  /**
   * Reads the value set by setUseMVStorageSettingForIndex through the same delegate, with no
   * caching in the tie.
   */
  public boolean useMVStorageSettingForIndex()
  {
    return this._delegate.useMVStorageSettingForIndex();
  }

  public void useSimpleDiff(boolean use_simplediff)
  {
    this._delegate.useSimpleDiff(use_simplediff);
  }

  /**
   * Returns an int rather than a boolean, exactly as the delegate delivers it. The tie does not
   * map it to true or false, so callers must compare it against the values the delegate defines.
   */
  public int userHasSYSDBAPrivilege()
  {
    return this._delegate.userHasSYSDBAPrivilege();
  }
}
