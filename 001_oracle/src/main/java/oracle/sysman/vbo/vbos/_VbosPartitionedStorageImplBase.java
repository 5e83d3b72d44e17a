/*
 * Server-side request dispatch for the VbosPartitionedStorage CORBA interface, built on the ORB's
 * Skeleton base class. _methods maps each operation name to an interface number and a method
 * number. The instance _execute takes such a MethodPointer, picks the static _execute of the
 * skeleton for that interface, and hands it _this(). Each case of a static _execute reads the
 * arguments from the input stream in declared order, calls the implementation, and writes either
 * the result or a caught declared exception to the output stream, returning false or true. The
 * interface numbers in _methods, the cases of the instance _execute and the order of repository
 * ids in __ids line up, so they must change together.
 */
package oracle.sysman.vbo.vbos;

public abstract class _VbosPartitionedStorageImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vbos.VbosPartitionedStorage
{
	protected oracle.sysman.vbo.vbos.VbosPartitionedStorage _wrapper = null;

	// Constructors
	public _VbosPartitionedStorageImplBase() { super(); }
	/**
	 * Subclasses use this form to pass a name to the Skeleton base constructor; the public
	 * no-argument form passes none.
	 */
	protected _VbosPartitionedStorageImplBase(java.lang.String name) { super(name); }

