package oracle.sysman.emSDK.client.omsClient;

/**
 * The management regions of the management server: groups of nodes and management servers
 * that serve them.
 */
public class ManagementRegions
{
  private static final int MAX_NAME_LENGTH = 40;

  /** A region name holds only letters, digits and '_', at most 40 of them. */
  public static boolean isRegionNameValid(String name)
  {
    if (name == null || name.length() == 0 || name.length() > MAX_NAME_LENGTH)
      return false;
    for (int i = 0; i < name.length(); i++)
    {
      char c = name.charAt(i);
      if (!Character.isLetterOrDigit(c) && c != '_')
        return false;
    }
    return true;
  }
}
