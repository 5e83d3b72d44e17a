package oracle.sysman.emSDK.oms.service;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for ExtServiceControl.
 */
public class _st_ExtServiceControl extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements ExtServiceControl {
  private static String[] __ids = {
            "IDL:oracle/sysman/emSDK/oms/service/ExtServiceControl:1.0" };

  public String[] _ids() {
    return __ids;
  }

  public ExtServiceControl _this() {
    return this;
  }

  public void shutdownExtService() {
    OutputStream os = null;
    do {
      // true: a reply is expected.
      os = _request("shutdownExtService", true);
      // A TRANSIENT failure builds and sends the request again, with no limit on attempts. Other
      // exceptions reach the caller.
      try {
        _invoke(os, null);
        return;
      } catch (TRANSIENT ex) {
      }
    } while (true);
  }
}
