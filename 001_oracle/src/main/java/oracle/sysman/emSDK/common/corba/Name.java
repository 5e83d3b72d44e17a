package oracle.sysman.emSDK.common.corba;

import oracle.sysman.vxx.vxxo.VxxoName;

/**
 * Name of a registered object (VxxoName) as the SDK names it.
 */
public class Name extends VxxoName
{
  /**
   * Adds nothing to VxxoName; this is the name the SDK uses.
   */
  public Name(String name, String host)
  {
    super(name, host);
  }
}
