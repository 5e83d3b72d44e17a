/*
 * Exposes a summary-manager object by passing each of its operations to a separate implementation
 * supplied at construction. The class holds no state besides that implementation reference. Each
 * method makes exactly one call on it with the same arguments, then returns its result or lets its
 * exceptions pass through unchanged. Any ordering between calls such as setSession, init and
 * commit is enforced, if at all, by the delegate and not here.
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
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosSummaryManager
  extends _VbosSummaryManagerImplBase
{
  /**
   * The only field. Each constructor assigns it once and this class never changes it afterwards,
   * so all forwarded calls for one instance reach the same implementation object.
   */
  private VbosSummaryManagerOperations _delegate;

  /**
   * Leaves the superclass to its no-argument constructor and records only the delegate. A null
   * argument is stored as given, and the first forwarded call would then throw
   * NullPointerException.
   */
  public _tie_VbosSummaryManager(VbosSummaryManagerOperations paramVbosSummaryManagerOperations)
  {
    this._delegate = paramVbosSummaryManagerOperations;
  }

  /**
   * Same as the one-argument form, but first hands the string to the superclass constructor; this
   * class does not keep the string.
   */
  public _tie_VbosSummaryManager(VbosSummaryManagerOperations paramVbosSummaryManagerOperations, String paramString)
  {
    // Must come first because Java requires the superclass constructor call to precede any other
    // statement, so the delegate is assigned only after the superclass is set up.
    super(paramString);
    this._delegate = paramVbosSummaryManagerOperations;
  }

  /**
   * Gives callers the underlying implementation so they can call it directly without going through
   * this class. It returns the same reference held in the field, not a copy.
   */
  public VbosSummaryManagerOperations _delegate()
  {
    return this._delegate;
  }

  /**
   * The byte array passes by reference both ways: whatever array the delegate returns reaches the
   * caller untouched by this method.
   */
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
   * Declares the emSDK exception types, unlike updateDataSource below, which declares the Vbo
   * ones. Each goes to its own delegate method, and this class does not route one through the
   * other.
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

  public String[][] executeQueryWithBinds(String paramString, String[] paramArrayOfString)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQueryWithBinds(paramString, paramArrayOfString);
  }

  /**
   * The IntHolder is handed over as the same object, so any value the delegate stores in its value
   * field is visible to the caller after the return, acting as a second result beside the returned
   * string.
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

  public String getCubeName()
  {
    return this._delegate.getCubeName();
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

  /**
   * The returned array is whatever the delegate produced. Database errors surface as the declared
   * Vdb exceptions without being wrapped.
   */
  public VbosLevelTuple[] getLevelTuples()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getLevelTuples();
  }

  public String getName()
  {
    return this._delegate.getName();
  }

  public byte[] getObjectMods()
  {
    return this._delegate.getObjectMods();
  }

  public String getRecommendations()
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getRecommendations();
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

  /**
   * init and initialize, like reinit and reinitialize, are separate delegate calls with different
   * declared exceptions. This class neither chains them nor orders them.
   */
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

  public boolean isModified()
  {
    return this._delegate.isModified();
  }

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

  /**
   * remove and removeFromDataSource likewise forward independently and differ here only in the
   * declared exception type.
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

  public void setCubeName(String paramString)
  {
    this._delegate.setCubeName(paramString);
  }

  /**
   * The caller's array reference is passed straight on without a copy, so later changes the caller
   * makes to that array are visible to a delegate that keeps it.
   */
  public void setLevelTuples(VbosLevelTuple[] paramArrayOfVbosLevelTuple)
  {
    this._delegate.setLevelTuples(paramArrayOfVbosLevelTuple);
  }

  public void setName(String paramString)
  {
    this._delegate.setName(paramString);
  }

  public void setObjectList(String[] paramArrayOfString)
  {
    this._delegate.setObjectList(paramArrayOfString);
  }

  public void setSchemaName(String paramString)
  {
    this._delegate.setSchemaName(paramString);
  }

  /**
   * setSelectedDims and setSelectedLevels take the structured types from the
   * VbosSummaryManagerPackage and forward them unchanged, just as the other setters forward plain
   * strings.
   */
  public void setSelectedDims(VbosDimObject[] paramArrayOfVbosDimObject)
  {
    this._delegate.setSelectedDims(paramArrayOfVbosDimObject);
  }

  public void setSelectedLevels(VbosLevelObject[] paramArrayOfVbosLevelObject)
  {
    this._delegate.setSelectedLevels(paramArrayOfVbosLevelObject);
  }

  /**
   * The server and the session go to the delegate together in one call. getCORBASession later
   * reads back through the same delegate, since this class keeps no copy of the session.
   */
  public void setSession(VboServer paramVboServer, VdbCORBASession paramVdbCORBASession)
  {
    this._delegate.setSession(paramVboServer, paramVdbCORBASession);
  }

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
   * Returns the delegate's int as it is; this class assigns no meaning to particular values.
   */
  public int userHasSYSDBAPrivilege()
  {
    return this._delegate.userHasSYSDBAPrivilege();
  }
}
