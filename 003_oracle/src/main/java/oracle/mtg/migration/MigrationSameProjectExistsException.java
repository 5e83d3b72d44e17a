package oracle.mtg.migration;

/**
 * Raised on an attempt to add a project identical to one already in the repository.
 */
public class MigrationSameProjectExistsException extends MigrationException
{

  /**
   * constructor: tried to add an existing project to the repository
   * @param string
   */
  public MigrationSameProjectExistsException(String string)
  {
    super(string);
  }

}
