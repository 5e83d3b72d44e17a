/*
 * Receives remote calls for a spatial dimension-array object and passes them to a servant subclass
 * that implements the abstract operations declared at the end of the class. The instance _execute
 * uses the interface_id of the incoming MethodPointer to pick a dispatcher. It uses its own static
 * _execute for the fourteen dimension operations, or the static _execute of the skeleton for one
 * of the three inherited interfaces. Each dispatcher case reads arguments from the request stream,
 * calls the servant, and writes either the result or a declared exception to the reply stream. The
 * (interface_id, method_id) pairs in _methods must match the case numbers of both switches, and
 * __ids lists repository ids in the same interface order.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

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
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Only unmarshals, dispatches and marshals; the operations named in _methods are left abstract for
 * the concrete servant to implement.
 */
public abstract class _VbosSdoDimArrayImplBase extends Skeleton implements VbosSdoDimArray {
	protected VbosSdoDimArray _wrapper = null;

	public _VbosSdoDimArrayImplBase() {
	}

	protected _VbosSdoDimArrayImplBase(String name) {
		super(name);
	}

	/**
	 * Handles one call on the dimension-array interface: method_id selects the case, arguments are
	 * read from _is in declaration order, and any return value goes to _os. Returns false after a
	 * normal result and true after a declared exception has been written in place of a result; an
	 * unknown method_id throws MARSHAL.
	 */
	public static boolean _execute(VbosSdoDimArray target, int method_id,
			InputStream _is, OutputStream _os) {
		switch (method_id) {
		case 0: // getNumberDimensions
			try {
				// A CORBA long is 32 bits, so the Java int count is marshalled with write_long.
				int _arg_ret_val = target.getNumberDimensions();
				_os.write_long(_arg_ret_val);

				// false tells the caller that _os holds a normal result.
				return false;
			} catch (VboInsufficientInitException _x) {
				// Declared exceptions are not rethrown; the helper writes the exception into the
				// reply, and true marks that _os holds an exception instead of a result.
				VboInsufficientInitExceptionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoMethodFailedException _x) {
				VbosSdoMethodFailedExceptionHelper.write(_os, _x);
				return true;
			}

		case 1: // getDimensionInfo
			try {
				VbosSdoDimInfo[] _arg_ret_val = target.getDimensionInfo();
				VbosSdoDimInfoArrayHelper.write(_os, _arg_ret_val);

				return false;
			} catch (VboInsufficientInitException _x) {
				VboInsufficientInitExceptionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoMethodFailedException _x) {
				VbosSdoMethodFailedExceptionHelper.write(_os, _x);
				return true;
			}

		case 2: // setDimensionInfo
			try {
				// The whole array is read before setDimensionInfo runs, so if reading the request
				// fails, the servant is never called.
				VbosSdoDimInfo[] _arg_dimArray = VbosSdoDimInfoArrayHelper
						.read(_is);
				target.setDimensionInfo(_arg_dimArray);
				// Nothing is written on success because the operation returns void.
				return false;
			} catch (VboInsufficientInitException _x) {
				VboInsufficientInitExceptionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoMethodFailedException _x) {
				VbosSdoMethodFailedExceptionHelper.write(_os, _x);
				return true;
			}

		case 3: // addDimension
			try {
				VbosSdoDimInfo _arg_dimData = VbosSdoDimInfoHelper.read(_is);
				target.addDimension(_arg_dimData);
				return false;
			} catch (VboInsufficientInitException _x) {
				VboInsufficientInitExceptionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoMethodFailedException _x) {
				VbosSdoMethodFailedExceptionHelper.write(_os, _x);
				return true;
			}

		case 4: // getDimName
			try {
				// The dimension id is the first value in the request; operations that take one can
				// also raise VbosSdoInvalidDimension, which gets its own catch and helper.
				int _arg_dimID = _is.read_long();
				String _arg_ret_val = target.getDimName(_arg_dimID);
				_os.write_string(_arg_ret_val);

				return false;
			} catch (VboInsufficientInitException _x) {
				VboInsufficientInitExceptionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoInvalidDimension _x) {
				VbosSdoInvalidDimensionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoMethodFailedException _x) {
				VbosSdoMethodFailedExceptionHelper.write(_os, _x);
				return true;
			}

		case 5: // setDimName
			try {
				// Arguments are read in declaration order, id then name; swapping these reads
				// would misread a request written in that order.
				int _arg_dimID = _is.read_long();
				String _arg_dimName = _is.read_string();
				target.setDimName(_arg_dimID, _arg_dimName);
				return false;
			} catch (VboInsufficientInitException _x) {
				VboInsufficientInitExceptionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoInvalidDimension _x) {
				VbosSdoInvalidDimensionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoMethodFailedException _x) {
				VbosSdoMethodFailedExceptionHelper.write(_os, _x);
				return true;
			}

		case 6: // getLowerBound
			try {
				int _arg_dimID = _is.read_long();
				double _arg_ret_val = target.getLowerBound(_arg_dimID);
				_os.write_double(_arg_ret_val);

				return false;
			} catch (VboInsufficientInitException _x) {
				VboInsufficientInitExceptionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoInvalidDimension _x) {
				VbosSdoInvalidDimensionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoMethodFailedException _x) {
				VbosSdoMethodFailedExceptionHelper.write(_os, _x);
				return true;
			}

		case 7: // setLowerBound
			try {
				int _arg_dimID = _is.read_long();
				// For a request carrying dimID 2 and 10.5, setLowerBound(2, 10.5) is called and
				// nothing is written back on success.
				double _arg_minVal = _is.read_double();
				target.setLowerBound(_arg_dimID, _arg_minVal);
				return false;
			} catch (VboInsufficientInitException _x) {
				VboInsufficientInitExceptionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoInvalidDimension _x) {
				VbosSdoInvalidDimensionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoMethodFailedException _x) {
				VbosSdoMethodFailedExceptionHelper.write(_os, _x);
				return true;
			}

		case 8: // getUpperBound
			try {
				int _arg_dimID = _is.read_long();
				double _arg_ret_val = target.getUpperBound(_arg_dimID);
				_os.write_double(_arg_ret_val);

				return false;
			} catch (VboInsufficientInitException _x) {
				VboInsufficientInitExceptionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoInvalidDimension _x) {
				VbosSdoInvalidDimensionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoMethodFailedException _x) {
				VbosSdoMethodFailedExceptionHelper.write(_os, _x);
				return true;
			}

		case 9: // setUpperBound
			try {
				int _arg_dimID = _is.read_long();
				double _arg_maxVal = _is.read_double();
				target.setUpperBound(_arg_dimID, _arg_maxVal);
				return false;
			} catch (VboInsufficientInitException _x) {
				VboInsufficientInitExceptionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoInvalidDimension _x) {
				VbosSdoInvalidDimensionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoMethodFailedException _x) {
				VbosSdoMethodFailedExceptionHelper.write(_os, _x);
				return true;
			}

		case 10: // getTolerance
			try {
				int _arg_dimID = _is.read_long();
				double _arg_ret_val = target.getTolerance(_arg_dimID);
				_os.write_double(_arg_ret_val);

				return false;
			} catch (VboInsufficientInitException _x) {
				VboInsufficientInitExceptionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoInvalidDimension _x) {
				VbosSdoInvalidDimensionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoMethodFailedException _x) {
				VbosSdoMethodFailedExceptionHelper.write(_os, _x);
				return true;
			}

		case 11: // setTolerance
			try {
				int _arg_dimID = _is.read_long();
				double _arg_tol = _is.read_double();
				target.setTolerance(_arg_dimID, _arg_tol);
				return false;
			} catch (VboInsufficientInitException _x) {
				VboInsufficientInitExceptionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoInvalidDimension _x) {
				VbosSdoInvalidDimensionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoMethodFailedException _x) {
				VbosSdoMethodFailedExceptionHelper.write(_os, _x);
				return true;
			}

		case 12: // getSpatialRefID
			try {
				// Takes no dimID, so unlike the per-dimension getters this case reads no argument
				// and has no VbosSdoInvalidDimension catch.
				int _arg_ret_val = target.getSpatialRefID();
				_os.write_long(_arg_ret_val);

				return false;
			} catch (VboInsufficientInitException _x) {
				VboInsufficientInitExceptionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoMethodFailedException _x) {
				VbosSdoMethodFailedExceptionHelper.write(_os, _x);
				return true;
			}

		case 13: // setSpatialRefID
			try {
				int _arg_spatRefID = _is.read_long();
				target.setSpatialRefID(_arg_spatRefID);
				return false;
			} catch (VboInsufficientInitException _x) {
				VboInsufficientInitExceptionHelper.write(_os, _x);
				return true;
			} catch (VbosSdoMethodFailedException _x) {
				VbosSdoMethodFailedExceptionHelper.write(_os, _x);
				return true;
			}

		default:
			// An id outside 0 to 13 does not belong to this interface and is reported as a CORBA
			// MARSHAL system exception.
			throw new MARSHAL();
		} // switch
	} // _execute

