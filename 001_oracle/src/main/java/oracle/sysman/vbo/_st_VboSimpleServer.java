/*
 * Client-side CORBA stub for VboSimpleServer, extending the VboServer stub with three operations
 * that send name strings and return a VboObject reference. All three follow one pattern: wide
 * strings and ints are written in declared order, and _invoke fills a StringHolder with a
 * user-exception id when the server raises one. That id is matched against four exception helpers
 * before falling back to MARSHAL. A TRANSIENT failure restarts the whole request, with no limit on
 * attempts.
 */
package oracle.sysman.vbo;

import oracle.sysman.vxx.VxxClassNotFoundExceptionHelper;
import oracle.sysman.vxx.VxxIllegalAccessExceptionHelper;
import oracle.sysman.vxx.VxxInstantiationExceptionHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VboSimpleServer extends _st_VboServer implements oracle.sysman.vbo.VboSimpleServer
{

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Three repository ids: this interface first, then the two interfaces it inherits. This field
   * hides the private list in _st_VboServer, so overriding _ids() is what makes this stub report
   * its own id first.
   */
  private static String[] __ids = 
  {
    "IDL:oracle/sysman/vbo/VboSimpleServer:1.0",
    "IDL:oracle/sysman/vbo/VboServer:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
  };

  public oracle.sysman.vbo.VboObject getExistingObject(String __arg0, String __arg1, int __arg2) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vbo.VboInitFailureException
  {
    while (true) 
    {
      OutputStream __out = _request("getExistingObject",true);
      // Arguments are written as two wide strings and a CORBA long, in the order the server reads
      // them. Swapping the two strings would swap their meaning on the server without any error.
      __out.write_wstring(__arg0);
      __out.write_wstring(__arg1);
      __out.write_long(__arg2);
      StringHolder __id = new StringHolder();
      InputStream __input = null;

      try 
      {
        __input = _invoke(__out,__id);
        // The four declared exceptions are tested in a fixed order. An id matching none of them
        // raises MARSHAL carrying that id.
        if (__id.value != null) 
        {
          String __idval = __id.value;
          if (__idval.equals(VxxClassNotFoundExceptionHelper.id()))
          {
            throw VxxClassNotFoundExceptionHelper.read(__input);
          }
          else
            if (__idval.equals(VxxInstantiationExceptionHelper.id()))
            {
              throw VxxInstantiationExceptionHelper.read(__input);
            }
            else
              if (__idval.equals(VxxIllegalAccessExceptionHelper.id()))
              {
                throw VxxIllegalAccessExceptionHelper.read(__input);
              }
              else
                if (__idval.equals(VboInitFailureExceptionHelper.id()))
                {
                  throw VboInitFailureExceptionHelper.read(__input);
                }
                else
                  throw new org.omg.CORBA.MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(__id.value).toString());
        }
        else 
        {
          // The reply body is an object reference, turned into a VboObject by VboObjectHelper.
          return VboObjectHelper.read(__input);
        }
      }
      catch (TRANSIENT e) 
      {
        continue;
      }
    }
  }

  public oracle.sysman.vbo.VboObject getObjectForCreate(String __arg0) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vbo.VboInitFailureException
  {
    while (true) 
    {
      OutputStream __out = _request("getObjectForCreate",true);
      // Only one wide string is sent for this operation.
      __out.write_wstring(__arg0);
      StringHolder __id = new StringHolder();
      InputStream __input = null;

      try 
      {
        __input = _invoke(__out,__id);
        if (__id.value != null) 
        {
          String __idval = __id.value;
          // This is the same four-way id test as getExistingObject, in the same order.
          if (__idval.equals(VxxClassNotFoundExceptionHelper.id()))
          {
            throw VxxClassNotFoundExceptionHelper.read(__input);
          }
          else
            if (__idval.equals(VxxInstantiationExceptionHelper.id()))
            {
              throw VxxInstantiationExceptionHelper.read(__input);
            }
            else
              if (__idval.equals(VxxIllegalAccessExceptionHelper.id()))
              {
                throw VxxIllegalAccessExceptionHelper.read(__input);
              }
              else
                if (__idval.equals(VboInitFailureExceptionHelper.id()))
                {
                  throw VboInitFailureExceptionHelper.read(__input);
                }
                else
                  throw new org.omg.CORBA.MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(__id.value).toString());
        }
        else 
        {
          return VboObjectHelper.read(__input);
        }
      }
      catch (TRANSIENT e) 
      {
        continue;
      }
    }
  }

  public oracle.sysman.vbo.VboObject getObjectForCreateLike(String __arg0, String __arg1) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, oracle.sysman.vbo.VboInitFailureException
  {
    while (true) 
    {
      OutputStream __out = _request("getObjectForCreateLike",true);
      __out.write_wstring(__arg0);
      // Two wide strings are sent in declared order, so the server sees the first argument before
      // the second.
      __out.write_wstring(__arg1);
      StringHolder __id = new StringHolder();
      InputStream __input = null;

      try 
      {
        __input = _invoke(__out,__id);
        if (__id.value != null) 
        {
          String __idval = __id.value;
          if (__idval.equals(VxxClassNotFoundExceptionHelper.id()))
          {
            throw VxxClassNotFoundExceptionHelper.read(__input);
          }
          else
            if (__idval.equals(VxxInstantiationExceptionHelper.id()))
            {
              throw VxxInstantiationExceptionHelper.read(__input);
            }
            else
              if (__idval.equals(VxxIllegalAccessExceptionHelper.id()))
              {
                throw VxxIllegalAccessExceptionHelper.read(__input);
              }
              else
                if (__idval.equals(VboInitFailureExceptionHelper.id()))
                {
                  throw VboInitFailureExceptionHelper.read(__input);
                }
                else
                  throw new org.omg.CORBA.MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(__id.value).toString());
        }
        else 
        {
          // A normal reply carries the new object's reference, read through VboObjectHelper.
          return VboObjectHelper.read(__input);
        }
      }
      catch (TRANSIENT e) 
      {
        // A TRANSIENT failure rebuilds and resends both strings on the next pass.
        continue;
      }
    }
  }
}
