/*
 * Reports, through _ids, the two CORBA repository IDs this factory object answers to, each an IDL
 * string.
 */
package oracle.sysman.vd.euser.esm.Esms;

import oracle.sysman.emSDK.adminObj.server._st_Factory;

public class _st_EsmsDirObjectFactory
    extends _st_Factory
    implements EsmsDirObjectFactory
{
    // Constructors

    public _st_EsmsDirObjectFactory()
    {

    } // end of _st_EsmsDirObjectFactory

    public String[] _ids()
    {
        return __ids;
    } // end of _ids

    /**
     * Held once for the whole class, with the directory-object factory ID ahead of the base
     * Factory ID.
     */
    private static String[] __ids =
    {
        "IDL:oracle/sysman/vd/euser/esm/Esms/EsmsDirObjectFactory:1.0", 
        "IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
    };

} // end of _st_EsmsDirObjectFactory
