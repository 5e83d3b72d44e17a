/*
 * Client-side proxy that turns each VboiInitParameters call into a remote request and turns the
 * reply back into a Java value or exception. Every method follows one pattern: open a request
 * named after the operation, write the arguments in declared order, invoke it, then either decode
 * the result or map a returned exception id to the matching declared exception. A TRANSIENT
 * failure is swallowed and the whole request is rebuilt and sent again, with no retry limit, so a
 * call ends only on success, a declared exception, MARSHAL or some other exception. The class
 * keeps no state besides the static id list; request creation and dispatch come from the inherited
 * _request and _invoke.
 */
package oracle.sysman.vbo.vboi;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.VboValidateExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.ByteArrayHelper;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameterHelper;
import oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VboiInitParameters. Every call is sent again when the
 * ORB reports a TRANSIENT failure.
 */
public class _st_VboiInitParameters extends _st_VboDBObject implements VboiInitParameters
{
  /**
   * Repository ids this stub answers to, with this interface's id first and three further ids
   * after it.
   */
  private static String __ids[] = { "IDL:oracle/sysman/vbo/vboi/VboiInitParameters:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  public String[] _ids()
  {
    // The shared static array itself is returned, not a copy, so a caller writing into it changes
    // the ids seen by every instance.
    return __ids;
  }

  public void callValidate()
    throws VboValidateException
  {
    // The loop exists only for the TRANSIENT retry; each pass builds a brand-new request because
    // the stream from the failed attempt has already been sent.
    do
    {
      // The operation name must match the server's operation exactly; true is passed here as in
      // every other method of this class, void ones included.
      OutputStream out = super._request("callValidate", true);
      // _invoke fills this holder with the id of a user exception the server raised; it stays null
      // when the reply is a normal result.
      StringHolder exid = new StringHolder();
      try
      {
        InputStream in = super._invoke(out, exid);
        // A non-null id means the reply body is an exception, not a result, so nothing else may be
        // read from the stream first.
        if (exid.value != null)
        {
          String ex_id = exid.value;
          // The helper decodes the exception body from the same stream, and throwing it leaves the
          // loop because only TRANSIENT is caught.
          if (ex_id.equals(VboValidateExceptionHelper.id()))
            throw VboValidateExceptionHelper.read(in);
          // Any other id is an exception outside this method's signature; it is reported as an
          // unchecked MARSHAL and is not retried.
          throw new MARSHAL("Unexpected User Exception: " + ex_id);
        }
        // The operation is void, so a normal reply carries no body to read.
        return;
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public boolean configExists(String configName)
    throws VboDataSourceUpdateException
  {
    do
    {
      OutputStream out = super._request("configExists", true);
      // Arguments are marshalled in the order the server reads them; here the single name goes as
      // a wide string.
      out.write_wstring(configName);
      StringHolder exid = new StringHolder();
      try
      {
        InputStream in = super._invoke(out, exid);
        if (exid.value != null)
        {
          String ex_id = exid.value;
          if (ex_id.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + ex_id);
        }
        // The boolean is read only after the exception check, because on a user exception the
        // stream holds the exception body instead.
        return in.read_boolean();
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public String createTempFile()
  {
    do
    {
      OutputStream out = super._request("createTempFile", true);
      try
      {
        // A null holder is passed since this operation declares no user exceptions; what _invoke
        // does with one in that case is decided there.
        InputStream in = super._invoke(out, null);
        // The result is whatever name the server returns, read as a wide string.
        return in.read_wstring();
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public void deleteTempFile(String fileName)
  {
    do
    {
      OutputStream out = super._request("deleteTempFile", true);
      // The file name is the only argument; after a TRANSIENT failure the same delete request is
      // built and sent again.
      out.write_wstring(fileName);
      try
      {
        // The returned stream is ignored because the operation has no result.
        super._invoke(out, null);
        return;
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public boolean fileExists(String fileName)
  {
    do
    {
      OutputStream out = super._request("fileExists", true);
      // A retry after TRANSIENT sends the same name again, so the answer reflects the server state
      // at the attempt that succeeded.
      out.write_wstring(fileName);
      try
      {
        InputStream in = super._invoke(out, null);
        return in.read_boolean();
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public VboiParameter[] getAllParameters()
    throws VboInsufficientInitException
  {
    do
    {
      // No arguments are written; the whole set comes back in one reply.
      OutputStream out = super._request("getAllParameters", true);
      StringHolder exid = new StringHolder();
      try
      {
        InputStream in = super._invoke(out, exid);
        if (exid.value != null)
        {
          String ex_id = exid.value;
          // VboInsufficientInitException is the only declared exception, so it is the only id
          // matched.
          if (ex_id.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + ex_id);
        }
        // parameterSeqHelper decodes the reply as a sequence of VboiParameter structures into a
        // Java array.
        return parameterSeqHelper.read(in);
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public VboiParameter[] getAllSPParameters()
    throws VboInsufficientInitException
  {
    do
    {
      OutputStream out = super._request("getAllSPParameters", true);
      StringHolder exid = new StringHolder();
      try
      {
        // Same flow as getAllParameters, differing only in the operation name sent, so the server
        // picks which set to return.
        InputStream in = super._invoke(out, exid);
        if (exid.value != null)
        {
          String ex_id = exid.value;
          if (ex_id.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + ex_id);
        }
        return parameterSeqHelper.read(in);
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public VboiParameter[] getAllXDBParameters()
    throws VboInsufficientInitException
  {
    do
    {
      OutputStream out = super._request("getAllXDBParameters", true);
      StringHolder exid = new StringHolder();
      try
      {
        // Same flow as getAllParameters under its own operation name.
        InputStream in = super._invoke(out, exid);
        if (exid.value != null)
        {
          String ex_id = exid.value;
          if (ex_id.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + ex_id);
        }
        return parameterSeqHelper.read(in);
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public String getParameter(String name)
    throws VboInsufficientInitException
  {
    do
    {
      OutputStream out = super._request("getParameter", true);
      // Only the parameter name is sent; the value comes back as a single wide string rather than
      // a VboiParameter.
      out.write_wstring(name);
      StringHolder exid = new StringHolder();
      try
      {
        InputStream in = super._invoke(out, exid);
        if (exid.value != null)
        {
          String ex_id = exid.value;
          if (ex_id.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + ex_id);
        }
        // Read only once the exception id has been checked and found null.
        return in.read_wstring();
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public String getXDBParameter(String name)
    throws VboInsufficientInitException
  {
    do
    {
      OutputStream out = super._request("getXDBParameter", true);
      // Same request shape as getParameter, sent under a different operation name.
      out.write_wstring(name);
      StringHolder exid = new StringHolder();
      try
      {
        InputStream in = super._invoke(out, exid);
        if (exid.value != null)
        {
          String ex_id = exid.value;
          if (ex_id.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + ex_id);
        }
        return in.read_wstring();
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public boolean isRACSupported()
  {
    do
    {
      OutputStream out = super._request("isRACSupported", true);
      try
      {
        // A no-argument query answered by one boolean.
        InputStream in = super._invoke(out, null);
        return in.read_boolean();
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public boolean isRepositorySession()
  {
    do
    {
      OutputStream out = super._request("isRepositorySession", true);
      try
      {
        // Same shape as isRACSupported, under its own operation name.
        InputStream in = super._invoke(out, null);
        return in.read_boolean();
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public void onSave(String configName, String description)
    throws VboDataSourceUpdateException, VboValidateException
  {
    do
    {
      OutputStream out = super._request("onSave", true);
      // configName then description are written in that order; swapping them would swap their
      // meaning on the server.
      out.write_wstring(configName);
      out.write_wstring(description);
      StringHolder exid = new StringHolder();
      try
      {
        InputStream in = super._invoke(out, exid);
        if (exid.value != null)
        {
          String ex_id = exid.value;
          // Two declared exceptions are checked one after the other; since their ids differ, the
          // order of the two tests does not change which one is thrown.
          if (ex_id.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          if (ex_id.equals(VboValidateExceptionHelper.id()))
            throw VboValidateExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + ex_id);
        }
        return;
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public void setParamWithScope(String name, String value, int scope)
    throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    do
    {
      OutputStream out = super._request("setParamWithScope", true);
      out.write_wstring(name);
      out.write_wstring(value);
      // write_long sends a 32-bit CORBA long, so the full int range of scope passes unchanged;
      // what each scope value means is not defined here.
      out.write_long(scope);
      StringHolder exid = new StringHolder();
      try
      {
        InputStream in = super._invoke(out, exid);
        if (exid.value != null)
        {
          String ex_id = exid.value;
          if (ex_id.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (ex_id.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + ex_id);
        }
        return;
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public void setParameter(String name, String value)
    throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    do
    {
      // name then value are written; setSPParameter sends the same pair under another operation
      // name.
      OutputStream out = super._request("setParameter", true);
      out.write_wstring(name);
      out.write_wstring(value);
      StringHolder exid = new StringHolder();
      try
      {
        InputStream in = super._invoke(out, exid);
        if (exid.value != null)
        {
          String ex_id = exid.value;
          // Both declared exceptions are matched by id and rethrown; every other id becomes
          // MARSHAL.
          if (ex_id.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (ex_id.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + ex_id);
        }
        return;
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public void setSPParameter(String name, String value)
    throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    do
    {
      // Identical marshalling to setParameter; only the operation name differs.
      OutputStream out = super._request("setSPParameter", true);
      out.write_wstring(name);
      out.write_wstring(value);
      StringHolder exid = new StringHolder();
      try
      {
        InputStream in = super._invoke(out, exid);
        if (exid.value != null)
        {
          String ex_id = exid.value;
          if (ex_id.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (ex_id.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + ex_id);
        }
        return;
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public void updateParameter(VboiParameter parameter)
    throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    do
    {
      OutputStream out = super._request("updateParameter", true);
      // The whole structure is marshalled by VboiParameterHelper, so every field it writes goes
      // over in one request.
      VboiParameterHelper.write(out, parameter);
      StringHolder exid = new StringHolder();
      try
      {
        InputStream in = super._invoke(out, exid);
        if (exid.value != null)
        {
          String ex_id = exid.value;
          if (ex_id.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (ex_id.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          // Reached only for an id that matches neither declared exception.
          throw new MARSHAL("Unexpected User Exception: " + ex_id);
        }
        return;
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public VboiParameter updateParameterExt(VboiParameter parameter, String oldName)
    throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    do
    {
      OutputStream out = super._request("updateParameterExt", true);
      // The structure is written before oldName, and the server must read them in that same order.
      VboiParameterHelper.write(out, parameter);
      out.write_wstring(oldName);
      StringHolder exid = new StringHolder();
      try
      {
        InputStream in = super._invoke(out, exid);
        if (exid.value != null)
        {
          String ex_id = exid.value;
          if (ex_id.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (ex_id.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + ex_id);
        }
        // The result is a fresh VboiParameter decoded from the reply, separate from the object
        // passed in.
        return VboiParameterHelper.read(in);
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public void updateSPParameter(VboiParameter parameter)
    throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    do
    {
      // Same marshalling as updateParameter under its own operation name.
      OutputStream out = super._request("updateSPParameter", true);
      VboiParameterHelper.write(out, parameter);
      StringHolder exid = new StringHolder();
      try
      {
        InputStream in = super._invoke(out, exid);
        if (exid.value != null)
        {
          String ex_id = exid.value;
          if (ex_id.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (ex_id.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + ex_id);
        }
        return;
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public void updateXDBParameter(VboiParameter parameter)
    throws VboInsufficientInitException, VboDataSourceUpdateException
  {
    do
    {
      // Same marshalling as updateParameter, sent as updateXDBParameter.
      OutputStream out = super._request("updateXDBParameter", true);
      VboiParameterHelper.write(out, parameter);
      StringHolder exid = new StringHolder();
      try
      {
        InputStream in = super._invoke(out, exid);
        if (exid.value != null)
        {
          String ex_id = exid.value;
          if (ex_id.equals(VboInsufficientInitExceptionHelper.id()))
            throw VboInsufficientInitExceptionHelper.read(in);
          if (ex_id.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + ex_id);
        }
        return;
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  public boolean useSPFile()
  {
    do
    {
      // Another no-argument boolean query with no declared exceptions, hence the null holder
      // below.
      OutputStream out = super._request("useSPFile", true);
      try
      {
        InputStream in = super._invoke(out, null);
        return in.read_boolean();
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }

  /**
   * The file name, the byte sequence and then the length len as a 32-bit long are written in that
   * order. A retry sends the whole byte array again.
   */
  public void writeToFile(String fileName, byte data[], int len)
    throws VboDataSourceUpdateException
  {
    do
    {
      OutputStream out = super._request("writeToFile", true);
      out.write_wstring(fileName);
      // ByteArrayHelper marshals the whole array, and len is not compared with data.length here;
      // for example, a 4096-byte array with len 100 sends all 4096 bytes followed by 100.
      ByteArrayHelper.write(out, data);
      out.write_long(len);
      StringHolder exid = new StringHolder();
      try
      {
        InputStream in = super._invoke(out, exid);
        if (exid.value != null)
        {
          String ex_id = exid.value;
          // VboDataSourceUpdateException is the only declared exception, so any other id falls
          // through to MARSHAL.
          if (ex_id.equals(VboDataSourceUpdateExceptionHelper.id()))
            throw VboDataSourceUpdateExceptionHelper.read(in);
          throw new MARSHAL("Unexpected User Exception: " + ex_id);
        }
        return;
      }
      catch (TRANSIENT e)
      {
      }
    }
    while (true);
  }
}
