/*
 * Server-side CORBA tie for BackendConfig: each operation passes its arguments unchanged to the
 * BackendConfigOperations object held in _delegate and returns whatever that object returns. No
 * method adds checks, conversion or exception handling, so every exception declared by the
 * delegate propagates as thrown. The delegate is stored once at construction and never replaced,
 * and no null check guards it, so a null delegate fails with NullPointerException on the first
 * forwarded call.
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

public class _tie_BackendConfig extends _BackendConfigImplBase
{
  /**
   * The implementation object that every operation below forwards to; it is private and assigned
   * only in the constructors.
   */
  private BackendConfigOperations _delegate;

  /**
   * No POA name is passed, so the base class's no-argument constructor runs before the delegate is
   * stored.
   */
  public _tie_BackendConfig(BackendConfigOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * poaName goes to the base class constructor, and the delegate is stored after that call
   * returns.
   */
  public _tie_BackendConfig( BackendConfigOperations delegate, String poaName )
  {
    super(poaName);
    this._delegate = delegate;
  }

  /**
   * Hands out the wrapped implementation object itself, so a caller holding it can invoke it
   * directly instead of through the tie.
   */
  public BackendConfigOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * The diff bytes go to the delegate and the bytes it returns come straight back; neither array
   * is copied here.
   */
  public byte[] applyDiffs(byte[] diff) throws VboInsufficientInitException
  {
return this._delegate.applyDiffs(diff);
  }
  public void cleanUp()
  {
    this._delegate.cleanUp();
  }
  /**
   * commit declares the emSDK adminObj exception types while most operations declare the vbo or
   * vdb ones; each reaches the caller unchanged.
   */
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
  public String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,VdbLostConnectionException
  {
return this._delegate.executeQueryWithBinds(query,binds);
  }
  /**
   * numTargets is an IntHolder out-parameter passed on as the same object, so a value the delegate
   * stores in it is what the caller reads after the call.
   */
  public String generateReport(int outputMode, int actionMode, String args, IntHolder numTargets) throws VboInitFailureException
  {
return this._delegate.generateReport(outputMode,actionMode,args,numTargets);
  }
  public VdbCORBASession getCORBASession() throws SessionNotFoundException
  {
return this._delegate.getCORBASession();
  }
  public String[] getCachedOn() throws VboInsufficientInitException,CacheMethodFailedException
  {
return this._delegate.getCachedOn();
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
  public String getName()
  {
return this._delegate.getName();
  }
  public int getNumberGroups() throws VboInsufficientInitException,CacheMethodFailedException
  {
return this._delegate.getNumberGroups();
  }
  public byte[] getObjectMods()
  {
return this._delegate.getObjectMods();
  }
  public String getRemoveWarning()
  {
return this._delegate.getRemoveWarning();
  }
  public String getSQLText() throws VboInsufficientInitException
  {
return this._delegate.getSQLText();
  }
  public boolean hasAdditionalDbappsPrivs()
  {
return this._delegate.hasAdditionalDbappsPrivs();
  }
  /**
   * init and initialize, like reinit and reinitialize, are separate operations with different
   * exception types, and each goes to its own delegate method.
   */
  public void init(int numTargets) throws VboInitFailureException
  {
    this._delegate.init(numTargets);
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
  public boolean isModified()
  {
return this._delegate.isModified();
  }
  public boolean isOptionSupported(short optionId) throws VdbSQLException,VdbLostConnectionException
  {
return this._delegate.isOptionSupported(optionId);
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
  public void setName(String name)
  {
    this._delegate.setName(name);
  }
  public void setObjectList(String[] objects)
  {
    this._delegate.setObjectList(objects);
  }
  public void setSession(VboServer parent, VdbCORBASession session)
  {
    this._delegate.setSession(parent,session);
  }
  public void updateDataSource(boolean isJobStep) throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException
  {
    this._delegate.updateDataSource(isJobStep);
  }
  public void useSimpleDiff(boolean useSimpleDiffs)
  {
    this._delegate.useSimpleDiff(useSimpleDiffs);
  }
  /**
   * The int from the delegate is returned as is; the tie gives no meaning to its values.
   */
  public int userHasSYSDBAPrivilege()
  {
return this._delegate.userHasSYSDBAPrivilege();
  }
}
