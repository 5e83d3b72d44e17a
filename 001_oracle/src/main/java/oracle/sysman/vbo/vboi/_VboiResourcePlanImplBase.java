/*
 * Server-side CORBA dispatch base for a resource plan object. A subclass supplies the abstract
 * operations. An incoming request carries a MethodPointer with an interface id and a method id.
 * The instance _execute uses the interface id to choose a static dispatcher: this class's own for
 * id 0, or the base of one of three parent interfaces for ids 1 to 3, always passing _this() as
 * the target. Each dispatch case reads the arguments from the input stream, calls the target, and
 * writes either the result or a declared exception to the output stream. The _methods table and
 * the __ids order must stay aligned with these numeric ids.
 */
package oracle.sysman.vbo.vboi;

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
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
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

public abstract class _VboiResourcePlanImplBase extends Skeleton implements VboiResourcePlan {

    protected VboiResourcePlan _wrapper = null;

    /**
     * Operations of the parent interfaces (ServerObject, VboObject and VboDBObject) that a
     * subclass must implement. Requests for them are not handled in this class's switch; they are
     * forwarded by interface id 1 to 3 to the parent bases, with this object as the target.
     */
    public abstract void setObjectList(String [] obj);
    public abstract String getDBName();
    public abstract String getDBUsername();
    public abstract void init(int flags) throws VboInitFailureException;
    public abstract void reinit() throws VboInitFailureException;
    public abstract byte [] getObjectMods();
    public abstract void updateDataSource(boolean bChildFlag) throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException;
    public abstract boolean sameBaseObject(VboObject other);
    public abstract void useSimpleDiff(boolean simple);
    public abstract String getRemoveWarning();
    public abstract void doValidate() throws VboValidateException;
    public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
    public abstract byte [] applyDiffs(byte [] mods) throws VboInsufficientInitException;
    public abstract void commit(boolean validate) throws ValidateException,DataSourceUpdateException,InsufficientInitException;
    public abstract void remove() throws DataSourceUpdateException;
    public abstract void revert();
    public abstract java.lang.String getSQLText() throws VboInsufficientInitException;
    public abstract String getDefinitionText() throws VboInsufficientInitException;
    public abstract void reinitialize() throws InitFailureException;

    /**
     * Resource-plan operations and further parent operations, listed in no particular order. Of
     * these, only the 23 entries with interface id 0 in _methods are dispatched by the static
     * _execute below. Each declared exception must have a matching catch in its dispatch case, or
     * it cannot be sent back to the caller.
     */
    public abstract java.lang.String getMaxActiveSessionTargetMethod() throws VboInsufficientInitException;
    public abstract void setParallelDegreeLimitMethod(java.lang.String method) throws VboInsufficientInitException;
    public abstract java.lang.String getParallelDegreeLimitMethod() throws VboInsufficientInitException;
    public abstract java.lang.String getDBVersion() throws VdbSQLException, VdbLostConnectionException;
    public abstract void setCPUMethod(java.lang.String method) throws VboInsufficientInitException;
    public abstract int compareDBVersionTo(java.lang.String version) throws VdbSQLException, VdbLostConnectionException;
    public abstract void setTotalDirectiveEntries(long entries) throws VboInsufficientInitException;
    public abstract boolean getDBProductOption(java.lang.String option) throws VdbSQLException, VdbLostConnectionException;
    public abstract void setMandatory(boolean mandatory) throws VboInsufficientInitException;
    public abstract java.lang.String [][] executeQuery(java.lang.String query) throws VdbSQLException, VdbLostConnectionException;
    public abstract void alterDirective(oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective directive) throws VboInsufficientInitException;
    public abstract java.lang.String [][]executeQueryWithBinds(java.lang.String query,java.lang.String [] binds) throws VdbSQLException, VdbLostConnectionException;
    public abstract void setMaxActiveSessionTargetMethod(java.lang.String method) throws VboInsufficientInitException;
    public abstract int userHasSYSDBAPrivilege();
    public abstract java.lang.String getCPUMethod() throws VboInsufficientInitException;
    public abstract boolean isBatchUpdateMode();
    public abstract boolean getStatus() throws VboInsufficientInitException;
    public abstract void setStatus(boolean status) throws VboInsufficientInitException;
    public abstract oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective [] getDirectives() throws VboInsufficientInitException;
    public abstract boolean hasAdditionalDbappsPrivs();
    public abstract void setState(boolean state) throws VboInsufficientInitException;
    public abstract long getTotalDirectiveEntries() throws VboInsufficientInitException;
    public abstract void setDescription(java.lang.String description) throws VboInsufficientInitException;
    public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;
    public abstract java.lang.String getName();
    public abstract java.lang.String getActivePlan() throws VdbSQLException, VdbLostConnectionException;
    public abstract void removeAllDirectives() throws VboInsufficientInitException;
    public abstract boolean getMandatory() throws VboInsufficientInitException;
    public abstract void addDirective(oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective directive) throws VboInsufficientInitException;
    public abstract void removeDirective(java.lang.String name) throws VboInsufficientInitException;
    public abstract String getDescription() throws VboInsufficientInitException;
    public abstract void activatePlan(boolean activate) throws VboInsufficientInitException;
    public abstract boolean getState() throws VboInsufficientInitException;
    public abstract java.lang.String generateReport(int type,int flags,java.lang.String arg,IntHolder result) throws VboInitFailureException;
    public abstract boolean isCreating();
    public abstract boolean isModified();
    public abstract void setName(java.lang.String name);
    public abstract oracle.sysman.vdb.VdbCORBASession getCORBASession() throws SessionNotFoundException;
    public abstract void setSession(oracle.sysman.vbo.VboServer server,oracle.sysman.vdb.VdbCORBASession session);
    public abstract void initialize(int flags) throws InitFailureException;
    public abstract boolean sameDataSourceObject(ServerObject other);
    public abstract void cleanUp();

