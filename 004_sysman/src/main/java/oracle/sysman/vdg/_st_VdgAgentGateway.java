/*
 * Reports the two IDL repository IDs this gateway stub answers to: the gateway first, then its
 * base agent interface.
 */
package oracle.sysman.vdg;

import oracle.sysman.vni._st_VniAgent;

public class _st_VdgAgentGateway extends _st_VniAgent implements VdgAgentGateway
{
    private static String[] __ids =
        {
            "IDL:oracle/sysman/vdg/VdgAgentGateway:1.0", "IDL:oracle/sysman/vni/VniAgent:1.0"
        };


    public String[] _ids()
    {
        return __ids;
    }
}
