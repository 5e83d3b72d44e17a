package oracle.sysman.emSDK.client.util.printComponent;

/**
 * The view's layout cannot be printed.
 */
public class UnsupportedLayoutException extends PrintJobException
{
  public UnsupportedLayoutException()
  {
    // State 0, the state used for failures while printing.
    super(0, "Unsupported layout");
  }
}
