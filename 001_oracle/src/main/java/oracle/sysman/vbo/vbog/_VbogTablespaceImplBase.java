/*
 * Dispatches incoming CORBA requests for the VbogTablespace interface to the Java methods of a
 * servant object. A request arrives at the instance _execute as a MethodPointer: its interface id
 * picks which dispatcher handles it, and its method id picks the case that reads arguments from
 * the request stream, calls the matching abstract method on this object and writes any result to
 * the reply stream. Interface id 0 is handled by the static _execute in this class, and ids 1 to 3
 * go to the static dispatchers of the three base interfaces listed after it in __ids. Concrete
 * subclasses supply the behaviour by implementing every abstract method. The name and id pairs
 * built by _methods, the cases of the switches and the argument order used by callers must all
 * agree.
 */
package oracle.sysman.vbo.vbog;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboNotModifyableException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage;
import oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Abstract servant base: it extends the ORB Skeleton so it can receive requests and implements
 * VbogTablespace so that it, through _this, can be handed to each dispatcher as the interface
 * type. A subclass only fills in the operations. The wire decoding, the exception reporting and
 * the routing to base-interface dispatchers all stay in this class.
 */
public abstract class _VbogTablespaceImplBase
    extends Skeleton
    implements oracle.sysman.vbo.vbog.VbogTablespace {
protected VbogTablespace _wrapper = null;
/**
 * Leaves naming to the Skeleton superclass's own no-argument constructor.
 */
public _VbogTablespaceImplBase() { }
/**
 * Forwards the name unchanged to the Skeleton superclass constructor, which owns how the name is
 * used.
 */
protected _VbogTablespaceImplBase(String name) {
    super(name);
}
/**
 * Each abstract method from here on is one remote operation. The checked exceptions in its throws
 * clause are exactly the ones its dispatch case catches and writes to the reply. If a checked
 * exception is added to a throws clause here, the matching case must gain a catch for it, or the
 * static _execute stops compiling, because that method declares no checked exceptions of its own.
 */
public abstract String getInstanceName()
    throws  VboInsufficientInitException
   , VboNotModifyableException ;
/**
 * Case 1 reads the new name as a wide string before calling this, so the value crosses the wire as
 * an IDL wstring.
 */
public abstract void setInstanceName(String name)
    throws  VboInsufficientInitException
   , VboNotModifyableException ;
/**
 * This and the other boolean getters of the tablespace group are sent back with write_boolean, and
 * their setters read the argument with read_boolean.
 */
public abstract boolean isOnline()
    throws  VboInsufficientInitException
   ;
public abstract void setOnline(boolean online)
    throws  VboInsufficientInitException
   ;
/**
 * The mode travels as an IDL long, which is 32 bits and maps to the Java int used here and in
 * setOfflineMode.
 */
public abstract int getOfflineMode()
    throws  VboInsufficientInitException
   ;
public abstract void setOfflineMode(int mode)
    throws  VboInsufficientInitException
   ;
public abstract boolean isReadOnly()
    throws  VboInsufficientInitException
   ;
public abstract void setReadOnly(boolean readOnly)
    throws  VboInsufficientInitException
   ;
public abstract boolean isTemp()
    throws  VboInsufficientInitException
   ;
public abstract void setTemp(boolean temp)
    throws  VboInsufficientInitException
   ;
public abstract boolean isDefaultTemp()
    throws  VboInsufficientInitException
   ;
public abstract void setAsDefaultTemp(boolean defaultTemp)
    throws  VboInsufficientInitException
   ;
public abstract boolean isUndo()
    throws  VboInsufficientInitException
   ;
public abstract void setUndo(boolean undo)
    throws  VboInsufficientInitException
   ;
/**
 * Unlike its neighbours, this declares the database exceptions VdbSQLException and
 * VdbLostConnectionException instead of VboInsufficientInitException. Case 14 therefore has
 * catches for those two and writes them with their own helpers.
 */
public abstract int getDefaultBlockSize()
    throws  VdbSQLException 
		  , VdbLostConnectionException ;
public abstract int getBlockSize()
    throws  VboInsufficientInitException
   ;
public abstract void setBlockSize(int blockSize)
    throws  VboInsufficientInitException
   ;
/**
 * Declares the same database exceptions as getDefaultBlockSize, so case 17 catches and reports
 * those rather than the initialisation exception.
 */
public abstract String getDefaultTempTablespace()
    throws  VdbSQLException 
		  , VdbLostConnectionException ;
/**
 * The whole array goes back in one call through ArrayOfVbogDatafileItemHelper in case 18, so the
 * caller receives a copy of the items rather than references to them.
 */
public abstract VbogDatafileItem[] getAllDatafileItems()
    throws  VboInsufficientInitException
   ;
/**
 * The only tablespace setter that also declares VboDataSourceUpdateException. Case 19 reports that
 * exception on the same reply path as the initialisation exception.
 */
public abstract void deleteDatafileItem(String name, boolean deleteFile)
    throws  VboInsufficientInitException
   , VboDataSourceUpdateException ;
/**
 * The item is decoded from the request stream by VbogDatafileItemHelper.read before this runs, so
 * the implementation receives a freshly built struct.
 */
public abstract void addDatafileItem(VbogDatafileItem item)
    throws  VboInsufficientInitException
   ;
/**
 * Returns an object reference, which case 21 marshals with VbogDatafileHelper.write, rather than a
 * data struct. This makes it the only tablespace accessor here that can also fail with
 * VboInitFailureException.
 */
public abstract VbogDatafile getDatafileAt(int index)
    throws  VboInitFailureException
   , VboInsufficientInitException ;
/**
 * The index parameter is a short. Case 22 reads it with read_short, so the caller must send 16
 * bits here, unlike getDatafileAt, which takes a 32-bit int.
 */
public abstract boolean isDatafileNew(short index)
    throws  VboInsufficientInitException
   ;
public abstract int getInitSize()
    throws  VboInsufficientInitException
   ;
public abstract void setInitSize(int initSize)
    throws  VboInsufficientInitException
   ;
/**
 * Size units are shorts on the wire, read and written with read_short and write_short, while the
 * sizes themselves are 32-bit longs.
 */
public abstract short getInitSizeUnit()
    throws  VboInsufficientInitException
   ;
public abstract void setInitSizeUnit(short initSizeUnit)
    throws  VboInsufficientInitException
   ;
public abstract int getIncrement()
    throws  VboInsufficientInitException
   ;
public abstract void setIncrement(int increment)
    throws  VboInsufficientInitException
   ;
public abstract short getIncrementUnit()
    throws  VboInsufficientInitException
   ;
public abstract void setIncrementUnit(short incrementUnit)
    throws  VboInsufficientInitException
   ;
public abstract int getIncrementPercent()
    throws  VboInsufficientInitException
   ;
public abstract void setIncrementPercent(int percent)
    throws  VboInsufficientInitException
   ;
public abstract int getMinExtends()
    throws  VboInsufficientInitException
   ;
public abstract void setMinExtends(int minExtends)
    throws  VboInsufficientInitException
   ;
public abstract int getMaxExtends()
    throws  VboInsufficientInitException
   ;
public abstract void setMaxExtends(int maxExtends)
    throws  VboInsufficientInitException
   ;
/**
 * This and setAllDatafileExtension declare no checked exceptions, so cases 37 and 38 call them
 * with no try block, and they can only fail with an unchecked exception that leaves _execute.
 */
public abstract void setAllDatafileReuse(boolean reuse)
   ;
public abstract void setAllDatafileExtension(String extension)
   ;
public abstract int getMinExtentSize()
    throws  VboInsufficientInitException
   ;
public abstract void setMinExtentSize(int minExtentSize)
    throws  VboInsufficientInitException
   ;
public abstract short getMinExtentSizeUnit()
    throws  VboInsufficientInitException
   ;
public abstract void setMinExtentSizeUnit(short minExtentSizeUnit)
    throws  VboInsufficientInitException
   ;
public abstract boolean isTablespaceOnline()
    throws  VboInsufficientInitException
   ;
public abstract boolean isLocal()
    throws  VboInsufficientInitException
   ;
public abstract void setLocal(boolean local)
    throws  VboInsufficientInitException
   ;
public abstract int getAllocation()
    throws  VboInsufficientInitException
   ;
public abstract void setAllocation(int allocation)
    throws  VboInsufficientInitException
   ;
public abstract int getUniAllocSize()
    throws  VboInsufficientInitException
   ;
public abstract void setUniAllocSize(int uniAllocSize)
    throws  VboInsufficientInitException
   ;
public abstract short getUniAllocSizeUnit()
    throws  VboInsufficientInitException
   ;
public abstract void setUniAllocSizeUnit(short uniAllocSizeUnit)
    throws  VboInsufficientInitException
   ;
public abstract void useDefaultExtentSize(boolean flag)
    throws  VboInsufficientInitException
   ;
public abstract boolean getUseDefaultExtentSize()
    throws  VboInsufficientInitException
   ;
public abstract boolean isLogging()
    throws  VboInsufficientInitException
   ;
public abstract void setLogging(boolean logging)
    throws  VboInsufficientInitException
   ;
public abstract boolean isAutoSegmentSpaceMgmt()
    throws  VboInsufficientInitException
   ;
public abstract void setAutoSegmentSpaceMgmt(boolean autoSeg)
    throws  VboInsufficientInitException
   ;
/**
 * Declares no checked exceptions, which is why case 58 has no try block around the call.
 */
public abstract void setTEMFlag(boolean flag)
   ;
/**
 * Case 59 reads the int index first and then the boolean flag; the arguments have to be sent in
 * that order.
 */
public abstract void setInReorg(int idx, boolean flag)
    throws  VboInsufficientInitException
   ;
public abstract VbogTEMDatafileItem[] getDfList()
    throws  VboInsufficientInitException
   ;
public abstract VbogTEMSegmentItem[] getSegList()
    throws  VboInsufficientInitException
   ;
/**
 * The two-dimensional array is marshalled as a whole by ArrayOfVbogChunkDataHelper in case 62.
 */
public abstract int[][] getChunkList()
    throws  VboInsufficientInitException
   ;
public abstract void updateInReorgFlags()
    throws  VboInsufficientInitException
   ;
public abstract int[] getAnalysisFlags()
    throws  VboInsufficientInitException
   ;
public abstract boolean[] getInReorgFlags()
    throws  VboInsufficientInitException
   ;
public abstract String getAnalysisReport()
    throws  VboInsufficientInitException
   , VboInitFailureException ;
public abstract void updateAnalysisReport()
    throws  VboInsufficientInitException
   , VboInitFailureException ;
/**
 * Like getDefaultPrefs, this declares no checked exceptions, so cases 68 and 71 write the result
 * directly without a try block.
 */
public abstract VbogTEMPerformTests getDefaultTests()
   ;
public abstract VbogTEMPerformTests getCurrentTests()
    throws  VboInsufficientInitException
   ;
/**
 * Case 70 decodes the struct with VbogTEMPerformTestsHelper.read before calling this, and
 * setCurrentPrefs is handled the same way with its own helper in case 73.
 */
public abstract void setCurrentTests(VbogTEMPerformTests tests)
    throws  VboInsufficientInitException
   ;
public abstract VbogTEMTestPrefs getDefaultPrefs()
   ;
public abstract VbogTEMTestPrefs getCurrentPrefs()
    throws  VboInsufficientInitException
   ;
public abstract void setCurrentPrefs(VbogTEMTestPrefs prefs)
    throws  VboInsufficientInitException
   ;
public abstract VbogTEMWIPSteps getWIPSteps()
    throws  VboInsufficientInitException
   ;
public abstract void setRefresh(boolean refresh)
    throws  VboInsufficientInitException
   ;
public abstract void doTEMAnalysis()
    throws  VboInsufficientInitException
   ;
public abstract void cancelAnalysis()
    throws  VboInsufficientInitException
   ;
/**
 * Declares the database exceptions rather than the initialisation one, so case 78 catches
 * VdbSQLException and VdbLostConnectionException.
 */
public abstract boolean isSystemLocal()
    throws  VdbSQLException 
		  , VdbLostConnectionException ;
public abstract VbogTEMWIPMessage[] getWIPMessages()
    throws  VboInsufficientInitException
   ;
/**
 * From here down the methods come from the base interfaces. None of them has a case in this
 * class's static switch; they are reached through interface ids 1, 2 and 3 in the instance
 * _execute and the base dispatchers it calls.
 */
public abstract String getSQLText()
    throws  VboInsufficientInitException
   ;
public abstract String getDefinitionText()
    throws  VboInsufficientInitException
   ;
public abstract String getDBName()
   ;
public abstract String getDBUsername()
   ;
public abstract String getDBVersion()
    throws  VdbSQLException 
		  , VdbLostConnectionException ;
public abstract int compareDBVersionTo(String version)
    throws  VdbSQLException 
		  , VdbLostConnectionException ;
public abstract boolean getDBProductOption(String option)
    throws  VdbSQLException 
		  , VdbLostConnectionException ;
public abstract void setObjectList(String[] objects)
   ;
public abstract boolean isBatchUpdateMode()
   ;
public abstract String[][] executeQuery(String sql) 
    throws  VdbSQLException 
		  , VdbLostConnectionException ;
public abstract String[][] executeQueryWithBinds(String sql, String[] binds) 
    throws  VdbSQLException 
		  , VdbLostConnectionException ;
public abstract void doValidate() 
    throws  VboValidateException ;
public abstract boolean isOptionSupported(short option)
    throws  VdbSQLException 
		  , VdbLostConnectionException ;
public abstract int userHasSYSDBAPrivilege()
   ;
public abstract boolean hasAdditionalDbappsPrivs()
   ;
/**
 * The IntHolder parameter lets the implementation return a status in addition to the report
 * string.
 */
public abstract String generateReport(int reportType, int format, String param, org.omg.CORBA.IntHolder reportStatus) 
    throws  VboInitFailureException ;
public abstract void setSession(VboServer server, VdbCORBASession session)
   ;
public abstract VdbCORBASession getCORBASession()
    throws  SessionNotFoundException ;
/**
 * The methods from init through applyDiffs are listed in _methods under interface id 2, so their
 * requests go to the VboObject base dispatcher.
 */
public abstract void init(int mode)
    throws  VboInitFailureException ;
public abstract void reinit() 
    throws  VboInitFailureException ;
public abstract void updateDataSource(boolean flag)
    throws  VboValidateException 
		   , VboDataSourceUpdateException 
		   , VboInsufficientInitException ;
public abstract void removeFromDataSource()
    throws  VboDataSourceUpdateException ;
public abstract boolean sameBaseObject(VboObject base) ;
public abstract void useSimpleDiff(boolean flag)
   ;
public abstract byte[] getObjectMods();
public abstract byte[] applyDiffs(byte[] mods) 
    throws  VboInsufficientInitException ;
/**
 * The methods from initialize through cleanUp are listed under interface id 3 and are dispatched
 * by the ServerObject base dispatcher.
 */
public abstract void initialize(int mode)
    throws  InitFailureException ;
public abstract void reinitialize() 
    throws  InitFailureException ;
public abstract void revert() ;
public abstract void commit(boolean validate) 
    throws  ValidateException 
		   , DataSourceUpdateException 
		   , InsufficientInitException ;
public abstract void remove() 
    throws  DataSourceUpdateException ;
public abstract String getRemoveWarning() ;
public abstract boolean isCreating() ;
public abstract boolean isModified() ;
public abstract void setName(String name) ;
public abstract String getName() ;
public abstract boolean sameDataSourceObject(ServerObject other) ;
public abstract void cleanUp();
/**
 * Returns this object typed as the interface. The instance _execute passes it to every dispatcher,
 * so the dispatchers call the subclass's implementations through the interface.
 */
public oracle.sysman.vbo.vbog.VbogTablespace _this() { return this; }
/**
 * Returns the superclass's string form. If producing it throws a CORBA SystemException, a fixed
 * text naming the interface is returned instead, so toString itself does not throw that exception.
 */
public String toString() {
    try {
	String iorstr = super.toString();
	return (iorstr);
    } catch (org.omg.CORBA.SystemException e) {
	return ("Unbound instance of oracle.sysman.vbo.vbog.VbogTablespace");
    } 
}
/**
 * Entry point for one request: the MethodPointer carries the pair of ids that _methods assigned to
 * the requested operation name.
 */
public boolean _execute(org.omg.CORBA.portable.MethodPointer method, 
			org.omg.CORBA.portable.InputStream in, 
			org.omg.CORBA.portable.OutputStream out) {
    // The interface id matches the position in __ids: 0 is this interface and 1 to 3 are its bases
    // in the order they are listed there.
    switch(method.interface_id) {
    case 0:
	// Id 0 goes to the static dispatcher in this class, which only knows the 80 operations
	// declared directly by VbogTablespace.
	return _execute(_this(), method.method_id, in, out);
    case 1:
	// For example, getSQLText is registered as interface 1 and method 0, so it arrives here and
	// the base dispatcher runs its case 0 on this object.
	return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), method.method_id, in, out);
    case 2:
	return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), method.method_id, in, out);
    case 3:
	return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), method.method_id, in, out);
    default:
	// An interface id outside 0 to 3 means the request does not match the table built by _methods,
	// so the request fails with a MARSHAL system exception.
	throw new org.omg.CORBA.MARSHAL();
    } 
}
// Returns true when a user exception was written to the reply instead of a result.
public static boolean _execute(oracle.sysman.vbo.vbog.VbogTablespace t, 
			       int method_id, 
			       org.omg.CORBA.portable.InputStream in, 
			       org.omg.CORBA.portable.OutputStream out) {
    // Each case follows the same pattern: read the arguments in order from in, call the method on
    // t, write any return value to out and return false. When the call throws a declared
    // exception, its helper writes that exception to out and the case returns true. Exceptions not
    // caught by a case propagate out of this method.
    switch(method_id) {
    case 0: 
	try {
	    // write_wstring sends the string as an IDL wide string, and the caller must read it back
	    // with read_wstring.
	    out.write_wstring(t.getInstanceName());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} catch (oracle.sysman.vbo.VboNotModifyableException exc) {
	    oracle.sysman.vbo.VboNotModifyableExceptionHelper.write(out, exc);
	    return true;
	} 
    case 1: 
	try {
	    // Arguments are always read before the call, because the implementation needs them. A void
	    // operation writes nothing to out on success, so the caller expects an empty reply body.
	    String instanceName = in.read_wstring();
	    t.setInstanceName(instanceName);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} catch (oracle.sysman.vbo.VboNotModifyableException exc) {
	    oracle.sysman.vbo.VboNotModifyableExceptionHelper.write(out, exc);
	    return true;
	}
    case 2:
	try {
	    out.write_boolean(t.isOnline());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 3:
	try {
	    boolean online = in.read_boolean();
	    t.setOnline(online);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 4:
	try {
	    // write_long writes an IDL long, which is 32 bits, so the int from getOfflineMode goes out
	    // unchanged.
	    out.write_long(t.getOfflineMode());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 5:
	try {
	    // The matching read_long here is also 32 bits. A caller must send an IDL long, not a long
	    // long, or the stream position would be off for anything read afterwards.
	    int offlineMode = in.read_long();
	    t.setOfflineMode(offlineMode);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 6:
	try {
	    out.write_boolean(t.isReadOnly());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 7:
	try {
	    boolean readOnly = in.read_boolean();
	    t.setReadOnly(readOnly);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 8:
	try {
	    out.write_boolean(t.isTemp());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 9:
	try {
	    boolean temp = in.read_boolean();
	    t.setTemp(temp);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 10:
	try {
	    out.write_boolean(t.isDefaultTemp());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 11:
	try {
	    boolean defaultTemp = in.read_boolean();
	    t.setAsDefaultTemp(defaultTemp);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 12:
	try {
	    out.write_boolean(t.isUndo());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 13:
	try {
	    boolean undo = in.read_boolean();
	    t.setUndo(undo);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 14:
	try {
	    // This case has database exception catches instead of the initialisation one, matching the
	    // throws clause of getDefaultBlockSize.
	    out.write_long(t.getDefaultBlockSize());
	    return false;
	} catch (oracle.sysman.vdb.VdbSQLException exc) {
	    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, exc);
	    return true;
	} catch (oracle.sysman.vdb.VdbLostConnectionException exc) {
	    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, exc);
	    return true;
	} 
    case 15:
	try {
	    out.write_long(t.getBlockSize());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 16:
	try {
	    int blockSize = in.read_long();
	    t.setBlockSize(blockSize);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 17:
	try {
	    out.write_wstring(t.getDefaultTempTablespace());
	    return false;
	} catch (oracle.sysman.vdb.VdbSQLException exc) {
	    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, exc);
	    return true;
	} catch (oracle.sysman.vdb.VdbLostConnectionException exc) {
	    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, exc);
	    return true;
	} 
    case 18:
	try {
	    // The result is fetched first and then marshalled as one sequence. If getAllDatafileItems
	    // throws, nothing has been written yet, and only the exception goes to out.
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem[] result = t.getAllDatafileItems();
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogDatafileItemHelper.write(out, result);
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 19:
	try {
	    // The arguments are read in the order name, then deleteFile. This order must match the order
	    // in which the client stub writes them.
	    String name = in.read_wstring();
	    // The boolean is read second, after the name. For example, a request carrying the name and
	    // then true reaches deleteDatafileItem with deleteFile set to true.
	    boolean deleteFile = in.read_boolean();
	    t.deleteDatafileItem(name, deleteFile);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} catch (oracle.sysman.vbo.VboDataSourceUpdateException exc) {
	    oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(out, exc);
	    return true;
	} 
    case 20:
	try {
	    // The struct is decoded completely from in before addDatafileItem runs, so a malformed
	    // argument fails during decoding and the call never happens.
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItem item = oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogDatafileItemHelper.read(in);
	    t.addDatafileItem(item);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 21:
	try {
	    // The index is read as a 32-bit int and passed to getDatafileAt as is; this case does not
	    // check its range.
	    int index = in.read_long();
	    oracle.sysman.vbo.vbog.VbogDatafile result = t.getDatafileAt(index);
	    // The returned VbogDatafile is written as an object reference through its helper, not as a
	    // copy of its data.
	    oracle.sysman.vbo.vbog.VbogDatafileHelper.write(out, result);
	    return false;
	} catch (oracle.sysman.vbo.VboInitFailureException exc) {
	    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, exc);
	    return true;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 22:
	try {
	    // The index for isDatafileNew is read as a 16-bit short, and the boolean result is written
	    // straight back.
	    short id = in.read_short();
	    out.write_boolean(t.isDatafileNew(id));
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 23:
	try {
	    out.write_long(t.getInitSize());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 24:
	try {
	    int initSize = in.read_long();
	    t.setInitSize(initSize);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 25:
	try {
	    // Unit values go out as IDL shorts via write_short, matching the short return type.
	    out.write_short(t.getInitSizeUnit());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 26:
	try {
	    short initSizeUnit = in.read_short();
	    t.setInitSizeUnit(initSizeUnit);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 27:
	try {
	    out.write_long(t.getIncrement());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 28:
	try {
	    int increment = in.read_long();
	    t.setIncrement(increment);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 29:
	try {
	    out.write_short(t.getIncrementUnit());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 30:
	try {
	    short incrementUnit = in.read_short();
	    t.setIncrementUnit(incrementUnit);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 31:
	try {
	    out.write_long(t.getIncrementPercent());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 32:
	try {
	    int percent = in.read_long();
	    t.setIncrementPercent(percent);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 33:
	try {
	    out.write_long(t.getMinExtends());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 34:
	try {
	    int minExtends = in.read_long();
	    t.setMinExtends(minExtends);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 35:
	try {
	    out.write_long(t.getMaxExtends());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 36:
	try {
	    int maxExtends = in.read_long();
	    t.setMaxExtends(maxExtends);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 37:
	// No try block, because setAllDatafileReuse declares no checked exceptions. The case simply
	// reads the boolean, calls the method and reports success.
	boolean reuse = in.read_boolean();
	t.setAllDatafileReuse(reuse);
	return false;
    case 38:
	// Same pattern as case 37, but with a wide-string argument for setAllDatafileExtension.
	String ext = in.read_wstring();
	t.setAllDatafileExtension(ext);
	return false;
    case 39:
	try {
	    out.write_long(t.getMinExtentSize());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 40:
	try {
	    int minExtentSize = in.read_long();
	    t.setMinExtentSize(minExtentSize);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 41:
	try {
	    out.write_short(t.getMinExtentSizeUnit());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 42:
	try {
	    short minExtentSizeUnit = in.read_short();
	    t.setMinExtentSizeUnit(minExtentSizeUnit);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 43:
	try {
	    out.write_boolean(t.isTablespaceOnline());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 44:
	try {
	    out.write_boolean(t.isLocal());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 45:
	try {
	    boolean local = in.read_boolean();
	    t.setLocal(local);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 46:
	try {
	    out.write_long(t.getAllocation());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 47:
	try {
	    int allocation = in.read_long();
	    t.setAllocation(allocation);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 48:
	try {
	    // The uniform allocation size goes out as a 32-bit long, and its unit goes out separately
	    // as a short in case 50.
	    out.write_long(t.getUniAllocSize());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 49:
	try {
	    int uniAllocSize = in.read_long();
	    t.setUniAllocSize(uniAllocSize);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 50:
	try {
	    out.write_short(t.getUniAllocSizeUnit());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 51:
	try {
	    short uniAllocSizeUnit = in.read_short();
	    t.setUniAllocSizeUnit(uniAllocSizeUnit);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 52:
	try {
	    // This flag variable lives inside the try block, so it does not clash with the flag
	    // declared at switch scope in case 58.
	    boolean flag = in.read_boolean();
	    t.useDefaultExtentSize(flag);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 53:
	try {
	    out.write_boolean(t.getUseDefaultExtentSize());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 54:
	try {
	    out.write_boolean(t.isLogging());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 55:
	try {
	    boolean logging = in.read_boolean();
	    t.setLogging(logging);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 56:
	try {
	    out.write_boolean(t.isAutoSegmentSpaceMgmt());
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 57:
	try {
	    boolean autoSeg = in.read_boolean();
	    t.setAutoSegmentSpaceMgmt(autoSeg);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 58:
	// Declared directly in the switch body because this case has no try block. setTEMFlag declares
	// no checked exceptions.
	boolean flag = in.read_boolean();
	t.setTEMFlag(flag);
	return false;
    case 59:
	try {
	    // The index is read before the flag. Reversing these two reads would misread both values,
	    // because the stream is consumed in sequence.
	    int idx = in.read_long();
	    boolean inReorg = in.read_boolean();
	    t.setInReorg(idx, inReorg);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 60:
	try {
	    // Data file items for the TEM analysis are marshalled as one sequence through their array
	    // helper.
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMDatafileItem[] result = t.getDfList();
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogTEMDatafileItemHelper.write(out, result);
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 61:
	try {
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMSegmentItem[] result = t.getSegList();
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogTEMSegmentItemHelper.write(out, result);
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 62:
	try {
	    int[][] result = t.getChunkList();
	    // The int[][] result is written by ArrayOfVbogChunkDataHelper, which decides the nested
	    // sequence layout on the wire.
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogChunkDataHelper.write(out, result);
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 63:
	try {
	    // Takes no arguments and writes nothing on success; only the exception path puts anything
	    // in the reply.
	    t.updateInReorgFlags();
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 64:
	try {
	    int[] result = t.getAnalysisFlags();
	    // The int array is written by ArrayOfVbogTEMAnalysisFlagsHelper, and the boolean array in
	    // case 65 by its own reorg flags helper.
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogTEMAnalysisFlagsHelper.write(out, result);
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 65:
	try {
	    boolean[] result = t.getInReorgFlags();
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogTEMReorgFlagsHelper.write(out, result);
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 66:
	try {
	    // getAnalysisReport can fail with either the initialisation exception or
	    // VboInitFailureException, and each is written by its own helper.
	    String result = t.getAnalysisReport();
	    out.write_wstring(result);
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} catch (oracle.sysman.vbo.VboInitFailureException exc) {
	    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, exc);
	    return true;
	} 
    case 67:
	try {
	    // Like case 66, this can report either of two exceptions, but it writes no result on
	    // success.
	    t.updateAnalysisReport();
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} catch (oracle.sysman.vbo.VboInitFailureException exc) {
	    oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, exc);
	    return true;
	}
    case 68:
	// getDefaultTests declares no checked exceptions, so the default test set is written with no
	// try block and the case always returns false unless an unchecked exception escapes.
	oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests defaultTests = t.getDefaultTests();
	oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTestsHelper.write(out, defaultTests);
	return false;
    case 69:
	try {
	    // The current test set uses the same struct helper as the defaults in case 68, so both
	    // reach the caller in one format.
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests result = t.getCurrentTests();
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTestsHelper.write(out, result);
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 70:
	try {
	    // The struct is decoded by the same helper that case 69 uses to write it, so reading and
	    // writing stay symmetric.
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTests tests = oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMPerformTestsHelper.read(in);
	    t.setCurrentTests(tests);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 71:
	// Same pattern as case 68, applied to the preference struct.
	oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs defaultPrefs = t.getDefaultPrefs();
	oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefsHelper.write(out, defaultPrefs);
	return false;
    case 72:
	try {
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs result = t.getCurrentPrefs();
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefsHelper.write(out, result);
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 73:
	try {
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefs prefs = oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMTestPrefsHelper.read(in);
	    t.setCurrentPrefs(prefs);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 74:
	try {
	    // The work-in-progress steps are returned as a single struct written by its helper.
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPSteps result = t.getWIPSteps();
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPStepsHelper.write(out, result);
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    case 75:
	try {
	    // The refresh flag is read as a single boolean before setRefresh is called.
	    boolean refresh = in.read_boolean();
	    t.setRefresh(refresh);
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 76:
	try {
	    // The analysis is started with no arguments and no result. A failure can only be reported
	    // through VboInsufficientInitException, and anything unchecked leaves this method.
	    t.doTEMAnalysis();
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 77:
	try {
	    // Cancelling likewise sends no data either way on success.
	    t.cancelAnalysis();
    	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	}
    case 78:
	try {
	    // Same database exception pair as cases 14 and 17, because isSystemLocal declares those
	    // exceptions instead of the initialisation one.
	    out.write_boolean(t.isSystemLocal());
	    return false;
	} catch (oracle.sysman.vdb.VdbSQLException exc) {
	    oracle.sysman.vdb.VdbSQLExceptionHelper.write(out, exc);
	    return true;
	} catch (oracle.sysman.vdb.VdbLostConnectionException exc) {
	    oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(out, exc);
	    return true;
	} 
    case 79:
	try {
	    // The messages are written as a sequence by ArrayOfVbogTEMWIPMessageHelper. This is the
	    // highest method id in this interface; any id above 79 reaches the default case.
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.VbogTEMWIPMessage[] result = t.getWIPMessages();
	    oracle.sysman.vbo.vbog.VbogTablespacePackage.ArrayOfVbogTEMWIPMessageHelper.write(out, result);
	    return false;
	} catch (oracle.sysman.vbo.VboInsufficientInitException exc) {
	    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, exc);
	    return true;
	} 
    // A method id that has no case here means the request and the _methods table disagree, and the
    // request fails with a MARSHAL system exception.
    default: throw new org.omg.CORBA.MARSHAL();
    }
}
/**
 * Repository ids in dispatch order: the position of each entry is the interface id used in the
 * instance _execute and in _methods. For example, index 1, VboDBObject, is routed to the
 * VboDBObject base dispatcher.
 */
private static String[] __ids = { 
		 "IDL:oracle/sysman/vbo/vbog/VbogTablespace:1.0"
		,"IDL:oracle/sysman/vbo/VboDBObject:1.0"
		,"IDL:oracle/sysman/vbo/VboObject:1.0"
		,"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };
/**
 * Returns the static array itself on every call, not a copy, so all instances share one array.
 */
public String[] _ids() { return __ids; }
/**
 * Builds a new table on each call that pairs every operation name with its interface id and method
 * id. Those pairs are what arrive in _execute, so a name moved to another id here must be moved to
 * the matching case as well.
 */
public org.omg.CORBA.portable.MethodPointer[] _methods() {
    return new org.omg.CORBA.portable.MethodPointer[] {
	     new org.omg.CORBA.portable.MethodPointer("getInstanceName", 0, 0)
	    ,new org.omg.CORBA.portable.MethodPointer("setInstanceName", 0, 1)
	    ,new org.omg.CORBA.portable.MethodPointer("isOnline", 0, 2)
	    ,new org.omg.CORBA.portable.MethodPointer("setOnline", 0, 3)
	    ,new org.omg.CORBA.portable.MethodPointer("getOfflineMode", 0, 4)
	    ,new org.omg.CORBA.portable.MethodPointer("setOfflineMode", 0, 5)
	    ,new org.omg.CORBA.portable.MethodPointer("isReadOnly", 0, 6)
	    ,new org.omg.CORBA.portable.MethodPointer("setReadOnly", 0, 7)
	    ,new org.omg.CORBA.portable.MethodPointer("isTemp", 0, 8)
	    ,new org.omg.CORBA.portable.MethodPointer("setTemp", 0, 9)
	    ,new org.omg.CORBA.portable.MethodPointer("isDefaultTemp", 0, 10)
	    ,new org.omg.CORBA.portable.MethodPointer("setAsDefaultTemp", 0, 11)
	    ,new org.omg.CORBA.portable.MethodPointer("isUndo", 0, 12)
	    ,new org.omg.CORBA.portable.MethodPointer("setUndo", 0, 13)
	    ,new org.omg.CORBA.portable.MethodPointer("getDefaultBlockSize", 0, 14)
	    ,new org.omg.CORBA.portable.MethodPointer("getBlockSize", 0, 15)
	    ,new org.omg.CORBA.portable.MethodPointer("setBlockSize", 0, 16)
	    ,new org.omg.CORBA.portable.MethodPointer("getDefaultTempTablespace", 0, 17)
	    ,new org.omg.CORBA.portable.MethodPointer("getAllDatafileItems", 0, 18)
	    ,new org.omg.CORBA.portable.MethodPointer("deleteDatafileItem", 0, 19)
	    ,new org.omg.CORBA.portable.MethodPointer("addDatafileItem", 0, 20)
	    ,new org.omg.CORBA.portable.MethodPointer("getDatafileAt", 0, 21)
	    ,new org.omg.CORBA.portable.MethodPointer("isDatafileNew", 0, 22)
	    ,new org.omg.CORBA.portable.MethodPointer("getInitSize", 0, 23)
	    ,new org.omg.CORBA.portable.MethodPointer("setInitSize", 0, 24)
	    ,new org.omg.CORBA.portable.MethodPointer("getInitSizeUnit", 0, 25)
	    ,new org.omg.CORBA.portable.MethodPointer("setInitSizeUnit", 0, 26)
	    ,new org.omg.CORBA.portable.MethodPointer("getIncrement", 0, 27)
	    ,new org.omg.CORBA.portable.MethodPointer("setIncrement", 0, 28)
	    ,new org.omg.CORBA.portable.MethodPointer("getIncrementUnit", 0, 29)
	    ,new org.omg.CORBA.portable.MethodPointer("setIncrementUnit", 0, 30)
	    ,new org.omg.CORBA.portable.MethodPointer("getIncrementPercent", 0, 31)
	    ,new org.omg.CORBA.portable.MethodPointer("setIncrementPercent", 0, 32)
	    ,new org.omg.CORBA.portable.MethodPointer("getMinExtends", 0, 33)
	    ,new org.omg.CORBA.portable.MethodPointer("setMinExtends", 0, 34)
	    ,new org.omg.CORBA.portable.MethodPointer("getMaxExtends", 0, 35)
	    ,new org.omg.CORBA.portable.MethodPointer("setMaxExtends", 0, 36)
	    ,new org.omg.CORBA.portable.MethodPointer("setAllDatafileReuse", 0, 37)
	    ,new org.omg.CORBA.portable.MethodPointer("setAllDatafileExtension", 0, 38)
	    ,new org.omg.CORBA.portable.MethodPointer("getMinExtentSize", 0, 39)
	    ,new org.omg.CORBA.portable.MethodPointer("setMinExtentSize", 0, 40)
	    ,new org.omg.CORBA.portable.MethodPointer("getMinExtentSizeUnit", 0, 41)
	    ,new org.omg.CORBA.portable.MethodPointer("setMinExtentSizeUnit", 0, 42)
	    ,new org.omg.CORBA.portable.MethodPointer("isTablespaceOnline", 0, 43)
	    ,new org.omg.CORBA.portable.MethodPointer("isLocal", 0, 44)
	    ,new org.omg.CORBA.portable.MethodPointer("setLocal", 0, 45)
	    ,new org.omg.CORBA.portable.MethodPointer("getAllocation", 0, 46)
	    ,new org.omg.CORBA.portable.MethodPointer("setAllocation", 0, 47)
	    ,new org.omg.CORBA.portable.MethodPointer("getUniAllocSize", 0, 48)
	    ,new org.omg.CORBA.portable.MethodPointer("setUniAllocSize", 0, 49)
	    ,new org.omg.CORBA.portable.MethodPointer("getUniAllocSizeUnit", 0, 50)
	    ,new org.omg.CORBA.portable.MethodPointer("setUniAllocSizeUnit", 0, 51)
	    ,new org.omg.CORBA.portable.MethodPointer("useDefaultExtentSize", 0, 52)
	    ,new org.omg.CORBA.portable.MethodPointer("getUseDefaultExtentSize", 0, 53)
	    ,new org.omg.CORBA.portable.MethodPointer("isLogging", 0, 54)
	    ,new org.omg.CORBA.portable.MethodPointer("setLogging", 0, 55)
	    ,new org.omg.CORBA.portable.MethodPointer("isAutoSegmentSpaceMgmt", 0, 56)
	    ,new org.omg.CORBA.portable.MethodPointer("setAutoSegmentSpaceMgmt", 0, 57)
	    ,new org.omg.CORBA.portable.MethodPointer("setTEMFlag", 0, 58)
	    ,new org.omg.CORBA.portable.MethodPointer("setInReorg", 0, 59)
	    ,new org.omg.CORBA.portable.MethodPointer("getDfList", 0, 60)
	    ,new org.omg.CORBA.portable.MethodPointer("getSegList", 0, 61)
	    ,new org.omg.CORBA.portable.MethodPointer("getChunkList", 0, 62)
	    ,new org.omg.CORBA.portable.MethodPointer("updateInReorgFlags", 0, 63)
	    ,new org.omg.CORBA.portable.MethodPointer("getAnalysisFlags", 0, 64)
	    ,new org.omg.CORBA.portable.MethodPointer("getInReorgFlags", 0, 65)
	    ,new org.omg.CORBA.portable.MethodPointer("getAnalysisReport", 0, 66)
	    ,new org.omg.CORBA.portable.MethodPointer("updateAnalysisReport", 0, 67)
	    ,new org.omg.CORBA.portable.MethodPointer("getDefaultTests", 0, 68)
	    ,new org.omg.CORBA.portable.MethodPointer("getCurrentTests", 0, 69)
	    ,new org.omg.CORBA.portable.MethodPointer("setCurrentTests", 0, 70)
	    ,new org.omg.CORBA.portable.MethodPointer("getDefaultPrefs", 0, 71)
	    ,new org.omg.CORBA.portable.MethodPointer("getCurrentPrefs", 0, 72)
	    ,new org.omg.CORBA.portable.MethodPointer("setCurrentPrefs", 0, 73)
	    ,new org.omg.CORBA.portable.MethodPointer("getWIPSteps", 0, 74)
	    ,new org.omg.CORBA.portable.MethodPointer("setRefresh", 0, 75)
	    ,new org.omg.CORBA.portable.MethodPointer("doTEMAnalysis", 0, 76)
	    ,new org.omg.CORBA.portable.MethodPointer("cancelAnalysis", 0, 77)
	    ,new org.omg.CORBA.portable.MethodPointer("isSystemLocal", 0, 78)
	    ,new org.omg.CORBA.portable.MethodPointer("getWIPMessages", 0, 79)
	    ,new org.omg.CORBA.portable.MethodPointer("getSQLText", 1, 0)
	    ,new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 1, 1)
	    ,new org.omg.CORBA.portable.MethodPointer("getDBName", 1, 2)
	    ,new org.omg.CORBA.portable.MethodPointer("getDBUsername", 1, 3)
	    ,new org.omg.CORBA.portable.MethodPointer("getDBVersion", 1, 4)
	    ,new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 1, 5)
	    ,new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 1, 6)
	    ,new org.omg.CORBA.portable.MethodPointer("setObjectList", 1, 7)
	    ,new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 1, 8)
	    ,new org.omg.CORBA.portable.MethodPointer("executeQuery", 1, 9)
	    ,new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 1, 10)
	    ,new org.omg.CORBA.portable.MethodPointer("doValidate", 1, 11)
	    ,new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 1, 12)
	    ,new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 1, 13)
	    ,new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 1, 14)
	    ,new org.omg.CORBA.portable.MethodPointer("generateReport", 1, 15)
	    ,new org.omg.CORBA.portable.MethodPointer("setSession", 1, 16)
	    ,new org.omg.CORBA.portable.MethodPointer("getCORBASession", 1, 17)
	    ,new org.omg.CORBA.portable.MethodPointer("init", 2, 0)
	    ,new org.omg.CORBA.portable.MethodPointer("reinit", 2, 1)
	    ,new org.omg.CORBA.portable.MethodPointer("updateDataSource", 2, 2)
	    ,new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 2, 3)
	    ,new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 2, 4)
	    ,new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 2, 5)
	    ,new org.omg.CORBA.portable.MethodPointer("getObjectMods", 2, 6)
	    ,new org.omg.CORBA.portable.MethodPointer("applyDiffs", 2, 7)
	    ,new org.omg.CORBA.portable.MethodPointer("initialize", 3, 0)
	    ,new org.omg.CORBA.portable.MethodPointer("reinitialize", 3, 1)
	    ,new org.omg.CORBA.portable.MethodPointer("revert", 3, 2)
	    ,new org.omg.CORBA.portable.MethodPointer("commit", 3, 3)
	    ,new org.omg.CORBA.portable.MethodPointer("remove", 3, 4)
	    ,new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 3, 5)
	    ,new org.omg.CORBA.portable.MethodPointer("isCreating", 3, 6)
	    ,new org.omg.CORBA.portable.MethodPointer("isModified", 3, 7)
	    ,new org.omg.CORBA.portable.MethodPointer("setName", 3, 8)
	    ,new org.omg.CORBA.portable.MethodPointer("getName", 3, 9)
	    ,new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 3, 10)
	    ,new org.omg.CORBA.portable.MethodPointer("cleanUp", 3, 11)
    };
}
}
