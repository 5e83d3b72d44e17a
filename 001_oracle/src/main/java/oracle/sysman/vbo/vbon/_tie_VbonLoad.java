/*
 * Exposes a load object through a CORBA tie: the class extends the generated base class
 * `_VbonLoadImplBase` and hands each operation to a separate `VbonLoadOperations` implementation,
 * so that implementation does not have to extend the base class itself. The only state is the
 * delegate reference, set once when the tie is built. Every method passes its arguments to the
 * delegate method of the same name, returns that method's result unchanged, and lets any exception
 * it throws propagate. No translation, caching or checking is done here, so behaviour, validation
 * and call-order rules all live in the delegate.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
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

/**
 * Each method body is a single call on `_delegate`, so adding an operation to `VbonLoadOperations`
 * means adding a matching forwarder here with the same signature and throws clause.
 */
public class _tie_VbonLoad extends _VbonLoadImplBase
{
  /**
   * Private and assigned only by the two constructors below. A null delegate is accepted without a
   * check, and then every forwarding method fails with a `NullPointerException` when called.
   */
  private VbonLoadOperations _delegate;

  /**
   * Runs the base class's no-argument constructor implicitly and only records the delegate.
   */
  public _tie_VbonLoad(VbonLoadOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Passes the name to the base class constructor before storing the delegate, so the name is
   * handled by the base class and is not kept in this class.
   */
  public _tie_VbonLoad(VbonLoadOperations delegate, String name)
  {
    super(name);
    this._delegate = delegate;
  }

  /**
   * Returns the same object the constructor received, which lets local code call the
   * implementation directly without going through the tie.
   */
  public VbonLoadOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * The diff bytes go in and the resulting bytes come back exactly as the delegate produces them.
   */
  public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
  {
    return this._delegate.applyDiffs(diffs);
  }

  public void cleanUp()
  {
    this._delegate.cleanUp();
  }

  /**
   * Declares the `emSDK` server exception types rather than the `Vbo` variants used elsewhere.
   * Whichever one the delegate throws reaches the caller unchanged, because the tie catches
   * nothing.
   */
  public void commit(boolean flag) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._delegate.commit(flag);
  }

