/*
 * Dispatches incoming CORBA requests for LbacObjectFactory, which adds no operations of its own to
 * the Factory interface. Each of its four table entries points at interface index 1, so the
 * instance _execute sends every valid request to the Factory dispatcher with a method index from 0
 * to 3. The static _execute is also called by other skeletons in this package when they route
 * interface index 1 here.
 */
package oracle.sysman.vd.ac.lb;

import com.inprise.vbroker.CORBA.portable.Skeleton;

abstract public class _LbacObjectFactoryImplBase
  extends  Skeleton 
  implements LbacObjectFactory

{

  protected LbacObjectFactory _wrapper = null;


  public _LbacObjectFactoryImplBase()
  {
    super();
  }

  protected _LbacObjectFactoryImplBase (String name)
  {
    super (name);
  }


  /**
   * Has no cases because this interface declares no operations. Every call throws MARSHAL,
   * including calls from the LbacLabelsObjectFactory and LbacPgObjectFactory skeletons.
   */
  public static boolean _execute (
      oracle.sysman.vd.ac.lb.LbacObjectFactory obj, 
      int methodIndex,
       org.omg.CORBA.portable.InputStream _in, 
       org.omg.CORBA.portable.OutputStream _out
  )
  {
    switch (methodIndex)
    {
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }


  public boolean _execute (
      org.omg.CORBA.portable.MethodPointer methodPointer,
       org.omg.CORBA.portable.InputStream _in,
       org.omg.CORBA.portable.OutputStream _out
  )
  {
    // Index 0 always reaches the empty dispatcher above and fails. Index 1 handles the four
    // Factory operations.
    switch (methodPointer.interface_id)
    {
      case 0:
        return _execute (_this(), methodPointer.method_id, _in, _out);


      case 1:
        return 
              oracle.sysman.emSDK.adminObj.server._FactoryImplBase._execute (
                _this(), methodPointer.method_id, _in, _out);


      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  static private String[] __ids = {


    "IDL:oracle/sysman/vd/ac/lb/LbacObjectFactory:1.0","IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"

  };

  /**
   * Returns the shared static array, not a copy.
   */
  public String[] _ids() {
    return __ids;
  }


  /**
   * Each entry is (name, interface index, method index). For example, releaseObject is (1, 3),
   * which reaches the Factory dispatcher with method index 3.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    org.omg.CORBA.portable.MethodPointer[] methods = new org.omg.CORBA.portable.MethodPointer[4];
    
    methods[0] = new org.omg.CORBA.portable.MethodPointer("getServerObjectForCreate", 1, 0);
    methods[1] = new org.omg.CORBA.portable.MethodPointer("getServerObjectForCreateLike", 1, 1);
    methods[2] = new org.omg.CORBA.portable.MethodPointer("getExistingServerObject", 1, 2);
    methods[3] = new org.omg.CORBA.portable.MethodPointer("releaseObject", 1, 3);
    return methods;
  }


  // Type-specific CORBA::Object operations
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

  public LbacObjectFactory _this()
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
      className = "Unbound instance of oracle.sysman.vd.ac.lb.LbacObjectFactory";
    }
    return className;
  }
}