	/**
	 * Routes a request described by a MethodPointer: interface_id picks the dispatcher for
	 * method_id, and each branch passes _this(), so this one servant also answers the operations
	 * of the inherited interfaces. For example, the pointer ("init", 2, 0) reaches
	 * _VboObjectImplBase._execute with method_id 0.
	 */
	public boolean _execute(MethodPointer _method_ptr, InputStream _is,
			OutputStream _os) {
		switch (_method_ptr.interface_id) {
		case 0: // VbosSdoDimArray
			return _execute(_this(), _method_ptr.method_id, _is, _os);
		case 1: // VboDBObject
			return _VboDBObjectImplBase._execute(_this(), _method_ptr.method_id,
					_is, _os);
		case 2: // VboObject
			return _VboObjectImplBase._execute(_this(), _method_ptr.method_id,
					_is, _os);
		case 3: // ServerObject
			return _ServerObjectImplBase._execute(_this(),
					_method_ptr.method_id, _is, _os);
		default:
			// An interface_id above 3 has no dispatcher.
			throw new MARSHAL();
		} // switch
	} // _execute

	/**
	 * Repository ids, most derived first; position i corresponds to interface_id i in the dispatch
	 * switch.
	 */
	private static String[] __ids = { "IDL:oracle/sysman/vbo/vbos/VbosSdoDimArray:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	public String[] _ids() {
		return __ids;
	}

