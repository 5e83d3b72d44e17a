package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Shows a table cell's value (a key, such as a status code) as the text set for it, or the
 * default text for keys that have none; without a default an unknown key shows as itself.
 * Subclasses may work the text out in getText instead.
 */
public class KeyFormat extends Format
{
  private Hashtable m_data = new Hashtable();
  private String m_default;

  public void setData(String key, String text)
  {
    m_data.put(key, text);
  }

  public void setDefaultData(String text)
  {
    m_default = text;
  }

  public String getText(Object value)
  {
    // A null value shows the default text, or "" without one.
    if (value == null)
      return m_default != null ? m_default : "";
    String text = (String)m_data.get(value.toString());
    if (text != null)
      return text;
    return m_default != null ? m_default : value.toString();
  }

  public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos)
  {
    return toAppendTo.append(getText(obj));
  }

  /** The key whose text starts at pos, longest text first. */
  public Object parseObject(String source, ParsePosition pos)
  {
    String bestKey = null, bestText = null;
    for (Enumeration e = m_data.keys(); e.hasMoreElements(); )
    {
      String key = (String)e.nextElement();
      String text = (String)m_data.get(key);
      // On equal lengths the first key the Hashtable enumerates wins. For texts "Up" and "Up Down"
      // at "Up Down …", the key of "Up Down" is taken.
      if (source.startsWith(text, pos.getIndex()) && (bestText == null || text.length() > bestText.length()))
      {
        bestKey = key;
        bestText = text;
      }
    }
    if (bestKey == null)
    {
      // As Format requires on failure: the index is left unchanged and the error index marks where
      // parsing stopped.
      pos.setErrorIndex(pos.getIndex());
      return null;
    }
    pos.setIndex(pos.getIndex() + bestText.length());
    return bestKey;
  }
}
