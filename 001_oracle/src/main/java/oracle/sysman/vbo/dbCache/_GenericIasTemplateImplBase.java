/*
 * Server-side CORBA skeleton for the GenericIasTemplate interface, with the same two-level
 * dispatch as its sibling skeletons. The interface index of an incoming MethodPointer picks a
 * static dispatcher, and its method index picks the operation inside it. Unlike CacheWizard's
 * skeleton, this interface declares three operations of its own. Its static _execute handles those
 * directly: it calls the subclass's implementation, writes the result or a user exception to the
 * output stream, and returns whether an exception was written. Operations inherited from
 * VboDBObject, VboObject and ServerObject are forwarded to their skeletons' static dispatchers.
 */
package oracle.sysman.vbo.dbCache;

public abstract class _GenericIasTemplateImplBase
   extends com.inprise.vbroker.CORBA.portable.Skeleton
   implements oracle.sysman.vbo.dbCache.GenericIasTemplate
{
	protected oracle.sysman.vbo.dbCache.GenericIasTemplate _wrapper = null;
	/**
	 * Position in this array is the interface index. Here VboDBObject is index 1, whereas in
	 * CacheWizard's table it is index 2, so interface indices only have meaning within the
	 * skeleton whose _methods produced them.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

/**
 * Both constructors only forward to the Skeleton base.
 */
public _GenericIasTemplateImplBase()
{
	super();
}

protected _GenericIasTemplateImplBase(String s)
{
	super(s);
}

/**
 * Static dispatcher for the three operations declared on GenericIasTemplate. The input stream is
 * never read because none of the three take arguments. Each case returns false after writing a
 * normal result and true after writing a user exception, so the return value tells which of the
 * two the output stream now holds.
 */
public static boolean _execute(oracle.sysman.vbo.dbCache.GenericIasTemplate obj,
			 int my_mid,
			 org.omg.CORBA.portable.InputStream in,
			 org.omg.CORBA.portable.OutputStream out)
{
	switch (my_mid)
	{
      // Method id 0 writes the template name as a wide string.
      case 0:
   		try
        {
          out.write_wstring(obj.getTemplateName());
          return false;
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException e)
        {
          // The exception is marshalled into the same output stream through its helper instead of
          // propagating out of this method, and the true return marks the stream contents as an
          // exception.
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        }
        catch(oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException e)
        {
          oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.write(out, e);
          return true;
        }
     // Method id 1 writes the object list as a sequence of IasTemplateObjectInfo through its
     // sequence helper.
     case 1:
   		try
        {
          oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectSequenceHelper.write(out, obj.getObjectList());
          return false;
        }
       	catch(oracle.sysman.vbo.VboInsufficientInitException e)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        }
       	catch(oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException e)
        {
          oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.write(out, e);
          return true;
        }
      // Method id 2 writes the user list through the string sequence helper in the dbCache
      // package.
      case 2:
   		try
        {
          oracle.sysman.vbo.dbCache.stringSequenceHelper.write(out, obj.getUserList());
          return false;
        }
        catch(oracle.sysman.vbo.VboInsufficientInitException e)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, e);
          return true;
        }
        catch(oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException e)
        {
          oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper.write(out, e);
          return true;
        }
 		// Any method id other than 0 to 2 throws MARSHAL; _methods lists only ids 0 to 2 for
 		// interface index 0.
 		default:
			throw new org.omg.CORBA.MARSHAL();
     }
}

/**
 * Routes on the interface index to the matching static dispatcher, passing _this() so the
 * dispatcher calls this object's implementations. For example, "executeQuery" is entry (1,9), so
 * it goes to the VboDBObject skeleton with method id 9.
 */
public boolean _execute(org.omg.CORBA.portable.MethodPointer __p,
			 org.omg.CORBA.portable.InputStream __in,
			 org.omg.CORBA.portable.OutputStream __out)
{
	switch (__p.interface_id)
	{
		case 0:
			// Index 0 handles this interface's own three operations in the static method above.
			return oracle.sysman.vbo.dbCache._GenericIasTemplateImplBase._execute(_this(), __p.method_id, __in, __out);
 		case 1:
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), __p.method_id, __in, __out);
 		case 2:
			return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), __p.method_id, __in, __out);
 		case 3:
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), __p.method_id, __in, __out);
 		default:
		// Any interface index outside 0 to 3 is rejected with a MARSHAL system exception.
		throw new org.omg.CORBA.MARSHAL();
	}
}

/**
 * Returns the static array itself, shared by every instance and every caller.
 */
public String[] _ids()
{
	return __ids;
}

/**
 * Builds a fresh table on each call. Each entry is (operation name, interface index, method
 * index), and both numbers must match the case labels in the dispatchers they select. The ranges
 * are interface 0 with ids 0 to 2, interface 1 (VboDBObject) with 0 to 17, interface 2 (VboObject)
 * with 0 to 7, and interface 3 (ServerObject) with 0 to 11.
 */
