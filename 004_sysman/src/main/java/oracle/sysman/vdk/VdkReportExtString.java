/*
 * Report field of type 3 whose value is the text returned by VdkMessage.loadMessage, optionally
 * with '<' and '&' escaped for XML.
 */
package oracle.sysman.vdk;

/**
* X-String class
*/
public class VdkReportExtString extends VdkReportField {

  /**
   * The name-taking constructor chains here, so both constructors set type 3.
   */
  public VdkReportExtString() {
    setType (3);
  }

  public VdkReportExtString(String sName) {
    this();
    setName (sName);
  }

  public void setValue (String s) {
    m_string_data = VdkMessage.loadMessage(s);
  }

  /**
   * Escapes '<' and '&' as XML entities after loading the message text. Example: "a<b&c" becomes
   * "a&lt;b&amp;c".
   */
  public void setValueWithTransform (String source) {
    m_string_data = VdkMessage.loadMessage(source);

    int sourceLen = m_string_data.length();

    StringBuffer sbFixed = new StringBuffer();
    char[] charArray = m_string_data.toCharArray();
    // Characters other than '<' and '&', including '>' and quotes, are copied unchanged.
    for (int i = 0; i < sourceLen; ++i)  {
      char curr = charArray[i];
      switch (curr)  {
      case '<':
        sbFixed.append("&lt;");
        continue;
      case '&':
        sbFixed.append("&amp;");
        continue;
      default:
        sbFixed.append(curr);
      }
    }
    m_string_data = sbFixed.toString();
  }
}
