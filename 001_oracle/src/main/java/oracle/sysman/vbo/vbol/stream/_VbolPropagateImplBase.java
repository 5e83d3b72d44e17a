/*
 * Server-side CORBA skeleton for the VbolPropagate interface. An incoming request names its
 * operation by an (interface_id, method_id) pair, and the instance _execute hands it to the static
 * dispatcher of whichever interface in the hierarchy declares that operation. The static _execute
 * in this class serves the 25 VbolPropagate operations: it reads arguments from the request
 * stream, calls the abstract method on the implementation, and writes either the result or a
 * VboInsufficientInitException to the reply stream. _methods holds the name-to-pair table whose
 * numbers both switch statements test, and _ids lists the repository IDs of this interface and the
 * three interfaces it delegates to. A concrete subclass supplies every abstract operation.
 */
package oracle.sysman.vbo.vbol.stream;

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
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract base for a VbolPropagate servant. It supplies request dispatch and type IDs, and leaves
 * every business operation abstract for a subclass to implement.
 */
public abstract class _VbolPropagateImplBase extends Skeleton implements
		VbolPropagate {
	// Constructor
	public _VbolPropagateImplBase() {
	}

	/**
	 * Passes the object name through to the Skeleton superclass unchanged.
	 */
	protected _VbolPropagateImplBase(String objectName) {
		super(objectName);
	}

	// Type strings for this class and its superclases
	private static final String _type_ids[] = {
			"IDL:oracle/sysman/vbo/vbol/stream/VbolPropagate:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Routes one request by its interface_id, whose numbering follows the order of _type_ids and
	 * of the groups in _methods: 0 is VbolPropagate, 1 VboDBObject, 2 VboObject, 3 ServerObject.
	 * Each branch passes method_id and _this() to that interface's static dispatcher, so inherited
	 * operations run against this same servant. The chosen dispatcher's boolean is returned
	 * unchanged.
	 */
	public boolean _execute(MethodPointer _methodPtr, InputStream _input,
			OutputStream _output) {
		switch (_methodPtr.interface_id) {
		case 0:
			// Example: a request for getRuleSetOwner arrives as (0, 4), lands here, and the static
			// dispatcher below runs its case 4.
			return _execute(_this(), _methodPtr.method_id, _input, _output);
		case 1:
			// Example: getDBName is listed as (1, 2) in _methods, so the VboDBObject dispatcher
			// serves it with method id 2.
			return _VboDBObjectImplBase._execute(_this(), _methodPtr.method_id,
					_input, _output);
		case 2:
			// Group 2 covers ids 0 to 7 in the _methods table, from init through applyDiffs.
			return _VboObjectImplBase._execute(_this(), _methodPtr.method_id,
					_input, _output);
		case 3:
			// Group 3 carries the generic ServerObject operations, such as commit (3, 3) and
			// cleanUp (3, 11).
			return _ServerObjectImplBase._execute(_this(),
					_methodPtr.method_id, _input, _output);
		}
		// An interface_id outside 0..3 matches no branch, and the caller receives a CORBA MARSHAL
		// system exception.
		throw new MARSHAL();
	}

	/**
	 * Returns the shared static array itself, not a copy, so a caller that changes it changes it
	 * for every instance. Index 0 holds the most derived interface.
	 */
	public String[] _ids() {
		return _type_ids;
	}

	protected VbolPropagate _wrapper = null;

	/**
	 * Static dispatcher for the 25 operations declared directly on VbolPropagate, ids 0 to 24.
	 * Each case reads any arguments from _input, invokes the implementation and writes the return
	 * value to _output. It returns false when the call completes normally and true after writing a
	 * VboInsufficientInitException into _output, so the caller can tell an exception reply from a
	 * normal one. Because it is static and takes the implementation as a parameter, it can serve
	 * any VbolPropagate object, not only subclasses of this skeleton.
	 */
	public static boolean _execute(VbolPropagate _impl, int _methodId,
			InputStream _input, OutputStream _output) {
		switch (_methodId) {
		// The name getter and setter (ids 0 and 1) declare no checked exception. Unlike the other
		// cases they have no try block, and they return false whenever they return.
		case 0: {
			_output.write_wstring(_impl.getPropagateName());
			return false;
		}
		// A setter writes nothing to _output, so an empty reply tells the caller the call
		// succeeded.
		case 1: {
			_impl.setPropagateName(_input.read_wstring());
			return false;
		}
		// Every case from id 2 to 24 has the same shape: run the call inside try, return false on
		// success, and on VboInsufficientInitException marshal the exception and return true.
		case 2: {
			try {
				_output.write_wstring(_impl.getRuleSetName());
				return false;
			} catch (VboInsufficientInitException ex1) {
				// The helper writes the exception into the reply in place of the result. No
				// partial string is written first, because the getter throws before write_wstring
				// runs.
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				// true signals that _output now holds an exception instead of a return value.
				return true;
			}
		}
		case 3: {
			try {
				_impl.setRuleSetName(_input.read_wstring());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 4: {
			try {
				_output.write_wstring(_impl.getRuleSetOwner());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 5: {
			try {
				_impl.setRuleSetOwner(_input.read_wstring());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 6: {
			try {
				_output.write_wstring(_impl.getSourceQueueName());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 7: {
			try {
				_output.write_wstring(_impl.getSourceQueueOwner());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 8: {
			try {
				_output.write_wstring(_impl.getDestinationQueueName());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 9: {
			try {
				_output.write_wstring(_impl.getDestinationQueueOwner());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 10: {
			try {
				_output.write_wstring(_impl.getDatabaseLinkName());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 11: {
			try {
				// The error count travels as a wide string rather than a number because
				// getErrorCount returns String.
				_output.write_wstring(_impl.getErrorCount());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 12: {
			try {
				// Arrays go through generated sequence helpers. This helper marshals the whole
				// VbolRuleObject array returned by the implementation.
				VbolRuleObjectSeqHelper.write(_output, _impl
						.getPropagateRuleObjects());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 13: {
			try {
				// Same pattern as case 12, but for the VbolRule array.
				VbolRuleSeqHelper.write(_output, _impl.getPropagateRules());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 14: {
			try {
				_output.write_wstring(_impl.getPropagationStartTime());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 15: {
			try {
				_impl.setPropagationStartTime(_input.read_wstring());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 16: {
			try {
				_output.write_wstring(_impl.getPropagationNextTime());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 17: {
			try {
				_impl.setPropagationNextTime(_input.read_wstring());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 18: {
			try {
				_output.write_wstring(_impl.getPropagationLatency());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 19: {
			try {
				_impl.setPropagationLatency(_input.read_wstring());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 20: {
			try {
				_output.write_wstring(_impl.getPropagationDuration());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 21: {
			try {
				_impl.setPropagationDuration(_input.read_wstring());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 22: {
			try {
				// The flag is marshalled with write_boolean, and the matching setter in case 23
				// reads it back with read_boolean.
				_output.write_boolean(_impl.isPropagationEnabled());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 23: {
			try {
				_impl.setPropagationEnabled(_input.read_boolean());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		case 24: {
			try {
				// Java evaluates arguments left to right, so the five values are consumed from the
				// stream in the order wstring, wstring, long, wstring, wstring. The CORBA long
				// arrives as a Java int and is converted to an ObjectType by from_int before
				// deleteRules sees it. Reordering these reads would shift every later argument to
				// the wrong parameter.
				_impl.deleteRules(_input.read_wstring(), _input.read_wstring(),
						ObjectType.from_int(_input.read_long()), _input
								.read_wstring(), _input.read_wstring());
				return false;
			} catch (VboInsufficientInitException ex1) {
				VboInsufficientInitExceptionHelper.write(_output, ex1);
				return true;
			}
		}
		}
		// A method_id outside 0..24 falls out of the switch and raises MARSHAL, just like an
		// unknown interface_id in the instance dispatcher.
		throw new MARSHAL();
	}

	public MethodPointer[] _methods() {
		// Builds a fresh table on every call that maps each operation name to its (interface_id,
		// method_id) pair. These are the numbers the two _execute switches test, so adding or
		// moving an operation means changing this entry and the matching case together. Example:
		// deleteRules is (0, 24) and reaches the five-argument case above.
		return new MethodPointer[] {
				new MethodPointer("getPropagateName", 0, 0),
				new MethodPointer("setPropagateName", 0, 1),
				new MethodPointer("getRuleSetName", 0, 2),
				new MethodPointer("setRuleSetName", 0, 3),
				new MethodPointer("getRuleSetOwner", 0, 4),
				new MethodPointer("setRuleSetOwner", 0, 5),
				new MethodPointer("getSourceQueueName", 0, 6),
				new MethodPointer("getSourceQueueOwner", 0, 7),
				new MethodPointer("getDestinationQueueName", 0, 8),
				new MethodPointer("getDestinationQueueOwner", 0, 9),
				new MethodPointer("getDatabaseLinkName", 0, 10),
				new MethodPointer("getErrorCount", 0, 11),
				new MethodPointer("getPropagateRuleObjects", 0, 12),
				new MethodPointer("getPropagateRules", 0, 13),
				new MethodPointer("getPropagationStartTime", 0, 14),
				new MethodPointer("setPropagationStartTime", 0, 15),
				new MethodPointer("getPropagationNextTime", 0, 16),
				new MethodPointer("setPropagationNextTime", 0, 17),
				new MethodPointer("getPropagationLatency", 0, 18),
				new MethodPointer("setPropagationLatency", 0, 19),
				new MethodPointer("getPropagationDuration", 0, 20),
				new MethodPointer("setPropagationDuration", 0, 21),
				new MethodPointer("isPropagationEnabled", 0, 22),
				new MethodPointer("setPropagationEnabled", 0, 23),
				new MethodPointer("deleteRules", 0, 24),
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

	/**
	 * Returns the servant itself. The dispatchers call the abstract operations through this
	 * reference, so the concrete subclass's implementations are the ones that run.
	 */
	public VbolPropagate _this() {
		return this;
	}

	/**
	 * If the inherited toString raises a CORBA SystemException, a fixed description is returned
	 * instead, so printing the object does not fail with that exception.
	 */
	public String toString() {
		try {
			return super.toString();
		} catch (org.omg.CORBA.SystemException systemException) {
			return "Unbound instance of oracle.sysman.vbo.vbol.stream.VbolPropagate";
		}
	}

	// method: setSession
	public abstract void setSession(VboServer par0, VdbCORBASession par1);

	// method: getCORBASession
	public abstract VdbCORBASession getCORBASession()
			throws SessionNotFoundException;

	// method: getName
	public abstract String getName();

	// method: setName
	public abstract void setName(String par0);

	// method: getSQLText
	public abstract String getSQLText() throws VboInsufficientInitException;

	// method: getDefinitionText
	public abstract String getDefinitionText()
			throws VboInsufficientInitException;

	// method: getDBName
	public abstract String getDBName();

	// method: getDBUsername
	public abstract String getDBUsername();

	// method: getDBVersion
	public abstract String getDBVersion() throws VdbSQLException,
			VdbLostConnectionException;

	// method: compareDBVersionTo
	public abstract int compareDBVersionTo(String par0) throws VdbSQLException,
			VdbLostConnectionException;

	// method: getDBProductOption
	public abstract boolean getDBProductOption(String par0)
			throws VdbSQLException, VdbLostConnectionException;

	// method: executeQuery
	public abstract String[][] executeQuery(String par0) throws VdbSQLException,
			VdbLostConnectionException;

	// method: executeQueryWithBinds
	public abstract String[][] executeQueryWithBinds(String par0, String[] par1)
			throws VdbSQLException, VdbLostConnectionException;

	// method: isOptionSupported
	public abstract boolean isOptionSupported(short par0) throws VdbSQLException,
			VdbLostConnectionException;

	// method: userHasSYSDBAPrivilege
	public abstract int userHasSYSDBAPrivilege();

	// method: hasAdditionalDbappsPrivs
	public abstract boolean hasAdditionalDbappsPrivs();

	// method: isCreating
	public abstract boolean isCreating();

	// method: isModified
	public abstract boolean isModified();

	// method: getRemoveWarning
	public abstract String getRemoveWarning();

	// method: getPropagateName
	public abstract String getPropagateName();

	// method: setPropagateName
	public abstract void setPropagateName(String par0);

	// method: getRuleSetName
	public abstract String getRuleSetName() throws VboInsufficientInitException;

	// method: setRuleSetName
	public abstract void setRuleSetName(String par0)
			throws VboInsufficientInitException;

	// method: getRuleSetOwner
	public abstract String getRuleSetOwner() throws VboInsufficientInitException;

	// method: setRuleSetOwner
	public abstract void setRuleSetOwner(String par0)
			throws VboInsufficientInitException;

	// method: getSourceQueueName
	public abstract String getSourceQueueName()
			throws VboInsufficientInitException;

	// method: getSourceQueueOwner
	public abstract String getSourceQueueOwner()
			throws VboInsufficientInitException;

	// method: getDestinationQueueName
	public abstract String getDestinationQueueName()
			throws VboInsufficientInitException;

	// method: getDestinationQueueOwner
	public abstract String getDestinationQueueOwner()
			throws VboInsufficientInitException;

	// method: getDatabaseLinkName
	public abstract String getDatabaseLinkName()
			throws VboInsufficientInitException;

	// method: getErrorCount
	public abstract String getErrorCount() throws VboInsufficientInitException;

	// method: getPropagateRuleObjects
	public abstract VbolRuleObject[] getPropagateRuleObjects()
			throws VboInsufficientInitException;

	// method: getPropagateRules
	public abstract VbolRule[] getPropagateRules()
			throws VboInsufficientInitException;

	// method: getPropagationStartTime
	public abstract String getPropagationStartTime()
			throws VboInsufficientInitException;

	// method: setPropagationStartTime
	public abstract void setPropagationStartTime(String par0)
			throws VboInsufficientInitException;

	// method: getPropagationNextTime
	public abstract String getPropagationNextTime()
			throws VboInsufficientInitException;

	// method: setPropagationNextTime
	public abstract void setPropagationNextTime(String par0)
			throws VboInsufficientInitException;

	// method: getPropagationLatency
	public abstract String getPropagationLatency()
			throws VboInsufficientInitException;

	// method: setPropagationLatency
	public abstract void setPropagationLatency(String par0)
			throws VboInsufficientInitException;

	// method: getPropagationDuration
	public abstract String getPropagationDuration()
			throws VboInsufficientInitException;

	// method: setPropagationDuration
	public abstract void setPropagationDuration(String par0)
			throws VboInsufficientInitException;

	// method: isPropagationEnabled
	public abstract boolean isPropagationEnabled()
			throws VboInsufficientInitException;

	// method: setPropagationEnabled
	public abstract void setPropagationEnabled(boolean par0)
			throws VboInsufficientInitException;

	// method: deleteRules
	public abstract void deleteRules(String par0, String par1, ObjectType par2,
			String par3, String par4) throws VboInsufficientInitException;

	// method: init
	public abstract void init(int par0) throws VboInitFailureException;

	// method: isBatchUpdateMode
	public abstract boolean isBatchUpdateMode();

	// method: setObjectList
	public abstract void setObjectList(String[] par0);

	// method: generateReport
	public abstract String generateReport(int par0, int par1, String par2, IntHolder par3)
			throws VboInitFailureException;

	// method: reinit
	public abstract void reinit() throws VboInitFailureException;

	// method: updateDataSource
	public abstract void updateDataSource(boolean par0)
			throws VboValidateException, VboDataSourceUpdateException,
			VboInsufficientInitException;

	// method: removeFromDataSource
	public abstract void removeFromDataSource()
			throws VboDataSourceUpdateException;

	// method: sameBaseObject
	public abstract boolean sameBaseObject(VboObject par0);

	// method: useSimpleDiff
	public abstract void useSimpleDiff(boolean par0);

	// method: getObjectMods
	public abstract byte[] getObjectMods();

	// method: applyDiffs
	public abstract byte[] applyDiffs(byte[] par0)
			throws VboInsufficientInitException;

	// method: sameDataSourceObject
	public abstract boolean sameDataSourceObject(ServerObject par0);

	// method: doValidate
	public abstract void doValidate() throws VboValidateException;

	// method: initialize
	public abstract void initialize(int par0) throws InitFailureException;

	// method: reinitialize
	public abstract void reinitialize() throws InitFailureException;

	// method: commit
	public abstract void commit(boolean par0) throws ValidateException,
			DataSourceUpdateException, InsufficientInitException;

	// method: revert
	public abstract void revert();

	// method: remove
	public abstract void remove() throws DataSourceUpdateException;

	// method: cleanUp
	public abstract void cleanUp();
}
