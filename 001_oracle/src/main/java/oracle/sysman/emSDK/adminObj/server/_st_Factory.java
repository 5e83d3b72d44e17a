/*
 * Sends each Factory call to a remote object as one request and returns what the reply holds. Each
 * method writes its arguments in order, invokes the request, and then checks whether the reply
 * carries a user exception id. A known id is rethrown as the matching typed exception, and an
 * unknown id becomes MARSHAL. A TRANSIENT failure starts the loop again with a newly built
 * request.
 */
package oracle.sysman.emSDK.adminObj.server;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client-side CORBA stub for Factory; each call is one request, reissued after TRANSIENT.
 */
public class _st_Factory extends ObjectImpl implements Factory
{
  /**
   * When set, _this returns this object in place of the stub.
   */
  protected Factory _wrapper = null;

  private static String[] __ids =
  {
    "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
  };

  public String[] _ids()
  {
    return __ids;
  }

  public Factory _this()
  {
    return _wrapper != null ? _wrapper : this;
  }

  public ServerObject getServerObjectForCreate(String className) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException
  {
    while (true)
    {
      // A new request is built on each pass of the loop. After a TRANSIENT the arguments are
      // written again into a fresh stream, not reused from the failed one.
      OutputStream __out = _request("getServerObjectForCreate", true);
      // The argument order must match the order in which _FactoryImplBase._execute reads them.
      __out.write_wstring(className);
      StringHolder __id = new StringHolder();
      try
      {
        InputStream __input = _invoke(__out, __id);
        // A non-null id means the server sent a user exception. Its repository id is compared
        // against each declared exception's helper id in turn.
        if (__id.value != null)
        {
          if (__id.value.equals(oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id()))
            throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read(__input);
          else if (__id.value.equals(oracle.sysman.vxx.VxxInstantiationExceptionHelper.id()))
            throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read(__input);
          else if (__id.value.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
            throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(__input);
          else if (__id.value.equals(InitFailureExceptionHelper.id()))
            throw InitFailureExceptionHelper.read(__input);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __id.value);
        }
        // A normal reply carries a single ServerObject reference.
        return ServerObjectHelper.read(__input);
      }
      catch (TRANSIENT e)
      {
        // The loop keeps reissuing the call for as long as TRANSIENT is thrown. Other system
        // exceptions and the user exceptions leave the method.
        continue;
      }
    }
  }

  public ServerObject getServerObjectForCreateLike(String className, String templateName) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException
  {
    while (true)
    {
      OutputStream __out = _request("getServerObjectForCreateLike", true);
      __out.write_wstring(className);
      // templateName follows className, which is the order the skeleton's left-to-right argument
      // reads expect.
      __out.write_wstring(templateName);
      StringHolder __id = new StringHolder();
      try
      {
        InputStream __input = _invoke(__out, __id);
        if (__id.value != null)
        {
          if (__id.value.equals(oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id()))
            throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read(__input);
          else if (__id.value.equals(oracle.sysman.vxx.VxxInstantiationExceptionHelper.id()))
            throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read(__input);
          else if (__id.value.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
            throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(__input);
          else if (__id.value.equals(InitFailureExceptionHelper.id()))
            throw InitFailureExceptionHelper.read(__input);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __id.value);
        }
        // On success the reply holds only the new object's reference.
        return ServerObjectHelper.read(__input);
      }
      catch (TRANSIENT e)
      {
        continue;
      }
    }
  }

  public ServerObject getExistingServerObject(String className, String name, int initLevel) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException
  {
    while (true)
    {
      OutputStream __out = _request("getExistingServerObject", true);
      __out.write_wstring(className);
      __out.write_wstring(name);
      // initLevel goes out as a 32-bit IDL long after the two strings, and the skeleton reads it
      // back with read_long.
      __out.write_long(initLevel);
      StringHolder __id = new StringHolder();
      try
      {
        InputStream __input = _invoke(__out, __id);
        if (__id.value != null)
        {
          if (__id.value.equals(oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id()))
            throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read(__input);
          else if (__id.value.equals(oracle.sysman.vxx.VxxInstantiationExceptionHelper.id()))
            throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read(__input);
          else if (__id.value.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
            throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(__input);
          else if (__id.value.equals(InitFailureExceptionHelper.id()))
            throw InitFailureExceptionHelper.read(__input);
          else
            throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + __id.value);
        }
        // The reply body is the reference to the existing object.
        return ServerObjectHelper.read(__input);
      }
      catch (TRANSIENT e)
      {
        continue;
      }
    }
  }

  public void releaseObject(ServerObject object)
  {
    while (true)
    {
      OutputStream __out = _request("releaseObject", true);
      // The object to release is marshalled as a reference, which the skeleton rebuilds with
      // ServerObjectHelper.read.
      ServerObjectHelper.write(__out, object);
      try
      {
        // No holder is passed because releaseObject declares no user exceptions and its reply has
        // no body.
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
