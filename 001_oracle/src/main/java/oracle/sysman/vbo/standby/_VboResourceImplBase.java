/*
 * Serves incoming CORBA requests for the VboResource interface by decoding each request's
 * arguments, calling an abstract implementation method and encoding its result or declared
 * exception into the reply. A request arrives as a MethodPointer holding an interface index and a
 * method index. The instance _execute uses the interface index to pick one of five static
 * dispatchers: this class's own, or those of VboStandby, VboDBObject, VboObject and ServerObject.
 * The static _execute here handles VboResource's ten own operations. The MethodPointer table in
 * _methods supplies the index pairs that both switches rely on, so the table and the switch cases
 * must change together.
 */
package oracle.sysman.vbo.standby;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.stringSeqHelper;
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
 * Abstract servant base: a concrete class extends it and implements every abstract operation
 * below, and those overrides are what the dispatchers end up calling. It implements VboResource
 * itself, which is why _this can hand out this object as the implementation.
 */
public abstract class _VboResourceImplBase extends Skeleton implements VboResource {

    protected VboResource _wrapper = null;

    /**
     * Repository ids for the most-derived interface followed by each interface it extends. The
     * order is the same as the interface indexes 0 to 4 used in _methods and in the instance
     * _execute switch, and _ids returns this array as is.
     */
    private static String[] __ids =
        {"IDL:oracle/sysman/vbo/standby/VboResource:1.0", "IDL:oracle/sysman/vbo/standby/VboStandby:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    public _VboResourceImplBase() {
        super();
    }

    /**
     * Used when the servant needs an explicit object id; objID goes unchanged to the Skeleton base
     * constructor.
     */
    protected _VboResourceImplBase(String objID) {
        super(objID);
    }

