/*
 * Serves VdkbReorgObject requests by handing each operation, with its arguments and return value
 * unchanged, to a VdkbReorgObjectOperations delegate fixed at construction. It extends
 * _VdkbReorgObjectImplBase, so it can stand wherever that base is expected, while the delegate
 * holds the behaviour and need not extend that base. Exceptions thrown by the delegate pass
 * straight through each method. Nothing here adds state, checks or locking, so validation and any
 * thread safety rest with the delegate.
 */
package oracle.sysman.vdkb.rew;

public class _tie_VdkbReorgObject extends _VdkbReorgObjectImplBase
{
  /**
   * Target of every forwarded call, set once by a constructor and never reassigned here. It is not
   * checked for null, so a null delegate fails with NullPointerException on the first forwarded
   * call.
   */
  private VdkbReorgObjectOperations _delegate;
  
  /**
   * Uses the base class's no-argument constructor; the variant below passes a name to the base
   * instead.
   */
  public _tie_VdkbReorgObject(VdkbReorgObjectOperations delegate)
  {
    _delegate = delegate;
  }
  /**
   * Passes name to the base class constructor before storing the delegate, the only difference
   * from the constructor above.
   */
  public _tie_VdkbReorgObject(VdkbReorgObjectOperations delegate, String name)
  {
    super(name);
    _delegate = delegate;
  }
  /**
   * Gives callers the object this tie forwards to, the same reference passed to the constructor.
   */
  public VdkbReorgObjectOperations _delegate()
  {
    return _delegate;
  }
  /**
   * Like every method below, this is a single forwarding call: whatever byte array the delegate
   * returns for p0 is returned as is.
   */
  public byte[] applyDiffs(byte [] p0)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.applyDiffs(p0);
  } // applyDiffs
  public void cleanUp()
  {
    _delegate.cleanUp();
  } // cleanUp
  /**
   * Throws the emSDK adminObj server exception family, while updateDataSource further down throws
   * the vbo counterparts; the tie keeps both signatures as declared and forwards each unchanged.
   */
  public void commit(boolean p0)
       throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _delegate.commit(p0);
  } // commit
  /**
   * The int from the delegate is returned without interpretation, so its meaning is whatever the
   * delegate defines.
   */
  public int compareDBVersionTo(String p0)
       throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.compareDBVersionTo(p0);
  } // compareDBVersionTo
  public void doValidate()
       throws oracle.sysman.vbo.VboValidateException
  {
    _delegate.doValidate();
  } // doValidate
  /**
   * Both query methods return the delegate's rows as a two-dimensional string array; the bind
   * variant also forwards the string array p1 untouched.
   */
  public String[][] executeQuery(String p0)
       throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.executeQuery(p0);
  } // executeQuery
  public String[][] executeQueryWithBinds(String p0, String [] p1)
       throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.executeQueryWithBinds(p0, p1);
  } // executeQueryWithBinds
  /**
   * p3 is an IntHolder, so a value the delegate stores in it reaches the caller through the holder
   * alongside the returned string.
   */
  public String generateReport(int p0, int p1, String p2, org.omg.CORBA.IntHolder p3)
       throws oracle.sysman.vbo.VboInitFailureException
  {
    return _delegate.generateReport(p0, p1, p2, p3);
  } // generateReport
  public String [] getAllTargetsOfTypeDatabase()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getAllTargetsOfTypeDatabase();
  } // getAllTargetsOfTypeDatabase
  /**
   * The reorg-specific accessors getReorgOption, setReorgOption, getTargetName and setTargetName
   * match the operations that the client proxy _st_VdkbReorgObject sends by name.
   */
  public oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType getReorgOption()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getReorgOption();
  } // getReorgOption
  /**
   * Returns the delegate's session reference; a SessionNotFoundException from the delegate reaches
   * the caller unchanged.
   */
  public oracle.sysman.vdb.VdbCORBASession getCORBASession()
       throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _delegate.getCORBASession();
  } // getCORBASession
  public int getCommitMode()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getCommitMode();
  } // getCommitMode
  public String getDBName()
  {
    return _delegate.getDBName();
  } // getDBName
  public boolean getDBProductOption(String p0)
       throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.getDBProductOption(p0);
  } // getDBProductOption
  public String getDBUsername()
  {
    return _delegate.getDBUsername();
  } // getDBUsername
  public String getDBVersion()
       throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.getDBVersion();
  } // getDBVersion
  public String getDefinitionText()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDefinitionText();
  } // getDefinitionText
  public boolean getDirectExecuteMode()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDirectExecuteMode();
  } // getDirectExecuteMode
  /**
   * Array getters and setters such as this one pass the array reference between caller and
   * delegate, and the tie makes no copy of it.
   */
  public String [] getInputFileData()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getInputFileData();
  } // getInputFileData
  public String getJobDescription()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getJobDescription();
  } // getJobDescription
  public String getJobName()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getJobName();
  } // getJobName
  public String getName()
  {
    return _delegate.getName();
  } // getName
  /**
   * Returns the delegate's byte array directly; this method, serializeObjectForJob and
   * initObjectForJob all forward byte arrays without touching their contents.
   */
  public byte[] getObjectMods()
  {
    return _delegate.getObjectMods();
  } // getObjectMods
  public String getOther()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getOther();
  } // getOther
  public String getParameters()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getParameters();
  } // getParameters
  public String getRemoveWarning()
  {
    return _delegate.getRemoveWarning();
  } // getRemoveWarning
  public String getSQLText()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getSQLText();
  } // getSQLText
  public String getScheduleToken()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getScheduleToken();
  } // getScheduleToken
  public String getScript()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getScript();
  } // getScript
  public String getTargetName()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getTargetName();
  } // getTargetName
  public String [] getTargetTypes()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getTargetTypes();
  } // getTargetTypes
  public String [] getTargets()
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getTargets();
  } // getTargets
  public String getTclForDebugPuts()
  {
    return _delegate.getTclForDebugPuts();
  } // getTclForDebugPuts
  public boolean hasAdditionalDbappsPrivs()
  {
    return _delegate.hasAdditionalDbappsPrivs();
  } // hasAdditionalDbappsPrivs
  /**
   * init and initialize, like reinit and reinitialize further down, are separate operations with
   * different exception types, and the tie forwards each to the delegate method of the same name.
   */
  public void init(int p0)
       throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate.init(p0);
  } // init
  /**
   * Declares no checked exception, so a failure inside the delegate can only reach the caller as
   * an unchecked exception.
   */
  public void initObjectForJob(byte [] p0)
  {
    _delegate.initObjectForJob(p0);
  } // initObjectForJob
  public void initialize(int p0)
       throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.initialize(p0);
  } // initialize
  public boolean isBatchUpdateMode()
  {
    return _delegate.isBatchUpdateMode();
  } // isBatchUpdateMode
  public boolean isCreating()
  {
    return _delegate.isCreating();
  } // isCreating
  public boolean isDescriptionFieldChanged()
  {
    return _delegate.isDescriptionFieldChanged();
  } // isDescriptionFieldChanged
  public boolean isModified()
  {
    return _delegate.isModified();
  } // isModified
  /**
   * The short p0 is forwarded as is; no range check is made here.
   */
  public boolean isOptionSupported(short p0)
       throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.isOptionSupported(p0);
  } // isOptionSupported
  public boolean isShowIntroPage(String p0, String p1)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.isShowIntroPage(p0, p1);
  } // isShowIntroPage
  public boolean isTclModeDebug()
  {
    return _delegate.isTclModeDebug();
  } // isTclModeDebug
  public void reinit()
       throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate.reinit();
  } // reinit
  public void reinitialize()
       throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.reinitialize();
  } // reinitialize
  /**
   * remove throws the emSDK DataSourceUpdateException while removeFromDataSource throws the vbo
   * one; both forward unchanged.
   */
  public void remove()
       throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    _delegate.remove();
  } // remove
  public void removeFromDataSource()
       throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _delegate.removeFromDataSource();
  } // removeFromDataSource
  public void revert()
  {
    _delegate.revert();
  } // revert
  /**
   * Both comparisons hand the other object to the delegate, which alone decides what counts as the
   * same object; the tie makes no reference check of its own.
   */
  public boolean sameBaseObject(oracle.sysman.vbo.VboObject p0)
  {
    return _delegate.sameBaseObject(p0);
  } // sameBaseObject
  public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject p0)
  {
    return _delegate.sameDataSourceObject(p0);
  } // sameDataSourceObject
  public byte[] serializeObjectForJob()
  {
    return _delegate.serializeObjectForJob();
  } // serializeObjectForJob
  public void setAllTargetsOfTypeDatabase(String [] p0)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setAllTargetsOfTypeDatabase(p0);
  } // setAllTargetsOfTypeDatabase
  /**
   * Null handling for p0 is left to the delegate, as in every setter here.
   */
  public void setReorgOption(oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType p0)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setReorgOption(p0);
  } // setReorgOption
  public void setCommitMode(int p0)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setCommitMode(p0);
  } // setCommitMode
  public void setDescriptionFieldChanged(boolean p0)
  {
    _delegate.setDescriptionFieldChanged(p0);
  } // setDescriptionFieldChanged
  public void setDirectExecuteMode(boolean p0)
  {
    _delegate.setDirectExecuteMode(p0);
  } // setDirectExecuteMode
  public void setInputFileData(String [] p0)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setInputFileData(p0);
  } // setInputFileData
  public void setJobDescription(String p0)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setJobDescription(p0);
  } // setJobDescription
  public void setJobName(String p0)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setJobName(p0);
  } // setJobName
  public void setName(String p0)
  {
    _delegate.setName(p0);
  } // setName
  public void setObjectList(String [] p0)
  {
    _delegate.setObjectList(p0);
  } // setObjectList
  public void setOther(String p0)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setOther(p0);
  } // setOther
  public void setParameters(String p0)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setParameters(p0);
  } // setParameters
  public void setScheduleToken(String p0)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setScheduleToken(p0);
  } // setScheduleToken
  public void setScript(String p0)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setScript(p0);
  } // setScript
  /**
   * Nothing is stored in the tie itself; the server and session go only to the delegate, so a
   * later getCORBASession answers from the delegate's state.
   */
  public void setSession(oracle.sysman.vbo.VboServer p0, oracle.sysman.vdb.VdbCORBASession p1)
  {
    _delegate.setSession(p0, p1);
  } // setSession
  public void setShowIntroPage(String p0, String p1, boolean p2)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setShowIntroPage(p0, p1, p2);
  } // setShowIntroPage
  public void setTargetName(String p0)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setTargetName(p0);
  } // setTargetName
  public void setTargetTypes(String [] p0)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setTargetTypes(p0);
  } // setTargetTypes
  public void setTargets(String [] p0)
       throws oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.setTargets(p0);
  } // setTargets
  public void setTclModeDebug(boolean p0)
  {
    _delegate.setTclModeDebug(p0);
  } // setTclModeDebug
  /**
   * p0 is forwarded unchanged, and any of the three vbo exceptions from the delegate propagates to
   * the caller.
   */
  public void updateDataSource(boolean p0)
       throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.updateDataSource(p0);
  } // updateDataSource
  public void useSimpleDiff(boolean p0)
  {
    _delegate.useSimpleDiff(p0);
  } // useSimpleDiff
  /**
   * The int is returned from the delegate without mapping, so its values are defined by the
   * delegate.
   */
  public int userHasSYSDBAPrivilege()
  {
    return _delegate.userHasSYSDBAPrivilege();
  } // userHasSYSDBAPrivilege
  
} // class _tie_VdkbReorgObject