	public MethodPointer[] _methods() {
		// A new array is built on every call. Each entry pairs an operation name with its
		// interface_id and method_id. For example, ("getTolerance", 0, 10) reaches case 10 of the
		// static _execute, so a renumbered case needs its entry changed too.
		return new MethodPointer[] {
			new MethodPointer("getNumberDimensions", 0, 0),
			new MethodPointer("getDimensionInfo", 0, 1),
			new MethodPointer("setDimensionInfo", 0, 2),
			new MethodPointer("addDimension", 0, 3),
			new MethodPointer("getDimName", 0, 4),
			new MethodPointer("setDimName", 0, 5),
			new MethodPointer("getLowerBound", 0, 6),
			new MethodPointer("setLowerBound", 0, 7),
			new MethodPointer("getUpperBound", 0, 8),
			new MethodPointer("setUpperBound", 0, 9),
			new MethodPointer("getTolerance", 0, 10),
			new MethodPointer("setTolerance", 0, 11),
			new MethodPointer("getSpatialRefID", 0, 12),
			new MethodPointer("setSpatialRefID", 0, 13),
			new MethodPointer("getSQLText", 1, 0),
			new MethodPointer("getDefinitionText", 1, 1),
			new MethodPointer("getDBName", 1, 2),
			new MethodPointer("getDBUsername", 1, 3),
			new MethodPointer("getDBVersion", 1, 4),
			new MethodPointer("compareDBVersionTo", 1, 5),
			new MethodPointer("getDBProductOption", 1, 6),
			new MethodPointer("setObjectList", 1, 7),
			new MethodPointer("isBatchUpdateMode", 1, 8),
			new MethodPointer("executeQuery", 1, 9),
			new MethodPointer("executeQueryWithBinds", 1, 10),
			new MethodPointer("doValidate", 1, 11),
			new MethodPointer("isOptionSupported", 1, 12),
			new MethodPointer("userHasSYSDBAPrivilege", 1, 13),
			new MethodPointer("hasAdditionalDbappsPrivs", 1, 14),
			new MethodPointer("generateReport", 1, 15),
			new MethodPointer("setSession", 1, 16),
			new MethodPointer("getCORBASession", 1, 17),
			new MethodPointer("init", 2, 0),
			new MethodPointer("reinit", 2, 1),
			new MethodPointer("updateDataSource", 2, 2),
			new MethodPointer("removeFromDataSource", 2, 3),
			new MethodPointer("sameBaseObject", 2, 4),
			new MethodPointer("useSimpleDiff", 2, 5),
			new MethodPointer("getObjectMods", 2, 6),
			new MethodPointer("applyDiffs", 2, 7),
			new MethodPointer("initialize", 3, 0),
			new MethodPointer("reinitialize", 3, 1),
			new MethodPointer("revert", 3, 2),
			new MethodPointer("commit", 3, 3),
			new MethodPointer("remove", 3, 4),
			new MethodPointer("getRemoveWarning", 3, 5),
			new MethodPointer("isCreating", 3, 6),
			new MethodPointer("isModified", 3, 7),
			new MethodPointer("setName", 3, 8),
			new MethodPointer("getName", 3, 9),
			new MethodPointer("sameDataSourceObject", 3, 10),
			new MethodPointer("cleanUp", 3, 11) };
	}

	// Type-specific CORBA::Object operations
	public VbosSdoDimArray _this() {
		// The servant is its own typed reference, which is why the dispatchers can call operations
		// on it directly.
		return this;
	}

	/**
	 * If the base toString throws a CORBA SystemException, a fixed description naming the
	 * interface is returned instead.
	 */
	public String toString() {
		try {
			return super.toString();
		} catch (SystemException _e) {
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosSdoDimArray";
		}
	}

