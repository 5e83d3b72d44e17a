/*
 * Client-side CORBA stub for the remote getOwner operation. It sends a request with no arguments,
 * reads the reply as a wide string, and resends the whole request each time the ORB raises
 * TRANSIENT.
 */
package oracle.sysman.vdiBaseComps;

import oracle.sysman.vbo._st_VboObject;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VdiMasObject extends _st_VboObject implements VdiMasObject {
  @Override
  public String[] _ids() {
    return __ids;
  }

  /**
   * Repository IDs reported by _ids, with this interface first and then the interfaces it
   * inherits, ending at ServerObject.
   */
  private static String[] __ids = {
            "IDL:oracle/sysman/vdiBaseComps/VdiMasObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  @Override
  public String getOwner() {
    OutputStream os = null;
    do {
      os = _request("getOwner", true);
      try {
        InputStream is = _invoke(os, null);
        String _result = null;
        _result = is.read_wstring();
        return _result;
      } catch (TRANSIENT ex) {
        // transient failure: send the request again
      }
    } while (true);
  }
}
