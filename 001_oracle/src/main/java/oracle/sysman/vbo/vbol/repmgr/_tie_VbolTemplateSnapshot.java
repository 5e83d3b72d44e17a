/*
 * Exposes a VbolTemplateSnapshotOperations object through the _VbolTemplateSnapshotImplBase type
 * by forwarding each public call to the held delegate with the same arguments, then returning the
 * delegate's result or letting its exception propagate unchanged. The only state is the private
 * _delegate field, which is set in a constructor and never reassigned in this class. As a result,
 * every call on one wrapper reaches the same delegate and shares whatever state that delegate
 * keeps. The wrapper enforces no call order of its own. Any ordering, such as initializing before
 * the getters that declare VboInsufficientInitException, is left entirely to the delegate.
 */
package oracle.sysman.vbo.vbol.repmgr;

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
 * Holds no logic beyond forwarding, so changing behaviour means changing the delegate. Each
 * signature and throws clause here mirrors the delegate's, so a checked exception added to a
 * delegate method needs a matching throws clause here or this class will not compile.
 */
public class _tie_VbolTemplateSnapshot extends _VbolTemplateSnapshotImplBase
{
  /* constructors */

  public _tie_VbolTemplateSnapshot(VbolTemplateSnapshotOperations delegate)
  {
    // Callers must pass a non-null delegate. Nothing checks it here, and a null would only appear
    // as a NullPointerException on the first forwarded call.
    this._delegate = delegate;
  }

  public _tie_VbolTemplateSnapshot(VbolTemplateSnapshotOperations delegate, String name)
  {
    // Java requires the super call first, so _delegate is still null while the base constructor
    // runs with the given name. The one-argument constructor above relies on the base class's
    // no-argument constructor instead.
    super(name);
    this._delegate = delegate;
  }

  /* methods */

  public VbolTemplateSnapshotOperations _delegate()
  {
      // Returns the same reference the constructor stored. Calls made on it directly bypass this
      // wrapper but act on the same underlying object.
      return _delegate;
  }

  public void analyze()
    throws VdbSQLException, VdbLostConnectionException
  {
    // Like every method in this class, adds no work before or after the call. VdbSQLException and
    // VdbLostConnectionException thrown by the delegate reach the caller as they are.
    _delegate.analyze();
  }

  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
  {
    // The diffs array goes to the delegate as the same reference, and the returned array comes
    // back likewise; this wrapper neither copies nor inspects either one.
    return _delegate.applyDiffs(diffs);
  }

  public int availStorageParams()
  {
    // The int is the delegate's value, passed back without any range check or conversion here.
    return _delegate.availStorageParams();
  }

  public void cleanUp()
  {
    // Declares no checked exception, so a failure in the delegate can only surface here as an
    // unchecked exception.
    _delegate.cleanUp();
  }

  public void clearIndexTableSpace()
    throws VboInsufficientInitException
  {
    _delegate.clearIndexTableSpace();
  }

  public void clearLocalRollback()
    throws VboInsufficientInitException
  {
    _delegate.clearLocalRollback();
  }

