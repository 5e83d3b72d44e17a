/*
 * Serves a remote outline object over CORBA: each incoming request arrives as an interface id and
 * a method id, and the matching branch reads the arguments from the request stream, calls the
 * abstract operation on the object, and writes the result to the reply stream. The operations in
 * this interface are dispatched by the static _execute here, while those it inherits are handed to
 * the skeleton bases of the three parent interfaces. A concrete subclass supplies every operation,
 * and _this returns the object itself, so each dispatch reaches that subclass. A declared
 * exception is encoded into the reply rather than thrown, and the boolean result tells the caller
 * which kind of reply was written.
 */
package oracle.sysman.vbo.outline;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObject;
import oracle.sysman.vbo.outline.OutlineVboPackage.OutlineLayoutObjectHelper;
import oracle.sysman.vbo.outline.OutlineVboPackage.StringArrayHelper;
import oracle.sysman.vbo.outline.OutlineVboPackage.layoutSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.MethodPointer;

/**
 * Request skeleton for the outline interface, built on the ORB's portable Skeleton base; it holds
 * no outline state itself and leaves every operation to a subclass.
 */
public abstract class _OutlineVboImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
    implements oracle.sysman.vbo.outline.OutlineVbo
{

	protected OutlineVbo _wrapper = null;

    /**
     * Builds an instance with no object name, leaving naming to the ORB base class defaults.
     */
    public _OutlineVboImplBase()
    {
    }

/**
 * Passes the given object name to the Skeleton base so the servant can be registered under it.
 */
protected _OutlineVboImplBase(String name) {
		super(name);
	}

	/**
	 * Runs one operation of this interface on _this, decoding arguments from _in and encoding
	 * results into _out; each branch returns false after a normal reply and true after writing a
	 * declared user exception, while exceptions it does not catch, such as a MARSHAL from a
	 * malformed request, propagate to the caller.
	 */
	public static boolean _execute(final OutlineVbo _this, int _opid, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out)
	{
			// _opid is the method id from the method pointer table, so case n here must stay in
			// step with the entry whose second number is n under interface 0; an id outside 0 to
			// 33 falls to the default branch.
			switch (_opid) {

			/* Methods from OutlineVbo */

    		case 0: {
    			try {
    					// Arguments are read in the order the remote caller wrote them, query text
    					// first and then category name; swapping the reads would silently exchange
    					// the two values.
    					String inParam_queryText = _in.read_wstring();
					String inParam_categoryName = _in.read_wstring();
				   
				   	// Nothing is written on success, so the reply for this operation carries no
				   	// payload and the returned false marks it as normal.
				   	_this.initUsingQueryAndCategory(inParam_queryText, inParam_categoryName);
				   	return false;
    			} catch (VboInitFailureException e) {
    				// The helper encodes the exception into the reply stream, and returning true
    				// tells the ORB to send it as a user exception instead of a normal result.
    				VboInitFailureExceptionHelper.write(_out, e);
    				return true;
    			}
			}

   			
    case 1: {
    			try {
    					String inParam_queryText = _in.read_wstring();
					String inParam_categoryName = _in.read_wstring();
					// The call runs before write_wstring, so if it throws, no partial string
					// reaches _out and the reply holds only the encoded exception.
					_out.write_wstring(_this.getNameUsingQueryAndCategory( inParam_queryText, inParam_categoryName));
				   	return false;
    			} catch (VboInitFailureException e) {
    				VboInitFailureExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 2: {
    			try {
    					// Getter branches like this one write the single returned value, and they
    					// map only VboInsufficientInitException; any other exception escapes
    					// uncaught.
    					_out.write_wstring(_this.getCategoryName());
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 3: {
    			try {
			// A setter branch reads one wide string, hands it to the object, and returns false
			// with an empty reply.
			String inParam_categoryName = _in.read_wstring();
				   	_this.setCategoryName(inParam_categoryName);
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 4: {
    			try {
    					_out.write_wstring(_this.getQueryText());
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 5: {
    			try {
			String inParam_queryText = _in.read_wstring();
				   	_this.setQueryText(inParam_queryText);
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 6: {
    			try {
    					// Boolean results are written with write_boolean, matching the boolean
    					// return type of getUsed.
    					_out.write_boolean(_this.getUsed());
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 7: {
    			try {
			// Reads one boolean flag from the request and passes it to setUsed; the reply is empty
			// on success.
			boolean inParam_used = _in.read_boolean();
				   	_this.setUsed(inParam_used);
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 8: {
    			try {
    					_out.write_boolean(_this.getRuleBased());
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 9: {
    			try {
    					_out.write_boolean(_this.getStarTransform());
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 10: {
    			try {
    					// executeSql declares two failures, and each has its own catch so the
    					// matching helper writes the exception type the caller expects to
    					// unmarshal.
    					_this.executeSql();
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			} catch (VboDataSourceUpdateException e) {
    				VboDataSourceUpdateExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 11: {
    			try {
    					// Reports through the reply whether execution has finished, as a single
    					// boolean.
    					_out.write_boolean(_this.getExecutionComplete());
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 12: {
    			try {
    					_out.write_wstring(_this.getExecutionError());
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 13: {
    			try {
			// Reads the cancel flag and forwards it to setCancelExecution; the reply stays empty
			// unless initialisation is found insufficient.
			boolean inParam_cancelExecution = _in.read_boolean();
				   	_this.setCancelExecution(inParam_cancelExecution);
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 14: {
    			try {
    					_out.write_boolean(_this.getCancelExecution());
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 15: {
    			try {
    					// Like executeSql, publishing can fail with either an initialisation or a
    					// data source update exception, each encoded by its own helper.
    					_this.publishOutline();
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			} catch (VboDataSourceUpdateException e) {
    				VboDataSourceUpdateExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 16: {
    			try {
    					_out.write_wstring(_this.getExecutionStats());
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 17: {
    			try {
			// Reads the statistics text as one wide string and stores it through
			// setExecutionStats.
			String inParam_executionStats = _in.read_wstring();
				   	_this.setExecutionStats(inParam_executionStats);
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 18: {
    			try {
    					_out.write_wstring(_this.getPreSql());
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 19: {
    			try {
			String inParam_preSql = _in.read_wstring();
				   	_this.setPreSql(inParam_preSql);
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 20: {
    			try {
    					// Runs the stored pre-SQL text; both declared exception kinds are caught
    					// so neither escapes as an unexpected error.
    					_this.executePreSql();
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			} catch (VboDataSourceUpdateException e) {
    				VboDataSourceUpdateExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 21: {
    			try {
    					// The name is read before the force flag, matching the parameter order of
    					// createPrivateOutline.
    					String inParam_outlineName = _in.read_wstring();
					boolean inParam_force = _in.read_boolean();
				   
				   	// Both arguments are fully read before the call, so a failure inside
				   	// createPrivateOutline leaves the request stream consumed and only the
				   	// exception goes into the reply.
				   	_this.createPrivateOutline(inParam_outlineName, inParam_force);
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			} catch (VboDataSourceUpdateException e) {
    				VboDataSourceUpdateExceptionHelper.write(_out, e);
    				return true;
    			}
			}

   			
    case 22: {
    			try {
    					// layoutSeqHelper writes the returned array as a sequence of layout
    					// structures; a VboInsufficientInitException raised by getLayoutList
    					// leaves the reply with only the exception.
    					layoutSeqHelper.write(_out, _this.getLayoutList());				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}
case 23: {
    			try {
					// The whole layout structure is decoded by its helper in one step and passed
					// to addLayoutObject as a single value.
					OutlineLayoutObject inParam_layoutObject=OutlineLayoutObjectHelper.read(_in);
				   	_this.addLayoutObject(inParam_layoutObject);
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}
    case 24: {
    			try {
					// Decodes a layout structure the same way as case 23 and hands it to
					// removeLayoutObject.
					OutlineLayoutObject inParam_layoutObject=OutlineLayoutObjectHelper.read(_in);
				   	_this.removeLayoutObject(inParam_layoutObject);
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}
    case 25: {
    			try {
			// Layout setters take the target position as a 16-bit short read first, then the new
			// value; here the second short is the access type.
			short inParam_layoutObjectIndex = _in.read_short();
					short inParam_accessType = _in.read_short();
				   
				   	_this.setLayoutObjectAccessType(inParam_layoutObjectIndex, inParam_accessType);
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

   			
    case 26: {
    			try {
			// Reads the short position and then a wide string holding the index name, in the order
			// setLayoutObjectIndex expects.
			short inParam_layoutObjectIndex = _in.read_short();
					String inParam_indexName = _in.read_wstring();
				   
				   	_this.setLayoutObjectIndex(inParam_layoutObjectIndex, inParam_indexName);
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

   			
    case 27: {
    			try {
			// Same short-then-short layout as case 25, with the second value used as the join
			// position.
			short inParam_layoutObjectIndex = _in.read_short();
					short inParam_joinPos = _in.read_short();
				   
				   	_this.setLayoutObjectJoinPos(inParam_layoutObjectIndex, inParam_joinPos);
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

   			
    case 28: {
    			try {
			// Reads the short position and then a short join type for setLayoutObjectJoinType.
			short inParam_layoutObjectIndex = _in.read_short();
					short inParam_joinType = _in.read_short();
				   
				   	_this.setLayoutObjectJoinType(inParam_layoutObjectIndex, inParam_joinType);
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

   			
    case 29: {
    			try {
			// Reads the short position and then a short distribution type for
			// setLayoutObjectDistributionType.
			short inParam_layoutObjectIndex = _in.read_short();
					short inParam_distributionType = _in.read_short();
				   
				   	_this.setLayoutObjectDistributionType(inParam_layoutObjectIndex, inParam_distributionType);
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

   			
    case 30: {
    			try {
			// Here the value after the short position is a boolean rather than a short, so the
			// read must stay read_boolean to keep the stream aligned.
			short inParam_layoutObjectIndex = _in.read_short();
					boolean inParam_swapJoinInputs = _in.read_boolean();
				   
				   	_this.setLayoutObjectSwapJoinInputs(inParam_layoutObjectIndex, inParam_swapJoinInputs);
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

   			
    case 31: {
    			try {
    					// Takes no arguments and writes nothing on success; only an initialisation
    					// failure produces reply data.
    					_this.removeLayoutList();
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}

			
    case 32: {
    			try {
    					// The names are written as a string array through StringArrayHelper, which
    					// the caller reads back with the matching helper.
    					StringArrayHelper.write(_out, _this.getBindNames());				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}
case 33: {
    			try {
					String[] _tmp;
					
					// The array is decoded as one unit, so a malformed sequence raises a stream
					// error before setBindValues is ever called.
					_tmp=StringArrayHelper.read(_in);
					_this.setBindValues(_tmp);
				   	return false;
    			} catch (VboInsufficientInitException e) {
    				VboInsufficientInitExceptionHelper.write(_out, e);
    				return true;
    			}
			}
    	// An unknown method id raises MARSHAL, which tells the client the request could not be
    	// decoded against this interface.
    	default: throw new MARSHAL();
		}	
	}
    
            /**
             * ORB entry point for every request: the pointer's interface_id selects which skeleton
             * decodes the call and method_id selects the operation within it.
             */
            public boolean _execute(final org.omg.CORBA.portable.MethodPointer pointer, org.omg.CORBA.portable.InputStream _in, org.omg.CORBA.portable.OutputStream _out) {
              int _id = pointer.interface_id;
              
              switch (_id) {
				// Interface 0 is this outline interface, handled by the static dispatcher above
				// with _this() as the target.
				case 0 : return _execute(_this(),pointer.method_id,_in,_out);
// Interfaces 1 to 3 belong to the parent interfaces; their static dispatchers run the inherited
// operations against this same object.
case 1 : return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(),pointer.method_id,_in,_out);
case 2 : return oracle.sysman.vbo._VboObjectImplBase._execute(_this(),pointer.method_id,_in,_out);
case 3 : return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(),pointer.method_id,_in,_out);
				// An interface id outside 0 to 3 cannot be decoded, so the request fails with
				// MARSHAL.
				default: throw new org.omg.CORBA.MARSHAL();
              } 
            } //execute 

	/**
	 * Returns the shared repository id array; the ORB reads it to learn which interfaces this
	 * servant supports.
	 */
	public String[] _ids() { return __ids; }
    /**
     * The order runs from this interface out to its most basic parent, matching interface ids 0 to
     * 3 used in the dispatch switch and the method pointer table.
     */
    private static String[] __ids = {

        "IDL:oracle/sysman/vbo/outline/OutlineVbo:1.0"
        , "IDL:oracle/sysman/vbo/VboDBObject:1.0"
        , "IDL:oracle/sysman/vbo/VboObject:1.0"
        , "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"

    };

    /**
     * Each MethodPointer binds an operation name to an interface id and a method id, for example
     * getSQLText to interface 1 and method 0, which routes it to the VboDBObject skeleton; a new
     * array is built on every call.
     */
    public MethodPointer[] _methods(){
		return new MethodPointer[]{

    new MethodPointer("initUsingQueryAndCategory",0,0), 
    new MethodPointer("getNameUsingQueryAndCategory",0,1), 
    new MethodPointer("getCategoryName",0,2), 
    new MethodPointer("setCategoryName",0,3), 
    new MethodPointer("getQueryText",0,4), 
    new MethodPointer("setQueryText",0,5), 
    new MethodPointer("getUsed",0,6), 
    new MethodPointer("setUsed",0,7), 
    new MethodPointer("getRuleBased",0,8), 
    new MethodPointer("getStarTransform",0,9), 
    new MethodPointer("executeSql",0,10), 
    new MethodPointer("getExecutionComplete",0,11), 
    new MethodPointer("getExecutionError",0,12), 
    new MethodPointer("setCancelExecution",0,13), 
    new MethodPointer("getCancelExecution",0,14), 
    new MethodPointer("publishOutline",0,15), 
    new MethodPointer("getExecutionStats",0,16), 
    new MethodPointer("setExecutionStats",0,17), 
    new MethodPointer("getPreSql",0,18), 
    new MethodPointer("setPreSql",0,19), 
    new MethodPointer("executePreSql",0,20), 
    new MethodPointer("createPrivateOutline",0,21), 
    new MethodPointer("getLayoutList",0,22), 
    new MethodPointer("addLayoutObject",0,23), 
    new MethodPointer("removeLayoutObject",0,24), 
    new MethodPointer("setLayoutObjectAccessType",0,25), 
    new MethodPointer("setLayoutObjectIndex",0,26), 
    new MethodPointer("setLayoutObjectJoinPos",0,27), 
    new MethodPointer("setLayoutObjectJoinType",0,28), 
    new MethodPointer("setLayoutObjectDistributionType",0,29), 
    new MethodPointer("setLayoutObjectSwapJoinInputs",0,30), 
    new MethodPointer("removeLayoutList",0,31), 
    new MethodPointer("getBindNames",0,32), 
    new MethodPointer("setBindValues",0,33), 
    new MethodPointer("getSQLText",1,0), 
    new MethodPointer("getDefinitionText",1,1), 
    new MethodPointer("getDBName",1,2), 
    new MethodPointer("getDBUsername",1,3), 
    new MethodPointer("getDBVersion",1,4), 
    new MethodPointer("compareDBVersionTo",1,5), 
    new MethodPointer("getDBProductOption",1,6), 
    new MethodPointer("setObjectList",1,7), 
    new MethodPointer("isBatchUpdateMode",1,8), 
    new MethodPointer("executeQuery",1,9), 
    new MethodPointer("executeQueryWithBinds",1,10), 
    new MethodPointer("doValidate",1,11), 
    new MethodPointer("isOptionSupported",1,12), 
    new MethodPointer("userHasSYSDBAPrivilege",1,13), 
    new MethodPointer("hasAdditionalDbappsPrivs",1,14), 
    new MethodPointer("generateReport",1,15), 
    new MethodPointer("setSession",1,16), 
    new MethodPointer("getCORBASession",1,17), 
    new MethodPointer("init",2,0), 
    new MethodPointer("reinit",2,1), 
    new MethodPointer("updateDataSource",2,2), 
    new MethodPointer("removeFromDataSource",2,3), 
    new MethodPointer("sameBaseObject",2,4), 
    new MethodPointer("useSimpleDiff",2,5), 
    new MethodPointer("getObjectMods",2,6), 
    new MethodPointer("applyDiffs",2,7), 
    new MethodPointer("initialize",3,0), 
    new MethodPointer("reinitialize",3,1), 
    new MethodPointer("revert",3,2), 
    new MethodPointer("commit",3,3), 
    new MethodPointer("remove",3,4), 
    new MethodPointer("getRemoveWarning",3,5), 
    new MethodPointer("isCreating",3,6), 
    new MethodPointer("isModified",3,7), 
    new MethodPointer("setName",3,8), 
    new MethodPointer("getName",3,9), 
    new MethodPointer("sameDataSourceObject",3,10), 
    new MethodPointer("cleanUp",3,11)
        }; 
    }

    /**
     * Returns this object, so every dispatch branch calls the concrete subclass without any
     * lookup.
     */
    public OutlineVbo _this() {
        return this;
    }

    /**
     * Called by case 23 with the decoded layout structure.
     */
    public abstract void addLayoutObject(OutlineLayoutObject layoutObject) throws VboInsufficientInitException;

    public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

    public abstract void cleanUp();

    /**
     * Reached through the ServerObject skeleton at interface 3, which is why its exceptions come
     * from the server object package rather than the Vbo ones.
     */
    public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
            InsufficientInitException;

    public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

    /**
     * Invoked by case 21 with the name and force flag it decodes; both exceptions listed here are
     * mapped to reply data there.
     */
    public abstract void createPrivateOutline(String outlineName, boolean force) throws VboInsufficientInitException,
            VboDataSourceUpdateException;

    public abstract void doValidate() throws VboValidateException;

    public abstract void executePreSql() throws VboInsufficientInitException, VboDataSourceUpdateException;

    public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

    public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
            VdbLostConnectionException;

    public abstract void executeSql() throws VboInsufficientInitException, VboDataSourceUpdateException;

    /**
     * The IntHolder follows the CORBA out-parameter pattern, letting the implementation return an
     * int alongside the string result.
     */
    public abstract String generateReport(int first, int second, String text, IntHolder result)
            throws VboInitFailureException;

    public abstract String[] getBindNames() throws VboInsufficientInitException;

    public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

    public abstract boolean getCancelExecution() throws VboInsufficientInitException;

    public abstract String getCategoryName() throws VboInsufficientInitException;

    public abstract String getDBName();

    public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDBUsername();

    public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

    public abstract String getDefinitionText() throws VboInsufficientInitException;

    public abstract boolean getExecutionComplete() throws VboInsufficientInitException;

    public abstract String getExecutionError() throws VboInsufficientInitException;

    public abstract String getExecutionStats() throws VboInsufficientInitException;

    /**
     * The array returned here is what case 22 writes to the reply as a sequence of layout
     * structures.
     */
    public abstract OutlineLayoutObject[] getLayoutList() throws VboInsufficientInitException;

    public abstract String getName();

    public abstract String getNameUsingQueryAndCategory(String queryText, String categoryName)
            throws VboInitFailureException;

    public abstract byte[] getObjectMods();

    public abstract String getPreSql() throws VboInsufficientInitException;

    public abstract String getQueryText() throws VboInsufficientInitException;

    public abstract String getRemoveWarning();

    public abstract boolean getRuleBased() throws VboInsufficientInitException;

    public abstract String getSQLText() throws VboInsufficientInitException;

    public abstract boolean getStarTransform() throws VboInsufficientInitException;

    public abstract boolean getUsed() throws VboInsufficientInitException;

    public abstract boolean hasAdditionalDbappsPrivs();

    public abstract void init(int mode) throws VboInitFailureException;

    /**
     * Case 0 calls this, and VboInitFailureException is the only exception that case turns into
     * reply data.
     */
    public abstract void initUsingQueryAndCategory(String queryText, String categoryName)
            throws VboInitFailureException;

    public abstract void initialize(int mode) throws InitFailureException;

    public abstract boolean isBatchUpdateMode();

    public abstract boolean isCreating();

    public abstract boolean isModified();

    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

    public abstract void publishOutline() throws VboInsufficientInitException, VboDataSourceUpdateException;

    public abstract void reinit() throws VboInitFailureException;

    public abstract void reinitialize() throws InitFailureException;

    public abstract void remove() throws DataSourceUpdateException;

    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

    public abstract void removeLayoutList() throws VboInsufficientInitException;

    public abstract void removeLayoutObject(OutlineLayoutObject layoutObject) throws VboInsufficientInitException;

    public abstract void revert();

    public abstract boolean sameBaseObject(VboObject other);

    public abstract boolean sameDataSourceObject(ServerObject other);

    /**
     * Case 33 passes in the string array it decoded from the request.
     */
    public abstract void setBindValues(String[] bindValues) throws VboInsufficientInitException;

    public abstract void setCancelExecution(boolean cancelExecution) throws VboInsufficientInitException;

    public abstract void setCategoryName(String categoryName) throws VboInsufficientInitException;

    public abstract void setExecutionStats(String executionStats) throws VboInsufficientInitException;

    public abstract void setLayoutObjectAccessType(short layoutObjectIndex, short accessType)
            throws VboInsufficientInitException;

    public abstract void setLayoutObjectDistributionType(short layoutObjectIndex, short distributionType)
            throws VboInsufficientInitException;

    public abstract void setLayoutObjectIndex(short layoutObjectIndex, String indexName)
            throws VboInsufficientInitException;

    public abstract void setLayoutObjectJoinPos(short layoutObjectIndex, short joinPos)
            throws VboInsufficientInitException;

    public abstract void setLayoutObjectJoinType(short layoutObjectIndex, short joinType)
            throws VboInsufficientInitException;

    public abstract void setLayoutObjectSwapJoinInputs(short layoutObjectIndex, boolean swapJoinInputs)
            throws VboInsufficientInitException;

    public abstract void setName(String name);

    public abstract void setObjectList(String[] objectList);

    public abstract void setPreSql(String preSql) throws VboInsufficientInitException;

    public abstract void setQueryText(String queryText) throws VboInsufficientInitException;

    public abstract void setSession(VboServer server, VdbCORBASession session);

    public abstract void setUsed(boolean used) throws VboInsufficientInitException;

	/**
	 * The base toString can raise a CORBA SystemException when the servant is not bound to an ORB;
	 * in that case a fixed description is returned instead of letting the exception escape.
	 */
	public	String toString() {
		try{ return super.toString();} catch(org.omg.CORBA.SystemException ex){ return "Unbound instance of oracle.sysman.vbo.outline.OutlineVbo";	}
	}

    /**
     * Declares three exception types, all of which the VboObject skeleton must be able to encode
     * when it dispatches this operation.
     */
    public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
            VboInsufficientInitException;

    /**
     * Reached through the VboObject skeleton as method 5 of interface 2.
     */
    public abstract void useSimpleDiff(boolean useSimpleDiff);

    /**
     * Dispatched through the VboDBObject skeleton as method 13 of interface 1, and returns its
     * result as an int.
     */
    public abstract int userHasSYSDBAPrivilege();

}
