/*
 * Exposes a VbonImport server object by forwarding each operation to a separate
 * VbonImportOperations implementation held in one private field, so that implementation does not
 * itself have to extend the base class. Control always takes the same path: a caller invokes a
 * method here, the method of the same name on the delegate runs with the same arguments, and its
 * return value or thrown exception comes back unchanged. The only state is the delegate reference,
 * which a constructor sets once and nothing replaces. This class enforces no order between calls,
 * so any sequencing rules the delegate keeps are not checked at this layer.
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
 * The tie adds no validation, locking, caching or argument conversion, and every method other than
 * _delegate() is a one-line pass-through. Behavior changes therefore belong in the delegate. A
 * signature changed here must still fit the delegate's method, because each body calls that method
 * directly with the same parameters.
 */
public class _tie_VbonImport extends _VbonImportImplBase {

   //--------------------------------------------------------------------------
   // all of the framework methods are delegated to the servant
   // which is an argument to the tie's constructor.
   //--------------------------------------------------------------------------

   private VbonImportOperations _delegate;

   /**
    * The delegate is stored without a null check. A null is accepted here, but every later
    * forwarded call would then throw NullPointerException. Because the field is private and
    * assigned only in the two constructors, the delegate stays the same object for the tie's whole
    * life.
    */
   public _tie_VbonImport(
      VbonImportOperations delegate)
   {
      _delegate = delegate;
   }

   /**
    * Works like the one-argument form, except that poaName goes to the base-class constructor
    * first. Java requires that super call to come before the field assignment.
    */
   public _tie_VbonImport(
      VbonImportOperations delegate,
      String poaName)
   {
      super(poaName);
      _delegate = delegate;
   }

   /**
    * Returns the stored reference itself, not a copy. Callers can use it to reach the
    * implementation directly, and calls made that way do not pass through this class.
    */
   public VbonImportOperations _delegate() {
      return _delegate;
   }


   /**
    * The diffs array reference is handed over as is, so any change the delegate makes to its
    * contents shows up in the caller's array. The returned array is whatever the delegate returns.
    */
   public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException {
      return _delegate.applyDiffs(diffs);
   }

   public void cleanUp() {
      _delegate.cleanUp();
   }