  public void commit(boolean validate)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    // Declares the emSDK server exception types, while updateDataSource further down declares the
    // Vbo types. Each forwards to its own delegate method, and this wrapper maps no exception of
    // one family onto the other.
    _delegate.commit(validate);
  }

  public int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The comparison result is whatever int the delegate computes; this method does not normalise
    // it to -1, 0 or 1.
    return _delegate.compareDBVersionTo(version);
  }

  public void compile()
    throws VdbSQLException, VdbLostConnectionException
  {
    _delegate.compile();
  }

  public void considerFresh()
    throws VdbSQLException, VdbLostConnectionException
  {
    _delegate.considerFresh();
  }

  public void doValidate()
    throws VboValidateException
  {
    // Only VboValidateException is declared, so any other checked failure would need the
    // delegate's signature to change first.
    _delegate.doValidate();
  }

  public String[][] executeQuery(String sql)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The String[][] result is returned exactly as the delegate built it, including a null or
    // empty array if the delegate yields one.
    return _delegate.executeQuery(sql);
  }

  public String[][] executeQueryWithBinds(String sql, String[]binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The sql text and the binds array are forwarded in that order. This wrapper does not check
    // that the number of binds matches anything in the SQL.
    return _delegate.executeQueryWithBinds(sql,binds);
  }

  public String generateReport(int isColumnsPresent, int flags, String newLine, IntHolder errorCode)
    throws VboInitFailureException
  {
    // errorCode is an org.omg.CORBA.IntHolder, the standard CORBA holder for an int out parameter.
    // The delegate can therefore report a code by setting errorCode.value alongside the returned
    // string. All four arguments keep their positions.
    return _delegate.generateReport(isColumnsPresent,flags,newLine,errorCode);
  }

  public String getAnalyzeSQL()
    throws VboInsufficientInitException
  {
    return _delegate.getAnalyzeSQL();
  }

  public String getBufferPool()
    throws VboInsufficientInitException
  {
    return _delegate.getBufferPool();
  }

  public boolean getBuildImmediate()
    throws VboInsufficientInitException
  {
    return _delegate.getBuildImmediate();
  }

  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    // SessionNotFoundException from the delegate propagates unchanged; this method does not create
    // a session when none is found.
    return _delegate.getCORBASession();
  }

  public boolean getCanUseLog()
    throws VboInsufficientInitException
  {
    return _delegate.getCanUseLog();
  }

  public VbolSnapshotCapability[] getCapabilities()
    throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.getCapabilities();
  }

  public String[] getColumns()
  {
    // Unlike most getters in this class, declares no checked exception, so callers need no handler
    // for VboInsufficientInitException here.
    return _delegate.getColumns();
  }

  public String getCompileState()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    // Declares the insufficient-init exception together with both database exceptions, so callers
    // must handle all three checked types.
    return _delegate.getCompileState();
  }

  public String getCreateJobScript()
    throws VboInsufficientInitException
  {
    return _delegate.getCreateJobScript();
  }

  public String getDBName()
  {
    return _delegate.getDBName();
  }

  /**
   * The option string is passed through unchanged, and the boolean answer is entirely the
   * delegate's.
   */
  public boolean getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.getDBProductOption(option);
  }

  public String getDBUsername()
  {
    return _delegate.getDBUsername();
  }

  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.getDBVersion();
  }

  public int getDefaultMaxExtentValue()
    throws VboInsufficientInitException
  {
    return _delegate.getDefaultMaxExtentValue();
  }

  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    return _delegate.getDefinitionText();
  }

  public int getDegree()
    throws VboInsufficientInitException
  {
    return _delegate.getDegree();
  }

  public String getEnableQueryRewrite()
    throws VboInsufficientInitException
  {
    return _delegate.getEnableQueryRewrite();
  }

  public boolean getForceRebuild()
  {
    // Pairs with setForceRebuild further down. Neither declares a checked exception, and both
    // reach the same delegate.
    return _delegate.getForceRebuild();
  }

  public int getFreeListGroups()
    throws VboInsufficientInitException
  {
    return _delegate.getFreeListGroups();
  }

  public int getFreeLists()
    throws VboInsufficientInitException
  {
    return _delegate.getFreeLists();
  }

  public String getGenShowSQLText()
    throws VboInsufficientInitException
  {
    return _delegate.getGenShowSQLText();
  }

  public boolean getGlobalQueryRewrite()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    // Declares the database exceptions as well as the insufficient-init one, so reading this value
    // can fail on a lost connection.
    return _delegate.getGlobalQueryRewrite();
  }

  public int getIndexFreeListGroups()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexFreeListGroups();
  }

  public int getIndexFreeLists()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexFreeLists();
  }

  public int getIndexIniExtent()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexIniExtent();
  }

  public int getIndexIniExtentUnit()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexIniExtentUnit();
  }

  public int getIndexIniTrans()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexIniTrans();
  }

  public int getIndexMaxExtent()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexMaxExtent();
  }

  public int getIndexMaxTrans()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexMaxTrans();
  }

  public int getIndexMinExtent()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexMinExtent();
  }

  public int getIndexNextExtent()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexNextExtent();
  }

  public int getIndexNextExtentUnit()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexNextExtentUnit();
  }

  public int getIndexPctFree()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexPctFree();
  }

  public int getIndexPctIncrease()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexPctIncrease();
  }

  public int getIndexPctUsed()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexPctUsed();
  }

  public String getIndexTableSpace()
    throws VboInsufficientInitException
  {
    return _delegate.getIndexTableSpace();
  }

  public int getIniExtent()
    throws VboInsufficientInitException
  {
    return _delegate.getIniExtent();
  }

  public int getIniExtentUnit()
    throws VboInsufficientInitException
  {
    return _delegate.getIniExtentUnit();
  }

  public int getIniTrans()
    throws VboInsufficientInitException
  {
    return _delegate.getIniTrans();
  }

  public int getInstances()
    throws VboInsufficientInitException
  {
    return _delegate.getInstances();
  }

  public String getLastAnalyzeDate()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    // Along with getCompileState, getGlobalQueryRewrite and getStaleness, one of the getters that
    // declares database exceptions in addition to the insufficient-init one.
    return _delegate.getLastAnalyzeDate();
  }

  public String getLastRefreshDate()
    throws VboInsufficientInitException
  {
    return _delegate.getLastRefreshDate();
  }

  public String getLinkName()
    throws VboInsufficientInitException
  {
    return _delegate.getLinkName();
  }

  public String[] getListOfMatchingAttributesIDL(String filter, String attribute, int type, boolean flag, boolean otherFlag)
  {
    // All five arguments are forwarded in the same order. flag and otherFlag are positional
    // booleans, so swapping them at a call site still compiles but changes what the delegate
    // receives.
    return _delegate.getListOfMatchingAttributesIDL(filter,attribute,type,flag,otherFlag);
  }

  public String getLocalRollbackSegment()
    throws VboInsufficientInitException
  {
    return _delegate.getLocalRollbackSegment();
  }

  public String getMasterOwner()
    throws VboInsufficientInitException
  {
    return _delegate.getMasterOwner();
  }

  public String getMasterRollbackSegment()
    throws VboInsufficientInitException
  {
    return _delegate.getMasterRollbackSegment();
  }

  public String getMasterTable()
    throws VboInsufficientInitException
  {
    return _delegate.getMasterTable();
  }

  public int getMaxExtent()
    throws VboInsufficientInitException
  {
    return _delegate.getMaxExtent();
  }

  public int getMaxTrans()
    throws VboInsufficientInitException
  {
    return _delegate.getMaxTrans();
  }

  public int getMinExtent()
    throws VboInsufficientInitException
  {
    return _delegate.getMinExtent();
  }

  public String getNLSTimestampFormat()
    throws VboInsufficientInitException
  {
    return _delegate.getNLSTimestampFormat();
  }

  public String getName()
  {
    return _delegate.getName();
  }

  public String getNextDate()
    throws VboInsufficientInitException
  {
    return _delegate.getNextDate();
  }

  public int getNextExtent()
    throws VboInsufficientInitException
  {
    return _delegate.getNextExtent();
  }

  public int getNextExtentUnit()
    throws VboInsufficientInitException
  {
    return _delegate.getNextExtentUnit();
  }

  public byte[] getObjectMods()
  {
    // The byte array is the delegate's own return value, handed back with no copy made here.
    return _delegate.getObjectMods();
  }

  public String getObjectName()
  {
    return _delegate.getObjectName();
  }

  public String getOriginalName()
  {
    return _delegate.getOriginalName();
  }

  public String getOriginalSchema()
  {
    return _delegate.getOriginalSchema();
  }

  public boolean getOverrideDefaultLogging()
  {
    return _delegate.getOverrideDefaultLogging();
  }

  public String getPassword()
    throws VboInsufficientInitException
  {
    return _delegate.getPassword();
  }

  public int getPctFree()
    throws VboInsufficientInitException
  {
    return _delegate.getPctFree();
  }

  public int getPctIncrease()
    throws VboInsufficientInitException
  {
    return _delegate.getPctIncrease();
  }

  public int getPctUsed()
    throws VboInsufficientInitException
  {
    return _delegate.getPctUsed();
  }

  public int getPrefixLen()
    throws VboInsufficientInitException
  {
    return _delegate.getPrefixLen();
  }

  public String getRefreshGroup()
    throws VboInsufficientInitException
  {
    return _delegate.getRefreshGroup();
  }

  public String getRefreshMode()
    throws VboInsufficientInitException
  {
    return _delegate.getRefreshMode();
  }

  public String getRefreshSQL(String schema, String name, boolean flag, boolean otherFlag)
  {
    // Takes the same four parameters, in the same order, as refresh further down. Both forward
    // them unchanged, so a call site can reuse one argument list for either method.
    return _delegate.getRefreshSQL(schema,name,flag,otherFlag);
  }

  public String getRefreshType()
    throws VboInsufficientInitException
  {
    return _delegate.getRefreshType();
  }

  public String getRemoveWarning()
  {
    return _delegate.getRemoveWarning();
  }

  public String getRole()
    throws VboInsufficientInitException
  {
    return _delegate.getRole();
  }

  public boolean getRowID()
    throws VboInsufficientInitException
  {
    return _delegate.getRowID();
  }

  public String getSQLText()
    throws VboInsufficientInitException
  {
    return _delegate.getSQLText();
  }

  public String getSchemaName()
  {
    return _delegate.getSchemaName();
  }

  public String getServiceName()
    throws VboInsufficientInitException
  {
    return _delegate.getServiceName();
  }

  public String getStaleness()
    throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException
  {
    return _delegate.getStaleness();
  }

  public String getStartDate()
    throws VboInsufficientInitException
  {
    return _delegate.getStartDate();
  }

  public String getSubQuery()
    throws VboInsufficientInitException
  {
    return _delegate.getSubQuery();
  }

  public String getTablename()
    throws VboInsufficientInitException
  {
    return _delegate.getTablename();
  }

  public String getTablespace()
    throws VboInsufficientInitException
  {
    return _delegate.getTablespace();
  }

  public String getUpdateLog()
    throws VboInsufficientInitException
  {
    return _delegate.getUpdateLog();
  }

  public boolean getUpdateable()
    throws VboInsufficientInitException
  {
    return _delegate.getUpdateable();
  }

  public String getUpdatedLastRefreshDate()
    throws VdbSQLException, VdbLostConnectionException
  {
    // Unlike getLastRefreshDate, declares database exceptions rather than
    // VboInsufficientInitException.
    return _delegate.getUpdatedLastRefreshDate();
  }

  public boolean getUsePrebuiltTable()
    throws VboInsufficientInitException
  {
    return _delegate.getUsePrebuiltTable();
  }

  public String getUsername()
    throws VboInsufficientInitException
  {
    return _delegate.getUsername();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return _delegate.hasAdditionalDbappsPrivs();
  }

  public void init(int flags)
    throws VboInitFailureException
  {
    // Reports failure as VboInitFailureException, while initialize below reports
    // InitFailureException. Each forwards flags unchanged to the delegate method of the same name.
    _delegate.init(flags);
  }

  public void initialize(int flags)
    throws InitFailureException
  {
    // A separate delegate call from init: calling one does not invoke the other through this
    // wrapper.
    _delegate.initialize(flags);
  }

  public boolean isBatchUpdateMode()
  {
    return _delegate.isBatchUpdateMode();
  }

  public boolean isCache()
    throws VboInsufficientInitException
  {
    return _delegate.isCache();
  }

  public boolean isCompressionChanged()
    throws VboInsufficientInitException
  {
    return _delegate.isCompressionChanged();
  }

  public boolean isCompressionEnabled()
    throws VboInsufficientInitException
  {
    return _delegate.isCompressionEnabled();
  }

  public boolean isCreating()
  {
    return _delegate.isCreating();
  }

  public boolean isDegreeDefault()
    throws VboInsufficientInitException
  {
    return _delegate.isDegreeDefault();
  }

  public boolean isIndexMaxExtentUnlimited()
    throws VboInsufficientInitException
  {
    return _delegate.isIndexMaxExtentUnlimited();
  }

  public boolean isInstancesDefault()
    throws VboInsufficientInitException
  {
    return _delegate.isInstancesDefault();
  }

  public boolean isLogging()
    throws VboInsufficientInitException
  {
    return _delegate.isLogging();
  }

  public boolean isMaxExtentUnlimited()
    throws VboInsufficientInitException
  {
    return _delegate.isMaxExtentUnlimited();
  }

  public boolean isModified()
  {
    return _delegate.isModified();
  }

  public boolean isMonitoring()
    throws VboInsufficientInitException
  {
    return _delegate.isMonitoring();
  }

  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The short option code reaches the delegate unchanged, with no widening or lookup here.
    return _delegate.isOptionSupported(option);
  }

  public boolean isParallel()
    throws VboInsufficientInitException
  {
    return _delegate.isParallel();
  }

  public boolean isPartitioned()
    throws VboInsufficientInitException
  {
    return _delegate.isPartitioned();
  }

  public boolean isPrefixLenDefault()
    throws VboInsufficientInitException
  {
    return _delegate.isPrefixLenDefault();
  }

  public boolean isPrimaryKeyExist(String owner, String table)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The owner and table are forwarded in that order; swapping them still compiles, since both
    // are strings.
    return _delegate.isPrimaryKeyExist(owner,table);
  }

  public boolean isTemplate()
  {
    return _delegate.isTemplate();
  }

  public boolean isUpdateable()
    throws VdbSQLException, VdbLostConnectionException
  {
    return _delegate.isUpdateable();
  }

  public void refresh(String schema, String name, boolean flag, boolean otherFlag)
    throws VdbSQLException, VdbLostConnectionException
  {
    // Forwards schema, name and both flags positionally, as getRefreshSQL does.
    _delegate.refresh(schema,name,flag,otherFlag);
  }

  public void reinit()
    throws VboInitFailureException
  {
    // Like init and initialize, reinit and reinitialize are separate forwards that differ only in
    // the exception type they declare.
    _delegate.reinit();
  }

  public void reinitialize()
    throws InitFailureException
  {
    _delegate.reinitialize();
  }

  public void remove()
    throws DataSourceUpdateException
  {
    // remove declares DataSourceUpdateException, while removeFromDataSource below declares
    // VboDataSourceUpdateException. Each reaches its own delegate method.
    _delegate.remove();
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    _delegate.removeFromDataSource();
  }

  public void revert()
  {
    // Declares no checked exception, so whatever the delegate does to restore state cannot report
    // a checked failure through this method.
    _delegate.revert();
  }

  public boolean sameBaseObject(VboObject other)
  {
    // other is passed as given. If it is itself a wrapper, the delegate compares against that
    // wrapper object rather than against the object it holds.
    return _delegate.sameBaseObject(other);
  }

  public boolean sameDataSourceObject(ServerObject other)
  {
    // As with sameBaseObject, the whole comparison is left to the delegate.
    return _delegate.sameDataSourceObject(other);
  }

  public void setAnalyze(boolean analyze)
    throws VboInsufficientInitException
  {
    _delegate.setAnalyze(analyze);
  }

  public void setAttributes(VbolSnapshotDefaults defaults)
  {
    // The defaults object is handed over as the same reference; this wrapper neither copies nor
    // validates it.
    _delegate.setAttributes(defaults);
  }

  public void setBufferPool(String bufferPool)
    throws VboInsufficientInitException
  {
    _delegate.setBufferPool(bufferPool);
  }

  public void setBuildImmediate(boolean buildImmediate)
    throws VboInsufficientInitException
  {
    _delegate.setBuildImmediate(buildImmediate);
  }

  public void setCache(boolean cache)
    throws VboInsufficientInitException
  {
    _delegate.setCache(cache);
  }

  public void setCacheEnable(boolean enable)
  {
    // Unlike setCache, declares no checked exception. The same split applies to the other Enable
    // setters in this class, such as setLoggingEnable and setParallelEnable.
    _delegate.setCacheEnable(enable);
  }

  public void setCanUseLog(boolean canUseLog)
    throws VboInsufficientInitException
  {
    _delegate.setCanUseLog(canUseLog);
  }

  public void setColumns(String[]columns)
  {
    // The columns array reference goes to the delegate unchanged, so the wrapper keeps no copy of
    // its own.
    _delegate.setColumns(columns);
  }

  public void setCompressionChanged(boolean changed)
    throws VboInsufficientInitException
  {
    _delegate.setCompressionChanged(changed);
  }

  public void setCompressionEnabled(boolean enabled)
    throws VboInsufficientInitException
  {
    _delegate.setCompressionEnabled(enabled);
  }

  public void setDefaultTableSpace()
    throws VboInsufficientInitException
  {
    // Takes no argument. Choosing the tablespace to use is entirely the delegate's work.
    _delegate.setDefaultTableSpace();
  }

  public void setDegree(int degree)
    throws VboInsufficientInitException
  {
    _delegate.setDegree(degree);
  }

  public void setDegreeDefault(boolean isDefault)
    throws VboInsufficientInitException
  {
    _delegate.setDegreeDefault(isDefault);
  }

  public void setEnableQueryRewrite(String enableQueryRewrite)
    throws VboInsufficientInitException
  {
    _delegate.setEnableQueryRewrite(enableQueryRewrite);
  }

  public void setForceRebuild(boolean forceRebuild)
  {
    _delegate.setForceRebuild(forceRebuild);
  }

  public void setFreeListGroups(int freeListGroups)
    throws VboInsufficientInitException
  {
    _delegate.setFreeListGroups(freeListGroups);
  }

  public void setFreeLists(int freeLists)
    throws VboInsufficientInitException
  {
    _delegate.setFreeLists(freeLists);
  }

  public void setIndexFreeListGroups(int freeListGroups)
    throws VboInsufficientInitException
  {
    _delegate.setIndexFreeListGroups(freeListGroups);
  }

  public void setIndexFreeLists(int freeLists)
    throws VboInsufficientInitException
  {
    _delegate.setIndexFreeLists(freeLists);
  }

  public void setIndexIniExtent(int iniExtent)
    throws VboInsufficientInitException
  {
    _delegate.setIndexIniExtent(iniExtent);
  }

  public void setIndexIniExtentUnit(int unit)
    throws VboInsufficientInitException
  {
    _delegate.setIndexIniExtentUnit(unit);
  }

  public void setIndexIniTrans(int iniTrans)
    throws VboInsufficientInitException
  {
    _delegate.setIndexIniTrans(iniTrans);
  }

  public void setIndexMaxExtent(int maxExtent)
    throws VboInsufficientInitException
  {
    _delegate.setIndexMaxExtent(maxExtent);
  }

  public void setIndexMaxExtentUnlimited(boolean unlimited)
    throws VboInsufficientInitException
  {
    _delegate.setIndexMaxExtentUnlimited(unlimited);
  }

  public void setIndexMaxTrans(int maxTrans)
    throws VboInsufficientInitException
  {
    _delegate.setIndexMaxTrans(maxTrans);
  }

  public void setIndexMinExtent(int minExtent)
    throws VboInsufficientInitException
  {
    _delegate.setIndexMinExtent(minExtent);
  }

  public void setIndexNextExtent(int nextExtent)
    throws VboInsufficientInitException
  {
    _delegate.setIndexNextExtent(nextExtent);
  }

  public void setIndexNextExtentUnit(int unit)
    throws VboInsufficientInitException
  {
    _delegate.setIndexNextExtentUnit(unit);
  }

  public void setIndexPctFree(int pctFree)
    throws VboInsufficientInitException
  {
    _delegate.setIndexPctFree(pctFree);
  }

  public void setIndexPctIncrease(int pctIncrease)
    throws VboInsufficientInitException
  {
    _delegate.setIndexPctIncrease(pctIncrease);
  }

  public void setIndexPctUsed(int pctUsed)
    throws VboInsufficientInitException
  {
    _delegate.setIndexPctUsed(pctUsed);
  }

  public void setIndexTableSpace(String tableSpace)
    throws VboInsufficientInitException
  {
    _delegate.setIndexTableSpace(tableSpace);
  }

  public void setIniExtent(int iniExtent)
    throws VboInsufficientInitException
  {
    _delegate.setIniExtent(iniExtent);
  }

  public void setIniExtentUnit(int unit)
    throws VboInsufficientInitException
  {
    _delegate.setIniExtentUnit(unit);
  }

  public void setIniTrans(int iniTrans)
    throws VboInsufficientInitException
  {
    _delegate.setIniTrans(iniTrans);
  }

  public void setInstances(int instances)
    throws VboInsufficientInitException
  {
    _delegate.setInstances(instances);
  }

  public void setInstancesDefault(boolean isDefault)
    throws VboInsufficientInitException
  {
    _delegate.setInstancesDefault(isDefault);
  }

  public void setLastRefreshDate(String date)
    throws VboInsufficientInitException
  {
    _delegate.setLastRefreshDate(date);
  }

  public void setLinkName(String linkName)
    throws VboInsufficientInitException
  {
    _delegate.setLinkName(linkName);
  }

  public void setLocalRollback(String rollbackSegment)
    throws VboInsufficientInitException
  {
    _delegate.setLocalRollback(rollbackSegment);
  }

  public void setLogging(boolean logging)
    throws VboInsufficientInitException
  {
    _delegate.setLogging(logging);
  }

  public void setLoggingEnable(boolean enable)
  {
    _delegate.setLoggingEnable(enable);
  }

  public void setMasterOwner(String owner)
    throws VboInsufficientInitException
  {
    _delegate.setMasterOwner(owner);
  }

  public void setMasterRollback(String rollbackSegment)
    throws VboInsufficientInitException
  {
    _delegate.setMasterRollback(rollbackSegment);
  }

  public void setMasterTable(String table)
    throws VboInsufficientInitException
  {
    _delegate.setMasterTable(table);
  }

  public void setMaxExtent(int maxExtent)
    throws VboInsufficientInitException
  {
    _delegate.setMaxExtent(maxExtent);
  }

  public void setMaxExtentUnlimited(boolean unlimited)
    throws VboInsufficientInitException
  {
    _delegate.setMaxExtentUnlimited(unlimited);
  }

  public void setMaxTrans(int maxTrans)
    throws VboInsufficientInitException
  {
    _delegate.setMaxTrans(maxTrans);
  }

  public void setMinExtent(int minExtent)
    throws VboInsufficientInitException
  {
    _delegate.setMinExtent(minExtent);
  }

  public void setMonitoring(boolean monitoring)
    throws VboInsufficientInitException
  {
    _delegate.setMonitoring(monitoring);
  }

  public void setMonitoringEnable(boolean enable)
  {
    _delegate.setMonitoringEnable(enable);
  }

  public void setName(String name)
  {
    // Declares no checked exception, unlike most setters here that throw
    // VboInsufficientInitException.
    _delegate.setName(name);
  }

  public void setNextDate(String date)
    throws VboInsufficientInitException
  {
    _delegate.setNextDate(date);
  }

  public void setNextExtent(int nextExtent)
    throws VboInsufficientInitException
  {
    _delegate.setNextExtent(nextExtent);
  }

  public void setNextExtentUnit(int unit)
    throws VboInsufficientInitException
  {
    _delegate.setNextExtentUnit(unit);
  }

  public void setObjectList(String[]objects)
  {
    // The objects array is forwarded as the same reference, with no length or null check here.
    _delegate.setObjectList(objects);
  }

  public void setObjectName(String objectName)
  {
    _delegate.setObjectName(objectName);
  }

  public void setOriginalName(String originalName)
  {
    _delegate.setOriginalName(originalName);
  }

  public void setOriginalSchema(String originalSchema)
  {
    _delegate.setOriginalSchema(originalSchema);
  }

  public void setOverrideDefaultLogging(boolean override)
  {
    _delegate.setOverrideDefaultLogging(override);
  }

  public void setParallel(boolean parallel)
    throws VboInsufficientInitException
  {
    _delegate.setParallel(parallel);
  }

  public void setParallelEnable(boolean enable)
  {
    _delegate.setParallelEnable(enable);
  }

  public void setPctFree(int pctFree)
    throws VboInsufficientInitException
  {
    _delegate.setPctFree(pctFree);
  }

  public void setPctIncrease(int pctIncrease)
    throws VboInsufficientInitException
  {
    _delegate.setPctIncrease(pctIncrease);
  }

  public void setPctUsed(int pctUsed)
    throws VboInsufficientInitException
  {
    _delegate.setPctUsed(pctUsed);
  }

  public void setPrefixLen(int prefixLen)
    throws VboInsufficientInitException
  {
    _delegate.setPrefixLen(prefixLen);
  }

  public void setPrefixLenDefault(boolean isDefault)
    throws VboInsufficientInitException
  {
    _delegate.setPrefixLenDefault(isDefault);
  }

  public void setRefreshGroup(String refreshGroup)
    throws VboInsufficientInitException
  {
    _delegate.setRefreshGroup(refreshGroup);
  }

  public void setRefreshMethodEnable(boolean enable)
  {
    _delegate.setRefreshMethodEnable(enable);
  }

  public void setRefreshMode(String refreshMode)
    throws VboInsufficientInitException
  {
    _delegate.setRefreshMode(refreshMode);
  }

  public void setRefreshModeEnable(boolean enable)
  {
    _delegate.setRefreshModeEnable(enable);
  }

  public void setRefreshType(String refreshType)
    throws VboInsufficientInitException
  {
    _delegate.setRefreshType(refreshType);
  }

  public void setRefreshTypeEnable(boolean enable)
  {
    _delegate.setRefreshTypeEnable(enable);
  }

  public void setRowID(boolean rowId)
    throws VboInsufficientInitException
  {
    _delegate.setRowID(rowId);
  }

  public void setSchemaName(String schemaName)
  {
    _delegate.setSchemaName(schemaName);
  }

  public void setSession(VboServer server, VdbCORBASession session)
  {
    // Both server and session are forwarded together in one call, so the delegate receives them as
    // a pair.
    _delegate.setSession(server,session);
  }

  public void setStartDate(String date)
    throws VboInsufficientInitException
  {
    _delegate.setStartDate(date);
  }

  public void setSubQuery(String subQuery)
    throws VboInsufficientInitException
  {
    _delegate.setSubQuery(subQuery);
  }

  public void setTableName(String tableName)
    throws VboInsufficientInitException
  {
    _delegate.setTableName(tableName);
  }

  public void setTablespace(String tablespace)
    throws VboInsufficientInitException
  {
    _delegate.setTablespace(tablespace);
  }

  public void setUpdateLog(String updateLog)
    throws VboInsufficientInitException
  {
    _delegate.setUpdateLog(updateLog);
  }

  public void setUpdateable(boolean updateable)
    throws VboInsufficientInitException
  {
    _delegate.setUpdateable(updateable);
  }

  public void setUseIndex(boolean useIndex)
    throws VboInsufficientInitException
  {
    _delegate.setUseIndex(useIndex);
  }

  public void setUseMVStorageSettingForIndex(boolean useSetting)
  {
    // Pairs with useMVStorageSettingForIndex near the end of the class. Neither declares a checked
    // exception.
    _delegate.setUseMVStorageSettingForIndex(useSetting);
  }

  public void setUsePrebuiltTable(boolean usePrebuiltTable)
    throws VboInsufficientInitException
  {
    _delegate.setUsePrebuiltTable(usePrebuiltTable);
  }

  public void updateDataSource(boolean validate)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    // Declares the Vbo exception types, in contrast with commit above. The validate flag passes
    // through unchanged.
    _delegate.updateDataSource(validate);
  }

  public boolean useMVStorageSettingForIndex()
  {
    // Reads back the setting that setUseMVStorageSettingForIndex forwards to the same delegate.
    return _delegate.useMVStorageSettingForIndex();
  }

  public void useSimpleDiff(boolean useSimple)
  {
    // Forwards the flag with no checked exception. Any effect on later applyDiffs or getObjectMods
    // calls depends on the delegate.
    _delegate.useSimpleDiff(useSimple);
  }

  public int userHasSYSDBAPrivilege()
  {
    // Returns an int, unlike the boolean from hasAdditionalDbappsPrivs. Whatever value the
    // delegate gives is passed back unchanged.
    return _delegate.userHasSYSDBAPrivilege();
  }

  /* attributes */

  private VbolTemplateSnapshotOperations _delegate;

}
