/*
 * Exposes a sequence object by forwarding each operation to a separate implementation object held
 * in one private field. The class extends _VbosSequenceImplBase and adds no logic. Every public
 * method calls the same-named delegate method with identical arguments and returns its result
 * unchanged. All sequence attributes travel as the types the delegate uses, with no conversion
 * here. Exceptions from the delegate propagate as declared.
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

public class _tie_VbosSequence extends _VbosSequenceImplBase
{
  /**
   * This is the sole state of the wrapper. It is set only in the constructors and never
   * reassigned, and it is not checked for null.
   */
  private VbosSequenceOperations _delegate;

  /**
   * Passes no name to the base class, because it uses the superclass no-argument constructor
   * implicitly.
   */
  public _tie_VbosSequence(VbosSequenceOperations operations)
  {
    this._delegate = operations;
  }

  /**
   * The name goes only to the superclass constructor. getName still reads from the delegate, so
   * the two values are independent at this level.
   */
  public _tie_VbosSequence(VbosSequenceOperations operations, String name)
  {
    super(name);
    this._delegate = operations;
  }

  public VbosSequenceOperations _delegate()
  {
    // Returns the exact delegate reference supplied at construction, so callers can reach the
    // implementation directly.
    return this._delegate;
  }

  public byte[] applyDiffs(byte[] diffs)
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
    return this._delegate.executeQuery(query);
  }

  public String[][] executeQueryWithBinds(String query, String[] binds)
    throws VdbSQLException, VdbLostConnectionException
  {
    return this._delegate.executeQueryWithBinds(query, binds);
  }

  public String generateReport(int isColumnsPresent, int mode, String arg, IntHolder errorCode)
    throws VboInitFailureException
  {
    // errorCode is an IntHolder passed by reference. Anything the delegate writes into its value
    // field is seen by the caller once this returns.
    return this._delegate.generateReport(isColumnsPresent, mode, arg, errorCode);
  }

  public VdbCORBASession getCORBASession()
    throws SessionNotFoundException
  {
    return this._delegate.getCORBASession();
  }

  public int getCache()
    throws VboInsufficientInitException
  {
    // Each sequence attribute getter here declares VboInsufficientInitException. Whether one is
    // thrown, for example before initialization, is decided by the delegate.
    return this._delegate.getCache();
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

  public String getDefinitionText()
    throws VboInsufficientInitException
  {
    return this._delegate.getDefinitionText();
  }

  public String getInterval()
    throws VboInsufficientInitException
  {
    // Interval, last, max, min and start values are carried as strings in both directions. This
    // wrapper does not parse or range-check them.
    return this._delegate.getInterval();
  }

  public String getLast()
    throws VboInsufficientInitException
  {
    return this._delegate.getLast();
  }

  public String getMax()
    throws VboInsufficientInitException
  {
    return this._delegate.getMax();
  }

  public String getMin()
    throws VboInsufficientInitException
  {
    return this._delegate.getMin();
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

  public String getStartwith()
    throws VboInsufficientInitException
  {
    return this._delegate.getStartwith();
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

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

  public boolean isAscending()
    throws VboInsufficientInitException
  {
    // The boolean flags for ascending, cycle and order are read straight from the delegate, with
    // no caching in this class.
    return this._delegate.isAscending();
  }

  public boolean isBatchUpdateMode()
  {
    return this._delegate.isBatchUpdateMode();
  }

  public boolean isCreating()
  {
    return this._delegate.isCreating();
  }

  public boolean isCycle()
    throws VboInsufficientInitException
  {
    return this._delegate.isCycle();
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

  public boolean isOrder()
    throws VboInsufficientInitException
  {
    return this._delegate.isOrder();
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

  public void setAscending(boolean ascending)
    throws VboInsufficientInitException
  {
    // Every setter for a sequence attribute is forwarded without validation. A bad value is
    // rejected, if at all, by the delegate, which may throw VboInsufficientInitException.
    this._delegate.setAscending(ascending);
  }

  public void setCache(int cache)
    throws VboInsufficientInitException
  {
    // The cache size is an int passed through unchanged. A zero or negative value is not rejected
    // here.
    this._delegate.setCache(cache);
  }

  public void setCycle(boolean cycle)
    throws VboInsufficientInitException
  {
    this._delegate.setCycle(cycle);
  }

  public void setInterval(String interval)
    throws VboInsufficientInitException
  {
    // Setting the interval as a string leaves any numeric checking to the delegate.
    this._delegate.setInterval(interval);
  }

  public void setLast(String last)
    throws VboInsufficientInitException
  {
    this._delegate.setLast(last);
  }

  public void setMax(String max)
    throws VboInsufficientInitException
  {
    this._delegate.setMax(max);
  }

  public void setMin(String min)
    throws VboInsufficientInitException
  {
    this._delegate.setMin(min);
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

  public void setOrder(boolean order)
    throws VboInsufficientInitException
  {
    this._delegate.setOrder(order);
  }

  public void setSchemaName(String schemaName)
  {
    this._delegate.setSchemaName(schemaName);
  }

  public void setSession(VboServer server, VdbCORBASession session)
  {
    // Both the server and the session go to the delegate in one call. Nothing is kept here, so
    // later calls rely on the delegate having stored them.
    this._delegate.setSession(server, session);
  }

  public void setStartwith(String startWith)
    throws VboInsufficientInitException
  {
    // Accepts the start value as a string, in the same way as the other bound setters, and
    // forwards it unchanged.
    this._delegate.setStartwith(startWith);
  }

  public void updateDataSource(boolean flag)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    // Declares the Vbo-prefixed exceptions, unlike commit, which declares the server-package ones.
    // Each is forwarded separately and neither calls the other.
    this._delegate.updateDataSource(flag);
  }

  public void useSimpleDiff(boolean useSimple)
  {
    this._delegate.useSimpleDiff(useSimple);
  }

  public int userHasSYSDBAPrivilege()
  {
    // Returns the delegate's int result as is. How the value is encoded is decided outside this
    // class.
    return this._delegate.userHasSYSDBAPrivilege();
  }
}
