/*
 * Forwards each remote VboStandby request to a VboStandbyOperations object held in one private
 * field, which keeps the standby logic out of the skeleton class. A constructor fixes the
 * delegate. Every public method afterwards calls the delegate method of the same name with the
 * same arguments in the same order, returns its result unchanged, and lets its checked exceptions
 * pass straight through. Beyond that reference the tie has no state and no locking, so call order
 * and concurrency rules belong to the delegate.
 */
package oracle.sysman.vbo.standby;

/**
 *	This class implements the VboStandby interface,
 *	translating the CORBA operations into simple Java operations, by
 *	demultiplexing each request to the Java implementation.
 */

public class _tie_VboStandby extends _VboStandbyImplBase
{
	/**
	*	Construct a tie with a delegate.
	*
	* @param delegate  The implementation of the distributed object defined 
	*		 	  in this IDL file.
	*/
	public _tie_VboStandby(VboStandbyOperations delegate)
	{
		// Accepted without a null check; a null delegate shows up as a NullPointerException on the
		// first forwarded request. The base part is built by its implicit no-argument constructor.
		_delegate = delegate;
	}

	/**
	*	Construct a tie with a delegate.
	*
	* @param delegate  The implementation of the distributed object defined 
	*		 	  in this IDL file.
	* @param name	   The name passed on to the base class.
	*/
	public _tie_VboStandby(VboStandbyOperations delegate, String name)
	{
		// The base-class constructor receives the name first, and only then is the delegate
		// assigned. How the name is used is up to the base class.
		super(name);
		_delegate = delegate;
	}

