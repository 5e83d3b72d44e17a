/*
 * Server-side tie for the database interface: it inherits the CORBA skeleton from
 * _VboiDatabaseImplBase and passes every operation on to a separate object of type
 * VboiDatabaseOperations. The delegate is fixed at construction and is this class's only field.
 * Each method forwards its arguments, its return value and any thrown exception to and from the
 * delegate without change. Results therefore depend entirely on the delegate's behaviour.
 */
package oracle.sysman.vbo.vboi;

public class _tie_VboiDatabase extends oracle.sysman.vbo.vboi._VboiDatabaseImplBase
{
  /**
   * Target of every forwarded call; it is set once in a constructor and never reassigned, and it
   * is not checked for null, so a null delegate makes each operation throw NullPointerException.
   */
  private oracle.sysman.vbo.vboi.VboiDatabaseOperations _delegate_p;
  /**
   * Uses the skeleton's default construction; the delegate is stored only after super() returns.
   */
  public _tie_VboiDatabase ( final oracle.sysman.vbo.vboi.VboiDatabaseOperations delegate_p )
  {
    super ();
    this._delegate_p = delegate_p;
  }

  /**
   * Passes service_name_p to the skeleton constructor; what is done with that name is decided by
   * the base class.
   */
  public _tie_VboiDatabase ( final oracle.sysman.vbo.vboi.VboiDatabaseOperations delegate_p, final java.lang.String service_name_p )
  {
    super (service_name_p);
    this._delegate_p = delegate_p;
  }

  /**
   * Returns the same delegate reference, so code can reach the implementation directly without
   * going through the tie.
   */
  public oracle.sysman.vbo.vboi.VboiDatabaseOperations _delegate ()
  {
    return this._delegate_p;
  }