    /**
     * Static so that it works for any VboiResourcePlan, not just this instance. The method number
     * is the third MethodPointer argument of an interface-0 entry in _methods, for example
     * "removeDirective" maps to 3. A false return means the output holds the normal reply. A true
     * return means a user exception was written to the output instead.
     */
    public static boolean _execute(
	VboiResourcePlan target,int method,InputStream input,OutputStream output) {
	    switch(method) {
	    case 0: /* getDirectives */
		try{
		    // target.getDirectives() is evaluated before the sequence writer starts. If it throws,
		    // nothing of the result has been put on the output, and only the exception is written.
		    oracle.sysman.vbo.vboi.VboiResourcePlanPackage.directiveSeqHelper.write(output,target.getDirectives());
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 1: /* addDirective */
		try{
		    // The whole directive struct is unmarshalled before the target sees it. The fields are
		    // read in the order the helper defines, which must match the order the caller wrote
		    // them.
		    oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective directive=oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirectiveHelper.read(input);
		    target.addDirective(directive);
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 2: /* removeAllDirectives */
		try{
		    // Takes no arguments and returns nothing. On success, the output carries only an empty
		    // reply.
		    target.removeAllDirectives();
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 3: /* removeDirective */
		try{
		    // Read as a wide string, so the caller must marshal this argument as a wstring, not a
		    // narrow string.
		    java.lang.String name=input.read_wstring();
		    target.removeDirective(name);
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 4: /* alterDirective */
		try{
		    // Unmarshalled the same way as for addDirective. Only the target's alterDirective
		    // decides how the existing directive is matched.
		    oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirective directive=oracle.sysman.vbo.vboi.VboiResourcePlanPackage.VboiResourcePlanDirectiveHelper.read(input);
		    target.alterDirective(directive);
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 5: /* setTotalDirectiveEntries */
		try{
		    // read_longlong yields a 64-bit value, which fits a Java long exactly, so no range
		    // conversion happens here.
		    long entries=input.read_longlong();
		    target.setTotalDirectiveEntries(entries);
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 6: /* getTotalDirectiveEntries */
		try{
		    // The value is obtained before writing starts, so an exception leaves no partial long
		    // on the output.
		    output.write_longlong(target.getTotalDirectiveEntries());
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 7: /* setCPUMethod */
		try{
		    // The same wstring rule applies to every string argument and result in cases 7 to 14.
		    java.lang.String cpuMethod=input.read_wstring();
		    target.setCPUMethod(cpuMethod);
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 8: /* getCPUMethod */
		try{
		    // The returned string is written as a wstring.
		    output.write_wstring(target.getCPUMethod());
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 9: /* setMaxActiveSessionTargetMethod */
		try{
		    java.lang.String maxActiveMethod=input.read_wstring();
		    target.setMaxActiveSessionTargetMethod(maxActiveMethod);
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 10: /* getMaxActiveSessionTargetMethod */
		try{
		    output.write_wstring(target.getMaxActiveSessionTargetMethod());
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 11: /* setParallelDegreeLimitMethod */
		try{
		    java.lang.String parallelMethod=input.read_wstring();
		    target.setParallelDegreeLimitMethod(parallelMethod);
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 12: /* getParallelDegreeLimitMethod */
		try{
		    output.write_wstring(target.getParallelDegreeLimitMethod());
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 13: /* setDescription */
		try{
		    java.lang.String description=input.read_wstring();
		    target.setDescription(description);
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 14: /* getDescription */
		try{
		    output.write_wstring(target.getDescription());
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 15: /* setStatus */
		try{
		    // Cases 15, 17, 19 and 22 each read one boolean argument and send back no result
		    // value.
		    boolean status=input.read_boolean();
		    target.setStatus(status);
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 16: /* getStatus */
		try{
		    // Boolean getters write a single boolean, which is computed before writing, as with
		    // the other getters.
		    output.write_boolean(target.getStatus());
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 17: /* setMandatory */
		try{
		    boolean mandatory=input.read_boolean();
		    target.setMandatory(mandatory);
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 18: /* getMandatory */
		try{
		    output.write_boolean(target.getMandatory());
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 19: /* setState */
		try{
		    boolean state=input.read_boolean();
		    target.setState(state);
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    case 20: /* getState */
		try{
		    output.write_boolean(target.getState());
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    // Unlike every other case here, getActivePlan declares the two Vdb exceptions instead of
	    // VboInsufficientInitException. Each exception is written with its own helper, and both
	    // paths return true.
	    case 21: /* getActivePlan */
		try{
		    output.write_wstring(target.getActivePlan());
		    return false;
		}catch(VdbSQLException e){
		    VdbSQLExceptionHelper.write(output,e);
		    return true;
		}catch(VdbLostConnectionException e){
		    VdbLostConnectionExceptionHelper.write(output,e);
		    return true;
		}

	    case 22: /* activatePlan */
		try{
		    boolean activate=input.read_boolean();
		    target.activatePlan(activate);
		    return false;
		}catch(oracle.sysman.vbo.VboInsufficientInitException e){
		    oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(output,e);
		    return true;
		}

	    default:
		// A method number outside 0 to 22 raises a CORBA system exception here, rather than
		// writing a user exception to the output.
		throw new MARSHAL();
	    }
	}


    /**
     * Routes by interface_id, which follows the __ids order: 0 is this interface, 1 to 3 are its
     * bases. Worked example: "getDBName" is registered as (1,2), so it reaches
     * _VboDBObjectImplBase._execute with method 2 and target _this(). Any other interface id
     * throws MARSHAL.
     */
    @Override
	public boolean _execute(
	    MethodPointer pointer,
	    InputStream input,
	    OutputStream output) {
	    switch(pointer.interface_id){
	    case 0:
		return _execute(this._this(),pointer.method_id,input,output);
	    case 1:
		return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(),pointer.method_id,input,output);
	    case 2:
		return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(),pointer.method_id,input,output);
	    case 3:
		return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(),pointer.method_id,input,output);
	    default:
		throw new MARSHAL();
	    }
	}

    /**
     * Repository ids, listed with the most-derived interface first. Position i is the interface id
     * i that _methods and the instance _execute use, so reordering this array would mismatch the
     * dispatch.
     */
    private static String __ids[]={
	"IDL:oracle/sysman/vbo/vboi/VboiResourcePlan:1.0",
	"IDL:oracle/sysman/vbo/VboDBObject:1.0",
	"IDL:oracle/sysman/vbo/VboObject:1.0",
	"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
    
    /**
     * Returns the static array itself, not a copy, so every instance shares the same array.
     */
    public String[] _ids(){ return __ids; }

    /**
     * Leaves object identity to the Skeleton superclass's no-argument constructor.
     */
    public _VboiResourcePlanImplBase() {
	super();
    }

    /**
     * Lets a subclass pass an object id string through to the Skeleton superclass.
     */
    protected _VboiResourcePlanImplBase(String oid) {
	super(oid);
    }

    /**
     * Returns this same object, so dispatch calls reach the subclass's overrides directly, with no
     * delegation.
     */
    public VboiResourcePlan _this() {
	return this;
    }

    /**
     * If the superclass's toString throws a CORBA SystemException, a fixed description is returned
     * instead, so that exception does not escape toString.
     */
    public String toString() {
	String s;
	try{
	    s=super.toString();
	}catch(SystemException e){
	    s="Unbound instance of oracle.sysman.vbo.vboi.VboiResourcePlan";
	}
	return s;
    }

    /**
     * Builds a new array on every call. Each entry is (operation name, interface id, method id),
     * and each pair must equal the switch case that handles it. For example,
     * ("getActivePlan",0,21) reaches case 21 of the static _execute. Adding an operation needs
     * both an entry here and a case in the matching dispatcher.
     */
    @Override
	public MethodPointer[] _methods(){
	return new MethodPointer[]{
	    new MethodPointer("getDirectives",0,0),
		new MethodPointer("addDirective",0,1),
		new MethodPointer("removeAllDirectives",0,2),
		new MethodPointer("removeDirective",0,3),
		new MethodPointer("alterDirective",0,4),
		new MethodPointer("setTotalDirectiveEntries",0,5),
		new MethodPointer("getTotalDirectiveEntries",0,6),
		new MethodPointer("setCPUMethod",0,7),
		new MethodPointer("getCPUMethod",0,8),
		new MethodPointer("setMaxActiveSessionTargetMethod",0,9),
		new MethodPointer("getMaxActiveSessionTargetMethod",0,10),
		new MethodPointer("setParallelDegreeLimitMethod",0,11),
		new MethodPointer("getParallelDegreeLimitMethod",0,12),
		new MethodPointer("setDescription",0,13),
		new MethodPointer("getDescription",0,14),
		new MethodPointer("setStatus",0,15),
		new MethodPointer("getStatus",0,16),
		new MethodPointer("setMandatory",0,17),
		new MethodPointer("getMandatory",0,18),
		new MethodPointer("setState",0,19),
		new MethodPointer("getState",0,20),
		new MethodPointer("getActivePlan",0,21),
		new MethodPointer("activatePlan",0,22),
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

}
