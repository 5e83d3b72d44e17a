/*
 * Server-side skeleton base for the RefreshWizard CORBA interface, built on the VisiBroker
 * Skeleton class. Concrete subclasses supply every operation as an abstract method, and this class
 * routes calls to them. _methods() publishes a table of 71 method pointers, each tagged with an
 * interface index and a method index. When one of those pointers comes back to
 * _execute(MethodPointer, ...), that method uses the interface index to pick a dispatcher and
 * hands it _this(), the method index and the request and reply streams. The interface indexes 0 to
 * 4 match the positions of the repository ids in __ids, from RefreshWizard itself down to
 * ServerObject.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo._VboDBJobObjectImplBase;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract, so instances exist only as subclasses that implement every RefreshWizard operation,
 * including the ones inherited from its four parent interfaces.
 */
public abstract class _RefreshWizardImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton implements RefreshWizard {

    
	/**
	 * The no-argument form leaves naming to the Skeleton superclass.
	 */
	public _RefreshWizardImplBase() {
		super();
	}
                
	/**
	 * Hands isa_name to the Skeleton constructor; because it is protected, only subclasses can
	 * choose a name this way.
	 */
	protected _RefreshWizardImplBase(String isa_name) {
		super(isa_name);
	}

    
    /**
     * Protected and starts as null; nothing in this class assigns it afterwards, so any value
     * comes from a subclass.
     */
    protected RefreshWizard _wrapper = null;
    

    /**
     * Dispatcher for operations declared directly on RefreshWizard, keyed by method id. The switch
     * has no case, so every index falls to default and raises MARSHAL. This matches _methods(),
     * which registers no pointer with interface index 0, so no registered entry is routed here.
     */
    public static boolean _execute(RefreshWizard _self, int _index, InputStream in, OutputStream _out) {
		switch (_index) {
		
        default:
            throw new org.omg.CORBA.MARSHAL();
		}
    }
    
