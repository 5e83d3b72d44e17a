/*
 * Tie-style servant that lets a class implementing ArchivedLogsBackendOperations serve requests
 * without extending the skeleton. The inherited dispatcher calls these overrides, and each one
 * passes its arguments unchanged to the stored delegate and returns its result. Checked exceptions
 * from the delegate are not caught here, so they reach the skeleton, which writes the declared
 * ones into the reply.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry;

public class _tie_ArchivedLogsBackend
  extends
  oracle.sysman.vbo.lmviewer._ArchivedLogsBackendImplBase
{
  /**
   * Target of every operation; it is set only by the constructors and is never replaced.
   */
  private ArchivedLogsBackendOperations _delegate;
  
  
  public _tie_ArchivedLogsBackend(ArchivedLogsBackendOperations delegate)
  {
    this._delegate = delegate;
  }
  
  /**
   * The object name goes to the skeleton constructor; the delegate is stored the same way as in
   * the one-argument form.
   */
  public _tie_ArchivedLogsBackend(ArchivedLogsBackendOperations delegate, String objectName)
  {
    super(objectName);
    this._delegate = delegate;
  }
  
  /**
   * Exposes the stored delegate so callers can reach the implementation behind this servant.
   */
  public ArchivedLogsBackendOperations _delegate()
  {
    return _delegate;
  }
  
  /**
   * A VboInitFailureException from the delegate propagates to the skeleton's case 0, which writes
   * it as a user exception.
   */
  public ArchivedLogEntry[] getArchivedLogEntries(int logSeq) throws oracle.sysman.vbo.VboInitFailureException
  {
    return _delegate.getArchivedLogEntries(logSeq);
  }
  
  public long getMinimumTime()
  {
    return _delegate.getMinimumTime();
  }
  
  public long getMaximumTime()
  {
    return _delegate.getMaximumTime();
  }
  
  public long getMinimumSCN()
  {
    return _delegate.getMinimumSCN();
  }
  
  public long getMaximumSCN()
  {
    return _delegate.getMaximumSCN();
  }
  
  public String getDefaultDestination() throws oracle.sysman.vbo.VboInitFailureException
  {
    return _delegate.getDefaultDestination();
  }
  
  /**
   * From here on the methods serve the base interfaces; the skeleton reaches them through the base
   * dispatchers, which call these overrides on this object.
   */
  public byte[] applyDiffs(byte[] objMods) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.applyDiffs(objMods);
  }
  
  public String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getSQLText();
  }
  
  public String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDefinitionText();
  }
  
  public String getDBName()
  {
    return _delegate.getDBName();
  }
  
  public String getDBUsername()
  {
    return _delegate.getDBUsername();
  }
  
  public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,
  oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.getDBVersion();
  }
  
  public int compareDBVersionTo(String ver) throws oracle.sysman.vdb.VdbSQLException,
  oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.compareDBVersionTo(ver);
  }
  
  public boolean getDBProductOption(String opt) throws oracle.sysman.vdb.VdbSQLException,
  oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.getDBProductOption(opt);
  }
  
  public void setObjectList(String[] olist)
  {
    _delegate.setObjectList(olist);
  }
  
  public boolean isBatchUpdateMode()
  {
    return _delegate.isBatchUpdateMode();
  }
  
  public String[][] executeQuery(String query) throws oracle.sysman.vdb.VdbSQLException,
  oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.executeQuery(query);
  }
  
  public String[][] executeQueryWithBinds(String query,
                                          String[] bindValues) throws oracle.sysman.vdb.VdbSQLException,
  oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.executeQueryWithBinds(query,bindValues);
  }
  
  public void doValidate() throws oracle.sysman.vbo.VboValidateException
  {
    _delegate.doValidate();
  }
  
  public boolean isOptionSupported(short opt) throws oracle.sysman.vdb.VdbSQLException,
  oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.isOptionSupported(opt);
  }
  
  public int userHasSYSDBAPrivilege()
  {
    return _delegate.userHasSYSDBAPrivilege();
  }
  
  public boolean hasAdditionalDbappsPrivs()
  {
    return _delegate.hasAdditionalDbappsPrivs();
  }
  
  /**
   * The same IntHolder is handed on, so any value the delegate stores in status.value is seen by
   * the caller.
   */
  public String generateReport(int format, int contentOpts,
                               String reportName,
                               org.omg.CORBA.IntHolder status) throws oracle.sysman.vbo.VboInitFailureException
  {
    return _delegate.generateReport(format,contentOpts,reportName,status);
  }
  
  public void setSession(oracle.sysman.vbo.VboServer server,
                         oracle.sysman.vdb.VdbCORBASession session)
  {
    _delegate.setSession(server,session);
  }
  
  public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _delegate.getCORBASession();
  }
  
  public void init(int reason) throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate.init(reason);
  }
  
  public void reinit() throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate.reinit();
  }
  
  public void updateDataSource(boolean destroy) throws oracle.sysman.vbo.VboValidateException,
  oracle.sysman.vbo.VboDataSourceUpdateException,
  oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.updateDataSource(destroy);
  }
  
  public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _delegate.removeFromDataSource();
  }
  
  public boolean sameBaseObject(oracle.sysman.vbo.VboObject obj)
  {
    return _delegate.sameBaseObject(obj);
  }
  
  public void useSimpleDiff(boolean useIt)
  {
    _delegate.useSimpleDiff(useIt);
  }
  
  public byte[] getObjectMods()
  {
    return _delegate.getObjectMods();
  }
  
  /**
   * The ServerObject operations below forward in the same way, with ServerObject's own exception
   * types passed through.
   */
  public void initialize(int initLevel) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.initialize(initLevel);
  }
  
  public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.reinitialize();
  }
  
  public void revert()
  {
    _delegate.revert();
  }
  
  public void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException,
  oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
  oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _delegate.commit(validate);
  }
  
  public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    _delegate.remove();
  }
  
  public String getRemoveWarning()
  {
    return _delegate.getRemoveWarning();
  }
  
  public boolean isCreating()
  {
    return _delegate.isCreating();
  }
  
  public boolean isModified()
  {
    return _delegate.isModified();
  }
  
  public void setName(String name)
  {
    _delegate.setName(name);
  }
  
  public String getName()
  {
    return _delegate.getName();
  }
  
  public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj)
  {
    return _delegate.sameDataSourceObject(obj);
  }
  
  /**
   * Forwards clean-up to the delegate; this servant keeps no state of its own to release.
   */
  public void cleanUp()
  {
    _delegate.cleanUp();
  }
  
}
