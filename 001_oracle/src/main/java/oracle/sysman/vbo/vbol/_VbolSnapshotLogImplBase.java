/*
 * Serves as the server-side CORBA skeleton for a snapshot-log object. Each incoming request
 * carries a MethodPointer: its interface_id picks one of six interfaces, and its method_id picks
 * the operation within that interface. The instance _execute sends interface 0 to the static
 * _execute here and the other five to the static _execute of each parent interface's skeleton,
 * passing _this() every time. The static _execute unmarshals arguments from the input stream,
 * calls the operation on the target, and marshals either the result or a declared user exception
 * to the output stream. _methods and __ids are parallel tables, and concrete subclasses supply
 * every operation through the abstract methods.
 */
package oracle.sysman.vbo.vbol;

import com.inprise.vbroker.CORBA.portable.Skeleton;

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
import oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Extends the VisiBroker Skeleton and implements VbolSnapshotLog without supplying any operation
 * itself, so a servant is a subclass that fills in the abstract methods. The opcode cases below
 * reach the snapshot-log operations through the VbolSnapshotLog interface type, not through this
 * class.
 */
public abstract class _VbolSnapshotLogImplBase
	extends Skeleton
	implements oracle.sysman.vbo.vbol.VbolSnapshotLog
{	
	protected VbolSnapshotLog _wrapper = null;

	/**
	 * Builds a skeleton without a string argument, leaving the Skeleton superclass to its
	 * no-argument constructor.
	 */
	public _VbolSnapshotLogImplBase()
	{
	}

	/**
	 * Hands the given string straight to the Skeleton superclass constructor; this class keeps no
	 * field for it.
	 */
	protected	_VbolSnapshotLogImplBase( String s)
	{
		super( s ) ;
	}

	/**
	* Returns true when a user exception was written to the output instead of a result.
	*/
	public static boolean _execute( oracle.sysman.vbo.vbol.VbolSnapshotLog _self, int opcode,
			org.omg.CORBA.portable.InputStream _input,
			org.omg.CORBA.portable.OutputStream _output )
	{
		// Set to true only inside catch blocks, after a user exception has been marshalled. A
		// normal return leaves it false, including a void operation that writes nothing.
		boolean needsReply = false ;
		// Each opcode from 0 to 25 matches the method_id paired with interface 0 in _methods.
		// Renumbering a case without updating that table would send requests to the wrong
		// operation.
		switch(opcode)
		{
			case 0:
			{
				try {
					// Getter cases call the operation first and write its result only after it
					// returns, so when the call throws, the output holds the exception and no
					// partial result. For example, a successful call returning 3 writes one short,
					// 3, and leaves needsReply false.
					short result = _self.getFilterColumnsCount();
					_output.write_short(result);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					// The caught exception is written with its own generated helper, so the client
					// can rebuild it as the same user exception type rather than as a generic
					// failure.
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				// Each handled case ends with break, so control always reaches the single return
				// at the bottom of the method rather than falling into the next case.
				break;
			}

			case 1:
			{
				try {
					// The column array goes out as one sequence through ColumnSeqHelper. It is
					// written in a single call, only after getFilterColumns has returned.
					oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn[] result = _self.getFilterColumns();
					oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.ColumnSeqHelper.write(_output,result);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 2:
			{
				try {
					// Setter cases read their argument from the input before calling, so the
					// stream is consumed in the order the client marshalled it. Only
					// VboInsufficientInitException is caught here, so any other exception from the
					// read or the call leaves _execute without being written to the output.
					oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn[] columns = oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.ColumnSeqHelper.read(_input);
					// A void operation writes nothing to the output on success, so a normal reply
					// to this case has an empty body.
					_self.setFilterColumns(columns);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 3:
			{
				try {
					short result = _self.getMasterColumnsCount();
					_output.write_short(result);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 4:
			{
				try {
					oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn[] result = _self.getMasterColumns();
					oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.ColumnSeqHelper.write(_output,result);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 5:
			{
				try {
					// Uses the same sequence format as case 2, read through ColumnSeqHelper before
					// setMasterColumns runs.
					oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.VbolColumn[] columns = oracle.sysman.vbo.vbol.VbolSnapshotLogPackage.ColumnSeqHelper.read(_input);
					_self.setMasterColumns(columns);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 6:
			{
				try {
					boolean result = _self.getRowID();
					_output.write_boolean(result);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 7:
			{
				try {
					// read_boolean takes exactly one boolean off the input, the only argument
					// setRowID has; the later boolean setters follow the same pattern.
					boolean rowID = _input.read_boolean();
					_self.setRowID(rowID);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 8:
			{
				try {
					boolean result = _self.getOriginalRowID();
					_output.write_boolean(result);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 9:
			{
				try {
					boolean result = _self.getPrimaryKey();
					_output.write_boolean(result);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 10:
			{
				try {
					boolean pKey = _input.read_boolean();
					_self.setPrimaryKey(pKey);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 11:
			{
				try {
					boolean result = _self.getOriginalPrimaryKey();
					_output.write_boolean(result);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 12:
			{
				try {
					// Strings travel as wide strings in both directions: write_wstring in the
					// getter cases and read_wstring in the setter cases. The client side must
					// therefore marshal these values with the matching wide-string calls.
					java.lang.String result = _self.getMasterTable();
					_output.write_wstring(result);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 13:
			{
				try {
					java.lang.String masterTable = _input.read_wstring();
					_self.setMasterTable(masterTable);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 14:
			{
				try {
					java.lang.String result = _self.getTablespace();
					_output.write_wstring(result);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 15:
			{
				try {
					java.lang.String tablespace = _input.read_wstring();
					_self.setTablespace(tablespace);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 16:
			{
				try {
					boolean result = _self.getMasterHasPrimaryKey();
					_output.write_boolean(result);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 17:
			{
				try {
					// setFilterColumn and removeFilterColumn each take one column name as a wide
					// string and return nothing. This differs from case 2, which carries the whole
					// column sequence at once.
					java.lang.String colName = _input.read_wstring();
					_self.setFilterColumn(colName);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 18:
			{
				try {
					java.lang.String colName = _input.read_wstring();
					_self.removeFilterColumn(colName);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 19:
			{
				try {
					// checkExisting is the only operation in this switch with three declared
					// exceptions, and each catch writes its own helper's encoding. Because the
					// call returns nothing, the output stays empty unless one of the three is
					// caught.
					_self.checkExisting();
				} catch (final oracle.sysman.vdb.VdbSQLException ex) {
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, ex);
					needsReply = true;
				} catch (final oracle.sysman.vdb.VdbLostConnectionException ex) {
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, ex);
					needsReply = true;
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 20:
			{
				try {
					boolean result = _self.getIncludeNewValues();
					_output.write_boolean(result);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 21:
			{
				try {
					boolean newValues = _input.read_boolean();
					_self.setIncludeNewValues(newValues);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 22:
			{
				try {
					boolean result = _self.getWithSequence();
					_output.write_boolean(result);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 23:
			{
				try {
					boolean sequence = _input.read_boolean();
					_self.setWithSequence(sequence);
				} catch (final oracle.sysman.vbo.VboInsufficientInitException ex) {
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 24:
			{
				try {
					// executeSQL does not declare VboInsufficientInitException, so this case
					// catches only the two Vdb exceptions, a different set from the getter and
					// setter cases.
					_self.executeSQL();
				} catch (final oracle.sysman.vdb.VdbSQLException ex) {
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_output, ex);
					needsReply = true;
				} catch (final oracle.sysman.vdb.VdbLostConnectionException ex) {
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_output, ex);
					needsReply = true;
				}
				break;
			}

			case 25:
			{
				// getSQL declares no user exceptions, so this case has no try block. Any exception
				// it throws propagates out of _execute without being written to the output.
				java.lang.String result = _self.getSQL();
				_output.write_wstring(result);
				break;
			}
	
			default : 
			{
				// An opcode outside 0 to 25, for example 26, gets neither a result nor a user
				// exception; a CORBA MARSHAL system exception is thrown instead.
				throw new org.omg.CORBA.MARSHAL();
			}
		}
		// Reached by every case that did not throw. The value tells the caller which of the two
		// payloads the output now holds.
		return needsReply;
	}

	/**
	* Dispatches to the skeleton of the interface that declares the called method.
	*/
	public boolean _execute
	(
			org.omg.CORBA.portable.MethodPointer method_ptr, 
			org.omg.CORBA.portable.InputStream input, 
			org.omg.CORBA.portable.OutputStream output
	)
	{
		// interface_id is the second argument of each MethodPointer in _methods and follows the
		// order of __ids: 0 is VbolSnapshotLog, then VbosStorage, VbosSchemaObject, VboDBObject,
		// VboObject and ServerObject. For example, getSchemaName is listed as (2, 0), so it lands
		// in case 2, and _VbosSchemaObjectImplBase receives method_id 0.
		switch (method_ptr.interface_id)
		{
			case 0:
			{
				// Interface 0 is this class's own interface, handled by the static overload above
				// with method_id used as its opcode. For example, setRowID, listed as (0, 7), runs
				// case 7 there.
				return _execute(_this (),method_ptr.method_id, input, output);
			}

			case 1:
			{
				// Inherited operations are run by the parent interface's skeleton. It is given
				// _this(), so its dispatch invokes the abstract methods that a subclass of this
				// class implements.
				return oracle.sysman.vbo.vbos._VbosStorageImplBase._execute(
						_this(),
						method_ptr.method_id, 
						input, 
						output);
			}

			case 2:
			{
				return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(
						_this(),
						method_ptr.method_id, 
						input, 
						output);
			}

			case 3:
			{
				return oracle.sysman.vbo._VboDBObjectImplBase._execute(
						_this(),
						method_ptr.method_id, 
						input, 
						output);
			}

			case 4:
			{
				return oracle.sysman.vbo._VboObjectImplBase._execute(
						_this(),
						method_ptr.method_id, 
						input, 
						output);
			}

			case 5:
			{
				// ServerObject is the last entry in __ids; its twelve operations, numbered 0 to 11
				// in _methods, are handled by the emSDK skeleton.
				return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(
						_this(),
						method_ptr.method_id, 
						input, 
						output);
			}

			default: 
			{
				// An interface_id above 5 has no skeleton to go to and raises a CORBA MARSHAL
				// exception, the same outcome as an unknown opcode in the static overload.
				throw new org.omg.CORBA.MARSHAL();
			}
		}
	}

	public java.lang.String[] _ids()
	{
		// Returns the shared static array itself rather than a copy. Its element order is the one
		// the interface_id numbers in _methods and the instance _execute depend on.
		return __ids;
	}

	
	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		// Builds a fresh array on each call with one entry per operation, 134 in all: 26 for
		// interface 0, 66 for interface 1, 4 for interface 2, 18 for interface 3, 8 for interface
		// 4 and 12 for interface 5. Each entry pairs an operation name with the interface_id and
		// method_id that the two _execute methods switch on. Adding an operation therefore needs
		// an entry here and a matching case in the target skeleton.
		return new org.omg.CORBA.portable.MethodPointer[]
		{
			new org.omg.CORBA.portable.MethodPointer( "getFilterColumnsCount" ,0 , 0 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getFilterColumns" ,0 , 1 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setFilterColumns" ,0 , 2 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getMasterColumnsCount" ,0 , 3 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getMasterColumns" ,0 , 4 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setMasterColumns" ,0 , 5 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getRowID" ,0 , 6 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setRowID" ,0 , 7 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getOriginalRowID" ,0 , 8 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getPrimaryKey" ,0 , 9 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setPrimaryKey" ,0 , 10 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getOriginalPrimaryKey" ,0 , 11 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getMasterTable" ,0 , 12 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setMasterTable" ,0 , 13 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getTablespace" ,0 , 14 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setTablespace" ,0 , 15 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getMasterHasPrimaryKey" ,0 , 16 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setFilterColumn" ,0 , 17 ) , 
			new org.omg.CORBA.portable.MethodPointer( "removeFilterColumn" ,0 , 18 ) , 
			new org.omg.CORBA.portable.MethodPointer( "checkExisting" ,0 , 19 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getIncludeNewValues" ,0 , 20 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setIncludeNewValues" ,0 , 21 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getWithSequence" ,0 , 22 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setWithSequence" ,0 , 23 ) , 
			new org.omg.CORBA.portable.MethodPointer( "executeSQL" ,0 , 24 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getSQL" ,0 , 25 ) , 
			new org.omg.CORBA.portable.MethodPointer( "availStorageParams" ,1 , 0 ) , 
			new org.omg.CORBA.portable.MethodPointer( "isPartitioned" ,1 , 1 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getIniExtent" ,1 , 2 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setIniExtent" ,1 , 3 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getIniExtentUnit" ,1 , 4 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setIniExtentUnit" ,1 , 5 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getNextExtent" ,1 , 6 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setNextExtent" ,1 , 7 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getNextExtentUnit" ,1 , 8 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setNextExtentUnit" ,1 , 9 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getPctIncrease" ,1 , 10 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setPctIncrease" ,1 , 11 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getMinExtent" ,1 , 12 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setMinExtent" ,1 , 13 ) , 
			new org.omg.CORBA.portable.MethodPointer( "isMaxExtentUnlimited" ,1 , 14 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setMaxExtentUnlimited" ,1 , 15 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getMaxExtent" ,1 , 16 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setMaxExtent" ,1 , 17 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getPctFree" ,1 , 18 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setPctFree" ,1 , 19 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getPctUsed" ,1 , 20 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setPctUsed" ,1 , 21 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getIniTrans" ,1 , 22 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setIniTrans" ,1 , 23 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getMaxTrans" ,1 , 24 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setMaxTrans" ,1 , 25 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getFreeLists" ,1 , 26 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setFreeLists" ,1 , 27 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getFreeListGroups" ,1 , 28 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setFreeListGroups" ,1 , 29 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getBufferPool" ,1 , 30 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setBufferPool" ,1 , 31 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getPrefixLen" ,1 , 32 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setPrefixLen" ,1 , 33 ) , 
			new org.omg.CORBA.portable.MethodPointer( "isCompressionEnabled" ,1 , 34 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setCompressionEnabled" ,1 , 35 ) , 
			new org.omg.CORBA.portable.MethodPointer( "isCompressionChanged" ,1 , 36 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setCompressionChanged" ,1 , 37 ) , 
			new org.omg.CORBA.portable.MethodPointer( "isPrefixLenDefault" ,1 , 38 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setPrefixLenDefault" ,1 , 39 ) , 
			new org.omg.CORBA.portable.MethodPointer( "isParallel" ,1 , 40 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setParallel" ,1 , 41 ) , 
			new org.omg.CORBA.portable.MethodPointer( "isDegreeDefault" ,1 , 42 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setDegreeDefault" ,1 , 43 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getDegree" ,1 , 44 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setDegree" ,1 , 45 ) , 
			new org.omg.CORBA.portable.MethodPointer( "isInstancesDefault" ,1 , 46 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setInstancesDefault" ,1 , 47 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getInstances" ,1 , 48 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setInstances" ,1 , 49 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getForceRebuild" ,1 , 50 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setForceRebuild" ,1 , 51 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getListOfMatchingAttributesIDL" ,1 , 52 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getOverrideDefaultLogging" ,1 , 53 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setOverrideDefaultLogging" ,1 , 54 ) , 
			new org.omg.CORBA.portable.MethodPointer( "isLogging" ,1 , 55 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setLogging" ,1 , 56 ) , 
			new org.omg.CORBA.portable.MethodPointer( "isCache" ,1 , 57 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setCache" ,1 , 58 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getDefaultMaxExtentValue" ,1 , 59 ) , 
			new org.omg.CORBA.portable.MethodPointer( "isMonitoring" ,1 , 60 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setMonitoring" ,1 , 61 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setParallelEnable" ,1 , 62 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setLoggingEnable" ,1 , 63 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setCacheEnable" ,1 , 64 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setMonitoringEnable" ,1 , 65 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getSchemaName" ,2 , 0 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setSchemaName" ,2 , 1 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getObjectName" ,2 , 2 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setObjectName" ,2 , 3 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getSQLText" ,3 , 0 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getDefinitionText" ,3 , 1 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getDBName" ,3 , 2 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getDBUsername" ,3 , 3 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getDBVersion" ,3 , 4 ) , 
			new org.omg.CORBA.portable.MethodPointer( "compareDBVersionTo" ,3 , 5 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getDBProductOption" ,3 , 6 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setObjectList" ,3 , 7 ) , 
			new org.omg.CORBA.portable.MethodPointer( "isBatchUpdateMode" ,3 , 8 ) , 
			new org.omg.CORBA.portable.MethodPointer( "executeQuery" ,3 , 9 ) , 
			new org.omg.CORBA.portable.MethodPointer( "executeQueryWithBinds" ,3 , 10 ) , 
			new org.omg.CORBA.portable.MethodPointer( "doValidate" ,3 , 11 ) , 
			new org.omg.CORBA.portable.MethodPointer( "isOptionSupported" ,3 , 12 ) , 
			new org.omg.CORBA.portable.MethodPointer( "userHasSYSDBAPrivilege" ,3 , 13 ) , 
			new org.omg.CORBA.portable.MethodPointer( "hasAdditionalDbappsPrivs" ,3 , 14 ) , 
			new org.omg.CORBA.portable.MethodPointer( "generateReport" ,3 , 15 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setSession" ,3 , 16 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getCORBASession" ,3 , 17 ) , 
			new org.omg.CORBA.portable.MethodPointer( "init" ,4 , 0 ) , 
			new org.omg.CORBA.portable.MethodPointer( "reinit" ,4 , 1 ) , 
			new org.omg.CORBA.portable.MethodPointer( "updateDataSource" ,4 , 2 ) , 
			new org.omg.CORBA.portable.MethodPointer( "removeFromDataSource" ,4 , 3 ) , 
			new org.omg.CORBA.portable.MethodPointer( "sameBaseObject" ,4 , 4 ) , 
			new org.omg.CORBA.portable.MethodPointer( "useSimpleDiff" ,4 , 5 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getObjectMods" ,4 , 6 ) , 
			new org.omg.CORBA.portable.MethodPointer( "applyDiffs" ,4 , 7 ) , 
			new org.omg.CORBA.portable.MethodPointer( "initialize" ,5 , 0 ) , 
			new org.omg.CORBA.portable.MethodPointer( "reinitialize" ,5 , 1 ) , 
			new org.omg.CORBA.portable.MethodPointer( "revert" ,5 , 2 ) , 
			new org.omg.CORBA.portable.MethodPointer( "commit" ,5 , 3 ) , 
			new org.omg.CORBA.portable.MethodPointer( "remove" ,5 , 4 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getRemoveWarning" ,5 , 5 ) , 
			new org.omg.CORBA.portable.MethodPointer( "isCreating" ,5 , 6 ) , 
			new org.omg.CORBA.portable.MethodPointer( "isModified" ,5 , 7 ) , 
			new org.omg.CORBA.portable.MethodPointer( "setName" ,5 , 8 ) , 
			new org.omg.CORBA.portable.MethodPointer( "getName" ,5 , 9 ) , 
			new org.omg.CORBA.portable.MethodPointer( "sameDataSourceObject" ,5 , 10 ) , 
			new org.omg.CORBA.portable.MethodPointer( "cleanUp" ,5 , 11 ) 
		};
}

/**
 * Lists repository ids in interface_id order, most derived interface first and ServerObject last.
 * The index of each id is the number used for that interface in _methods and in the instance
 * _execute switch, so reordering this array without renumbering both would misroute calls.
 */
private static String[] __ids = {
	"IDL:oracle/sysman/vbo/vbol/VbolSnapshotLog:1.0",
	"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
	"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
	"IDL:oracle/sysman/vbo/VboDBObject:1.0",
	"IDL:oracle/sysman/vbo/VboObject:1.0",
	"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};  
	/**
	 * Returns this object typed as VbolSnapshotLog. Every dispatch path passes it as the target,
	 * so overriding it would redirect all incoming calls.
	 */
	public VbolSnapshotLog _this() 
	{
		return this;
	}

	/**
	 * The abstract methods from here on are the operations of all six interfaces, and a concrete
	 * servant must implement them. Java lets these declarations narrow, but not widen, the checked
	 * exceptions of the interface methods they implement. The catch blocks in the static _execute
	 * follow the exceptions that the VbolSnapshotLog interface declares.
	 */
	public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

	public abstract int availStorageParams();

	/**
	 * Declares the same three exceptions that case 19 of the static _execute catches and marshals.
	 */
	public abstract void checkExisting() throws VdbSQLException, VdbLostConnectionException,
			VboInsufficientInitException;

	public abstract void cleanUp();

	/**
	 * commit is listed as method 3 of interface 5, so its exceptions are marshalled by the
	 * ServerObject skeleton rather than by this class.
	 */
	public abstract void commit(boolean value) throws ValidateException, DataSourceUpdateException,
			InsufficientInitException;

	public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

	public abstract void doValidate() throws VboValidateException;

	public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
			VdbLostConnectionException;

	/**
	 * Unlike this interface's getters and setters, executeSQL declares no
	 * VboInsufficientInitException. This matches case 24, which catches only the two Vdb
	 * exceptions.
	 */
	public abstract void executeSQL() throws VdbSQLException, VdbLostConnectionException;

	/**
	 * errorCode is an IntHolder, the CORBA holder type for an out or inout int. The implementation
	 * can hand back a second value by setting its value field alongside the returned string.
	 */
	public abstract String generateReport(int isColumnsPresent, int option, String newLine, IntHolder errorCode)
			throws VboInitFailureException;

	public abstract String getBufferPool() throws VboInsufficientInitException;

	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	public abstract String getDBName();

	public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDBUsername();

	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	public abstract int getDefaultMaxExtentValue() throws VboInsufficientInitException;

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	public abstract int getDegree() throws VboInsufficientInitException;

	/**
	 * Paired with getFilterColumnsCount, which returns a short: case 0 writes that count as a
	 * single short, and case 1 writes the full VbolColumn sequence.
	 */
	public abstract VbolColumn[] getFilterColumns() throws VboInsufficientInitException;

	public abstract short getFilterColumnsCount() throws VboInsufficientInitException;

	public abstract boolean getForceRebuild();

	public abstract int getFreeListGroups() throws VboInsufficientInitException;

	public abstract int getFreeLists() throws VboInsufficientInitException;

	public abstract boolean getIncludeNewValues() throws VboInsufficientInitException;

	public abstract int getIniExtent() throws VboInsufficientInitException;

	public abstract int getIniExtentUnit() throws VboInsufficientInitException;

	public abstract int getIniTrans() throws VboInsufficientInitException;

	public abstract int getInstances() throws VboInsufficientInitException;

	public abstract String[] getListOfMatchingAttributesIDL(String first, String second, int kind,
			boolean firstFlag, boolean secondFlag);

	public abstract VbolColumn[] getMasterColumns() throws VboInsufficientInitException;

	public abstract short getMasterColumnsCount() throws VboInsufficientInitException;

	public abstract boolean getMasterHasPrimaryKey() throws VboInsufficientInitException;

	public abstract String getMasterTable() throws VboInsufficientInitException;

	public abstract int getMaxExtent() throws VboInsufficientInitException;

	public abstract int getMaxTrans() throws VboInsufficientInitException;

	public abstract int getMinExtent() throws VboInsufficientInitException;

	public abstract String getName();

	public abstract int getNextExtent() throws VboInsufficientInitException;

	public abstract int getNextExtentUnit() throws VboInsufficientInitException;

	public abstract byte[] getObjectMods();

	public abstract String getObjectName();

	public abstract boolean getOriginalPrimaryKey() throws VboInsufficientInitException;

	public abstract boolean getOriginalRowID() throws VboInsufficientInitException;

	public abstract boolean getOverrideDefaultLogging();

	public abstract int getPctFree() throws VboInsufficientInitException;

	public abstract int getPctIncrease() throws VboInsufficientInitException;

	public abstract int getPctUsed() throws VboInsufficientInitException;

	public abstract int getPrefixLen() throws VboInsufficientInitException;

	public abstract boolean getPrimaryKey() throws VboInsufficientInitException;

	public abstract String getRemoveWarning();

	public abstract boolean getRowID() throws VboInsufficientInitException;

	/**
	 * getSQL is declared without exceptions, which is why case 25 calls it outside any try block.
	 */
	public abstract String getSQL();

	public abstract String getSQLText() throws VboInsufficientInitException;

	public abstract String getSchemaName();

	public abstract String getTablespace() throws VboInsufficientInitException;

	public abstract boolean getWithSequence() throws VboInsufficientInitException;

	public abstract boolean hasAdditionalDbappsPrivs();

	/**
	 * init belongs to interface 4 and initialize to interface 5. They take the same int mode but
	 * declare different failure types: VboInitFailureException and InitFailureException.
	 */
	public abstract void init(int mode) throws VboInitFailureException;

	public abstract void initialize(int mode) throws InitFailureException;

	public abstract boolean isBatchUpdateMode();

	public abstract boolean isCache() throws VboInsufficientInitException;

	public abstract boolean isCompressionChanged() throws VboInsufficientInitException;

	public abstract boolean isCompressionEnabled() throws VboInsufficientInitException;

	public abstract boolean isCreating();

	public abstract boolean isDegreeDefault() throws VboInsufficientInitException;

	public abstract boolean isInstancesDefault() throws VboInsufficientInitException;

	public abstract boolean isLogging() throws VboInsufficientInitException;

	public abstract boolean isMaxExtentUnlimited() throws VboInsufficientInitException;

	public abstract boolean isModified();

	public abstract boolean isMonitoring() throws VboInsufficientInitException;

	public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean isParallel() throws VboInsufficientInitException;

	public abstract boolean isPartitioned() throws VboInsufficientInitException;

	public abstract boolean isPrefixLenDefault() throws VboInsufficientInitException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void remove() throws DataSourceUpdateException;

	/**
	 * removeFilterColumn takes a single column name, read as a wide string by case 18. Its
	 * counterpart setFilterColumn is reached through case 17.
	 */
	public abstract void removeFilterColumn(String colName) throws VboInsufficientInitException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract void revert();

	public abstract boolean sameBaseObject(VboObject other);

	public abstract boolean sameDataSourceObject(ServerObject other);

	public abstract void setBufferPool(String bufferPool) throws VboInsufficientInitException;

	public abstract void setCache(boolean cache) throws VboInsufficientInitException;

	public abstract void setCacheEnable(boolean enable);

	public abstract void setCompressionChanged(boolean changed) throws VboInsufficientInitException;

	public abstract void setCompressionEnabled(boolean enabled) throws VboInsufficientInitException;

	public abstract void setDegree(int degree) throws VboInsufficientInitException;

	public abstract void setDegreeDefault(boolean isDefault) throws VboInsufficientInitException;

	public abstract void setFilterColumn(String colName) throws VboInsufficientInitException;

	public abstract void setFilterColumns(VbolColumn[] columns) throws VboInsufficientInitException;

	public abstract void setForceRebuild(boolean forceRebuild);

	public abstract void setFreeListGroups(int freeListGroups) throws VboInsufficientInitException;

	public abstract void setFreeLists(int freeLists) throws VboInsufficientInitException;

	public abstract void setIncludeNewValues(boolean newValues) throws VboInsufficientInitException;

	public abstract void setIniExtent(int iniExtent) throws VboInsufficientInitException;

	public abstract void setIniExtentUnit(int unit) throws VboInsufficientInitException;

	public abstract void setIniTrans(int iniTrans) throws VboInsufficientInitException;

	public abstract void setInstances(int instances) throws VboInsufficientInitException;

	public abstract void setInstancesDefault(boolean isDefault) throws VboInsufficientInitException;

	public abstract void setLogging(boolean logging) throws VboInsufficientInitException;

	public abstract void setLoggingEnable(boolean enable);

	public abstract void setMasterColumns(VbolColumn[] columns) throws VboInsufficientInitException;

	public abstract void setMasterTable(String masterTable) throws VboInsufficientInitException;

	public abstract void setMaxExtent(int maxExtent) throws VboInsufficientInitException;

	public abstract void setMaxExtentUnlimited(boolean unlimited) throws VboInsufficientInitException;

	public abstract void setMaxTrans(int maxTrans) throws VboInsufficientInitException;

	public abstract void setMinExtent(int minExtent) throws VboInsufficientInitException;

	public abstract void setMonitoring(boolean monitoring) throws VboInsufficientInitException;

	public abstract void setMonitoringEnable(boolean enable);

	public abstract void setName(String name);

	public abstract void setNextExtent(int nextExtent) throws VboInsufficientInitException;

	public abstract void setNextExtentUnit(int unit) throws VboInsufficientInitException;

	public abstract void setObjectList(String[] objects);

	public abstract void setObjectName(String objectName);

	public abstract void setOverrideDefaultLogging(boolean override);

	public abstract void setParallel(boolean parallel) throws VboInsufficientInitException;

	public abstract void setParallelEnable(boolean enable);

	public abstract void setPctFree(int pctFree) throws VboInsufficientInitException;

	public abstract void setPctIncrease(int pctIncrease) throws VboInsufficientInitException;

	public abstract void setPctUsed(int pctUsed) throws VboInsufficientInitException;

	public abstract void setPrefixLen(int prefixLen) throws VboInsufficientInitException;

	public abstract void setPrefixLenDefault(boolean isDefault) throws VboInsufficientInitException;

	public abstract void setPrimaryKey(boolean pKey) throws VboInsufficientInitException;

	public abstract void setRowID(boolean rowID) throws VboInsufficientInitException;

	public abstract void setSchemaName(String schemaName);

	/**
	 * setSession is method 16 of interface 3 and is dispatched by the VboDBObject skeleton. Its
	 * VdbCORBASession parameter is also the type that getCORBASession, method 17 of the same
	 * interface, returns.
	 */
	public abstract void setSession(VboServer server, VdbCORBASession session);

	public abstract void setTablespace(String tablespace) throws VboInsufficientInitException;

	public abstract void setWithSequence(boolean sequence) throws VboInsufficientInitException;
	
	/**
	 * Falls back to a fixed text when the inherited toString raises a CORBA SystemException.
	 * Printing or logging a servant therefore never throws that exception from here.
	 */
	public String toString() {
           try {
              return super.toString();
           } catch (final org.omg.CORBA.SystemException e) {
              return "Unbound instance of oracle.sysman.vbo.vbol.VbolSnapshotLog";
           }
        }

	/**
	 * updateDataSource, method 2 of interface 4, declares the Vbo forms of the validate,
	 * data-source-update and insufficient-init exceptions. commit, on interface 5, declares the
	 * emSDK forms of the same three.
	 */
	public abstract void updateDataSource(boolean value) throws VboValidateException, VboDataSourceUpdateException,
			VboInsufficientInitException;

	public abstract void useSimpleDiff(boolean value);

	/**
	 * Returns an int rather than a boolean; it is method 13 of interface 3 and is marshalled by
	 * the VboDBObject skeleton.
	 */
	public abstract int userHasSYSDBAPrivilege();
}
