package oracle.sysman.vdn;

import oracle.sysman.vdg.VdgAgentGatewayImpl;

// It is a structure for identifing either one of v2 or gateway implementations or references
class VdnAgentOrGatewayRef
{
    /**
     * Either the v2 reference or the gateway reference is in use; bGWRefValid tells which one to
     * read.
     */
    org.omg.CORBA.Object v2Ref;
    VdgAgentGatewayImpl  gwRef;
    boolean bGWRefValid;
}
