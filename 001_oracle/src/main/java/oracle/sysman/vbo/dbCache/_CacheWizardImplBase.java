/*
 * Server-side CORBA skeleton for the CacheWizard interface. An incoming request arrives as a
 * MethodPointer: its interface index picks which static dispatcher runs, and its method index
 * picks the operation inside that dispatcher. Interface indices follow the order of the repository
 * ids in __ids, with CacheWizard itself at 0 and the four interfaces it inherits from at 1 to 4.
 * Every operation listed in _methods belongs to one of those inherited interfaces. The real work
 * is therefore forwarded to the inherited skeletons' static _execute methods, which call back into
 * the abstract methods that a concrete subclass implements.
 */
package oracle.sysman.vbo.dbCache;

public abstract class _CacheWizardImplBase
   extends com.inprise.vbroker.CORBA.portable.Skeleton
   implements oracle.sysman.vbo.dbCache.CacheWizard
{
	protected oracle.sysman.vbo.dbCache.CacheWizard _wrapper = null;
	/**
	 * Repository ids, most derived first. Position i in this array is interface index i, as used
	 * by the switch in the instance _execute and by the first number in each _methods entry. For
	 * example, getSQLText is (2,0), so it belongs to the VboDBObject id at position 2 and is
	 * method 0 of that interface's dispatcher.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/dbCache/CacheWizard:1.0",
		"IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

/**
 * Both constructors only forward to the Skeleton base; this class adds no instance state beyond
 * the _wrapper field.
 */
public _CacheWizardImplBase()
{
	super();
}

/**
 * Passes the string unchanged to the matching Skeleton base constructor.
 */
protected _CacheWizardImplBase(String s)
{
	super(s);
}

/**
 * Static dispatcher for operations declared directly on CacheWizard. It has no case labels, so any
 * method index that reaches it ends in a MARSHAL system exception and no reply is written. This
 * agrees with _methods, which has no entry with interface index 0.
 */
public static boolean _execute(oracle.sysman.vbo.dbCache.CacheWizard obj,
			 int my_mid,
			 org.omg.CORBA.portable.InputStream in,
			 org.omg.CORBA.portable.OutputStream out)
{
	switch (my_mid)
	{
		default:
			throw new org.omg.CORBA.MARSHAL();
     }
}

/**
 * Instance entry point. It routes on __p.interface_id to the static dispatcher of the interface
 * that declares the operation, passing _this() so that dispatcher invokes this object's
 * implementations. For example, "commit" is entry (4,3), so it goes to the ServerObject skeleton
 * with method id 3. The boolean result comes back from that dispatcher unchanged.
 */
public boolean _execute(org.omg.CORBA.portable.MethodPointer __p,
			 org.omg.CORBA.portable.InputStream __in,
			 org.omg.CORBA.portable.OutputStream __out)
{
	switch (__p.interface_id)
	{
		case 0:
			// Index 0 is this interface's own dispatcher, which throws MARSHAL for every method
			// id.
			return oracle.sysman.vbo.dbCache._CacheWizardImplBase._execute(_this(), __p.method_id, __in, __out);
 		case 1:
			// Cases 1 to 4 must stay in the same order as __ids and as the first numbers in
			// _methods. Changing one without the others sends requests to the wrong skeleton.
			return oracle.sysman.vbo._VboDBJobObjectImplBase._execute(_this(), __p.method_id, __in, __out);
 		case 2:
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), __p.method_id, __in, __out);
 		case 3:
			return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), __p.method_id, __in, __out);
 		case 4:
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), __p.method_id, __in, __out);
 		default:
		// Any interface index outside 0 to 4 is rejected with a MARSHAL system exception.
		throw new org.omg.CORBA.MARSHAL();
	}
}

/**
 * Returns the static array itself rather than a copy, so every instance and every caller sees the
 * same array object.
 */
public String[] _ids()
{
	return __ids;
}

/**
 * Builds a fresh table on each call. Each entry is (operation name, interface index, method
 * index). The interface index selects the case in _execute, and the method index selects the case
 * in that interface's static dispatcher, so inserting, removing or reordering entries changes
 * which operation a request reaches. The ranges are interface 1 (VboDBJobObject) with ids 0 to 32,
 * interface 2 (VboDBObject) with 0 to 17, interface 3 (VboObject) with 0 to 7, and interface 4
 * (ServerObject) with 0 to 11.
 */
