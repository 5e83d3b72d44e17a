/*
 * Forwards every SdobLayer operation to a single SdobLayerOperations object held in _delegate,
 * adding no logic of its own. The operations cover general object handling (init, commit, revert,
 * remove, validation), database queries and a set of spatial layer calls that set up geometry
 * queries and fetch their results. The delegate is the only state, and both constructors set it.
 * Arguments, return values and the declared exceptions pass through unchanged. This class enforces
 * no call order, so any order the delegate needs must be kept by the caller.
 */
package oracle.sysman.sdo.sdob;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.IntHolder;

/**
 * SdobLayer Tie-class. 
 */

public class _tie_SdobLayer
	extends _SdobLayerImplBase
{

/**
 * Invokes the delegate's applyDiffs method.
 *
 * @param "oracle.sysman.vbo.vbos.ByteField"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 *
 */
@Override
public byte[] applyDiffs(byte[] changes)
		throws VboInsufficientInitException
{
	// The arrays are neither copied nor checked in either direction.
	return _delegate.applyDiffs(changes);
}

/**
 * Invokes the delegate's cleanUp method.
 *
 * @param "none"
 *
 *
 */
@Override
public void cleanUp()
{
	// cleanUp runs on the delegate only; the tie releases nothing and keeps its delegate
	// reference, so later calls still reach the same object.
	_delegate.cleanUp();
}

/**
 * Invokes the delegate's commit method.
 *
 * @param "flag"
 *
 * @exception oracle.sysman.emSDK.adminObj.server.ValidateException:emSDK.idl.
 * @exception oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException:emSDK.idl.
 * @exception oracle.sysman.emSDK.adminObj.server.InsufficientInitException:emSDK.idl.
 *
 */
@Override
public void commit(boolean flag)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
{
	// The emSDK exception types declared here come straight from the delegate; no conversion to
	// the vbo types happens in this class.
	_delegate.commit(flag);
}

/**
 * Invokes the delegate's compareDBVersionTo method.
 *
 * @param "oracle.sysman.vbo.vbos.StringField"
 *
 * @exception oracle.sysman.vdb.VdbSQLException:vdb.idl.
 * @exception oracle.sysman.vdb.VdbLostConnectionException:vdb.idl.
 *
 */
@Override
public int compareDBVersionTo(String version)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	//Invoking Delegate's method to do delegation
	return _delegate.compareDBVersionTo(version);
}

/**
 * Invokes the delegate's doValidate method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboValidateException:vbo.idl.
 *
 */
@Override
public void doValidate()
		throws VboValidateException
{
	// The tie adds no checks of its own and returns normally only when the delegate does; failures
	// surface as the delegate's VboValidateException.
	_delegate.doValidate();
}

/**
 * Invokes the delegate's executeQuery method.
 *
 * @param "oracle.sysman.vbo.vbos.StringField"
 *
 * @exception oracle.sysman.vdb.VdbSQLException:vdb.idl.
 * @exception oracle.sysman.vdb.VdbLostConnectionException:vdb.idl.
 *
 */
@Override
public String[][] executeQuery(String stringField)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	//Invoking Delegate's method to do delegation
	return _delegate.executeQuery(stringField);
}

/**
 * Invokes the delegate's executeQueryWithBinds method.
 *
 * @param "oracle.sysman.vbo.vbos.StringField,oracle.sysman.vbo.vbos.StringListField"
 *
 * @exception oracle.sysman.vdb.VdbSQLException:vdb.idl.
 * @exception oracle.sysman.vdb.VdbLostConnectionException:vdb.idl.
 *
 */
@Override
public String[][] executeQueryWithBinds(String stringField, String[] stringListField)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	//Invoking Delegate's method to do delegation
	return _delegate.executeQueryWithBinds(stringField,stringListField);
}

/**
 * Invokes the delegate's generateReport method.
 *
 * @param "type,format,name,numLines"
 *
 * @exception oracle.sysman.vbo.VboInitFailureException:vbo.idl.
 *
 */
@Override
public String generateReport(int isColumnsPresent, int format, String name, IntHolder errorCode)
	throws VboInitFailureException
{
	//Invoking Delegate's method to do delegation
	return _delegate.generateReport(isColumnsPresent, format, name, errorCode);
}

