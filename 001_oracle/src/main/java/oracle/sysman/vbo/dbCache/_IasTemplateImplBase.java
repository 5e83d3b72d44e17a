/*
 * Serves incoming CORBA requests for the IasTemplate interface. A request arrives as a
 * MethodPointer plus an input stream. The instance _execute routes it by interface_id either to
 * this class's static _execute or to the static _execute of one of four base-interface skeletons.
 * The chosen case unmarshals the arguments, calls the matching abstract method on _this(), and
 * marshals the result or a declared user exception into the output stream. The numbering in
 * _methods, the order of __ids and the switch cases must stay in step. A concrete subclass
 * supplies every abstract operation.
 */
package oracle.sysman.vbo.dbCache;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import java.util.Vector;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectInfo;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.IasTemplateObjectSequenceHelper;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedException;
import oracle.sysman.vbo.dbCache.GenericIasTemplatePackage.TemplateMethodFailedExceptionHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasCacheableObjectSequenceHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfo;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.IasTemplateInfoHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInList;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectAlreadyInListHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFound;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.ObjectNotFoundHelper;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectType;
import oracle.sysman.vbo.dbCache.IasTemplatePackage.UnknownObjectTypeHelper;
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
 * Concrete servants extend this class and implement the abstract operations. Because _this()
 * returns the object itself, every dispatched call lands directly on those implementations,
 * including calls routed through the base-interface skeletons.
 */
