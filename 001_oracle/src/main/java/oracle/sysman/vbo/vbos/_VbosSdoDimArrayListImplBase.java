/*
 * Handles server-side dispatch for a list of dimension arrays that tracks a current spatial
 * column. The instance _execute accepts only interface_id 0 and passes method_id to the static
 * _execute, which reads any argument, calls the abstract operation on the servant and writes the
 * result.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VbosSdoDimArrayListImplBase extends Skeleton implements
		VbosSdoDimArrayList {
	protected VbosSdoDimArrayList _wrapper = null;

	public _VbosSdoDimArrayListImplBase() {
	}

	protected _VbosSdoDimArrayListImplBase(String name) {
		super(name);
	}

	/**
	 * No case has a try block because none of the three operations declares an exception; a
	 * matched case returns false, and an unknown id throws MARSHAL.
	 */
	public static boolean _execute(VbosSdoDimArrayList target,
			int method_id, InputStream _is, OutputStream _os) {
		switch (method_id) {
		case 0: // getCurrentSpatialColumnName
			{
			    String _arg_ret_val = target.getCurrentSpatialColumnName();
				_os.write_string(_arg_ret_val);
	
				return false;
			}
	
		case 1: // getCurrentDimObj
			{
				VbosSdoDimArray _arg_ret_val = target.getCurrentDimObj();
				VbosSdoDimArrayHelper.write(_os, _arg_ret_val);

			    return false;
			}

		case 2: // setCurrentDimObjByName
			{
			    String _arg_columnName = _is.read_string();
			    // The column name is read before the call; nothing is written back because the
			    // operation is void.
			    target.setCurrentDimObjByName(_arg_columnName);
			    return false;
			}

		default:
			throw new MARSHAL();
		} // switch
	} // _execute

	public boolean _execute(MethodPointer _method_ptr, InputStream _is, OutputStream _os) {
		switch (_method_ptr.interface_id) {
			case 0: 	// VbosSdoDimArrayList
			    return _execute(_this(), _method_ptr.method_id, _is, _os);
			default: 
			    throw new MARSHAL();
		} // switch
	} // _execute

	/**
	 * Holds a single repository id, since this skeleton dispatches no inherited interfaces.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosSdoDimArrayList:1.0" };
	public String[] _ids()
	{
	    return __ids;
	}

	public MethodPointer[] _methods() {
		return new MethodPointer[] {
			new MethodPointer("getCurrentSpatialColumnName", 0, 0),
			new MethodPointer("getCurrentDimObj", 0, 1),
			new MethodPointer("setCurrentDimObjByName", 0, 2),
		};
	}

	// Type-specific CORBA::Object operations
	public VbosSdoDimArrayList _this()
	{
	    return this;
	}

	public String toString()
	{
	    try {
	        return super.toString();
	    } catch (SystemException _e)  {
	        // Used when the base toString throws a CORBA SystemException.
	        return "Unbound instance of " +
	        "oracle.sysman.vbo.vbos.VbosSdoDimArrayList";
	    }
	}

	// Server methods
	public abstract String getCurrentSpatialColumnName();
	public abstract VbosSdoDimArray getCurrentDimObj();
	public abstract void setCurrentDimObjByName(String spatColumnName);

} // class _VbosSdoDimArrayListImplBase
