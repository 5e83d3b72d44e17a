package oracle.sysman.vt.euser.util;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;

/**
 * Shows a message alert on its own thread, so that the caller (a tree data source filling its
 * nodes) goes on while the alert is up.
 */
public class ConcurrentAlert extends Thread
{
  private BufferedFrame m_frame;
  private String m_message;

  public ConcurrentAlert(BufferedFrame frame, String message)
  {
    m_frame = frame;
    m_message = message;
    // A daemon thread, so an alert still showing does not keep the VM alive.
    setDaemon(true);
  }

  public void run()
  {
    // runAlert blocks this thread until the user answers, not the thread that started the alert.
    new Alert(m_frame, m_message, Alert.TYPE_NOTE, Alert.BUTTON_YES).runAlert();
  }
}
