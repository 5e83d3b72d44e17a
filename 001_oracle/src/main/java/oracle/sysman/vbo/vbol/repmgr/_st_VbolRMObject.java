/*
 * Acts as the client-side proxy for a remote object whose only two operations read and write its
 * name as a CORBA wide string. Both methods build a two-way request and resend it whenever
 * TRANSIENT is thrown. Neither operation declares a user exception, so any non-null exception id
 * in the reply is reported as MARSHAL.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class _st_VbolRMObject extends oracle.sysman.vbo.vbol._st_VbolRMBaseObject implements VbolRMObject
{
  /**
   * Five repository ids, most specific first, that this stub reports.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolRMObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids()
  {
    return __ids;
  }

  public String getObjectName()
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("getObjectName", true);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return in.read_wstring();
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }

  public void setObjectName(String name)
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("setObjectName", true);
      // The name is the request's only argument; because out is rebuilt on every pass, a retry
      // writes it again.
      out.write_wstring(name);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        // For this void operation the reply body is not read; a null id alone signals success.
        _invoke(out, id);
        if (id.value == null)
          return;
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }
}
