package oracle.sysman.emSDK.common.registry;

/**
 * The ORACLE_HOME system property is not set.
 */
public class OracleHomeMissingException extends RuntimeException
{
  /**
   * Unchecked, so it passes through callers that neither catch nor declare it; configDir throws
   * it.
   */
  public OracleHomeMissingException()
  {
    super();
  }

  public OracleHomeMissingException(String message)
  {
    super(message);
  }
}
