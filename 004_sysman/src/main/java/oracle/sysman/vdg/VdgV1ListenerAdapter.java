package oracle.sysman.vdg;

import oracle.sysman.vdg.vdgStore.VdgNodeStore;
import oracle.sysman.vni.VniAgentException;

public class VdgV1ListenerAdapter
{
    //////////////////////////////////////////////////////////////

    public static String getV1ListenerName(String v2ListenerName, String agentName) throws VniAgentException
    {
        String v1ListenerName = null;

        // Find the offset of a '.' which may have been included if it not the '-' version of the agent.
        // Remember that previous agents used '-'. In any case, it will be cleared in the agent state
        // object.

        String v1AgentName = VdgNodeStore.instance().getV1AgentName(agentName);
        // If there is no '.', the whole agent name is taken as the host part.
        int nPeriodOffset = v1AgentName.indexOf(".");
        if (nPeriodOffset == -1)
        {
            nPeriodOffset = v1AgentName.length();
        }

        // Given an N-Tier listener name of the form :
        //      listener_machine1._pdks.db
        // and the agent of the form :
        //      machine1.prod.db
        // produce the V1 version of : listener
        //

        int nDomainOffset = v2ListenerName.lastIndexOf(v1AgentName.substring(0, (nPeriodOffset - 1)));
        if (nDomainOffset > 0)
        {
            // A match at index 0 leaves no listener part before it, so it is skipped.
            v1ListenerName = v2ListenerName.substring(0, (nDomainOffset - 1));
        }

        // Just in case the N-Tier listener name contains a domain (which it should not contain):
        //      listener_machine1._pdks.db
        // hack it's cheezy hack at that.
        if (v1ListenerName == null)
        {
            // This fallback matches the full agent name.
            nDomainOffset = v2ListenerName.lastIndexOf(v1AgentName);
            if (nDomainOffset > 0)
            {
                v1ListenerName = v2ListenerName.substring(0, (nDomainOffset - 1));
            }
        }

        // Null means no match, and the caller reports that as error 4031.
        return v1ListenerName;

    } // end getV1ListenerName()

}
