/*
 * Presents a synonym object by passing every operation straight to an implementation given to the
 * constructor, with no logic, checks or state of its own. Besides the operations it shares with
 * the other classes in this package, it forwards the getSyn and setSyn accessors, the object-name
 * accessors and the local-database flag. Results come back exactly as the delegate returns them.
 * Checked exceptions propagate unwrapped, so callers see the delegate's failure types directly.
 */
package oracle.sysman.vbo.vbos;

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

public class _tie_VbosSynonym
  extends _VbosSynonymImplBase
{
  /**
   * Set by either constructor and never reassigned in this class. Every method reads it, so one
   * instance always talks to one implementation.
   */
  private VbosSynonymOperations _delegate;

  /**
   * Stores only the delegate and builds the superclass through its no-argument constructor.
   * Nothing rejects a null argument, so with null each later call ends in NullPointerException.
   */
  public _tie_VbosSynonym(VbosSynonymOperations paramVbosSynonymOperations)
  {
    this._delegate = paramVbosSynonymOperations;
  }

  /**
   * Passes the string to the superclass constructor before storing the delegate; this class does
   * not keep the string.
   */
  public _tie_VbosSynonym(VbosSynonymOperations paramVbosSynonymOperations, String paramString)
  {
    super(paramString);
    this._delegate = paramVbosSynonymOperations;
  }

  /**
   * Exposes the wrapped implementation itself, letting code bypass this forwarding layer.
   */
  public VbosSynonymOperations _delegate()
  {
    return this._delegate;
  }

  public byte[] applyDiffs(byte[] paramArrayOfByte)
    throws VboInsufficientInitException
  {
    return this._delegate.applyDiffs(paramArrayOfByte);
  }

  public void cleanUp()
  {
    this._delegate.cleanUp();
  }

  /**
   * Forwards the boolean untouched. The emSDK exception types declared here belong to the
   * delegate's own commit and are separate from the Vbo types on updateDataSource.
   */
  public void commit(boolean paramBoolean)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._delegate.commit(paramBoolean);
  }

  public int compareDBVersionTo(String paramString)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.compareDBVersionTo(paramString);
  }

  public void doValidate()
    throws VboValidateException
  {
    this._delegate.doValidate();
  }

  public String[][] executeQuery(String paramString)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQuery(paramString);
  }

  /**
   * The bind array reaches the delegate as the same reference, and the two-dimensional result is
   * returned without copying.
   */
  public String[][] executeQueryWithBinds(String paramString, String[] paramArrayOfString)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQueryWithBinds(paramString, paramArrayOfString);
  }

  /**
   * The IntHolder object is shared with the delegate, so a value written into it there reaches the
   * caller as an extra output alongside the returned string.
   */
  public String generateReport(int paramInt1, int paramInt2, String paramString, IntHolder paramIntHolder)
    throws VboInitFailureException
  {
    return this._delegate.generateReport(paramInt1, paramInt2, paramString, paramIntHolder);
  }

  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return this._delegate.getCORBASession();
  }

  public String getDBName()
  {
    return this._delegate.getDBName();
  }

  public boolean getDBProductOption(String paramString)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBProductOption(paramString);
  }

  public String getDBUsername()
  {
    return this._delegate.getDBUsername();
  }

  public String getDBVersion()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBVersion();
  }

  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    return this._delegate.getDefinitionText();
  }

  public String getName()
  {
    return this._delegate.getName();
  }

  public byte[] getObjectMods()
  {
    return this._delegate.getObjectMods();
  }

  /**
   * getObjectName and setObjectName declare no checked exceptions. The getSyn and setSyn accessors
   * further down all declare VboInsufficientInitException, so only those can fail with it.
   */
  public String getObjectName()
  {
    return this._delegate.getObjectName();
  }

  public String getRemoveWarning()
  {
    return this._delegate.getRemoveWarning();
  }

  public String getSQLText()
    throws VboInsufficientInitException
  {
    return this._delegate.getSQLText();
  }

  public String getSchemaName()
  {
    return this._delegate.getSchemaName();
  }

  /**
   * Each getSyn accessor makes its own delegate call. Because this class caches nothing, every
   * read reaches the delegate afresh, and a failure in one does not affect the others.
   */
  public String getSynDBLink()
    throws VboInsufficientInitException
  {
    return this._delegate.getSynDBLink();
  }

  public String getSynObjectName()
    throws VboInsufficientInitException
  {
    return this._delegate.getSynObjectName();
  }

  public String getSynObjectType()
    throws VboInsufficientInitException
  {
    return this._delegate.getSynObjectType();
  }

  public String getSynSchemaName()
    throws VboInsufficientInitException
  {
    return this._delegate.getSynSchemaName();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  public void init(int paramInt)
    throws VboInitFailureException
  {
    this._delegate.init(paramInt);
  }

  public void initialize(int paramInt)
    throws InitFailureException
  {
    this._delegate.initialize(paramInt);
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
   * Paired with setLocalDatabase below, and both declare VboInsufficientInitException. The flag is
   * held by the delegate, not here.
   */
  public boolean isLocalDatabase()
    throws VboInsufficientInitException
  {
    return this._delegate.isLocalDatabase();
  }

  public boolean isModified()
  {
    return this._delegate.isModified();
  }

  /**
   * The short option code passes through unchanged; this class gives no meaning to its values.
   */
  public boolean isOptionSupported(short paramShort)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.isOptionSupported(paramShort);
  }

  public void reinit()
    throws VboInitFailureException
  {
    this._delegate.reinit();
  }

  public void reinitialize()
    throws InitFailureException
  {
    this._delegate.reinitialize();
  }

  public void remove()
    throws DataSourceUpdateException
  {
    this._delegate.remove();
  }

  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    this._delegate.removeFromDataSource();
  }

  public void revert()
  {
    this._delegate.revert();
  }

  public boolean sameBaseObject(VboObject paramVboObject)
  {
    return this._delegate.sameBaseObject(paramVboObject);
  }

  public boolean sameDataSourceObject(ServerObject paramServerObject)
  {
    return this._delegate.sameDataSourceObject(paramServerObject);
  }

  /**
   * Forwarded directly. Whether the change is later reflected by isModified depends on the
   * delegate, since this class tracks no modifications.
   */
  public void setLocalDatabase(boolean paramBoolean)
    throws VboInsufficientInitException
  {
    this._delegate.setLocalDatabase(paramBoolean);
  }

  public void setName(String paramString)
  {
    this._delegate.setName(paramString);
  }

  public void setObjectList(String[] paramArrayOfString)
  {
    this._delegate.setObjectList(paramArrayOfString);
  }

  public void setObjectName(String paramString)
  {
    this._delegate.setObjectName(paramString);
  }

  public void setSchemaName(String paramString)
  {
    this._delegate.setSchemaName(paramString);
  }

  /**
   * Hands the server and the session to the delegate in one call. getCORBASession later asks the
   * delegate, as no copy is held here.
   */
  public void setSession(VboServer paramVboServer, VdbCORBASession paramVdbCORBASession)
  {
    this._delegate.setSession(paramVboServer, paramVdbCORBASession);
  }

  /**
   * The four setSyn methods each forward one string, and this class imposes no order among them.
   */
  public void setSynDBLink(String paramString)
    throws VboInsufficientInitException
  {
    this._delegate.setSynDBLink(paramString);
  }

  public void setSynObjectName(String paramString)
    throws VboInsufficientInitException
  {
    this._delegate.setSynObjectName(paramString);
  }

  public void setSynObjectType(String paramString)
    throws VboInsufficientInitException
  {
    this._delegate.setSynObjectType(paramString);
  }

  public void setSynSchemaName(String paramString)
    throws VboInsufficientInitException
  {
    this._delegate.setSynSchemaName(paramString);
  }

  /**
   * Forwards the flag as given. The Vbo exception types it declares are distinct from the emSDK
   * ones on commit.
   */
  public void updateDataSource(boolean paramBoolean)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._delegate.updateDataSource(paramBoolean);
  }

  public void useSimpleDiff(boolean paramBoolean)
  {
    this._delegate.useSimpleDiff(paramBoolean);
  }

  /**
   * The returned int comes straight from the delegate with no mapping applied.
   */
  public int userHasSYSDBAPrivilege()
  {
    return this._delegate.userHasSYSDBAPrivilege();
  }
}
