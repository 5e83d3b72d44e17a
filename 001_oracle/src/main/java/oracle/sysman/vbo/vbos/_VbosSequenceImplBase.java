/*
 * Server-side dispatch base for a remote sequence object reached through a VisiBroker CORBA ORB: a
 * concrete subclass supplies every abstract operation, and this class turns incoming requests into
 * calls on it. A request arrives as a MethodPointer whose interface_id picks one of five
 * interfaces, in the order of the repository id list, and whose method_id picks the operation
 * inside that interface. Interface 0 is decoded here: arguments are read from the input stream and
 * results are written to the output stream. Ids 1 to 4 are handed to the static dispatchers of the
 * base interfaces. The table from _methods, the id list and the switch cases are matched only by
 * position, so they must stay aligned.
 */
package oracle.sysman.vbo.vbos;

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
 * Abstract, so it is never a servant by itself; a subclass implements every abstract operation
 * below, and dispatch reaches those overrides through _this(). It both extends the ORB skeleton
 * and implements VbosSequence, so one object is the wire endpoint and the typed target.
 */
public abstract class _VbosSequenceImplBase extends Skeleton
        implements VbosSequence
{

    // Data member to wrap the implementation class.
    protected VbosSequence _wrapper = null;

    // Array of all repository identifiers (interfaces) supported by implementation.
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbos/VbosSequence:1.0"
        ,"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0"
        ,"IDL:oracle/sysman/vbo/VboDBObject:1.0"
        ,"IDL:oracle/sysman/vbo/VboObject:1.0"
        ,"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    // Constructors for use as a skeleton based implementation.
    public _VbosSequenceImplBase()
    {
        // Relies on the skeleton's no-argument constructor; nothing else is set up here, and
        // _wrapper stays null.
        super();
    }

    protected _VbosSequenceImplBase(String interfaceName)
    {
        // Hands the given interface name straight to the skeleton; this class keeps no copy of it.
        super(interfaceName);
    }

    // _execute() which invokes the remote method call.
    public static boolean _execute(VbosSequence _target, int _method, InputStream _istream, OutputStream _ostream)
    {
        // Each case index equals the method_id given to this interface in _methods; for example,
        // "getCache" is (0, 16) and lands on case 16. A mismatch between the table and these cases
        // would run the wrong operation rather than fail.
        switch (_method)
        {
            case 0: // isAscending
                // The boolean result tells the caller which reply was produced: false after a
                // normal result, true after a user exception has been written to _ostream in its
                // place. Every case below follows this same shape.
                try
                {
                    // Getters read nothing from _istream; the result is the only thing written,
                    // here as a CORBA boolean.
                    _ostream.write_boolean(_target.isAscending());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    // Only VboInsufficientInitException is caught; any other exception thrown by
                    // the target propagates out of _execute.
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 1: // setAscending
                try
                {
                    // Setters decode their single argument from _istream before the call and write
                    // nothing back on success, so the normal reply carries an empty body.
                    _target.setAscending(_istream.read_boolean());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 2: // getMin
                try
                {
                    // Java strings cross the wire as CORBA wstrings in both directions, as setMin
                    // below reads them back with read_wstring.
                    _ostream.write_wstring(_target.getMin());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 3: // setMin
                try
                {
                    _target.setMin(_istream.read_wstring());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 4: // getMax
                try
                {
                    _ostream.write_wstring(_target.getMax());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 5: // setMax
                try
                {
                    _target.setMax(_istream.read_wstring());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 6: // getInterval
                try
                {
                    _ostream.write_wstring(_target.getInterval());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 7: // setInterval
                try
                {
                    _target.setInterval(_istream.read_wstring());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 8: // getLast
                try
                {
                    _ostream.write_wstring(_target.getLast());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 9: // setLast
                try
                {
                    _target.setLast(_istream.read_wstring());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 10: // getStartwith
                try
                {
                    _ostream.write_wstring(_target.getStartwith());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 11: // setStartwith
                try
                {
                    _target.setStartwith(_istream.read_wstring());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 12: // isCycle
                try
                {
                    _ostream.write_boolean(_target.isCycle());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 13: // setCycle
                try
                {
                    _target.setCycle(_istream.read_boolean());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 14: // isOrder
                try
                {
                    _ostream.write_boolean(_target.isOrder());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 15: // setOrder
                try
                {
                    _target.setOrder(_istream.read_boolean());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 16: // getCache
                try
                {
                    // The IDL long type is 32 bits, so write_long carries the Java int from
                    // getCache unchanged, and setCache reads it back with read_long.
                    _ostream.write_long(_target.getCache());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
            case 17: // setCache
                try
                {
                    _target.setCache(_istream.read_long());
                    return false;
                }
                catch (VboInsufficientInitException _ex)
                {
                    VboInsufficientInitExceptionHelper.write(_ostream, _ex);
                    return true;
                }
        }
        // Reached only when _method is outside 0 to 17; the caller then gets a CORBA MARSHAL
        // system exception instead of a reply.
        throw new MARSHAL();
    }

    // _execute() which invokes the remote method call for the interface specified by ptr.
    public boolean _execute(MethodPointer ptr, InputStream _istream, OutputStream _ostream)
    {
        // interface_id indexes __ids: 0 is VbosSequence, then VbosSchemaObject, VboDBObject,
        // VboObject and ServerObject. For example, "setCache" maps to (0, 17), so case 0 calls the
        // static _execute with method 17, which reads an int and calls setCache.
        switch (ptr.interface_id)
        {
            case 0:
                // Passing _this() means every dispatcher calls this object's own overrides rather
                // than a separate target.
                return _execute(_this(), ptr.method_id, _istream, _ostream);
            case 1:
                // Each base dispatcher receives this same object, which relies on VbosSequence
                // being a subtype of every base interface. For example, "getSchemaName" is (1, 0)
                // and runs method 0 of the schema-object dispatcher.
                return _VbosSchemaObjectImplBase._execute(_this(), ptr.method_id, _istream, _ostream);
            case 2:
                return _VboDBObjectImplBase._execute(_this(), ptr.method_id, _istream, _ostream);
            case 3:
                return _VboObjectImplBase._execute(_this(), ptr.method_id, _istream, _ostream);
            case 4:
                return _ServerObjectImplBase._execute(_this(), ptr.method_id, _istream, _ostream);
        }
        // An interface_id outside 0 to 4 has no dispatcher and fails the same way as an unknown
        // method_id.
        throw new MARSHAL();
    }

    // String array of all repository identifiers (interfaces) supported by implementation.
    public String[] _ids()
    {
        // Returns the one static array shared by all instances, not a copy; its order is the order
        // that _execute(MethodPointer) and _methods rely on.
        return __ids;
    }

    // Methods from all base interfaces supported by implementation (order as in _ids() method).
    public MethodPointer[] _methods()
    {
        // A new array is built on each call. Each entry pairs an operation name with
        // (interface_id, method_id). There are 18 entries for interface 0, 4 for 1, 18 for 2, 8
        // for 3 and 12 for 4, 60 in all, and method_ids restart at 0 for each interface. Adding an
        // operation means adding an entry here and a matching case in the dispatcher for its
        // interface.
        return new MethodPointer[] {
                new MethodPointer("isAscending", 0, 0)
                ,new MethodPointer("setAscending", 0, 1)
                ,new MethodPointer("getMin", 0, 2)
                ,new MethodPointer("setMin", 0, 3)
                ,new MethodPointer("getMax", 0, 4)
                ,new MethodPointer("setMax", 0, 5)
                ,new MethodPointer("getInterval", 0, 6)
                ,new MethodPointer("setInterval", 0, 7)
                ,new MethodPointer("getLast", 0, 8)
                ,new MethodPointer("setLast", 0, 9)
                ,new MethodPointer("getStartwith", 0, 10)
                ,new MethodPointer("setStartwith", 0, 11)
                ,new MethodPointer("isCycle", 0, 12)
                ,new MethodPointer("setCycle", 0, 13)
                ,new MethodPointer("isOrder", 0, 14)
                ,new MethodPointer("setOrder", 0, 15)
                ,new MethodPointer("getCache", 0, 16)
                ,new MethodPointer("setCache", 0, 17)
                ,new MethodPointer("getSchemaName", 1, 0)
                ,new MethodPointer("setSchemaName", 1, 1)
                ,new MethodPointer("getObjectName", 1, 2)
                ,new MethodPointer("setObjectName", 1, 3)
                ,new MethodPointer("getSQLText", 2, 0)
                ,new MethodPointer("getDefinitionText", 2, 1)
                ,new MethodPointer("getDBName", 2, 2)
                ,new MethodPointer("getDBUsername", 2, 3)
                ,new MethodPointer("getDBVersion", 2, 4)
                ,new MethodPointer("compareDBVersionTo", 2, 5)
                ,new MethodPointer("getDBProductOption", 2, 6)
                ,new MethodPointer("setObjectList", 2, 7)
                ,new MethodPointer("isBatchUpdateMode", 2, 8)
                ,new MethodPointer("executeQuery", 2, 9)
                ,new MethodPointer("executeQueryWithBinds", 2, 10)
                ,new MethodPointer("doValidate", 2, 11)
                ,new MethodPointer("isOptionSupported", 2, 12)
                ,new MethodPointer("userHasSYSDBAPrivilege", 2, 13)
                ,new MethodPointer("hasAdditionalDbappsPrivs", 2, 14)
                ,new MethodPointer("generateReport", 2, 15)
                ,new MethodPointer("setSession", 2, 16)
                ,new MethodPointer("getCORBASession", 2, 17)
                ,new MethodPointer("init", 3, 0)
                ,new MethodPointer("reinit", 3, 1)
                ,new MethodPointer("updateDataSource", 3, 2)
                ,new MethodPointer("removeFromDataSource", 3, 3)
                ,new MethodPointer("sameBaseObject", 3, 4)
                ,new MethodPointer("useSimpleDiff", 3, 5)
                ,new MethodPointer("getObjectMods", 3, 6)
                ,new MethodPointer("applyDiffs", 3, 7)
                ,new MethodPointer("initialize", 4, 0)
                ,new MethodPointer("reinitialize", 4, 1)
                ,new MethodPointer("revert", 4, 2)
                ,new MethodPointer("commit", 4, 3)
                ,new MethodPointer("remove", 4, 4)
                ,new MethodPointer("getRemoveWarning", 4, 5)
                ,new MethodPointer("isCreating", 4, 6)
                ,new MethodPointer("isModified", 4, 7)
                ,new MethodPointer("setName", 4, 8)
                ,new MethodPointer("getName", 4, 9)
                ,new MethodPointer("sameDataSourceObject", 4, 10)
                ,new MethodPointer("cleanUp", 4, 11)
        };
    }

    // Falls back to a fixed description when the object is not bound.
    public String toString()
    {
        try
        {
            // Only SystemException is caught; any other runtime exception from the skeleton's
            // toString still propagates to the caller.
            return super.toString();
        }
        catch (SystemException _ex)
        {
            return "Unbound instance of oracle.sysman.vbo.vbos.VbosSequence";
        }
    }

    // Returns this servant as its interface type.
    public VbosSequence _this()
    {
        // Because this returns the servant itself, every dispatched call runs the subclass's
        // overrides of the abstract methods below.
        return this;
    }

    // Attribute accessor methods (i.e. getAttr and setAttr).
    public abstract boolean isAscending() throws VboInsufficientInitException;

    /**
     * Every sequence attribute accessor, from isAscending to setCache, declares
     * VboInsufficientInitException. When one throws it during a remote call, _execute encodes the
     * exception as the reply and returns true.
     */
    public abstract void setAscending(boolean ascending) throws VboInsufficientInitException;

    public abstract String getMin() throws VboInsufficientInitException;

    public abstract void setMin(String min) throws VboInsufficientInitException;

    public abstract String getMax() throws VboInsufficientInitException;

    public abstract void setMax(String max) throws VboInsufficientInitException;

    public abstract String getInterval() throws VboInsufficientInitException;

    public abstract void setInterval(String interval) throws VboInsufficientInitException;

    public abstract String getLast() throws VboInsufficientInitException;

    public abstract void setLast(String last) throws VboInsufficientInitException;

    public abstract String getStartwith() throws VboInsufficientInitException;

    public abstract void setStartwith(String startwith) throws VboInsufficientInitException;

    public abstract boolean isCycle() throws VboInsufficientInitException;

    public abstract void setCycle(boolean cycle) throws VboInsufficientInitException;

    public abstract boolean isOrder() throws VboInsufficientInitException;

    public abstract void setOrder(boolean order) throws VboInsufficientInitException;

    /**
     * getCache and setCache are the only numeric attributes. min, max, interval, last and
     * startwith travel as strings, so any parsing or range check of those values is left to the
     * subclass.
     */
    public abstract int getCache() throws VboInsufficientInitException;

    public abstract void setCache(int cache) throws VboInsufficientInitException;

    /**
     * The schema and object name accessors of interface 1 declare no checked exceptions, unlike
     * the sequence attributes above.
     */
    public abstract String getSchemaName();

    public abstract void setSchemaName(String schemaName);

    public abstract String getObjectName();

    public abstract void setObjectName(String objectName);

    // Method call accessor methods.
    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    public abstract String getDBName();

    public abstract String getDBUsername();

    /**
     * These database calls declare VdbSQLException and VdbLostConnectionException; how such
     * failures reach a remote caller is decided by the VboDBObject dispatcher, not by this class.
     */
    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

    public abstract void setObjectList(String[] objectList);

    public abstract boolean isBatchUpdateMode();

    public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException, VdbLostConnectionException;

    public abstract void doValidate() throws VboValidateException;

    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    public abstract int userHasSYSDBAPrivilege();

    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * errorCode is an IntHolder, the standard CORBA holder for an int out parameter. The
     * implementation stores the code in errorCode.value so that it can be returned to the caller
     * alongside the report string.
     */
    public abstract String generateReport(int isColumnsPresent, int format, String parameter, IntHolder errorCode)
            throws VboInitFailureException;

    public abstract void setSession(VboServer server, VdbCORBASession session);

    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    // Methods from all base interfaces supported by implementation (order as in _ids() method).
    public abstract void init(int mode) throws VboInitFailureException;

    /**
     * init and reinit belong to VboObject (interface 3) and throw VboInitFailureException.
     * initialize and reinitialize belong to ServerObject (interface 4) and throw
     * InitFailureException. Both pairs must be implemented, since each pair has its own table
     * entries.
     */
    public abstract void reinit() throws VboInitFailureException;

    /**
     * updateDataSource mirrors commit further down: each takes one boolean and declares a
     * validate, a data-source-update and an insufficient-init exception. updateDataSource uses the
     * Vbo variants, and commit uses the ServerObject ones.
     */
    public abstract void updateDataSource(boolean flag)
            throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract boolean sameBaseObject(VboObject other);

    public abstract void useSimpleDiff(boolean useSimpleDiff);

    public abstract byte[] getObjectMods();

    /**
     * applyDiffs takes and returns raw bytes, as getObjectMods returns bytes; this class never
     * looks inside them.
     */
    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    public abstract void initialize(int mode) throws InitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void revert();

    public abstract void commit(boolean flag)
            throws ValidateException, DataSourceUpdateException, InsufficientInitException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract String getRemoveWarning();

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract void setName(String name);

    public abstract String getName();

    /**
     * sameDataSourceObject takes any ServerObject, while sameBaseObject above takes a VboObject,
     * so each compares against a different interface type.
     */
    public abstract boolean sameDataSourceObject(ServerObject other);

    /**
     * cleanUp is the last ServerObject operation, entry (4, 11) in _methods; it returns nothing
     * and declares no exceptions.
     */
    public abstract void cleanUp();
}
