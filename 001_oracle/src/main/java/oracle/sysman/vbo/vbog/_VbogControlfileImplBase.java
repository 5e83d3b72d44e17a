/*
 * Server-side CORBA skeleton for a controlfile object: it decodes incoming requests, runs the
 * matching abstract operation that a subclass implements, and encodes the reply. The ORB calls the
 * instance _execute with a MethodPointer. Its interface_id chooses this class's static dispatcher
 * or the one belonging to an inherited interface, and its method_id chooses the operation.
 * Arguments are read from _in in declaration order and results are written to _out. The (name,
 * interface, method) triples in _methods and the order of __ids must stay in step with the switch
 * cases, or requests reach the wrong operation.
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
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage;
import oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;

/**
 * Server-side skeleton for VbogControlfile.
 */
public abstract class _VbogControlfileImplBase 
  extends Skeleton
  implements oracle.sysman.vbo.vbog.VbogControlfile
{
  protected oracle.sysman.vbo.vbog.VbogControlfile
    _wrapper = null;

  // Constructors
  public _VbogControlfileImplBase() {}
  /**
   * Hands the name to the Skeleton superclass constructor; the no-argument constructor above
   * passes nothing.
   */
  protected _VbogControlfileImplBase(String name) 
  { 
    super(name); 
  }

  // Execute method
  static public boolean _execute(
    oracle.sysman.vbo.vbog.VbogControlfile _impl, 
    int opnum, 
    org.omg.CORBA.portable.InputStream _in, 
    org.omg.CORBA.portable.OutputStream _out) 
  { 
      // opnum is the third value of the interface-0 entries in _methods, so case N must serve the
      // operation listed as ("name", 0, N). The return value tells the caller what _out holds:
      // false means a normal reply (possibly empty, for void operations) and true means a
      // marshalled user exception.
      switch (opnum) {
      // Takes no arguments, so _in is never read; the whole image array goes out as one sequence
      // through its helper.
      case 0: { // getControlfileImages
        try {
          oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage[] __result1;
          __result1 = _impl.getControlfileImages(); 
          // This write comes after the implementation call, so when the call throws, _out holds no
          // partial result before the exception is written.
          oracle.sysman.vbo.vbog.VbogControlfilePackage.controlfileImageSeqHelper.write(_out, __result1);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          // Only VboInsufficientInitException is caught. It is encoded with its helper so the
          // client stub can rebuild it. Any other exception, checked or runtime, leaves this
          // method uncaught.
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // Same pattern as case 0, but for the record-section tuple array and its own sequence
      // helper.
      case 1: { // getControlfileRecSecTuples
        try {
          oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileRecSecTuple[] __result2;
          __result2 = _impl.getControlfileRecSecTuples(); 
          oracle.sysman.vbo.vbog.VbogControlfilePackage.controlfileRecSecTupleSeqHelper.write(_out, __result2);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // String getters (cases 2 to 7) encode their result as a CORBA wide string, so the client
      // must decode it with read_wstring and not read_string.
      case 2: { // getDBID
        try {
          String __result3;
          __result3 = _impl.getDBID(); 
          _out.write_wstring(__result3);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // Returns the type string through the same wide-string encoding as getDBID.
      case 3: { // getType
        try {
          String __result4;
          __result4 = _impl.getType(); 
          _out.write_wstring(__result4);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // Creation date travels as a wide string, not as a date type; any parsing is left to the
      // caller.
      case 4: { // getDateCreated
        try {
          String __result5;
          __result5 = _impl.getDateCreated(); 
          _out.write_wstring(__result5);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // Sequence number is sent as a wide string, not as a numeric CORBA type.
      case 5: { // getSeqNum
        try {
          String __result6;
          __result6 = _impl.getSeqNum(); 
          _out.write_wstring(__result6);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // Change number is also a wide string, so values of any size pass through unchanged as text.
      case 6: { // getChangeNum
        try {
          String __result7;
          __result7 = _impl.getChangeNum(); 
          _out.write_wstring(__result7);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // Last backup time is a wide string, handled the same way as getDateCreated.
      case 7: { // getLastBackupTime
        try {
          String __result8;
          __result8 = _impl.getLastBackupTime(); 
          _out.write_wstring(__result8);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // First argument-taking operation: the image struct is decoded with its helper before the
      // call. Because the method is void, nothing is written to _out on success.
      case 8: { // addControlfileImage
        try {
          oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImage controlfile;
          // If the bytes in _in do not form a valid VbogControlfileImage, the helper's read fails
          // before the implementation is called, so no image is added.
          controlfile = oracle.sysman.vbo.vbog.VbogControlfilePackage.VbogControlfileImageHelper.read(_in);
          _impl.addControlfileImage(controlfile);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // The index arrives as a CORBA short. Its meaning (position in the getControlfileImages
      // array or otherwise) and its range check are left to the implementation.
      case 9: { // removeControlfileImage
        try {
          short index;
          index = _in.read_short();
          _impl.removeControlfileImage(index);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // The limit getters and setters in cases 10 to 19 come in pairs: an even opnum returns a
      // short through write_short, and the next odd opnum reads one short and applies it.
      case 10: { // getMaxDatafiles
        try {
          short __result11;
          __result11 = _impl.getMaxDatafiles(); 
          _out.write_short(__result11);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // The read value is passed on unchecked. Negative or zero shorts reach setMaxDatafiles as
      // they are.
      case 11: { // setMaxDatafiles
        try {
          short max;
          max = _in.read_short();
          _impl.setMaxDatafiles(max);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // Getter half of the log-file limit pair; opnum 13 is the matching setter.
      case 12: { // getMaxLogfiles
        try {
          short __result13;
          __result13 = _impl.getMaxLogfiles(); 
          _out.write_short(__result13);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // Reads one short for the log-file limit and returns false with an empty reply.
      case 13: { // setMaxLogfiles
        try {
          short max;
          max = _in.read_short();
          _impl.setMaxLogfiles(max);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // Getter for the per-log member limit, encoded as a short.
      case 14: { // getMaxLogMembers
        try {
          short __result15;
          __result15 = _impl.getMaxLogMembers(); 
          _out.write_short(__result15);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // Setter counterpart of case 14. One short is read, and any further bytes in _in are ignored
      // here.
      case 15: { // setMaxLogMembers
        try {
          short max;
          max = _in.read_short();
          _impl.setMaxLogMembers(max);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // Log history limit getter, encoded as a short.
      case 16: { // getMaxLogHistory
        try {
          short __result17;
          __result17 = _impl.getMaxLogHistory(); 
          _out.write_short(__result17);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // Log history limit setter, taking one short argument.
      case 17: { // setMaxLogHistory
        try {
          short max;
          max = _in.read_short();
          _impl.setMaxLogHistory(max);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // Instance limit getter. It is the last getter in the interface-0 range.
      case 18: { // getMaxInstances
        try {
          short __result19;
          __result19 = _impl.getMaxInstances(); 
          _out.write_short(__result19);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // Highest valid opnum for this interface (19), matching the last interface-0 entry in
      // _methods.
      case 19: { // setMaxInstances
        try {
          short max;
          max = _in.read_short();
          _impl.setMaxInstances(max);
          return false;
        } 
        catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
        {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_out, _ex);
          return true; 
        }
      } 

      // Any opnum outside 0..19, for example 20, raises a CORBA MARSHAL system exception instead
      // of returning a flag.
      default:
      throw new org.omg.CORBA.MARSHAL();
      }
  }
  
  // Method to send request to correct shared method
  public boolean _execute(org.omg.CORBA.portable.MethodPointer mptr, 
    org.omg.CORBA.portable.InputStream _in, 
    org.omg.CORBA.portable.OutputStream _out) 
  {
    // Routes the request by interface. Each branch passes _this(), so operations inherited from
    // the parent interfaces, which have their own skeletons, still run on this same implementation
    // object.
    switch (mptr.interface_id)
    {
      // interface_id 0 is this interface, matching __ids[0]. The method_id becomes the opnum of
      // the static dispatcher above.
      case 0: /* oracle.sysman.vbo.vbog.VbogControlfile */
        return oracle.sysman.vbo.vbog._VbogControlfileImplBase._execute(_this(), mptr.method_id, _in, _out);
      // Index 1 matches __ids[1]. For example, ("getDBName", 1, 2) is handled by opnum 2 of the
      // VboDBObject skeleton.
      case 1: /* oracle.sysman.vbo.VboDBObject */
        return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), mptr.method_id, _in, _out);
      // Index 2 matches __ids[2]. For example, ("init", 2, 0) is handled by opnum 0 of the
      // VboObject skeleton.
      case 2: /* oracle.sysman.vbo.VboObject */
        return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), mptr.method_id, _in, _out);
      // Index 3 matches __ids[3], the ServerObject base interface, which covers initialize through
      // cleanUp.
      case 3: /* oracle.sysman.emSDK.adminObj.server.ServerObject */
        return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), mptr.method_id, _in, _out);
      // An interface_id above 3 has no dispatcher and is reported to the ORB as a MARSHAL error.
      default: /* Unrecognised */
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  // Static array of repository ids
  private static String __ids[] = {
    "IDL:oracle/sysman/vbo/vbog/VbogControlfile:1.0", 
    "IDL:oracle/sysman/vbo/VboDBObject:1.0", 
    "IDL:oracle/sysman/vbo/VboObject:1.0", 
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  // Method for returning array of repository ids
  public String[] _ids() { return __ids; }

  // Convert to string method
  public String toString()
  {
    // If the superclass toString throws a CORBA SystemException, a fixed description is returned
    // instead, so toString itself never passes that exception on.
    try
    {
      return super.toString();
    }
    catch (org.omg.CORBA.SystemException __ex)
    {
      return "Unbound instance of oracle.sysman.vbo.vbog.VbogControlfile";
    }
  }

  // Basic information about methods
  public org.omg.CORBA.portable.MethodPointer[] _methods()
  {
    // Each entry is (operation name, interface index, method index). For example,
    // ("getMaxInstances", 0, 18) goes to case 0 of the instance _execute and then case 18 of the
    // static one. The table holds 20 entries for interface 0, 18 for interface 1, 8 for interface
    // 2 and 12 for interface 3. Adding or reordering entries without changing the matching switch
    // sends calls to the wrong operation.
    return new org.omg.CORBA.portable.MethodPointer[] 
      { 
        new org.omg.CORBA.portable.MethodPointer("getControlfileImages", 0, 0)
      , 
        new org.omg.CORBA.portable.MethodPointer("getControlfileRecSecTuples", 0, 1)
      , 
        new org.omg.CORBA.portable.MethodPointer("getDBID", 0, 2)
      , 
        new org.omg.CORBA.portable.MethodPointer("getType", 0, 3)
      , 
        new org.omg.CORBA.portable.MethodPointer("getDateCreated", 0, 4)
      , 
        new org.omg.CORBA.portable.MethodPointer("getSeqNum", 0, 5)
      , 
        new org.omg.CORBA.portable.MethodPointer("getChangeNum", 0, 6)
      , 
        new org.omg.CORBA.portable.MethodPointer("getLastBackupTime", 0, 7)
      , 
        new org.omg.CORBA.portable.MethodPointer("addControlfileImage", 0, 8)
      , 
        new org.omg.CORBA.portable.MethodPointer("removeControlfileImage", 0, 9)
      , 
        new org.omg.CORBA.portable.MethodPointer("getMaxDatafiles", 0, 10)
      , 
        new org.omg.CORBA.portable.MethodPointer("setMaxDatafiles", 0, 11)
      , 
        new org.omg.CORBA.portable.MethodPointer("getMaxLogfiles", 0, 12)
      , 
        new org.omg.CORBA.portable.MethodPointer("setMaxLogfiles", 0, 13)
      , 
        new org.omg.CORBA.portable.MethodPointer("getMaxLogMembers", 0, 14)
      , 
        new org.omg.CORBA.portable.MethodPointer("setMaxLogMembers", 0, 15)
      , 
        new org.omg.CORBA.portable.MethodPointer("getMaxLogHistory", 0, 16)
      , 
        new org.omg.CORBA.portable.MethodPointer("setMaxLogHistory", 0, 17)
      , 
        new org.omg.CORBA.portable.MethodPointer("getMaxInstances", 0, 18)
      , 
        new org.omg.CORBA.portable.MethodPointer("setMaxInstances", 0, 19)
      , 
        new org.omg.CORBA.portable.MethodPointer("getSQLText", 1, 0)
      , 
        new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 1, 1)
      , 
        new org.omg.CORBA.portable.MethodPointer("getDBName", 1, 2)
      , 
        new org.omg.CORBA.portable.MethodPointer("getDBUsername", 1, 3)
      , 
        new org.omg.CORBA.portable.MethodPointer("getDBVersion", 1, 4)
      , 
        new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 1, 5)
      , 
        new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 1, 6)
      , 
        new org.omg.CORBA.portable.MethodPointer("setObjectList", 1, 7)
      , 
        new org.omg.CORBA.portable.MethodPointer("isBatchUpdateMode", 1, 8)
      , 
        new org.omg.CORBA.portable.MethodPointer("executeQuery", 1, 9)
      , 
        new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 1, 10)
      , 
        new org.omg.CORBA.portable.MethodPointer("doValidate", 1, 11)
      , 
        new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 1, 12)
      , 
        new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 1, 13)
      , 
        new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 1, 14)
      , 
        new org.omg.CORBA.portable.MethodPointer("generateReport", 1, 15)
      , 
        new org.omg.CORBA.portable.MethodPointer("setSession", 1, 16)
      , 
        new org.omg.CORBA.portable.MethodPointer("getCORBASession", 1, 17)
      , 
        new org.omg.CORBA.portable.MethodPointer("init", 2, 0)
      , 
        new org.omg.CORBA.portable.MethodPointer("reinit", 2, 1)
      , 
        new org.omg.CORBA.portable.MethodPointer("updateDataSource", 2, 2)
      , 
        new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 2, 3)
      , 
        new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 2, 4)
      , 
        new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 2, 5)
      , 
        new org.omg.CORBA.portable.MethodPointer("getObjectMods", 2, 6)
      , 
        new org.omg.CORBA.portable.MethodPointer("applyDiffs", 2, 7)
      , 
        new org.omg.CORBA.portable.MethodPointer("initialize", 3, 0)
      , 
        new org.omg.CORBA.portable.MethodPointer("reinitialize", 3, 1)
      , 
        new org.omg.CORBA.portable.MethodPointer("revert", 3, 2)
      , 
        new org.omg.CORBA.portable.MethodPointer("commit", 3, 3)
      , 
        new org.omg.CORBA.portable.MethodPointer("remove", 3, 4)
      , 
        new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 3, 5)
      , 
        new org.omg.CORBA.portable.MethodPointer("isCreating", 3, 6)
      , 
        new org.omg.CORBA.portable.MethodPointer("isModified", 3, 7)
      , 
        new org.omg.CORBA.portable.MethodPointer("setName", 3, 8)
      , 
        new org.omg.CORBA.portable.MethodPointer("getName", 3, 9)
      , 
        new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 3, 10)
      , 
        new org.omg.CORBA.portable.MethodPointer("cleanUp", 3, 11)
      };
  }

  // Returns this skeleton as the interface type
  public VbogControlfile _this() { return this; }

  // Operations to be provided by the implementation
  public abstract void addControlfileImage(VbogControlfileImage image) throws VboInsufficientInitException;

  /**
   * Reached only through the VboObject skeleton, as ("applyDiffs", 2, 7). It takes and returns
   * opaque byte arrays whose format is set by the implementation.
   */
  public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

  /**
   * Listed as ServerObject operation 11 and declares no checked exceptions.
   */
  public abstract void cleanUp();

  /**
   * Dispatched by the ServerObject skeleton as method 3. It declares the base emSDK exception
   * types, not the Vbo-prefixed ones used by updateDataSource.
   */
  public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException,
    InsufficientInitException;

  /**
   * The version argument is compared on the database side. A lost connection or SQL failure
   * arrives as one of the two declared exceptions, not as a result value.
   */
  public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

  public abstract void doValidate() throws VboValidateException;

  /**
   * Returns rows as a two-dimensional string array. executeQueryWithBinds below also takes bind
   * values as strings.
   */
  public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

  public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
    VdbLostConnectionException;

  /**
   * status is an IntHolder out-parameter, so the implementation reports a status code by setting
   * status.value alongside the returned report text.
   */
  public abstract String generateReport(int reportType, int format, String title, IntHolder status)
    throws VboInitFailureException;

  /**
   * Declares SessionNotFoundException, meaning it can be called when no session has been set
   * through setSession.
   */
  public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

  /**
   * Served by case 6 of the static dispatcher. Only VboInsufficientInitException from it is turned
   * into a reply.
   */
  public abstract String getChangeNum() throws VboInsufficientInitException;

  public abstract VbogControlfileImage[] getControlfileImages() throws VboInsufficientInitException;

  public abstract VbogControlfileRecSecTuple[] getControlfileRecSecTuples() throws VboInsufficientInitException;

  public abstract String getDBID() throws VboInsufficientInitException;

  public abstract String getDBName();

  public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDBUsername();

  public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

  public abstract String getDateCreated() throws VboInsufficientInitException;

  public abstract String getDefinitionText() throws VboInsufficientInitException;

  public abstract String getLastBackupTime() throws VboInsufficientInitException;

  /**
   * Served by case 10. The result must fit in a short, because that is the only form the
   * dispatcher can encode.
   */
  public abstract short getMaxDatafiles() throws VboInsufficientInitException;

  public abstract short getMaxInstances() throws VboInsufficientInitException;

  public abstract short getMaxLogHistory() throws VboInsufficientInitException;

  public abstract short getMaxLogMembers() throws VboInsufficientInitException;

  public abstract short getMaxLogfiles() throws VboInsufficientInitException;

  public abstract String getName();

  public abstract byte[] getObjectMods();

  public abstract String getRemoveWarning();

  public abstract String getSQLText() throws VboInsufficientInitException;

  public abstract String getSeqNum() throws VboInsufficientInitException;

  public abstract String getType() throws VboInsufficientInitException;

  public abstract boolean hasAdditionalDbappsPrivs();

  /**
   * init belongs to VboObject (method 2,0) and throws the Vbo failure type. initialize below is
   * the ServerObject operation (3,0) with the base failure type. Each has its own wire entry.
   */
  public abstract void init(int mode) throws VboInitFailureException;

  public abstract void initialize(int mode) throws InitFailureException;

  public abstract boolean isBatchUpdateMode();

  public abstract boolean isCreating();

  public abstract boolean isModified();

  /**
   * The option code is a short and the answer comes from the database, so it can fail with the SQL
   * or lost-connection exception.
   */
  public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

  public abstract void reinit() throws VboInitFailureException;

  public abstract void reinitialize() throws InitFailureException;

  public abstract void remove() throws DataSourceUpdateException;

  /**
   * Called by case 9 with the short decoded from the request, unchanged.
   */
  public abstract void removeControlfileImage(short index) throws VboInsufficientInitException;

  public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

  public abstract void revert();

  /**
   * Takes another VboObject as a CORBA object reference argument, decoded by the VboObject
   * skeleton before this call.
   */
  public abstract boolean sameBaseObject(VboObject other);

  public abstract boolean sameDataSourceObject(ServerObject other);

  /**
   * Called by case 11. The limit setters from here through setMaxLogfiles each receive one decoded
   * short.
   */
  public abstract void setMaxDatafiles(short max) throws VboInsufficientInitException;

  public abstract void setMaxInstances(short max) throws VboInsufficientInitException;

  public abstract void setMaxLogHistory(short max) throws VboInsufficientInitException;

  public abstract void setMaxLogMembers(short max) throws VboInsufficientInitException;

  public abstract void setMaxLogfiles(short max) throws VboInsufficientInitException;

  public abstract void setName(String name);

  public abstract void setObjectList(String[] objectList);

  /**
   * Receives both the server reference and the CORBA session in one call. getCORBASession is the
   * read side of this state.
   */
  public abstract void setSession(VboServer server, VdbCORBASession session);

  public abstract void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException,
    VboInsufficientInitException;

  /**
   * Listed as VboObject method 5. The flag is stored or acted on by the implementation only.
   */
  public abstract void useSimpleDiff(boolean useSimple);

  /**
   * Returns an int rather than a boolean, so the implementation may report more than two outcomes.
   */
  public abstract int userHasSYSDBAPrivilege();

}
