/*
 * Adapts any object that implements VboCacheOperations to the CORBA skeleton without that object
 * having to extend it. The skeleton's dispatchers call the abstract operations on this tie. Each
 * override forwards to the delegate given at construction, returns its result and lets its
 * exceptions propagate unchanged. The tie holds no other state, so all behaviour comes from the
 * delegate.
 */
package oracle.sysman.vbo.vboIcache;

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
 * Implements every abstract operation of the skeleton, so instances can be dispatched directly.
 */
public class _tie_VboCache extends _VboCacheImplBase {
  /**
   * Set only by the constructors and never reassigned; a null delegate makes every forwarded call
   * throw NullPointerException.
   */
  private oracle.sysman.vbo.vboIcache.VboCacheOperations _delegate;

  /**
   * Unnamed variant, in which the skeleton's no-argument constructor runs.
   */
  public _tie_VboCache(oracle.sysman.vbo.vboIcache.VboCacheOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Named variant: the activation name goes to the skeleton before the delegate is stored.
   */
  public _tie_VboCache(oracle.sysman.vbo.vboIcache.VboCacheOperations delegate,String objectActivationName)
  {
    super(objectActivationName);
    this._delegate = delegate;
  }
  /**
   * Exposes the delegate so callers can reach the implementation behind the tie.
   */
  public oracle.sysman.vbo.vboIcache.VboCacheOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * The forwarders below follow no particular order, and the dispatchers call them by name, so
   * their position here does not matter.
   */
  public byte[] applyDiffs(byte[] changes) throws VboInsufficientInitException
{
   return _delegate.applyDiffs(changes);
}
  public boolean isBatchUpdateMode()
{
   return _delegate.isBatchUpdateMode();
}
  /**
   * Both arguments pass through as the same references, so the delegate sees the caller's bind
   * array.
   */
  public java.lang.String[][] executeQueryWithBinds(java.lang.String sql, java.lang.String[] bindArray) throws VdbSQLException, VdbLostConnectionException
{
   return _delegate.executeQueryWithBinds(sql,bindArray);
}
  public void setObjectList(java.lang.String[] objectList)
{
  _delegate.setObjectList(objectList);
}
  public boolean sameDataSourceObject(ServerObject obj)
{
  return _delegate.sameDataSourceObject(obj);
}
  public void useSimpleDiff(boolean flag)
{
  _delegate.useSimpleDiff(flag);
}
  public boolean isCreating()
{
  return _delegate.isCreating();
}
  public java.lang.String getSQLText() throws VboInsufficientInitException
{
  return _delegate.getSQLText();
}
  public java.lang.String getNode() throws VboInsufficientInitException, VboMethodFailedException
{
  return _delegate.getNode();
}
  public String getCacheName() throws VboInsufficientInitException, VboMethodFailedException
{
  return _delegate.getCacheName();
}
  public String getRemoveWarning()
{
  return _delegate.getRemoveWarning();
}
  public boolean getDBProductOption(java.lang.String optionName) throws VdbSQLException, VdbLostConnectionException
{
  return _delegate.getDBProductOption(optionName);
}
  public void initialize(int initLevel) throws InitFailureException
{
  _delegate.initialize(initLevel);
}
  /**
   * The server and session objects are handed over as given, and the tie keeps no reference to
   * them.
   */
  public void setSession(VboServer app, VdbCORBASession session)
{
  _delegate.setSession(app,session);
}
  public String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException
{
  return _delegate.executeQuery(sql);
}
  public int getPort() throws VboInsufficientInitException, VboMethodFailedException
{
  return _delegate.getPort();
}
  public boolean hasAdditionalDbappsPrivs()
{
  return _delegate.hasAdditionalDbappsPrivs();
}
  public void setCacheName(java.lang.String cacheName) throws VboInsufficientInitException, VboMethodFailedException
{
  _delegate.setCacheName(cacheName);
}
  public String getDefinitionText() throws VboInsufficientInitException
{
  return _delegate.getDefinitionText();
}
  public boolean isModified()
{
  return _delegate.isModified();
}
  public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
{
  return _delegate.isOptionSupported(option);
}
  public String getName()
{
  return _delegate.getName();
}
  public VdbCORBASession getCORBASession() throws SessionNotFoundException
{
  return _delegate.getCORBASession();
}
  public void removeFromDataSource() throws VboDataSourceUpdateException
{
  _delegate.removeFromDataSource();
}
  public void init(int validMask) throws VboInitFailureException
{
  _delegate.init(validMask);
}
  public void reinit() throws VboInitFailureException
{
  _delegate.reinit();
}
  public void remove() throws DataSourceUpdateException
{
  _delegate.remove();
}
  public void reinitialize() throws InitFailureException
{
  _delegate.reinitialize();
}
  public int userHasSYSDBAPrivilege()
{
  return _delegate.userHasSYSDBAPrivilege();
}
  public void cleanUp()
{
  _delegate.cleanUp();
}
  public String getDBName()
{
  return _delegate.getDBName();
}
  public int compareDBVersionTo(java.lang.String ver) throws VdbSQLException, VdbLostConnectionException
{
  return _delegate.compareDBVersionTo(ver);
}
  /**
   * errorCode is passed as the same holder, so a value the delegate stores in errorCode.value is
   * visible to the caller after return.
   */
  public String generateReport(int isColumnsPresent, int pclobType, java.lang.String newLine, IntHolder errorCode) throws VboInitFailureException
{
  return _delegate.generateReport(isColumnsPresent,pclobType,newLine,errorCode);
}
  public String getDBUsername()
{
  return _delegate.getDBUsername();
}
  public void setName(String objectName)
{
  _delegate.setName(objectName);
}
  /**
   * The validate flag reaches the delegate unchanged, and any of the three declared exceptions it
   * throws surfaces to the caller.
   */
  public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
{
  _delegate.commit(validate);
}
  public String getDBVersion() throws VdbSQLException, VdbLostConnectionException
{
  return _delegate.getDBVersion();
}
  public boolean sameBaseObject(VboObject obj)
{
  return _delegate.sameBaseObject(obj);
}
  /**
   * saveToOCM is forwarded as is, and the tie adds no checks of its own.
   */
  public void updateDataSource(boolean saveToOCM) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
{
  _delegate.updateDataSource(saveToOCM);
}
  /**
   * The byte array returned by the delegate goes back without copying.
   */
  public byte[] getObjectMods()
{
   return _delegate.getObjectMods();
}
  public void doValidate() throws VboValidateException
{
  _delegate.doValidate();
}
  /**
   * Like every forwarder here, revert adds no work before or after the delegate call.
   */
  public void revert()
{
  _delegate.revert();
}
}
