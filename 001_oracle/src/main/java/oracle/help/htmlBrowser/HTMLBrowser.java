/*
 * Wraps a read-only JEditorPane using an HTMLEditorKit, scrolled inside an LWContainer that
 * callers embed through getHTMLContainer. Pages come in through setURL, which either hands the URL
 * to setPage or reads it into a fresh document itself when a wait or a fixed charset is asked for.
 * Either way, _url is updated and the URL listeners are told. Activated hyperlinks reach
 * _linkActivated, which either sends a ProtocolEvent for a help link or loads the link's page with
 * setURL. Colours are applied partly to the pane and partly as CSS rules in the kit's style sheet.
 */
package oracle.help.htmlBrowser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.print.PrinterException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Locale;

import javax.swing.JEditorPane;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.StyleSheet;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.LWContainer;

/**
 * Shows HTML pages (through javax.swing.text.html) in a container. A followed link loads its
 * page and is reported as a URLEvent; links of the help's own kinds ("alink:ID", "popup:ID",
 * "topic:ID") are reported as ProtocolEvents instead.
 */
public class HTMLBrowser
{
  public HTMLBrowser()
  {
    _pane = new JEditorPane();
    _pane.setEditable(false);
    _pane.setEditorKit(new HTMLEditorKit());
    _pane.addHyperlinkListener(new HyperlinkListener()
    {
      public void hyperlinkUpdate(HyperlinkEvent e)
      {
        // Only clicks act on a link; ENTERED and EXITED hover events are ignored.
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
          _linkActivated(e);
      }
    });

    _container = new LWContainer();
    _container.setLayout(new BorderLayout());
    _container.add(new JScrollPane(_pane), BorderLayout.CENTER);
  }

  public void addProtocolListener(ProtocolListener l)
  {
    _protocolListeners.addListener(l);
  }

  public void addURLListener(URLListener l)
  {
    _urlListeners.addListener(l);
  }

  public void dispose()
  {
    // Removes the scroll pane from the container and forgets the URL; registered listeners stay.
    _container.removeAll();
    _url = null;
  }

  /**
   * The size the current page takes when laid out at its preferred width.
   */
  public Dimension getCurrentRenderedSize()
  {
    return _pane.getPreferredSize();
  }

  public LWContainer getHTMLContainer()
  {
    return _container;
  }

  public URL getURL()
  {
    return _url;
  }

  public boolean isPrintingSupported()
  {
    return true;
  }

  /**
   * Prints the page shown.
   * @return false if printing was cancelled or failed
   */
  public boolean print()
  {
    try
    {
      // JTextComponent.print shows a print dialog and returns false when the user cancels it.
      return _pane.print();
    }
    catch (PrinterException e)
    {
      return false;
    }
  }

  public void removeProtocolListener(ProtocolListener l)
  {
    _protocolListeners.removeListener(l);
  }

  public void removeURLListener(URLListener l)
  {
    _urlListeners.removeListener(l);
  }

  /**
   * Asks for a text and selects its next occurrence in the page.
   */
  public void runFindDialog()
  {
    String text = JOptionPane.showInputDialog(_container, "Find:", _lastFind);

    if ((text == null) || (text.length() == 0))
      return;

    _lastFind = text;

    try
    {
      Document doc = _pane.getDocument();
      // Both the page text and the search text are lower-cased, which makes the search
      // case-insensitive.
      String content = doc.getText(0, doc.getLength()).toLowerCase();
      // Searching from the end of the selection makes each call move on to the next hit, and with
      // no hit after it the search wraps to the top. For example, with "ab" found at 3 and at 10
      // and the selection ending at 5, it finds 10; the next call starts at 12 and wraps to 3.
      int from = _pane.getSelectionEnd();
      int at = content.indexOf(text.toLowerCase(), from);

      if (at < 0)
        at = content.indexOf(text.toLowerCase());

      if (at >= 0)
      {
        _pane.select(at, at + text.length());
        // modelToView can return null before the pane is laid out, in which case the text is
        // selected without scrolling.
        Rectangle r = _pane.modelToView(at);
        if (r != null)
          _pane.scrollRectToVisible(r);
      }
    }
    catch (Exception e)
    {
      // nothing found
    }
  }

  /**
   * Reads the pages in this character set (by default, the one the page declares).
   */
  public void setCharset(String charset)
  {
    _charset = charset;
  }

  public void setDefaultBackground(Color color)
  {
    _pane.setBackground(color);
  }

  public void setDefaultLinkForeground(Color color)
  {
    // _hex gives exactly six hex digits, so pure blue yields the rule a { color: #0000ff }.
    _addRule("a { color: #" + _hex(color) + " }");
  }

