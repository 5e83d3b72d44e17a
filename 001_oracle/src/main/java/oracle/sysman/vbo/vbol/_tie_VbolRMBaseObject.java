/*
 * Serves the remote VbolRMBaseObject operations by forwarding each one to a separate
 * implementation object held in _delegate. This is the CORBA tie arrangement, in which the
 * implementation need not extend the generated _VbolRMBaseObjectImplBase skeleton. A constructor
 * stores the delegate, optionally passing a POA name on to the superclass. After that, every
 * operation method makes exactly one call on the delegate with its arguments unchanged and returns
 * the delegate's result as is. No state is kept here besides the delegate reference, and no checks
 * or call order are enforced. Any exception the delegate throws reaches the caller untouched
 * because nothing here catches it.
 */
package oracle.sysman.vbo.vbol;

import oracle.sysman.vdb.VdbCORBASession;

/**
 * An implementation of the VbolRMBaseObject CORBA server interface that
 * simply delegates to an underlying VbolRMBaseObjectOperations.
 *
 * <p>Used for Tie Based CORBA requests.
 *
**/
public class _tie_VbolRMBaseObject
       extends _VbolRMBaseObjectImplBase
{
  /**
   * Only the constructors assign this field, and this class has no setter, so the tie stays bound
   * to one implementation for its life. It is not checked for null, so a null delegate surfaces as
   * a NullPointerException on the first forwarded call.
   */
  private VbolRMBaseObjectOperations _delegate;

  public
  _tie_VbolRMBaseObject( VbolRMBaseObjectOperations delegate )
  {
    // This uses the no-argument superclass constructor; the other constructor hands a POA name to
    // the superclass instead, and both store the delegate the same way.
    super();
    this._delegate = delegate;
  }

  public
  _tie_VbolRMBaseObject( VbolRMBaseObjectOperations delegate,
                             java.lang.String poaName )
  {
    super(poaName);
    this._delegate = delegate;
  }

  /**
   * Gives callers direct access to the implementation, bypassing this tie, by returning the same
   * reference stored at construction.
   */
  public VbolRMBaseObjectOperations
  _delegate()
  {
    return _delegate;
  }


  /**
   * The array reference is passed through and the returned array handed back without any copy in
   * this class, so any copying is the delegate's concern.
   */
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

  public java.lang.String
  getName()
  {
    return this._delegate.getName();
  }

  public byte[]
  getObjectMods()
  {
    return this._delegate.getObjectMods();
  }

  public java.lang.String
  getOracleDateFormat()
  {
    return this._delegate.getOracleDateFormat();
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

  public java.lang.String
  getRemoveWarning()
  {
    return this._delegate.getRemoveWarning();
  }

  public java.lang.String
  getSQLText()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate.getSQLText();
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
   * updateDataSource below; only the delegate decides which of these pairs share behaviour.
   */
  public void
  remove()
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    this._delegate.remove();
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

  public void
  setName( java.lang.String name )
  {
    this._delegate.setName( name );
  }

  public void
  setObjectList( java.lang.String[] objects )
  {
    this._delegate.setObjectList( objects );
  }

  public void
  setRecording( boolean recording )
  {
    this._delegate.setRecording( recording );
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