public abstract class _IasTemplateImplBase extends Skeleton implements IasTemplate {
    protected IasTemplate _wrapper;
    /**
     * Repository ids returned by _ids(), most derived first. Position 0 to 4 names the same
     * interface as interface_id 0 to 4 in the instance _execute and in _methods, so the three
     * lists line up position by position.
     */
    private static String[] __ids = {"IDL:oracle/sysman/vbo/dbCache/IasTemplate:1.0",
            "IDL:oracle/sysman/vbo/dbCache/GenericIasTemplate:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Uses the Skeleton no-argument constructor; the protected variant below passes a name on
     * instead.
     */
    public _IasTemplateImplBase() {
        this._wrapper = null;
    }

    /**
     * Hands the name to the Skeleton constructor unchanged.
     */
    protected _IasTemplateImplBase(final String name) {
        super(name);
        this._wrapper = null;
    }

    /**
     * Runs operation methodIndex of interface 0 against obj. Each case reads the in-parameters
     * from ins in parameter order, calls obj, writes any return value to outs and returns false.
     * When obj throws one of that operation's declared user exceptions, the exception is written
     * through its Helper instead and true is returned. The boolean alone therefore tells the
     * caller whether outs holds a result or an exception. An index outside 0 to 20 raises MARSHAL,
     * and any exception not caught here, such as a runtime exception from obj or a failed read,
     * propagates out of this method.
     */
    public static boolean _execute(final IasTemplate obj, final int methodIndex, final InputStream ins, final OutputStream outs) {
        switch (methodIndex) {
            case 0: {
                try {
                    // The null start is replaced at once by the read. If read_wstring fails, that
                    // error is not one of the caught user exceptions, so it propagates and
                    // setTemplateName is never called.
                    String templName = null;
                    templName = ins.read_wstring();
                    obj.setTemplateName(templName);
                    // A void operation writes nothing to outs on success; false marks a normal
                    // reply.
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    // The Helper writes the exception in its marshalled form, and true reports
                    // that outs now carries an exception reply rather than a result.
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 1: {
                try {
                    // getGeneralInfo takes no arguments, so nothing is read from ins. The returned
                    // struct is marshalled whole by IasTemplateInfoHelper.
                    final IasTemplateInfo outInfo = obj.getGeneralInfo();
                    IasTemplateInfoHelper.write(outs, outInfo);
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 2: {
                try {
                    String comment = null;
                    comment = ins.read_wstring();
                    obj.setComment(comment);
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 3: {
                try {
                    // The owner goes back as a wstring, the same encoding that setOwner reads in
                    // case 4, so a value written by one can be returned by the other unchanged.
                    final String _result = obj.getOwner();
                    outs.write_wstring(_result);
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 4: {
                try {
                    String owner = null;
                    owner = ins.read_wstring();
                    obj.setOwner(owner);
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 5: {
                try {
                    // The list getters in cases 5 to 8 declare VboInitFailureException rather than
                    // VboInsufficientInitException, and their catch clauses follow those
                    // declarations. String arrays travel as a sequence through
                    // stringSequenceHelper.
                    final String[] _result = obj.getPossibleUsersList();
                    stringSequenceHelper.write(outs, _result);
                    return false;
                }
                catch (final VboInitFailureException vboInit) {
                    VboInitFailureExceptionHelper.write(outs, vboInit);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 6: {
                try {
                    // Same shape as case 5: no input is read and the owner candidates are written
                    // as a string sequence.
                    final String[] _result = obj.getPossibleOwnersList();
                    stringSequenceHelper.write(outs, _result);
                    return false;
                }
                catch (final VboInitFailureException vboInit) {
                    VboInitFailureExceptionHelper.write(outs, vboInit);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 7: {
                try {
                    // Schemas come back as plain names; case 8 then takes one owner name and
                    // returns that owner's cacheable objects.
                    final String[] _result = obj.getCacheableSchemas();
                    stringSequenceHelper.write(outs, _result);
                    return false;
                }
                catch (final VboInitFailureException vboInit) {
                    VboInitFailureExceptionHelper.write(outs, vboInit);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 8: {
                try {
                    String ownerName = null;
                    ownerName = ins.read_wstring();
                    // Trace for the pointer ("getCacheableObjects", 0, 8): the instance _execute
                    // selects interface 0, this switch selects case 8, one wstring is read as
                    // ownerName, getCacheableObjects receives it, and the returned
                    // IasCacheableObjectInfo array is written as a sequence.
                    final IasCacheableObjectInfo[] _result = obj.getCacheableObjects(ownerName);
                    IasCacheableObjectSequenceHelper.write(outs, _result);
                    return false;
                }
                catch (final VboInitFailureException vboInit) {
                    VboInitFailureExceptionHelper.write(outs, vboInit);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 9: {
                try {
                    // No arguments; the refresh group name returns as a wstring.
                    final String _result = obj.getRefreshGroupName();
                    outs.write_wstring(_result);
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 10: {
                try {
                    // The arguments are read in parameter order: a CORBA long for the object type,
                    // which read_long delivers as a 32-bit Java int, then the object name and the
                    // owner name as wstrings. The stream carries no field names, so a client that
                    // marshals them in another order hands the wrong values to addObjectToList.
                    final int objectType = ins.read_long();
                    String objectName = null;
                    objectName = ins.read_wstring();
                    String ownerName = null;
                    ownerName = ins.read_wstring();
                    // Four user exceptions are declared here, and each has its own catch, so its
                    // Helper writes the matching exception type.
                    obj.addObjectToList(objectType, objectName, ownerName);
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final ObjectAlreadyInList alreadyInList) {
                    ObjectAlreadyInListHelper.write(outs, alreadyInList);
                    return true;
                }
                catch (final UnknownObjectType unknownObjectType) {
                    UnknownObjectTypeHelper.write(outs, unknownObjectType);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 11: {
                try {
                    // The whole IasTemplateObjectInfo sequence is unmarshalled before
                    // addObjectsToList runs. A truncated stream therefore fails in the read, and
                    // the operation is not invoked.
                    final IasTemplateObjectInfo[] objectList = IasTemplateObjectSequenceHelper.read(ins);
                    obj.addObjectsToList(objectList);
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final ObjectAlreadyInList alreadyInList) {
                    ObjectAlreadyInListHelper.write(outs, alreadyInList);
                    return true;
                }
                catch (final UnknownObjectType unknownObjectType) {
                    UnknownObjectTypeHelper.write(outs, unknownObjectType);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 12: {
                try {
                    String userName = null;
                    userName = ins.read_wstring();
                    // The operation takes only a user name and no type code, so unlike cases 10
                    // and 11 there is no UnknownObjectType catch.
                    obj.addUserToList(userName);
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final ObjectAlreadyInList alreadyInList) {
                    ObjectAlreadyInListHelper.write(outs, alreadyInList);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 13: {
                try {
                    // The whole user sequence is read before the call, as in case 11.
                    final String[] userList = stringSequenceHelper.read(ins);
                    obj.addUsersToList(userList);
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final ObjectAlreadyInList alreadyInList) {
                    ObjectAlreadyInListHelper.write(outs, alreadyInList);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 14: {
                try {
                    // Reads the same long, wstring, wstring triple as case 10. Removal reports
                    // ObjectNotFound where addition reports ObjectAlreadyInList.
                    final int objectType = ins.read_long();
                    String objectName = null;
                    objectName = ins.read_wstring();
                    String ownerName = null;
                    ownerName = ins.read_wstring();
                    obj.removeObjectFromList(objectType, objectName, ownerName);
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final ObjectNotFound objectNotFound) {
                    ObjectNotFoundHelper.write(outs, objectNotFound);
                    return true;
                }
                catch (final UnknownObjectType unknownObjectType) {
                    UnknownObjectTypeHelper.write(outs, unknownObjectType);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 15: {
                try {
                    // Mirror of case 11 for removal, with ObjectNotFound in place of
                    // ObjectAlreadyInList.
                    final IasTemplateObjectInfo[] objectList = IasTemplateObjectSequenceHelper.read(ins);
                    obj.removeObjectsFromList(objectList);
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final ObjectNotFound objectNotFound) {
                    ObjectNotFoundHelper.write(outs, objectNotFound);
                    return true;
                }
                catch (final UnknownObjectType unknownObjectType) {
                    UnknownObjectTypeHelper.write(outs, unknownObjectType);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 16: {
                try {
                    // Mirror of case 12 for removal.
                    String userName = null;
                    userName = ins.read_wstring();
                    obj.removeUserFromList(userName);
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final ObjectNotFound objectNotFound) {
                    ObjectNotFoundHelper.write(outs, objectNotFound);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 17: {
                try {
                    // Mirror of case 13 for removal.
                    final String[] userList = stringSequenceHelper.read(ins);
                    obj.removeUsersFromList(userList);
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final ObjectNotFound objectNotFound) {
                    ObjectNotFoundHelper.write(outs, objectNotFound);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 18: {
                try {
                    // Cases 18 and 19 are the only interface-0 operations returning a flag,
                    // written with write_boolean.
                    final boolean _result = obj.isInstantiated();
                    outs.write_boolean(_result);
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 19: {
                try {
                    // needsCleanup declares both init-related exception kinds plus
                    // TemplateMethodFailedException, so this case has three catch clauses.
                    final boolean _result = obj.needsCleanup();
                    outs.write_boolean(_result);
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final VboInitFailureException vboInit) {
                    VboInitFailureExceptionHelper.write(outs, vboInit);
                    return true;
                }
                catch (final TemplateMethodFailedException failed) {
                    TemplateMethodFailedExceptionHelper.write(outs, failed);
                    return true;
                }
            }
            case 20: {
                try {
                    String siteName = null;
                    // unregisterSite does not declare TemplateMethodFailedException. This is the
                    // one case in this switch without a catch for it; only the two init exceptions
                    // are handled.
                    siteName = ins.read_wstring();
                    obj.unregisterSite(siteName);
                    return false;
                }
                catch (final VboInsufficientInitException insufficientInit) {
                    VboInsufficientInitExceptionHelper.write(outs, insufficientInit);
                    return true;
                }
                catch (final VboInitFailureException vboInit) {
                    VboInitFailureExceptionHelper.write(outs, vboInit);
                    return true;
                }
            }
            default: {
                // Reached for any index outside 0 to 20. Throwing MARSHAL bypasses the true/false
                // reply convention entirely.
                throw new MARSHAL();
            }
        }
    }

    /**
     * Routes by interface_id to one of five static dispatchers, giving each _this() and the
     * method_id, and returns their boolean unchanged. Worked example: the pointer ("getSQLText",
     * 2, 0) from _methods selects case 2 here and becomes _VboDBObjectImplBase._execute(this, 0,
     * ins, outs).
     */
    public boolean _execute(final MethodPointer methodPointer, final InputStream ins, final OutputStream outs) {
        switch (methodPointer.interface_id) {
            case 0: {
                // Interface 0 is this class's own static switch above.
                return _execute(this._this(), methodPointer.method_id, ins, outs);
            }
            case 1: {
                // Interfaces 1 to 4 reuse the base skeletons' dispatchers, but the target is still
                // this servant, so the abstract methods below do the work.
                return _GenericIasTemplateImplBase._execute(this._this(), methodPointer.method_id, ins, outs);
            }
            case 2: {
                return _VboDBObjectImplBase._execute(this._this(), methodPointer.method_id, ins, outs);
            }
            case 3: {
                return _VboObjectImplBase._execute(this._this(), methodPointer.method_id, ins, outs);
            }
            case 4: {
                return _ServerObjectImplBase._execute(this._this(), methodPointer.method_id, ins, outs);
            }
            // There is no interface_id beyond 4 in _methods, so any other value raises MARSHAL.
            default: {
                throw new MARSHAL();
            }
        }
    }

    /**
     * Returns the static array shared by all instances.
     */
    public String[] _ids() {
        return _IasTemplateImplBase.__ids;
    }

    /**
     * Builds a fresh array on each call, pairing every operation name with its interface_id and
     * method_id. The 21 interface-0 entries are numbered 0 to 20 exactly as the static switch is.
     * Entries for interfaces 1 to 4 are handed to a base skeleton's _execute as method_id, so they
     * must agree with that dispatcher's cases. Renumbering or renaming one entry without its case
     * misroutes requests.
     */
    public MethodPointer[] _methods() {
        // The Vector collects 21, 3, 18, 8 and 12 pointers for interfaces 0 to 4. copyInto then
        // fills an array sized to the final count of 62.
        final Vector methodPointers = new Vector();
        methodPointers.addElement(new MethodPointer("setTemplateName", 0, 0));
        methodPointers.addElement(new MethodPointer("getGeneralInfo", 0, 1));
        methodPointers.addElement(new MethodPointer("setComment", 0, 2));
        methodPointers.addElement(new MethodPointer("getOwner", 0, 3));
        methodPointers.addElement(new MethodPointer("setOwner", 0, 4));
        methodPointers.addElement(new MethodPointer("getPossibleUsersList", 0, 5));
        methodPointers.addElement(new MethodPointer("getPossibleOwnersList", 0, 6));
        methodPointers.addElement(new MethodPointer("getCacheableSchemas", 0, 7));
        methodPointers.addElement(new MethodPointer("getCacheableObjects", 0, 8));
        methodPointers.addElement(new MethodPointer("getRefreshGroupName", 0, 9));
        methodPointers.addElement(new MethodPointer("addObjectToList", 0, 10));
        methodPointers.addElement(new MethodPointer("addObjectsToList", 0, 11));
        methodPointers.addElement(new MethodPointer("addUserToList", 0, 12));
        methodPointers.addElement(new MethodPointer("addUsersToList", 0, 13));
        methodPointers.addElement(new MethodPointer("removeObjectFromList", 0, 14));
        methodPointers.addElement(new MethodPointer("removeObjectsFromList", 0, 15));
        methodPointers.addElement(new MethodPointer("removeUserFromList", 0, 16));
        methodPointers.addElement(new MethodPointer("removeUsersFromList", 0, 17));
        methodPointers.addElement(new MethodPointer("isInstantiated", 0, 18));
        methodPointers.addElement(new MethodPointer("needsCleanup", 0, 19));
        methodPointers.addElement(new MethodPointer("unregisterSite", 0, 20));
        // Interface 1 entries are dispatched by _GenericIasTemplateImplBase.
        methodPointers.addElement(new MethodPointer("getTemplateName", 1, 0));
        methodPointers.addElement(new MethodPointer("getObjectList", 1, 1));
        methodPointers.addElement(new MethodPointer("getUserList", 1, 2));
        // Interface 2 entries, eighteen of them, are dispatched by _VboDBObjectImplBase.
        methodPointers.addElement(new MethodPointer("getSQLText", 2, 0));
        methodPointers.addElement(new MethodPointer("getDefinitionText", 2, 1));
        methodPointers.addElement(new MethodPointer("getDBName", 2, 2));
        methodPointers.addElement(new MethodPointer("getDBUsername", 2, 3));
        methodPointers.addElement(new MethodPointer("getDBVersion", 2, 4));
        methodPointers.addElement(new MethodPointer("compareDBVersionTo", 2, 5));
        methodPointers.addElement(new MethodPointer("getDBProductOption", 2, 6));
        methodPointers.addElement(new MethodPointer("setObjectList", 2, 7));
        methodPointers.addElement(new MethodPointer("isBatchUpdateMode", 2, 8));
        methodPointers.addElement(new MethodPointer("executeQuery", 2, 9));
        methodPointers.addElement(new MethodPointer("executeQueryWithBinds", 2, 10));
        methodPointers.addElement(new MethodPointer("doValidate", 2, 11));
        methodPointers.addElement(new MethodPointer("isOptionSupported", 2, 12));
        methodPointers.addElement(new MethodPointer("userHasSYSDBAPrivilege", 2, 13));
        methodPointers.addElement(new MethodPointer("hasAdditionalDbappsPrivs", 2, 14));
        methodPointers.addElement(new MethodPointer("generateReport", 2, 15));
        methodPointers.addElement(new MethodPointer("setSession", 2, 16));
        methodPointers.addElement(new MethodPointer("getCORBASession", 2, 17));
        // Interface 3 entries are dispatched by _VboObjectImplBase.
        methodPointers.addElement(new MethodPointer("init", 3, 0));
        methodPointers.addElement(new MethodPointer("reinit", 3, 1));
        methodPointers.addElement(new MethodPointer("updateDataSource", 3, 2));
        methodPointers.addElement(new MethodPointer("removeFromDataSource", 3, 3));
        methodPointers.addElement(new MethodPointer("sameBaseObject", 3, 4));
        methodPointers.addElement(new MethodPointer("useSimpleDiff", 3, 5));
        methodPointers.addElement(new MethodPointer("getObjectMods", 3, 6));
        methodPointers.addElement(new MethodPointer("applyDiffs", 3, 7));
        // Interface 4 entries are dispatched by _ServerObjectImplBase; cleanUp at index 11 is the
        // last pointer added.
        methodPointers.addElement(new MethodPointer("initialize", 4, 0));
        methodPointers.addElement(new MethodPointer("reinitialize", 4, 1));
        methodPointers.addElement(new MethodPointer("revert", 4, 2));
        methodPointers.addElement(new MethodPointer("commit", 4, 3));
        methodPointers.addElement(new MethodPointer("remove", 4, 4));
        methodPointers.addElement(new MethodPointer("getRemoveWarning", 4, 5));
        methodPointers.addElement(new MethodPointer("isCreating", 4, 6));
        methodPointers.addElement(new MethodPointer("isModified", 4, 7));
        methodPointers.addElement(new MethodPointer("setName", 4, 8));
        methodPointers.addElement(new MethodPointer("getName", 4, 9));
        methodPointers.addElement(new MethodPointer("sameDataSourceObject", 4, 10));
        methodPointers.addElement(new MethodPointer("cleanUp", 4, 11));
        final MethodPointer[] mPointers = new MethodPointer[methodPointers.size()];
        methodPointers.copyInto(mPointers);
        return mPointers;
    }

    /**
     * Returns the servant itself, typed as IasTemplate, so each dispatcher invokes the subclass
     * implementation with no proxy in between.
     */
    public IasTemplate _this() {
        return this;
    }

    /**
     * Dispatched as (0, 10). p0 is the object type read as a CORBA long, p1 the object name and p2
     * the owner name, in that stream order.
     */
    public abstract void addObjectToList(final int p0, final String p1, final String p2) throws VboInsufficientInitException, ObjectAlreadyInList, UnknownObjectType, TemplateMethodFailedException;

    /**
     * Dispatched as (0, 11); p0 is the fully unmarshalled sequence.
     */
    public abstract void addObjectsToList(final IasTemplateObjectInfo[] p0) throws VboInsufficientInitException, ObjectAlreadyInList, UnknownObjectType, TemplateMethodFailedException;

    /**
     * Dispatched as (0, 12); p0 is a single user name.
     */
    public abstract void addUserToList(final String p0) throws VboInsufficientInitException, ObjectAlreadyInList, TemplateMethodFailedException;

    public abstract void addUsersToList(final String[] p0) throws VboInsufficientInitException, ObjectAlreadyInList, TemplateMethodFailedException;

    /**
     * Dispatched as (3, 7) through _VboObjectImplBase; a byte array goes in and a byte array comes
     * back.
     */
    public abstract byte[] applyDiffs(final byte[] p0) throws VboInsufficientInitException;

    /**
     * Dispatched as (4, 11), the last entry in _methods; it declares no checked exceptions.
     */
    public abstract void cleanUp();

    /**
     * Dispatched as (4, 3). It declares the emSDK server exception types rather than the Vbo ones
     * used by the interface-0 operations.
     */
    public abstract void commit(final boolean p0) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

    public abstract int compareDBVersionTo(final String p0) throws VdbSQLException, VdbLostConnectionException;

    public abstract void doValidate() throws VboValidateException;

    /**
     * Dispatched as (2, 9). The rows and columns come back as a two-dimensional String array;
     * executeQueryWithBinds at (2, 10) adds a String array of bind values.
     */
    public abstract String[][] executeQuery(final String p0) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(final String p0, final String[] p1) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Dispatched as (2, 15). p3 is an IntHolder, the Java mapping of an IDL out or inout int, so
     * its value travels back in the reply beside the returned string.
     */
    public abstract String generateReport(final int p0, final int p1, final String p2, final IntHolder p3) throws VboInitFailureException;

    /**
     * Dispatched as (2, 17), paired with setSession at (2, 16).
     */
    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    /**
     * Dispatched as (0, 8); p0 is the owner name read from the stream.
     */
    public abstract IasCacheableObjectInfo[] getCacheableObjects(final String p0) throws VboInitFailureException, TemplateMethodFailedException;

    public abstract String[] getCacheableSchemas() throws VboInitFailureException, TemplateMethodFailedException;

    public abstract String getDBName();

    public abstract boolean getDBProductOption(final String p0) throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    /**
     * Dispatched as (0, 1); its struct is written by IasTemplateInfoHelper.
     */
    public abstract IasTemplateInfo getGeneralInfo() throws VboInsufficientInitException, TemplateMethodFailedException;

    public abstract String getName();

    /**
     * Dispatched as (1, 1) through the GenericIasTemplate skeleton. The add and remove operations
     * of interface 0 change the list that this reports.
     */
    public abstract IasTemplateObjectInfo[] getObjectList() throws VboInsufficientInitException, TemplateMethodFailedException;

    public abstract byte[] getObjectMods();

    public abstract String getOwner() throws VboInsufficientInitException, TemplateMethodFailedException;

    public abstract String[] getPossibleOwnersList() throws VboInitFailureException, TemplateMethodFailedException;

    public abstract String[] getPossibleUsersList() throws VboInitFailureException, TemplateMethodFailedException;

    public abstract String getRefreshGroupName() throws VboInsufficientInitException, TemplateMethodFailedException;

    public abstract String getRemoveWarning();

    public abstract String getSQLText() throws VboInsufficientInitException;

    /**
     * Dispatched as (1, 0) on GenericIasTemplate, while its setter setTemplateName sits on
     * interface 0 at index 0.
     */
    public abstract String getTemplateName() throws VboInsufficientInitException, TemplateMethodFailedException;

    /**
     * Dispatched as (1, 2), alongside the user add and remove operations in cases 12 to 17.
     */
    public abstract String[] getUserList() throws VboInsufficientInitException, TemplateMethodFailedException;

    public abstract boolean hasAdditionalDbappsPrivs();

    /**
     * Dispatched as (3, 0). initialize below is a separate operation at (4, 0), and the two
     * declare different failure exceptions.
     */
    public abstract void init(final int p0) throws VboInitFailureException;

    public abstract void initialize(final int p0) throws InitFailureException;

    public abstract boolean isBatchUpdateMode();

    public abstract boolean isCreating();

    /**
     * Dispatched as (0, 18); its flag is written with write_boolean.
     */
    public abstract boolean isInstantiated() throws VboInsufficientInitException, TemplateMethodFailedException;

    public abstract boolean isModified();

    public abstract boolean isOptionSupported(final short p0) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Dispatched as (0, 19). It is the only interface-0 operation declaring both init-related
     * exceptions.
     */
    public abstract boolean needsCleanup() throws VboInsufficientInitException, VboInitFailureException, TemplateMethodFailedException;

    public abstract void reinit() throws VboInitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    /**
     * Dispatched as (0, 14), with the same parameter layout as addObjectToList.
     */
    public abstract void removeObjectFromList(final int p0, final String p1, final String p2) throws VboInsufficientInitException, ObjectNotFound, UnknownObjectType, TemplateMethodFailedException;

    public abstract void removeObjectsFromList(final IasTemplateObjectInfo[] p0) throws VboInsufficientInitException, ObjectNotFound, UnknownObjectType, TemplateMethodFailedException;

    /**
     * Dispatched as (0, 16); ObjectNotFound covers a user name absent from the list.
     */
    public abstract void removeUserFromList(final String p0) throws VboInsufficientInitException, ObjectNotFound, TemplateMethodFailedException;

    public abstract void removeUsersFromList(final String[] p0) throws VboInsufficientInitException, ObjectNotFound, TemplateMethodFailedException;

    public abstract void revert();

    public abstract boolean sameBaseObject(final VboObject p0);

    public abstract boolean sameDataSourceObject(final ServerObject p0);

    /**
     * Dispatched as (0, 2); the comment arrives as a wstring.
     */
    public abstract void setComment(final String p0) throws VboInsufficientInitException, TemplateMethodFailedException;

    public abstract void setName(final String p0);

    public abstract void setObjectList(final String[] p0);

    /**
     * Dispatched as (0, 4), the counterpart of getOwner at (0, 3).
     */
    public abstract void setOwner(final String p0) throws VboInsufficientInitException, TemplateMethodFailedException;

    /**
     * Dispatched as (2, 16). It receives a VboServer and a VdbCORBASession that getCORBASession
     * later returns or reports missing.
     */
    public abstract void setSession(final VboServer p0, final VdbCORBASession p1);

    /**
     * Dispatched as (0, 0), the first entry in _methods.
     */
    public abstract void setTemplateName(final String p0) throws VboInsufficientInitException, TemplateMethodFailedException;

    /**
     * If the Skeleton's toString throws a CORBA SystemException, a fixed description naming the
     * interface is returned instead. Printing a servant therefore never propagates that exception.
     */
    @Override
    public String toString() {
        try {
            return super.toString();
        }
        catch (final SystemException e) {
            return "Unbound instance of oracle.sysman.vbo.dbCache.IasTemplate";
        }
    }

    /**
     * Dispatched as (0, 20), the last interface-0 operation. It is the only one among them not
     * declaring TemplateMethodFailedException.
     */
    public abstract void unregisterSite(final String p0) throws VboInsufficientInitException, VboInitFailureException;

    /**
     * Dispatched as (3, 2); p0 is the single flag the VboObject skeleton passes through.
     */
    public abstract void updateDataSource(final boolean p0) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

    public abstract void useSimpleDiff(final boolean p0);

    /**
     * Dispatched as (2, 13); the result is an int rather than a boolean, and this class gives it
     * no further meaning.
     */
    public abstract int userHasSYSDBAPrivilege();
}
