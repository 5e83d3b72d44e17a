package oracle.sysman.emSDK.client.guiComponent.util;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.omsClient.QuickTourProvider;
import oracle.sysman.vtaDbApp.VtaQuickTourProvider;

/**
 * Shows the quick tour pages of a window program in the web browser (runtime resource
 * QUICK_TOUR_PROVIDER_RSC). A topic is a page path such as /oracle/sysman/qtour/console{0}/x.htm.
 */
public class QuickTourImpl implements QuickTourProvider, VtaQuickTourProvider
{
  private BufferedFrame m_frame;
  private String m_topic;
  private Object m_shown;

  public QuickTourImpl(BufferedFrame frame)
  {
    m_frame = frame;
  }

  public Object showQuickTour(String topic)
  {
    m_topic = topic;
    // The object returned by the previous call is passed back in and replaced by the new one, and
    // it is also returned to the caller.
    m_shown = BrowserLauncher.showInQuickTour(m_frame, m_shown, getClass().getName(), topic);
    return m_shown;
  }

  /** Shows the last topic again. */
  public void showQuickTour()
  {
    // Does nothing until a first topic has been shown.
    if (m_topic != null)
      showQuickTour(m_topic);
  }
}
