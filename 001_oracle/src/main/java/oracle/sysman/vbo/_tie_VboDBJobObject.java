/*
 * Server-side tie that exposes a VboDBJobObjectOperations implementation through the
 * _VboDBJobObjectImplBase skeleton. Every operation forwards its arguments unchanged to the
 * delegate, then returns its result or lets its exceptions propagate, so all behavior lives in the
 * delegate. The delegate field is set only in the constructors and has no setter, so one tie
 * serves one implementation for its whole life. The second constructor also hands a session source
 * id to the base class.
 */
package oracle.sysman.vbo;

public class _tie_VboDBJobObject extends _VboDBJobObjectImplBase
{
  //
  // Constructors
  //
  public _tie_VboDBJobObject(VboDBJobObjectOperations t)
  {
    // The reference is stored without a null check. A null t makes every forwarded call fail with
    // NullPointerException.
    _delegate = t;
  }

  public _tie_VboDBJobObject(VboDBJobObjectOperations t, String sessionSrcId)
  {
    // super(sessionSrcId) must be the first statement, so the delegate is assigned only after the
    // base class has been built with the session source id.
    super(sessionSrcId);
    _delegate = t;
  }

  //
  // Delegation Methods
  //
  public VboDBJobObjectOperations _delegate()
  {
    // Returns the same implementation object, letting local code call it directly instead of going
    // through the skeleton.
    return _delegate;
  }

