/*
 * Server-side VisiBroker skeleton for the VboiResourceConsumerGroup CORBA interface. Each incoming
 * request arrives as a MethodPointer holding an interface index and a method index. The instance
 * _execute picks the static _execute of this class or of one of the three base skeletons by
 * interface index, always passing _this(). The static dispatcher reads the arguments from the
 * InputStream, calls the abstract operation, and writes either the result or a
 * VboInsufficientInitException to the OutputStream. The table built by _methods(), the case
 * numbers in both switches and the order of __ids must stay in step, and subclasses supply every
 * operation.
 */
package oracle.sysman.vbo.vboi;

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
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMember;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.VboiResourceConsumerGroupMemberHelper;
import oracle.sysman.vbo.vboi.VboiResourceConsumerGroupPackage.memberSeqHelper;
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
 * Abstract because all operations, both the group's own and those of VboDBObject, VboObject and
 * ServerObject, are left to a subclass; this class only unmarshals requests and routes them.
 */
public abstract class _VboiResourceConsumerGroupImplBase extends Skeleton
		implements VboiResourceConsumerGroup {
	protected VboiResourceConsumerGroup _wrapper = null;

	public _VboiResourceConsumerGroupImplBase() {
	}

	/**
	 * The key is forwarded unchanged to the Skeleton constructor; the no-argument constructor
	 * leaves Skeleton's defaults.
	 */
	protected _VboiResourceConsumerGroupImplBase(String gkey) {
		super(gkey);
	}

	/**
	 * Static and taking the target as a parameter, so it works with any VboiResourceConsumerGroup
	 * implementation; the instance _execute passes _this(). methodID is the third number of the
	 * _methods() entries whose interface index is 0. It returns true only after writing a
	 * VboInsufficientInitException and false after a normal result; any other exception thrown by
	 * an operation is not caught here and propagates to the caller.
	 */
	public static boolean _execute(VboiResourceConsumerGroup _wrapper_,
								   int methodID, InputStream is, OutputStream os) {
		switch (methodID) {
			case 0:
				try {
					VboiResourceConsumerGroupMember[] result = _wrapper_
							.getMembers();
					// The array is written as an IDL sequence through the generated helper, so the
					// client reads it back with the matching memberSeqHelper.
					memberSeqHelper.write(os,
							result);
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			case 1:
				try {
					// The member struct is unmarshalled from the stream before the call, so a
					// malformed stream fails before addMember runs.
					_wrapper_
							.addMember(VboiResourceConsumerGroupMemberHelper
									.read(is));
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			case 2:
				try {
					// The member is identified by a wide string, read with read_wstring to match
					// the wstring the client wrote.
					_wrapper_.removeMember(is.read_wstring());
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			case 3:
				try {
					// Java evaluates arguments left to right, so the wstring is read before the
					// boolean, matching the order the client marshalled them; reading them in the
					// other order would misread the stream.
					_wrapper_.setIsInitialGroup(is.read_wstring(), is
							.read_boolean());
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			case 4:
				try {
					// Same argument order as case 3: the wide string first, then the flag.
					_wrapper_.setAdminOption(is.read_wstring(), is
							.read_boolean());
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			case 5:
				try {
					_wrapper_.setGroupName(is.read_wstring());
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			case 6:
				try {
					String _result = _wrapper_.getGroupName();
					// Getters write their result only after the call returns, so when the
					// exception is thrown nothing but the exception is written.
					os.write_wstring(_result);
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			case 7:
				try {
					_wrapper_.setCPUMethod(is.read_wstring());
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			case 8:
				try {
					String _result = _wrapper_.getCPUMethod();
					os.write_wstring(_result);
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			case 9:
				try {
					_wrapper_.setDescription(is.read_wstring());
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			case 10:
				try {
					String _result = _wrapper_.getDescription();
					os.write_wstring(_result);
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			case 11:
				try {
					// Boolean setters read a single boolean; the paired getter in case 12 writes
					// one back with write_boolean.
					_wrapper_.setStatus(is.read_boolean());
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			case 12:
				try {
					boolean _result = _wrapper_.getStatus();
					os.write_boolean(_result);
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			case 13:
				try {
					_wrapper_.setMandatory(is.read_boolean());
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			case 14:
				try {
					boolean _result = _wrapper_.getMandatory();
					os.write_boolean(_result);
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			case 15:
				try {
					_wrapper_.setState(is.read_boolean());
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			case 16:
				try {
					boolean _result = _wrapper_.getState();
					os.write_boolean(_result);
					return false;
				} catch (VboInsufficientInitException _ex) {
					VboInsufficientInitExceptionHelper.write(os,
							_ex);
					return true;
				}
			default:
				// Any method index outside 0..16 for this interface is reported to the ORB as a
				// MARSHAL system exception rather than being ignored.
				throw new MARSHAL();
		}
	}

	// dispatches to the skeleton of the interface that declares the operation
	public boolean _execute(MethodPointer pointer, InputStream is,
							OutputStream os) {
		// Every case that does not throw overwrites this value, so the initial true is never
		// returned as it stands.
		boolean mee = true;
		// interface_id is a position in __ids: 0 is this interface, 1 VboDBObject, 2 VboObject and
		// 3 ServerObject. For example, the entry ("init", 2, 0) is routed to
		// _VboObjectImplBase._execute with method 0.
		switch (pointer.interface_id) {
			case 0:
				mee = _execute(this._this(), pointer.method_id, is, os);
				break;
			case 1:
				mee = _VboDBObjectImplBase._execute(this._this(),
						pointer.method_id, is, os);
				break;
			case 2:
				mee = _VboObjectImplBase._execute(this._this(),
						pointer.method_id, is, os);
				break;
			case 3:
				mee = _ServerObjectImplBase._execute(this._this(),
						pointer.method_id, is, os);
				break;
			default:
				throw new MARSHAL();
		}
		return mee;
	}

	/**
	 * If the superclass call throws a SystemException, which the fallback text ties to an instance
	 * not yet bound, a fixed description is returned instead of propagating the exception.
	 */
	public String toString() {
		try {
			return super.toString();
		} catch (SystemException _ex) {
			return "Unbound instance of oracle.sysman.vbo.vboi.VboiResourceConsumerGroup";
		}
	}

	/**
	 * Repository IDs, most derived interface first; their positions are the interface indexes used
	 * by _methods() and by the switch in the instance _execute.
	 */
	private static String[] __ids = {
			"IDL:oracle/sysman/vbo/vboi/VboiResourceConsumerGroup:1.0",
			"IDL:oracle/sysman/vbo/VboDBObject:1.0",
			"IDL:oracle/sysman/vbo/VboObject:1.0",
			"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * The shared static array is returned itself, so a caller that changes its elements changes it
	 * for every instance.
	 */
	public String[] _ids() {
		return __ids;
	}

	// operation name, interface index (into __ids), method index
	public MethodPointer[] _methods() {
		// A new array is built on each call. It holds 55 entries: 17 for this interface (0..16),
		// 18 for VboDBObject (0..17), 8 for VboObject (0..7) and 12 for ServerObject (0..11). For
		// example, ("setCPUMethod", 0, 7) reaches case 7 of the static dispatcher.
		return new MethodPointer[] {
				new MethodPointer("getMembers", 0, 0),
				new MethodPointer("addMember", 0, 1),
				new MethodPointer("removeMember", 0, 2),
				new MethodPointer("setIsInitialGroup", 0, 3),
				new MethodPointer("setAdminOption", 0, 4),
				new MethodPointer("setGroupName", 0, 5),
				new MethodPointer("getGroupName", 0, 6),
				new MethodPointer("setCPUMethod", 0, 7),
				new MethodPointer("getCPUMethod", 0, 8),
				new MethodPointer("setDescription", 0, 9),
				new MethodPointer("getDescription", 0, 10),
				new MethodPointer("setStatus", 0, 11),
				new MethodPointer("getStatus", 0, 12),
				new MethodPointer("setMandatory", 0, 13),
				new MethodPointer("getMandatory", 0, 14),
				new MethodPointer("setState", 0, 15),
				new MethodPointer("getState", 0, 16),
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

	// inherited methods

	public abstract VdbCORBASession getCORBASession()
			throws SessionNotFoundException;

	/**
	 * This and the following inherited operations are not dispatched here; they are reached
	 * through the base skeletons' static _execute, which receive this object from _this().
	 */
	public abstract void setObjectList(String[] p0);

	public abstract boolean getDBProductOption(String p0)
			throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean hasAdditionalDbappsPrivs();

	public abstract void setSession(VboServer p0, VdbCORBASession p1);

	public abstract boolean isOptionSupported(short p0) throws VdbSQLException,
			VdbLostConnectionException;

	public abstract String getDBVersion() throws VdbSQLException,
			VdbLostConnectionException;

	public abstract String getDBName();

	public abstract boolean isBatchUpdateMode();

	public abstract int compareDBVersionTo(String p0) throws VdbSQLException,
			VdbLostConnectionException;

	/**
	 * The IntHolder is a CORBA holder: the implementation sets its value field, and that value is
	 * returned to the caller alongside the String result.
	 */
	public abstract String generateReport(int p0, int p1, String p2,
										  IntHolder p3) throws VboInitFailureException;

	public abstract String getSQLText() throws VboInsufficientInitException;

	public abstract String getDefinitionText()
			throws VboInsufficientInitException;

	public abstract void doValidate() throws VboValidateException;

	public abstract int userHasSYSDBAPrivilege();

	/**
	 * The result is a table of strings; the argument is passed to the implementation without any
	 * processing in this class.
	 */
	public abstract String[][] executeQuery(String p0) throws VdbSQLException,
			VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String p0, String[] p1)
			throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDBUsername();

	/**
	 * init(int) and initialize(int) are separate operations, entries (2,0) and (3,0) in the method
	 * table, and each needs its own implementation.
	 */
	public abstract void init(int p0) throws VboInitFailureException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract void updateDataSource(boolean p0)
			throws VboValidateException, VboDataSourceUpdateException,
			VboInsufficientInitException;

	public abstract void removeFromDataSource()
			throws VboDataSourceUpdateException;

	public abstract boolean sameBaseObject(VboObject p0);

	public abstract void useSimpleDiff(boolean p0);

	public abstract byte[] getObjectMods();

	/**
	 * The diffs travel as raw bytes in both directions; this class does not interpret them.
	 */
	public abstract byte[] applyDiffs(byte[] p0)
			throws VboInsufficientInitException;

	/**
	 * ServerObject's operations throw the emSDK exception types, while VboObject's throw the Vbo
	 * variants, so an implementation has to match each interface's own signatures.
	 */
	public abstract void initialize(int p0) throws InitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void revert();

	public abstract void commit(boolean p0) throws ValidateException,
			DataSourceUpdateException, InsufficientInitException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract String getRemoveWarning();

	public abstract void cleanUp();

	public abstract boolean isCreating();

	public abstract boolean isModified();

	public abstract void setName(String p0);

	public abstract String getName();

	public abstract boolean sameDataSourceObject(ServerObject p0);

	// operations of VboiResourceConsumerGroup
	public abstract void addMember(
			VboiResourceConsumerGroupMember member)
			throws VboInsufficientInitException;

	/**
	 * The argument arrives as the wstring read in case 2 of the static dispatcher.
	 */
	public abstract void removeMember(String p0)
			throws VboInsufficientInitException;

	public abstract void setIsInitialGroup(String p0, boolean p1)
			throws VboInsufficientInitException;

	public abstract void setAdminOption(String p0, boolean p1)
			throws VboInsufficientInitException;

	public abstract void setGroupName(String p0)
			throws VboInsufficientInitException;

	public abstract String getGroupName() throws VboInsufficientInitException;

	public abstract void setCPUMethod(String p0)
			throws VboInsufficientInitException;

	public abstract String getCPUMethod() throws VboInsufficientInitException;

	public abstract void setDescription(String p0)
			throws VboInsufficientInitException;

	public abstract String getDescription() throws VboInsufficientInitException;

	public abstract void setStatus(boolean p0)
			throws VboInsufficientInitException;

	public abstract boolean getStatus() throws VboInsufficientInitException;

	public abstract void setMandatory(boolean p0)
			throws VboInsufficientInitException;

	public abstract boolean getMandatory() throws VboInsufficientInitException;

	public abstract void setState(boolean p0) throws VboInsufficientInitException;

	public abstract boolean getState() throws VboInsufficientInitException;

	/**
	 * Although declared last, getMembers is method index 0 in both the dispatcher and the method
	 * table.
	 */
	public abstract VboiResourceConsumerGroupMember[] getMembers() throws VboInsufficientInitException;

	/**
	 * Returns the object itself, so every branch of the instance _execute calls this instance's
	 * own implementations.
	 */
	public VboiResourceConsumerGroup _this() {
		return this;
	}
}
