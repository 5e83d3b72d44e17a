/*
 * Dispatches incoming ServerObject requests to a server implementation. The static _execute reads
 * each operation's arguments from the request stream and calls the abstract method. It writes the
 * result or a declared user exception to the reply stream. _methods numbers the twelve operations
 * from 0 to 11, and those numbers are the case labels the static _execute switches on. The
 * instance _execute accepts only interface id 0 and passes _this() through.
 */
package oracle.sysman.emSDK.adminObj.server;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Server-side skeleton for ServerObject. The static _execute also serves the skeletons of the
 * interfaces that extend ServerObject; method ids follow _methods().
 */
public abstract class _ServerObjectImplBase extends Skeleton implements ServerObject
{
  protected ServerObject _wrapper = null;

  private static String[] __ids = {
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  public _ServerObjectImplBase()
  {
    super();
  }

  protected _ServerObjectImplBase(String instName)
  {
    super(instName);
  }

  /**
   * Returns true only when one of the declared user exceptions was caught and written in place of
   * a normal reply. Operations that declare no user exceptions always leave it false.
   */
  public static boolean _execute(ServerObject _object, int method_id, InputStream _is, OutputStream _os)
  {
    boolean _repeat = false;
    switch (method_id)
    {
    case 0:
      try
      {
        // The 32-bit IDL long sent by the stub becomes the int initLevel.
        _object.initialize(_is.read_long());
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
        _object.reinitialize();
      }
      catch (InitFailureException excep)
      {
        _repeat = true;
        InitFailureExceptionHelper.write(_os, excep);
      }
      break;
    case 2:
      _object.revert();
      break;
    case 3:
      try
      {
        // One boolean is read, the validate flag, matching write_boolean in the stub.
        _object.commit(_is.read_boolean());
      }
      catch (ValidateException excep)
      {
        // Each of commit's three exceptions has its own helper, so the client's check of the
        // repository id can pick the right type.
        _repeat = true;
        ValidateExceptionHelper.write(_os, excep);
      }
      catch (DataSourceUpdateException excep)
      {
        _repeat = true;
        DataSourceUpdateExceptionHelper.write(_os, excep);
      }
      catch (InsufficientInitException excep)
      {
        _repeat = true;
        InsufficientInitExceptionHelper.write(_os, excep);
      }
      break;
    case 4:
      try
      {
        _object.remove();
      }
      catch (DataSourceUpdateException excep)
      {
        _repeat = true;
        DataSourceUpdateExceptionHelper.write(_os, excep);
      }
      break;
    case 5:
      // The warning goes back as a wide string. The stub reads it with read_wstring.
      _os.write_wstring(_object.getRemoveWarning());
      break;
    case 6:
      // Boolean results such as isCreating and isModified are written directly as the reply body.
      _os.write_boolean(_object.isCreating());
      break;
    case 7:
      _os.write_boolean(_object.isModified());
      break;
    case 8:
      _object.setName(_is.read_wstring());
      break;
    case 9:
      _os.write_wstring(_object.getName());
      break;
    case 10:
      // The argument is an object reference decoded by ServerObjectHelper, and the comparison
      // result is sent back as a boolean.
      _os.write_boolean(_object.sameDataSourceObject(ServerObjectHelper.read(_is)));
      break;
    case 11:
      _object.cleanUp();
      break;
    default:
      // Method ids outside 0 to 11 have no operation, so the request fails with MARSHAL.
      throw new MARSHAL();
    }
    return _repeat;
  }

  /**
   * Any interface id other than 0 is rejected. Every entry in _methods uses 0.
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
   * The position in this array and the method id agree, for example commit is at 3 and case 3
   * calls commit. Inserting an entry requires renumbering the switch as well.
   */
  public MethodPointer[] _methods()
  {
    return new MethodPointer[] {
      new MethodPointer("initialize", 0, 0),
      new MethodPointer("reinitialize", 0, 1),
      new MethodPointer("revert", 0, 2),
      new MethodPointer("commit", 0, 3),
      new MethodPointer("remove", 0, 4),
      new MethodPointer("getRemoveWarning", 0, 5),
      new MethodPointer("isCreating", 0, 6),
      new MethodPointer("isModified", 0, 7),
      new MethodPointer("setName", 0, 8),
      new MethodPointer("getName", 0, 9),
      new MethodPointer("sameDataSourceObject", 0, 10),
      new MethodPointer("cleanUp", 0, 11)
    };
  }

  public ServerObject _this()
  {
    return this;
  }

  public abstract void initialize(int initLevel) throws InitFailureException;

  public abstract void reinitialize() throws InitFailureException;

  public abstract void revert();

  public abstract void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

  public abstract void remove() throws DataSourceUpdateException;

  public abstract String getRemoveWarning();

  public abstract boolean isCreating();

  public abstract boolean isModified();

  public abstract void setName(String name);

  public abstract String getName();

  public abstract boolean sameDataSourceObject(ServerObject other);

  public abstract void cleanUp();

  /**
   * Uses a fixed description if the superclass throws a SystemException while it builds its own.
   */
  public String toString()
  {
    try
    {
      return super.toString();
    }
    catch (SystemException ex)
    {
      return "Unbound instance of oracle.sysman.emSDK.adminObj.server.ServerObject";
    }
  }
}
