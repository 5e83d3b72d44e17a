/*
 * Server-side CORBA skeleton for VboSimpleServer, which extends VboServer and Factory, so requests
 * arrive on three interface tables. `_execute(MethodPointer, ...)` routes `interface_id` 0 to the
 * local operations here. It sends 1 to `_VboServerImplBase`'s static table and 2 to
 * `_FactoryImplBase`'s, passing this servant to both. Each local operation reads its arguments
 * from the request, calls the matching abstract method and writes the returned VboObject. If the
 * method throws, the exception is marshalled with its helper instead.
 */
package oracle.sysman.vbo;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server._FactoryImplBase;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxClassNotFoundExceptionHelper;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxIllegalAccessExceptionHelper;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.VxxInstantiationExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _VboSimpleServerImplBase
  extends Skeleton
  implements VboSimpleServer
{
  protected VboSimpleServer _wrapper = null;

  public _VboSimpleServerImplBase() {}

  protected _VboSimpleServerImplBase(String paramString)
  {
    super(paramString);
  }

  // Returns true when a user exception was written to the reply instead of a result.
  public static boolean _execute(VboSimpleServer paramVboSimpleServer, int paramInt, InputStream paramInputStream, OutputStream paramOutputStream)
  {
    // Method id 0 is `getObjectForCreate` (one wide string), 1 is `getObjectForCreateLike` (two
    // wide strings) and 2 is `getExistingObject` (two wide strings and a long). Java evaluates
    // arguments left to right, so the reads consume the request in parameter order. Reordering
    // them would swap values between parameters.
    switch (paramInt)
    {
    case 0: 
      try
      {
        // The result is written only when the call returns normally. Returning false marks a plain
        // reply.
        VboObjectHelper.write(paramOutputStream, paramVboSimpleServer.getObjectForCreate(paramInputStream.read_wstring()));
        return false;
      }
      catch (VxxClassNotFoundException localVxxClassNotFoundException)
      {
        // Each catch writes the exception through its generated helper in place of a result.
        // Returning true tells the ORB the reply carries a user exception.
        VxxClassNotFoundExceptionHelper.write(paramOutputStream, localVxxClassNotFoundException);
        return true;
      }
      catch (VxxInstantiationException localVxxInstantiationException)
      {
        VxxInstantiationExceptionHelper.write(paramOutputStream, localVxxInstantiationException);
        return true;
      }
      catch (VxxIllegalAccessException localVxxIllegalAccessException)
      {
        VxxIllegalAccessExceptionHelper.write(paramOutputStream, localVxxIllegalAccessException);
        return true;
      }
      catch (VboInitFailureException localVboInitFailureException)
      {
        VboInitFailureExceptionHelper.write(paramOutputStream, localVboInitFailureException);
        return true;
      }
    case 1: 
      try
      {
        // The first `read_wstring` becomes `paramString1` and the second becomes `paramString2`.
        VboObjectHelper.write(paramOutputStream, paramVboSimpleServer.getObjectForCreateLike(paramInputStream.read_wstring(), paramInputStream.read_wstring()));
        return false;
      }
      catch (VxxClassNotFoundException localVxxClassNotFoundException)
      {
        VxxClassNotFoundExceptionHelper.write(paramOutputStream, localVxxClassNotFoundException);
        return true;
      }
      catch (VxxInstantiationException localVxxInstantiationException)
      {
        VxxInstantiationExceptionHelper.write(paramOutputStream, localVxxInstantiationException);
        return true;
      }
      catch (VxxIllegalAccessException localVxxIllegalAccessException)
      {
        VxxIllegalAccessExceptionHelper.write(paramOutputStream, localVxxIllegalAccessException);
        return true;
      }
      catch (VboInitFailureException localVboInitFailureException)
      {
        VboInitFailureExceptionHelper.write(paramOutputStream, localVboInitFailureException);
        return true;
      }
    case 2: 
      try
      {
        // `read_long` reads a 32-bit CORBA long, which fits the int third parameter.
        VboObjectHelper.write(paramOutputStream, paramVboSimpleServer.getExistingObject(paramInputStream.read_wstring(), paramInputStream.read_wstring(), paramInputStream.read_long()));
        return false;
      }
      catch (VxxClassNotFoundException localVxxClassNotFoundException)
      {
        VxxClassNotFoundExceptionHelper.write(paramOutputStream, localVxxClassNotFoundException);
        return true;
      }
      catch (VxxInstantiationException localVxxInstantiationException)
      {
        VxxInstantiationExceptionHelper.write(paramOutputStream, localVxxInstantiationException);
        return true;
      }
      catch (VxxIllegalAccessException localVxxIllegalAccessException)
      {
        VxxIllegalAccessExceptionHelper.write(paramOutputStream, localVxxIllegalAccessException);
        return true;
      }
      catch (VboInitFailureException localVboInitFailureException)
      {
        VboInitFailureExceptionHelper.write(paramOutputStream, localVboInitFailureException);
        return true;
      }
    }
    // An unknown method id throws MARSHAL, a CORBA system exception, rather than writing any
    // reply.
    throw new MARSHAL();
  }

  public boolean _execute(MethodPointer paramMethodPointer, InputStream paramInputStream, OutputStream paramOutputStream)
  {
    // 0 is VboSimpleServer's own table, 1 is the inherited VboServer table and 2 is the Factory
    // table. These are the same indices `_methods` uses.
    switch (paramMethodPointer.interface_id)
    {
    case 0: 
      return _execute(_this(), paramMethodPointer.method_id, paramInputStream, paramOutputStream);
    case 1: 
      // Passing `_this()` compiles because a VboSimpleServer is a VboServer. Method id 0 there
      // runs `release` on this servant.
      return _VboServerImplBase._execute(_this(), paramMethodPointer.method_id, paramInputStream, paramOutputStream);
    case 2: 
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
    // Three local operations map to (0,0..2), `release` to (1,0) and the four Factory operations
    // to (2,0..3). Any new operation needs a matching case in the right `_execute`.
    return new MethodPointer[] { new MethodPointer("getObjectForCreate", 0, 0), new MethodPointer("getObjectForCreateLike", 0, 1), new MethodPointer("getExistingObject", 0, 2), new MethodPointer("release", 1, 0), new MethodPointer("getServerObjectForCreate", 2, 0), new MethodPointer("getServerObjectForCreateLike", 2, 1), new MethodPointer("getExistingServerObject", 2, 2), new MethodPointer("releaseObject", 2, 3) };
  }

  /**
   * Returns the servant itself, so all three dispatch paths call this subclass's implementations.
   */
  public VboSimpleServer _this()
  {
    return this;
  }

  public abstract VboObject getExistingObject(String paramString1, String paramString2, int paramInt)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;
  
  public abstract ServerObject getExistingServerObject(String paramString1, String paramString2, int paramInt)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;
  
  public abstract VboObject getObjectForCreate(String paramString)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;
  
  public abstract VboObject getObjectForCreateLike(String paramString1, String paramString2)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, VboInitFailureException;
  
  public abstract ServerObject getServerObjectForCreate(String paramString)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;
  
  public abstract ServerObject getServerObjectForCreateLike(String paramString1, String paramString2)
    throws VxxClassNotFoundException, VxxInstantiationException, VxxIllegalAccessException, InitFailureException;
  
  public abstract void release(VboObject paramVboObject);
  
  public abstract void releaseObject(ServerObject paramServerObject);
  
  /**
   * A CORBA SystemException from the base `toString` is caught, and the fixed "Unbound instance"
   * text is returned in its place.
   */
  public String toString()
  {
    try
    {
      return super.toString();
    }
    catch (SystemException localSystemException) {}
    return "Unbound instance of oracle.sysman.vbo.VboSimpleServer";
  }
  
  /**
   * Ordered most derived first, one ID per `interface_id` (0, 1, 2), as `_execute` expects.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/VboSimpleServer:1.0", "IDL:oracle/sysman/vbo/VboServer:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0" };
}
