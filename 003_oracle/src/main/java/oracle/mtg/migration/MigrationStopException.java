/*
 * Signals a requested stop; built without a message, getMessage() returns null.
 */
package oracle.mtg.migration;

public class MigrationStopException extends Exception
{
  private String _msg = null;
  
  public MigrationStopException()
  {
  }
  
  public MigrationStopException(String msg)
  {
    _msg = msg;
  }
  
  public String getMessage() {
    return _msg;
  }
}
