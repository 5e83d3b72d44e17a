/*
 * Makes a VbosLobOperations implementation reachable as a CORBA servant by extending
 * _VbosLobImplBase and forwarding each operation to a delegate supplied at construction. Unlike
 * the Java object and Java source ties, it has no resolver, compile or mode methods, covering only
 * the shared lifecycle, query, diff and session operations. Every method is a straight
 * pass-through, so results, exceptions and any state belong to the delegate.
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

public class _tie_VbosLob extends oracle.sysman.vbo.vbos._VbosLobImplBase
{
  /**
   * Uses the superclass default repository id; every later call dereferences the delegate, so it
   * must not be null.
   */
  public _tie_VbosLob(VbosLobOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Forwards repositoryId to the superclass before the delegate is stored, as constructor chaining
   * requires.
   */
  public _tie_VbosLob(VbosLobOperations delegate, String repositoryId)
  {
    super(repositoryId);
    this._delegate = delegate;
  }

  /**
   * Hands back the implementation object itself, allowing direct local calls that bypass the
   * servant.
   */
  public VbosLobOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * The diff bytes in and out are passed by reference without copying here.
   */
  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
  {
    return this._delegate.applyDiffs(diffs);
  }

  public void cleanUp()
  {
    this._delegate.cleanUp();
  }

  /**
   * Declares emSDK exceptions, while updateDataSource declares Vbo ones, so the same force flag
   * leads to different catch clauses depending on which method is used.
   */
  public void commit(boolean force)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._delegate.commit(force);
  }

  public int compareDBVersionTo(String compareVersion)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.compareDBVersionTo(compareVersion);
  }

  public void doValidate()
    throws VboValidateException
  {
    this._delegate.doValidate();
  }

  public String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQuery(query);
  }

  public String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQueryWithBinds(query, binds);
  }

  /**
   * errorCode is a CORBA out holder; the delegate may set its value, which the caller reads once
   * the report string is returned.
   */
  public String generateReport(int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode)
    throws VboInitFailureException
  {
    return this._delegate.generateReport(isColumnsPresent, formatOption, newLine, errorCode);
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

  public boolean getDBProductOption(String optionName)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBProductOption(optionName);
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

  public boolean hasAdditionalDbappsPrivs()
  {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  public void init(int initType)
    throws VboInitFailureException
  {
    this._delegate.init(initType);
  }

  /**
   * Shares initType with init but throws InitFailureException rather than VboInitFailureException;
   * reinit and reinitialize split the same way.
   */
  public void initialize(int initType)
    throws InitFailureException
  {
    this._delegate.initialize(initType);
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

  public boolean isOptionSupported(short optionType)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.isOptionSupported(optionType);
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

  /**
   * Counterpart to remove, differing only in declaring the Vbo exception type.
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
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

  public void setObjectList(String[] objList)
  {
    this._delegate.setObjectList(objList);
  }

  public void setObjectName(String objectName)
  {
    this._delegate.setObjectName(objectName);
  }

  public void setSchemaName(String schemaName)
  {
    this._delegate.setSchemaName(schemaName);
  }

  /**
   * Nothing is cached in this servant, so getCORBASession returns only what the delegate kept from
   * this call.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    this._delegate.setSession(server, session);
  }

  public void updateDataSource(boolean force)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._delegate.updateDataSource(force);
  }

  public void useSimpleDiff(boolean simpleDiff)
  {
    this._delegate.useSimpleDiff(simpleDiff);
  }

  public int userHasSYSDBAPrivilege()
  {
    return this._delegate.userHasSYSDBAPrivilege();
  }

  /**
   * The single field, set in a constructor and never changed, so the servant forwards to one
   * implementation for its whole life.
   */
  private VbosLobOperations _delegate;
}
