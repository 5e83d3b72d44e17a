/*
 * Client-side CORBA stub for the VboObject interface: each method writes its arguments into a
 * request named after the operation, sends it with _invoke, and reads back either the reply value
 * or a declared user exception. Methods whose operation declares user exceptions pass a
 * StringHolder to _invoke and match the returned repository id against each exception helper's id.
 * Any other id becomes a MARSHAL. Every method loops and resends the whole request after a
 * TRANSIENT failure, so a call ends only with a reply or a non-TRANSIENT exception. The stub
 * itself keeps no per-call state and imposes no call order.
 */
package oracle.sysman.vbo;

import oracle.sysman.vbo.VboObjectPackage.byteArrayHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VboObject extends oracle.sysman.emSDK.adminObj.server._st_ServerObject implements oracle.sysman.vbo.VboObject
{
  /**
   * Repository ids reported by _ids(): VboObject first, then the ServerObject interface it
   * extends. The array is static, so all stub instances share it.
   */
  private static String[] __ids = 
  {
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
  };

  public String[] _ids()
  {
    return __ids;
  }

  public byte[] applyDiffs(byte[] __arg0) throws oracle.sysman.vbo.VboInsufficientInitException
  {
    // Each pass builds a new request and holder, so a retry after TRANSIENT never reuses the
    // stream or id of the failed attempt.
    while (true) 
    {
      // The flag true asks for a reply. The operation name must match the name the server
      // dispatches on.
      OutputStream __out = _request("applyDiffs",true);
      byteArrayHelper.write(__out,__arg0);
      StringHolder __id = new StringHolder();
      InputStream __input = null;

      try 
      {
        __input = _invoke(__out,__id);
        // A non-null id means the server replied with a user exception whose body is in __input.
        // Only VboInsufficientInitException is declared here, so any other id raises MARSHAL with
        // that id in its message.
        if (__id.value != null) 
        {
          String __idval = __id.value;
          if (__idval.equals(VboInsufficientInitExceptionHelper.id()))
          {
            throw VboInsufficientInitExceptionHelper.read(__input);
          }
          else
            throw new org.omg.CORBA.MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(__id.value).toString());
        }
        else 
        {
          // On a normal reply the body is the returned byte sequence, read with the same helper
          // that wrote the argument.
          return byteArrayHelper.read(__input);
        }
      }
      catch (TRANSIENT e) 
      {
        // There is no retry limit or delay: a server that keeps answering TRANSIENT keeps this
        // loop running.
        continue;
      }
    }
  }

  public byte[] getObjectMods()
  {
    while (true) 
    {
      OutputStream __out = _request("getObjectMods",true);
      InputStream __input = null;

      try 
      {
        // No holder is passed, since this operation has no declared user exceptions, so there is
        // no exception id to inspect.
        __input = _invoke(__out,null);
        return byteArrayHelper.read(__input);
      }
      catch (TRANSIENT e) 
      {
        continue;
      }
    }
  }

  public void init(int __arg0) throws oracle.sysman.vbo.VboInitFailureException
  {
    while (true) 
    {
      OutputStream __out = _request("init",true);
      // The int goes out as a CORBA long, which is 32 bits, so every Java int value is sent
      // unchanged.
      __out.write_long(__arg0);
      StringHolder __id = new StringHolder();
      InputStream __input = null;

      try 
      {
        __input = _invoke(__out,__id);
        if (__id.value != null) 
        {
          String __idval = __id.value;
          if (__idval.equals(VboInitFailureExceptionHelper.id()))
          {
            throw VboInitFailureExceptionHelper.read(__input);
          }
          else
            throw new org.omg.CORBA.MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(__id.value).toString());
        }
        else 
        {
          // init returns nothing, so a reply without an exception id ends the call.
          return;
        }
      }
      catch (TRANSIENT e) 
      {
        continue;
      }
    }
  }

  public void reinit() throws oracle.sysman.vbo.VboInitFailureException
  {
    while (true) 
    {
      // This is the same exchange as init, but nothing is written after the request header.
      OutputStream __out = _request("reinit",true);
      StringHolder __id = new StringHolder();
      InputStream __input = null;

      try 
      {
        __input = _invoke(__out,__id);
        if (__id.value != null) 
        {
          String __idval = __id.value;
          if (__idval.equals(VboInitFailureExceptionHelper.id()))
          {
            throw VboInitFailureExceptionHelper.read(__input);
          }
          else
            throw new org.omg.CORBA.MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(__id.value).toString());
        }
        else 
        {
          return;
        }
      }
      catch (TRANSIENT e) 
      {
        continue;
      }
    }
  }

  public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while (true) 
    {
      OutputStream __out = _request("removeFromDataSource",true);
      StringHolder __id = new StringHolder();
      InputStream __input = null;

      try 
      {
        __input = _invoke(__out,__id);
        if (__id.value != null) 
        {
          String __idval = __id.value;
          if (__idval.equals(VboDataSourceUpdateExceptionHelper.id()))
          {
            throw VboDataSourceUpdateExceptionHelper.read(__input);
          }
          else
            throw new org.omg.CORBA.MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(__id.value).toString());
        }
        else 
        {
          return;
        }
      }
      catch (TRANSIENT e) 
      {
        continue;
      }
    }
  }

  public boolean sameBaseObject(oracle.sysman.vbo.VboObject __arg0)
  {
    while (true) 
    {
      OutputStream __out = _request("sameBaseObject",true);
      // The other object is sent as an object reference through VboObjectHelper. The comparison is
      // done by the server, not in this stub.
      VboObjectHelper.write(__out,__arg0);
      InputStream __input = null;

      try 
      {
        __input = _invoke(__out,null);
        // The reply body is a single boolean.
        return __input.read_boolean();
      }
      catch (TRANSIENT e) 
      {
        continue;
      }
    }
  }

  public void updateDataSource(boolean __arg0) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true) 
    {
      OutputStream __out = _request("updateDataSource",true);
      __out.write_boolean(__arg0);
      StringHolder __id = new StringHolder();
      InputStream __input = null;

      try 
      {
        __input = _invoke(__out,__id);
        // Three user exceptions are declared, so the id is tested against each helper in turn and
        // the first match is read and thrown. For example, an id equal to
        // VboDataSourceUpdateExceptionHelper.id() fails the first test and is thrown by the second
        // branch.
        if (__id.value != null) 
        {
          String __idval = __id.value;
          if (__idval.equals(VboValidateExceptionHelper.id()))
          {
            throw VboValidateExceptionHelper.read(__input);
          }
          else
            if (__idval.equals(VboDataSourceUpdateExceptionHelper.id()))
            {
              throw VboDataSourceUpdateExceptionHelper.read(__input);
            }
            else
              if (__idval.equals(VboInsufficientInitExceptionHelper.id()))
              {
                throw VboInsufficientInitExceptionHelper.read(__input);
              }
              else
                throw new org.omg.CORBA.MARSHAL(new StringBuffer().append("Unexpected User Exception: ").append(__id.value).toString());
        }
        else 
        {
          return;
        }
      }
      catch (TRANSIENT e) 
      {
        continue;
      }
    }
  }

  public void useSimpleDiff(boolean __arg0)
  {
    while (true) 
    {
      OutputStream __out = _request("useSimpleDiff",true);
      __out.write_boolean(__arg0);

      try 
      {
        // The reply carries no value, so the stream returned by _invoke is not read.
        _invoke(__out,null);
        return;
      }
      catch (TRANSIENT e) 
      {
        continue;
      }
    }
  }
}
