package oracle.sysman.vt.reporting.element;

import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The SQLQueryElementInfo class.
 */
public class SQLQueryElementInfo extends BaseElementInfo
{
  private String m_sqlText = null;
  private String m_noRowsSelectedText = null;
  private String m_defaultNoRowsSelected = null;

  private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("VtReportingElement");

  /**
   * The default constructor.
   */
  public SQLQueryElementInfo()
  {
    super();
    // The default is resolved once per instance, when the object is constructed.
    m_defaultNoRowsSelected = m_msgBundle.getMessage("2012", false);
  }

  /**
   * The default no rows selected string.
   *
   * @return String The default no rows selected string.
   */
  public String getDefaultNoRowsSelected()
  {
    return m_defaultNoRowsSelected;
  }

  /**
   * The no rows selected string.
   *
   * @return String The no rows selected string.
   */
  public String getNoRowsSelectedText()
  {
    // A null or empty custom text falls back to the default, so setting "" restores the default
    // message.
    if((m_noRowsSelectedText == null) || (m_noRowsSelectedText.equals("")))
    {
      return m_defaultNoRowsSelected;
    }
    else
    {
       return m_noRowsSelectedText;
    }
  }

  /**
   * The sql text associated with the info.
   *
   * @return Returns the sql text associated with the info.
   */
  public String getSQLText()
  {
    return m_sqlText;
  }

  /**
   * Set the no rows selected string.
   *
   * @param str The no rows selected string.
   */
  public void setNoRowsSelectedText(String str)
  {
    m_noRowsSelectedText = str;
  }

  /**
   * Set the sql text associated with the info.
   *
   * @param sql The sql text associated with the info.
   */
  public void setSQLText(String sql)
  {
    m_sqlText = sql;
  }
}
