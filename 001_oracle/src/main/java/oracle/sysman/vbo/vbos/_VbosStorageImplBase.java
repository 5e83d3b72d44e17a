/*
 * Serves remote calls on a VbosStorage object. The ORB hands a method pointer and the request and
 * reply streams to the instance _execute, which picks a static dispatcher by interface number. The
 * chosen case reads the arguments from the input stream, calls the object returned by _this, and
 * writes the result to the output stream. The static _execute here covers the 66 storage
 * operations, indices 0 to 65; the schema-object, DB-object, object and server-object interfaces
 * are sent to those skeletons' own static dispatchers. Most storage operations can raise
 * VboInsufficientInitException, which is written to the reply in place of a result and reported by
 * returning true. The _methods table, the interface-number switch and the __ids array must stay in
 * step with each other and with the case numbers, because a request is routed only by these
 * numbers.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * _VbosStorage Server
 */
public abstract class _VbosStorageImplBase extends Skeleton implements VbosStorage
{

    protected VbosStorage _wrapper = null;

    /**
     * Builds the skeleton with the Skeleton base's no-argument constructor. The concrete subclass
     * must supply the VbosStorage operations that the dispatch cases call.
     */
    public _VbosStorageImplBase()
    {
    }

    /**
     * Passes id straight to the Skeleton constructor; this class does nothing else with it.
     */
    protected _VbosStorageImplBase(String id)
    {
        super(id);
    }

