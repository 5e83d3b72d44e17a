package oracle.help.common;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Where a topic is: something that gives the URL of its page.
 */
public interface Target
{
  /**
   * Throws when the location cannot be made into a URL.
   */
  public URL getURL() throws MalformedURLException;
}
