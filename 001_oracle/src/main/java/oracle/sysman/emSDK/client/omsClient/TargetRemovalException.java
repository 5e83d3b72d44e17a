package oracle.sysman.emSDK.client.omsClient;

/**
 * The management server could not remove a target; the message gives its reasons.
 */
public class TargetRemovalException extends OmsClientException
{
  private String[] m_errors;

  /** One message per target that could not be removed. */
  public TargetRemovalException(String[] errors)
  {
    // The message is the first error, or empty when there are none. A null array throws
    // NullPointerException.
    super(errors.length > 0 ? errors[0] : "");
    m_errors = errors;
  }

  public String[] getErrorStrings()
  {
    // When built by the other constructors, this answers with the message alone.
    return m_errors != null ? m_errors : new String[] { getMessage() };
  }

  public TargetRemovalException()
  {
    super();
  }

  public TargetRemovalException(String reason)
  {
    super(reason);
  }
}
