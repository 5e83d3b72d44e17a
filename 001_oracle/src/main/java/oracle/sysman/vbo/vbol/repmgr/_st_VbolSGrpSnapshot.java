/*
 * Acts as a client proxy extending _st_VbolSGrpObj with one remote operation, which sends a single
 * boolean and expects an empty reply. Like the other stubs, it resends on TRANSIENT, maps its two
 * declared database exceptions by repository id, and reports any other exception id as MARSHAL.
 */
package oracle.sysman.vbo.vbol.repmgr;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_VbolSGrpSnapshot extends oracle.sysman.vbo.vbol.repmgr._st_VbolSGrpObj implements VbolSGrpSnapshot
{
  /**
   * Eight repository ids: this interface first, then the chain through VbolSGrpObj and
   * VbolRepGrpObj up to ServerObject.
   */
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpSnapshot:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids()
  {
    return __ids;
  }

  public void generateReplicationSupport(boolean drop_replication_support) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
  {
    while (true)
    {
      org.omg.CORBA.portable.OutputStream out = _request("generateReplicationSupport", true);
      // The flag is the only argument, written again into the new request on each retry.
      out.write_boolean(drop_replication_support);
      org.omg.CORBA.StringHolder id = new org.omg.CORBA.StringHolder();
      try
      {
        org.omg.CORBA.portable.InputStream in = _invoke(out, id);
        if (id.value == null)
          return;
        // Each declared exception is decoded from in by its own helper and thrown as the matching
        // checked Java exception; VdbSQLException is tested first, then
        // VdbLostConnectionException.
        if (id.value.equals(oracle.sysman.vdb.VdbSQLExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbSQLExceptionHelper.read(in);
        if (id.value.equals(oracle.sysman.vdb.VdbLostConnectionExceptionHelper.id()))
          throw oracle.sysman.vdb.VdbLostConnectionExceptionHelper.read(in);
        throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + id.value);
      }
      catch (org.omg.CORBA.TRANSIENT tr)
      {
      }
    }
  }
}
