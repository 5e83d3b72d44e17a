package oracle.sysman.vtcv;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

/** Shows only the part of a cell's text before the delimiter (the rest is its sort key). */
class DelimTextFormat extends Format
{
  private String m_delim;

  DelimTextFormat(String delim)
  {
    m_delim = delim;
  }

  String unDelimit(String text)
  {
    if (text == null)
      return null;
    int i = text.indexOf(m_delim);
    // With no delimiter the whole text shows. E.g. with delimiter "|", "abc|002" shows "abc".
    return i < 0 ? text : text.substring(0, i);
  }

  public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos)
  {
    // A null value shows as "null", since String.valueOf turns null into that text before
    // unDelimit sees it.
    return toAppendTo.append(unDelimit(String.valueOf(obj)));
  }

  public Object parseObject(String source, ParsePosition pos)
  {
    pos.setIndex(source.length());
    return source;
  }
}
