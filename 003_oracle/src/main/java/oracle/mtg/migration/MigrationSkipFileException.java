package oracle.mtg.migration;

/**
 * Thrown when the user chooses to skip one file of a run; the run goes on with the next file.
 */
public class MigrationSkipFileException extends Exception
{
  /**
   * msg becomes the exception's detail message.
   */
  public MigrationSkipFileException(String msg)
  {
    super(msg);
  }
}
