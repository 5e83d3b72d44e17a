/*
 * Server-side VisiBroker skeleton for the VbosSynonym CORBA interface, whose own ten operations
 * get and set five properties: a local-database flag, an object type, a database link, an object
 * name and a schema name. The ORB enters through the instance _execute, which uses the
 * MethodPointer's interface_id to choose this class's static dispatcher or one of four ancestor
 * dispatchers: VbosSchemaObject, VboDBObject, VboObject and ServerObject. Each of them is given
 * this object as the implementation. Every one of the ten own operations can throw
 * VboInsufficientInitException, which the dispatcher writes into the reply and signals by
 * returning true. The _methods table, the __ids order and the switch cases must be kept
 * consistent.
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
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Abstract: a subclass supplies every operation, and this class only maps request streams to those
 * calls and maps results or exceptions back to replies.
 */
abstract public class _VbosSynonymImplBase
	extends
		Skeleton
	implements
		oracle.sysman.vbo.vbos.VbosSynonym
{

	protected VbosSynonym _wrapper = null;

	// Constructors
	public _VbosSynonymImplBase()
	{
		super();
	}
	/**
	 * Hands poaName to the Skeleton base unchanged.
	 */
	protected _VbosSynonymImplBase(String poaName)
	{
		super(poaName);
	}

	// Type strings for this class and its superclases
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosSynonym:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	// Interface operations
	public abstract void setLocalDatabase(boolean isLocal)
		throws VboInsufficientInitException;
	/**
	 * Each of the ten own operations declares VboInsufficientInitException, so every case of the
	 * static _execute wraps its call in a try that marshals that exception.
	 */
	public abstract boolean isLocalDatabase()
		throws VboInsufficientInitException;
	public abstract void setSynObjectType(String type)
		throws VboInsufficientInitException;
	public abstract String getSynObjectType()
		throws VboInsufficientInitException;
	public abstract void setSynDBLink(String dbLink)
		throws VboInsufficientInitException;
	public abstract String getSynDBLink()
		throws VboInsufficientInitException;
	public abstract void setSynObjectName(String name)
		throws VboInsufficientInitException;
	public abstract String getSynObjectName()
		throws VboInsufficientInitException;
	public abstract void setSynSchemaName(String schema)
		throws VboInsufficientInitException;
	public abstract String getSynSchemaName()
		throws VboInsufficientInitException;
	/**
	 * The next four come from VbosSchemaObject and are reached only through that interface's
	 * dispatcher, with method_ids 0 to 3 under interface_id 1.
	 */
	public abstract void setSchemaName(String schemaName);
	public abstract String getSchemaName();
	public abstract void setObjectName(String name);
	public abstract String getObjectName();
	/**
	 * Operations from here on belong to VboDBObject, VboObject and ServerObject, which are
	 * dispatched under interface_ids 2, 3 and 4.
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
	public abstract boolean isOptionSupported(short productOptionSymbol)
		throws VdbSQLException, VdbLostConnectionException;
	public abstract int userHasSYSDBAPrivilege();
	public abstract boolean hasAdditionalDbappsPrivs();
	public abstract String generateReport(int isColumnsPresent, int formatOption, String newLine, org.omg.CORBA.IntHolder errorCode)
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
	public static boolean _execute(VbosSynonym _self, int method_id, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out)
	{
		// Case numbers follow _methods, where each getter takes the even id and its setter the
		// next odd one; for example getSynDBLink is 4 and setSynDBLink is 5. This is the reverse
		// of the order in which the abstract methods are declared.
		switch(method_id)
		{
			case 0: // isLocalDatabase
			{
				try
				{
					// The boolean is written only after isLocalDatabase returns; false marks a
					// normal reply.
					_out.write_boolean(_self.isLocalDatabase());
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException _exception)
				{
					// The exception is marshalled by its helper, and true tells the caller that
					// the reply holds a user exception rather than a result.
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
					return true;
				}
			}
			case 1: // setLocalDatabase
			{
				try
				{
					// The boolean argument is read from the request before the call; a void setter
					// writes nothing on success, but a thrown exception still produces a reply
					// body.
					_self.setLocalDatabase(_in.read_boolean());
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException _exception)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
					return true;
				}
			}
			case 2: // getSynObjectType
			{
				try
				{
					// Strings travel as wide strings in both directions, matching the read_wstring
					// used by the setters.
					_out.write_wstring(_self.getSynObjectType());
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException _exception)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
					return true;
				}
			}
			case 3: // setSynObjectType
			{
				try
				{
					_self.setSynObjectType(_in.read_wstring());
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException _exception)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
					return true;
				}
			}
			case 4: // getSynDBLink
			{
				try
				{
					_out.write_wstring(_self.getSynDBLink());
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException _exception)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
					return true;
				}
			}
			case 5: // setSynDBLink
			{
				try
				{
					// The argument is consumed from _in before setSynDBLink runs, so the request
					// stream is in the same state whether the call succeeds or throws.
					_self.setSynDBLink(_in.read_wstring());
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException _exception)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
					return true;
				}
			}
			case 6: // getSynObjectName
			{
				try
				{
					_out.write_wstring(_self.getSynObjectName());
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException _exception)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
					return true;
				}
			}
			case 7: // setSynObjectName
			{
				try
				{
					_self.setSynObjectName(_in.read_wstring());
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException _exception)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
					return true;
				}
			}
			case 8: // getSynSchemaName
			{
				try
				{
					_out.write_wstring(_self.getSynSchemaName());
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException _exception)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
					return true;
				}
			}
			case 9: // setSynSchemaName
			{
				try
				{
					_self.setSynSchemaName(_in.read_wstring());
					return false;
				}
				catch(oracle.sysman.vbo.VboInsufficientInitException _exception)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _exception);
					return true;
				}
			}
		}
		// Any method_id outside 0 to 9 falls through because every case returns; MARSHAL reports
		// the request as undecodable.
		throw new org.omg.CORBA.MARSHAL();
	}

	// Skeleton methods to dispatch methods of superclases
	public boolean _execute(org.omg.CORBA.portable.MethodPointer _method_ptr, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out)
	{
		// interface_id follows __ids order: 0 is VbosSynonym, 1 is VbosSchemaObject, then the
		// three more distant ancestors. Because of the extra level, VboDBObject is 2 here, not 1.
		switch(_method_ptr.interface_id)
		{
			case 0: // oracle.sysman.vbo.vbos.VbosSynonym
			{
				return _execute(_this(), _method_ptr.method_id, _in, _out);
			}
			case 1: // oracle.sysman.vbo.vbos.VbosSchemaObject
			{
				// VbosSchemaObject requests are decoded by its skeleton's static _execute with
				// this object as the target; for example getObjectName, listed as (1,2), reaches
				// case 2 there.
				return _VbosSchemaObjectImplBase._execute(_this(), _method_ptr.method_id, _in, _out);
			}
			case 2: // oracle.sysman.vbo.VboDBObject
			{
				// The same method_id means a different operation in each ancestor's numbering; for
				// example (2,4) is getDBVersion, while (3,4) is sameBaseObject.
				return _VboDBObjectImplBase._execute(_this(), _method_ptr.method_id, _in, _out);
			}
			case 3: // oracle.sysman.vbo.VboObject
			{
				return _VboObjectImplBase._execute(_this(), _method_ptr.method_id, _in, _out);
			}
			case 4: // oracle.sysman.emSDK.adminObj.server.ServerObject
			{
				return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _method_ptr.method_id, _in, _out);
			}
		}
		// An interface_id above 4 has no dispatcher and is rejected like an unknown method.
		throw new org.omg.CORBA.MARSHAL();
	}

	// Other methods
	public String[] _ids()
	{
		// Returns the shared static array itself, most-derived type first, not a copy.
		return __ids;
	}
	public oracle.sysman.vbo.vbos.VbosSynonym _this()
	{
		// Returns this typed as VbosSynonym, which is what the dispatchers pass to the static
		// methods.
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
			// Fallback text used when the base toString raises a CORBA SystemException.
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosSynonym";
		}
	}
	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		// Builds a new table on each call. Every (interface_id, method_id) pair must name the same
		// operation as the matching switch case; for example cleanUp, listed as (4,11), goes to
		// the ServerObject dispatcher at case 11.
		return new org.omg.CORBA.portable.MethodPointer[] {
			new org.omg.CORBA.portable.MethodPointer("isLocalDatabase",0,0),
			new org.omg.CORBA.portable.MethodPointer("setLocalDatabase",0,1),
			new org.omg.CORBA.portable.MethodPointer("getSynObjectType",0,2),
			new org.omg.CORBA.portable.MethodPointer("setSynObjectType",0,3),
			new org.omg.CORBA.portable.MethodPointer("getSynDBLink",0,4),
			new org.omg.CORBA.portable.MethodPointer("setSynDBLink",0,5),
			new org.omg.CORBA.portable.MethodPointer("getSynObjectName",0,6),
			new org.omg.CORBA.portable.MethodPointer("setSynObjectName",0,7),
			new org.omg.CORBA.portable.MethodPointer("getSynSchemaName",0,8),
			new org.omg.CORBA.portable.MethodPointer("setSynSchemaName",0,9),
			new org.omg.CORBA.portable.MethodPointer("getSchemaName",1,0),
			new org.omg.CORBA.portable.MethodPointer("setSchemaName",1,1),
			new org.omg.CORBA.portable.MethodPointer("getObjectName",1,2),
			new org.omg.CORBA.portable.MethodPointer("setObjectName",1,3),
			new org.omg.CORBA.portable.MethodPointer("getSQLText",2,0),
			new org.omg.CORBA.portable.MethodPointer("getDefinitionText",2,1),
			new org.omg.CORBA.portable.MethodPointer("getDBName",2,2),
			new org.omg.CORBA.portable.MethodPointer("getDBUsername",2,3),
			new org.omg.CORBA.portable.MethodPointer("getDBVersion",2,4),
			new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",2,5),
			new org.omg.CORBA.portable.MethodPointer("getDBProductOption",2,6),
			new org.omg.CORBA.portable.MethodPointer("setObjectList",2,7),
			new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",2,8),
			new org.omg.CORBA.portable.MethodPointer("executeQuery",2,9),
			new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",2,10),
			new org.omg.CORBA.portable.MethodPointer("doValidate",2,11),
			new org.omg.CORBA.portable.MethodPointer("isOptionSupported",2,12),
			new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",2,13),
			new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",2,14),
			new org.omg.CORBA.portable.MethodPointer("generateReport",2,15),
			new org.omg.CORBA.portable.MethodPointer("setSession",2,16),
			new org.omg.CORBA.portable.MethodPointer("getCORBASession",2,17),
			new org.omg.CORBA.portable.MethodPointer("init",3,0),
			new org.omg.CORBA.portable.MethodPointer("reinit",3,1),
			new org.omg.CORBA.portable.MethodPointer("updateDataSource",3,2),
			new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",3,3),
			new org.omg.CORBA.portable.MethodPointer("sameBaseObject",3,4),
			new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",3,5),
			new org.omg.CORBA.portable.MethodPointer("getObjectMods",3,6),
			new org.omg.CORBA.portable.MethodPointer("applyDiffs",3,7),
			new org.omg.CORBA.portable.MethodPointer("initialize",4,0),
			new org.omg.CORBA.portable.MethodPointer("reinitialize",4,1),
			new org.omg.CORBA.portable.MethodPointer("revert",4,2),
			new org.omg.CORBA.portable.MethodPointer("commit",4,3),
			new org.omg.CORBA.portable.MethodPointer("remove",4,4),
			new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",4,5),
			new org.omg.CORBA.portable.MethodPointer("isCreating",4,6),
			new org.omg.CORBA.portable.MethodPointer("isModified",4,7),
			new org.omg.CORBA.portable.MethodPointer("setName",4,8),
			new org.omg.CORBA.portable.MethodPointer("getName",4,9),
			new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",4,10),
			new org.omg.CORBA.portable.MethodPointer("cleanUp",4,11)
		};
	}
}
