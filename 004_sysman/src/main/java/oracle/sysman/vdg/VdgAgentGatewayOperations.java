package oracle.sysman.vdg;

import oracle.sysman.vni.VniAgentOperations;

/**
 * The operations interface of the agent gateway; it adds nothing to VniAgentOperations.
 */
public interface VdgAgentGatewayOperations extends VniAgentOperations
{
   
}
