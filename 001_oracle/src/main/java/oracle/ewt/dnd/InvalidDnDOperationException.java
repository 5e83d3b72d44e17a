package oracle.ewt.dnd;

/**
 * Thrown when a drag and drop operation cannot be done now, such as starting a drag while
 * another is in progress.
 */
public class InvalidDnDOperationException extends IllegalStateException
{
  /**
   * Unchecked, being an IllegalStateException, so callers need not declare it.
   */
  public InvalidDnDOperationException()
  {
  }

  public InvalidDnDOperationException(String message)
  {
    super(message);
  }
}
