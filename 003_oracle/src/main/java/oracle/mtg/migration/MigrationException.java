package oracle.mtg.migration;

/**
 * Keeps its message in reason rather than passing it to Exception, so getMessage and toString are
 * overridden to read that field.
 */
public class MigrationException extends Exception
{
  /**
   * Why the error occurred.
   */
  
  public String reason;
  
  /**
   * constructor: basic Migration exception
   * @param string explanation for when this exception is raised
   */
  public MigrationException(String string)
  {
    reason = string;
  }
  
  /**
   * The method exists in class Throwable as well. But since the reason is used in the 
   * getMessage method of this class, Throwable's getMessage method has been overriden 
   * since calling 'super.getMessage()' will get null.
   * @return a detailed error message.
   */
  public String getMessage() {
    return reason;
  }

  /**
   * @return the default description of this exception followed by the reason
   */
  public String toString()
  {
    // Gives the class name, then ":", then the reason, for example
    // "...MigrationInitException:text".
    return super.toString() + ":" + reason;
  }
  
}
