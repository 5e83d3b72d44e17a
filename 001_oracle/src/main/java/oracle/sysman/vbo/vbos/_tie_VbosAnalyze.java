/*
 * Presents an analyze object to remote callers through the base class it extends by handing each
 * operation to a VbosAnalyzeOperations delegate, so the implementation need not inherit from that
 * base class. A caller builds it with a delegate, and optionally a name for the base constructor.
 * After that, every method passes its arguments unchanged to the delegate method of the same name
 * and returns that method's result. The only state here is the delegate reference. This class
 * records nothing about which calls came first, so any order the delegate needs (for example,
 * setup before the methods that declare an insufficient-init exception) must be kept by callers or
 * checked by the delegate.
 */
package oracle.sysman.vbo.vbos;

public class _tie_VbosAnalyze extends _VbosAnalyzeImplBase
{
	/**
	 * Target of every forwarded call. Only the constructors set it and no method replaces it, so
	 * one tie serves one delegate for its whole life. Nothing checks it for null, so a null
	 * delegate only shows up as a NullPointerException on the first forwarded call.
	 */
	private VbosAnalyzeOperations _delegate;

	/**
	 * Same as the two-argument constructor except that no name reaches the base class; the
	 * delegate is stored only after super() has returned.
	 */
	public _tie_VbosAnalyze(VbosAnalyzeOperations delegate)
	{
	    super();
	    this._delegate = delegate;
	}

	/**
	 * poaName goes only to the base constructor; this class neither keeps nor inspects it.
	 */
	public _tie_VbosAnalyze(VbosAnalyzeOperations delegate, String poaName)
	{
	    super(poaName);
	    this._delegate = delegate;
	}

	/**
	 * Returns the very object the calls are forwarded to, not a copy, so state changed through it
	 * is what later calls on this tie see.
	 */
	public VbosAnalyzeOperations _delegate()
	{
	    return this._delegate;
	}

