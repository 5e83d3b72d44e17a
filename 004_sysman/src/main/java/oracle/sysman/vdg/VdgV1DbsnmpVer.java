package oracle.sysman.vdg;

/**
 * The V1 agent version info for an agent object.
 */
class VdgV1DbsnmpVer
{
   public String m_agentVersion = null;
   public String m_rpcVersion = null;

   /**
    * Stores both version strings as given; null is allowed.
    */
   VdgV1DbsnmpVer(String a, String r)
   {
     m_agentVersion = a;
     m_rpcVersion = r;
   }
}