  /**
   * The diffs array is passed on as the same reference, and the delegate's returned array comes
   * back unchanged.
   */
  public byte[] applyDiffs ( byte[] diffs )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate_p.applyDiffs (diffs);
  }

  public void cancelUPI ()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._delegate_p.cancelUPI ();
  }

  public void cleanUp ()
  {
    this._delegate_p.cleanUp ();
  }

  /**
   * commit declares the emSDK exception types while updateDataSource below declares the vbo ones;
   * the tie keeps them as two separate delegate calls and never maps one onto the other.
   */
  public void commit ( boolean flag )
    throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    this._delegate_p.commit (flag);
  }

  public int compareDBVersionTo ( String version )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._delegate_p.compareDBVersionTo (version);
  }

  public void doValidate ()
    throws oracle.sysman.vbo.VboValidateException
  {
    this._delegate_p.doValidate ();
  }

  /**
   * Query text goes through untouched; any SQL handling and the shape of the String[][] result
   * come from the delegate.
   */
  public String[][] executeQuery ( String query )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._delegate_p.executeQuery (query);
  }

  /**
   * The binds array is forwarded as is, so the delegate works on the caller's own array object.
   */
  public String[][] executeQueryWithBinds ( String query, String[] binds )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._delegate_p.executeQueryWithBinds (query, binds);
  }

  /**
   * holder is an out parameter: the same IntHolder object is passed on, so whatever value the
   * delegate stores in it is what the caller reads back alongside the returned string.
   */
  public String generateReport ( int kind, int mode, String param, org.omg.CORBA.IntHolder holder )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    return this._delegate_p.generateReport (kind, mode, param, holder);
  }

  public String[] getArchiveInfo ()
    throws oracle.sysman.vbo.VboInitFailureException
  {
    return this._delegate_p.getArchiveInfo ();
  }

  public String getBanner ()
    throws oracle.sysman.vbo.VboInitFailureException
  {
    return this._delegate_p.getBanner ();
  }

  /**
   * The returned session is whatever the delegate gives; a SessionNotFoundException from the
   * delegate propagates unchanged.
   */
  public oracle.sysman.vdb.VdbCORBASession getCORBASession ()
    throws oracle.sysman.vbo.SessionNotFoundException
  {
    return this._delegate_p.getCORBASession ();
  }

  public String[] getConfigItemsList ()
  {
    return this._delegate_p.getConfigItemsList ();
  }

  public String getDBName ()
  {
    return this._delegate_p.getDBName ();
  }

  public boolean getDBProductOption ( String option )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._delegate_p.getDBProductOption (option);
  }

  public String getDBUsername ()
  {
    return this._delegate_p.getDBUsername ();
  }

  public String getDBVersion ()
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._delegate_p.getDBVersion ();
  }

  public String[] getDatabaseInfo ()
    throws oracle.sysman.vbo.VboInitFailureException
  {
    return this._delegate_p.getDatabaseInfo ();
  }

  /**
   * The boolean is handed straight to the delegate; the tie gives it no meaning of its own.
   */
  public int getDatabaseState ( boolean flag )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    return this._delegate_p.getDatabaseState (flag);
  }

  public String getDefinitionText ()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate_p.getDefinitionText ();
  }

  public String getInstanceStartupTime ()
    throws oracle.sysman.vbo.VboInitFailureException
  {
    return this._delegate_p.getInstanceStartupTime ();
  }

  public String getName ()
  {
    return this._delegate_p.getName ();
  }

  public byte[] getObjectMods ()
  {
    return this._delegate_p.getObjectMods ();
  }

  public String getRemoveWarning ()
  {
    return this._delegate_p.getRemoveWarning ();
  }

  public String[] getSGA ()
    throws oracle.sysman.vbo.VboInitFailureException
  {
    return this._delegate_p.getSGA ();
  }

  public String getSQLText ()
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return this._delegate_p.getSQLText ();
  }

  public oracle.sysman.vbo.vboi.VboiInitParamStoConfig getStoConfigObject ( String name )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    return this._delegate_p.getStoConfigObject (name);
  }

  public int getToDatabaseState ()
  {
    return this._delegate_p.getToDatabaseState ();
  }

  public boolean hasAdditionalDbappsPrivs ()
  {
    return this._delegate_p.hasAdditionalDbappsPrivs ();
  }

  /**
   * init and initialize are distinct delegate methods with different exception types, as are
   * reinit and reinitialize; the tie never routes one to the other.
   */
  public void init ( int mode )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    this._delegate_p.init (mode);
  }

  public void initialize ( int mode )
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    this._delegate_p.initialize (mode);
  }

  public String[][] initializeResource ()
    throws oracle.sysman.vbo.VboInitFailureException
  {
    return this._delegate_p.initializeResource ();
  }

  public boolean isBatchUpdateMode ()
  {
    return this._delegate_p.isBatchUpdateMode ();
  }

  public boolean isCreating ()
  {
    return this._delegate_p.isCreating ();
  }

  public boolean isModified ()
  {
    return this._delegate_p.isModified ();
  }

  public boolean isOptionSupported ( short option )
    throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    return this._delegate_p.isOptionSupported (option);
  }

  public boolean isRepositorySession ()
  {
    return this._delegate_p.isRepositorySession ();
  }

  public void mount ()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._delegate_p.mount ();
  }

  public void open ( String mode )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._delegate_p.open (mode);
  }

  public void reinit ()
    throws oracle.sysman.vbo.VboInitFailureException
  {
    this._delegate_p.reinit ();
  }

  public void reinitialize ()
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    this._delegate_p.reinitialize ();
  }

  /**
   * remove and removeFromDataSource are likewise forwarded separately, each with its own exception
   * type.
   */
  public void remove ()
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    this._delegate_p.remove ();
  }

  public void removeFromDataSource ()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._delegate_p.removeFromDataSource ();
  }

  public void revert ()
  {
    this._delegate_p.revert ();
  }

  public boolean sameBaseObject ( oracle.sysman.vbo.VboObject object )
  {
    return this._delegate_p.sameBaseObject (object);
  }

  public boolean sameDataSourceObject ( oracle.sysman.emSDK.adminObj.server.ServerObject object )
  {
    return this._delegate_p.sameDataSourceObject (object);
  }

  public void setAutomaticArchival ( String value )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._delegate_p.setAutomaticArchival (value);
  }

  public void setDatabaseLogMode ( String mode )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._delegate_p.setDatabaseLogMode (mode);
  }

  public void setManualArchival ( String value, String option )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._delegate_p.setManualArchival (value, option);
  }

  public void setName ( String name )
  {
    this._delegate_p.setName (name);
  }

  /**
   * Only the array reference is handed over, so later changes made by the caller are visible to a
   * delegate that keeps it.
   */
  public void setObjectList ( String[] objects )
  {
    this._delegate_p.setObjectList (objects);
  }

  public void setResourceThreshold ( String resource, String threshold )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._delegate_p.setResourceThreshold (resource, threshold);
  }

  /**
   * The server and session references reach the delegate together in one call.
   */
  public void setSession ( oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session )
  {
    this._delegate_p.setSession (server, session);
  }

  /**
   * Paired with getToDatabaseState; the tie keeps no copy of the state, so reads always come from
   * the delegate.
   */
  public void setToDatabaseState ( int state )
  {
    this._delegate_p.setToDatabaseState (state);
  }

  public void shutdown ( int mode, String option )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._delegate_p.shutdown (mode, option);
  }

  /**
   * All four startup options are forwarded in the same order; any check on how they combine is
   * left to the delegate.
   */
  public void startup ( String pfile, boolean force, boolean restrict, int startupMode )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    this._delegate_p.startup (pfile, force, restrict, startupMode);
  }

  public void updateDataSource ( boolean flag )
    throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    this._delegate_p.updateDataSource (flag);
  }

  public void useSimpleDiff ( boolean simple )
  {
    this._delegate_p.useSimpleDiff (simple);
  }

  /**
   * The delegate's int is returned as is; the tie does not interpret it.
   */
  public int userHasSYSDBAPrivilege ()
  {
    return this._delegate_p.userHasSYSDBAPrivilege ();
  }


} // class _tie_VboiDatabase
