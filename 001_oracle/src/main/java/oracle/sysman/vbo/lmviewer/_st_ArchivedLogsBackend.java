/*
 * Client-side stub for the archived-logs backend: each operation marshals its arguments into a
 * request by name, invokes it remotely and unmarshals either the result or a declared user
 * exception. The request names and wire types must match what the server skeleton reads and
 * writes. Operations of the base interfaces are not declared here and come from the
 * _st_VboDBObject superclass.
 */
package oracle.sysman.vbo.lmviewer;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.ArchivedLogEntry;
import oracle.sysman.vbo.lmviewer.ArchivedLogsBackendPackage.archivedlogSeqHelper;

public class _st_ArchivedLogsBackend
  extends _st_VboDBObject
  implements oracle.sysman.vbo.lmviewer.ArchivedLogsBackend
{
  /**
   * Same repository ids, in the same order, as the server skeleton lists.
   */
  private static String[] __ids =
    {
      "IDL:oracle/sysman/vbo/lmviewer/ArchivedLogsBackend:1.0",
      "IDL:oracle/sysman/vbo/VboDBObject:1.0",
      "IDL:oracle/sysman/vbo/VboObject:1.0",
      "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
      };
  
  public String[] _ids() { return __ids; }
  
  // Each call is retried for as long as the server reports TRANSIENT.
  public ArchivedLogEntry[] getArchivedLogEntries(int logSeq) throws VboInitFailureException {
    while(true) {
      // A new request is built on every pass of the loop, so a retry sends the arguments again
      // from scratch.
      org.omg.CORBA.portable.OutputStream _output = this._request("getArchivedLogEntries",true);
        // Written as a 32-bit CORBA long, matching read_long in the skeleton's case 0.
        _output.write_long(logSeq);
        org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
        // A null id means a normal reply; otherwise it holds the repository id of the user
        // exception the server wrote.
        if (_id.value == null) {
          ArchivedLogEntry[] _result;
          _result = archivedlogSeqHelper.read(_input);
          return _result;
        } else if (_id.value.equals(VboInitFailureExceptionHelper.id())) {
          throw VboInitFailureExceptionHelper.read(_input);
        } else {
          // A user exception this operation does not declare is turned into a MARSHAL system
          // exception.
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
        }
      } catch(org.omg.CORBA.TRANSIENT _exception) {
        continue;
      }
    }
  }
  
  public String getDefaultDestination() throws VboInitFailureException {
    while(true) {
      org.omg.CORBA.portable.OutputStream _output = this._request("getDefaultDestination",true);
      org.omg.CORBA.StringHolder _id = new org.omg.CORBA.StringHolder();
      try {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output,_id);
        if (_id.value == null) {
          String _result;
          _result = _input.read_wstring();
          return _result;
        } else if (_id.value.equals(VboInitFailureExceptionHelper.id())) {
          throw VboInitFailureExceptionHelper.read(_input);
        } else {
          throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + _id.value);
        }
      } catch(org.omg.CORBA.TRANSIENT _exception) {
        continue;
      }
    }
  }
  
  public long getMaximumSCN() {
    while(true) {
      long _result;
      org.omg.CORBA.portable.OutputStream _output = this._request("getMaximumSCN",true);
      try {
        // No holder is passed because this operation declares no user exceptions; the reply holds
        // only the 64-bit result.
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
        _result = _input.read_longlong();
        return _result;
      } catch(org.omg.CORBA.TRANSIENT _exception) {
        continue;
      }
    }
  }
  
  public long getMaximumTime() {
    while(true) {
      long _result;
      org.omg.CORBA.portable.OutputStream _output = this._request("getMaximumTime",true);
      try {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
        _result = _input.read_longlong();
        return _result;
      } catch(org.omg.CORBA.TRANSIENT _exception) {
        continue;
      }
    }
  }
  
  public long getMinimumSCN() {
    while(true) {
      long _result;
      org.omg.CORBA.portable.OutputStream _output = this._request("getMinimumSCN",true);
      try {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
        _result = _input.read_longlong();
        return _result;
      } catch(org.omg.CORBA.TRANSIENT _exception) {
        continue;
      }
    }
  }
  
  public long getMinimumTime() {
    while(true) {
      long _result;
      org.omg.CORBA.portable.OutputStream _output = this._request("getMinimumTime",true);
      try {
        org.omg.CORBA.portable.InputStream _input = this._invoke(_output,null);
        _result = _input.read_longlong();
        return _result;
      } catch(org.omg.CORBA.TRANSIENT _exception) {
        continue;
      }
    }
  }
  
}
