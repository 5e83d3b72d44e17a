/*
 * Client stub for the VbolMasterRepSynonym interface, built on _st_VbolMGrpObj; it declares no
 * remote operations of its own and only reports its repository IDs.
 */
package oracle.sysman.vbo.vbol.repmgr;

public class _st_VbolMasterRepSynonym extends _st_VbolMGrpObj
  implements VbolMasterRepSynonym {
  /**
   * Most specific ID first; _ids returns this shared array, not a copy.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterRepSynonym:1.0",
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
