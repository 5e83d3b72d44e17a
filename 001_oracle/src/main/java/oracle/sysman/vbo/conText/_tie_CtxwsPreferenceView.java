/*
 * Acts as a CORBA tie for the preference view, extending _CtxwsPreferenceViewImplBase and
 * forwarding every request to a CtxwsPreferenceViewOperations delegate. Each method makes one call
 * to the delegate method of the same name, passing the same arguments in order, returning its
 * result unchanged and letting exceptions propagate. The tie holds no preference or attribute
 * state, only the delegate reference set by a constructor. So the delegate must exist before the
 * first request is forwarded.
 */
package oracle.sysman.vbo.conText;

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
 * Supplies the skeleton inheritance so the delegate class does not have to, and forwards all work
 * to that delegate.
 */
public class _tie_CtxwsPreferenceView extends _CtxwsPreferenceViewImplBase
{

  /**
   * Runs the superclass no-argument constructor implicitly, then stores the delegate without a
   * null check; a null delegate makes every forwarded call throw NullPointerException.
   */
  public _tie_CtxwsPreferenceView(CtxwsPreferenceViewOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * The string goes to the superclass constructor, which must run before the field is set, and is
   * not kept here.
   */
  public _tie_CtxwsPreferenceView(CtxwsPreferenceViewOperations delegate, String s)
  {
    super(s);
    this._delegate = delegate;
  }

  /**
   * Returns the same object the constructor received, so calls made through it act on the state
   * the tie forwards to.
   */
  public CtxwsPreferenceViewOperations _delegate()
  {
    return this._delegate;
  }

  public byte[] applyDiffs(byte diffs[])
    throws VboInsufficientInitException
  {
    return this._delegate.applyDiffs(diffs);
  }

  public void cleanUp()
  {
    this._delegate.cleanUp();
  }

  public void commit(boolean flag)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._delegate.commit(flag);
  }

  public int compareDBProductVersionTo(String s)
  {
    return this._delegate.compareDBProductVersionTo(s);
  }

  public int compareDBVersionTo(String s)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.compareDBVersionTo(s);
  }

  public void doValidate()
    throws VboValidateException
  {
    this._delegate.doValidate();
  }

  public String[][] executeQuery(String s)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQuery(s);
  }

  public String[][] executeQueryWithBinds(String s, String binds[])
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQueryWithBinds(s, binds);
  }

  /**
   * The same IntHolder object reaches the delegate, so a value the delegate writes into
   * errorCode.value is visible to the caller after return.
   */
  public String generateReport(int i, int j, String s, IntHolder errorCode)
    throws VboInitFailureException
  {
    return this._delegate.generateReport(i, j, s, errorCode);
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

  public boolean getDBProductOption(String s)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBProductOption(s);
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

  public String getDescription()
    throws VboInsufficientInitException
  {
    return this._delegate.getDescription();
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

  public int getPrefAttrCount()
    throws VboInsufficientInitException
  {
    return this._delegate.getPrefAttrCount();
  }

  /**
   * The delegate's array comes back as the same object; no defensive copy is made here.
   */
  public CtxwsPrefAttr[] getPrefAttrList()
    throws VboInsufficientInitException
  {
    return this._delegate.getPrefAttrList();
  }

  public String getPrefCategory()
    throws VboInsufficientInitException
  {
    return this._delegate.getPrefCategory();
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

  public String getTableName()
    throws VboInsufficientInitException
  {
    return this._delegate.getTableName();
  }

  public String getTableOwner()
    throws VboInsufficientInitException
  {
    return this._delegate.getTableOwner();
  }

  public String getTileName()
    throws VboInsufficientInitException
  {
    return this._delegate.getTileName();
  }

  public int getUserType()
  {
    return this._delegate.getUserType();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  public boolean hasDBAPrivs()
  {
    return this._delegate.hasDBAPrivs();
  }

  public void init(int i)
    throws VboInitFailureException
  {
    this._delegate.init(i);
  }

  public void initialize(int i)
    throws InitFailureException
  {
    this._delegate.initialize(i);
  }

  /**
   * The attribute object is passed by reference, unchanged; how it is matched against stored
   * attributes is decided by the delegate.
   */
  public boolean isAttrChanged(CtxwsPrefAttr attr)
    throws VboInsufficientInitException
  {
    return this._delegate.isAttrChanged(attr);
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

  public boolean isOptionSupported(short option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.isOptionSupported(option);
  }

  public boolean isReplace()
    throws VboInsufficientInitException
  {
    return this._delegate.isReplace();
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

  /**
   * removePrefAttr takes one attribute while removePrefAttrList takes none; each goes to its own
   * delegate method.
   */
  public void removePrefAttr(CtxwsPrefAttr attr)
    throws VboInsufficientInitException
  {
    this._delegate.removePrefAttr(attr);
  }

  public void removePrefAttrList()
    throws VboInsufficientInitException
  {
    this._delegate.removePrefAttrList();
  }

  public void revert()
  {
    this._delegate.revert();
  }

  public boolean sameBaseObject(VboObject object)
  {
    return this._delegate.sameBaseObject(object);
  }

  public boolean sameDataSourceObject(ServerObject object)
  {
    return this._delegate.sameDataSourceObject(object);
  }

  public void setDescription(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setDescription(s);
  }

  public void setName(String s)
  {
    this._delegate.setName(s);
  }

  public void setObjectList(String objects[])
  {
    this._delegate.setObjectList(objects);
  }

  public void setObjectName(String s)
  {
    this._delegate.setObjectName(s);
  }

  /**
   * The int result is returned exactly as the delegate produced it, with no interpretation at this
   * layer.
   */
  public int setPrefAttr(CtxwsPrefAttr attr)
    throws VboInsufficientInitException
  {
    return this._delegate.setPrefAttr(attr);
  }

  public void setPrefCategory(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setPrefCategory(s);
  }

  public void setReplace(boolean flag)
    throws VboInsufficientInitException
  {
    this._delegate.setReplace(flag);
  }

  public void setSchemaName(String s)
  {
    this._delegate.setSchemaName(s);
  }

  /**
   * Neither argument is stored in the tie; later calls such as getCORBASession see only what the
   * delegate keeps.
   */
  public void setSession(VboServer server, VdbCORBASession session)
  {
    this._delegate.setSession(server, session);
  }

  public void setTableName(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setTableName(s);
  }

  public void setTableOwner(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setTableOwner(s);
  }

  public void setTileName(String s)
    throws VboInsufficientInitException
  {
    this._delegate.setTileName(s);
  }

  /**
   * The throws clause must cover the checked exceptions of the delegate's updateDataSource, which
   * here are the Vbo types rather than commit's emSDK ones.
   */
  public void updateDataSource(boolean flag)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    this._delegate.updateDataSource(flag);
  }

  public void useSimpleDiff(boolean flag)
  {
    this._delegate.useSimpleDiff(flag);
  }

  public int userHasSYSDBAPrivilege()
  {
    return this._delegate.userHasSYSDBAPrivilege();
  }

  /**
   * Assigned only by the two constructors and never reassigned, so one delegate serves the tie for
   * its whole life.
   */
  private CtxwsPreferenceViewOperations _delegate;
}