  public void setDefaultTextForeground(Color color)
  {
    _pane.setForeground(color);
    // The pane's foreground colours the text the pane paints itself; the body rule colours the
    // HTML text, which the style sheet governs.
    _addRule("body { color: #" + _hex(color) + " }");
  }

  public void setLocale(Locale locale)
  {
    _pane.setLocale(locale);
    _container.setLocale(locale);
  }

  public void setURL(URL url)
  {
    setURL(url, false);
  }

  /**
   * Shows the page at url; with wait, the page is read before this returns.
   */
  public void setURL(URL url, boolean wait)
  {
    if (url == null)
      return;

    try
    {
      // setPage may load in the background and honours the page's own charset, so a wait or a
      // fixed charset needs the document built and read here.
      if (wait || (_charset != null))
      {
        Document doc = _pane.getEditorKit().createDefaultDocument();
        if (_charset != null)
          doc.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
        // The base lets relative links and images resolve against url, and a priority of -1 makes
        // the kit load synchronously.
        if (doc instanceof HTMLDocument)
        {
          ((HTMLDocument)doc).setBase(url);
          ((HTMLDocument)doc).setAsynchronousLoadPriority(-1);
        }
        _pane.setDocument(doc);
        if (_charset != null)
          _pane.read(new InputStreamReader(url.openStream(), _charset), doc);
        else
          _pane.read(url.openStream(), doc);
      }
      else
      {
        _pane.setPage(url);
      }
    }
    catch (IOException e)
    {
      // A page that can't be read shows the URL and the error text in place of the page.
      _pane.setText("<html><body>" + url + ": " + e.getMessage() + "</body></html>");
    }

    // Set and announced even when reading failed, so listeners always learn of the URL that was
    // requested.
    _url = url;
    _fireURL(new URLEvent(this, URLEvent.URL_CHANGED, url));
  }

  private void _addRule(String rule)
  {
    // Rules apply only while the pane holds an HTMLEditorKit; otherwise colours given through CSS
    // are dropped.
    if (_pane.getEditorKit() instanceof HTMLEditorKit)
    {
      StyleSheet sheet = ((HTMLEditorKit)_pane.getEditorKit()).getStyleSheet();
      sheet.addRule(rule);
    }
  }

  private void _fireURL(URLEvent event)
  {
    Enumeration e = _urlListeners.getListeners();

    while ((e != null) && e.hasMoreElements())
      ((URLListener)e.nextElement()).urlChanged(event);
  }

  private static String _hex(Color c)
  {
    // Setting bit 24 forces seven hex digits, and substring(1) drops that leading 1 while keeping
    // any leading zeros; alpha is masked off. For blue, 0xff becomes 0x10000ff, then "10000ff",
    // then "0000ff".
    return Integer.toHexString(0x1000000 | (c.getRGB() & 0xffffff)).substring(1);
  }

  private void _linkActivated(HyperlinkEvent e)
  {
    String description = e.getDescription();

    for (int i = 0; i < _PROTOCOLS.length; i++)
    {
      // The prefix is matched without regard to case, but the ID passed on keeps the case written
      // in the link.
      if ((description != null) && description.toLowerCase().startsWith(_PROTOCOLS[i] + ":"))
      {
        Point point = new Point(0, 0);
        if (e.getInputEvent() instanceof java.awt.event.MouseEvent)
          point = ((java.awt.event.MouseEvent)e.getInputEvent()).getPoint();

        // The event id is ALINK plus the index in _PROTOCOLS: "popup:intro" gives ALINK + 1 with
        // the ID "intro".
        ProtocolEvent event = new ProtocolEvent(this, ProtocolEvent.ALINK + i,
                                                description.substring(_PROTOCOLS[i].length() + 1), point);
        Enumeration en = _protocolListeners.getListeners();
        while ((en != null) && en.hasMoreElements())
          ((ProtocolListener)en.nextElement()).protocolReceived(event);
        return;
      }
    }

    // Links the kit couldn't turn into a URL are ignored.
    if (e.getURL() != null)
      setURL(e.getURL());
  }

  /**
   * Order matters: each entry's index is added to ProtocolEvent.ALINK to form the event id.
   */
  private static final String[] _PROTOCOLS = { "alink", "popup", "topic" };

  private JEditorPane _pane;
  private LWContainer _container;
  private URL _url;
  private String _lastFind;
  private String _charset;
  private ListenerManager _urlListeners = new ListenerManager();
  private ListenerManager _protocolListeners = new ListenerManager();
}
