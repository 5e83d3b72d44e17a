/*
 * Client-side CORBA stub for RefreshWizard that declares no operations of its own; it only
 * supplies the repository id list, and every remote call comes from _st_VboDBJobObject.
 */
package oracle.sysman.vbo.dbCache;

import oracle.sysman.vbo._st_VboDBJobObject;

public class _st_RefreshWizard extends _st_VboDBJobObject implements oracle.sysman.vbo.dbCache.RefreshWizard
{
  // Type-specific CORBA::Object operations
  private static java.lang.String[] __ids = {
    "IDL:oracle/sysman/vbo/dbCache/RefreshWizard:1.0",
    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public String[] _ids ()
  {
    return __ids;
  }

}
