/*
 * Dispatches incoming CORBA requests for LbacPgObject to abstract operations that a subclass
 * implements. The operations get and set four string properties (pg name, policy name, schema name
 * and privileges) and set the connection user. Each request is looked up by name in _methods,
 * which gives an interface index and a method index. The instance _execute sends index 0 to this
 * class's static dispatcher and index 1 to the ServerObject dispatcher. The static dispatcher
 * decodes arguments, calls the operation on this object and encodes any result.
 */
package oracle.sysman.vd.ac.lb;

import com.inprise.vbroker.CORBA.portable.Skeleton;

abstract public class _LbacPgObjectImplBase
  extends  Skeleton 
  implements LbacPgObject

{

  protected LbacPgObject _wrapper = null;


  public _LbacPgObjectImplBase()
  {
    super();
  }

  protected _LbacPgObjectImplBase (String name)
  {
    super (name);
  }


  /**
   * Decodes operations 0 to 8. They alternate as getter then setter for each property, with
   * setConnection last. None catches a user exception, so handled cases always return false; any
   * other index throws MARSHAL.
   */
  public static boolean _execute (
      oracle.sysman.vd.ac.lb.LbacPgObject obj, 
      int methodIndex,
       org.omg.CORBA.portable.InputStream _in, 
       org.omg.CORBA.portable.OutputStream _out
  )
  {
    switch (methodIndex)
    {
      case 0:
      {
        // Getters take no arguments and write a single string result.
        String _result = obj.getPgName();
        _out.write_string(_result);
        return false;
      }
      
      case 1:
      {
          // Setters read one string and write nothing to the reply.
          String _arg = _in.read_string();
          obj.setPgName(_arg);
        return false;
      }
      
      case 2:
      {
        String _result = obj.getPolicyName();
        _out.write_string(_result);
        return false;
      }
      
      case 3:
      {
          String _arg = _in.read_string();
          obj.setPolicyName(_arg);
        return false;
      }
      
      case 4:
      {
        String _result = obj.getSchemaName();
        _out.write_string(_result);
        return false;
      }
      
      case 5:
      {
          String _arg = _in.read_string();
          obj.setSchemaName(_arg);
        return false;
      }
      
      case 6:
      {
        // For example, a getPrivileges request maps through _methods entry 6 to (0, 6) and lands
        // here.
        String _result = obj.getPrivileges();
        _out.write_string(_result);
        return false;
      }
      
      case 7:
      {
          String _arg = _in.read_string();
          obj.setPrivileges(_arg);
        return false;
      }
      
      case 8:
      {
          // setConnection has no matching getter in this interface.
          String _arg = _in.read_string();
          obj.setConnection(_arg);
        return false;
      }
      
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }


  /**
   * Routes by interface index. For example, remove is listed as (1, 4), so it reaches the
   * ServerObject dispatcher with method index 4. An unknown interface index throws MARSHAL.
   */
  public boolean _execute (
      org.omg.CORBA.portable.MethodPointer methodPointer,
       org.omg.CORBA.portable.InputStream _in,
       org.omg.CORBA.portable.OutputStream _out
  )
  {
    switch (methodPointer.interface_id)
    {
      case 0:
        return _execute (_this(), methodPointer.method_id, _in, _out);


      case 1:
        return 
              oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute (
                _this(), methodPointer.method_id, _in, _out);


      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * The order of these ids fixes the interface indexes used in _execute and _methods.
   */
  static private String[] __ids = {


    "IDL:oracle/sysman/vd/ac/lb/LbacPgObject:1.0","IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"

  };

  /**
   * Returns the shared static array, not a copy.
   */
  public String[] _ids() {
    return __ids;
  }


  /**
   * Builds a new 21-entry table on each call. Entries 0 to 8 are this interface's operations (0,
   * 0..8), and entries 9 to 20 are ServerObject operations (1, 0..11). Adding an operation needs a
   * switch case, a table entry and a larger array size.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    org.omg.CORBA.portable.MethodPointer[] methods = new org.omg.CORBA.portable.MethodPointer[21];
    
    methods[0] = new org.omg.CORBA.portable.MethodPointer("getPgName", 0, 0);
    methods[1] = new org.omg.CORBA.portable.MethodPointer("setPgName", 0, 1);
    methods[2] = new org.omg.CORBA.portable.MethodPointer("getPolicyName", 0, 2);
    methods[3] = new org.omg.CORBA.portable.MethodPointer("setPolicyName", 0, 3);
    methods[4] = new org.omg.CORBA.portable.MethodPointer("getSchemaName", 0, 4);
    methods[5] = new org.omg.CORBA.portable.MethodPointer("setSchemaName", 0, 5);
    methods[6] = new org.omg.CORBA.portable.MethodPointer("getPrivileges", 0, 6);
    methods[7] = new org.omg.CORBA.portable.MethodPointer("setPrivileges", 0, 7);
    methods[8] = new org.omg.CORBA.portable.MethodPointer("setConnection", 0, 8);
    methods[9] = new org.omg.CORBA.portable.MethodPointer("initialize", 1, 0);
    methods[10] = new org.omg.CORBA.portable.MethodPointer("reinitialize", 1, 1);
    methods[11] = new org.omg.CORBA.portable.MethodPointer("revert", 1, 2);
    methods[12] = new org.omg.CORBA.portable.MethodPointer("commit", 1, 3);
    methods[13] = new org.omg.CORBA.portable.MethodPointer("remove", 1, 4);
    methods[14] = new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 1, 5);
    methods[15] = new org.omg.CORBA.portable.MethodPointer("isCreating", 1, 6);
    methods[16] = new org.omg.CORBA.portable.MethodPointer("isModified", 1, 7);
    methods[17] = new org.omg.CORBA.portable.MethodPointer("setName", 1, 8);
    methods[18] = new org.omg.CORBA.portable.MethodPointer("getName", 1, 9);
    methods[19] = new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 1, 10);
    methods[20] = new org.omg.CORBA.portable.MethodPointer("cleanUp", 1, 11);
    return methods;
  }


  // Type-specific CORBA::Object operations
    public abstract String getPgName()
  ;
    public abstract void setPgName(String pgName)
  ;
    public abstract String getPolicyName()
  ;
    public abstract void setPolicyName(String policyName)
  ;
    public abstract String getSchemaName()
  ;
    public abstract void setSchemaName(String schemaName)
  ;
    public abstract String getPrivileges()
  ;
    public abstract void setPrivileges(String privilege)
  ;
    public abstract void setConnection(String username)
  ;

    /**
     * This and the ServerObject operations after it are reached through the ServerObject
     * dispatcher, not the switch above.
     */
    public abstract void initialize(
        int reinitCount
)

        throws
        oracle.sysman.emSDK.adminObj.server.InitFailureException
    ;
    public abstract void reinitialize()

        throws
        oracle.sysman.emSDK.adminObj.server.InitFailureException
    ;
    public abstract void revert()

    ;
    public abstract void commit(
        boolean doValidate
)
        throws
        oracle.sysman.emSDK.adminObj.server.ValidateException,
        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException,
        oracle.sysman.emSDK.adminObj.server.InsufficientInitException
    ;
    public abstract void remove()

        throws
        oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
    ;
    public abstract String getRemoveWarning()
  ;
    public abstract boolean isCreating()
  ;
    public abstract boolean isModified()
  ;
    public abstract void setName(String name)
  ;
    public abstract String getName()
  ;
    public abstract boolean sameDataSourceObject(
        oracle.sysman.emSDK.adminObj.server.ServerObject other
)
  ;
    public abstract void cleanUp()
  ;

  public LbacPgObject _this()
  {
    return this;
  }

  /**
   * Falls back to a fixed text naming the interface when the base toString throws a CORBA
   * SystemException.
   */
  public String toString()
  {
    String className = null;
    try
    {
      className = super.toString();
    }
    catch (org.omg.CORBA.SystemException ex)
    {
      className = "Unbound instance of oracle.sysman.vd.ac.lb.LbacPgObject";
    }
    return className;
  }
}
