/*
 * Builds table-of-contents element info whose header is shown, with text from m_msgBaseBundle.
 */
package oracle.sysman.vt.reporting.element;

/**
 * The TOCElementInfo class.
 */
public class TOCElementInfo extends BaseElementInfo
{
  public TOCElementInfo()
  {
    super();

    m_header.setDisplayIt(true);
    m_header.setHeaderStr(m_msgBaseBundle.getMessage("4072", false));
  }
}