/**
 * Invokes the delegate's getCORBASession method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.SessionNotFoundException:vbo.idl.
 *
 */
@Override
public VdbCORBASession getCORBASession()
		throws SessionNotFoundException
{
	// The session is fetched from the delegate on every call and not cached here, so a
	// SessionNotFoundException can arise on any call.
	return _delegate.getCORBASession();
}

/**
 * Invokes the delegate's getDBName method.
 *
 * @param "none"
 *
 *
 */
@Override
public String getDBName()
{
	// The name comes straight from the delegate on each call; nothing is stored in the tie.
	return _delegate.getDBName();
}

/**
 * Invokes the delegate's getDBProductOption method.
 *
 * @param "oracle.sysman.vbo.vbos.StringField"
 *
 * @exception oracle.sysman.vdb.VdbSQLException:vdb.idl.
 * @exception oracle.sysman.vdb.VdbLostConnectionException:vdb.idl.
 *
 */
@Override
public boolean getDBProductOption(String productOption)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	//Invoking Delegate's method to do delegation
	return _delegate.getDBProductOption(productOption);
}

/**
 * Invokes the delegate's getDBUsername method.
 *
 * @param "none"
 *
 *
 */
@Override
public String getDBUsername()
{
	// Same pass-through as getDBName: the tie keeps no copy of the user name.
	return _delegate.getDBUsername();
}

/**
 * Invokes the delegate's getDBVersion method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vdb.VdbSQLException:vdb.idl.
 * @exception oracle.sysman.vdb.VdbLostConnectionException:vdb.idl.
 *
 */
@Override
public String getDBVersion()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	// SQL errors and lost connections reach the caller as the declared Vdb exceptions; the version
	// is not cached, so each call repeats the delegate's work.
	return _delegate.getDBVersion();
}

/**
 * Invokes the delegate's getDefinitionText method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 *
 */
@Override
public String getDefinitionText()
		throws VboInsufficientInitException
{
	// The tie does not check init state first, so VboInsufficientInitException comes from the
	// delegate whenever it reports too little initialization.
	return _delegate.getDefinitionText();
}

/**
 * Invokes the delegate's getName method.
 *
 * @param "none"
 *
 *
 */
@Override
public String getName()
{
	// Read side of setName; both go to the same delegate, and the tie holds no name of its own
	// between them.
	return _delegate.getName();
}

/**
 * Invokes the delegate's getObjectMods method.
 *
 * @param "none"
 *
 *
 */
@Override
public byte[] getObjectMods()
{
	// The array is returned without any copy made here; any copying is up to the delegate.
	return _delegate.getObjectMods();
}

/**
 * Invokes the delegate's getObjectName method.
 *
 * @param "none"
 *
 *
 */
@Override
public String getObjectName()
{
	// Read side of setObjectName, with no storage in the tie between the two calls.
	return _delegate.getObjectName();
}

/**
 * Invokes the delegate's getRemoveWarning method.
 *
 * @param "none"
 *
 *
 */
@Override
public String getRemoveWarning()
{
	// Whatever the delegate returns, null included, is passed to the caller unchanged.
	return _delegate.getRemoveWarning();
}

/**
 * Invokes the delegate's getSQLText method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 *
 */
@Override
public String getSQLText()
		throws VboInsufficientInitException
{
	// Like getDefinitionText, this depends on the delegate's init state and may throw
	// VboInsufficientInitException.
	return _delegate.getSQLText();
}

/**
 * Invokes the delegate's getSchemaName method.
 *
 * @param "none"
 *
 *
 */
@Override
public String getSchemaName()
{
	// Read side of setSchemaName; no value is held in the tie.
	return _delegate.getSchemaName();
}

/**
 * Invokes the delegate's hasAdditionalDbappsPrivs method.
 *
 * @param "none"
 *
 *
 */
@Override
public boolean hasAdditionalDbappsPrivs()
{
	// The answer comes from the delegate on each call; nothing is cached in the tie.
	return _delegate.hasAdditionalDbappsPrivs();
}

/**
 * Invokes the delegate's init method.
 *
 * @param "oracle.sysman.vbo.vbos.IntegerField"
 *
 * @exception oracle.sysman.vbo.VboInitFailureException:vbo.idl.
 *
 */