  public byte[] applyDiffs(byte[] a)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // Arrays are passed by reference: the delegate receives the caller's array itself, and the tie
    // returns whatever array the delegate returns, without copying.
    return _delegate.applyDiffs(a);
  }

  public void cleanUp()
  {
    _delegate.cleanUp();
  }

  public void commit(boolean validate)
    throws oracle.sysman.emSDK.adminObj.server.ValidateException,
    oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
    oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    // The declared exceptions come from the emSDK server package, unlike updateDataSource's vbo
    // exceptions. The tie does not translate between them; it only lets through what the delegate
    // throws.
    _delegate.commit(validate);
  }

  public int compareDBVersionTo(String targetName)
    throws oracle.sysman.vdb.VdbSQLException,
    oracle.sysman.vdb.VdbLostConnectionException
  {
    // The int result is passed back as the delegate computed it; the tie adds no meaning to its
    // sign or size.
    return _delegate.compareDBVersionTo(targetName);
  }

  public void doValidate()
    throws oracle.sysman.vbo.VboValidateException
  {
    _delegate.doValidate();
  }

  public String[][] executeQuery(String targetName)
    throws oracle.sysman.vdb.VdbSQLException,
    oracle.sysman.vdb.VdbLostConnectionException
  {
    // Database failures reach the caller only as the VdbSQLException or VdbLostConnectionException
    // the delegate throws.
    return _delegate.executeQuery(targetName);
  }

  public String[][] executeQueryWithBinds(String sql, String[] a)
    throws oracle.sysman.vdb.VdbSQLException,
    oracle.sysman.vdb.VdbLostConnectionException
  {
    // The bind array is forwarded as is, so its order and length are whatever the caller supplied.
    return _delegate.executeQueryWithBinds(sql,a);
  }

  public String generateReport(int targetType, int id, String str, org.omg.CORBA.IntHolder error_out)
    throws oracle.sysman.vbo.VboInitFailureException
  {
    // error_out is the caller's holder object itself. Any value the delegate stores in it is
    // therefore visible to the caller after return, alongside the returned string.
    return _delegate.generateReport(targetType,id,str,error_out);
  }

  public String[] getAllTargetsOfTypeDatabase()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getAllTargetsOfTypeDatabase();
  }

  public oracle.sysman.vdb.VdbCORBASession getCORBASession()
    throws oracle.sysman.vbo.SessionNotFoundException
  {
    // The session object comes straight from the delegate. The only declared failure is
    // SessionNotFoundException.
    return _delegate.getCORBASession();
  }

  public int getCommitMode()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getCommitMode();
  }

  public String getDBName()
  {
    return _delegate.getDBName();
  }

  public boolean getDBProductOption(String option)
    throws oracle.sysman.vdb.VdbSQLException,
    oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.getDBProductOption(option);
  }

  public String getDBUsername()
  {
    return _delegate.getDBUsername();
  }

  public String getDBVersion()
    throws oracle.sysman.vdb.VdbSQLException,
    oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.getDBVersion();
  }

  public String getDefinitionText()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDefinitionText();
  }

  public boolean getDirectExecuteMode()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDirectExecuteMode();
  }

  public String[] getInputFileData()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The returned array is the delegate's own reference, so changes by the caller reach whatever
    // the delegate holds if it does not copy.
    return _delegate.getInputFileData();
  }

  public String getJobDescription()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getJobDescription();
  }

  public String getJobName()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getJobName();
  }

  public String getName()
  {
    return _delegate.getName();
  }

  public byte[] getObjectMods()
  {
    return _delegate.getObjectMods();
  }

  public String getOther()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getOther();
  }

  public String getParameters()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getParameters();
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

  public String getScheduleToken()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getScheduleToken();
  }

  public String getScript()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getScript();
  }

  public String[] getTargetTypes()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getTargetTypes();
  }

  public String[] getTargets()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getTargets();
  }

  public String getTclForDebugPuts()
  {
    return _delegate.getTclForDebugPuts();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return _delegate.hasAdditionalDbappsPrivs();
  }

  public void init(int targetType)
    throws oracle.sysman.vbo.VboInitFailureException
  {
    // init reports VboInitFailureException, while initialize below reports InitFailureException
    // from the emSDK package. Both are forwarded separately, so how they relate is up to the
    // delegate.
    _delegate.init(targetType);
  }

  public void initObjectForJob(byte[] a)
  {
    // The caller's byte array is handed over unchanged. serializeObjectForJob below returns a byte
    // array from the same delegate.
    _delegate.initObjectForJob(a);
  }

  public void initialize(int initLevel)
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.initialize(initLevel);
  }

  public boolean isBatchUpdateMode()
  {
    return _delegate.isBatchUpdateMode();
  }

  public boolean isCreating()
  {
    return _delegate.isCreating();
  }

  public boolean isDescriptionFieldChanged()
  {
    return _delegate.isDescriptionFieldChanged();
  }

  public boolean isModified()
  {
    return _delegate.isModified();
  }

  public boolean isOptionSupported(short e)
    throws oracle.sysman.vdb.VdbSQLException,
    oracle.sysman.vdb.VdbLostConnectionException
  {
    // The short argument is forwarded with no range check.
    return _delegate.isOptionSupported(e);
  }

  public boolean isShowIntroPage(String uiType, String userName)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isShowIntroPage(uiType,userName);
  }

  public boolean isTclModeDebug()
  {
    return _delegate.isTclModeDebug();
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
    // remove and removeFromDataSource are separate operations with different exception types. Each
    // goes to its own delegate method.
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

  public boolean sameBaseObject(oracle.sysman.vbo.VboObject oa)
  {
    return _delegate.sameBaseObject(oa);
  }

  public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject oa)
  {
    return _delegate.sameDataSourceObject(oa);
  }

  public byte[] serializeObjectForJob()
  {
    return _delegate.serializeObjectForJob();
  }

  public void setAllTargetsOfTypeDatabase(String[] a)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // The array is stored or used by the delegate exactly as given; an empty or null array reaches
    // it unchanged.
    _delegate.setAllTargetsOfTypeDatabase(a);
  }

  public void setCommitMode(int commitMode)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setCommitMode(commitMode);
  }

  public void setDescriptionFieldChanged(boolean flag)
  {
    _delegate.setDescriptionFieldChanged(flag);
  }

  public void setDirectExecuteMode(boolean flag)
  {
    _delegate.setDirectExecuteMode(flag);
  }

  public void setInputFileData(String[] a)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setInputFileData(a);
  }

  public void setJobDescription(String description)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setJobDescription(description);
  }

  public void setJobName(String jobName)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setJobName(jobName);
  }

  public void setName(String name)
  {
    _delegate.setName(name);
  }

  public void setObjectList(String[] a)
  {
    // Unlike the other array setters, this one declares no exception, so any failure in the
    // delegate surfaces only as an unchecked exception.
    _delegate.setObjectList(a);
  }

  public void setOther(String other)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setOther(other);
  }

  public void setParameters(String parameters)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setParameters(parameters);
  }

  public void setScheduleToken(String token)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setScheduleToken(token);
  }

  public void setScript(String scriptName)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setScript(scriptName);
  }

  public void setSession(oracle.sysman.vbo.VboServer vb, oracle.sysman.vdb.VdbCORBASession vc)
  {
    // Both session references are forwarded together in one call, and the tie keeps neither of
    // them.
    _delegate.setSession(vb,vc);
  }

  public void setShowIntroPage(String uiType, String userName, boolean flag)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // All three arguments are passed in the same order as received.
    _delegate.setShowIntroPage(uiType,userName,flag);
  }

  public void setTargetTypes(String[] a)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setTargetTypes(a);
  }

  public void setTargets(String[] a)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setTargets(a);
  }

  public void setTclModeDebug(boolean flag)
  {
    _delegate.setTclModeDebug(flag);
  }

  public void updateDataSource(boolean saveAsNew)
    throws oracle.sysman.vbo.VboValidateException,
    oracle.sysman.vbo.VboDataSourceUpdateException,
    oracle.sysman.vbo.VboInsufficientInitException
  {
    // The declared exceptions are the three vbo exceptions that the VboObject stub's
    // updateDataSource decodes by repository id. Here they pass from the delegate to the skeleton
    // unchanged.
    _delegate.updateDataSource(saveAsNew);
  }

  public void useSimpleDiff(boolean flag)
  {
    _delegate.useSimpleDiff(flag);
  }

  public int userHasSYSDBAPrivilege()
  {
    // The int result is returned as the delegate produced it, with no interpretation in the tie.
    return _delegate.userHasSYSDBAPrivilege();
  }

  //
  // Member Data
  //
  private VboDBJobObjectOperations _delegate;
} // class _tie_VboDBJobObject
