package oracle.sysman.vdg;

/**
 * Server skeleton for VdgAgentGateway: it answers to its own id and to VniAgent's, and serves the
 * VniAgent operations it inherits.
 */
public abstract class _VdgAgentGatewayImplBase extends oracle.sysman.vni._VniAgentImplBase implements VdgAgentGateway
{
  /**
   * Most derived id first; the VniAgent id lets clients expecting a VniAgent accept this object.
   */
  private static String[] __ids = {
            "IDL:oracle/sysman/vdg/VdgAgentGateway:1.0", "IDL:oracle/sysman/vni/VniAgent:1.0" };

  public String[] _ids()
  {
    return __ids;
  }
}