@Override
public void init(int value)
		throws VboInitFailureException
{
	// init forwards only to the delegate's init, and initialize at 1469 only to initialize. The
	// tie never chains them.
	_delegate.init(value);
}

/**
 * Invokes the delegate's initialize method.
 *
 * @param "oracle.sysman.vbo.vbos.IntegerField"
 *
 * @exception oracle.sysman.emSDK.adminObj.server.InitFailureException:emSDK.idl.
 *
 */
@Override
public void initialize(int value)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
{
	// initialize declares the emSDK InitFailureException, while init declares
	// VboInitFailureException; callers must catch the type that belongs to the method they call.
	_delegate.initialize(value);
}

/**
 * Invokes the delegate's isBatchUpdateMode method.
 *
 * @param "none"
 *
 *
 */
@Override
public boolean isBatchUpdateMode()
{
	// The flag is read live from the delegate each time.
	return _delegate.isBatchUpdateMode();
}

/**
 * Invokes the delegate's isCreating method.
 *
 * @param "none"
 *
 *
 */
@Override
public boolean isCreating()
{
	// Read live from the delegate; the tie holds no creation state.
	return _delegate.isCreating();
}

/**
 * Invokes the delegate's isModified method.
 *
 * @param "none"
 *
 *
 */
@Override
public boolean isModified()
{
	// The tie keeps no separate state, so this flag reflects only the delegate at the moment of
	// the call.
	return _delegate.isModified();
}

/**
 * Invokes the delegate's isOptionSupported method.
 *
 * @param "oracle.sysman.vbo.vbos.ShortField"
 *
 * @exception oracle.sysman.vdb.VdbSQLException:vdb.idl.
 * @exception oracle.sysman.vdb.VdbLostConnectionException:vdb.idl.
 *
 */
@Override
public boolean isOptionSupported(short option)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	// The short option code is passed unchanged; the tie gives no meaning to its values.
	return _delegate.isOptionSupported(option);
}

/**
 * Invokes the delegate's reinit method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInitFailureException:vbo.idl.
 *
 */
@Override
public void reinit()
		throws VboInitFailureException
{
	// reinit and reinitialize mirror init and initialize: one pair of entry points split between
	// the vbo and emSDK exception types, each going to its own delegate method.
	_delegate.reinit();
}

/**
 * Invokes the delegate's reinitialize method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.emSDK.adminObj.server.InitFailureException:emSDK.idl.
 *
 */
@Override
public void reinitialize()
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
{
	// Only the delegate's reinitialize runs; reinit is not called from here.
	_delegate.reinitialize();
}

/**
 * Invokes the delegate's remove method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException:emSDK.idl.
 *
 */
@Override
public void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
{
	// remove declares the emSDK DataSourceUpdateException and removeFromDataSource the vbo one;
	// each reaches a separate delegate method, and neither calls the other here.
	_delegate.remove();
}

/**
 * Invokes the delegate's removeFromDataSource method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboDataSourceUpdateException:vbo.idl.
 *
 */
@Override
public void removeFromDataSource()
		throws VboDataSourceUpdateException
{
	// The removal exception propagates unchanged from the delegate.
	_delegate.removeFromDataSource();
}

/**
 * Invokes the delegate's revert method.
 *
 * @param "none"
 *
 *
 */
@Override
public void revert()
{
	// revert takes no arguments and returns nothing; what it undoes is decided entirely by the
	// delegate.
	_delegate.revert();
}

/**
 * Invokes the delegate's sameBaseObject method.
 *
 * @param "oracle.sysman.vbo.VboObject"
 *
 *
 */
@Override
public boolean sameBaseObject(VboObject other)
{
	// The comparison is done by the delegate; other is passed as received, null included.
	return _delegate.sameBaseObject(other);
}

/**
 * Invokes the delegate's sameDataSourceObject method.
 *
 * @param "oracle.sysman.emSDK.adminObj.server.ServerObject"
 *
 *
 */
@Override
public boolean sameDataSourceObject(ServerObject serverObject)
{
	// Works like sameBaseObject but takes a ServerObject; the tie does no type or null check.
	return _delegate.sameDataSourceObject(serverObject);
}

