/*
 * Exposes a report definition through the `_VboReportDefnImplBase` server base class while keeping
 * none of the report's state itself. Each public method except the `_delegate()` accessor passes
 * its arguments unchanged to a `VboReportDefnOperations` object given at construction. It returns
 * that object's result, and any declared exception thrown by that object reaches the caller
 * unchanged. Behaviour, validation, session state and persistence therefore belong entirely to the
 * delegate. Changing the delegate's interface means changing the matching forwarding method here,
 * with the same signature and throws clause.
 */
package oracle.sysman.vbo.report;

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
import oracle.sysman.vdn.VdnTarget;

import org.omg.CORBA.IntHolder;

/**
 * A tie that holds one delegate and is otherwise stateless, so several ties built on the same
 * operations object all act on that one object.
 */
public class _tie_VboReportDefn extends _VboReportDefnImplBase
{
  /**
   * The base class is built with its no-argument constructor. The delegate is not checked for
   * null, so a null operations object first shows up as a NullPointerException on the first
   * forwarded call.
   */
  public _tie_VboReportDefn(VboReportDefnOperations operations)
  {
    this._delegate = operations;
  }
  /**
   * The name goes only to the base class constructor; it is not passed to the delegate, so
   * `getName()` and `setName()` still report and change the delegate's name, not this one.
   */
  public _tie_VboReportDefn(VboReportDefnOperations operations, String name)
  {
    super(name);
    this._delegate = operations;
  }
  /**
   * Returns the wrapped object itself, so callers can reach it directly and bypass this wrapper.
   */
  public VboReportDefnOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * The byte array returned is whatever the delegate produces; this wrapper neither copies nor
   * inspects it.
   */
  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
    {
      return this._delegate.applyDiffs(diffs);
    }
  public void cleanUp() {
      this._delegate.cleanUp();
    }
  /**
   * Declares the `ValidateException`, `DataSourceUpdateException` and `InsufficientInitException`
   * types from the server package. `updateDataSource()` below declares the Vbo-prefixed types
   * instead, and this wrapper translates between neither set.
   */
  public void commit(boolean value) throws ValidateException, DataSourceUpdateException, InsufficientInitException {
      this._delegate.commit(value);
    }
  /**
   * The int comes straight from the delegate with no normalisation of its sign or magnitude, as do
   * the SQL and lost-connection exceptions.
   */
  public int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException {
      return this._delegate.compareDBVersionTo(version);
    }
  public void doValidate() throws VboValidateException {
      this._delegate.doValidate();
    }
  /**
   * The two-dimensional result is returned as the delegate builds it; no copy, size check or null
   * check happens here.
   */
  public String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException {
      return this._delegate.executeQuery(sql);
    }
  public String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException {
      return this._delegate.executeQueryWithBinds(sql, binds);
    }
  /**
   * `resultHolder` is an `org.omg.CORBA.IntHolder`, so the delegate can hand back a second int
   * through its `value` field alongside the returned String; the caller must pass a non-null
   * holder if the delegate writes to it.
   */
  public String generateReport(int first, int second, String value, IntHolder resultHolder) throws VboInitFailureException {
      return this._delegate.generateReport(first, second, value, resultHolder);
    }
  /**
   * Getters like this one declare `VboInsufficientInitException`; whether it is thrown depends
   * only on the delegate's own initialisation state, which this class does not track.
   */
  public boolean getAreInfoSourcesEmpty() throws VboInsufficientInitException {
      return this._delegate.getAreInfoSourcesEmpty();
    }
  /**
   * Reads the session from the delegate; the `SessionNotFoundException` passes through unchanged.
   */
  public VdbCORBASession getCORBASession() throws SessionNotFoundException {
      return this._delegate.getCORBASession();
    }
  public String getCategory() throws VboInsufficientInitException {
      return this._delegate.getCategory();
    }
  public String getDBName() {
      return this._delegate.getDBName();
    }
  public boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException {
      return this._delegate.getDBProductOption(option);
    }
  public String getDBUsername() {
      return this._delegate.getDBUsername();
    }
  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException {
      return this._delegate.getDBVersion();
    }
  public String getDefinitionText() throws VboInsufficientInitException {
      return this._delegate.getDefinitionText();
    }
  public String getDescription() throws VboInsufficientInitException {
      return this._delegate.getDescription();
    }
  public ReportElement[] getElements() throws VboInsufficientInitException {
      return this._delegate.getElements();
    }
  public String getFolder() throws VboInsufficientInitException {
      return this._delegate.getFolder();
    }
  public VdnTarget[] getInfoSources() throws VboInsufficientInitException {
      return this._delegate.getInfoSources();
    }
  public boolean getIsGeneric() throws VboInsufficientInitException {
      return this._delegate.getIsGeneric();
    }
  public String getName() {
      return this._delegate.getName();
    }
  public int getNumberOfElements() throws VboInsufficientInitException {
      return this._delegate.getNumberOfElements();
    }
  public byte[] getObjectMods() {
      return this._delegate.getObjectMods();
    }
  public String getOwner() throws VboInsufficientInitException {
      return this._delegate.getOwner();
    }
  /**
   * The password is forwarded as a plain String exactly as the delegate returns it.
   */
  public String getPassword() throws VboInsufficientInitException {
      return this._delegate.getPassword();
    }
  public String getRemoveWarning() {
      return this._delegate.getRemoveWarning();
    }
  public String[] getRenderers() throws VboInsufficientInitException {
      return this._delegate.getRenderers();
    }
  public int getReportId() throws VboInsufficientInitException {
      return this._delegate.getReportId();
    }
  public String getReportName() throws VboInsufficientInitException {
      return this._delegate.getReportName();
    }
  public String getReportType() throws VboInsufficientInitException {
      return this._delegate.getReportType();
    }
  public String getSQLText() throws VboInsufficientInitException {
      return this._delegate.getSQLText();
    }
  public String getSubCategory() throws VboInsufficientInitException {
      return this._delegate.getSubCategory();
    }
  public int getTimeOutValue() throws VboInsufficientInitException {
      return this._delegate.getTimeOutValue();
    }
  public String getTitle() throws VboInsufficientInitException {
      return this._delegate.getTitle();
    }
  public boolean hasAdditionalDbappsPrivs() {
      return this._delegate.hasAdditionalDbappsPrivs();
    }
  /**
   * Both `init` and `initialize` forward the same int mode, but to separate delegate methods with
   * different declared exceptions. Picking one over the other is the delegate's concern, since
   * nothing here links them.
   */
  public void init(int mode) throws VboInitFailureException {
      this._delegate.init(mode);
    }
  public void initialize(int mode) throws InitFailureException {
      this._delegate.initialize(mode);
    }
  public boolean isBatchUpdateMode() {
      return this._delegate.isBatchUpdateMode();
    }
  public boolean isCreating() {
      return this._delegate.isCreating();
    }
  public boolean isEditable() throws VboInsufficientInitException {
      return this._delegate.isEditable();
    }
  public boolean isModified() {
      return this._delegate.isModified();
    }
  public boolean isOnDemand() throws VboInsufficientInitException {
      return this._delegate.isOnDemand();
    }
  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException {
      return this._delegate.isOptionSupported(option);
    }
  public boolean isPublished() throws VboInsufficientInitException {
      return this._delegate.isPublished();
    }
  public boolean isTimeOut() throws VboInsufficientInitException {
      return this._delegate.isTimeOut();
    }
  /**
   * Same split as `init` and `initialize`: `reinit` and `reinitialize` go to separate delegate
   * methods declaring `VboInitFailureException` and `InitFailureException` respectively.
   */
  public void reinit() throws VboInitFailureException {
      this._delegate.reinit();
    }
  public void reinitialize() throws InitFailureException {
      this._delegate.reinitialize();
    }
  /**
   * `remove` and `removeFromDataSource` are separate delegate calls with different exception
   * types; this wrapper performs no cleanup of its own in either case.
   */
  public void remove() throws DataSourceUpdateException {
      this._delegate.remove();
    }
  public void removeFromDataSource() throws VboDataSourceUpdateException {
      this._delegate.removeFromDataSource();
    }
  public void revert() {
      this._delegate.revert();
    }
  /**
   * The comparison is decided by the delegate, not by this wrapper's own identity, so two
   * different ties over equal delegates can compare as the same object.
   */
  public boolean sameBaseObject(VboObject other) {
      return this._delegate.sameBaseObject(other);
    }
  public boolean sameDataSourceObject(ServerObject other) {
      return this._delegate.sameDataSourceObject(other);
    }
  /**
   * Setters like this one change only the delegate's state; nothing is persisted until the
   * delegate is told to update or commit.
   */
  public void setAreInfoSourcesEmpty(boolean empty) throws VboInsufficientInitException {
      this._delegate.setAreInfoSourcesEmpty(empty);
    }
  public void setCategory(String category) throws VboInsufficientInitException {
      this._delegate.setCategory(category);
    }
  public void setDescription(String description) throws VboInsufficientInitException {
      this._delegate.setDescription(description);
    }
  public void setEditable(boolean editable) throws VboInsufficientInitException {
      this._delegate.setEditable(editable);
    }
  /**
   * The array reference is passed on as given, so later changes the caller makes to it are visible
   * to the delegate unless the delegate copies it.
   */
  public void setElements(ReportElement[] elements) throws VboInsufficientInitException {
      this._delegate.setElements(elements);
    }
  public void setFolder(String folder) throws VboInsufficientInitException {
      this._delegate.setFolder(folder);
    }
  public void setInfoSources(VdnTarget[] targets) throws VboInsufficientInitException {
      this._delegate.setInfoSources(targets);
    }
  public void setIsGeneric(boolean generic) throws VboInsufficientInitException {
      this._delegate.setIsGeneric(generic);
    }
  public void setName(String name) {
      this._delegate.setName(name);
    }
  public void setObjectList(String[] objects) {
      this._delegate.setObjectList(objects);
    }
  public void setOnDemand(boolean onDemand) throws VboInsufficientInitException {
      this._delegate.setOnDemand(onDemand);
    }
  public void setOwner(String owner) throws VboInsufficientInitException {
      this._delegate.setOwner(owner);
    }
  public void setPassword(String password) throws VboInsufficientInitException {
      this._delegate.setPassword(password);
    }
  public void setPublished(boolean published) throws VboInsufficientInitException {
      this._delegate.setPublished(published);
    }
  public void setRenderers(String[] renderers) throws VboInsufficientInitException {
      this._delegate.setRenderers(renderers);
    }
  public void setReportName(String reportName) throws VboInsufficientInitException {
      this._delegate.setReportName(reportName);
    }
  public void setReportType(String reportType) throws VboInsufficientInitException {
      this._delegate.setReportType(reportType);
    }
  /**
   * Both the server and the session are handed to the delegate; this wrapper keeps no copy, so
   * switching sessions must go through this call.
   */
  public void setSession(VboServer server, VdbCORBASession session) {
      this._delegate.setSession(server, session);
    }
  public void setSubCategory(String subCategory) throws VboInsufficientInitException {
      this._delegate.setSubCategory(subCategory);
    }
  public void setTimeOut(boolean timeOut) throws VboInsufficientInitException {
      this._delegate.setTimeOut(timeOut);
    }
  public void setTimeOutValue(int timeOutValue) throws VboInsufficientInitException {
      this._delegate.setTimeOutValue(timeOutValue);
    }
  public void setTitle(String title) throws VboInsufficientInitException {
      this._delegate.setTitle(title);
    }
  /**
   * Takes the same boolean as `commit()` but forwards to a different delegate method with
   * Vbo-prefixed exceptions.
   */
  public void updateDataSource(boolean value) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException {
      this._delegate.updateDataSource(value);
    }
  public void useSimpleDiff(boolean useSimple) {
      this._delegate.useSimpleDiff(useSimple);
    }
  public int userHasSYSDBAPrivilege() {
      return this._delegate.userHasSYSDBAPrivilege();
    }
  /**
   * The only field, and it is set only by the constructors; there is no setter, so the delegate
   * cannot be swapped after construction.
   */
  private VboReportDefnOperations _delegate;
}