  /**
   * The meaning of the returned `int` is decided by the delegate. SQL and lost-connection failures
   * from the database layer propagate as-is.
   */
  public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.compareDBVersionTo(version);
  }

  public void doValidate() throws VboValidateException
  {
    this._delegate.doValidate();
  }

  /**
   * Results arrive as rows of strings built by the delegate, and the query text is forwarded
   * without inspection.
   */
  public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQuery(query);
  }

  /**
   * The bind values array is forwarded with the query unchanged, so matching binds to placeholders
   * is left entirely to the delegate.
   */
  public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQueryWithBinds(query, binds);
  }

  public void generateParameterCmdFile() throws VboInsufficientInitException, VboValidateException
  {
    this._delegate.generateParameterCmdFile();
  }

  /**
   * `IntHolder` is the CORBA holder for an `int` out or inout parameter. The delegate may set
   * `holder.value`, and the caller reads it after this returns alongside the returned string.
   */
  public String generateReport(int first, int second, String text, IntHolder holder) throws VboInitFailureException
  {
    return this._delegate.generateReport(first, second, text, holder);
  }

  public void generateSummary() throws VboInsufficientInitException
  {
    this._delegate.generateSummary();
  }

  public void generateTCLScript() throws VboInsufficientInitException
  {
    this._delegate.generateTCLScript();
  }

  public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException
  {
    return this._delegate.getAllTargetsOfTypeDatabase();
  }

  public String getBadFile() throws VboInsufficientInitException
  {
    return this._delegate.getBadFile();
  }

  public long getBindSize() throws VboInsufficientInitException
  {
    return this._delegate.getBindSize();
  }

  /**
   * `SessionNotFoundException` comes from the delegate; the tie keeps no session of its own.
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
    return this._delegate.getCORBASession();
  }

  public int getCommitMode() throws VboInsufficientInitException
  {
    return this._delegate.getCommitMode();
  }

  public String getControlFile() throws VboInsufficientInitException
  {
    return this._delegate.getControlFile();
  }

  /**
   * Declares no checked exception, unlike most getters here that can throw
   * `VboInsufficientInitException`, so callers need no try block for it.
   */
  public String getDBName()
  {
    return this._delegate.getDBName();
  }

  public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBProductOption(option);
  }

  public String getDBUsername()
  {
    return this._delegate.getDBUsername();
  }

  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBVersion();
  }

  public String getDataFile() throws VboInsufficientInitException
  {
    return this._delegate.getDataFile();
  }

  public String getDefinitionText() throws VboInsufficientInitException
  {
    return this._delegate.getDefinitionText();
  }

  public boolean getDirectExecuteMode() throws VboInsufficientInitException
  {
    return this._delegate.getDirectExecuteMode();
  }

  public String getDiscardFile() throws VboInsufficientInitException
  {
    return this._delegate.getDiscardFile();
  }

  public long getDiscardMax() throws VboInsufficientInitException
  {
    return this._delegate.getDiscardMax();
  }

  public long getErrors() throws VboInsufficientInitException
  {
    return this._delegate.getErrors();
  }

  public String getFile() throws VboInsufficientInitException
  {
    return this._delegate.getFile();
  }

  public String[] getInputFileData() throws VboInsufficientInitException
  {
    return this._delegate.getInputFileData();
  }

  /**
   * Like the other state getters, this can raise `VboInsufficientInitException`, and the tie does
   * not test initialisation itself.
   */
  public boolean getIs813orHigher() throws VboInsufficientInitException
  {
    return this._delegate.getIs813orHigher();
  }

  public boolean getIsAdvancedMode() throws VboInsufficientInitException
  {
    return this._delegate.getIsAdvancedMode();
  }

  public boolean getIsDirect() throws VboInsufficientInitException
  {
    return this._delegate.getIsDirect();
  }

  public boolean getIsParallel() throws VboInsufficientInitException
  {
    return this._delegate.getIsParallel();
  }

  public boolean getIsSkipIndexMaintenance() throws VboInsufficientInitException
  {
    return this._delegate.getIsSkipIndexMaintenance();
  }

  public boolean getIsSkipUnusableIndexes() throws VboInsufficientInitException
  {
    return this._delegate.getIsSkipUnusableIndexes();
  }

  public String getJobDescription() throws VboInsufficientInitException
  {
    return this._delegate.getJobDescription();
  }

  public String getJobName() throws VboInsufficientInitException
  {
    return this._delegate.getJobName();
  }

  public long getLoad() throws VboInsufficientInitException
  {
    return this._delegate.getLoad();
  }

  public String getLoadType() throws VboInsufficientInitException
  {
    return this._delegate.getLoadType();
  }

  public String getLogFile() throws VboInsufficientInitException
  {
    return this._delegate.getLogFile();
  }

  public String getName()
  {
    return this._delegate.getName();
  }

  /**
   * Returns the delegate's byte array with no checked exception, which callers can pair with
   * `applyDiffs` on another instance.
   */
  public byte[] getObjectMods()
  {
    return this._delegate.getObjectMods();
  }

  public String getOther() throws VboInsufficientInitException
  {
    return this._delegate.getOther();
  }

  public String getParameterCmdFile() throws VboInsufficientInitException
  {
    return this._delegate.getParameterCmdFile();
  }

  public String getParameterFile() throws VboInsufficientInitException
  {
    return this._delegate.getParameterFile();
  }

  public String getParameters() throws VboInsufficientInitException
  {
    return this._delegate.getParameters();
  }

  public long getReadSize() throws VboInsufficientInitException
  {
    return this._delegate.getReadSize();
  }

  public String getRemoveWarning()
  {
    return this._delegate.getRemoveWarning();
  }

  public long getRows() throws VboInsufficientInitException
  {
    return this._delegate.getRows();
  }

  public boolean getSMPIgnore() throws VboInsufficientInitException
  {
    return this._delegate.getSMPIgnore();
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

  public long getSkip() throws VboInsufficientInitException
  {
    return this._delegate.getSkip();
  }

  public String getSummary() throws VboInsufficientInitException
  {
    return this._delegate.getSummary();
  }

  public String getTCLScript() throws VboInsufficientInitException
  {
    return this._delegate.getTCLScript();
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
   * One of several debug-related calls, together with `isTclModeDebug` and `setTclModeDebug`, that
   * all declare no checked exceptions.
   */
  public String getTclForDebugPuts()
  {
    return this._delegate.getTclForDebugPuts();
  }

  public String getUserID() throws VboInsufficientInitException
  {
    return this._delegate.getUserID();
  }

  public String getUserName() throws VboInsufficientInitException
  {
    return this._delegate.getUserName();
  }

  public String getVersion() throws VboInsufficientInitException
  {
    return this._delegate.getVersion();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  /**
   * `init` and `initialize` are forwarded separately and throw different exception types. Neither
   * calls the other here, so what each one sets up is up to the delegate.
   */
  public void init(int mode) throws VboInitFailureException
  {
    this._delegate.init(mode);
  }

  /**
   * Counterpart of `serializeObjectForJob`: the bytes are passed to the delegate unchanged, and
   * the tie adds no framing or checks.
   */
  public void initObjectForJob(byte[] data)
  {
    this._delegate.initObjectForJob(data);
  }

  /**
   * Throws `InitFailureException` from the server package, whereas `init` throws the `Vbo` failure
   * type.
   */
  public void initialize(int mode) throws InitFailureException
  {
    this._delegate.initialize(mode);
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

  public boolean isEnterpriseEdition() throws VboInsufficientInitException
  {
    return this._delegate.isEnterpriseEdition();
  }

  public boolean isModified()
  {
    return this._delegate.isModified();
  }

  /**
   * The option is a `short` code whose meaning is defined by the delegate. Database errors
   * propagate like those of the query methods.
   */
  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.isOptionSupported(option);
  }

  /**
   * The intro-page flag is keyed by both section and page, matching the three-argument
   * `setShowIntroPage` setter.
   */
  public boolean isShowIntroPage(String section, String page) throws VboInsufficientInitException
  {
    return this._delegate.isShowIntroPage(section, page);
  }

  public boolean isTclModeDebug()
  {
    return this._delegate.isTclModeDebug();
  }

  /**
   * Paired with `reinitialize` just as `init` is paired with `initialize`, with the same split
   * between exception types.
   */
  public void reinit() throws VboInitFailureException
  {
    this._delegate.reinit();
  }

  public void reinitialize() throws InitFailureException
  {
    this._delegate.reinitialize();
  }

  /**
   * `remove` and `removeFromDataSource` are separate forwards with different exception types, and
   * the tie does not route one through the other.
   */
  public void remove() throws DataSourceUpdateException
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

  /**
   * The comparison is done entirely by the delegate against the given object, and the tie adds no
   * identity check of its own.
   */
  public boolean sameBaseObject(VboObject other)
  {
    return this._delegate.sameBaseObject(other);
  }

  /**
   * Takes a `ServerObject` rather than a `VboObject`, and like the other methods it forwards the
   * argument as-is.
   */
  public boolean sameDataSourceObject(ServerObject other)
  {
    return this._delegate.sameDataSourceObject(other);
  }

  /**
   * The `int` state selector is interpreted by the delegate.
   */
  public void saveSelectiveState(int state)
  {
    this._delegate.saveSelectiveState(state);
  }

  /**
   * Produces the bytes that `initObjectForJob` accepts.
   */
  public byte[] serializeObjectForJob()
  {
    return this._delegate.serializeObjectForJob();
  }

  public void setAdvancedMode(boolean value) throws VboInsufficientInitException
  {
    this._delegate.setAdvancedMode(value);
  }

  public void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException
  {
    this._delegate.setAllTargetsOfTypeDatabase(targets);
  }

  public void setBadFile(String file) throws VboInsufficientInitException
  {
    this._delegate.setBadFile(file);
  }

  /**
   * Declares `VboValidateException` as well, so the delegate may reject the value. The tie
   * performs no range check before forwarding.
   */
  public void setBindSize(long value) throws VboInsufficientInitException, VboValidateException
  {
    this._delegate.setBindSize(value);
  }

  public void setCommitMode(int value) throws VboInsufficientInitException
  {
    this._delegate.setCommitMode(value);
  }

  public void setControlFile(String file) throws VboInsufficientInitException
  {
    this._delegate.setControlFile(file);
  }

  public void setDataFile(String file) throws VboInsufficientInitException
  {
    this._delegate.setDataFile(file);
  }

  public void setDescriptionFieldChanged(boolean value)
  {
    this._delegate.setDescriptionFieldChanged(value);
  }

  public void setDirect(boolean value) throws VboInsufficientInitException
  {
    this._delegate.setDirect(value);
  }

  /**
   * Unlike `getDirectExecuteMode`, this setter declares no checked exception.
   */
  public void setDirectExecuteMode(boolean value)
  {
    this._delegate.setDirectExecuteMode(value);
  }

  public void setDiscardFile(String file) throws VboInsufficientInitException
  {
    this._delegate.setDiscardFile(file);
  }

  public void setDiscardMax(long value) throws VboInsufficientInitException
  {
    this._delegate.setDiscardMax(value);
  }

  public void setErrors(long value) throws VboInsufficientInitException
  {
    this._delegate.setErrors(value);
  }

  public void setFile(String file) throws VboInsufficientInitException
  {
    this._delegate.setFile(file);
  }

  public void setInputFileData(String[] data) throws VboInsufficientInitException
  {
    this._delegate.setInputFileData(data);
  }

  public void setJobDescription(String value) throws VboInsufficientInitException
  {
    this._delegate.setJobDescription(value);
  }

  public void setJobName(String value) throws VboInsufficientInitException
  {
    this._delegate.setJobName(value);
  }

  public void setLoad(long value) throws VboInsufficientInitException
  {
    this._delegate.setLoad(value);
  }

  /**
   * The load type string may be rejected by the delegate with `VboValidateException`; no check
   * happens here.
   */
  public void setLoadType(String value) throws VboInsufficientInitException, VboValidateException
  {
    this._delegate.setLoadType(value);
  }

  public void setLogFile(String file) throws VboInsufficientInitException
  {
    this._delegate.setLogFile(file);
  }

  public void setName(String name)
  {
    this._delegate.setName(name);
  }

  /**
   * One of the few setters with no checked exception, and there is no matching getter in this
   * class.
   */
  public void setObjectList(String[] objects)
  {
    this._delegate.setObjectList(objects);
  }

  public void setOther(String value) throws VboInsufficientInitException
  {
    this._delegate.setOther(value);
  }

  public void setParallel(boolean value) throws VboInsufficientInitException
  {
    this._delegate.setParallel(value);
  }

  public void setParameterFile(String file) throws VboInsufficientInitException
  {
    this._delegate.setParameterFile(file);
  }

  public void setParameters(String value) throws VboInsufficientInitException
  {
    this._delegate.setParameters(value);
  }

  /**
   * Can fail validation in the delegate, like `setBindSize` and `setRows`.
   */
  public void setReadSize(long value) throws VboInsufficientInitException, VboValidateException
  {
    this._delegate.setReadSize(value);
  }

  /**
   * Validation of the row count happens in the delegate, which may throw `VboValidateException`.
   */
  public void setRows(long value) throws VboInsufficientInitException, VboValidateException
  {
    this._delegate.setRows(value);
  }

  public void setSMPIgnore(boolean value) throws VboInsufficientInitException
  {
    this._delegate.setSMPIgnore(value);
  }

  public void setScheduleToken(String token) throws VboInsufficientInitException
  {
    this._delegate.setScheduleToken(token);
  }

  public void setScript(String script) throws VboInsufficientInitException
  {
    this._delegate.setScript(script);
  }

  /**
   * Hands both the server and the session to the delegate. The tie keeps neither, so later calls
   * such as `getCORBASession` depend only on what the delegate stored.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    this._delegate.setSession(server, session);
  }

  /**
   * Sets the flag read back by `isShowIntroPage` for the same section and page pair.
   */
  public void setShowIntroPage(String section, String page, boolean show) throws VboInsufficientInitException
  {
    this._delegate.setShowIntroPage(section, page, show);
  }

  public void setSkip(long value) throws VboInsufficientInitException
  {
    this._delegate.setSkip(value);
  }

  public void setSkipIndexMaintenance(boolean value) throws VboInsufficientInitException
  {
    this._delegate.setSkipIndexMaintenance(value);
  }

  public void setSkipUnusableIndexes(boolean value) throws VboInsufficientInitException
  {
    this._delegate.setSkipUnusableIndexes(value);
  }

  public void setTargetTypes(String[] targetTypes) throws VboInsufficientInitException
  {
    this._delegate.setTargetTypes(targetTypes);
  }

  public void setTargets(String[] targets) throws VboInsufficientInitException
  {
    this._delegate.setTargets(targets);
  }

  public void setTclModeDebug(boolean value)
  {
    this._delegate.setTclModeDebug(value);
  }

  public void setUserID(String value) throws VboInsufficientInitException
  {
    this._delegate.setUserID(value);
  }

  public void setUserName(String value) throws VboInsufficientInitException
  {
    this._delegate.setUserName(value);
  }

  public void setVersion(String version) throws VboInsufficientInitException
  {
    this._delegate.setVersion(version);
  }

  /**
   * Declares validation, update and initialisation failures. All of them come from the delegate's
   * handling of the flag and pass straight through.
   */
  public void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._delegate.updateDataSource(flag);
  }

  /**
   * Forwards the diff mode switch, which is handled entirely by the delegate.
   */
  public void useSimpleDiff(boolean value)
  {
    this._delegate.useSimpleDiff(value);
  }

  /**
   * Returns the delegate's `int` result unchanged; its encoding is defined by the delegate.
   */
  public int userHasSYSDBAPrivilege()
  {
    return this._delegate.userHasSYSDBAPrivilege();
  }
}
