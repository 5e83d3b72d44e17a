/*
 * Dispatches incoming CORBA requests for the VbosOnePartition interface to a servant: a request
 * identified by an interface index and a method index has its arguments unmarshalled from the
 * input stream, is run on the servant, and has its result or declared exception marshalled onto
 * the output stream. _methods maps each operation name to an (interface_id, method_id) pair. The
 * instance _execute uses interface_id to pick which skeleton decodes the call, and the static
 * _execute here handles interface 0 by method_id. __ids lists the six repository IDs in the same
 * order as interface_id, so the three tables must change together. The class is abstract: a
 * subclass supplies the operations, and _this() makes that subclass instance the target of every
 * dispatched call.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

/**
 * Extends the Skeleton base and declares VbosOnePartition without implementing any of its
 * operations, so a concrete servant subclass must provide all of them; the dispatch code below
 * only reaches them through the interface type.
 */
abstract public class _VbosOnePartitionImplBase extends Skeleton implements VbosOnePartition {
    protected VbosOnePartition _wrapper = null;

	/**
	 * Relies on the Skeleton no-argument constructor; use the other constructor when the base must
	 * be given an interface name.
	 */
	public _VbosOnePartitionImplBase() {}
	protected _VbosOnePartitionImplBase(String interfaceName) {
		super(interfaceName);
	}
      /**
       * A CORBA SystemException from the base toString becomes a fixed message naming the
       * interface, so printing a servant does not throw that exception; exceptions of any other
       * type still propagate.
       */
      public String toString()   {
        try   {
            return super.toString();
       }
        catch(org.omg.CORBA.SystemException e)    {
              return "Unbound instance of oracle.sysman.vbo.vbos.VbosOnePartition";
         }
    }