public org.omg.CORBA.portable.MethodPointer[] _methods()
{
	return new org.omg.CORBA.portable.MethodPointer[] {
		new org.omg.CORBA.portable.MethodPointer("getJobName", 1,0),
		new org.omg.CORBA.portable.MethodPointer("setJobName", 1,1),
		new org.omg.CORBA.portable.MethodPointer("getJobDescription", 1,2),
		new org.omg.CORBA.portable.MethodPointer("setJobDescription", 1,3),
		new org.omg.CORBA.portable.MethodPointer("getTargets", 1,4),
		new org.omg.CORBA.portable.MethodPointer("setTargets", 1,5),
		new org.omg.CORBA.portable.MethodPointer("getCommitMode", 1,6),
		new org.omg.CORBA.portable.MethodPointer("setCommitMode", 1,7),
		new org.omg.CORBA.portable.MethodPointer("getScript", 1,8),
		new org.omg.CORBA.portable.MethodPointer("setScript", 1,9),
		new org.omg.CORBA.portable.MethodPointer("getInputFileData", 1,10),
		new org.omg.CORBA.portable.MethodPointer("setInputFileData", 1,11),
		new org.omg.CORBA.portable.MethodPointer("getParameters", 1,12),
		new org.omg.CORBA.portable.MethodPointer("setParameters", 1,13),
		new org.omg.CORBA.portable.MethodPointer("getScheduleToken", 1,14),
		new org.omg.CORBA.portable.MethodPointer("setScheduleToken", 1,15),
		new org.omg.CORBA.portable.MethodPointer("initObjectForJob", 1,16),
		new org.omg.CORBA.portable.MethodPointer("serializeObjectForJob", 1,17),
		new org.omg.CORBA.portable.MethodPointer("isShowIntroPage", 1,18),
		new org.omg.CORBA.portable.MethodPointer("setShowIntroPage", 1,19),
		new org.omg.CORBA.portable.MethodPointer("getTclForDebugPuts", 1,20),
		new org.omg.CORBA.portable.MethodPointer("isTclModeDebug", 1,21),
		new org.omg.CORBA.portable.MethodPointer("setTclModeDebug", 1,22),
		new org.omg.CORBA.portable.MethodPointer("isDescriptionFieldChanged", 1,23),
		new org.omg.CORBA.portable.MethodPointer("setDescriptionFieldChanged", 1,24),
		new org.omg.CORBA.portable.MethodPointer("getTargetTypes", 1,25),
		new org.omg.CORBA.portable.MethodPointer("setTargetTypes", 1,26),
		new org.omg.CORBA.portable.MethodPointer("getAllTargetsOfTypeDatabase", 1,27),
		new org.omg.CORBA.portable.MethodPointer("setAllTargetsOfTypeDatabase", 1,28),
		new org.omg.CORBA.portable.MethodPointer("setDirectExecuteMode", 1,29),
		new org.omg.CORBA.portable.MethodPointer("getDirectExecuteMode", 1,30),
		new org.omg.CORBA.portable.MethodPointer("getOther", 1,31),
		new org.omg.CORBA.portable.MethodPointer("setOther", 1,32),
		new org.omg.CORBA.portable.MethodPointer("getSQLText", 2,0),
		new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2,1),
		new org.omg.CORBA.portable.MethodPointer("getDBName", 2,2),
		new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2,3),
		new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2,4),
		new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2,5),
		new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2,6),
		new org.omg.CORBA.portable.MethodPointer("setObjectList", 2,7),
		new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2,8),
		new org.omg.CORBA.portable.MethodPointer("executeQuery", 2,9),
		new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2,10),
		new org.omg.CORBA.portable.MethodPointer("doValidate", 2,11),
		new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2,12),
		new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2,13),
		new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2,14),
		new org.omg.CORBA.portable.MethodPointer("generateReport", 2,15),
		new org.omg.CORBA.portable.MethodPointer("setSession", 2,16),
		new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2,17),
		new org.omg.CORBA.portable.MethodPointer("init", 3,0),
		new org.omg.CORBA.portable.MethodPointer("reinit", 3,1),
		new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3,2),
		new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3,3),
		new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3,4),
		new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3,5),
		new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3,6),
		new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3,7),
		new org.omg.CORBA.portable.MethodPointer("initialize", 4,0),
		new org.omg.CORBA.portable.MethodPointer("reinitialize", 4,1),
		new org.omg.CORBA.portable.MethodPointer("revert", 4,2),
		new org.omg.CORBA.portable.MethodPointer("commit", 4,3),
		new org.omg.CORBA.portable.MethodPointer("remove", 4,4),
		new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4,5),
		new org.omg.CORBA.portable.MethodPointer("isCreating", 4,6),
		new org.omg.CORBA.portable.MethodPointer("isModified", 4,7),
		new org.omg.CORBA.portable.MethodPointer("setName", 4,8),
		new org.omg.CORBA.portable.MethodPointer("getName", 4,9),
		new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4,10),
		new org.omg.CORBA.portable.MethodPointer("cleanUp", 4,11)
	};
}

/**
 * Returns this object typed as CacheWizard. _execute hands it to each static dispatcher, and those
 * dispatchers call the abstract operations below on it.
 */
