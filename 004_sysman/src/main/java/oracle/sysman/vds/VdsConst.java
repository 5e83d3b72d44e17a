package oracle.sysman.vds;

/**
 * This class contains only constants for Repository Data Service to share its version with underlying data layers
 */

public class VdsConst
{
  /**
   * The repository version the Repository Data Service is tied to
   */
  public static final int REPOSITORY_VERSION = 6;
}
