package oracle.sysman.emSDK.common.corba;

import oracle.sysman.vxx.vxxo.VxxoLooseName;

/**
 * Name of a registered object on any host (VxxoLooseName) as the SDK names it.
 */
public class LooseName extends VxxoLooseName
{
  /**
   * Adds nothing to VxxoLooseName; this is the name the SDK uses.
   */
  public LooseName(String name)
  {
    super(name);
  }
}