    /**
     * Static, and takes the implementation as a parameter, the same shape as the base interfaces'
     * _execute methods that the instance dispatcher calls. It returns false after writing a normal
     * result and true after writing a declared user exception in its place. Exceptions that no
     * case catches, such as runtime exceptions from the implementation, leave this method
     * unhandled.
     */
    public static boolean _execute(final VboResource _impl, final int method_id, final InputStream in, final OutputStream out) {

        // method_id is the second number of an interface-0 entry in _methods; for example, the
        // entry ("getRole", 0, 8) leads to case 8.
        switch (method_id) {
            case 0 : // getParentInfo
            {
                try {
                    // No arguments are read from in. The result struct is encoded through its
                    // helper, and false marks a normal reply.
                    VboSiteInfo _result = _impl.getParentInfo();
                    VboSiteInfoHelper.write(out,_result);
                    return false;
                } catch (VboInsufficientInitException _ex0) {
                    // The caught exception is marshalled into out in place of a result, and true
                    // tells the caller the reply holds an exception.
                    VboInsufficientInitExceptionHelper.write(out,_ex0);
                    return true;
                } catch (VboInitFailureException _ex1) {
                    VboInitFailureExceptionHelper.write(out,_ex1);
                    return true;
                }
            } // method getParentInfo
            case 1 : // getResourceInfo
            {
                try {
                    VboResourceInfo _result = _impl.getResourceInfo();
                    VboResourceInfoHelper.write(out,_result);
                    return false;
                } catch (VboInsufficientInitException _ex0) {
                    VboInsufficientInitExceptionHelper.write(out,_ex0);
                    return true;
                } catch (VboInitFailureException _ex1) {
                    VboInitFailureExceptionHelper.write(out,_ex1);
                    return true;
                }
            } // method getResourceInfo
            case 2 : // getStates
            {
                try {
                    // A string array goes through stringSeqHelper because it is encoded as a
                    // sequence, not element by element here.
                    String[] _result = _impl.getStates();
                    stringSeqHelper.write(out,_result);
                    return false;
                } catch (VboInsufficientInitException _ex0) {
                    VboInsufficientInitExceptionHelper.write(out,_ex0);
                    return true;
                } catch (VboInitFailureException _ex1) {
                    VboInitFailureExceptionHelper.write(out,_ex1);
                    return true;
                }
            } // method getStates
            case 3 : // getParameters
            {
                try {
                    // The argument is read as a wide string, so the client must have written it
                    // with the matching wide-string encoding, or decoding fails.
                    String _arg0 = in.read_wstring();
                    VboTableInfo _result = _impl.getParameters(_arg0);
                    VboTableInfoHelper.write(out,_result);
                    return false;
                } catch (VboInsufficientInitException _ex0) {
                    VboInsufficientInitExceptionHelper.write(out,_ex0);
                    return true;
                } catch (VboInitFailureException _ex1) {
                    VboInitFailureExceptionHelper.write(out,_ex1);
                    return true;
                }
            } // method getParameters
            case 4 : // getParametersUsingID
            {
                try {
                    // name is read first, then id, the same order as getParametersUsingID(name,
                    // id); swapping the reads would pass the id as the name.
                    String _arg0 = in.read_wstring();
                    String _arg1 = in.read_wstring();
                    VboTableInfo _result = _impl.getParametersUsingID(_arg0, _arg1);
                    VboTableInfoHelper.write(out,_result);
                    return false;
                } catch (VboInsufficientInitException _ex0) {
                    VboInsufficientInitExceptionHelper.write(out,_ex0);
                    return true;
                } catch (VboInitFailureException _ex1) {
                    VboInitFailureExceptionHelper.write(out,_ex1);
                    return true;
                }
            } // method getParametersUsingID
            case 5 : // addDBRes
            {
                try {
                    // The struct comes before the site id string on the wire, matching
                    // addDBRes(dbRes, siteId).
                    VboResourceInfo _arg0 = VboResourceInfoHelper.read(in);
                    String _arg1 = in.read_wstring();
                    // A void operation, so nothing is written to out on success. addDBRes declares
                    // only VboInitFailureException, which is why that is the only exception this
                    // case maps.
                    _impl.addDBRes(_arg0, _arg1);
                    return false;
                } catch (VboInitFailureException _ex0) {
                    VboInitFailureExceptionHelper.write(out,_ex0);
                    return true;
                }
            } // method addDBRes
            case 6 : // setProperty
            {
                try {
                    VboPropertyInfo _arg0 = VboPropertyInfoHelper.read(in);
                    // Unlike the other getters, setProperty can fail with
                    // VboDataSourceUpdateException but declares no VboInitFailureException, so the
                    // catches differ from the read-only cases.
                    boolean _result = _impl.setProperty(_arg0);
                    // A primitive boolean is written directly with write_boolean; no helper is
                    // needed.
                    out.write_boolean(_result);
                    return false;
                } catch (VboInsufficientInitException _ex0) {
                    VboInsufficientInitExceptionHelper.write(out,_ex0);
                    return true;
                } catch (VboDataSourceUpdateException _ex1) {
                    VboDataSourceUpdateExceptionHelper.write(out,_ex1);
                    return true;
                }
            } // method setProperty
            case 7 : // setInitProperty
            {
                try {
                    // Read order is objectID, parentID, then the property struct, then the resource
                    // struct, matching setInitProperty's parameter list.
                    String _arg0 = in.read_wstring();
                    String _arg1 = in.read_wstring();
                    VboPropertyInfo _arg2 = VboPropertyInfoHelper.read(in);
                    VboResourceInfo _arg3 = VboResourceInfoHelper.read(in);
                    // This case maps three exceptions, the most of any case here, each encoded by
                    // its own helper.
                    _impl.setInitProperty(_arg0, _arg1, _arg2, _arg3);
                    return false;
                } catch (VboInsufficientInitException _ex0) {
                    VboInsufficientInitExceptionHelper.write(out,_ex0);
                    return true;
                } catch (VboDataSourceUpdateException _ex1) {
                    VboDataSourceUpdateExceptionHelper.write(out,_ex1);
                    return true;
                } catch (VboInitFailureException _ex2) {
                    VboInitFailureExceptionHelper.write(out,_ex2);
                    return true;
                }
            } // method setInitProperty
            case 8 : // getRole
            {
                try {
                    String _result = _impl.getRole();
                    // The String result goes back as a wide string, matching the read_wstring used
                    // for incoming string arguments.
                    out.write_wstring(_result);
                    return false;
                } catch (VboInsufficientInitException _ex0) {
                    VboInsufficientInitExceptionHelper.write(out,_ex0);
                    return true;
                } catch (VboInitFailureException _ex1) {
                    VboInitFailureExceptionHelper.write(out,_ex1);
                    return true;
                }
            } // method getRole
            case 9 : // getParentName
            {
                try {
                    String _result = _impl.getParentName();
                    out.write_wstring(_result);
                    return false;
                } catch (VboInsufficientInitException _ex0) {
                    VboInsufficientInitExceptionHelper.write(out,_ex0);
                    return true;
                } catch (VboInitFailureException _ex1) {
                    VboInitFailureExceptionHelper.write(out,_ex1);
                    return true;
                }
            } // method getParentName
        
            default :
                // A method id outside 0 to 9 raises the CORBA MARSHAL system exception instead of
                // returning a flag, so nothing is written as a reply body here.
                throw new MARSHAL();
        } // end switch
    } // end _execute

