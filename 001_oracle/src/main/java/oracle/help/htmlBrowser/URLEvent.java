package oracle.help.htmlBrowser;

import java.net.URL;

import oracle.ewt.event.EwtEvent;

/**
 * A browser's page changed (URL_CHANGED) to the given URL.
 */
public class URLEvent extends EwtEvent
{
  /**
   * This value equals ProtocolEvent.PROTOCOL_RECEIVED, so the event's class tells them apart.
   */
  public static final int URL_CHANGED = 2000;

  public URLEvent(Object source, int id, URL url)
  {
    super(source, id);
    _url = url;
  }

  public URL getURL()
  {
    return _url;
  }

  private URL _url;
}
