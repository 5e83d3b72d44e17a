/*
 * Exposes a trigger object as a CORBA servant: incoming requests arrive as an interface id and a
 * method id, and these are routed to the matching method of the concrete subclass. _methods lists
 * every operation name with its (interface id, method id) pair. The instance _execute uses the
 * interface id to pick one of five static dispatchers: this class's own, or those of the skeletons
 * for the inherited interfaces, in the order _ids reports them. Each dispatcher reads the
 * arguments from the request stream, calls the servant, and writes either the result or a declared
 * user exception to the reply stream. Subclasses supply every abstract operation.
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
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTriOnUpdColumn;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.VbosTrigError;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.errorSeqHelper;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.eventArrayHelper;
import oracle.sysman.vbo.vbos.VbosTriggerPackage.triOnUpdColumnSeqHelper;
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
 * Concrete servants extend this class and implement the abstract operations at the bottom. The ORB
 * handles marshalling through the inherited Skeleton machinery plus _execute, _ids and _methods,
 * and these three must agree on how interfaces and methods are numbered.
 */
public abstract class _VbosTriggerImplBase extends Skeleton implements VbosTrigger{
  
  protected VbosTrigger _wrapper=null;
  
  public _VbosTriggerImplBase(){
    super();
  }
  
  protected _VbosTriggerImplBase(String orb){
    super(orb);
  }
  
