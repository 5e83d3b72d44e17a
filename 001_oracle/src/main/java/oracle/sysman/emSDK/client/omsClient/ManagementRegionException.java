package oracle.sysman.emSDK.client.omsClient;

/**
 * A change of the management regions that the regions as they stand do not allow.
 */
public class ManagementRegionException extends OmsClientException
{
  public ManagementRegionException()
  {
    super();
  }

  /**
   * ManagementRegions passes the region name as the reason.
   */
  public ManagementRegionException(String reason)
  {
    super(reason);
  }
}
