package oracle.sysman.vdg;

import oracle.sysman.vni.VniAgent;

/**
 * The interface of the agent gateway.
 * It extends the VniAgent interface without adding methods.
 */
public interface VdgAgentGateway extends VniAgent
{    

}
