/*
 * Server-side VisiBroker skeleton that turns incoming VbosCluster requests into calls on a
 * servant, reading arguments from a request stream and writing results or declared exceptions to a
 * reply stream. A call is identified by an (interface, method) pair. _methods publishes the name
 * behind every pair, and _ids lists the repository ids whose array position is the interface
 * number. The instance _execute switches on the interface number: number 0 goes to this class's
 * static _execute, and 1 to 5 go to the static _execute of the matching inherited skeleton, always
 * with the servant returned by _this(). Concrete subclasses supply the behaviour by implementing
 * the abstract operations.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumn;
import oracle.sysman.vbo.vbos.VbosClusterPackage.VbosClusterColumnHelper;

import org.omg.CORBA.IntHolder;

/**
 * Abstract, so a servant subclass must implement every VbosCluster operation, including those of
 * the five base interfaces. From this class it inherits the id table, the method table and the
 * marshalling code that calls those operations.
 */
public abstract class _VbosClusterImplBase extends Skeleton
	implements oracle.sysman.vbo.vbos.VbosCluster
{
	//
	// Constructor
	//
	protected _VbosClusterImplBase(String name)
	{
		super(name);
		this._wrapper = null;
	}

	public _VbosClusterImplBase()
	{
		super();
		this._wrapper = null;
	}
	protected oracle.sysman.vbo.vbos.VbosCluster _wrapper = null;
	/**
	 * Repository ids, most derived first. Each entry's index is the interface_id that the instance
	 * _execute and _methods use for that interface, so entry 1 (VbosStorage) pairs with case 1 and
	 * _VbosStorageImplBase. Reordering this array without renumbering both of them would route
	 * calls to the wrong skeleton.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosCluster:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	/**
	 * Handles interface 0 calls on any VbosCluster, chosen by method index. Each case reads its
	 * parameters from in, calls proxy, then writes any result to out. It returns false after a
	 * normal reply and true when a declared user exception was written instead, so the caller
	 * knows which kind of body out holds. Example: method 3 reads one long, say 8192, calls
	 * setSize(8192), writes nothing and returns false.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbos.VbosCluster proxy, int method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
	{
		switch (method)
		{
			// Getters write their result with the CORBA type that matches the Java return type:
			// wstring for String, long for int, short for short and boolean for boolean.
			case 0: try
			{
				String result = proxy.getTablespace();
				out.write_wstring(result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 1: try
			{
				// Setters write nothing on success; an empty reply together with false stands for
				// a normal void return.
				String tablespaceName = in.read_wstring();
				proxy.setTablespace(tablespaceName);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 2: try
			{
				int result = proxy.getSize();
				// IDL long is 32 bits, so the Java int is sent as is, with no narrowing.
				out.write_long(result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 3: try
			{
				// The value is read with read_long to mirror the write_long used by the getter in
				// case 2, keeping the wire type of the size the same in both directions.
				int clusterSize = in.read_long();
				proxy.setSize(clusterSize);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 4: try
			{
				short result = proxy.getSizeUnit();
				out.write_short(result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 5: try
			{
				// The size unit travels as an IDL short, matching the short in the Java signature,
				// so values outside the short range cannot arrive here.
				short sizeUnit = in.read_short();
				proxy.setSizeUnit(sizeUnit);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 6: try
			{
				boolean result = proxy.isHashCluster();
				out.write_boolean(result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 7: try
			{
				boolean hashcluster = in.read_boolean();
				proxy.setHashCluster(hashcluster);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 8: try
			{
				String result = proxy.getHashKey();
				out.write_wstring(result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 9: try
			{
				String hashKey = in.read_wstring();
				proxy.setHashKey(hashKey);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 10: try
			{
				boolean result = proxy.isHashDefFun();
				out.write_boolean(result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 11: try
			{
				boolean hashdeffun = in.read_boolean();
				proxy.setHashDefFun(hashdeffun);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 12: try
			{
				String result = proxy.getHashColumn();
				out.write_wstring(result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 13: try
			{
				String hashColumn = in.read_wstring();
				proxy.setHashColumn(hashColumn);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 14: try
			{
				// The whole array is written through the sequence helper, whose CDR encoding
				// carries the element count, so an empty array is still a valid reply.
				VbosClusterColumn[] result = proxy.getAllColumns();
				oracle.sysman.vbo.vbos.VbosClusterPackage.clstrColumnSeqHelper.write(out, result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 15: try
			{
				// The struct helper reads every field of the column in the order in which the
				// client marshalled them.
				VbosClusterColumn column = VbosClusterColumnHelper.read(in);
				proxy.addColumn(column);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 16: try
			{
				// The column must be read before the position, because the stream is consumed
				// strictly in parameter order. Swapping the two reads would decode part of the
				// column's bytes as the int.
				VbosClusterColumn column = VbosClusterColumnHelper.read(in);
				int position = in.read_long();
				proxy.insertColumnAt(column, position);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 17: try
			{
				// Moving a column up or down takes only the index, so a single long is read.
				int position = in.read_long();
				proxy.moveUpColumnAt(position);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 18: try
			{
				int position = in.read_long();
				proxy.moveDownColumnAt(position);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 19: try
			{
				// Same read order as case 16: the column first, then the position.
				VbosClusterColumn column = VbosClusterColumnHelper.read(in);
				int position = in.read_long();
				proxy.updateColumn(column, position);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException exc)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, exc);
				return true;
			}
			case 20: try
			{
				int position = in.read_long();
				proxy.removeColumn(position);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			case 21: try
			{
				VbosAnalyzeTableStats result = proxy.getStatistics();
				// The statistics struct is written through its helper; only a normal return
				// reaches this write.
				VbosAnalyzeTableStatsHelper.write(out, result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException exc)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
				return true;
			}
			// Any index without a case leaves the switch and reaches the MARSHAL below.
			default: break;
		}
		// Reached only for a method index outside 0..21; MARSHAL reports a request this skeleton
		// cannot decode.
		throw new org.omg.CORBA.MARSHAL();
	}

	/**
	 * Routes by interface_id: 0 goes to the static dispatcher above, and 1 to 5 go to the static
	 * dispatcher of the matching base skeleton, which receives this servant through _this(), cast
	 * where that dispatcher expects a narrower type. method_id is passed on unchanged, so it must
	 * be the index within that interface as listed in _methods. Example: getSchemaName is (2, 0),
	 * so it reaches _VbosSchemaObjectImplBase as method 0.
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer mp, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
	{
		switch(mp.interface_id)
		{
			case 0:
				return _execute(_this(), mp.method_id, in, out);
			case 1:
				return oracle.sysman.vbo.vbos._VbosStorageImplBase._execute((VbosStorage)_this(), mp.method_id, in, out);
			case 2:
				return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute((VbosSchemaObject)_this(), mp.method_id, in, out);
			case 3:
				return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), mp.method_id, in, out);
			case 4:
				return oracle.sysman.vbo._VboObjectImplBase._execute((VboObject)_this(), mp.method_id, in, out);
			case 5:
				return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute((ServerObject) _this(), mp.method_id, in, out);
		}
		// Any interface_id outside 0..5 has no case and ends here with MARSHAL.
		throw new org.omg.CORBA.MARSHAL();
	}

	/**
	 * Returns the shared static array itself rather than a copy, so a change made by a caller
	 * would alter the ids reported by every instance.
	 */
	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Builds a fresh table on each call that maps every operation name to its (interface_id,
	 * method_id) pair. Entries for interface 0 must match the case numbers of the static _execute
	 * here, and the others must match the numbering in the base skeletons. There are 22 entries
	 * for interface 0 (0..21), 66 for 1, 4 for 2, 18 for 3, 8 for 4 and 12 for 5.
	 */
	public org.omg.CORBA.portable.MethodPointer[] _methods()
	{
		return new org.omg.CORBA.portable.MethodPointer[]{
			new org.omg.CORBA.portable.MethodPointer("getTablespace", 0, 0),
			new org.omg.CORBA.portable.MethodPointer("setTablespace", 0, 1),
			new org.omg.CORBA.portable.MethodPointer("getSize", 0, 2),
			new org.omg.CORBA.portable.MethodPointer("setSize", 0, 3),
			new org.omg.CORBA.portable.MethodPointer("getSizeUnit", 0, 4),
			new org.omg.CORBA.portable.MethodPointer("setSizeUnit", 0, 5),
			new org.omg.CORBA.portable.MethodPointer("isHashCluster", 0, 6),
			new org.omg.CORBA.portable.MethodPointer("setHashCluster", 0, 7),
			new org.omg.CORBA.portable.MethodPointer("getHashKey", 0, 8),
			new org.omg.CORBA.portable.MethodPointer("setHashKey", 0, 9),
			new org.omg.CORBA.portable.MethodPointer("isHashDefFun", 0, 10),
			new org.omg.CORBA.portable.MethodPointer("setHashDefFun", 0, 11),
			new org.omg.CORBA.portable.MethodPointer("getHashColumn", 0, 12),
			new org.omg.CORBA.portable.MethodPointer("setHashColumn", 0, 13),
			new org.omg.CORBA.portable.MethodPointer("getAllColumns", 0, 14),
			new org.omg.CORBA.portable.MethodPointer("addColumn", 0, 15),
			new org.omg.CORBA.portable.MethodPointer("insertColumnAt", 0, 16),
			new org.omg.CORBA.portable.MethodPointer("moveUpColumnAt", 0, 17),
			new org.omg.CORBA.portable.MethodPointer("moveDownColumnAt", 0, 18),
			new org.omg.CORBA.portable.MethodPointer("updateColumn", 0, 19),
			new org.omg.CORBA.portable.MethodPointer("removeColumn", 0, 20),
			new org.omg.CORBA.portable.MethodPointer("getStatistics", 0, 21),
			new org.omg.CORBA.portable.MethodPointer("availStorageParams", 1, 0),
			new org.omg.CORBA.portable.MethodPointer("isPartitioned", 1, 1),
			new org.omg.CORBA.portable.MethodPointer("getIniExtent", 1, 2),
			new org.omg.CORBA.portable.MethodPointer("setIniExtent", 1, 3),
			new org.omg.CORBA.portable.MethodPointer("getIniExtentUnit", 1, 4),
			new org.omg.CORBA.portable.MethodPointer("setIniExtentUnit", 1, 5),
			new org.omg.CORBA.portable.MethodPointer("getNextExtent", 1, 6),
			new org.omg.CORBA.portable.MethodPointer("setNextExtent", 1, 7),
			new org.omg.CORBA.portable.MethodPointer("getNextExtentUnit", 1, 8),
			new org.omg.CORBA.portable.MethodPointer("setNextExtentUnit", 1, 9),
			new org.omg.CORBA.portable.MethodPointer("getPctIncrease", 1, 10),
			new org.omg.CORBA.portable.MethodPointer("setPctIncrease", 1, 11),
			new org.omg.CORBA.portable.MethodPointer("getMinExtent", 1, 12),
			new org.omg.CORBA.portable.MethodPointer("setMinExtent", 1, 13),
			new org.omg.CORBA.portable.MethodPointer("isMaxExtentUnlimited", 1, 14),
			new org.omg.CORBA.portable.MethodPointer("setMaxExtentUnlimited", 1, 15),
			new org.omg.CORBA.portable.MethodPointer("getMaxExtent", 1, 16),
			new org.omg.CORBA.portable.MethodPointer("setMaxExtent", 1, 17),
			new org.omg.CORBA.portable.MethodPointer("getPctFree", 1, 18),
			new org.omg.CORBA.portable.MethodPointer("setPctFree", 1, 19),
			new org.omg.CORBA.portable.MethodPointer("getPctUsed", 1, 20),
			new org.omg.CORBA.portable.MethodPointer("setPctUsed", 1, 21),
			new org.omg.CORBA.portable.MethodPointer("getIniTrans", 1, 22),
			new org.omg.CORBA.portable.MethodPointer("setIniTrans", 1, 23),
			new org.omg.CORBA.portable.MethodPointer("getMaxTrans", 1, 24),
			new org.omg.CORBA.portable.MethodPointer("setMaxTrans", 1, 25),
			new org.omg.CORBA.portable.MethodPointer("getFreeLists", 1, 26),
			new org.omg.CORBA.portable.MethodPointer("setFreeLists", 1, 27),
			new org.omg.CORBA.portable.MethodPointer("getFreeListGroups", 1, 28),
			new org.omg.CORBA.portable.MethodPointer("setFreeListGroups", 1, 29),
			new org.omg.CORBA.portable.MethodPointer("getBufferPool", 1, 30),
			new org.omg.CORBA.portable.MethodPointer("setBufferPool", 1, 31),
			new org.omg.CORBA.portable.MethodPointer("getPrefixLen", 1, 32),
			new org.omg.CORBA.portable.MethodPointer("setPrefixLen", 1, 33),
			new org.omg.CORBA.portable.MethodPointer("isCompressionEnabled", 1, 34),
			new org.omg.CORBA.portable.MethodPointer("setCompressionEnabled", 1, 35),
			new org.omg.CORBA.portable.MethodPointer("isCompressionChanged", 1, 36),
			new org.omg.CORBA.portable.MethodPointer("setCompressionChanged", 1, 37),
			new org.omg.CORBA.portable.MethodPointer("isPrefixLenDefault", 1, 38),
			new org.omg.CORBA.portable.MethodPointer("setPrefixLenDefault", 1, 39),
			new org.omg.CORBA.portable.MethodPointer("isParallel", 1, 40),
			new org.omg.CORBA.portable.MethodPointer("setParallel", 1, 41),
			new org.omg.CORBA.portable.MethodPointer("isDegreeDefault", 1, 42),
			new org.omg.CORBA.portable.MethodPointer("setDegreeDefault", 1, 43),
			new org.omg.CORBA.portable.MethodPointer("getDegree", 1, 44),
			new org.omg.CORBA.portable.MethodPointer("setDegree", 1, 45),
			new org.omg.CORBA.portable.MethodPointer("isInstancesDefault", 1, 46),
			new org.omg.CORBA.portable.MethodPointer("setInstancesDefault", 1, 47),
			new org.omg.CORBA.portable.MethodPointer("getInstances", 1, 48),
			new org.omg.CORBA.portable.MethodPointer("setInstances", 1, 49),
			new org.omg.CORBA.portable.MethodPointer("getForceRebuild", 1, 50),
			new org.omg.CORBA.portable.MethodPointer("setForceRebuild", 1, 51),
			new org.omg.CORBA.portable.MethodPointer("getListOfMatchingAttributesIDL", 1, 52),
			new org.omg.CORBA.portable.MethodPointer("getOverrideDefaultLogging", 1, 53),
			new org.omg.CORBA.portable.MethodPointer("setOverrideDefaultLogging", 1, 54),
			new org.omg.CORBA.portable.MethodPointer("isLogging", 1, 55),
			new org.omg.CORBA.portable.MethodPointer("setLogging", 1, 56),
			new org.omg.CORBA.portable.MethodPointer("isCache", 1, 57),
			new org.omg.CORBA.portable.MethodPointer("setCache", 1, 58),
			new org.omg.CORBA.portable.MethodPointer("getDefaultMaxExtentValue", 1, 59),
			new org.omg.CORBA.portable.MethodPointer("isMonitoring", 1, 60),
			new org.omg.CORBA.portable.MethodPointer("setMonitoring", 1, 61),
			new org.omg.CORBA.portable.MethodPointer("setParallelEnable", 1, 62),
			new org.omg.CORBA.portable.MethodPointer("setLoggingEnable", 1, 63),
			new org.omg.CORBA.portable.MethodPointer("setCacheEnable", 1, 64),
			new org.omg.CORBA.portable.MethodPointer("setMonitoringEnable", 1, 65),
			new org.omg.CORBA.portable.MethodPointer("getSchemaName", 2, 0),
			new org.omg.CORBA.portable.MethodPointer("setSchemaName", 2, 1),
			new org.omg.CORBA.portable.MethodPointer("getObjectName", 2, 2),
			new org.omg.CORBA.portable.MethodPointer("setObjectName", 2, 3),
			new org.omg.CORBA.portable.MethodPointer("getSQLText", 3, 0),
			new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 3, 1),
			new org.omg.CORBA.portable.MethodPointer("getDBName", 3, 2),
			new org.omg.CORBA.portable.MethodPointer("getDBUsername", 3, 3),
			new org.omg.CORBA.portable.MethodPointer("getDBVersion", 3, 4),
			new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 3, 5),
			new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 3, 6),
			new org.omg.CORBA.portable.MethodPointer("setObjectList", 3, 7),
			new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 3, 8),
			new org.omg.CORBA.portable.MethodPointer("executeQuery", 3, 9),
			new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 3, 10),
			new org.omg.CORBA.portable.MethodPointer("doValidate", 3, 11),
			new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 3, 12),
			new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 3, 13),
			new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 3, 14),
			new org.omg.CORBA.portable.MethodPointer("generateReport", 3, 15),
			new org.omg.CORBA.portable.MethodPointer("setSession", 3, 16),
			new org.omg.CORBA.portable.MethodPointer("getCORBASession", 3, 17),
			new org.omg.CORBA.portable.MethodPointer("init", 4, 0),
			new org.omg.CORBA.portable.MethodPointer("reinit", 4, 1),
			new org.omg.CORBA.portable.MethodPointer("updateDataSource", 4, 2),
			new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 4, 3),
			new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 4, 4),
			new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 4, 5),
			new org.omg.CORBA.portable.MethodPointer("getObjectMods", 4, 6),
			new org.omg.CORBA.portable.MethodPointer("applyDiffs", 4, 7),
			new org.omg.CORBA.portable.MethodPointer("initialize", 5, 0),
			new org.omg.CORBA.portable.MethodPointer("reinitialize", 5, 1),
			new org.omg.CORBA.portable.MethodPointer("revert", 5, 2),
			new org.omg.CORBA.portable.MethodPointer("commit", 5, 3),
			new org.omg.CORBA.portable.MethodPointer("remove", 5, 4),
			new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 5, 5),
			new org.omg.CORBA.portable.MethodPointer("isCreating", 5, 6),
			new org.omg.CORBA.portable.MethodPointer("isModified", 5, 7),
			new org.omg.CORBA.portable.MethodPointer("setName", 5, 8),
			new org.omg.CORBA.portable.MethodPointer("getName", 5, 9),
			new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 5, 10),
			new org.omg.CORBA.portable.MethodPointer("cleanUp", 5, 11),
			};
	}

	/**
	 * Returns this servant. The instance _execute reaches every operation through it, so the
	 * abstract methods below run as implemented in the subclass.
	 */
	public VbosCluster _this()
	{
		return this;
	}


	/**
	 * The VboDBObject operations, this one among them as (3, 13), are reached through
	 * _VboDBObjectImplBase, not through the switch in this class.
	 */
	public abstract int userHasSYSDBAPrivilege();

	public abstract boolean hasAdditionalDbappsPrivs();

	/**
	 * These query operations declare the two Vdb exceptions instead of the Vbo ones, so
	 * implementations report database failures through those types.
	 */
	public abstract String[][] executeQuery(String pQuery)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String pQuery, String[] binders)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public abstract boolean isOptionSupported(short option)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public abstract boolean getDBProductOption(String optionName)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public abstract int compareDBVersionTo(String pDbVersionCompareStr)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public abstract String getDBVersion()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public abstract String getDBUsername();

	public abstract String getDBName();

	/**
	 * The argument is another VboObject reference, passed in as is by the interface 4 dispatcher.
	 */
	public abstract boolean sameBaseObject(oracle.sysman.vbo.VboObject proxy);

	public abstract boolean getOverrideDefaultLogging();

	public abstract int getDefaultMaxExtentValue()
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void setOverrideDefaultLogging(boolean doOverride);

	public abstract String getSchemaName();

	public abstract String[] getListOfMatchingAttributesIDL(String schemaName, String partialName, int nMaxRows, boolean bIgnoreSchemaName, boolean bSearchValueField);

	public abstract String getObjectName();

	public abstract void setObjectName(String name);

	public abstract void setSchemaName(String name);

	/**
	 * Takes both the server and the CORBA session; getCORBASession below declares
	 * SessionNotFoundException for the case where no session can be returned.
	 */
	public abstract void setSession(VboServer vdbServer, oracle.sysman.vdb.VdbCORBASession vdbCORBASession);

	public abstract String getSQLText()
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void setObjectList(String[] objectList);

	public abstract String getDefinitionText()
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract boolean isBatchUpdateMode();

	public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession()
		throws oracle.sysman.vbo.SessionNotFoundException;

	public abstract void doValidate()
		throws oracle.sysman.vbo.VboValidateException;

	/**
	 * errorCode is a CORBA IntHolder, so an implementation hands back a second int result in
	 * errorCode.value along with the returned string.
	 */
	public abstract String generateReport(int isColumnsPresent, int formatOption, String newLine, IntHolder errorCode)
		throws oracle.sysman.vbo.VboInitFailureException;

	/**
	 * Declares three Vbo exceptions, so a failure during validation, the data-source update or
	 * initialisation each reaches the caller as a distinct type.
	 */
	public abstract void updateDataSource(boolean force)
		throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;

	public abstract void removeFromDataSource()
		throws oracle.sysman.vbo.VboDataSourceUpdateException;

	public abstract void revert();

	public abstract void useSimpleDiff(boolean diffFlag);

	public abstract void reinit()
		throws oracle.sysman.vbo.VboInitFailureException;

	public abstract void init(int validMask)
		throws oracle.sysman.vbo.VboInitFailureException;

	/**
	 * Takes and returns raw byte arrays; getObjectMods produces the same array type, so a diff
	 * from one object can be passed to another object's applyDiffs.
	 */
	public abstract byte[] applyDiffs(byte[] diffs)
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public abstract byte[] getObjectMods();

	/**
	 * The interface 5 operations declare the emSDK server exceptions imported at the top, not the
	 * oracle.sysman.vbo ones used elsewhere, so implementations must throw those types.
	 */
	public abstract void reinitialize() throws InitFailureException;

	public abstract void initialize(int initLevel) throws InitFailureException;

	public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;


	/**
	 * Dispatched as case 21; the returned struct is written with VbosAnalyzeTableStatsHelper.
	 */
	public abstract VbosAnalyzeTableStats getStatistics()
		throws oracle.sysman.vbo.VboInsufficientInitException;

	/**
	 * Dispatched as case 20, which reads a single long position before calling this.
	 */
	public abstract void removeColumn(int position)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Dispatched as case 19; both declared exceptions are caught there and marshalled back to the
	 * client.
	 */
	public abstract void updateColumn(VbosClusterColumn column, int position)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException;


	/**
	 * Dispatched as case 18 with one position read from the stream; case 17 below does the same
	 * for moveUpColumnAt.
	 */
	public abstract void moveDownColumnAt(int position)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void moveUpColumnAt(int position)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Dispatched as case 16. Unlike addColumn (case 15), it also takes a position, which is read
	 * after the column.
	 */
	public abstract void insertColumnAt(VbosClusterColumn column, int position)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void addColumn(VbosClusterColumn column)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Dispatched as case 14; the result is sent as a sequence, so its length is carried on the
	 * wire.
	 */
	public abstract VbosClusterColumn[] getAllColumns()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Cases 12 and 13 pair this setter with getHashColumn; both send the column as a wstring.
	 */
	public abstract void setHashColumn(String hashColumn)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract String getHashColumn()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setHashDefFun(boolean hashDefFun)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract boolean isHashDefFun()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Cases 8 and 9 handle the hash key as a wstring in both directions.
	 */
	public abstract void setHashKey(String hashKey)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract String getHashKey()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setHashCluster(boolean hashCluster)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Cases 6 and 7 carry the hash-cluster flag as an IDL boolean.
	 */
	public abstract boolean isHashCluster()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setSizeUnit(short size_unit)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Cases 4 and 5 handle the size unit; cases 2 and 3 handle the size itself.
	 */
	public abstract short getSizeUnit()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setSize(int cluster_size)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getSize()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setTablespace(String tableSpacename)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Dispatched as case 0, the first entry of the interface 0 table.
	 */
	public abstract String getTablespace()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * Interface 1, method 0. It declares no exception, unlike most storage operations that follow.
	 */
	public abstract int availStorageParams();


	public abstract boolean isPartitioned()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getIniExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setIniExtent(int ini_extent)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getIniExtentUnit()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setIniExtentUnit(int ini_ext_unit)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getNextExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setNextExtent(int nxt_ext)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getNextExtentUnit()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setNextExtentUnit(int nxt_ext_unit)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getPctIncrease()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setPctIncrease(int pct_increase)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getMinExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setMinExtent(int min_extent)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract boolean isMaxExtentUnlimited()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setMaxExtentUnlimited(boolean max_extents_unlimited)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getMaxExtent()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setMaxExtent(int max_extents)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getPctFree()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setPctFree(int pct_free)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getPctUsed()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setPctUsed(int pct_used)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getIniTrans()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setIniTrans(int ini_trans)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getMaxTrans()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setMaxTrans(int max_trans)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getFreeLists()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setFreeLists(int freelists)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getFreeListGroups()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setFreeListGroups(int freelistgroups)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract String getBufferPool()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setBufferPool(String bufferpool)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getPrefixLen()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setPrefixLen(int prefix_len)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract boolean isCompressionEnabled()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setCompressionEnabled(boolean compression)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract boolean isCompressionChanged()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setCompressionChanged(boolean compspecified)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract boolean isPrefixLenDefault()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setPrefixLenDefault(boolean dfltprefixlen)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract boolean isParallel()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setParallel(boolean parallel)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract boolean isDegreeDefault()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setDegreeDefault(boolean degreedefault)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getDegree()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setDegree(int degree)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract boolean isInstancesDefault()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setInstancesDefault(boolean instancesdefault)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract int getInstances()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setInstances(int instances)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * getForceRebuild and setForceRebuild (1, 50 and 1, 51) declare no exception, unlike the
	 * storage getters and setters around them.
	 */
	public abstract boolean getForceRebuild();


	public abstract void setForceRebuild(boolean doforce);


	public abstract boolean isLogging()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setLogging(boolean logging)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract boolean isCache()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setCache(boolean cache)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract boolean isMonitoring()
		throws oracle.sysman.vbo.VboInsufficientInitException;


	public abstract void setMonitoring(boolean setMonitoring)
		throws oracle.sysman.vbo.VboInsufficientInitException;


	/**
	 * These four enable setters (1, 62 to 1, 65) declare no exception, unlike setParallel,
	 * setLogging, setCache and setMonitoring.
	 */
	public abstract void setParallelEnable(boolean enable);


	public abstract void setLoggingEnable(boolean enable);


	public abstract void setCacheEnable(boolean enable);


	public abstract void setMonitoringEnable(boolean enable);

	/**
	 * Interface 5 operations from here down to isModified are dispatched by _ServerObjectImplBase.
	 */
	public abstract boolean isCreating();

	public abstract void setName(String name);

	public abstract void remove() throws DataSourceUpdateException;

	public abstract void cleanUp();

	public abstract String getName();

	public abstract boolean sameDataSourceObject(ServerObject proxy);

	public abstract String getRemoveWarning();

	public abstract boolean isModified();
	/**
	 * Falls back to a fixed label when Skeleton's toString throws a CORBA SystemException, so
	 * printing an instance never propagates that exception.
	 */
	public String toString(){
		try{
			return super.toString();
		}catch(org.omg.CORBA.SystemException _ex){
			return "Unbound instance of oracle.sysman.vbo.vbos.VbosCluster";
		}
	}
}
