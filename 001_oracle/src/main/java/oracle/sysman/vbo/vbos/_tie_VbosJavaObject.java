/*
 * Exposes a VbosJavaObjectOperations implementation as a CORBA servant by extending
 * _VbosJavaObjectImplBase and relaying every interface operation to one delegate object. Each
 * method passes its arguments through unchanged, returns the delegate's result as is, and lets the
 * delegate's declared exceptions propagate. All behaviour, state and call-order rules therefore
 * live in the delegate. The delegate is fixed at construction and shared by all calls, and this
 * class adds no synchronization of its own, so any thread safety is the delegate's.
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
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosJavaObject extends oracle.sysman.vbo.vbos._VbosJavaObjectImplBase
{
  /**
   * Leaves the repository id to the superclass default constructor. The delegate must be non-null,
   * because every forwarding method dereferences it without a check.
   */
  public _tie_VbosJavaObject(VbosJavaObjectOperations delegate)
  {
    this._delegate = delegate;
  }

  /**
   * Hands repositoryId to the superclass constructor, which Java requires to run first, then
   * stores the delegate exactly as the one-argument form does.
   */
  public _tie_VbosJavaObject(VbosJavaObjectOperations delegate, String repositoryId)
  {
    super(repositoryId);
    this._delegate = delegate;
  }

  /**
   * Returns the same object stored at construction, so local code can call the implementation
   * directly instead of going through the servant.
   */
  public VbosJavaObjectOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * All resolver edits (add, insert, move, remove, set match or schema name) forward untouched, so
   * index bounds and ordinal numbering are the delegate's to check.
   */
  public void addResolver(VbosJavaResolver obj)
    throws VboInsufficientInitException
  {
    this._delegate.addResolver(obj);
  }

  /**
   * The diff bytes go straight to the delegate and its byte array result comes straight back; this
   * method neither copies nor inspects either one.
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
   * Declares the emSDK server exceptions, while updateDataSource declares the Vbo variants, so
   * callers of the two must catch different exception types even though both take a force flag.
   */
  public void commit(boolean force)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    this._delegate.commit(force);
  }

  /**
   * The comparison result is the delegate's raw int; any sign convention comes from the delegate.
   */
  public int compareDBVersionTo(String compareVersion)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.compareDBVersionTo(compareVersion);
  }

  public void compile()
    throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
  {
    this._delegate.compile();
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

  /**
   * The binds array reaches the delegate with no length or null check here, and the
   * two-dimensional string result comes back unchanged.
   */
  public String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQueryWithBinds(query, binds);
  }

  /**
   * errorCode is a CORBA IntHolder out parameter: the delegate can write its value field, and the
   * caller reads it after the call alongside the returned report string.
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

  public String[] getErrors()
    throws VboInsufficientInitException
  {
    return this._delegate.getErrors();
  }

  public int getJavaObjectType()
  {
    return this._delegate.getJavaObjectType();
  }

  public String getName()
  {
    return this._delegate.getName();
  }

  public short getNextResolverOrdinal()
    throws VboInsufficientInitException
  {
    return this._delegate.getNextResolverOrdinal();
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

  public VbosJavaResolver[] getResolvers()
    throws VboInsufficientInitException
  {
    return this._delegate.getResolvers();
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

  public String getStatus()
    throws VboInsufficientInitException
  {
    return this._delegate.getStatus();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  /**
   * init and initialize forward the same initType but declare different exception families (Vbo
   * versus emSDK); reinit and reinitialize below follow the same split.
   */
  public void init(int initType)
    throws VboInitFailureException
  {
    this._delegate.init(initType);
  }

  public void initialize(int initType)
    throws InitFailureException
  {
    this._delegate.initialize(initType);
  }

  public void insertResolverAt(VbosJavaResolver obj, short index)
    throws VboInsufficientInitException
  {
    this._delegate.insertResolverAt(obj, index);
  }

  public boolean isBatchUpdateMode()
  {
    return this._delegate.isBatchUpdateMode();
  }

  public boolean isCompiled()
    throws VboInsufficientInitException
  {
    return this._delegate.isCompiled();
  }

  public boolean isCreating()
  {
    return this._delegate.isCreating();
  }

  public boolean isDropMode()
  {
    return this._delegate.isDropMode();
  }

  public boolean isLoadMode()
  {
    return this._delegate.isLoadMode();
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

  public boolean isReplaced()
    throws VboInsufficientInitException
  {
    return this._delegate.isReplaced();
  }

  /**
   * The short index is not bounds-checked here, so an out-of-range value reaches the delegate as
   * is; moveResolverUp behaves the same way.
   */
  public void moveResolverDown(short index)
    throws VboInsufficientInitException
  {
    this._delegate.moveResolverDown(index);
  }

  public void moveResolverUp(short index)
    throws VboInsufficientInitException
  {
    this._delegate.moveResolverUp(index);
  }

  public boolean noForced()
    throws VboInsufficientInitException
  {
    return this._delegate.noForced();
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

  /**
   * remove and removeFromDataSource mirror the commit and updateDataSource split, differing in the
   * exception family they declare.
   */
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

  public void removeResolver(short index)
    throws VboInsufficientInitException
  {
    this._delegate.removeResolver(index);
  }

  public void revert()
  {
    this._delegate.revert();
  }

  /**
   * The result comes entirely from the delegate; this servant's own identity plays no part in
   * either comparison method.
   */
  public boolean sameBaseObject(VboObject obj)
  {
    return this._delegate.sameBaseObject(obj);
  }

  public boolean sameDataSourceObject(ServerObject obj)
  {
    return this._delegate.sameDataSourceObject(obj);
  }

  public void setCompile(boolean compile)
    throws VboInsufficientInitException
  {
    this._delegate.setCompile(compile);
  }

  /**
   * This class keeps no copy of any mode flag, so the matching is...Mode getters read back
   * whatever the delegate holds.
   */
  public void setDropMode(boolean dropmode)
  {
    this._delegate.setDropMode(dropmode);
  }

  public void setGeneralOptions(String options)
    throws VboInsufficientInitException
  {
    this._delegate.setGeneralOptions(options);
  }

  public void setLoadMode(boolean onSave)
  {
    this._delegate.setLoadMode(onSave);
  }

  public void setName(String name)
  {
    this._delegate.setName(name);
  }

  public void setNoForce(boolean noforce)
    throws VboInsufficientInitException
  {
    this._delegate.setNoForce(noforce);
  }

  public void setObjectList(String[] objList)
  {
    this._delegate.setObjectList(objList);
  }

  public void setObjectName(String objectName)
  {
    this._delegate.setObjectName(objectName);
  }

  public void setReplace(boolean replace)
    throws VboInsufficientInitException
  {
    this._delegate.setReplace(replace);
  }

  public void setResolverMatchName(short index, String name)
    throws VboInsufficientInitException
  {
    this._delegate.setResolverMatchName(index, name);
  }

  public void setResolverOptions(String options)
    throws VboInsufficientInitException
  {
    this._delegate.setResolverOptions(options);
  }

  public void setResolverSchemaName(short index, String schemaName)
    throws VboInsufficientInitException
  {
    this._delegate.setResolverSchemaName(index, schemaName);
  }

  public void setSchemaName(String schemaName)
  {
    this._delegate.setSchemaName(schemaName);
  }

  /**
   * The server and session go to the delegate as a pair, and nothing is cached here, so later
   * getCORBASession calls reflect only what the delegate retained.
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

  /**
   * Returns an int rather than a boolean; what its values mean is defined by the delegate.
   */
  public int userHasSYSDBAPrivilege()
  {
    return this._delegate.userHasSYSDBAPrivilege();
  }

  /**
   * This field is the servant's only state. It is assigned once in a constructor and never
   * reassigned, so every request on this servant reaches the same implementation object.
   */
  private VbosJavaObjectOperations _delegate;
}