    /**
     * Routes a request by interface index to the dispatcher of the interface that declares the
     * operation, always passing this._this(), that is this servant. For example, ("getSQLText", 2,
     * 0) goes to _VboDBObjectImplBase._execute with method id 0. The return flag is passed
     * straight back.
     */
    public boolean _execute(MethodPointer pointer, InputStream in, OutputStream out) {
        switch (pointer.interface_id) {
            case 0 : // VboResource
                return _execute(this._this(),pointer.method_id,in,out);
            case 1 : // VboStandby
                return _VboStandbyImplBase._execute(this._this(),pointer.method_id,in,out);
            case 2 : // VboDBObject
                return _VboDBObjectImplBase._execute(this._this(),pointer.method_id,in,out);
            case 3 : // VboObject
                return _VboObjectImplBase._execute(this._this(),pointer.method_id,in,out);
            case 4 : // ServerObject
                return _ServerObjectImplBase._execute(this._this(),pointer.method_id,in,out);
            default :
                // An interface index outside 0 to 4 raises MARSHAL, just as an unknown method id
                // does in the static dispatcher.
                throw new MARSHAL();
        }
    } // end pointer

    /**
     * Returns the shared static array itself, not a copy.
     */
    public String[] _ids() { return __ids; }

    /**
     * Builds a new array on each call. Each entry is (operation name, interface index, method
     * index). Interface 0 has ten entries, 1 has twenty-three, 2 has eighteen, 3 has eight and 4
     * has twelve, seventy-one in all. Within each interface, method indexes run from 0 without
     * gaps. The numbers in each entry are the ones the instance _execute and the per-interface
     * switches read, so inserting or moving an entry without changing the matching case sends
     * requests to the wrong operation.
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        return new org.omg.CORBA.portable.MethodPointer[] {
          new org.omg.CORBA.portable.MethodPointer("getParentInfo", 0, 0), // oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo getParentInfo()
          new org.omg.CORBA.portable.MethodPointer("getResourceInfo", 0, 1), // oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo getResourceInfo()
          new org.omg.CORBA.portable.MethodPointer("getStates", 0, 2), // string[] getStates()
          new org.omg.CORBA.portable.MethodPointer("getParameters", 0, 3), // oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo getParameters( string name)
          new org.omg.CORBA.portable.MethodPointer("getParametersUsingID", 0, 4), // oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo getParametersUsingID( string name,  string id)
          new org.omg.CORBA.portable.MethodPointer("addDBRes", 0, 5), // void addDBRes( oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo dbRes,  string siteId)
          new org.omg.CORBA.portable.MethodPointer("setProperty", 0, 6), // boolean setProperty( oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo pi)
          new org.omg.CORBA.portable.MethodPointer("setInitProperty", 0, 7), // void setInitProperty( string objectID,  string parentID,  oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo pi,  oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo resInfo)
          new org.omg.CORBA.portable.MethodPointer("getRole", 0, 8), // string getRole()
          new org.omg.CORBA.portable.MethodPointer("getParentName", 0, 9), // string getParentName()

          new org.omg.CORBA.portable.MethodPointer("setObjectContext", 1, 0), // void setObjectContext( oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext o)
          new org.omg.CORBA.portable.MethodPointer("getProperty", 1, 1), // string getProperty( string name)
          new org.omg.CORBA.portable.MethodPointer("getPropertyUsingID", 1, 2), // string getPropertyUsingID( string name,  string id)
          new org.omg.CORBA.portable.MethodPointer("setObjectName", 1, 3), // boolean setObjectName( string name)
          new org.omg.CORBA.portable.MethodPointer("getDependencyInfo", 1, 4), // oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo getDependencyInfo( string name)
          new org.omg.CORBA.portable.MethodPointer("setDependencyInfo", 1, 5), // void setDependencyInfo( string name,  oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo dpm)
          new org.omg.CORBA.portable.MethodPointer("getParentsInRole", 1, 6), // oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo[] getParentsInRole( string Role)
          new org.omg.CORBA.portable.MethodPointer("verifyObject", 1, 7), // void verifyObject()
          new org.omg.CORBA.portable.MethodPointer("shutdown", 1, 8), // void shutdown()
          new org.omg.CORBA.portable.MethodPointer("shutdownAbort", 1, 9), // void shutdownAbort()
          new org.omg.CORBA.portable.MethodPointer("startup", 1, 10), // void startup( string pfile,  string mode)
          new org.omg.CORBA.portable.MethodPointer("createTempFile", 1, 11), // string createTempFile()
          new org.omg.CORBA.portable.MethodPointer("deleteTempFile", 1, 12), // void deleteTempFile( string location)
          new org.omg.CORBA.portable.MethodPointer("writeToFile", 1, 13), // void writeToFile( string location,  octet[] value,  int count)
          new org.omg.CORBA.portable.MethodPointer("enable", 1, 14), // oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo enable()
          new org.omg.CORBA.portable.MethodPointer("disable", 1, 15), // void disable()
          new org.omg.CORBA.portable.MethodPointer("setState", 1, 16), // oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo setState( string name)
          new org.omg.CORBA.portable.MethodPointer("bounceDB", 1, 17), // void bounceDB( string option,  boolean restart,  boolean force)
          new org.omg.CORBA.portable.MethodPointer("getWarningInfo", 1, 18), // string getWarningInfo()
          new org.omg.CORBA.portable.MethodPointer("isPermDisabled", 1, 19), // boolean isPermDisabled( string id)
          new org.omg.CORBA.portable.MethodPointer("getStatusInfo", 1, 20), // string[] getStatusInfo()
          new org.omg.CORBA.portable.MethodPointer("getStatusInfoID", 1, 21), // string[] getStatusInfoID( string id)
          new org.omg.CORBA.portable.MethodPointer("cancelRequest", 1, 22), // void cancelRequest( string id)

          new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0), // string getSQLText()
          new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1), // string getDefinitionText()
          new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2), // string getDBName()
          new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3), // string getDBUsername()
          new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4), // string getDBVersion()
          new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5), // int compareDBVersionTo( string versionToCompare)
          new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6), // boolean getDBProductOption( string option)
          new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7), // void setObjectList( string[] dbObjectList)
          new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8), // boolean isBatchUpdateMode()
          new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9), // string[][] executeQuery( string query)
          new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 10), // string[][] executeQueryWithBinds( string query,  string[] bindVariables)
          new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11), // void doValidate()
          new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12), // boolean isOptionSupported( short option)
          new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 13), // int userHasSYSDBAPrivilege()
          new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 14), // boolean hasAdditionalDbappsPrivs()
          new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15), // string generateReport( int reportIsFor,  int options,  string outDir,  IntHolder status)
          new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16), // void setSession( VboServer vboServer,  VdbCORBASession vdbCORBASession)
          new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17), // VdbCORBASession getCORBASession()

          new org.omg.CORBA.portable.MethodPointer("init", 3, 0), // void init( int mode)
          new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1), // void reinit()
          new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2), // void updateDataSource( boolean forceValidation)
          new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3), // void removeFromDataSource()
          new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4), // boolean sameBaseObject( VboObject otherObject)
          new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5), // void useSimpleDiff( boolean useSimpleDiff)
          new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6), // octet[] getObjectMods()
          new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7), // octet[] applyDiffs( octet[] objectsToChange)

          new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0), // void initialize( int mode)
          new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1), // void reinitialize()
          new org.omg.CORBA.portable.MethodPointer("revert", 4, 2), // void revert()
          new org.omg.CORBA.portable.MethodPointer("commit", 4, 3), // void commit( boolean removingObject)
          new org.omg.CORBA.portable.MethodPointer("remove", 4, 4), // void remove()
          new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5), // string getRemoveWarning()
          new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6), // boolean isCreating()
          new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7), // boolean isModified()
          new org.omg.CORBA.portable.MethodPointer("setName", 4, 8), // void setName( string name)
          new org.omg.CORBA.portable.MethodPointer("getName", 4, 9), // string getName()
          new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10), // boolean sameDataSourceObject( ServerObject otherObj)
          new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11), // void cleanUp()
        };
    }

    /**
     * Returning this makes every dispatcher call the subclass's overrides of the abstract methods
     * below.
     */
    public VboResource _this() { return this; }

