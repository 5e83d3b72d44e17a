/*
 * Server-side dispatch base for the cached result set interface. The ORB hands a MethodPointer to
 * the instance _execute, which checks the interface id and passes the method id and both streams
 * to the static _execute. That method reads any arguments from the input stream, calls the
 * matching abstract operation that subclasses implement, and writes any result to the output
 * stream. The ids listed by _methods must equal the case labels of the static switch.
 */
package oracle.sysman.vdb;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VdbCachedResultSetImplBase
	extends		Skeleton
	implements	VdbCachedResultSet
{
	protected VdbCachedResultSet	_wrapper = null;

	// Constructor
	public _VdbCachedResultSetImplBase() {
	}

	/**
	 * Hands the registration id to the Skeleton constructor; the no-argument constructor leaves
	 * that to the superclass default.
	 */
	protected _VdbCachedResultSetImplBase(String regid) {
		super(regid);
	}

	/**
	 * Static, so it can dispatch to any VdbCachedResultSet target, not only this skeleton. Every
	 * known case returns false after writing its reply, because none of these operations declares
	 * an exception to marshal. A method id outside 0 to 16 raises MARSHAL.
	 */
	public static boolean _execute(
		VdbCachedResultSet		__target,
		int						__method,
		InputStream				__input,
		OutputStream			__output
	) {
		switch (__method) {
			case 0: // getNumColumns()
				__output.write_long(__target.getNumColumns());
				return false;

			case 1: // getNumRows()
				__output.write_long(__target.getNumRows());
				return false;

			case 2: // getColumnHeaders()
				stringSeqHelper.write(
					__output,
					__target.getColumnHeaders()
				);
				return false;

			case 3: // getItem(int rowNum, int colNum)
				// Java evaluates arguments left to right, so the first long read becomes rowNum
				// and the second colNum. The caller must write them in that order, and the same
				// holds for the pairs in cases 4 to 6.
				__output.write_wstring(__target.getItem(
					__input.read_long(),
					__input.read_long()
				));
				return false;

			case 4: // getRows(int startRow, int endRow)
				VdbStringResultSetHelper.write(
					__output,
					__target.getRows(
						__input.read_long(),
						__input.read_long()
					)
				);
				return false;

			// sortData, sort, release and setMaxRowFetch return nothing, so their cases only
			// consume arguments and leave the output empty.
			case 5: // sortData(int col, boolean sortUp)
				__target.sortData(
					__input.read_long(),
					__input.read_boolean()
				);
				return false;

			case 6: // sort(int col, boolean sortUp)
				__target.sort(
					__input.read_long(),
					__input.read_boolean()
				);
				return false;

			case 7: // release()
				__target.release();
				return false;

			case 8: // getColumnType(int iIndex)
				__output.write_long(__target.getColumnType(__input.read_long()));
				return false;

			case 9: // getColumnTypes()
				longSeqHelper.write(__output, __target.getColumnTypes());
				return false;

			case 10: // getColumnTypeName(int iIndex)
				__output.write_wstring(__target.getColumnTypeName(__input.read_long()));
				return false;

			case 11: // columnIsNotNull(int iIndex)
				__output.write_boolean(__target.columnIsNotNull(__input.read_long()));
				return false;

			case 12: // setMaxRowFetch(int iMaxRows)
				__target.setMaxRowFetch(__input.read_long());
				return false;

			case 13: // getNLSDateFormat()
				__output.write_wstring(__target.getNLSDateFormat());
				return false;

			case 14: // getInitialFetchResult()
				VdbCachedResultSetFetchResultHelper.write(
					__output,
					__target.getInitialFetchResult()
				);
				return false;

			case 15: // getFetchStatus()
				VdbCachedResultSetFetchStatusHelper.write(
					__output,
					__target.getFetchStatus()
				);
				return false;

			case 16: // isFinished()
				__output.write_boolean(__target.isFinished());
				return false;

			default:
				throw new MARSHAL();
		}
	}

	/** Dispatch call on skeleton.
	 */
	public boolean _execute(
		MethodPointer			__mptr,
		InputStream				__input,
		OutputStream			__output
	) {
		// Only interface id 0 is known; any other id is rejected with MARSHAL.
		switch (__mptr.interface_id) {
			case 0: // oracle.sysman.vdb.VdbCachedResultSet
				return _execute(
					_this(),
					__mptr.method_id,
					__input,
					__output
				);

			default:
				throw new MARSHAL();
		}
	}

	public String[] _ids() {
		return __ids;
	}

	/**
	 * The only repository id reported by _ids. _ids returns this shared static array itself.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vdb/VdbCachedResultSet:1.0"
	};

	/**
	 * Return the methods available in this object
	 */
	public MethodPointer[] _methods() {
		// Each entry pairs an operation name with interface id 0 and the case label it dispatches
		// to. For example, getItem is id 3, which reads two longs and writes a wide string.
		// Reordering this list without changing the switch would route calls to the wrong
		// operation.
		return new MethodPointer[] {
			new MethodPointer("getNumColumns", 0, 0),
			new MethodPointer("getNumRows", 0, 1),
			new MethodPointer("getColumnHeaders", 0, 2),
			new MethodPointer("getItem", 0, 3),
			new MethodPointer("getRows", 0, 4),
			new MethodPointer("sortData", 0, 5),
			new MethodPointer("sort", 0, 6),
			new MethodPointer("release", 0, 7),
			new MethodPointer("getColumnType", 0, 8),
			new MethodPointer("getColumnTypes", 0, 9),
			new MethodPointer("getColumnTypeName", 0, 10),
			new MethodPointer("columnIsNotNull", 0, 11),
			new MethodPointer("setMaxRowFetch", 0, 12),
			new MethodPointer("getNLSDateFormat", 0, 13),
			new MethodPointer("getInitialFetchResult", 0, 14),
			new MethodPointer("getFetchStatus", 0, 15),
			new MethodPointer("isFinished", 0, 16)
		};
	}

	// operations of oracle.sysman.vdb.VdbCachedResultSet, implemented by subclasses
	public abstract int getNumColumns();

	public abstract int getNumRows();

	public abstract String[] getColumnHeaders();

	public abstract String getItem(int rowNum, int colNum);

	public abstract String[][] getRows(int startRow, int endRow);

	public abstract void sortData(int col, boolean sortUp);

	public abstract void sort(int col, boolean sortUp);

	public abstract void release();

	public abstract int getColumnType(int iIndex);

	public abstract int[] getColumnTypes();

	public abstract String getColumnTypeName(int iIndex);

	public abstract boolean columnIsNotNull(int iIndex);

	public abstract void setMaxRowFetch(int iMaxRows);

	public abstract String getNLSDateFormat();

	public abstract VdbCachedResultSetFetchResult getInitialFetchResult();

	public abstract VdbCachedResultSetFetchStatus getFetchStatus();

	public abstract boolean isFinished();

	// Type-specific CORBA::Object operations
	public VdbCachedResultSet _this() {
		return this;
	}

	public String toString() {
		// If the superclass throws a CORBA SystemException, the fixed unbound-instance text is
		// returned instead.
		try {
			return super.toString();
		} catch (SystemException e) {
			return "Unbound instance of oracle.sysman.vdb.VdbCachedResultSet";
		}
	}
}
