/*
 * Routes remote calls on an index object to a concrete subclass that implements the operations. A
 * request reaches the instance _execute as a MethodPointer carrying an interface number and a
 * method number, and _methods lists those two numbers for each operation name. Interface 0 is
 * dispatched by the static _execute in this class, which reads the arguments from the input stream
 * in declared order, calls the abstract method on the object returned by _this, and writes either
 * the result or a declared exception to the output stream. Interfaces 1 to 6 are passed to the
 * static dispatchers of the inherited skeletons. The numbers in _methods, the case labels of both
 * switches and the order of __ids must stay aligned, because nothing in this class checks one
 * against another.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneExchangedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneRangePartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosOneTruncatedPartition;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionColumnHighValue;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosPartitionIndexOperation;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimpleOverflowPartitionItem;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionInfo;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
*	Server-side skeleton for the IDL interface "VbosIndex".
*	Dispatches incoming requests to the operations of VbosIndex and of the
*	interfaces it inherits from.
**/
public abstract class _VbosIndexImplBase extends Skeleton
 implements oracle.sysman.vbo.vbos.VbosIndex
{
    	/**
    	 * Protected VbosIndex reference that starts as null; no method in this class reads or
    	 * assigns it, so dispatch never goes through it and always uses _this instead.
    	 */
    	protected oracle.sysman.vbo.vbos.VbosIndex _wrapper = null;
    	/**
    	 * No-argument constructor that leaves the Skeleton base to its default set-up; _wrapper
    	 * stays null either way.
    	 */
    	public _VbosIndexImplBase() {}
    	/**
    	 * Constructor that takes a name and hands it unchanged to the Skeleton base; no other
    	 * state in this class depends on that name.
    	 */
    	protected _VbosIndexImplBase(java.lang.String name)
    	{
        	super(name);
    	}

	    /**
	     * Dispatches one operation of interface 0 for the object passed as _this. opnum is the
	     * method number from the MethodPointer, in is read for the arguments, and out receives the
	     * reply. The return value is false when out holds a normal result, or holds nothing for a
	     * void operation. It is true when out holds a marshalled user exception, so the caller can
	     * tell the two kinds of reply apart without inspecting the stream.
	     */
	    public static boolean _execute(
	        oracle.sysman.vbo.vbos.VbosIndex _this
	        , int opnum
	        , org.omg.CORBA.portable.InputStream in
	        , org.omg.CORBA.portable.OutputStream out
	    ){
	        // Each case label equals the third argument of the matching interface-0 entry in
	        // _methods; for example the entry "isBitmap", 0, 20 lands in case 20. Renumbering one
	        // side without the other would send requests to the wrong operation.
	        switch(opnum) {
	            // Getter pattern: call with no arguments, then write the String as an IDL wide
	            // string, which is the form a client must read it back in.
	            case 0: {
	                try {
	                    java.lang.String result = _this.getTablespace();
	                    out.write_wstring(result);
	                    // Returning false only after the write means a result is never left half
	                    // marshalled on the normal path; anything thrown by write_wstring is not
	                    // caught here and leaves _execute.
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    // The helper marshals the exception into the same out stream that would
	                    // have carried the result, so a failed call writes the exception instead
	                    // of the String and never both.
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // Setter pattern: the wide string is read from in before the call, so the argument
	            // is fully unmarshalled before setTablespace runs; on success nothing is written
	            // to out because the operation returns void.
	            case 1: {
	                try {
	                    java.lang.String value = in.read_wstring();
	                    _this.setTablespace(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // Same getter pattern as case 0 but for a boolean, written with write_boolean; the
	            // client must expect a single boolean in the reply.
	            case 2: {
	                try {
	                    boolean result = _this.isOnTable();
	                    out.write_boolean(result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // Reads exactly one boolean from the request; if the client sent some other type,
	            // read_boolean interprets the bytes as a boolean and this case does not detect the
	            // mismatch.
	            case 3: {
	                try {
	                    boolean value = in.read_boolean();
	                    _this.setOnTable(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // getOnSchema and setOnSchema in cases 4 and 5 follow the same wide-string getter
	            // and setter pairing as cases 0 and 1.
	            case 4: {
	                try {
	                    java.lang.String result = _this.getOnSchema();
	                    out.write_wstring(result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            case 5: {
	                try {
	                    java.lang.String value = in.read_wstring();
	                    _this.setOnSchema(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // Cases 6 and 7 pair getOnObject with setOnObject; of the two, only the setter
	            // declares a second exception.
	            case 6: {
	                try {
	                    java.lang.String result = _this.getOnObject();
	                    out.write_wstring(result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // Case 7 is the only case here that handles two user exceptions. Each catch uses
	            // the helper for its own type, so the client can tell a
	            // VboInsufficientInitException from a VboInitFailureException by what is
	            // marshalled into out.
	            case 7: {
	                try {
	                    java.lang.String value = in.read_wstring();
	                    _this.setOnObject(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                } catch(oracle.sysman.vbo.VboInitFailureException ex) {
	                    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // The count is marshalled as a 16-bit short, so it can carry values from -32768 to
	            // 32767; nothing here checks it against the length of getIndexColumns.
	            case 8: {
	                try {
	                    short result = _this.getIndexColumnsCount();
	                    out.write_short(result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // The whole array is marshalled by indColumnSeqHelper as one sequence, so the
	            // client receives a length followed by each VbosIndColumn; an empty array is
	            // written as a sequence of length zero.
	            case 9: {
	                try {
	                    oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn[] result = _this.getIndexColumns();
	                    oracle.sysman.vbo.vbos.VbosIndexPackage.indColumnSeqHelper.write(out, result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // VbosIndColumnHelper.read unmarshals one structured column value from in before
	            // addColumnInIndex is called; how its fields are laid out is decided by that
	            // helper, not by this case.
	            case 10: {
	                try {
	                    oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn value = oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumnHelper.read(in);
	                    _this.addColumnInIndex(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // The position is read as a short and passed straight to removeColumnAt; this case
	            // does no range check, so an index outside the column list is left to the
	            // implementation.
	            case 11: {
	                try {
	                    short value = in.read_short();
	                    _this.removeColumnAt(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // Cases 12 to 23 are six boolean attributes, each a getter at an even number and
	            // its setter at the next odd number, for example isUnique 12 and setUnique 13.
	            case 12: {
	                try {
	                    boolean result = _this.isUnique();
	                    out.write_boolean(result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // The value is read before the call and nothing is written back, so a client can
	            // only learn the new value by calling the getter in case 12 afterwards.
	            case 13: {
	                try {
	                    boolean value = in.read_boolean();
	                    _this.setUnique(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            case 14: {
	                try {
	                    boolean result = _this.isSorted();
	                    out.write_boolean(result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            case 15: {
	                try {
	                    boolean value = in.read_boolean();
	                    _this.setSorted(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // isReverse in case 16 pairs with setReverse in case 17 using the same boolean
	            // read and write calls as the other attribute pairs.
	            case 16: {
	                try {
	                    boolean result = _this.isReverse();
	                    out.write_boolean(result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            case 17: {
	                try {
	                    boolean value = in.read_boolean();
	                    _this.setReverse(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // isRecoverable in case 18 pairs with setRecoverable in case 19; as with the other
	            // getters, the result is written only if the call returns without an exception.
	            case 18: {
	                try {
	                    boolean result = _this.isRecoverable();
	                    out.write_boolean(result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            case 19: {
	                try {
	                    boolean value = in.read_boolean();
	                    _this.setRecoverable(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // isBitmap in case 20 and setBitmap in case 21 keep the even-getter, odd-setter
	            // numbering.
	            case 20: {
	                try {
	                    boolean result = _this.isBitmap();
	                    out.write_boolean(result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            case 21: {
	                try {
	                    boolean value = in.read_boolean();
	                    _this.setBitmap(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // isIOT in case 22 and setIOT in case 23 are the last pair in that even-odd run;
	            // from case 24 on, getters and setters no longer sit next to each other.
	            case 22: {
	                try {
	                    boolean result = _this.isIOT();
	                    out.write_boolean(result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            case 23: {
	                try {
	                    boolean value = in.read_boolean();
	                    _this.setIOT(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // setAutoCalc sits at 24 while its getter isAutoCalc is at 29, so the numbering
	            // here does not follow the getter-then-setter order of cases 0 to 23.
	            case 24: {
	                try {
	                    boolean value = in.read_boolean();
	                    _this.setAutoCalc(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // areValidEntries is a getter with no setter at any other number; its boolean is
	            // written the same way as the other boolean getters.
	            case 25: {
	                try {
	                    boolean result = _this.areValidEntries();
	                    out.write_boolean(result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // The estimated percentage arrives as a 16-bit short; no bounds are applied here,
	            // so a value such as 150 or -1 reaches setEstimatedPctFree unchanged.
	            case 26: {
	                try {
	                    short value = in.read_short();
	                    _this.setEstimatedPctFree(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // isInsertsHigh at 27 and setInsertsHigh at 28 form a pair again, one number
	            // apart.
	            case 27: {
	                try {
	                    boolean result = _this.isInsertsHigh();
	                    out.write_boolean(result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            case 28: {
	                try {
	                    boolean value = in.read_boolean();
	                    _this.setInsertsHigh(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // isAutoCalc is the getter for the value set in case 24; a client reads back what
	            // it set there by using method number 29.
	            case 29: {
	                try {
	                    boolean result = _this.isAutoCalc();
	                    out.write_boolean(result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // IDL long is 32 bits, so read_long returns a Java int; a row count above
	            // 2147483647 cannot be sent through this operation.
	            case 30: {
	                try {
	                    int value = in.read_long();
	                    _this.setIniNoRows(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // setNextNoRows reads the same 32-bit int as case 30; the two cases differ only in
	            // which method receives the value.
	            case 31: {
	                try {
	                    int value = in.read_long();
	                    _this.setNextNoRows(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // The time unit travels as a short; this case attaches no meaning to particular
	            // values, and any short is passed on to setTimeUnit.
	            case 32: {
	                try {
	                    short value = in.read_short();
	                    _this.setTimeUnit(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // Cases 33 and 34 are setters with no getter in this interface; each reads one
	            // boolean.
	            case 33: {
	                try {
	                    boolean value = in.read_boolean();
	                    _this.setAutoRecalcInitial(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            case 34: {
	                try {
	                    boolean value = in.read_boolean();
	                    _this.setAutoRecalcNext(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // Two-argument setter: the arguments are read in the order the client wrote them,
	            // column first and then position.
	            case 35: {
	                try {
	                    // This read must come first: if the short were read before the structured
	                    // column, the bytes of the column would be taken as the position and the
	                    // rest of the request would be misread.
	                    oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn column = oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumnHelper.read(in);
	                    // The position is read only after the column has been fully unmarshalled,
	                    // and both reads finish before updateColumn is called.
	                    short position = in.read_short();
	                    _this.updateColumn(column, position);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // getFunctionalIndexStatus at 36 and setFunctionalIndexStatus at 37 form a boolean
	            // pair; isFunctionBased at 38 is a separate getter with no setter.
	            case 36: {
	                try {
	                    boolean result = _this.getFunctionalIndexStatus();
	                    out.write_boolean(result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            case 37: {
	                try {
	                    boolean value = in.read_boolean();
	                    _this.setFunctionalIndexStatus(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // isFunctionBased reports a boolean through write_boolean; it has no setter in
	            // this table.
	            case 38: {
	                try {
	                    boolean result = _this.isFunctionBased();
	                    out.write_boolean(result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // No try block, because clearIndexColumnList declares no checked exception. The
	            // case writes nothing and returns false, and any runtime exception it throws
	            // leaves _execute uncaught.
	            case 39: {
	                _this.clearIndexColumnList();
	                return false;
	            }
	            // saveState also declares no checked exception, so like case 39 it has no catch
	            // and always returns false once the call returns.
	            case 40: {
	                _this.saveState();
	                return false;
	            }
	            // isSpatialIndex at 41 and setSpatialIndex at 42 form a boolean pair; case 43
	            // returns the related object.
	            case 41: {
	                try {
	                    boolean result = _this.isSpatialIndex();
	                    out.write_boolean(result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            case 42: {
	                try {
	                    boolean value = in.read_boolean();
	                    _this.setSpatialIndex(value);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // The result is written through VbosSdoIndexHelper, so the client receives it as a
	            // VbosSdoIndex value in whatever form that helper marshals.
	            case 43: {
	                try {
	                    oracle.sysman.vbo.vbos.VbosSdoIndex result = _this.getSpatialIndexObj();
	                    oracle.sysman.vbo.vbos.VbosSdoIndexHelper.write(out, result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // Case 44 is the only case with a try that does not handle
	            // VboInsufficientInitException; hasSpatialLayer declares the two database-layer
	            // exceptions instead, and each is written by its own helper.
	            case 44: {
	                try {
	                    boolean result = _this.hasSpatialLayer();
	                    out.write_boolean(result);
	                    return false;
	                } catch(oracle.sysman.vdb.VdbLostConnectionException ex) {
	                    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, ex);
	                    return true;
	                } catch(oracle.sysman.vdb.VdbSQLException ex) {
	                    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // The statistics object is written through VbosAnalyzeIndexStatsHelper; what it
	            // holds is decided by the implementation of getStatistics.
	            case 45: {
	                try {
	                    oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats result = _this.getStatistics();
	                    oracle.sysman.vbo.vbos.VbosAnalyzeIndexStatsHelper.write(out, result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // A two-dimensional String array is marshalled as a sequence of sequences by
	            // twoDStringSeqHelper; rows may have different lengths, since the helper writes
	            // each row with its own length.
	            case 46: {
	                try {
	                    java.lang.String[][] result = _this.getAllTableColumnNameAndType();
	                    oracle.sysman.vbo.vbos.twoDStringSeqHelper.write(out, result);
	                    return false;
	                } catch(oracle.sysman.vbo.VboInsufficientInitException ex) {
	                    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, ex);
	                    return true;
	                }
	            }
	            // No try block, because setTableAlias declares no checked exception; the wide
	            // string is read, passed on, and the case returns false with nothing written.
	            case 47: {
	             		java.lang.String value = in.read_wstring();
	                    _this.setTableAlias(value);
	                    return false;
	            }
	            // Reached for any opnum outside 0 to 47, for example 48; throwing MARSHAL reports
	            // a system exception instead of invoking some arbitrary operation.
	            default:
	                throw new org.omg.CORBA.MARSHAL();
	        }
		}

	    /**
	     * Entry point for every request on this object. pointer.interface_id chooses which static
	     * dispatcher runs, and pointer.method_id is passed to it as opnum. The result stream is
	     * passed on unchanged. For example, "commit" is listed as interface 6, method 3, so it
	     * runs as _ServerObjectImplBase._execute with opnum 3.
	     */
	    public boolean _execute(
	        org.omg.CORBA.portable.MethodPointer pointer
	        , org.omg.CORBA.portable.InputStream in
	        , org.omg.CORBA.portable.OutputStream result
        ){
	        // The interface numbers follow the order of __ids: 0 is VbosIndex itself and 6 is
	        // ServerObject, the most basic interface in the chain.
	        switch (pointer.interface_id) {
	            case 0: {
	                // Interface 0 goes to the static _execute above, with _this supplying the
	                // object that receives the call.
	                return _VbosIndexImplBase._execute(this._this(), pointer.method_id, in, result);
	            }
	            case 1: {
	                // Interface 1 covers the 90 partitioning operations, method numbers 0 to 89 in
	                // _methods; how they read and write arguments is decided by
	                // _VbosPartitionedStorageImplBase.
	                return oracle.sysman.vbo.vbos._VbosPartitionedStorageImplBase._execute(this._this(), pointer.method_id, in, result);
	            }
	            case 2: {
	                // Interface 2 covers the 66 storage operations, numbers 0 to 65, such as
	                // "getPctFree" at 18; this object is passed in because it implements those
	                // methods too.
	                return oracle.sysman.vbo.vbos._VbosStorageImplBase._execute(this._this(), pointer.method_id, in, result);
	            }
	            case 3: {
	                // Interface 3 has four operations, the schema and object name getters and
	                // setters, numbers 0 to 3.
	                return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(this._this(), pointer.method_id, in, result);
	            }
	            case 4: {
	                // Interface 4 holds the 18 database-object operations, numbers 0 to 17, from
	                // getSQLText to getCORBASession.
	                return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), pointer.method_id, in, result);
	            }
	            case 5: {
	                // Interface 5 holds the eight VboObject operations, numbers 0 to 7, from init
	                // to applyDiffs.
	                return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), pointer.method_id, in, result);
	            }
	            case 6: {
	                // Interface 6 holds the twelve ServerObject operations, numbers 0 to 11,
	                // ending with cleanUp.
	                return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), pointer.method_id, in, result);
	            }
	            default:
	                // Any interface number above 6 has no dispatcher and is reported as MARSHAL,
	                // like an unknown opnum in the static _execute.
	                throw new org.omg.CORBA.MARSHAL();
	        }
	    }

	    /**
	     * Repository identifiers for this interface and the ones it inherits, most derived first;
	     * each position matches the interface number used in _methods and in the switch of the
	     * instance _execute.
	     */
	    private static String[] __ids = {
	    	"IDL:oracle/sysman/vbo/vbos/VbosIndex:1.0",
	    	"IDL:oracle/sysman/vbo/vbos/VbosPartitionedStorage:1.0",
	    	"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
	    	"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
	    	"IDL:oracle/sysman/vbo/VboDBObject:1.0",
	    	"IDL:oracle/sysman/vbo/VboObject:1.0",
	    	"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	    };

	    /**
	     * Returns the static array itself rather than a copy, so every caller shares one array;
	     * writing into it would change the identifiers reported by every instance of this class.
	     */
	    public String[] _ids() {
	        return __ids;
   	    }

    /**
     * Builds a new table on each call, pairing each operation name with its interface number and
     * its method number within that interface. The table holds 246 entries, and names are not
     * unique across interfaces by construction, so lookups depend on the pair of numbers, not on
     * the position in the array.
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods()
    {
        // Entries are grouped by interface 0 to 6, and within each group method numbers run from 0
        // with no gaps, which is the range the matching dispatcher's switch accepts.
        return new org.omg.CORBA.portable.MethodPointer[] {
            new org.omg.CORBA.portable.MethodPointer("getTablespace", 0, 0)
            , new org.omg.CORBA.portable.MethodPointer("setTablespace", 0, 1)
            , new org.omg.CORBA.portable.MethodPointer("isOnTable", 0, 2)
            , new org.omg.CORBA.portable.MethodPointer("setOnTable", 0, 3)
            , new org.omg.CORBA.portable.MethodPointer("getOnSchema", 0, 4)
            , new org.omg.CORBA.portable.MethodPointer("setOnSchema", 0, 5)
            , new org.omg.CORBA.portable.MethodPointer("getOnObject", 0, 6)
            , new org.omg.CORBA.portable.MethodPointer("setOnObject", 0, 7)
            , new org.omg.CORBA.portable.MethodPointer("getIndexColumnsCount", 0, 8)
            , new org.omg.CORBA.portable.MethodPointer("getIndexColumns", 0, 9)
            , new org.omg.CORBA.portable.MethodPointer("addColumnInIndex", 0, 10)
            , new org.omg.CORBA.portable.MethodPointer("removeColumnAt", 0, 11)
            , new org.omg.CORBA.portable.MethodPointer("isUnique", 0, 12)
            , new org.omg.CORBA.portable.MethodPointer("setUnique", 0, 13)
            , new org.omg.CORBA.portable.MethodPointer("isSorted", 0, 14)
            , new org.omg.CORBA.portable.MethodPointer("setSorted", 0, 15)
            , new org.omg.CORBA.portable.MethodPointer("isReverse", 0, 16)
            , new org.omg.CORBA.portable.MethodPointer("setReverse", 0, 17)
            , new org.omg.CORBA.portable.MethodPointer("isRecoverable", 0, 18)
            , new org.omg.CORBA.portable.MethodPointer("setRecoverable", 0, 19)
            , new org.omg.CORBA.portable.MethodPointer("isBitmap", 0, 20)
            , new org.omg.CORBA.portable.MethodPointer("setBitmap", 0, 21)
            , new org.omg.CORBA.portable.MethodPointer("isIOT", 0, 22)
            , new org.omg.CORBA.portable.MethodPointer("setIOT", 0, 23)
            , new org.omg.CORBA.portable.MethodPointer("setAutoCalc", 0, 24)
            , new org.omg.CORBA.portable.MethodPointer("areValidEntries", 0, 25)
            , new org.omg.CORBA.portable.MethodPointer("setEstimatedPctFree", 0, 26)
            , new org.omg.CORBA.portable.MethodPointer("isInsertsHigh", 0, 27)
            , new org.omg.CORBA.portable.MethodPointer("setInsertsHigh", 0, 28)
            , new org.omg.CORBA.portable.MethodPointer("isAutoCalc", 0, 29)
            , new org.omg.CORBA.portable.MethodPointer("setIniNoRows", 0, 30)
            , new org.omg.CORBA.portable.MethodPointer("setNextNoRows", 0, 31)
            , new org.omg.CORBA.portable.MethodPointer("setTimeUnit", 0, 32)
            , new org.omg.CORBA.portable.MethodPointer("setAutoRecalcInitial", 0, 33)
            , new org.omg.CORBA.portable.MethodPointer("setAutoRecalcNext", 0, 34)
            , new org.omg.CORBA.portable.MethodPointer("updateColumn", 0, 35)
            , new org.omg.CORBA.portable.MethodPointer("getFunctionalIndexStatus", 0, 36)
            , new org.omg.CORBA.portable.MethodPointer("setFunctionalIndexStatus", 0, 37)
            , new org.omg.CORBA.portable.MethodPointer("isFunctionBased", 0, 38)
            , new org.omg.CORBA.portable.MethodPointer("clearIndexColumnList", 0, 39)
            , new org.omg.CORBA.portable.MethodPointer("saveState", 0, 40)
            , new org.omg.CORBA.portable.MethodPointer("isSpatialIndex", 0, 41)
            , new org.omg.CORBA.portable.MethodPointer("setSpatialIndex", 0, 42)
            , new org.omg.CORBA.portable.MethodPointer("getSpatialIndexObj", 0, 43)
            , new org.omg.CORBA.portable.MethodPointer("hasSpatialLayer", 0, 44)
            , new org.omg.CORBA.portable.MethodPointer("getStatistics", 0, 45)
            , new org.omg.CORBA.portable.MethodPointer("getAllTableColumnNameAndType", 0, 46)
            , new org.omg.CORBA.portable.MethodPointer("setTableAlias", 0, 47)
            , new org.omg.CORBA.portable.MethodPointer("isPartitionSupportedByDB", 1, 0)
            , new org.omg.CORBA.portable.MethodPointer("getAllSimplePartItems", 1, 1)
            , new org.omg.CORBA.portable.MethodPointer("getAllSimpleOverflowPartItems", 1, 2)
            , new org.omg.CORBA.portable.MethodPointer("getAllSPInfos", 1, 3)
            , new org.omg.CORBA.portable.MethodPointer("getAllSPIndexInfos", 1, 4)
            , new org.omg.CORBA.portable.MethodPointer("getAllPartitionColumns", 1, 5)
            , new org.omg.CORBA.portable.MethodPointer("getAllColumns", 1, 6)
            , new org.omg.CORBA.portable.MethodPointer("addPartitionColumn", 1, 7)
            , new org.omg.CORBA.portable.MethodPointer("removePartitionColumn", 1, 8)
            , new org.omg.CORBA.portable.MethodPointer("movePartitionColumn", 1, 9)
            , new org.omg.CORBA.portable.MethodPointer("isColumnInPartitionColumns", 1, 10)
            , new org.omg.CORBA.portable.MethodPointer("getOnePartitionAt", 1, 11)
            , new org.omg.CORBA.portable.MethodPointer("splitOnePartitionAt", 1, 12)
            , new org.omg.CORBA.portable.MethodPointer("removeOnePartitionAt", 1, 13)
            , new org.omg.CORBA.portable.MethodPointer("removeAllPartitions", 1, 14)
            , new org.omg.CORBA.portable.MethodPointer("removeAllPartitionsAndColumns", 1, 15)
            , new org.omg.CORBA.portable.MethodPointer("isLocalIndex", 1, 16)
            , new org.omg.CORBA.portable.MethodPointer("setLocalIndex", 1, 17)
            , new org.omg.CORBA.portable.MethodPointer("initializeEquiPartitions", 1, 18)
            , new org.omg.CORBA.portable.MethodPointer("isObjectPartitioned", 1, 19)
            , new org.omg.CORBA.portable.MethodPointer("getPartitionColumn", 1, 20)
            , new org.omg.CORBA.portable.MethodPointer("setPartitionColumn", 1, 21)
            , new org.omg.CORBA.portable.MethodPointer("getPartitionColumnDatatype", 1, 22)
            , new org.omg.CORBA.portable.MethodPointer("setPartitionColumnDatatype", 1, 23)
            , new org.omg.CORBA.portable.MethodPointer("getPartitionRange", 1, 24)
            , new org.omg.CORBA.portable.MethodPointer("setPartitionRange", 1, 25)
            , new org.omg.CORBA.portable.MethodPointer("getPartitionRangeFrequency", 1, 26)
            , new org.omg.CORBA.portable.MethodPointer("setPartitionRangeFrequency", 1, 27)
            , new org.omg.CORBA.portable.MethodPointer("getPartitionNumber", 1, 28)
            , new org.omg.CORBA.portable.MethodPointer("setPartitionNumber", 1, 29)
            , new org.omg.CORBA.portable.MethodPointer("getPartitionLowestNumberValue", 1, 30)
            , new org.omg.CORBA.portable.MethodPointer("setPartitionLowestNumberValue", 1, 31)
            , new org.omg.CORBA.portable.MethodPointer("getPartitionLowestDateYear", 1, 32)
            , new org.omg.CORBA.portable.MethodPointer("setPartitionLowestDateYear", 1, 33)
            , new org.omg.CORBA.portable.MethodPointer("getPartitionLowestDateMonth", 1, 34)
            , new org.omg.CORBA.portable.MethodPointer("setPartitionLowestDateMonth", 1, 35)
            , new org.omg.CORBA.portable.MethodPointer("getPartitionLowestDateDay", 1, 36)
            , new org.omg.CORBA.portable.MethodPointer("setPartitionLowestDateDay", 1, 37)
            , new org.omg.CORBA.portable.MethodPointer("getIndexColsForPartitions", 1, 38)
            , new org.omg.CORBA.portable.MethodPointer("setIndexColsForPartitions", 1, 39)
            , new org.omg.CORBA.portable.MethodPointer("setModifiedSqlText", 1, 40)
            , new org.omg.CORBA.portable.MethodPointer("getTableIndexName", 1, 41)
            , new org.omg.CORBA.portable.MethodPointer("setTableIndexName", 1, 42)
            , new org.omg.CORBA.portable.MethodPointer("getPartitionType", 1, 43)
            , new org.omg.CORBA.portable.MethodPointer("setPartitionType", 1, 44)
            , new org.omg.CORBA.portable.MethodPointer("setAllRangePartitionColumns", 1, 45)
            , new org.omg.CORBA.portable.MethodPointer("setAllHashPartitionColumns", 1, 46)
            , new org.omg.CORBA.portable.MethodPointer("getAllRangePartitionColumns", 1, 47)
            , new org.omg.CORBA.portable.MethodPointer("getAllHashPartitionColumns", 1, 48)
            , new org.omg.CORBA.portable.MethodPointer("setRangePartitionTablespace", 1, 49)
            , new org.omg.CORBA.portable.MethodPointer("setRangePartitionName", 1, 50)
            , new org.omg.CORBA.portable.MethodPointer("setRangePartitionIndexName", 1, 51)
            , new org.omg.CORBA.portable.MethodPointer("setRangePartitionIndexTablespace", 1, 52)
            , new org.omg.CORBA.portable.MethodPointer("setRangePartitionHighValueList", 1, 53)
            , new org.omg.CORBA.portable.MethodPointer("getAllRangePartitions", 1, 54)
            , new org.omg.CORBA.portable.MethodPointer("setAllRangePartitions", 1, 55)
            , new org.omg.CORBA.portable.MethodPointer("addRangePartition", 1, 56)
            , new org.omg.CORBA.portable.MethodPointer("validateHighValues", 1, 57)
            , new org.omg.CORBA.portable.MethodPointer("addExtraRangePartition", 1, 58)
            , new org.omg.CORBA.portable.MethodPointer("deleteRangePartition", 1, 59)
            , new org.omg.CORBA.portable.MethodPointer("setMaxValueOnColumn", 1, 60)
            , new org.omg.CORBA.portable.MethodPointer("isMaxValueOnColumn", 1, 61)
            , new org.omg.CORBA.portable.MethodPointer("setMaxValueOnCell", 1, 62)
            , new org.omg.CORBA.portable.MethodPointer("isMaxValueOnCell", 1, 63)
            , new org.omg.CORBA.portable.MethodPointer("isMaxValueExists", 1, 64)
            , new org.omg.CORBA.portable.MethodPointer("insertRangePartition", 1, 65)
            , new org.omg.CORBA.portable.MethodPointer("insertSplitPartition", 1, 66)
            , new org.omg.CORBA.portable.MethodPointer("deleteColFromHighValues", 1, 67)
            , new org.omg.CORBA.portable.MethodPointer("removePartitionColumnFromLists", 1, 68)
            , new org.omg.CORBA.portable.MethodPointer("setExchangedPartition", 1, 69)
            , new org.omg.CORBA.portable.MethodPointer("removeExchangedPartition", 1, 70)
            , new org.omg.CORBA.portable.MethodPointer("mergePartitions", 1, 71)
            , new org.omg.CORBA.portable.MethodPointer("setTruncatedPartition", 1, 72)
            , new org.omg.CORBA.portable.MethodPointer("setPartitionIndexOperation", 1, 73)
            , new org.omg.CORBA.portable.MethodPointer("getCountOfPartitions", 1, 74)
            , new org.omg.CORBA.portable.MethodPointer("isPartitionNew", 1, 75)
            , new org.omg.CORBA.portable.MethodPointer("getPartitionOriginalPosition", 1, 76)
            , new org.omg.CORBA.portable.MethodPointer("addAnExtraPartition", 1, 77)
            , new org.omg.CORBA.portable.MethodPointer("addAPartition", 1, 78)
            , new org.omg.CORBA.portable.MethodPointer("getPartitionName", 1, 79)
            , new org.omg.CORBA.portable.MethodPointer("setPartitionName", 1, 80)
            , new org.omg.CORBA.portable.MethodPointer("getPartitionTablespace", 1, 81)
            , new org.omg.CORBA.portable.MethodPointer("setPartitionTablespace", 1, 82)
            , new org.omg.CORBA.portable.MethodPointer("getPartitionHighvalue", 1, 83)
            , new org.omg.CORBA.portable.MethodPointer("setPartitionHighvalue", 1, 84)
            , new org.omg.CORBA.portable.MethodPointer("setAllPartitionColumns", 1, 85)
            , new org.omg.CORBA.portable.MethodPointer("insertPartitionAt", 1, 86)
            , new org.omg.CORBA.portable.MethodPointer("removePartitionAt", 1, 87)
            , new org.omg.CORBA.portable.MethodPointer("isLongOrLongRawExists", 1, 88)
            , new org.omg.CORBA.portable.MethodPointer("autogenerateRangePartitions", 1, 89)
            , new org.omg.CORBA.portable.MethodPointer("availStorageParams", 2, 0)
            , new org.omg.CORBA.portable.MethodPointer("isPartitioned", 2, 1)
            , new org.omg.CORBA.portable.MethodPointer("getIniExtent", 2, 2)
            , new org.omg.CORBA.portable.MethodPointer("setIniExtent", 2, 3)
            , new org.omg.CORBA.portable.MethodPointer("getIniExtentUnit", 2, 4)
            , new org.omg.CORBA.portable.MethodPointer("setIniExtentUnit", 2, 5)
            , new org.omg.CORBA.portable.MethodPointer("getNextExtent", 2, 6)
            , new org.omg.CORBA.portable.MethodPointer("setNextExtent", 2, 7)
            , new org.omg.CORBA.portable.MethodPointer("getNextExtentUnit", 2, 8)
            , new org.omg.CORBA.portable.MethodPointer("setNextExtentUnit", 2, 9)
            , new org.omg.CORBA.portable.MethodPointer("getPctIncrease", 2, 10)
            , new org.omg.CORBA.portable.MethodPointer("setPctIncrease", 2, 11)
            , new org.omg.CORBA.portable.MethodPointer("getMinExtent", 2, 12)
            , new org.omg.CORBA.portable.MethodPointer("setMinExtent", 2, 13)
            , new org.omg.CORBA.portable.MethodPointer("isMaxExtentUnlimited", 2, 14)
            , new org.omg.CORBA.portable.MethodPointer("setMaxExtentUnlimited", 2, 15)
            , new org.omg.CORBA.portable.MethodPointer("getMaxExtent", 2, 16)
            , new org.omg.CORBA.portable.MethodPointer("setMaxExtent", 2, 17)
            , new org.omg.CORBA.portable.MethodPointer("getPctFree", 2, 18)
            , new org.omg.CORBA.portable.MethodPointer("setPctFree", 2, 19)
            , new org.omg.CORBA.portable.MethodPointer("getPctUsed", 2, 20)
            , new org.omg.CORBA.portable.MethodPointer("setPctUsed", 2, 21)
            , new org.omg.CORBA.portable.MethodPointer("getIniTrans", 2, 22)
            , new org.omg.CORBA.portable.MethodPointer("setIniTrans", 2, 23)
            , new org.omg.CORBA.portable.MethodPointer("getMaxTrans", 2, 24)
            , new org.omg.CORBA.portable.MethodPointer("setMaxTrans", 2, 25)
            , new org.omg.CORBA.portable.MethodPointer("getFreeLists", 2, 26)
            , new org.omg.CORBA.portable.MethodPointer("setFreeLists", 2, 27)
            , new org.omg.CORBA.portable.MethodPointer("getFreeListGroups", 2, 28)
            , new org.omg.CORBA.portable.MethodPointer("setFreeListGroups", 2, 29)
            , new org.omg.CORBA.portable.MethodPointer("getBufferPool", 2, 30)
            , new org.omg.CORBA.portable.MethodPointer("setBufferPool", 2, 31)
            , new org.omg.CORBA.portable.MethodPointer("getPrefixLen", 2, 32)
            , new org.omg.CORBA.portable.MethodPointer("setPrefixLen", 2, 33)
            , new org.omg.CORBA.portable.MethodPointer("isCompressionEnabled", 2, 34)
            , new org.omg.CORBA.portable.MethodPointer("setCompressionEnabled", 2, 35)
            , new org.omg.CORBA.portable.MethodPointer("isCompressionChanged", 2, 36)
            , new org.omg.CORBA.portable.MethodPointer("setCompressionChanged", 2, 37)
            , new org.omg.CORBA.portable.MethodPointer("isPrefixLenDefault", 2, 38)
            , new org.omg.CORBA.portable.MethodPointer("setPrefixLenDefault", 2, 39)
            , new org.omg.CORBA.portable.MethodPointer("isParallel", 2, 40)
            , new org.omg.CORBA.portable.MethodPointer("setParallel", 2, 41)
            , new org.omg.CORBA.portable.MethodPointer("isDegreeDefault", 2, 42)
            , new org.omg.CORBA.portable.MethodPointer("setDegreeDefault", 2, 43)
            , new org.omg.CORBA.portable.MethodPointer("getDegree", 2, 44)
            , new org.omg.CORBA.portable.MethodPointer("setDegree", 2, 45)
            , new org.omg.CORBA.portable.MethodPointer("isInstancesDefault", 2, 46)
            , new org.omg.CORBA.portable.MethodPointer("setInstancesDefault", 2, 47)
            , new org.omg.CORBA.portable.MethodPointer("getInstances", 2, 48)
            , new org.omg.CORBA.portable.MethodPointer("setInstances", 2, 49)
            , new org.omg.CORBA.portable.MethodPointer("getForceRebuild", 2, 50)
            , new org.omg.CORBA.portable.MethodPointer("setForceRebuild", 2, 51)
            , new org.omg.CORBA.portable.MethodPointer("getListOfMatchingAttributesIDL", 2, 52)
            , new org.omg.CORBA.portable.MethodPointer("getOverrideDefaultLogging", 2, 53)
            , new org.omg.CORBA.portable.MethodPointer("setOverrideDefaultLogging", 2, 54)
            , new org.omg.CORBA.portable.MethodPointer("isLogging", 2, 55)
            , new org.omg.CORBA.portable.MethodPointer("setLogging", 2, 56)
            , new org.omg.CORBA.portable.MethodPointer("isCache", 2, 57)
            , new org.omg.CORBA.portable.MethodPointer("setCache", 2, 58)
            , new org.omg.CORBA.portable.MethodPointer("getDefaultMaxExtentValue", 2, 59)
            , new org.omg.CORBA.portable.MethodPointer("isMonitoring", 2, 60)
            , new org.omg.CORBA.portable.MethodPointer("setMonitoring", 2, 61)
            , new org.omg.CORBA.portable.MethodPointer("setParallelEnable", 2, 62)
            , new org.omg.CORBA.portable.MethodPointer("setLoggingEnable", 2, 63)
            , new org.omg.CORBA.portable.MethodPointer("setCacheEnable", 2, 64)
            , new org.omg.CORBA.portable.MethodPointer("setMonitoringEnable", 2, 65)
            , new org.omg.CORBA.portable.MethodPointer("getSchemaName", 3, 0)
            , new org.omg.CORBA.portable.MethodPointer("setSchemaName", 3, 1)
            , new org.omg.CORBA.portable.MethodPointer("getObjectName", 3, 2)
            , new org.omg.CORBA.portable.MethodPointer("setObjectName", 3, 3)
            , new org.omg.CORBA.portable.MethodPointer("getSQLText", 4, 0)
            , new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 4, 1)
            , new org.omg.CORBA.portable.MethodPointer("getDBName", 4, 2)
            , new org.omg.CORBA.portable.MethodPointer("getDBUsername", 4, 3)
            , new org.omg.CORBA.portable.MethodPointer("getDBVersion", 4, 4)
            , new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 4, 5)
            , new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 4, 6)
            , new org.omg.CORBA.portable.MethodPointer("setObjectList", 4, 7)
            , new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 4, 8)
            , new org.omg.CORBA.portable.MethodPointer("executeQuery", 4, 9)
            , new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 4, 10)
            , new org.omg.CORBA.portable.MethodPointer("doValidate", 4, 11)
            , new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 4, 12)
            , new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 4, 13)
            , new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 4, 14)
            , new org.omg.CORBA.portable.MethodPointer("generateReport", 4, 15)
            , new org.omg.CORBA.portable.MethodPointer("setSession", 4, 16)
            , new org.omg.CORBA.portable.MethodPointer("getCORBASession", 4, 17)
            , new org.omg.CORBA.portable.MethodPointer("init", 5, 0)
            , new org.omg.CORBA.portable.MethodPointer("reinit", 5, 1)
            , new org.omg.CORBA.portable.MethodPointer("updateDataSource", 5, 2)
            , new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 5, 3)
            , new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 5, 4)
            , new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 5, 5)
            , new org.omg.CORBA.portable.MethodPointer("getObjectMods", 5, 6)
            , new org.omg.CORBA.portable.MethodPointer("applyDiffs", 5, 7)
            , new org.omg.CORBA.portable.MethodPointer("initialize", 6, 0)
            , new org.omg.CORBA.portable.MethodPointer("reinitialize", 6, 1)
            , new org.omg.CORBA.portable.MethodPointer("revert", 6, 2)
            , new org.omg.CORBA.portable.MethodPointer("commit", 6, 3)
            , new org.omg.CORBA.portable.MethodPointer("remove", 6, 4)
            , new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 6, 5)
            , new org.omg.CORBA.portable.MethodPointer("isCreating", 6, 6)
            , new org.omg.CORBA.portable.MethodPointer("isModified", 6, 7)
            , new org.omg.CORBA.portable.MethodPointer("setName", 6, 8)
            , new org.omg.CORBA.portable.MethodPointer("getName", 6, 9)
            , new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 6, 10)
			, new org.omg.CORBA.portable.MethodPointer("cleanUp", 6, 11)
        };
    }

    /**
     * Returns this object typed as VbosIndex, which is what the instance _execute passes to each
     * static dispatcher, so a subclass only has to implement the methods to receive every
     * dispatched call.
     */
    public oracle.sysman.vbo.vbos.VbosIndex _this()
    {
        return this;
    }

	// From interface: VboObject
	    public abstract void init(int parmsExpected) throws oracle.sysman.vbo.VboInitFailureException   /*raises exception*/ ;

    	/**
    	 * Listed as interface 5, method 1, so it is reached through _VboObjectImplBase._execute
    	 * rather than through the switch in this class.
    	 */
    	public abstract void reinit()   throws oracle.sysman.vbo.VboInitFailureException    /*raises exception*/ ;

    	/**
    	 * Interface 5, method 2; it declares three exceptions, and how each one is returned to the
    	 * client is handled by the VboObject dispatcher.
    	 */
    	public abstract void updateDataSource(boolean force) throws oracle.sysman.vbo.VboValidateException,   oracle.sysman.vbo.VboDataSourceUpdateException,   oracle.sysman.vbo.VboInsufficientInitException   /*raises exception*/ ;

    	/**
    	 * Interface 5, method 3; the only exception it declares is VboDataSourceUpdateException.
    	 */
    	public abstract void removeFromDataSource()   throws oracle.sysman.vbo.VboDataSourceUpdateException    /*raises exception*/ ;

    	/**
    	 * Interface 5, method 4; it takes another VboObject and declares no exception.
    	 */
    	public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject obj);

    	public abstract void useSimpleDiff(boolean useSimpleDiff);

    	/**
    	 * Interface 5, method 6; returns a byte array and declares no exception.
    	 */
    	public abstract byte[] getObjectMods();

    	/**
    	 * Interface 5, method 7, the last VboObject operation; it takes and returns a byte array
    	 * and may raise VboInsufficientInitException.
    	 */
    	public abstract byte[] applyDiffs(byte[] diffs)   throws oracle.sysman.vbo.VboInsufficientInitException    /*raises exception*/ ;

    // From interface: ServerObject 
    	public abstract void initialize(int parmsExpected) throws oracle.sysman.emSDK.adminObj.server.InitFailureException   ;

    	/**
    	 * Interface 6, method 1, reached through _ServerObjectImplBase; it declares the server
    	 * package's InitFailureException, not the Vbo one used by reinit.
    	 */
    	public abstract void reinitialize()   throws oracle.sysman.emSDK.adminObj.server.InitFailureException    ;

    	/**
    	 * Interface 6, method 2; no arguments, no result and no declared exception.
    	 */
    	public abstract void revert();

    	/**
    	 * Interface 6, method 3; its three exceptions come from the server package, unlike the Vbo
    	 * exceptions thrown by updateDataSource.
    	 */
    	public abstract void commit(boolean validate) throws oracle.sysman.emSDK.adminObj.server.ValidateException,   oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,   oracle.sysman.emSDK.adminObj.server.InsufficientInitException   ;

    	/**
    	 * Interface 6, method 4; it may raise DataSourceUpdateException from the server package.
    	 */
    	public abstract void remove()   throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException    ;

    	/**
    	 * Interface 6, method 5; returns a String and declares no exception.
    	 */
    	public abstract java.lang.String getRemoveWarning();

    	public abstract boolean isCreating();

    	public abstract boolean isModified();

    	/**
    	 * Interface 6, method 8, paired with getName at method 9.
    	 */
    	public abstract void setName(java.lang.String newName);

    	public abstract java.lang.String getName();

    	/**
    	 * Interface 6, method 10; takes a ServerObject to compare against and returns a boolean.
    	 */
    	public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject obj);

		/**
		 * Interface 6, method 11, the highest number in the ServerObject group.
		 */
		public abstract void cleanUp();

    // From interface: VboDBObject
    	public abstract String getSQLText() throws VboInsufficientInitException;

    	/**
    	 * Interface 4, method 1, next to getSQLText at method 0; both may throw
    	 * VboInsufficientInitException.
    	 */
    	public abstract String getDefinitionText() throws VboInsufficientInitException;

    	public abstract String getDBName();

    	public abstract String getDBUsername();

    	/**
    	 * Interface 4, method 4; it declares the database-layer exceptions VdbSQLException and
    	 * VdbLostConnectionException, the same pair as hasSpatialLayer in this class.
    	 */
    	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    	/**
    	 * Interface 4, method 5; takes a version String and returns an int.
    	 */
    	public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

    	public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

    	public abstract void setObjectList(String[] objectList);

    	public abstract boolean isBatchUpdateMode();

    	/**
    	 * Interface 4, method 9; returns a two-dimensional String array and may raise the two
    	 * database-layer exceptions.
    	 */
    	public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

    	/**
    	 * Interface 4, method 10; like executeQuery but with a String array of binds as well.
    	 */
    	public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
    	        VdbLostConnectionException;

    	/**
    	 * Interface 4, method 11; may raise VboValidateException.
    	 */
    	public abstract void doValidate() throws VboValidateException;

    	public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    	public abstract int userHasSYSDBAPrivilege();

    	public abstract boolean hasAdditionalDbappsPrivs();

    	/**
    	 * Interface 4, method 15; errorCode is an IntHolder, so the implementation can hand back
    	 * an int in it in addition to the returned String.
    	 */
    	public abstract String generateReport(int isColumnsPresent, int format, String newLine, IntHolder errorCode)
    	        throws VboInitFailureException;

    	/**
    	 * Interface 4, method 16; receives a VboServer and a VdbCORBASession.
    	 */
    	public abstract void setSession(VboServer server, VdbCORBASession session);

    	/**
    	 * Interface 4, method 17, the last database-object operation; it may raise
    	 * SessionNotFoundException.
    	 */
    	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    // From interface: VbosSchemaObject
    	public abstract String getSchemaName();

    	/**
    	 * Interface 3, method 1, paired with getSchemaName at method 0; setObjectName and
    	 * getObjectName take methods 3 and 2.
    	 */
    	public abstract void setSchemaName(String schemaName);

    	public abstract String getObjectName();

    	public abstract void setObjectName(String objectName);

    // From interface: VbosStorage
    	public abstract int availStorageParams();

    	/**
    	 * Interface 2, method 1; from here through getInstances at method 48 the storage
    	 * operations declare VboInsufficientInitException.
    	 */
    	public abstract boolean isPartitioned() throws VboInsufficientInitException;

    	public abstract int getIniExtent() throws VboInsufficientInitException;

    	public abstract void setIniExtent(int value) throws VboInsufficientInitException;

    	public abstract int getIniExtentUnit() throws VboInsufficientInitException;

    	public abstract void setIniExtentUnit(int value) throws VboInsufficientInitException;

    	public abstract int getNextExtent() throws VboInsufficientInitException;

    	public abstract void setNextExtent(int value) throws VboInsufficientInitException;

    	public abstract int getNextExtentUnit() throws VboInsufficientInitException;

    	public abstract void setNextExtentUnit(int value) throws VboInsufficientInitException;

    	public abstract int getPctIncrease() throws VboInsufficientInitException;

    	public abstract void setPctIncrease(int value) throws VboInsufficientInitException;

    	public abstract int getMinExtent() throws VboInsufficientInitException;

    	public abstract void setMinExtent(int value) throws VboInsufficientInitException;

    	public abstract boolean isMaxExtentUnlimited() throws VboInsufficientInitException;

    	public abstract void setMaxExtentUnlimited(boolean bool) throws VboInsufficientInitException;

    	public abstract int getMaxExtent() throws VboInsufficientInitException;

    	public abstract void setMaxExtent(int value) throws VboInsufficientInitException;

    	public abstract int getPctFree() throws VboInsufficientInitException;

    	public abstract void setPctFree(int value) throws VboInsufficientInitException;

    	public abstract int getPctUsed() throws VboInsufficientInitException;

    	public abstract void setPctUsed(int value) throws VboInsufficientInitException;

    	public abstract int getIniTrans() throws VboInsufficientInitException;

    	public abstract void setIniTrans(int value) throws VboInsufficientInitException;

    	public abstract int getMaxTrans() throws VboInsufficientInitException;

    	public abstract void setMaxTrans(int value) throws VboInsufficientInitException;

    	public abstract int getFreeLists() throws VboInsufficientInitException;

    	public abstract void setFreeLists(int value) throws VboInsufficientInitException;

    	public abstract int getFreeListGroups() throws VboInsufficientInitException;

    	public abstract void setFreeListGroups(int value) throws VboInsufficientInitException;

    	public abstract String getBufferPool() throws VboInsufficientInitException;

    	public abstract void setBufferPool(String bufferPool) throws VboInsufficientInitException;

    	public abstract int getPrefixLen() throws VboInsufficientInitException;

    	public abstract void setPrefixLen(int value) throws VboInsufficientInitException;

    	public abstract boolean isCompressionEnabled() throws VboInsufficientInitException;

    	public abstract void setCompressionEnabled(boolean bool) throws VboInsufficientInitException;

    	public abstract boolean isCompressionChanged() throws VboInsufficientInitException;

    	public abstract void setCompressionChanged(boolean bool) throws VboInsufficientInitException;

    	public abstract boolean isPrefixLenDefault() throws VboInsufficientInitException;

    	public abstract void setPrefixLenDefault(boolean bool) throws VboInsufficientInitException;

    	public abstract boolean isParallel() throws VboInsufficientInitException;

    	public abstract void setParallel(boolean bool) throws VboInsufficientInitException;

    	public abstract boolean isDegreeDefault() throws VboInsufficientInitException;

    	public abstract void setDegreeDefault(boolean bool) throws VboInsufficientInitException;

    	public abstract int getDegree() throws VboInsufficientInitException;

    	public abstract void setDegree(int value) throws VboInsufficientInitException;

    	public abstract boolean isInstancesDefault() throws VboInsufficientInitException;

    	public abstract void setInstancesDefault(boolean bool) throws VboInsufficientInitException;

    	public abstract int getInstances() throws VboInsufficientInitException;

    	public abstract void setInstances(int value) throws VboInsufficientInitException;

    	/**
    	 * Interface 2, method 50; unlike most storage getters it declares no exception.
    	 */
    	public abstract boolean getForceRebuild();

    	public abstract void setForceRebuild(boolean bool);

    	/**
    	 * Interface 2, method 52; takes five arguments and returns a String array.
    	 */
    	public abstract String[] getListOfMatchingAttributesIDL(String schema, String name, int type, boolean flag1,
    	        boolean flag2);

    	public abstract boolean getOverrideDefaultLogging();

    	public abstract void setOverrideDefaultLogging(boolean bool);

    	public abstract boolean isLogging() throws VboInsufficientInitException;

    	public abstract void setLogging(boolean bool) throws VboInsufficientInitException;

    	public abstract boolean isCache() throws VboInsufficientInitException;

    	public abstract void setCache(boolean bool) throws VboInsufficientInitException;

    	/**
    	 * Interface 2, method 59; a getter with no matching setter in the storage group.
    	 */
    	public abstract int getDefaultMaxExtentValue() throws VboInsufficientInitException;

    	public abstract boolean isMonitoring() throws VboInsufficientInitException;

    	public abstract void setMonitoring(boolean bool) throws VboInsufficientInitException;

    	/**
    	 * Interface 2, method 62; this and the three setters after it, up to method 65, declare no
    	 * exception.
    	 */
    	public abstract void setParallelEnable(boolean bool);

    	public abstract void setLoggingEnable(boolean bool);

    	public abstract void setCacheEnable(boolean bool);

    	public abstract void setMonitoringEnable(boolean bool);

    // From interface: VbosPartitionedStorage
    	public abstract boolean isPartitionSupportedByDB();

    	public abstract VbosSimplePartitionItem[] getAllSimplePartItems() throws VboInsufficientInitException;

    	public abstract VbosSimpleOverflowPartitionItem[] getAllSimpleOverflowPartItems()
    	        throws VboInsufficientInitException;

    	public abstract VbosSimplePartitionInfo[] getAllSPInfos() throws VboInsufficientInitException;

    	public abstract VbosSimplePartitionInfo[] getAllSPIndexInfos() throws VboInsufficientInitException;

    	public abstract String[] getAllPartitionColumns() throws VboInsufficientInitException;

    	public abstract String[] getAllColumns() throws VboInsufficientInitException;

    	public abstract void addPartitionColumn(String column) throws VboInsufficientInitException;

    	public abstract void removePartitionColumn(String column) throws VboInsufficientInitException;

    	public abstract void movePartitionColumn(String column, int position) throws VboInsufficientInitException;

    	public abstract boolean isColumnInPartitionColumns(String column) throws VboInsufficientInitException;

    	/**
    	 * Interface 1, method 11; returns a VbosOnePartition for the given position and declares
    	 * two exceptions.
    	 */
    	public abstract VbosOnePartition getOnePartitionAt(int position) throws VboInitFailureException,
    	        VboInsufficientInitException;

    	public abstract void splitOnePartitionAt(int position) throws VboInitFailureException,
    	        VboInsufficientInitException;

    	/**
    	 * Interface 1, method 13; its exceptions are VboInsufficientInitException and
    	 * VboDataSourceUpdateException.
    	 */
    	public abstract void removeOnePartitionAt(int position) throws VboInsufficientInitException,
    	        VboDataSourceUpdateException;

    	public abstract void removeAllPartitions() throws VboInsufficientInitException;

    	/**
    	 * Interface 1, method 15; declares no exception.
    	 */
    	public abstract void removeAllPartitionsAndColumns();

    	public abstract boolean isLocalIndex() throws VboInsufficientInitException;

    	public abstract void setLocalIndex(boolean bool) throws VboInsufficientInitException;

    	/**
    	 * Interface 1, method 18; takes a schema and a name and may raise VboInitFailureException.
    	 */
    	public abstract void initializeEquiPartitions(String schema, String name) throws VboInitFailureException;

    	public abstract boolean isObjectPartitioned(String schema, String name);

    	public abstract String getPartitionColumn() throws VboInsufficientInitException;

    	public abstract void setPartitionColumn(String column, boolean bool) throws VboInsufficientInitException;

    	public abstract String getPartitionColumnDatatype() throws VboInsufficientInitException;

    	public abstract void setPartitionColumnDatatype(String datatype) throws VboInsufficientInitException;

    	public abstract int getPartitionRange() throws VboInsufficientInitException;

    	public abstract void setPartitionRange(int value) throws VboInsufficientInitException;

    	public abstract String getPartitionRangeFrequency() throws VboInsufficientInitException;

    	public abstract void setPartitionRangeFrequency(String frequency) throws VboInsufficientInitException;

    	public abstract int getPartitionNumber() throws VboInsufficientInitException;

    	public abstract void setPartitionNumber(int value) throws VboInsufficientInitException;

    	public abstract int getPartitionLowestNumberValue() throws VboInsufficientInitException;

    	public abstract void setPartitionLowestNumberValue(int value) throws VboInsufficientInitException;

    	public abstract int getPartitionLowestDateYear() throws VboInsufficientInitException;

    	public abstract void setPartitionLowestDateYear(int value) throws VboInsufficientInitException;

    	public abstract int getPartitionLowestDateMonth() throws VboInsufficientInitException;

    	public abstract void setPartitionLowestDateMonth(int value) throws VboInsufficientInitException;

    	public abstract int getPartitionLowestDateDay() throws VboInsufficientInitException;

    	public abstract void setPartitionLowestDateDay(int value) throws VboInsufficientInitException;

    	public abstract String[] getIndexColsForPartitions() throws VboInsufficientInitException;

    	public abstract void setIndexColsForPartitions(String[] columns) throws VboInsufficientInitException;

    	public abstract void setModifiedSqlText(String sqlText, boolean bool);

    	public abstract String getTableIndexName() throws VboInsufficientInitException;

    	public abstract void setTableIndexName(String name) throws VboInsufficientInitException;

    	public abstract String getPartitionType() throws VboInsufficientInitException;

    	public abstract void setPartitionType(String type) throws VboInsufficientInitException;

    	public abstract void setAllRangePartitionColumns(String[] columns) throws VboInsufficientInitException;

    	public abstract void setAllHashPartitionColumns(String[] columns) throws VboInsufficientInitException;

    	public abstract String[] getAllRangePartitionColumns() throws VboInsufficientInitException;

    	public abstract String[] getAllHashPartitionColumns() throws VboInsufficientInitException;

    	public abstract void setRangePartitionTablespace(int position, String tablespace)
    	        throws VboInsufficientInitException;

    	public abstract void setRangePartitionName(int position, String name) throws VboInsufficientInitException;

    	/**
    	 * Interface 1, method 51; the position here is a short, while setRangePartitionName at
    	 * method 50 takes an int position.
    	 */
    	public abstract void setRangePartitionIndexName(short position, String name)
    	        throws VboInsufficientInitException;

    	public abstract void setRangePartitionIndexTablespace(short position, String tablespace)
    	        throws VboInsufficientInitException;

    	public abstract void setRangePartitionHighValueList(int position, VbosPartitionColumnHighValue[] highValues)
    	        throws VboInsufficientInitException;

    	public abstract VbosOneRangePartition[] getAllRangePartitions(boolean bool)
    	        throws VboInsufficientInitException;

    	/**
    	 * Interface 1, method 55; receives an array of partitions together with an int array of
    	 * positions.
    	 */
    	public abstract void setAllRangePartitions(VbosOneRangePartition[] partitions, int[] positions)
    	        throws VboInsufficientInitException;

    	public abstract void addRangePartition(VbosOneRangePartition partition) throws VboInsufficientInitException;

    	public abstract void validateHighValues() throws VboInsufficientInitException;

    	public abstract void addExtraRangePartition(VbosOneRangePartition partition)
    	        throws VboInsufficientInitException;

    	public abstract void deleteRangePartition(int position) throws VboInsufficientInitException;

    	public abstract void setMaxValueOnColumn(int column, boolean bool) throws VboInsufficientInitException;

    	public abstract boolean isMaxValueOnColumn(int column) throws VboInsufficientInitException;

    	/**
    	 * Interface 1, method 62; addressed by column and row, like isMaxValueOnCell at method 63.
    	 */
    	public abstract void setMaxValueOnCell(int column, int row, boolean bool) throws VboInsufficientInitException;

    	public abstract boolean isMaxValueOnCell(int column, int row) throws VboInsufficientInitException;

    	public abstract boolean isMaxValueExists() throws VboInsufficientInitException;

    	public abstract void insertRangePartition(VbosOneRangePartition partition, int position)
    	        throws VboInsufficientInitException;

    	public abstract void insertSplitPartition(VbosOneRangePartition partition, int position)
    	        throws VboInsufficientInitException;

    	public abstract void deleteColFromHighValues(String column) throws VboInsufficientInitException;

    	public abstract void removePartitionColumnFromLists(String column) throws VboInsufficientInitException;

    	public abstract void setExchangedPartition(VbosOneExchangedPartition partition)
    	        throws VboInsufficientInitException;

    	public abstract void removeExchangedPartition(VbosOneExchangedPartition partition)
    	        throws VboInsufficientInitException;

    	/**
    	 * Interface 1, method 71; takes two int arguments.
    	 */
    	public abstract void mergePartitions(int first, int second) throws VboInsufficientInitException;

    	public abstract void setTruncatedPartition(VbosOneTruncatedPartition partition)
    	        throws VboInsufficientInitException;

    	public abstract void setPartitionIndexOperation(VbosPartitionIndexOperation operation)
    	        throws VboInsufficientInitException;

    	public abstract int getCountOfPartitions() throws VboInsufficientInitException;

    	public abstract boolean isPartitionNew(int position) throws VboInsufficientInitException;

    	public abstract int getPartitionOriginalPosition(int position) throws VboInsufficientInitException;

    	public abstract void addAnExtraPartition() throws VboInsufficientInitException;

    	public abstract void addAPartition() throws VboInsufficientInitException;

    	public abstract String getPartitionName(int position) throws VboInsufficientInitException;

    	public abstract void setPartitionName(String name, int position) throws VboInsufficientInitException;

    	public abstract String getPartitionTablespace(int position) throws VboInsufficientInitException;

    	public abstract void setPartitionTablespace(String tablespace, int position)
    	        throws VboInsufficientInitException;

    	/**
    	 * Interface 1, method 83; takes a row and a column and returns a VbosPartColHValue.
    	 */
    	public abstract VbosPartColHValue getPartitionHighvalue(int row, int column)
    	        throws VboInsufficientInitException;

    	public abstract void setPartitionHighvalue(VbosPartColHValue highValue, int row, int column)
    	        throws VboInsufficientInitException;

    	public abstract void setAllPartitionColumns(String[] columns) throws VboInsufficientInitException;

    	public abstract void insertPartitionAt(int position) throws VboInsufficientInitException;

    	public abstract void removePartitionAt(int position) throws VboInsufficientInitException;

    	public abstract boolean isLongOrLongRawExists() throws VboInsufficientInitException;

    	/**
    	 * Interface 1, method 89, the highest partitioning method number.
    	 */
    	public abstract void autogenerateRangePartitions() throws VboInsufficientInitException;
	
    // METHODS OF INTERFACE "VbosIndex" 
	// Index columns
	    public abstract oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn[] getIndexColumns()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 8; the short it returns is written with write_short.
    	 */
    	public abstract short getIndexColumnsCount()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 10, after VbosIndColumnHelper has read the argument from the request.
    	 */
    	public abstract void addColumnInIndex(oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn indColumn)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 11 with the short read from the request and passed on without a range
    	 * check.
    	 */
    	public abstract void removeColumnAt(short colPosition)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 39; declaring no checked exception is why that case has no catch.
    	 */
    	public abstract void clearIndexColumnList()
        ;

    	/**
    	 * Dispatched as case 35, which reads indColumn before colPosition; the parameter order
    	 * matches that read order.
    	 */
    	public abstract void updateColumn(
	        oracle.sysman.vbo.vbos.VbosIndexPackage.VbosIndColumn indColumn
	        , short colPosition
        ) throws
            oracle.sysman.vbo.VboInsufficientInitException
        /*raises exception*/
	    ;

	// Indexed object and tablespace
	    public abstract java.lang.String getTablespace()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 1 with the wide string read from the request.
    	 */
    	public abstract void setTablespace(java.lang.String tablespace)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 2; its getter partner setOnTable is case 3.
    	 */
    	public abstract boolean isOnTable()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	public abstract void setOnTable(boolean onTable)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 4; setOnSchema is case 5.
    	 */
    	public abstract java.lang.String getOnSchema()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	public abstract void setOnSchema(java.lang.String onSchema)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 6; the result is written as a wide string.
    	 */
    	public abstract java.lang.String getOnObject()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 7; both declared exceptions are caught there and marshalled
    	 * separately.
    	 */
    	public abstract void setOnObject(java.lang.String onObject)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	        ,   oracle.sysman.vbo.VboInitFailureException
	    /*raises exception*/
	    ;

	// index attributes
	    public abstract boolean isUnique()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 13; nothing is returned to the client beyond completion or
    	 * VboInsufficientInitException.
    	 */
    	public abstract void setUnique(boolean bool)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 14; setSorted is case 15.
    	 */
    	public abstract boolean isSorted()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	public abstract void setSorted(boolean bool)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 16; setReverse is case 17.
    	 */
    	public abstract boolean isReverse()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	public abstract void setReverse(boolean bool)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 18; setRecoverable is case 19.
    	 */
    	public abstract boolean isRecoverable()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	public abstract void setRecoverable(boolean bool)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;
	
	    /**
	     * Dispatched as case 20; setBitmap is case 21.
	     */
	    public abstract boolean isBitmap()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	public abstract void setBitmap(boolean bool)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 22; setIOT is case 23.
    	 */
    	public abstract boolean isIOT()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	public abstract void setIOT(boolean bool)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 24; its getter isAutoCalc is case 29.
    	 */
    	public abstract void setAutoCalc(boolean bool)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 25; it has no setter.
    	 */
    	public abstract boolean areValidEntries()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 26 with a short read from the request.
    	 */
    	public abstract void setEstimatedPctFree(short estimatedPcfree)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	   	 /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 27; setInsertsHigh is case 28.
    	 */
    	public abstract boolean isInsertsHigh()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	public abstract void setInsertsHigh(boolean bool)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 29 and reads back what setAutoCalc in case 24 stored.
    	 */
    	public abstract boolean isAutoCalc()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

	    /**
	     * Dispatched as case 30 with a 32-bit int read by read_long.
	     */
	    public abstract void setIniNoRows(int i)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 31, also read with read_long.
    	 */
    	public abstract void setNextNoRows(int i)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 32 with a short read from the request.
    	 */
    	public abstract void setTimeUnit(short i)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 33; setAutoRecalcNext is case 34.
    	 */
    	public abstract void setAutoRecalcInitial(boolean bool)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	public abstract void setAutoRecalcNext(boolean bool)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	// For function based index
	    public abstract boolean getFunctionalIndexStatus()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 37; getFunctionalIndexStatus is case 36.
    	 */
    	public abstract void setFunctionalIndexStatus(boolean status)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 38; it has no setter.
    	 */
    	public abstract boolean isFunctionBased()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 40; declares no exception, so that case has no catch.
    	 */
    	public abstract void saveState();

    	/**
    	 * Dispatched as case 41; setSpatialIndex is case 42.
    	 */
    	public abstract boolean isSpatialIndex()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	public abstract void setSpatialIndex(boolean spatial)
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 43; the result goes out through VbosSdoIndexHelper.
    	 */
    	public abstract oracle.sysman.vbo.vbos.VbosSdoIndex getSpatialIndexObj()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 44; both database-layer exceptions are caught there and written back
    	 * to the client.
    	 */
    	public abstract boolean hasSpatialLayer()
	        throws
	            oracle.sysman.vdb.VdbLostConnectionException
	        ,   oracle.sysman.vdb.VdbSQLException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 45; the result goes out through VbosAnalyzeIndexStatsHelper.
    	 */
    	public abstract oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats getStatistics()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 46; the two-dimensional result goes out through twoDStringSeqHelper.
    	 */
    	public abstract java.lang.String[][] getAllTableColumnNameAndType()
	        throws
	            oracle.sysman.vbo.VboInsufficientInitException
	    /*raises exception*/
	    ;

    	/**
    	 * Dispatched as case 47, the highest method number in interface 0; it declares no
    	 * exception.
    	 */
    	public abstract void setTableAlias(java.lang.String tableAlias);

	/**
	 * Uses the base text when the Skeleton base can produce it; if that attempt throws a CORBA
	 * SystemException, a fixed description naming VbosIndex is returned, so toString does not
	 * throw that exception type.
	 */
	public java.lang.String toString()
        {
        try{ return super.toString(); }
        catch(org.omg.CORBA.SystemException sysEx){
            	// Only a CORBA SystemException leads here; any other runtime exception from
            	// super.toString is not caught.
            	return "Unbound instance of oracle.sysman.vbo.vbos.VbosIndex";
        	}
    	}

}
