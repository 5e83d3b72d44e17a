package oracle.mtg.migrationUI;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * Shows HTML files (reports, quick tour) in a window of their own, one window per file.
 */
public class HtmlBrowser
{
  private static HtmlBrowser _sInstance;

  /**
   * The single instance is created on first use. Synchronization makes two first callers share the
   * same object.
   */
  public static synchronized HtmlBrowser getInstance()
  {
    if (_sInstance == null)
      _sInstance = new HtmlBrowser();
    return _sInstance;
  }

  /**
   * Opens the file (a path or a URL) in a new browser window; a page that cannot be read is
   * reported on the console.
   */
  public void spawnBrowser(String file)
  {
    final JEditorPane pane = new JEditorPane();
    pane.setEditable(false);
    try
    {
      // Text with "://" after its first character is taken as a URL, anything else as a local
      // path. "C:\tour.html" has no "://" and so is read as a file.
      if (file.indexOf("://") > 0)
        pane.setPage(file);
      else
        pane.setPage(new File(file).toURI().toURL());
    }
    catch (IOException e)
    {
      // When the first page cannot be read, no window is opened.
      System.out.println("HtmlBrowser: " + file + ": " + e);
      return;
    }
    pane.addHyperlinkListener(new HyperlinkListener()
    {
      public void hyperlinkUpdate(HyperlinkEvent e)
      {
        // Only activated links are followed, and enter and exit events are ignored. A followed
        // link replaces the page in the same window.
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
        {
          try
          {
            pane.setPage(e.getURL());
          }
          catch (IOException ex)
          {
            System.out.println("HtmlBrowser: " + e.getURL() + ": " + ex);
          }
        }
      }
    });
    // The path or URL given becomes the window title.
    final Frame frame = new Frame(file);
    frame.setLayout(new BorderLayout());
    frame.add(new JScrollPane(pane), BorderLayout.CENTER);
    frame.setSize(700, 500);
    frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        // Disposing closes only this window, and other browser windows stay open.
        frame.dispose();
      }
    });
    frame.setVisible(true);
  }
}