public oracle.sysman.vbo.dbCache.CacheWizard _this()
{
	return this;
}

/**
 * If the Skeleton base's toString throws a CORBA system exception, returns a fixed text naming the
 * interface instead, so that printing the object does not fail.
 */
public String toString()
{
	try
	{
		return super.toString();
	}
	catch (org.omg.CORBA.SystemException sys_ex)
	{
		return "Unbound instance of " + "oracle.sysman.vbo.dbCache.CacheWizard";
	}
}

/**
 * VboDBJobObject operations, interface index 1. A remote request reaches them through case 1 of
 * _execute with the method ids from _methods; for example, getJobName is (1,0) and setScript is
 * (1,9).
 */
public abstract String getJobName() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setJobName(String jobName) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract String getJobDescription() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setJobDescription(String jobDescription) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract String[] getTargets() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setTargets(String[] aTarget) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract int getCommitMode() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setCommitMode(int commitMode) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract String getScript() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setScript(String script) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract String[] getInputFileData() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setInputFileData(String[] commands) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract String getParameters() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setParameters(String parameters) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract String getScheduleToken() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setScheduleToken(String scheduleToken) throws oracle.sysman.vbo.VboInsufficientInitException;
/**
 * Unlike most of their neighbours, these two declare no checked exception. An implementation that
 * fails can therefore signal it only with an unchecked exception.
 */
public abstract void initObjectForJob(byte[] a_byteArray);
public abstract byte[] serializeObjectForJob();
public abstract boolean isShowIntroPage(String showPageKey, String showPageValue) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setShowIntroPage(String showPageKey, String showPageValue, boolean showPage) throws oracle.sysman.vbo.VboInsufficientInitException;
/**
 * This debug group and the description-changed pair also declare no checked exceptions; their
 * method ids run from 20 to 24.
 */
public abstract String getTclForDebugPuts();
public abstract boolean isTclModeDebug();
public abstract void setTclModeDebug(boolean m_tclModeDebug);
public abstract boolean isDescriptionFieldChanged();
public abstract void setDescriptionFieldChanged(boolean descriptionFieldChanged);
public abstract String[] getTargetTypes() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setTargetTypes(String[] aTargetType) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract String[] getAllTargetsOfTypeDatabase() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setAllTargetsOfTypeDatabase(String[] targetArray) throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setDirectExecuteMode(boolean m_objectListsSet);
public abstract boolean getDirectExecuteMode() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract String getOther() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract void setOther(String aOther) throws oracle.sysman.vbo.VboInsufficientInitException;
/**
 * VboDBObject operations, interface index 2, with method ids 0 to 17 in the order they appear in
 * _methods.
 */
public abstract String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract String getDBName();
public abstract String getDBUsername();
/**
 * The version, option and query methods declare the vdb SQL and lost-connection exceptions, so
 * implementations report database failures through those exceptions rather than through a return
 * value.
 */
public abstract String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract int compareDBVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract boolean getDBProductOption(String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract void setObjectList(String[] arrayWithNames);
public abstract boolean isBatchUpdateMode();
public abstract String[][] executeQuery(String sqlQuery) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract String[][] executeQueryWithBinds(String sqlQuery, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;
public abstract boolean isOptionSupported(short optionConstant) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract int userHasSYSDBAPrivilege();
public abstract boolean hasAdditionalDbappsPrivs();
/**
 * reportStatus is a CORBA IntHolder, so an implementation can pass back a second result by setting
 * its value field alongside the returned string.
 */
public abstract String generateReport(int reportType, int ignoredParam, String inputData, org.omg.CORBA.IntHolder reportStatus) throws oracle.sysman.vbo.VboInitFailureException;
public abstract void setSession(oracle.sysman.vbo.VboServer vboServer, oracle.sysman.vdb.VdbCORBASession aCORBASession);
public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
/**
 * VboObject operations, interface index 3, with method ids 0 to 7 in the order they appear in
 * _methods.
 */
public abstract void init(int mode) throws oracle.sysman.vbo.VboInitFailureException;
public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;
public abstract void updateDataSource(boolean forced) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;
public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject obj_a);
public abstract void useSimpleDiff(boolean setOn);
public abstract byte[] getObjectMods();
public abstract byte[] applyDiffs(byte[] diffsAsArray) throws oracle.sysman.vbo.VboInsufficientInitException;
/**
 * ServerObject operations, interface index 4. Their checked exceptions come from the emSDK server
 * package rather than from the vbo package used by the interfaces above.
 */
public abstract void initialize(int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
public abstract void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
public abstract String getRemoveWarning();
public abstract boolean isCreating();
public abstract boolean isModified();
public abstract void setName(String inputName);
public abstract String getName();
public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject otherServer_a);
public abstract void cleanUp();

}
