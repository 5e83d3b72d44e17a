/*
 * Serializable pair of a database version string and the SQL text used for it. The public fields
 * are read and written directly, and each constructor sets any value it is not given to an empty
 * string.
 */
package oracle.sysman.vt.reporting.element.database;

import java.io.Serializable;

import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VersionSQLElement implements Serializable {

  public String m_version;
  public String m_sqlText;

  private static MessageBundle m_msgBundle =
    MessageBundle.getMessageBundle("VtReportingElement");

  public VersionSQLElement() {
    m_version = "";
    m_sqlText = "";
  }

  public VersionSQLElement(String version) {
    m_version = version;
    m_sqlText = "";
  }

  public VersionSQLElement(String version, String sqlText) {
    m_version = version;
    m_sqlText = sqlText;
  }
}
