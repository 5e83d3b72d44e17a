/*
 * Client-side CORBA stub for VboServer: it adds the release operation to the inherited Factory
 * stub, sending the object reference and resending the whole request whenever TRANSIENT is thrown.
 */
package oracle.sysman.vbo;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.OutputStream;

public class _st_VboServer extends oracle.sysman.emSDK.adminObj.server._st_Factory implements oracle.sysman.vbo.VboServer
{

  public String[] _ids()
  {
    return __ids;
  }

  private static String[] __ids = 
  {
    "IDL:oracle/sysman/vbo/VboServer:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
  };

  public void release(oracle.sysman.vbo.VboObject __arg0)
  {
    while (true) 
    {
      OutputStream __out = _request("release",true);
      VboObjectHelper.write(__out,__arg0);

      try 
      {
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
