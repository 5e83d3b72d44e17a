/*
 * Calls getMasObjectServer on a remote VdiManager, sending a host name and decoding the returned
 * VdiMasServer reference.
 */
package oracle.sysman.vdiBaseComps;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VdiManager.
 */
public class _st_VdiManager extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements VdiManager {
  private static String[] __ids = {
            "IDL:oracle/sysman/vdiBaseComps/VdiManager:1.0" };

  public String[] _ids() {
    return __ids;
  }

  public VdiManager _this() {
    return this;
  }

  public VdiMasServer getMasObjectServer(String hostname) {
    OutputStream os = null;
    // A TRANSIENT failure builds a fresh request and sends it again, with no limit on attempts.
    // Other exceptions reach the caller.
    do {
      os = _request("getMasObjectServer", true);
      os.write_wstring(hostname);
      try {
        InputStream is = _invoke(os, null);
        return VdiMasServerHelper.read(is);
      } catch (TRANSIENT ex) {
      }
    } while (true);
  }
}