  /**
   *  Execute the given VbosTrigger method on the supplied object.  If the 
   *  requested method id is unknown, a MARSHAL exception is thrown.  
   *  Exceptions thrown by the method are written into the supplied 
   *  OutputStream.
   *  @return true if an exception was written to the output stream
   */
  static public boolean _execute(VbosTrigger object, int method_id, InputStream input, OutputStream output){
    // Method ids 0 to 36 here must equal the second number of each _methods entry whose interface
    // id is 0. For example, _methods pairs "setOnTable" with (0,3), so case 3 must call
    // setOnTable. Renumbering one side without the other sends calls to the wrong method.
    switch(method_id){
      // In each getter case, the servant call runs before write_wstring, because Java evaluates
      // the argument first. If the getter throws, no partial result is written, and the reply
      // holds only the marshaled exception.
      case 0 : try{
                 output.write_wstring(object.getOnSchema());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        // Setter cases read their argument from the request stream before the servant is called.
        // On success nothing is written, so the normal reply is empty, and the false return marks
        // it as a plain result.
        case 1 : try{
                 object.setOnSchema(input.read_wstring());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 2 : try{
                 output.write_wstring(object.getOnTable());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        // This case also catches VboInitFailureException, because setOnTable declares it. The
        // catch list of each case follows the throws clause of its abstract method. An exception
        // that is not caught, such as a runtime exception, leaves _execute instead of being
        // written to the reply.
        case 3 : try{
                 object.setOnTable(input.read_wstring());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               catch(VboInitFailureException excep){
                 VboInitFailureExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 4 : try{
                 output.write_wstring(object.getObjectType());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 5 : try{
                 object.setObjectType(input.read_wstring());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        // The String[] from getEvents is marshaled by eventArrayHelper. The write here and the
        // read in case 7 must use the same helper so both sides agree on the sequence layout.
        case 6 : try{
                 eventArrayHelper.write(output,object.getEvents());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 7 : try{
                 object.setEvents(eventArrayHelper.read(input));
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 8 : try{
                 output.write_boolean(object.isReplaced());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 9 : try{
                 object.setReplace(input.read_boolean());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 10 : try{
                 output.write_boolean(object.isEnabled());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 11 : try{
                 object.setEnable(input.read_boolean());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 12 : try{
                 output.write_wstring(object.getTriggerBody());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 13 : try{
                 object.setTriggerBody(input.read_wstring());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        // The trigger timing value travels as a CORBA short. What each short value stands for is
        // left to the implementation of getBeforeAfterInsteadof and setBeforeAfterInsteadof.
        case 14 : try{
                 output.write_short(object.getBeforeAfterInsteadof());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 15 : try{
                 object.setBeforeAfterInsteadof(input.read_short());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 16 : try{
                 output.write_boolean(object.isInsert());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 17 : try{
                 object.setInsert(input.read_boolean());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 18 : try{
                 output.write_boolean(object.isDelete());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 19 : try{
                 object.setDelete(input.read_boolean());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 20 : try{
                 output.write_boolean(object.isUpdate());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        // setUpdate may also fail with VboInitFailureException, so it gets a second catch, as in
        // cases 3 and 23.
        case 21 : try{
                 object.setUpdate(input.read_boolean());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               catch(VboInitFailureException excep){
                 VboInitFailureExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 22 : try{
                 // The reply is the boolean the servant returns; the value is passed through
                 // without any checking here.
                 output.write_boolean(object.doesOnUpdateColsNeedReferesh());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        // Like setUpdate, setOnUpdateColsNeedReferesh declares VboInitFailureException, so both
        // user exceptions are marshaled back to the caller.
        case 23 : try{
                 object.setOnUpdateColsNeedReferesh(input.read_boolean());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               catch(VboInitFailureException excep){
                 VboInitFailureExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 24 : try{
                 // The array of VbosTriOnUpdColumn values is written element by element through
                 // triOnUpdColumnSeqHelper. There is no matching setter case: changes are made one
                 // column at a time through case 25.
                 triOnUpdColumnSeqHelper.write(output,object.getOnUpdColumns());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 25 : try{
                 // Java evaluates arguments left to right, so read_short runs before read_boolean.
                 // The client must therefore marshal the short index first and the boolean flag
                 // second. For example, a request carrying 2 and then true calls
                 // setColumnFireTrigger(2, true). Swapping the two reads would misread the stream.
                 object.setColumnFireTrigger(input.read_short(),input.read_boolean());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 26 : try{
                 output.write_boolean(object.isForEachRow());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 27 : try{
                 object.setForEachRow(input.read_boolean());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 28 : try{
                 output.write_wstring(object.getOldRef());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 29 : try{
                 object.setOldRef(input.read_wstring());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 30 : try{
                 output.write_wstring(object.getNewRef());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 31 : try{
                 object.setNewRef(input.read_wstring());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 32 : try{
                 output.write_wstring(object.getCondition());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 33 : try{
                 object.setCondition(input.read_wstring());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 34 : try{
                 // getStatus has only a getter case; no method id lets a client set the status
                 // directly.
                 output.write_wstring(object.getStatus());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 35 : try{
                 // compile returns nothing but declares three user exceptions, so it has three
                 // catches. The order of the catch blocks does not matter because each catches a
                 // different exception type.
                 object.compile();
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               catch(VboDataSourceUpdateException excep){
                 VboDataSourceUpdateExceptionHelper.write(output,excep);
                 return true;
               }
               catch(VboInitFailureException excep){
                 VboInitFailureExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        case 36 : try{
                 // getErrors sends the array of VbosTrigError entries through errorSeqHelper. Like
                 // getStatus it is read-only over this interface.
                 errorSeqHelper.write(output,object.getErrors());
               }
               catch(VboInsufficientInitException excep){
                 VboInsufficientInitExceptionHelper.write(output,excep);
                 return true;
               }
               return false;
        default:{
          // Any method id outside 0 to 36 ends up here. For example, id 37 would raise MARSHAL, an
          // unchecked CORBA system exception. It propagates to the ORB instead of being written to
          // the output stream, so neither true nor false is returned.
          throw new MARSHAL();
        }
    }
  }
  
  /**
   *  Dispatch the method described by the MethodPointer to the skeleton 
   *  of the interface that declares it.  If the interface id is unknown, 
   *  a MARSHAL exception is thrown.
   *  @param m MethodPointer holding the interface and method ids
   *  @param input InputStream to read the method's parameters
   *  @param output OutputStream to write results and exceptions
   *  @return true if an exception was written to the output stream
   */
  public boolean _execute(MethodPointer m, InputStream input, OutputStream output){
    // Interface ids follow the order of the repository ids in __ids: 0 is VbosTrigger, then
    // VbosSchemaObject, VboDBObject, VboObject and ServerObject. For example, "getDBName" is
    // listed as (2,2), so case 2 passes method id 2 to the VboDBObject skeleton's static
    // dispatcher.
    switch(m.interface_id){
      case 0 : {
                 // Interface 0 goes back to this class's static dispatcher, with this servant,
                 // returned by _this(), as the target.
                 return _execute(_this(),m.method_id,input,output);
               }
      case 1 : {
                 // The inherited interfaces reuse their own skeletons' static dispatchers. For
                 // this to compile, a VbosTrigger must be usable where each of those dispatchers
                 // expects its target, so the inherited operations run on this same servant.
                 return _VbosSchemaObjectImplBase._execute(_this(),m.method_id,input,output);
               }
      case 2 : {
                 return _VboDBObjectImplBase._execute(_this(),m.method_id,input,output);
               }
      case 3 : {
                 return _VboObjectImplBase._execute(_this(),m.method_id,input,output);
               }
      case 4 : {
                 return _ServerObjectImplBase._execute(_this(),m.method_id,input,output);
               }
      default:{
                // An unknown interface id raises MARSHAL in the same way an unknown method id does
                // in the static dispatcher.
                throw new MARSHAL();
              }
    }
  }
  
  /**
   * Return the repository ids supported by this implementation.
   */
  private static String[] __ids={"IDL:oracle/sysman/vbo/vbos/VbosTrigger:1.0","IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0","IDL:oracle/sysman/vbo/VboDBObject:1.0","IDL:oracle/sysman/vbo/VboObject:1.0","IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};
  
  /**
   * The static array itself is returned, not a copy, so every instance and caller share it. Its
   * index order must stay in step with the interface ids used in _methods and in the switch of
   * _execute.
   */
  public String[] _ids(){
    return __ids;
  }
  
  /**
   * A new table of 79 entries is built on each call. There are 37 trigger operations at interface
   * 0, 4 at interface 1, 18 at interface 2, 8 at interface 3 and 12 at interface 4, and
   * 37+4+18+8+12 = 79. When an operation is added, the array size, the indexes after it and the
   * matching dispatcher case must all change together.
   */
  public MethodPointer[] _methods(){
    MethodPointer[] methods=new MethodPointer[79];
    // Entries 0 to 36 cover interface 0. Here the array index equals the method id, which matches
    // the case labels 0 to 36 of the static _execute.
    methods[0]=new MethodPointer("getOnSchema",0,0);
    methods[1]=new MethodPointer("setOnSchema",0,1);
    methods[2]=new MethodPointer("getOnTable",0,2);
    methods[3]=new MethodPointer("setOnTable",0,3);
    methods[4]=new MethodPointer("getObjectType",0,4);
    methods[5]=new MethodPointer("setObjectType",0,5);
    methods[6]=new MethodPointer("getEvents",0,6);
    methods[7]=new MethodPointer("setEvents",0,7);
    methods[8]=new MethodPointer("isReplaced",0,8);
    methods[9]=new MethodPointer("setReplace",0,9);
    methods[10]=new MethodPointer("isEnabled",0,10);
    methods[11]=new MethodPointer("setEnable",0,11);
    methods[12]=new MethodPointer("getTriggerBody",0,12);
    methods[13]=new MethodPointer("setTriggerBody",0,13);
    methods[14]=new MethodPointer("getBeforeAfterInsteadof",0,14);
    methods[15]=new MethodPointer("setBeforeAfterInsteadof",0,15);
    methods[16]=new MethodPointer("isInsert",0,16);
    methods[17]=new MethodPointer("setInsert",0,17);
    methods[18]=new MethodPointer("isDelete",0,18);
    methods[19]=new MethodPointer("setDelete",0,19);
    methods[20]=new MethodPointer("isUpdate",0,20);
    methods[21]=new MethodPointer("setUpdate",0,21);
    methods[22]=new MethodPointer("doesOnUpdateColsNeedReferesh",0,22);
    methods[23]=new MethodPointer("setOnUpdateColsNeedReferesh",0,23);
    methods[24]=new MethodPointer("getOnUpdColumns",0,24);
    methods[25]=new MethodPointer("setColumnFireTrigger",0,25);
    methods[26]=new MethodPointer("isForEachRow",0,26);
    methods[27]=new MethodPointer("setForEachRow",0,27);
    methods[28]=new MethodPointer("getOldRef",0,28);
    methods[29]=new MethodPointer("setOldRef",0,29);
    methods[30]=new MethodPointer("getNewRef",0,30);
    methods[31]=new MethodPointer("setNewRef",0,31);
    methods[32]=new MethodPointer("getCondition",0,32);
    methods[33]=new MethodPointer("setCondition",0,33);
    methods[34]=new MethodPointer("getStatus",0,34);
    methods[35]=new MethodPointer("compile",0,35);
    methods[36]=new MethodPointer("getErrors",0,36);
    // From here the array index and the method id differ. Entry 37 is method 0 of interface 1, so
    // each per-interface numbering restarts at zero while the array index keeps counting.
    methods[37]=new MethodPointer("getSchemaName",1,0);
    methods[38]=new MethodPointer("setSchemaName",1,1);
    methods[39]=new MethodPointer("getObjectName",1,2);
    methods[40]=new MethodPointer("setObjectName",1,3);
    // Entries 41 to 58 are the 18 operations of interface 2, with method ids 0 to 17.
    methods[41]=new MethodPointer("getSQLText",2,0);
    methods[42]=new MethodPointer("getDefinitionText",2,1);
    methods[43]=new MethodPointer("getDBName",2,2);
    methods[44]=new MethodPointer("getDBUsername",2,3);
    methods[45]=new MethodPointer("getDBVersion",2,4);
    methods[46]=new MethodPointer("compareDBVersionTo",2,5);
    methods[47]=new MethodPointer("getDBProductOption",2,6);
    methods[48]=new MethodPointer("setObjectList",2,7);
    methods[49]=new MethodPointer("isBatchUpdateMode",2,8);
    methods[50]=new MethodPointer("executeQuery",2,9);
    methods[51]=new MethodPointer("executeQueryWithBinds",2,10);
    methods[52]=new MethodPointer("doValidate",2,11);
    methods[53]=new MethodPointer("isOptionSupported",2,12);
    methods[54]=new MethodPointer("userHasSYSDBAPrivilege",2,13);
    methods[55]=new MethodPointer("hasAdditionalDbappsPrivs",2,14);
    methods[56]=new MethodPointer("generateReport",2,15);
    methods[57]=new MethodPointer("setSession",2,16);
    methods[58]=new MethodPointer("getCORBASession",2,17);
    // Entries 59 to 66 are the 8 operations of interface 3, with method ids 0 to 7.
    methods[59]=new MethodPointer("init",3,0);
    methods[60]=new MethodPointer("reinit",3,1);
    methods[61]=new MethodPointer("updateDataSource",3,2);
    methods[62]=new MethodPointer("removeFromDataSource",3,3);
    methods[63]=new MethodPointer("sameBaseObject",3,4);
    methods[64]=new MethodPointer("useSimpleDiff",3,5);
    methods[65]=new MethodPointer("getObjectMods",3,6);
    methods[66]=new MethodPointer("applyDiffs",3,7);
    // Entries 67 to 78 are the 12 operations of interface 4, with method ids 0 to 11. Entry 78 is
    // the last slot of the 79-element array.
    methods[67]=new MethodPointer("initialize",4,0);
    methods[68]=new MethodPointer("reinitialize",4,1);
    methods[69]=new MethodPointer("revert",4,2);
    methods[70]=new MethodPointer("commit",4,3);
    methods[71]=new MethodPointer("remove",4,4);
    methods[72]=new MethodPointer("getRemoveWarning",4,5);
    methods[73]=new MethodPointer("isCreating",4,6);
    methods[74]=new MethodPointer("isModified",4,7);
    methods[75]=new MethodPointer("setName",4,8);
    methods[76]=new MethodPointer("getName",4,9);
    methods[77]=new MethodPointer("sameDataSourceObject",4,10);
    methods[78]=new MethodPointer("cleanUp",4,11);
    return methods;
  }
  
  /**
   * Returns the servant itself, so the dispatchers in _execute call the subclass's overrides
   * directly on this object.
   */
  public VbosTrigger _this(){
    return this;
  }
  /**
   * Returns a string representation of this object.
   */
  
  public String toString(){
    // The Skeleton's toString may throw a CORBA SystemException. In that case a fixed text naming
    // the interface is returned, so that printing the object never fails with that exception.
    try{
      return super.toString();
    }
    catch(SystemException e){
      return "Unbound instance of oracle.sysman.vbo.vbos.VbosTrigger";
    }
  }
  
  /**
   * The abstract methods from here down to getErrors are the 37 trigger operations reached through
   * interface 0. Their throws clauses decide which catch blocks the matching cases need.
   */
  public abstract String getOnSchema() throws VboInsufficientInitException;
  
  public abstract void setOnSchema(String x) throws VboInsufficientInitException;
  
  public abstract String getOnTable() throws VboInsufficientInitException;
  
  /**
   * This method and setUpdate, setOnUpdateColsNeedReferesh and compile are the only trigger
   * operations that declare more than VboInsufficientInitException. Adding a thrown user exception
   * to any of these operations also needs a matching catch in the static dispatcher.
   */
  public abstract void setOnTable(String x) throws VboInsufficientInitException,VboInitFailureException;
  
  public abstract String getObjectType() throws VboInsufficientInitException;
  
  public abstract void setObjectType(String x) throws VboInsufficientInitException;
  
  public abstract String[] getEvents() throws VboInsufficientInitException;
  
  public abstract void setEvents(String[] x) throws VboInsufficientInitException;
  
  public abstract boolean isReplaced() throws VboInsufficientInitException;
  
  public abstract void setReplace(boolean x) throws VboInsufficientInitException;
  
  public abstract boolean isEnabled() throws VboInsufficientInitException;
  
  public abstract void setEnable(boolean x) throws VboInsufficientInitException;
  
  public abstract String getTriggerBody() throws VboInsufficientInitException;
  
  public abstract void setTriggerBody(String x) throws VboInsufficientInitException;
  
  public abstract short getBeforeAfterInsteadof() throws VboInsufficientInitException;
  
  public abstract void setBeforeAfterInsteadof(short x) throws VboInsufficientInitException;
  
  public abstract boolean isInsert() throws VboInsufficientInitException;
  
  public abstract void setInsert(boolean x) throws VboInsufficientInitException;
  
  public abstract boolean isDelete() throws VboInsufficientInitException;
  
  public abstract void setDelete(boolean x) throws VboInsufficientInitException;
  
  public abstract boolean isUpdate() throws VboInsufficientInitException;
  
  public abstract void setUpdate(boolean x) throws VboInsufficientInitException,VboInitFailureException;
  
  public abstract boolean doesOnUpdateColsNeedReferesh() throws VboInsufficientInitException;
  
  public abstract void setOnUpdateColsNeedReferesh(boolean x) throws VboInsufficientInitException,VboInitFailureException;
  
  public abstract VbosTriOnUpdColumn[] getOnUpdColumns() throws VboInsufficientInitException;
  
  /**
   * The column position is a short and the flag a boolean, in that order on the wire, as read in
   * case 25. This declaration does not set how the position maps to an entry of getOnUpdColumns.
   */
  public abstract void setColumnFireTrigger(short index,boolean trgFireFlag) throws VboInsufficientInitException;
  
  public abstract boolean isForEachRow() throws VboInsufficientInitException;
  
  public abstract void setForEachRow(boolean x) throws VboInsufficientInitException;
  
  public abstract String getOldRef() throws VboInsufficientInitException;
  
  public abstract void setOldRef(String x) throws VboInsufficientInitException;
  
  public abstract String getNewRef() throws VboInsufficientInitException;
  
  public abstract void setNewRef(String x) throws VboInsufficientInitException;
  
  public abstract String getCondition() throws VboInsufficientInitException;
  
  public abstract void setCondition(String x) throws VboInsufficientInitException;
  
  public abstract String getStatus() throws VboInsufficientInitException;
  
  /**
   * The exceptions here must stay in line with the three catches in case 35. A new checked
   * exception added here would not compile against the dispatcher until it is handled there.
   */
  public abstract void compile() throws VboInsufficientInitException,VboDataSourceUpdateException,VboInitFailureException;
  
  public abstract VbosTrigError[] getErrors() throws VboInsufficientInitException;
  
  /**
   * The operations from here on come from the inherited interfaces. The static dispatchers of the
   * other skeletons reach them through the servant passed in, not through the trigger switch in
   * this class.
   */
  public abstract String getSchemaName();
  
  public abstract void setSchemaName(String x);
  
  public abstract String getObjectName();
  
  public abstract void setObjectName(String x);
  
  public abstract String getSQLText() throws VboInsufficientInitException;
  
  public abstract String getDefinitionText() throws VboInsufficientInitException;
  
  public abstract String getDBName();
  
  public abstract String getDBUsername();
  
  /**
   * Declared VdbSQLException and VdbLostConnectionException are not caught anywhere in this class.
   * Their marshalling is handled by the dispatcher of the skeleton that owns this operation.
   */
  public abstract String getDBVersion() throws VdbSQLException,VdbLostConnectionException;
  
  public abstract int compareDBVersionTo(String pVer) throws VdbSQLException,VdbLostConnectionException;
  
  public abstract boolean getDBProductOption(String pOptionName) throws VdbSQLException,VdbLostConnectionException;
  
  public abstract void setObjectList(String[] x);
  
  public abstract boolean isBatchUpdateMode();
  
  public abstract String[][] executeQuery(String query) throws VdbSQLException,VdbLostConnectionException;
  
  public abstract String[][] executeQueryWithBinds(String query,String[] bindArray) throws VdbSQLException,VdbLostConnectionException;
  
  public abstract void doValidate() throws VboValidateException;
  
  public abstract boolean isOptionSupported(short optionType) throws VdbSQLException,VdbLostConnectionException;
  
  public abstract int userHasSYSDBAPrivilege();
  
  public abstract boolean hasAdditionalDbappsPrivs();
  
  /**
   * The IntHolder follows the CORBA Java mapping for an out parameter: the implementation stores a
   * value in errorCode.value, and that value is sent back next to the returned String.
   */
  public abstract String generateReport(int isColumnsPresent,int reportFormat,String pTempDir,IntHolder errorCode) throws VboInitFailureException;
  
  /**
   * The server and session objects are passed in by the caller. How they are stored and used is up
   * to the implementation.
   */
  public abstract void setSession(VboServer fvserver, VdbCORBASession fvsession);
  
  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;
  
  public abstract void init(int fvinitDetailLevel) throws VboInitFailureException;
  
  public abstract void reinit() throws VboInitFailureException;
  
  /**
   * Declares three user exceptions, like compile. These belong to the VboObject interface and are
   * dispatched by its own skeleton.
   */
  public abstract void updateDataSource(boolean bProgressBar) throws VboValidateException,VboDataSourceUpdateException,VboInsufficientInitException;
  
  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;
  
  public abstract boolean sameBaseObject(VboObject other);
  
  public abstract void useSimpleDiff(boolean value);
  
  /**
   * getObjectMods and applyDiffs exchange raw byte arrays. The byte format is set by the
   * implementations, not by this class.
   */
  public abstract byte[] getObjectMods();
  
  public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;
  
  public abstract void initialize(int initMode) throws InitFailureException;
  
  public abstract void reinitialize() throws InitFailureException;
  
  public abstract void revert();
  
  /**
   * commit uses the exception types from the ServerObject interface rather than the Vbo-prefixed
   * ones, matching that interface's own skeleton.
   */
  public abstract void commit(boolean validate) throws ValidateException,DataSourceUpdateException,InsufficientInitException;
  
  public abstract void remove() throws DataSourceUpdateException;
  
  public abstract String getRemoveWarning();
  
  public abstract boolean isCreating();
  
  public abstract boolean isModified();
  
  public abstract void setName(String x);
  
  public abstract String getName();
  
  public abstract boolean sameDataSourceObject(ServerObject anotherObject);
  
  /**
   * cleanUp is the last entry, at interface 4 and method 11 in _methods. It takes no arguments and
   * declares no exceptions.
   */
  public abstract void cleanUp();
}
