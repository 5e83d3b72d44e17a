/*
 * Presents a cluster object through the _VbosClusterImplBase base class by forwarding every
 * operation, unchanged, to a VbosClusterOperations implementation given at construction. The
 * delegate is the only state this class holds, so all validation, column bookkeeping, diffing and
 * database work happen in the delegate. Any call order the delegate needs, such as initialising
 * before reading attributes that declare VboInsufficientInitException, applies equally through
 * this class. Arguments, results and checked exceptions pass through as the same references and
 * types, with no wrapping, copying or checking added.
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
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Extends the base class but implements no behaviour of its own: each method body is a single call
 * on _delegate with the same arguments in the same order.
 */
public class _tie_VbosCluster extends _VbosClusterImplBase
{
	/**
	 * Relies on the base class's no-argument constructor. The delegate is stored without a null
	 * check, so a null argument shows up only later, as a NullPointerException on the first
	 * forwarded call.
	 */
	public _tie_VbosCluster (VbosClusterOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Passes name to the base class constructor before storing the delegate; what the name is used
	 * for is decided by the base class. The same null rule as the other constructor applies.
	 */
	public _tie_VbosCluster (VbosClusterOperations delegate, String name)
	{
		super(name);
		_delegate = delegate;
	}

	/**
	 * Returns the wrapped implementation itself, not a copy, so callers can reach the delegate
	 * directly. Changes made that way are seen by later forwarded calls because both paths share
	 * one instance.
	 */
	public VbosClusterOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * This method, insertColumnAt, moveUpColumnAt, moveDownColumnAt, removeColumn and updateColumn
	 * pass columns and positions straight through. This class checks no bounds and no nulls, so
	 * only the delegate decides what an out-of-range index or a null column does.
	 */
	public void addColumn (VbosClusterColumn column) throws VboInsufficientInitException
	{
		_delegate.addColumn(column);
	}
	
	/**
	 * The changes array is handed over as the same reference, and the delegate's returned array
	 * comes back as is. Neither is copied here, so caller and delegate share both arrays.
	 */
	public byte[] applyDiffs (byte[] changes) throws VboInsufficientInitException
	{
		return _delegate.applyDiffs(changes);
	}
	
	/**
	 * No checked exception is declared here, unlike most attribute reads. Java therefore requires
	 * the delegate's method to declare none either, or this forwarding call would not compile.
	 */
	public int availStorageParams ()
	{
		return _delegate.availStorageParams();
	}
	
	/**
	 * The tie keeps its delegate reference after this call, so later calls still reach the same
	 * object, whatever state cleanUp left it in.
	 */
	public void cleanUp ()
	{
		_delegate.cleanUp();
	}
	
	/**
	 * Declares the emSDK server exceptions rather than the Vbo ones used by updateDataSource.
	 * Whatever the delegate throws is rethrown unwrapped, so callers see the delegate's exception
	 * types exactly.
	 */
	public void commit (boolean force)
		throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		_delegate.commit(force);
	}
	