/**
 * Invokes the delegate's setName method.
 *
 * @param "oracle.sysman.vbo.vbos.StringField"
 *
 *
 */
@Override
public void setName(String name)
{
	// The name is handed over as given, with no trimming or null check.
	_delegate.setName(name);
}

/**
 * Invokes the delegate's setObjectList method.
 *
 * @param "_objectList"
 *
 *
 */
@Override
public void setObjectList(String[] _objectList)
{
	// The array reference is passed, not copied, so later changes the caller makes to it are
	// visible to the delegate if the delegate keeps it.
	_delegate.setObjectList(_objectList);
}

/**
 * Invokes the delegate's setObjectName method.
 *
 * @param "oracle.sysman.vbo.vbos.StringField"
 *
 *
 */
@Override
public void setObjectName(String stringField)
{
	// The value is kept only by the delegate, and getObjectName reads it back from there.
	_delegate.setObjectName(stringField);
}

/**
 * Invokes the delegate's setSchemaName method.
 *
 * @param "oracle.sysman.vbo.vbos.StringField"
 *
 *
 */
@Override
public void setSchemaName(String stringField)
{
	// Passed unchanged; getSchemaName reads it back from the delegate.
	_delegate.setSchemaName(stringField);
}

/**
 * Invokes the delegate's setSession method.
 *
 * @param "oracle.sysman.vbo.VboServer,oracle.sysman.vdb.VdbCORBASession"
 *
 *
 */
@Override
public void setSession(VboServer vboServer, VdbCORBASession vdbCORBASession)
{
	// Both session arguments reach the delegate as given, nulls included.
	_delegate.setSession(vboServer,vdbCORBASession);
}

/**
 * Invokes the delegate's updateDataSource method.
 *
 * @param "flag"
 *
 * @exception oracle.sysman.vbo.VboValidateException:vbo.idl.
 * @exception oracle.sysman.vbo.VboDataSourceUpdateException:vbo.idl.
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 *
 */
@Override
public void updateDataSource(boolean flag)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
{
	// Validation, update and init exceptions propagate from the delegate untouched.
	_delegate.updateDataSource(flag);
}

/**
 * Invokes the delegate's useSimpleDiff method.
 *
 * @param "flag"
 *
 *
 */
@Override
public void useSimpleDiff(boolean flag)
{
	// The flag goes to the delegate unchanged; the tie does not record which diff mode is active.
	_delegate.useSimpleDiff(flag);
}

/**
 * Invokes the delegate's userHasSYSDBAPrivilege method.
 *
 * @param "none"
 *
 *
 */
@Override
public int userHasSYSDBAPrivilege()
{
	// The result is an int, not a boolean; its values come from the delegate and are not
	// interpreted here.
	return _delegate.userHasSYSDBAPrivilege();
}
	/**
	 * Every index operation forwards to this delegate with no added logic. It is set only by the
	 * constructors.
	 */
/**
 * Invokes the delegate's dropIndex method.
 */
@Override
public void dropIndex()
		throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// Both the init-failure and the spatial method-failure exceptions reach the caller unchanged.
	_delegate.dropIndex();
}

/**
 * Invokes the delegate's canOperateOnIndex method.
 */
@Override
public boolean canOperateOnIndex()
		throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// The delegate is asked on each call, so callers cannot rely on a result cached in the tie.
	return _delegate.canOperateOnIndex();
}

/**
 * Invokes the delegate's executeWindowQuery method.
 */
@Override
public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo executeWindowQuery()
		throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// The returned SdobInitializeInfo is the delegate's object, passed back without copying.
	return _delegate.executeWindowQuery();
}

/**
 * Invokes the delegate's getAllUnits method.
 */
@Override
public String[] getAllUnits()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// The unit array comes back as the delegate returns it, with no copy or sort here.
	return _delegate.getAllUnits();
}

/**
 * Invokes the delegate's getBoundingRectangle method.
 */
@Override
public oracle.sysman.vbo.vbos.VbosSdoRectangle getBoundingRectangle(String transform)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// The transform string is passed unchanged and not checked by the tie.
	return _delegate.getBoundingRectangle(transform);
}

/**
 * Invokes the delegate's getColumnName method.
 */
