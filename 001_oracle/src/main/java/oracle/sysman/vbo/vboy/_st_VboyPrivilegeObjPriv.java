/*
 * Proxy for VboyPrivilegeObjPriv that adds no operations of its own; it inherits every call from
 * _st_VboyPrivilege and only reports its own id list, led by VboyPrivilegeObjPriv.
 */
package oracle.sysman.vbo.vboy;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboObject;

public class _st_VboyPrivilegeObjPriv extends _st_VboyPrivilege implements VboyPrivilegeObjPriv
{
  private static String[] __ids = {"IDL:oracle/sysman/vbo/vboy/VboyPrivilegeObjPriv:1.0", "IDL:oracle/sysman/vbo/vboy/VboyPrivilege:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids()
  {
    return __ids;
  }
}
