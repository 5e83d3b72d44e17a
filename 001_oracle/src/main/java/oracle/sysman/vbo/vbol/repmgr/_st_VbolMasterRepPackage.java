package oracle.sysman.vbo.vbol.repmgr;

import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbLostConnectionExceptionHelper;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLExceptionHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbolMasterRepPackage. It adds generateReplicationSupport for a procedure prefix and a package prefix.
 */
public class _st_VbolMasterRepPackage extends _st_VbolMGrpObj
  implements VbolMasterRepPackage {
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepPackage:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMGrpObj:1.0",
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0",
    "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids() {
    return __ids;
  }

  public void generateReplicationSupport(String procedurePrefix, String packagePrefix) throws VdbSQLException, VdbLostConnectionException {
    // A TRANSIENT failure sends the request again, with no limit on retries. Arguments are written
    // as wide strings, procedure prefix first, then package prefix, in the order the server reads them.
    while (true) {
      InputStream _input;
      try {
        OutputStream _output = super._request("generateReplicationSupport",true);
        _output.write_wstring(procedurePrefix);
        _output.write_wstring(packagePrefix);
        StringHolder _exception_id = new StringHolder();
        _input = super._invoke(_output, _exception_id);

        // Only VdbSQLException and VdbLostConnectionException are mapped back to typed exceptions.
        // Any other user exception id becomes MARSHAL.
        if (_exception_id.value != null) {
          if (_exception_id.value.equals(VdbSQLExceptionHelper.id()))
            throw VdbSQLExceptionHelper.read(_input);
          else if (_exception_id.value.equals(VdbLostConnectionExceptionHelper.id()))
            throw VdbLostConnectionExceptionHelper.read(_input);
          else
            throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
        }
        
        return;
      } catch (TRANSIENT _ste_) {
        continue;
      } 
    }
  }

}
