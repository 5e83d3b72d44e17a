/*
 * Sends each ServerObject call to a remote object as one request. The stub writes arguments in the
 * order the skeleton reads them, and it reads the reply as the result type or as a declared user
 * exception. Operations that declare exceptions pass a StringHolder that receives the exception's
 * repository id. Operations without them pass null. Each call is repeated with a new request as
 * long as it fails with TRANSIENT.
 */
package oracle.sysman.emSDK.adminObj.server;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client-side CORBA stub for ServerObject; each call is one request, reissued after TRANSIENT.
 */
public class _st_ServerObject extends ObjectImpl implements ServerObject
{
  /**
   * When set, _this returns this object in place of the stub.
   */
  protected ServerObject _wrapper = null;

  private static String[] __ids =
  {
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  public String[] _ids()
  {
    return __ids;
  }

  public ServerObject _this()
  {
    return _wrapper != null ? _wrapper : this;
  }

  public void initialize(int initLevel) throws InitFailureException
  {
    while (true)
    {
      OutputStream __out = _request("initialize", true);
      // initLevel is sent as a 32-bit IDL long. The skeleton reads it with read_long.
      __out.write_long(initLevel);
      StringHolder __id = new StringHolder();
      try
      {
        InputStream __input = _invoke(__out, __id);
        if (__id.value != null)
        {
          // InitFailureException is the only user exception initialize declares, so any other id
          // is reported as MARSHAL.
          if (__id.value.equals(InitFailureExceptionHelper.id()))
            throw InitFailureExceptionHelper.read(__input);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __id.value);
        }
        return;
      }
      catch (TRANSIENT e)
      {
        continue;
      }
    }
  }

  public void reinitialize() throws InitFailureException
  {
    while (true)
    {
      // The request has no arguments, so its body stays empty.
      OutputStream __out = _request("reinitialize", true);
      StringHolder __id = new StringHolder();
      try
      {
        InputStream __input = _invoke(__out, __id);
        if (__id.value != null)
        {
          if (__id.value.equals(InitFailureExceptionHelper.id()))
            throw InitFailureExceptionHelper.read(__input);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __id.value);
        }
        return;
      }
      catch (TRANSIENT e)
      {
        continue;
      }
    }
  }

  public void revert()
  {
    while (true)
    {
      OutputStream __out = _request("revert", true);
      try
      {
        // revert declares no user exceptions and returns nothing, so the reply is not read.
        _invoke(__out, null);
        return;
      }
      catch (TRANSIENT e)
      {
        continue;
      }
    }
  }

  public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
  {
    while (true)
    {
      OutputStream __out = _request("commit", true);
      // The validate flag is the only argument, written as a boolean.
      __out.write_boolean(validate);
      StringHolder __id = new StringHolder();
      try
      {
        InputStream __input = _invoke(__out, __id);
        if (__id.value != null)
        {
          // The returned id is checked against ValidateException, then DataSourceUpdateException,
          // then InsufficientInitException. Each check rebuilds its exception from the reply body.
          if (__id.value.equals(ValidateExceptionHelper.id()))
            throw ValidateExceptionHelper.read(__input);
          else if (__id.value.equals(DataSourceUpdateExceptionHelper.id()))
            throw DataSourceUpdateExceptionHelper.read(__input);
          else if (__id.value.equals(InsufficientInitExceptionHelper.id()))
            throw InsufficientInitExceptionHelper.read(__input);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __id.value);
        }
        return;
      }
      catch (TRANSIENT e)
      {
        continue;
      }
    }
  }

  public void remove() throws DataSourceUpdateException
  {
    while (true)
    {
      OutputStream __out = _request("remove", true);
      StringHolder __id = new StringHolder();
      try
      {
        InputStream __input = _invoke(__out, __id);
        if (__id.value != null)
        {
          // DataSourceUpdateException is the only exception remove declares.
          if (__id.value.equals(DataSourceUpdateExceptionHelper.id()))
            throw DataSourceUpdateExceptionHelper.read(__input);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __id.value);
        }
        return;
      }
      catch (TRANSIENT e)
      {
        continue;
      }
    }
  }

  public String getRemoveWarning()
  {
    while (true)
    {
      OutputStream __out = _request("getRemoveWarning", true);
      try
      {
        InputStream __input = _invoke(__out, null);
        // The warning is read as a wide string, the form in which the skeleton writes it.
        return __input.read_wstring();
      }
      catch (TRANSIENT e)
      {
        continue;
      }
    }
  }

  public boolean isCreating()
  {
    while (true)
    {
      OutputStream __out = _request("isCreating", true);
      try
      {
        InputStream __input = _invoke(__out, null);
        // The reply body is a single boolean.
        return __input.read_boolean();
      }
      catch (TRANSIENT e)
      {
        continue;
      }
    }
  }

  public boolean isModified()
  {
    while (true)
    {
      OutputStream __out = _request("isModified", true);
      try
      {
        InputStream __input = _invoke(__out, null);
        // The reply body is a single boolean.
        return __input.read_boolean();
      }
      catch (TRANSIENT e)
      {
        continue;
      }
    }
  }

  public void setName(String name)
  {
    while (true)
    {
      OutputStream __out = _request("setName", true);
      // The new name is sent as a wide string. The operation returns nothing.
      __out.write_wstring(name);
      try
      {
        _invoke(__out, null);
        return;
      }
      catch (TRANSIENT e)
      {
        continue;
      }
    }
  }

  public String getName()
  {
    while (true)
    {
      OutputStream __out = _request("getName", true);
      try
      {
        InputStream __input = _invoke(__out, null);
        // The name comes back as a wide string.
        return __input.read_wstring();
      }
      catch (TRANSIENT e)
      {
        continue;
      }
    }
  }

  public boolean sameDataSourceObject(ServerObject other)
  {
    while (true)
    {
      OutputStream __out = _request("sameDataSourceObject", true);
      // The other object is sent as an object reference for the server to compare against itself.
      ServerObjectHelper.write(__out, other);
      try
      {
        InputStream __input = _invoke(__out, null);
        return __input.read_boolean();
      }
      catch (TRANSIENT e)
      {
        continue;
      }
    }
  }

  public void cleanUp()
  {
    while (true)
    {
      OutputStream __out = _request("cleanUp", true);
      try
      {
        // cleanUp sends no arguments and reads no reply body. It returns once the call completes.
        _invoke(__out, null);
        return;
      }
      catch (TRANSIENT e)
      {
        continue;
      }
    }
  }
}
