/*
 * Serves the remote VbolRefreshGroup operations by forwarding each one to a separate
 * implementation held in _delegate. This CORBA tie arrangement lets the implementation avoid
 * extending the generated _VbolRefreshGroupImplBase skeleton. Beyond the operations it has in
 * common with the base-object tie, it passes through snapshot membership calls, a refresh call,
 * and getter and setter pairs for the group's attributes, typed with VbolSnapshot and
 * VbolRefreshDefaults. Every operation method makes one call on the delegate with its arguments
 * unchanged and returns the result as is. Nothing is caught, so each declared exception reaches
 * the remote caller untouched.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolRefreshDefaults;
import oracle.sysman.vbo.vbol.VbolRefreshGroupPackage.VbolSnapshot;
import oracle.sysman.vdb.VdbCORBASession;

/**
 * An implementation of the VbolRefreshGroup CORBA server interface that
 * simply delegates to an underlying VbolRefreshGroupOperations.
 *
 * <p>Used for Tie Based CORBA requests.
 *
**/
public class _tie_VbolRefreshGroup
       extends _VbolRefreshGroupImplBase
{
  /**
   * Only the constructors assign this field, and this class has no setter, so the tie stays bound
   * to one implementation for its life. A null delegate is not rejected here; it surfaces as a
   * NullPointerException on the first forwarded call.
   */
  private VbolRefreshGroupOperations _delegate;

  public
  _tie_VbolRefreshGroup( VbolRefreshGroupOperations delegate )
  {
    // This uses the no-argument superclass constructor; the other constructor hands a POA name to
    // the superclass instead, and both store the delegate the same way.
    super();
    this._delegate = delegate;
  }

  public
  _tie_VbolRefreshGroup( VbolRefreshGroupOperations delegate,
                             java.lang.String poaName )
  {
    super(poaName);
    this._delegate = delegate;
  }

  /**
   * Gives callers direct access to the implementation, bypassing this tie, by returning the same
   * reference stored at construction.
   */
  public VbolRefreshGroupOperations
  _delegate()
  {
    return _delegate;
  }


  /**
   * The snapshot struct is forwarded as the same object, and whether a duplicate member is
   * rejected is left to the delegate. Unlike setSnapshots, this declares the database exceptions
   * VdbSQLException and VdbLostConnectionException rather than VboInsufficientInitException.
   */
  public void
  addSnapshot( VbolSnapshot snapshot )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
      VdbLostConnectionException
  {
    this._delegate.addSnapshot( snapshot );
  }

  public byte[]
  applyDiffs( byte[] diffs )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.applyDiffs( diffs );
  }

  public void
  cleanUp()
  {
    this._delegate.cleanUp();
  }

  public void
  commit( boolean flag )
    throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.
      DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    this._delegate.commit( flag );
  }

  public int
  compareDBVersionTo( java.lang.String version )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
      VdbLostConnectionException
  {
    return this._delegate.compareDBVersionTo( version );
  }

  public java.lang.String
  doLOBTest()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
      VdbLostConnectionException
  {
    return this._delegate.doLOBTest();
  }

  public void
  doPLSQL( java.lang.String plsql )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
      VdbLostConnectionException
  {
    this._delegate.doPLSQL( plsql );
  }

  public void
  doValidate()
    throws oracle.sysman.vbo.VboValidateException
  {
    this._delegate.doValidate();
  }

  public java.lang.String[][]
  executeQuery( java.lang.String query )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
      VdbLostConnectionException
  {
    return this._delegate.executeQuery( query );
  }

  public java.lang.String[][]
  executeQueryWithBinds( java.lang.String query,
                         java.lang.String[] binds )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
      VdbLostConnectionException
  {
    return this._delegate.executeQueryWithBinds( query,
                                                 binds );
  }

  /**
   * The IntHolder is passed as the same object, so a value the delegate stores in holder.value is
   * what the caller sees afterward; this is how a CORBA out or inout int parameter reaches the
   * client.
   */
  public java.lang.String
  generateReport( int first,
                  int second,
                  java.lang.String value,
                  org.omg.CORBA.IntHolder holder )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    return this._delegate.generateReport( first,
                                          second,
                                          value,
                                          holder );
  }

  public VdbCORBASession
  getCORBASession()
    throws oracle.sysman.vbo.SessionNotFoundException
  {
    return this._delegate.getCORBASession();
  }

  public java.lang.String
  getDBName()
  {
    return this._delegate.getDBName();
  }

  public boolean
  getDBProductOption( java.lang.String option )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
      VdbLostConnectionException
  {
    return this._delegate.getDBProductOption( option );
  }

  public java.lang.String
  getDBUsername()
  {
    return this._delegate.getDBUsername();
  }

  public java.lang.String
  getDBVersion()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
      VdbLostConnectionException
  {
    return this._delegate.getDBVersion();
  }

  public java.lang.String
  getDefinitionText()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.getDefinitionText();
  }

  public java.lang.String
  getGlobalName()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
      VdbLostConnectionException
  {
    return this._delegate.getGlobalName();
  }

  /**
   * This getter and the other group attribute getters below declare VboInsufficientInitException,
   * while getName, getObjectName and getSchemaName do not. The tie adds no check of its own, so
   * only the delegate decides when a getter may run.
   */
  public java.lang.String
  getHeapSize()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.getHeapSize();
  }

  public boolean
  getImplicitDestroy()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.getImplicitDestroy();
  }

  public java.lang.String
  getInterval()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.getInterval();
  }

  public java.lang.String
  getJob()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.getJob();
  }

  public boolean
  getLax()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.getLax();
  }

  public java.lang.String
  getName()
  {
    return this._delegate.getName();
  }

  public java.lang.String
  getNextDate()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.getNextDate();
  }

  public byte[]
  getObjectMods()
  {
    return this._delegate.getObjectMods();
  }

  public java.lang.String
  getObjectName()
  {
    return this._delegate.getObjectName();
  }

  public java.lang.String
  getOracleDateFormat()
  {
    return this._delegate.getOracleDateFormat();
  }

  public java.lang.String
  getParallelism()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.getParallelism();
  }

  public java.lang.String
  getPurgeOption()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.getPurgeOption();
  }

  public boolean
  getPushDeferredRPC()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.getPushDeferredRPC();
  }

  public java.lang.String
  getRecordedOutput()
  {
    return this._delegate.getRecordedOutput();
  }

  public boolean
  getRecording()
  {
    return this._delegate.getRecording();
  }

  public boolean
  getRefreshAfterErrors()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.getRefreshAfterErrors();
  }

  public java.lang.String
  getRemoveWarning()
  {
    return this._delegate.getRemoveWarning();
  }

  public java.lang.String
  getRollbackSegment()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.getRollbackSegment();
  }

  public java.lang.String
  getSQLText()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.getSQLText();
  }

  public java.lang.String
  getSchemaName()
  {
    return this._delegate.getSchemaName();
  }

  /**
   * The delegate's array is returned by reference; this tie neither copies it nor replaces a null
   * with an empty array.
   */
  public VbolSnapshot[]
  getSnapshots()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.getSnapshots();
  }

  public java.lang.String
  getStatus()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.getStatus();
  }

  public boolean
  hasAdditionalDbappsPrivs()
  {
    return this._delegate.hasAdditionalDbappsPrivs();
  }

  /**
   * init and initialize go to separate delegate methods that declare different exception types,
   * and this class never calls one from the other. The same holds for reinit and reinitialize.
   */
  public void
  init( int mode )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    this._delegate.init( mode );
  }

  public void
  initialize( int mode )
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    this._delegate.initialize( mode );
  }

  public boolean
  isBatchUpdateMode()
  {
    return this._delegate.isBatchUpdateMode();
  }

  public boolean
  isCreating()
  {
    return this._delegate.isCreating();
  }

  public boolean
  isModified()
  {
    return this._delegate.isModified();
  }

  public boolean
  isOptionSupported( short option )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
      VdbLostConnectionException
  {
    return this._delegate.isOptionSupported( option );
  }

  /**
   * This is forwarded at once with no arguments, and this tie keeps no attribute values of its
   * own, so whatever the group is refreshed with comes from the delegate's state.
   */
  public void
  refresh()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.
      VdbLostConnectionException
  {
    this._delegate.refresh();
  }

  public void
  reinit()
    throws oracle.sysman.vbo.VboInitFailureException
  {
    this._delegate.reinit();
  }

  public void
  reinitialize()
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    this._delegate.reinitialize();
  }

  /**
   * remove and removeFromDataSource are forwarded independently, as are commit and
   * updateDataSource; only the delegate decides which of these pairs share behaviour.
   */
  public void
  remove()
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    this._delegate.remove();
  }

  /**
   * removeAllSnapshots and setSnapshots both go straight to the delegate, and this tie tracks no
   * membership, so getSnapshots after either reflects only what the delegate holds.
   */
  public void
  removeAllSnapshots()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._delegate.removeAllSnapshots();
  }

  public void
  removeFromDataSource()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._delegate.removeFromDataSource();
  }

  public void
  revert()
  {
    this._delegate.revert();
  }

  public boolean
  sameBaseObject( oracle.sysman.vbo.VboObject other )
  {
    return this._delegate.sameBaseObject( other );
  }

  public boolean
  sameDataSourceObject( oracle.sysman.emSDK.adminObj.server.ServerObject other )
  {
    return this._delegate.sameDataSourceObject( other );
  }

  /**
   * The defaults struct is passed as one object in a single call rather than through the
   * individual setters below. Unlike those setters, this method declares no exception.
   */
  public void
  setAttributes( VbolRefreshDefaults defaults )
  {
    this._delegate.setAttributes( defaults );
  }

  /**
   * This takes no argument, so the delegate chooses the value. It is forwarded independently of
   * setRollbackSegment, which passes a caller-supplied string.
   */
  public void
  setDefaultRollbackSegment()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._delegate.setDefaultRollbackSegment();
  }

  /**
   * The string is passed unparsed, and this tie does no range or format check on it. The same
   * holds for the interval, next date, parallelism and purge option setters.
   */
  public void
  setHeapSize( java.lang.String heapSize )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._delegate.setHeapSize( heapSize );
  }

  public void
  setImplicitDestroy( boolean implicitDestroy )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._delegate.setImplicitDestroy( implicitDestroy );
  }

  public void
  setInterval( java.lang.String interval )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._delegate.setInterval( interval );
  }

  public void
  setJob( java.lang.String job )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._delegate.setJob( job );
  }

  public void
  setLax( boolean lax )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._delegate.setLax( lax );
  }

  public void
  setName( java.lang.String name )
  {
    this._delegate.setName( name );
  }

  public void
  setNextDate( java.lang.String nextDate )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._delegate.setNextDate( nextDate );
  }

  public void
  setObjectList( java.lang.String[] objects )
  {
    this._delegate.setObjectList( objects );
  }

  public void
  setObjectName( java.lang.String objectName )
  {
    this._delegate.setObjectName( objectName );
  }

  public void
  setParallelism( java.lang.String parallelism )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._delegate.setParallelism( parallelism );
  }

  public void
  setPurgeOption( java.lang.String purgeOption )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._delegate.setPurgeOption( purgeOption );
  }

  public void
  setPushDeferredRPC( boolean pushDeferredRPC )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._delegate.setPushDeferredRPC( pushDeferredRPC );
  }

  public void
  setRecording( boolean recording )
  {
    this._delegate.setRecording( recording );
  }

  public void
  setRefreshAfterErrors( boolean refreshAfterErrors )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._delegate.setRefreshAfterErrors( refreshAfterErrors );
  }

  public void
  setRollbackSegment( java.lang.String rollbackSegment )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._delegate.setRollbackSegment( rollbackSegment );
  }

  public void
  setSchemaName( java.lang.String schemaName )
  {
    this._delegate.setSchemaName( schemaName );
  }

  /**
   * Both arguments go to the delegate together in one call, and this tie keeps no copy of the
   * server or session, so getCORBASession later asks the delegate rather than anything stored
   * here.
   */
  public void
  setSession( oracle.sysman.vbo.VboServer server,
              VdbCORBASession session )
  {
    this._delegate.setSession( server,
                               session );
  }

  /**
   * This tie makes no copy of the array, and a null or empty array is passed on as is; any
   * validation of its members happens in the delegate.
   */
  public void
  setSnapshots( VbolSnapshot[] snapshots )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    this._delegate.setSnapshots( snapshots );
  }

  /**
   * updateDataSource and commit are separate delegate calls with different exception families, and
   * this class never calls one from the other.
   */
  public void
  updateDataSource( boolean flag )
    throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.
      VboDataSourceUpdateException, oracle.sysman.vbo.
      VboInsufficientInitException
  {
    this._delegate.updateDataSource( flag );
  }

  /**
   * The flag is forwarded untouched; any effect it has on getObjectMods or applyDiffs lives in the
   * delegate.
   */
  public void
  useSimpleDiff( boolean simple )
  {
    this._delegate.useSimpleDiff( simple );
  }

  public int
  userHasSYSDBAPrivilege()
  {
    return this._delegate.userHasSYSDBAPrivilege();
  }

}
