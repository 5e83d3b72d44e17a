/*
 * Serves remote calls on an instantiated template by forwarding each one to a delegate
 * implementation, in the same tie style as the plain template class. The delegate is fixed at
 * construction, and each public method passes its arguments unchanged to the delegate method of
 * the same name and returns its result. Exceptions are not caught here, so every declared
 * exception originates in the delegate. Unlike the plain template tie, this interface has getters
 * for the user and object lists but no methods to add or remove entries. It adds refresh, and its
 * getGeneralInfo returns the instantiated-template info type.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class _tie_VbolInstantiatedIasTemplate extends _VbolInstantiatedIasTemplateImplBase {

  /**
   * Assigned only in the constructors. A null delegate is accepted and fails only at the first
   * forwarded call, with NullPointerException.
   */
  private VbolInstantiatedIasTemplateOperations _delegate;

  /**
   * The field is set after super() returns, so it is still null during base-class construction.
   */
  public _tie_VbolInstantiatedIasTemplate( VbolInstantiatedIasTemplateOperations delegate ) {
    super();

    _delegate = delegate;
  }

  /**
   * target_name goes only to the base-class constructor; this class never reads it.
   */
  public _tie_VbolInstantiatedIasTemplate( VbolInstantiatedIasTemplateOperations delegate , String target_name ) {
    super( target_name );

    _delegate = delegate;
  }

  /**
   * Returns the exact delegate the tie was built with, giving server code direct access that
   * bypasses the tie.
   */
  public VbolInstantiatedIasTemplateOperations _delegate() {
    return _delegate;
  }

  /**
   * As with every method below, arguments and results pass through untouched, and the tie makes no
   * copy of either.
   */
  public byte[] applyDiffs( byte[] diffArray )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.applyDiffs( diffArray );    
  }

  public void cleanUp( )
  {
    _delegate.cleanUp( );    
  }

  /**
   * The validate flag is forwarded as received, and what validation happens is the delegate's
   * choice.
   */
  public void commit( boolean validate )
    throws oracle.sysman.emSDK.adminObj.server.ValidateException,
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
           oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _delegate.commit( validate );    
  }

  public int compareDBVersionTo( String version )
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.compareDBVersionTo( version );    
  }

  public void doValidate( )
    throws oracle.sysman.vbo.VboValidateException
  {
    _delegate.doValidate( );    
  }

  /**
   * The SQL text reaches the delegate as is; bind values travel only through
   * executeQueryWithBinds.
   */
  public String[][] executeQuery( String sqlStmt )
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.executeQuery( sqlStmt );    
  }

  public String[][] executeQueryWithBinds( String sqlStmt,
                                           String[] binds )
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.executeQueryWithBinds( sqlStmt,binds );    
  }

  /**
   * The delegate sets errorCode.value, and that value is returned to the remote caller through
   * the IntHolder out-parameter.
   */
  public String generateReport( int isColumnsPresent,
                                int formatOption, 
                                String newLine,
                                org.omg.CORBA.IntHolder errorCode )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    return _delegate.generateReport( isColumnsPresent,formatOption,newLine,errorCode );    
  }

  public oracle.sysman.vdb.VdbCORBASession getCORBASession( )
    throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _delegate.getCORBASession( );    
  }

  public String getDBName( )
  {
    return _delegate.getDBName( );    
  }

  public boolean getDBProductOption( String name )
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.getDBProductOption( name );    
  }

  public String getDBUsername( )
  {
    return _delegate.getDBUsername( );    
  }

  public String getDBVersion( )
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.getDBVersion( );    
  }

  public String getDefinitionText( )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getDefinitionText( );    
  }

  /**
   * The return type here is the instantiated-template info structure, not the one the plain
   * template tie returns, so callers of the two ties receive different types.
   */
  public oracle.sysman.vbo.vbol.repmgr.VbolInstantiatedIasTemplatePackage.InstantiatedIasTemplateInfo getGeneralInfo( )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    return _delegate.getGeneralInfo( );    
  }

  public String getName( )
  {
    return _delegate.getName( );    
  }

  public oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo[] getObjectList( )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    return _delegate.getObjectList( );    
  }

  public byte[] getObjectMods( )
  {
    return _delegate.getObjectMods( );    
  }

  public String getRemoveWarning( )
  {
    return _delegate.getRemoveWarning( );    
  }

  public String getSQLText( )
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    return _delegate.getSQLText( );    
  }

  public String getTemplateName( )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    return _delegate.getTemplateName( );    
  }

  public String[] getUserList( )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    return _delegate.getUserList( );    
  }

  public boolean hasAdditionalDbappsPrivs( )
  {
    return _delegate.hasAdditionalDbappsPrivs( );    
  }

  /**
   * init and reinit declare Vbo exceptions, while initialize and reinitialize declare emSDK ones;
   * each forwards to its own delegate method.
   */
  public void init( int init_flag )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate.init( init_flag );    
  }

  public void initialize( int initLevel )
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.initialize( initLevel );    
  }

  public boolean isBatchUpdateMode( )
  {
    return _delegate.isBatchUpdateMode( );    
  }

  public boolean isCreating( )
  {
    return _delegate.isCreating( );    
  }

  public boolean isModified( )
  {
    return _delegate.isModified( );    
  }

  public boolean isOptionSupported( short opt )
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.isOptionSupported( opt );    
  }

  /**
   * Only this tie offers refresh. What it reloads is decided by the delegate, and the three
   * declared exceptions can only come from there.
   */
  public void refresh( )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.VboInitFailureException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    _delegate.refresh( );    
  }

  public void reinit( )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    _delegate.reinit( );    
  }

  public void reinitialize( )
    throws oracle.sysman.emSDK.adminObj.server.InitFailureException
  {
    _delegate.reinitialize( );    
  }

  public void remove( )
    throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
  {
    _delegate.remove( );    
  }

  public void removeFromDataSource( )
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    _delegate.removeFromDataSource( );    
  }

  public void revert( )
  {
    _delegate.revert( );    
  }

  public boolean sameBaseObject( oracle.sysman.vbo.VboObject obj )
  {
    return _delegate.sameBaseObject( obj );    
  }

  public boolean sameDataSourceObject( oracle.sysman.emSDK.adminObj.server.ServerObject obj )
  {
    return _delegate.sameDataSourceObject( obj );    
  }

  public void setName( String name )
  {
    _delegate.setName( name );    
  }

  /**
   * setObjectList declares no checked exceptions, so any failure in the delegate must surface as
   * an unchecked exception.
   */
  public void setObjectList( String[] objectList )
  {
    _delegate.setObjectList( objectList );    
  }

  public void setSession( oracle.sysman.vbo.VboServer new_server,
                          oracle.sysman.vdb.VdbCORBASession new_ses )
  {
    _delegate.setSession( new_server,new_ses );    
  }

  public void updateDataSource( boolean commit_filesystem_diffs )
    throws oracle.sysman.vbo.VboValidateException,
           oracle.sysman.vbo.VboDataSourceUpdateException,
           oracle.sysman.vbo.VboInsufficientInitException
  {
    _delegate.updateDataSource( commit_filesystem_diffs );    
  }

  public void useSimpleDiff( boolean diff_nvps )
  {
    _delegate.useSimpleDiff( diff_nvps );    
  }

  /**
   * The int result is handed back as is, without being mapped to a boolean.
   */
  public int userHasSYSDBAPrivilege( )
  {
    return _delegate.userHasSYSDBAPrivilege( );    
  }

}

// End of file.
