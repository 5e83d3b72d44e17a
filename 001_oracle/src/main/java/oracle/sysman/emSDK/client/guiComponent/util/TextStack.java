package oracle.sysman.emSDK.client.guiComponent.util;

import java.util.Vector;

/**
 * The history of the pages an HTML view showed, for Back and Forward: adding a page drops the
 * pages ahead of the current one.
 */
class TextStack
{
  private Vector m_pages = new Vector();
  private int m_current = -1;

  void addElement(String page)
  {
    // Drops the forward pages: with pages a, b, c and current 0, adding d leaves a, d.
    while (m_pages.size() > m_current + 1)
      m_pages.removeElementAt(m_pages.size() - 1);
    m_pages.addElement(page);
    m_current = m_pages.size() - 1;
  }

  boolean canGoBack()
  {
    return m_current > 0;
  }

  boolean canGoForward()
  {
    return m_current < m_pages.size() - 1;
  }

  String goBack()
  {
    // Precondition: canGoBack(). The index moves before the read, and goForward needs
    // canGoForward() in the same way.
    return (String)m_pages.elementAt(--m_current);
  }

  String goForward()
  {
    return (String)m_pages.elementAt(++m_current);
  }

  void clearStack()
  {
    m_pages.removeAllElements();
    m_current = -1;
  }
}
