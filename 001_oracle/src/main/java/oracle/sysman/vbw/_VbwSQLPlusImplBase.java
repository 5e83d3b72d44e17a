/*
 * Server-side dispatch base for a CORBA object that offers the VbwSQLPlus operations plus those of
 * the three interfaces listed in __ids. _methods() maps each operation name to a pair of indexes:
 * an interface index and a method index. The instance _execute switches on the interface index. It
 * then either decodes the call itself through the static _execute or hands it to the parent
 * interface's static dispatcher. Each path reads arguments from the input stream, calls the
 * abstract operation on _this(), and writes either the result or a declared user exception to the
 * output stream. A concrete subclass must supply every abstract operation; _tie_VbwSQLPlus does so
 * by forwarding each one to a delegate.
 */
package oracle.sysman.vbw;

/**
 * Because the class is abstract, any instance is a subclass that implements all 43 operations
 * named in _methods().
 */
public abstract class _VbwSQLPlusImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements VbwSQLPlus
{
    protected VbwSQLPlus _wrapper = null;

    // Constructors
    public _VbwSQLPlusImplBase () {
    }

    /**
     * The name goes to the Skeleton constructor; the two-argument constructor of _tie_VbwSQLPlus
     * reaches this one.
     */
    protected _VbwSQLPlusImplBase (String s) {
        super(s);
    }