    /**
     * The ten VboResource operations run from here to getParentName. Each one's throws clause
     * lists exactly the exceptions its case in the static _execute catches and marshals, so adding
     * a checked exception here also needs a new catch there.
     */
    public abstract VboSiteInfo getParentInfo() throws VboInsufficientInitException, VboInitFailureException;

    public abstract VboResourceInfo getResourceInfo() throws VboInsufficientInitException, VboInitFailureException;

    public abstract String[] getStates() throws VboInsufficientInitException, VboInitFailureException;

    public abstract VboTableInfo getParameters(String name) throws VboInsufficientInitException, VboInitFailureException;

    public abstract VboTableInfo getParametersUsingID(String name, String id) throws VboInsufficientInitException, VboInitFailureException;

    /**
     * Only VboInitFailureException is declared; a subclass cannot throw
     * VboInsufficientInitException here, and the dispatcher case has no catch for it.
     */
    public abstract void addDBRes(VboResourceInfo dbRes, String siteId) throws VboInitFailureException;

    public abstract boolean setProperty(VboPropertyInfo pi) throws VboInsufficientInitException, VboDataSourceUpdateException;

    /**
     * Declares all three exception types, the only VboResource operation to do so; objectID and
     * parentID arrive before the two structs on the wire.
     */
    public abstract void setInitProperty(String objectID, String parentID, VboPropertyInfo pi, VboResourceInfo resInfo) throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException;

