/*
 * Keeps messages in the order they are appended; dumpMessages turns them into one text.
 */
package oracle.sysman.vdk;

import java.util.Vector;

/**
 * Collects messages so that they can be shown together.
 */
public class VdkMessageRecorder
{
  private Vector m_messages = new Vector();

  public void append(VdkMessage message)
  {
    m_messages.addElement(message);
  }

  public boolean anyMessages()
  {
    return !m_messages.isEmpty();
  }

  /**
   * Joins each message's toString with the line separator between entries and none after the last;
   * with no messages the result is an empty string.
   */
  public String dumpMessages()
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < m_messages.size(); i++)
    {
      if (i > 0)
        sb.append(System.getProperty("line.separator", "\n"));
      sb.append(m_messages.elementAt(i));
    }
    return sb.toString();
  }
}
