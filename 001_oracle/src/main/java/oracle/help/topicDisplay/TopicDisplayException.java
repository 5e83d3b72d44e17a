package oracle.help.topicDisplay;

/**
 * A topic could not be shown.
 */
public class TopicDisplayException extends RuntimeException
{
  /**
   * Unchecked, so callers of displayTopic need not catch it.
   */
  public TopicDisplayException(String message)
  {
    super(message);
  }
}
