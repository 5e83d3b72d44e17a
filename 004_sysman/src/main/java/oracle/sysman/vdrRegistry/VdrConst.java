package oracle.sysman.vdrRegistry;

/**
 * This class contains only constants for Repository Registry.
 */

public class VdrConst
{
  /**
   * The ROOT that all other registry entries are based off of.
   */
  public static final String ROOT = new String("/com/oracle/sysman/em");
}