	/**
	 * Database-facing calls such as this one, executeQuery, getDBVersion, getDBProductOption and
	 * isOptionSupported declare VdbSQLException and VdbLostConnectionException. These reach the
	 * caller exactly as the delegate throws them.
	 */
	public int compareDBVersionTo (String version) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.compareDBVersionTo(version);
	}
	
	public void doValidate () throws VboValidateException
	{
		_delegate.doValidate();
	}
	
	/**
	 * The query text is forwarded verbatim; this class does no escaping, parsing or result shaping
	 * on the String[][] it returns.
	 */
	public String[][] executeQuery (String query)
		throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.executeQuery(query);
	}
	
	/**
	 * The args array is passed by reference alongside the query. Whether its length must match the
	 * query's placeholders is left entirely to the delegate.
	 */
	public String[][] executeQueryWithBinds (String query, String[] args)
		throws VdbSQLException, VdbLostConnectionException
   {
		return _delegate.executeQueryWithBinds(query, args);
   }
	
	/**
	 * errorCode is a CORBA out-parameter holder passed as the same object, so any value the
	 * delegate stores in errorCode.value is what the caller reads after the call returns. The two
	 * int flags are forwarded uninterpreted.
	 */
	public String generateReport (int isColumnsPresent, int formatOption, String objName, IntHolder errorCode)
		throws VboInitFailureException
   {
		return _delegate.generateReport(isColumnsPresent, formatOption, objName, errorCode);
   }

	/**
	 * Returns the delegate's array reference directly, so edits a caller makes to the returned
	 * array are not isolated by this class.
	 */
	public VbosClusterColumn[] getAllColumns () throws VboInsufficientInitException
	{
		return _delegate.getAllColumns();
	}
	
	public String getBufferPool () throws VboInsufficientInitException
	{
		return _delegate.getBufferPool();
	}
	
	/**
	 * SessionNotFoundException from the delegate propagates unchanged; this class keeps no session
	 * of its own to fall back on.
	 */
	public VdbCORBASession getCORBASession () throws SessionNotFoundException
	{
		return _delegate.getCORBASession();
	}
	
	public String getDBName ()
	{
		return _delegate.getDBName();
	}
	
	public boolean getDBProductOption (String option) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getDBProductOption(option);
	}
	
	public String getDBUsername ()
	{
		return _delegate.getDBUsername();
	}
	
	public String getDBVersion () throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.getDBVersion();
	}
	
	/**
	 * Storage and hashing attribute reads from here on declare VboInsufficientInitException, which
	 * propagates from the delegate. The tie adds no check of its own, so which init level each
	 * read needs is set by the delegate.
	 */
	public int getDefaultMaxExtentValue () throws VboInsufficientInitException
	{
		return _delegate.getDefaultMaxExtentValue();
	}
	
	public String getDefinitionText () throws VboInsufficientInitException
	{
		return _delegate.getDefinitionText();
	}
	
	public int getDegree () throws VboInsufficientInitException
	{
		return _delegate.getDegree();
	}
	
	public boolean getForceRebuild ()
	{
		return _delegate.getForceRebuild();
	}
	
	public int getFreeListGroups () throws VboInsufficientInitException
	{
		return _delegate.getFreeListGroups();
	}
	
	public int getFreeLists () throws VboInsufficientInitException
	{
		return _delegate.getFreeLists();
	}

	public String getHashColumn () throws VboInsufficientInitException
	{
		return _delegate.getHashColumn();
	}
	
	public String getHashKey () throws VboInsufficientInitException
	{
		return _delegate.getHashKey();
	}
	
	public int getIniExtent () throws VboInsufficientInitException
	{
		return _delegate.getIniExtent();
	}
	
	/**
	 * Extent sizes and their units are separate ints forwarded independently. Keeping a size
	 * consistent with its unit is therefore left to the caller and the delegate.
	 */
	public int getIniExtentUnit () throws VboInsufficientInitException
	{
		return _delegate.getIniExtentUnit();
	}
	
	public int getIniTrans () throws VboInsufficientInitException
	{
		return _delegate.getIniTrans();
	}
	
	public int getInstances () throws VboInsufficientInitException
	{
		return _delegate.getInstances();
	}
	
	/**
	 * Five arguments go through in the declared order. Parameter order must match the delegate's
	 * signature, because swapping the two booleans or the two Strings would still compile.
	 */
	public String[] getListOfMatchingAttributesIDL(String index, String match, int objectType, boolean findObject, boolean forceComparisonUppercase)
	{
		return _delegate.getListOfMatchingAttributesIDL(index, match, objectType, findObject, forceComparisonUppercase);
	}
	
	public int getMaxExtent () throws VboInsufficientInitException
	{
		return _delegate.getMaxExtent();
	}
	
	public int getMaxTrans () throws VboInsufficientInitException
	{
		return _delegate.getMaxTrans();
	}
	
	public int getMinExtent () throws VboInsufficientInitException
	{
		return _delegate.getMinExtent();
	}
	
	public String getName ()
	{
		return _delegate.getName();
	}
	
	public int getNextExtent () throws VboInsufficientInitException
	{
		return _delegate.getNextExtent();
	}
	
	public int getNextExtentUnit () throws VboInsufficientInitException
	{
		return _delegate.getNextExtentUnit();
	}
	
	/**
	 * The modification bytes are returned as the delegate's own array, with no copy made here.
	 */
	public byte[] getObjectMods ()
	{
		return _delegate.getObjectMods();
	}
	
	public String getObjectName ()
	{
		return _delegate.getObjectName();
	}
	
	public boolean getOverrideDefaultLogging ()
	{
		return _delegate.getOverrideDefaultLogging();
	}
	
	public int getPctFree () throws VboInsufficientInitException
	{
		return _delegate.getPctFree();
	}
	
	public int getPctIncrease () throws VboInsufficientInitException
	{
		return _delegate.getPctIncrease();
	}
	
	public int getPctUsed () throws VboInsufficientInitException
	{
		return _delegate.getPctUsed();
	}
	
	public int getPrefixLen () throws VboInsufficientInitException
	{
		return _delegate.getPrefixLen();
	}
	
	public String getRemoveWarning ()
	{
		return _delegate.getRemoveWarning();
	}
	
	public String getSQLText () throws VboInsufficientInitException
	{
		return _delegate.getSQLText();
	}
	
	public String getSchemaName ()
	{
		return _delegate.getSchemaName();
	}
	
	public int getSize () throws VboInsufficientInitException
	{
		return _delegate.getSize();
	}
	
	/**
	 * Unlike the extent unit getters, the size unit is a short, and setSizeUnit takes a short too.
	 * Changing either type means changing the delegate interface in step.
	 */
	public short getSizeUnit () throws VboInsufficientInitException
	{
		return _delegate.getSizeUnit();
	}
	
	/**
	 * The statistics object is the delegate's own reference, returned unchanged.
	 */
	public VbosAnalyzeTableStats getStatistics () throws VboInsufficientInitException
	{
		return _delegate.getStatistics();
	}
	
	public String getTablespace () throws VboInsufficientInitException
	{
		return _delegate.getTablespace();
	}
	
	public boolean hasAdditionalDbappsPrivs ()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}
	
	/**
	 * init and initialize are separate forwarding paths with different failure types,
	 * VboInitFailureException and InitFailureException. Neither is routed through the other here,
	 * so each reaches only the delegate's matching method; the same holds for reinit and
	 * reinitialize.
	 */
	public void init (int validMask) throws VboInitFailureException
	{
		_delegate.init(validMask);
	}
	
	public void initialize (int initLevel) throws InitFailureException
	{
		_delegate.initialize(initLevel);
	}
	
	/**
	 * position is forwarded unchecked, so the valid range, such as whether the current column
	 * count is allowed for appending, is whatever the delegate accepts.
	 */
	public void insertColumnAt(VbosClusterColumn column, int position) throws VboInsufficientInitException
	{
		_delegate.insertColumnAt(column, position);
	}
	
	public boolean isBatchUpdateMode ()
	{
		return _delegate.isBatchUpdateMode();
	}
	
	public boolean isCache () throws VboInsufficientInitException
	{
		return _delegate.isCache();
	}
	
	public boolean isCompressionChanged () throws VboInsufficientInitException
	{
		return _delegate.isCompressionChanged();
	}
	
	public boolean isCompressionEnabled () throws VboInsufficientInitException
	{
		return _delegate.isCompressionEnabled();
	}
	
	public boolean isCreating ()
	{
		return _delegate.isCreating();
	}
	
	public boolean isDegreeDefault () throws VboInsufficientInitException
	{
		return _delegate.isDegreeDefault();
	}
	
	public boolean isHashCluster () throws VboInsufficientInitException
	{
		return _delegate.isHashCluster();
	}
	
	public boolean isHashDefFun () throws VboInsufficientInitException
	{
		return _delegate.isHashDefFun();
	}
	
	public boolean isInstancesDefault () throws VboInsufficientInitException
	{
		return _delegate.isInstancesDefault();
	}
	
	public boolean isLogging () throws VboInsufficientInitException
	{
		return _delegate.isLogging();
	}
	
	public boolean isMaxExtentUnlimited () throws VboInsufficientInitException
	{
		return _delegate.isMaxExtentUnlimited();
	}
	
	public boolean isModified ()
	{
		return _delegate.isModified();
	}
	
	public boolean isMonitoring () throws VboInsufficientInitException
	{
		return _delegate.isMonitoring();
	}
	
	public boolean isOptionSupported (short option) throws VdbSQLException, VdbLostConnectionException
	{
		return _delegate.isOptionSupported(option);
	}
	
	public boolean isParallel () throws VboInsufficientInitException
	{
		return _delegate.isParallel();
	}
	
	public boolean isPartitioned () throws VboInsufficientInitException
	{
		return _delegate.isPartitioned();
	}
	
	public boolean isPrefixLenDefault () throws VboInsufficientInitException
	{
		return _delegate.isPrefixLenDefault();
	}
	
	/**
	 * moveDownColumnAt and moveUpColumnAt take only the index of the column to move. Which
	 * neighbour it swaps with, and what happens at either end of the list, is decided by the
	 * delegate.
	 */
	public void moveDownColumnAt (int index) throws VboInsufficientInitException
	{
		_delegate.moveDownColumnAt(index);
	}
	
	public void moveUpColumnAt (int index) throws VboInsufficientInitException
	{
		_delegate.moveUpColumnAt(index);
	}
	
	public void reinit () throws VboInitFailureException
	{
		_delegate.reinit();
	}
	
	public void reinitialize () throws InitFailureException
	{
		_delegate.reinitialize();
	}
	
	/**
	 * remove declares the emSDK DataSourceUpdateException while removeFromDataSource declares the
	 * Vbo variant. Both forward separately, so callers must catch the type matching the method
	 * they call.
	 */
	public void remove ()
		throws DataSourceUpdateException
	{
		_delegate.remove();
	}
	
	public void removeColumn (int index) throws VboInsufficientInitException
	{
		_delegate.removeColumn(index);
	}
	
	public void removeFromDataSource () throws VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource();
	}
	
	public void revert ()
	{
		_delegate.revert();
	}
	
	/**
	 * The other object is handed over as is, including a possible null; all comparison rules live
	 * in the delegate.
	 */
	public boolean sameBaseObject (VboObject obj2)
	{
		return _delegate.sameBaseObject(obj2);
	}
	
	public boolean sameDataSourceObject (ServerObject obj)
	{
		return _delegate.sameDataSourceObject(obj);
	}
	
	public void setBufferPool (String bufferPool)
		throws VboInsufficientInitException
	{
		_delegate.setBufferPool(bufferPool);
	}
	
	/**
	 * setCache declares VboInsufficientInitException while setCacheEnable declares none. The same
	 * split appears for the logging, monitoring and parallel setters, and each forwards only to
	 * its own delegate method.
	 */
	public void setCache (boolean arg)
		throws VboInsufficientInitException
	{
		_delegate.setCache(arg);
	}
	
	public void setCacheEnable (boolean enable)
	{
		_delegate.setCacheEnable(enable);
	}
	
	public void setCompressionChanged (boolean compressionChanged)
		throws VboInsufficientInitException
	{
		_delegate.setCompressionChanged(compressionChanged);
	}
	
	public void setCompressionEnabled (boolean compressionEnabled)
		throws VboInsufficientInitException
	{
		_delegate.setCompressionEnabled(compressionEnabled);
	}
	
	public void setDegree (int degree)
		throws VboInsufficientInitException
	{
		_delegate.setDegree(degree);
	}
	
	public void setDegreeDefault (boolean degreeDefault)
		throws VboInsufficientInitException
	{
		_delegate.setDegreeDefault(degreeDefault);
	}
	
	public void setForceRebuild (boolean arg)
	{
		_delegate.setForceRebuild(arg);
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
	
	public void setHashCluster (boolean hashCluster)
		throws VboInsufficientInitException
	{
		_delegate.setHashCluster(hashCluster);
	}
	
	public void setHashColumn (String HashColumn)
		throws VboInsufficientInitException
	{
		_delegate.setHashColumn(HashColumn);
	}
	
	public void setHashDefFun (boolean HashDefFun)
		throws VboInsufficientInitException
	{
		_delegate.setHashDefFun(HashDefFun);
	}
	
	public void setHashKey (String HashKey)
		throws VboInsufficientInitException
	{
		_delegate.setHashKey(HashKey);
	}
	
	public void setIniExtent (int iniExtent)
		throws VboInsufficientInitException
	{
		_delegate.setIniExtent(iniExtent);
	}
	
	public void setIniExtentUnit (int iniExtentUnit)
		throws VboInsufficientInitException
	{
		_delegate.setIniExtentUnit(iniExtentUnit);
	}
	
	public void setIniTrans (int iniTrans)
		throws VboInsufficientInitException
	{
		_delegate.setIniTrans(iniTrans);
	}
	
	public void setInstances (int instances)
		throws VboInsufficientInitException
	{
		_delegate.setInstances(instances);
	}
	
	public void setInstancesDefault (boolean instancesDefault)
		throws VboInsufficientInitException
	{
		_delegate.setInstancesDefault(instancesDefault);
	}
	
	public void setLogging (boolean arg)
		throws VboInsufficientInitException
	{
		_delegate.setLogging(arg);
	}
	
	public void setLoggingEnable (boolean enable)
	{
		_delegate.setLoggingEnable(enable);
	}
	
	public void setMaxExtent (int maxExtent)
		throws VboInsufficientInitException
	{
		_delegate.setMaxExtent(maxExtent);
	}
	
	/**
	 * The unlimited flag and setMaxExtent forward independently; which one wins when both are set
	 * is up to the delegate.
	 */
	public void setMaxExtentUnlimited (boolean UnlimitedExtent)
		throws VboInsufficientInitException
	{
		_delegate.setMaxExtentUnlimited(UnlimitedExtent);
	}
	
	public void setMaxTrans (int maxTrans)
		throws VboInsufficientInitException
	{
		_delegate.setMaxTrans(maxTrans);
	}
	
	public void setMinExtent (int minExtent)
		throws VboInsufficientInitException
	{
		_delegate.setMinExtent(minExtent);
	}
	
	public void setMonitoring (boolean arg)
		throws VboInsufficientInitException
	{
		_delegate.setMonitoring(arg);
	}
	
	public void setMonitoringEnable (boolean enable)
	{
		_delegate.setMonitoringEnable(enable);
	}
	
	public void setName (String name)
	{
		_delegate.setName(name);
	}
	
	public void setNextExtent (int nextExtent)
		throws VboInsufficientInitException
	{
		_delegate.setNextExtent(nextExtent);
	}
	
	public void setNextExtentUnit (int nextExtentUnit)
		throws VboInsufficientInitException
	{
		_delegate.setNextExtentUnit(nextExtentUnit);
	}

	/**
	 * The object list array is forwarded by reference; later changes the caller makes to it are
	 * not shielded by this class.
	 */
	public void setObjectList (String[] objectList)
	{
		_delegate.setObjectList(objectList);
	}
	
	public void setObjectName (String dsName)
	{
		_delegate.setObjectName(dsName);
	}
	
	public void setOverrideDefaultLogging (boolean Override)
	{
		_delegate.setOverrideDefaultLogging(Override);
	}
	
	public void setParallel (boolean arg)
		throws VboInsufficientInitException
	{
		_delegate.setParallel(arg);
	}
	
	public void setParallelEnable (boolean enable)
	{
		_delegate.setParallelEnable(enable);
	}
	
	public void setPctFree (int arg)
		throws VboInsufficientInitException
	{
		_delegate.setPctFree(arg);
	}
	
	public void setPctIncrease (int arg)
		throws VboInsufficientInitException
	{
		_delegate.setPctIncrease(arg);
	}
	
	public void setPctUsed (int arg)
		throws VboInsufficientInitException
	{
		_delegate.setPctUsed(arg);
	}
	
	public void setPrefixLen (int prefixLen)
		throws VboInsufficientInitException
	{
		_delegate.setPrefixLen(prefixLen);
	}
	
	public void setPrefixLenDefault (boolean prefixLenDefault)
		throws VboInsufficientInitException 
	{
		_delegate.setPrefixLenDefault(prefixLenDefault);
	}
	
	public void setSchemaName (String name)
	{
		_delegate.setSchemaName(name);
	}
	
	/**
	 * Both the parent server and the session are forwarded as given. Since the tie stores neither,
	 * later calls such as getCORBASession depend only on what the delegate kept.
	 */
	public void setSession (VboServer parent, VdbCORBASession session)
	{
		_delegate.setSession(parent, session);
	}
	
	public void setSize (int size)
		throws VboInsufficientInitException
	{
		_delegate.setSize(size);
	}
	
	public void setSizeUnit (short sizeUnit)
		throws VboInsufficientInitException
	{
		_delegate.setSizeUnit(sizeUnit);
	}
	
	public void setTablespace (String tablespace)
		throws VboInsufficientInitException
	{
		_delegate.setTablespace(tablespace);
	}
	
	/**
	 * Unlike the other column edits, this one also declares VboDataSourceUpdateException, which
	 * passes through unwrapped.
	 */
	public void updateColumn (VbosClusterColumn column, int index)
		throws VboInsufficientInitException, VboDataSourceUpdateException
	{
		_delegate.updateColumn(column, index);
	}
	
	/**
	 * The boolean is forwarded uninterpreted. Validation, data source and insufficient-init
	 * failures all reach the caller in the delegate's own exception types.
	 */
	public void updateDataSource (boolean arg)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		_delegate.updateDataSource(arg);
	}
	
	/**
	 * The flag goes straight to the delegate; this class does not record it and does not change
	 * its own applyDiffs or getObjectMods forwarding in response.
	 */
	public void useSimpleDiff (boolean value)
	{
		_delegate.useSimpleDiff(value);
	}
	
	/**
	 * Returns an int rather than a boolean, unchanged, so callers must read it the way the
	 * delegate defines it.
	 */
	public int userHasSYSDBAPrivilege ()
	{
		return _delegate.userHasSYSDBAPrivilege();
	}
	

	
	/**
	 * The only state in the class. It is assigned only in the two constructors and is not final,
	 * though nothing here reassigns it; every forwarding method reads it.
	 */
	private VbosClusterOperations _delegate;
}
