package oracle.sysman.vbo.vbos;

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
 * VbosSdoDimArray Tie-class. 
 */

public class _tie_VbosSdoDimArray
	extends _VbosSdoDimArrayImplBase
{

/**
 * Invokes the delegate's addDimension method.
 *
 * @param "dimInfo"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public void addDimension(VbosSdoDimInfo dimInfo)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	// The delegate's checked exceptions pass through unchanged. The tie neither catches nor
	// translates them, so callers see exactly the types declared here.
	_delegate.addDimension(dimInfo);
}

/**
 * Invokes the delegate's applyDiffs method.
 *
 * @param "oracle.sysman.vbo.vbos.ByteField"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 *
 */
@Override
public byte[] applyDiffs(byte[] byteField)
		throws VboInsufficientInitException
{
	// The byte array goes to the delegate and the delegate's array comes back, both without
	// copying. Any sharing between them is the delegate's business.
	return _delegate.applyDiffs(byteField);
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
	// The flag is passed through untouched. Its meaning and the order of validation and update are
	// decided entirely by the delegate.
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
public int compareDBVersionTo(String stringField)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	//Invoking Delegate's method to do delegation
	return _delegate.compareDBVersionTo(stringField);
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
	// Validation failures reach the caller only as the declared VboValidateException. Unchecked
	// exceptions from the delegate also propagate without handling.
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
public String generateReport(int type, int format, String name, IntHolder numLines)
	throws VboInitFailureException
{
	//Invoking Delegate's method to do delegation
	return _delegate.generateReport(type, format, name, numLines);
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
	// Any SessionNotFoundException comes from the delegate; this class keeps no session state of
	// its own.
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
public boolean getDBProductOption(String stringField)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
{
	//Invoking Delegate's method to do delegation
	return _delegate.getDBProductOption(stringField);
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
 * Invokes the delegate's getDimName method.
 *
 * @param "dimension"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoInvalidDimension:vbos.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public String getDimName(int dimension)
		throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException
{
	// Dimension indices are not range-checked here. An invalid index is rejected, if at all, by
	// the delegate through VbosSdoInvalidDimension.
	return _delegate.getDimName(dimension);
}

/**
 * Invokes the delegate's getDimensionInfo method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public VbosSdoDimInfo[] getDimensionInfo()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	return _delegate.getDimensionInfo();
}

/**
 * Invokes the delegate's getLowerBound method.
 *
 * @param "dimension"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoInvalidDimension:vbos.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public double getLowerBound(int dimension)
		throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException
{
	// As with getDimName, the dimension index is forwarded unvalidated.
	return _delegate.getLowerBound(dimension);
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
 * Invokes the delegate's getNumberDimensions method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public int getNumberDimensions()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	return _delegate.getNumberDimensions();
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
 * Invokes the delegate's getSpatialRefID method.
 *
 * @param "none"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public int getSpatialRefID()
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	return _delegate.getSpatialRefID();
}

/**
 * Invokes the delegate's getTolerance method.
 *
 * @param "dimension"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoInvalidDimension:vbos.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public double getTolerance(int dimension)
		throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException
{
	return _delegate.getTolerance(dimension);
}

/**
 * Invokes the delegate's getUpperBound method.
 *
 * @param "dimension"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoInvalidDimension:vbos.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public double getUpperBound(int dimension)
		throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException
{
	return _delegate.getUpperBound(dimension);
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
	// init and initialize are separate operations with separate exception types. Each forwards
	// only to its own counterpart on the delegate, so the two never call each other here.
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
	// reinit forwards only to the delegate's reinit, never to reinitialize.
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
	// remove and removeFromDataSource are forwarded independently, each raising only its own
	// declared exception type.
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
public boolean sameBaseObject(VboObject vboObject)
{
	return _delegate.sameBaseObject(vboObject);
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
 * Invokes the delegate's setDimName method.
 *
 * @param "dimension,oracle.sysman.vbo.vbos.StringField"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoInvalidDimension:vbos.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public void setDimName(int dimension, String stringField)
		throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException
{
	_delegate.setDimName(dimension,stringField);
}

/**
 * Invokes the delegate's setDimensionInfo method.
 *
 * @param "oracle.sysman.vbo.vbos.VbosSdoDimInfoListField"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public void setDimensionInfo(VbosSdoDimInfo[] vbosSdoDimInfoListField)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	// The array reference is handed over as-is, so a null or empty array reaches the delegate
	// unchanged.
	_delegate.setDimensionInfo(vbosSdoDimInfoListField);
}

/**
 * Invokes the delegate's setLowerBound method.
 *
 * @param "dimension,value"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoInvalidDimension:vbos.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public void setLowerBound(int dimension, double value)
		throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException
{
	// Neither the dimension index nor the double value is checked here. Bound consistency, such as
	// lower against upper, is left to the delegate.
	_delegate.setLowerBound(dimension,value);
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
 * Invokes the delegate's setObjectList method.
 *
 * @param "objectList"
 *
 *
 */
@Override
public void setObjectList(String[] objectList)
{
	_delegate.setObjectList(objectList);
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
	// Both session arguments are passed straight through, including nulls.
	_delegate.setSession(vboServer,vdbCORBASession);
}

/**
 * Invokes the delegate's setSpatialRefID method.
 *
 * @param "spatialRefId"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public void setSpatialRefID(int spatialRefId)
		throws VboInsufficientInitException, VbosSdoMethodFailedException
{
	_delegate.setSpatialRefID(spatialRefId);
}

/**
 * Invokes the delegate's setTolerance method.
 *
 * @param "dimension,value"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoInvalidDimension:vbos.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public void setTolerance(int dimension, double value)
		throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException
{
	// As with the bound setters, the tolerance value is not checked before forwarding.
	_delegate.setTolerance(dimension,value);
}

/**
 * Invokes the delegate's setUpperBound method.
 *
 * @param "dimension,value"
 *
 * @exception oracle.sysman.vbo.VboInsufficientInitException:vbo.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoInvalidDimension:vbos.idl.
 * @exception oracle.sysman.vbo.vbos.VbosSdoMethodFailedException:vbos.idl.
 *
 */
@Override
public void setUpperBound(int dimension, double value)
		throws VboInsufficientInitException, VbosSdoInvalidDimension, VbosSdoMethodFailedException
{
	_delegate.setUpperBound(dimension,value);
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
	// Forwarded exactly as commit is, but with the vbo-level exception types rather than the emSDK
	// ones.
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
	 * Every operation below forwards to this delegate and adds no logic of its own. The
	 * constructors are the only writers, so the object never changes after construction.
	 */
	private oracle.sysman.vbo.vbos.VbosSdoDimArrayOperations _delegate;
	/**
	 * Builds the tie through the superclass's no-argument constructor. The delegate is stored as
	 * given, with no null check; a null delegate only fails later, as a NullPointerException on
	 * the first forwarded call.
	 */
	public _tie_VbosSdoDimArray(oracle.sysman.vbo.vbos.VbosSdoDimArrayOperations delegate)
	{
		_delegate=delegate;
	}
	/**
	 * Same as the one-argument constructor, but first hands the name to the superclass
	 * constructor. super must run first, as Java requires, so the delegate is assigned after the
	 * base class is set up.
	 */
	public _tie_VbosSdoDimArray(oracle.sysman.vbo.vbos.VbosSdoDimArrayOperations delegate, String name)
	{
		super (name);
		_delegate = delegate;
	}
	/**
	 * Returns the very object held by the tie, not a copy. Callers can reach the implementation
	 * directly and bypass the tie.
	 */
	public oracle.sysman.vbo.vbos.VbosSdoDimArrayOperations _delegate()
	{
		return _delegate;
	}
}// class _tie_VbosSdoDimArray
