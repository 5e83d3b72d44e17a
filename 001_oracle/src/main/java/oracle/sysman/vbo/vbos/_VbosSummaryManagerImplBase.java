/*
 * Server-side VisiBroker skeleton for the VbosSummaryManager CORBA interface: it turns incoming
 * requests into calls on abstract operations that a concrete subclass implements. The ORB calls
 * the instance _execute with a MethodPointer. That method selects by interface_id and forwards
 * either to this class's static _execute or to the static dispatchers of the three ancestor
 * skeletons, passing this object as the implementation in each case. The _methods table, the
 * interface order in __ids and the case labels of both switches must stay in step. A dispatcher
 * returns false after writing a normal result and true after writing a declared user exception
 * into the reply.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObjectSeqHelper;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObjectSeqHelper;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTupleSeqHelper;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Abstract because every interface operation, including those inherited from VboDBObject,
 * VboObject and ServerObject, is left to a subclass; this class only supplies the request decoding
 * and reply encoding.
 */
abstract public class _VbosSummaryManagerImplBase
	extends
		Skeleton
	implements
		oracle.sysman.vbo.vbos.VbosSummaryManager
{

	protected VbosSummaryManager _wrapper = null;

	// Constructors
	public _VbosSummaryManagerImplBase()
	{
		super();
	}
	/**
	 * Hands poaName to the Skeleton base unchanged; what the name selects is decided there.
	 */
	protected _VbosSummaryManagerImplBase(String poaName)
	{
		super(poaName);
	}

	// Type strings for this class and its superclases
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosSummaryManager:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	// Interface operations
	public abstract void setSchemaName(String schemaName);
	/**
	 * Only the nine operations from setSchemaName to getRecommendations are decoded by this
	 * class's static _execute; the rest belong to the ancestor interfaces and are dispatched by
	 * their skeletons.
	 */
	public abstract String getSchemaName();
	public abstract void setCubeName(String cubeName);
	public abstract String getCubeName();
	public abstract void setSelectedDims(oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosDimObject[] dimObjArray);
	public abstract void setSelectedLevels(oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelObject[] levelObjArray);
	/**
	 * Its two declared exceptions are caught by the dispatcher and written into the reply instead
	 * of propagating to the ORB.
	 */
	public abstract oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[] getLevelTuples()
		throws VdbSQLException, VdbLostConnectionException;
	public abstract void setLevelTuples(oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple[] levelTupleArray);
	public abstract String getRecommendations()
		throws VdbSQLException, VdbLostConnectionException;
	/**
	 * From here down the operations come from VboDBObject, VboObject and ServerObject; an
	 * implementation must still provide them, because requests for them reach this object through
	 * the ancestor dispatchers.
	 */
	public abstract String getSQLText()
		throws VboInsufficientInitException;
	public abstract String getDefinitionText()
		throws VboInsufficientInitException;
	public abstract String getDBName();
	public abstract String getDBUsername();
	public abstract String getDBVersion()
		throws VdbSQLException, VdbLostConnectionException;
	public abstract int compareDBVersionTo(String version)
		throws VdbSQLException, VdbLostConnectionException;
	public abstract boolean getDBProductOption(String option)
		throws VdbSQLException, VdbLostConnectionException;
	public abstract void setObjectList(String[] l);
	public abstract boolean isBatchUpdateMode();
	public abstract String[][] executeQuery(String sql)
		throws VdbSQLException, VdbLostConnectionException;
	public abstract String[][] executeQueryWithBinds(String sql, String[] binds)
		throws VdbSQLException, VdbLostConnectionException;
	public abstract void doValidate()
		throws VboValidateException;
	public abstract boolean isOptionSupported(short which)
		throws VdbSQLException, VdbLostConnectionException;
	public abstract int userHasSYSDBAPrivilege();
	public abstract boolean hasAdditionalDbappsPrivs();
	public abstract String generateReport(int type, int options, String reportName, org.omg.CORBA.IntHolder status)
		throws VboInitFailureException;
	public abstract void setSession(oracle.sysman.vbo.VboServer server, oracle.sysman.vdb.VdbCORBASession session);
	public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws SessionNotFoundException;
	public abstract void init(int initStatus)
		throws VboInitFailureException;
	public abstract void reinit()
		throws VboInitFailureException;
	public abstract void updateDataSource(boolean useCachedState)
		throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
	public abstract void removeFromDataSource()
		throws VboDataSourceUpdateException;
	public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject obj);
	public abstract void useSimpleDiff(boolean flag);
	public abstract byte[] getObjectMods();
	public abstract byte[] applyDiffs(byte[] mods)
		throws VboInsufficientInitException;
	public abstract void initialize(int initLevel)
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
	public abstract void reinitialize()
		throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
	public abstract void revert();
	public abstract void commit(boolean validate)
		throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
	public abstract void remove()
		throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
	public abstract String getRemoveWarning();
	public abstract boolean isCreating();
	public abstract boolean isModified();
	public abstract void setName(String name);
	public abstract String getName();
	public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj);
	public abstract void cleanUp();

	// Skeleton method to dispatch methods
	public static boolean _execute(VbosSummaryManager _self, int method_id, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out)
	{
		// method_id is the second number of a MethodPointer whose interface_id is 0; for example
		// getCubeName is listed as (0,2) and lands in case 2.
		switch(method_id)
		{
			case 0: // getSchemaName
			{
				// Getters take no arguments, so nothing is read from _in; the result is marshalled
				// as a wide string, and false marks a normal reply.
				_out.write_wstring(_self.getSchemaName());
				return false;
			}
			case 1: // setSchemaName
			{
				// Setters read their single argument from the request and write nothing back,
				// since the operation returns void.
				_self.setSchemaName(_in.read_wstring());
				return false;
			}
			case 2: // getCubeName
			{
				_out.write_wstring(_self.getCubeName());
				return false;
			}
			case 3: // setCubeName
			{
				_self.setCubeName(_in.read_wstring());
				return false;
			}
			case 4: // setSelectedDims
			{
				// The sequence helper decodes the whole array from the request before
				// setSelectedDims is invoked.
				_self.setSelectedDims(VbosDimObjectSeqHelper.read(_in));
				return false;
			}
			case 5: // setSelectedLevels
			{
				_self.setSelectedLevels(VbosLevelObjectSeqHelper.read(_in));
				return false;
			}
			case 6: // getLevelTuples
			{
				try
				{
					// The tuple sequence is written only if getLevelTuples returns; if it throws,
					// none of the normal result reaches the stream.
					VbosLevelTupleSeqHelper.write(_out, _self.getLevelTuples());
					return false;
				}
				catch(oracle.sysman.vdb.VdbSQLException _exception)
				{
					// The exception is encoded by its helper into the reply, and true tells the
					// caller that the reply carries a user exception rather than a result.
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _exception);
					return true;
				}
				catch(oracle.sysman.vdb.VdbLostConnectionException _exception)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _exception);
					return true;
				}
			}
			case 7: // setLevelTuples
			{
				_self.setLevelTuples(VbosLevelTupleSeqHelper.read(_in));
				return false;
			}
			case 8: // getRecommendations
			{
				try
				{
					// Same pattern as case 6: one wide string on success, or either database
					// exception marshalled on failure.
					_out.write_wstring(_self.getRecommendations());
					return false;
				}
				catch(oracle.sysman.vdb.VdbSQLException _exception)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(_out, _exception);
					return true;
				}
				catch(oracle.sysman.vdb.VdbLostConnectionException _exception)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_out, _exception);
					return true;
				}
			}
		}
		// Reached for any method_id outside 0 to 8, since every case above returns; the MARSHAL
		// system exception reports the request as undecodable.
		throw new org.omg.CORBA.MARSHAL();
	}

	// Skeleton methods to dispatch methods of superclases
	public boolean _execute(org.omg.CORBA.portable.MethodPointer _method_ptr, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out)
	{
		// interface_id follows the order of __ids: 0 is this interface, and 1 to 3 are its
		// ancestors from nearest to most distant.
		switch(_method_ptr.interface_id)
		{
			case 0: // oracle.sysman.vbo.vbos.VbosSummaryManager
			{
				// Passes this object, typed as the interface, to the static dispatcher above.
				return _execute(_this(), _method_ptr.method_id, _in, _out);
			}
			case 1: // oracle.sysman.vbo.VboDBObject
			{
				// Ancestor operations are decoded by the ancestor skeleton's static _execute with
				// this object as the target; method_id is read in that ancestor's numbering, so
				// getDBVersion, listed as (1,4), reaches case 4 there.
				return _VboDBObjectImplBase._execute(_this(), _method_ptr.method_id, _in, _out);
			}
			case 2: // oracle.sysman.vbo.VboObject
			{
				return _VboObjectImplBase._execute(_this(), _method_ptr.method_id, _in, _out);
			}
			case 3: // oracle.sysman.emSDK.adminObj.server.ServerObject
			{
				return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _method_ptr.method_id, _in, _out);
			}
		}
		// An interface_id above 3 has no dispatcher here and is rejected the same way as an
		// unknown method_id.
		throw new org.omg.CORBA.MARSHAL();
	}

	// Other methods
	public String[] _ids()
	{
		// Returns the shared static array itself, most-derived type first, rather than a new copy.
		return __ids;
	}
	public oracle.sysman.vbo.vbos.VbosSummaryManager _this()
	{
		// Only returns this typed as VbosSummaryManager, which is what the dispatchers pass to the
		// static methods.
		return this;
	}
	public String toString()
	{
		try
		{
			return super.toString();
		}
		catch(org.omg.CORBA.SystemException e)
		{
			// If super.toString fails with a CORBA SystemException, this fixed text keeps toString
			// usable.
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosSummaryManager";
		}
	}
	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		// A new array is built on every call. Each entry maps an operation name to (interface_id,
		// method_id), and both numbers must match the switch cases, so inserting or reordering an
		// operation means changing this table and the matching dispatcher together.
		return new org.omg.CORBA.portable.MethodPointer[] {
			new org.omg.CORBA.portable.MethodPointer("getSchemaName",0,0),
			new org.omg.CORBA.portable.MethodPointer("setSchemaName",0,1),
			new org.omg.CORBA.portable.MethodPointer("getCubeName",0,2),
			new org.omg.CORBA.portable.MethodPointer("setCubeName",0,3),
			new org.omg.CORBA.portable.MethodPointer("setSelectedDims",0,4),
			new org.omg.CORBA.portable.MethodPointer("setSelectedLevels",0,5),
			new org.omg.CORBA.portable.MethodPointer("getLevelTuples",0,6),
			new org.omg.CORBA.portable.MethodPointer("setLevelTuples",0,7),
			new org.omg.CORBA.portable.MethodPointer("getRecommendations",0,8),
			new org.omg.CORBA.portable.MethodPointer("getSQLText",1,0),
			new org.omg.CORBA.portable.MethodPointer("getDefinitionText",1,1),
			new org.omg.CORBA.portable.MethodPointer("getDBName",1,2),
			new org.omg.CORBA.portable.MethodPointer("getDBUsername",1,3),
			new org.omg.CORBA.portable.MethodPointer("getDBVersion",1,4),
			new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",1,5),
			new org.omg.CORBA.portable.MethodPointer("getDBProductOption",1,6),
			new org.omg.CORBA.portable.MethodPointer("setObjectList",1,7),
			new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",1,8),
			new org.omg.CORBA.portable.MethodPointer("executeQuery",1,9),
			new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",1,10),
			new org.omg.CORBA.portable.MethodPointer("doValidate",1,11),
			new org.omg.CORBA.portable.MethodPointer("isOptionSupported",1,12),
			new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",1,13),
			new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",1,14),
			new org.omg.CORBA.portable.MethodPointer("generateReport",1,15),
			new org.omg.CORBA.portable.MethodPointer("setSession",1,16),
			new org.omg.CORBA.portable.MethodPointer("getCORBASession",1,17),
			new org.omg.CORBA.portable.MethodPointer("init",2,0),
			new org.omg.CORBA.portable.MethodPointer("reinit",2,1),
			new org.omg.CORBA.portable.MethodPointer("updateDataSource",2,2),
			new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",2,3),
			new org.omg.CORBA.portable.MethodPointer("sameBaseObject",2,4),
			new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",2,5),
			new org.omg.CORBA.portable.MethodPointer("getObjectMods",2,6),
			new org.omg.CORBA.portable.MethodPointer("applyDiffs",2,7),
			new org.omg.CORBA.portable.MethodPointer("initialize",3,0),
			new org.omg.CORBA.portable.MethodPointer("reinitialize",3,1),
			new org.omg.CORBA.portable.MethodPointer("revert",3,2),
			new org.omg.CORBA.portable.MethodPointer("commit",3,3),
			new org.omg.CORBA.portable.MethodPointer("remove",3,4),
			new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",3,5),
			new org.omg.CORBA.portable.MethodPointer("isCreating",3,6),
			new org.omg.CORBA.portable.MethodPointer("isModified",3,7),
			new org.omg.CORBA.portable.MethodPointer("setName",3,8),
			new org.omg.CORBA.portable.MethodPointer("getName",3,9),
			new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",3,10),
			new org.omg.CORBA.portable.MethodPointer("cleanUp",3,11)
		};
	}
}