	/**
	 * mods and the returned array pass through by reference with no copy or check here; the diff
	 * format belongs entirely to the delegate.
	 */
	public byte[] applyDiffs(byte[] mods) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.applyDiffs(mods);
	}

	public void cleanUp()
	{
	    this._delegate.cleanUp();
	}

	/**
	 * forceFlag is forwarded as is. The server-package exceptions declared here are not translated
	 * into the vbo ones that updateDataSource declares; each surfaces exactly as the delegate
	 * throws it.
	 */
	public void commit(boolean forceFlag) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
	    this._delegate.commit(forceFlag);
	}

	/**
	 * No version parsing happens here; the sign and size of the result are whatever the delegate
	 * computes.
	 */
	public int compareDBVersionTo(String pszVersion) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	    return this._delegate.compareDBVersionTo(pszVersion);
	}

	public boolean containsLongRunningOps() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.containsLongRunningOps();
	}

	/**
	 * The name and short type code go to the delegate as given; which element the getters and
	 * setters below then act on is decided there, not here.
	 */
	public void createAnalyzeElement(String elementName, short analyzeType) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.createAnalyzeElement(elementName, analyzeType);
	}

	public void doValidate() throws oracle.sysman.vbo.VboValidateException
	{
	    this._delegate.doValidate();
	}

	/**
	 * index is not bounds-checked here, so an out-of-range value is handled only by the delegate;
	 * getDescriptionStringForIndex takes an index the same way.
	 */
	public boolean executeAnalyzeStatementForIndex(int index) throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
	    return this._delegate.executeAnalyzeStatementForIndex(index);
	}

	/**
	 * The SQL text is forwarded without any change, and the rows come back as the delegate's own
	 * String[][]. VdbSQLException and VdbLostConnectionException propagate because nothing here
	 * catches them.
	 */
	public String[][] executeQuery(String pszSQL) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	    return this._delegate.executeQuery(pszSQL);
	}

	/**
	 * The statement and bind values go through as given. This class does not compare the number of
	 * binds with the statement, so any mismatch is reported by the delegate.
	 */
	public String[][] executeQueryWithBinds(String pszStatement, String[] binds) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	    return this._delegate.executeQueryWithBinds(pszStatement, binds);
	}

	/**
	 * errorCode is an out-parameter: the same holder object is passed down, so whatever the
	 * delegate stores in its value field is what the caller reads after the call returns.
	 */
	public String generateReport(int content, int style, String description, org.omg.CORBA.IntHolder errorCode) throws oracle.sysman.vbo.VboInitFailureException
	{
	    return this._delegate.generateReport(content, style, description, errorCode);
	}

	public void generateSummary() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.generateSummary();
	}

	public void generateTCLScript() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.generateTCLScript();
	}

	/**
	 * The array returned is the delegate's own reference; setAllTargetsOfTypeDatabase passes its
	 * array down the same way.
	 */
	public String[] getAllTargetsOfTypeDatabase() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getAllTargetsOfTypeDatabase();
	}

	/**
	 * getDefault chooses which setting the delegate reports, the default one or the current
	 * element's. The same flag applies to the other getAnalyze getters.
	 */
	public boolean getAnalyzeCascade(boolean getDefault) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getAnalyzeCascade(getDefault);
	}

	public boolean getAnalyzeModified(boolean getDefault) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getAnalyzeModified(getDefault);
	}

	/**
	 * The element structs come straight from the delegate, so the array length and order are its
	 * choice.
	 */
	public oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement[] getAnalyzeObjects() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getAnalyzeObjects();
	}

	public void getAnalyzeObjectsTest() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.getAnalyzeObjectsTest();
	}

	/**
	 * The short code follows the getDefault rule of the other getters; setAnalyzeOperation writes
	 * the same value back with the same flag.
	 */
	public short getAnalyzeOperation(boolean getDefault) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getAnalyzeOperation(getDefault);
	}

	public boolean getAnalyzePercent(boolean getDefault) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getAnalyzePercent(getDefault);
	}

	public String getAnalyzeRowChainTable(boolean getDefault) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getAnalyzeRowChainTable(getDefault);
	}

	public int getAnalyzeSampleSize(boolean getDefault) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getAnalyzeSampleSize(getDefault);
	}

	public short getAnalyzeType(boolean getDefault) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getAnalyzeType(getDefault);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
	{
	    return this._delegate.getCORBASession();
	}

	public int getCommitMode() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getCommitMode();
	}

	/**
	 * Unlike getDBVersion, this declares no checked exception, so a failure in the delegate can
	 * reach the caller only as an unchecked exception.
	 */
	public String getDBName()
	{
	    return this._delegate.getDBName();
	}

	public boolean getDBProductOption(String pszOptionName) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	    return this._delegate.getDBProductOption(pszOptionName);
	}

	public String getDBUsername()
	{
	    return this._delegate.getDBUsername();
	}

	/**
	 * One of the methods that declare the database exceptions; they pass through unchanged because
	 * this class has no try block.
	 */
	public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	    return this._delegate.getDBVersion();
	}

	public String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getDefinitionText();
	}

	/**
	 * Declares no checked exception, unlike executeAnalyzeStatementForIndex, so an invalid index
	 * can only fail here with an unchecked exception from the delegate.
	 */
	public String getDescriptionStringForIndex(int index)
	{
	    return this._delegate.getDescriptionStringForIndex(index);
	}

	public boolean getDirectExecuteMode() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getDirectExecuteMode();
	}

	public String[] getInputFileData() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getInputFileData();
	}

	public String getJobDescription() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getJobDescription();
	}

	public String getJobName() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getJobName();
	}

	/**
	 * Names here and types from getListOfAnalyzeTypes are two separate delegate calls; this class
	 * does not check that the two arrays line up.
	 */
	public String[] getListOfAnalyzeNames() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getListOfAnalyzeNames();
	}

	public short[] getListOfAnalyzeTypes() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getListOfAnalyzeTypes();
	}

	public String getName()
	{
	    return this._delegate.getName();
	}

	public int getNumAnalyzeObjects() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getNumAnalyzeObjects();
	}

	/**
	 * Returns the delegate's byte array unchanged; applyDiffs accepts the same kind of array, but
	 * this class does not link the two calls.
	 */
	public byte[] getObjectMods()
	{
	    return this._delegate.getObjectMods();
	}

	public String getOther() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getOther();
	}

	public String getParameters() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getParameters();
	}

	public String getRemoveWarning()
	{
	    return this._delegate.getRemoveWarning();
	}

	public String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getSQLText();
	}

	public String getScheduleToken() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getScheduleToken();
	}

	public String getScript() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getScript();
	}

	public String getSummary() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getSummary();
	}

	public String getTCLScript() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getTCLScript();
	}

	public String[] getTargetTypes() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getTargetTypes();
	}

	public String[] getTargets() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getTargets();
	}

	public String getTclForDebugPuts()
	{
	    return this._delegate.getTclForDebugPuts();
	}

	public boolean getUseDbmsStats() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.getUseDbmsStats();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
	    return this._delegate.hasAdditionalDbappsPrivs();
	}

	/**
	 * init and initialize are separate entry points with different exception types; each reaches
	 * only its own delegate method, and neither calls the other here.
	 */
	public void init(int operationType) throws oracle.sysman.vbo.VboInitFailureException
	{
	    this._delegate.init(operationType);
	}

	/**
	 * The buffer goes to the delegate without being read; serializeObjectForJob produces a byte
	 * array of the same type, but any round trip between them depends on the delegate.
	 */
	public void initObjectForJob(byte[] buf)
	{
	    this._delegate.initObjectForJob(buf);
	}

	public void initialize(int initLevel) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
	    this._delegate.initialize(initLevel);
	}

	public boolean isBatchUpdateMode()
	{
	    return this._delegate.isBatchUpdateMode();
	}

	public boolean isCreating()
	{
	    return this._delegate.isCreating();
	}

	public boolean isDescriptionFieldChanged()
	{
	    return this._delegate.isDescriptionFieldChanged();
	}

	public boolean isModified()
	{
	    return this._delegate.isModified();
	}

	public boolean isOptionSupported(short optionType) throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException
	{
	    return this._delegate.isOptionSupported(optionType);
	}

	public boolean isPrivilegedUser() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.isPrivilegedUser();
	}

	public boolean isShowIntroPage(String pszPageKey, String pszType) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    return this._delegate.isShowIntroPage(pszPageKey, pszType);
	}

	public boolean isTclModeDebug()
	{
	    return this._delegate.isTclModeDebug();
	}

	/**
	 * reinit and reinitialize, like init and initialize, stay separate: each forwards only to its
	 * own delegate method.
	 */
	public void reinit() throws oracle.sysman.vbo.VboInitFailureException
	{
	    this._delegate.reinit();
	}

	public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
	    this._delegate.reinitialize();
	}

	/**
	 * Declares the server-package update exception, while removeFromDataSource declares the vbo
	 * one; neither is converted into the other here.
	 */
	public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
	    this._delegate.remove();
	}

	public void removeAllAnalyzeElements() throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.removeAllAnalyzeElements();
	}

	public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
	    this._delegate.removeFromDataSource();
	}

	public void revert()
	{
	    this._delegate.revert();
	}

	/**
	 * The comparison is done entirely by the delegate; obj is passed on even if null.
	 */
	public boolean sameBaseObject(oracle.sysman.vbo.VboObject obj)
	{
	    return this._delegate.sameBaseObject(obj);
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj)
	{
	    return this._delegate.sameDataSourceObject(obj);
	}

	public void saveSelectiveState(int stateType)
	{
	    this._delegate.saveSelectiveState(stateType);
	}

	public byte[] serializeObjectForJob()
	{
	    return this._delegate.serializeObjectForJob();
	}

	public void setAllTargetsOfTypeDatabase(String[] databases) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setAllTargetsOfTypeDatabase(databases);
	}

	/**
	 * getDefault goes to the delegate unchanged. That flag, not this class, decides whether
	 * the value goes to the default setting or to the current or selected elements.
	 */
	public void setAnalyzeCascade(boolean defValue, boolean getDefault) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setAnalyzeCascade(defValue, getDefault);
	}

	public void setAnalyzeOperation(short operationType, boolean getDefault) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setAnalyzeOperation(operationType, getDefault);
	}

	public void setAnalyzePercent(boolean defValue, boolean getDefault) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setAnalyzePercent(defValue, getDefault);
	}

	public void setAnalyzeRowChainTable(String defValue, boolean getDefault) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setAnalyzeRowChainTable(defValue, getDefault);
	}

	public void setAnalyzeSampleSize(int defValue, boolean getDefault) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setAnalyzeSampleSize(defValue, getDefault);
	}

	public void setCommitMode(int cmt) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setCommitMode(cmt);
	}

	public void setCurrentAnalyzeElement(String elementName, short analyzeType) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setCurrentAnalyzeElement(elementName, analyzeType);
	}

	/**
	 * The two arrays are meant to be read side by side, but their lengths are not compared here;
	 * the delegate decides what a mismatch means.
	 */
	public void setCurrentAnalyzeElements(String[] elementNames, short[] analyzeTypes) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setCurrentAnalyzeElements(elementNames, analyzeTypes);
	}

	public void setDescriptionFieldChanged(boolean flag)
	{
	    this._delegate.setDescriptionFieldChanged(flag);
	}

	public void setDirectExecuteMode(boolean mode)
	{
	    this._delegate.setDirectExecuteMode(mode);
	}

	public void setInputFileData(String[] names) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setInputFileData(names);
	}

	public void setJobDescription(String jobDescription) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setJobDescription(jobDescription);
	}

	public void setJobName(String jobName) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setJobName(jobName);
	}

	/**
	 * Takes the same pair of parallel arrays that getListOfAnalyzeNames and getListOfAnalyzeTypes
	 * return, with no length check here.
	 */
	public void setListOfAnalyzeElementNamesAndTypes(String[] pszAnalyzeNames, short[] psAnalyzeTypes) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setListOfAnalyzeElementNamesAndTypes(pszAnalyzeNames, psAnalyzeTypes);
	}

	public void setName(String name)
	{
	    this._delegate.setName(name);
	}

	public void setObjectList(String[] objects)
	{
	    this._delegate.setObjectList(objects);
	}

	public void setOther(String other) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setOther(other);
	}

	public void setParameters(String parameters) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setParameters(parameters);
	}

	public void setScheduleToken(String schedToken) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setScheduleToken(schedToken);
	}

	public void setScript(String script) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setScript(script);
	}

	public void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session)
	{
	    this._delegate.setSession(server, session);
	}

	/**
	 * forAllElements is passed on; whether the setting applies only to the current element is
	 * decided by the delegate.
	 */
	public void setShowIntroPage(String pszPageKey, String new_value, boolean forAllElements) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setShowIntroPage(pszPageKey, new_value, forAllElements);
	}

	public void setTargetTypes(String[] types) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setTargetTypes(types);
	}

	public void setTargets(String[] targets) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setTargets(targets);
	}

	public void setTclModeDebug(boolean mode_value)
	{
	    this._delegate.setTclModeDebug(mode_value);
	}

	public void setUseDbmsStats(boolean defValue) throws oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.setUseDbmsStats(defValue);
	}

	public oracle.sysman.vbo.vbos.VbosAnalyzePackage.VbosAnalyzeElement test()
	{
	    return this._delegate.test();
	}

	/**
	 * schedule is forwarded as is. Validation, update and init failures each surface as the
	 * delegate throws them.
	 */
	public void updateDataSource(boolean schedule) throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException
	{
	    this._delegate.updateDataSource(schedule);
	}

	public void useSimpleDiff(boolean useSimple)
	{
	    this._delegate.useSimpleDiff(useSimple);
	}

	/**
	 * The result is an int rather than a boolean, and what its values mean is defined only by the
	 * delegate.
	 */
	public int userHasSYSDBAPrivilege()
	{
	    return this._delegate.userHasSYSDBAPrivilege();
	}

}
