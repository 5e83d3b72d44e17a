package oracle.sysman.emSDK.client.guiComponent.util;

import java.applet.AppletContext;
import java.awt.Desktop;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.MessageFormat;

/**
 * Shows a file or page in the web browser: through the applet context when the client runs in a
 * browser, else through the desktop's browser.
 */
public class BrowserLauncher
{
  private static URL toURL(String location) throws MalformedURLException
  {
    try
    {
      // Tried as a URL first; text that is not one is taken as a file path, relative to the
      // working directory.
      return new URL(location);
    }
    catch (MalformedURLException e)
    {
      return new File(location).toURI().toURL();
    }
  }

  private static void show(AppletContext context, URL url)
  {
    if (context != null)
    {
      // In a browser the applet context opens the page in a new window; the desktop is not used.
      context.showDocument(url, "_blank");
      return;
    }
    try
    {
      Desktop.getDesktop().browse(url.toURI());
    }
    catch (IOException | URISyntaxException e)
    {
      // Browser failures become unchecked, with the URL as message.
      throw new IllegalStateException(url.toString(), e);
    }
  }

  public static void showFileInBrowser(Frame parent, AppletContext context, String fileName)
  {
    try
    {
      show(context, toURL(fileName));
    }
    catch (MalformedURLException e)
    {
      // Only when the text is neither a URL nor a usable file path.
      throw new IllegalArgumentException(fileName, e);
    }
  }

  public static void showURLInBrowser(Frame parent, AppletContext context, String url)
  {
    showFileInBrowser(parent, context, url);
  }

  /**
   * Shows a quick tour page: topic is a file, a URL, or a resource path beside the help book
   * class docClass, where {0} stands for the locale suffix. Returns the page shown, which the
   * callers pass back on the next call.
   */
  public static Object showInQuickTour(Frame parent, Object quickTour, String docClass, String topic)
  {
    // {0} becomes empty, so "/doc/tour{0}.html" gives "/doc/tour.html". Single quotes in topic are
    // MessageFormat quoting.
    String page = MessageFormat.format(topic, "");
    URL url = null;
    if (page.startsWith("/"))
    {
      try
      {
        // A missing class or resource leaves url null, and the page is then tried as a URL or
        // file.
        url = Class.forName(docClass).getResource(page);
      }
      catch (ClassNotFoundException e)
      {
      }
    }
    try
    {
      if (url == null)
        url = toURL(page);
    }
    catch (MalformedURLException e)
    {
      throw new IllegalArgumentException(page, e);
    }
    // Always the desktop browser, never an applet context.
    show(null, url);
    return url;
  }
}
