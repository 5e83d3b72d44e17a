/*
 * Serves remote calls on an outlines object from the server side. Requests arrive at the instance
 * _execute as a MethodPointer: its interface_id picks one of four dispatch tables, and its
 * method_id picks the operation within that table. For interface 0 the static _execute reads the
 * arguments from the request stream in the order the client stub writes them. It then calls the
 * matching abstract operation on the servant and writes either the return value or a
 * VboInsufficientInitException into the reply stream. The (interface, method) pairs listed by
 * _methods must stay in step with these switch cases and with the inherited base dispatchers.
 * Concrete subclasses supply every operation.
 */
package oracle.sysman.vbo.outline;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.outline.OutlinesVboPackage.ChangeType;
import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObject;
import oracle.sysman.vbo.outline.OutlinesVboPackage.OutlineObjectHelper;
import oracle.sysman.vbo.outline.OutlinesVboPackage.outlineSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class _OutlinesVboImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements OutlinesVbo {

	protected OutlinesVbo _wrapper = null;
// Constructors
    public _OutlinesVboImplBase() {
        super();
    }

    protected _OutlinesVboImplBase(String implName) {
        super(implName);
    }

    /**
     * Repository IDs for this interface and its three ancestor interfaces, most-derived first.
     * Their order matches interface_id 0 to 3 used by the instance _execute and by _methods, and
     * the client stub carries the same list.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/outline/OutlinesVbo:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    /**
     * Decodes and runs one OutlinesVbo operation chosen by method (0 to 11). It returns true only
     * when the reply stream holds a VboInsufficientInitException instead of a normal result; other
     * exceptions from the servant are not caught here. Each case must read its arguments in
     * exactly the order and types the stub writes them, or the rest of the stream is misread.
     */
    static public boolean _execute(OutlinesVbo vbObj, int method, InputStream in, OutputStream out) {
        boolean exReply = false;
        switch (method) {
            case 0 : { // getChangeType
                try {
                    ChangeType _res = vbObj.getChangeType();
                    // ChangeType travels as its int value, written as a CORBA long; the receiving
                    // side rebuilds it with ChangeType.from_int, as case 1 does.
                    out.write_long(_res.value());
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    // The exception is written into the reply in place of a result, and exReply is
                    // set so the caller knows the reply is an exception reply.
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    exReply = true;
                }
                break;
            }
            case 1 : { // setChangeType
                try {
                    // The int read here is the value() the stub wrote in setChangeType; from_int
                    // turns it back into the enum before the servant sees it.
                    ChangeType ct = ChangeType.from_int(in.read_long());
                    vbObj.setChangeType(ct);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    exReply = true;
                }
                break;
            }
            case 2 : { // getChangeString
                try {
                    String _res = vbObj.getChangeString();
                    // Written as a wide string; the stub reads it back with read_wstring, so both
                    // sides must use the wide form.
                    out.write_wstring(_res);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    exReply = true;
                }
                break;
            }
            case 3 : { // setChangeString
                try {
                    String changeString = in.read_wstring();
                    vbObj.setChangeString(changeString);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    exReply = true;
                }
                break;
            }
            case 4 : { // getViewAllOutlines
                try {
                    boolean _res = vbObj.getViewAllOutlines();
                    out.write_boolean(_res);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    exReply = true;
                }
                break;
            }
            case 5 : { // setViewAllOutlines
                try {
                    boolean viewAll = in.read_boolean();
                    vbObj.setViewAllOutlines(viewAll);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    exReply = true;
                }
                break;
            }
            case 6 : { // getOutlineList
                try {
                    OutlineObject[] _res = vbObj.getOutlineList();
                    // The whole array is encoded by outlineSeqHelper, and the stub decodes it with
                    // outlineSeqHelper.read, so the two must agree on the layout of OutlineObject.
                    outlineSeqHelper.write(out, _res);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    exReply = true;
                }
                break;
            }
            case 7 : { // addOutlineObject
                try {
                    // The struct is decoded by OutlineObjectHelper, mirroring
                    // OutlineObjectHelper.write in the stub's addOutlineObject.
                    OutlineObject ol = OutlineObjectHelper.read(in);
                    vbObj.addOutlineObject(ol);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    exReply = true;
                }
                break;
            }
            case 8 : { // removeOutlineObject
                try {
                    OutlineObject ol = OutlineObjectHelper.read(in);
                    vbObj.removeOutlineObject(ol);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    exReply = true;
                }
                break;
            }
            case 9 : { // removeOutlineList
                try {
                    // No arguments are read and nothing is written on success, so the reply body
                    // stays empty unless an exception is raised.
                    vbObj.removeOutlineList();
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    exReply = true;
                }
                break;
            }
            case 10 : { // setSelectedFlag
                try {
                    // Reads the short first and the boolean second, the same order in which the
                    // stub's setSelectedFlag writes oid and then flag; swapping these reads would
                    // misread both values.
                    short value = in.read_short();
                    boolean flag = in.read_boolean();
                    vbObj.setSelectedFlag(value, flag);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    exReply = true;
                }
                break;
            }
            case 11 : { // getSelectedFlag
                try {
                    // Reads the one short argument before the call; the boolean result is the only
                    // thing written back.
                    short value = in.read_short();
                    boolean _res = vbObj.getSelectedFlag(value);
                    out.write_boolean(_res);
                }
                catch (oracle.sysman.vbo.VboInsufficientInitException ex) {
                    VboInsufficientInitExceptionHelper.write(out, ex);
                    exReply = true;
                }
                break;
            }
            default : {
                // A method number outside 0 to 11 cannot belong to this interface, so it is
                // reported as a CORBA MARSHAL system exception rather than ignored.
                throw new org.omg.CORBA.MARSHAL();
            }
        }
        return exReply;
    }
    
    /**
     * Routes a request by interface. For example, MethodPointer("getDBName", 1, 2) selects case 1
     * and hands method 2 to _VboDBObjectImplBase._execute. Each inherited dispatcher gets _this(),
     * so the operations of all four interfaces run on this same servant. The boolean result passes
     * through unchanged.
     */
    public boolean _execute(org.omg.CORBA.portable.MethodPointer meth, InputStream in, OutputStream out) {
        boolean exReply = false;
        switch (meth.interface_id) {
            case 0 : { // OutlinesVbo
                exReply = _execute(_this(), meth.method_id, in, out);
                break;
            }
            case 1 : { // VboDBObject
                exReply = _VboDBObjectImplBase._execute(_this(), meth.method_id, in, out);
                break;
            }
            case 2 : { // VboObject
                exReply = _VboObjectImplBase._execute(_this(), meth.method_id, in, out);
                break;
            }
            case 3 : { // ServerObject
                exReply = _ServerObjectImplBase._execute(_this(), meth.method_id, in, out);
                break;
            }
            default: {
                // An interface_id outside 0 to 3 is not in __ids, so it is rejected with MARSHAL.
                throw new org.omg.CORBA.MARSHAL();
            }
        }
        return exReply;
    }
    
    /**
     * Returns the shared static array itself, not a copy, so a caller that changes it changes the
     * IDs for every instance.
     */
    public String[] _ids() {
        return __ids;
    }
    
    /**
     *  _methods - fabricated operation containing meta-info about the skeleton
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        // A new array is built on each call. Each entry is (operation name, interface_id,
        // method_id). The first twelve entries must match cases 0 to 11 of the static _execute.
        // For example, ("setSelectedFlag", 0, 10) leads to interface case 0 and then to method
        // case 10, which reads a short and a boolean. The later entries index into the inherited
        // dispatchers in the same way.
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("getChangeType", 0, 0),
            new org.omg.CORBA.portable.MethodPointer("setChangeType", 0, 1),
            new org.omg.CORBA.portable.MethodPointer("getChangeString", 0, 2),
            new org.omg.CORBA.portable.MethodPointer("setChangeString", 0, 3),
            new org.omg.CORBA.portable.MethodPointer("getViewAllOutlines", 0, 4),
            new org.omg.CORBA.portable.MethodPointer("setViewAllOutlines", 0, 5),
            new org.omg.CORBA.portable.MethodPointer("getOutlineList", 0, 6),
            new org.omg.CORBA.portable.MethodPointer("addOutlineObject", 0, 7),
            new org.omg.CORBA.portable.MethodPointer("removeOutlineObject", 0, 8),
            new org.omg.CORBA.portable.MethodPointer("removeOutlineList", 0, 9),
            new org.omg.CORBA.portable.MethodPointer("setSelectedFlag", 0, 10),
            new org.omg.CORBA.portable.MethodPointer("getSelectedFlag", 0, 11),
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
            new org.omg.CORBA.portable.MethodPointer("init", 2, 0),
            new org.omg.CORBA.portable.MethodPointer("reinit", 2, 1),
            new org.omg.CORBA.portable.MethodPointer("updateDataSource", 2, 2),
            new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 2, 3),
            new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 2, 4),
            new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 2, 5),
            new org.omg.CORBA.portable.MethodPointer("getObjectMods", 2, 6),
            new org.omg.CORBA.portable.MethodPointer("applyDiffs", 2, 7),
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
            new org.omg.CORBA.portable.MethodPointer("cleanUp", 3, 11)
        };
    }
    
    /**
     * Gives the dispatchers this servant typed as OutlinesVbo, which the base dispatchers accept
     * because the interface extends theirs.
     */
    public OutlinesVbo _this() {
        return this;
    }
    
    /**
     * Operations 0 to 11 of interface 0, each called from the matching case of the static
     * _execute. A VboInsufficientInitException thrown by any of them becomes an exception reply.
     */
    abstract public ChangeType getChangeType() throws oracle.sysman.vbo.VboInsufficientInitException;
    
    abstract public void setChangeType(ChangeType changeType) throws oracle.sysman.vbo.VboInsufficientInitException;
    
    abstract public String getChangeString() throws oracle.sysman.vbo.VboInsufficientInitException;
    
    abstract public void setChangeString(String changeString) throws oracle.sysman.vbo.VboInsufficientInitException;
    
    abstract public boolean getViewAllOutlines() throws oracle.sysman.vbo.VboInsufficientInitException;
    
    abstract public void setViewAllOutlines(boolean viewAll) throws oracle.sysman.vbo.VboInsufficientInitException;
    
    abstract public OutlineObject[] getOutlineList() throws oracle.sysman.vbo.VboInsufficientInitException;
    
    abstract public void addOutlineObject(OutlineObject ol) throws oracle.sysman.vbo.VboInsufficientInitException;
    
    abstract public void removeOutlineObject(OutlineObject ol) throws oracle.sysman.vbo.VboInsufficientInitException;
    
    abstract public void removeOutlineList() throws oracle.sysman.vbo.VboInsufficientInitException;
    
    abstract public void setSelectedFlag(short value, boolean flag) throws oracle.sysman.vbo.VboInsufficientInitException;
    
    abstract public boolean getSelectedFlag(short value) throws oracle.sysman.vbo.VboInsufficientInitException;
    
    /**
     * From here on are operations of the inherited interfaces (interface_id 1 to 3). They are
     * declared abstract here and reached only through the base dispatchers called from the
     * instance _execute.
     */
    abstract public String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException;
    
    abstract public String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException;
    
    abstract public String getDBName();
    
    abstract public String getDBUsername();
    
    abstract public String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    
    abstract public int compareDBVersionTo(String versionStr) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    
    abstract public boolean getDBProductOption(String option) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    
    abstract public void setObjectList(String[] objectList);
    
    abstract public boolean isBatchUpdateMode();
    
    abstract public String[][] executeQuery(String query) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    
    abstract public String[][] executeQueryWithBinds(String query, String[] args) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    
    abstract public void doValidate() throws VboValidateException;
    
    abstract public boolean isOptionSupported(short value) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
    
    abstract public int userHasSYSDBAPrivilege();
    
    abstract public boolean hasAdditionalDbappsPrivs();
    
    abstract public String generateReport(int type, int categoryType, String option, org.omg.CORBA.IntHolder numBytes) throws VboInitFailureException;
    
    abstract public void setSession(oracle.sysman.vbo.VboServer vboServer, oracle.sysman.vdb.VdbCORBASession vdbSession);
    
    abstract public VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException;
    
    /**
     * Interface 2 operations, at method_id 0 to 7 in _methods.
     */
    abstract public void init(int initLevel) throws VboInitFailureException;
    
    abstract public void reinit() throws VboInitFailureException;
    
    abstract public void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;
    
    abstract public void removeFromDataSource() throws VboDataSourceUpdateException;
    
    abstract public boolean sameBaseObject(VboObject vboObject);
    
    abstract public void useSimpleDiff(boolean flag);
    
    abstract public byte[] getObjectMods();
    
    abstract public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;
    
    /**
     * Interface 3 operations, at method_id 0 to 11 in _methods.
     */
    abstract public void initialize(int initLevel) throws InitFailureException;
    
    abstract public void reinitialize() throws InitFailureException;
    
    abstract public void revert();
    
    abstract public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;
    
    abstract public void remove() throws DataSourceUpdateException;
    
    abstract public String getRemoveWarning();
    
    abstract public boolean isCreating();
    
    abstract public boolean isModified();
    
    abstract public void setName(String objectName);
    
    abstract public String getName();
    
    abstract public boolean sameDataSourceObject(ServerObject serverObj);
    
    abstract public void cleanUp();
    
    /**
     * If the base toString raises a CORBA SystemException, a fixed description is returned
     * instead, so printing the object never throws that exception.
     */
    public String toString() {
    	try {
            return super.toString();
        }
        catch (org.omg.CORBA.SystemException ex) {
            return "Unbound instance of oracle.sysman.vbo.outline.OutlinesVbo";
        }
    }
}
