/*
 * Forwards each remote VboSite request to a VboSiteOperations object kept in one private field, so
 * the site logic lives in a class outside the skeleton hierarchy. A constructor stores that
 * delegate. Every public method then calls the delegate method of the same name with its arguments
 * unchanged and in the same order, returns the delegate's result as is, and lets the declared
 * exceptions propagate untouched. The tie keeps no other state and synchronizes nothing, so any
 * required call order and any thread safety come from the delegate alone.
 */
package oracle.sysman.vbo.standby;

/**
 *	This class implements the VboSite interface,
 *	translating the CORBA operations into simple Java operations, by
 *	demultiplexing each request to the Java implementation.
 */

public class _tie_VboSite extends _VboSiteImplBase
{
	/**
	*	Construct a tie with a delegate.
	*
	* @param delegate  The implementation of the distributed object defined 
	*		 	  in this IDL file.
	*/
	public _tie_VboSite(VboSiteOperations delegate)
	{
		// The delegate is stored without a null check, so a null here fails only later, as a
		// NullPointerException from the first forwarded call. No super call is written, so the
		// base class is built by its no-argument constructor.
		_delegate = delegate;
	}

	/**
	*	Construct a tie with a delegate.
	*
	* @param delegate  The implementation of the distributed object defined 
	*		 	  in this IDL file.
	* @param name	   The name passed on to the base class.
	*/
	public _tie_VboSite(VboSiteOperations delegate, String name)
	{
		// The name goes to the base-class constructor before the delegate is stored. What the base
		// class does with it is decided there, not in this tie.
		super(name);
		_delegate = delegate;
	}

	/**
	 * Returns the very reference given to the constructor, which lets server-side code reach the
	 * implementation object directly and skip this tie.
	 */
	public VboSiteOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * From here on, each method is a one-line pass-through with no argument checking, conversion
	 * or catching. The exceptions in each throws clause can therefore come only from the delegate
	 * call.
	 */
	public void addSite(oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo siteInfo)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.addSite(siteInfo);
	}

	/**
	 * The tie passes on the array reference it receives and returns the delegate's array
	 * reference, without copying either one. A null or empty array reaches the delegate unchanged.
	 */
	public byte[] applyDiffs(byte[] objectMods)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.applyDiffs(objectMods);
	}

	/**
	 * The three arguments keep their positions. Two of them have the same boolean type, so
	 * swapping them in an edit here would still compile, and the order must be checked by hand
	 * against VboSiteOperations.
	 */
	public void bounceDB(String initFile, boolean isModal, boolean isForced)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.bounceDB(initFile, isModal, isForced);
	}

	public void cancelRequest(String sqlScript)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.cancelRequest(sqlScript);
	}

	public void cleanUp()
	{
		_delegate.cleanUp();
	}

	/**
	 * The commit, initialize, reinitialize and remove methods declare exceptions from the emSDK
	 * server package instead of the vbo ones. Each throws clause must cover what the matching
	 * delegate method declares, or this class stops compiling.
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

	public void doMove(oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo currentPrimary, boolean isFailover, boolean isGraceful)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		_delegate.doMove(currentPrimary, isFailover, isGraceful);
	}

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo doNotify(boolean standbyNeedsUpdate, String alternateTNSName)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.doNotify(standbyNeedsUpdate, alternateTNSName);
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

	/**
	 * The rows-by-columns String array comes back by reference. An empty or null result reaches
	 * the caller exactly as the delegate produced it.
	 */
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
	 * The caller's IntHolder object itself is handed to the delegate, so any value the delegate
	 * writes into it is what the caller reads after return. For example, a holder passed in at 0
	 * and set to 5 by the delegate reads 5 in the caller.
	 */
	public String generateReport(int isColumnsPresent, int formatOption, String newLine, org.omg.CORBA.IntHolder errorCode)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.generateReport(isColumnsPresent, formatOption, newLine, errorCode);
	}

	/**
	 * No session is cached in this tie, so the answer and any SessionNotFoundException both come
	 * from the delegate.
	 */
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

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo getDependencyInfo(String dependencyType)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getDependencyInfo(dependencyType);
	}

	public String getName()
	{
		return _delegate.getName();
	}

	public byte[] getObjectMods()
	{
		return _delegate.getObjectMods();
	}

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo getParentInfo()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getParentInfo();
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

	public String getPropertyUsingID(String objectName, String propertyName)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getPropertyUsingID(objectName, propertyName);
	}

	public String getRemoveWarning()
	{
		return _delegate.getRemoveWarning();
	}

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo[] getResources()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getResources();
	}

	public String getSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.getSQLText();
	}

	public oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo getSiteInfo()
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.getSiteInfo();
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
	 * The pairs init and initialize, and reinit and reinitialize, are separate delegate operations
	 * that are forwarded independently. Neither member of a pair calls the other here, and each
	 * throws its own exception type.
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

	public boolean isPermDisabled(String db_unique_name)
		throws oracle.sysman.vbo.VboInitFailureException
	{
		return _delegate.isPermDisabled(db_unique_name);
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
	 * Both comparisons are made entirely by the delegate. The tie adds no identity check of its
	 * own, so comparing against this tie or its delegate gives whatever the delegate decides.
	 */
	public boolean sameBaseObject(oracle.sysman.vbo.VboObject obj)
	{
		return _delegate.sameBaseObject(obj);
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj)
	{
		return _delegate.sameDataSourceObject(obj);
	}

	/**
	 * depInfo is forwarded without being read, so a null structure reaches the delegate as null.
	 */
	public void setDependencyInfo(String newDBName, oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo depInfo)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.setDependencyInfo(newDBName, depInfo);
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

	/**
	 * Unlike setName below, this setter returns the delegate's boolean and may throw, and the two
	 * are forwarded separately.
	 */
	public boolean setObjectName(String dbName)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _delegate.setObjectName(dbName);
	}

	/**
	 * Both references go to the delegate and are not kept here, which is why getCORBASession can
	 * answer only through the delegate.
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

	public void startup(String operation, String initFile)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.startup(operation, initFile);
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
	 * The file name, the contents array and the options flag are forwarded untouched. Any meaning
	 * of the options value is decided by the delegate.
	 */
	public void writeToFile(String fileName, byte[] fileContents, int options)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_delegate.writeToFile(fileName, fileContents, options);
	}

	// Data
	private VboSiteOperations _delegate;
}
