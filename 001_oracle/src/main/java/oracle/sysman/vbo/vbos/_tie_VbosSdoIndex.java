package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.IntHolder;

/**
 * VbosSdoIndex Tie-class. 
 */

public class _tie_VbosSdoIndex
	extends _VbosSdoIndexImplBase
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
 * Invokes the delegate's getAreaSize method.
 *
 * @param "value"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.VboInitFailureException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public VbosSdoDimension getAreaSize(double value)
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
{
	// The double argument is not range-checked here. All three declared exceptions come only from
	// the delegate.
	return _delegate.getAreaSize(value);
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
	return _delegate.getCORBASession();
}

/**
 * Invokes the delegate's getCommitInterval method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public int getCommitInterval()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	return _delegate.getCommitInterval();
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
	return _delegate.getDefinitionText();
}

/**
 * Invokes the delegate's getEqualTilePercentage method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.VboInitFailureException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public double getEqualTilePercentage()
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
{
	return _delegate.getEqualTilePercentage();
}

/**
 * Invokes the delegate's getGTypeValue method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public int getGTypeValue()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	return _delegate.getGTypeValue();
}

/**
 * Invokes the delegate's getHas9iGeodetic method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public boolean getHas9iGeodetic()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	return _delegate.getHas9iGeodetic();
}

/**
 * Invokes the delegate's getIndexType method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public short getIndexType()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	return _delegate.getIndexType();
}

/**
 * Invokes the delegate's getIsPurePointData method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public boolean getIsPurePointData()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	return _delegate.getIsPurePointData();
}

/**
 * Invokes the delegate's getMaxNumDimensions method.
 *
 * @param "oracle.sysman.vbo.vbos.StringField"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public int getMaxNumDimensions(String stringField)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	return _delegate.getMaxNumDimensions(stringField);
}

/**
 * Invokes the delegate's getMaxTilingLevel method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public int getMaxTilingLevel()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	return _delegate.getMaxTilingLevel();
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
	return _delegate.getName();
}

/**
 * Invokes the delegate's getNextTileList method.
 *
 * @param "oracle.sysman.vbo.vbos.ShortField"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.VboInitFailureException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeException:vbos.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public VbosSdoRectanglesInfo getNextTileList(short tileType)
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoInvalidTileTypeException, VbosSdoMethodFailedException
{
	// The tile type is not validated here. An unsupported value is reported by the delegate as
	// VbosSdoInvalidTileTypeException.
	return _delegate.getNextTileList(tileType);
}

/**
 * Invokes the delegate's getNumDimensions method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public int getNumDimensions()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	return _delegate.getNumDimensions();
}

/**
 * Invokes the delegate's getNumberOfTiles method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public int getNumberOfTiles()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	return _delegate.getNumberOfTiles();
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
	return _delegate.getSchemaName();
}

/**
 * Invokes the delegate's getTileInfo method.
 *
 * @param "oracle.sysman.vbo.vbos.VbosSdoPointField"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.VboInitFailureException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public VbosSdoTileInfo getTileInfo(VbosSdoPoint vbosSdoPointField)
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException
{
	// The point object is passed by reference without a null check.
	return _delegate.getTileInfo(vbosSdoPointField);
}

/**
 * Invokes the delegate's getTilingLevel method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public int getTilingLevel()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	return _delegate.getTilingLevel();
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
	_delegate.initialize(value);
}

/**
 * Invokes the delegate's initializeTileList method.
 *
 * @param "oracle.sysman.vbo.vbos.ShortField,d,d,d,d"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.VboInitFailureException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeException:vbos.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public void initializeTileList(short tileType, double value1, double value2, double value3, double value4)
		throws VboInsufficientInitException, VboInitFailureException, VbosSdoInvalidTileTypeException, VbosSdoMethodFailedException
{
	// The four doubles are forwarded in the same positional order they are received. Reordering
	// the parameters here would silently change their meaning at the delegate.
	_delegate.initializeTileList(tileType,value1,value2,value3,value4);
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
	return _delegate.isOptionSupported(option);
}

/**
 * Invokes the delegate's onlyLayerGTypeModified method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public boolean onlyLayerGTypeModified()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	return _delegate.onlyLayerGTypeModified();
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
	return _delegate.sameDataSourceObject(serverObject);
}

/**
 * Invokes the delegate's setCommitInterval method.
 *
 * @param "oracle.sysman.vbo.vbos.IntegerField"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public void setCommitInterval(int interval)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	// The interval is not bounded here, so zero or negative values reach the delegate unchanged.
	_delegate.setCommitInterval(interval);
}

/**
 * Invokes the delegate's setGTypeValue method.
 *
 * @param "oracle.sysman.vbo.vbos.IntegerField"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public void setGTypeValue(int gType)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	_delegate.setGTypeValue(gType);
}

/**
 * Invokes the delegate's setHas9iGeodetic method.
 *
 * @param "flag"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public void setHas9iGeodetic(boolean flag)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	_delegate.setHas9iGeodetic(flag);
}

/**
 * Invokes the delegate's setIndexType method.
 *
 * @param "oracle.sysman.vbo.vbos.ShortField"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException:vbos.idl.
 *
 */
