/*
 * Dispatches incoming CORBA requests for LbacLabelsObjectFactory to abstract operations that a
 * subclass implements. The _methods table maps each operation name to an interface index and a
 * method index. The instance _execute uses the interface index to pick a static dispatcher. That
 * dispatcher reads the arguments from the request, calls the operation on this object and writes
 * the reply. Interface indexes follow the order of __ids: 0 is this interface, 1 is
 * LbacObjectFactory and 2 is Factory.
 */
package oracle.sysman.vd.ac.lb;

import com.inprise.vbroker.CORBA.portable.Skeleton;

abstract public class _LbacLabelsObjectFactoryImplBase
  extends  Skeleton 
  implements LbacLabelsObjectFactory

{

  protected LbacLabelsObjectFactory _wrapper = null;


  public _LbacLabelsObjectFactoryImplBase()
  {
    super();
  }

  protected _LbacLabelsObjectFactoryImplBase (String name)
  {
    super (name);
  }


  /**
   * Handles this interface's own operations by method index. It returns true only when
   * LbacException was written to the reply in place of a result, and false after a normal or void
   * call. Any index other than 0 or 1 throws MARSHAL.
   */
  public static boolean _execute (
      oracle.sysman.vd.ac.lb.LbacLabelsObjectFactory obj, 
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
          // The username string is read before the call, in the same order the caller wrote it.
          String _arg0 = _in.read_string();
          String [] _result = obj.getLabelList(_arg0);
          StringseqHelper.write(_out, _result);
        }
        catch (LbacException e)
        {
          // Only LbacException becomes a reply here; any other exception from the implementation
          // leaves this method.
          LbacExceptionHelper.write(_out, e);
          return true;
        }
        return false;
      }
      
      case 1:
      {
          String _arg = _in.read_string();
          // This is a void operation, so nothing is written to the reply.
          obj.setConnection(_arg);
        return false;
      }
      
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }


  /**
   * Routes by interface index. For example, getServerObjectForCreate is listed as (2, 0), so it
   * reaches the Factory dispatcher with method index 0.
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
        // The LbacObjectFactory dispatcher declares no operations, so it throws MARSHAL for any
        // method index.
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


    "IDL:oracle/sysman/vd/ac/lb/LbacLabelsObjectFactory:1.0","IDL:oracle/sysman/vd/ac/lb/LbacObjectFactory:1.0","IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"

  };

  /**
   * Returns the shared static array itself, so changing an entry changes it for every instance.
   */
  public String[] _ids() {
    return __ids;
  }


  /**
   * Builds a new table on each call. Each (interface, method) pair must match a switch case above,
   * or the request fails with MARSHAL or reaches the wrong operation.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    org.omg.CORBA.portable.MethodPointer[] methods = new org.omg.CORBA.portable.MethodPointer[6];
    
    methods[0] = new org.omg.CORBA.portable.MethodPointer("getLabelList", 0, 0);
    methods[1] = new org.omg.CORBA.portable.MethodPointer("setConnection", 0, 1);
    methods[2] = new org.omg.CORBA.portable.MethodPointer("getServerObjectForCreate", 2, 0);
    methods[3] = new org.omg.CORBA.portable.MethodPointer("getServerObjectForCreateLike", 2, 1);
    methods[4] = new org.omg.CORBA.portable.MethodPointer("getExistingServerObject", 2, 2);
    methods[5] = new org.omg.CORBA.portable.MethodPointer("releaseObject", 2, 3);
    return methods;
  }


  // Type-specific CORBA::Object operations
    public abstract String[] getLabelList(String username)
      throws oracle.sysman.vd.ac.lb.LbacException
;
    public abstract void setConnection(String username)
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

  public LbacLabelsObjectFactory _this()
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
      className = "Unbound instance of oracle.sysman.vd.ac.lb.LbacLabelsObjectFactory";
    }
    return className;
  }
}