    public abstract String getRole() throws VboInsufficientInitException, VboInitFailureException;

    public abstract String getParentName() throws VboInsufficientInitException, VboInitFailureException;

    /**
     * From here to cancelRequest are the VboStandby operations, reached through interface index 1
     * and _VboStandbyImplBase._execute in the order listed in _methods.
     */
    public abstract void setObjectContext(VboStandbyContext o) throws VboInitFailureException;

    public abstract String getProperty(String name) throws VboInsufficientInitException, VboInitFailureException;

    public abstract String getPropertyUsingID(String name, String id) throws VboInsufficientInitException, VboInitFailureException;

    /**
     * Declares only VboInsufficientInitException, unlike the neighbouring getters, which also
     * declare VboInitFailureException.
     */
    public abstract boolean setObjectName(String name) throws VboInsufficientInitException;

    public abstract VboDependencyInfo getDependencyInfo(String name) throws VboInitFailureException;

    public abstract void setDependencyInfo(String name, VboDependencyInfo dpm) throws VboDataSourceUpdateException;

    public abstract VboChildInfo[] getParentsInRole(String Role) throws VboInsufficientInitException, VboInitFailureException;

    public abstract void verifyObject() throws VboInsufficientInitException, VboInitFailureException;

    public abstract void shutdown() throws VboDataSourceUpdateException;

    public abstract void shutdownAbort() throws VboDataSourceUpdateException;

    /**
     * The operations that start or stop things (shutdown, shutdownAbort, startup, enable, disable,
     * bounceDB, cancelRequest) declare VboDataSourceUpdateException as their failure type.
     */
    public abstract void startup(String pfile, String mode) throws VboDataSourceUpdateException;

    public abstract String createTempFile() throws VboInitFailureException;

    public abstract void deleteTempFile(String location) throws VboInitFailureException;

    /**
     * The IDL octet sequence maps to byte[]. The count is passed separately from the array, so the
     * callee receives both and the array length is not assumed to be the count.
     */
    public abstract void writeToFile(String location, byte[] value, int count) throws VboDataSourceUpdateException;

