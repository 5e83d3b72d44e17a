/*
 * Holds an HTML element's markup text, which stays null until setHTML stores a value.
 */
package oracle.sysman.vt.reporting.element;

public class HTMLElementInfo extends BaseElementInfo
{
  private String m_html = null;

  public HTMLElementInfo()
  {
    super();
  }

  public String getHTML()
  {
    return m_html;
  }

  public void setHTML(String a_html)
  {
    m_html = a_html;
  }

} // public class HTMLElementInfo extends BaseElementInfo
