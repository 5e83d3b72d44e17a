package oracle.sysman.emSDK.client.util.printComponent;

/**
 * A print job failed; the state tells at which stage (0 while printing).
 */
public class PrintJobException extends Exception
{
  /**
   * Set once at construction; a wrapped runtime failure has state 1.
   */
  private int m_state;

  public PrintJobException(int state, String message)
  {
    super(message);
    m_state = state;
  }

  public int getState()
  {
    return m_state;
  }
}
