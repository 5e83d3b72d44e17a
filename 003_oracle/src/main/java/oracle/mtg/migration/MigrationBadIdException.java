package oracle.mtg.migration;

/**
 * Failure for an identifier that is not valid; the message says why.
 */
public class MigrationBadIdException extends MigrationException
{
  /**
   * constructor: Migration bad ID exception
   * @param string explanation for when this exception is raised
   */
  public MigrationBadIdException(String string)
  {
    super(string);
  }

}
