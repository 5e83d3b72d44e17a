/*
 * Splits text on carriage returns and line feeds and yields each trimmed line that is not blank.
 * It reads one line ahead, so hasMoreElements is just a null check.
 */
package oracle.sysman.emSDK.common.enum_;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Enumerates the non-blank lines of a text, trimmed.
 */
public class LineParser implements Enumeration
{
  private StringTokenizer m_lines;
  private String m_next;

  public LineParser(String text)
  {
    m_lines = new StringTokenizer(text == null ? "" : text, "\r\n");
    advance();
  }

  /**
   * Lines made only of spaces trim to empty and are skipped. m_next stays null once the tokenizer
   * runs out, which ends the enumeration.
   */
  private void advance()
  {
    m_next = null;
    while (m_next == null && m_lines.hasMoreTokens())
    {
      String line = m_lines.nextToken().trim();
      if (line.length() > 0)
        m_next = line;
    }
  }

  public boolean hasMoreElements()
  {
    return m_next != null;
  }

  public Object nextElement()
  {
    if (m_next == null)
      throw new NoSuchElementException();
    String line = m_next;
    // Advancing before returning keeps the lookahead ready for the next hasMoreElements call.
    advance();
    return line;
  }
}