@Override
public String getColumnName()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// Read side of setColumnName; no value is kept in the tie.
	return _delegate.getColumnName();
}

/**
 * Invokes the delegate's getColumns method.
 */
@Override
public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo[] getColumns()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// The column info array is returned exactly as the delegate gives it.
	return _delegate.getColumns();
}

/**
 * Invokes the delegate's getDimInfo method.
 */
@Override
public oracle.sysman.vbo.vbos.VbosSdoDimInfo[] getDimInfo()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// The dimension info array is returned as the delegate gives it, with no copy.
	return _delegate.getDimInfo();
}

/**
 * Invokes the delegate's getExtent method.
 */
@Override
public oracle.sysman.vbo.vbos.VbosSdoRectangle getExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// Unlike getBoundingRectangle, getExtent takes no transform; both results come straight from
	// the delegate.
	return _delegate.getExtent();
}

/**
 * Invokes the delegate's getGeodeticSrid method.
 */
@Override
public int getGeodeticSrid()
		throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// Only VbosSdoMethodFailedException is declared here, while getSrid can also throw
	// VboInsufficientInitException.
	return _delegate.getGeodeticSrid();
}

/**
 * Invokes the delegate's getIndexName method.
 */
@Override
public String getIndexName()
		throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// The index name is read from the delegate each time.
	return _delegate.getIndexName();
}

/**
 * Invokes the delegate's getNextGeometryList method.
 */
@Override
public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfo getNextGeometryList()
		throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// Each call goes to the delegate, and the tie keeps no position between calls, so any
	// iteration state lives in the delegate.
	return _delegate.getNextGeometryList();
}

/**
 * Invokes the delegate's getPointOnly method.
 */
@Override
public boolean getPointOnly()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// Read side of setPointOnly.
	return _delegate.getPointOnly();
}

/**
 * Invokes the delegate's getSrid method.
 */
@Override
public int getSrid()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// Besides the method-failed exception, VboInsufficientInitException is declared and passed
	// through from the delegate.
	return _delegate.getSrid();
}

/**
 * Invokes the delegate's getTableName method.
 */
@Override
public String getTableName()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// Read side of setTableName.
	return _delegate.getTableName();
}

/**
 * Invokes the delegate's initializeCircle method.
 */
@Override
public void initializeCircle(oracle.sysman.vbo.vbos.VbosSdoPoint topDiameter, oracle.sysman.vbo.vbos.VbosSdoPoint bottomDiameter, oracle.sysman.vbo.vbos.VbosSdoPoint center)
		throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// The three points pass in the order given: topDiameter, bottomDiameter, then center. The tie
	// cannot detect swapped arguments at a call site.
	_delegate.initializeCircle(topDiameter, bottomDiameter, center);
}

/**
 * Invokes the delegate's initializeDistanceQuery method.
 */
@Override
public void initializeDistanceQuery(double distance, String unit, boolean geodetic)
		throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// Distance, unit and geodetic flag pass unchanged; the tie does no unit conversion or range
	// check, so a zero or negative distance reaches the delegate as is.
	_delegate.initializeDistanceQuery(distance, unit, geodetic);
}

/**
 * Invokes the delegate's initializeFilterQuery method.
 */
@Override
public void initializeFilterQuery()
		throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// There are no arguments; the call is passed on with nothing added.
	_delegate.initializeFilterQuery();
}

/**
 * Invokes the delegate's initializeGeometry method.
 */
@Override
public void initializeGeometry(String where, String sql)
		throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// Both strings pass unchanged, in the order where then sql; the tie does not inspect either
	// one.
	_delegate.initializeGeometry(where, sql);
}

/**
 * Invokes the delegate's initializeGeometryList method.
 */
@Override
public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo initializeGeometryList()
		throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// Returns the delegate's SdobInitializeInfo, the same type that executeWindowQuery and
	// initializeSelectedGeometry return.
	return _delegate.initializeGeometryList();
}

/**
 * Invokes the delegate's initializeNeighborQuery method.
 */
@Override
public void initializeNeighborQuery(int count)
		throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// The count goes through unchanged, including zero or negative values.
	_delegate.initializeNeighborQuery(count);
}

/**
 * Invokes the delegate's initializePoint method.
 */
