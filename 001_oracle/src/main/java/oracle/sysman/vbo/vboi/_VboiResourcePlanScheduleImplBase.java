/*
 * Server-side CORBA skeleton that turns incoming requests on a resource plan schedule object into
 * calls on a concrete servant subclass. The ORB looks up an operation name in the _methods table,
 * which gives an interface_id and a method_id. The instance _execute routes on the interface_id,
 * either to this class's static dispatcher or to the static dispatcher of an inherited interface,
 * always passing _this(). Each dispatcher reads the arguments from the input stream, calls the
 * servant and writes either the result or a user exception to the output stream. Subclasses
 * implement every abstract operation.
 */
package oracle.sysman.vbo.vboi;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJob;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.VboiResourcePlanJobHelper;
import oracle.sysman.vbo.vboi.VboiResourcePlanSchedulePackage.jobSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract servant base: a subclass supplies the schedule, VboDBObject, VboObject and ServerObject
 * operations, and this class supplies the request dispatch.
 */
public abstract class _VboiResourcePlanScheduleImplBase extends Skeleton
	implements VboiResourcePlanSchedule {
	
	protected VboiResourcePlanSchedule _wrapper = null;
	
	public _VboiResourcePlanScheduleImplBase() {
	}
	
	/**
	 * Passes the object key to the Skeleton constructor; the no-argument constructor leaves the
	 * key to the superclass default.
	 */
	protected _VboiResourcePlanScheduleImplBase(String obj_key) {
		super(obj_key);
	}
	
	/**
	 * Handles interface_id 0, so method_id 0 to 5 match the first six _methods entries in order.
	 * For example, method_id 2 calls getJobs and writes the returned array with jobSeqHelper. Void
	 * operations write nothing on success. Any exception other than VboInsufficientInitException
	 * propagates out of this method.
	 */
	public static boolean
	_execute(VboiResourcePlanSchedule self, int method_id, InputStream in, OutputStream out) {
		switch (method_id) {
			case 0: // isEnabled
			try {
				// Returning false tells the caller that out holds a normal result.
				out.write_boolean(self.isEnabled()); // IDL type: boolean
				return false;
			} catch(VboInsufficientInitException ex) {
				// The exception is marshalled into out instead of propagating, and true tells the
				// caller that out now holds a user exception rather than a result.
				VboInsufficientInitExceptionHelper.write(out, ex);
				return true;
			}
			case 1: // enable
			try {
				// The boolean argument is read from the request before the servant is called, so
				// arguments must be read in the IDL parameter order.
				self.enable(in.read_boolean()); // IDL type: boolean
				return false;
			} catch(VboInsufficientInitException ex) {
				VboInsufficientInitExceptionHelper.write(out, ex);
				return true;
			}
			case 2: // getJobs
			try {
				jobSeqHelper.write(out, self.getJobs()); // IDL type: VboiResourcePlanJob[]
				return false;
			} catch(VboInsufficientInitException ex) {
				VboInsufficientInitExceptionHelper.write(out, ex);
				return true;
			}
			case 3: // addJob
			try {
				// The helper unmarshals a whole job struct from in; removeJob and changeJob below
				// read it the same way.
				self.addJob(VboiResourcePlanJobHelper.read(in)); // IDL type: VboiResourcePlanJob
				return false;
			} catch(VboInsufficientInitException ex) {
				VboInsufficientInitExceptionHelper.write(out, ex);
				return true;
			}
			case 4: // removeJob
			try {
				self.removeJob(VboiResourcePlanJobHelper.read(in)); // IDL type: VboiResourcePlanJob
				return false;
			} catch(VboInsufficientInitException ex) {
				VboInsufficientInitExceptionHelper.write(out, ex);
				return true;
			}
			case 5: // changeJob
			try {
				self.changeJob(VboiResourcePlanJobHelper.read(in)); // IDL type: VboiResourcePlanJob
				return false;
			} catch(VboInsufficientInitException ex) {
				VboInsufficientInitExceptionHelper.write(out, ex);
				return true;
			}
			default:
			// A method_id outside 0 to 5 raises the CORBA MARSHAL system exception, so the servant
			// is never called.
			throw new MARSHAL();
		}
	}
	
	/**
	 * Picks the dispatcher by interface_id, whose values follow the order of __ids. For example,
	 * "commit" maps to (3, 3), so case 3 calls _ServerObjectImplBase._execute with method_id 3,
	 * and that dispatcher picks the operation.
	 */
	public boolean
	_execute(MethodPointer mp, InputStream in, OutputStream out) {
		switch (mp.interface_id) {
			case 0: // oracle/sysman/vbo/vboi/VboiResourcePlanSchedule
			// Passing _this() makes the inherited dispatchers call the operations implemented by
			// this servant's subclass.
			return _execute(_this(), mp.method_id, in, out);
			case 1: // oracle/sysman/vbo/VboDBObject
			return _VboDBObjectImplBase._execute(_this(), mp.method_id, in, out);
			case 2: // oracle/sysman/vbo/VboObject
			return _VboObjectImplBase._execute(_this(), mp.method_id, in, out);
			case 3: // oracle/sysman/emSDK/adminObj/server/ServerObject
			return _ServerObjectImplBase._execute(_this(), mp.method_id, in, out);
			default:
			throw new MARSHAL();
		}
	}
	
	/**
	 * Repository ids, most-derived interface first; index i here matches interface_id i in
	 * _methods and in the instance _execute switch.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboi/VboiResourcePlanSchedule:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};
	
	/**
	 * Returns the same static array on every call.
	 */
	public String[] _ids() { return __ids; }
	
	/**
	 * Builds 44 entries on each call: 6 for the schedule, 18 for VboDBObject, 8 for VboObject and
	 * 12 for ServerObject. Each method_id must equal the case number used by that interface's
	 * dispatcher, or requests will reach the wrong operation.
	 */
	public MethodPointer[]
	_methods() {
		return new MethodPointer[] {
			new MethodPointer("isEnabled", 0, 0),
			new MethodPointer("enable", 0, 1),
			new MethodPointer("getJobs", 0, 2),
			new MethodPointer("addJob", 0, 3),
			new MethodPointer("removeJob", 0, 4),
			new MethodPointer("changeJob", 0, 5),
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
			new MethodPointer("cleanUp", 3, 11)
		};
	}
	
	/**
	 * Returns the servant itself; the instance _execute hands this reference to every dispatcher.
	 */
	public VboiResourcePlanSchedule _this() {
		return this;
	}
	
	/**
	 * If the superclass's string form throws a CORBA SystemException, such as when the object is
	 * not bound to an ORB, a fixed text naming the interface is returned instead.
	 */
	public String toString() {
		try {
			return super.toString();
		}
		catch (SystemException ex) {
			return "Unbound instance of oracle.sysman.vbo.vboi.VboiResourcePlanSchedule";
		}
	}
	
	/**
	 * The VboObject operations follow (dispatch interface_id 2). Their throws clauses declare
	 * exceptions from the vbo package, which differ from the ServerObject exceptions further down.
	 */
	abstract public void init(int reqdInitLevel) throws oracle.sysman.vbo.VboInitFailureException;	
	abstract public void reinit()  throws oracle.sysman.vbo.VboInitFailureException;
	
	abstract public void updateDataSource(boolean logOperation) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
	
	abstract public void removeFromDataSource()  throws oracle.sysman.vbo.VboDataSourceUpdateException;
	
	abstract public boolean sameBaseObject(oracle.sysman.vbo.VboObject obj);
	
	abstract public void useSimpleDiff(boolean useSimple);
	
	abstract public byte[] getObjectMods();
	
	abstract public byte[] applyDiffs(byte[] diffs) throws oracle.sysman.vbo.VboInsufficientInitException;
	
	/**
	 * The VboDBObject operations follow (interface_id 1). Several of them declare VdbSQLException
	 * and VdbLostConnectionException because they run against a database session.
	 */
	abstract public String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
	
	abstract public String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;
	
	abstract public String getDBName();
	
	abstract public String getDBUsername();
	
	abstract public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException,VdbLostConnectionException;
	
	abstract public int compareDBVersionTo(String versionString) throws oracle.sysman.vdb.VdbSQLException,VdbLostConnectionException;
	
	abstract public boolean getDBProductOption(String name) throws oracle.sysman.vdb.VdbSQLException,VdbLostConnectionException;
	
	abstract public void setObjectList(String[] list);
	
	abstract public boolean isBatchUpdateMode();
	
	abstract public String[][] executeQuery(String sql) throws oracle.sysman.vdb.VdbSQLException,VdbLostConnectionException;
	
	abstract public String[][] executeQueryWithBinds(String sql, String[] binds) throws oracle.sysman.vdb.VdbSQLException,VdbLostConnectionException;
	
	abstract public void doValidate() throws oracle.sysman.vbo.VboValidateException;
	
	abstract public boolean isOptionSupported(short id) throws oracle.sysman.vdb.VdbSQLException,VdbLostConnectionException;
	
	abstract public int userHasSYSDBAPrivilege();
	
	abstract public boolean hasAdditionalDbappsPrivs();
	
	/**
	 * The result is returned as a string, and a second status value goes back to the caller
	 * through the IntHolder out-parameter.
	 */
	abstract public String generateReport(int reportType, int format, String contextInfo, org.omg.CORBA.IntHolder genResult) throws oracle.sysman.vbo.VboInitFailureException;
	
	/**
	 * A servant gets its server and session here; getCORBASession declares
	 * SessionNotFoundException for when no session is available.
	 */
	abstract public void setSession(oracle.sysman.vbo.VboServer server, VdbCORBASession session);
	
	abstract public VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
	
	/**
	 * The ServerObject operations follow (interface_id 3). They use the adminObj server exceptions
	 * imported at the top.
	 */
	abstract public void initialize(int reqdInitLevel) throws InitFailureException;
	
	abstract public void reinitialize() throws InitFailureException;
	
	abstract public void revert();
	
	abstract public void commit(boolean validate) throws ValidateException,
	DataSourceUpdateException,InsufficientInitException;
	
	abstract public void remove() throws DataSourceUpdateException;
	
	abstract public String getRemoveWarning();
	
	abstract public boolean isCreating();
	
	abstract public boolean isModified();
	
	abstract public void setName(String name);
	
	abstract public String getName();
	
	abstract public boolean sameDataSourceObject(ServerObject obj);
	
	abstract public void cleanUp();
	
	/**
	 * The schedule's own operations, dispatched by the static _execute above. Every one of them
	 * declares only VboInsufficientInitException, the one exception that dispatcher writes back to
	 * the client.
	 */
	abstract public boolean isEnabled() throws VboInsufficientInitException;
	
	abstract public void enable(boolean enabled) throws VboInsufficientInitException;
	
	abstract public VboiResourcePlanJob[] getJobs() throws VboInsufficientInitException;
	
	abstract public void addJob(VboiResourcePlanJob job) throws VboInsufficientInitException;
	
	abstract public void removeJob(VboiResourcePlanJob job) throws VboInsufficientInitException;
	
	abstract public void changeJob(VboiResourcePlanJob job) throws VboInsufficientInitException;
	
}
