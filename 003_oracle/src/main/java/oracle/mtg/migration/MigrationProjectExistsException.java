package oracle.mtg.migration;

/**
 * Raised on an attempt to add a project that is already in the repository.
 */
public class MigrationProjectExistsException extends MigrationException
{

  /**
   * constructor: tried to add an existing project to the repository
   * @param string
   */
  public MigrationProjectExistsException(String string)
  {
    super(string);
  }

}
