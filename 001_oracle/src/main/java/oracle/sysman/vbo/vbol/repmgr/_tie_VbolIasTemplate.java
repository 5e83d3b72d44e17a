/*
 * Serves remote calls on a template object by handing each one to a separate implementation
 * object, in the CORBA tie style. The generated base class supplies the skeleton. This subclass
 * holds one delegate of the operations interface, set in a constructor, and every public method
 * passes its arguments to the delegate method of the same name and returns that method's result.
 * No method catches, wraps or translates exceptions, so each declared exception comes from the
 * delegate and reaches the caller unchanged. The tie keeps no state besides the delegate reference
 * and checks nothing, so any rule about call order or valid input is up to the delegate.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class _tie_VbolIasTemplate extends _VbolIasTemplateImplBase {

  /**
   * Sole target of every forwarded call, assigned only in the constructors and never replaced
   * afterwards. Nothing checks it for null, so a tie built with a null delegate constructs
   * normally but throws NullPointerException on its first forwarded call.
   */
  private VbolIasTemplateOperations _delegate;

  /**
   * super() runs before the assignment below, so this field is still null while the base-class
   * constructor executes.
   */
  public _tie_VbolIasTemplate( VbolIasTemplateOperations delegate ) {
    super();

    _delegate = delegate;
  }

  /**
   * Same as the one-argument form, except that target_name is handed to the base-class
   * constructor; this class neither stores nor reads the name itself.
   */
  public _tie_VbolIasTemplate( VbolIasTemplateOperations delegate , String target_name ) {
    super( target_name );

    _delegate = delegate;
  }

  /**
   * Returns the very object given to the constructor, so server code can reach the implementation
   * directly and skip the tie.
   */
  public VbolIasTemplateOperations _delegate() {
    return _delegate;
  }

  /**
   * From here on, each method calls the delegate with the same arguments in the same order and
   * adds no logic before or after the call.
   */
  public void addAllUsersToList( )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.VboInitFailureException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    _delegate.addAllUsersToList( );    
  }

  /**
   * The three arguments reach the delegate unvalidated, and the tie throws nothing itself, so
   * VbolUnknownObjectType and VbolObjectAlreadyInList can only come from the delegate.
   */
  public void addObjectToList( int objectType,
                               String schemaName,
                               String objectName )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList,
           oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    _delegate.addObjectToList( objectType,schemaName,objectName );    
  }

  /**
   * The array reference is passed as received; the tie neither iterates it nor checks it for null
   * or zero length, so the delegate decides what empty or null input does.
   */
  public void addObjectsToList( oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo[] objList )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList,
           oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    _delegate.addObjectsToList( objList );    
  }

  public void addUserToList( String userName )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    _delegate.addUserToList( userName );    
  }

  /**
   * The single-user and array forms map to separate delegate methods; the tie does not build one
   * out of the other.
   */
  public void addUsersToList( String[] userList )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectAlreadyInList,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    _delegate.addUsersToList( userList );    
  }

  /**
   * The incoming bytes and the returned bytes pass through without inspection or copying by the
   * tie.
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
   * commit declares emSDK exception types, while updateDataSource further down declares Vbo ones.
   * Each forwards to its own delegate method, and the tie maps neither exception family onto the
   * other.
   */
  public void commit( boolean validate )
    throws oracle.sysman.emSDK.adminObj.server.ValidateException,
           oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
           oracle.sysman.emSDK.adminObj.server.InsufficientInitException
  {
    _delegate.commit( validate );    
  }

  /**
   * The int is exactly what the delegate returns; the tie imposes no sign convention of its own.
   */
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
   * sqlStmt reaches the delegate as raw text with no escaping added here; bind values travel only
   * through executeQueryWithBinds.
   */
  public String[][] executeQuery( String sqlStmt )
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.executeQuery( sqlStmt );    
  }

  /**
   * The statement and its binds are forwarded together, and whether the number of binds matches
   * the statement is not checked here.
   */
  public String[][] executeQueryWithBinds( String sqlStmt,
                                           String[] binds )
    throws oracle.sysman.vdb.VdbSQLException,
           oracle.sysman.vdb.VdbLostConnectionException
  {
    return _delegate.executeQueryWithBinds( sqlStmt,binds );    
  }

  /**
   * The tie records nothing between prepareForInstantiation and finishInstantiation, so any
   * required order between them is enforced only by the delegate, if at all.
   */
  public void finishInstantiation( )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.VboInitFailureException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    _delegate.finishInstantiation( );    
  }

  /**
   * errorCode is a CORBA out-parameter holder. The delegate writes its value into
   * errorCode.value, and that value reaches the remote caller once the call returns.
   */
  public String generateReport( int isColumnsPresent,
                                int formatOption, 
                                String newLine,
                                org.omg.CORBA.IntHolder errorCode )
    throws oracle.sysman.vbo.VboInitFailureException
  {
    return _delegate.generateReport( isColumnsPresent,formatOption,newLine,errorCode );    
  }

  /**
   * The session returned here and the one stored by setSession both live in the delegate; the tie
   * caches neither.
   */
  public oracle.sysman.vdb.VdbCORBASession getCORBASession( )
    throws oracle.sysman.vbo.SessionNotFoundException
  {
    return _delegate.getCORBASession( );    
  }

  public oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasCacheableObjectInfo[] getCacheableObjects( String schema )
    throws oracle.sysman.vbo.VboInitFailureException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    return _delegate.getCacheableObjects( schema );    
  }

  public String[] getCacheableSchemas( )
    throws oracle.sysman.vbo.VboInitFailureException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    return _delegate.getCacheableSchemas( );    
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

  public oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.IasTemplateInfo getGeneralInfo( )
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

  public String getOwner( )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    return _delegate.getOwner( );    
  }

  public String[] getPossibleUsersList( )
    throws oracle.sysman.vbo.VboInitFailureException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    return _delegate.getPossibleUsersList( );    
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
   * init and reinit declare Vbo exceptions, while initialize and reinitialize declare emSDK ones.
   * All four forward to distinct delegate methods, so changing one pair leaves the other
   * untouched.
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

  public boolean isInstantiated( )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    return _delegate.isInstantiated( );    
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

  public boolean needsCleanup( )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.VboInitFailureException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    return _delegate.needsCleanup( );    
  }

  /**
   * The credentials pass straight through; the tie keeps no copy of authUser or authPassword after
   * the call.
   */
  public void prepareForInstantiation( String authUser,
                                       String authPassword )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.VboInitFailureException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    _delegate.prepareForInstantiation( authUser,authPassword );    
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

  /**
   * remove and removeFromDataSource are distinct delegate calls with different exception types,
   * and the tie never calls one from the other.
   */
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

  /**
   * Counterpart of addObjectToList. The declared VbolObjectNotFound for a missing entry can only
   * come from the delegate.
   */
  public void removeObjectFromList( int objectType,
                                    String schemaName,
                                    String objectName )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound,
           oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    _delegate.removeObjectFromList( objectType,schemaName,objectName );    
  }

  public void removeObjectsFromList( oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo[] objList )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound,
           oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolUnknownObjectType,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    _delegate.removeObjectsFromList( objList );    
  }

  public void removeUserFromList( String userName )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    _delegate.removeUserFromList( userName );    
  }

  public void removeUsersFromList( String[] userList )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolIasTemplatePackage.VbolObjectNotFound,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    _delegate.removeUsersFromList( userList );    
  }

  public void revert( )
  {
    _delegate.revert( );    
  }

  /**
   * The comparison is entirely the delegate's; the tie never compares obj against itself or its
   * delegate.
   */
  public boolean sameBaseObject( oracle.sysman.vbo.VboObject obj )
  {
    return _delegate.sameBaseObject( obj );    
  }

  public boolean sameDataSourceObject( oracle.sysman.emSDK.adminObj.server.ServerObject obj )
  {
    return _delegate.sameDataSourceObject( obj );    
  }

  public void setComment( String comment )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    _delegate.setComment( comment );    
  }

  public void setName( String name )
  {
    _delegate.setName( name );    
  }

  /**
   * setObjectList declares no checked exceptions, unlike the list add and remove methods, so the
   * delegate can only report a failure here through an unchecked exception.
   */
  public void setObjectList( String[] objectList )
  {
    _delegate.setObjectList( objectList );    
  }

  public void setOwner( String owner )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    _delegate.setOwner( owner );    
  }

  public void setSession( oracle.sysman.vbo.VboServer new_server,
                          oracle.sysman.vdb.VdbCORBASession new_ses )
  {
    _delegate.setSession( new_server,new_ses );    
  }

  public void setTemplateName( String templateName )
    throws oracle.sysman.vbo.VboInsufficientInitException,
           oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException
  {
    _delegate.setTemplateName( templateName );    
  }

  /**
   * The flag is forwarded as received; the tie does not decide whether file-system diffs are
   * committed.
   */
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
   * Returns an int rather than a boolean, and the tie passes the delegate's value back without
   * mapping it to true or false.
   */
  public int userHasSYSDBAPrivilege( )
  {
    return _delegate.userHasSYSDBAPrivilege( );    
  }

}

// End of file.