    /**
     * pointer.interface_id chooses which interface's static dispatcher runs, and pointer.method_id
     * is passed through unchanged as that dispatcher's index. Example: the pointer for getSQLText
     * carries (2, 0), so case 2 calls _VboDBObjectImplBase._execute(_this(), 0, in, _out). An
     * interface_id outside 0 to 4 raises MARSHAL. The boolean returned is whatever the chosen
     * dispatcher returns.
     */
    public boolean _execute(MethodPointer pointer, InputStream in, OutputStream _out) {

        switch (pointer.interface_id) {
        
        case 0:
			// The static dispatchers take the servant as a parameter, so _this() is passed; the
			// same object is accepted by all five cases because this class implements
			// RefreshWizard.
			return _execute(_this(), pointer.method_id, in, _out);
			
        case 1:
			return _VboDBJobObjectImplBase._execute(_this(), pointer.method_id, in, _out);
			
        case 2:
			return _VboDBObjectImplBase._execute(_this(), pointer.method_id, in, _out);
			
        case 3:
			return _VboObjectImplBase._execute(_this(), pointer.method_id, in, _out);
			
        case 4:
			return _ServerObjectImplBase._execute(_this(), pointer.method_id, in, _out);
			
        default:
            throw new org.omg.CORBA.MARSHAL();

        } // end-switch
    }
                                                   
    
    /**
     * Repository ids with the most derived interface first. An id's position in the array equals
     * the interface_id used in _execute and _methods, so position 2 is VboDBObject. The array is
     * static and shared by all instances.
     */
    private static String[] __ids = {
    "IDL:oracle/sysman/vbo/dbCache/RefreshWizard:1.0",
    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
    
    /**
     * Returns the shared static array itself rather than a copy, so a caller that writes into it
     * changes the ids every instance reports.
     */
    public String[] _ids() { return __ids; }                                    

    /**
     * Builds a new table on each call, in four runs: 33 entries for interface 1 (method ids 0–32),
     * 18 for interface 2 (0–17), 8 for interface 3 (0–7) and 12 for interface 4 (0–11). 33+18+8+12
     * = 71, which is the array size. An extra entry without a larger array throws
     * ArrayIndexOutOfBoundsException, and a missing entry leaves a null slot.
     */
    public org.omg.CORBA.portable.MethodPointer[] _methods() {
        org.omg.CORBA.portable.MethodPointer[] allMethods = new org.omg.CORBA.portable.MethodPointer[71];
        // slotCounter holds the next free slot. currMethodIndex takes its value before the
        // post-increment, so the first entry lands in slot 0 and the counter ends at 71 after the
        // last one.
        int slotCounter = 0;
		int currMethodIndex = 0;

		currMethodIndex = slotCounter++;
		// Each MethodPointer pairs an operation name with (interface_id, method_id). Method ids
		// restart at 0 for each interface, so dispatch depends on that pair and not on the slot
		// number.
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getJobName", 1, 0);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setJobName", 1, 1);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getJobDescription", 1, 2);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setJobDescription", 1, 3);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getTargets", 1, 4);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setTargets", 1, 5);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getCommitMode", 1, 6);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setCommitMode", 1, 7);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getScript", 1, 8);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setScript", 1, 9);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getInputFileData", 1, 10);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setInputFileData", 1, 11);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getParameters", 1, 12);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setParameters", 1, 13);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getScheduleToken", 1, 14);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setScheduleToken", 1, 15);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("initObjectForJob", 1, 16);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("serializeObjectForJob", 1, 17);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("isShowIntroPage", 1, 18);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setShowIntroPage", 1, 19);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getTclForDebugPuts", 1, 20);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("isTclModeDebug", 1, 21);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setTclModeDebug", 1, 22);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("isDescriptionFieldChanged", 1, 23);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setDescriptionFieldChanged", 1, 24);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getTargetTypes", 1, 25);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setTargetTypes", 1, 26);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getAllTargetsOfTypeDatabase", 1, 27);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setAllTargetsOfTypeDatabase", 1, 28);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setDirectExecuteMode", 1, 29);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getDirectExecuteMode", 1, 30);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getOther", 1, 31);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setOther", 1, 32);

		currMethodIndex = slotCounter++;
		// Interface 2 run starts here: the method id goes back to 0 while the slot index carries
		// on at 33, filling slots 33 to 50.
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setObjectList", 2, 7);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 2, 8);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 9);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 10);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 11);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 12);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 13);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 14);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 15);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setSession", 2, 16);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 17);

		currMethodIndex = slotCounter++;
		// Interface 3 run, filling slots 51 to 58.
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("init", 3, 0);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7);

		currMethodIndex = slotCounter++;
		// Interface 4 run, filling slots 59 to 70, the last of the 71.
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("revert", 4, 2);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("commit", 4, 3);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("remove", 4, 4);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("setName", 4, 8);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("getName", 4, 9);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10);

		currMethodIndex = slotCounter++;
		allMethods[currMethodIndex] = new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11);

        // Each caller gets a fresh array; nothing is cached in a field between calls.
        return allMethods;
    }
    
  	/**
  	 * Returns this object typed as RefreshWizard; every branch of _execute passes it on as the
  	 * servant.
  	 */
  	public RefreshWizard _this() { 
		return this; 
	}

    /**
     * None of the operations from here on has a body in this class. A subclass must implement all
     * of them, and each throws clause fixes which checked exceptions that implementation may
     * raise.
     */
    public abstract void cleanUp ();

    public abstract void commit (boolean p1) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;

    public abstract byte[] getObjectMods ();

    public abstract boolean isModified ();

    public abstract boolean isCreating ();

    public abstract String getRemoveWarning ();

    public abstract void revert ();

    public abstract boolean sameBaseObject (VboObject p1);

    public abstract void setJobName(String p1)throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract String getJobName()throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract void setJobDescription(String p1)throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract String getJobDescription()throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract void setTargets(String[]p1)throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract String[] getTargets()throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract void setCommitMode(int p1)throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract int getCommitMode()throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract void setScript(String p1)throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract String getScript()throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract void setInputFileData(String[]p1)throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract String[] getInputFileData()throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract void setParameters(String p1)throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract String getParameters()throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract void setScheduleToken(String p1)throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract String getScheduleToken()throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract void initObjectForJob(byte[] p1);
    
    public abstract byte[] serializeObjectForJob();
    
    public abstract boolean isShowIntroPage(String p1,String p2)throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract void setShowIntroPage(String p1,String p2,boolean p3)throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract String getTclForDebugPuts();
    
    public abstract boolean isTclModeDebug();
    
    public abstract void setTclModeDebug(boolean p1);
    
    public abstract boolean isDescriptionFieldChanged();
    
    public abstract void setDescriptionFieldChanged(boolean p1);
    
    public abstract String[] getTargetTypes()throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract void setTargetTypes(String[]p1)throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract String[] getAllTargetsOfTypeDatabase()throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract void setAllTargetsOfTypeDatabase(String[]p1)throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract void setDirectExecuteMode(boolean p1);
    
    public abstract boolean getDirectExecuteMode()throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract String getOther()throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract void setOther(String p1)throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession()throws oracle.sysman.vbo.SessionNotFoundException;
    
    public abstract void setSession(oracle.sysman.vbo.VboServer p1,oracle.sysman.vdb.VdbCORBASession p2);
    
    public abstract int userHasSYSDBAPrivilege();
    
    public abstract boolean hasAdditionalDbappsPrivs();
    
    /**
     * p4 is org.omg.CORBA.IntHolder, the standard holder for an IDL out or inout long. An
     * implementation hands back a second int by setting p4.value, in addition to returning the
     * String.
     */
    public abstract String generateReport(int p1,int p2,String p3,org.omg.CORBA.IntHolder p4)throws oracle.sysman.vbo.VboInitFailureException;
    
    public abstract void doValidate()throws oracle.sysman.vbo.VboValidateException;
    
    public abstract boolean isOptionSupported(short p1)throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
    
    public abstract boolean getDBProductOption(String p1)throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
    
    public abstract boolean isBatchUpdateMode();
    
    public abstract String[][] executeQuery(String p1)throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
    
    public abstract String[][] executeQueryWithBinds(String p1,String[]p2)throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
    
    public abstract int compareDBVersionTo(String p1)throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
    
    public abstract String getDBVersion()throws oracle.sysman.vdb.VdbSQLException,oracle.sysman.vdb.VdbLostConnectionException;
    
    public abstract String getDBUsername();
    
    public abstract String getDBName();
    
    public abstract String getDefinitionText()throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract String getSQLText()throws oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract void init(int p1)throws oracle.sysman.vbo.VboInitFailureException;
    
    public abstract void initialize(int p1)throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
    
    public abstract void removeFromDataSource()throws oracle.sysman.vbo.VboDataSourceUpdateException;
    
    public abstract void updateDataSource(boolean p1)throws oracle.sysman.vbo.VboValidateException,oracle.sysman.vbo.VboDataSourceUpdateException,oracle.sysman.vbo.VboInsufficientInitException;
    
    public abstract void setName(String p1);
    
    public abstract String getName();
    
    public abstract boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject p1);
    
    public abstract void reinitialize()throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
    
    public abstract void reinit()throws oracle.sysman.vbo.VboInitFailureException;
    
    public abstract void remove()throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
    
    public abstract void setObjectList(String[]p1);
    
    public abstract void useSimpleDiff(boolean p1);
    
    public abstract byte[] applyDiffs(byte[]p1)throws oracle.sysman.vbo.VboInsufficientInitException;

    /**
     * Defers to the inherited toString(). If that throws any org.omg.CORBA.SystemException, it
     * returns a fixed message naming the interface instead, so printing or logging the servant
     * does not fail on that error. Any other runtime exception still propagates.
     */
    public String toString() {
        try {
            return super.toString();
        } catch (org.omg.CORBA.SystemException ex) {
            return "Unbound instance of oracle.sysman.vbo.dbCache.RefreshWizard";
        }
    }
    
} // class _RefreshWizardImplBase