@Override
public void setIndexType(short indexType)
		throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidIndexTypeException
{
	// Index type values are forwarded unchecked. Rejection happens only in the delegate, through
	// VbosSdoInvalidIndexTypeException.
	_delegate.setIndexType(indexType);
}

/**
 * Invokes the delegate's setIsPurePointData method.
 *
 * @param "flag"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public void setIsPurePointData(boolean flag)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	_delegate.setIsPurePointData(flag);
}

/**
 * Invokes the delegate's setMaxTilingLevel method.
 *
 * @param "oracle.sysman.vbo.vbos.IntegerField"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public void setMaxTilingLevel(int level)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	// The level is not compared with the tiling level here; any consistency between the two is
	// left to the delegate.
	_delegate.setMaxTilingLevel(level);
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
	_delegate.setName(name);
}

/**
 * Invokes the delegate's setNumDimensions method.
 *
 * @param "oracle.sysman.vbo.vbos.IntegerField"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public void setNumDimensions(int count)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	// The count is forwarded as given, with no check for zero or negative values.
	_delegate.setNumDimensions(count);
}

/**
 * Invokes the delegate's setNumberOfTiles method.
 *
 * @param "oracle.sysman.vbo.vbos.IntegerField"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public void setNumberOfTiles(int count)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	// The count is forwarded unchecked, just like setNumDimensions.
	_delegate.setNumberOfTiles(count);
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
 * Invokes the delegate's setTilingLevel method.
 *
 * @param "oracle.sysman.vbo.vbos.IntegerField"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public void setTilingLevel(int level)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	// The tiling level is forwarded without comparison to setMaxTilingLevel's value.
	_delegate.setTilingLevel(level);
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
	return _delegate.userHasSYSDBAPrivilege();
}
	/**
	 * Every index operation forwards to this delegate with no added logic. It is set only by the
	 * constructors.
	 */
	private oracle.sysman.vbo.vbos.VbosSdoIndexOperations _delegate;
	/**
	 * The delegate is stored without a null check, so a null delegate surfaces as a
	 * NullPointerException on the first forwarded call.
	 */
	public _tie_VbosSdoIndex(oracle.sysman.vbo.vbos.VbosSdoIndexOperations delegate)
	{
		_delegate=delegate;
	}
	/**
	 * Passes the name to the superclass constructor before the delegate is stored, as Java
	 * requires super to come first.
	 */
	public _tie_VbosSdoIndex(oracle.sysman.vbo.vbos.VbosSdoIndexOperations delegate, String name)
	{
		super (name);
		_delegate = delegate;
	}
	/**
	 * Returns the held delegate itself, letting callers bypass the tie.
	 */
	public oracle.sysman.vbo.vbos.VbosSdoIndexOperations _delegate()
	{
		return _delegate;
	}
}// class _tie_VbosSdoIndex
