/*
 * Exits the whole application given at construction when the user closes its frame.
 */
package oracle.sysman.emSDK.client.appContainer;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the application frame exits the application.
 */
class AppFrameAdapter extends WindowAdapter
{
  private WebApplication m_app;

  public AppFrameAdapter(WebApplication app)
  {
    m_app = app;
  }

  public void windowClosing(WindowEvent e)
  {
    m_app.exit();
  }
}
