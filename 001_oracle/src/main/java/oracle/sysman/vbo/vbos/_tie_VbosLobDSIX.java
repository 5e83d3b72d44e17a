/*
 * Exposes a database storage object's settings (extents, free lists, transactions, buffer pool,
 * caching, logging, compression, parallelism) over CORBA in the tie style. The class extends
 * _VbosLobDSIXImplBase and forwards each interface method, unchanged, to a VbosLobDSIXOperations
 * delegate supplied at construction. That delegate reference is the only state, so all behaviour,
 * validation and threading rules belong to the delegate. Arguments, returned arrays, holder
 * objects and thrown exceptions pass straight through without copying, wrapping or catching. Any
 * call order the object needs, such as initialising before using members that declare
 * VboInsufficientInitException, is enforced by the delegate and not by this class.
 */
package oracle.sysman.vbo.vbos;

//	This class represents a tie object used for deligation in corba

public class _tie_VbosLobDSIX extends _VbosLobDSIXImplBase
{
    /**
     * Every forwarded call dereferences this field, so a null delegate is accepted by either
     * constructor and only fails with a NullPointerException on the first call made through the
     * tie.
     */
    private VbosLobDSIXOperations	_delegate;

    /**
     * Stores the delegate without any check after the no-argument base constructor has run, so the
     * base class never sees the delegate during its own construction.
     */
    public _tie_VbosLobDSIX(VbosLobDSIXOperations delegate)
	{
	super();
	_delegate = delegate;
	}
    /**
     * Same as the one-argument form except that poaName is handed to the base constructor; this
     * class neither reads nor keeps the name.
     */
    public _tie_VbosLobDSIX(VbosLobDSIXOperations delegate, String poaName)
	{
	super(poaName);
	_delegate = delegate;
	}
    /**
     * Returns the exact instance held, letting in-process code call the implementation directly
     * instead of going through the tie; there is no setter, so the delegate bound at construction
     * stays for the object's lifetime.
     */
    public VbosLobDSIXOperations _delegate()
	{
	return _delegate;
	}
    /**
     * The diffs array reference goes to the delegate as is, and the returned array comes back as
     * is; the tie copies neither array.
     */
    public byte[] applyDiffs(byte[] diffs) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.applyDiffs(diffs);
	}
    public int availStorageParams()
	{
	return _delegate.availStorageParams();
	}
    public void cleanUp()
	{
	_delegate.cleanUp();
	}
    /**
     * commit and updateDataSource are separate entry points that declare different exception
     * families, emSDK server types here and vbo types further down. The tie forwards each one to
     * its own delegate method and does not translate between them.
     */
    public void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
	_delegate.commit(validate);
	}
    public int compareDBVersionTo(java.lang.String version) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	return _delegate.compareDBVersionTo(version);
	}
    public void doValidate() throws oracle.sysman.vbo.VboValidateException
	{
	_delegate.doValidate();
	}
    /**
     * The SQL string is forwarded untouched; the tie does not check its content, and the delegate
     * alone decides the shape of the String[][] result.
     */
    public java.lang.String[][] executeQuery(java.lang.String sql) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	return _delegate.executeQuery(sql);
	}
    /**
     * The binds array is passed by reference without copying, and the tie does not compare its
     * length with the placeholders in sql.
     */
    public java.lang.String[][] executeQueryWithBinds(java.lang.String sql, java.lang.String[] binds) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	return _delegate.executeQueryWithBinds(sql, binds);
	}
    /**
     * errorCode is a CORBA out holder, and the same IntHolder object reaches the delegate.
     * Whatever the delegate stores in errorCode.value is what the caller sees after this returns,
     * alongside the report string.
     */
    public java.lang.String generateReport(int isColumnsPresent, int reportFormat, java.lang.String newLine, org.omg.CORBA.IntHolder errorCode) throws oracle.sysman.vbo.VboInitFailureException
	{
	return _delegate.generateReport(isColumnsPresent, reportFormat, newLine, errorCode);
	}
    public java.lang.String getBufferPool() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getBufferPool();
	}
    public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
	{
	return _delegate.getCORBASession();
	}
    public java.lang.String getDBName()
	{
	return _delegate.getDBName();
	}
    public boolean getDBProductOption(java.lang.String productOption) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	return _delegate.getDBProductOption(productOption);
	}
    public java.lang.String getDBUsername()
	{
	return _delegate.getDBUsername();
	}
    public java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	return _delegate.getDBVersion();
	}
    public int getDefaultMaxExtentValue() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getDefaultMaxExtentValue();
	}
    public java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getDefinitionText();
	}
    public int getDegree() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getDegree();
	}
    public boolean getForceRebuild()
	{
	return _delegate.getForceRebuild();
	}
    public int getFreeListGroups() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getFreeListGroups();
	}
    public int getFreeLists() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getFreeLists();
	}
    public int getIniExtent() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getIniExtent();
	}
    public int getIniExtentUnit() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getIniExtentUnit();
	}
    public int getIniTrans() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getIniTrans();
	}
    public int getInstances() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getInstances();
	}
    /**
     * All five search arguments go to the delegate unchanged; because this method declares no
     * checked exception, a failure inside the delegate cannot reach the caller as a checked
     * exception.
     */
    public java.lang.String[] getListOfMatchingAttributesIDL(java.lang.String schemaName, java.lang.String namePattern, int nameType, boolean byName, boolean substring)
	{
	return _delegate.getListOfMatchingAttributesIDL(schemaName, namePattern, nameType, byName, substring);
	}
    public int getMaxExtent() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getMaxExtent();
	}
    public int getMaxTrans() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getMaxTrans();
	}
    public int getMinExtent() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getMinExtent();
	}
    public java.lang.String getName()
	{
	return _delegate.getName();
	}
    public int getNextExtent() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getNextExtent();
	}
    public int getNextExtentUnit() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getNextExtentUnit();
	}
    public byte[] getObjectMods()
	{
	return _delegate.getObjectMods();
	}
    public java.lang.String getObjectName()
	{
	return _delegate.getObjectName();
	}
    public boolean getOverrideDefaultLogging()
	{
	return _delegate.getOverrideDefaultLogging();
	}
    public int getPctFree() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getPctFree();
	}
    public int getPctIncrease() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getPctIncrease();
	}
    public int getPctUsed() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getPctUsed();
	}
    public int getPrefixLen() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getPrefixLen();
	}
    public java.lang.String getRemoveWarning()
	{
	return _delegate.getRemoveWarning();
	}
    public java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.getSQLText();
	}
    public java.lang.String getSchemaName()
	{
	return _delegate.getSchemaName();
	}
    public boolean hasAdditionalDbappsPrivs()
	{
	return _delegate.hasAdditionalDbappsPrivs();
	}
    /**
     * init/reinit and initialize/reinitialize are two parallel lifecycle pairs that differ in the
     * exception type they declare. The tie tracks no initialisation state of its own, so the
     * getters and setters that declare VboInsufficientInitException rely entirely on the delegate
     * to raise it.
     */
    public void init(int mode) throws oracle.sysman.vbo.VboInitFailureException
	{
	_delegate.init(mode);
	}
    public void initialize(int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
	_delegate.initialize(mode);
	}
    public boolean isBatchUpdateMode()
	{
	return _delegate.isBatchUpdateMode();
	}
    public boolean isCache() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.isCache();
	}
    public boolean isCompressionChanged() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.isCompressionChanged();
	}
    public boolean isCompressionEnabled() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.isCompressionEnabled();
	}
    public boolean isCreating()
	{
	return _delegate.isCreating();
	}
    public boolean isDegreeDefault() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.isDegreeDefault();
	}
    public boolean isIndex()
	{
	return _delegate.isIndex();
	}
    public boolean isInstancesDefault() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.isInstancesDefault();
	}
    public boolean isLogging() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.isLogging();
	}
    public boolean isMaxExtentUnlimited() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.isMaxExtentUnlimited();
	}
    public boolean isModified()
	{
	return _delegate.isModified();
	}
    public boolean isMonitoring() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.isMonitoring();
	}
    public boolean isOptionSupported(short option) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	return _delegate.isOptionSupported(option);
	}
    public boolean isParallel() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.isParallel();
	}
    public boolean isPartitioned() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.isPartitioned();
	}
    public boolean isPrefixLenDefault() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	return _delegate.isPrefixLenDefault();
	}
    public void reinit() throws oracle.sysman.vbo.VboInitFailureException
	{
	_delegate.reinit();
	}
    public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
	_delegate.reinitialize();
	}
    /**
     * remove and removeFromDataSource follow the same split as commit and updateDataSource: each
     * forwards separately, each declares a different exception type, and neither calls the other
     * here.
     */
    public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
	_delegate.remove();
	}
    public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
	_delegate.removeFromDataSource();
	}
    /**
     * revert declares no exception and returns nothing, so the tie gives the caller no signal on
     * whether anything was undone.
     */
    public void revert()
	{
	_delegate.revert();
	}
    public boolean sameBaseObject(oracle.sysman.vbo.VboObject other)
	{
	return _delegate.sameBaseObject(other);
	}
    public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other)
	{
	return _delegate.sameDataSourceObject(other);
	}
    public void setBufferPool(java.lang.String bufferPool) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setBufferPool(bufferPool);
	}
    /**
     * setCache declares VboInsufficientInitException, while setCacheEnable below does not. The tie
     * keeps that difference only by forwarding each to its own delegate method, and the same holds
     * for the logging, monitoring and parallel pairs.
     */
    public void setCache(boolean cache) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setCache(cache);
	}
    public void setCacheEnable(boolean cache)
	{
	_delegate.setCacheEnable(cache);
	}
    public void setCompressionChanged(boolean changed) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setCompressionChanged(changed);
	}
    public void setCompressionEnabled(boolean compressEnabled) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setCompressionEnabled(compressEnabled);
	}
    public void setDegree(int degree) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setDegree(degree);
	}
    public void setDegreeDefault(boolean b) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setDegreeDefault(b);
	}
    public void setForceRebuild(boolean forceRebuild)
	{
	_delegate.setForceRebuild(forceRebuild);
	}
    public void setFreeListGroups(int freeListGroups) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setFreeListGroups(freeListGroups);
	}
    public void setFreeLists(int freeLists) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setFreeLists(freeLists);
	}
    public void setIniExtent(int iniExtent) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setIniExtent(iniExtent);
	}
    public void setIniExtentUnit(int iniExtentUnit) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setIniExtentUnit(iniExtentUnit);
	}
    public void setIniTrans(int iniTrans) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setIniTrans(iniTrans);
	}
    public void setInstances(int instances) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setInstances(instances);
	}
    public void setInstancesDefault(boolean set) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setInstancesDefault(set);
	}
    public void setLogging(boolean logging) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setLogging(logging);
	}
    public void setLoggingEnable(boolean loggingEnabled)
	{
	_delegate.setLoggingEnable(loggingEnabled);
	}
    public void setMaxExtent(int maxExtent) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setMaxExtent(maxExtent);
	}
    /**
     * The unlimited flag and the numeric max extent are forwarded as two independent calls, and
     * the tie does not clear one when the other is set. The degree, instances and prefix-length
     * default flags work the same way, so any precedence between a value and its default flag lies
     * with the delegate.
     */
    public void setMaxExtentUnlimited(boolean maxExtentUnlimited) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setMaxExtentUnlimited(maxExtentUnlimited);
	}
    public void setMaxTrans(int maxTrans) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setMaxTrans(maxTrans);
	}
    public void setMinExtent(int minExtent) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setMinExtent(minExtent);
	}
    public void setMonitoring(boolean monitor) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setMonitoring(monitor);
	}
    public void setMonitoringEnable(boolean monitoringEnabled)
	{
	_delegate.setMonitoringEnable(monitoringEnabled);
	}
    public void setName(java.lang.String name)
	{
	_delegate.setName(name);
	}
    public void setNextExtent(int nextExtent) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setNextExtent(nextExtent);
	}
    public void setNextExtentUnit(int nextExtentUnit) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setNextExtentUnit(nextExtentUnit);
	}
    public void setObjectList(java.lang.String[] objectList)
	{
	_delegate.setObjectList(objectList);
	}
    public void setObjectName(java.lang.String name)
	{
	_delegate.setObjectName(name);
	}
    public void setOverrideDefaultLogging(boolean value)
	{
	_delegate.setOverrideDefaultLogging(value);
	}
    public void setParallel(boolean parallel) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setParallel(parallel);
	}
    public void setParallelEnable(boolean parallelEnabled)
	{
	_delegate.setParallelEnable(parallelEnabled);
	}
    public void setPctFree(int pctFree) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setPctFree(pctFree);
	}
    public void setPctIncrease(int pctIncrease) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setPctIncrease(pctIncrease);
	}
    public void setPctUsed(int pctUsed) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setPctUsed(pctUsed);
	}
    public void setPrefixLen(int prefixLen) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setPrefixLen(prefixLen);
	}
    public void setPrefixLenDefault(boolean b) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.setPrefixLenDefault(b);
	}
    public void setSchemaName(java.lang.String name)
	{
	_delegate.setSchemaName(name);
	}
    /**
     * Both references are handed over without being kept here, so what getCORBASession later
     * returns, or whether it throws SessionNotFoundException, depends only on what the delegate
     * stored.
     */
    public void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session)
	{
	_delegate.setSession(server, session);
	}
    public void updateDataSource(boolean validate) throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException
	{
	_delegate.updateDataSource(validate);
	}
    public void useSimpleDiff(boolean simpleDiff)
	{
	_delegate.useSimpleDiff(simpleDiff);
	}
    public int userHasSYSDBAPrivilege()
	{
	return _delegate.userHasSYSDBAPrivilege();
	}
	}