@Override
public void initializePoint(oracle.sysman.vbo.vbos.VbosSdoPoint p)
		throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// The point object is passed by reference, not copied.
	_delegate.initializePoint(p);
}

/**
 * Invokes the delegate's initializePolygon method.
 */
@Override
public void initializePolygon(oracle.sysman.vbo.vbos.VbosSdoPoint[] p)
		throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// The array reference is passed whole; an empty or null array reaches the delegate unchecked.
	_delegate.initializePolygon(p);
}

/**
 * Invokes the delegate's initializeRectangle method.
 */
@Override
public void initializeRectangle(oracle.sysman.vbo.vbos.VbosSdoPoint topLeft, oracle.sysman.vbo.vbos.VbosSdoPoint bottomRight)
		throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// The corners pass in the order topLeft, then bottomRight.
	_delegate.initializeRectangle(topLeft, bottomRight);
}

/**
 * Invokes the delegate's initializeRelateQuery method.
 */
@Override
public void initializeRelateQuery(String mask)
		throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// The mask string is forwarded verbatim.
	_delegate.initializeRelateQuery(mask);
}

/**
 * Invokes the delegate's initializeSelectedGeometry method.
 */
@Override
public oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfo initializeSelectedGeometry(String where, String rowid)
		throws oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// where and rowid pass in that order, and the result is the delegate's object.
	return _delegate.initializeSelectedGeometry(where, rowid);
}

/**
 * Invokes the delegate's initializeSomeGeometriesQuery method.
 */
@Override
public void initializeSomeGeometriesQuery(int startRow, int numRows)
		throws oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// startRow and numRows pass unchanged; the tie checks neither their sign nor whether their sum
	// fits in an int.
	_delegate.initializeSomeGeometriesQuery(startRow, numRows);
}

/**
 * Invokes the delegate's setColumnName method.
 */
@Override
public void setColumnName(String columnName)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// Write side of getColumnName; the value lives only in the delegate.
	_delegate.setColumnName(columnName);
}

/**
 * Invokes the delegate's setIsPre9i method.
 */
@Override
public void setIsPre9i(boolean flag)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// The flag goes straight to the delegate, and nothing in the tie changes with it.
	_delegate.setIsPre9i(flag);
}

/**
 * Invokes the delegate's setPointOnly method.
 */
@Override
public void setPointOnly(boolean flag)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// Write side of getPointOnly.
	_delegate.setPointOnly(flag);
}

/**
 * Invokes the delegate's setTableName method.
 */
@Override
public void setTableName(String tableName)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// Write side of getTableName.
	_delegate.setTableName(tableName);
}

/**
 * Invokes the delegate's setTransformSrid method.
 */
@Override
public void setTransformSrid(int srid)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbos.VbosSdoMethodFailedException
{
	// The srid integer is passed unchanged.
	_delegate.setTransformSrid(srid);
}

	/**
	 * This is the only field. It is not final, but only the two constructors assign it, and every
	 * operation reads it.
	 */
	private oracle.sysman.sdo.sdob.SdobLayerOperations _delegate;
	/**
	 * The delegate is stored without a null check, so a null delegate surfaces as a
	 * NullPointerException on the first forwarded call.
	 */
	public _tie_SdobLayer(oracle.sysman.sdo.sdob.SdobLayerOperations delegate)
	{
		// The superclass no-argument constructor runs implicitly before this plain assignment.
		_delegate=delegate;
	}
	/**
	 * Passes the name to the superclass constructor before the delegate is stored, as Java
	 * requires super to come first.
	 */
	public _tie_SdobLayer(oracle.sysman.sdo.sdob.SdobLayerOperations delegate, String name)
	{
		// Only the superclass constructor uses the name; the tie keeps no copy of it.
		super (name);
		// This is the same assignment as in the one-argument constructor, again without a null
		// check.
		_delegate = delegate;
	}
	/**
	 * Returns the held delegate itself, letting callers bypass the tie.
	 */
	public oracle.sysman.sdo.sdob.SdobLayerOperations _delegate()
	{
		// The field itself is returned, so a caller can reach the delegate directly; the delegate
		// cannot be replaced through this method.
		return _delegate;
	}
}// class _tie_SdobLayer
