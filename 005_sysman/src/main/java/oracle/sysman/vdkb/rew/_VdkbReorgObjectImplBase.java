/*
 * A CORBA skeleton for the reorg job object. It receives requests from the ORB, decodes the
 * arguments, calls the matching operation on the servant and writes back either the result or a
 * user exception. An operation name is looked up in the table from _methods, which gives an
 * interface id and a method id. The instance dispatcher picks the static dispatcher for that
 * interface, and that dispatcher picks the operation by method id. Operations declared by the
 * reorg interface itself are decoded here; inherited ones go to the base skeletons of the four
 * parent interfaces. A concrete subclass supplies every abstract operation.
 */
package oracle.sysman.vdkb.rew;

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
import oracle.sysman.vbo._VboDBJobObjectImplBase;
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
 * Implements VdkbReorgObject itself, so _this can hand the servant to every dispatcher that
 * expects that interface.
 */
public abstract class _VdkbReorgObjectImplBase 
		extends Skeleton 
		implements VdkbReorgObject
{
	
	protected VdkbReorgObject _wrapper = null;
	
	public _VdkbReorgObjectImplBase()
	{
	}
	
	/**
	 * The name is passed to the ORB skeleton as this object's name.
	 */
	protected _VdkbReorgObjectImplBase(String _name)
	{
		super(_name);
	}
	
	/**
	 * Declaration order here is free; only the _methods table and the switches decide which
	 * operation a request reaches. The abstract operations span all five interfaces in __ids, and
	 * each has an entry in _methods.
	 */
	public abstract String[] getTargets() throws VboInsufficientInitException;
	
	public abstract void setTargets(String[] targets) throws VboInsufficientInitException;
	
	public abstract String[] getTargetTypes() throws VboInsufficientInitException;
	
	public abstract void setTargetTypes(String[] targetTypes) throws VboInsufficientInitException;
	
	public abstract String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException;
	
	public abstract void setAllTargetsOfTypeDatabase(String[] targets) throws VboInsufficientInitException;
	
	/**
	 * Job description, name, script and the other job settings in this block belong to the
	 * VboDBJobObject interface, id 1, and are decoded by that base skeleton.
	 */
	public abstract String getJobDescription() throws VboInsufficientInitException;
	
	public abstract void setJobDescription(String desc) throws VboInsufficientInitException;
	
	public abstract String getJobName() throws VboInsufficientInitException;
	
	public abstract void setJobName(String jobName) throws VboInsufficientInitException;
	
	public abstract String getScript() throws VboInsufficientInitException;
	
	public abstract void setScript(String script) throws VboInsufficientInitException;
	
	public abstract int getCommitMode() throws VboInsufficientInitException;
	
	public abstract void setCommitMode(int commitMode) throws VboInsufficientInitException;
	
	public abstract void setDirectExecuteMode(boolean directExecuteMode);
	
	public abstract boolean getDirectExecuteMode() throws VboInsufficientInitException;
	
	public abstract String[] getInputFileData() throws VboInsufficientInitException;
	
	public abstract void setInputFileData(String[] inputFileData) throws VboInsufficientInitException;
	
	public abstract String getParameters() throws VboInsufficientInitException;
	
	public abstract void setParameters(String parameters) throws VboInsufficientInitException;
	
	/**
	 * The two reorg option accessors and the two target name accessors below are the only
	 * operations of interface id 0, decoded by the static dispatcher in this class.
	 */
	public abstract oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType getReorgOption() throws VboInsufficientInitException;
	
	public abstract void setReorgOption(oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType reorgOption) throws VboInsufficientInitException;
	
	public abstract String getOther() throws VboInsufficientInitException;
	
	public abstract void setOther(String other) throws VboInsufficientInitException;
	
	public abstract void setScheduleToken(String scheduleToken) throws VboInsufficientInitException;
	
	public abstract String getScheduleToken() throws VboInsufficientInitException;
	
	public abstract void setShowIntroPage(String target, String pageType, boolean show) throws VboInsufficientInitException;
	
	public abstract boolean isShowIntroPage(String target, String pageType) throws VboInsufficientInitException;
	
	public abstract void setDescriptionFieldChanged(boolean changed);
	
	public abstract boolean isDescriptionFieldChanged();
	
	public abstract String getTclForDebugPuts();
	
	public abstract void setTclModeDebug(boolean tclModeDebug);
	
	public abstract boolean isTclModeDebug();
	
	/**
	 * This restores state from a byte array produced by serializeObjectForJob.
	 */
	public abstract void initObjectForJob(byte[] bytes);
	
	public abstract byte[] serializeObjectForJob();
	
	public abstract void setTargetName(String targetName) throws VboInsufficientInitException;
	
	public abstract String getTargetName() throws VboInsufficientInitException;
	
	public abstract void setObjectList(String[] objectList);
	
	public abstract boolean isCreating();
	
	public abstract boolean isModified();
	
	public abstract void doValidate() throws VboValidateException;
	
	/**
	 * isOptionSupported and the database calls that declare VdbSQLException or
	 * VdbLostConnectionException are VboDBObject operations, interface id 2.
	 */
	public abstract boolean isOptionSupported(short optionID) throws VdbSQLException, VdbLostConnectionException;
	
	public abstract String getSQLText() throws VboInsufficientInitException;
	
	public abstract String getDefinitionText() throws VboInsufficientInitException;
	
	public abstract void revert();
	
	public abstract String getRemoveWarning();
	
	public abstract boolean isBatchUpdateMode();
	
	public abstract String getDBName();
	
	public abstract String getDBUsername();
	
	/**
	 * init, reinit, updateDataSource and the rest of this block through applyDiffs belong to
	 * VboObject, interface id 3.
	 */
	public abstract void init(int mode) throws VboInitFailureException;
	
	public abstract void reinit() throws VboInitFailureException;
	
	public abstract void updateDataSource(boolean revalidate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
	
	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
	
	public abstract boolean sameBaseObject(VboObject obj);
	
	public abstract void useSimpleDiff(boolean useSimpleDiff);
	
	public abstract byte[] getObjectMods();
	
	/**
	 * This applies a change set in the byte form returned by getObjectMods.
	 */
	public abstract byte[] applyDiffs(byte[] changes) throws VboInsufficientInitException;
	
	/**
	 * initialize through cleanUp, together with revert, getRemoveWarning, isCreating and
	 * isModified above, are ServerObject operations, interface id 4; those that declare exceptions
	 * use the emSDK types rather than the Vbo ones.
	 */
	public abstract void initialize(int mode) throws InitFailureException;
	
	public abstract void reinitialize() throws InitFailureException;
	
	public abstract void commit(boolean revalidate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
	
	public abstract void remove() throws DataSourceUpdateException;
	
	public abstract String getName();
	
	public abstract void setName(String name);
	
	public abstract boolean sameDataSourceObject(ServerObject obj);
	
	public abstract void cleanUp();
	
	/**
	 * hasAdditionalDbappsPrivs and the report, session, query and version calls after it are
	 * VboDBObject operations, interface id 2.
	 */
	public abstract boolean hasAdditionalDbappsPrivs();
	
	/**
	 * The generated report's name is returned through the reportName holder, alongside the string
	 * result.
	 */
	public abstract String generateReport(int isColumnsPresent, int format, String newLine, IntHolder errorCode) throws VboInitFailureException;
	
	public abstract void setSession(VboServer server, VdbCORBASession session);
	
	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;
	
	public abstract String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException;
	
	public abstract String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException, VdbLostConnectionException;
	
	public abstract int compareDBVersionTo(String dbVersion) throws VdbSQLException, VdbLostConnectionException;
	
	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;
	
	public abstract boolean getDBProductOption(String optionName) throws VdbSQLException, VdbLostConnectionException;
	
	/**
	 * This reports the privilege check as an int, not a boolean.
	 */
	abstract public int userHasSYSDBAPrivilege();
	
	/**
	 * Order matters. The first entry is the most derived interface, followed by each inherited
	 * interface up to ServerObject. Index i lines up with interface id i in _methods and with the
	 * branch for i in _execute(MethodPointer, ...).
	 */
	private static String[] __ids =
	{
		"IDL:oracle/sysman/vdkb/rew/VdkbReorgObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};
	
	/**
	 * Dispatches an operation declared directly on VdkbReorgObject (interface id 0). The return
	 * value tells the caller how to finish the reply: false means a normal result, or nothing, was
	 * written to _os, and true means a user exception was written instead. The case numbers must
	 * match the method ids given for interface 0 in _methods.
	 */
	public static boolean _execute(VdkbReorgObject _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// Each case writes to _os at most once: the getter's result is written only after the
		// getter returns, and when it throws, the catch writes the exception instead.
		switch (_method_id)
		{
		case 0:
			try
			{
				// Target names travel as wide strings, the same encoding that case 1 reads back.
				_os.write_wstring(_self.getTargetName());
				return false;
			}
			catch (VboInsufficientInitException ex)
			{
				// Only VboInsufficientInitException is declared by these accessors, so it is the
				// only exception written back as a user exception. Any other exception propagates
				// to the ORB.
				VboInsufficientInitExceptionHelper.write(_os, ex);
				return true;
			}
		case 1:
			try
			{
				// The argument is read in full from the request before the setter runs. If the
				// setter throws, nothing has been stored by this code, and the exception is sent
				// back to the client.
				_self.setTargetName(_is.read_wstring());
				return false;
			}
			catch (VboInsufficientInitException ex)
			{
				VboInsufficientInitExceptionHelper.write(_os, ex);
				return true;
			}
		// ReorgOptionTypeHelper reads the enum from the request. A void setter writes nothing to
		// _os, so false here means an empty normal reply.
		case 2:
			try
			{
				_self.setReorgOption(oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionTypeHelper.read(_is));
				return false;
			}
			catch (VboInsufficientInitException ex)
			{
				VboInsufficientInitExceptionHelper.write(_os, ex);
				return true;
			}
		case 3:
			try
			{
				// The enum is written with the same helper whose read case 2 uses, so both
				// directions share one encoding.
				oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionTypeHelper.write(_os, _self.getReorgOption());
				return false;
			}
			catch (VboInsufficientInitException ex)
			{
				VboInsufficientInitExceptionHelper.write(_os, ex);
				return true;
			}
		// An id outside 0 to 3 means the request does not match this interface's operation table.
		// It is reported as a CORBA MARSHAL system exception, not as a user exception.
		default:
			throw new MARSHAL();
		}
	}
	
	/**
	 * The boolean result passes through unchanged from whichever static dispatcher handles the
	 * request: true when a user exception was written.
	 */
	public boolean _execute(MethodPointer pointer, InputStream _is, OutputStream _os)
	{
		// The interface id selects which skeleton's static dispatcher decodes the request. Every
		// branch passes _this(), so inherited operations run against this object's own overrides
		// rather than a separate base-class instance. The numbering 0 to 4 must follow the order
		// of __ids.
		switch (pointer.interface_id)
		{
			case 0:
			{
				return _execute(_this(), pointer.method_id, _is, _os);
			}
			case 1:
			{
				// Inherited operations such as getTargets, (1, 4) in _methods, reach the
				// subclass's override because _this is passed as self.
				return _VboDBJobObjectImplBase._execute(_this(), pointer.method_id, _is, _os);
			}
			case 2:
			{
				return _VboDBObjectImplBase._execute(_this(), pointer.method_id, _is, _os);
			}
			case 3:
			{
				return _VboObjectImplBase._execute(_this(), pointer.method_id, _is, _os);
			}
			case 4:
			{
				return _ServerObjectImplBase._execute(_this(), pointer.method_id, _is, _os);
			}
			// An interface id outside the five known ones is reported as a MARSHAL system
			// exception.
			default:
				throw new MARSHAL();
		}
	}
	
	/**
	 * The shared array is returned directly, so callers must not change it. Its order is the
	 * interface id numbering used by the dispatcher.
	 */
	public String[] _ids()
	{
		return __ids;
	}
	
	/**
	 * For example getReorgOption is (0, 3), so the instance dispatcher takes case 0 and the static
	 * dispatcher here takes case 3, while getCommitMode is (1, 6) and goes to the VboDBJobObject
	 * skeleton as method 6. Method ids restart at 0 for each interface: method 0 means
	 * getTargetName under interface 0, init under interface 3 and initialize under interface 4,
	 * and init and initialize are separate operations on separate skeletons. A new table is built
	 * on every call.
	 */
	public MethodPointer[] _methods() {
		// Each entry maps an operation name to an interface id and a method id. The interface id
		// selects the branch in the dispatcher below and follows the order of the repository ids
		// in __ids. The method id selects the case inside that interface's own static dispatcher.
		// Renumbering, reordering or dropping an entry without changing the matching switch sends
		// requests to the wrong method or ends in MARSHAL.
		return new MethodPointer[] {
			new MethodPointer("getTargetName", 0, 0),
			new MethodPointer("setTargetName", 0, 1),
			new MethodPointer("setReorgOption", 0, 2),
			new MethodPointer("getReorgOption", 0, 3),
			new MethodPointer("getJobName", 1, 0),
			new MethodPointer("setJobName", 1, 1),
			new MethodPointer("getJobDescription", 1, 2),
			new MethodPointer("setJobDescription", 1, 3),
			new MethodPointer("getTargets", 1, 4),
			new MethodPointer("setTargets", 1, 5),
			new MethodPointer("getCommitMode", 1, 6),
			new MethodPointer("setCommitMode", 1, 7),
			new MethodPointer("getScript", 1, 8),
			new MethodPointer("setScript", 1, 9),
			new MethodPointer("getInputFileData", 1, 10),
			new MethodPointer("setInputFileData", 1, 11),
			new MethodPointer("getParameters", 1, 12),
			new MethodPointer("setParameters", 1, 13),
			new MethodPointer("getScheduleToken", 1, 14),
			new MethodPointer("setScheduleToken", 1, 15),
			new MethodPointer("initObjectForJob", 1, 16),
			new MethodPointer("serializeObjectForJob", 1, 17),
			new MethodPointer("isShowIntroPage", 1, 18),
			new MethodPointer("setShowIntroPage", 1, 19),
			new MethodPointer("getTclForDebugPuts", 1, 20),
			new MethodPointer("isTclModeDebug", 1, 21),
			new MethodPointer("setTclModeDebug", 1, 22),
			new MethodPointer("isDescriptionFieldChanged", 1, 23),
			new MethodPointer("setDescriptionFieldChanged", 1, 24),
			new MethodPointer("getTargetTypes", 1, 25),
			new MethodPointer("setTargetTypes", 1, 26),
			new MethodPointer("getAllTargetsOfTypeDatabase", 1, 27),
			new MethodPointer("setAllTargetsOfTypeDatabase", 1, 28),
			new MethodPointer("setDirectExecuteMode", 1, 29),
			new MethodPointer("getDirectExecuteMode", 1, 30),
			new MethodPointer("getOther", 1, 31),
			new MethodPointer("setOther", 1, 32),
			new MethodPointer("getSQLText", 2, 0),
			new MethodPointer("getDefinitionText", 2, 1),
			new MethodPointer("getDBName", 2, 2),
			new MethodPointer("getDBUsername", 2, 3),
			new MethodPointer("getDBVersion", 2, 4),
			new MethodPointer("compareDBVersionTo", 2, 5),
			new MethodPointer("getDBProductOption", 2, 6),
			new MethodPointer("setObjectList", 2, 7),
			new MethodPointer("isBatchUpdateMode", 2, 8),
			new MethodPointer("executeQuery", 2, 9),
			new MethodPointer("executeQueryWithBinds", 2, 10),
			new MethodPointer("doValidate", 2, 11),
			new MethodPointer("isOptionSupported", 2, 12),
			new MethodPointer("userHasSYSDBAPrivilege", 2, 13),
			new MethodPointer("hasAdditionalDbappsPrivs", 2, 14),
			new MethodPointer("generateReport", 2, 15),
			new MethodPointer("setSession", 2, 16),
			new MethodPointer("getCORBASession", 2, 17),
			new MethodPointer("init", 3, 0),
			new MethodPointer("reinit", 3, 1),
			new MethodPointer("updateDataSource", 3, 2),
			new MethodPointer("removeFromDataSource", 3, 3),
			new MethodPointer("sameBaseObject", 3, 4),
			new MethodPointer("useSimpleDiff", 3, 5),
			new MethodPointer("getObjectMods", 3, 6),
			new MethodPointer("applyDiffs", 3, 7),
			new MethodPointer("initialize", 4, 0),
			new MethodPointer("reinitialize", 4, 1),
			new MethodPointer("revert", 4, 2),
			new MethodPointer("commit", 4, 3),
			new MethodPointer("remove", 4, 4),
			new MethodPointer("getRemoveWarning", 4, 5),
			new MethodPointer("isCreating", 4, 6),
			new MethodPointer("isModified", 4, 7),
			new MethodPointer("setName", 4, 8),
			new MethodPointer("getName", 4, 9),
			new MethodPointer("sameDataSourceObject", 4, 10),
			new MethodPointer("cleanUp", 4, 11)
		};
	}
	
	/**
	 * Only SystemException is caught; anything else thrown by the ORB's toString propagates.
	 */
	public String toString()
	{
		String this_str = null;
		try
		{
			// The ORB's toString can throw a SystemException when this servant is not bound to an
			// ORB. That case falls back to a fixed description, so logging never fails.
			this_str = super.toString();
		}
		catch (SystemException ex)
		{
			// The fixed text names the interface, not the concrete subclass.
			this_str = "Unbound instance of oracle.sysman.vdkb.rew.VdkbReorgObject";
		}
		
		return this_str;
	}
	
	/**
	 * This returns the servant itself. Dispatching through it means subclass overrides handle
	 * every inherited operation.
	 */
	public VdkbReorgObject _this()
	{
		// No narrowing or ORB lookup happens; the same object is both skeleton and servant.
		return this;
	}
}
