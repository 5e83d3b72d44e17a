/*
 * Exposes a spatial tiling-level object by forwarding each operation to a separate implementation
 * object held in one private field. The class inherits from _VbosSdoTilingLevelImplBase and adds
 * no logic of its own. Every public method calls the same-named method on the delegate with the
 * same arguments and returns that result unchanged. Nothing is caught, wrapped or reordered here,
 * so any declared exception from the delegate reaches the caller as is. Any rule about the order
 * of calls lives in the delegate, not in this wrapper.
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
import oracle.sysman.vbo.vbos.VbosSdoTilingLevelPackage.VbosSdoTileSize;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

public class _tie_VbosSdoTilingLevel extends _VbosSdoTilingLevelImplBase
{
  /**
   * This is the only state the class keeps. It is assigned only by the two constructors and never
   * replaced, so one wrapper always serves the same implementation. No null check is made, so a
   * null delegate shows up as a NullPointerException on the first forwarded call rather than at
   * construction.
   */
  private VbosSdoTilingLevelOperations _delegate;

  /**
   * Relies on the superclass no-argument constructor implicitly, so unlike the two-argument form
   * it passes no name to the base class.
   */
  public _tie_VbosSdoTilingLevel(VbosSdoTilingLevelOperations operations)
  {
    this._delegate = operations;
  }

  /**
   * Hands the name to the superclass constructor before storing the delegate. The name is not kept
   * in this class. It is separate from the value returned by getName, which always comes from the
   * delegate.
   */
  public _tie_VbosSdoTilingLevel(VbosSdoTilingLevelOperations operations, String name)
  {
    super(name);
    this._delegate = operations;
  }

  /**
   * Returns the same reference given to the constructor, which lets callers reach the
   * implementation directly and bypass this wrapper.
   */
  public VbosSdoTilingLevelOperations _delegate()
  {
    return this._delegate;
  }

  public byte[] applyDiffs(byte[] diffs)
    throws VboInsufficientInitException
  {
    // The returned byte array is whatever the delegate returns. This wrapper neither copies nor
    // inspects the diff bytes in either direction.
    return this._delegate.applyDiffs(diffs);
  }

  public void cleanUp()
  {
    this._delegate.cleanUp();
  }

  public void commit(boolean flag)
    throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    // The flag is passed through untouched. The checks behind the three declared exceptions are
    // made by the delegate, if anywhere.
    this._delegate.commit(flag);
  }

  public int compareDBVersionTo(String version)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.compareDBVersionTo(version);
  }

  public void doValidate()
    throws VboValidateException
  {
    this._delegate.doValidate();
  }

  public String[][] executeQuery(String query)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The result table is the delegate's own array reference; no copy is made here. A
    // VdbSQLException or VdbLostConnectionException from the delegate propagates unchanged.
    return this._delegate.executeQuery(query);
  }

  public String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    // The binds array is handed over by reference, so the delegate sees the caller's array itself.
    return this._delegate.executeQueryWithBinds(query, binds);
  }

  public String generateReport(int isColumnsPresent, int mode, String arg, IntHolder errorCode)
    throws VboInitFailureException
  {
    // The IntHolder is forwarded by reference, so any value the delegate stores in errorCode.value
    // is visible to the caller after this returns, alongside the returned string.
    return this._delegate.generateReport(isColumnsPresent, mode, arg, errorCode);
  }

  public VbosSdoDimension getAreaOfInterest()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    return this._delegate.getAreaOfInterest();
  }

  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    // This class keeps no session of its own. The session given to setSession and the one returned
    // here are both handled entirely by the delegate.
    return this._delegate.getCORBASession();
  }

  public String getDBName()
  {
    return this._delegate.getDBName();
  }

  public boolean getDBProductOption(String option)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.getDBProductOption(option);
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

  public double getDefaultSamplePercentage()
    throws VboInitFailureException
  {
    return this._delegate.getDefaultSamplePercentage();
  }

  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    return this._delegate.getDefinitionText();
  }

  public String getEstimateResultDetail()
  {
    return this._delegate.getEstimateResultDetail();
  }

  public short[] getEstimateSteps()
  {
    return this._delegate.getEstimateSteps();
  }

  public int getGTypeValue()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    return this._delegate.getGTypeValue();
  }

  public boolean getHas9iGeodetic()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    return this._delegate.getHas9iGeodetic();
  }

  public int getIndexTime()
  {
    return this._delegate.getIndexTime();
  }

  public boolean getIsPre9i()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    return this._delegate.getIsPre9i();
  }

  public boolean getIsPurePointData()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    return this._delegate.getIsPurePointData();
  }

  public boolean getIsknowAOI()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    return this._delegate.getIsknowAOI();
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

  public int getRecommendedLevel()
  {
    return this._delegate.getRecommendedLevel();
  }

  public int getRecommendedNumTile()
  {
    return this._delegate.getRecommendedNumTile();
  }

  public String getRemoveWarning()
  {
    return this._delegate.getRemoveWarning();
  }

  public int getRowCount()
  {
    return this._delegate.getRowCount();
  }

  public String getSQLText()
    throws VboInsufficientInitException
  {
    return this._delegate.getSQLText();
  }

  public double getSamplePercentage()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    return this._delegate.getSamplePercentage();
  }

  public String getSchemaName()
  {
    return this._delegate.getSchemaName();
  }

  /**
   * Returns the delegate's VbosSdoTileSize reference as is, with no copy made in this class.
   */
  public VbosSdoTileSize getTileSize()
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    return this._delegate.getTileSize();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  /**
   * init and initialize are forwarded separately and declare different exceptions
   * (VboInitFailureException versus InitFailureException). This class never routes one through the
   * other. The same holds for reinit and reinitialize, remove and removeFromDataSource, and commit
   * and updateDataSource.
   */
  public void init(int mode)
    throws VboInitFailureException
  {
    this._delegate.init(mode);
  }

  public void initialize(int mode)
    throws InitFailureException
  {
    this._delegate.initialize(mode);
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

  public String performOperation(short operation)
    throws VdbSQLException, VdbLostConnectionException, VboInitFailureException
  {
    return this._delegate.performOperation(operation);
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

  public boolean sameBaseObject(VboObject object)
  {
    return this._delegate.sameBaseObject(object);
  }

  public boolean sameDataSourceObject(ServerObject object)
  {
    return this._delegate.sameDataSourceObject(object);
  }

  public void setAreaOfInterest(VbosSdoDimension dimension)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    // Like the other area-of-interest and geometry setters, this one passes its argument straight
    // through. Validation and the VbosSdoMethodFailedException come only from the delegate.
    this._delegate.setAreaOfInterest(dimension);
  }

  public void setGTypeValue(int gType)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    this._delegate.setGTypeValue(gType);
  }

  public void setIndexType(short indexType)
  {
    this._delegate.setIndexType(indexType);
  }

  public void setIsPre9i(boolean pre9i)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    this._delegate.setIsPre9i(pre9i);
  }

  public void setIsPurePointData(boolean purePointData)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    this._delegate.setIsPurePointData(purePointData);
  }

  public void setIsknowAOI(boolean knowAOI)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    this._delegate.setIsknowAOI(knowAOI);
  }

  public void setName(String name)
  {
    this._delegate.setName(name);
  }

  public void setObjectList(String[] objects)
  {
    this._delegate.setObjectList(objects);
  }

  public void setObjectName(String objectName)
  {
    this._delegate.setObjectName(objectName);
  }

  public void setSamplePercentage(double percentage)
    throws VboInsufficientInitException, VbosSdoMethodFailedException
  {
    this._delegate.setSamplePercentage(percentage);
  }

  public void setSchemaName(String schemaName)
  {
    this._delegate.setSchemaName(schemaName);
  }

  public void setSession(VboServer server, VdbCORBASession session)
  {
    // Both the server and the session are handed to the delegate in one call. Nothing is stored
    // here, so later calls depend on the delegate having kept them.
    this._delegate.setSession(server, session);
  }

  public void setTileSize(VbosSdoTileSize tileSize)
    throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidAreaExtentTypeException
  {
    // This is the only method in the class that declares VbosSdoInvalidAreaExtentTypeException, so
    // it is the only path through which the delegate can raise it to callers.
    this._delegate.setTileSize(tileSize);
  }

  public void updateDataSource(boolean flag)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    // Takes a single flag like commit, but declares the Vbo-prefixed exception types instead of
    // the server-package ones.
    this._delegate.updateDataSource(flag);
  }

  public void useSimpleDiff(boolean useSimple)
  {
    this._delegate.useSimpleDiff(useSimple);
  }

  public int userHasSYSDBAPrivilege()
  {
    // Returns an int rather than a boolean. Its encoding is defined by the delegate and passed
    // through untouched.
    return this._delegate.userHasSYSDBAPrivilege();
  }
}
