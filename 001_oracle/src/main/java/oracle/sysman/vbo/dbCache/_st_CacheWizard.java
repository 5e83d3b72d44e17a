/*
 * Client-side stub for CacheWizard that adds no remote operations of its own: every call is
 * inherited from the VboDBJobObject stub, and only _ids() is overridden to report CacheWizard and
 * its four ancestor ids.
 */
package oracle.sysman.vbo.dbCache;

public class _st_CacheWizard extends oracle.sysman.vbo._st_VboDBJobObject implements CacheWizard {
    
    public String[] _ids() { return __ids; }

    private static String[] __ids = {
    "IDL:oracle/sysman/vbo/dbCache/CacheWizard:1.0",
    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

} // class _st_CacheWizard
