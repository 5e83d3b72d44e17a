/*
 * Server-side CORBA skeleton for VbolGenericIasTemplate on the VisiBroker runtime. The ORB looks
 * up an operation in the _methods table, which maps each name to an interface_id and method_id
 * pair. The instance _execute then sends interface 0 to the static _execute here, and interfaces 1
 * to 3 to the static dispatchers of the parent skeletons. Each dispatcher calls the abstract
 * method on the servant returned by _this() and writes either the result or a declared user
 * exception to the reply stream. Concrete subclasses supply every abstract operation.
 */
package oracle.sysman.vbo.vbol.repmgr;

public abstract class _VbolGenericIasTemplateImplBase
 extends com.inprise.vbroker.CORBA.portable.Skeleton
 implements oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplate
{

  protected oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplate _wrapper = null;

    /**
     * Handles the three operations of interface 0. None of them takes arguments, so in is never
     * read. It returns true when it has written a declared IDL exception instead of a result, and
     * false after a normal result.
     */
    public static boolean _execute(oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplate __o, int __methodName, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out) {
        switch (__methodName) {
          case 0: { //getTemplateName
             try {
                 // The template name is sent as a CORBA wide string.
                 out.write_wstring(__o.getTemplateName()); 
             } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
               // The helper writes the exception into the reply. Returning true right away keeps
               // the normal-result path from also writing.
               oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
               return true; /* IDL exception occurred */
             } catch (oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException $ex) {
               oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper.write(out,$ex);
               return true; /* IDL exception occurred */
             } 
            } // end case 0
            break;
          case 1: { //getObjectList
             try {
                 // The helper writes the array as an IDL sequence of IasTemplateObjectInfo.
                 oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectSequenceHelper.write(out, __o.getObjectList()); 
             } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
               oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
               return true; /* IDL exception occurred */
             } catch (oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException $ex) {
               oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper.write(out,$ex);
               return true; /* IDL exception occurred */
             } 
            } // end case 1
            break;
          case 2: { //getUserList
             try {
                 // The user names are sent as a sequence of strings through the package's
                 // stringSequenceHelper.
                 oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.stringSequenceHelper.write(out, __o.getUserList()); 
             } catch (oracle.sysman.vbo.VboInsufficientInitException $ex) {
               oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out,$ex);
               return true; /* IDL exception occurred */
             } catch (oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException $ex) {
               oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedExceptionHelper.write(out,$ex);
               return true; /* IDL exception occurred */
             } 
            } // end case 2
            break;
          // Any method_id other than 0 to 2 is not an operation of this interface and is rejected
          // as a MARSHAL error.
          default: throw new org.omg.CORBA.MARSHAL();
        } // end switch
        return false;
  }


    /**
     * Each interface_id matches the index of its repository id in __ids: 0 is this interface, then
     * VboDBObject, VboObject and ServerObject. The parent dispatchers get _this(), so inherited
     * operations also run on this servant. An unknown interface_id raises MARSHAL.
     */
    public boolean _execute( org.omg.CORBA.portable.MethodPointer __meth,org.omg.CORBA.portable.InputStream in,org.omg.CORBA.portable.OutputStream out) 
    {
      switch (__meth.interface_id) 
     {
      case 0:
        return _execute(
                _this(), __meth.method_id, in, out);
      case 1:
        return oracle.sysman.vbo._VboDBObjectImplBase._execute(
                _this(), __meth.method_id, in, out);
      case 2:
        return oracle.sysman.vbo._VboObjectImplBase._execute(
                _this(), __meth.method_id, in, out);
      case 3:
        return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(
                _this(), __meth.method_id, in, out);
      default:
        throw new org.omg.CORBA.MARSHAL();
      }
  }

    /**
     * The most derived repository id comes first, and the positions here must line up with the
     * interface_id numbers in _methods and in the switch of the instance _execute.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
        
  /**
   * Returns the shared static array itself, so a caller that changes it changes it for every
   * instance.
   */
  public String[] _ids() { return __ids; }

  public _VbolGenericIasTemplateImplBase() {  }

  /**
   * Passes the string unchanged to the Skeleton constructor.
   */
  protected _VbolGenericIasTemplateImplBase(String s) {  super(s);  }

    public String toString() 
    {
      // If the base toString throws a CORBA SystemException, a fixed text naming the interface is
      // returned instead of letting the exception escape.
      try {
             return super.toString(); 
       } catch(org.omg.CORBA.SystemException e) { 
        return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplate"; }
  }

    /**
     * Each entry is (name, interface_id, method_id), and the numbers must agree with both switch
     * statements. For example, getUserList is (0,2): the instance _execute sends interface 0 to
     * the static _execute, where case 2 runs it. Renumbering an entry on only one side sends
     * requests to the wrong operation or to MARSHAL. A new array is built on every call.
     */
    public org.omg.CORBA.portable.MethodPointer [] _methods() 
      { 
         return new org.omg.CORBA.portable.MethodPointer [] {
         new org.omg.CORBA.portable.MethodPointer("getTemplateName",0,0),
         new org.omg.CORBA.portable.MethodPointer("getObjectList",0,1),
         new org.omg.CORBA.portable.MethodPointer("getUserList",0,2),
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

    /**
     * Returning this makes every dispatched operation run on this servant object.
     */
    public oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplate _this() {
        return this;
    }
    
    /**
     * The two checked exceptions listed here are the ones the case 1 branch catches and marshals.
     * Any other exception is not turned into a user exception reply.
     */
    public abstract oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.IasTemplateObjectInfo[] getObjectList() 
throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;


    public abstract String[] getUserList() 
throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;


    /**
     * Dispatched as interface 1, method 7, so it runs through the VboDBObject skeleton and not
     * through the switch in this class.
     */
    public abstract void setObjectList(String[] m_objListArg);


    public abstract String getTemplateName() 
throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage.VbolTemplateMethodFailedException;


    /**
     * Reached through the VboDBObject dispatcher, like every operation with interface_id 1. The
     * rows come back as a two-dimensional string array.
     */
    public abstract String[][] executeQuery(String sqlStatement) 
throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;


    public abstract String[][] executeQueryWithBinds(String sqlStatement, String[] bindParms) 
throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;


    public abstract String getSQLText() 
throws oracle.sysman.vbo.VboInsufficientInitException;


    public abstract String getDefinitionText() 
throws oracle.sysman.vbo.VboInsufficientInitException;


    public abstract String getDBName();


    public abstract String getDBUsername();


    public abstract String getDBVersion() 
throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;


    public abstract int compareDBVersionTo(String otherVersion) 
throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;


    public abstract boolean getDBProductOption(String translatedName) 
throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;


    public abstract boolean isBatchUpdateMode();


    public abstract boolean isOptionSupported(short opID) 
throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;


    public abstract int userHasSYSDBAPrivilege();


    public abstract boolean hasAdditionalDbappsPrivs();


    public abstract void doValidate() 
throws oracle.sysman.vbo.VboValidateException;


    /**
     * The errorCode holder is an IDL out parameter, so the implementation reports the code by
     * setting its value, separately from the returned report text.
     */
    public abstract String generateReport(int isColumnsPresent, int formatOption, String newLine, org.omg.CORBA.IntHolder errorCode) 
throws oracle.sysman.vbo.VboInitFailureException;


    /**
     * Dispatched as interface 2, method 0, through the VboObject skeleton.
     */
    public abstract void init(int validMask) 
throws oracle.sysman.vbo.VboInitFailureException;


    public abstract void reinit() 
throws oracle.sysman.vbo.VboInitFailureException;


    public abstract void updateDataSource(boolean newObject) 
throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;


    public abstract void removeFromDataSource() 
throws oracle.sysman.vbo.VboDataSourceUpdateException;


    public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject object);


    public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject object);


    public abstract void useSimpleDiff(boolean useSimpleDiff);


    public abstract byte[] getObjectMods();


    public abstract byte[] applyDiffs(byte[] changes) 
throws oracle.sysman.vbo.VboInsufficientInitException;


    public abstract void setSession(oracle.sysman.vbo.VboServer Server, oracle.sysman.vdb.VdbCORBASession cVSession);


    public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() 
throws oracle.sysman.vbo.SessionNotFoundException;


    /**
     * Operations from here on, including this one, belong to the ServerObject interface
     * (interface_id 3) and are dispatched by its skeleton.
     */
    public abstract void initialize(int initLevel) 
throws oracle.sysman.emSDK.adminObj.server.InitFailureException;


    public abstract void reinitialize() 
throws oracle.sysman.emSDK.adminObj.server.InitFailureException;


    public abstract void setName(String newName);


    public abstract String getName();


    public abstract void commit(boolean validate) 
throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;


    public abstract void revert();


    public abstract void cleanUp();


    public abstract boolean isCreating();


    public abstract boolean isModified();


    public abstract void remove() 
throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;


    /**
     * Listed last among the ServerObject entries but numbered 5, because dispatch uses the
     * method_id in _methods and not the order of declaration.
     */
    public abstract String getRemoveWarning();


}