	// Server methods
	public abstract int getNumberDimensions()
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract VbosSdoDimInfo[] getDimensionInfo()
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setDimensionInfo(VbosSdoDimInfo[] dimInfo)
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void addDimension(VbosSdoDimInfo dimInfo)
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * Each operation taking a dimID also declares VbosSdoInvalidDimension, matching the extra
	 * catch in its dispatch case.
	 */
	public abstract String getDimName(int dimID)
			throws VboInsufficientInitException, VbosSdoInvalidDimension,
			VbosSdoMethodFailedException;

	public abstract void setDimName(int dimID, String dimName)
			throws VboInsufficientInitException, VbosSdoInvalidDimension,
			VbosSdoMethodFailedException;

	public abstract double getLowerBound(int dimID)
			throws VboInsufficientInitException, VbosSdoInvalidDimension,
			VbosSdoMethodFailedException;

	public abstract void setLowerBound(int dimID, double minVal)
			throws VboInsufficientInitException, VbosSdoInvalidDimension,
			VbosSdoMethodFailedException;

	public abstract double getUpperBound(int dimID)
			throws VboInsufficientInitException, VbosSdoInvalidDimension,
			VbosSdoMethodFailedException;

	public abstract void setUpperBound(int dimID, double maxVal)
			throws VboInsufficientInitException, VbosSdoInvalidDimension,
			VbosSdoMethodFailedException;

	public abstract double getTolerance(int dimID)
			throws VboInsufficientInitException, VbosSdoInvalidDimension,
			VbosSdoMethodFailedException;

	public abstract void setTolerance(int dimID, double tolerance)
			throws VboInsufficientInitException, VbosSdoInvalidDimension,
			VbosSdoMethodFailedException;

	public abstract int getSpatialRefID() throws VboInsufficientInitException,
			VbosSdoMethodFailedException;

	public abstract void setSpatialRefID(int spatRefID)
			throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * From here on, the operations belong to the inherited interfaces; they are dispatched through
	 * the other skeletons' _execute, but the concrete servant must still implement them.
	 */
	public abstract String getSQLText() throws VboInsufficientInitException;

	public abstract String getDefinitionText()
			throws VboInsufficientInitException;

	public abstract String getDBName();

	public abstract String getDBUsername();

	public abstract String getDBVersion() throws VdbSQLException,
			VdbLostConnectionException;

	public abstract int compareDBVersionTo(String operatorAndVersion)
			throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean getDBProductOption(String option)
			throws VdbSQLException, VdbLostConnectionException;

	public abstract void setObjectList(String[] objectList);

	public abstract boolean isBatchUpdateMode();

	public abstract String[][] executeQuery(String SQLStmt)
			throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String sqlText,
			String[] binds) throws VdbSQLException, VdbLostConnectionException;

	public abstract void doValidate() throws VboValidateException;

	public abstract boolean isOptionSupported(short option)
			throws VdbSQLException, VdbLostConnectionException;

	public abstract int userHasSYSDBAPrivilege();

	public abstract boolean hasAdditionalDbappsPrivs();

	/**
	 * statusCode is an IntHolder, the CORBA out-parameter form of an int, so an implementation
	 * returns a status by setting its value.
	 */
	public abstract String generateReport(int reportType, int reportFormat,
			String reportDir, IntHolder statusCode)
			throws VboInitFailureException;

	public abstract void setSession(VboServer sdkServer,
			VdbCORBASession corbaSess);

	public abstract VdbCORBASession getCORBASession()
			throws SessionNotFoundException;

	public abstract void init(int method) throws VboInitFailureException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract void updateDataSource(boolean doRefresh)
			throws VboValidateException, VboDataSourceUpdateException,
			VboInsufficientInitException;

	public abstract void removeFromDataSource()
			throws VboDataSourceUpdateException;

	public abstract boolean sameBaseObject(VboObject obj);

	public abstract void useSimpleDiff(boolean toUse);

	public abstract byte[] getObjectMods();

	public abstract byte[] applyDiffs(byte[] baseObjDiffs)
			throws VboInsufficientInitException;

	public abstract void initialize(int initLevel) throws InitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void revert();

	public abstract void commit(boolean validate) throws ValidateException,
			DataSourceUpdateException, InsufficientInitException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract String getRemoveWarning();

	public abstract boolean isCreating();

	public abstract boolean isModified();

	public abstract void setName(String objectName);

	public abstract String getName();

	public abstract boolean sameDataSourceObject(ServerObject obj);

	public abstract void cleanUp();

} // class _VbosSdoDimArrayImplBase
