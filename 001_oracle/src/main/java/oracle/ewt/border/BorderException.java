package oracle.ewt.border;

/**
 * Thrown when a border chain that already has a manager is given to another.
 */
public class BorderException extends RuntimeException
{
  /**
   * Carries no message. Being unchecked, callers need not declare it.
   */
  public BorderException()
  {
  }
}
