package oracle.mtg.migration;

/**
 * Raised when setup fails, for example when LoadClass cannot create its instance.
 */
public class MigrationInitException extends MigrationException
{
  /**
   * constructor: Migration initialization exception
   * @param string explanation for when this exception is raised
   */
  public MigrationInitException(String string)
  {
    super(string);
  }

}
