/*
 * Receives remote calls for a snapshot-site object and routes each one to the matching abstract
 * method, which a concrete subclass supplies. A call arrives as a MethodPointer whose interface_id
 * picks one of five skeleton dispatchers and whose method_id picks the case inside that
 * dispatcher. These number pairs come from the table in _methods, and interface ids 0 to 4 follow
 * the order of the type ids in __ids. Only the three snapshot-specific methods are handled by this
 * class's own static _execute; the rest go to the static _execute of the parent skeletons, each
 * given this object through _this. Each dispatcher writes either the return value or a declared
 * exception to the reply stream and returns which of the two it wrote.
 */
package oracle.sysman.vbo.vbol.repmgr;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server skeleton base class for VbolSnapshotSite. It dispatches the methods that are
 * only applicable to Snapshots and delegates the inherited Vbol RM methods to the
 * skeletons of the parent interfaces.
 */
public abstract class _VbolSnapshotSiteImplBase extends Skeleton implements VbolSnapshotSite
{
    /**
     * Constructs a new implementation.
     */
    public _VbolSnapshotSiteImplBase()
    {
    }

    /**
     * Constructs a new implementation with a given name.
     */
    protected _VbolSnapshotSiteImplBase(String sName)
    {
        // Hands the name to the Skeleton superclass; the no-argument constructor passes none.
        super(sName);
    }

    protected VbolSnapshotSite _wrapper = null;

