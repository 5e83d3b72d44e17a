package oracle.mtg.migration;

/**
 * Raised when a service is not available; the message says why.
 */
public class MigrationNoServiceException extends MigrationException
{
  /**
   * constructor: Migration service exception
   * @param string explanation for when this exception is raised
   */
  public MigrationNoServiceException(String string)
  {
    super(string);
  }

}
