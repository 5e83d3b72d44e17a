/*
 * Server-side dispatch base for the VboSlrAttr remote interface. _methods lists each operation
 * name with an (interface index, method index) pair, and the instance _execute takes such a pair
 * together with the request streams. By interface index it calls either this class's static
 * _execute, which handles the two welcome-flag operations, or the static _execute of one of the
 * three parent skeletons. It always passes _this() as the target, so every request lands on the
 * abstract operations that a concrete subclass implements. Replies, and any declared user
 * exception, are written to the supplied output stream.
 */
package oracle.sysman.vbo.slr;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VboSlrAttrImplBase
	extends Skeleton
	implements VboSlrAttr
{
	/**
	 * Repository ids of the supported interfaces, most derived first; their order matches the
	 * interface indexes 0 to 3 used in _execute and _methods.
	 */
	private static String[] __ids =
	{
		"IDL:oracle/sysman/vbo/slr/VboSlrAttr:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
	};

	protected VboSlrAttr _wrapper = null;

	public _VboSlrAttrImplBase()
	{
		super();
	}

	protected _VboSlrAttrImplBase( final String poaName )
	{
		super( poaName );
	}

	//
	// the _execute logic
	//
	public static boolean _execute(
		final VboSlrAttr _target,
		final int opnum,
		final InputStream _input,
		final OutputStream _output
	)
	{
		// Decodes one VboSlrAttr operation by its method index, reading arguments from _input in
		// declared order and writing results to _output. It returns true only after writing a
		// VboInsufficientInitException in place of a normal reply, and false when the operation
		// completed normally. Any other exception, including runtime ones, propagates to the
		// caller.
		switch ( opnum )
		{
			//
			// VboSlrAttr::setShowWelcome
			//
			case 0:
				try
				{
					// Index 0 reads the single boolean argument and passes it straight to the
					// target; as a void operation it writes nothing to _output on success.
					_target.setShowWelcome(
						_input.read_boolean()
						);
				}
				catch ( final VboInsufficientInitException ex )
				{
					// The declared exception is marshalled as the reply body, and returning true
					// marks that the stream holds an exception rather than a result.
					VboInsufficientInitExceptionHelper.write( _output, ex );

					return true;
				}
				break;

			//
			// VboSlrAttr::getShowWelcome
			//
			case 1:
				try
				{
					// Index 1 writes the boolean result, which is the whole reply body.
					_output.write_boolean(
						_target.getShowWelcome()
						);
				}
				catch ( final VboInsufficientInitException ex )
				{
					VboInsufficientInitExceptionHelper.write( _output, ex );

					return true;
				}
				break;

			default:
				// Any index other than 0 or 1 is rejected, so the table in _methods must keep the
				// VboSlrAttr operations at exactly these indexes.
				throw new MARSHAL();
		}

		return false;
	}

	public boolean _execute(
		final MethodPointer method,
		final InputStream _input,
		final OutputStream _output
	)
	{
		// Routes by interface index. For example, getDBName is listed in _methods as (1, 2), so it
		// goes to _VboDBObjectImplBase._execute with method index 2. getShowWelcome, listed as (0,
		// 1), stays in this class and reaches case 1 above.
		switch ( method.interface_id )
		{
			case 0: // oracle.sysman.vbo.slr.VboSlrAttr
				return _VboSlrAttrImplBase._execute(
					_this(),
					method.method_id,
					_input,
					_output
					);

			case 1: // oracle.sysman.vbo.VboDBObject
				return _VboDBObjectImplBase._execute(
					_this(),
					method.method_id,
					_input,
					_output
					);

			case 2: // oracle.sysman.vbo.VboObject
				return _VboObjectImplBase._execute(
					_this(),
					method.method_id,
					_input,
					_output
					);

			case 3: // oracle.sysman.emSDK.adminObj.server.ServerObject
				return _ServerObjectImplBase._execute(
					_this(),
					method.method_id,
					_input,
					_output
					);
		}

		// An interface index outside 0 to 3 has no skeleton to handle it.
		throw new MARSHAL();
	}

	/**
	 * Returns the shared static array itself, so a caller that writes into it changes what every
	 * instance reports.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	public MethodPointer[] _methods()
	{
		// Each entry is (operation name, interface index, method index). The indexes must agree
		// with the switch in _execute and with the case numbers inside each parent skeleton's
		// static _execute. A new array is built on every call.
		final MethodPointer[] methods =
		{
			//
			// VboSlrAttr methods
			//
			new MethodPointer( "setShowWelcome", 0, 0 ),
			new MethodPointer( "getShowWelcome", 0, 1 ),

			//
			// VboDBObject methods
			//
			new MethodPointer( "getSQLText", 1, 0 ),
			new MethodPointer( "getDefinitionText", 1, 1 ),
			new MethodPointer( "getDBName", 1, 2 ),
			new MethodPointer( "getDBUsername", 1, 3 ),
			new MethodPointer( "getDBVersion", 1, 4 ),
			new MethodPointer( "compareDBVersionTo", 1, 5 ),
			new MethodPointer( "getDBProductOption", 1, 6 ),
			new MethodPointer( "setObjectList", 1, 7 ),
			new MethodPointer( "isBatchUpdateMode", 1, 8 ),
			new MethodPointer( "executeQuery", 1, 9 ),
			new MethodPointer( "executeQueryWithBinds", 1, 10 ),
			new MethodPointer( "doValidate", 1, 11 ),
			new MethodPointer( "isOptionSupported", 1, 12 ),
			new MethodPointer( "userHasSYSDBAPrivilege", 1, 13 ),
			new MethodPointer( "hasAdditionalDbappsPrivs", 1, 14 ),
			new MethodPointer( "generateReport", 1, 15 ),
			new MethodPointer( "setSession", 1, 16 ),
			new MethodPointer( "getCORBASession", 1, 17 ),

			//
			// VboObject methods
			//
			new MethodPointer( "init", 2, 0 ),
			new MethodPointer( "reinit", 2, 1 ),
			new MethodPointer( "updateDataSource", 2, 2 ),
			new MethodPointer( "removeFromDataSource", 2, 3 ),
			new MethodPointer( "sameBaseObject", 2, 4 ),
			new MethodPointer( "useSimpleDiff", 2, 5 ),
			new MethodPointer( "getObjectMods", 2, 6 ),
			new MethodPointer( "applyDiffs", 2, 7 ),

			//
			// ServerObject methods
			//
			new MethodPointer( "initialize", 3, 0 ),
			new MethodPointer( "reinitialize", 3, 1 ),
			new MethodPointer( "revert", 3, 2 ),
			new MethodPointer( "commit", 3, 3 ),
			new MethodPointer( "remove", 3, 4 ),
			new MethodPointer( "getRemoveWarning", 3, 5 ),
			new MethodPointer( "isCreating", 3, 6 ),
			new MethodPointer( "isModified", 3, 7 ),
			new MethodPointer( "setName", 3, 8 ),
			new MethodPointer( "getName", 3, 9 ),
			new MethodPointer( "sameDataSourceObject", 3, 10 ),
			new MethodPointer( "cleanUp", 3, 11 ),
		};

		return methods;
	}

	/**
	 * Returns this servant as the target for every dispatch, so the abstract operations below are
	 * what each request ultimately reaches.
	 */
	public VboSlrAttr _this()
	{
		return this;
	}

	public String toString()
	{
		// If the base toString throws a CORBA system exception, a fixed description of an unbound
		// instance is returned instead of propagating the error.
		try
		{
			return super.toString();
		}
		catch ( final org.omg.CORBA.SystemException ex )
		{
			return "Unbound instance of oracle.sysman.vbo.slr.VboSlrAttr";
		}
	}

	/**
	 * The complete operation set across all four interfaces, left abstract for a subclass to
	 * implement; the dispatchers reach these only through _this().
	 */
	public abstract byte[] applyDiffs( byte[] diff ) throws
		oracle.sysman.vbo.VboInsufficientInitException;
	public abstract void cleanUp();
	public abstract void commit( boolean validate )
		throws oracle.sysman.emSDK.adminObj.server.ValidateException,
			oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
			oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
	public abstract int compareDBVersionTo( String compareto )
		throws oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException;
	public abstract void doValidate() throws
		oracle.sysman.vbo.VboValidateException;
	public abstract String[][] executeQuery( String sql )
		throws oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException;
	public abstract String[][] executeQueryWithBinds(
		String sql,
		String[] binds
		)
		throws oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException;
	public abstract String generateReport(
		int reportType,
		int mode,
		String switches,
		org.omg.CORBA.IntHolder code
		) throws oracle.sysman.vbo.VboInitFailureException;
	public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws
		oracle.sysman.vbo.SessionNotFoundException;
	public abstract String getDBName();
	public abstract boolean getDBProductOption( String option )
		throws oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException;
	public abstract String getDBUsername();
	public abstract String getDBVersion()
		throws oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException;
	public abstract String getDefinitionText() throws
		oracle.sysman.vbo.VboInsufficientInitException;
	public abstract String getName();
	public abstract byte[] getObjectMods();
	public abstract String getRemoveWarning();
	public abstract String getSQLText() throws
		oracle.sysman.vbo.VboInsufficientInitException;
	public abstract boolean getShowWelcome() throws
		oracle.sysman.vbo.VboInsufficientInitException;
	public abstract boolean hasAdditionalDbappsPrivs();
	public abstract void init( int initmode )
		throws oracle.sysman.vbo.VboInitFailureException;
	public abstract void initialize( int initMode )
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
	public abstract boolean isBatchUpdateMode();
	public abstract boolean isCreating();
	public abstract boolean isModified();
	public abstract boolean isOptionSupported( short option )
		throws oracle.sysman.vdb.VdbSQLException,
			oracle.sysman.vdb.VdbLostConnectionException;
	public abstract void reinit()
		throws oracle.sysman.vbo.VboInitFailureException;
	public abstract void reinitialize()
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
	public abstract void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
	public abstract void removeFromDataSource() throws
		oracle.sysman.vbo.VboDataSourceUpdateException;
	public abstract void revert();
	public abstract boolean sameBaseObject( VboObject _baseObject );
	public abstract boolean sameDataSourceObject(
		oracle.sysman.emSDK.adminObj.server.ServerObject other
		);
	public abstract void setName( String name );
	public abstract void setObjectList( String[] objlist );
	public abstract void setSession(
		oracle.sysman.vbo.VboServer _server,
		oracle.sysman.vdb.VdbCORBASession session
		);
	public abstract void setShowWelcome( boolean showWelcome )
		throws oracle.sysman.vbo.VboInsufficientInitException;
	public abstract void updateDataSource( boolean deep )
		throws oracle.sysman.vbo.VboValidateException,
			oracle.sysman.vbo.VboDataSourceUpdateException,
			oracle.sysman.vbo.VboInsufficientInitException;
	public abstract void useSimpleDiff( boolean useIt );
	public abstract int userHasSYSDBAPrivilege();
}
