/*
 * Server-side request dispatch for the VbosTable remote interface. An incoming request arrives as
 * a MethodPointer. The instance _execute routes it by interface_id to the static dispatcher of the
 * matching skeleton and passes this object as the servant. The static _execute here then routes by
 * method_id to one abstract table operation: each case reads its arguments from the request stream
 * in parameter order, calls the servant, and writes either the result or a caught user exception
 * to the reply stream. __ids, _methods and the two switches must stay aligned, because the pair of
 * numbers in each MethodPointer selects the case that runs.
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
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttributeHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItemHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumnHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttributeHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumnsHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraintHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTableDependent;
import oracle.sysman.vbo.vbos.VbosTablePackage.columnListHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.nestedTableItemSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.tabColumnSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.tabConstraintSeqHelper;
import oracle.sysman.vbo.vbos.VbosTablePackage.tableDependentSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract servant base: Skeleton supplies the object-adapter side, and VbosTable fixes the
 * operations. The operations are redeclared abstract here, so a concrete subclass must implement
 * the operations of all ten interfaces listed in __ids before it can be instantiated. Once bound,
 * a single instance answers requests for every one of those interfaces.
 */
public abstract class _VbosTableImplBase extends Skeleton implements VbosTable
{
    /**
     * Starts as null and holds a VbosTable reference for subclasses; it stays null until a
     * subclass assigns it, so code reading it must allow for null.
     */
    protected oracle.sysman.vbo.vbos.VbosTable _wrapper = null;
    
    /**
     * No-argument form; it relies on the Skeleton no-argument constructor, so no name is supplied
     * from this class.
     */
    public _VbosTableImplBase(){}

    /**
     * Named form; the name goes straight to the Skeleton constructor and this class keeps no copy
     * of it, so any later use of the name goes through the superclass.
     */
    protected _VbosTableImplBase(String name)
    {
        super(name);
    }

