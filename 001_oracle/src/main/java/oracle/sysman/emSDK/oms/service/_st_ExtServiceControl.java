/*
 * Client stub for one remote operation: shutdownExtService is sent as a request that expects a
 * reply but carries no arguments and reads no result. On a TRANSIENT failure a new request is
 * built and sent once more.
 */
package oracle.sysman.emSDK.oms.service;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for ExtServiceControl.
 */
public class _st_ExtServiceControl extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements ExtServiceControl {
  /**
   * The one repository id this stub reports through _ids().
   */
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
    // Set after the first TRANSIENT, so the loop runs at most twice.
    boolean retried = false;
    do {
      os = _request("shutdownExtService", true);
      try {
        _invoke(os, null);
        return;
      } catch (TRANSIENT ex) {
        // A forwarded request is sent once more; a second failure goes to the caller.
        if (retried)
          throw ex;
        retried = true;
      }
    } while (true);
  }
}