    /**
     * Decodes and runs one storage operation against inv, chosen by methodIndex, which is the
     * method_id of a MethodPointer whose interface_id is 0. Returns true only when
     * VboInsufficientInitException was caught and written to ostream in place of a result. A
     * normal reply returns false, and an index outside 0 to 65 throws MARSHAL. Because it is
     * static and takes the target as a parameter, any caller holding a VbosStorage can use it, not
     * only this instance.
     */
    public static boolean _execute(VbosStorage inv, int methodIndex, InputStream istream, OutputStream ostream)
    {
        switch(methodIndex)
        {
            // availStorageParams has no catch clause, so it is a call that does not declare the
            // init exception. Its int result is written as an IDL long, a 32-bit value on the
            // wire.
            case 0 :    // availStorageParams
                ostream.write_long(inv.availStorageParams());
                break;
            case 1 :    // isPartitioned
                // In a getter case the implementation is called before write_boolean runs, since
                // the argument is evaluated first. If the call throws, no partial result is left
                // in ostream ahead of the marshalled exception.
                try
                {
                    ostream.write_boolean(inv.isPartitioned());
                }
                catch(VboInsufficientInitException e)
                {

                    // The user exception is marshalled into the same reply stream a normal result
                    // would use. Returning true here skips the break and the closing return false,
                    // and that return value is how the caller tells the two kinds of reply apart.
                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 2 :    // getIniExtent
                try
                {
                    ostream.write_long(inv.getIniExtent());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            // Setters read their argument before calling the implementation and write nothing
            // back, so a successful reply is empty. For example, a setIniExtent request carrying
            // 64 makes read_long return 64; inv.setIniExtent(64) then runs and the method returns
            // false.
            case 3 :    // setIniExtent
                try
                {
                    // The read sits inside the try, but the catch only covers
                    // VboInsufficientInitException. A failure while reading the stream is not
                    // caught here and leaves the method as whatever exception the stream throws.
                    int arg1 = istream.read_long();
                    inv.setIniExtent(arg1);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 4 :    // getIniExtentUnit
                try
                {
                    // Unit values travel as plain longs, like the extent values. This layer checks
                    // no range and attaches no meaning to the number; whatever arrives is handed
                    // on unchanged.
                    ostream.write_long(inv.getIniExtentUnit());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 5 :    // setIniExtentUnit
                try
                {
                    int arg2 = istream.read_long();
                    inv.setIniExtentUnit(arg2);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 6 :    // getNextExtent
                try
                {
                    ostream.write_long(inv.getNextExtent());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 7 :    // setNextExtent
                try
                {
                    int arg3 = istream.read_long();
                    inv.setNextExtent(arg3);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 8 :    // getNextExtentUnit
                try
                {
                    ostream.write_long(inv.getNextExtentUnit());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 9 :    // setNextExtentUnit
                try
                {
                    int arg4 = istream.read_long();
                    inv.setNextExtentUnit(arg4);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 10 :    // getPctIncrease
                try
                {
                    ostream.write_long(inv.getPctIncrease());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 11 :    // setPctIncrease
                try
                {
                    // No bounds are applied to the incoming value here. A negative or very large
                    // percentage reaches inv.setPctIncrease exactly as read, so this layer passes
                    // any 32-bit value through.
                    int arg5 = istream.read_long();
                    inv.setPctIncrease(arg5);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 12 :    // getMinExtent
                try
                {
                    ostream.write_long(inv.getMinExtent());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 13 :    // setMinExtent
                try
                {
                    int arg6 = istream.read_long();
                    inv.setMinExtent(arg6);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 14 :    // isMaxExtentUnlimited
                try
                {
                    // The unlimited flag and the numeric maximum in cases 16 and 17 are separate
                    // remote operations. Each case calls exactly one method, so setting one of
                    // them here never touches the other.
                    ostream.write_boolean(inv.isMaxExtentUnlimited());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 15 :    // setMaxExtentUnlimited
                try
                {
                    // Boolean arguments are read with read_boolean, so the client must marshal
                    // this parameter as an IDL boolean, not a long. A type mismatch would misalign
                    // every later read from the stream.
                    boolean arg7 = istream.read_boolean();
                    inv.setMaxExtentUnlimited(arg7);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 16 :    // getMaxExtent
                try
                {
                    ostream.write_long(inv.getMaxExtent());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 17 :    // setMaxExtent
                try
                {
                    int arg8 = istream.read_long();
                    inv.setMaxExtent(arg8);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 18 :    // getPctFree
                try
                {
                    ostream.write_long(inv.getPctFree());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 19 :    // setPctFree
                try
                {
                    int arg9 = istream.read_long();
                    inv.setPctFree(arg9);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 20 :    // getPctUsed
                try
                {
                    ostream.write_long(inv.getPctUsed());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 21 :    // setPctUsed
                try
                {
                    int arg10 = istream.read_long();
                    inv.setPctUsed(arg10);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 22 :    // getIniTrans
                try
                {
                    ostream.write_long(inv.getIniTrans());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 23 :    // setIniTrans
                try
                {
                    int arg11 = istream.read_long();
                    inv.setIniTrans(arg11);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 24 :    // getMaxTrans
                try
                {
                    ostream.write_long(inv.getMaxTrans());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 25 :    // setMaxTrans
                try
                {
                    int arg12 = istream.read_long();
                    inv.setMaxTrans(arg12);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 26 :    // getFreeLists
                try
                {
                    ostream.write_long(inv.getFreeLists());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 27 :    // setFreeLists
                try
                {
                    int arg13 = istream.read_long();
                    inv.setFreeLists(arg13);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 28 :    // getFreeListGroups
                try
                {
                    ostream.write_long(inv.getFreeListGroups());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 29 :    // setFreeListGroups
                try
                {
                    int arg14 = istream.read_long();
                    inv.setFreeListGroups(arg14);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 30 :    // getBufferPool
                try
                {
                    // This is the only case that writes a single wide string. setBufferPool reads
                    // it back with read_wstring, so both the client and the server must use the
                    // wide-string form for this value.
                    ostream.write_wstring(inv.getBufferPool());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 31 :    // setBufferPool
                try
                {
                    String arg15 = istream.read_wstring();
                    inv.setBufferPool(arg15);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 32 :    // getPrefixLen
                try
                {
                    ostream.write_long(inv.getPrefixLen());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 33 :    // setPrefixLen
                try
                {
                    int arg16 = istream.read_long();
                    inv.setPrefixLen(arg16);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 34 :    // isCompressionEnabled
                try
                {
                    // Compression enabled and compression changed are two independent boolean
                    // operations. Each has its own getter and setter case, and each call can fail
                    // on its own with the init exception.
                    ostream.write_boolean(inv.isCompressionEnabled());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 35 :    // setCompressionEnabled
                try
                {
                    boolean arg17 = istream.read_boolean();
                    inv.setCompressionEnabled(arg17);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 36 :    // isCompressionChanged
                try
                {
                    ostream.write_boolean(inv.isCompressionChanged());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 37 :    // setCompressionChanged
                try
                {
                    boolean arg18 = istream.read_boolean();
                    inv.setCompressionChanged(arg18);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 38 :    // isPrefixLenDefault
                try
                {
                    ostream.write_boolean(inv.isPrefixLenDefault());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 39 :    // setPrefixLenDefault
                try
                {
                    boolean arg19 = istream.read_boolean();
                    inv.setPrefixLenDefault(arg19);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 40 :    // isParallel
                try
                {
                    ostream.write_boolean(inv.isParallel());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 41 :    // setParallel
                try
                {
                    boolean arg20 = istream.read_boolean();
                    inv.setParallel(arg20);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 42 :    // isDegreeDefault
                try
                {
                    ostream.write_boolean(inv.isDegreeDefault());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 43 :    // setDegreeDefault
                try
                {
                    boolean arg21 = istream.read_boolean();
                    inv.setDegreeDefault(arg21);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 44 :    // getDegree
                try
                {
                    ostream.write_long(inv.getDegree());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 45 :    // setDegree
                try
                {
                    int arg22 = istream.read_long();
                    inv.setDegree(arg22);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 46 :    // isInstancesDefault
                try
                {
                    // The default flag and the instance count are separate operations. A client
                    // that sets both makes two remote calls, and each call can come back with the
                    // init exception independently.
                    ostream.write_boolean(inv.isInstancesDefault());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 47 :    // setInstancesDefault
                try
                {
                    boolean arg23 = istream.read_boolean();
                    inv.setInstancesDefault(arg23);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 48 :    // getInstances
                try
                {
                    ostream.write_long(inv.getInstances());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 49 :    // setInstances
                try
                {
                    int arg24 = istream.read_long();
                    inv.setInstances(arg24);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            // Cases 50 to 54 have no catch clause. Under Java's checked-exception rules, this
            // means their VbosStorage methods do not declare VboInsufficientInitException. These
            // cases therefore end with a normal reply and false unless an unchecked exception
            // escapes.
            case 50 :    // getForceRebuild
                ostream.write_boolean(inv.getForceRebuild());
                break;
            case 51 :    // setForceRebuild
                // arg25 and the other locals declared directly in the switch, outside any try
                // block, share the whole switch body's scope. That is why each needs a distinct
                // name.
                boolean arg25 = istream.read_boolean();
                inv.setForceRebuild(arg25);
                break;
            case 52 :    // getListOfMatchingAttributesIDL
                // Five parameters are read strictly in declaration order before the call: two wide
                // strings, a long, then two booleans. The client must write them in that same
                // order, because the stream carries no field names.
                String arg26 = istream.read_wstring();
                String arg27 = istream.read_wstring();
                int arg28 = istream.read_long();
                boolean arg29 = istream.read_boolean();
                boolean arg30 = istream.read_boolean();
                // The returned String array is marshalled with stringSeqHelper as an IDL string
                // sequence, the only sequence-valued result among the storage operations.
                stringSeqHelper.write(ostream, inv.getListOfMatchingAttributesIDL(arg26, arg27, arg28, arg29, arg30));
                break;
            case 53 :    // getOverrideDefaultLogging
                ostream.write_boolean(inv.getOverrideDefaultLogging());
                break;
            case 54 :    // setOverrideDefaultLogging
                boolean arg31 = istream.read_boolean();
                inv.setOverrideDefaultLogging(arg31);
                break;
            case 55 :    // isLogging
                try
                {
                    ostream.write_boolean(inv.isLogging());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 56 :    // setLogging
                try
                {
                    boolean arg32 = istream.read_boolean();
                    inv.setLogging(arg32);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 57 :    // isCache
                try
                {
                    ostream.write_boolean(inv.isCache());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 58 :    // setCache
                try
                {
                    boolean arg33 = istream.read_boolean();
                    inv.setCache(arg33);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 59 :    // getDefaultMaxExtentValue
                try
                {
                    // This value is read-only on the remote interface; no case in this switch sets
                    // it.
                    ostream.write_long(inv.getDefaultMaxExtentValue());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 60 :    // isMonitoring
                try
                {
                    ostream.write_boolean(inv.isMonitoring());
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            case 61 :    // setMonitoring
                try
                {
                    boolean arg34 = istream.read_boolean();
                    inv.setMonitoring(arg34);
                }
                catch(VboInsufficientInitException e)
                {

                    VboInsufficientInitExceptionHelper.write(ostream, e);
                    return true;
                }
                break;
            // Cases 62 to 65 each take a single boolean and return nothing, again without a catch
            // clause. Each of them therefore ends with an empty normal reply and false.
            case 62 :    // setParallelEnable
                boolean arg35 = istream.read_boolean();
                inv.setParallelEnable(arg35);
                break;
            case 63 :    // setLoggingEnable
                boolean arg36 = istream.read_boolean();
                inv.setLoggingEnable(arg36);
                break;
            case 64 :    // setCacheEnable
                boolean arg37 = istream.read_boolean();
                inv.setCacheEnable(arg37);
                break;
            case 65 :    // setMonitoringEnable
                boolean arg38 = istream.read_boolean();
                inv.setMonitoringEnable(arg38);
                break;
            default :
                // An index with no case means the request and this skeleton disagree on the
                // operation list. MARSHAL is thrown before anything is written for the request,
                // and the closing return false is never reached.
                throw new MARSHAL();
        }
        // Reached after any case that completed without the user exception. False tells the caller
        // that ostream holds a normal result, or nothing at all for a setter.
        return false;
    }

    /**
     * Entry point for a dispatched request; methodPointer carries the interface number and method
     * number listed in _methods. For example, getSchemaName arrives as interface 1, method 0, and
     * is forwarded to _VbosSchemaObjectImplBase._execute with index 0. setPctFree arrives as
     * interface 0, method 19, and ends in case 19 above, which reads one long and returns false.
     */
    public boolean _execute(MethodPointer methodPointer, InputStream istream, OutputStream ostream)
    {
        switch(methodPointer.interface_id)
        {
            case 0 :    // interface VbosStorage
                // _this supplies the target. Since it returns this, the operation runs on the
                // concrete subclass.
                return _execute(_this(), methodPointer.method_id, istream, ostream);
            case 1 :    // interface VbosSchemaObject
                // Operations of the other interfaces are decoded by their own skeletons' static
                // dispatchers, handed the same object and streams. Their method numbering is
                // therefore defined in those classes, and the _methods entries for them must match
                // it.
                return _VbosSchemaObjectImplBase._execute(_this(), methodPointer.method_id, istream, ostream);
            case 2 :    // interface VboDBObject
                return _VboDBObjectImplBase._execute(_this(), methodPointer.method_id, istream, ostream);
            case 3 :    // interface VboObject
                return _VboObjectImplBase._execute(_this(), methodPointer.method_id, istream, ostream);
            case 4 :    // interface ServerObject
                return _ServerObjectImplBase._execute(_this(), methodPointer.method_id, istream, ostream);
        }
        // An interface_id other than 0 to 4 falls out of the switch and is rejected with MARSHAL.
        // This range matches the five entries of __ids.
        throw new MARSHAL();
    }

    /**
     * Returns the shared static array itself, not a copy. A change made through the returned array
     * would be seen by every instance of this class.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * If the base toString throws a CORBA SystemException, this returns a fixed description
     * instead, so printing the object does not fail for that reason. The fallback text describes
     * it as an unbound instance, but the base decides when the exception is thrown.
     */
    public String toString()
    {
        try
        {
            return super.toString();
        }
        catch(SystemException ex)
        {
            return "Unbound instance of oracle.sysman.vbo.vbos.VbosStorage";
        }
    }

    /**
     * Returns this object typed as VbosStorage. Both dispatch paths call it to get their target,
     * so overriding it would redirect every incoming call.
     */
    public VbosStorage _this()
    {
        return this;
    }

    /**
     * Repository ids in interface-number order: entry 0 is VbosStorage, and entries 1 to 4 name
     * the interfaces handled by the forwarded dispatchers in switch cases 1 to 4.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

    /**
     * Lists every operation with its interface number and method number, and each pair must match
     * a case in the dispatcher it selects. For example, ("getIniExtent", 0, 2) must stay case 2 of
     * the static switch above. Interface 0 contributes 66 entries; interfaces 1 to 4 contribute 4,
     * 18, 8 and 12, for 108 in all.
     */
    public MethodPointer[] _methods()
    {
        // A new array is built on each call, so a caller may keep or alter the result without
        // affecting the table any other call receives.
        return new MethodPointer[] {
        new MethodPointer("availStorageParams", 0, 0),
        new MethodPointer("isPartitioned", 0, 1),
        new MethodPointer("getIniExtent", 0, 2),
        new MethodPointer("setIniExtent", 0, 3),
        new MethodPointer("getIniExtentUnit", 0, 4),
        new MethodPointer("setIniExtentUnit", 0, 5),
        new MethodPointer("getNextExtent", 0, 6),
        new MethodPointer("setNextExtent", 0, 7),
        new MethodPointer("getNextExtentUnit", 0, 8),
        new MethodPointer("setNextExtentUnit", 0, 9),
        new MethodPointer("getPctIncrease", 0, 10),
        new MethodPointer("setPctIncrease", 0, 11),
        new MethodPointer("getMinExtent", 0, 12),
        new MethodPointer("setMinExtent", 0, 13),
        new MethodPointer("isMaxExtentUnlimited", 0, 14),
        new MethodPointer("setMaxExtentUnlimited", 0, 15),
        new MethodPointer("getMaxExtent", 0, 16),
        new MethodPointer("setMaxExtent", 0, 17),
        new MethodPointer("getPctFree", 0, 18),
        new MethodPointer("setPctFree", 0, 19),
        new MethodPointer("getPctUsed", 0, 20),
        new MethodPointer("setPctUsed", 0, 21),
        new MethodPointer("getIniTrans", 0, 22),
        new MethodPointer("setIniTrans", 0, 23),
        new MethodPointer("getMaxTrans", 0, 24),
        new MethodPointer("setMaxTrans", 0, 25),
        new MethodPointer("getFreeLists", 0, 26),
        new MethodPointer("setFreeLists", 0, 27),
        new MethodPointer("getFreeListGroups", 0, 28),
        new MethodPointer("setFreeListGroups", 0, 29),
        new MethodPointer("getBufferPool", 0, 30),
        new MethodPointer("setBufferPool", 0, 31),
        new MethodPointer("getPrefixLen", 0, 32),
        new MethodPointer("setPrefixLen", 0, 33),
        new MethodPointer("isCompressionEnabled", 0, 34),
        new MethodPointer("setCompressionEnabled", 0, 35),
        new MethodPointer("isCompressionChanged", 0, 36),
        new MethodPointer("setCompressionChanged", 0, 37),
        new MethodPointer("isPrefixLenDefault", 0, 38),
        new MethodPointer("setPrefixLenDefault", 0, 39),
        new MethodPointer("isParallel", 0, 40),
        new MethodPointer("setParallel", 0, 41),
        new MethodPointer("isDegreeDefault", 0, 42),
        new MethodPointer("setDegreeDefault", 0, 43),
        new MethodPointer("getDegree", 0, 44),
        new MethodPointer("setDegree", 0, 45),
        new MethodPointer("isInstancesDefault", 0, 46),
        new MethodPointer("setInstancesDefault", 0, 47),
        new MethodPointer("getInstances", 0, 48),
        new MethodPointer("setInstances", 0, 49),
        new MethodPointer("getForceRebuild", 0, 50),
        new MethodPointer("setForceRebuild", 0, 51),
        new MethodPointer("getListOfMatchingAttributesIDL", 0, 52),
        new MethodPointer("getOverrideDefaultLogging", 0, 53),
        new MethodPointer("setOverrideDefaultLogging", 0, 54),
        new MethodPointer("isLogging", 0, 55),
        new MethodPointer("setLogging", 0, 56),
        new MethodPointer("isCache", 0, 57),
        new MethodPointer("setCache", 0, 58),
        new MethodPointer("getDefaultMaxExtentValue", 0, 59),
        new MethodPointer("isMonitoring", 0, 60),
        new MethodPointer("setMonitoring", 0, 61),
        new MethodPointer("setParallelEnable", 0, 62),
        new MethodPointer("setLoggingEnable", 0, 63),
        new MethodPointer("setCacheEnable", 0, 64),
        new MethodPointer("setMonitoringEnable", 0, 65),
        new MethodPointer("getSchemaName", 1, 0),
        new MethodPointer("setSchemaName", 1, 1),
        new MethodPointer("getObjectName", 1, 2),
        new MethodPointer("setObjectName", 1, 3),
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
        new MethodPointer("cleanUp", 4, 11)};
    }
}
