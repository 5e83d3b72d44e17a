/*
 * Adds no operations of its own: every call is inherited from _st_VbolRepGrpObj, and only _ids is
 * overridden, to report seven repository ids from VbolSGrpObj up to ServerObject.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class _st_VbolSGrpObj extends _st_VbolRepGrpObj implements VbolSGrpObj
{
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vbol/repmgr/VbolSGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/repmgr/VbolRepGrpObj:1.0", "IDL:oracle/sysman/vbo/vbol/VbolSchemaObject:1.0", "IDL:oracle/sysman/vbo/vbol/VbolRMBaseObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids()
  {
    return __ids;
  }
}
