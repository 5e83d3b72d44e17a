/*
 * Dispatches incoming CORBA requests for LbacPgObjectFactory to abstract operations that a
 * subclass implements. Its own operations list schemas and list entries for a policy and schema,
 * and they set and read a connection user. Each request is looked up in _methods to get an
 * interface index and a method index. The instance _execute sends index 0 to the static dispatcher
 * here and index 2 to the Factory dispatcher. Index 1 goes to the LbacObjectFactory dispatcher,
 * which has no operations and throws MARSHAL.
 */
package oracle.sysman.vd.ac.lb;

import com.inprise.vbroker.CORBA.portable.Skeleton;

abstract public class _LbacPgObjectFactoryImplBase
  extends  Skeleton 
  implements LbacPgObjectFactory

{

  protected LbacPgObjectFactory _wrapper = null;


  public _LbacPgObjectFactoryImplBase()
  {
    super();
  }

  protected _LbacPgObjectFactoryImplBase (String name)
  {
    super (name);
  }


  /**
   * Handles operations 0 to 3 of this interface. It returns true only when an LbacException from
   * getSchemaList or getPgList was written to the reply in place of a result, and false otherwise.
   * Any other index throws MARSHAL.
   */
  public static boolean _execute (
      oracle.sysman.vd.ac.lb.LbacPgObjectFactory obj, 
      int methodIndex,
       org.omg.CORBA.portable.InputStream _in, 
       org.omg.CORBA.portable.OutputStream _out
  )
  {
    switch (methodIndex)
    {
      case 0:
      {
        try {
          String _arg0 = _in.read_string();
          String [] _result = obj.getSchemaList(_arg0);
          StringseqHelper.write(_out, _result);
        }
        catch (LbacException e)
        {
          // Only LbacException is turned into a reply; other exceptions propagate to the caller of
          // this method.
          LbacExceptionHelper.write(_out, e);
          return true;
        }
        return false;
      }
      
      case 1:
      {
        try {
          // The policy name is read first and the schema name second, matching the parameter order
          // of getPgList.
          String _arg0 = _in.read_string();
          String _arg1 = _in.read_string();
          String [] _result = obj.getPgList(_arg0, _arg1);
          StringseqHelper.write(_out, _result);
        }
        catch (LbacException e)
        {
          // On failure no partial result has been written, because the sequence is written only
          // after getPgList returns.
          LbacExceptionHelper.write(_out, e);
          return true;
        }
        return false;
      }
      
      case 2:
      {
          String _arg = _in.read_string();
          // This is a void operation, so nothing is written to the reply.
          obj.setConnection(_arg);
        return false;
      }
      
      case 3:
      {
        // Takes no arguments and writes back a single string.
        String _result = obj.getConnection();
        _out.write_string(_result);
        return false;
      }
      
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }


  /**
   * Routes by interface index. For example, getExistingServerObject is listed as (2, 2), so it
   * reaches the Factory dispatcher with method index 2.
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
        return oracle.sysman.vd.ac.lb._LbacObjectFactoryImplBase._execute (_this(), methodPointer.method_id, _in, _out);


      case 2:
        return 
              oracle.sysman.emSDK.adminObj.server._FactoryImplBase._execute (
                _this(), methodPointer.method_id, _in, _out);


      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  static private String[] __ids = {


    "IDL:oracle/sysman/vd/ac/lb/LbacPgObjectFactory:1.0","IDL:oracle/sysman/vd/ac/lb/LbacObjectFactory:1.0","IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"

  };

  /**
   * Returns the shared static array, not a copy.
   */
  public String[] _ids() {
    return __ids;
  }


  /**
   * Entries 0 to 3 are this interface's operations and entries 4 to 7 belong to Factory. No entry
   * uses interface index 1, because LbacObjectFactory adds no operations.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    org.omg.CORBA.portable.MethodPointer[] methods = new org.omg.CORBA.portable.MethodPointer[8];
    
    methods[0] = new org.omg.CORBA.portable.MethodPointer("getSchemaList", 0, 0);
    methods[1] = new org.omg.CORBA.portable.MethodPointer("getPgList", 0, 1);
    methods[2] = new org.omg.CORBA.portable.MethodPointer("setConnection", 0, 2);
    methods[3] = new org.omg.CORBA.portable.MethodPointer("getConnection", 0, 3);
    methods[4] = new org.omg.CORBA.portable.MethodPointer("getServerObjectForCreate", 2, 0);
    methods[5] = new org.omg.CORBA.portable.MethodPointer("getServerObjectForCreateLike", 2, 1);
    methods[6] = new org.omg.CORBA.portable.MethodPointer("getExistingServerObject", 2, 2);
    methods[7] = new org.omg.CORBA.portable.MethodPointer("releaseObject", 2, 3);
    return methods;
  }


  // Type-specific CORBA::Object operations
    public abstract String[] getSchemaList(String policyName)
      throws oracle.sysman.vd.ac.lb.LbacException
;
    public abstract String[] getPgList(String policyName, String schemaName)
      throws oracle.sysman.vd.ac.lb.LbacException
;
    public abstract void setConnection(String username)
  ;
    public abstract String getConnection()
  ;

    public abstract oracle.sysman.emSDK.adminObj.server.ServerObject 
    getServerObjectForCreate(
        String typeName
)
        throws
        oracle.sysman.vxx.VxxClassNotFoundException,
        oracle.sysman.vxx.VxxInstantiationException,
        oracle.sysman.vxx.VxxIllegalAccessException,
        oracle.sysman.emSDK.adminObj.server.InitFailureException
    ;
    public abstract oracle.sysman.emSDK.adminObj.server.ServerObject 
    getServerObjectForCreateLike(
        String typeName,
 String refObjectId
)
        throws
        oracle.sysman.vxx.VxxClassNotFoundException,
        oracle.sysman.vxx.VxxInstantiationException,
        oracle.sysman.vxx.VxxIllegalAccessException,
        oracle.sysman.emSDK.adminObj.server.InitFailureException
    ;
    public abstract oracle.sysman.emSDK.adminObj.server.ServerObject 
    getExistingServerObject(
        String typeName,
 String objectId,
 int uniqueId
)
        throws
        oracle.sysman.vxx.VxxClassNotFoundException,
        oracle.sysman.vxx.VxxInstantiationException,
        oracle.sysman.vxx.VxxIllegalAccessException,
        oracle.sysman.emSDK.adminObj.server.InitFailureException
    ;
    public abstract void releaseObject(
        oracle.sysman.emSDK.adminObj.server.ServerObject objectRef
)

    ;

  public LbacPgObjectFactory _this()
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
      className = "Unbound instance of oracle.sysman.vd.ac.lb.LbacPgObjectFactory";
    }
    return className;
  }
}
