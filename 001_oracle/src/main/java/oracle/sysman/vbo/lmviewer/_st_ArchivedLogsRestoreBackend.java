/*
 * Client-side stub for the archived-logs restore backend, adding two remote operations on top of
 * those inherited from _st_VborRecoverObject. Each one sends a request by name and retries while
 * TRANSIENT is raised.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.vbor._st_VborRecoverObject;

public class _st_ArchivedLogsRestoreBackend
  extends _st_VborRecoverObject
  implements oracle.sysman.vbo.lmviewer.ArchivedLogsRestoreBackend
{
  /**
   * Eight repository ids, most derived first, covering the whole inheritance chain down to
   * ServerObject.
   */
  private static String[] __ids =
    {
      "IDL:oracle/sysman/vbo/lmviewer/ArchivedLogsRestoreBackend:1.0",
      "IDL:oracle/sysman/vbo/vbor/VborRecoverObject:1.0",
      "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
      "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
      "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
      };
  
  public String[] _ids() { return __ids; }
  
  // Each call is retried for as long as the server reports TRANSIENT.
  public void updateConfiguration() throws VboInsufficientInitException {
    while(true) {
      org.omg.CORBA.portable.OutputStream _output = this._request("updateConfiguration",true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
        // A null id means the server returned normally; this void operation has no result to read.
        if (_id.value == null) {
          return;
        } else if (_id.value.equals(VboInsufficientInitExceptionHelper.id())) {
          throw VboInsufficientInitExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
        }
      } catch(org.omg.CORBA.TRANSIENT _exception) {
        continue;
      }
    }
  }
  
  public void updateJobName() {
    while(true) {
      org.omg.CORBA.portable.OutputStream _output = this._request("updateJobName",true);
      try {
        // No exception id holder is passed because updateJobName declares no user exceptions.
        this._invoke(_output,null);
        return;
      } catch(org.omg.CORBA.TRANSIENT _exception) {
        continue;
      }
    }
  }
  
}