	/**
	 * Runs the operation numbered i against implementation x: arguments are pulled from in, the
	 * method on x is called, and its result goes to out. It returns true only after a declared
	 * exception has been written to out in place of a result. It returns false after a normal
	 * completion, including void operations that write nothing. Being static and taking x as a
	 * parameter, it works for any object implementing the interface, not only this servant.
	 * Exceptions not named in a catch clause, runtime ones included, leave this method unhandled.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosPartitionedStorage x, int i, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
	{

		// Case labels are the method numbers paired with interface number 0 in _methods, where
		// result[k] for k from 0 to 89 carries method number k. Renumbering a case without the
		// table would route calls to the wrong operation.
		switch (i) {
		case 0: 
		{
			// isPartitionSupportedByDB
			out.write_boolean( x.isPartitionSupportedByDB());
			// No exception is caught for this operation, so the reply holds only the boolean, and
			// anything thrown by the call propagates out of _execute.
			return false;
		}

		case 1: 
		{
			// getAllSimplePartItems
			try {
				// The implementation call is evaluated as an argument before the helper starts
				// writing. If it throws, nothing of the sequence reaches out, and the stream
				// carries only the exception written below.
				oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSPIArrayHelper.write(
					out,x.getAllSimplePartItems());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				// The caught exception is marshalled through its own helper into the same out
				// stream that would have carried the result.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				// Returning true, as opposed to false below, marks that out now holds an exception
				// rather than a result; every catch clause in this switch follows the same
				// pattern.
				return true;
			}
			return false;
		}
		case 2: 
		{
			// getAllSimpleOverflowPartItems
			try {
				oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSOPIArrayHelper.write(
					out,x.getAllSimpleOverflowPartItems());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 3: 
		{
			// getAllSPInfos
			try {
				// Cases 3 and 4 both use VbosSPInfosHelper, so both operations put the same
				// sequence type on the wire, and a change to that type affects both.
				oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSPInfosHelper.write(
					out,x.getAllSPInfos());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 4: 
		{
			// getAllSPIndexInfos
			try {
				oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSPInfosHelper.write(
					out,x.getAllSPIndexInfos());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 5: 
		{
			// getAllPartitionColumns
			try {
				// Cases 5, 6, 38, 47 and 48 all marshal their results through this same
				// string-sequence helper, and cases 39, 45, 46 and 85 read their arguments through
				// it.
				oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.write(
					out,x.getAllPartitionColumns());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 6: 
		{
			// getAllColumns
			try {
				oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.write(
					out,x.getAllColumns());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 7: 
		{
			// addPartitionColumn
			try {
				// The single wide-string argument is read before the call; on success nothing is
				// written to out, since the operation returns no value.
				x.addPartitionColumn( in.read_wstring());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 8: 
		{
			// removePartitionColumn
			try {
				// Same wire layout as case 7: one wide string in and nothing out on success.
				x.removePartitionColumn( in.read_wstring());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 9: 
		{
			// movePartitionColumn
			try {
				// Java evaluates arguments left to right, so the wide string is read before the
				// 32-bit IDL long. The client must have written them in that order, or the stream
				// is misread.
				x.movePartitionColumn( in.read_wstring(), in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 10: 
		{
			// isColumnInPartitionColumns
			try {
				// Reads the column name, asks the implementation, then writes its boolean answer;
				// a thrown exception skips the write entirely.
				out.write_boolean( x.isColumnInPartitionColumns( in.read_wstring()));
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 11: 
		{
			// getOnePartitionAt
			try {
				// The index is read as an IDL long, the partition object is fetched, and its
				// helper writes it to out. Two different declared exceptions are caught here, each
				// with its own helper.
				oracle.sysman.vbo.vbos.VbosOnePartitionHelper.write(
					out,x.getOnePartitionAt( in.read_long()));
			}
			catch(oracle.sysman.vbo.VboInitFailureException e1) {
				// Each catch writes its exception with the helper for its own type, so the client
				// receives the exact kind that was raised.
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(
					out, e1);
				return true;
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 12: 
		{
			// splitOnePartitionAt
			try {
				// Catches the same two exception types as case 11; a successful split writes
				// nothing to out.
				x.splitOnePartitionAt( in.read_long());
				}
			catch(oracle.sysman.vbo.VboInitFailureException e1) {
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(
					out, e1);
				return true;
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 13: 
		{
			// removeOnePartitionAt
			try {
				x.removeOnePartitionAt( in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			catch(oracle.sysman.vbo.VboDataSourceUpdateException e1) {
				// Case 13 is the only case in this switch whose reply can carry a
				// VboDataSourceUpdateException, and it is written with that type's own helper.
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 14: 
		{
			// removeAllPartitions
			try {
				// No arguments are read; the reply is either empty on success or holds the caught
				// exception.
				x.removeAllPartitions();
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		// Like cases 0, 19 and 40, this call has no catch clause, so any exception it raises
		// leaves _execute without being written to out.
		case 15: 
		{
			// removeAllPartitionsAndColumns
			x.removeAllPartitionsAndColumns();
			return false;
		}
		case 16: 
		{
			// isLocalIndex
			try {
				out.write_boolean( x.isLocalIndex());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 17: 
		{
			// setLocalIndex
			try {
				// The flag is read as an IDL boolean; reading any other type here would shift
				// every later read from in.
				x.setLocalIndex( in.read_boolean());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 18: 
		{
			// initializeEquiPartitions
			try {
				// Two wide strings are read in order. Only VboInitFailureException is caught here,
				// unlike most cases, which catch VboInsufficientInitException.
				x.initializeEquiPartitions( in.read_wstring(), in.read_wstring());
				}
			catch(oracle.sysman.vbo.VboInitFailureException e1) {
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		// Reads two wide strings, the first argument first, and writes the boolean result with no
		// catch clause.
		case 19: 
		{
			// isObjectPartitioned
			out.write_boolean( x.isObjectPartitioned( in.read_wstring(), in.read_wstring()));
			return false;
		}
		case 20: 
		{
			// getPartitionColumn
			try {
				out.write_wstring( x.getPartitionColumn());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 21: 
		{
			// setPartitionColumn
			try {
				// The wide string is read before the boolean; a successful reply carries nothing.
				x.setPartitionColumn( in.read_wstring(), in.read_boolean());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 22: 
		{
			// getPartitionColumnDatatype
			try {
				out.write_wstring( x.getPartitionColumnDatatype());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 23: 
		{
			// setPartitionColumnDatatype
			try {
				x.setPartitionColumnDatatype( in.read_wstring());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 24: 
		{
			// getPartitionRange
			try {
				// The value travels as an IDL long, so it must fit in 32 bits; write_long takes a
				// Java int.
				out.write_long( x.getPartitionRange());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 25: 
		{
			// setPartitionRange
			try {
				x.setPartitionRange( in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 26: 
		{
			// getPartitionRangeFrequency
			try {
				out.write_wstring( x.getPartitionRangeFrequency());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 27: 
		{
			// setPartitionRangeFrequency
			try {
				x.setPartitionRangeFrequency( in.read_wstring());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 28: 
		{
			// getPartitionNumber
			try {
				// Cases 28 and 29 carry the partition number as a 32-bit long in both directions.
				out.write_long( x.getPartitionNumber());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 29: 
		{
			// setPartitionNumber
			try {
				x.setPartitionNumber( in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 30: 
		{
			// getPartitionLowestNumberValue
			try {
				out.write_long( x.getPartitionLowestNumberValue());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 31: 
		{
			// setPartitionLowestNumberValue
			try {
				x.setPartitionLowestNumberValue( in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 32: 
		{
			// getPartitionLowestDateYear
			try {
				// The year, month and day of the lowest date travel through separate operations,
				// 32 to 37, each a single 32-bit long, so setting a full date takes three calls.
				out.write_long( x.getPartitionLowestDateYear());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 33: 
		{
			// setPartitionLowestDateYear
			try {
				x.setPartitionLowestDateYear( in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 34: 
		{
			// getPartitionLowestDateMonth
			try {
				out.write_long( x.getPartitionLowestDateMonth());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 35: 
		{
			// setPartitionLowestDateMonth
			try {
				x.setPartitionLowestDateMonth( in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 36: 
		{
			// getPartitionLowestDateDay
			try {
				out.write_long( x.getPartitionLowestDateDay());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 37: 
		{
			// setPartitionLowestDateDay
			try {
				x.setPartitionLowestDateDay( in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 38: 
		{
			// getIndexColsForPartitions
			try {
				oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.write(
					out,x.getIndexColsForPartitions());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 39: 
		{
			// setIndexColsForPartitions
			try {
				// The setter receives the sequence only after the helper has read it from in; the
				// call itself writes nothing back on success.
				x.setIndexColsForPartitions( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.read(in));
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		// Reads a wide string and then a boolean, with no catch clause and nothing written, so the
		// reply is empty on success.
		case 40: 
		{
			// setModifiedSqlText
			x.setModifiedSqlText( in.read_wstring(), in.read_boolean());
			return false;
		}
		case 41: 
		{
			// getTableIndexName
			try {
				out.write_wstring( x.getTableIndexName());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 42: 
		{
			// setTableIndexName
			try {
				x.setTableIndexName( in.read_wstring());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 43: 
		{
			// getPartitionType
			try {
				// The partition type travels as a wide string: case 43 writes it and case 44 reads
				// it.
				out.write_wstring( x.getPartitionType());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 44: 
		{
			// setPartitionType
			try {
				x.setPartitionType( in.read_wstring());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 45: 
		{
			// setAllRangePartitionColumns
			try {
				// Range and hash column lists are set through separate operations, 45 and 46, with
				// matching getters at 47 and 48; all four use the string-sequence helper.
				x.setAllRangePartitionColumns( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.read(in));
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 46: 
		{
			// setAllHashPartitionColumns
			try {
				x.setAllHashPartitionColumns( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.read(in));
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 47: 
		{
			// getAllRangePartitionColumns
			try {
				oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.write(
					out,x.getAllRangePartitionColumns());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 48: 
		{
			// getAllHashPartitionColumns
			try {
				oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.write(
					out,x.getAllHashPartitionColumns());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 49: 
		{
			// setRangePartitionTablespace
			try {
				// For the range-partition tablespace and name setters, cases 49 and 50, the
				// position is read as a 32-bit long before the string.
				x.setRangePartitionTablespace( in.read_long(), in.read_wstring());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 50: 
		{
			// setRangePartitionName
			try {
				x.setRangePartitionName( in.read_long(), in.read_wstring());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 51: 
		{
			// setRangePartitionIndexName
			try {
				// Unlike cases 49 and 50, the index-name and index-tablespace setters, 51 and 52,
				// read the position with read_short, a 16-bit IDL short. The client must send a
				// short here, or every later read from in is shifted.
				x.setRangePartitionIndexName( in.read_short(), in.read_wstring());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 52: 
		{
			// setRangePartitionIndexTablespace
			try {
				x.setRangePartitionIndexTablespace( in.read_short(), in.read_wstring());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 53: 
		{
			// setRangePartitionHighValueList
			try {
				// The position is read first, then the high-value sequence through its helper;
				// reversing the order would misread the stream.
				x.setRangePartitionHighValueList( in.read_long(), oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.highValuesHelper.read(in));
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 54: 
		{
			// getAllRangePartitions
			try {
				// The boolean argument is read from in while the call is evaluated, so it is
				// consumed before the implementation runs and before anything is written to out.
				oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.rangePartitionsHelper.write(
					out,x.getAllRangePartitions( in.read_boolean()));
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 55: 
		{
			// setAllRangePartitions
			try {
				// Two sequences arrive back to back, first the range partitions and then a long
				// array. Each helper consumes its own part of the stream, so this order must match
				// the client's.
				x.setAllRangePartitions( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.rangePartitionsHelper.read(in),  oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.longArrayHelper.read(in));
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 56: 
		{
			// addRangePartition
			try {
				// A single range-partition struct is decoded by its helper and passed to
				// addRangePartition. Case 58 uses the same layout, while cases 65 and 66 read a
				// 32-bit position after the struct.
				x.addRangePartition( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read(in));
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 57: 
		{
			// validateHighValues
			try {
				// Takes no arguments and returns nothing, so the only possible reply content is
				// the caught exception.
				x.validateHighValues();
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 58: 
		{
			// addExtraRangePartition
			try {
				x.addExtraRangePartition( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read(in));
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 59: 
		{
			// deleteRangePartition
			try {
				x.deleteRangePartition( in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 60: 
		{
			// setMaxValueOnColumn
			try {
				// Reads the column position as a 32-bit long, then the flag. Case 61 reads just
				// the position and answers with a boolean.
				x.setMaxValueOnColumn( in.read_long(), in.read_boolean());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 61: 
		{
			// isMaxValueOnColumn
			try {
				out.write_boolean( x.isMaxValueOnColumn( in.read_long()));
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 62: 
		{
			// setMaxValueOnCell
			try {
				// Three reads in order: two 32-bit longs and a boolean. Case 63 reads the same
				// pair of longs and writes a boolean back.
				x.setMaxValueOnCell( in.read_long(), in.read_long(), in.read_boolean());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 63: 
		{
			// isMaxValueOnCell
			try {
				out.write_boolean( x.isMaxValueOnCell( in.read_long(), in.read_long()));
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 64: 
		{
			// isMaxValueExists
			try {
				out.write_boolean( x.isMaxValueExists());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 65: 
		{
			// insertRangePartition
			try {
				// The struct comes first, then the position long; case 66 uses exactly the same
				// wire layout for insertSplitPartition.
				x.insertRangePartition( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read(in),  in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 66: 
		{
			// insertSplitPartition
			try {
				x.insertSplitPartition( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartitionHelper.read(in),  in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 67: 
		{
			// deleteColFromHighValues
			try {
				// The column name arrives as a wide string; case 68 uses the same single-string
				// layout.
				x.deleteColFromHighValues( in.read_wstring());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 68: 
		{
			// removePartitionColumnFromLists
			try {
				x.removePartitionColumnFromLists( in.read_wstring());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 69: 
		{
			// setExchangedPartition
			try {
				// The exchanged-partition struct is decoded by its helper; case 70 passes the same
				// struct type to removeExchangedPartition.
				x.setExchangedPartition( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartitionHelper.read(in));
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 70: 
		{
			// removeExchangedPartition
			try {
				x.removeExchangedPartition( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartitionHelper.read(in));
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 71: 
		{
			// mergePartitions
			try {
				// Two 32-bit longs are read in order, and the first one read becomes the first
				// argument of mergePartitions.
				x.mergePartitions( in.read_long(), in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 72: 
		{
			// setTruncatedPartition
			try {
				// Cases 72 and 73 each take one struct decoded by its own helper and write nothing
				// on success.
				x.setTruncatedPartition( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartitionHelper.read(in));
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 73: 
		{
			// setPartitionIndexOperation
			try {
				x.setPartitionIndexOperation( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperationHelper.read(in));
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 74: 
		{
			// getCountOfPartitions
			try {
				// The count comes back as a 32-bit IDL long.
				out.write_long( x.getCountOfPartitions());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 75: 
		{
			// isPartitionNew
			try {
				// Reads a position and returns a boolean; case 76 reads a position the same way
				// and returns a long.
				out.write_boolean( x.isPartitionNew( in.read_long()));
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 76: 
		{
			// getPartitionOriginalPosition
			try {
				out.write_long( x.getPartitionOriginalPosition( in.read_long()));
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 77: 
		{
			// addAnExtraPartition
			try {
				// Cases 77 and 78 take no arguments and return nothing, so only the caught
				// exception can reach out.
				x.addAnExtraPartition();
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 78: 
		{
			// addAPartition
			try {
				x.addAPartition();
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 79: 
		{
			// getPartitionName
			try {
				// The index is read as a 32-bit long, and the name comes back as a wide string.
				out.write_wstring( x.getPartitionName( in.read_long()));
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 80: 
		{
			// setPartitionName
			try {
				// The setter reads the name first and the index second, the reverse of the
				// index-first layout of cases 49 and 50. Case 82 follows this same name-then-index
				// order.
				x.setPartitionName( in.read_wstring(), in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 81: 
		{
			// getPartitionTablespace
			try {
				out.write_wstring( x.getPartitionTablespace( in.read_long()));
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 82: 
		{
			// setPartitionTablespace
			try {
				x.setPartitionTablespace( in.read_wstring(), in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 83: 
		{
			// getPartitionHighvalue
			try {
				// Two 32-bit longs are read in order, and the high-value struct from
				// VbosOnePartitionPackage is written back through its helper.
				oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.write(
					out,x.getPartitionHighvalue( in.read_long(), in.read_long()));
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 84: 
		{
			// setPartitionHighvalue
			try {
				// The struct comes first and the two longs after it, while the getter in case 83
				// reads only the two longs.
				x.setPartitionHighvalue( oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.read(in),  in.read_long(),  in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 85: 
		{
			// setAllPartitionColumns
			try {
				x.setAllPartitionColumns( oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.stringArrayHelper.read(in));
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 86: 
		{
			// insertPartitionAt
			try {
				// Cases 86 and 87 each read one 32-bit position and write nothing on success.
				x.insertPartitionAt( in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 87: 
		{
			// removePartitionAt
			try {
				x.removePartitionAt( in.read_long());
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 88: 
		{
			// isLongOrLongRawExists
			try {
				out.write_boolean( x.isLongOrLongRawExists());
			}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}
		case 89: 
		{
			// autogenerateRangePartitions
			try {
				// This is the last operation of interface 0. Adding one after it needs case 90
				// here, plus a new entry in _methods and a larger array there.
				x.autogenerateRangePartitions();
				}
			catch(oracle.sysman.vbo.VboInsufficientInitException e1) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(
					out, e1);
				return true;
			}
			return false;
		}

		// A method number with no case here ends in a CORBA MARSHAL system exception instead of a
		// reply; it is thrown, not written to out.
		default: throw new org.omg.CORBA.MARSHAL();
		}
	}

	// Dispatches the call by interface id to the _execute of the interface
	// that declares the method.
	public boolean _execute(org.omg.CORBA.portable.MethodPointer mp, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
	{
		// interface_id follows the same order as __ids: 0 is this interface, and 1 to 5 are the
		// inherited ones, each handled by the static _execute of that interface's skeleton.
		switch(mp.interface_id) {
		case 0:
			// For example, the entry ("isPartitionSupportedByDB", 0, 0) lands here and runs case 0
			// of the static _execute above.
			return _execute( _this(), mp.method_id, in, out);
		case 1:
			// For example, result[91], ("isPartitioned", 1, 1), reaches this line and passes
			// method number 1 to the storage skeleton's static _execute, with _this() as the
			// target.
			return oracle.sysman.vbo.vbos._VbosStorageImplBase._execute( _this(), mp.method_id, in, out);
		case 2:
			return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute( _this(), mp.method_id, in, out);
		case 3:
			return oracle.sysman.vbo._VboDBObjectImplBase._execute( _this(), mp.method_id, in, out);
		case 4:
			return oracle.sysman.vbo._VboObjectImplBase._execute( _this(), mp.method_id, in, out);
		case 5:
			// Interface 5 is the last in the list; its twelve operations occupy result[186] to
			// result[197].
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute( _this(), mp.method_id, in, out);


		// An interface number outside 0 to 5 is rejected the same way as an unknown method number.
		default: throw new org.omg.CORBA.MARSHAL();
		}
	}

	// Array of repository ids
	private static java.lang.String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0", 
		"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0", 
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
		"IDL:oracle/sysman/vbo/VboObject:1.0", 
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	// Returns a list of ids implemented by this object
	public java.lang.String[] _ids()
	{
		// Returns the static array itself, not a copy. Position k in it is the repository id for
		// interface number k, as used by _methods and the instance _execute.
		return __ids;
	}

	// _methods
	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		// The size 198 is the sum of the per-interface counts: 90 own methods, then 66, 4, 18, 8
		// and 12 for interfaces 1 to 5. Assigning past the end throws
		// ArrayIndexOutOfBoundsException, and a size larger than needed leaves null entries.
		org.omg.CORBA.portable.MethodPointer[] result = new org.omg.CORBA.portable.MethodPointer[198];
		// Class-specific methods
		result[0] = new org.omg.CORBA.portable.MethodPointer( "isPartitionSupportedByDB", 0, 0);
		// Each pointer holds an operation name, an interface number and a method number; the
		// method number must equal the case label in the matching static _execute, here k for
		// result[k].
		result[1] = new org.omg.CORBA.portable.MethodPointer( "getAllSimplePartItems", 0, 1);
		result[2] = new org.omg.CORBA.portable.MethodPointer( "getAllSimpleOverflowPartItems", 0, 2);
		result[3] = new org.omg.CORBA.portable.MethodPointer( "getAllSPInfos", 0, 3);
		result[4] = new org.omg.CORBA.portable.MethodPointer( "getAllSPIndexInfos", 0, 4);
		result[5] = new org.omg.CORBA.portable.MethodPointer( "getAllPartitionColumns", 0, 5);
		result[6] = new org.omg.CORBA.portable.MethodPointer( "getAllColumns", 0, 6);
		result[7] = new org.omg.CORBA.portable.MethodPointer( "addPartitionColumn", 0, 7);
		result[8] = new org.omg.CORBA.portable.MethodPointer( "removePartitionColumn", 0, 8);
		result[9] = new org.omg.CORBA.portable.MethodPointer( "movePartitionColumn", 0, 9);
		result[10] = new org.omg.CORBA.portable.MethodPointer( "isColumnInPartitionColumns", 0, 10);
		result[11] = new org.omg.CORBA.portable.MethodPointer( "getOnePartitionAt", 0, 11);
		result[12] = new org.omg.CORBA.portable.MethodPointer( "splitOnePartitionAt", 0, 12);
		result[13] = new org.omg.CORBA.portable.MethodPointer( "removeOnePartitionAt", 0, 13);
		result[14] = new org.omg.CORBA.portable.MethodPointer( "removeAllPartitions", 0, 14);
		result[15] = new org.omg.CORBA.portable.MethodPointer( "removeAllPartitionsAndColumns", 0, 15);
		result[16] = new org.omg.CORBA.portable.MethodPointer( "isLocalIndex", 0, 16);
		result[17] = new org.omg.CORBA.portable.MethodPointer( "setLocalIndex", 0, 17);
		result[18] = new org.omg.CORBA.portable.MethodPointer( "initializeEquiPartitions", 0, 18);
		result[19] = new org.omg.CORBA.portable.MethodPointer( "isObjectPartitioned", 0, 19);
		result[20] = new org.omg.CORBA.portable.MethodPointer( "getPartitionColumn", 0, 20);
		result[21] = new org.omg.CORBA.portable.MethodPointer( "setPartitionColumn", 0, 21);
		result[22] = new org.omg.CORBA.portable.MethodPointer( "getPartitionColumnDatatype", 0, 22);
		result[23] = new org.omg.CORBA.portable.MethodPointer( "setPartitionColumnDatatype", 0, 23);
		result[24] = new org.omg.CORBA.portable.MethodPointer( "getPartitionRange", 0, 24);
		result[25] = new org.omg.CORBA.portable.MethodPointer( "setPartitionRange", 0, 25);
		result[26] = new org.omg.CORBA.portable.MethodPointer( "getPartitionRangeFrequency", 0, 26);
		result[27] = new org.omg.CORBA.portable.MethodPointer( "setPartitionRangeFrequency", 0, 27);
		result[28] = new org.omg.CORBA.portable.MethodPointer( "getPartitionNumber", 0, 28);
		result[29] = new org.omg.CORBA.portable.MethodPointer( "setPartitionNumber", 0, 29);
		result[30] = new org.omg.CORBA.portable.MethodPointer( "getPartitionLowestNumberValue", 0, 30);
		result[31] = new org.omg.CORBA.portable.MethodPointer( "setPartitionLowestNumberValue", 0, 31);
		result[32] = new org.omg.CORBA.portable.MethodPointer( "getPartitionLowestDateYear", 0, 32);
		result[33] = new org.omg.CORBA.portable.MethodPointer( "setPartitionLowestDateYear", 0, 33);
		result[34] = new org.omg.CORBA.portable.MethodPointer( "getPartitionLowestDateMonth", 0, 34);
		result[35] = new org.omg.CORBA.portable.MethodPointer( "setPartitionLowestDateMonth", 0, 35);
		result[36] = new org.omg.CORBA.portable.MethodPointer( "getPartitionLowestDateDay", 0, 36);
		result[37] = new org.omg.CORBA.portable.MethodPointer( "setPartitionLowestDateDay", 0, 37);
		result[38] = new org.omg.CORBA.portable.MethodPointer( "getIndexColsForPartitions", 0, 38);
		result[39] = new org.omg.CORBA.portable.MethodPointer( "setIndexColsForPartitions", 0, 39);
		result[40] = new org.omg.CORBA.portable.MethodPointer( "setModifiedSqlText", 0, 40);
		result[41] = new org.omg.CORBA.portable.MethodPointer( "getTableIndexName", 0, 41);
		result[42] = new org.omg.CORBA.portable.MethodPointer( "setTableIndexName", 0, 42);
		result[43] = new org.omg.CORBA.portable.MethodPointer( "getPartitionType", 0, 43);
		result[44] = new org.omg.CORBA.portable.MethodPointer( "setPartitionType", 0, 44);
		result[45] = new org.omg.CORBA.portable.MethodPointer( "setAllRangePartitionColumns", 0, 45);
		result[46] = new org.omg.CORBA.portable.MethodPointer( "setAllHashPartitionColumns", 0, 46);
		result[47] = new org.omg.CORBA.portable.MethodPointer( "getAllRangePartitionColumns", 0, 47);
		result[48] = new org.omg.CORBA.portable.MethodPointer( "getAllHashPartitionColumns", 0, 48);
		result[49] = new org.omg.CORBA.portable.MethodPointer( "setRangePartitionTablespace", 0, 49);
		result[50] = new org.omg.CORBA.portable.MethodPointer( "setRangePartitionName", 0, 50);
		result[51] = new org.omg.CORBA.portable.MethodPointer( "setRangePartitionIndexName", 0, 51);
		result[52] = new org.omg.CORBA.portable.MethodPointer( "setRangePartitionIndexTablespace", 0, 52);
		result[53] = new org.omg.CORBA.portable.MethodPointer( "setRangePartitionHighValueList", 0, 53);
		result[54] = new org.omg.CORBA.portable.MethodPointer( "getAllRangePartitions", 0, 54);
		result[55] = new org.omg.CORBA.portable.MethodPointer( "setAllRangePartitions", 0, 55);
		result[56] = new org.omg.CORBA.portable.MethodPointer( "addRangePartition", 0, 56);
		result[57] = new org.omg.CORBA.portable.MethodPointer( "validateHighValues", 0, 57);
		result[58] = new org.omg.CORBA.portable.MethodPointer( "addExtraRangePartition", 0, 58);
		result[59] = new org.omg.CORBA.portable.MethodPointer( "deleteRangePartition", 0, 59);
		result[60] = new org.omg.CORBA.portable.MethodPointer( "setMaxValueOnColumn", 0, 60);
		result[61] = new org.omg.CORBA.portable.MethodPointer( "isMaxValueOnColumn", 0, 61);
		result[62] = new org.omg.CORBA.portable.MethodPointer( "setMaxValueOnCell", 0, 62);
		result[63] = new org.omg.CORBA.portable.MethodPointer( "isMaxValueOnCell", 0, 63);
		result[64] = new org.omg.CORBA.portable.MethodPointer( "isMaxValueExists", 0, 64);
		result[65] = new org.omg.CORBA.portable.MethodPointer( "insertRangePartition", 0, 65);
		result[66] = new org.omg.CORBA.portable.MethodPointer( "insertSplitPartition", 0, 66);
		result[67] = new org.omg.CORBA.portable.MethodPointer( "deleteColFromHighValues", 0, 67);
		result[68] = new org.omg.CORBA.portable.MethodPointer( "removePartitionColumnFromLists", 0, 68);
		result[69] = new org.omg.CORBA.portable.MethodPointer( "setExchangedPartition", 0, 69);
		result[70] = new org.omg.CORBA.portable.MethodPointer( "removeExchangedPartition", 0, 70);
		result[71] = new org.omg.CORBA.portable.MethodPointer( "mergePartitions", 0, 71);
		result[72] = new org.omg.CORBA.portable.MethodPointer( "setTruncatedPartition", 0, 72);
		result[73] = new org.omg.CORBA.portable.MethodPointer( "setPartitionIndexOperation", 0, 73);
		result[74] = new org.omg.CORBA.portable.MethodPointer( "getCountOfPartitions", 0, 74);
		result[75] = new org.omg.CORBA.portable.MethodPointer( "isPartitionNew", 0, 75);
		result[76] = new org.omg.CORBA.portable.MethodPointer( "getPartitionOriginalPosition", 0, 76);
		result[77] = new org.omg.CORBA.portable.MethodPointer( "addAnExtraPartition", 0, 77);
		result[78] = new org.omg.CORBA.portable.MethodPointer( "addAPartition", 0, 78);
		result[79] = new org.omg.CORBA.portable.MethodPointer( "getPartitionName", 0, 79);
		result[80] = new org.omg.CORBA.portable.MethodPointer( "setPartitionName", 0, 80);
		result[81] = new org.omg.CORBA.portable.MethodPointer( "getPartitionTablespace", 0, 81);
		result[82] = new org.omg.CORBA.portable.MethodPointer( "setPartitionTablespace", 0, 82);
		result[83] = new org.omg.CORBA.portable.MethodPointer( "getPartitionHighvalue", 0, 83);
		result[84] = new org.omg.CORBA.portable.MethodPointer( "setPartitionHighvalue", 0, 84);
		result[85] = new org.omg.CORBA.portable.MethodPointer( "setAllPartitionColumns", 0, 85);
		result[86] = new org.omg.CORBA.portable.MethodPointer( "insertPartitionAt", 0, 86);
		result[87] = new org.omg.CORBA.portable.MethodPointer( "removePartitionAt", 0, 87);
		result[88] = new org.omg.CORBA.portable.MethodPointer( "isLongOrLongRawExists", 0, 88);
		result[89] = new org.omg.CORBA.portable.MethodPointer( "autogenerateRangePartitions", 0, 89);
		// Methods of the inherited interfaces
		result[90] = new org.omg.CORBA.portable.MethodPointer( "availStorageParams", 1, 0);
		// Method numbers restart at 0 for each inherited interface, so the previous entry,
		// result[90], is method 0 of interface 1 and this one is method 1.
		result[91] = new org.omg.CORBA.portable.MethodPointer( "isPartitioned", 1, 1);
		result[92] = new org.omg.CORBA.portable.MethodPointer( "getIniExtent", 1, 2);
		result[93] = new org.omg.CORBA.portable.MethodPointer( "setIniExtent", 1, 3);
		result[94] = new org.omg.CORBA.portable.MethodPointer( "getIniExtentUnit", 1, 4);
		result[95] = new org.omg.CORBA.portable.MethodPointer( "setIniExtentUnit", 1, 5);
		result[96] = new org.omg.CORBA.portable.MethodPointer( "getNextExtent", 1, 6);
		result[97] = new org.omg.CORBA.portable.MethodPointer( "setNextExtent", 1, 7);
		result[98] = new org.omg.CORBA.portable.MethodPointer( "getNextExtentUnit", 1, 8);
		result[99] = new org.omg.CORBA.portable.MethodPointer( "setNextExtentUnit", 1, 9);
		result[100] = new org.omg.CORBA.portable.MethodPointer( "getPctIncrease", 1, 10);
		result[101] = new org.omg.CORBA.portable.MethodPointer( "setPctIncrease", 1, 11);
		result[102] = new org.omg.CORBA.portable.MethodPointer( "getMinExtent", 1, 12);
		result[103] = new org.omg.CORBA.portable.MethodPointer( "setMinExtent", 1, 13);
		result[104] = new org.omg.CORBA.portable.MethodPointer( "isMaxExtentUnlimited", 1, 14);
		result[105] = new org.omg.CORBA.portable.MethodPointer( "setMaxExtentUnlimited", 1, 15);
		result[106] = new org.omg.CORBA.portable.MethodPointer( "getMaxExtent", 1, 16);
		result[107] = new org.omg.CORBA.portable.MethodPointer( "setMaxExtent", 1, 17);
		result[108] = new org.omg.CORBA.portable.MethodPointer( "getPctFree", 1, 18);
		result[109] = new org.omg.CORBA.portable.MethodPointer( "setPctFree", 1, 19);
		result[110] = new org.omg.CORBA.portable.MethodPointer( "getPctUsed", 1, 20);
		result[111] = new org.omg.CORBA.portable.MethodPointer( "setPctUsed", 1, 21);
		result[112] = new org.omg.CORBA.portable.MethodPointer( "getIniTrans", 1, 22);
		result[113] = new org.omg.CORBA.portable.MethodPointer( "setIniTrans", 1, 23);
		result[114] = new org.omg.CORBA.portable.MethodPointer( "getMaxTrans", 1, 24);
		result[115] = new org.omg.CORBA.portable.MethodPointer( "setMaxTrans", 1, 25);
		result[116] = new org.omg.CORBA.portable.MethodPointer( "getFreeLists", 1, 26);
		result[117] = new org.omg.CORBA.portable.MethodPointer( "setFreeLists", 1, 27);
		result[118] = new org.omg.CORBA.portable.MethodPointer( "getFreeListGroups", 1, 28);
		result[119] = new org.omg.CORBA.portable.MethodPointer( "setFreeListGroups", 1, 29);
		result[120] = new org.omg.CORBA.portable.MethodPointer( "getBufferPool", 1, 30);
		result[121] = new org.omg.CORBA.portable.MethodPointer( "setBufferPool", 1, 31);
		result[122] = new org.omg.CORBA.portable.MethodPointer( "getPrefixLen", 1, 32);
		result[123] = new org.omg.CORBA.portable.MethodPointer( "setPrefixLen", 1, 33);
		result[124] = new org.omg.CORBA.portable.MethodPointer( "isCompressionEnabled", 1, 34);
		result[125] = new org.omg.CORBA.portable.MethodPointer( "setCompressionEnabled", 1, 35);
		result[126] = new org.omg.CORBA.portable.MethodPointer( "isCompressionChanged", 1, 36);
		result[127] = new org.omg.CORBA.portable.MethodPointer( "setCompressionChanged", 1, 37);
		result[128] = new org.omg.CORBA.portable.MethodPointer( "isPrefixLenDefault", 1, 38);
		result[129] = new org.omg.CORBA.portable.MethodPointer( "setPrefixLenDefault", 1, 39);
		result[130] = new org.omg.CORBA.portable.MethodPointer( "isParallel", 1, 40);
		result[131] = new org.omg.CORBA.portable.MethodPointer( "setParallel", 1, 41);
		result[132] = new org.omg.CORBA.portable.MethodPointer( "isDegreeDefault", 1, 42);
		result[133] = new org.omg.CORBA.portable.MethodPointer( "setDegreeDefault", 1, 43);
		result[134] = new org.omg.CORBA.portable.MethodPointer( "getDegree", 1, 44);
		result[135] = new org.omg.CORBA.portable.MethodPointer( "setDegree", 1, 45);
		result[136] = new org.omg.CORBA.portable.MethodPointer( "isInstancesDefault", 1, 46);
		result[137] = new org.omg.CORBA.portable.MethodPointer( "setInstancesDefault", 1, 47);
		result[138] = new org.omg.CORBA.portable.MethodPointer( "getInstances", 1, 48);
		result[139] = new org.omg.CORBA.portable.MethodPointer( "setInstances", 1, 49);
		result[140] = new org.omg.CORBA.portable.MethodPointer( "getForceRebuild", 1, 50);
		result[141] = new org.omg.CORBA.portable.MethodPointer( "setForceRebuild", 1, 51);
		result[142] = new org.omg.CORBA.portable.MethodPointer( "getListOfMatchingAttributesIDL", 1, 52);
		result[143] = new org.omg.CORBA.portable.MethodPointer( "getOverrideDefaultLogging", 1, 53);
		result[144] = new org.omg.CORBA.portable.MethodPointer( "setOverrideDefaultLogging", 1, 54);
		result[145] = new org.omg.CORBA.portable.MethodPointer( "isLogging", 1, 55);
		result[146] = new org.omg.CORBA.portable.MethodPointer( "setLogging", 1, 56);
		result[147] = new org.omg.CORBA.portable.MethodPointer( "isCache", 1, 57);
		result[148] = new org.omg.CORBA.portable.MethodPointer( "setCache", 1, 58);
		result[149] = new org.omg.CORBA.portable.MethodPointer( "getDefaultMaxExtentValue", 1, 59);
		result[150] = new org.omg.CORBA.portable.MethodPointer( "isMonitoring", 1, 60);
		result[151] = new org.omg.CORBA.portable.MethodPointer( "setMonitoring", 1, 61);
		result[152] = new org.omg.CORBA.portable.MethodPointer( "setParallelEnable", 1, 62);
		result[153] = new org.omg.CORBA.portable.MethodPointer( "setLoggingEnable", 1, 63);
		result[154] = new org.omg.CORBA.portable.MethodPointer( "setCacheEnable", 1, 64);
		result[155] = new org.omg.CORBA.portable.MethodPointer( "setMonitoringEnable", 1, 65);
		// Interface 2 contributes four entries, result[156] to result[159], with method numbers 0
		// to 3.
		result[156] = new org.omg.CORBA.portable.MethodPointer( "getSchemaName", 2, 0);
		result[157] = new org.omg.CORBA.portable.MethodPointer( "setSchemaName", 2, 1);
		result[158] = new org.omg.CORBA.portable.MethodPointer( "getObjectName", 2, 2);
		result[159] = new org.omg.CORBA.portable.MethodPointer( "setObjectName", 2, 3);
		// Interface 3 takes result[160] to result[177], with method numbers 0 to 17.
		result[160] = new org.omg.CORBA.portable.MethodPointer( "getSQLText", 3, 0);
		result[161] = new org.omg.CORBA.portable.MethodPointer( "getDefinitionText", 3, 1);
		result[162] = new org.omg.CORBA.portable.MethodPointer( "getDBName", 3, 2);
		result[163] = new org.omg.CORBA.portable.MethodPointer( "getDBUsername", 3, 3);
		result[164] = new org.omg.CORBA.portable.MethodPointer( "getDBVersion", 3, 4);
		result[165] = new org.omg.CORBA.portable.MethodPointer( "compareDBVersionTo", 3, 5);
		result[166] = new org.omg.CORBA.portable.MethodPointer( "getDBProductOption", 3, 6);
		result[167] = new org.omg.CORBA.portable.MethodPointer( "setObjectList", 3, 7);
		result[168] = new org.omg.CORBA.portable.MethodPointer( "isBatchUpdateMode", 3, 8);
		result[169] = new org.omg.CORBA.portable.MethodPointer( "executeQuery", 3, 9);
		result[170] = new org.omg.CORBA.portable.MethodPointer( "executeQueryWithBinds", 3, 10);
		result[171] = new org.omg.CORBA.portable.MethodPointer( "doValidate", 3, 11);
		result[172] = new org.omg.CORBA.portable.MethodPointer( "isOptionSupported", 3, 12);
		result[173] = new org.omg.CORBA.portable.MethodPointer( "userHasSYSDBAPrivilege", 3, 13);
		result[174] = new org.omg.CORBA.portable.MethodPointer( "hasAdditionalDbappsPrivs", 3, 14);
		result[175] = new org.omg.CORBA.portable.MethodPointer( "generateReport", 3, 15);
		result[176] = new org.omg.CORBA.portable.MethodPointer( "setSession", 3, 16);
		result[177] = new org.omg.CORBA.portable.MethodPointer( "getCORBASession", 3, 17);
		// Interface 4 takes result[178] to result[185], with method numbers 0 to 7.
		result[178] = new org.omg.CORBA.portable.MethodPointer( "init", 4, 0);
		result[179] = new org.omg.CORBA.portable.MethodPointer( "reinit", 4, 1);
		result[180] = new org.omg.CORBA.portable.MethodPointer( "updateDataSource", 4, 2);
		result[181] = new org.omg.CORBA.portable.MethodPointer( "removeFromDataSource", 4, 3);
		result[182] = new org.omg.CORBA.portable.MethodPointer( "sameBaseObject", 4, 4);
		result[183] = new org.omg.CORBA.portable.MethodPointer( "useSimpleDiff", 4, 5);
		result[184] = new org.omg.CORBA.portable.MethodPointer( "getObjectMods", 4, 6);
		result[185] = new org.omg.CORBA.portable.MethodPointer( "applyDiffs", 4, 7);
		// Interface 5 takes the last twelve slots, result[186] to result[197], with method numbers
		// 0 to 11.
		result[186] = new org.omg.CORBA.portable.MethodPointer( "initialize", 5, 0);
		result[187] = new org.omg.CORBA.portable.MethodPointer( "reinitialize", 5, 1);
		result[188] = new org.omg.CORBA.portable.MethodPointer( "revert", 5, 2);
		result[189] = new org.omg.CORBA.portable.MethodPointer( "commit", 5, 3);
		result[190] = new org.omg.CORBA.portable.MethodPointer( "remove", 5, 4);
		result[191] = new org.omg.CORBA.portable.MethodPointer( "getRemoveWarning", 5, 5);
		result[192] = new org.omg.CORBA.portable.MethodPointer( "isCreating", 5, 6);
		result[193] = new org.omg.CORBA.portable.MethodPointer( "isModified", 5, 7);
		result[194] = new org.omg.CORBA.portable.MethodPointer( "setName", 5, 8);
		result[195] = new org.omg.CORBA.portable.MethodPointer( "getName", 5, 9);
		result[196] = new org.omg.CORBA.portable.MethodPointer( "sameDataSourceObject", 5, 10);
		result[197] = new org.omg.CORBA.portable.MethodPointer( "cleanUp", 5, 11);


		// A new array is built on each call, so each caller gets its own pointer table.
		return result;
	}

	// Returns this object as its interface type
	public oracle.sysman.vbo.vbos.VbosPartitionedStorage _this()
	{
		// The servant is itself the implementation. This abstract class does not define the
		// interface methods, so a concrete subclass must, and the dispatch above calls those.
		return this;
	}

	// Falls back to a fixed description when the object is unbound
	public java.lang.String toString() {
		// Only a CORBA SystemException from the base toString is replaced by the fixed text; any
		// other exception still propagates.
		try {
		return super.toString();
		} catch (org.omg.CORBA.SystemException se) {
		return "Unbound instance of oracle.sysman.vbo.vbos.VbosPartitionedStorage";
		}
	}
}
