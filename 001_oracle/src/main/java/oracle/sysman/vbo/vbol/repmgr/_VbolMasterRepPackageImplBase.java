/*
 * Acts as the server-side CORBA skeleton for the master replication package interface. It takes an
 * incoming request, picks the skeleton dispatcher for the interface named by the request's
 * interface index, and hands it the method index and the input and output streams. That dispatcher
 * reads the arguments, calls the matching abstract operation that a subclass implements, and
 * writes declared exceptions into the reply. The interface indexes used by _methods, the case
 * labels of the instance _execute, and the positions in __ids all follow one order, from this
 * interface (0) down to ServerObject (7), so the three must change together.
 */
package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbol._VbolRMBaseObjectImplBase;
import oracle.sysman.vbo.vbol._VbolSchemaObjectImplBase;
import oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage.ObjectType;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Concrete servants subclass this and implement every abstract operation; the dispatch and type-id
 * plumbing below is shared and calls those operations only through the VbolMasterRepPackage
 * interface.
 */
abstract public class _VbolMasterRepPackageImplBase
    extends com.inprise.vbroker.CORBA.portable.Skeleton
        implements VbolMasterRepPackage
{

    protected VbolMasterRepPackage _wrapper = null;
    /**
     * Repository ids with the most derived interface first; position i names the interface whose
     * dispatcher is case i in the instance _execute, e.g. position 3 is VbolSchemaObject and case
     * 3 calls _VbolSchemaObjectImplBase._execute.
     */
    private static String[] __ids = {
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepPackage:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0",
            "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
            "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Returns the same static array on every call, so a caller that writes into it changes the ids
     * reported by every instance.
     */
    public String[] _ids()
    {
        return __ids;
    }

    public _VbolMasterRepPackageImplBase()
    {
    }

    /**
     * Hands sync unchanged to the Skeleton superclass constructor and sets no state of its own.
     */
    protected _VbolMasterRepPackageImplBase(final String sync)
    {
        super(sync);
    }

    /**
     * The only operation this interface declares itself: _methods lists it as interface 0, method
     * 0, and the static _execute below is the dispatcher that unmarshals its two string arguments.
     */
    abstract public void generateReplicationSupport(final String procedurePrefix, final String packagePrefix)
        throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

    /**
     * The abstract methods from here on belong to inherited interfaces; each is reached through
     * the dispatcher of the interface index _methods gives it, e.g. applyDiffs is (6, 7) and is
     * invoked by _VboObjectImplBase._execute with method 7.
     */
    abstract public byte[] applyDiffs(final byte[] diffs)
        throws VboInsufficientInitException;

    abstract public void cleanUp();

    abstract public void clearAlterDDLText()
        throws VboInsufficientInitException;

    abstract public void commit(final boolean validate)
        throws ValidateException, DataSourceUpdateException, InsufficientInitException;

    abstract public int compareDBVersionTo(final String version)
        throws VdbSQLException, VdbLostConnectionException;

    abstract public String doLOBTest()
        throws VdbSQLException, VdbLostConnectionException;

    abstract public void doPLSQL(final String plsql)
        throws VdbSQLException, VdbLostConnectionException;

    abstract public void doValidate()
        throws VboValidateException;

    abstract public String[][] executeQuery(final String query)
        throws VdbSQLException, VdbLostConnectionException;

    abstract public String[][] executeQueryWithBinds(final String query, final String[] binds)
        throws VdbSQLException, VdbLostConnectionException;

    abstract public String generateReport(final int reportType, final int format, final String options, final IntHolder result)
        throws VboInitFailureException;

    abstract public VdbCORBASession getCORBASession()
        throws SessionNotFoundException;

    abstract public String getDBName();

    abstract public boolean getDBProductOption(final String option)
        throws VdbSQLException, VdbLostConnectionException;

    abstract public String getDBUsername();

    abstract public String getDBVersion()
        throws VdbSQLException, VdbLostConnectionException;

    abstract public String getDefinitionText()
        throws VboInsufficientInitException;

    abstract public String getGenerationStatus()
        throws VdbSQLException, VdbLostConnectionException;

    abstract public String getGlobalName()
        throws VdbSQLException, VdbLostConnectionException;

    abstract public String getGroupName();

    abstract public boolean getIsMasterDef()
        throws VboInsufficientInitException;

    abstract public boolean getIsMasterGroupObject();

    abstract public boolean getIsReplicationActive()
        throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException;

    abstract public boolean getIsSnapshotGroupObject();

    abstract public String getName();

    abstract public byte[] getObjectMods();

    abstract public String getObjectName();

    abstract public String getOracleDateFormat();

    abstract public String getRecordedOutput();

    abstract public boolean getRecording();

    abstract public String getRemark()
        throws VboInsufficientInitException;

    abstract public String getRemoveWarning();

    abstract public String getSQLText()
        throws VboInsufficientInitException;

    abstract public String getSchemaName();

    abstract public String getStatus()
        throws VdbSQLException, VdbLostConnectionException;

    abstract public String getStringType()
        throws VboInsufficientInitException;

    abstract public ObjectType getType()
        throws VboInsufficientInitException;

    abstract public boolean hasAdditionalDbappsPrivs();

    abstract public void init(final int flags)
        throws VboInitFailureException;

    abstract public void initialize(final int flags)
        throws InitFailureException;

    abstract public boolean isBatchUpdateMode();

    abstract public boolean isCreating();

    abstract public boolean isModified();

    abstract public boolean isOptionSupported(final short option)
        throws VdbSQLException, VdbLostConnectionException;

    abstract public boolean isQuiesceRequired(final boolean checkUpdatableSnapshots)
        throws VdbSQLException, VdbLostConnectionException;

    abstract public void reinit()
        throws VboInitFailureException;

    abstract public void reinitialize()
        throws InitFailureException;

    abstract public void remove()
        throws DataSourceUpdateException;

    abstract public void removeFromDataSource()
        throws VboDataSourceUpdateException;

    abstract public void revert();

    abstract public boolean sameBaseObject(final VboObject other);

    abstract public boolean sameDataSourceObject(final ServerObject other);

    abstract public void setAlterDDLText(final String ddlText)
        throws VboInsufficientInitException;

    abstract public void setName(final String name);

    abstract public void setObjectList(final String[] objectList);

    abstract public void setObjectName(final String objectName);

    abstract public void setRecording(final boolean recording);

    abstract public void setRemark(final String remark)
        throws VboInsufficientInitException;

    abstract public void setReplicationActive(final boolean active)
        throws VboInsufficientInitException, VdbSQLException, VdbLostConnectionException;

    abstract public void setSchemaName(final String schemaName);

    abstract public void setSession(final VboServer server, final VdbCORBASession session);

    abstract public void updateDataSource(final boolean validate)
        throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

    abstract public void useSimpleDiff(final boolean useSimpleDiff);

    abstract public int userHasSYSDBAPrivilege();

    /**
     * Dispatches a method of interface 0 only, where method 0 is generateReplicationSupport. It
     * returns true only when one of the two declared exceptions was caught and written to _os, and
     * false after a normal call, which writes nothing because the operation is void. Runtime
     * exceptions from the servant are not caught here and leave the method.
     */
    public static boolean _execute(final VbolMasterRepPackage _object, final int _method, final org.omg.CORBA.portable.InputStream _is, final org.omg.CORBA.portable.OutputStream _os)
    {
        boolean _exception = false;

        // The labelled do/while(false) runs its body exactly once and gives break ExecuteHeader a
        // block to leave.
        ExecuteHeader:
        do
        {
            switch (_method)
            {
                case 0:
                {
                    try
                    {
                        // The two strings must be read in the order the client wrote them: procedure
                        // prefix first, then package prefix. Swapping these reads would silently pass
                        // the values to the wrong parameters.
                        final String procedurePrefix = _is.read_wstring();
                        final String packagePrefix = _is.read_wstring();
                        // The servant call happens only after both arguments are read, so a stream
                        // that runs short fails in the reads before any servant code runs.
                        _object.generateReplicationSupport(procedurePrefix, packagePrefix);
                    }
                    catch (final oracle.sysman.vdb.VdbSQLException sqlException)
                    {
                        // The checked exception becomes reply data: the flag records that the
                        // reply holds an exception, and the helper marshals it into _os rather
                        // than letting it propagate.
                        _exception = true;
                        oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, sqlException);
                    }
                    catch (final oracle.sysman.vdb.VdbLostConnectionException lostConnectionException)
                    {
                        _exception = true;
                        // Each exception type has its own helper to marshal it, which is why the
                        // two catches are kept separate instead of merged into one handler.
                        oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, lostConnectionException);
                    }

                    // Leaves the switch, and the break at the end of the block then leaves the
                    // labelled loop with the flag as set above.
                    break;
                }

                default:
                {
                    // Any method index other than 0 is treated as a marshalling error, e.g. method
                    // 1 under interface 0 throws MARSHAL, since only generateReplicationSupport is
                    // dispatched here.
                    throw new org.omg.CORBA.MARSHAL();
                }
            }

            break ExecuteHeader;
        }
        while(false);
        return _exception;
    }

    /**
     * Routes a request by the pointer's interface index and passes its method index through
     * unchanged. For example, setRemark is listed as (2, 6), so case 2 forwards method 6 to
     * _VbolRepGrpObjImplBase._execute. The returned flag is whatever that dispatcher reports about
     * having written an exception.
     */
    public boolean _execute(final org.omg.CORBA.portable.MethodPointer mp, final org.omg.CORBA.portable.InputStream _is, final org.omg.CORBA.portable.OutputStream _os)
    {
        boolean _exception = false;

        ExecuteHeader:
        do
        {
            switch (mp.interface_id)
            {
                case 0:
                {
                    // _this() passes this servant typed as VbolMasterRepPackage, which each
                    // dispatcher in the switch must accept, since all of them receive the same
                    // reference.
                    _exception = _execute(_this(), mp.method_id, _is, _os);
                    // Each case breaks straight out of the labelled block, so the flag from the
                    // chosen dispatcher is returned with nothing else run after it.
                    break ExecuteHeader;
                }

                case 1:
                {
                    _exception = _VbolMGrpObjImplBase._execute(_this(), mp.method_id, _is, _os);
                    break ExecuteHeader;
                }

                case 2:
                {
                    _exception = _VbolRepGrpObjImplBase._execute(_this(), mp.method_id, _is, _os);
                    break ExecuteHeader;
                }

                case 3:
                {
                    _exception = _VbolSchemaObjectImplBase._execute(_this(), mp.method_id, _is, _os);
                    break ExecuteHeader;
                }

                case 4:
                {
                    _exception = _VbolRMBaseObjectImplBase._execute(_this(), mp.method_id, _is, _os);
                    break ExecuteHeader;
                }

                case 5:
                {
                    _exception = _VboDBObjectImplBase._execute(_this(), mp.method_id, _is, _os);
                    break ExecuteHeader;
                }

                case 6:
                {
                    _exception = _VboObjectImplBase._execute(_this(), mp.method_id, _is, _os);
                    break ExecuteHeader;
                }

                case 7:
                {
                    // Interface 7 is the ServerObject root, whose dispatcher is in another
                    // package, so it is named by its full package path here.
                    _exception = oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), mp.method_id, _is, _os);
                    break ExecuteHeader;
                }

                default:
                {
                    // An interface index outside 0 to 7 matches no dispatcher and is rejected with
                    // MARSHAL.
                    throw new org.omg.CORBA.MARSHAL();
                }
            }
        }
        while(false);
        return _exception;
    }

    /**
     * Builds a fresh table on each call of (operation name, interface index, method index). Method
     * indexes start at 0 within each interface and must equal the case numbers in that interface's
     * dispatcher. Renumbering or inserting an entry here without changing that dispatcher would
     * route a request to a different operation, e.g. shifting getStatus from (2, 1) to (2, 2)
     * would run getGenerationStatus instead.
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods()
    {
        return new org.omg.CORBA.portable.MethodPointer[]
        {
            new org.omg.CORBA.portable.MethodPointer("generateReplicationSupport", 0, 0)
            , new org.omg.CORBA.portable.MethodPointer("getIsMasterDef", 1, 0)
            , new org.omg.CORBA.portable.MethodPointer("setAlterDDLText", 1, 1)
            , new org.omg.CORBA.portable.MethodPointer("clearAlterDDLText", 1, 2)
            , new org.omg.CORBA.portable.MethodPointer("getGroupName", 2, 0)
            , new org.omg.CORBA.portable.MethodPointer("getStatus", 2, 1)
            , new org.omg.CORBA.portable.MethodPointer("getGenerationStatus", 2, 2)
            , new org.omg.CORBA.portable.MethodPointer("getIsReplicationActive", 2, 3)
            , new org.omg.CORBA.portable.MethodPointer("setReplicationActive", 2, 4)
            , new org.omg.CORBA.portable.MethodPointer("getRemark", 2, 5)
            , new org.omg.CORBA.portable.MethodPointer("setRemark", 2, 6)
            , new org.omg.CORBA.portable.MethodPointer("getStringType", 2, 7)
            , new org.omg.CORBA.portable.MethodPointer("getType", 2, 8)
            , new org.omg.CORBA.portable.MethodPointer("getIsMasterGroupObject", 2, 9)
            , new org.omg.CORBA.portable.MethodPointer("getIsSnapshotGroupObject", 2, 10)
            , new org.omg.CORBA.portable.MethodPointer("isQuiesceRequired", 2, 11)
            , new org.omg.CORBA.portable.MethodPointer("getSchemaName", 3, 0)
            , new org.omg.CORBA.portable.MethodPointer("setSchemaName", 3, 1)
            , new org.omg.CORBA.portable.MethodPointer("getObjectName", 3, 2)
            , new org.omg.CORBA.portable.MethodPointer("setObjectName", 3, 3)
            , new org.omg.CORBA.portable.MethodPointer("getGlobalName", 4, 0)
            , new org.omg.CORBA.portable.MethodPointer("doPLSQL", 4, 1)
            , new org.omg.CORBA.portable.MethodPointer("doLOBTest", 4, 2)
            , new org.omg.CORBA.portable.MethodPointer("setRecording", 4, 3)
            , new org.omg.CORBA.portable.MethodPointer("getRecording", 4, 4)
            , new org.omg.CORBA.portable.MethodPointer("getRecordedOutput", 4, 5)
            , new org.omg.CORBA.portable.MethodPointer("getOracleDateFormat", 4, 6)
            , new org.omg.CORBA.portable.MethodPointer("getSQLText", 5, 0)
            , new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 5, 1)
            , new org.omg.CORBA.portable.MethodPointer("getDBName", 5, 2)
            , new org.omg.CORBA.portable.MethodPointer("getDBUsername", 5, 3)
            , new org.omg.CORBA.portable.MethodPointer("getDBVersion", 5, 4)
            , new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 5, 5)
            , new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 5, 6)
            , new org.omg.CORBA.portable.MethodPointer("setObjectList", 5, 7)
            , new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 5, 8)
            , new org.omg.CORBA.portable.MethodPointer("executeQuery", 5, 9)
            , new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 5, 10)
            , new org.omg.CORBA.portable.MethodPointer("doValidate", 5, 11)
            , new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 5, 12)
            , new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 5, 13)
            , new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 5, 14)
            , new org.omg.CORBA.portable.MethodPointer("generateReport", 5, 15)
            , new org.omg.CORBA.portable.MethodPointer("setSession", 5, 16)
            , new org.omg.CORBA.portable.MethodPointer("getCORBASession", 5, 17)
            , new org.omg.CORBA.portable.MethodPointer("init", 6, 0)
            , new org.omg.CORBA.portable.MethodPointer("reinit", 6, 1)
            , new org.omg.CORBA.portable.MethodPointer("updateDataSource", 6, 2)
            , new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 6, 3)
            , new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 6, 4)
            , new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 6, 5)
            , new org.omg.CORBA.portable.MethodPointer("getObjectMods", 6, 6)
            , new org.omg.CORBA.portable.MethodPointer("applyDiffs", 6, 7)
            , new org.omg.CORBA.portable.MethodPointer("initialize", 7, 0)
            , new org.omg.CORBA.portable.MethodPointer("reinitialize", 7, 1)
            , new org.omg.CORBA.portable.MethodPointer("revert", 7, 2)
            , new org.omg.CORBA.portable.MethodPointer("commit", 7, 3)
            , new org.omg.CORBA.portable.MethodPointer("remove", 7, 4)
            , new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 7, 5)
            , new org.omg.CORBA.portable.MethodPointer("isCreating", 7, 6)
            , new org.omg.CORBA.portable.MethodPointer("isModified", 7, 7)
            , new org.omg.CORBA.portable.MethodPointer("setName", 7, 8)
            , new org.omg.CORBA.portable.MethodPointer("getName", 7, 9)
            , new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 7, 10)
            , new org.omg.CORBA.portable.MethodPointer("cleanUp", 7, 11)
        };
    }

    /**
     * Returns this object typed as the interface, which is the reference the instance _execute
     * gives to every dispatcher.
     */
    public VbolMasterRepPackage _this()
    {
        return this;
    }

    /**
     * If the superclass toString throws a CORBA SystemException, a fixed text naming the interface
     * is returned, so that exception does not escape from toString.
     */
    public String toString()
    {
        String result = null;
        try
        {
            result = super.toString();
        }
        catch (final org.omg.CORBA.SystemException systemException)
        {
            result = "Unbound instance of oracle.sysman.vbo.vbol.repmgr.VbolMasterRepPackage";
        }
        return result;
    }

}
