/*
 * Server-side CORBA tie for CacheWizard that forwards every operation, with its arguments and
 * result unchanged, to the CacheWizardOperations object held in _delegate. Besides the operations
 * it shares with the BackendConfig tie, it carries accessors for job settings and targets, flags
 * for intro pages and Tcl debugging, and a pair of byte-array methods that serialize and restore
 * the object for a job. The tie keeps no state of its own, so the order and effect of calls are
 * entirely what the delegate makes them, and exceptions from the delegate propagate unchanged.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_CacheWizard extends _CacheWizardImplBase
{
  /**
   * Set only by the constructors and read by every forwarding method; with no null check, a null
   * delegate turns each call into a NullPointerException.
   */
  private CacheWizardOperations _delegate;

  /**
   * No POA name is passed, so the base class's no-argument constructor runs.
   */
  public _tie_CacheWizard(CacheWizardOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * The POA name goes to the base class constructor, and the delegate is stored after that call
   * returns.
   */
  public _tie_CacheWizard( CacheWizardOperations delegate, String poaName )
  {
    super(poaName);
    this._delegate = delegate;
  }

  /**
   * Returns the wrapped object itself rather than the tie, so calls made on it go to the
   * implementation directly.
   */
  public CacheWizardOperations _delegate()
  {
    return this._delegate;
  }
  public byte[] applyDiffs(byte[] diff) throws VboInsufficientInitException
  {
return this._delegate.applyDiffs(diff);
  }
  public void cleanUp()
  {
    this._delegate.cleanUp();
  }
  public void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException,oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    this._delegate.commit(validate);
  }
  public int compareDBVersionTo(String dbVer) throws VdbSQLException,VdbLostConnectionException
  {
return this._delegate.compareDBVersionTo(dbVer);
  }
  public void doValidate() throws VboValidateException
  {
    this._delegate.doValidate();
  }
  public String[][] executeQuery(String query) throws VdbSQLException,VdbLostConnectionException
  {
return this._delegate.executeQuery(query);
  }
  /**
   * query and binds are forwarded as the same references; any pairing of bind values with
   * placeholders is left to the delegate.
   */
  public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,VdbLostConnectionException
  {
return this._delegate.executeQueryWithBinds(query,binds);
  }
  /**
   * numTargets is an out-parameter holder: the delegate may set its value, and the caller reads it
   * from the same holder object after the call.
   */
  public String generateReport(int outputMode, int actionMode, String args, IntHolder numTargets) throws VboInitFailureException
  {
return this._delegate.generateReport(outputMode,actionMode,args,numTargets);
  }
  /**
   * The job accessors that declare VboInsufficientInitException only pass it on from the delegate;
   * the tie never raises it itself.
   */
  public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException
  {
return this._delegate.getAllTargetsOfTypeDatabase();
  }
  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
