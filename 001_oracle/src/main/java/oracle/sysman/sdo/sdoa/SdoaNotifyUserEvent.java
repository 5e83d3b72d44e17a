package oracle.sysman.sdo.sdoa;

import java.util.EventObject;

/** A message for the user from the drawing canvas. */
public class SdoaNotifyUserEvent extends EventObject
{
  private String m_message;

  public SdoaNotifyUserEvent(Object source, String message)
  {
    super(source);
    // The message is kept as given; null is not rejected.
    m_message = message;
  }

  public String getMessage()
  {
    return m_message;
  }
}
