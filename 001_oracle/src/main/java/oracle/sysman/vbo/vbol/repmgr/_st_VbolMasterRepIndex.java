/*
 * Client stub for the VbolMasterRepIndex interface, built on _st_VbolMGrpObj; it adds no remote
 * operations and only reports its repository IDs.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class _st_VbolMasterRepIndex extends _st_VbolMGrpObj
  implements VbolMasterRepIndex {
  /**
   * Own interface ID first, then the inherited ones; _ids returns this array itself.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepIndex:1.0",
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
}
