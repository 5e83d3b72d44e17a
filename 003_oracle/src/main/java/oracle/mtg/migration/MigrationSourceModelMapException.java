package oracle.mtg.migration;

/**
 * Raised on failures in mapping the source model.
 */
public class MigrationSourceModelMapException extends MigrationException
{
  /**
   * constructor: source model map exception
   * @param string explanation for when this exception is raised
   */
  public MigrationSourceModelMapException(String string)
  {
    super(string);
  }

}