    /**
     * Decodes and runs one VbwSQLPlus operation on obj, chosen by method_id, which is the method
     * index from _methods() in the range 0 to 4. It returns true only when a declared user
     * exception was written to out in place of a normal reply, and the instance _execute passes
     * that flag back as its result. Any method_id outside 0 to 4 throws MARSHAL.
     */
    public static boolean _execute(oracle.sysman.vbw.VbwSQLPlus obj, int method_id, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
    {
        boolean exception = false;

        switch(method_id) {
            //setClientLocale
            case 0: {
                // A wide string is read here to match the write_wstring that
                // _st_VbwSQLPlus.setClientLocale sends.
                String _param_data0 = in.read_wstring();
                // The operation returns void, so out gets nothing on this path and the flag stays
                // false.
                obj.setClientLocale(_param_data0);
                break;
            }
            //initProcess
            case 1:
                try {
                    // The IDL long is read as a Java int, in the same order the stub writes it.
                    int _param_procType0 = in.read_long();
                    obj.initProcess(_param_procType0);
                } catch(oracle.sysman.vbw.VbwInitSQLPlusException _ex1) {
                    // Each catch sets the flag and marshals the exception with its own helper. Its
                    // break then leaves the switch, so the exception is the only thing in out.
                    exception = true;
                    oracle.sysman.vbw.VbwInitSQLPlusExceptionHelper.write(out, _ex1);
                    break;
                } catch(oracle.sysman.vbw.VbwCommandException _ex2) {
                    exception = true;
                    oracle.sysman.vbw.VbwCommandExceptionHelper.write(out, _ex2);
                    break;
                } catch(oracle.sysman.vbo.VboInitFailureException _ex3) {
                    exception = true;
                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, _ex3);
                    break;
                }
                // This is reached only on normal completion; out stays empty because initProcess
                // returns void.
                break;
            //execCommand
            case 2:
                try {
                    // Read in the same order the stub writes reqString.
                    String _param_reqString0    = in.read_wstring();
                    obj.execCommand(_param_reqString0);
                } catch(oracle.sysman.vbw.VbwCommandException _ex1) {
                    exception = true;
                    oracle.sysman.vbw.VbwCommandExceptionHelper.write(out, _ex1);
                    break;
                }
                break;
            //getResult
            case 3:
                try {
                    // The result is written only if getResult returns normally; when
                    // VbwCommandException is thrown, out holds just the exception.
                    String __result = obj.getResult();
                    out.write_wstring(__result);
                } catch(oracle.sysman.vbw.VbwCommandException _ex1) {
                    exception = true;
                    oracle.sysman.vbw.VbwCommandExceptionHelper.write(out, _ex1);
                    break;
                }
                break;
            //registerCleanUp
            case 4: {
                // The key is decoded by its helper, mirroring the VxxOEMKeyHelper.write call in
                // the stub.
                oracle.sysman.vxx.VxxOEMKey _param_cleanUp0    = oracle.sysman.vxx.VxxOEMKeyHelper.read(in);
                obj.registerCleanUp(_param_cleanUp0);
                break;
            }

            default:
                // A method index with no case here cannot be decoded, so the request is rejected
                // with MARSHAL.
                throw new org.omg.CORBA.MARSHAL();
        }

        return exception;
    }
    /**
     * Routes a call by the pointer's interface_id, then its method_id. Example: "getResult" is
     * listed as (0, 3). Case 0 forwards it to the static _execute with method_id 3, which calls
     * getResult() and writes the returned string. "executeQuery" is (1, 9), so it goes to the
     * VboDBObject dispatcher with 9.
     */
    public boolean _execute(org.omg.CORBA.portable.MethodPointer method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
    {
        boolean result;

        switch (method.interface_id) {
            //(oracle.sysman.vbw.VbwSQLPlus)
            case 0:
                // Interface index 0 is the first entry of __ids, VbwSQLPlus, and is decoded in
                // this class.
                result = _execute(_this(), method.method_id, in, out);
                break;

            //(oracle.sysman.vbo.VboDBObject)
            case 1:
                // The cast hands the parent dispatcher its own interface type. method_id is
                // counted within that interface, not across the whole table.
                result = oracle.sysman.vbo._VboDBObjectImplBase._execute((oracle.sysman.vbo.VboDBObject) _this(), method.method_id, in, out);
                break;

            //(oracle.sysman.vbo.VboObject)
            case 2:
                result = oracle.sysman.vbo._VboObjectImplBase._execute((oracle.sysman.vbo.VboObject) _this(), method.method_id, in, out);
                break;

            //(oracle.sysman.emSDK.adminObj.server.ServerObject)
            case 3:
                result = oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute((oracle.sysman.emSDK.adminObj.server.ServerObject) _this(), method.method_id, in, out);
                break;

            default:
                // An interface index outside 0 to 3 matches no entry in __ids and is rejected.
                throw new org.omg.CORBA.MARSHAL();
        }

        return result;
    }

    // repository id for this class
    private static String[] __ids = {
        "IDL:oracle/sysman/vbw/VbwSQLPlus:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * The shared static array itself is returned, so a change made by any caller is seen by every
     * instance.
     */
    public String[] _ids() { return __ids; }

    // Interfaces that are inherited by this class.
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        // A new array is built on each call. The interface indexes 0 to 3 follow the order of
        // __ids: 5 VbwSQLPlus, 18 VboDBObject, 8 VboObject and 12 ServerObject entries. Each
        // (interface, method) pair must match a case in the dispatcher for that interface. Adding
        // or reordering an operation therefore means changing both this table and the matching
        // switch.
        org.omg.CORBA.portable.MethodPointer[] __methods = {

            // Methods inherited from interface VbwSQLPlus.
            new org.omg.CORBA.portable.MethodPointer("setClientLocale", 0, 0),
            new org.omg.CORBA.portable.MethodPointer("initProcess", 0, 1),
            new org.omg.CORBA.portable.MethodPointer("execCommand", 0, 2),
            new org.omg.CORBA.portable.MethodPointer("getResult", 0, 3),
            new org.omg.CORBA.portable.MethodPointer("registerCleanUp", 0, 4),

            // Methods inherited from interface VboDBObject.
            new org.omg.CORBA.portable.MethodPointer("getSQLText", 1, 0),
            new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 1, 1),
            new org.omg.CORBA.portable.MethodPointer("getDBName", 1, 2),
            new org.omg.CORBA.portable.MethodPointer("getDBUsername", 1, 3),
            new org.omg.CORBA.portable.MethodPointer("getDBVersion", 1, 4),
            new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 1, 5),
            new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 1, 6),
            new org.omg.CORBA.portable.MethodPointer("setObjectList", 1, 7),
            new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 1, 8),
            new org.omg.CORBA.portable.MethodPointer("executeQuery", 1, 9),
            new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 1, 10),
            new org.omg.CORBA.portable.MethodPointer("doValidate", 1, 11),
            new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 1, 12),
            new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 1, 13),
            new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 1, 14),
            new org.omg.CORBA.portable.MethodPointer("generateReport", 1, 15),
            new org.omg.CORBA.portable.MethodPointer("setSession", 1, 16),
            new org.omg.CORBA.portable.MethodPointer("getCORBASession", 1, 17),

            // Methods inherited from interface VboObject.
            new org.omg.CORBA.portable.MethodPointer("init", 2, 0),
            new org.omg.CORBA.portable.MethodPointer("reinit", 2, 1),
            new org.omg.CORBA.portable.MethodPointer("updateDataSource", 2, 2),
            new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 2, 3),
            new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 2, 4),
            new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 2, 5),
            new org.omg.CORBA.portable.MethodPointer("getObjectMods", 2, 6),
            new org.omg.CORBA.portable.MethodPointer("applyDiffs", 2, 7),

            // Methods inherited from interface ServerObject.
            new org.omg.CORBA.portable.MethodPointer("initialize", 3, 0),
            new org.omg.CORBA.portable.MethodPointer("reinitialize", 3, 1),
            new org.omg.CORBA.portable.MethodPointer("revert", 3, 2),
            new org.omg.CORBA.portable.MethodPointer("commit", 3, 3),
            new org.omg.CORBA.portable.MethodPointer("remove", 3, 4),
            new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 3, 5),
            new org.omg.CORBA.portable.MethodPointer("isCreating", 3, 6),
            new org.omg.CORBA.portable.MethodPointer("isModified", 3, 7),

            new org.omg.CORBA.portable.MethodPointer("setName", 3, 8),
            new org.omg.CORBA.portable.MethodPointer("getName", 3, 9),
            new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 3, 10),
            new org.omg.CORBA.portable.MethodPointer("cleanUp", 3, 11),
        } ;
        return __methods;
    }

    // Type-specific CORBA::Object operations
    public VbwSQLPlus _this() {
        // Returning this means both dispatchers call the abstract operations on this same object,
        // so the subclass's overrides receive every request.
        return this;
    }

    public String toString()
    {
        // When the superclass toString raises a CORBA SystemException, a fixed description is
        // returned instead of letting the exception escape.
        try {
            return super.toString();
        } catch (org.omg.CORBA.SystemException ex) {
            return "Unbound instance of oracle.sysman.vbw.VbwSQLPlus";
        }
    }

    /**
     * These five are the operations decoded by the static _execute above; their checked exceptions
     * must stay in step with its catch clauses.
     */
    abstract public void setClientLocale(String locale);
    abstract public void initProcess(int _procType) throws oracle.sysman.vbw.VbwInitSQLPlusException, oracle.sysman.vbw.VbwCommandException, oracle.sysman.vbo.VboInitFailureException;
    abstract public void execCommand(String _reqString) throws oracle.sysman.vbw.VbwCommandException;
    abstract public String getResult() throws oracle.sysman.vbw.VbwCommandException;
    abstract public void registerCleanUp(oracle.sysman.vxx.VxxOEMKey cleanUp);

    /**
     * The operations of the three parent interfaces are also abstract here, so one subclass serves
     * calls routed to any of the four dispatchers.
     */
    abstract public String getSQLText()
    throws
        oracle.sysman.vbo.VboInsufficientInitException;

    abstract public String getDefinitionText()
    throws
        oracle.sysman.vbo.VboInsufficientInitException;

    abstract public String getDBName();

    abstract public String getDBUsername();

    abstract public String getDBVersion()
    throws
        oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException;

    abstract public int compareDBVersionTo(String version)
    throws
        oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException;

    abstract public boolean getDBProductOption(String optionName)
    throws
        oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException;

    abstract public void setObjectList(String[] objects);

    abstract public boolean isBatchUpdateMode();

    abstract public String[][] executeQuery(String query)
    throws
        oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException;

    abstract public String[][] executeQueryWithBinds(String query,String[] bindVars)
    throws
        oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException;

    abstract public void doValidate()
    throws
        oracle.sysman.vbo.VboValidateException;

    abstract public boolean isOptionSupported(short Option)
    throws
        oracle.sysman.vdb.VdbSQLException,
        oracle.sysman.vdb.VdbLostConnectionException;

    abstract public int userHasSYSDBAPrivilege();

    abstract public boolean hasAdditionalDbappsPrivs();

    /**
     * errorCode is an IntHolder, so the implementation reports a second result through it in
     * addition to the returned string.
     */
    abstract public String generateReport(int isColumnsPresent,
                                          int reportFormat,
                                          String newLine,
                                          org.omg.CORBA.IntHolder errorCode)
    throws
        oracle.sysman.vbo.VboInitFailureException;

    abstract public void setSession(oracle.sysman.vbo.VboServer vboObject,
                                    oracle.sysman.vdb.VdbCORBASession session);

    abstract public oracle.sysman.vdb.VdbCORBASession getCORBASession()
    throws
        oracle.sysman.vbo.SessionNotFoundException;

    abstract public void init(int validMask)
    throws
        oracle.sysman.vbo.VboInitFailureException;

    abstract public void reinit()
    throws
        oracle.sysman.vbo.VboInitFailureException;

    abstract public void updateDataSource(boolean doUpdate)
    throws
        oracle.sysman.vbo.VboValidateException,
        oracle.sysman.vbo.VboDataSourceUpdateException,
        oracle.sysman.vbo.VboInsufficientInitException;

    abstract public void removeFromDataSource()
    throws
        oracle.sysman.vbo.VboDataSourceUpdateException;

    abstract public boolean sameBaseObject(oracle.sysman.vbo.VboObject compareObject);

    abstract public void useSimpleDiff(boolean flag);

    abstract public byte[] getObjectMods();

    abstract public byte[] applyDiffs(byte[] diffs)
    throws
        oracle.sysman.vbo.VboInsufficientInitException;

    abstract public void initialize(int initLevel)
    throws
        oracle.sysman.emSDK.adminObj.server.InitFailureException;

    abstract public void reinitialize()
    throws
        oracle.sysman.emSDK.adminObj.server.InitFailureException;

    abstract public void revert();

    abstract public void commit(boolean validate)
    throws
        oracle.sysman.emSDK.adminObj.server.ValidateException,
        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
        oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

    abstract public void remove()
    throws
        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;

    abstract public String getRemoveWarning();

    abstract public boolean isCreating();

    abstract public boolean isModified();

    abstract public void setName(String objectName);

    abstract public String getName();

    abstract public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject compareObject);

    abstract public void cleanUp();

}
