package oracle.mtg.migration;

/**
 * Raised when there are no projects to open; the message says why.
 */
public class MigrationNoProjectsException extends MigrationException
{
  /**
   * constructor: Migration open projects exception
   * @param string explanation for when this exception is raised
   */
  public MigrationNoProjectsException(String string)
  {
    super(string);
  }

}