    // Returns true when a user exception was written to the reply instead of a result.
    public static boolean _execute(oracle.sysman.vbo.vbos.VbosTable _servant, int _id, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output)
    {
        // Each case id equals the method_id that _methods pairs with interface 0. For example,
        // MethodPointer("setColLength", 0, 61) lands on case 61. Java evaluates arguments left to
        // right, so the read calls inside one call expression consume the request stream in
        // parameter order. Reordering them in a case would pair wire values with the wrong
        // parameters.
        switch(_id)
        {
            // Getter pattern used by most cases: the servant call is evaluated before
            // write_wstring runs. If the servant throws, no part of the result reaches the reply,
            // and the catch writes only the exception body.
            case 0: // getTablespace
            try
            {
                _output.write_wstring(_servant.getTablespace());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                // Returning here skips the shared return false at the end of the switch; the true
                // result is how the caller tells an exception reply from a normal one.
                return true;
            }
            // Breaking out leads to the shared return false, the normal-reply path for every case
            // that completes without a caught user exception.
            break;

            // Setter pattern: the wide-string argument is taken off the request stream before the
            // servant runs, so the input is consumed even when the servant then throws. On success
            // the reply body stays empty.
            case 1: // setTablespace
            try
            {
                _servant.setTablespace(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // An IDL boolean travels as a single octet, so the servant's Java boolean maps
            // directly to write_boolean with no conversion in this case.
            case 2: // isDefiningColumns
            try
            {
                _output.write_boolean(_servant.isDefiningColumns());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Reads one boolean and hands it on. VboInsufficientInitException is the only checked
            // exception the abstract setDefiningColumns declares, so it is the only failure turned
            // into an exception reply here.
            case 3: // setDefiningColumns
            try
            {
                _servant.setDefiningColumns(_input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Same getter shape as case 2. The answer is whatever the servant reports at call
            // time; this class keeps no copy of the flag between requests.
            case 4: // isIOT
            try
            {
                _output.write_boolean(_servant.isIOT());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Pairs with case 4: a client writes the flag with id 5 and reads it back with id 4.
            // Both ids are routed through _this(), so both reach the same servant object.
            case 5: // setIOT
            try
            {
                _servant.setIOT(_input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean getter with an empty request body. If the servant is not initialised far
            // enough, the client gets VboInsufficientInitException instead of a value.
            case 6: // hasOverflowSeg
            try
            {
                _output.write_boolean(_servant.hasOverflowSeg());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean setter for the flag that case 6 reads back. It follows the setter pattern:
            // one octet in, and an empty reply on success.
            case 7: // setOverflowSeg
            try
            {
                _servant.setOverflowSeg(_input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // An IDL short is 16 bits, so the servant's short result spans -32768 to 32767 and is
            // written with write_short. Changing the servant type to int would also require
            // switching this case to write_long.
            case 8: // getPctThreshold
            try
            {
                _output.write_short(_servant.getPctThreshold());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Reads one 16-bit short, so a client must narrow any wider number before sending. A
            // value such as 40000 cannot be represented in this argument at all.
            case 9: // setPctThreshold
            try
            {
                _servant.setPctThreshold(_input.read_short());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string getter with no arguments. Case 11 stores the value this case returns,
            // and both map only VboInsufficientInitException.
            case 10: // getIncludingCol
            try
            {
                _output.write_wstring(_servant.getIncludingCol());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string setter paired with case 10. The text is read fully from the stream
            // before setIncludingCol is called.
            case 11: // setIncludingCol
            try
            {
                _servant.setIncludingCol(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string getter with an empty request body and the same failure mapping as the
            // other getters.
            case 12: // getIndexSegmentTablespace
            try
            {
                _output.write_wstring(_servant.getIndexSegmentTablespace());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Stores the value that case 12 returns. The single wide-string argument is the whole
            // request body for this id.
            case 13: // setIndexSegmentTablespace
            try
            {
                _servant.setIndexSegmentTablespace(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string getter for the overflow tablespace text that case 15 sets. No argument
            // is read from the request.
            case 14: // getOverflowTablespace
            try
            {
                _output.write_wstring(_servant.getOverflowTablespace());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string setter paired with case 14. As in every setter case here, a successful
            // call writes nothing to the reply.
            case 15: // setOverflowTablespace
            try
            {
                _servant.setOverflowTablespace(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Although the name reads like an action, the wire shape is a setter: one boolean in,
            // and nothing out unless the servant throws VboInsufficientInitException.
            case 16: // initializeIOTOverflowTable
            try
            {
                _servant.initializeIOTOverflowTable(_input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // An IDL long is 32 bits and maps to Java int, which is why write_long carries the
            // servant's int result. Cases 17 to 44 follow this int getter and setter pairing,
            // except cases 29 and 30, which carry booleans.
            case 17: // getOverflowIniExtent
            try
            {
                _output.write_long(_servant.getOverflowIniExtent());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Reads one 32-bit long into the servant's int parameter. Any value outside the int
            // range cannot be expressed through this signature, so it never reaches the servant.
            case 18: // setOverflowIniExtent
            try
            {
                _servant.setOverflowIniExtent(_input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int getter with no arguments. The value is written exactly as the servant returns
            // it; no unit conversion happens in this case.
            case 19: // getOverflowIniExtentUnit
            try
            {
                _output.write_long(_servant.getOverflowIniExtentUnit());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int setter that stores the value case 19 returns. The 32-bit argument is the only
            // item in the request body.
            case 20: // setOverflowIniExtentUnit
            try
            {
                _servant.setOverflowIniExtentUnit(_input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int getter paired with setter case 22. A successful reply holds one 32-bit value.
            case 21: // getOverflowNextExtent
            try
            {
                _output.write_long(_servant.getOverflowNextExtent());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int setter paired with case 21. A negative number sent by the client arrives at the
            // servant as the same negative int.
            case 22: // setOverflowNextExtent
            try
            {
                _servant.setOverflowNextExtent(_input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int getter paired with case 24. The reply carries either one 32-bit value or the
            // exception body, never both.
            case 23: // getOverflowNextExtentUnit
            try
            {
                _output.write_long(_servant.getOverflowNextExtentUnit());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int setter paired with case 23. It reads exactly one 32-bit value before calling the
            // servant.
            case 24: // setOverflowNextExtentUnit
            try
            {
                _servant.setOverflowNextExtentUnit(_input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int getter. Any range rule for the percentage belongs to the servant, since this
            // case writes the raw int unchanged.
            case 25: // getOverflowPctIncrease
            try
            {
                _output.write_long(_servant.getOverflowPctIncrease());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int setter paired with case 25. The 32-bit value reaches the servant unchanged, with
            // no clamping in this case.
            case 26: // setOverflowPctIncrease
            try
            {
                _servant.setOverflowPctIncrease(_input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int getter paired with case 28, with an empty request body.
            case 27: // getOverflowMinExtent
            try
            {
                _output.write_long(_servant.getOverflowMinExtent());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int setter paired with case 27. One 32-bit value in, and an empty reply on success.
            case 28: // setOverflowMinExtent
            try
            {
                _servant.setOverflowMinExtent(_input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // One of only two boolean cases inside the run of int storage cases, so a client stub
            // must decode this reply with read_boolean, not read_long.
            case 29: // isOverflowMaxExtentUnlimited
            try
            {
                _output.write_boolean(_servant.isOverflowMaxExtentUnlimited());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean setter paired with case 29. It travels separately from the int that case 32
            // sets, so each value needs its own request.
            case 30: // setOverflowMaxExtentUnlimited
            try
            {
                _servant.setOverflowMaxExtentUnlimited(_input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int getter for the value set by case 32. No argument is read from the request.
            case 31: // getOverflowMaxExtent
            try
            {
                _output.write_long(_servant.getOverflowMaxExtent());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int setter paired with case 31. One 32-bit value is read before the servant call.
            case 32: // setOverflowMaxExtent
            try
            {
                _servant.setOverflowMaxExtent(_input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int getter paired with case 34. Percent-style values still travel as full 32-bit
            // ints here.
            case 33: // getOverflowPctFree
            try
            {
                _output.write_long(_servant.getOverflowPctFree());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int setter paired with case 33. Any validation of the value is left to the servant.
            case 34: // setOverflowPctFree
            try
            {
                _servant.setOverflowPctFree(_input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int getter paired with case 36, with an empty request body.
            case 35: // getOverflowPctUsed
            try
            {
                _output.write_long(_servant.getOverflowPctUsed());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int setter paired with case 35. One 32-bit value in, and nothing out on success.
            case 36: // setOverflowPctUsed
            try
            {
                _servant.setOverflowPctUsed(_input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int getter paired with case 38. A successful reply holds one 32-bit value.
            case 37: // getOverflowIniTrans
            try
            {
                _output.write_long(_servant.getOverflowIniTrans());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int setter paired with case 37. The argument is read before the servant runs.
            case 38: // setOverflowIniTrans
            try
            {
                _servant.setOverflowIniTrans(_input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int getter paired with case 40, with no arguments read.
            case 39: // getOverflowMaxTrans
            try
            {
                _output.write_long(_servant.getOverflowMaxTrans());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int setter paired with case 39. One 32-bit value is the whole request body.
            case 40: // setOverflowMaxTrans
            try
            {
                _servant.setOverflowMaxTrans(_input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int getter paired with case 42. It maps only VboInsufficientInitException on
            // failure.
            case 41: // getOverflowFreeLists
            try
            {
                _output.write_long(_servant.getOverflowFreeLists());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int setter paired with case 41. The value is passed to the servant as read.
            case 42: // setOverflowFreeLists
            try
            {
                _servant.setOverflowFreeLists(_input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int getter paired with case 44, with an empty request body.
            case 43: // getOverflowFreeListGroups
            try
            {
                _output.write_long(_servant.getOverflowFreeListGroups());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int setter paired with case 43. It is the last case in the run of overflow int
            // settings that began at case 17.
            case 44: // setOverflowFreeListGroups
            try
            {
                _servant.setOverflowFreeListGroups(_input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // No try block: availOverflowStorageParams declares no checked exception. Any
            // unchecked exception it raises leaves _execute without a true or false result and
            // falls to the caller of _execute.
            case 45: // availOverflowStorageParams
            _output.write_long(_servant.availOverflowStorageParams());
            break;

            // Wide-string getter for the query text. Case 47 writes that text, and cases 48 and 49
            // handle the changed flag separately.
            case 46: // getQuery
            try
            {
                _output.write_wstring(_servant.getQuery());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Passes only the query text. The changed flag has its own pair of cases, 48 and 49,
            // and this dispatch step does not touch it.
            case 47: // setQuery
            try
            {
                _servant.setQuery(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean getter paired with case 49, with an empty request body.
            case 48: // isQueryChanged
            try
            {
                _output.write_boolean(_servant.isQueryChanged());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean setter for the flag that case 48 returns. One octet in, and nothing out on
            // success.
            case 49: // setQueryChanged
            try
            {
                _servant.setQueryChanged(_input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean getter for the table-wide column flag. Case 52 asks about a single column by
            // index instead.
            case 50: // isColInfoDirty
            try
            {
                _output.write_boolean(_servant.isColInfoDirty());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean setter paired with case 50. The flag octet is the whole request body.
            case 51: // setColInfoDirty
            try
            {
                _servant.setColInfoDirty(_input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Reads the index with read_long, a 32-bit int. The column setters from case 59 on
            // read a 16-bit short index instead, so a client stub must match each case's width
            // exactly or the stream goes out of step.
            case 52: // isOneColInfoDirty
            try
            {
                _output.write_boolean(_servant.isOneColInfoDirty(_input.read_long()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean getter with no argument read, so the request body for this id is empty.
            case 53: // isColumnsRenamed
            try
            {
                _output.write_boolean(_servant.isColumnsRenamed());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // The only case here that maps three user exceptions. The helper write runs only after
            // getTableDependents returns, so on a lost connection or an SQL error no part of the
            // dependent sequence is in the reply, only the matching exception.
            case 54: // getTableDependents
            try
            {
                tableDependentSeqHelper.write(_output, _servant.getTableDependents());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            catch(VdbLostConnectionException _ex)
            {
                // Database-side failures get their own exception replies rather than
                // VboInsufficientInitException, so a client can tell a lost session apart from an
                // uninitialised table.
                VdbLostConnectionExceptionHelper.write(_output, _ex);
                return true;
            }
            catch(VdbSQLException _ex)
            {
                VdbSQLExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // The index is read as a 32-bit long, matching case 52 rather than the short indexes
            // used by the constraint setters from case 124 on.
            case 55: // isOneConInfoDirty
            try
            {
                _output.write_boolean(_servant.isOneConInfoDirty(_input.read_long()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short getter. An ordinal above 32767 cannot be represented in this 16-bit reply.
            case 56: // getNextColumnOrdinal
            try
            {
                _output.write_short(_servant.getNextColumnOrdinal());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // The whole column array goes out through tabColumnSeqHelper. The servant call
            // completes before the helper starts, so a failure never leaves a partial sequence in
            // the reply.
            case 57: // getColumns
            try
            {
                tabColumnSeqHelper.write(_output, _servant.getColumns());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Uses the same sequence encoding as case 57, so a client can decode both replies with
            // one reader.
            case 58: // getPartitionAvailableColumns
            try
            {
                tabColumnSeqHelper.write(_output, _servant.getPartitionAvailableColumns());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Three arguments, in order: short index, then the new name, then the old name,
            // matching setColName(index, newName, oldName). For example, a request carrying 2,
            // "B", "A" calls setColName(2, "B", "A").
            case 59: // setColName
            try
            {
                _servant.setColName(_input.read_short(), _input.read_wstring(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short column index first, then the datatype text. The two reads run left to right
            // inside the call expression.
            case 60: // setColDatatype
            try
            {
                _servant.setColDatatype(_input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Two shorts: index, then length. For example, a body holding 3 then 20 becomes
            // setColLength(3, 20); if a client swapped them, column 20 would get length 3.
            case 61: // setColLength
            try
            {
                _servant.setColLength(_input.read_short(), _input.read_short());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Two shorts: column index, then precision, in that order, each limited to the 16-bit
            // range.
            case 62: // setColPrecision
            try
            {
                _servant.setColPrecision(_input.read_short(), _input.read_short());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then the wide-string unit value.
            case 63: // setColLengthUnit
            try
            {
                _servant.setColLengthUnit(_input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then a boolean. The boolean octet follows the index on the wire.
            case 64: // setColAllowNull
            try
            {
                _servant.setColAllowNull(_input.read_short(), _input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then a boolean, the same layout as case 64.
            case 65: // setColUnique
            try
            {
                _servant.setColUnique(_input.read_short(), _input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then the default-value text. The text is passed as read; any parsing of
            // it is left to the servant.
            case 66: // setColDefaultValue
            try
            {
                _servant.setColDefaultValue(_input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then the check-condition text.
            case 67: // setColCheckCondition
            try
            {
                _servant.setColCheckCondition(_input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then the comment text.
            case 68: // setColComment
            try
            {
                _servant.setColComment(_input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // A whole VbosTabColumn struct is decoded by its helper before the servant runs. Only
            // VboInsufficientInitException, raised during this step, is turned into an exception
            // reply.
            case 69: // addColumn
            try
            {
                _servant.addColumn(VbosTabColumnHelper.read(_input));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Struct first, then the short position. The helper must consume exactly the struct's
            // bytes, or the position read would pick up the wrong data.
            case 70: // insertColumnAt
            try
            {
                _servant.insertColumnAt(VbosTabColumnHelper.read(_input), _input.read_short());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index only. Any range check against the current column count is left to the
            // servant.
            case 71: // removeColumn
            try
            {
                _servant.removeColumn(_input.read_short());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index only. How the first column is handled is left to the servant.
            case 72: // moveColumnUp
            try
            {
                _servant.moveColumnUp(_input.read_short());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index only; the downward counterpart of case 72.
            case 73: // moveColumnDown
            try
            {
                _servant.moveColumnDown(_input.read_short());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean setter. Case 82 reads this flag back, even though that id is not next to
            // this one.
            case 74: // setAutoCalc
            try
            {
                _servant.setAutoCalc(_input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean getter with no arguments; the request body is empty.
            case 75: // areValidEntries
            try
            {
                _output.write_boolean(_servant.areValidEntries());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short setter. The estimate arrives as a 16-bit value, unlike the 32-bit overflow
            // percentages of cases 33 to 36.
            case 76: // setEstimatedPctFree
            try
            {
                _servant.setEstimatedPctFree(_input.read_short());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short setter with the same 16-bit width as case 76.
            case 77: // setEstimatedPctUsed
            try
            {
                _servant.setEstimatedPctUsed(_input.read_short());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean getter paired with case 79, with no arguments read.
            case 78: // isUpdatesHigh
            try
            {
                _output.write_boolean(_servant.isUpdatesHigh());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean setter paired with case 78. One octet in, and nothing out on success.
            case 79: // setUpdatesHigh
            try
            {
                _servant.setUpdatesHigh(_input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean getter paired with case 81, with an empty request body.
            case 80: // isInsertsHigh
            try
            {
                _output.write_boolean(_servant.isInsertsHigh());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean setter paired with case 80.
            case 81: // setInsertsHigh
            try
            {
                _servant.setInsertsHigh(_input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean getter for the flag set by case 74. It sits far from its setter in the id
            // sequence, so getter and setter pairs cannot always be found by neighbouring ids.
            case 82: // isAutoCalc
            try
            {
                _output.write_boolean(_servant.isAutoCalc());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int setter. Row counts travel as 32-bit longs, so the largest count a client can
            // send is 2147483647.
            case 83: // setIniNoRows
            try
            {
                _servant.setIniNoRows(_input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int setter with the same 32-bit range as case 83.
            case 84: // setNextNoRows
            try
            {
                _servant.setNextNoRows(_input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short setter. The unit arrives as a numeric code whose meaning is defined by the
            // servant, not by this case.
            case 85: // setTimeUnit
            try
            {
                _servant.setTimeUnit(_input.read_short());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean setter. Case 87 has the same one-octet shape.
            case 86: // setAutoRecalcInitial
            try
            {
                _servant.setAutoRecalcInitial(_input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean setter and companion of case 86. It reads one octet before the servant call.
            case 87: // setAutoRecalcNext
            try
            {
                _servant.setAutoRecalcNext(_input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int getter with no arguments. The value comes from the servant at call time.
            case 88: // getAutoCalcInitValueForPartition
            try
            {
                _output.write_long(_servant.getAutoCalcInitValueForPartition());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Int getter and companion of case 88, with the same empty request and 32-bit reply.
            case 89: // getAutoCalcNextValueForPartition
            try
            {
                _output.write_long(_servant.getAutoCalcNextValueForPartition());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Here the checked failure is VboInitFailureException, not
            // VboInsufficientInitException, so a different helper writes the exception reply. No
            // arguments are read, and nothing is written on success.
            case 90: // createTempViewBasedOnQuery
            try
            {
                _servant.createTempViewBasedOnQuery();
            }
            catch(VboInitFailureException _ex)
            {
                VboInitFailureExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // No try block: dropTempView declares no checked exception. Only unchecked exceptions
            // can leave it, and they escape _execute.
            case 91: // dropTempView
            _servant.dropTempView();
            break;

            // Despite the get prefix, the servant returns void, so a successful reply is empty.
            // Failure maps to VboInitFailureException, as in case 90.
            case 92: // getColInfoFromView
            try
            {
                _servant.getColInfoFromView();
            }
            catch(VboInitFailureException _ex)
            {
                VboInitFailureExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Writes a string sequence through stringSeqHelper once the servant call has
            // completed. On failure the sequence is never started.
            case 93: // getColumnNamesForConstraints
            try
            {
                stringSeqHelper.write(_output, _servant.getColumnNamesForConstraints());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then the schema text, read left to right.
            case 94: // setColDatatypeSchema
            try
            {
                _servant.setColDatatypeSchema(_input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then the referenced-type text.
            case 95: // setColDatatypeRef
            try
            {
                _servant.setColDatatypeRef(_input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then the scope-schema text.
            case 96: // setColScopeSchema
            try
            {
                _servant.setColScopeSchema(_input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then the scope-table text.
            case 97: // setColScopeTable
            try
            {
                _servant.setColScopeTable(_input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide string in, wide string out. The argument read sits inside the servant call,
            // which sits inside write_wstring, so the order is always read, then call, then write.
            case 98: // getForeignConstraintName
            try
            {
                _output.write_wstring(_servant.getForeignConstraintName(_input.read_wstring()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Same string-in, string-out shape as case 98.
            case 99: // getCheckConstraintName
            try
            {
                _output.write_wstring(_servant.getCheckConstraintName(_input.read_wstring()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Same string-in, string-out shape as case 98, with the same single exception mapping.
            case 100: // getUniqueConstraintName
            try
            {
                _output.write_wstring(_servant.getUniqueConstraintName(_input.read_wstring()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // One wide-string argument naming the constraint to remove. Case 107 adds by the same
            // kind of name.
            case 101: // removeWizUniqueCons
            try
            {
                _servant.removeWizUniqueCons(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // One wide-string argument, the same shape as case 101. Case 108 is the matching add.
            case 102: // removeWizCheckCons
            try
            {
                _servant.removeWizCheckCons(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // One wide-string argument. The unique, foreign and check variants in cases 104 to 106
            // take two.
            case 103: // setPrimaryKeyConstraintName
            try
            {
                _servant.setPrimaryKeyConstraintName(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Two wide strings, read in parameter order: first the name, then the value.
            case 104: // setUniqueKeyConstraintName
            try
            {
                _servant.setUniqueKeyConstraintName(_input.read_wstring(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Two wide strings, name then value, as in case 104.
            case 105: // setForeignKeyConstraintName
            try
            {
                _servant.setForeignKeyConstraintName(_input.read_wstring(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Two wide strings, name then value. A client that swaps them sends the value as the
            // name.
            case 106: // setCheckConstraintName
            try
            {
                _servant.setCheckConstraintName(_input.read_wstring(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // One wide-string name; case 101 removes by the same kind of name.
            case 107: // addWizUniqueConstraint
            try
            {
                _servant.addWizUniqueConstraint(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // One wide-string name; case 102 is the matching remove.
            case 108: // addWizCheckConstraint
            try
            {
                _servant.addWizCheckConstraint(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // No arguments and an empty success reply. Which columns the key uses is not part of
            // this request.
            case 109: // addPrimKeyConstraint
            try
            {
                _servant.addPrimKeyConstraint();
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean getter with no arguments.
            case 110: // isPrimKeyDefined
            try
            {
                _output.write_boolean(_servant.isPrimKeyDefined());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // String sequence out. Case 112 sends the same encoding in, so a value read here can
            // be sent back unchanged.
            case 111: // getPrimKeyConsCols
            try
            {
                stringSeqHelper.write(_output, _servant.getPrimKeyConsCols());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Decodes the whole string sequence before the servant runs, using the same helper
            // that case 111 writes with.
            case 112: // setPrimKeyConsCols
            try
            {
                _servant.setPrimKeyConsCols(stringSeqHelper.read(_input));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // No arguments; the removal counterpart, by name, of case 109.
            case 113: // removePrimKeyConstraint
            try
            {
                _servant.removePrimKeyConstraint();
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // One wide-string name. Cases 117 to 119 then set parts of the entry under that same
            // name.
            case 114: // addWizForeignCons
            try
            {
                _servant.addWizForeignCons(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string name in, boolean out.
            case 115: // isWizForeignConsDefined
            try
            {
                _output.write_boolean(_servant.isWizForeignConsDefined(_input.read_wstring()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string name in, and a VbosTabWizForeignConstraint struct out through its
            // helper.
            case 116: // getWizForeignConstraint
            try
            {
                VbosTabWizForeignConstraintHelper.write(_output, _servant.getWizForeignConstraint(_input.read_wstring()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Two wide strings, name then value, matching setWizForeignConsRefdSchema(name,
            // value).
            case 117: // setWizForeignConsRefdSchema
            try
            {
                _servant.setWizForeignConsRefdSchema(_input.read_wstring(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Two wide strings, name then value.
            case 118: // setWizForeignConsRefdTable
            try
            {
                _servant.setWizForeignConsRefdTable(_input.read_wstring(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Two wide strings, name then value.
            case 119: // setWizForeignConsRefdColumn
            try
            {
                _servant.setWizForeignConsRefdColumn(_input.read_wstring(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // One wide-string name; the remove counterpart of case 114.
            case 120: // removeWizForeignCons
            try
            {
                _servant.removeWizForeignCons(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short getter with the same 16-bit width as case 56, so it is capped at 32767.
            case 121: // getNextConstraintOrdinal
            try
            {
                _output.write_short(_servant.getNextConstraintOrdinal());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Constraint sequence out through tabConstraintSeqHelper, written only after the
            // servant call succeeds.
            case 122: // getConstraints
            try
            {
                tabConstraintSeqHelper.write(_output, _servant.getConstraints());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index in, VbosTabConstraintColumns out. It is the one case in this switch that
            // maps both VboInsufficientInitException and VboInitFailureException, each through its
            // own helper.
            case 123: // getConsColumns
            try
            {
                VbosTabConstraintColumnsHelper.write(_output, _servant.getConsColumns(_input.read_short()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            catch(VboInitFailureException _ex)
            {
                // The second user-exception path. Like the first, it returns true before any part
                // of the result has been written.
                VboInitFailureExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short constraint index, then the name text. Every constraint setter from here to
            // case 138 starts with a short index.
            case 124: // setConsName
            try
            {
                _servant.setConsName(_input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then the type text.
            case 125: // setConsType
            try
            {
                _servant.setConsType(_input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then a boolean.
            case 126: // setConsDisable
            try
            {
                _servant.setConsDisable(_input.read_short(), _input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then a boolean, in the same layout as case 126.
            case 127: // setConsNoValidate
            try
            {
                _servant.setConsNoValidate(_input.read_short(), _input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then a boolean.
            case 128: // setConsDeferrable
            try
            {
                _servant.setConsDeferrable(_input.read_short(), _input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then a boolean.
            case 129: // setConsDeferred
            try
            {
                _servant.setConsDeferred(_input.read_short(), _input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then a boolean.
            case 130: // setConsEnforce
            try
            {
                _servant.setConsEnforce(_input.read_short(), _input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then the schema text.
            case 131: // setConsRefdSchema
            try
            {
                _servant.setConsRefdSchema(_input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then the table text.
            case 132: // setConsRefdTable
            try
            {
                _servant.setConsRefdTable(_input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then the condition text.
            case 133: // setConsCheckCondition
            try
            {
                _servant.setConsCheckCondition(_input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then a boolean.
            case 134: // setConsCascadeOnDelete
            try
            {
                _servant.setConsCascadeOnDelete(_input.read_short(), _input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Three arguments: short constraint index, then table column text, then referenced
            // column text, in the order of setConsAddAColumn(index, tableColumn, refdColumn).
            case 135: // setConsAddAColumn
            try
            {
                _servant.setConsAddAColumn(_input.read_short(), _input.read_wstring(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Two shorts, then a wide string: constraint index, column position, value. For
            // example, 1, 0 and a text call setConsUpdateInTabCols(1, 0, text).
            case 136: // setConsUpdateInTabCols
            try
            {
                _servant.setConsUpdateInTabCols(_input.read_short(), _input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Same short, short, string layout as case 136; only the servant method differs.
            case 137: // setConsUpdateInRefdCols
            try
            {
                _servant.setConsUpdateInRefdCols(_input.read_short(), _input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Two shorts: constraint index, then column position.
            case 138: // setConsRemoveAColumn
            try
            {
                _servant.setConsRemoveAColumn(_input.read_short(), _input.read_short());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // A VbosTabConstraint struct is decoded by its helper and then passed whole.
            case 139: // addConstraint
            try
            {
                _servant.addConstraint(VbosTabConstraintHelper.read(_input));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Struct first, then the short position, the same layout case 70 uses for columns.
            case 140: // insertConstraintAt
            try
            {
                _servant.insertConstraintAt(VbosTabConstraintHelper.read(_input), _input.read_short());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index only.
            case 141: // removeConstraint
            try
            {
                _servant.removeConstraint(_input.read_short());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // No try block, because constraintsDefined declares no checked exception; the reply is
            // a boolean unless an unchecked exception escapes.
            case 142: // constraintsDefined
            _output.write_boolean(_servant.constraintsDefined());
            break;

            // No arguments, no result and no checked exception. An unchecked exception from the
            // servant propagates out of _execute.
            case 143: // removeAllConstraints
            _servant.removeAllConstraints();
            break;

            // Short result with no checked exception declared, so this case cannot produce a
            // user-exception reply.
            case 144: // multipleValidatesCheck
            _output.write_short(_servant.multipleValidatesCheck());
            break;

            // Short index in, boolean out. Unlike the neighbouring constraint cases, it declares
            // no checked exception and so has no try.
            case 145: // isInitialized
            _output.write_boolean(_servant.isInitialized(_input.read_short()));
            break;

            // Short index in, wide string out.
            case 146: // getConstraintTableSpace
            try
            {
                _output.write_wstring(_servant.getConstraintTableSpace(_input.read_short()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then the tablespace text.
            case 147: // setConstraintTableSpace
            try
            {
                _servant.setConstraintTableSpace(_input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index in, boolean out.
            case 148: // getConsLogging
            try
            {
                _output.write_boolean(_servant.getConsLogging(_input.read_short()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then a boolean.
            case 149: // setConsLogging
            try
            {
                _servant.setConsLogging(_input.read_short(), _input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index in, boolean out, with no try; only the servant's own unchecked
            // exceptions can interrupt it.
            case 150: // getConsOverrideDefaultLogging
            _output.write_boolean(_servant.getConsOverrideDefaultLogging(_input.read_short()));
            break;

            // Short index, then a boolean, with no try for the same reason as case 150.
            case 151: // setConsOverrideDefaultLogging
            _servant.setConsOverrideDefaultLogging(_input.read_short(), _input.read_boolean());
            break;

            // Short index, then a VbosTabConsStorageAttribute struct. The index is read first
            // because it is the first argument of the call.
            case 152: // setConstraintStorageInfo
            try
            {
                _servant.setConstraintStorageInfo(_input.read_short(), VbosTabConsStorageAttributeHelper.read(_input));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // No try, because getConstraint declares no checked exception. A wide-string name goes
            // in, and the struct comes back through VbosTabConstraintHelper.
            case 153: // getConstraint
            VbosTabConstraintHelper.write(_output, _servant.getConstraint(_input.read_wstring()));
            break;

            // Short index in, constraint struct out, with the same encoding as case 153, so both
            // replies decode alike.
            case 154: // getConstraintByIndex
            VbosTabConstraintHelper.write(_output, _servant.getConstraintByIndex(_input.read_short()));
            break;

            // Decodes a string sequence and passes it on; nothing is written on success, and there
            // is no exception mapping.
            case 155: // setTableSpaceList
            _servant.setTableSpaceList(stringSeqHelper.read(_input));
            break;

            // String sequence out with no arguments. Case 155 sends the same encoding in.
            case 156: // getTableSpaceList
            stringSeqHelper.write(_output, _servant.getTableSpaceList());
            break;

            // Boolean getter paired with case 158.
            case 157: // isClusterUsed
            try
            {
                _output.write_boolean(_servant.isClusterUsed());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean setter paired with case 157.
            case 158: // setClusterUsed
            try
            {
                _servant.setClusterUsed(_input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string getter paired with case 160.
            case 159: // getClusterSchema
            try
            {
                _output.write_wstring(_servant.getClusterSchema());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string setter paired with case 159.
            case 160: // setClusterSchema
            try
            {
                _servant.setClusterSchema(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string getter paired with case 162.
            case 161: // getCluster
            try
            {
                _output.write_wstring(_servant.getCluster());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string setter paired with case 161.
            case 162: // setCluster
            try
            {
                _servant.setCluster(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // String sequence out with no arguments.
            case 163: // getTableClusterColumns
            try
            {
                stringSeqHelper.write(_output, _servant.getTableClusterColumns());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short index, then a wide string, the same layout as the column setters from case 60.
            case 164: // setClusUpdateTabColumn
            try
            {
                _servant.setClusUpdateTabColumn(_input.read_short(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string getter paired with case 166.
            case 165: // getObjectTableTypeSchema
            try
            {
                _output.write_wstring(_servant.getObjectTableTypeSchema());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string setter paired with case 165.
            case 166: // setObjectTableTypeSchema
            try
            {
                _servant.setObjectTableTypeSchema(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string getter paired with case 168.
            case 167: // getObjectTableTypeName
            try
            {
                _output.write_wstring(_servant.getObjectTableTypeName());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string setter paired with case 167.
            case 168: // setObjectTableTypeName
            try
            {
                _servant.setObjectTableTypeName(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean getter paired with case 170.
            case 169: // isObjectTable
            try
            {
                _output.write_boolean(_servant.isObjectTable());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean setter paired with case 169.
            case 170: // setIsObjectTable
            try
            {
                _servant.setIsObjectTable(_input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Column sequence out, encoded with the same helper as case 57.
            case 171: // getObjectTableAttrs
            try
            {
                tabColumnSeqHelper.write(_output, _servant.getObjectTableAttrs());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // No arguments, and an empty reply on success.
            case 172: // removeObjectTableAttrs
            try
            {
                _servant.removeObjectTableAttrs();
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Despite the get prefix, the servant returns void, so the reply holds nothing on
            // success.
            case 173: // getObjectTableAttrsFromType
            try
            {
                _servant.getObjectTableAttrsFromType();
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // One VbosTabColumn struct in, decoded the same way as in case 69.
            case 174: // updateObjectTableAttr
            try
            {
                _servant.updateObjectTableAttr(VbosTabColumnHelper.read(_input));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // VbosAnalyzeTableStats out through its helper, written only after the servant
            // returns.
            case 175: // getStatistics
            try
            {
                VbosAnalyzeTableStatsHelper.write(_output, _servant.getStatistics());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string column name in, StorageAttribute struct out.
            case 176: // getLobStorageAttribute
            try
            {
                StorageAttributeHelper.write(_output, _servant.getLobStorageAttribute(_input.read_wstring()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Struct first, then the column name, following the parameter order of
            // setLobStorageAttributes. This reverses the name-first order of case 176.
            case 177: // setLobStorageAttributes
            try
            {
                _servant.setLobStorageAttributes(StorageAttributeHelper.read(_input), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // No try; the int result is written as a 32-bit long, and no user exception is
            // possible.
            case 178: // availableLobColumnStorageParams
            _output.write_long(_servant.availableLobColumnStorageParams());
            break;

            // Nested-table item sequence out, with no arguments read.
            case 179: // getNestedTableItems
            try
            {
                nestedTableItemSeqHelper.write(_output, _servant.getNestedTableItems());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // No arguments, and an empty reply on success.
            case 180: // removeAllNestedTableItems
            try
            {
                _servant.removeAllNestedTableItems();
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // One wide-string column name.
            case 181: // removeNestedTableInfo
            try
            {
                _servant.removeNestedTableInfo(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Two wide strings, column name then value.
            case 182: // setNestedTableName
            try
            {
                _servant.setNestedTableName(_input.read_wstring(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Column struct in, short out: in this case both directions carry data.
            case 183: // addNestedTableInfo
            try
            {
                _output.write_short(_servant.addNestedTableInfo(VbosTabColumnHelper.read(_input)));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // VbosNestedTableItem struct in, boolean out.
            case 184: // nestedTableItemExistsInDB
            try
            {
                _output.write_boolean(_servant.nestedTableItemExistsInDB(VbosNestedTableItemHelper.read(_input)));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean getter with no arguments.
            case 185: // hasPartiallyDroppedColumns
            try
            {
                _output.write_boolean(_servant.hasPartiallyDroppedColumns());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Short getter; a count above 32767 cannot be represented.
            case 186: // getNumberOfUnusedColumns
            try
            {
                _output.write_short(_servant.getNumberOfUnusedColumns());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean first, then a column sequence, matching setMarkColumnsUnused(value,
            // columns).
            case 187: // setMarkColumnsUnused
            try
            {
                _servant.setMarkColumnsUnused(_input.read_boolean(), tabColumnSeqHelper.read(_input));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Four arguments read left to right: boolean, column sequence, boolean, int. The
            // second boolean can be found only after the helper has read every column of the
            // sequence.
            case 188: // setDropColumns
            try
            {
                _servant.setDropColumns(_input.read_boolean(), tabColumnSeqHelper.read(_input), _input.read_boolean(), _input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean, boolean, then int, in that order.
            case 189: // setDropUnusedColumns
            try
            {
                _servant.setDropUnusedColumns(_input.read_boolean(), _input.read_boolean(), _input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Same boolean, boolean, int layout as case 189.
            case 190: // setContinueDropColumns
            try
            {
                _servant.setContinueDropColumns(_input.read_boolean(), _input.read_boolean(), _input.read_long());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // No try. The string list is written through columnListHelper, a different helper from
            // the stringSeqHelper used by other string-list cases.
            case 191: // getSpatialColumnList
            columnListHelper.write(_output, _servant.getSpatialColumnList());
            break;

            // The only case in this switch with database exceptions and no Vbo init exception. A
            // lost connection and an SQL error each have their own helper.
            case 192: // isSpatialSupportedByDB
            try
            {
                _output.write_boolean(_servant.isSpatialSupportedByDB());
            }
            catch(VdbLostConnectionException _ex)
            {
                VdbLostConnectionExceptionHelper.write(_output, _ex);
                return true;
            }
            catch(VdbSQLException _ex)
            {
                VdbSQLExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean with no arguments and no checked exception.
            case 193: // hasSpatialColumns
            _output.write_boolean(_servant.hasSpatialColumns());
            break;

            // Struct out through a fully qualified helper, with no checked exception declared.
            case 194: // getDimArrayList
            oracle.sysman.vbo.vbos.VbosSdoDimArrayListHelper.write(_output, _servant.getDimArrayList());
            break;

            // Reads a VbosTable object reference through VbosTableHelper, so the argument is
            // another table object rather than a struct. The boolean answer is written with no
            // exception mapping.
            case 195: // mustReplacePages
            _output.write_boolean(_servant.mustReplacePages(oracle.sysman.vbo.vbos.VbosTableHelper.read(_input)));
            break;

            // No arguments; an empty reply on success.
            case 196: // removeAllColumns
            try
            {
                _servant.removeAllColumns();
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean getter paired with case 198.
            case 197: // isXMLSchemaTable
            try
            {
                _output.write_boolean(_servant.isXMLSchemaTable());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean setter paired with case 197.
            case 198: // setIsXMLSchemaTable
            try
            {
                _servant.setIsXMLSchemaTable(_input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean getter with no arguments.
            case 199: // hasXMLTypeClobColumn
            try
            {
                _output.write_boolean(_servant.hasXMLTypeClobColumn());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Boolean getter with no try, unlike case 199 beside it, because hasXMLTypeColumn
            // declares no checked exception.
            case 200: // hasXMLTypeColumn
            _output.write_boolean(_servant.hasXMLTypeColumn());
            break;

            // Boolean getter with no arguments.
            case 201: // isADTorXMLType
            try
            {
                _output.write_boolean(_servant.isADTorXMLType());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Wide-string column name in, boolean out. Cases 202 to 211 all key their value by a
            // column name read first.
            case 202: // isXMLSchemaBased
            try
            {
                _output.write_boolean(_servant.isXMLSchemaBased(_input.read_wstring()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Column name first, then a boolean.
            case 203: // setIsXMLSchemaBased
            try
            {
                _servant.setIsXMLSchemaBased(_input.read_wstring(), _input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Column name in, wide string out.
            case 204: // getXMLSchemaOwner
            try
            {
                _output.write_wstring(_servant.getXMLSchemaOwner(_input.read_wstring()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Column name, then value.
            case 205: // setXMLSchemaOwner
            try
            {
                _servant.setXMLSchemaOwner(_input.read_wstring(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Column name in, wide string out.
            case 206: // getXMLSchemaURL
            try
            {
                _output.write_wstring(_servant.getXMLSchemaURL(_input.read_wstring()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Column name, then value.
            case 207: // setXMLSchemaURL
            try
            {
                _servant.setXMLSchemaURL(_input.read_wstring(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Column name in, wide string out.
            case 208: // getXMLSchemaElement
            try
            {
                _output.write_wstring(_servant.getXMLSchemaElement(_input.read_wstring()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Column name, then value.
            case 209: // setXMLSchemaElement
            try
            {
                _servant.setXMLSchemaElement(_input.read_wstring(), _input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Column name in, boolean out.
            case 210: // isXMLStoredAsCLOB
            try
            {
                _output.write_boolean(_servant.isXMLStoredAsCLOB(_input.read_wstring()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Column name, then a boolean.
            case 211: // setIsXMLStoredAsCLOB
            try
            {
                _servant.setIsXMLStoredAsCLOB(_input.read_wstring(), _input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // String sequence out with no arguments.
            case 212: // getXMLTypeColList
            try
            {
                stringSeqHelper.write(_output, _servant.getXMLTypeColList());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Table-level getter with no column argument, unlike cases 202 to 211.
            case 213: // getXMLTableSchemaOwner
            try
            {
                _output.write_wstring(_servant.getXMLTableSchemaOwner());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // One wide string. It pairs by position with getter case 213, although the two names
            // differ in one word.
            case 214: // setXMLTypeSchemaOwner
            try
            {
                _servant.setXMLTypeSchemaOwner(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Table-level wide-string getter with no arguments.
            case 215: // getXMLTableSchemaURL
            try
            {
                _output.write_wstring(_servant.getXMLTableSchemaURL());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Table-level wide-string setter paired with case 215.
            case 216: // setXMLTableSchemaURL
            try
            {
                _servant.setXMLTableSchemaURL(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Table-level wide-string getter with no arguments.
            case 217: // getXMLTableSchemaElement
            try
            {
                _output.write_wstring(_servant.getXMLTableSchemaElement());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Table-level wide-string setter paired by position with case 217.
            case 218: // setXMLTypeSchemaElement
            try
            {
                _servant.setXMLTypeSchemaElement(_input.read_wstring());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Table-level boolean getter.
            case 219: // isXMLTableStoredAsCLOB
            try
            {
                _output.write_boolean(_servant.isXMLTableStoredAsCLOB());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // Table-level boolean setter paired with case 219.
            case 220: // setIsXMLTableStoredAsCLOB
            try
            {
                _servant.setIsXMLTableStoredAsCLOB(_input.read_boolean());
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            // The last id for interface 0: wide-string column name in, boolean out.
            case 221: // isColumnNew
            try
            {
                _output.write_boolean(_servant.isColumnNew(_input.read_wstring()));
            }
            catch(VboInsufficientInitException _ex)
            {
                VboInsufficientInitExceptionHelper.write(_output, _ex);
                return true;
            }
            break;

            default:
                // An id outside 0 to 221 means client and server disagree on the operation table,
                // so MARSHAL is thrown instead of a result; no reply content has been written by
                // then.
                throw new MARSHAL();
        }
        // Reached by every case that broke out normally, which marks the reply as a regular
        // result.
        return false;
    }

    /**
     * Entry point for each request: method.interface_id picks which static dispatcher runs, and
     * method.method_id is passed on as that dispatcher's case id. Every route passes _this(), so
     * one servant object answers for every interface. For example, MethodPointer("getIniExtent",
     * 2, 2) reaches _VbosStorageImplBase._execute with id 2.
     */
    public boolean _execute(org.omg.CORBA.portable.MethodPointer method, org.omg.CORBA.portable.InputStream input, org.omg.CORBA.portable.OutputStream output)
    {
        // The case numbers here follow the order of __ids. Inserting an interface means
        // renumbering both lists and every MethodPointer that uses a later interface id.
        switch(method.interface_id)
        {
            // Interface 0 uses this class's own static dispatcher, with method ids 0 to 221.
            case 0: // oracle.sysman.vbo.vbos.VbosTable
            return _execute(_this(), method.method_id, input, output);

            // Entries in _methods whose interface id is 1 reach this dispatcher; their method ids
            // run from 0 to 89.
            case 1: // oracle.sysman.vbo.vbos.VbosPartitionedStorage
            return _VbosPartitionedStorageImplBase._execute(_this(), method.method_id, input, output);

            // Storage operations, with method ids 0 to 65 in _methods.
            case 2: // oracle.sysman.vbo.vbos.VbosStorage
            return _VbosStorageImplBase._execute(_this(), method.method_id, input, output);

            // Four operations, ids 0 to 3.
            case 3: // oracle.sysman.vbo.vbos.VbosSchemaObject
            return _VbosSchemaObjectImplBase._execute(_this(), method.method_id, input, output);

            // Method ids 0 to 17 in _methods.
            case 4: // oracle.sysman.vbo.VboDBObject
            return _VboDBObjectImplBase._execute(_this(), method.method_id, input, output);

            // Method ids 0 to 7 in _methods.
            case 5: // oracle.sysman.vbo.VboObject
            return _VboObjectImplBase._execute(_this(), method.method_id, input, output);

            // Method ids 0 to 11 in _methods.
            case 6: // oracle.sysman.emSDK.adminObj.server.ServerObject
            return _ServerObjectImplBase._execute(_this(), method.method_id, input, output);

            // Method ids 0 and 1 in _methods.
            case 7: // oracle.sysman.vbo.vbos.VbosTableLobInterface
            return _VbosTableLobInterfaceImplBase._execute(_this(), method.method_id, input, output);

            // Method ids 0 to 25 in _methods.
            case 8: // oracle.sysman.vbo.vbos.VbosLobInterface
            return _VbosLobInterfaceImplBase._execute(_this(), method.method_id, input, output);

            // Method ids 0 and 1 in _methods.
            case 9: // oracle.sysman.vbo.vbos.VbosBrowsableObject
            return _VbosBrowsableObjectImplBase._execute(_this(), method.method_id, input, output);

            // An unknown interface id fails the same way as an unknown method id, with MARSHAL and
            // no reply content.
            default:
                throw new MARSHAL();
        }
    }

    /**
     * Returns the one static array shared by every instance, so all servants of this class report
     * the same list. Index 0 names VbosTable, the interface this class implements directly.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * CORBA repository ids in IDL:path:version form, listed in the same order as the interface_id
     * cases of the instance _execute.
     */
    private static String[] __ids = {
        "IDL:oracle/sysman/vbo/vbos/VbosTable:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
        "IDL:oracle/sysman/vbo/VboDBObject:1.0",
        "IDL:oracle/sysman/vbo/VboObject:1.0",
        "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosTableLobInterface:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosLobInterface:1.0",
        "IDL:oracle/sysman/vbo/vbos/VbosBrowsableObject:1.0"};

    /**
     * Builds a fresh array on every call. Each MethodPointer ties an operation name to the
     * interface_id and method_id used by the two dispatch switches. The name must match what
     * clients send, and the pair must land on a case that calls that same operation.
     */
    public MethodPointer[] _methods()
    {
        return new MethodPointer[] {
            new MethodPointer("getTablespace", 0, 0),
            new MethodPointer("setTablespace", 0, 1),
            new MethodPointer("isDefiningColumns", 0, 2),
            new MethodPointer("setDefiningColumns", 0, 3),
            new MethodPointer("isIOT", 0, 4),
            new MethodPointer("setIOT", 0, 5),
            new MethodPointer("hasOverflowSeg", 0, 6),
            new MethodPointer("setOverflowSeg", 0, 7),
            new MethodPointer("getPctThreshold", 0, 8),
            new MethodPointer("setPctThreshold", 0, 9),
            new MethodPointer("getIncludingCol", 0, 10),
            new MethodPointer("setIncludingCol", 0, 11),
            new MethodPointer("getIndexSegmentTablespace", 0, 12),
            new MethodPointer("setIndexSegmentTablespace", 0, 13),
            new MethodPointer("getOverflowTablespace", 0, 14),
            new MethodPointer("setOverflowTablespace", 0, 15),
            new MethodPointer("initializeIOTOverflowTable", 0, 16),
            new MethodPointer("getOverflowIniExtent", 0, 17),
            new MethodPointer("setOverflowIniExtent", 0, 18),
            new MethodPointer("getOverflowIniExtentUnit", 0, 19),
            new MethodPointer("setOverflowIniExtentUnit", 0, 20),
            new MethodPointer("getOverflowNextExtent", 0, 21),
            new MethodPointer("setOverflowNextExtent", 0, 22),
            new MethodPointer("getOverflowNextExtentUnit", 0, 23),
            new MethodPointer("setOverflowNextExtentUnit", 0, 24),
            new MethodPointer("getOverflowPctIncrease", 0, 25),
            new MethodPointer("setOverflowPctIncrease", 0, 26),
            new MethodPointer("getOverflowMinExtent", 0, 27),
            new MethodPointer("setOverflowMinExtent", 0, 28),
            new MethodPointer("isOverflowMaxExtentUnlimited", 0, 29),
            new MethodPointer("setOverflowMaxExtentUnlimited", 0, 30),
            new MethodPointer("getOverflowMaxExtent", 0, 31),
            new MethodPointer("setOverflowMaxExtent", 0, 32),
            new MethodPointer("getOverflowPctFree", 0, 33),
            new MethodPointer("setOverflowPctFree", 0, 34),
            new MethodPointer("getOverflowPctUsed", 0, 35),
            new MethodPointer("setOverflowPctUsed", 0, 36),
            new MethodPointer("getOverflowIniTrans", 0, 37),
            new MethodPointer("setOverflowIniTrans", 0, 38),
            new MethodPointer("getOverflowMaxTrans", 0, 39),
            new MethodPointer("setOverflowMaxTrans", 0, 40),
            new MethodPointer("getOverflowFreeLists", 0, 41),
            new MethodPointer("setOverflowFreeLists", 0, 42),
            new MethodPointer("getOverflowFreeListGroups", 0, 43),
            new MethodPointer("setOverflowFreeListGroups", 0, 44),
            new MethodPointer("availOverflowStorageParams", 0, 45),
            new MethodPointer("getQuery", 0, 46),
            new MethodPointer("setQuery", 0, 47),
            new MethodPointer("isQueryChanged", 0, 48),
            new MethodPointer("setQueryChanged", 0, 49),
            new MethodPointer("isColInfoDirty", 0, 50),
            new MethodPointer("setColInfoDirty", 0, 51),
            new MethodPointer("isOneColInfoDirty", 0, 52),
            new MethodPointer("isColumnsRenamed", 0, 53),
            new MethodPointer("getTableDependents", 0, 54),
            new MethodPointer("isOneConInfoDirty", 0, 55),
            new MethodPointer("getNextColumnOrdinal", 0, 56),
            new MethodPointer("getColumns", 0, 57),
            new MethodPointer("getPartitionAvailableColumns", 0, 58),
            new MethodPointer("setColName", 0, 59),
            new MethodPointer("setColDatatype", 0, 60),
            new MethodPointer("setColLength", 0, 61),
            new MethodPointer("setColPrecision", 0, 62),
            new MethodPointer("setColLengthUnit", 0, 63),
            new MethodPointer("setColAllowNull", 0, 64),
            new MethodPointer("setColUnique", 0, 65),
            new MethodPointer("setColDefaultValue", 0, 66),
            new MethodPointer("setColCheckCondition", 0, 67),
            new MethodPointer("setColComment", 0, 68),
            new MethodPointer("addColumn", 0, 69),
            new MethodPointer("insertColumnAt", 0, 70),
            new MethodPointer("removeColumn", 0, 71),
            new MethodPointer("moveColumnUp", 0, 72),
            new MethodPointer("moveColumnDown", 0, 73),
            new MethodPointer("setAutoCalc", 0, 74),
            new MethodPointer("areValidEntries", 0, 75),
            new MethodPointer("setEstimatedPctFree", 0, 76),
            new MethodPointer("setEstimatedPctUsed", 0, 77),
            new MethodPointer("isUpdatesHigh", 0, 78),
            new MethodPointer("setUpdatesHigh", 0, 79),
            new MethodPointer("isInsertsHigh", 0, 80),
            new MethodPointer("setInsertsHigh", 0, 81),
            new MethodPointer("isAutoCalc", 0, 82),
            new MethodPointer("setIniNoRows", 0, 83),
            new MethodPointer("setNextNoRows", 0, 84),
            new MethodPointer("setTimeUnit", 0, 85),
            new MethodPointer("setAutoRecalcInitial", 0, 86),
            new MethodPointer("setAutoRecalcNext", 0, 87),
            new MethodPointer("getAutoCalcInitValueForPartition", 0, 88),
            new MethodPointer("getAutoCalcNextValueForPartition", 0, 89),
            new MethodPointer("createTempViewBasedOnQuery", 0, 90),
            new MethodPointer("dropTempView", 0, 91),
            new MethodPointer("getColInfoFromView", 0, 92),
            new MethodPointer("getColumnNamesForConstraints", 0, 93),
            new MethodPointer("setColDatatypeSchema", 0, 94),
            new MethodPointer("setColDatatypeRef", 0, 95),
            new MethodPointer("setColScopeSchema", 0, 96),
            new MethodPointer("setColScopeTable", 0, 97),
            new MethodPointer("getForeignConstraintName", 0, 98),
            new MethodPointer("getCheckConstraintName", 0, 99),
            new MethodPointer("getUniqueConstraintName", 0, 100),
            new MethodPointer("removeWizUniqueCons", 0, 101),
            new MethodPointer("removeWizCheckCons", 0, 102),
            new MethodPointer("setPrimaryKeyConstraintName", 0, 103),
            new MethodPointer("setUniqueKeyConstraintName", 0, 104),
            new MethodPointer("setForeignKeyConstraintName", 0, 105),
            new MethodPointer("setCheckConstraintName", 0, 106),
            new MethodPointer("addWizUniqueConstraint", 0, 107),
            new MethodPointer("addWizCheckConstraint", 0, 108),
            new MethodPointer("addPrimKeyConstraint", 0, 109),
            new MethodPointer("isPrimKeyDefined", 0, 110),
            new MethodPointer("getPrimKeyConsCols", 0, 111),
            new MethodPointer("setPrimKeyConsCols", 0, 112),
            new MethodPointer("removePrimKeyConstraint", 0, 113),
            new MethodPointer("addWizForeignCons", 0, 114),
            new MethodPointer("isWizForeignConsDefined", 0, 115),
            new MethodPointer("getWizForeignConstraint", 0, 116),
            new MethodPointer("setWizForeignConsRefdSchema", 0, 117),
            new MethodPointer("setWizForeignConsRefdTable", 0, 118),
            new MethodPointer("setWizForeignConsRefdColumn", 0, 119),
            new MethodPointer("removeWizForeignCons", 0, 120),
            new MethodPointer("getNextConstraintOrdinal", 0, 121),
            new MethodPointer("getConstraints", 0, 122),
            new MethodPointer("getConsColumns", 0, 123),
            new MethodPointer("setConsName", 0, 124),
            new MethodPointer("setConsType", 0, 125),
            new MethodPointer("setConsDisable", 0, 126),
            new MethodPointer("setConsNoValidate", 0, 127),
            new MethodPointer("setConsDeferrable", 0, 128),
            new MethodPointer("setConsDeferred", 0, 129),
            new MethodPointer("setConsEnforce", 0, 130),
            new MethodPointer("setConsRefdSchema", 0, 131),
            new MethodPointer("setConsRefdTable", 0, 132),
            new MethodPointer("setConsCheckCondition", 0, 133),
            new MethodPointer("setConsCascadeOnDelete", 0, 134),
            new MethodPointer("setConsAddAColumn", 0, 135),
            new MethodPointer("setConsUpdateInTabCols", 0, 136),
            new MethodPointer("setConsUpdateInRefdCols", 0, 137),
            new MethodPointer("setConsRemoveAColumn", 0, 138),
            new MethodPointer("addConstraint", 0, 139),
            new MethodPointer("insertConstraintAt", 0, 140),
            new MethodPointer("removeConstraint", 0, 141),
            new MethodPointer("constraintsDefined", 0, 142),
            new MethodPointer("removeAllConstraints", 0, 143),
            new MethodPointer("multipleValidatesCheck", 0, 144),
            new MethodPointer("isInitialized", 0, 145),
            new MethodPointer("getConstraintTableSpace", 0, 146),
            new MethodPointer("setConstraintTableSpace", 0, 147),
            new MethodPointer("getConsLogging", 0, 148),
            new MethodPointer("setConsLogging", 0, 149),
            new MethodPointer("getConsOverrideDefaultLogging", 0, 150),
            new MethodPointer("setConsOverrideDefaultLogging", 0, 151),
            new MethodPointer("setConstraintStorageInfo", 0, 152),
            new MethodPointer("getConstraint", 0, 153),
            new MethodPointer("getConstraintByIndex", 0, 154),
            new MethodPointer("setTableSpaceList", 0, 155),
            new MethodPointer("getTableSpaceList", 0, 156),
            new MethodPointer("isClusterUsed", 0, 157),
            new MethodPointer("setClusterUsed", 0, 158),
            new MethodPointer("getClusterSchema", 0, 159),
            new MethodPointer("setClusterSchema", 0, 160),
            new MethodPointer("getCluster", 0, 161),
            new MethodPointer("setCluster", 0, 162),
            new MethodPointer("getTableClusterColumns", 0, 163),
            new MethodPointer("setClusUpdateTabColumn", 0, 164),
            new MethodPointer("getObjectTableTypeSchema", 0, 165),
            new MethodPointer("setObjectTableTypeSchema", 0, 166),
            new MethodPointer("getObjectTableTypeName", 0, 167),
            new MethodPointer("setObjectTableTypeName", 0, 168),
            new MethodPointer("isObjectTable", 0, 169),
            new MethodPointer("setIsObjectTable", 0, 170),
            new MethodPointer("getObjectTableAttrs", 0, 171),
            new MethodPointer("removeObjectTableAttrs", 0, 172),
            new MethodPointer("getObjectTableAttrsFromType", 0, 173),
            new MethodPointer("updateObjectTableAttr", 0, 174),
            new MethodPointer("getStatistics", 0, 175),
            new MethodPointer("getLobStorageAttribute", 0, 176),
            new MethodPointer("setLobStorageAttributes", 0, 177),
            new MethodPointer("availableLobColumnStorageParams", 0, 178),
            new MethodPointer("getNestedTableItems", 0, 179),
            new MethodPointer("removeAllNestedTableItems", 0, 180),
            new MethodPointer("removeNestedTableInfo", 0, 181),
            new MethodPointer("setNestedTableName", 0, 182),
            new MethodPointer("addNestedTableInfo", 0, 183),
            new MethodPointer("nestedTableItemExistsInDB", 0, 184),
            new MethodPointer("hasPartiallyDroppedColumns", 0, 185),
            new MethodPointer("getNumberOfUnusedColumns", 0, 186),
            new MethodPointer("setMarkColumnsUnused", 0, 187),
            new MethodPointer("setDropColumns", 0, 188),
            new MethodPointer("setDropUnusedColumns", 0, 189),
            new MethodPointer("setContinueDropColumns", 0, 190),
            new MethodPointer("getSpatialColumnList", 0, 191),
            new MethodPointer("isSpatialSupportedByDB", 0, 192),
            new MethodPointer("hasSpatialColumns", 0, 193),
            new MethodPointer("getDimArrayList", 0, 194),
            new MethodPointer("mustReplacePages", 0, 195),
            new MethodPointer("removeAllColumns", 0, 196),
            new MethodPointer("isXMLSchemaTable", 0, 197),
            new MethodPointer("setIsXMLSchemaTable", 0, 198),
            new MethodPointer("hasXMLTypeClobColumn", 0, 199),
            new MethodPointer("hasXMLTypeColumn", 0, 200),
            new MethodPointer("isADTorXMLType", 0, 201),
            new MethodPointer("isXMLSchemaBased", 0, 202),
            new MethodPointer("setIsXMLSchemaBased", 0, 203),
            new MethodPointer("getXMLSchemaOwner", 0, 204),
            new MethodPointer("setXMLSchemaOwner", 0, 205),
            new MethodPointer("getXMLSchemaURL", 0, 206),
            new MethodPointer("setXMLSchemaURL", 0, 207),
            new MethodPointer("getXMLSchemaElement", 0, 208),
            new MethodPointer("setXMLSchemaElement", 0, 209),
            new MethodPointer("isXMLStoredAsCLOB", 0, 210),
            new MethodPointer("setIsXMLStoredAsCLOB", 0, 211),
            new MethodPointer("getXMLTypeColList", 0, 212),
            new MethodPointer("getXMLTableSchemaOwner", 0, 213),
            new MethodPointer("setXMLTypeSchemaOwner", 0, 214),
            new MethodPointer("getXMLTableSchemaURL", 0, 215),
            new MethodPointer("setXMLTableSchemaURL", 0, 216),
            new MethodPointer("getXMLTableSchemaElement", 0, 217),
            new MethodPointer("setXMLTypeSchemaElement", 0, 218),
            new MethodPointer("isXMLTableStoredAsCLOB", 0, 219),
            new MethodPointer("setIsXMLTableStoredAsCLOB", 0, 220),
            new MethodPointer("isColumnNew", 0, 221),
            new MethodPointer("isPartitionSupportedByDB", 1, 0),
            new MethodPointer("getAllSimplePartItems", 1, 1),
            new MethodPointer("getAllSimpleOverflowPartItems", 1, 2),
            new MethodPointer("getAllSPInfos", 1, 3),
            new MethodPointer("getAllSPIndexInfos", 1, 4),
            new MethodPointer("getAllPartitionColumns", 1, 5),
            new MethodPointer("getAllColumns", 1, 6),
            new MethodPointer("addPartitionColumn", 1, 7),
            new MethodPointer("removePartitionColumn", 1, 8),
            new MethodPointer("movePartitionColumn", 1, 9),
            new MethodPointer("isColumnInPartitionColumns", 1, 10),
            new MethodPointer("getOnePartitionAt", 1, 11),
            new MethodPointer("splitOnePartitionAt", 1, 12),
            new MethodPointer("removeOnePartitionAt", 1, 13),
            new MethodPointer("removeAllPartitions", 1, 14),
            new MethodPointer("removeAllPartitionsAndColumns", 1, 15),
            new MethodPointer("isLocalIndex", 1, 16),
            new MethodPointer("setLocalIndex", 1, 17),
            new MethodPointer("initializeEquiPartitions", 1, 18),
            new MethodPointer("isObjectPartitioned", 1, 19),
            new MethodPointer("getPartitionColumn", 1, 20),
            new MethodPointer("setPartitionColumn", 1, 21),
            new MethodPointer("getPartitionColumnDatatype", 1, 22),
            new MethodPointer("setPartitionColumnDatatype", 1, 23),
            new MethodPointer("getPartitionRange", 1, 24),
            new MethodPointer("setPartitionRange", 1, 25),
            new MethodPointer("getPartitionRangeFrequency", 1, 26),
            new MethodPointer("setPartitionRangeFrequency", 1, 27),
            new MethodPointer("getPartitionNumber", 1, 28),
            new MethodPointer("setPartitionNumber", 1, 29),
            new MethodPointer("getPartitionLowestNumberValue", 1, 30),
            new MethodPointer("setPartitionLowestNumberValue", 1, 31),
            new MethodPointer("getPartitionLowestDateYear", 1, 32),
            new MethodPointer("setPartitionLowestDateYear", 1, 33),
            new MethodPointer("getPartitionLowestDateMonth", 1, 34),
            new MethodPointer("setPartitionLowestDateMonth", 1, 35),
            new MethodPointer("getPartitionLowestDateDay", 1, 36),
            new MethodPointer("setPartitionLowestDateDay", 1, 37),
            new MethodPointer("getIndexColsForPartitions", 1, 38),
            new MethodPointer("setIndexColsForPartitions", 1, 39),
            new MethodPointer("setModifiedSqlText", 1, 40),
            new MethodPointer("getTableIndexName", 1, 41),
            new MethodPointer("setTableIndexName", 1, 42),
            new MethodPointer("getPartitionType", 1, 43),
            new MethodPointer("setPartitionType", 1, 44),
            new MethodPointer("setAllRangePartitionColumns", 1, 45),
            new MethodPointer("setAllHashPartitionColumns", 1, 46),
            new MethodPointer("getAllRangePartitionColumns", 1, 47),
            new MethodPointer("getAllHashPartitionColumns", 1, 48),
            new MethodPointer("setRangePartitionTablespace", 1, 49),
            new MethodPointer("setRangePartitionName", 1, 50),
            new MethodPointer("setRangePartitionIndexName", 1, 51),
            new MethodPointer("setRangePartitionIndexTablespace", 1, 52),
            new MethodPointer("setRangePartitionHighValueList", 1, 53),
            new MethodPointer("getAllRangePartitions", 1, 54),
            new MethodPointer("setAllRangePartitions", 1, 55),
            new MethodPointer("addRangePartition", 1, 56),
            new MethodPointer("validateHighValues", 1, 57),
            new MethodPointer("addExtraRangePartition", 1, 58),
            new MethodPointer("deleteRangePartition", 1, 59),
            new MethodPointer("setMaxValueOnColumn", 1, 60),
            new MethodPointer("isMaxValueOnColumn", 1, 61),
            new MethodPointer("setMaxValueOnCell", 1, 62),
            new MethodPointer("isMaxValueOnCell", 1, 63),
            new MethodPointer("isMaxValueExists", 1, 64),
            new MethodPointer("insertRangePartition", 1, 65),
            new MethodPointer("insertSplitPartition", 1, 66),
            new MethodPointer("deleteColFromHighValues", 1, 67),
            new MethodPointer("removePartitionColumnFromLists", 1, 68),
            new MethodPointer("setExchangedPartition", 1, 69),
            new MethodPointer("removeExchangedPartition", 1, 70),
            new MethodPointer("mergePartitions", 1, 71),
            new MethodPointer("setTruncatedPartition", 1, 72),
            new MethodPointer("setPartitionIndexOperation", 1, 73),
            new MethodPointer("getCountOfPartitions", 1, 74),
            new MethodPointer("isPartitionNew", 1, 75),
            new MethodPointer("getPartitionOriginalPosition", 1, 76),
            new MethodPointer("addAnExtraPartition", 1, 77),
            new MethodPointer("addAPartition", 1, 78),
            new MethodPointer("getPartitionName", 1, 79),
            new MethodPointer("setPartitionName", 1, 80),
            new MethodPointer("getPartitionTablespace", 1, 81),
            new MethodPointer("setPartitionTablespace", 1, 82),
            new MethodPointer("getPartitionHighvalue", 1, 83),
            new MethodPointer("setPartitionHighvalue", 1, 84),
            new MethodPointer("setAllPartitionColumns", 1, 85),
            new MethodPointer("insertPartitionAt", 1, 86),
            new MethodPointer("removePartitionAt", 1, 87),
            new MethodPointer("isLongOrLongRawExists", 1, 88),
            new MethodPointer("autogenerateRangePartitions", 1, 89),
            new MethodPointer("availStorageParams", 2, 0),
            new MethodPointer("isPartitioned", 2, 1),
            new MethodPointer("getIniExtent", 2, 2),
            new MethodPointer("setIniExtent", 2, 3),
            new MethodPointer("getIniExtentUnit", 2, 4),
            new MethodPointer("setIniExtentUnit", 2, 5),
            new MethodPointer("getNextExtent", 2, 6),
            new MethodPointer("setNextExtent", 2, 7),
            new MethodPointer("getNextExtentUnit", 2, 8),
            new MethodPointer("setNextExtentUnit", 2, 9),
            new MethodPointer("getPctIncrease", 2, 10),
            new MethodPointer("setPctIncrease", 2, 11),
            new MethodPointer("getMinExtent", 2, 12),
            new MethodPointer("setMinExtent", 2, 13),
            new MethodPointer("isMaxExtentUnlimited", 2, 14),
            new MethodPointer("setMaxExtentUnlimited", 2, 15),
            new MethodPointer("getMaxExtent", 2, 16),
            new MethodPointer("setMaxExtent", 2, 17),
            new MethodPointer("getPctFree", 2, 18),
            new MethodPointer("setPctFree", 2, 19),
            new MethodPointer("getPctUsed", 2, 20),
            new MethodPointer("setPctUsed", 2, 21),
            new MethodPointer("getIniTrans", 2, 22),
            new MethodPointer("setIniTrans", 2, 23),
            new MethodPointer("getMaxTrans", 2, 24),
            new MethodPointer("setMaxTrans", 2, 25),
            new MethodPointer("getFreeLists", 2, 26),
            new MethodPointer("setFreeLists", 2, 27),
            new MethodPointer("getFreeListGroups", 2, 28),
            new MethodPointer("setFreeListGroups", 2, 29),
            new MethodPointer("getBufferPool", 2, 30),
            new MethodPointer("setBufferPool", 2, 31),
            new MethodPointer("getPrefixLen", 2, 32),
            new MethodPointer("setPrefixLen", 2, 33),
            new MethodPointer("isCompressionEnabled", 2, 34),
            new MethodPointer("setCompressionEnabled", 2, 35),
            new MethodPointer("isCompressionChanged", 2, 36),
            new MethodPointer("setCompressionChanged", 2, 37),
            new MethodPointer("isPrefixLenDefault", 2, 38),
            new MethodPointer("setPrefixLenDefault", 2, 39),
            new MethodPointer("isParallel", 2, 40),
            new MethodPointer("setParallel", 2, 41),
            new MethodPointer("isDegreeDefault", 2, 42),
            new MethodPointer("setDegreeDefault", 2, 43),
            new MethodPointer("getDegree", 2, 44),
            new MethodPointer("setDegree", 2, 45),
            new MethodPointer("isInstancesDefault", 2, 46),
            new MethodPointer("setInstancesDefault", 2, 47),
            new MethodPointer("getInstances", 2, 48),
            new MethodPointer("setInstances", 2, 49),
            new MethodPointer("getForceRebuild", 2, 50),
            new MethodPointer("setForceRebuild", 2, 51),
            new MethodPointer("getListOfMatchingAttributesIDL", 2, 52),
            new MethodPointer("getOverrideDefaultLogging", 2, 53),
            new MethodPointer("setOverrideDefaultLogging", 2, 54),
            new MethodPointer("isLogging", 2, 55),
            new MethodPointer("setLogging", 2, 56),
            new MethodPointer("isCache", 2, 57),
            new MethodPointer("setCache", 2, 58),
            new MethodPointer("getDefaultMaxExtentValue", 2, 59),
            new MethodPointer("isMonitoring", 2, 60),
            new MethodPointer("setMonitoring", 2, 61),
            new MethodPointer("setParallelEnable", 2, 62),
            new MethodPointer("setLoggingEnable", 2, 63),
            new MethodPointer("setCacheEnable", 2, 64),
            new MethodPointer("setMonitoringEnable", 2, 65),
            new MethodPointer("getSchemaName", 3, 0),
            new MethodPointer("setSchemaName", 3, 1),
            new MethodPointer("getObjectName", 3, 2),
            new MethodPointer("setObjectName", 3, 3),
            new MethodPointer("getSQLText", 4, 0),
            new MethodPointer("getDefinitionText", 4, 1),
            new MethodPointer("getDBName", 4, 2),
            new MethodPointer("getDBUsername", 4, 3),
            new MethodPointer("getDBVersion", 4, 4),
            new MethodPointer("compareDBVersionTo", 4, 5),
            new MethodPointer("getDBProductOption", 4, 6),
            new MethodPointer("setObjectList", 4, 7),
            new MethodPointer("isBatchUpdateMode", 4, 8),
            new MethodPointer("executeQuery", 4, 9),
            new MethodPointer("executeQueryWithBinds", 4, 10),
            new MethodPointer("doValidate", 4, 11),
            new MethodPointer("isOptionSupported", 4, 12),
            new MethodPointer("userHasSYSDBAPrivilege", 4, 13),
            new MethodPointer("hasAdditionalDbappsPrivs", 4, 14),
            new MethodPointer("generateReport", 4, 15),
            new MethodPointer("setSession", 4, 16),
            new MethodPointer("getCORBASession", 4, 17),
            new MethodPointer("init", 5, 0),
            new MethodPointer("reinit", 5, 1),
            new MethodPointer("updateDataSource", 5, 2),
            new MethodPointer("removeFromDataSource", 5, 3),
            new MethodPointer("sameBaseObject", 5, 4),
            new MethodPointer("useSimpleDiff", 5, 5),
            new MethodPointer("getObjectMods", 5, 6),
            new MethodPointer("applyDiffs", 5, 7),
            new MethodPointer("initialize", 6, 0),
            new MethodPointer("reinitialize", 6, 1),
            new MethodPointer("revert", 6, 2),
            new MethodPointer("commit", 6, 3),
            new MethodPointer("remove", 6, 4),
            new MethodPointer("getRemoveWarning", 6, 5),
            new MethodPointer("isCreating", 6, 6),
            new MethodPointer("isModified", 6, 7),
            new MethodPointer("setName", 6, 8),
            new MethodPointer("getName", 6, 9),
            new MethodPointer("sameDataSourceObject", 6, 10),
            new MethodPointer("cleanUp", 6, 11),
            new MethodPointer("removeAllLobStorageItemsWithColName", 7, 0),
            new MethodPointer("editAllLobStorageItemsWithColName", 7, 1),
            new MethodPointer("getLobColumns", 8, 0),
            new MethodPointer("addLobStorageItem", 8, 1),
            new MethodPointer("getDSStorageObj", 8, 2),
            new MethodPointer("getLobChunk", 8, 3),
            new MethodPointer("getChunkUnit", 8, 4),
            new MethodPointer("getLobPctVersion", 8, 5),
            new MethodPointer("getLobCache", 8, 6),
            new MethodPointer("getLobLogging", 8, 7),
            new MethodPointer("getLobEnableStorageInRow", 8, 8),
            new MethodPointer("getLobTableSpace", 8, 9),
            new MethodPointer("setLobChunk", 8, 10),
            new MethodPointer("setChunkUnit", 8, 11),
            new MethodPointer("setLobPctVersion", 8, 12),
            new MethodPointer("setLobCache", 8, 13),
            new MethodPointer("setLobLogging", 8, 14),
            new MethodPointer("setLobEnableStorageInRow", 8, 15),
            new MethodPointer("setLobTableSpace", 8, 16),
            new MethodPointer("isLobNew", 8, 17),
            new MethodPointer("areLobColumns", 8, 18),
            new MethodPointer("getAllLobsSame", 8, 19),
            new MethodPointer("setAllLobsSame", 8, 20),
            new MethodPointer("getNoneLobs", 8, 21),
            new MethodPointer("setNoneLobs", 8, 22),
            new MethodPointer("getLobOverrideDefaultLogging", 8, 23),
            new MethodPointer("setLobOverrideDefaultLogging", 8, 24),
            new MethodPointer("getLobColumnsForCM", 8, 25),
            new MethodPointer("getColumnNames", 9, 0),
            new MethodPointer("getColumnDatatypes", 9, 1)};
    }

    /**
     * Returns this object as the servant, which is why every dispatch route ends in methods
     * implemented on this same instance.
     */
    public VbosTable _this()
    {
        return this;
    }

    /**
     * Reached through interface 1 with method id 78, not through this class's table switch.
     */
    public abstract void addAPartition() throws VboInsufficientInitException;

    /**
     * Reached through interface 1 with method id 77.
     */
    public abstract void addAnExtraPartition() throws VboInsufficientInitException;

    /**
     * Served by case 69; the column arrives already decoded from its struct.
     */
    public abstract void addColumn(VbosTabColumn column) throws VboInsufficientInitException;

    public abstract void addConstraint(VbosTabConstraint constraint) throws VboInsufficientInitException;

    public abstract void addExtraRangePartition(VbosOneRangePartition partition) throws VboInsufficientInitException;

    /**
     * Reached through interface 8 with method id 1. It declares VboInitFailureException rather
     * than the insufficient-init exception that most neighbouring operations use.
     */
    public abstract void addLobStorageItem(String columnName) throws VboInitFailureException;

    public abstract short addNestedTableInfo(VbosTabColumn column) throws VboInsufficientInitException;

    public abstract void addPartitionColumn(String columnName) throws VboInsufficientInitException;

    public abstract void addPrimKeyConstraint() throws VboInsufficientInitException;

    public abstract void addRangePartition(VbosOneRangePartition partition) throws VboInsufficientInitException;

    public abstract void addWizCheckConstraint(String name) throws VboInsufficientInitException;

    public abstract void addWizForeignCons(String name) throws VboInsufficientInitException;

    public abstract void addWizUniqueConstraint(String name) throws VboInsufficientInitException;

    /**
     * Byte array in and byte array out, reached through interface 5 with method id 7.
     */
    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    public abstract boolean areLobColumns() throws VboInsufficientInitException;

    public abstract boolean areValidEntries() throws VboInsufficientInitException;

    public abstract void autogenerateRangePartitions() throws VboInsufficientInitException;

    /**
     * Served by case 45. It declares no checked exception, which is why that case has no try.
     */
    public abstract int availOverflowStorageParams();

    public abstract int availStorageParams();

    public abstract int availableLobColumnStorageParams();

    /**
     * Reached through interface 6 with method id 11, and declares no checked exception.
     */
    public abstract void cleanUp();

    /**
     * Reached through interface 6 with method id 3. Its exceptions are the server-object types,
     * not the Vbo ones used by the table operations.
     */
    public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    /**
     * Reached through interface 4 with method id 5, and can fail with either database exception.
     */
    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean constraintsDefined();

    public abstract void createTempViewBasedOnQuery() throws VboInitFailureException;

    public abstract void deleteColFromHighValues(String columnName) throws VboInsufficientInitException;

    public abstract void deleteRangePartition(int index) throws VboInsufficientInitException;

    /**
     * Reached through interface 4 with method id 11. Its only checked failure is
     * VboValidateException.
     */
    public abstract void doValidate() throws VboValidateException;

    public abstract void dropTempView();

    public abstract void editAllLobStorageItemsWithColName(String oldName, String newName);

    /**
     * Returns rows as a two-dimensional string array. Reached through interface 4 with method id
     * 9, it can fail with either database exception.
     */
    public abstract String[][] executeQuery(String sql) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Takes the bind values as a separate string array. It is reached through interface 4 with
     * method id 10.
     */
    public abstract String[][] executeQueryWithBinds(String sql, String[] binds) throws VdbSQLException,
            VdbLostConnectionException;

    /**
     * IntHolder is the CORBA holder for an out parameter, so an error code travels back alongside
     * the returned string. Reached through interface 4 with method id 15.
     */
    public abstract String generateReport(int isColumnsPresent, int option, String newLine, IntHolder errorCode)
            throws VboInitFailureException;

    public abstract String[] getAllColumns() throws VboInsufficientInitException;

    public abstract String[] getAllHashPartitionColumns() throws VboInsufficientInitException;

    public abstract boolean getAllLobsSame();

    public abstract String[] getAllPartitionColumns() throws VboInsufficientInitException;

    public abstract String[] getAllRangePartitionColumns() throws VboInsufficientInitException;

    public abstract VbosOneRangePartition[] getAllRangePartitions(boolean flag) throws VboInsufficientInitException;

    public abstract VbosSimplePartitionInfo[] getAllSPIndexInfos() throws VboInsufficientInitException;

    public abstract VbosSimplePartitionInfo[] getAllSPInfos() throws VboInsufficientInitException;

    public abstract VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems()
            throws VboInsufficientInitException;

    public abstract VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException;

    public abstract int getAutoCalcInitValueForPartition() throws VboInsufficientInitException;

    public abstract int getAutoCalcNextValueForPartition() throws VboInsufficientInitException;

    public abstract String getBufferPool() throws VboInsufficientInitException;

    /**
     * Reached through interface 4 with method id 17. It declares SessionNotFoundException, unlike
     * the other session-related operations.
     */
    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    public abstract String getCheckConstraintName(String name) throws VboInsufficientInitException;

    public abstract short getChunkUnit(String columnName) throws VboInsufficientInitException;

    public abstract String getCluster() throws VboInsufficientInitException;

    public abstract String getClusterSchema() throws VboInsufficientInitException;

    public abstract void getColInfoFromView() throws VboInitFailureException;

    public abstract String[] getColumnDatatypes() throws VboInsufficientInitException;

    public abstract String[] getColumnNames() throws VboInsufficientInitException;

    public abstract String[] getColumnNamesForConstraints() throws VboInsufficientInitException;

    public abstract VbosTabColumn[] getColumns() throws VboInsufficientInitException;

    public abstract VbosTabConstraintColumns getConsColumns(short index) throws VboInsufficientInitException,
            VboInitFailureException;

    public abstract boolean getConsLogging(short index) throws VboInsufficientInitException;

    /**
     * Served by case 150. It declares no checked exception, hence no try in that case.
     */
    public abstract boolean getConsOverrideDefaultLogging(short index);

    /**
     * Served by case 153, which writes the struct with no exception mapping.
     */
    public abstract VbosTabConstraint getConstraint(String name);

    public abstract VbosTabConstraint getConstraintByIndex(short index);

    public abstract String getConstraintTableSpace(short index) throws VboInsufficientInitException;

    public abstract VbosTabConstraint[] getConstraints() throws VboInsufficientInitException;

    public abstract int getCountOfPartitions() throws VboInsufficientInitException;

    public abstract String getDBName();

    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    /**
     * Reached through interface 8 with method id 2, keyed by column name.
     */
    public abstract VbosLobDSIX getDSStorageObj(String columnName) throws VboInsufficientInitException;

    public abstract int getDefaultMaxExtentValue() throws VboInsufficientInitException;

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    public abstract int getDegree() throws VboInsufficientInitException;

    public abstract VbosSdoDimArrayList getDimArrayList();

    public abstract boolean getForceRebuild();

    public abstract String getForeignConstraintName(String name) throws VboInsufficientInitException;

    public abstract int getFreeListGroups() throws VboInsufficientInitException;

    public abstract int getFreeLists() throws VboInsufficientInitException;

    public abstract String getIncludingCol() throws VboInsufficientInitException;

    public abstract String[] getIndexColsForPartitions() throws VboInsufficientInitException;

    public abstract String getIndexSegmentTablespace() throws VboInsufficientInitException;

    public abstract int getIniExtent() throws VboInsufficientInitException;

    public abstract int getIniExtentUnit() throws VboInsufficientInitException;

    public abstract int getIniTrans() throws VboInsufficientInitException;

    public abstract int getInstances() throws VboInsufficientInitException;

    /**
     * Reached through interface 2 with method id 52. It takes five parameters and declares no
     * checked exception.
     */
    public abstract String[] getListOfMatchingAttributesIDL(String pattern, String type, int kind, boolean first,
            boolean second);

    public abstract boolean getLobCache(String columnName) throws VboInsufficientInitException;

    public abstract String getLobChunk(String columnName) throws VboInsufficientInitException;

    public abstract String[] getLobColumns() throws VboInsufficientInitException;

    public abstract String[] getLobColumnsForCM() throws VboInsufficientInitException;

    public abstract boolean getLobEnableStorageInRow(String columnName) throws VboInsufficientInitException;

    public abstract boolean getLobLogging(String columnName) throws VboInsufficientInitException;

    public abstract boolean getLobOverrideDefaultLogging();

    public abstract String getLobPctVersion(String columnName) throws VboInsufficientInitException;

    public abstract StorageAttribute getLobStorageAttribute(String columnName) throws VboInsufficientInitException;

    public abstract String getLobTableSpace(String columnName) throws VboInsufficientInitException;

    public abstract int getMaxExtent() throws VboInsufficientInitException;

    public abstract int getMaxTrans() throws VboInsufficientInitException;

    public abstract int getMinExtent() throws VboInsufficientInitException;

    public abstract String getName();

    public abstract VbosNestedTableItem[] getNestedTableItems() throws VboInsufficientInitException;

    public abstract short getNextColumnOrdinal() throws VboInsufficientInitException;

    public abstract short getNextConstraintOrdinal() throws VboInsufficientInitException;

    public abstract int getNextExtent() throws VboInsufficientInitException;

    public abstract int getNextExtentUnit() throws VboInsufficientInitException;

    public abstract boolean getNoneLobs();

    public abstract short getNumberOfUnusedColumns() throws VboInsufficientInitException;

    public abstract byte[] getObjectMods();

    public abstract String getObjectName();

    public abstract VbosTabColumn[] getObjectTableAttrs() throws VboInsufficientInitException;

    public abstract void getObjectTableAttrsFromType() throws VboInsufficientInitException;

    public abstract String getObjectTableTypeName() throws VboInsufficientInitException;

    public abstract String getObjectTableTypeSchema() throws VboInsufficientInitException;

    /**
     * Reached through interface 1 with method id 11. It declares two checked exceptions.
     */
    public abstract VbosOnePartition getOnePartitionAt(int index) throws VboInitFailureException,
            VboInsufficientInitException;

    public abstract int getOverflowFreeListGroups() throws VboInsufficientInitException;

    public abstract int getOverflowFreeLists() throws VboInsufficientInitException;

    public abstract int getOverflowIniExtent() throws VboInsufficientInitException;

    public abstract int getOverflowIniExtentUnit() throws VboInsufficientInitException;

    public abstract int getOverflowIniTrans() throws VboInsufficientInitException;

    public abstract int getOverflowMaxExtent() throws VboInsufficientInitException;

    public abstract int getOverflowMaxTrans() throws VboInsufficientInitException;

    public abstract int getOverflowMinExtent() throws VboInsufficientInitException;

    public abstract int getOverflowNextExtent() throws VboInsufficientInitException;

    public abstract int getOverflowNextExtentUnit() throws VboInsufficientInitException;

    public abstract int getOverflowPctFree() throws VboInsufficientInitException;

    public abstract int getOverflowPctIncrease() throws VboInsufficientInitException;

    public abstract int getOverflowPctUsed() throws VboInsufficientInitException;

    public abstract String getOverflowTablespace() throws VboInsufficientInitException;

    public abstract boolean getOverrideDefaultLogging();

    public abstract VbosTabColumn[] getPartitionAvailableColumns() throws VboInsufficientInitException;

    public abstract String getPartitionColumn() throws VboInsufficientInitException;

    public abstract String getPartitionColumnDatatype() throws VboInsufficientInitException;

    /**
     * Takes row before column, while isMaxValueOnCell takes column before row, so callers must
     * check each signature. Reached through interface 1 with method id 83.
     */
    public abstract VbosPartColHValue getPartitionHighvalue(int row, int column) throws VboInsufficientInitException;

    public abstract int getPartitionLowestDateDay() throws VboInsufficientInitException;

    public abstract int getPartitionLowestDateMonth() throws VboInsufficientInitException;

    public abstract int getPartitionLowestDateYear() throws VboInsufficientInitException;

    public abstract int getPartitionLowestNumberValue() throws VboInsufficientInitException;

    public abstract String getPartitionName(int index) throws VboInsufficientInitException;

    public abstract int getPartitionNumber() throws VboInsufficientInitException;

    public abstract int getPartitionOriginalPosition(int index) throws VboInsufficientInitException;

    public abstract int getPartitionRange() throws VboInsufficientInitException;

    public abstract String getPartitionRangeFrequency() throws VboInsufficientInitException;

    public abstract String getPartitionTablespace(int index) throws VboInsufficientInitException;

    public abstract String getPartitionType() throws VboInsufficientInitException;

    public abstract int getPctFree() throws VboInsufficientInitException;

    public abstract int getPctIncrease() throws VboInsufficientInitException;

    public abstract short getPctThreshold() throws VboInsufficientInitException;

    public abstract int getPctUsed() throws VboInsufficientInitException;

    public abstract int getPrefixLen() throws VboInsufficientInitException;

    public abstract String[] getPrimKeyConsCols() throws VboInsufficientInitException;

    public abstract String getQuery() throws VboInsufficientInitException;

    public abstract String getRemoveWarning();

    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract String getSchemaName();

    public abstract String[] getSpatialColumnList();

    public abstract VbosAnalyzeTableStats getStatistics() throws VboInsufficientInitException;

    public abstract String[] getTableClusterColumns() throws VboInsufficientInitException;

    /**
     * Served by case 54, which maps all three of these exceptions.
     */
    public abstract VbosTableDependent[] getTableDependents() throws VboInsufficientInitException,
            VdbLostConnectionException, VdbSQLException;

    public abstract String getTableIndexName() throws VboInsufficientInitException;

    public abstract String[] getTableSpaceList();

    public abstract String getTablespace() throws VboInsufficientInitException;

    public abstract String getUniqueConstraintName(String name) throws VboInsufficientInitException;

    public abstract VbosTabWizForeignConstraint getWizForeignConstraint(String name) throws VboInsufficientInitException;

    public abstract String getXMLSchemaElement(String columnName) throws VboInsufficientInitException;

    public abstract String getXMLSchemaOwner(String columnName) throws VboInsufficientInitException;

    public abstract String getXMLSchemaURL(String columnName) throws VboInsufficientInitException;

    public abstract String getXMLTableSchemaElement() throws VboInsufficientInitException;

    public abstract String getXMLTableSchemaOwner() throws VboInsufficientInitException;

    public abstract String getXMLTableSchemaURL() throws VboInsufficientInitException;

    public abstract String[] getXMLTypeColList() throws VboInsufficientInitException;

    public abstract boolean hasAdditionalDbappsPrivs();

    public abstract boolean hasOverflowSeg() throws VboInsufficientInitException;

    public abstract boolean hasPartiallyDroppedColumns() throws VboInsufficientInitException;

    public abstract boolean hasSpatialColumns();

    public abstract boolean hasXMLTypeClobColumn() throws VboInsufficientInitException;

    public abstract boolean hasXMLTypeColumn();

    /**
     * Reached through interface 5 with method id 0. Its failure type differs from that of
     * initialize on interface 6.
     */
    public abstract void init(int mode) throws VboInitFailureException;

    /**
     * Reached through interface 6 with method id 0. It declares InitFailureException rather than
     * VboInitFailureException.
     */
    public abstract void initialize(int mode) throws InitFailureException;

    public abstract void initializeEquiPartitions(String schema, String name) throws VboInitFailureException;

    public abstract void initializeIOTOverflowTable(boolean flag) throws VboInsufficientInitException;

    public abstract void insertColumnAt(VbosTabColumn column, short index) throws VboInsufficientInitException;

    public abstract void insertConstraintAt(VbosTabConstraint constraint, short index) throws VboInsufficientInitException;

    public abstract void insertPartitionAt(int index) throws VboInsufficientInitException;

    public abstract void insertRangePartition(VbosOneRangePartition partition, int index) throws VboInsufficientInitException;

    public abstract void insertSplitPartition(VbosOneRangePartition partition, int index) throws VboInsufficientInitException;

    public abstract boolean isADTorXMLType() throws VboInsufficientInitException;

    public abstract boolean isAutoCalc() throws VboInsufficientInitException;

    public abstract boolean isBatchUpdateMode();

    public abstract boolean isCache() throws VboInsufficientInitException;

    public abstract boolean isClusterUsed() throws VboInsufficientInitException;

    public abstract boolean isColInfoDirty() throws VboInsufficientInitException;

    public abstract boolean isColumnInPartitionColumns(String columnName) throws VboInsufficientInitException;

    public abstract boolean isColumnNew(String columnName) throws VboInsufficientInitException;

    public abstract boolean isColumnsRenamed() throws VboInsufficientInitException;

    public abstract boolean isCompressionChanged() throws VboInsufficientInitException;

    public abstract boolean isCompressionEnabled() throws VboInsufficientInitException;

    public abstract boolean isCreating();

    public abstract boolean isDefiningColumns() throws VboInsufficientInitException;

    public abstract boolean isDegreeDefault() throws VboInsufficientInitException;

    public abstract boolean isIOT() throws VboInsufficientInitException;

    public abstract boolean isInitialized(short index);

    public abstract boolean isInsertsHigh() throws VboInsufficientInitException;

    public abstract boolean isInstancesDefault() throws VboInsufficientInitException;

    public abstract boolean isLobNew(String columnName) throws VboInsufficientInitException;

    public abstract boolean isLocalIndex() throws VboInsufficientInitException;

    public abstract boolean isLogging() throws VboInsufficientInitException;

    public abstract boolean isLongOrLongRawExists() throws VboInsufficientInitException;

    public abstract boolean isMaxExtentUnlimited() throws VboInsufficientInitException;

    public abstract boolean isMaxValueExists() throws VboInsufficientInitException;

    /**
     * Column comes first, then row, the reverse of getPartitionHighvalue. Reached through
     * interface 1 with method id 63.
     */
    public abstract boolean isMaxValueOnCell(int column, int row) throws VboInsufficientInitException;

    public abstract boolean isMaxValueOnColumn(int column) throws VboInsufficientInitException;

    public abstract boolean isModified();

    public abstract boolean isMonitoring() throws VboInsufficientInitException;

    /**
     * Reached through interface 1 with method id 19. It takes a schema and a name and declares no
     * checked exception.
     */
    public abstract boolean isObjectPartitioned(String schema, String name);

    public abstract boolean isObjectTable() throws VboInsufficientInitException;

    public abstract boolean isOneColInfoDirty(int index) throws VboInsufficientInitException;

    public abstract boolean isOneConInfoDirty(int index) throws VboInsufficientInitException;

    /**
     * Reached through interface 4 with method id 12, keyed by a short option code.
     */
    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    public abstract boolean isOverflowMaxExtentUnlimited() throws VboInsufficientInitException;

    public abstract boolean isParallel() throws VboInsufficientInitException;

    public abstract boolean isPartitionNew(int index) throws VboInsufficientInitException;

    public abstract boolean isPartitionSupportedByDB();

    public abstract boolean isPartitioned() throws VboInsufficientInitException;

    public abstract boolean isPrefixLenDefault() throws VboInsufficientInitException;

    public abstract boolean isPrimKeyDefined() throws VboInsufficientInitException;

    public abstract boolean isQueryChanged() throws VboInsufficientInitException;

    /**
     * Served by case 192, which maps both database exceptions.
     */
    public abstract boolean isSpatialSupportedByDB() throws VdbLostConnectionException, VdbSQLException;

    public abstract boolean isUpdatesHigh() throws VboInsufficientInitException;

    public abstract boolean isWizForeignConsDefined(String name) throws VboInsufficientInitException;

    public abstract boolean isXMLSchemaBased(String columnName) throws VboInsufficientInitException;

    public abstract boolean isXMLSchemaTable() throws VboInsufficientInitException;

    public abstract boolean isXMLStoredAsCLOB(String columnName) throws VboInsufficientInitException;

    public abstract boolean isXMLTableStoredAsCLOB() throws VboInsufficientInitException;

    public abstract void mergePartitions(int first, int second) throws VboInsufficientInitException;

    public abstract void moveColumnDown(short index) throws VboInsufficientInitException;

    public abstract void moveColumnUp(short index) throws VboInsufficientInitException;

    public abstract void movePartitionColumn(String columnName, int position) throws VboInsufficientInitException;

    public abstract short multipleValidatesCheck();

    /**
     * Served by case 195, which reads the argument as a table object reference.
     */
    public abstract boolean mustReplacePages(VbosTable table);

    public abstract boolean nestedTableItemExistsInDB(VbosNestedTableItem item) throws VboInsufficientInitException;

    public abstract void reinit() throws VboInitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract void removeAllColumns() throws VboInsufficientInitException;

    public abstract void removeAllConstraints();

    public abstract void removeAllLobStorageItemsWithColName(String columnName);

    public abstract void removeAllNestedTableItems() throws VboInsufficientInitException;

    public abstract void removeAllPartitions() throws VboInsufficientInitException;

    public abstract void removeAllPartitionsAndColumns();

    public abstract void removeColumn(short index) throws VboInsufficientInitException;

    public abstract void removeConstraint(short index) throws VboInsufficientInitException;

    public abstract void removeExchangedPartition(VbosOneExchangedPartition partition) throws VboInsufficientInitException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract void removeNestedTableInfo(String columnName) throws VboInsufficientInitException;

    public abstract void removeObjectTableAttrs() throws VboInsufficientInitException;

    /**
     * Reached through interface 1 with method id 13. It declares both an init exception and a
     * data-source update exception.
     */
    public abstract void removeOnePartitionAt(int index) throws VboInsufficientInitException, VboDataSourceUpdateException;

    public abstract void removePartitionAt(int index) throws VboInsufficientInitException;

    public abstract void removePartitionColumn(String columnName) throws VboInsufficientInitException;

    public abstract void removePartitionColumnFromLists(String columnName) throws VboInsufficientInitException;

    public abstract void removePrimKeyConstraint() throws VboInsufficientInitException;

    public abstract void removeWizCheckCons(String name) throws VboInsufficientInitException;

    public abstract void removeWizForeignCons(String name) throws VboInsufficientInitException;

    public abstract void removeWizUniqueCons(String name) throws VboInsufficientInitException;

    public abstract void revert();

    public abstract boolean sameBaseObject(VboObject object);

    public abstract boolean sameDataSourceObject(ServerObject object);

    public abstract void setAllHashPartitionColumns(String[] columns) throws VboInsufficientInitException;

    public abstract void setAllLobsSame(boolean value) throws VboInitFailureException;

    public abstract void setAllPartitionColumns(String[] columns) throws VboInsufficientInitException;

    public abstract void setAllRangePartitionColumns(String[] columns) throws VboInsufficientInitException;

    /**
     * Takes two parallel arrays, partitions and positions. Reached through interface 1 with method
     * id 55.
     */
    public abstract void setAllRangePartitions(VbosOneRangePartition[] partitions, int[] positions)
            throws VboInsufficientInitException;

    public abstract void setAutoCalc(boolean value) throws VboInsufficientInitException;

    public abstract void setAutoRecalcInitial(boolean value) throws VboInsufficientInitException;

    public abstract void setAutoRecalcNext(boolean value) throws VboInsufficientInitException;

    public abstract void setBufferPool(String value) throws VboInsufficientInitException;

    public abstract void setCache(boolean value) throws VboInsufficientInitException;

    public abstract void setCacheEnable(boolean value);

    public abstract void setCheckConstraintName(String name, String value) throws VboInsufficientInitException;

    public abstract void setChunkUnit(String columnName, short unit) throws VboInsufficientInitException;

    public abstract void setClusUpdateTabColumn(short index, String value) throws VboInsufficientInitException;

    public abstract void setCluster(String value) throws VboInsufficientInitException;

    public abstract void setClusterSchema(String value) throws VboInsufficientInitException;

    public abstract void setClusterUsed(boolean value) throws VboInsufficientInitException;

    public abstract void setColAllowNull(short index, boolean value) throws VboInsufficientInitException;

    public abstract void setColCheckCondition(short index, String value) throws VboInsufficientInitException;

    public abstract void setColComment(short index, String value) throws VboInsufficientInitException;

    public abstract void setColDatatype(short index, String value) throws VboInsufficientInitException;

    public abstract void setColDatatypeRef(short index, String value) throws VboInsufficientInitException;

    public abstract void setColDatatypeSchema(short index, String value) throws VboInsufficientInitException;

    public abstract void setColDefaultValue(short index, String value) throws VboInsufficientInitException;

    public abstract void setColInfoDirty(boolean value) throws VboInsufficientInitException;

    public abstract void setColLength(short index, short value) throws VboInsufficientInitException;

    public abstract void setColLengthUnit(short index, String value) throws VboInsufficientInitException;

    /**
     * Served by case 59, which reads index, new name and old name in that order.
     */
    public abstract void setColName(short index, String newName, String oldName) throws VboInsufficientInitException;

    public abstract void setColPrecision(short index, short value) throws VboInsufficientInitException;

    public abstract void setColScopeSchema(short index, String value) throws VboInsufficientInitException;

    public abstract void setColScopeTable(short index, String value) throws VboInsufficientInitException;

    public abstract void setColUnique(short index, boolean value) throws VboInsufficientInitException;

    public abstract void setCompressionChanged(boolean value) throws VboInsufficientInitException;

    public abstract void setCompressionEnabled(boolean value) throws VboInsufficientInitException;

    public abstract void setConsAddAColumn(short index, String tableColumn, String refdColumn)
            throws VboInsufficientInitException;

    public abstract void setConsCascadeOnDelete(short index, boolean value) throws VboInsufficientInitException;

    public abstract void setConsCheckCondition(short index, String value) throws VboInsufficientInitException;

    public abstract void setConsDeferrable(short index, boolean value) throws VboInsufficientInitException;

    public abstract void setConsDeferred(short index, boolean value) throws VboInsufficientInitException;

    public abstract void setConsDisable(short index, boolean value) throws VboInsufficientInitException;

    public abstract void setConsEnforce(short index, boolean value) throws VboInsufficientInitException;

    public abstract void setConsLogging(short index, boolean value) throws VboInsufficientInitException;

    public abstract void setConsName(short index, String value) throws VboInsufficientInitException;

    public abstract void setConsNoValidate(short index, boolean value) throws VboInsufficientInitException;

    public abstract void setConsOverrideDefaultLogging(short index, boolean value);

    public abstract void setConsRefdSchema(short index, String value) throws VboInsufficientInitException;

    public abstract void setConsRefdTable(short index, String value) throws VboInsufficientInitException;

    public abstract void setConsRemoveAColumn(short index, short column) throws VboInsufficientInitException;

    public abstract void setConsType(short index, String value) throws VboInsufficientInitException;

    public abstract void setConsUpdateInRefdCols(short index, short column, String value) throws VboInsufficientInitException;

    public abstract void setConsUpdateInTabCols(short index, short column, String value) throws VboInsufficientInitException;

    public abstract void setConstraintStorageInfo(short index, VbosTabConsStorageAttribute attribute)
            throws VboInsufficientInitException;

    public abstract void setConstraintTableSpace(short index, String value) throws VboInsufficientInitException;

    /**
     * Served by case 190, which reads two booleans and then an int.
     */
    public abstract void setContinueDropColumns(boolean first, boolean second, int value) throws VboInsufficientInitException;

    public abstract void setDefiningColumns(boolean value) throws VboInsufficientInitException;

    public abstract void setDegree(int value) throws VboInsufficientInitException;

    public abstract void setDegreeDefault(boolean value) throws VboInsufficientInitException;

    /**
     * Served by case 188, which reads boolean, column sequence, boolean, int.
     */
    public abstract void setDropColumns(boolean first, VbosTabColumn[] columns, boolean second, int value)
            throws VboInsufficientInitException;

    /**
     * Served by case 189, with the same argument layout as case 190.
     */
    public abstract void setDropUnusedColumns(boolean first, boolean second, int value) throws VboInsufficientInitException;

    public abstract void setEstimatedPctFree(short value) throws VboInsufficientInitException;

    public abstract void setEstimatedPctUsed(short value) throws VboInsufficientInitException;

    public abstract void setExchangedPartition(VbosOneExchangedPartition partition) throws VboInsufficientInitException;

    public abstract void setForceRebuild(boolean value);

    public abstract void setForeignKeyConstraintName(String name, String value) throws VboInsufficientInitException;

    public abstract void setFreeListGroups(int value) throws VboInsufficientInitException;

    public abstract void setFreeLists(int value) throws VboInsufficientInitException;

    public abstract void setIOT(boolean value) throws VboInsufficientInitException;

    public abstract void setIncludingCol(String value) throws VboInsufficientInitException;

    public abstract void setIndexColsForPartitions(String[] columns) throws VboInsufficientInitException;

    public abstract void setIndexSegmentTablespace(String value) throws VboInsufficientInitException;

    public abstract void setIniExtent(int value) throws VboInsufficientInitException;

    public abstract void setIniExtentUnit(int value) throws VboInsufficientInitException;

    public abstract void setIniNoRows(int value) throws VboInsufficientInitException;

    public abstract void setIniTrans(int value) throws VboInsufficientInitException;

    public abstract void setInsertsHigh(boolean value) throws VboInsufficientInitException;

    public abstract void setInstances(int value) throws VboInsufficientInitException;

    public abstract void setInstancesDefault(boolean value) throws VboInsufficientInitException;

    public abstract void setIsObjectTable(boolean value) throws VboInsufficientInitException;

    public abstract void setIsXMLSchemaBased(String columnName, boolean value) throws VboInsufficientInitException;

    public abstract void setIsXMLSchemaTable(boolean value) throws VboInsufficientInitException;

    public abstract void setIsXMLStoredAsCLOB(String columnName, boolean value) throws VboInsufficientInitException;

    public abstract void setIsXMLTableStoredAsCLOB(boolean value) throws VboInsufficientInitException;

    public abstract void setLobCache(String columnName, boolean value) throws VboInsufficientInitException;

    public abstract void setLobChunk(String columnName, String value) throws VboInsufficientInitException;

    public abstract void setLobEnableStorageInRow(String columnName, boolean value) throws VboInsufficientInitException;

    public abstract void setLobLogging(String columnName, boolean value) throws VboInsufficientInitException;

    public abstract void setLobOverrideDefaultLogging(boolean value);

    public abstract void setLobPctVersion(String columnName, String value) throws VboInsufficientInitException;

    public abstract void setLobStorageAttributes(StorageAttribute attribute, String columnName)
            throws VboInsufficientInitException;

    public abstract void setLobTableSpace(String columnName, String value) throws VboInsufficientInitException;

    public abstract void setLocalIndex(boolean value) throws VboInsufficientInitException;

    public abstract void setLogging(boolean value) throws VboInsufficientInitException;

    public abstract void setLoggingEnable(boolean value);

    /**
     * Served by case 187, which reads the boolean before the column sequence.
     */
    public abstract void setMarkColumnsUnused(boolean value, VbosTabColumn[] columns) throws VboInsufficientInitException;

    public abstract void setMaxExtent(int value) throws VboInsufficientInitException;

    public abstract void setMaxExtentUnlimited(boolean value) throws VboInsufficientInitException;

    public abstract void setMaxTrans(int value) throws VboInsufficientInitException;

    /**
     * Column, then row, then the flag. Reached through interface 1 with method id 62.
     */
    public abstract void setMaxValueOnCell(int column, int row, boolean value) throws VboInsufficientInitException;

    public abstract void setMaxValueOnColumn(int column, boolean value) throws VboInsufficientInitException;

    public abstract void setMinExtent(int value) throws VboInsufficientInitException;

    /**
     * Reached through interface 1 with method id 40, and declares no checked exception.
     */
    public abstract void setModifiedSqlText(String text, boolean value);

    public abstract void setMonitoring(boolean value) throws VboInsufficientInitException;

    public abstract void setMonitoringEnable(boolean value);

    /**
     * Reached through interface 6 with method id 8; getName is method id 9.
     */
    public abstract void setName(String name);

    public abstract void setNestedTableName(String columnName, String value) throws VboInsufficientInitException;

    public abstract void setNextExtent(int value) throws VboInsufficientInitException;

    public abstract void setNextExtentUnit(int value) throws VboInsufficientInitException;

    public abstract void setNextNoRows(int value) throws VboInsufficientInitException;

    public abstract void setNoneLobs(boolean value) throws VboInitFailureException;

    /**
     * Reached through interface 4 with method id 7.
     */
    public abstract void setObjectList(String[] objects);

    public abstract void setObjectName(String name);

    public abstract void setObjectTableTypeName(String value) throws VboInsufficientInitException;

    public abstract void setObjectTableTypeSchema(String value) throws VboInsufficientInitException;

    public abstract void setOverflowFreeListGroups(int value) throws VboInsufficientInitException;

    public abstract void setOverflowFreeLists(int value) throws VboInsufficientInitException;

    public abstract void setOverflowIniExtent(int value) throws VboInsufficientInitException;

    public abstract void setOverflowIniExtentUnit(int value) throws VboInsufficientInitException;

    public abstract void setOverflowIniTrans(int value) throws VboInsufficientInitException;

    public abstract void setOverflowMaxExtent(int value) throws VboInsufficientInitException;

    public abstract void setOverflowMaxExtentUnlimited(boolean value) throws VboInsufficientInitException;

    public abstract void setOverflowMaxTrans(int value) throws VboInsufficientInitException;

    public abstract void setOverflowMinExtent(int value) throws VboInsufficientInitException;

    public abstract void setOverflowNextExtent(int value) throws VboInsufficientInitException;

    public abstract void setOverflowNextExtentUnit(int value) throws VboInsufficientInitException;

    public abstract void setOverflowPctFree(int value) throws VboInsufficientInitException;

    public abstract void setOverflowPctIncrease(int value) throws VboInsufficientInitException;

    public abstract void setOverflowPctUsed(int value) throws VboInsufficientInitException;

    public abstract void setOverflowSeg(boolean value) throws VboInsufficientInitException;

    public abstract void setOverflowTablespace(String value) throws VboInsufficientInitException;

    public abstract void setOverrideDefaultLogging(boolean value);

    public abstract void setParallel(boolean value) throws VboInsufficientInitException;

    public abstract void setParallelEnable(boolean value);

    public abstract void setPartitionColumn(String columnName, boolean value) throws VboInsufficientInitException;

    public abstract void setPartitionColumnDatatype(String value) throws VboInsufficientInitException;

    /**
     * Value first, then row and column. Reached through interface 1 with method id 84.
     */
    public abstract void setPartitionHighvalue(VbosPartColHValue value, int row, int column)
            throws VboInsufficientInitException;

    public abstract void setPartitionIndexOperation(VbosPartitionIndexOperation operation)
            throws VboInsufficientInitException;

    public abstract void setPartitionLowestDateDay(int value) throws VboInsufficientInitException;

    public abstract void setPartitionLowestDateMonth(int value) throws VboInsufficientInitException;

    public abstract void setPartitionLowestDateYear(int value) throws VboInsufficientInitException;

    public abstract void setPartitionLowestNumberValue(int value) throws VboInsufficientInitException;

    /**
     * Value comes before index, the reverse of setRangePartitionName. Reached through interface 1
     * with method id 80.
     */
    public abstract void setPartitionName(String value, int index) throws VboInsufficientInitException;

    public abstract void setPartitionNumber(int value) throws VboInsufficientInitException;

    public abstract void setPartitionRange(int value) throws VboInsufficientInitException;

    public abstract void setPartitionRangeFrequency(String value) throws VboInsufficientInitException;

    /**
     * Value first, then index, like setPartitionName. Reached through interface 1 with method id
     * 82.
     */
    public abstract void setPartitionTablespace(String value, int index) throws VboInsufficientInitException;

    public abstract void setPartitionType(String value) throws VboInsufficientInitException;

    public abstract void setPctFree(int value) throws VboInsufficientInitException;

    public abstract void setPctIncrease(int value) throws VboInsufficientInitException;

    public abstract void setPctThreshold(short value) throws VboInsufficientInitException;

    public abstract void setPctUsed(int value) throws VboInsufficientInitException;

    public abstract void setPrefixLen(int value) throws VboInsufficientInitException;

    public abstract void setPrefixLenDefault(boolean value) throws VboInsufficientInitException;

    public abstract void setPrimKeyConsCols(String[] columns) throws VboInsufficientInitException;

    public abstract void setPrimaryKeyConstraintName(String name) throws VboInsufficientInitException;

    public abstract void setQuery(String query) throws VboInsufficientInitException;

    public abstract void setQueryChanged(boolean value) throws VboInsufficientInitException;

    public abstract void setRangePartitionHighValueList(int index, VbosPartitionColumnHighValue[] values)
            throws VboInsufficientInitException;

    /**
     * Takes a short index, while setRangePartitionName takes an int index. Reached through
     * interface 1 with method id 51.
     */
    public abstract void setRangePartitionIndexName(short index, String value) throws VboInsufficientInitException;

    public abstract void setRangePartitionIndexTablespace(short index, String value) throws VboInsufficientInitException;

    /**
     * Index comes before value. Reached through interface 1 with method id 50.
     */
    public abstract void setRangePartitionName(int index, String value) throws VboInsufficientInitException;

    public abstract void setRangePartitionTablespace(int index, String value) throws VboInsufficientInitException;

    public abstract void setSchemaName(String name);

    /**
     * Reached through interface 4 with method id 16. It takes the server and the session together.
     */
    public abstract void setSession(VboServer server, VdbCORBASession session);

    public abstract void setTableIndexName(String value) throws VboInsufficientInitException;

    public abstract void setTableSpaceList(String[] tablespaces);

    public abstract void setTablespace(String value) throws VboInsufficientInitException;

    public abstract void setTimeUnit(short value) throws VboInsufficientInitException;

    public abstract void setTruncatedPartition(VbosOneTruncatedPartition partition) throws VboInsufficientInitException;

    public abstract void setUniqueKeyConstraintName(String name, String value) throws VboInsufficientInitException;

    public abstract void setUpdatesHigh(boolean value) throws VboInsufficientInitException;

    public abstract void setWizForeignConsRefdColumn(String name, String value) throws VboInsufficientInitException;

    public abstract void setWizForeignConsRefdSchema(String name, String value) throws VboInsufficientInitException;

    public abstract void setWizForeignConsRefdTable(String name, String value) throws VboInsufficientInitException;

    public abstract void setXMLSchemaElement(String columnName, String value) throws VboInsufficientInitException;

    public abstract void setXMLSchemaOwner(String columnName, String value) throws VboInsufficientInitException;

    public abstract void setXMLSchemaURL(String columnName, String value) throws VboInsufficientInitException;

    public abstract void setXMLTableSchemaURL(String value) throws VboInsufficientInitException;

    public abstract void setXMLTypeSchemaElement(String value) throws VboInsufficientInitException;

    public abstract void setXMLTypeSchemaOwner(String value) throws VboInsufficientInitException;

    public abstract void splitOnePartitionAt(int index) throws VboInitFailureException, VboInsufficientInitException;

    /**
     * When the Skeleton's toString raises a CORBA SystemException, the fixed label is returned
     * instead, so a string form is available even when that call fails.
     */
    public String toString()
    {
        try
        {
            return super.toString();
        }
        catch(SystemException _ex)
        {
            return "Unbound instance of oracle.sysman.vbo.vbos.VbosTable";
        }
    }

    /**
     * Reached through interface 5 with method id 2. It declares three checked exceptions.
     */
    public abstract void updateDataSource(boolean value) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    public abstract void updateObjectTableAttr(VbosTabColumn column) throws VboInsufficientInitException;

    public abstract void useSimpleDiff(boolean value);

    /**
     * Reached through interface 4 with method id 13. It returns an int rather than a boolean.
     */
    public abstract int userHasSYSDBAPrivilege();

    /**
     * Reached through interface 1 with method id 57.
     */
    public abstract void validateHighValues() throws VboInsufficientInitException;
} // class _VbosTableImplBase
