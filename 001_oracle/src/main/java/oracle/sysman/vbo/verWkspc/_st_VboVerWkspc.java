package oracle.sysman.vbo.verWkspc;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * The stub for the VboVerWkspc interface.  Represents a particular workspace,
 * and has operations which can perform on a particular workspace.
 *
 * Every operation is retried for as long as the call fails with TRANSIENT.
 */

public class _st_VboVerWkspc extends oracle.sysman.vbo._st_VboDBObject implements oracle.sysman.vbo.verWkspc.VboVerWkspc
{
	/**
	 * Returns the shared repository-id array itself, not a copy, so a caller that writes into it
	 * changes the ids reported by every instance of this stub.
	 */
	public String[] _ids() { return __ids; }

	
	/**
	 * Begin using the resolution rows in a given workspace.  Calling this method
	 * indicates that the user is now allowed to alter rows that are in the conflict
	 * representation table.
	 *
	 * @param wkspcName the workspace which contains the resolution rows.
	 * @exception VerWkspcMethodFailedException raised if the workspace
	 * object has already been initialized with a workspace name.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public void beginResolveConflicts(String wkspcName) throws oracle.sysman.vbo.verWkspc.VboVerWkspcInternalException, oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedException {
		// Every operation in this stub follows the same loop: build a request, send it, and either
		// return, throw a declared user exception, or go round again only when TRANSIENT is
		// caught. There is no retry limit and no pause between attempts, so a server that keeps
		// answering TRANSIENT keeps the caller in this loop.
		while(true) {
			// A new request is built on each pass because the previous stream has already been
			// sent. The operation name must match the IDL operation exactly, and the second
			// argument asks for a reply.
			OutputStream out = _request( "beginResolveConflicts",true);
			// Arguments must be written in the same order and with the same types as the IDL
			// signature. Here the only argument is the workspace name, sent as a wide string.
			out.write_wstring( wkspcName );
			// The holder is filled by _invoke with the repository id of a user exception when the
			// reply carries one; it stays null on a normal reply.
			StringHolder exh = new StringHolder();
			try {
				// On a user-exception reply, the returned stream is positioned at the exception
				// body, which the matching Helper.read decodes below.
				InputStream in = _invoke( out, exh );
				// A user exception is rethrown from inside the try block. It is not TRANSIENT, so
				// it is not caught and leaves the loop.
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else {
						// An id that matches none of the declared exceptions is turned into
						// MARSHAL. That is a system exception, so it ends the call instead of
						// being retried.
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				// The operation returns void, so nothing more is read from the reply.
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of beginResolveConflicts()
	
	
	/**
	 * Commit any of the changes made during conflict resolution.
	 *
	 * @param wkspcName the workspace into which the conflicts have
	 * been resolved.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcMethodFailedException workspace object not initialized
	 * with a workspace name (this is how we know which workspace is being altered).
	 */
	public void commitResolveConflicts(String wkspcName) throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
		// This follows the same retry and exception-dispatch pattern as beginResolveConflicts. A
		// retry resends the workspace name.
		while(true) {
			OutputStream out = _request( "commitResolveConflicts",true);
			out.write_wstring( wkspcName );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of commitResolveConflicts()
	
	
	/**
	 * Create a new savepoint in a workspace.
	 *
	 * @param savepointName the savepoint to add.
	 * @param description
	 * @param owner
	 * @exception VboInsufficientInitException raised if this workspace object
	 * has not been initialized with workspace information.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public void createNewSavepoint(String savepointName, String description, String owner) throws VboInsufficientInitException, VboVerWkspcInternalException {
		// There are three wide-string arguments whose order is fixed by the IDL: savepoint name,
		// description, then owner. Swapping two writes would still marshal without
		// error but would send the values to the wrong parameters.
		while(true) {
			OutputStream out = _request( "createNewSavepoint",true);
			out.write_wstring( savepointName );
			out.write_wstring( description );
			out.write_wstring( owner );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					// This operation declares the shared VboInsufficientInitException from the
					// parent package in place of the method-failed exception.
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of createNewSavepoint()
	
	
	/**
	 * Get the column information for a table.  A workspace should be associated with
	 * this object through a previous call to initializeWkspcAndSavepointsList().
	 *
	 * @param tableName the name of the table whose column info is needed.
	 * @param ownerName the owner of the table in question.
	 * @param viewType
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcMethodFailedException workspace object not initialized
	 * with a workspace name (this is how we know which workspace is to be used).
	 */
	public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo[] getColumnInfoForTable(String tableName, String ownerName, int viewType) throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
		// The arguments are table name, owner and viewType, in that order.
		while(true) {
			OutputStream out = _request( "getColumnInfoForTable",true);
			out.write_wstring( tableName );
			out.write_wstring( ownerName );
			// IDL long is 32 bits and maps to Java int, so viewType is sent as a 4-byte integer.
			out.write_long( viewType );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				// The column-info array is decoded only after the exception check, since on a
				// user-exception reply the stream holds the exception body instead.
				return oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfoSequenceHelper.read(in);
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of getColumnInfoForTable()
	
	
	/**
	 * Get info about everything that has changed in this workspace.  This will include
	 * the owner, table name, column names, primary key values, savepoint name, and
	 * what type of modification was made (UPDATE, INSERT, DELETE).
	 *
	 * @param tableName the table of interest.
	 * @param modifiedCols
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcMethodFailedException workspace object not initialized
	 * with a workspace name (this is how we know what workspace is in consideration).
	 */
	public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo[] getModifiedRowsForTable(String tableName, String[] modifiedCols) throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
		// The table name is followed by a sequence of column names. The string array is written as
		// a length-prefixed sequence by the helper.
		while(true) {
			OutputStream out = _request( "getModifiedRowsForTable",true);
			out.write_wstring( tableName );
			oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.StringSequenceHelper.write(out, modifiedCols);
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				// The reply is decoded as a RowInfo sequence through ModifiedRowsHelper;
				// getRowsInConflict shares this reply type.
				return oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ModifiedRowsHelper.read(in);
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of getModifiedRowsForTable()
	
	
	/**
	 * Get the tables that have been modified in this workspace.
	 *
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcMethodFailedException raised if the workspace
	 * object has not been initialized with a workspace name.
	 */
	public String[] getModifiedTables() throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
		// This call takes no arguments, so the request carries only the operation name.
		while(true) {
			OutputStream out = _request( "getModifiedTables",true);
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				// The result is a length-prefixed string sequence. Zero elements decode to an
				// empty array.
				return oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.StringSequenceHelper.read(in);
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of getModifiedTables()
	
	
	/**
	 * Get the name of this workspace's parent (if any).
	 *
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public String getParentWkspc() throws VboVerWkspcInternalException {
		// The only user exception this operation can raise is the internal one; any other id
		// becomes MARSHAL.
		while(true) {
			OutputStream out = _request( "getParentWkspc",true);
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				// The parent name comes back as a wide string read directly from the reply.
				return in.read_wstring();
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of getParentWkspc()
	
	
	/**
	 * Get the name of the parent of a given workspace.
	 *
	 * @param wkspcName the name of the workspace whose parent is needed.
	 * @exception VerWkspcMethodFailedException raised if the specified
	 * workspace is not found.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public String getParentWkspcForWkspc(String wkspcName) throws VerWkspcMethodFailedException, VboVerWkspcInternalException {
		// The exception checks are ordered differently from the other methods, but the order does
		// not matter because each branch compares against a distinct repository id.
		while(true) {
			OutputStream out = _request( "getParentWkspcForWkspc",true);
			out.write_wstring( wkspcName );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return in.read_wstring();
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of getParentWkspcForWkspc()
	
	
	/**
	 * Get the column information for the primary key.  No workspace information
	 * needs to have been previously supplied to this interface; this call
	 * uses the current database for its information.
	 *
	 * @param owner the owner of the table whose primary key column
	 * info is needed.
	 * @param tableName
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcMethodFailedException table is not version-enabled.
	 */
	public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfo[] getPrimaryKeyColumnInfo(String owner, String tableName) throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
		// The arguments are owner, then table name.
		while(true) {
			OutputStream out = _request( "getPrimaryKeyColumnInfo",true);
			out.write_wstring( owner );
			out.write_wstring( tableName );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ColumnInfoSequenceHelper.read(in);
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of getPrimaryKeyColumnInfo()
	
	
	/**
	 * Get the rollback savepoints for current or specified workspace.
	 *
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcMethodFailedException raised if the workspace
	 * object has not been initialized with a workspace name.
	 */
	public String[] getRollbackSavepointsForWkspc() throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
		// This call takes no arguments and returns a string sequence.
		while(true) {
			OutputStream out = _request( "getRollbackSavepointsForWkspc",true);
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.StringSequenceHelper.read(in);
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of getRollbackSavepointsForWkspc()
	
	
	/**
	 * Get info about everything that is(are) involved in a conflict in this workspace.
	 * This will include the owner, table name, column names, primary key values, savepoint
	 * name, and what type of modification was made (UPDATE, INSERT, DELETE).
	 *
	 * NOTE: This should *only* be called in the event of a conflict.
	 *
	 * @param tableName the table of interest.
	 * @param modifColNames
	 * @exception VerWkspcMethodFailedException workspace object not initialized
	 * with a workspace name (this is how we know what workspace is in consideration).
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.RowInfo[] getRowsInConflict(String tableName, String[] modifColNames) throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
		// The arguments are the table name, then the modified column names as a sequence. The
		// reply has the same RowInfo sequence type as getModifiedRowsForTable.
		while(true) {
			OutputStream out = _request( "getRowsInConflict",true);
			out.write_wstring( tableName );
			oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.StringSequenceHelper.write(out, modifColNames);
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.ModifiedRowsHelper.read(in);
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of getRowsInConflict()
	
	
	/**
	 * Get all the tables in this workspace that have conflicts.
	 *
	 * @param wkspcName
	 * @exception VerWkspcMethodFailedException raised if the workspace
	 * object has not been initialized with a workspace name.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public String[] getTablesWithConflicts(String wkspcName) throws VerWkspcMethodFailedException, VboVerWkspcInternalException {
		// The workspace name is passed explicitly, and the reply is a string sequence of table
		// names.
		while(true) {
			OutputStream out = _request( "getTablesWithConflicts",true);
			out.write_wstring( wkspcName );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.StringSequenceHelper.read(in);
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of getTablesWithConflicts()
	
	
	/**
	 * Get the general info for a workspace.
	 *
	 * @exception VboInsufficientInitException raised if no workspace name
	 * was previously specified when initializing this workspace object.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfo getVerWkspcGeneralInfo() throws VboInsufficientInitException, VboVerWkspcInternalException {
		// This call takes no arguments. The reply is a single general-info structure decoded by
		// its helper.
		while(true) {
			OutputStream out = _request( "getVerWkspcGeneralInfo",true);
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcGeneralInfoHelper.read(in);
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of getVerWkspcGeneralInfo()
	
	
	/**
	 * Get the savepoint information for the current or specified workspace.
	 *
	 * @exception VboInsufficientInitException raised if the
	 * workspace object is not initialized with a workspace name.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointInfo[] getVerWkspcSavepointsInfo() throws VboInsufficientInitException, VboVerWkspcInternalException {
		// This call takes no arguments. The reply is a sequence of savepoint-info structures.
		while(true) {
			OutputStream out = _request( "getVerWkspcSavepointsInfo",true);
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSavepointSequenceHelper.read(in);
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of getVerWkspcSavepointsInfo()
	
	
	/**
	 * Get the session info for the current or specified workspace.
	 *
	 * @exception VboInsufficientInitException raised if the
	 * workspace object is not initialized with a workspace name.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionInfo[] getVerWkspcSessionsInfo() throws VboInsufficientInitException, VboVerWkspcInternalException {
		// This call takes no arguments. The reply is a sequence of session-info structures.
		while(true) {
			OutputStream out = _request( "getVerWkspcSessionsInfo",true);
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcSessionSequenceHelper.read(in);
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of getVerWkspcSessionsInfo()
	
	
	/**
	 * Get the list of workspaces, and the savepoints in them.
	 *
	 * @exception VboInsufficientInitException raised if the workspace object
	 * was not initialized properly.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepoints[] getVerWkspcWithSavepointsList() throws VboInsufficientInitException, VboVerWkspcInternalException {
		// This call takes no arguments. The reply is a sequence of workspace-with-savepoints
		// structures.
		while(true) {
			OutputStream out = _request( "getVerWkspcWithSavepointsList",true);
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.VerWkspcWithSavepointsSequenceHelper.read(in);
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of getVerWkspcWithSavepointsList()
	
	
	/**
	 * This method gets a set of tables enabled for version management
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcMethodFailedException
	 *
	 * @return String[]
	 */
	public String[] getVersionEnabledTables() throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
		// This call takes no arguments and returns a string sequence of table names.
		while(true) {
			OutputStream out = _request( "getVersionEnabledTables",true);
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return oracle.sysman.vbo.verWkspc.VboVerWkspcPackage.StringSequenceHelper.read(in);
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of getVersionEnabledTables()
	
	
	/**
	 * Initialize the workspace and savepoint lists.
	 *
	 * @param onlyCreatableWkspcs set to TRUE if the workspace list
	 * should only have the workspaces in which the user has the
	 * CREATE privilege.  Set to FALSE for all workspaces.
	 * @exception VboInitFailureException raised if the workspace object
	 * was already initialized.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public void initializeWkspcAndSavepointsList(boolean onlyCreatableWkspcs) throws VboInitFailureException, VboVerWkspcInternalException {
		// The single boolean argument is sent as one octet. This operation's declared exceptions
		// are VboInitFailureException and the internal one.
		while(true) {
			OutputStream out = _request( "initializeWkspcAndSavepointsList",true);
			out.write_boolean( onlyCreatableWkspcs );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id())) {
						throw VboInitFailureExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of initializeWkspcAndSavepointsList()
	
	
	/**
	 * Mark a savepoint for deletion.
	 *
	 * @param savepointName the savepoint to mark.
	 * @exception VboInsufficientInitException raised if the workspace
	 * object is not already initialized.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @see createNewSavepoint()
	 * @see removeNewSavepoint()
	 * @see markSavepointForRollback()
	 */
	public void markSavepointForDelete(String savepointName) throws VboInsufficientInitException, VboVerWkspcInternalException {
		// The savepoint name is the only argument, and the reply carries no value.
		while(true) {
			OutputStream out = _request( "markSavepointForDelete",true);
			out.write_wstring( savepointName );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of markSavepointForDelete()
	
	
	/**
	 * Mark a savepoint for rollback.
	 *
	 * @param savepointName the savepoint to mark.
	 * @exception VboInsufficientInitException raised if the workspace
	 * object is not already initialized.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @see createNewSavepoint()
	 * @see removeNewSavepoint()
	 * @see markSavepointForDelete()
	 */
	public void markSavepointForRollback(String savepointName) throws VboInsufficientInitException, VboVerWkspcInternalException {
		// This call has the same shape as markSavepointForDelete; only the operation name differs.
		while(true) {
			OutputStream out = _request( "markSavepointForRollback",true);
			out.write_wstring( savepointName );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of markSavepointForRollback()
	
	
	/**
	 * Merge changes from a table in a source workspace into this one.
	 *
	 * @param tableName the name of the table to merge.
	 * @param whereClause the where clause that picks the rows to merge (may be empty).
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcMethodFailedException workspace object not initialized
	 * with a workspace name (this is how we know where the changes should be merged).
	 * @exception VerWkspcConflictsDetectedException raised if any conflicts
	 * were detected during attempt to merge.
	 * @see mergeWkspc()
	 * @see refreshTableInWkspc()
	 */
	public void mergeTableInWkspc(String tableName, String whereClause) throws VboVerWkspcInternalException, VerWkspcMethodFailedException, VerWkspcConflictsDetectedException {
		// The arguments are the table name, then the where clause. This operation
		// declares three user exceptions, including VerWkspcConflictsDetectedException.
		while(true) {
			OutputStream out = _request( "mergeTableInWkspc",true);
			out.write_wstring( tableName );
			out.write_wstring( whereClause );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.id())) {
						throw VerWkspcConflictsDetectedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of mergeTableInWkspc()
	
	
	/**
	 * Merge a workspace into its parent.  The workspace must have a parent,
	 * and currently only the immediate parent can be merged into.
	 *
	 * @param removeWkspc if set to TRUE, the workspace is removed after
	 * the merge.  It is recommended
	 * that the user finish their conflict resolution beforehand, or call
	 * rollbackResolveConflicts() to get rid of the resolutions, after which,
	 * this call should work fine.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcMethodFailedException
	 * @exception VerWkspcConflictsDetectedException raised if any conflicts
	 * were detected during attempt to merge.
	 * @see createNewSavepoint()
	 * @see mergeTableInWkspc()
	 * @see refreshWkspc()
	 */
	public void mergeWkspc(boolean removeWkspc) throws VboVerWkspcInternalException, VerWkspcMethodFailedException, VerWkspcConflictsDetectedException {
		// The single boolean argument is the remove flag. The same three user exceptions as
		// mergeTableInWkspc are dispatched here.
		while(true) {
			OutputStream out = _request( "mergeWkspc",true);
			out.write_boolean( removeWkspc );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.id())) {
						throw VerWkspcConflictsDetectedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of mergeWkspc()
	
	
	/**
	 * Refresh the changes for table from another workspace into the current workspace.
	 * The workspace must have a parent workspace for a refresh to be done.
	 *
	 * @param tableName the table whose changes will be refreshed into the current
	 * workspace.
	 * @param whereClause the where clause that picks the rows to refresh (may be
	 * empty).
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcMethodFailedException
	 * @exception VerWkspcConflictsDetectedException raised if conflicts occur during
	 * the refresh.
	 * @see createNewSavepoint()
	 * @see mergeTableInWkspc()
	 */
	public void refreshTableInWkspc(String tableName, String whereClause) throws VboVerWkspcInternalException, VerWkspcMethodFailedException, VerWkspcConflictsDetectedException {
		// The arguments are the table name, then the where clause, and the
		// three-way exception dispatch matches the merge operations.
		while(true) {
			OutputStream out = _request( "refreshTableInWkspc",true);
			out.write_wstring( tableName );
			out.write_wstring( whereClause );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.id())) {
						throw VerWkspcConflictsDetectedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of refreshTableInWkspc()
	
	
	/**
	 * Refresh all changes from the parent of the current workspace into it.  The
	 * workspace in which this object is being used must have a parent so that a
	 * refresh will be successful.
	 *
	 * @exception VerWkspcMethodFailedException raised if an error occurs while
	 * doing the method called within the stored procedure.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcConflictsDetectedException raised if conflicts occur during
	 * the refresh.
	 * @see createNewSavepoint()
	 * @see refreshTableInWkspc()
	 * @see mergeTableInWkspc()
	 */
	public void refreshWkspc() throws VboVerWkspcInternalException, VerWkspcMethodFailedException, VerWkspcConflictsDetectedException {
		// This call takes no arguments and uses the same three-way exception dispatch as
		// refreshTableInWkspc.
		while(true) {
			OutputStream out = _request( "refreshWkspc",true);
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcConflictsDetectedExceptionHelper.id())) {
						throw VerWkspcConflictsDetectedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of refreshWkspc()
	
	
	/**
	 * Remove a new savepoint that had never been committed.
	 *
	 * @param savepointName the savepoint to remove.
	 * @exception VboInsufficientInitException raised if this
	 * object is uninitialized (no savepoint is set!).
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @see createNewSavepoint()
	 * @see markSavepointForRollback()
	 * @see markSavepointForDelete()
	 */
	public void removeNewSavepoint(String savepointName) throws VboInsufficientInitException, VboVerWkspcInternalException {
		// The savepoint name is the only argument, and the reply carries no value.
		while(true) {
			OutputStream out = _request( "removeNewSavepoint",true);
			out.write_wstring( savepointName );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of removeNewSavepoint()
	
	
	/**
	 * Resolve a conflict.
	 *
	 * @param wkspcName the workspace whose conflicts are being resolved.
	 * @param tableName the name of the table in question (owner.table).
	 * @param whereClause the where clause that picks the rows (empty for the whole table).
	 * @param resolution the type of resolution to perform.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcMethodFailedException workspace object not initialized
	 * with a workspace name (this is how we know which workspace is being altered).
	 */
	public void resolveConflict(String wkspcName, String tableName, String whereClause, short resolution) throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
		// There are three wide strings followed by the resolution code. IDL short maps to Java
		// short and is sent as 2 bytes.
		while(true) {
			OutputStream out = _request( "resolveConflict",true);
			out.write_wstring( wkspcName );
			out.write_wstring( tableName );
			out.write_wstring( whereClause );
			out.write_short( resolution );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of resolveConflict()
	
	
	/**
	 * Rollback all the changes that have been made in this workspace.  This
	 * is done by removing all rows that could potentially be associated with
	 * this workspace.
	 *
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcMethodFailedException workspace object not initialized
	 * with a workspace name (this is how we know which workspace tables to
	 * drop).
	 */
	public void rollbackAllChangesInWkspc() throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
		// This call takes no arguments and returns no value.
		while(true) {
			OutputStream out = _request( "rollbackAllChangesInWkspc",true);
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of rollbackAllChangesInWkspc()
	
	
	/**
	 * Rollback the result of the conflict resolution session without committing them.
	 *
	 * @param wkspcName the name of the workspace whose resolution is to be rolled back.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcMethodFailedException workspace object not initialized
	 * with a workspace name (this is how we know which workspace is being altered).
	 */
	public void rollbackResolveConflicts(String wkspcName) throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
		// The workspace name is the only argument, and the reply carries no value.
		while(true) {
			OutputStream out = _request( "rollbackResolveConflicts",true);
			out.write_wstring( wkspcName );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of rollbackResolveConflicts()
	
	
	/**
	 * Rollback this workspace to the specified savepoint.  Use getRollbackSavepointsForWkspc()
	 * to find out what savepoints can be rolled back to.
	 *
	 * @param savepointName the savepoint to which this workspace
	 * will be rolled back.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcMethodFailedException workspace object not initialized
	 * with a workspace name (this is how we know what workspace is in question).
	 * @see getRollbackSavepointsForWkspc()
	 */
	public void rollbackToSavepoint(String savepointName) throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
		// The savepoint name is the only argument, and the reply carries no value.
		while(true) {
			OutputStream out = _request( "rollbackToSavepoint",true);
			out.write_wstring( savepointName );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of rollbackToSavepoint()
	
	
	/**
	 * Sets the conflictWkspcName.  This forces the workspace on, as well.
	 *
	 * @param wkspcName
	 * @exception VerWkspcMethodFailedException raised if sp_setConflictWorkspace
	 * fails in the stored procedure it invokes.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public void setConflictWorkspace(String wkspcName) throws VerWkspcMethodFailedException, VboVerWkspcInternalException {
		// The method-failed exception is checked first here; as elsewhere, the order of checks is
		// irrelevant because the ids are distinct.
		while(true) {
			OutputStream out = _request( "setConflictWorkspace",true);
			out.write_wstring( wkspcName );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of setConflictWorkspace()
	
	
	/**
	 * This method factors the process of generating the convenience
	 * view for the difference between two savepoints.
	 *
	 * @param wkspcName1
	 * @param spName1
	 * @param wkspcName2
	 * @param spName2
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcMethodFailedException
	 */
	public void setDifferenceView(String wkspcName1, String spName1, String wkspcName2, String spName2) throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
		// There are four wide-string arguments, in order: first workspace, its savepoint,
		// second workspace, its savepoint.
		while(true) {
			OutputStream out = _request( "setDifferenceView",true);
			out.write_wstring( wkspcName1 );
			out.write_wstring( spName1 );
			out.write_wstring( wkspcName2 );
			out.write_wstring( spName2 );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of setDifferenceView()
	
	
	/**
	 * Set the from-savepoint flag of this workspace object.
	 *
	 * @param fromSavepoint
	 * @exception VboInsufficientInitException
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public void setFromSavepoint(boolean fromSavepoint) throws VboInsufficientInitException, VboVerWkspcInternalException {
		// The single boolean flag is sent as one octet.
		while(true) {
			OutputStream out = _request( "setFromSavepoint",true);
			out.write_boolean( fromSavepoint );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of setFromSavepoint()
	
	
	/**
	 * Determines if this workspace will have limited rights when
	 * versioning by other workspaces.
	 *
	 * @param limited
	 * @exception VboInsufficientInitException raised if no writer
	 * was previously identified.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public void setLimitAccess(boolean limited) throws VboInsufficientInitException, VboVerWkspcInternalException {
		// The single boolean flag is sent as one octet.
		while(true) {
			OutputStream out = _request( "setLimitAccess",true);
			out.write_boolean( limited );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of setLimitAccess()
	
	
	/**
	 * Determines the limited mode if this workspace will have limited
	 * accessibility (will not be the same as rights) for other
	 * workspaces.
	 *
	 * @param limitMode
	 * @exception VboInsufficientInitException if either the writer
	 * hasn't been identified yet, or the limitAccess bit hasn't
	 * been specified to be 1.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public void setLimitMode(String limitMode) throws VboInsufficientInitException, VboVerWkspcInternalException {
		// The limit mode is sent as a wide string.
		while(true) {
			OutputStream out = _request( "setLimitMode",true);
			out.write_wstring( limitMode );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of setLimitMode()
	
	
	/**
	 * Set the parent Savepoint.
	 *
	 * @param parentSavepoint
	 * @exception VboInsufficientInitException raised if no savepoint name
	 * was previously specified when initializing this workspace object.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public void setParentSp(String parentSavepoint) throws VboInsufficientInitException, VboVerWkspcInternalException {
		// The parent savepoint name is the only argument.
		while(true) {
			OutputStream out = _request( "setParentSp",true);
			out.write_wstring( parentSavepoint );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of setParentSp()
	
	
	/**
	 * Set the parent workspace of this workspace.
	 *
	 * @param parentWkspc
	 * @exception VboInsufficientInitException raised if no workspace name was previously
	 * specified when initializing this workspace object.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public void setParentWkspc(String parentWkspc) throws VboInsufficientInitException, VboVerWkspcInternalException {
		// The parent workspace name is the only argument.
		while(true) {
			OutputStream out = _request( "setParentWkspc",true);
			out.write_wstring( parentWkspc );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of setParentWkspc()
	
	
	/**
	 * Set the description of this workspace.
	 *
	 * @param description
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VboInsufficientInitException raised if the owner
	 * of this workspace object wasn't specified.
	 */
	public void setVerWkspcDesc(String description) throws VboInsufficientInitException, VboVerWkspcInternalException {
		// The description is the only argument.
		while(true) {
			OutputStream out = _request( "setVerWkspcDesc",true);
			out.write_wstring( description );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of setVerWkspcDesc()
	
	
	/**
	 * Change the name of this workspace.
	 *
	 * @param newName
	 * @exception VboInsufficientInitException raised if no workspace name was previously
	 * specified when initializing this workspace object.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public void setVerWkspcName(String newName) throws VboInsufficientInitException, VboVerWkspcInternalException {
		// The new workspace name is the only argument.
		while(true) {
			OutputStream out = _request( "setVerWkspcName",true);
			out.write_wstring( newName );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of setVerWkspcName()
	
	
	/**
	 * Set the name of this workspace object, which indicates the owner with whom
	 * the workspace objects are associated.
	 *
	 * @param writer the name we want to set as the writer.
	 * @exception VboInsufficientInitException raised if the passed-in writer string
	 * is not valid.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 */
	public void setWriter(String writer) throws VboInsufficientInitException, VboVerWkspcInternalException {
		// The writer name is the only argument.
		while(true) {
			OutputStream out = _request( "setWriter",true);
			out.write_wstring( writer );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of setWriter()
	
	
	/**
	 * Commits a short transaction.
	 *
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @exception VerWkspcMethodFailedException
	 */
	public void shortTransCommit() throws VboVerWkspcInternalException, VerWkspcMethodFailedException {
		// This call takes no arguments and returns no value.
		while(true) {
			OutputStream out = _request( "shortTransCommit",true);
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VerWkspcMethodFailedExceptionHelper.id())) {
						throw VerWkspcMethodFailedExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of shortTransCommit()
	
	
	/**
	 * Change the description of a savepoint.
	 *
	 * @param savepointName the savepoint whose description will be changed.
	 * @param description the new description.
	 * @exception VboInsufficientInitException raised if this workspace object
	 * has not been initialized with workspace information.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @see updateSavepointName()
	 * @see getVerWkspcSavepointsInfo()
	 */
	public void updateSavepointDesc(String savepointName, String description) throws VboInsufficientInitException, VboVerWkspcInternalException {
		// The arguments are the savepoint name, then the new description.
		while(true) {
			OutputStream out = _request( "updateSavepointDesc",true);
			out.write_wstring( savepointName );
			out.write_wstring( description );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of updateSavepointDesc()
	
	
	/**
	 * Change the name of a savepoint.
	 *
	 * @param oldName the old name.
	 * @param newName the new name.
	 * @exception VboInsufficientInitException raised if this workspace object
	 * has not been initialized with workspace information.
	 * @exception VboVerWkspcInternalException raised if an unexpected SQL error occurs.
	 * @see updateSavepointDesc()
	 * @see getVerWkspcSavepointsInfo()
	 */
	public void updateSavepointName(String oldName, String newName) throws VboInsufficientInitException, VboVerWkspcInternalException {
		// The arguments are the old name, then the new name. Swapping the two writes would rename
		// in the opposite direction.
		while(true) {
			OutputStream out = _request( "updateSavepointName",true);
			out.write_wstring( oldName );
			out.write_wstring( newName );
			StringHolder exh = new StringHolder();
			try {
				InputStream in = _invoke( out, exh );
				if( exh.value != null) {
					if( exh.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
						throw VboInsufficientInitExceptionHelper.read(in);	
					}
					else if( exh.value.equals(oracle.sysman.vbo.verWkspc.VboVerWkspcInternalExceptionHelper.id())) {
						throw VboVerWkspcInternalExceptionHelper.read(in);	
					}
					else {
						throw new MARSHAL( "Unexpected User Exception: "+exh.value );
					}
				}
				return;
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of updateSavepointName()
	
	
	/**
	 * Everyone should have admin privs in the workspace itself, at somepoint,
	 * in case they run into a conflict while in the workspace and want to
	 * resolve it.  This method simply indicates whether the user can resolve
	 * conflicts in the current workspace.
	 *
	 * @return TRUE iff the user has rights to work with the version manager in the workspace.
	 */
	public boolean userHasWkspcAdminPrivs() {
		// No user exceptions are declared for this operation, so a null holder is passed and no
		// repository-id check is made. TRANSIENT is still retried.
		while(true) {
			OutputStream out = _request( "userHasWkspcAdminPrivs",true);
			try {
				InputStream in = _invoke( out, null );
				// The boolean result is the only value in the reply.
				return in.read_boolean();
			}
			catch( TRANSIENT _ex ) {
			}
		}
	} // end of userHasWkspcAdminPrivs()
	

	/**
	 * These are the repository ids this stub reports, with the most-derived interface first,
	 * followed by each inherited interface up to the root.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/verWkspc/VboVerWkspc:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

} // end of _st_VboVerWkspc
