/*
 * Client-side stub for the VbosJavaObject remote interface: each method sends a request named by
 * its operation string to the remote object and decodes the reply. Every method follows the same
 * loop. It builds a fresh request that expects a reply, writes the arguments in parameter order,
 * and invokes. It then reads the result if no exception id comes back, rethrows a known user
 * exception decoded by its helper, or throws MARSHAL for any other id. A TRANSIENT thrown by the
 * invocation restarts the loop with a new request, and there is no retry limit.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolverHelper;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.errorSeqHelper;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.javaResolverSeqHelper;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbosJavaObject extends oracle.sysman.vbo.vbos._st_VbosSchemaObject implements VbosJavaObject
{
  /**
   * Repository ids of this interface and each interface above it, most derived first and ending
   * with ServerObject; _ids returns this shared array itself rather than a new one.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbos/VbosJavaObject:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Reads the reply as a 32-bit integer. This operation declares no user exceptions, so any
   * exception id in the reply ends in MARSHAL.
   */
  public int getJavaObjectType()
  {
    while (true)
    {
      // The true flag asks for a reply. _request sits outside the try, so a TRANSIENT raised while
      // creating the request is not retried, and each retry starts from a new, empty request.
      org.omg.CORBA.portable.OutputStream out = _request("getJavaObjectType", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        // A null id.value marks a normal reply whose body in holds the result; otherwise id.value
        // names the user exception whose body in holds.
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_long();
        // With no user exceptions declared, any id here cannot be decoded as a result of this
        // operation.
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Reads a boolean reply. VboInsufficientInitException is the one user exception recognized; it
   * is decoded from the reply and rethrown, and every other id becomes MARSHAL.
   */
  public boolean isReplaced() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isReplaced", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
        // The reply identifies the exception only by repository id, so the id is matched against
        // the helper's id and the helper then rebuilds the exception from the stream.
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends the replace flag as a boolean and expects an empty reply; because the request is
   * recreated inside the loop, the flag is written again on every retry.
   */
  public void setReplace(boolean replace) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setReplace", true);
      // Arguments go between _request and _invoke so they are part of the request that _invoke
      // sends.
      out.write_boolean(replace);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Queries the compiled flag as a boolean reply, with the same VboInsufficientInitException
   * handling as isReplaced.
   */
  public boolean isCompiled() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isCompiled", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends the compile flag as the only argument; a null exception id means the call completed, and
   * nothing is read from the reply.
   */
  public void setCompile(boolean compile) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setCompile", true);
      out.write_boolean(compile);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends the noForced operation and reads a boolean reply; the operation string must match the
   * server's name exactly, and it differs in form from setNoForce.
   */
  public boolean noForced() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("noForced", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends the noForce flag as a boolean. A VboInsufficientInitException in the reply is rethrown,
   * and any other exception id becomes MARSHAL.
   */
  public void setNoForce(boolean noForce) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setNoForce", true);
      out.write_boolean(noForce);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Reads the status as a wide string, so the reply must carry an IDL wstring for read_wstring to
   * decode it.
   */
  public String getStatus() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getStatus", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_wstring();
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Reads a 16-bit short from the reply, the same width as the index arguments that the resolver
   * methods below send.
   */
  public short getNextResolverOrdinal() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getNextResolverOrdinal", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_short();
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Decodes the reply with javaResolverSeqHelper into an array of VbosJavaResolver, which is
   * returned as produced.
   */
  public oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver[] getResolvers() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getResolvers", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return javaResolverSeqHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Writes the short index first and then the match name as a wide string. The wire order follows
   * the parameter order, and the receiving side must decode in that same order.
   */
  public void setResolverMatchName(short index, String matchName) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setResolverMatchName", true);
      out.write_short(index);
      out.write_wstring(matchName);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Same layout as setResolverMatchName, a short index then a wide-string schema name, sent under
   * its own operation name.
   */
  public void setResolverSchemaName(short index, String schemaName) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setResolverSchemaName", true);
      out.write_short(index);
      out.write_wstring(schemaName);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Marshals the whole resolver through VbosJavaResolverHelper as the single argument and expects
   * an empty reply.
   */
  public void addResolver(oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver resolver) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("addResolver", true);
      // The helper fixes the resolver's field layout on the wire, so any change to that struct
      // changes this request.
      VbosJavaResolverHelper.write(out, resolver);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Writes the resolver struct before the short index, following parameter order; an index of 2 is
   * encoded as a 16-bit value right after the resolver's fields.
   */
  public void insertResolverAt(oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver resolver, short index) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("insertResolverAt", true);
      VbosJavaResolverHelper.write(out, resolver);
      out.write_short(index);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends only the 16-bit index and expects an empty reply; the stub makes no check on the index
   * value itself.
   */
  public void removeResolver(short index) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("removeResolver", true);
      out.write_short(index);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends the index as a short under the moveResolverUp operation and does nothing beyond
   * marshaling it.
   */
  public void moveResolverUp(short index) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("moveResolverUp", true);
      out.write_short(index);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Same shape as moveResolverUp under a different operation name, with the index written as a
   * short.
   */
  public void moveResolverDown(short index) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("moveResolverDown", true);
      out.write_short(index);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Expects an empty reply but recognizes three user exceptions, each tested against its helper's
   * repository id. The first match is decoded from the reply and rethrown, and an id that matches
   * none still becomes MARSHAL.
   */
  public void compile() throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("compile", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        // Each id is compared exactly, so the order of these checks does not change which
        // exception is thrown.
        if (id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
          throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInitFailureExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Decodes the reply with the errorSeqHelper imported from VbosJavaObjectPackage, which yields
   * String[]. The errorSeqHelper classes in the VbosTrigger and VbosView packages decode struct
   * arrays and are not the one used here.
   */
  public String[] getErrors() throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getErrors", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return errorSeqHelper.read(in);
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends the options text as one wide string; the stub neither inspects nor splits it.
   */
  public void setGeneralOptions(String options) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setGeneralOptions", true);
      out.write_wstring(options);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Same shape as setGeneralOptions, a single wide-string argument, sent under the
   * setResolverOptions operation.
   */
  public void setResolverOptions(String options) throws VboInsufficientInitException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setResolverOptions", true);
      out.write_wstring(options);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        if (id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
          throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Declares no user exceptions, so a reply carrying any exception id is turned into MARSHAL
   * rather than a checked exception.
   */
  public void setDropMode(boolean dropMode)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setDropMode", true);
      out.write_boolean(dropMode);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Sends the load-mode flag as a boolean, with the same no-user-exception handling as
   * setDropMode.
   */
  public void setLoadMode(boolean loadMode)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setLoadMode", true);
      out.write_boolean(loadMode);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Reads the drop-mode flag as a boolean and, like the other mode methods, declares no checked
   * exceptions.
   */
  public boolean isDropMode()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isDropMode", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  /**
   * Reads the load-mode flag as a boolean reply. A TRANSIENT during _invoke repeats the call,
   * while any other system exception propagates to the caller.
   */
  public boolean isLoadMode()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("isLoadMode", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_boolean();
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }
}