    public abstract VboTableInfo enable() throws VboDataSourceUpdateException;

    public abstract void disable() throws VboDataSourceUpdateException;

    public abstract VboTableInfo setState(String name) throws VboDataSourceUpdateException;

    public abstract void bounceDB(String option, boolean restart, boolean force) throws VboDataSourceUpdateException;

    public abstract String getWarningInfo() throws VboInsufficientInitException, VboInitFailureException;

    public abstract boolean isPermDisabled(String id) throws VboInitFailureException;

    public abstract String[] getStatusInfo() throws VboInsufficientInitException, VboInitFailureException;

    public abstract String[] getStatusInfoID(String id) throws VboInsufficientInitException, VboInitFailureException;

    public abstract void cancelRequest(String id) throws VboDataSourceUpdateException;

    /**
     * From here to getCORBASession are the VboDBObject operations, interface index 2, dispatched
     * by _VboDBObjectImplBase._execute.
     */
    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    /**
     * getDBName and getDBUsername declare no checked exceptions, so a failure in them cannot reach
     * the client as a declared user exception.
     */
    public abstract String getDBName();

    public abstract String getDBUsername();

    /**
     * Operations that talk to the database declare VdbSQLException and VdbLostConnectionException
     * rather than the Vbo exception types.
     */
    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    public abstract int compareDBVersionTo(String versionToCompare) throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

    public abstract void setObjectList(String[] dbObjectList);

    public abstract boolean isBatchUpdateMode();

    /**
     * Query results come back as a two-dimensional String array, matching the string[][] entry in
     * _methods.
     */
    public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String query, String[] bindVariables) throws VdbSQLException, VdbLostConnectionException;

    public abstract void doValidate() throws VboValidateException;

    /**
     * The Java short corresponds to the IDL short parameter shown in the _methods entry.
     */
    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    public abstract int userHasSYSDBAPrivilege();

    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * errorCode is an IntHolder, the CORBA holder for an out or inout int. The implementation sets
     * errorCode.value to send a status back alongside the returned string.
     */
    public abstract String generateReport(int reportIsFor, int formatOption, String newLine, IntHolder errorCode) throws VboInitFailureException;

    /**
     * Takes the VboServer and VdbCORBASession objects as parameters; getCORBASession can throw
     * SessionNotFoundException.
     */
    public abstract void setSession(VboServer vboServer, VdbCORBASession vdbCORBASession);

    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    /**
     * From here to applyDiffs are the VboObject operations, interface index 3, dispatched by
     * _VboObjectImplBase._execute.
     */
    public abstract void init(int mode) throws VboInitFailureException;

    public abstract void reinit() throws VboInitFailureException;

    /**
     * Declares three exception types; forceValidation is passed through to the implementation.
     */
    public abstract void updateDataSource(boolean forceValidation) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract boolean sameBaseObject(VboObject otherObject);

    public abstract void useSimpleDiff(boolean useSimpleDiff);

    /**
     * Returns the modifications as an octet sequence mapped to byte[]; applyDiffs takes and
     * returns data of the same kind.
     */
    public abstract byte[] getObjectMods();

    public abstract byte[] applyDiffs(byte[] objectsToChange) throws VboInsufficientInitException;

    /**
     * From here to cleanUp are the ServerObject operations, interface index 4, dispatched by
     * _ServerObjectImplBase._execute. They throw the emSDK server exception types, not the Vbo
     * ones.
     */
    public abstract void initialize(int mode) throws InitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void revert();

    /**
     * Declares ValidateException, DataSourceUpdateException and InsufficientInitException, the
     * same three kinds of failure updateDataSource declares in their Vbo forms.
     */
    public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract String getRemoveWarning();

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract void setName(String name);

    public abstract String getName();

    public abstract boolean sameDataSourceObject(ServerObject otherObj);

    public abstract void cleanUp();

    /**
     * If the base toString raises a CORBA SystemException, this returns a fixed text naming the
     * VboResource interface instead, so that exception never leaves toString. Other exceptions are
     * not caught.
     */
    public String toString() {
        try {
            return super.toString();
        } catch (SystemException ex) {
            return "Unbound instance of oracle.sysman.vbo.standby.VboResource";
        }
    }

}
