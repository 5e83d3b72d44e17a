package oracle.bali.jle;

/**
 * Thrown when a coordinate transform cannot be applied.
 */
public class TransformException extends Exception
{
  /**
   * Thrown from LayoutItem.updateDeviceTransform.
   */
  public TransformException()
  {
  }

  public TransformException(String message)
  {
    super(message);
  }
}
