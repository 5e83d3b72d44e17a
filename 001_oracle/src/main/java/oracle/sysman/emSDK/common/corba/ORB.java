package oracle.sysman.emSDK.common.corba;

import oracle.sysman.vxx.vxxo.VxxoEMORB;

/**
 * The ORB of a management domain (VxxoEMORB) as the SDK names it.
 */
public class ORB extends VxxoEMORB implements GenericORB
{
  /**
   * Adds nothing to VxxoEMORB except the GenericORB type.
   */
  public ORB(boolean isClient, String domain)
  {
    super(isClient, domain);
  }
}