public org.omg.CORBA.portable.MethodPointer[] _methods()
{
	return new org.omg.CORBA.portable.MethodPointer[] {
		new org.omg.CORBA.portable.MethodPointer("getTemplateName", 0,0),
		new org.omg.CORBA.portable.MethodPointer("getObjectList", 0,1),
		new org.omg.CORBA.portable.MethodPointer("getUserList", 0,2),
		new org.omg.CORBA.portable.MethodPointer("getSQLText", 1,0),
		new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 1,1),
		new org.omg.CORBA.portable.MethodPointer("getDBName", 1,2),
		new org.omg.CORBA.portable.MethodPointer("getDBUsername", 1,3),
		new org.omg.CORBA.portable.MethodPointer("getDBVersion", 1,4),
		new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 1,5),
		new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 1,6),
		new org.omg.CORBA.portable.MethodPointer("setObjectList", 1,7),
		new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 1,8),
		new org.omg.CORBA.portable.MethodPointer("executeQuery", 1,9),
		new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 1,10),
		new org.omg.CORBA.portable.MethodPointer("doValidate", 1,11),
		new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 1,12),
		new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 1,13),
		new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 1,14),
		new org.omg.CORBA.portable.MethodPointer("generateReport", 1,15),
		new org.omg.CORBA.portable.MethodPointer("setSession", 1,16),
		new org.omg.CORBA.portable.MethodPointer("getCORBASession", 1,17),
		new org.omg.CORBA.portable.MethodPointer("init", 2,0),
		new org.omg.CORBA.portable.MethodPointer("reinit", 2,1),
		new org.omg.CORBA.portable.MethodPointer("updateDataSource", 2,2),
		new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 2,3),
		new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 2,4),
		new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 2,5),
		new org.omg.CORBA.portable.MethodPointer("getObjectMods", 2,6),
		new org.omg.CORBA.portable.MethodPointer("applyDiffs", 2,7),
		new org.omg.CORBA.portable.MethodPointer("initialize", 3,0),
		new org.omg.CORBA.portable.MethodPointer("reinitialize", 3,1),
		new org.omg.CORBA.portable.MethodPointer("revert", 3,2),
		new org.omg.CORBA.portable.MethodPointer("commit", 3,3),
		new org.omg.CORBA.portable.MethodPointer("remove", 3,4),
		new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 3,5),
		new org.omg.CORBA.portable.MethodPointer("isCreating", 3,6),
		new org.omg.CORBA.portable.MethodPointer("isModified", 3,7),
		new org.omg.CORBA.portable.MethodPointer("setName", 3,8),
		new org.omg.CORBA.portable.MethodPointer("getName", 3,9),
		new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 3,10),
		new org.omg.CORBA.portable.MethodPointer("cleanUp", 3,11)
	};
}

/**
 * Returns this object typed as GenericIasTemplate for the static dispatchers to call into.
 */
public oracle.sysman.vbo.dbCache.GenericIasTemplate _this()
{
	return this;
}

/**
 * Returns a fixed text naming the interface when the Skeleton base's toString throws a CORBA
 * system exception.
 */
public String toString()
{
	try
	{
		return super.toString();
	}
	catch (org.omg.CORBA.SystemException sys_ex)
	{
		return "Unbound instance of " + "oracle.sysman.vbo.dbCache.GenericIasTemplate";
	}
}

/**
 * Each of these three operations declares exactly the two exceptions caught in its case of the
 * static _execute. Adding another checked exception here would need a matching catch there,
 * because that method declares none.
 */
public abstract String getTemplateName() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
public abstract oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo[] getObjectList() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
public abstract String[] getUserList() throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
/**
 * VboDBObject operations, interface index 1, with method ids 0 to 17 in the order they appear in
 * _methods.
 */
public abstract String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;
public abstract String getDBName();
public abstract String getDBUsername();
public abstract String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract int compareDBVersionTo(String version) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract boolean getDBProductOption(String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract void setObjectList(String[] arrayWithNames);
public abstract boolean isBatchUpdateMode();
public abstract String[][] executeQuery(String sqlQuery) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract String[][] executeQueryWithBinds(String sqlQuery, String[] binds) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract void doValidate() throws oracle.sysman.vbo.VboValidateException;
public abstract boolean isOptionSupported(short optionConstant) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
public abstract int userHasSYSDBAPrivilege();
public abstract boolean hasAdditionalDbappsPrivs();
public abstract String generateReport(int reportType, int ignoredParam, String inputData, org.omg.CORBA.IntHolder reportStatus) throws oracle.sysman.vbo.VboInitFailureException;
public abstract void setSession(oracle.sysman.vbo.VboServer vboServer, oracle.sysman.vdb.VdbCORBASession aCORBASession);
public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
/**
 * VboObject operations, interface index 2, with method ids 0 to 7.
 */
public abstract void init(int mode) throws oracle.sysman.vbo.VboInitFailureException;
public abstract void reinit() throws oracle.sysman.vbo.VboInitFailureException;
public abstract void updateDataSource(boolean forced) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
public abstract void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException;
public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject obj_a);
public abstract void useSimpleDiff(boolean setOn);
public abstract byte[] getObjectMods();
public abstract byte[] applyDiffs(byte[] diffsAsArray) throws oracle.sysman.vbo.VboInsufficientInitException;
/**
 * ServerObject operations, interface index 3, which use the emSDK server package's exceptions.
 */
public abstract void initialize(int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
public abstract void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
public abstract void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
public abstract String getRemoveWarning();
public abstract boolean isCreating();
public abstract boolean isModified();
public abstract void setName(String inputName);
public abstract String getName();
public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject otherServer_a);
public abstract void cleanUp();

}