   /**
    * Unlike most methods here, commit declares exceptions from the shared framework package rather
    * than the Vbo-specific ones. All three reach the caller unwrapped, because nothing here
    * catches them.
    */
   public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
      _delegate.commit(validate);
   }

   /**
    * Returns the delegate's int result unchanged, and this class does not interpret its sign or
    * range. Database errors surface as the two Vdb exceptions with no retry.
    */
   public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException {
      return _delegate.compareDBVersionTo(version);
   }

   public void doValidate() throws VboValidateException {
      _delegate.doValidate();
   }

   /**
    * The query text reaches the delegate exactly as given, with no escaping or splitting at this
    * layer. The two-dimensional result array is returned just as the delegate produced it.
    */
   public String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException {
      return _delegate.executeQuery(query);
   }

   /**
    * bindValues travels as a separate array beside the SQL text, by reference and without copying.
    * The tie does not check that the number of values matches anything in the statement.
    */
   public String[][] executeQueryWithBinds(String sql, String[] bindValues) throws VdbSQLException, VdbLostConnectionException {
      return _delegate.executeQueryWithBinds(sql, bindValues);
   }

   public void generateParameterCmdFile() throws VboInsufficientInitException, VboValidateException {
      _delegate.generateParameterCmdFile();
   }

   public void generateReadDumpTCLScript() throws VboInsufficientInitException, VboValidateException {
      _delegate.generateReadDumpTCLScript();
   }

   /**
    * flag is a CORBA IntHolder, which serves as an out or inout parameter. The same holder object
    * goes to the delegate, so any value the delegate writes into flag.value is what the caller
    * reads after this returns, in addition to the String result.
    */
   public String generateReport(int type, int includeType, String separator, IntHolder flag) throws VboInitFailureException {
      return _delegate.generateReport(type, includeType, separator, flag);
   }

   public void generateSummary() throws VboInsufficientInitException {
      _delegate.generateSummary();
   }

   public void generateTCLScript() throws VboInsufficientInitException {
      _delegate.generateTCLScript();
   }

   /**
    * The array comes back as the delegate returned it, and setAllTargetsOfTypeDatabase below
    * passes its argument the same way. Neither direction makes a copy here.
    */
   public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException {
      return _delegate.getAllTargetsOfTypeDatabase();
   }

   public long getBufferSize() throws VboInsufficientInitException {
      return _delegate.getBufferSize();
   }

   /**
    * Any SessionNotFoundException from the delegate reaches the caller unchanged. The tie keeps no
    * session of its own to fall back on.
    */
   public VdbCORBASession getCORBASession() throws SessionNotFoundException {
      return _delegate.getCORBASession();
   }

   public int getCommitMode() throws VboInsufficientInitException {
      return _delegate.getCommitMode();
   }

   /**
    * This getter, like getDBUsername and getName, declares no checked exception, so callers need
    * no try block for it. The tie adds none either.
    */
   public String getDBName() {
      return _delegate.getDBName();
   }

   public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException {
      return _delegate.getDBProductOption(option);
   }

   public String getDBUsername() {
      return _delegate.getDBUsername();
   }

   public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
      return _delegate.getDBVersion();
   }

   public String getDefinitionText() throws VboInsufficientInitException {
      return _delegate.getDefinitionText();
   }

   public boolean getDirectExecuteMode() throws VboInsufficientInitException {
      return _delegate.getDirectExecuteMode();
   }

   public String getFromUser() throws VboInsufficientInitException {
      return _delegate.getFromUser();
   }

   public String getImportFile() throws VboInsufficientInitException {
      return _delegate.getImportFile();
   }

   public long getImportFileSize() throws VboInsufficientInitException {
      return _delegate.getImportFileSize();
   }

   public String getImportType() throws VboInsufficientInitException {
      return _delegate.getImportType();
   }

   public String getImportableObjects() throws VboInsufficientInitException {
      return _delegate.getImportableObjects();
   }

   public String getIncrementalType() throws VboInsufficientInitException {
      return _delegate.getIncrementalType();
   }

   public String getIndexFile() throws VboInsufficientInitException {
      return _delegate.getIndexFile();
   }

   /**
    * The returned array is the delegate's own result and is not copied, so whether callers may
    * modify it depends on the delegate.
    */
   public String[] getInputFileData() throws VboInsufficientInitException {
      return _delegate.getInputFileData();
   }

   public boolean getIs813orHigher() throws VboInsufficientInitException {
      return _delegate.getIs813orHigher();
   }

   public boolean getIsAdvancedMode() throws VboInsufficientInitException {
      return _delegate.getIsAdvancedMode();
   }

   public boolean getIsAnalyze() throws VboInsufficientInitException {
      return _delegate.getIsAnalyze();
   }

   public boolean getIsCommit() throws VboInsufficientInitException {
      return _delegate.getIsCommit();
   }

   public boolean getIsConstraints() throws VboInsufficientInitException {
      return _delegate.getIsConstraints();
   }

   public boolean getIsDestroy() throws VboInsufficientInitException {
      return _delegate.getIsDestroy();
   }

   public boolean getIsFullImport() throws VboInsufficientInitException {
      return _delegate.getIsFullImport();
   }

   public boolean getIsGrants() throws VboInsufficientInitException {
      return _delegate.getIsGrants();
   }

   public boolean getIsIgnore() throws VboInsufficientInitException {
      return _delegate.getIsIgnore();
   }

   public boolean getIsIndexes() throws VboInsufficientInitException {
      return _delegate.getIsIndexes();
   }

   public boolean getIsManualEditingMode() throws VboInsufficientInitException {
      return _delegate.getIsManualEditingMode();
   }

   public boolean getIsRecalulateStatistics() throws VboInsufficientInitException {
      return _delegate.getIsRecalulateStatistics();
   }

   public boolean getIsRows() throws VboInsufficientInitException {
      return _delegate.getIsRows();
   }

   public boolean getIsSkipUnusableIndexes() throws VboInsufficientInitException {
      return _delegate.getIsSkipUnusableIndexes();
   }

   public String getJobDescription() throws VboInsufficientInitException {
      return _delegate.getJobDescription();
   }

   public String getJobName() throws VboInsufficientInitException {
      return _delegate.getJobName();
   }

   public String getLogFile() throws VboInsufficientInitException {
      return _delegate.getLogFile();
   }

   public String getName() {
      return _delegate.getName();
   }

   /**
    * Declares no checked exception and returns the delegate's byte array directly, without copying
    * it.
    */
   public byte[] getObjectMods() {
      return _delegate.getObjectMods();
   }

   public String getOther() throws VboInsufficientInitException {
      return _delegate.getOther();
   }

   public String getParameterCmdFile() throws VboInsufficientInitException {
      return _delegate.getParameterCmdFile();
   }

   public String getParameterFile() throws VboInsufficientInitException {
      return _delegate.getParameterFile();
   }

   public String getParameters() throws VboInsufficientInitException {
      return _delegate.getParameters();
   }

   public String getReadDumpTCLScript() throws VboInsufficientInitException {
      return _delegate.getReadDumpTCLScript();
   }

   public long getRecordLength() throws VboInsufficientInitException {
      return _delegate.getRecordLength();
   }

   public String getRemoveWarning() {
      return _delegate.getRemoveWarning();
   }

   public boolean getSMPIgnore() throws VboInsufficientInitException {
      return _delegate.getSMPIgnore();
   }

   public String getSQLText() throws VboInsufficientInitException {
      return _delegate.getSQLText();
   }

   public String getScheduleToken() throws VboInsufficientInitException {
      return _delegate.getScheduleToken();
   }

   public String getScript() throws VboInsufficientInitException {
      return _delegate.getScript();
   }

   public boolean getStreamsConfiguration() throws VboInsufficientInitException {
      return _delegate.getStreamsConfiguration();
   }

   public boolean getStreamsInstantiation() throws VboInsufficientInitException {
      return _delegate.getStreamsInstantiation();
   }

   public String getSummary() throws VboInsufficientInitException {
      return _delegate.getSummary();
   }

   public String getTCLScript() throws VboInsufficientInitException {
      return _delegate.getTCLScript();
   }

   public String getTOIDNoValidate() throws VboInsufficientInitException {
      return _delegate.getTOIDNoValidate();
   }

   public String getTableSelection() throws VboInsufficientInitException {
      return _delegate.getTableSelection();
   }

   public String getTables() throws VboInsufficientInitException {
      return _delegate.getTables();
   }

   public String[] getTargetTypes() throws VboInsufficientInitException {
      return _delegate.getTargetTypes();
   }

   public String[] getTargets() throws VboInsufficientInitException {
      return _delegate.getTargets();
   }

   public String getTclForDebugPuts() {
      return _delegate.getTclForDebugPuts();
   }

   public String getToUser() throws VboInsufficientInitException {
      return _delegate.getToUser();
   }

   public String getUserID() throws VboInsufficientInitException {
      return _delegate.getUserID();
   }

   public String getUserName() throws VboInsufficientInitException {
      return _delegate.getUserName();
   }

   public String getVersion() throws VboInsufficientInitException {
      return _delegate.getVersion();
   }

   public boolean hasAdditionalDbappsPrivs() {
      return _delegate.hasAdditionalDbappsPrivs();
   }

   /**
    * init and initialize are separate operations, and each forwards only to its own delegate
    * method. Calling one does not trigger the other here, and they report failure through
    * different exception types.
    */
   public void init(int flag) throws VboInitFailureException {
      _delegate.init(flag);
   }

   /**
    * Together with serializeObjectForJob, this forms a byte-array round trip through the delegate.
    * The tie neither copies nor inspects the bytes in either direction.
    */
   public void initObjectForJob(byte[] job) {
      _delegate.initObjectForJob(job);
   }

   public void initialize(int flags) throws InitFailureException {
      _delegate.initialize(flags);
   }

   public boolean isBatchUpdateMode() {
      return _delegate.isBatchUpdateMode();
   }

   public boolean isCreating() {
      return _delegate.isCreating();
   }

   public boolean isDescriptionFieldChanged() {
      return _delegate.isDescriptionFieldChanged();
   }

   public boolean isModified() {
      return _delegate.isModified();
   }

   public boolean isOptionSupported(short opt) throws VdbSQLException, VdbLostConnectionException {
      return _delegate.isOptionSupported(opt);
   }

   public boolean isPrivilegedUser() throws VboInsufficientInitException {
      return _delegate.isPrivilegedUser();
   }

   public boolean isShowIntroPage(String orh, String tk) throws VboInsufficientInitException {
      return _delegate.isShowIntroPage(orh, tk);
   }

   public boolean isTclModeDebug() {
      return _delegate.isTclModeDebug();
   }

   /**
    * Like init and initialize, reinit and reinitialize forward separately. At this layer they
    * differ only in the exception type they declare.
    */
   public void reinit() throws VboInitFailureException {
      _delegate.reinit();
   }

   public void reinitialize() throws InitFailureException {
      _delegate.reinitialize();
   }

   /**
    * remove and removeFromDataSource also forward to separate delegate methods and declare
    * different exception types. The tie does not make one call the other.
    */
   public void remove() throws DataSourceUpdateException {
      _delegate.remove();
   }

   public void removeFromDataSource() throws VboDataSourceUpdateException {
      _delegate.removeFromDataSource();
   }

   /**
    * Declares no checked exception. Whatever revert restores lives in the delegate, because the
    * tie keeps no state of its own to roll back.
    */
   public void revert() {
      _delegate.revert();
   }

   /**
    * The comparison is done entirely by the delegate against vo. The tie neither compares itself
    * nor unwraps vo.
    */
   public boolean sameBaseObject(VboObject vo) {
      return _delegate.sameBaseObject(vo);
   }

   /**
    * As with sameBaseObject, the delegate alone decides equality. other is passed through even
    * when it is null.
    */
   public boolean sameDataSourceObject(ServerObject other) {
      return _delegate.sameDataSourceObject(other);
   }

   /**
    * flags is forwarded as a plain int, and its bits are not interpreted here.
    */
   public void saveSelectiveState(int flags) {
      _delegate.saveSelectiveState(flags);
   }

   public byte[] serializeObjectForJob() {
      return _delegate.serializeObjectForJob();
   }

   public void setAdvancedMode(boolean advMode) throws VboInsufficientInitException {
      _delegate.setAdvancedMode(advMode);
   }

   /**
    * The dbNames array reference is handed over unchanged. If the delegate keeps that reference,
    * later edits the caller makes to the same array can reach the delegate.
    */
   public void setAllTargetsOfTypeDatabase(String[] dbNames) throws VboInsufficientInitException {
      _delegate.setAllTargetsOfTypeDatabase(dbNames);
   }

   public void setAnalyze(boolean analyze) throws VboInsufficientInitException {
      _delegate.setAnalyze(analyze);
   }

   public void setBufferSize(long buffer) throws VboInsufficientInitException {
      _delegate.setBufferSize(buffer);
   }

   public void setCommit(boolean commit) throws VboInsufficientInitException {
      _delegate.setCommit(commit);
   }

   public void setCommitMode(int commitMode) throws VboInsufficientInitException {
      _delegate.setCommitMode(commitMode);
   }

   public void setConstraints(boolean constraints) throws VboInsufficientInitException {
      _delegate.setConstraints(constraints);
   }

   public void setDescriptionFieldChanged(boolean changed) {
      _delegate.setDescriptionFieldChanged(changed);
   }

   public void setDestroy(boolean destroy) throws VboInsufficientInitException {
      _delegate.setDestroy(destroy);
   }

   /**
    * This setter declares no exception, while getDirectExecuteMode declares
    * VboInsufficientInitException. Each tie method simply mirrors what the matching delegate
    * method declares.
    */
   public void setDirectExecuteMode(boolean dxcMode) {
      _delegate.setDirectExecuteMode(dxcMode);
   }

   public void setFromUser(String fromUser) throws VboInsufficientInitException {
      _delegate.setFromUser(fromUser);
   }

   public void setFullImport(boolean fullImport) throws VboInsufficientInitException {
      _delegate.setFullImport(fullImport);
   }

   public void setGrants(boolean grants) throws VboInsufficientInitException {
      _delegate.setGrants(grants);
   }

   public void setIgnore(boolean ignore) throws VboInsufficientInitException {
      _delegate.setIgnore(ignore);
   }

   public void setImportFile(String importFile) throws VboInsufficientInitException {
      _delegate.setImportFile(importFile);
   }

   public void setImportFileSize(long fileSize) throws VboInsufficientInitException {
      _delegate.setImportFileSize(fileSize);
   }

   /**
    * This is one of only two setters here, with setIncrementalType, that also declare
    * VboValidateException. Callers must handle it as well as the insufficient-init exception.
    */
   public void setImportType(String type) throws VboInsufficientInitException, VboValidateException {
      _delegate.setImportType(type);
   }

   public void setImportableObjects(String objects) throws VboInsufficientInitException {
      _delegate.setImportableObjects(objects);
   }

   public void setIncrementalType(String type) throws VboInsufficientInitException, VboValidateException {
      _delegate.setIncrementalType(type);
   }

   public void setIndexFile(String file) throws VboInsufficientInitException {
      _delegate.setIndexFile(file);
   }

   public void setIndexes(boolean indexes) throws VboInsufficientInitException {
      _delegate.setIndexes(indexes);
   }

   /**
    * The data array is forwarded by reference. getInputFileData returns whatever the delegate then
    * hands back, which may or may not be this same array.
    */
   public void setInputFileData(String[] data) throws VboInsufficientInitException {
      _delegate.setInputFileData(data);
   }

   public void setJobDescription(String description) throws VboInsufficientInitException {
      _delegate.setJobDescription(description);
   }

   public void setJobName(String jobName) throws VboInsufficientInitException {
      _delegate.setJobName(jobName);
   }

   public void setLogFile(String file) throws VboInsufficientInitException {
      _delegate.setLogFile(file);
   }

   public void setManualEditingMode(boolean manual) throws VboInsufficientInitException {
      _delegate.setManualEditingMode(manual);
   }

   public void setName(String name) {
      _delegate.setName(name);
   }

   /**
    * setObjectList has no matching getter in this class and declares no exception. The array is
    * forwarded by reference.
    */
   public void setObjectList(String[] objects) {
      _delegate.setObjectList(objects);
   }

   public void setOther(String other) throws VboInsufficientInitException {
      _delegate.setOther(other);
   }

   public void setParameterFile(String file) throws VboInsufficientInitException {
      _delegate.setParameterFile(file);
   }

   public void setParameters(String params) throws VboInsufficientInitException {
      _delegate.setParameters(params);
   }

   public void setRecalulateStatistics(boolean recalcuateStatistics) throws VboInsufficientInitException {
      _delegate.setRecalulateStatistics(recalcuateStatistics);
   }

   public void setRecordLength(long length) throws VboInsufficientInitException {
      _delegate.setRecordLength(length);
   }

   public void setRows(boolean rows) throws VboInsufficientInitException {
      _delegate.setRows(rows);
   }

   public void setSMPIgnore(boolean ignore) throws VboInsufficientInitException {
      _delegate.setSMPIgnore(ignore);
   }

   public void setScheduleToken(String token) throws VboInsufficientInitException {
      _delegate.setScheduleToken(token);
   }

   public void setScript(String script) throws VboInsufficientInitException {
      _delegate.setScript(script);
   }

   /**
    * Passes the server and session references to the delegate, and this is the only method here
    * that takes a VboServer. The tie keeps neither reference, so getCORBASession answers from the
    * delegate's state.
    */
   public void setSession(VboServer server, VdbCORBASession session) {
      _delegate.setSession(server, session);
   }

   /**
    * Both this method and isShowIntroPage take orh and tk first, in the same order. Keep them
    * aligned if either signature changes, because the tie forwards arguments by position.
    */
   public void setShowIntroPage(String orh, String tk, boolean show) throws VboInsufficientInitException {
      _delegate.setShowIntroPage(orh, tk, show);
   }

   public void setSkipUnusableIndexes(boolean skip) throws VboInsufficientInitException {
      _delegate.setSkipUnusableIndexes(skip);
   }

   public void setStreamsConfiguration(boolean config) throws VboInsufficientInitException {
      _delegate.setStreamsConfiguration(config);
   }

   public void setStreamsInstantiation(boolean streams) throws VboInsufficientInitException {
      _delegate.setStreamsInstantiation(streams);
   }

   public void setTOIDNoValidate(String toid) throws VboInsufficientInitException {
      _delegate.setTOIDNoValidate(toid);
   }

   public void setTableSelection(String id) throws VboInsufficientInitException {
      _delegate.setTableSelection(id);
   }

   public void setTables(String tables) throws VboInsufficientInitException {
      _delegate.setTables(tables);
   }

   public void setTargetTypes(String[] typeNames) throws VboInsufficientInitException {
      _delegate.setTargetTypes(typeNames);
   }

   public void setTargets(String[] objects) throws VboInsufficientInitException {
      _delegate.setTargets(objects);
   }

   public void setTclModeDebug(boolean tclModeDebug) {
      _delegate.setTclModeDebug(tclModeDebug);
   }

   public void setToUser(String toUser) throws VboInsufficientInitException {
      _delegate.setToUser(toUser);
   }

   public void setUserID(String user) throws VboInsufficientInitException {
      _delegate.setUserID(user);
   }

   public void setUserName(String user) throws VboInsufficientInitException {
      _delegate.setUserName(user);
   }

   public void setVersion(String version) throws VboInsufficientInitException {
      _delegate.setVersion(version);
   }

   /**
    * propagate is forwarded unchanged, and whichever of the three declared exceptions the delegate
    * throws reaches the caller. Nothing here undoes partial work if the update fails.
    */
   public void updateDataSource(boolean propagate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
      _delegate.updateDataSource(propagate);
   }

   public void useSimpleDiff(boolean simpleDiff) {
      _delegate.useSimpleDiff(simpleDiff);
   }

   /**
    * Returns an int rather than a boolean, and the tie does not map the value, so callers see
    * exactly the delegate's code.
    */
   public int userHasSYSDBAPrivilege() {
      return _delegate.userHasSYSDBAPrivilege();
   }

}
