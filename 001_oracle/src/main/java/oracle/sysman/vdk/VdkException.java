package oracle.sysman.vdk;

/**
 * An error of the VDK classes, carrying its VdkMessage.
 */
public class VdkException extends Exception
{
  private VdkMessage m_message;

  public VdkException(VdkMessage message)
  {
    // The text is formatted once here, so later addArg calls on the message do not change
    // getMessage. A null message throws NullPointerException.
    super(message.getMessage());
    m_message = message;
  }

  public VdkMessage getVdkMessage()
  {
    return m_message;
  }
}
