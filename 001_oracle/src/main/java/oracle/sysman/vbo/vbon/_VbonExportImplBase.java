/*
 * Serves remote calls for the VbonExport interface by turning a request stream into a Java call on
 * this servant and the outcome into a reply stream. _methods pairs each operation name with an
 * interface index and a method index, and the instance _execute takes such a pair and picks a
 * dispatcher from the interface index. Index 0 goes to the static _execute in this class, and
 * indexes 1 to 4 go to the dispatchers of the four base interfaces. Each dispatcher gets _this(),
 * reads the arguments, calls the abstract method that a concrete subclass overrides, and writes
 * either the result or a caught user exception. _ids lists repository IDs in the same 0 to 4
 * order, so the index numbering ties these members together.
 */
package oracle.sysman.vbo.vbon;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBJobObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Abstract, so only a subclass that overrides every operation can be created. It both extends the
 * ORB skeleton base and implements VbonExport, which lets one object act as the servant and as the
 * implementation passed to each dispatcher.
 */
public abstract class _VbonExportImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements
	oracle.sysman.vbo.vbon.VbonExport {
	protected VbonExport _wrapper = null;

	/**
	 * Repository IDs returned by _ids, most specific first. Position n matches interface index n
	 * in _methods and in the instance _execute switch: VbonExport is 0, VboDBJobObject 1,
	 * VboDBObject 2, VboObject 3 and ServerObject 4. Reordering this array without renumbering
	 * both of those would make an ID and its dispatcher disagree.
	 */
	private static java.lang.String[] __ids = {
		"IDL:oracle/sysman/vbo/vbon/VbonExport:1.0", "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Constructor.
	 */
	public _VbonExportImplBase() {
		super();
	}

	/**
	 * Constructor with a name passed on to the skeleton.
	 * @param goaIR The name.
	 */
	protected _VbonExportImplBase(java.lang.String goaIR) {
		// The name goes to the skeleton base unchanged; this class keeps no copy of it.
		super(goaIR);
	}

	/**
	 * Runs one VbonExport operation, chosen by _method_id, which is the third number of a
	 * MethodPointer whose interface index is 0. It is static and takes the implementation as a
	 * parameter, so the instance _execute passes _this(). Arguments are read from _is in parameter
	 * order before the call, and the result or a caught user exception is written to _os. Example:
	 * setBufferSize has id 2, so one long long is read and passed on; if the implementation throws
	 * VboInsufficientInitException, its helper writes it, _exceptionFree turns false and true is
	 * returned.
	 */
	public static boolean _execute(final VbonExport impl, final int _method_id, final org.omg.CORBA.portable.InputStream _is,
		final org.omg.CORBA.portable.OutputStream _os) {
		// Starts true and is set to false only in catch blocks. It therefore stays true for an
		// operation that returns normally, including one that writes nothing at all.
		boolean _exceptionFree = true;
		switch (_method_id) {
		// saveSelectiveState declares no checked exception, so this case has no try block. The
		// CORBA long it reads is 32 bits and maps to the Java int parameter, and nothing is
		// written to the reply. An unchecked exception from the implementation propagates out of
		// this method.
		case 0: {
			int _arg0 = _is.read_long();
			impl.saveSelectiveState(_arg0);
			break;
		}
		// This is the getter pattern most cases below follow. The result is written only after the
		// call returns, so a thrown VboInsufficientInitException leaves the reply holding the
		// exception alone, never a partial result. The Java long from getBufferSize is sent as a
		// 64-bit CORBA long long.
		case 1: {
			try {
				long _result = impl.getBufferSize();
				_os.write_longlong(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				// The helper marshals the exception into _os, where it stands in place of the
				// result; the same helper call recurs in every case that can throw this exception.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		// This is the setter pattern. The argument is read inside the try before the call, and
		// nothing is written on success, so only a caught exception puts data into the reply. The
		// long long read here matches the long written by case 1, so a value such as 65536
		// round-trips unchanged.
		case 2: {
			try {
				long _arg0 = _is.read_longlong();
				impl.setBufferSize(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		// Boolean flags use CORBA booleans in both directions. Case 3 writes the answer of
		// getIsCompress, and case 4 reads the flag it passes to setCompress.
		case 3: {
			try {
				boolean _result = impl.getIsCompress();
				_os.write_boolean(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 4: {
			try {
				boolean _arg0 = _is.read_boolean();
				impl.setCompress(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 5: {
			try {
				boolean _result = impl.getIsConsistent();
				_os.write_boolean(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 6: {
			try {
				boolean _arg0 = _is.read_boolean();
				impl.setConsistent(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 7: {
			try {
				boolean _result = impl.getIsObjectConsistent();
				_os.write_boolean(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 8: {
			try {
				boolean _arg0 = _is.read_boolean();
				impl.setObjectConsistent(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		// String values travel as wide strings. Case 9 writes with write_wstring and its setter at
		// case 10 reads with read_wstring, so both ends must use wstring for these fields.
		case 9: {
			try {
				java.lang.String _result = impl.getFlashbackScn();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 10: {
			try {
				java.lang.String _arg0 = _is.read_wstring();
				impl.setFlashbackScn(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 11: {
			try {
				java.lang.String _result = impl.getFlashbackTime();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 12: {
			try {
				java.lang.String _arg0 = _is.read_wstring();
				impl.setFlashbackTime(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 13: {
			try {
				boolean _result = impl.getIsConstraints();
				_os.write_boolean(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 14: {
			try {
				boolean _arg0 = _is.read_boolean();
				impl.setConstraints(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 15: {
			try {
				boolean _result = impl.getIsDirect();
				_os.write_boolean(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 16: {
			try {
				boolean _arg0 = _is.read_boolean();
				impl.setDirect(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 17: {
			try {
				java.lang.String _result = impl.getExportFile();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 18: {
			try {
				java.lang.String _arg0 = _is.read_wstring();
				impl.setExportFile(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 19: {
			try {
				java.lang.String _result = impl.getExportFileSize();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 20: {
			try {
				java.lang.String _arg0 = _is.read_wstring();
				impl.setExportFileSize(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 21: {
			try {
				boolean _result = impl.getIsFullDatabaseExport();
				_os.write_boolean(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 22: {
			try {
				boolean _arg0 = _is.read_boolean();
				impl.setFullDatabaseExport(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 23: {
			try {
				boolean _result = impl.getIsGrants();
				_os.write_boolean(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 24: {
			try {
				boolean _arg0 = _is.read_boolean();
				impl.setGrants(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 25: {
			try {
				java.lang.String _result = impl.getIncrementalType();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		// setIncrementalType also declares VboValidateException, so it gets a second catch that
		// writes that exception through its own helper. The same pair of catches appears for
		// setOwner (32), setStatisticsType (44), setExportType (53) and generateParameterCmdFile
		// (57). Either exception ends the case with _exceptionFree false.
		case 26: {
			try {
				java.lang.String _arg0 = _is.read_wstring();
				impl.setIncrementalType(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			} catch (oracle.sysman.vbo.VboValidateException _ex) {
				oracle.sysman.vbo.VboValidateExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 27: {
			try {
				boolean _result = impl.getIsIndexes();
				_os.write_boolean(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 28: {
			try {
				boolean _arg0 = _is.read_boolean();
				impl.setIndexes(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 29: {
			try {
				java.lang.String _result = impl.getLogFile();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 30: {
			try {
				java.lang.String _arg0 = _is.read_wstring();
				impl.setLogFile(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 31: {
			try {
				java.lang.String _result = impl.getOwner();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 32: {
			try {
				java.lang.String _arg0 = _is.read_wstring();
				impl.setOwner(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			} catch (oracle.sysman.vbo.VboValidateException _ex) {
				oracle.sysman.vbo.VboValidateExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 33: {
			try {
				java.lang.String _result = impl.getParameterFile();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 34: {
			try {
				java.lang.String _arg0 = _is.read_wstring();
				impl.setParameterFile(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 35: {
			try {
				java.lang.String _result = impl.getQuery();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 36: {
			try {
				java.lang.String _arg0 = _is.read_wstring();
				impl.setQuery(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 37: {
			try {
				boolean _result = impl.getIsRecord();
				_os.write_boolean(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 38: {
			try {
				boolean _arg0 = _is.read_boolean();
				impl.setRecord(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		// getRecordLength and setRecordLength at case 40 both use long long, matching the Java
		// long of the abstract methods, as cases 1 and 2 do for the buffer size.
		case 39: {
			try {
				long _result = impl.getRecordLength();
				_os.write_longlong(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 40: {
			try {
				long _arg0 = _is.read_longlong();
				impl.setRecordLength(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 41: {
			try {
				boolean _result = impl.getIsRows();
				_os.write_boolean(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 42: {
			try {
				boolean _arg0 = _is.read_boolean();
				impl.setRows(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 43: {
			try {
				java.lang.String _result = impl.getStatisticsType();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 44: {
			try {
				java.lang.String _arg0 = _is.read_wstring();
				impl.setStatisticsType(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			} catch (oracle.sysman.vbo.VboValidateException _ex) {
				oracle.sysman.vbo.VboValidateExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 45: {
			try {
				java.lang.String _result = impl.getTables();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 46: {
			try {
				java.lang.String _arg0 = _is.read_wstring();
				impl.setTables(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 47: {
			try {
				java.lang.String _result = impl.getUserID();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 48: {
			try {
				java.lang.String _arg0 = _is.read_wstring();
				impl.setUserID(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 49: {
			try {
				java.lang.String _result = impl.getUserName();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 50: {
			try {
				java.lang.String _arg0 = _is.read_wstring();
				impl.setUserName(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		// isPrivilegedUser takes no argument, so nothing is read from _is, and its boolean answer
		// is the whole reply. It has no setter, so from here on the getters take even ids instead
		// of odd ones. A maintainer must therefore look up each id in _methods rather than infer
		// it from parity.
		case 51: {
			try {
				boolean _result = impl.isPrivilegedUser();
				_os.write_boolean(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 52: {
			try {
				java.lang.String _result = impl.getExportType();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 53: {
			try {
				java.lang.String _arg0 = _is.read_wstring();
				impl.setExportType(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			} catch (oracle.sysman.vbo.VboValidateException _ex) {
				oracle.sysman.vbo.VboValidateExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 54: {
			try {
				java.lang.String _result = impl.getTCLScript();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		// generateTCLScript takes no argument and returns nothing. The reply is empty unless
		// VboInsufficientInitException is caught, and generateSummary at case 58 follows the same
		// shape.
		case 55: {
			try {
				impl.generateTCLScript();
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 56: {
			try {
				java.lang.String _result = impl.getParameterCmdFile();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		// generateParameterCmdFile is the only operation in this switch with no argument and no
		// result that can still report VboValidateException as well as
		// VboInsufficientInitException.
		case 57: {
			try {
				impl.generateParameterCmdFile();
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			} catch (oracle.sysman.vbo.VboValidateException _ex) {
				oracle.sysman.vbo.VboValidateExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 58: {
			try {
				impl.generateSummary();
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 59: {
			try {
				java.lang.String _result = impl.getSummary();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 60: {
			try {
				boolean _result = impl.getIsAdvancedMode();
				_os.write_boolean(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 61: {
			try {
				boolean _arg0 = _is.read_boolean();
				impl.setAdvancedMode(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 62: {
			try {
				java.lang.String _result = impl.getVersion();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 63: {
			try {
				java.lang.String _arg0 = _is.read_wstring();
				impl.setVersion(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 64: {
			try {
				boolean _result = impl.getSMPIgnore();
				_os.write_boolean(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 65: {
			try {
				boolean _arg0 = _is.read_boolean();
				impl.setSMPIgnore(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 66: {
			try {
				boolean _result = impl.getIs813orHigher();
				_os.write_boolean(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 67: {
			try {
				java.lang.String _result = impl.getTemplate();
				_os.write_wstring(_result);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		case 68: {
			try {
				java.lang.String _arg0 = _is.read_wstring();
				impl.setTemplate(_arg0);
			} catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				_exceptionFree = false;
			}
			break;
		}
		// getTemplateList declares no checked exception, so this case has no try. The whole
		// String[] is handed to ArrayOfStringHelper to marshal into the reply.
		case 69: {
			java.lang.String[] _result = impl.getTemplateList();
			ArrayOfStringHelper.write(_os, _result);
			break;
		}
		// Like case 69, hasiASTemplates and getCurrentScn at case 71 run without a try, so
		// _exceptionFree stays true for them and the method returns false.
		case 70: {
			boolean _result = impl.hasiASTemplates();
			_os.write_boolean(_result);
			break;
		}
		case 71: {
			java.lang.String _result = impl.getCurrentScn();
			_os.write_wstring(_result);
			break;
		}
		// An id outside 0 to 71 has no operation here. A CORBA MARSHAL system exception is thrown,
		// nothing is read from _is, and no reply data is written.
		default: {
			throw new org.omg.CORBA.MARSHAL();
		}
		}
		// true tells the ORB that a user exception was written to the reply
		return !_exceptionFree;
	}

	/**
	 * Takes a request that has already been matched to a MethodPointer. interface_id selects the
	 * dispatcher for VbonExport itself (0) or for one of its four base interfaces (1 to 4), and
	 * method_id is passed through unchanged. Example: "commit" is MethodPointer(4, 3), so
	 * _ServerObjectImplBase._execute(_this(), 3, ...) handles it. The boolean returned is whatever
	 * the chosen dispatcher reports.
	 */
	public boolean _execute(final org.omg.CORBA.portable.MethodPointer ptr, final org.omg.CORBA.portable.InputStream _is,
		final org.omg.CORBA.portable.OutputStream _os) {
		// Every listed case assigns this and the default case throws, so the initial false is
		// never the value returned.
		boolean _exceptionWritten = false;
		switch (ptr.interface_id) {
		case 0: {
			_exceptionWritten = _execute(_this(), ptr.method_id, _is, _os);
			break;
		}
		case 1: {
			_exceptionWritten = _VboDBJobObjectImplBase._execute(_this(), ptr.method_id, _is, _os);
			break;
		}
		case 2: {
			_exceptionWritten = _VboDBObjectImplBase._execute(_this(), ptr.method_id, _is, _os);
			break;
		}
		case 3: {
			_exceptionWritten = _VboObjectImplBase._execute(_this(), ptr.method_id, _is, _os);
			break;
		}
		case 4: {
			_exceptionWritten = _ServerObjectImplBase._execute(_this(), ptr.method_id, _is, _os);
			break;
		}
		// An interface index above 4 has no dispatcher, so MARSHAL is thrown, just as for an
		// unknown method id.
		default: {
			throw new org.omg.CORBA.MARSHAL();
		}
		}
		return _exceptionWritten;
	}

	/**
	 * Returns the shared static array itself, not a copy. Any change made through it by a caller
	 * would be seen by every instance.
	 */
	public java.lang.String[] _ids() {
		return __ids;
	}

	/**
	 * Builds a new array of 143 pointers on each call. It holds 72 for the operations of interface
	 * 0 (ids 0 to 71), then 33, 18, 8 and 12 for interfaces 1 to 4. Each method id must equal the
	 * case number in that interface's dispatcher, so adding an operation means adding both a
	 * pointer here and a matching case.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods() {
		return new org.omg.CORBA.portable.MethodPointer[] {
			new org.omg.CORBA.portable.MethodPointer("saveSelectiveState", 0, 0),
			new org.omg.CORBA.portable.MethodPointer("getBufferSize", 0, 1),
			new org.omg.CORBA.portable.MethodPointer("setBufferSize", 0, 2),
			new org.omg.CORBA.portable.MethodPointer("getIsCompress", 0, 3),
			new org.omg.CORBA.portable.MethodPointer("setCompress", 0, 4),
			new org.omg.CORBA.portable.MethodPointer("getIsConsistent", 0, 5),
			new org.omg.CORBA.portable.MethodPointer("setConsistent", 0, 6),
			new org.omg.CORBA.portable.MethodPointer("getIsObjectConsistent", 0, 7),
			new org.omg.CORBA.portable.MethodPointer("setObjectConsistent", 0, 8),
			new org.omg.CORBA.portable.MethodPointer("getFlashbackScn", 0, 9),
			new org.omg.CORBA.portable.MethodPointer("setFlashbackScn", 0, 10),
			new org.omg.CORBA.portable.MethodPointer("getFlashbackTime", 0, 11),
			new org.omg.CORBA.portable.MethodPointer("setFlashbackTime", 0, 12),
			new org.omg.CORBA.portable.MethodPointer("getIsConstraints", 0, 13),
			new org.omg.CORBA.portable.MethodPointer("setConstraints", 0, 14),
			new org.omg.CORBA.portable.MethodPointer("getIsDirect", 0, 15),
			new org.omg.CORBA.portable.MethodPointer("setDirect", 0, 16),
			new org.omg.CORBA.portable.MethodPointer("getExportFile", 0, 17),
			new org.omg.CORBA.portable.MethodPointer("setExportFile", 0, 18),
			new org.omg.CORBA.portable.MethodPointer("getExportFileSize", 0, 19),
			new org.omg.CORBA.portable.MethodPointer("setExportFileSize", 0, 20),
			new org.omg.CORBA.portable.MethodPointer("getIsFullDatabaseExport", 0, 21),
			new org.omg.CORBA.portable.MethodPointer("setFullDatabaseExport", 0, 22),
			new org.omg.CORBA.portable.MethodPointer("getIsGrants", 0, 23),
			new org.omg.CORBA.portable.MethodPointer("setGrants", 0, 24),
			new org.omg.CORBA.portable.MethodPointer("getIncrementalType", 0, 25),
			new org.omg.CORBA.portable.MethodPointer("setIncrementalType", 0, 26),
			new org.omg.CORBA.portable.MethodPointer("getIsIndexes", 0, 27),
			new org.omg.CORBA.portable.MethodPointer("setIndexes", 0, 28),
			new org.omg.CORBA.portable.MethodPointer("getLogFile", 0, 29),
			new org.omg.CORBA.portable.MethodPointer("setLogFile", 0, 30),
			new org.omg.CORBA.portable.MethodPointer("getOwner", 0, 31),
			new org.omg.CORBA.portable.MethodPointer("setOwner", 0, 32),
			new org.omg.CORBA.portable.MethodPointer("getParameterFile", 0, 33),
			new org.omg.CORBA.portable.MethodPointer("setParameterFile", 0, 34),
			new org.omg.CORBA.portable.MethodPointer("getQuery", 0, 35),
			new org.omg.CORBA.portable.MethodPointer("setQuery", 0, 36),
			new org.omg.CORBA.portable.MethodPointer("getIsRecord", 0, 37),
			new org.omg.CORBA.portable.MethodPointer("setRecord", 0, 38),
			new org.omg.CORBA.portable.MethodPointer("getRecordLength", 0, 39),
			new org.omg.CORBA.portable.MethodPointer("setRecordLength", 0, 40),
			new org.omg.CORBA.portable.MethodPointer("getIsRows", 0, 41),
			new org.omg.CORBA.portable.MethodPointer("setRows", 0, 42),
			new org.omg.CORBA.portable.MethodPointer("getStatisticsType", 0, 43),
			new org.omg.CORBA.portable.MethodPointer("setStatisticsType", 0, 44),
			new org.omg.CORBA.portable.MethodPointer("getTables", 0, 45),
			new org.omg.CORBA.portable.MethodPointer("setTables", 0, 46),
			new org.omg.CORBA.portable.MethodPointer("getUserID", 0, 47),
			new org.omg.CORBA.portable.MethodPointer("setUserID", 0, 48),
			new org.omg.CORBA.portable.MethodPointer("getUserName", 0, 49),
			new org.omg.CORBA.portable.MethodPointer("setUserName", 0, 50),
			new org.omg.CORBA.portable.MethodPointer("isPrivilegedUser", 0, 51),
			new org.omg.CORBA.portable.MethodPointer("getExportType", 0, 52),
			new org.omg.CORBA.portable.MethodPointer("setExportType", 0, 53),
			new org.omg.CORBA.portable.MethodPointer("getTCLScript", 0, 54),
			new org.omg.CORBA.portable.MethodPointer("generateTCLScript", 0, 55),
			new org.omg.CORBA.portable.MethodPointer("getParameterCmdFile", 0, 56),
			new org.omg.CORBA.portable.MethodPointer("generateParameterCmdFile", 0, 57),
			new org.omg.CORBA.portable.MethodPointer("generateSummary", 0, 58),
			new org.omg.CORBA.portable.MethodPointer("getSummary", 0, 59),
			new org.omg.CORBA.portable.MethodPointer("getIsAdvancedMode", 0, 60),
			new org.omg.CORBA.portable.MethodPointer("setAdvancedMode", 0, 61),
			new org.omg.CORBA.portable.MethodPointer("getVersion", 0, 62),
			new org.omg.CORBA.portable.MethodPointer("setVersion", 0, 63),
			new org.omg.CORBA.portable.MethodPointer("getSMPIgnore", 0, 64),
			new org.omg.CORBA.portable.MethodPointer("setSMPIgnore", 0, 65),
			new org.omg.CORBA.portable.MethodPointer("getIs813orHigher", 0, 66),
			new org.omg.CORBA.portable.MethodPointer("getTemplate", 0, 67),
			new org.omg.CORBA.portable.MethodPointer("setTemplate", 0, 68),
			new org.omg.CORBA.portable.MethodPointer("getTemplateList", 0, 69),
			new org.omg.CORBA.portable.MethodPointer("hasiASTemplates", 0, 70),
			new org.omg.CORBA.portable.MethodPointer("getCurrentScn", 0, 71),
			new org.omg.CORBA.portable.MethodPointer("getJobName", 1, 0),
			new org.omg.CORBA.portable.MethodPointer("setJobName", 1, 1),
			new org.omg.CORBA.portable.MethodPointer("getJobDescription", 1, 2),
			new org.omg.CORBA.portable.MethodPointer("setJobDescription", 1, 3),
			new org.omg.CORBA.portable.MethodPointer("getTargets", 1, 4),
			new org.omg.CORBA.portable.MethodPointer("setTargets", 1, 5),
			new org.omg.CORBA.portable.MethodPointer("getCommitMode", 1, 6),
			new org.omg.CORBA.portable.MethodPointer("setCommitMode", 1, 7),
			new org.omg.CORBA.portable.MethodPointer("getScript", 1, 8),
			new org.omg.CORBA.portable.MethodPointer("setScript", 1, 9),
			new org.omg.CORBA.portable.MethodPointer("getInputFileData", 1, 10),
			new org.omg.CORBA.portable.MethodPointer("setInputFileData", 1, 11),
			new org.omg.CORBA.portable.MethodPointer("getParameters", 1, 12),
			new org.omg.CORBA.portable.MethodPointer("setParameters", 1, 13),
			new org.omg.CORBA.portable.MethodPointer("getScheduleToken", 1, 14),
			new org.omg.CORBA.portable.MethodPointer("setScheduleToken", 1, 15),
			new org.omg.CORBA.portable.MethodPointer("initObjectForJob", 1, 16),
			new org.omg.CORBA.portable.MethodPointer("serializeObjectForJob", 1, 17),
			new org.omg.CORBA.portable.MethodPointer("isShowIntroPage", 1, 18),
			new org.omg.CORBA.portable.MethodPointer("setShowIntroPage", 1, 19),
			new org.omg.CORBA.portable.MethodPointer("getTclForDebugPuts", 1, 20),
			new org.omg.CORBA.portable.MethodPointer("isTclModeDebug", 1, 21),
			new org.omg.CORBA.portable.MethodPointer("setTclModeDebug", 1, 22),
			new org.omg.CORBA.portable.MethodPointer("isDescriptionFieldChanged", 1, 23),
			new org.omg.CORBA.portable.MethodPointer("setDescriptionFieldChanged", 1, 24),
			new org.omg.CORBA.portable.MethodPointer("getTargetTypes", 1, 25),
			new org.omg.CORBA.portable.MethodPointer("setTargetTypes", 1, 26),
			new org.omg.CORBA.portable.MethodPointer("getAllTargetsOfTypeDatabase", 1, 27),
			new org.omg.CORBA.portable.MethodPointer("setAllTargetsOfTypeDatabase", 1, 28),
			new org.omg.CORBA.portable.MethodPointer("setDirectExecuteMode", 1, 29),
			new org.omg.CORBA.portable.MethodPointer("getDirectExecuteMode", 1, 30),
			new org.omg.CORBA.portable.MethodPointer("getOther", 1, 31),
			new org.omg.CORBA.portable.MethodPointer("setOther", 1, 32),
			new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0),
			new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1),
			new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2),
			new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3),
			new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4),
			new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5),
			new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6),
			new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7),
			new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8),
			new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9),
			new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 10),
			new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11),
			new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12),
			new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 13),
			new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 14),
			new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15),
			new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16),
			new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17),
			new org.omg.CORBA.portable.MethodPointer("init", 3, 0),
			new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),
			new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),
			new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3),
			new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),
			new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),
			new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),
			new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),
			new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0),
			new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1),
			new org.omg.CORBA.portable.MethodPointer("revert", 4, 2),
			new org.omg.CORBA.portable.MethodPointer("commit", 4, 3),
			new org.omg.CORBA.portable.MethodPointer("remove", 4, 4),
			new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5),
			new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6),
			new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7),
			new org.omg.CORBA.portable.MethodPointer("setName", 4, 8),
			new org.omg.CORBA.portable.MethodPointer("getName", 4, 9),
			new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10),
			new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11), };
	}

	/**
	 * Returns the servant itself. Because every dispatcher receives this as its implementation, a
	 * call such as impl.getBufferSize() reaches the subclass override.
	 */
	public oracle.sysman.vbo.vbon.VbonExport _this() {
		return this;
	}

	/**
	 * Reached through MethodPointer("applyDiffs", 3, 7), which the instance _execute routes to
	 * _VboObjectImplBase._execute with method id 7.
	 */
	public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

	/**
	 * Mapped to (4, 11), so _ServerObjectImplBase's dispatcher invokes it. It declares no checked
	 * exception.
	 */
	public abstract void cleanUp();

	/**
	 * Mapped to (4, 3). Unlike the interface 0 operations, it declares the server-package
	 * exceptions ValidateException, DataSourceUpdateException and InsufficientInitException.
	 */
	public abstract void commit(boolean value) throws ValidateException, DataSourceUpdateException,
		InsufficientInitException;

	/**
	 * Mapped to (2, 5) and dispatched by _VboDBObjectImplBase. The int result and the two database
	 * exceptions are handled by that dispatcher, not by this class.
	 */
	public abstract int compareDBVersionTo(java.lang.String version) throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Mapped to (2, 11). Its only declared failure is VboValidateException.
	 */
	public abstract void doValidate() throws VboValidateException;

	/**
	 * Mapped to (2, 9). Rows come back as a two-dimensional String array.
	 */
	public abstract java.lang.String[][] executeQuery(java.lang.String sql) throws VdbSQLException,
		VdbLostConnectionException;

	/**
	 * Mapped to (2, 10). It takes the bind values as a String array alongside the SQL text.
	 */
	public abstract java.lang.String[][] executeQueryWithBinds(java.lang.String sql, java.lang.String[] binds)
		throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Reached only through case 57 of the static _execute, which catches and writes both declared
	 * exceptions.
	 */
	public abstract void generateParameterCmdFile() throws VboInsufficientInitException, VboValidateException;

	/**
	 * Mapped to (2, 15). status is a CORBA IntHolder out parameter: the implementation stores a
	 * value in status.value, and the caller reads it after the call alongside the returned String.
	 */
	public abstract java.lang.String generateReport(int reportType, int option, java.lang.String parameter,
		IntHolder status) throws VboInitFailureException;

	/**
	 * Reached through case 58. Only VboInsufficientInitException is caught there.
	 */
	public abstract void generateSummary() throws VboInsufficientInitException;

	/**
	 * Reached through case 55, which writes nothing on success.
	 */
	public abstract void generateTCLScript() throws VboInsufficientInitException;

	public abstract java.lang.String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException;

	/**
	 * Reached through case 1. Its Java long is sent as a CORBA long long.
	 */
	public abstract long getBufferSize() throws VboInsufficientInitException;

	/**
	 * Mapped to (2, 17). SessionNotFoundException is the only failure it declares.
	 */
	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	public abstract int getCommitMode() throws VboInsufficientInitException;

	/**
	 * Reached through case 71. With no checked exception declared, the reply always carries just
	 * the string.
	 */
	public abstract java.lang.String getCurrentScn();

	public abstract java.lang.String getDBName();

	public abstract boolean getDBProductOption(java.lang.String option) throws VdbSQLException,
		VdbLostConnectionException;

	public abstract java.lang.String getDBUsername();

	public abstract java.lang.String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	public abstract java.lang.String getDefinitionText() throws VboInsufficientInitException;

	public abstract boolean getDirectExecuteMode() throws VboInsufficientInitException;

	public abstract java.lang.String getExportFile() throws VboInsufficientInitException;

	public abstract java.lang.String getExportFileSize() throws VboInsufficientInitException;

	public abstract java.lang.String getExportType() throws VboInsufficientInitException;

	public abstract java.lang.String getFlashbackScn() throws VboInsufficientInitException;

	public abstract java.lang.String getFlashbackTime() throws VboInsufficientInitException;

	public abstract java.lang.String getIncrementalType() throws VboInsufficientInitException;

	public abstract java.lang.String[] getInputFileData() throws VboInsufficientInitException;

	/**
	 * Reached through case 66, which returns its boolean with no arguments read.
	 */
	public abstract boolean getIs813orHigher() throws VboInsufficientInitException;

	public abstract boolean getIsAdvancedMode() throws VboInsufficientInitException;

	public abstract boolean getIsCompress() throws VboInsufficientInitException;

	public abstract boolean getIsConsistent() throws VboInsufficientInitException;

	public abstract boolean getIsConstraints() throws VboInsufficientInitException;

	public abstract boolean getIsDirect() throws VboInsufficientInitException;

	public abstract boolean getIsFullDatabaseExport() throws VboInsufficientInitException;

	public abstract boolean getIsGrants() throws VboInsufficientInitException;

	public abstract boolean getIsIndexes() throws VboInsufficientInitException;

	public abstract boolean getIsObjectConsistent() throws VboInsufficientInitException;

	public abstract boolean getIsRecord() throws VboInsufficientInitException;

	public abstract boolean getIsRows() throws VboInsufficientInitException;

	public abstract java.lang.String getJobDescription() throws VboInsufficientInitException;

	public abstract java.lang.String getJobName() throws VboInsufficientInitException;

	public abstract java.lang.String getLogFile() throws VboInsufficientInitException;

	/**
	 * Mapped to (4, 9) and declares no exception. It is distinct from getUserName at case 49 of
	 * interface 0.
	 */
	public abstract java.lang.String getName();

	/**
	 * Mapped to (3, 6). It returns raw bytes, as applyDiffs at (3, 7) takes and returns.
	 */
	public abstract byte[] getObjectMods();

	public abstract java.lang.String getOther() throws VboInsufficientInitException;

	public abstract java.lang.String getOwner() throws VboInsufficientInitException;

	public abstract java.lang.String getParameterCmdFile() throws VboInsufficientInitException;

	public abstract java.lang.String getParameterFile() throws VboInsufficientInitException;

	public abstract java.lang.String getParameters() throws VboInsufficientInitException;

	public abstract java.lang.String getQuery() throws VboInsufficientInitException;

	public abstract long getRecordLength() throws VboInsufficientInitException;

	public abstract java.lang.String getRemoveWarning();

	public abstract boolean getSMPIgnore() throws VboInsufficientInitException;

	public abstract java.lang.String getSQLText() throws VboInsufficientInitException;

	public abstract java.lang.String getScheduleToken() throws VboInsufficientInitException;

	public abstract java.lang.String getScript() throws VboInsufficientInitException;

	public abstract java.lang.String getStatisticsType() throws VboInsufficientInitException;

	public abstract java.lang.String getSummary() throws VboInsufficientInitException;

	public abstract java.lang.String getTCLScript() throws VboInsufficientInitException;

	public abstract java.lang.String getTables() throws VboInsufficientInitException;

	public abstract java.lang.String[] getTargetTypes() throws VboInsufficientInitException;

	public abstract java.lang.String[] getTargets() throws VboInsufficientInitException;

	public abstract java.lang.String getTclForDebugPuts();

	public abstract java.lang.String getTemplate() throws VboInsufficientInitException;

	/**
	 * Reached through case 69. The array it returns is marshalled by ArrayOfStringHelper.
	 */
	public abstract java.lang.String[] getTemplateList();

	public abstract java.lang.String getUserID() throws VboInsufficientInitException;

	public abstract java.lang.String getUserName() throws VboInsufficientInitException;

	public abstract java.lang.String getVersion() throws VboInsufficientInitException;

	public abstract boolean hasAdditionalDbappsPrivs();

	/**
	 * Reached through case 70 without a try block.
	 */
	public abstract boolean hasiASTemplates();

	/**
	 * Mapped to (3, 0) and throws VboInitFailureException. It is a different operation from
	 * initialize at (4, 0), which throws InitFailureException, and the two are reached through
	 * different dispatchers.
	 */
	public abstract void init(int mode) throws VboInitFailureException;

	/**
	 * Mapped to (1, 16). It is paired in the table with serializeObjectForJob at (1, 17), which
	 * returns a byte array.
	 */
	public abstract void initObjectForJob(byte[] data);

	public abstract void initialize(int mode) throws InitFailureException;

	public abstract boolean isBatchUpdateMode();

	public abstract boolean isCreating();

	public abstract boolean isDescriptionFieldChanged();

	public abstract boolean isModified();

	public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

	/**
	 * Reached through case 51, the one getter in interface 0 without a matching setter.
	 */
	public abstract boolean isPrivilegedUser() throws VboInsufficientInitException;

	/**
	 * Mapped to (1, 18). It takes two strings, category and key, and is paired with
	 * setShowIntroPage at (1, 19), which adds the boolean to store.
	 */
	public abstract boolean isShowIntroPage(java.lang.String category, java.lang.String key)
		throws VboInsufficientInitException;

	public abstract boolean isTclModeDebug();

	public abstract void reinit() throws VboInitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract void revert();

	public abstract boolean sameBaseObject(VboObject other);

	public abstract boolean sameDataSourceObject(ServerObject other);

	/**
	 * Reached through case 0, the only case that reads a CORBA long (Java int) argument.
	 */
	public abstract void saveSelectiveState(int state);

	public abstract byte[] serializeObjectForJob();

	public abstract void setAdvancedMode(boolean advancedMode) throws VboInsufficientInitException;

	public abstract void setAllTargetsOfTypeDatabase(java.lang.String[] targets) throws VboInsufficientInitException;

	public abstract void setBufferSize(long bufferSize) throws VboInsufficientInitException;

	public abstract void setCommitMode(int commitMode) throws VboInsufficientInitException;

	public abstract void setCompress(boolean compress) throws VboInsufficientInitException;

	public abstract void setConsistent(boolean consistent) throws VboInsufficientInitException;

	public abstract void setConstraints(boolean constraints) throws VboInsufficientInitException;

	public abstract void setDescriptionFieldChanged(boolean changed);

	public abstract void setDirect(boolean direct) throws VboInsufficientInitException;

	public abstract void setDirectExecuteMode(boolean directExecuteMode);

	public abstract void setExportFile(java.lang.String exportFile) throws VboInsufficientInitException;

	public abstract void setExportFileSize(java.lang.String exportFileSize) throws VboInsufficientInitException;

	/**
	 * Reached through case 53, where VboValidateException is caught next to
	 * VboInsufficientInitException.
	 */
	public abstract void setExportType(java.lang.String exportType) throws VboInsufficientInitException,
		VboValidateException;

	public abstract void setFlashbackScn(java.lang.String flashbackScn) throws VboInsufficientInitException;

	public abstract void setFlashbackTime(java.lang.String flashbackTime) throws VboInsufficientInitException;

	public abstract void setFullDatabaseExport(boolean fullDatabaseExport) throws VboInsufficientInitException;

	public abstract void setGrants(boolean grants) throws VboInsufficientInitException;

	/**
	 * Reached through case 26. It can report VboValidateException, which the dispatcher writes
	 * with its own helper.
	 */
	public abstract void setIncrementalType(java.lang.String incrementalType) throws VboInsufficientInitException,
		VboValidateException;

	public abstract void setIndexes(boolean indexes) throws VboInsufficientInitException;

	public abstract void setInputFileData(java.lang.String[] inputFileData) throws VboInsufficientInitException;

	public abstract void setJobDescription(java.lang.String jobDescription) throws VboInsufficientInitException;

	public abstract void setJobName(java.lang.String jobName) throws VboInsufficientInitException;

	public abstract void setLogFile(java.lang.String logFile) throws VboInsufficientInitException;

	public abstract void setName(java.lang.String name);

	public abstract void setObjectConsistent(boolean objectConsistent) throws VboInsufficientInitException;

	public abstract void setObjectList(java.lang.String[] objectList);

	public abstract void setOther(java.lang.String other) throws VboInsufficientInitException;

	/**
	 * Reached through case 32. It is one of five interface 0 operations that also declare
	 * VboValidateException.
	 */
	public abstract void setOwner(java.lang.String owner) throws VboInsufficientInitException, VboValidateException;

	public abstract void setParameterFile(java.lang.String parameterFile) throws VboInsufficientInitException;

	public abstract void setParameters(java.lang.String parameters) throws VboInsufficientInitException;

	public abstract void setQuery(java.lang.String query) throws VboInsufficientInitException;

	public abstract void setRecord(boolean record) throws VboInsufficientInitException;

	public abstract void setRecordLength(long recordLength) throws VboInsufficientInitException;

	public abstract void setRows(boolean rows) throws VboInsufficientInitException;

	public abstract void setSMPIgnore(boolean smpIgnore) throws VboInsufficientInitException;

	public abstract void setScheduleToken(java.lang.String scheduleToken) throws VboInsufficientInitException;

	public abstract void setScript(java.lang.String script) throws VboInsufficientInitException;

	/**
	 * Mapped to (2, 16). It receives a VboServer together with a VdbCORBASession, and
	 * getCORBASession at (2, 17) is its counterpart in the table.
	 */
	public abstract void setSession(VboServer server, VdbCORBASession session);

	public abstract void setShowIntroPage(java.lang.String category, java.lang.String key, boolean show)
		throws VboInsufficientInitException;

	/**
	 * Reached through case 44, with both VboInsufficientInitException and VboValidateException
	 * caught.
	 */
	public abstract void setStatisticsType(java.lang.String statisticsType) throws VboInsufficientInitException,
		VboValidateException;

	public abstract void setTables(java.lang.String tables) throws VboInsufficientInitException;

	public abstract void setTargetTypes(java.lang.String[] targetTypes) throws VboInsufficientInitException;

	public abstract void setTargets(java.lang.String[] targets) throws VboInsufficientInitException;

	public abstract void setTclModeDebug(boolean debug);

	public abstract void setTemplate(java.lang.String template) throws VboInsufficientInitException;

	public abstract void setUserID(java.lang.String userID) throws VboInsufficientInitException;

	public abstract void setUserName(java.lang.String userName) throws VboInsufficientInitException;

	public abstract void setVersion(java.lang.String version) throws VboInsufficientInitException;

	/**
	 * Tries the skeleton base's toString first. If that raises a CORBA SystemException, a fixed
	 * description naming the interface is returned instead, so printing the object does not
	 * propagate that exception.
	 */
	public java.lang.String toString() {
		try {
			return super.toString();
		} catch (org.omg.CORBA.SystemException _ex) {
			return "Unbound instance of oracle.sysman.vbo.vbon.VbonExport";
		}
	}

	/**
	 * Mapped to (3, 2). It declares three Vbo exceptions, the Vbo-package versions of those
	 * declared by commit at (4, 3).
	 */
	public abstract void updateDataSource(boolean value) throws VboValidateException, VboDataSourceUpdateException,
		VboInsufficientInitException;

	public abstract void useSimpleDiff(boolean useSimpleDiff);

	/**
	 * Mapped to (2, 13). It returns an int rather than a boolean, unlike the other privilege check
	 * hasAdditionalDbappsPrivs at (2, 14).
	 */
	public abstract int userHasSYSDBAPrivilege();

}
