/*
 * Server-side CORBA skeleton for VboServer, which also carries the Factory operations. The ORB
 * hands each request to `_execute(MethodPointer, ...)`. That method picks a table by
 * `interface_id` and then an operation by `method_id`. The (interface, method) pairs listed by
 * `_methods` must match the switch cases here and in `_FactoryImplBase._execute`. Subclasses
 * supply the five abstract operations.
 */
package oracle.sysman.vbo;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server._FactoryImplBase;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VboServerImplBase
  extends Skeleton
  implements VboServer
{
  protected VboServer _wrapper = null;

  public _VboServerImplBase() {}

  protected _VboServerImplBase(String paramString)
  {
    super(paramString);
  }

  /**
   * Static so that a derived skeleton can reuse this table with its own servant. Method id 0 reads
   * one VboObject from the request and calls `release`. It returns false because `release` is void
   * and raises no user exception, so the reply stays empty. Any other id throws MARSHAL.
   */
  public static boolean _execute(VboServer paramVboServer, int paramInt, InputStream paramInputStream, OutputStream paramOutputStream)
  {
    switch (paramInt)
    {
    case 0: 
      paramVboServer.release(VboObjectHelper.read(paramInputStream));
      return false;
    }
    throw new MARSHAL();
  }

  // Dispatches by interface: 0 is VboServer itself, 1 is the inherited Factory interface.
  public boolean _execute(MethodPointer paramMethodPointer, InputStream paramInputStream, OutputStream paramOutputStream)
  {
    switch (paramMethodPointer.interface_id)
    {
    case 0: 
      return _execute(_this(), paramMethodPointer.method_id, paramInputStream, paramOutputStream);
    case 1: 
      return _FactoryImplBase._execute(_this(), paramMethodPointer.method_id, paramInputStream, paramOutputStream);
    }
    throw new MARSHAL();
  }

  public String[] _ids()
  {
    return __ids;
  }

  public MethodPointer[] _methods()
  {
    // `release` maps to (0,0), and the four Factory operations map to (1,0) through (1,3). A new
    // array is built on each call.
    return new MethodPointer[] { new MethodPointer("release", 0, 0), new MethodPointer("getServerObjectForCreate", 1, 0), new MethodPointer("getServerObjectForCreateLike", 1, 1), new MethodPointer("getExistingServerObject", 1, 2), new MethodPointer("releaseObject", 1, 3) };
  }

  /**
   * Returns the servant itself, so both dispatch paths call the subclass's implementations.
   */
  public VboServer _this()
  {
    return this;
  }

  public abstract ServerObject getExistingServerObject(String paramString1, String paramString2, int paramInt)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;
  
  public abstract ServerObject getServerObjectForCreate(String paramString)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;
  
  public abstract ServerObject getServerObjectForCreateLike(String paramString1, String paramString2)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;
  
  public abstract void release(VboObject paramVboObject);
  
  public abstract void releaseObject(ServerObject paramServerObject);
  
  /**
   * If the base `toString` throws a CORBA SystemException, the fixed "Unbound instance" text is
   * returned instead.
   */
  public String toString()
  {
    try
    {
      return super.toString();
    }
    catch (SystemException localSystemException) {}
    return "Unbound instance of oracle.sysman.vbo.VboServer";
  }
  
  /**
   * Repository IDs, most derived first. Their positions match the `interface_id` values used in
   * `_execute`.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/VboServer:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0" };
}