	/**
	 * Runs one operation of interface 0 on obj, chosen by methodIndex, which must be a method_id
	 * paired with interface 0 in _methods (0 through 45). Each case reads its in-parameters from
	 * _in, calls obj, and writes any return value to _out. It returns false when _out holds a
	 * normal reply, including the empty reply of a void call, and true when a declared user
	 * exception was caught and written with its helper instead. Being static, it works on any
	 * VbosOnePartition, not only this servant.
	 */
	public static boolean _execute(VbosOnePartition obj, int methodIndex,
		org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out) {
		// Each case number is the method_id given to an operation of interface 0 in _methods;
		// renumbering either side alone sends requests to the wrong operation.
		switch (methodIndex) {
		case 0:
		{
			// IDL long is 32 bits and maps to Java int. This case declares no user exception, so a
			// runtime exception from saveSelectiveState leaves _execute with nothing written to
			// _out.
			int p1 = _in.read_long();
			obj.saveSelectiveState(p1);
			return false;
		}
		case 1:
		{
			// Strings in this interface travel as IDL wide strings, so the read and write calls
			// must stay wstring on both sides of the wire.
			_out.write_wstring(obj.getPartitionedObjectName());
			return false;
		}
		case 2:
		{
			String p1 = _in.read_wstring();
			obj.setPartitionedObjectName(p1);
			return false;
		}
		case 3:
		{
			// The result is written inside the try, so when getTablespace throws, no part of the
			// normal reply has been written and the exception is marshalled in its place.
			try {
				_out.write_wstring(obj.getTablespace());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			// Reached only after the catch has written the exception, so true tells the caller
			// that _out carries an exception rather than a result.
			return true;
		}
		case 4:
		{
			try {
				// For setters the argument is read inside the try, but only
				// VboInsufficientInitException is caught; a failure while reading the string is
				// not turned into a user exception here.
				String p1 = _in.read_wstring();
				obj.setTablespace(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 5:
		{
			try {
				// Row and block counts are returned as wide strings rather than numbers, so
				// callers receive text they must parse themselves.
				_out.write_wstring(obj.getNumOfRows());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 6:
		{
			try {
				_out.write_wstring(obj.getNumOfBlocks());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 7:
		{
			try {
				// There is no check here for a null or empty array; whatever getHighValues returns
				// goes straight to highvaluesHelper, which writes the whole array as one value.
				oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue[] $result = obj.getHighValues();
				oracle.sysman.vbo.vbos.VbosOnePartitionPackage.highvaluesHelper.write(_out, $result);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 8:
		{
			try {
				// One VbosPartColHValue struct is unmarshalled by its helper before the update is
				// attempted.
				oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValue p1 = oracle.sysman.vbo.vbos.VbosOnePartitionPackage.VbosPartColHValueHelper.read(_in);
				obj.updateColumnHighValue(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			} catch (oracle.sysman.vbo.VboDataSourceUpdateException e) {
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 9:
		{
			// prepareSplitPartitionFromTree declares no user exception, so this case returns false
			// whenever it returns at all.
			String p1 = _in.read_wstring();
			obj.prepareSplitPartitionFromTree(p1);
			return false;
		}
		case 10:
		{
			try {
				// doValidation signals failure only through VboValidateException; on success the
				// reply carries no data.
				obj.doValidation();
				return false;
			} catch (oracle.sysman.vbo.VboValidateException e) {
				oracle.sysman.vbo.VboValidateExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 11:
		{
			try {
				// VbosOnePartitionHelper.read unmarshals an object reference to another partition,
				// which in CORBA may be a proxy for a remote object; equiPartitionWith receives
				// that reference.
				oracle.sysman.vbo.vbos.VbosOnePartition p1 = oracle.sysman.vbo.vbos.VbosOnePartitionHelper.read(_in);
				obj.equiPartitionWith(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			} catch (oracle.sysman.vbo.VboInitFailureException e) {
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_out, e);
			} catch (oracle.sysman.vbo.VboDataSourceUpdateException e) {
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 12:
		{
			try {
				// Statistics come back as a struct written by its helper; the index statistics
				// case that follows uses the same pattern with its own struct and helper.
				oracle.sysman.vbo.vbos.VbosAnalyzeTableStats $result = obj.getTableStatistics();
				oracle.sysman.vbo.vbos.VbosAnalyzeTableStatsHelper.write(_out, $result);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 13:
		{
			try {
				oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats $result = obj.getIndexStatistics();
				oracle.sysman.vbo.vbos.VbosAnalyzeIndexStatsHelper.write(_out, $result);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 14:
		{
			try {
				// From case 14 to case 43 each even case reads an overflow attribute and the
				// following odd case sets it; all of them raise only VboInsufficientInitException.
				_out.write_wstring(obj.getOverflowTablespace());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 15:
		{
			try {
				String p1 = _in.read_wstring();
				obj.setOverflowTablespace(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 16:
		{
			try {
				// Numeric storage values travel as IDL long, which read_long and write_long map to
				// Java int.
				_out.write_long(obj.getOverflowIniExtent());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 17:
		{
			try {
				int p1 = _in.read_long();
				obj.setOverflowIniExtent(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 18:
		{
			try {
				_out.write_long(obj.getOverflowIniExtentUnit());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 19:
		{
			try {
				int p1 = _in.read_long();
				obj.setOverflowIniExtentUnit(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 20:
		{
			try {
				_out.write_long(obj.getOverflowNextExtent());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 21:
		{
			try {
				int p1 = _in.read_long();
				obj.setOverflowNextExtent(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 22:
		{
			try {
				_out.write_long(obj.getOverflowNextExtentUnit());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 23:
		{
			try {
				int p1 = _in.read_long();
				obj.setOverflowNextExtentUnit(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 24:
		{
			try {
				_out.write_long(obj.getOverflowPctIncrease());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 25:
		{
			try {
				int p1 = _in.read_long();
				obj.setOverflowPctIncrease(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 26:
		{
			try {
				_out.write_long(obj.getOverflowMinExtent());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 27:
		{
			try {
				int p1 = _in.read_long();
				obj.setOverflowMinExtent(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 28:
		{
			try {
				// The unlimited flag is a boolean transferred on its own, separate from the max
				// extent number handled by cases 30 and 31.
				_out.write_boolean(obj.isOverflowMaxExtentUnlimited());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 29:
		{
			try {
				boolean p1 = _in.read_boolean();
				obj.setOverflowMaxExtentUnlimited(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 30:
		{
			try {
				_out.write_long(obj.getOverflowMaxExtent());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 31:
		{
			try {
				int p1 = _in.read_long();
				obj.setOverflowMaxExtent(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 32:
		{
			try {
				_out.write_long(obj.getOverflowPctFree());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 33:
		{
			try {
				int p1 = _in.read_long();
				obj.setOverflowPctFree(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 34:
		{
			try {
				_out.write_long(obj.getOverflowPctUsed());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 35:
		{
			try {
				int p1 = _in.read_long();
				obj.setOverflowPctUsed(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 36:
		{
			try {
				_out.write_long(obj.getOverflowIniTrans());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 37:
		{
			try {
				int p1 = _in.read_long();
				obj.setOverflowIniTrans(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 38:
		{
			try {
				_out.write_long(obj.getOverflowMaxTrans());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 39:
		{
			try {
				int p1 = _in.read_long();
				obj.setOverflowMaxTrans(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 40:
		{
			try {
				_out.write_long(obj.getOverflowFreeLists());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 41:
		{
			try {
				int p1 = _in.read_long();
				obj.setOverflowFreeLists(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 42:
		{
			try {
				_out.write_long(obj.getOverflowFreeListGroups());
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 43:
		{
			try {
				int p1 = _in.read_long();
				obj.setOverflowFreeListGroups(p1);
				return false;
			} catch (oracle.sysman.vbo.VboInsufficientInitException e) {
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, e);
			}
			return true;
		}
		case 44:
		{
			// Cases 44 and 45 declare no user exception, so unlike the overflow accessors they
			// have no catch and report a normal reply whenever they return.
			_out.write_boolean(obj.isBLocalIndex());
			return false;
		}
		case 45:
		{
			boolean p1 = _in.read_boolean();
			obj.setBLocalIndex(p1);
			return false;
		}
		// A method index with no case does not match this interface's table; MARSHAL is thrown and
		// nothing is written to _out.
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
	}
	// interface_id follows the order of __ids; each inherited interface is handled by its own skeleton
	public boolean _execute(org.omg.CORBA.portable.MethodPointer help,
			org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out) {
		// help carries the interface_id and method_id taken from _methods, and the result of the
		// chosen skeleton is returned unchanged. Worked example: getSchemaName maps to (2,0) in
		// _methods, lands in case 2 here and reaches the VbosSchemaObject skeleton with method_id
		// 0.
		switch (help.interface_id) {
		case 0:
			// Interface 0 is this class's own table above; every branch passes _this(), so
			// inherited operations also run on this servant.
			return _VbosOnePartitionImplBase._execute(_this(), help.method_id, _in, _out);
		case 1:
			return oracle.sysman.vbo.vbos._VbosStorageImplBase._execute(_this(), help.method_id, _in, _out);
		case 2:
			return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(_this(), help.method_id, _in, _out);
		case 3:
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), help.method_id, _in, _out);
		case 4:
			return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), help.method_id, _in, _out);
		case 5:
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), help.method_id, _in, _out);
		// An interface_id above 5 has no skeleton here and is rejected with MARSHAL.
		default:
			throw new org.omg.CORBA.MARSHAL();
		}
	}
	/**
	 * The most specific repository ID comes first, then the interfaces whose skeletons the
	 * instance _execute also dispatches to. Position i is interface_id i in _methods and in that
	 * switch (position 1 is VbosStorage, interface_id 1), so reordering this array without
	 * renumbering both breaks dispatch.
	 */
	private static String[] __ids = {"IDL:oracle/sysman/vbo/vbos/VbosOnePartition:1.0", "IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
	/**
	 * Returns the static array itself, so every instance shares it, and a caller that changes an
	 * element changes it for all of them.
	 */
	public String[] _ids() { 
		return __ids; 
	}
	/**
	 * Builds a fresh table on each call; each entry names one operation and the (interface_id,
	 * method_id) pair that the instance _execute later receives in help.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods() {
		// 154 is the sum of the per-interface operation counts: 46 for interface 0, 66 for 1, 4
		// for 2, 18 for 3, 8 for 4 and 12 for 5. Adding an operation means growing this size as
		// well as appending an entry.
		org.omg.CORBA.portable.MethodPointer _result[] = new org.omg.CORBA.portable.MethodPointer[154];
		// For interface 0 the array slot equals the method_id, so slot 10 (doValidation) reaches
		// case 10 of the static _execute.
		_result[0] = new org.omg.CORBA.portable.MethodPointer("saveSelectiveState",0,0);
		_result[1] = new org.omg.CORBA.portable.MethodPointer("getPartitionedObjectName",0,1);
		_result[2] = new org.omg.CORBA.portable.MethodPointer("setPartitionedObjectName",0,2);
		_result[3] = new org.omg.CORBA.portable.MethodPointer("getTablespace",0,3);
		_result[4] = new org.omg.CORBA.portable.MethodPointer("setTablespace",0,4);
		_result[5] = new org.omg.CORBA.portable.MethodPointer("getNumOfRows",0,5);
		_result[6] = new org.omg.CORBA.portable.MethodPointer("getNumOfBlocks",0,6);
		_result[7] = new org.omg.CORBA.portable.MethodPointer("getHighValues",0,7);
		_result[8] = new org.omg.CORBA.portable.MethodPointer("updateColumnHighValue",0,8);
		_result[9] = new org.omg.CORBA.portable.MethodPointer("prepareSplitPartitionFromTree",0,9);
		_result[10] = new org.omg.CORBA.portable.MethodPointer("doValidation",0,10);
		_result[11] = new org.omg.CORBA.portable.MethodPointer("equiPartitionWith",0,11);
		_result[12] = new org.omg.CORBA.portable.MethodPointer("getTableStatistics",0,12);
		_result[13] = new org.omg.CORBA.portable.MethodPointer("getIndexStatistics",0,13);
		_result[14] = new org.omg.CORBA.portable.MethodPointer("getOverflowTablespace",0,14);
		_result[15] = new org.omg.CORBA.portable.MethodPointer("setOverflowTablespace",0,15);
		_result[16] = new org.omg.CORBA.portable.MethodPointer("getOverflowIniExtent",0,16);
		_result[17] = new org.omg.CORBA.portable.MethodPointer("setOverflowIniExtent",0,17);
		_result[18] = new org.omg.CORBA.portable.MethodPointer("getOverflowIniExtentUnit",0,18);
		_result[19] = new org.omg.CORBA.portable.MethodPointer("setOverflowIniExtentUnit",0,19);
		_result[20] = new org.omg.CORBA.portable.MethodPointer("getOverflowNextExtent",0,20);
		_result[21] = new org.omg.CORBA.portable.MethodPointer("setOverflowNextExtent",0,21);
		_result[22] = new org.omg.CORBA.portable.MethodPointer("getOverflowNextExtentUnit",0,22);
		_result[23] = new org.omg.CORBA.portable.MethodPointer("setOverflowNextExtentUnit",0,23);
		_result[24] = new org.omg.CORBA.portable.MethodPointer("getOverflowPctIncrease",0,24);
		_result[25] = new org.omg.CORBA.portable.MethodPointer("setOverflowPctIncrease",0,25);
		_result[26] = new org.omg.CORBA.portable.MethodPointer("getOverflowMinExtent",0,26);
		_result[27] = new org.omg.CORBA.portable.MethodPointer("setOverflowMinExtent",0,27);
		_result[28] = new org.omg.CORBA.portable.MethodPointer("isOverflowMaxExtentUnlimited",0,28);
		_result[29] = new org.omg.CORBA.portable.MethodPointer("setOverflowMaxExtentUnlimited",0,29);
		_result[30] = new org.omg.CORBA.portable.MethodPointer("getOverflowMaxExtent",0,30);
		_result[31] = new org.omg.CORBA.portable.MethodPointer("setOverflowMaxExtent",0,31);
		_result[32] = new org.omg.CORBA.portable.MethodPointer("getOverflowPctFree",0,32);
		_result[33] = new org.omg.CORBA.portable.MethodPointer("setOverflowPctFree",0,33);
		_result[34] = new org.omg.CORBA.portable.MethodPointer("getOverflowPctUsed",0,34);
		_result[35] = new org.omg.CORBA.portable.MethodPointer("setOverflowPctUsed",0,35);
		_result[36] = new org.omg.CORBA.portable.MethodPointer("getOverflowIniTrans",0,36);
		_result[37] = new org.omg.CORBA.portable.MethodPointer("setOverflowIniTrans",0,37);
		_result[38] = new org.omg.CORBA.portable.MethodPointer("getOverflowMaxTrans",0,38);
		_result[39] = new org.omg.CORBA.portable.MethodPointer("setOverflowMaxTrans",0,39);
		_result[40] = new org.omg.CORBA.portable.MethodPointer("getOverflowFreeLists",0,40);
		_result[41] = new org.omg.CORBA.portable.MethodPointer("setOverflowFreeLists",0,41);
		_result[42] = new org.omg.CORBA.portable.MethodPointer("getOverflowFreeListGroups",0,42);
		_result[43] = new org.omg.CORBA.portable.MethodPointer("setOverflowFreeListGroups",0,43);
		_result[44] = new org.omg.CORBA.portable.MethodPointer("isBLocalIndex",0,44);
		_result[45] = new org.omg.CORBA.portable.MethodPointer("setBLocalIndex",0,45);
		// From here on, slots and method_ids diverge: slot 46 is method 0 of interface 1, so
		// getIniExtent in slot 48 reaches _VbosStorageImplBase._execute with method_id 2.
		_result[46] = new org.omg.CORBA.portable.MethodPointer("availStorageParams",1,0);
		_result[47] = new org.omg.CORBA.portable.MethodPointer("isPartitioned",1,1);
		_result[48] = new org.omg.CORBA.portable.MethodPointer("getIniExtent",1,2);
		_result[49] = new org.omg.CORBA.portable.MethodPointer("setIniExtent",1,3);
		_result[50] = new org.omg.CORBA.portable.MethodPointer("getIniExtentUnit",1,4);
		_result[51] = new org.omg.CORBA.portable.MethodPointer("setIniExtentUnit",1,5);
		_result[52] = new org.omg.CORBA.portable.MethodPointer("getNextExtent",1,6);
		_result[53] = new org.omg.CORBA.portable.MethodPointer("setNextExtent",1,7);
		_result[54] = new org.omg.CORBA.portable.MethodPointer("getNextExtentUnit",1,8);
		_result[55] = new org.omg.CORBA.portable.MethodPointer("setNextExtentUnit",1,9);
		_result[56] = new org.omg.CORBA.portable.MethodPointer("getPctIncrease",1,10);
		_result[57] = new org.omg.CORBA.portable.MethodPointer("setPctIncrease",1,11);
		_result[58] = new org.omg.CORBA.portable.MethodPointer("getMinExtent",1,12);
		_result[59] = new org.omg.CORBA.portable.MethodPointer("setMinExtent",1,13);
		_result[60] = new org.omg.CORBA.portable.MethodPointer("isMaxExtentUnlimited",1,14);
		_result[61] = new org.omg.CORBA.portable.MethodPointer("setMaxExtentUnlimited",1,15);
		_result[62] = new org.omg.CORBA.portable.MethodPointer("getMaxExtent",1,16);
		_result[63] = new org.omg.CORBA.portable.MethodPointer("setMaxExtent",1,17);
		_result[64] = new org.omg.CORBA.portable.MethodPointer("getPctFree",1,18);
		_result[65] = new org.omg.CORBA.portable.MethodPointer("setPctFree",1,19);
		_result[66] = new org.omg.CORBA.portable.MethodPointer("getPctUsed",1,20);
		_result[67] = new org.omg.CORBA.portable.MethodPointer("setPctUsed",1,21);
		_result[68] = new org.omg.CORBA.portable.MethodPointer("getIniTrans",1,22);
		_result[69] = new org.omg.CORBA.portable.MethodPointer("setIniTrans",1,23);
		_result[70] = new org.omg.CORBA.portable.MethodPointer("getMaxTrans",1,24);
		_result[71] = new org.omg.CORBA.portable.MethodPointer("setMaxTrans",1,25);
		_result[72] = new org.omg.CORBA.portable.MethodPointer("getFreeLists",1,26);
		_result[73] = new org.omg.CORBA.portable.MethodPointer("setFreeLists",1,27);
		_result[74] = new org.omg.CORBA.portable.MethodPointer("getFreeListGroups",1,28);
		_result[75] = new org.omg.CORBA.portable.MethodPointer("setFreeListGroups",1,29);
		_result[76] = new org.omg.CORBA.portable.MethodPointer("getBufferPool",1,30);
		_result[77] = new org.omg.CORBA.portable.MethodPointer("setBufferPool",1,31);
		_result[78] = new org.omg.CORBA.portable.MethodPointer("getPrefixLen",1,32);
		_result[79] = new org.omg.CORBA.portable.MethodPointer("setPrefixLen",1,33);
		_result[80] = new org.omg.CORBA.portable.MethodPointer("isCompressionEnabled",1,34);
		_result[81] = new org.omg.CORBA.portable.MethodPointer("setCompressionEnabled",1,35);
		_result[82] = new org.omg.CORBA.portable.MethodPointer("isCompressionChanged",1,36);
		_result[83] = new org.omg.CORBA.portable.MethodPointer("setCompressionChanged",1,37);
		_result[84] = new org.omg.CORBA.portable.MethodPointer("isPrefixLenDefault",1,38);
		_result[85] = new org.omg.CORBA.portable.MethodPointer("setPrefixLenDefault",1,39);
		_result[86] = new org.omg.CORBA.portable.MethodPointer("isParallel",1,40);
		_result[87] = new org.omg.CORBA.portable.MethodPointer("setParallel",1,41);
		_result[88] = new org.omg.CORBA.portable.MethodPointer("isDegreeDefault",1,42);
		_result[89] = new org.omg.CORBA.portable.MethodPointer("setDegreeDefault",1,43);
		_result[90] = new org.omg.CORBA.portable.MethodPointer("getDegree",1,44);
		_result[91] = new org.omg.CORBA.portable.MethodPointer("setDegree",1,45);
		_result[92] = new org.omg.CORBA.portable.MethodPointer("isInstancesDefault",1,46);
		_result[93] = new org.omg.CORBA.portable.MethodPointer("setInstancesDefault",1,47);
		_result[94] = new org.omg.CORBA.portable.MethodPointer("getInstances",1,48);
		_result[95] = new org.omg.CORBA.portable.MethodPointer("setInstances",1,49);
		_result[96] = new org.omg.CORBA.portable.MethodPointer("getForceRebuild",1,50);
		_result[97] = new org.omg.CORBA.portable.MethodPointer("setForceRebuild",1,51);
		_result[98] = new org.omg.CORBA.portable.MethodPointer("getListOfMatchingAttributesIDL",1,52);
		_result[99] = new org.omg.CORBA.portable.MethodPointer("getOverrideDefaultLogging",1,53);
		_result[100] = new org.omg.CORBA.portable.MethodPointer("setOverrideDefaultLogging",1,54);
		_result[101] = new org.omg.CORBA.portable.MethodPointer("isLogging",1,55);
		_result[102] = new org.omg.CORBA.portable.MethodPointer("setLogging",1,56);
		_result[103] = new org.omg.CORBA.portable.MethodPointer("isCache",1,57);
		_result[104] = new org.omg.CORBA.portable.MethodPointer("setCache",1,58);
		_result[105] = new org.omg.CORBA.portable.MethodPointer("getDefaultMaxExtentValue",1,59);
		_result[106] = new org.omg.CORBA.portable.MethodPointer("isMonitoring",1,60);
		_result[107] = new org.omg.CORBA.portable.MethodPointer("setMonitoring",1,61);
		_result[108] = new org.omg.CORBA.portable.MethodPointer("setParallelEnable",1,62);
		_result[109] = new org.omg.CORBA.portable.MethodPointer("setLoggingEnable",1,63);
		_result[110] = new org.omg.CORBA.portable.MethodPointer("setCacheEnable",1,64);
		_result[111] = new org.omg.CORBA.portable.MethodPointer("setMonitoringEnable",1,65);
		// Interface 2 contributes only four entries, slots 112 to 115, with method_ids 0 to 3.
		_result[112] = new org.omg.CORBA.portable.MethodPointer("getSchemaName",2,0);
		_result[113] = new org.omg.CORBA.portable.MethodPointer("setSchemaName",2,1);
		_result[114] = new org.omg.CORBA.portable.MethodPointer("getObjectName",2,2);
		_result[115] = new org.omg.CORBA.portable.MethodPointer("setObjectName",2,3);
		_result[116] = new org.omg.CORBA.portable.MethodPointer("getSQLText",3,0);
		_result[117] = new org.omg.CORBA.portable.MethodPointer("getDefinitionText",3,1);
		_result[118] = new org.omg.CORBA.portable.MethodPointer("getDBName",3,2);
		_result[119] = new org.omg.CORBA.portable.MethodPointer("getDBUsername",3,3);
		_result[120] = new org.omg.CORBA.portable.MethodPointer("getDBVersion",3,4);
		_result[121] = new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo",3,5);
		_result[122] = new org.omg.CORBA.portable.MethodPointer("getDBProductOption",3,6);
		_result[123] = new org.omg.CORBA.portable.MethodPointer("setObjectList",3,7);
		_result[124] = new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode",3,8);
		_result[125] = new org.omg.CORBA.portable.MethodPointer("executeQuery",3,9);
		_result[126] = new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds",3,10);
		// doValidate is a different operation from doValidation at (0,10); both the names and the
		// interface and method ids differ.
		_result[127] = new org.omg.CORBA.portable.MethodPointer("doValidate",3,11);
		_result[128] = new org.omg.CORBA.portable.MethodPointer("isOptionSupported",3,12);
		_result[129] = new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege",3,13);
		_result[130] = new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs",3,14);
		_result[131] = new org.omg.CORBA.portable.MethodPointer("generateReport",3,15);
		_result[132] = new org.omg.CORBA.portable.MethodPointer("setSession",3,16);
		_result[133] = new org.omg.CORBA.portable.MethodPointer("getCORBASession",3,17);
		// Interface 4 fills slots 134 to 141. Its init and reinit are separate operations from
		// initialize and reinitialize in interface 5.
		_result[134] = new org.omg.CORBA.portable.MethodPointer("init",4,0);
		_result[135] = new org.omg.CORBA.portable.MethodPointer("reinit",4,1);
		_result[136] = new org.omg.CORBA.portable.MethodPointer("updateDataSource",4,2);
		_result[137] = new org.omg.CORBA.portable.MethodPointer("removeFromDataSource",4,3);
		_result[138] = new org.omg.CORBA.portable.MethodPointer("sameBaseObject",4,4);
		_result[139] = new org.omg.CORBA.portable.MethodPointer("useSimpleDiff",4,5);
		_result[140] = new org.omg.CORBA.portable.MethodPointer("getObjectMods",4,6);
		_result[141] = new org.omg.CORBA.portable.MethodPointer("applyDiffs",4,7);
		// The last block, interface 5, runs method_ids 0 to 11 in slots 142 to 153, which fills
		// the array exactly.
		_result[142] = new org.omg.CORBA.portable.MethodPointer("initialize",5,0);
		_result[143] = new org.omg.CORBA.portable.MethodPointer("reinitialize",5,1);
		_result[144] = new org.omg.CORBA.portable.MethodPointer("revert",5,2);
		_result[145] = new org.omg.CORBA.portable.MethodPointer("commit",5,3);
		_result[146] = new org.omg.CORBA.portable.MethodPointer("remove",5,4);
		_result[147] = new org.omg.CORBA.portable.MethodPointer("getRemoveWarning",5,5);
		_result[148] = new org.omg.CORBA.portable.MethodPointer("isCreating",5,6);
		_result[149] = new org.omg.CORBA.portable.MethodPointer("isModified",5,7);
		_result[150] = new org.omg.CORBA.portable.MethodPointer("setName",5,8);
		_result[151] = new org.omg.CORBA.portable.MethodPointer("getName",5,9);
		_result[152] = new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject",5,10);
		_result[153] = new org.omg.CORBA.portable.MethodPointer("cleanUp",5,11);
		return _result;
	}
	/**
	 * Every dispatch branch targets the object returned here. The static _execute methods each
	 * take their own interface type, so this one servant serves all six interfaces.
	 */
	public VbosOnePartition _this() { 
		return this;
	}
}
