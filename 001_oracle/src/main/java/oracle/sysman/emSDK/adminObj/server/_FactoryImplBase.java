/*
 * Dispatches incoming Factory requests to a server implementation. The static _execute reads a
 * method's arguments from the request stream in wire order and calls the abstract method. It
 * writes either the returned ServerObject reference or a declared user exception to the reply
 * stream. _methods maps each operation name to the method id that _execute switches on, and the
 * instance _execute sends interface id 0 to the static one with _this().
 */
package oracle.sysman.emSDK.adminObj.server;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server-side skeleton for Factory. The static _execute also serves the skeletons of the
 * interfaces that extend Factory; method ids follow _methods().
 */
public abstract class _FactoryImplBase extends Skeleton implements Factory
{
  protected Factory _wrapper = null;

  /**
   * The one repository id that _ids reports for this skeleton.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
  };

  public _FactoryImplBase()
  {
    super();
  }

  protected _FactoryImplBase(String instName)
  {
    super(instName);
  }

  /**
   * Returns true only when a declared user exception was caught and written to _os in place of the
   * result, which marks the reply as an exception reply. A normal result leaves the flag false.
   */
  public static boolean _execute(Factory _object, int method_id, InputStream _is, OutputStream _os)
  {
    boolean _repeat = false;
    switch (method_id)
    {
    case 0:
      try
      {
        // One wide string, the class name, is read in the order the stub _st_Factory writes it.
        ServerObjectHelper.write(_os, _object.getServerObjectForCreate(_is.read_wstring()));
      }
      catch (oracle.sysman.vxx.VxxClassNotFoundException excep)
      {
        // Each exception type is written with its own helper, which puts the repository id first,
        // so the client can tell which type to rebuild.
        _repeat = true;
        oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(_os, excep);
      }
      catch (oracle.sysman.vxx.VxxInstantiationException excep)
      {
        _repeat = true;
        oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(_os, excep);
      }
      catch (oracle.sysman.vxx.VxxIllegalAccessException excep)
      {
        _repeat = true;
        oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_os, excep);
      }
      catch (InitFailureException excep)
      {
        _repeat = true;
        InitFailureExceptionHelper.write(_os, excep);
      }
      break;
    case 1:
      try
      {
        // Java evaluates arguments from left to right, so className is read before templateName,
        // which matches the order the stub writes them.
        ServerObjectHelper.write(_os, _object.getServerObjectForCreateLike(_is.read_wstring(), _is.read_wstring()));
      }
      catch (oracle.sysman.vxx.VxxClassNotFoundException excep)
      {
        _repeat = true;
        oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(_os, excep);
      }
      catch (oracle.sysman.vxx.VxxInstantiationException excep)
      {
        _repeat = true;
        oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(_os, excep);
      }
      catch (oracle.sysman.vxx.VxxIllegalAccessException excep)
      {
        _repeat = true;
        oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_os, excep);
      }
      catch (InitFailureException excep)
      {
        _repeat = true;
        InitFailureExceptionHelper.write(_os, excep);
      }
      break;
    case 2:
      try
      {
        // Reads className, then name, then a 32-bit IDL long that becomes initLevel, in the same
        // order the stub writes them.
        ServerObjectHelper.write(_os, _object.getExistingServerObject(_is.read_wstring(), _is.read_wstring(), _is.read_long()));
      }
      catch (oracle.sysman.vxx.VxxClassNotFoundException excep)
      {
        _repeat = true;
        oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(_os, excep);
      }
      catch (oracle.sysman.vxx.VxxInstantiationException excep)
      {
        _repeat = true;
        oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(_os, excep);
      }
      catch (oracle.sysman.vxx.VxxIllegalAccessException excep)
      {
        _repeat = true;
        oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(_os, excep);
      }
      catch (InitFailureException excep)
      {
        _repeat = true;
        InitFailureExceptionHelper.write(_os, excep);
      }
      break;
    case 3:
      // releaseObject declares no user exceptions and returns nothing, so nothing is written to
      // the reply.
      _object.releaseObject(ServerObjectHelper.read(_is));
      break;
    default:
      // A method id with no case here, for example 4, has no operation, so the request is
      // rejected.
      throw new MARSHAL();
    }
    return _repeat;
  }

  /**
   * Only interface id 0, which is Factory itself, is handled. Every MethodPointer in _methods uses
   * 0.
   */
  public boolean _execute(MethodPointer p, InputStream is, OutputStream os)
  {
    switch (p.interface_id)
    {
    case 0:
      return _execute(_this(), p.method_id, is, os);
    default:
      throw new MARSHAL();
    }
  }

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * The third value of each MethodPointer must equal the case label in the static _execute. If
   * either side is renumbered on its own, calls go to the wrong operation.
   */
  public MethodPointer[] _methods()
  {
    return new MethodPointer[] {
      new MethodPointer("getServerObjectForCreate", 0, 0),
      new MethodPointer("getServerObjectForCreateLike", 0, 1),
      new MethodPointer("getExistingServerObject", 0, 2),
      new MethodPointer("releaseObject", 0, 3)
    };
  }

  /**
   * Always returns the servant itself, unlike the stub's _this, which prefers _wrapper.
   */
  public Factory _this()
  {
    return this;
  }

  public abstract ServerObject getServerObjectForCreate(String className) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException;

  public abstract ServerObject getServerObjectForCreateLike(String className, String templateName) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException;

  public abstract ServerObject getExistingServerObject(String className, String name, int initLevel) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException;

  public abstract void releaseObject(ServerObject object);

  /**
   * Falls back to a fixed text if the superclass throws a SystemException while it builds its
   * description.
   */
  public String toString()
  {
    try
    {
      return super.toString();
    }
    catch (SystemException ex)
    {
      return "Unbound instance of oracle.sysman.emSDK.adminObj.server.Factory";
    }
  }
}
