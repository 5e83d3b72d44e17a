package oracle.sysman.emSDK.common.tasks;

/**
 * A task name is not four non-empty parts without '/'.
 */
public class InvalidTaskNameException extends Exception
{
  public InvalidTaskNameException(String message)
  {
    // The message is the whole name, or the failing part as "null" or its text.
    super(message);
  }
}
