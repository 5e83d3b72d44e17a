package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server-side skeleton for VbosJavaClass. It unmarshals requests for this interface and its five
 * ancestor interfaces and dispatches each one to the matching abstract operation. Subclasses
 * supply the operation bodies.
 */
public abstract class _VbosJavaClassImplBase
  extends Skeleton
  implements VbosJavaClass
{
  /**
   * This field is never assigned or read inside this class, so it is null unless a subclass sets
   * it.
   */
  protected VbosJavaClass _wrapper = null;

  /**
   * Repository ids run from most derived to least derived. Their order matches the interface
   * indices used in _methods() and in the switch in _execute, so index 0 is this interface and
   * index 5 is ServerObject.
   */
  static private String _id_list[] =
  {
    "IDL:oracle/sysman/vbo/vbos/VbosJavaClass:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosJavaObject:1.0", 
    "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  /**
   * Creates an unnamed instance. Any naming or binding is left to the Skeleton superclass.
   */
  public _VbosJavaClassImplBase()
  {
    /* do nothing */
  }

  /**
   * The name is passed to Skeleton as the object name used when the servant is registered.
   */
  protected _VbosJavaClassImplBase( String iobj_name)
  {
    super( iobj_name);
  }

  /**
   * Static dispatcher for the operations declared directly on VbosJavaClass. It is static so that
   * skeletons of derived interfaces can call it with their own target. It returns true only when a
   * declared user exception was written to out. In that case the caller has to send the reply as
   * an exception reply, not a normal one.
   */
  static public boolean _execute(
    VbosJavaClass target,
    int           methodno,
    InputStream   in, 
    OutputStream  out)
  {
    boolean exception = false;

    switch( methodno)
    {
      case 0: // exportJavaClass
        {
          try
          {
            // The argument is read as a wide string. The stream has to be positioned at the first
            // argument of the request, or the read picks up the wrong bytes.
            String p_sDirname = in.read_wstring( );
            // exportJavaClass returns void, so nothing is written to out on success.
            target.exportJavaClass(p_sDirname);
          }
          catch( oracle.sysman.vbo.
            VboNotModifyableException ex)
          {
            // Only VboNotModifyableException is declared for this operation, so only it is
            // marshalled back to the client. Any other runtime exception leaves this method
            // without setting the flag.
            oracle.sysman.vbo.VboNotModifyableExceptionHelper.write(out, ex);
            exception = true;
          }
          break;
        }
      // Method numbers other than 0 do not exist on this interface. A mismatch with _methods()
      // shows up here as a MARSHAL system exception.
      default:
        throw new org.omg.CORBA.MARSHAL( );
    }

    return exception;
  }

  /**
   * Instance entry point used by the ORB. It routes a request using the interface and method
   * indices carried in the MethodPointer. The flag that comes back says whether out holds a user
   * exception rather than a normal reply.
   */
  public boolean _execute(
    MethodPointer method_pointer,
    InputStream   in, 
    OutputStream  out)
  {
    // The flag stays false unless a delegated dispatcher reports that it wrote a user exception.
    boolean exception = false;

    // The interface_id comes from the position in _methods(). Every inherited interface is
    // dispatched to its own skeleton's static _execute, with _this() as the target. This means
    // only exportJavaClass is unmarshalled here. An id outside 0 to 5 raises MARSHAL instead of
    // being ignored.
    switch( method_pointer.interface_id)
    {
      case 0:
        exception = _execute(
          _this(),
          method_pointer.method_id,
          in,
          out);
        break;

      case 1:
        exception = _VbosJavaObjectImplBase.
          _execute(
            _this(),
            method_pointer.method_id,
            in,
            out);
        break;

      case 2:
        exception = _VbosSchemaObjectImplBase.
          _execute(
            _this(),
            method_pointer.method_id,
            in,
            out);
        break;

      case 3:
        exception = _VboDBObjectImplBase.
          _execute(
            _this(),
            method_pointer.method_id,
            in,
            out);
        break;

      case 4:
        exception = _VboObjectImplBase.
          _execute(
            _this(),
            method_pointer.method_id,
            in,
            out);
        break;

      case 5:
        exception = _ServerObjectImplBase.
          _execute(
            _this(),
            method_pointer.method_id,
            in,
            out);
        break;

      default:
        throw new org.omg.CORBA.MARSHAL( );
    }

    return exception;
  }

  /**
   * The same shared static array is returned on every call. A caller that changes an element
   * changes the ids for all instances.
   */
  public String[] _ids( )
  {
    return _id_list;
  }

  // Methods

  public MethodPointer[] _methods( )
  {
    // Each MethodPointer is (operation name, interface index, method index). The interface index
    // selects a case in the instance _execute and also matches the position in _id_list, so 0 is
    // VbosJavaClass and 5 is ServerObject. The method index is the methodno passed to that
    // interface's static _execute. If an entry is reordered or renumbered without changing the
    // matching switch, calls go to the wrong operation.
    return new MethodPointer[]
    {
      new MethodPointer( "exportJavaClass", 0, 0),
      new MethodPointer( "getJavaObjectType", 1, 0),
      new MethodPointer( "isReplaced", 1, 1),
      new MethodPointer( "setReplace", 1, 2),
      new MethodPointer( "isCompiled", 1, 3),
      new MethodPointer( "setCompile", 1, 4),
      new MethodPointer( "noForced", 1, 5),
      new MethodPointer( "setNoForce", 1, 6),
      new MethodPointer( "getStatus", 1, 7),
      new MethodPointer( "getNextResolverOrdinal", 1, 8),
      new MethodPointer( "getResolvers", 1, 9),
      new MethodPointer( "setResolverMatchName", 1, 10),
      new MethodPointer( "setResolverSchemaName", 1, 11),
      new MethodPointer( "addResolver", 1, 12),
      new MethodPointer( "insertResolverAt", 1, 13),
      new MethodPointer( "removeResolver", 1, 14),
      new MethodPointer( "moveResolverUp", 1, 15),
      new MethodPointer( "moveResolverDown", 1, 16),
      new MethodPointer( "compile", 1, 17),
      new MethodPointer( "getErrors", 1, 18),
      new MethodPointer( "setGeneralOptions", 1, 19),
      new MethodPointer( "setResolverOptions", 1, 20),
      new MethodPointer( "setDropMode", 1, 21),
      new MethodPointer( "setLoadMode", 1, 22),
      new MethodPointer( "isDropMode", 1, 23),
      new MethodPointer( "isLoadMode", 1, 24),
      new MethodPointer( "getSchemaName", 2, 0),
      new MethodPointer( "setSchemaName", 2, 1),
      new MethodPointer( "getObjectName", 2, 2),
      new MethodPointer( "setObjectName", 2, 3),
      new MethodPointer( "getSQLText", 3, 0),
      new MethodPointer( "getDefinitionText", 3, 1),
      new MethodPointer( "getDBName", 3, 2),
      new MethodPointer( "getDBUsername", 3, 3),
      new MethodPointer( "getDBVersion", 3, 4),
      new MethodPointer( "compareDBVersionTo", 3, 5),
      new MethodPointer( "getDBProductOption", 3, 6),
      new MethodPointer( "setObjectList", 3, 7),
      new MethodPointer( "isBatchUpdateMode", 3, 8),
      new MethodPointer( "executeQuery", 3, 9),
      new MethodPointer( "executeQueryWithBinds", 3, 10),
      new MethodPointer( "doValidate", 3, 11),
      new MethodPointer( "isOptionSupported", 3, 12),
      new MethodPointer( "userHasSYSDBAPrivilege", 3, 13),
      new MethodPointer( "hasAdditionalDbappsPrivs", 3, 14),
      new MethodPointer( "generateReport", 3, 15),
      new MethodPointer( "setSession", 3, 16),
      new MethodPointer( "getCORBASession", 3, 17),
      new MethodPointer( "init", 4, 0),
      new MethodPointer( "reinit", 4, 1),
      new MethodPointer( "updateDataSource", 4, 2),
      new MethodPointer( "removeFromDataSource", 4, 3),
      new MethodPointer( "sameBaseObject", 4, 4),
      new MethodPointer( "useSimpleDiff", 4, 5),
      new MethodPointer( "getObjectMods", 4, 6),
      new MethodPointer( "applyDiffs", 4, 7),
      new MethodPointer( "initialize", 5, 0),
      new MethodPointer( "reinitialize", 5, 1),
      new MethodPointer( "revert", 5, 2),
      new MethodPointer( "commit", 5, 3),
      new MethodPointer( "remove", 5, 4),
      new MethodPointer( "getRemoveWarning", 5, 5),
      new MethodPointer( "isCreating", 5, 6),
      new MethodPointer( "isModified", 5, 7),
      new MethodPointer( "setName", 5, 8),
      new MethodPointer( "getName", 5, 9),
      new MethodPointer( "sameDataSourceObject", 5, 10),
      new MethodPointer( "cleanUp", 5, 11)
    };
  }

  // Type-specific CORBA::Object operations

  public oracle.sysman.vbo.vbos.VbosJavaClass _this( )
  {
    // The servant acts as its own typed reference, so the inherited dispatchers get this instance
    // as their target.
    return this;
  }

  /**
   * super.toString() can throw a CORBA SystemException when the object is not yet bound to an ORB.
   * The fixed text stands in for the object reference in that case, so logging an unbound servant
   * does not fail.
   */
  public String toString( )
  {
    try
    {
      return super.toString( );
    }
    catch( org.omg.CORBA.SystemException ex)
    {
      return
        "Unbound instance of "
        + "oracle.sysman.vbo.vbos.VbosJavaClass";
    }
  }

  /**
   * <code>cleanUp</code> instances that may need it
   */
  abstract public void cleanUp( );

  /**
   * Close this object.
   */
  abstract public void remove( )
    throws
      oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

  /**
   * Get the definition of the object, without headers.
   */
  abstract public String getDefinitionText( )
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set the object to be replaced or not replaced.
   */
  abstract public void setReplace( /* [in] */boolean new_replace_val)
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Is the replace prediate active?
   */
  abstract public boolean isReplaced( )
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Go get the status from the data source.
   */
  abstract public boolean isCompiled( )
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set the compile flag.
   */
  abstract public void setCompile( /* [in] */boolean new_compile_val)
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Is there a compilation forced ban set?
   */
  abstract public boolean noForced( )
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Suppress forced compilation of this compilation unit.
   * The object must be re-created.
   */
  abstract public void setNoForce( /* [in] */boolean new_noforce_val)
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get the current status of the type.
   */
  abstract public String getStatus( )
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Return the next resolver ordinal to be used.
   */
  abstract public short getNextResolverOrdinal( )
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get the list of resolvers associated with a given object.
   */
  abstract public VbosJavaResolver[] getResolvers( )
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set the match name for a particular resolver.
   */
  abstract public void setResolverMatchName(
    /* [in] */short the_ordinal,
    /* [in] */String new_match_name)
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set the schema name for a particular resolver.
   */
  abstract public void setResolverSchemaName(
    /* [in] */short the_ordinal,
    /* [in] */String new_schema_name)
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Add a new resolver to this object.
   */
  abstract public void addResolver( /* [in] */ VbosJavaResolver the_match)
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Insert a new resolver at a particular location in the list.
   */
  abstract public void insertResolverAt(
    /* [in] */VbosJavaResolver the_match,
    /* [in] */short pos)
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Remove a resolver based on its number in the list.
   */
  abstract public void removeResolver( /* [in] */short whichResolver)
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Moves the resolver associated with 'whichResolver' up one
   * place in the list. Causes no action if the resolver is
   * already first.
   */
  abstract public void moveResolverUp( /* [in] */short whichResolver)
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Moves the resolver associated with 'whichResolver' down
   * one place in the list. Causes no action if the resolver is
   * already last.
   */
  abstract public void moveResolverDown( /* [in] */short whichResolver)
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Compile this object in/on the real data source.
   */
  abstract public void compile( )
    throws
      oracle.sysman.vbo.VboInsufficientInitException,
      oracle.sysman.vbo.VboDataSourceUpdateException,
      oracle.sysman.vbo.VboInitFailureException;

  /**
   * Get any compilation errors that have occurred for this object.
   */
  abstract public String[] getErrors( )
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set various compiler options.
   */
  abstract public void setGeneralOptions( /* [in] */String the_options)
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Set various compiler options.
   */
  abstract public void setResolverOptions( /* [in] */String the_options)
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Turns on and off the "drop and recreate" flag
   */
  abstract public void setDropMode( /* [in] */boolean onOrOff);

  /**
   * Turns on and off "load only" flag
   */
  abstract public void setLoadMode( /* [in] */boolean onOrOff);

  /**
   * Returns true if "drop only" flag is on
   */
  abstract public boolean isDropMode( );

  /**
   * Returns true if "load only" flag is on.
   */
  abstract public boolean isLoadMode( );

  /**
   * Get the schema name for this object.
   */
  abstract public String getSchemaName( );

  /**
   * Set the associated schema name.
   */
  abstract public void setSchemaName( /* [in] */String schemaName);

  /**
   * Get the object name for this object.
   */
  abstract public String getObjectName( );

  /**
   * Set the name for this object.
   */
  abstract public void setObjectName( /* [in] */String objName);

  /**
   * Get the SQL text associated with this object.
   */
  abstract public String getSQLText( )
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Get the database name.
   */
  abstract public String getDBName( );

  /**
   * Get the current schema.
   */
  abstract public String getDBUsername( );

  /**
   * Get the version of Oracle used.
   */
  abstract public String getDBVersion( )
    throws
      oracle.sysman.vdb.VdbSQLException,
      oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * Compare dbms version with the desired, return the difference.
   */
  abstract public int compareDBVersionTo( /* [in] */String desiredVersion)
    throws
      oracle.sysman.vdb.VdbSQLException,
      oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * Check if an option is available in this dbms.
   */
  abstract public boolean getDBProductOption( /* [in] */String option)
    throws
      oracle.sysman.vdb.VdbSQLException,
      oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * Store away some important info about this object.
   */
  abstract public void setObjectList( /* [in] */String[] objectList);

  /**
   * Retrieve the batch mode flag.
   */
  abstract public boolean isBatchUpdateMode( );

  /**
   * Allow users to issue some random query.
   */
  abstract public String[][] executeQuery( /* [in] */String query)
    throws
      oracle.sysman.vdb.VdbSQLException,
      oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * Run a query with the given bind values.
   */
  abstract public String[][] executeQueryWithBinds(
    String query,
    String[] binds)
    throws
      oracle.sysman.vdb.VdbSQLException,
      oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * Check to see what is wrong with the object, if anything.
   */
  abstract public void doValidate( )
    throws
      oracle.sysman.vbo.VboValidateException;

  /**
   * Determine if an option is supported.
   */
  abstract public boolean isOptionSupported( short option)
    throws
      oracle.sysman.vdb.VdbSQLException,
      oracle.sysman.vdb.VdbLostConnectionException;

  /**
   * Is the current user connected as sysdba?
   */
  abstract public int userHasSYSDBAPrivilege( );

  /**
   * Is the user name something "exceptional" like sys or system?
   */
  abstract public boolean hasAdditionalDbappsPrivs( );

  /**
   * Generate a report on the session status
   */
  abstract public String generateReport(
    /* [in] */int isColumnsPresent,
    /* [in] */int formatOption,
    /* [in] */String newLine,
    /* [out] */org.omg.CORBA.IntHolder errorCode)
    throws
      oracle.sysman.vbo.VboInitFailureException;

  /**
   * Initialize this object for use.
   */
  abstract public void setSession(
    /* [in] */VboServer server,
    /* [in] */VdbCORBASession theSession);

  /**
   * Get the approved Corba session.
   */
  abstract public VdbCORBASession getCORBASession( )
    throws
      oracle.sysman.vbo.SessionNotFoundException;

  /**
   * Add this object's bits to the dictionary.
   */
  abstract public void init( /* [in] */int validMask)
    throws
      oracle.sysman.vbo.VboInitFailureException;

  /**
   * Reload information from the object's real representation.
   */
  abstract public void reinit( )
    throws
      oracle.sysman.vbo.VboInitFailureException;

  /**
   * Attempts to commit changes.
   */
  abstract public void updateDataSource( /* [in] */boolean force)
    throws
      oracle.sysman.vbo.VboValidateException,
      oracle.sysman.vbo.VboDataSourceUpdateException,
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Removes the SDO from the data source.
   */
  abstract public void removeFromDataSource( )
    throws
      oracle.sysman.vbo.VboDataSourceUpdateException;

  /**
   * Is this object the same base object as the given one?
   */
  abstract public boolean sameBaseObject( /* [in] */oracle.sysman.vbo.VboObject other)
    ;

  /**
   * Should we use simple diffs?
   */
  abstract public void useSimpleDiff( /* [in] */boolean flag);

  /**
   * Retrieve the differences between target and ref.
   */
  abstract public byte[] getObjectMods( );

  /**
   * Apply the given differences to this object.
   */
  abstract public byte[] applyDiffs( /* [in] */byte[] diffs)
    throws
      oracle.sysman.vbo.VboInsufficientInitException;

  /**
   * Ensures that the object is ready for use and knows what objects of the
   * same type exist in the datasource.
   */
  abstract public void initialize( /* [in] */int initLevel)
    throws
      oracle.sysman.emSDK.adminObj.server.InitFailureException;

  /**
   * Reloads the object name and other information.
   */
  abstract public void reinitialize( )
    throws
      oracle.sysman.emSDK.adminObj.server.InitFailureException;

  /**
   * Throw out any changes since the last commit.
   */
  abstract public void revert( );

  /**
   * Change the object from the "in-memory" state to the "in-datasource" state.
   */
  abstract public void commit( /* [in] */boolean validate)
    throws
      oracle.sysman.emSDK.adminObj.server.ValidateException,
      oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
      oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

  /**
   * Get a message stating the implications of a removal, if possible.
   */
  abstract public String getRemoveWarning( );

  /**
   * Is this object in a creation state?
   */
  abstract public boolean isCreating( );

  /**
   * Is this object in a moddified state?
   */
  abstract public boolean isModified( );

  /**
   * Set the name field of this object.
   */
  abstract public void setName( /* [in] */String name);

  /**
   * Get the name of this object.
   */
  abstract public String getName( );

  /**
   * Checks to see if this object is defined on the data source.
   */
  abstract public boolean sameDataSourceObject( /* [in] */oracle.sysman.emSDK.adminObj.server.ServerObject other)
    ;

  /**
   * Get the type of this Java object.
   */
  abstract public int getJavaObjectType( );

  /**
   * Write the class file held by the database under the given directory.
   */
  abstract public void exportJavaClass( /* [in] */String sDirname)
    throws
      oracle.sysman.vbo.VboNotModifyableException;

}