return this._delegate.getCORBASession();
  }
  public int getCommitMode() throws VboInsufficientInitException
  {
return this._delegate.getCommitMode();
  }
  public String getDBName()
  {
return this._delegate.getDBName();
  }
  public boolean getDBProductOption(String option) throws VdbSQLException,VdbLostConnectionException
  {
return this._delegate.getDBProductOption(option);
  }
  public String getDBUsername()
  {
return this._delegate.getDBUsername();
  }
  public String getDBVersion() throws VdbSQLException,VdbLostConnectionException
  {
return this._delegate.getDBVersion();
  }
  public String getDefinitionText() throws VboInsufficientInitException
  {
return this._delegate.getDefinitionText();
  }
  public boolean getDirectExecuteMode() throws VboInsufficientInitException
  {
return this._delegate.getDirectExecuteMode();
  }
  public String[] getInputFileData() throws VboInsufficientInitException
  {
return this._delegate.getInputFileData();
  }
  public String getJobDescription() throws VboInsufficientInitException
  {
return this._delegate.getJobDescription();
  }
  public String getJobName() throws VboInsufficientInitException
  {
return this._delegate.getJobName();
  }
  public String getName()
  {
return this._delegate.getName();
  }
  public byte[] getObjectMods()
  {
return this._delegate.getObjectMods();
  }
  public String getOther() throws VboInsufficientInitException
  {
return this._delegate.getOther();
  }
  public String getParameters() throws VboInsufficientInitException
  {
return this._delegate.getParameters();
  }
  public String getRemoveWarning()
  {
return this._delegate.getRemoveWarning();
  }
  public String getSQLText() throws VboInsufficientInitException
  {
return this._delegate.getSQLText();
  }
  public String getScheduleToken() throws VboInsufficientInitException
  {
return this._delegate.getScheduleToken();
  }
  public String getScript() throws VboInsufficientInitException
  {
return this._delegate.getScript();
  }
  public String[] getTargetTypes() throws VboInsufficientInitException
  {
return this._delegate.getTargetTypes();
  }
  public String[] getTargets() throws VboInsufficientInitException
  {
return this._delegate.getTargets();
  }
  /**
   * getTclForDebugPuts and isTclModeDebug declare no checked exceptions, unlike most of the job
   * accessors here.
   */
  public String getTclForDebugPuts()
  {
return this._delegate.getTclForDebugPuts();
  }
  public boolean hasAdditionalDbappsPrivs()
  {
return this._delegate.hasAdditionalDbappsPrivs();
  }
  public void init(int numTargets) throws VboInitFailureException
  {
    this._delegate.init(numTargets);
  }
  /**
   * The byte array reaches the delegate as the same reference; the tie does not read, copy or
   * check the bytes, so their format is whatever the delegate defines, as with
   * serializeObjectForJob.
   */
  public void initObjectForJob(byte[] serialized)
  {
    this._delegate.initObjectForJob(serialized);
  }
  public void initialize(int initLevel) throws InitFailureException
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
  /**
   * The flag is reported as the delegate keeps it; setDescriptionFieldChanged is the only
   * operation on this tie that sets it.
   */
  public boolean isDescriptionFieldChanged()
  {
return this._delegate.isDescriptionFieldChanged();
  }
  public boolean isModified()
  {
return this._delegate.isModified();
  }
  public boolean isOptionSupported(short optionId) throws VdbSQLException,VdbLostConnectionException
  {
return this._delegate.isOptionSupported(optionId);
  }
  /**
   * The intro-page flag is keyed by objectType and actionType, forwarded in that order;
   * setShowIntroPage takes the same two keys followed by the new value.
   */
  public boolean isShowIntroPage(String objectType, String actionType) throws VboInsufficientInitException
  {
return this._delegate.isShowIntroPage(objectType,actionType);
  }
  public boolean isTclModeDebug()
  {
return this._delegate.isTclModeDebug();
  }
  public void reinit() throws VboInitFailureException
  {
    this._delegate.reinit();
  }
  public void reinitialize() throws InitFailureException
  {
    this._delegate.reinitialize();
  }
  public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    this._delegate.remove();
  }
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
    this._delegate.removeFromDataSource();
  }
  public void revert()
  {
    this._delegate.revert();
  }
  public boolean sameBaseObject(VboObject obj)
  {
return this._delegate.sameBaseObject(obj);
  }
  public boolean sameDataSourceObject(ServerObject obj)
  {
return this._delegate.sameDataSourceObject(obj);
  }
  /**
   * Returns the delegate's byte array as is; it is the counterpart that produces the bytes
   * initObjectForJob accepts.
   */
  public byte[] serializeObjectForJob()
  {
return this._delegate.serializeObjectForJob();
  }
  /**
   * Setters hand their value to the delegate without validation, so an argument such as a null
   * array reaches the delegate as null.
   */
  public void setAllTargetsOfTypeDatabase(String[] value) throws VboInsufficientInitException
  {
    this._delegate.setAllTargetsOfTypeDatabase(value);
  }
  public void setCommitMode(int value) throws VboInsufficientInitException
  {
    this._delegate.setCommitMode(value);
  }
  public void setDescriptionFieldChanged(boolean val)
  {
    this._delegate.setDescriptionFieldChanged(val);
  }
  /**
   * setDirectExecuteMode declares no exception even though getDirectExecuteMode declares
   * VboInsufficientInitException; both simply mirror the delegate's signatures.
   */
  public void setDirectExecuteMode(boolean value)
  {
    this._delegate.setDirectExecuteMode(value);
  }
  public void setInputFileData(String[] fileData) throws VboInsufficientInitException
  {
    this._delegate.setInputFileData(fileData);
  }
  public void setJobDescription(String descLabel) throws VboInsufficientInitException
  {
    this._delegate.setJobDescription(descLabel);
  }
  public void setJobName(String jobName) throws VboInsufficientInitException
  {
    this._delegate.setJobName(jobName);
  }
  public void setName(String name)
  {
    this._delegate.setName(name);
  }
  public void setObjectList(String[] objects)
  {
    this._delegate.setObjectList(objects);
  }
  public void setOther(String other) throws VboInsufficientInitException
  {
    this._delegate.setOther(other);
  }
  public void setParameters(String parameters) throws VboInsufficientInitException
  {
    this._delegate.setParameters(parameters);
  }
  public void setScheduleToken(String type) throws VboInsufficientInitException
  {
    this._delegate.setScheduleToken(type);
  }
  public void setScript(String fileNames) throws VboInsufficientInitException
  {
    this._delegate.setScript(fileNames);
  }
  public void setSession(VboServer parent, VdbCORBASession session)
  {
    this._delegate.setSession(parent,session);
  }
  public void setShowIntroPage(String objectType, String actionType, boolean value) throws VboInsufficientInitException
  {
    this._delegate.setShowIntroPage(objectType,actionType,value);
  }
  public void setTargetTypes(String[] tgtTypes) throws VboInsufficientInitException
  {
    this._delegate.setTargetTypes(tgtTypes);
  }
  public void setTargets(String[] tgts) throws VboInsufficientInitException
  {
    this._delegate.setTargets(tgts);
  }
  public void setTclModeDebug(boolean mode)
  {
    this._delegate.setTclModeDebug(mode);
  }
  /**
   * isJobStep is forwarded unchanged; whether the update runs as a job step is decided by the
   * delegate, not by the tie.
   */
  public void updateDataSource(boolean isJobStep) throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException
  {
    this._delegate.updateDataSource(isJobStep);
  }
  public void useSimpleDiff(boolean useSimpleDiffs)
  {
    this._delegate.useSimpleDiff(useSimpleDiffs);
  }
  /**
   * Returns the delegate's int unchanged; the tie assigns no meaning to particular values.
   */
  public int userHasSYSDBAPrivilege()
  {
return this._delegate.userHasSYSDBAPrivilege();
  }
}
