package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * Reads the elements of a Tcl list one after another: elements are separated by white space,
 * braces group an element (nested braces kept), double quotes group one, and a backslash
 * takes the next character as it is.
 */
public class EMTclList
{
  private String m_list;
  private int m_pos;

  public EMTclList(String list)
  {
    // A null list reads as empty; the leading white space is skipped, so a blank list has no
    // elements.
    m_list = (list == null) ? "" : list;
    skipSpace();
  }

  private void skipSpace()
  {
    while (m_pos < m_list.length() && Character.isWhitespace(m_list.charAt(m_pos)))
      m_pos++;
  }

  public boolean hasMoreTclElement()
  {
    return m_pos < m_list.length();
  }

  public String nextTclElement()
  {
    StringBuffer sb = new StringBuffer();
    // Call only while hasMoreTclElement is true; at the end this throws
    // StringIndexOutOfBoundsException.
    char c = m_list.charAt(m_pos);
    if (c == '{')
    {
      int depth = 1;
      m_pos++;
      while (m_pos < m_list.length())
      {
        c = m_list.charAt(m_pos++);
        if (c == '\\' && m_pos < m_list.length())
        {
          // Inside braces a backslash and its next character are both kept, so "{a\}b}" gives
          // a\}b.
          sb.append(c).append(m_list.charAt(m_pos++));
          continue;
        }
        if (c == '{')
          depth++;
        else if (c == '}' && --depth == 0)
          break;
        sb.append(c);
      }
    }
    else
    {
      boolean quoted = (c == '"');
      if (quoted)
        m_pos++;
      while (m_pos < m_list.length())
      {
        c = m_list.charAt(m_pos);
        if (quoted ? c == '"' : Character.isWhitespace(c))
          break;
        m_pos++;
        if (c == '\\' && m_pos < m_list.length())
          c = m_list.charAt(m_pos++);
        sb.append(c);
      }
      // Skips the closing quote; if there is none, the element runs to the end of the list.
      if (quoted && m_pos < m_list.length())
        m_pos++;
    }
    skipSpace();
    return sb.toString();
  }
}
