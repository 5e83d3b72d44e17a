package oracle.mtg.migration;

/**
 * Raised on failures concerning the source model.
 */
public class MigrationSourceModelException extends MigrationException
{
  /**
   * constructor: source model exception
   * @param string explanation for when this exception is raised
   */
  public MigrationSourceModelException(String string)
  {
    super(string);
  }

}
