/*
 * Keeps help books by name, and each book locates its help-set resource through a class. Adding a
 * book marks the set unloaded, and showTopic then reloads lazily, resolving each book's URL from a
 * locale-specific path first and a plain path second. All output goes to one plain text window
 * that is built on first use and reused. The contents view lists the titles of visible books, and
 * search shows that same list.
 */
package oracle.sysman.emSDK.client.appContainer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import oracle.ewt.help.HelpProvider;

/**
 * The help of the applications: the books they add, each a help set found as a class path
 * resource, and a window that shows the book and topic asked for.
 */
public class EMACHelp implements HelpProvider
{
  /**
   * Keyed by book name, so adding a name again replaces the earlier book.
   */
  private Hashtable m_books = new Hashtable();   // ref -> Book
  private Frame m_window;
  private TextArea m_text;
  /**
   * Reset by each addBook so that the next showTopic resolves resources again.
   */
  private boolean m_loaded;

  private static class Book
  {
    Class cls;
    String className;
    String path;
    String name;
    String title;
    /**
     * Hidden books are left out of the contents list but can still be shown through showTopic.
     */
    boolean visible = true;
    URL url;
  }

  public EMACHelp()
  {
  }

  public void addBook(Class cls, String path, String name, String title)
  {
    Book b = new Book();
    b.cls = cls;
    b.path = path;
    b.name = name;
    b.title = title;
    m_books.put(name, b);
    m_loaded = false;
  }

  public void addBook(String className, String path, String name, String title)
  {
    Book b = new Book();
    b.className = className;
    b.path = path;
    b.name = name;
    b.title = title;
    m_books.put(name, b);
    m_loaded = false;
  }

  /** Each row: class (or class name), path, name, title. */
  public void addBooks(Class cls, Object[][] books)
  {
    for (int i = 0; i < books.length; i++)
    {
      Object[] r = books[i];
      // A row whose first cell is a Class uses that class. A row of four or more cells starts with
      // a class name. A shorter row uses the given class and starts with the path.
      if (r[0] instanceof Class)
        addBook((Class) r[0], (String) r[1], (String) r[2], (String) r[3]);
      else if (r.length >= 4)
        addBook((String) r[0], (String) r[1], (String) r[2], (String) r[3]);
      else
        addBook(cls, (String) r[0], (String) r[1], (String) r[2]);
    }
  }

  public void removeAllBooks()
  {
    m_books.clear();
  }

  /** Finds each book's help set; a path holding {0} takes the locale suffix. */
  public boolean loadHelp()
  {
    boolean all = true;
    for (Enumeration e = m_books.elements(); e.hasMoreElements();)
    {
      Book b = (Book) e.nextElement();
      try
      {
        // Uses the class object if one was given, otherwise loads the named class; a class that
        // cannot be found leaves the book without a URL.
        Class c = b.cls != null ? b.cls : Class.forName(b.className);
        String loc = "_" + Locale.getDefault();
        // For example, with a default locale of en_US, the path "help{0}.hs" becomes
        // "help_en_US.hs"; if that resource is missing, the path is tried again with an empty
        // suffix.
        b.url = c.getResource(MessageFormat.format(b.path, new Object[] {loc}));
        if (b.url == null)
          b.url = c.getResource(MessageFormat.format(b.path, new Object[] {""}));
      }
      catch (ClassNotFoundException ex)
      {
        b.url = null;
      }
      if (b.url == null)
        all = false;
    }
    m_loaded = true;
    // True only when every book got a URL; a book without one still shows its raw path in
    // showTopic.
    return all;
  }

  public void setVisible(String name, boolean visible)
  {
    Book b = name == null ? null : (Book) m_books.get(name);
    if (b != null)
      b.visible = visible;
  }

  public void setVisible(boolean visible)
  {
    if (visible)
      window();
    else if (m_window != null)
      m_window.setVisible(false);
  }

  public void showContents()
  {
    StringBuffer sb = new StringBuffer();
    for (Enumeration e = m_books.elements(); e.hasMoreElements();)
    {
      Book b = (Book) e.nextElement();
      if (b.visible)
        sb.append(b.title).append('\n');
    }
    show(sb.toString());
  }

  public void showSearch()
  {
    showContents();
  }

  public boolean showTopic(String name, String topic)
  {
    if (!m_loaded)
      loadHelp();
    Book b = name == null ? null : (Book) m_books.get(name);
    if (b == null)
      return false;
    // Shows the title, then the resolved URL or the raw path when none was found, then the topic,
    // one per line.
    show(b.title + "\n" + (b.url != null ? b.url.toString() : b.path) + "\n" + topic);
    return true;
  }

  public void showHelp(Object book, String topic, Component comp)
  {
    // The book's toString is used as the name to look up, and the component is not used.
    showTopic(book == null ? null : book.toString(), topic);
  }

  public void showProgressDialog(boolean show)
  {
  }

  private void show(String text)
  {
    window();
    m_text.setText(text);
  }

  private void window()
  {
    // Built once; closing the window only hides it, so later calls reuse the same text area.
    if (m_window == null)
    {
      m_window = new Frame();
      m_text = new TextArea();
      m_text.setEditable(false);
      m_window.add(m_text, BorderLayout.CENTER);
      m_window.setSize(400, 300);
      m_window.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent e) { m_window.setVisible(false); }
      });
    }
    m_window.setVisible(true);
  }
}
