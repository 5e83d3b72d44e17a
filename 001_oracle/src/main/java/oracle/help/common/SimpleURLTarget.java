package oracle.help.common;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * A target given by a URL string, relative to a base URL when one is given.
 */
public class SimpleURLTarget implements Target
{
  public SimpleURLTarget(URL base, String url)
  {
    _base = base;
    _url = url;
  }

  public URL getURL() throws MalformedURLException
  {
    // A new URL is made on each call. Relative strings resolve against the base, and absolute ones
    // ignore it.
    return (_base == null) ? new URL(_url) : new URL(_base, _url);
  }

  public String toString()
  {
    return _url;
  }

  private URL _base;
  private String _url;
}
