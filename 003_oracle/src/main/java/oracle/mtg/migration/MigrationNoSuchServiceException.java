package oracle.mtg.migration;

/**
 * Raised when a requested service does not exist; the message says why.
 */
public class MigrationNoSuchServiceException extends MigrationException
{
  /**
   * constructor: Migration no such service exception
   * @param string explanation for when this exception is raised
   */
  public MigrationNoSuchServiceException(String string)
  {
    super(string);
  }

}
