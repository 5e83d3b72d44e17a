package oracle.ewt.scrolling;

/**
 * Thrown when a scrolling request does not suit the scrollable, such as attaching an Adjustable
 * to one that is already attached or detaching an unknown one.
 */
public class ScrollableException extends RuntimeException
{
  /**
   * Unchecked. Both forms differ only in whether a message is carried.
   */
  public ScrollableException()
  {
  }

  public ScrollableException(String message)
  {
    super(message);
  }
}
