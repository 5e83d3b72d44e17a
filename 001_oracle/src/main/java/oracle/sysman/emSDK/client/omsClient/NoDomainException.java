package oracle.sysman.emSDK.client.omsClient;

/**
 * No management domain is known to the client.
 */
public class NoDomainException extends OmsClientException
{
  public NoDomainException()
  {
    super();
  }

  public NoDomainException(String reason)
  {
    super(reason);
  }
}
