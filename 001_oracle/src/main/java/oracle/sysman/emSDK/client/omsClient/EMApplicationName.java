package oracle.sysman.emSDK.client.omsClient;

/**
 * The name of one of the product's own applications (organization oracle.com).
 */
public class EMApplicationName extends ApplicationName
{
  public EMApplicationName(String name) throws BadParameterException
  {
    this(name, name);
  }

  public EMApplicationName(String name, String displayName) throws BadParameterException
  {
    // Only name reaches ApplicationName, always under the organization oracle.com.
    super("oracle.com", name);
  }
}