    /**
     * Every name listed in _methods has exactly one abstract declaration here, 48 in all; the
     * dispatchers call them through a VbolSnapshotSite reference, so a subclass must implement
     * each one for the matching remote method to work.
     */
    public abstract void setObjectList(String[] objectList);
    public abstract String getName();
    public abstract void setName(String newName);
    public abstract void init(int mode) throws VboInitFailureException;
    public abstract void reinit() throws VboInitFailureException;
    public abstract void updateDataSource(boolean validateAll) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
    public abstract boolean sameBaseObject(VboObject object);
    public abstract byte[] applyDiffs(byte[] byteListDiffs) throws VboInsufficientInitException;
    public abstract String getRecordedOutput();
    public abstract byte[] getObjectMods();
    public abstract String getRemoveWarning();
    public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
    public abstract void setSession(VboServer vboServer, VdbCORBASession corbaSession);
    public abstract void revert();
    public abstract void remove() throws DataSourceUpdateException;
    public abstract void setRecording(boolean recording);
    public abstract boolean getRecording();
    public abstract String getGlobalName()throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract void doPLSQL(String plsql) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract String doLOBTest() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract String[] [] executeQuery(String query) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract int userHasSYSDBAPrivilege();
    public abstract void doValidate() throws VboValidateException;
    public abstract boolean isModified();
    public abstract void cleanUp();
    public abstract int getSnapshotGroupNum() throws VboInsufficientInitException;
    public abstract int getRefreshGroupNum() throws VboInsufficientInitException;
    public abstract int getSnapshotNum() throws VboInsufficientInitException;
    public abstract boolean isCreating();
    public abstract String getSQLText() throws VboInsufficientInitException;
    public abstract String getDefinitionText() throws VboInsufficientInitException;
    public abstract VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
    public abstract String[] [] executeQueryWithBinds(String sql, String[] bindValues) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract boolean isBatchUpdateMode();
    public abstract void initialize(int mode) throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
    public abstract void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
    public abstract boolean getDBProductOption(String optionName) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract boolean hasAdditionalDbappsPrivs();
    public abstract int compareDBVersionTo(String baseVersion) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract String generateReport(int isColumnsPresent, int formatOption, java.lang.String newLine, org.omg.CORBA.IntHolder errorCode) throws VboInitFailureException;
    public abstract void useSimpleDiff(boolean useSimpleDiff);
    public abstract boolean isOptionSupported(short optionId) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject other);
    public abstract String getOracleDateFormat();
    public abstract String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    public abstract String getDBUsername();
    public abstract String getDBName();

    /**
     * Returns this implementation as a VbolSnapshotSite.
     */
    public VbolSnapshotSite _this()
    {
        // The cast always succeeds because the class implements VbolSnapshotSite; the instance
        // dispatcher hands this reference to each parent skeleton's static _execute, so methods of
        // the parent interfaces also run on this same object.
        return (VbolSnapshotSite) this;
    }

    /**
     * Executes the method of VbolSnapshotSite with the given id, writing the result
     * or the raised exception to the output stream. Returns true if an exception was written.
     */
    public static boolean _execute(VbolSnapshotSite __o, int __methodId,
        final InputStream __in, final OutputStream __out)
    {
        // Static so it can dispatch on any VbolSnapshotSite reference; method_id is the second
        // number of a table entry whose interface_id is 0, e.g. getSnapshotNum is (0, 1) and lands
        // in case 1. The input stream is never read because none of these three methods takes
        // arguments.
        switch(__methodId)
        {
        case 0: // Method: getSnapshotGroupNum
            {
                try {
                    // write_long puts the int on the reply as a CORBA long, a 32-bit value, so the
                    // whole int range passes unchanged; returning false tells the caller that a
                    // normal result was written.
                    int c = __o.getSnapshotGroupNum();
                    __out.write_long(c);
                    return false;
                }
                catch(VboInsufficientInitException ex)
                {
                    // VboInsufficientInitException is the only exception these getters declare;
                    // its helper marshals it onto the reply, and true tells the caller that the
                    // stream holds an exception rather than a result.
                    VboInsufficientInitExceptionHelper.write(__out, ex);
                    return true;
                }
            }

        case 1: // Method: getSnapshotNum
            {
                try
                {
                    int c = __o.getSnapshotNum();
                    __out.write_long(c);
                    return false;
                }
                catch(VboInsufficientInitException ex)
                {
                    VboInsufficientInitExceptionHelper.write(__out, ex);
                    return true;
                }
            }

        // Ids follow the table in _methods, not the order of the abstract declarations:
        // getRefreshGroupNum is method 2 even though it is declared before getSnapshotNum, which
        // is method 1.
        case 2: // Method: getRefreshGroupNum
            {
                try
                {
                int c = __o.getRefreshGroupNum();
                    __out.write_long(c);
                    return false;
                }
                catch(VboInsufficientInitException ex)
                {
                    VboInsufficientInitExceptionHelper.write(__out, ex);
                    return true;
                }
            }

        default:
            // An id outside 0 to 2 does not match this part of the table, so a CORBA MARSHAL
            // system exception is thrown and no value is written.
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * This method decides which method has been called and executes it on
     * the implementation.
     */
    public boolean _execute(final MethodPointer __methodNamePointer,
            final InputStream __in, final OutputStream __out)
    {
        // Dispatch has two levels: interface_id chooses the skeleton that owns the method, and
        // method_id is passed on unchanged. For example, doPLSQL has the entry (1, 1), so case 1
        // sends method id 1 to the VbolRMBaseObject skeleton.
        switch(__methodNamePointer.interface_id)
        {
        // Interface 0 is this class's own static dispatcher, which covers the three snapshot
        // getters.
        case 0:
            return _VbolSnapshotSiteImplBase
                        ._execute(
                            _this(), __methodNamePointer.method_id,
                            __in, __out);

        // Cases 1 to 4 hand this object to the parent skeletons in the same order as __ids, from
        // VbolRMBaseObject down to ServerObject; renumbering an interface in the table means
        // changing the matching case here as well.
        case 1:
            return oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase
                        ._execute(
                            _this(), __methodNamePointer.method_id,
                            __in, __out);

        case 2:
            return oracle.sysman.vbo._VboDBObjectImplBase
                        ._execute(
                            _this(), __methodNamePointer.method_id,
                            __in, __out);

        case 3:
            return oracle.sysman.vbo._VboObjectImplBase
                        ._execute(
                            _this(), __methodNamePointer.method_id,
                            __in, __out);

        case 4:
            return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase
                        ._execute(
                            _this(), __methodNamePointer.method_id,
                            __in, __out);

        // An unknown interface id also ends in MARSHAL, just as an unknown method id does in the
        // static dispatcher.
        default:
            throw new org.omg.CORBA.MARSHAL();
        }
    }

    /**
     * Repository ids, most derived first; position i matches interface_id i as used by the
     * instance _execute and by the entries in _methods.
     */
    private static String[] __ids = new String[] {
        "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSnapshotSite:1.0",
        "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
        };

    /**
     * The type ids of this object.
     */
    public String[] _ids()
    {
        // Lists VbolSnapshotSite followed by the four interfaces whose skeletons handle its
        // inherited methods, returning the single static array held by the class.
        return __ids;
    }

    /**
     * The method table; each entry maps a method name to its interface id and method id.
     */
    public MethodPointer[] _methods()
    {
        // Builds a new array on every call. Each entry is (name, interface_id, method_id), and the
        // two numbers are exactly the switch keys used by the two _execute methods, so adding a
        // remote method takes a new entry here, an abstract declaration above and a case in the
        // dispatcher that owns it.
        return new MethodPointer[] {
            new MethodPointer("getSnapshotGroupNum", 0, 0),
            new MethodPointer("getSnapshotNum", 0, 1),
            new MethodPointer("getRefreshGroupNum", 0, 2),
            new MethodPointer("getGlobalName", 1, 0),
            new MethodPointer("doPLSQL", 1, 1),
            new MethodPointer("doLOBTest", 1, 2),
            new MethodPointer("setRecording", 1, 3),
            new MethodPointer("getRecording", 1, 4),
            new MethodPointer("getRecordedOutput", 1, 5),
            new MethodPointer("getOracleDateFormat", 1, 6),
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
            new MethodPointer("cleanUp", 4, 11),
            };
    }

    public String toString()
    {
        try
        {
            // The Skeleton superclass's toString can throw a CORBA SystemException; catching it
            // lets toString still return a string that names the interface.
            return super.toString();
        }
        catch(SystemException e)
        {
            // not yet bound to an ORB
            return "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolSnapshotSite";
        }
    }

}