	/**
	 * Returns the constructor's delegate reference, giving server-side code direct access to the
	 * implementation behind this tie.
	 */
	public VboStandbyOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Each method from here down only forwards its call. The array reference goes in and comes out
	 * uncopied, and any exception listed in a throws clause originates in the delegate.
	 */
	public byte[] applyDiffs(byte[] objectMods)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.applyDiffs(objectMods);
	}

	/**
	 * The three parameters are forwarded positionally. Two share the boolean type, so an
	 * accidental swap would still compile, and the order must match VboStandbyOperations.
	 */
	public void bounceDB(String sid, boolean setNameSpace, boolean waitForDr)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.bounceDB(sid, setNameSpace, waitForDr);
	}

	public void cancelRequest(String requestId)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.cancelRequest(requestId);
	}

	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	/**
	 * This throws clause uses the emSDK server exceptions, as do initialize, reinitialize and
	 * remove. Each clause has to cover what the delegate's method declares, or the class fails to
	 * compile.
	 */
	public void commit(boolean validate)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_delegate.commit(validate);
	}

	public int compareDBVersionTo(String version)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.compareDBVersionTo(version);
	}

	public String createTempFile()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.createTempFile();
	}

	public void deleteTempFile(String fileName)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.deleteTempFile(fileName);
	}

	public void disable()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.disable();
	}

	public void doValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
		_delegate.doValidate();
	}

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo enable()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		return _delegate.enable();
	}

	public String[][] executeQuery(String queryString)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.executeQuery(queryString);
	}

	public String[][] executeQueryWithBinds(String statement, String[] bindVariables)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.executeQueryWithBinds(statement, bindVariables);
	}

	/**
	 * The IntHolder is the caller's own object, so a value the delegate stores in it, say 3 over
	 * an initial 0, is read as 3 by the caller after the call.
	 */
	public String generateReport(int isColumnsPresent, int formatOption, String newLine, org.omg.CORBA.IntHolder errorCode)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.generateReport(isColumnsPresent, formatOption, newLine, errorCode);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _delegate.getCORBASession();
	}

	public String getDBName()
	{
		return _delegate.getDBName();
	}

	public boolean getDBProductOption(String option)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getDBProductOption(option);
	}

	public String getDBUsername()
	{
		return _delegate.getDBUsername();
	}

	public String getDBVersion()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.getDBVersion();
	}

	public String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getDefinitionText();
	}

	/**
	 * The objectId string is forwarded unchecked, so null or empty input is left to the delegate
	 * to handle.
	 */
	public oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo getDependencyInfo(String objectId)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getDependencyInfo(objectId);
	}

	public String getName()
	{
		return _delegate.getName();
	}

	public byte[] getObjectMods()
	{
		return _delegate.getObjectMods();
	}

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[] getParentsInRole(String role)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getParentsInRole(role);
	}

	public String getProperty(String propertyName)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getProperty(propertyName);
	}

	/**
	 * Both parameters are Strings, passed as propertyName then objectId. Reordering them in an
	 * edit would compile silently, so keep the order aligned with the delegate's signature.
	 */
	public String getPropertyUsingID(String propertyName, String objectId)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getPropertyUsingID(propertyName, objectId);
	}

	public String getRemoveWarning()
	{
		return _delegate.getRemoveWarning();
	}

	public String getSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getSQLText();
	}

	public String[] getStatusInfo()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getStatusInfo();
	}

	public String[] getStatusInfoID(String id)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getStatusInfoID(id);
	}

	public String getWarningInfo()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getWarningInfo();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * init, initialize, reinit and reinitialize are each forwarded on their own, and none of them
	 * calls another inside this tie.
	 */
	public void init(int objectMode)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.init(objectMode);
	}

	public void initialize(int objectMode)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.initialize(objectMode);
	}

	public boolean isBatchUpdateMode()
	{
		return _delegate.isBatchUpdateMode();
	}

	public boolean isCreating()
	{
		return _delegate.isCreating();
	}

	public boolean isModified()
	{
		return _delegate.isModified();
	}

	public boolean isOptionSupported(short option)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _delegate.isOptionSupported(option);
	}

	public boolean isPermDisabled(String objectId)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.isPermDisabled(objectId);
	}

	public void reinit()
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.reinit();
	}

	public void reinitialize()
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_delegate.reinitialize();
	}

	public void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_delegate.remove();
	}

	public void removeFromDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.removeFromDataSource();
	}

	public void revert()
	{
		_delegate.revert();
	}

	/**
	 * Equality is decided wholly by the delegate; the tie never compares its own identity.
	 */
	public boolean sameBaseObject(oracle.sysman.vbo.VboObject obj)
	{
		return _delegate.sameBaseObject(obj);
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj)
	{
		return _delegate.sameDataSourceObject(obj);
	}

	public void setDependencyInfo(String objectId, oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo depInfo)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.setDependencyInfo(objectId, depInfo);
	}

	public void setName(String dbName)
	{
		_delegate.setName(dbName);
	}

	public void setObjectContext(oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext ctx)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.setObjectContext(ctx);
	}

	public void setObjectList(String[] objectNames)
	{
		_delegate.setObjectList(objectNames);
	}

	public boolean setObjectName(String dbName)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.setObjectName(dbName);
	}

	/**
	 * The server and session references are passed on and not stored here, so getCORBASession
	 * depends only on what the delegate keeps.
	 */
	public void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session)
	{
		_delegate.setSession(server, session);
	}

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo setState(String dbState)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		return _delegate.setState(dbState);
	}

	public void shutdown()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.shutdown();
	}

	public void shutdownAbort()
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.shutdownAbort();
	}

	/**
	 * The two String arguments keep their order, pfilePath first and dbUniqueName second. Because
	 * both have the same type, a swap here would not be caught by the compiler.
	 */
	public void startup(String pfilePath, String dbUniqueName)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.startup(pfilePath, dbUniqueName);
	}

	public void updateDataSource(boolean executeSQL)
		throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		_delegate.updateDataSource(executeSQL);
	}

	public void useSimpleDiff(boolean flag)
	{
		_delegate.useSimpleDiff(flag);
	}

	public int userHasSYSDBAPrivilege()
	{
		return _delegate.userHasSYSDBAPrivilege();
	}

	public void verifyObject()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.verifyObject();
	}

	/**
	 * The name, the contents array reference and the integer size go to the delegate untouched.
	 * The tie does not compare size with the array length.
	 */
	public void writeToFile(String fileName, byte[] fileContents, int size)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.writeToFile(fileName, fileContents, size);
	}

	// Data
	private VboStandbyOperations _delegate;
}
